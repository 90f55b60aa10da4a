/*
 * Holds the result of a rotation-student search as beans made only of getters and setters. The top
 * level has a confirm-right string, a token, a list of per-user identity records and a list of
 * name/value totals. Each identity record nests a list of main teachers, a list of current
 * rotation department entries and a list of next rotation department entries, each as its own
 * static bean class. Every scalar is a String except one boolean selection flag, and every list is
 * held by the reference given to its setter. The nested beans implement Serializable while the
 * outer class does not.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts null until its setter
 * runs, and callers must null-check both lists before iterating. Unlike its nested beans, this
 * class does not implement Serializable, so it cannot itself be written through Java object
 * serialization.
 */
public class SearchRotationStudentResult {

    /**
     * Kept as a String rather than a boolean, so any yes/no reading is done by the caller
     * comparing text. The field name starts upper-case while the accessors imply the bean property
     * hasDepartmentEntranceConfirmRight, so mapping by field name and mapping by accessor see
     * different names. Renaming only one side changes what one of them sees.
     */
    private String HasDepartmentEntranceConfirmRight;
    /**
     * Returned and replaced as-is; nothing in this class reads, checks or clears it.
     */
    private String token;
    private List<UserIdentityListBean> userIdentityList;
    /**
     * Each entry is a name/value pair of Strings. The order is whatever the setter was given,
     * since nothing here sorts or sums the entries.
     */
    private List<TotalListBean> totalList;

    public String getHasDepartmentEntranceConfirmRight() {
        return HasDepartmentEntranceConfirmRight;
    }

    public void setHasDepartmentEntranceConfirmRight(String HasDepartmentEntranceConfirmRight) {
        this.HasDepartmentEntranceConfirmRight = HasDepartmentEntranceConfirmRight;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String Token) {
        this.token = Token;
    }

    public List<UserIdentityListBean> getUserIdentityList() {
        return userIdentityList;
    }

    /**
     * Stores the caller's list reference, not a copy, and the getter returns that same reference.
     * Adding or removing entries through either side therefore changes what this object holds.
     */
    public void setUserIdentityList(List<UserIdentityListBean> UserIdentityList) {
        this.userIdentityList = UserIdentityList;
    }

    public List<TotalListBean> getTotalList() {
        return totalList;
    }

    public void setTotalList(List<TotalListBean> TotalList) {
        this.totalList = TotalList;
    }

    /**
     * One searched user. It is static so it can be constructed without an outer instance, and
     * Serializable so it can go through Java serialization. That succeeds only if the runtime
     * lists in its three List fields and their elements are serializable too, since the declared
     * List type is not. No serialVersionUID is declared, so the default is computed from the class
     * shape, and adding, removing or retyping a field makes earlier serialized forms unreadable.
     */
    public static class UserIdentityListBean implements Serializable {

        /**
         * All scalar fields here, including age, years and times, are raw Strings with no format
         * checks. A caller doing date or number work must parse them and handle null or malformed
         * text itself.
         */
        private String NextRotationDepartmentTime;
        private String PracticingDoctor;
        private String HasRotationTeacher;
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;
        private String UserInfoPhone;
        private String UserInfoEmail;
        private String UserInfoAge;
        private String GraduateInstitutions;
        private String RotationDepartmentTime;
        private String ProfessionalDirectionName;
        private String UserInfoGender;
        private String RoleID;
        private String RoleName;
        private String EnrollmentHospitalYear;
        private String TrainingYear;
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        /**
         * Although the name is singular, this is a List, so it may hold several MainTeacherBean
         * entries, or be empty or null.
         */
        private List<MainTeacherBean> MainTeacher;
        /**
         * The current and next rotation lists use two separate bean types. These share department
         * and teacher fields but have no common supertype, so code cannot treat their entries
         * interchangeably and must change shared fields in both classes.
         */
        private List<RotationDepartmentListBean> RotationDepartmentList;
        private List<NextRotationDepartmentListBean> NextRotationDepartmentList;

