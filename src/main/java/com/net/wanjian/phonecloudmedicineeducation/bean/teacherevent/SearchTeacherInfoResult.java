/*
 * Holds a list of user entries and a total count, where each entry carries identity, photo and
 * profile strings plus nested role, department and rotation lists. The outer class, the entry type
 * and all three nested list types implement Serializable. Besides the role and department lists,
 * each entry also has flat RoleName, DepartmentID and DepartmentName fields, and nothing here
 * keeps them in step with the lists. Each entry also has a boolean select flag that is not part of
 * the sample shape and starts false. The methods only store and return values.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation also covers the nested bean classes, so their unused accessors raise no warnings.
 */
@SuppressWarnings("unused")
public class SearchTeacherInfoResult implements Serializable{


    /**
     * UserInfoList : [{"UserIdentityID":"","UserInfoID":"","UserInfoCode":"","UserInfoTrueName":"","userProfessionalTitle":"","BigUserPhoto":"","MiddleUserPhoto":"","SmallUserPhoto":"","roleInfoList":[{"RoleID":"","RoleName":""}],"DepartmentInfoList":[{"DepartmentID":"","DepartmentName":""}]}]
     * totalCount : 3
     */

    private String totalCount;
    /**
     * Null until set, and the getter returns this same list object. Entries may repeat, since
     * nothing here checks for duplicates.
     */
    private List<UserInfoListBean> UserInfoList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<UserInfoListBean> getUserInfoList() {
        return UserInfoList;
    }

    public void setUserInfoList(List<UserInfoListBean> UserInfoList) {
        this.UserInfoList = UserInfoList;
    }

    /**
     * One user. Its three photo fields hold separate strings, and nothing derives one from
     * another.
     */
    public static class UserInfoListBean implements Serializable{
        /**
         * UserIdentityID :
         * UserInfoID :
         * UserInfoCode :
         * UserInfoTrueName :
         * userProfessionalTitle :
         * BigUserPhoto :
         * MiddleUserPhoto :
         * SmallUserPhoto :
         * roleInfoList : [{"RoleID":"","RoleName":""}]
         * DepartmentInfoList : [{"DepartmentID":"","DepartmentName":""}]
         */
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;
        /**
         * Starts with a lower-case letter, unlike its neighbours, matching the sample key.
         */
        private String userProfessionalTitle;
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        /**
         * A single role name stored apart from roleInfoList, so an entry can carry one name here
         * and several roles in the list.
         */
        private String RoleName;
        /**
         * These flat department fields stand apart from DepartmentInfoList and
         * RotationDepartmentInfoList, so an update to one is not mirrored in the others.
         */
        private String DepartmentID;
        private String DepartmentName;
        /**
         * Not among the sample keys, like the fields declared after the two lists.
         */
        private String UserInfoPhone;
        /**
         * Role entries, and null until set. Like the other list fields, the getter returns the
         * same object.
         */
        private List<RoleInfoListBean> roleInfoList;
        private List<DepartmentInfoListBean> DepartmentInfoList;
        /**
         * A year kept as a string, not parsed or range-checked here.
         */
        private String EnrollmentHospitalYear;

        private String ProfessionalDirection;

        /**
         * Rotation periods, each with its own department and start and end times. This is a
         * separate list from DepartmentInfoList.
         */
        private List<RotationDepartmentInfoListBean> RotationDepartmentInfoList;

        /**
         * A plain boolean rather than a String, so it reads false until setSelect(true) is called,
         * and it is carried along with the entry when serialized.
         */
        private boolean select;

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            UserInfoPhone = userInfoPhone;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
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

        /**
         * Follows the boolean "is" getter form, so the name is isSelect, not getSelect.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<RotationDepartmentInfoListBean> getRotationDepartmentInfoList() {
            return RotationDepartmentInfoList;
        }

        public void setRotationDepartmentInfoList(List<RotationDepartmentInfoListBean> rotationDepartmentInfoList) {
            RotationDepartmentInfoList = rotationDepartmentInfoList;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
            EnrollmentHospitalYear = enrollmentHospitalYear;
        }

        public String getProfessionalDirection() {
            return ProfessionalDirection;
        }

        public void setProfessionalDirection(String professionalDirection) {
            ProfessionalDirection = professionalDirection;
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

        public String getUserProfessionalTitle() {
            return userProfessionalTitle;
        }

        public void setUserProfessionalTitle(String userProfessionalTitle) {
            this.userProfessionalTitle = userProfessionalTitle;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String BigUserPhoto) {
            this.BigUserPhoto = BigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String MiddleUserPhoto) {
            this.MiddleUserPhoto = MiddleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String SmallUserPhoto) {
            this.SmallUserPhoto = SmallUserPhoto;
        }

        public List<RoleInfoListBean> getRoleInfoList() {
            return roleInfoList;
        }

        public void setRoleInfoList(List<RoleInfoListBean> roleInfoList) {
            this.roleInfoList = roleInfoList;
        }

        public List<DepartmentInfoListBean> getDepartmentInfoList() {
            return DepartmentInfoList;
        }

        public void setDepartmentInfoList(List<DepartmentInfoListBean> DepartmentInfoList) {
            this.DepartmentInfoList = DepartmentInfoList;
        }

        /**
         * One rotation period: a department plus a start and an end time, all strings, with no
         * check that the end comes after the start.
         */
        public static class RotationDepartmentInfoListBean implements Serializable {
            /**
             * DepartmentID :
             * DepartmentName :
             * RotationDateParagraphID :
             * RotationStartTime :
             * RotationEndTime :
             */

            private String DepartmentID;
            private String DepartmentName;
            /**
             * Identifies the rotation period itself, while DepartmentID identifies the department
             * it falls in.
             */
            private String RotationDateParagraphID;
            private String RotationStartTime;
            private String RotationEndTime;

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

            public String getRotationDateParagraphID() {
                return RotationDateParagraphID;
            }

            public void setRotationDateParagraphID(String rotationDateParagraphID) {
                RotationDateParagraphID = rotationDateParagraphID;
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
        }

        /**
         * One role of the user, as an id and a name, both strings.
         */
        public static class RoleInfoListBean implements Serializable {
            /**
             * RoleID :
             * RoleName :
             */

            private String RoleID;
            private String RoleName;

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
        }

        /**
         * One department of the user, as an id and a name. It has the same two fields as the flat
         * pair on the entry but is a separate type.
         */
        public static class DepartmentInfoListBean implements Serializable {
            /**
             * DepartmentID :
             * DepartmentName :
             */

            private String DepartmentID;
            private String DepartmentName;

            public String getDepartmentID() {
                return DepartmentID;
            }

            public void setDepartmentID(String DepartmentID) {
                this.DepartmentID = DepartmentID;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }
        }
    }
}
