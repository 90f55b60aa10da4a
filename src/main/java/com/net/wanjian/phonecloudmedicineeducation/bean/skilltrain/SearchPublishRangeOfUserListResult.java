/*
 * Holds a count and a list of user records. totalCount is kept as a String and is set
 * independently of userInfoList, so nothing ties it to userInfoList.size(): a total of 120 can sit
 * beside a list of 20 entries, and code that needs the number must parse it. Each UserInfoBean is
 * a flat set of String fields that identify a user and describe their role, department, profession
 * and photos, with no derived values.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SearchPublishRangeOfUserListResult
{
    //总记录数
    private String totalCount;
    /**
     * Stored by reference, and null until it is set, so callers must check it before iterating.
     */
    private List<UserInfoBean> userInfoList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<UserInfoBean> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<UserInfoBean> userInfoList) {
        this.userInfoList = userInfoList;
    }

    /**
     * Keeps two identifiers, UserIdentityID and UserInfoID. They are separate fields, and nothing
     * here derives one from the other.
     */
    public static class UserInfoBean {
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;
        private String UserInfoPhone;
        /**
         * The three photo sizes are held as separate Strings. None falls back to another when it
         * is empty or null.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        private String RoleName;
        private String DepartmentName;
        private String ProfessionalDirectionName;
        /**
         * A String, so comparing years or doing arithmetic on them needs parsing by the caller.
         */
        private String EnrollmentHospitalYear;
        private String DoctorPositionalTitles;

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

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getProfessionalDirectionName() {
            return ProfessionalDirectionName;
        }

        public void setProfessionalDirectionName(String ProfessionalDirectionName) {
            this.ProfessionalDirectionName = ProfessionalDirectionName;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String EnrollmentHospitalYear) {
            this.EnrollmentHospitalYear = EnrollmentHospitalYear;
        }

        public String getDoctorPositionalTitles() {
            return DoctorPositionalTitles;
        }

        public void setDoctorPositionalTitles(String DoctorPositionalTitles) {
            this.DoctorPositionalTitles = DoctorPositionalTitles;
        }
    }
}