        /**
         * Every accessor in this class is a bare read or write: nothing trims, validates or
         * defaults. An empty string, null and whitespace therefore all stay distinct for callers
         * to handle.
         */
        public String getPracticingDoctor() {
            return PracticingDoctor;
        }

        public void setPracticingDoctor(String practicingDoctor) {
            PracticingDoctor = practicingDoctor;
        }

        public String getHasRotationTeacher() {
            return HasRotationTeacher;
        }

        public void setHasRotationTeacher(String hasRotationTeacher) {
            HasRotationTeacher = hasRotationTeacher;
        }



        /**
         * The three photo fields are independent Strings with nothing tying them together, so any
         * of them may be null while the others are set.
         */
        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String bigUserPhoto) {
            BigUserPhoto = bigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String middleUserPhoto) {
            MiddleUserPhoto = middleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String smallUserPhoto) {
            SmallUserPhoto = smallUserPhoto;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String UserInfoPhone) {
            this.UserInfoPhone = UserInfoPhone;
        }

        public String getUserInfoEmail() {
            return UserInfoEmail;
        }

        public void setUserInfoEmail(String UserInfoEmail) {
            this.UserInfoEmail = UserInfoEmail;
        }

        public String getUserInfoAge() {
            return UserInfoAge;
        }

        public void setUserInfoAge(String UserInfoAge) {
            this.UserInfoAge = UserInfoAge;
        }



        public String getUserInfoGender() {
            return UserInfoGender;
        }

        public void setUserInfoGender(String UserInfoGender) {
            this.UserInfoGender = UserInfoGender;
        }

        public String getRoleID() {
            return RoleID;
        }

