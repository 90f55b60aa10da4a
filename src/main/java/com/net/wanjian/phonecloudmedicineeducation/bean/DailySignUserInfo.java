/*
 * Holds one daily sign-in record as plain mutable fields: several strings plus a list of nested
 * rotation-department entries, each of which holds three strings. Getters return the stored
 * reference as is and setters replace it. Nothing is validated, defaulted or copied, so every
 * field stays null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class DailySignUserInfo {

    private String arrangementInfo;
    /**
     * This count and the two below are held as text, not numbers, so any comparison or arithmetic
     * needs parsing first. Integer.parseInt throws NumberFormatException on null or non-numeric
     * input.
     */
    private String maxSignCount;
    private String signInCount;
    private String signOutCount;
    private String signValidSet;
    private String systemDate;
    private String token;
    /**
     * Stored by reference, so changes the caller makes to the list after setRotationDepartmentList
     * show through the getter.
     */
    private List<RotationDepartmentListBean> rotationDepartmentList;

    public String getArrangementInfo() {
        return arrangementInfo;
    }

    public void setArrangementInfo(String arrangementInfo) {
        this.arrangementInfo = arrangementInfo;
    }

    public String getSignValidSet() {
        return signValidSet;
    }

    public void setSignValidSet(String signValidSet) {
        this.signValidSet = signValidSet;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }


    public String getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(String signInCount) {
        this.signInCount = signInCount;
    }

    public String getSignOutCount() {
        return signOutCount;
    }

    public void setSignOutCount(String signOutCount) {
        this.signOutCount = signOutCount;
    }

    public String getMaxSignCount() {
        return maxSignCount;
    }

    public void setMaxSignCount(String maxSignCount) {
        this.maxSignCount = maxSignCount;
    }

    public List<RotationDepartmentListBean> getRotationDepartmentList() {
        return rotationDepartmentList;
    }

    public void setRotationDepartmentList(List<RotationDepartmentListBean> rotationDepartmentList) {
        this.rotationDepartmentList = rotationDepartmentList;
    }

    /**
     * Static nested, so it can be built without an outer instance. Its setters take lower-camel
     * parameters, so the bare capitalized name on the left already means the field and no this. is
     * needed.
     */
    public static class RotationDepartmentListBean {

        private String RotationDepartmentID;
        private String RotationDepartmentName;
        private String IsDepartmentEntrance;

        public String getRotationDepartmentID() {
            return RotationDepartmentID;
        }

        public void setRotationDepartmentID(String rotationDepartmentID) {
            RotationDepartmentID = rotationDepartmentID;
        }

        public String getRotationDepartmentName() {
            return RotationDepartmentName;
        }

        public void setRotationDepartmentName(String rotationDepartmentName) {
            RotationDepartmentName = rotationDepartmentName;
        }

        public String getIsDepartmentEntrance() {
            return IsDepartmentEntrance;
        }

        public void setIsDepartmentEntrance(String isDepartmentEntrance) {
            IsDepartmentEntrance = isDepartmentEntrance;
        }
    }
}
