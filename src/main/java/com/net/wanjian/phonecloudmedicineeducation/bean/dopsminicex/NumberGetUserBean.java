/*
 * Getter-only lookup result: one user with a real name and a list of identities, each a role name
 * and an identity ID. Lacking setters, it can only be filled by reflection.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

import java.util.List;

/**
 * 按学号查到的人员
 */
public class NumberGetUserBean {

    private UserInfoBean UserInfo;

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public static class UserInfoBean {

        private String UserInfoTrueName;
        /**
         * A list, so one user can carry several role and identity pairs; null until set.
         */
        private List<UserIdentityListBean> UserIdentityList;

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public List<UserIdentityListBean> getUserIdentityList() {
            return UserIdentityList;
        }

        public static class UserIdentityListBean {

            private String RoleName;
            private String UserIdentityID;

            public String getRoleName() {
                return RoleName;
            }

            public String getUserIdentityID() {
                return UserIdentityID;
            }
        }
    }
}