        public void setRoleID(String RoleID) {
            this.RoleID = RoleID;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getProfessionalDirectionName() {
            return ProfessionalDirectionName;
        }

        public void setProfessionalDirectionName(String ProfessionalDirectionName) {
            this.ProfessionalDirectionName = ProfessionalDirectionName;
        }

        public String getTrainingYear() {
            return TrainingYear;
        }

        public void setTrainingYear(String TrainingYear) {
            this.TrainingYear = TrainingYear;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
            EnrollmentHospitalYear = enrollmentHospitalYear;
        }

        public String getGraduateInstitutions() {
            return GraduateInstitutions;
        }

        public void setGraduateInstitutions(String graduateInstitutions) {
            GraduateInstitutions = graduateInstitutions;
        }
        /**
         * Stored apart from the RotationStartTime and RotationEndTime strings inside the list
         * entries, and no code here keeps the two in step.
         */
        public String getRotationDepartmentTime() {
            return RotationDepartmentTime;
        }

        public void setRotationDepartmentTime(String rotationDepartmentTime) {
            RotationDepartmentTime = rotationDepartmentTime;
        }

        public String getNextRotationDepartmentTime() {
            return NextRotationDepartmentTime;
        }

        public void setNextRotationDepartmentTime(String nextRotationDepartmentTime) {
            NextRotationDepartmentTime = nextRotationDepartmentTime;
        }


        public List<MainTeacherBean> getMainTeacher() {
            return MainTeacher;
        }

        /**
         * The setter keeps the caller's reference, so the list passed in is shared rather than
         * owned by this bean.
         */
        public void setMainTeacher(List<MainTeacherBean> MainTeacher) {
            this.MainTeacher = MainTeacher;
        }

        public List<RotationDepartmentListBean> getRotationDepartmentList() {
            return RotationDepartmentList;
        }

        /**
         * Like the other list setters here, this stores the given reference. A later edit to that
         * list, or a null passed in, is exactly what getRotationDepartmentList returns.
         */
        public void setRotationDepartmentList(List<RotationDepartmentListBean> RotationDepartmentList) {
            this.RotationDepartmentList = RotationDepartmentList;
        }

        public List<NextRotationDepartmentListBean> getNextRotationDepartmentList() {
            return NextRotationDepartmentList;
        }

        public void setNextRotationDepartmentList(List<NextRotationDepartmentListBean> NextRotationDepartmentList) {
            this.NextRotationDepartmentList = NextRotationDepartmentList;
        }



        /**
         * An entry of NextRotationDepartmentList: department, rotation dates and a teacher's
         * identity and contact strings. Unlike RotationDepartmentListBean, it carries
         * RotationTeacherUserInfoCode and has no sign-in, entrance-register or selection fields.
         * It is static and Serializable on the same terms as its enclosing class, also with no
         * declared serialVersionUID.
         */
        public static class NextRotationDepartmentListBean implements Serializable{
            private String DepartmentID;
            private String DepartmentName;
            private String RotationStartTime;
            private String RotationEndTime;
            private String RotationTeacherUserIdentityID;
            private String RotationTeacherUserInfoID;
            private String RotationTeacherUserInfoCode;
            private String RotationTeacherUserInfoTrueName;
            private String RotationTeacherUserInfoPhone;
            private String RotationTeacherUserInfoEmail;

            public String getDepartmentID() {
                return DepartmentID;
            }

            public void setDepartmentID(String departmentID) {
                DepartmentID = departmentID;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String departmentName) {
                DepartmentName = departmentName;
            }

            /**
             * Start and end are separate Strings with no ordering check, so an end earlier than
             * the start is stored unchanged.
             */
            public String getRotationStartTime() {
                return RotationStartTime;
            }

            public void setRotationStartTime(String rotationStartTime) {
                RotationStartTime = rotationStartTime;
            }

            public String getRotationEndTime() {
                return RotationEndTime;
            }

            public void setRotationEndTime(String rotationEndTime) {
                RotationEndTime = rotationEndTime;
            }

            public String getRotationTeacherUserIdentityID() {
                return RotationTeacherUserIdentityID;
            }

            public void setRotationTeacherUserIdentityID(String rotationTeacherUserIdentityID) {
                RotationTeacherUserIdentityID = rotationTeacherUserIdentityID;
            }

            public String getRotationTeacherUserInfoID() {
                return RotationTeacherUserInfoID;
            }

            public void setRotationTeacherUserInfoID(String rotationTeacherUserInfoID) {
                RotationTeacherUserInfoID = rotationTeacherUserInfoID;
            }

            public String getRotationTeacherUserInfoCode() {
                return RotationTeacherUserInfoCode;
            }

            public void setRotationTeacherUserInfoCode(String rotationTeacherUserInfoCode) {
                RotationTeacherUserInfoCode = rotationTeacherUserInfoCode;
            }

            public String getRotationTeacherUserInfoTrueName() {
                return RotationTeacherUserInfoTrueName;
            }

            public void setRotationTeacherUserInfoTrueName(String rotationTeacherUserInfoTrueName) {
                RotationTeacherUserInfoTrueName = rotationTeacherUserInfoTrueName;
            }

            public String getRotationTeacherUserInfoPhone() {
                return RotationTeacherUserInfoPhone;
            }

            public void setRotationTeacherUserInfoPhone(String rotationTeacherUserInfoPhone) {
                RotationTeacherUserInfoPhone = rotationTeacherUserInfoPhone;
            }

            public String getRotationTeacherUserInfoEmail() {
                return RotationTeacherUserInfoEmail;
            }

            public void setRotationTeacherUserInfoEmail(String rotationTeacherUserInfoEmail) {
                RotationTeacherUserInfoEmail = rotationTeacherUserInfoEmail;
            }
        }

        /**
         * An entry of RotationDepartmentList. It shares the department, date and teacher fields of
         * NextRotationDepartmentListBean and adds sign-in, entrance-register window and
         * entrance-confirm fields plus a local selection flag. It lacks
         * RotationTeacherUserInfoCode, so code copying between the two types cannot fill that
         * value from here.
         */
        public static class RotationDepartmentListBean implements Serializable{
            private String RotationDateParagraphID;
            public String getRotationDateParagraphID() {
                return RotationDateParagraphID;
            }

            public void setRotationDateParagraphID(String rotationDateParagraphID) {
                RotationDateParagraphID = rotationDateParagraphID;
            }
            /**
             * These accessors follow the boolean bean pattern isX/setX, so introspection sees a
             * property named select while the backing field is named isSelect. A field-based
             * mapper and an accessor-based one therefore use different names for this value.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * This is the only primitive field in the file, so a new instance starts at false. It
             * is not transient, so a selection made on one instance is kept in a serialized copy
             * of that entry.
             */
            private boolean isSelect;
            private String UserIdentityUserAttributeContentID;



            /**
             * The confirm flag is a String, not a boolean, so callers compare its text. The
             * register start and end times below are also unparsed Strings, with no check that
             * start comes before end.
             */
            private String DepartmentEntranceConfirmFlag;
            private String SignInTime;
            private String SignInPlace;
            private String DepartmentEntranceRegisterStartTime;
            private String DepartmentEntranceRegisterEndTime;
            private String DepartmentEntranceConfirmRemark;
            private String DepartmentID;
            private String DepartmentName;
            private String RotationStartTime;
            private String RotationEndTime;
            private String RotationTeacherUserIdentityID;
            private String RotationTeacherUserInfoID;
            private String RotationTeacherUserInfoTrueName;
            private String RotationTeacherUserInfoPhone;
            private String RotationTeacherUserInfoEmail;

            public String getUserIdentityUserAttributeContentID() {
                return UserIdentityUserAttributeContentID;
            }

            public void setUserIdentityUserAttributeContentID(String userIdentityUserAttributeContentID) {
                UserIdentityUserAttributeContentID = userIdentityUserAttributeContentID;
            }

            public String getDepartmentEntranceConfirmFlag() {
                return DepartmentEntranceConfirmFlag;
            }

            public void setDepartmentEntranceConfirmFlag(String departmentEntranceConfirmFlag) {
                DepartmentEntranceConfirmFlag = departmentEntranceConfirmFlag;
            }

            /**
             * SignInTime and SignInPlace are independent Strings, and either may be set without
             * the other.
             */
            public String getSignInTime() {
                return SignInTime;
            }

            public void setSignInTime(String signInTime) {
                SignInTime = signInTime;
            }

            public String getSignInPlace() {
                return SignInPlace;
            }

            public void setSignInPlace(String signInPlace) {
                SignInPlace = signInPlace;
            }

            public String getDepartmentEntranceRegisterStartTime() {
                return DepartmentEntranceRegisterStartTime;
            }

            public void setDepartmentEntranceRegisterStartTime(String departmentEntranceRegisterStartTime) {
                DepartmentEntranceRegisterStartTime = departmentEntranceRegisterStartTime;
            }

            public String getDepartmentEntranceRegisterEndTime() {
                return DepartmentEntranceRegisterEndTime;
            }

            public void setDepartmentEntranceRegisterEndTime(String departmentEntranceRegisterEndTime) {
                DepartmentEntranceRegisterEndTime = departmentEntranceRegisterEndTime;
            }

            public String getDepartmentEntranceConfirmRemark() {
                return DepartmentEntranceConfirmRemark;
            }

            public void setDepartmentEntranceConfirmRemark(String departmentEntranceConfirmRemark) {
                DepartmentEntranceConfirmRemark = departmentEntranceConfirmRemark;
            }

            public String getDepartmentID() {
                return DepartmentID;
            }

            public void setDepartmentID(String departmentID) {
                DepartmentID = departmentID;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String departmentName) {
                DepartmentName = departmentName;
            }

            public String getRotationStartTime() {
                return RotationStartTime;
            }

            public void setRotationStartTime(String rotationStartTime) {
                RotationStartTime = rotationStartTime;
            }

            public String getRotationEndTime() {
                return RotationEndTime;
            }

            public void setRotationEndTime(String rotationEndTime) {
                RotationEndTime = rotationEndTime;
            }

            public String getRotationTeacherUserIdentityID() {
                return RotationTeacherUserIdentityID;
            }

            public void setRotationTeacherUserIdentityID(String rotationTeacherUserIdentityID) {
                RotationTeacherUserIdentityID = rotationTeacherUserIdentityID;
            }

            public String getRotationTeacherUserInfoID() {
                return RotationTeacherUserInfoID;
            }

            public void setRotationTeacherUserInfoID(String rotationTeacherUserInfoID) {
                RotationTeacherUserInfoID = rotationTeacherUserInfoID;
            }

            public String getRotationTeacherUserInfoTrueName() {
                return RotationTeacherUserInfoTrueName;
            }

            public void setRotationTeacherUserInfoTrueName(String rotationTeacherUserInfoTrueName) {
                RotationTeacherUserInfoTrueName = rotationTeacherUserInfoTrueName;
            }

            public String getRotationTeacherUserInfoPhone() {
                return RotationTeacherUserInfoPhone;
            }

            public void setRotationTeacherUserInfoPhone(String rotationTeacherUserInfoPhone) {
                RotationTeacherUserInfoPhone = rotationTeacherUserInfoPhone;
            }

            public String getRotationTeacherUserInfoEmail() {
                return RotationTeacherUserInfoEmail;
            }

            public void setRotationTeacherUserInfoEmail(String rotationTeacherUserInfoEmail) {
                RotationTeacherUserInfoEmail = rotationTeacherUserInfoEmail;
            }
        }

        /**
         * One main teacher of a user, with the same six identity and contact fields that
         * UserIdentityListBean also declares. Because it is a separate class, a user bean cannot
         * be passed where a MainTeacherBean is expected, and values must be copied field by field
         * between them.
         */
        public static class MainTeacherBean implements Serializable{
            private String UserIdentityID;
            private String UserInfoID;
            private String UserInfoCode;
            private String UserInfoTrueName;
            private String UserInfoPhone;
            private String UserInfoEmail;

            public String getUserIdentityID() {
                return UserIdentityID;
            }

            public void setUserIdentityID(String UserIdentityID) {
                this.UserIdentityID = UserIdentityID;
            }

            public String getUserInfoID() {
                return UserInfoID;
            }

            public void setUserInfoID(String UserInfoID) {
                this.UserInfoID = UserInfoID;
            }

            public String getUserInfoCode() {
                return UserInfoCode;
            }

            public void setUserInfoCode(String UserInfoCode) {
                this.UserInfoCode = UserInfoCode;
            }

            public String getUserInfoTrueName() {
                return UserInfoTrueName;
            }

            public void setUserInfoTrueName(String UserInfoTrueName) {
                this.UserInfoTrueName = UserInfoTrueName;
            }

            public String getUserInfoPhone() {
                return UserInfoPhone;
            }

            public void setUserInfoPhone(String UserInfoPhone) {
                this.UserInfoPhone = UserInfoPhone;
            }

            public String getUserInfoEmail() {
                return UserInfoEmail;
            }

            public void setUserInfoEmail(String UserInfoEmail) {
                this.UserInfoEmail = UserInfoEmail;
            }
        }

    }

    /**
     * A summary row of the result: a label and its value, both Strings. It is static and
     * Serializable, like the user beans, with no declared serialVersionUID.
     */
    public static class TotalListBean implements Serializable{
        /**
         * TotalName : 总计
         * TotalValue : 1
         */

        private String TotalName;
        /**
         * The value is text even when it holds a count, so totals must be parsed: Integer.parseInt
         * on "12" gives 12. A null or non-numeric value throws NumberFormatException there.
         */
        private String TotalValue;

        public String getTotalName() {
            return TotalName;
        }

        public void setTotalName(String TotalName) {
            this.TotalName = TotalName;
        }

        public String getTotalValue() {
            return TotalValue;
        }

        /**
         * Stores the text as given. Nothing keeps this value consistent with the lengths of the
         * lists elsewhere in the result.
         */
        public void setTotalValue(String TotalValue) {
            this.TotalValue = TotalValue;
        }
    }
}
