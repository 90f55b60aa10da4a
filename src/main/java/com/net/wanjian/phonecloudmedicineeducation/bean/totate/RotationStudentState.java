/*
 * Wraps a list of sign-in records, each with an identifier, time, place and confirmation flag, all
 * held as strings. The list reference is stored and returned as given, and it stays null until the
 * setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

import java.util.List;

public class RotationStudentState {

    private List<SignInListBean> signInList;

    public List<SignInListBean> getSignInList() {
        return signInList;
    }

    public void setSignInList(List<SignInListBean> signInList) {
        this.signInList = signInList;
    }

    /**
     * This is a static nested class, so records are created without an outer instance.
     */
    public static class SignInListBean {

        private String UserIdentityUserAttributeContentID;
        /**
         * The time is kept as text, so ordering records by it needs parsing unless every value
         * shares one fixed-width format.
         */
        private String SignInTime;
        private String SignInPlace;
        /**
         * The confirmation flag is text, and which values mean confirmed is left to callers.
         */
        private String ConfirmFlag;

        public String getUserIdentityUserAttributeContentID() {
            return UserIdentityUserAttributeContentID;
        }

        public void setUserIdentityUserAttributeContentID(String UserIdentityUserAttributeContentID) {
            this.UserIdentityUserAttributeContentID = UserIdentityUserAttributeContentID;
        }

        public String getSignInTime() {
            return SignInTime;
        }

        public void setSignInTime(String SignInTime) {
            this.SignInTime = SignInTime;
        }

        public String getSignInPlace() {
            return SignInPlace;
        }

        public void setSignInPlace(String SignInPlace) {
            this.SignInPlace = SignInPlace;
        }

        public String getConfirmFlag() {
            return ConfirmFlag;
        }

        public void setConfirmFlag(String ConfirmFlag) {
            this.ConfirmFlag = ConfirmFlag;
        }
    }
}
