package com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord;

import java.util.List;

/**
 * Holds the starting data for scheduling sign-in: a permission flag, the user's own department,
 * and a list of departments. Each DepartmentBean carries its own ID alongside two parent ID
 * fields, all as plain text. Every value is a String, including isCanApprovalSign, so callers
 * compare text rather than test a boolean. The department list is stored and returned by
 * reference, and it is null until set.
 */
public class SearchSchedulingSignBaseInfoResult {

    /**
     * Held as a String, so any check on it must compare text. It is null when never set, and that
     * case must be handled separately from a "no" value.
     */
    private String isCanApprovalSign;
    private String userDepartmentID;
    private String userDepartmentName;
    private List<DepartmentBean> departmentList;

    public String getIsCanApprovalSign() {
        return isCanApprovalSign;
    }

    public void setIsCanApprovalSign(String isCanApprovalSign) {
        this.isCanApprovalSign = isCanApprovalSign;
    }

    public String getUserDepartmentID() {
        return userDepartmentID;
    }

    public void setUserDepartmentID(String userDepartmentID) {
        this.userDepartmentID = userDepartmentID;
    }

    public String getUserDepartmentName() {
        return userDepartmentName;
    }

    public void setUserDepartmentName(String userDepartmentName) {
        this.userDepartmentName = userDepartmentName;
    }

    public List<DepartmentBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentBean> departmentList) {
        this.departmentList = departmentList;
    }

    public static class DepartmentBean {

        private String departmentID;
        private String departmentName;
        private String departmentParentID;
        /**
         * Stored as one opaque string. Nothing here splits it or checks that it agrees with
         * departmentParentID.
         */
        private String departmentAllParentID;

        public String getDepartmentID() {
            return departmentID;
        }

        public void setDepartmentID(String departmentID) {
            this.departmentID = departmentID;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDepartmentParentID() {
            return departmentParentID;
        }

        public void setDepartmentParentID(String departmentParentID) {
            this.departmentParentID = departmentParentID;
        }

        public String getDepartmentAllParentID() {
            return departmentAllParentID;
        }

        public void setDepartmentAllParentID(String departmentAllParentID) {
            this.departmentAllParentID = departmentAllParentID;
        }
    }
}
