/*
 * Bundles the reference data a leave form needs: the leave types to choose from and the approval
 * steps a request passes through. Both nested types are plain string holders with accessors and no
 * equality of their own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.leave;

import java.util.List;

public class SearchLeaveBaseInfoResult {

    /**
     * Each entry pairs a type ID with its display name; either list is null until set.
     */
    private List<LeaveType> leaveTypeList;
    private List<ApprovalProcess> approvalProcessList;


    public List<LeaveType> getLeaveTypeList() {
        return leaveTypeList;
    }

    public void setLeaveTypeList(List<LeaveType> leaveTypeList) {
        this.leaveTypeList = leaveTypeList;
    }

    public List<ApprovalProcess> getApprovalProcessList() {
        return approvalProcessList;
    }

    public void setApprovalProcessList(List<ApprovalProcess> approvalProcessList) {
        this.approvalProcessList = approvalProcessList;
    }

    /**
     * Inner classes here, like LeaveType, can only be constructed with an enclosing
     * SearchLeaveBaseInfoResult.
     */
    public class LeaveType {

        private String SchedulingSignTypeID;
        private String SchedulingSignTypeName;

        public String getSchedulingSignTypeID() {
            return SchedulingSignTypeID;
        }

        public void setSchedulingSignTypeID(String SchedulingSignTypeID) {
            this.SchedulingSignTypeID = SchedulingSignTypeID;
        }

        public String getSchedulingSignTypeName() {
            return SchedulingSignTypeName;
        }

        public void setSchedulingSignTypeName(String SchedulingSignTypeName) {
            this.SchedulingSignTypeName = SchedulingSignTypeName;
        }
    }

    /**
     * This ApprovalProcess is also the element type of SearchLeaveDetailResult's approval detail
     * list, so adding or renaming a field affects both results.
     */
    public class ApprovalProcess {

        /**
         * ApprovalReason and ApprovalState are free strings per step; no check links a state to
         * the presence of a reason.
         */
        private String ApprovalReason;
        private String ApprovalLevel;
        private String ApprovalLevelName;
        /**
         * UserInfoCount is a string and is not derived from or checked against the name fields
         * below.
         */
        private String UserInfoCount;
        /**
         * Two name fields are kept side by side, ApprovalUserInfoNameStr and ApprovalUserInfoName;
         * they are set separately and nothing here ties one to the other.
         */
        private String ApprovalUserInfoNameStr;
        private String ApprovalState;
        private String ApprovalUserInfoName;

        public String getApprovalReason() {
            return ApprovalReason;
        }

        public void setApprovalReason(String approvalReason) {
            ApprovalReason = approvalReason;
        }

        public String getApprovalLevel() {
            return ApprovalLevel;
        }

        public void setApprovalLevel(String ApprovalLevel) {
            this.ApprovalLevel = ApprovalLevel;
        }

        public String getApprovalLevelName() {
            return ApprovalLevelName;
        }

        public void setApprovalLevelName(String ApprovalLevelName) {
            this.ApprovalLevelName = ApprovalLevelName;
        }

        public String getUserInfoCount() {
            return UserInfoCount;
        }

        public void setUserInfoCount(String userInfoCount) {
            UserInfoCount = userInfoCount;
        }

        public String getApprovalUserInfoNameStr() {
            return ApprovalUserInfoNameStr;
        }

        public void setApprovalUserInfoNameStr(String approvalUserInfoNameStr) {
            ApprovalUserInfoNameStr = approvalUserInfoNameStr;
        }

        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String ApprovalState) {
            this.ApprovalState = ApprovalState;
        }

        public String getApprovalUserInfoName() {
            return ApprovalUserInfoName;
        }

        public void setApprovalUserInfoName(String ApprovalUserInfoName) {
            this.ApprovalUserInfoName = ApprovalUserInfoName;
        }
    }
}
