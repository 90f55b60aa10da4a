/*
 * Wraps a token and one user identity holding an identity ID, role name, user info ID, code and
 * true name. Getters return what the setters stored, or null when unset, so callers must check
 * userIdentity before reading its fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

public class StudentInformationBean {

    private String token;
    private UserIdentityBean userIdentity;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserIdentityBean getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(UserIdentityBean userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * Has the same five string fields as NeedEvaluatedListBean minus the record type, but is not
     * Serializable and not related by type, so values must be copied field by field to move
     * between them.
     */
    public static class UserIdentityBean {

        private String UserIdentityID;
        private String RoleName;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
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
    }
}
