/*
 * Holds a role-switch reply: an int result, a nested data object with a token and a list of user
 * identities, and an isSelected flag. The nested identity entries carry ids, role and organization
 * names and a tag, all as Strings that are set and read unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SwitchRoleReturnBean {

    private DataBean data;
    /**
     * result is a primitive int, so it reads 0 when never set, while the String fields read null.
     */
    private int result;
    /**
     * Because the field is named isSelected and the accessors are isSelected and setSelected,
     * JavaBeans tooling sees a boolean property called selected; it defaults to false.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Returns null until setData is called, so callers must check before reaching the token or the
     * identity list.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;
        private List<UserIdentityListBean> userIdentityList;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<UserIdentityListBean> getUserIdentityList() {
            return userIdentityList;
        }

        public void setUserIdentityList(List<UserIdentityListBean> userIdentityList) {
            this.userIdentityList = userIdentityList;
        }

        public static class UserIdentityListBean {

            private String UserIdentityID;
            private String RoleName;
            private String OrganizationName;
            private String UserIdentityTag;
            /**
             * EncryptUserIdentityID is a separate field from UserIdentityID; the class neither
             * derives nor checks one from the other.
             */
            private String EncryptUserIdentityID;

            public String getUserIdentityID() {
                return UserIdentityID;
            }

            public void setUserIdentityID(String userIdentityID) {
                UserIdentityID = userIdentityID;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String roleName) {
                RoleName = roleName;
            }

            public String getOrganizationName() {
                return OrganizationName;
            }

            public void setOrganizationName(String organizationName) {
                OrganizationName = organizationName;
            }

            public String getUserIdentityTag() {
                return UserIdentityTag;
            }

            public void setUserIdentityTag(String userIdentityTag) {
                UserIdentityTag = userIdentityTag;
            }

            public String getEncryptUserIdentityID() {
                return EncryptUserIdentityID;
            }

            public void setEncryptUserIdentityID(String encryptUserIdentityID) {
                EncryptUserIdentityID = encryptUserIdentityID;
            }
        }
    }
}
