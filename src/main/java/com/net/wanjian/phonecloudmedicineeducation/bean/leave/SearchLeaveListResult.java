/*
 * Carries one page of leave records, with paging values as text and a list of leaves, each listing
 * its approval steps. It has the same fields as SearchLeaveApprovalListResult, but the types are
 * separate, so a Leave from one cannot be stored in the other's list. Nothing here defines equals
 * or hashCode, so objects compare by identity.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.leave;

import java.util.List;

public class SearchLeaveListResult {

    /**
     * Paging values are strings; parsing them and handling null or malformed text is left to
     * callers.
     */
    private String PageIndex;
    private String PageSize;
    private String TotalCount;
    /**
     * Null until set, which is distinct from an empty page.
     */
    private List<Leave> leaveList;

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<Leave> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<Leave> leaveList) {
        this.leaveList = leaveList;
    }

    /**
     * Non-static inner class: a Leave can only be constructed against an enclosing
     * SearchLeaveListResult, for example outer.new Leave(), and it holds a reference to that
     * object.
     */
    public class Leave {

        private String LeaveID;
        private String LeaveName;
        private String SchedulingSignTypeID;
        private String SchedulingSignTypeName;
        private String StartTime;
        private String EndTime;
        private String LeaveCreateTime;
        /**
         * Length, start and end are independent strings; nothing checks them against each other.
         */
        private String LeaveTimeLength;
        private String ApprovalProgress;
        /**
         * The overall state is stored apart from each step's state, and no code here keeps them in
         * agreement.
         */
        private String ApprovalState;
        /**
         * The field and the nested type share the name ApprovalProcess; in type positions the name
         * means the class, and in expressions it means the list.
         */
        private List<ApprovalProcess> ApprovalProcess;

        public String getLeaveCreateTime() {
            return LeaveCreateTime;
        }

        /**
         * The bare assignment writes the field only because the parameter's lowercase first letter
         * differs from LeaveCreateTime.
         */
        public void setLeaveCreateTime(String leaveCreateTime) {
            LeaveCreateTime = leaveCreateTime;
        }

        public String getLeaveID() {
            return LeaveID;
        }

        public void setLeaveID(String LeaveID) {
            this.LeaveID = LeaveID;
        }

        public String getLeaveName() {
            return LeaveName;
        }

        public void setLeaveName(String LeaveName) {
            this.LeaveName = LeaveName;
        }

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

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getLeaveTimeLength() {
            return LeaveTimeLength;
        }

        public void setLeaveTimeLength(String LeaveTimeLength) {
            this.LeaveTimeLength = LeaveTimeLength;
        }

        public String getApprovalProgress() {
            return ApprovalProgress;
        }

        public void setApprovalProgress(String ApprovalProgress) {
            this.ApprovalProgress = ApprovalProgress;
        }

        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String ApprovalState) {
            this.ApprovalState = ApprovalState;
        }

        public List<ApprovalProcess> getApprovalProcess() {
            return ApprovalProcess;
        }

        public void setApprovalProcess(List<ApprovalProcess> ApprovalProcess) {
            this.ApprovalProcess = ApprovalProcess;
        }

        /**
         * Nested inside Leave and not static, so an instance needs an enclosing Leave; it holds a
         * step's level name and state.
         */
        public  class ApprovalProcess {

            private String ApprovalLevelName;
            private String ApprovalState;

            public String getApprovalLevelName() {
                return ApprovalLevelName;
            }

            public void setApprovalLevelName(String ApprovalLevelName) {
                this.ApprovalLevelName = ApprovalLevelName;
            }

            public String getApprovalState() {
                return ApprovalState;
            }

            public void setApprovalState(String ApprovalState) {
                this.ApprovalState = ApprovalState;
            }
        }
    }
}
