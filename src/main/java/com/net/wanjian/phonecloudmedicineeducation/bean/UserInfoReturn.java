/*
 * Holds a user's profile as plain data: three photo strings, three nested info objects and four
 * option lists, each reached through a getter and setter pair with no logic between them. The
 * nested static classes give the shapes: BaseInfoBean for core identity and contact fields,
 * ExtendInfoBean and StudentExtendInfoBean for further attributes, and four small classes that
 * each pair an ID with a Text. No method checks, converts or copies a value. Every field starts
 * null and stays null until its setter runs, so readers must null check nested objects and lists
 * before using them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class UserInfoReturn {

    /**
     * The three photo fields are independent strings; nothing here derives one size from another
     * or requires any of them to be set.
     */
    private String BigUserPhoto;
    private String MiddleUserPhoto;
    private String SmallUserPhoto;

    /**
     * baseInfo, extendInfo and studentExtendInfo are separate objects, so a call such as
     * getBaseInfo().getDepartment() must first check getBaseInfo() for null.
     */
    private BaseInfoBean baseInfo;
    private ExtendInfoBean extendInfo;
    /**
     * studentExtendInfo and the four lists below are filled independently; nothing here checks
     * that a value in studentExtendInfo matches an entry in its list.
     */
    private StudentExtendInfoBean studentExtendInfo;

    /**
     * The four lists use distinct element classes with the same ID and Text shape, so an element
     * from one list cannot be added to another without copying its fields across.
     */
    private List<UserAttributeOptionBean> PracticingDoctorList;
    private List<StudentIdentity> StudentIdentityList;
    private List<TeachingRange> TeachingRangeList;
    private List<ClinicalMedicalSkill> ClinicalMedicalSkillList;

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes
     * this object; a null return means the list was never set, not that it is empty.
     */
    public List<ClinicalMedicalSkill> getClinicalMedicalSkillList() {
        return ClinicalMedicalSkillList;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here; passing null clears the field.
     */
    public void setClinicalMedicalSkillList(List<ClinicalMedicalSkill> clinicalMedicalSkillList) {
        ClinicalMedicalSkillList = clinicalMedicalSkillList;
    }

    public List<TeachingRange> getTeachingRangeList() {
        return TeachingRangeList;
    }

    public void setTeachingRangeList(List<TeachingRange> teachingRangeList) {
        TeachingRangeList = teachingRangeList;
    }

    public List<StudentIdentity> getStudentIdentityList() {
        return StudentIdentityList;
    }

    public void setStudentIdentityList(List<StudentIdentity> studentIdentityList) {
        StudentIdentityList = studentIdentityList;
    }

    /**
     * Elements are UserAttributeOptionBean rather than a class of their own, unlike the other
     * three lists.
     */
    public List<UserAttributeOptionBean> getPracticingDoctorList() {
        return PracticingDoctorList;
    }

    public void setPracticingDoctorList(List<UserAttributeOptionBean> practicingDoctorList) {
        PracticingDoctorList = practicingDoctorList;
    }

    public StudentExtendInfoBean getStudentExtendInfo() {
        return studentExtendInfo;
    }

    public void setStudentExtendInfo(StudentExtendInfoBean studentExtendInfo) {
        this.studentExtendInfo = studentExtendInfo;
    }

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

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * Every field is a String, including IsValidIdentityCard and UserInfoGender, so any test on
     * them must compare text rather than read a boolean or a number.
     */
    public static class BaseInfoBean {

        private String Department;
        private String Title;
        private String IdentityCardName;
        private String IsValidIdentityCard;
        /**
         * This WorkUnit is stored apart from StudentExtendInfoBean's WorkUnit; setting one does
         * not update the other.
         */
        private String WorkUnit;
        private String UserInfoID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        private String UserInfoPhone;
        private String UserInfoEmail;
        /**
         * Kept as a String, so leading zeros and any letters in the value are preserved as given.
         */
        private String UserInfoIdentityCard;
        private String UserInfoGender;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIdentityCardName() {
            return IdentityCardName;
        }

        public void setIdentityCardName(String IdentityCardName) {
            this.IdentityCardName = IdentityCardName;
        }

        public String getIsValidIdentityCard() {
            return IsValidIdentityCard;
        }

        public void setIsValidIdentityCard(String IsValidIdentityCard) {
            this.IsValidIdentityCard = IsValidIdentityCard;
        }

        public String getWorkUnit() {
            return WorkUnit;
        }

        public void setWorkUnit(String WorkUnit) {
            this.WorkUnit = WorkUnit;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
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

        public String getUserInfoIdentityCard() {
            return UserInfoIdentityCard;
        }

        public void setUserInfoIdentityCard(String UserInfoIdentityCard) {
            this.UserInfoIdentityCard = UserInfoIdentityCard;
        }

        public String getUserInfoGender() {
            return UserInfoGender;
        }

        public void setUserInfoGender(String UserInfoGender) {
            this.UserInfoGender = UserInfoGender;
        }
    }

    /**
     * Three free text fields with no checks; each is null until its setter runs.
     */
    public static class ExtendInfoBean {

        private String MainTeacher;
        private String WorkUnitAttribute;
        private String GraduateInstitutions;

        public String getMainTeacher() {
            return MainTeacher;
        }

        public void setMainTeacher(String MainTeacher) {
            this.MainTeacher = MainTeacher;
        }

        public String getWorkUnitAttribute() {
            return WorkUnitAttribute;
        }

        public void setWorkUnitAttribute(String WorkUnitAttribute) {
            this.WorkUnitAttribute = WorkUnitAttribute;
        }

        public String getGraduateInstitutions() {
            return GraduateInstitutions;
        }

        public void setGraduateInstitutions(String GraduateInstitutions) {
            this.GraduateInstitutions = GraduateInstitutions;
        }
    }

    /**
     * Most values come in pairs such as StudentIdentity and StudentIdentityText; the two are set
     * separately and nothing here keeps them in step, so code that changes one must also set the
     * other.
     */
    public static class StudentExtendInfoBean{

            private String ClinicalMedicalSkill;
            private String ClinicalMedicalSkillText;
            private String DoctorLicenceText;
            private String PaymentAccountText;
            private String PracticingDoctor;
            /**
             * PracticingDoctorCanModify is a String, not a boolean, so any permission test on it
             * is a text comparison made by the caller.
             */
            private String PracticingDoctorCanModify;
            private String PracticingDoctorLicenceText;
            private String PracticingDoctorText;
            private String StudentIdentity;
            private String StudentIdentityText;
            private String TeachingRange;
            private String TeachingRangeText;
            /**
             * Separate from baseInfo's WorkUnit; the two may hold different values at once.
             */
            private String WorkUnit;

            public String getClinicalMedicalSkill() {
                return ClinicalMedicalSkill;
            }

            public void setClinicalMedicalSkill(String clinicalMedicalSkill) {
                ClinicalMedicalSkill = clinicalMedicalSkill;
            }

            public String getClinicalMedicalSkillText() {
                return ClinicalMedicalSkillText;
            }

            public void setClinicalMedicalSkillText(String clinicalMedicalSkillText) {
                ClinicalMedicalSkillText = clinicalMedicalSkillText;
            }

            public String getTeachingRange() {
                return TeachingRange;
            }

            public void setTeachingRange(String teachingRange) {
                TeachingRange = teachingRange;
            }

            public String getTeachingRangeText() {
                return TeachingRangeText;
            }

            public void setTeachingRangeText(String teachingRangeText) {
                TeachingRangeText = teachingRangeText;
            }

            public String getStudentIdentity() {
                return StudentIdentity;
            }

            public void setStudentIdentity(String studentIdentity) {
                StudentIdentity = studentIdentity;
            }

            public String getStudentIdentityText() {
                return StudentIdentityText;
            }

            public void setStudentIdentityText(String studentIdentityText) {
                StudentIdentityText = studentIdentityText;
            }

            public String getWorkUnit() {
                return WorkUnit;
            }

            public void setWorkUnit(String workUnit) {
                WorkUnit = workUnit;
            }

            public String getPracticingDoctor() {
                return PracticingDoctor;
            }

            public void setPracticingDoctor(String practicingDoctor) {
                PracticingDoctor = practicingDoctor;
            }

            public String getPracticingDoctorText() {
                return PracticingDoctorText;
            }

            public void setPracticingDoctorText(String practicingDoctorText) {
                PracticingDoctorText = practicingDoctorText;
            }

            public String getPracticingDoctorCanModify() {
                return PracticingDoctorCanModify;
            }

            public void setPracticingDoctorCanModify(String practicingDoctorCanModify) {
                PracticingDoctorCanModify = practicingDoctorCanModify;
            }

            public String getDoctorLicenceText() {
                return DoctorLicenceText;
            }

            public void setDoctorLicenceText(String doctorLicenceText) {
                DoctorLicenceText = doctorLicenceText;
            }

            public String getPracticingDoctorLicenceText() {
                return PracticingDoctorLicenceText;
            }

            public void setPracticingDoctorLicenceText(String practicingDoctorLicenceText) {
                PracticingDoctorLicenceText = practicingDoctorLicenceText;
            }

            public String getPaymentAccountText() {
                return PaymentAccountText;
            }

            public void setPaymentAccountText(String paymentAccountText) {
                PaymentAccountText = paymentAccountText;
            }

    }

    /**
     * Both fields are Strings, so an ID shown as 0 in the sample is the text "0" here and must be
     * parsed before any numeric comparison.
     */
    public static class UserAttributeOptionBean{

        /**
         * ID : 0
         * Text : 否
         */

        private String ID;
        private String Text;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }

    /**
     * Same two-field shape as UserAttributeOptionBean, kept as its own type so StudentIdentityList
     * can hold only this class.
     */
    public static class StudentIdentity{

        /**
         * ID : 1
         * Text : 硕士研究生
         */

        private String ID;
        private String Text;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }

    /**
     * Same shape again for TeachingRangeList; its sample matches the StudentIdentity one, but the
     * two types are not linked and a change to one never touches the other.
     */
    public static class TeachingRange{

        /**
         * ID : 1
         * Text : 硕士研究生
         */

        private String ID;
        private String Text;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }

    /**
     * The sample shows ID can be null while Text is set, so any lookup keyed on getID() must
     * handle a null key.
     */
    public static class ClinicalMedicalSkill{

        /**
         * ID : null
         * Text : 护理
         */

        private String ID;
        private String Text;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
