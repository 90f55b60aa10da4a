/*
 * Carries one page of leave records for an approval view: paging values as text and a list of
 * leaves, each with its own list of approval steps. The types nest three deep and only hold data
 * through getters and setters. None of them define equals or hashCode, so objects compare by
 * identity.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.leave;

import java.util.List;

public class SearchLeaveApprovalListResult {

    /**
     * Paging values arrive as strings; callers must parse them and cope with null or non-numeric
     * text.
     */
    private String PageIndex;
    private String PageSize;
    private String TotalCount;
    /**
     * Null until set, which a caller should distinguish from an empty list.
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
     * An inner class, not a static one: code creating a Leave directly needs an enclosing
     * SearchLeaveApprovalListResult, as in outer.new Leave(), and each Leave keeps a hidden
     * reference to that outer object.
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
         * Length, start and end are separate strings; nothing here checks that the length matches
         * the span between start and end.
         */
        private String LeaveTimeLength;
        private String ApprovalProgress;
        /**
         * The leave's own ApprovalState is stored apart from the per-step states in
         * ApprovalProcess, so nothing keeps the two consistent.
         */
        private String ApprovalState;
        /**
         * The field shares its name with the nested type ApprovalProcess; within this class the
         * name means the class in a type position and this list in an expression.
         */
        private List<ApprovalProcess> ApprovalProcess;

        public String getLeaveCreateTime() {
            return LeaveCreateTime;
        }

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
         * Also an inner class, nested inside Leave, so an instance needs an enclosing Leave; it
         * holds only a step name and that step's state.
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
