/*
 * Carries a token and a list of UserIdentityListBean entries. Each entry describes a user identity
 * with three photo fields in different sizes, ids, a code, a real name, a phone, a department and
 * a title. Both levels override toString for logging, and the outer one prints the list through
 * each entry's own toString. The entry's toString covers seven of its ten fields and leaves out
 * the three photo fields. The nested bean implements Serializable while the outer class does not.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

public class SearchMainRotateTeacherResult {


    /**
     {
     "token": "",
     "userIdentityList": [
     {
     "UserIdentityID": "c5d5ccaef-d9d7-47d2-88c9-500bdc4eb8e2", //身份id
     "UserInfoID": "dbdbbe9d-5a6e-485b-aa56-32cf8effc119", //用户id
     "UserInfoCode": "user3", //用户编码
     "UserInfoTrueName": "用户3", //用户真实姓名
     "UserInfoPhone": "" //用户手机
     }
     ]
     }
     */


    private String token;
    /**
     * Null until set. toString prints it through the list's own toString, e.g.
     * [UserIdentityListBean{...}, ...] for an ArrayList, or null when it was never set.
     */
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

    /**
     * With token "t" and an empty ArrayList this returns DataBean{token='t', userIdentityList=[]}.
     * The label is fixed text and does not follow the class name.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "token='" + token + '\'' +
                ", userIdentityList=" + userIdentityList +
                '}';
    }

    /**
     * Static nested and Serializable, with ten String fields. The sample above lists only five of
     * them, so code reading the photo, department and title fields must allow for null.
     */
    public static class UserIdentityListBean implements Serializable{
        /**
         * UserIdentityID : c5d5ccaef-d9d7-47d2-88c9-500bdc4eb8e2 //身份id
         * UserInfoID : dbdbbe9d-5a6e-485b-aa56-32cf8effc119 //用户id
         * UserInfoCode : user3 //用户编码
         * UserInfoTrueName : 用户3 //用户真实姓名
         * UserInfoPhone : //用户手机
         */

        private String BigUserPhoto;//大头像，
        /**
         * The three photo sizes are separate fields. Nothing here falls back from one size to
         * another when one of them is null or empty.
         */
        private String MiddleUserPhoto;//中头像，
        private String SmallUserPhoto;//小头像，
        private String UserIdentityID;//用户身份ID,
        private String UserInfoID;//用户ID
        private String UserInfoCode;//用户编码,
        private String UserInfoTrueName;//用户真实姓名,
        private String UserInfoPhone;//用户手机,
        private String DepartmentName;// 科室,
        private String PositionalTitles;//职称,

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

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            UserInfoPhone = userInfoPhone;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getPositionalTitles() {
            return PositionalTitles;
        }

        public void setPositionalTitles(String positionalTitles) {
            PositionalTitles = positionalTitles;
        }
        /**
         * For example, an entry with only UserInfoCode "u" set prints
         * UserIdentityListBean{UserIdentityID='null', UserInfoID='null', UserInfoCode='u', ...}.
         * Null fields are concatenated as the text null inside the quotes.
         */
        @Override
        public String toString() {
            return "UserIdentityListBean{" +
                    "UserIdentityID='" + UserIdentityID + '\'' +
                    ", UserInfoID='" + UserInfoID + '\'' +
                    ", UserInfoCode='" + UserInfoCode + '\'' +
                    ", UserInfoTrueName='" + UserInfoTrueName + '\'' +
                    ", UserInfoPhone='" + UserInfoPhone + '\'' +
                    ", DepartmentName='" + DepartmentName + '\'' +
                    ", PositionalTitles='" + PositionalTitles + '\'' +
                    '}';
        }
    }
}
