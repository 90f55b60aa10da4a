/*
 * Carries a list of user records, each with ids, a code, a true name, role and department fields,
 * and three photo strings of different sizes. The outer holder only stores and returns the list
 * reference. Each record is a flat bean of Strings whose setters store what they receive without
 * checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its UserInfoBean, this holder does not implement Serializable, so Java serialization
 * applies to single beans rather than to the whole result.
 */
public class SearchUserInfoListByDepartmentResult {


    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<UserInfoBean> UserInfoList;

    public List<UserInfoBean> getUserInfoList() {
        return UserInfoList;
    }

    public void setUserInfoList(List<UserInfoBean> UserInfoList) {
        this.UserInfoList = UserInfoList;
    }

    public static class UserInfoBean implements Serializable {

        /**
         * Every field is a String, so default serialization writes all ten of them with no custom
         * handling.
         */
        private String UserInfoID;
        private String UserIdentityID;
        private String UserInfoCode;
        private String UserInfoTrueName;
        private String RoleName;
        private String DepartmentID;
        private String DepartmentName;
        /**
         * The three photo strings are independent fields; setting one leaves the others as they
         * were, possibly null.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        /**
         * Assigns without this. since the parameter name differs from the field only in case.
         */
        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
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

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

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
    }
}
