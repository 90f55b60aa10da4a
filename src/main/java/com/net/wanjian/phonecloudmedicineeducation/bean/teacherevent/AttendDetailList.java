/*
 * Holds one attendance result: a token, sign-in and sign-out totals, and a list of per-user sign
 * records, each of which can carry its own list of photo items. All three levels are plain field
 * holders with no logic, and all three implement Serializable so the whole tree can pass through
 * Java serialization together. Setters store the references they receive and getters return the
 * same objects, so a caller that edits a returned list edits this object's state.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it, and previously serialized instances then fail to deserialize.
 */
public class AttendDetailList implements Serializable{

    private String token;
    /**
     * Both totals are held as text, not numbers, so any arithmetic or comparison needs parsing
     * first, and each stays null until its setter is called.
     */
    private String signInTotalCount;
    private String signOutTotalCount;
    /**
     * Serializing this object also serializes every element of the list, which is why the nested
     * bean implements Serializable too; a null or empty list serializes without touching the
     * element type.
     */
    private List<SignUserInfoListBean> signUserInfoList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSignInTotalCount() {
        return signInTotalCount;
    }

    public void setSignInTotalCount(String signInTotalCount) {
        this.signInTotalCount = signInTotalCount;
    }

    public String getSignOutTotalCount() {
        return signOutTotalCount;
    }

    public void setSignOutTotalCount(String signOutTotalCount) {
        this.signOutTotalCount = signOutTotalCount;
    }

    public List<SignUserInfoListBean> getSignUserInfoList() {
        return signUserInfoList;
    }

    public void setSignUserInfoList(List<SignUserInfoListBean> signUserInfoList) {
        this.signUserInfoList = signUserInfoList;
    }

    /**
     * Static nested, so instances exist without an enclosing AttendDetailList and serialization
     * does not pull in an outer instance.
     */
    public static class SignUserInfoListBean implements Serializable{

        /**
         * The three photo fields at different sizes are independent strings; setting one does not
         * fill the others, so each may be null on its own.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        private String UserInfoID;
        private String UserIdentityID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        /**
         * Sign-in and sign-out times are raw text with no format check, and either stays null if
         * never set.
         */
        private String SignInTime;
        private String SignOutTime;
        private String EducationActivityUserSignProcess;
        private String EducationActivityUserState;
        private String EducationActivityUserRemark;
        /**
         * This flag is a String rather than a boolean, so callers must compare text to decide
         * whether uploading is allowed, and null is a third state distinct from any value.
         */
        private String EducationActivityUserIsCanUploadPhoto;
        /**
         * Each sign record holds its own list reference as given, so two records share one list if
         * the same instance is passed to both.
         */
        private List<EducationActivityPhotoItemListBean> EducationActivityPhotoItemList;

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

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getSignInTime() {
            return SignInTime;
        }

        public void setSignInTime(String signInTime) {
            SignInTime = signInTime;
        }

        public String getSignOutTime() {
            return SignOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            SignOutTime = signOutTime;
        }

        public String getEducationActivityUserSignProcess() {
            return EducationActivityUserSignProcess;
        }

        public void setEducationActivityUserSignProcess(String educationActivityUserSignProcess) {
            EducationActivityUserSignProcess = educationActivityUserSignProcess;
        }

        public String getEducationActivityUserState() {
            return EducationActivityUserState;
        }

        public void setEducationActivityUserState(String educationActivityUserState) {
            EducationActivityUserState = educationActivityUserState;
        }

        public String getEducationActivityUserRemark() {
            return EducationActivityUserRemark;
        }

        public void setEducationActivityUserRemark(String educationActivityUserRemark) {
            EducationActivityUserRemark = educationActivityUserRemark;
        }

        public String getEducationActivityUserIsCanUploadPhoto() {
            return EducationActivityUserIsCanUploadPhoto;
        }

        public void setEducationActivityUserIsCanUploadPhoto(String educationActivityUserIsCanUploadPhoto) {
            EducationActivityUserIsCanUploadPhoto = educationActivityUserIsCanUploadPhoto;
        }

        public List<EducationActivityPhotoItemListBean> getEducationActivityPhotoItemList() {
            return EducationActivityPhotoItemList;
        }

        public void setEducationActivityPhotoItemList(List<EducationActivityPhotoItemListBean> educationActivityPhotoItemList) {
            EducationActivityPhotoItemList = educationActivityPhotoItemList;
        }

        /**
         * Serializable for the same reason as its parent: otherwise, serializing an
         * AttendDetailList whose photo lists hold any element would throw
         * NotSerializableException.
         */
        public static class EducationActivityPhotoItemListBean implements Serializable{

            private String EducationActivityPhotoItemID;
            private String EducationActivityPhotoItemTextInfo;
            /**
             * The verify state is plain text; this class checks no allowed values.
             */
            private String EducationActivityPhotoItemVerifyState;

            public String getEducationActivityPhotoItemID() {
                return EducationActivityPhotoItemID;
            }

            public void setEducationActivityPhotoItemID(String educationActivityPhotoItemID) {
                EducationActivityPhotoItemID = educationActivityPhotoItemID;
            }

            public String getEducationActivityPhotoItemTextInfo() {
                return EducationActivityPhotoItemTextInfo;
            }

            public void setEducationActivityPhotoItemTextInfo(String educationActivityPhotoItemTextInfo) {
                EducationActivityPhotoItemTextInfo = educationActivityPhotoItemTextInfo;
            }

            public String getEducationActivityPhotoItemVerifyState() {
                return EducationActivityPhotoItemVerifyState;
            }

            public void setEducationActivityPhotoItemVerifyState(String educationActivityPhotoItemVerifyState) {
                EducationActivityPhotoItemVerifyState = educationActivityPhotoItemVerifyState;
            }
        }
    }
}
