/*
 * Carries a list of users in a publish range, each with identity and info identifiers, a code, a
 * real name, a phone number and a role name, all as Strings. UserInfo is a non-static inner class,
 * so direct construction needs an enclosing SearchDMBEPublishRangeResult.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

//发布范围用户的数据类
public class SearchDMBEPublishRangeResult {
    //用户详情列表
    private List<UserInfo> userInfoList;

    /**
     * Returns the stored list reference without copying, or null when none was set.
     */
    public List<UserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public class  UserInfo{
        //用户身份id
        private String UserIdentityID;
        //用户信息Id
        private  String UserInfoID;
        //用户信息编号（工号 学号）
        private  String UserInfoCode;
        //用户姓名
        private  String UserInfoTrueName;
        //电话号码
        private String UserInfoPhone;

        //角色（导师 实习生 老师）
        private  String RoleName;

        /**
         * Identity ID and info ID are separate keys; this code neither links them nor checks one
         * against the other.
         */
        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        /**
         * Phone is kept as free text with no format check.
         */
        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            UserInfoPhone = userInfoPhone;
        }

        /**
         * Role is a plain string, not an enum, so any value is accepted.
         */
        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }
    }

}
