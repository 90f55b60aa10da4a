/*
 * Holds the full record of one leave request: its times, type, reason, approval status and flags,
 * the attached images, and the per-level approval detail. The detail list reuses the
 * ApprovalProcess type from SearchLeaveBaseInfoResult rather than a type of its own, so both
 * results share one shape for approval steps.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.leave;

import java.util.List;

public class SearchLeaveDetailResult {

    private String LeaveID;
    private String LeaveName;
    private String LeaveReason;
    private String SchedulingSignTypeID;
    private String SchedulingSignTypeName;
    private String StartTime;
    private String EndTime;
    /**
     * All time values and the length are strings, with no parsing or consistency check between
     * them.
     */
    private String LeaveTimeLength;
    private String ApprovalProgress;
    private String ApprovalState;
    /**
     * The two permission flags are strings, not booleans, so callers must compare their text and
     * decide how to treat null.
     */
    private String IsCanApproval;
    private String IsCanCancel;
    /**
     * Each image is known only by its ID; the list is null until set.
     */
    private List<LeaveImage> leaveImageList;
    /**
     * Elements are instances of a non-static inner class, so code building them directly needs an
     * enclosing SearchLeaveBaseInfoResult instance.
     */
    private List<SearchLeaveBaseInfoResult.ApprovalProcess> ApprovalDetail;


    public String getLeaveReason() {
        return LeaveReason;
    }

    /**
     * The bare assignment writes the field because the lowercase parameter differs in case; naming
     * the parameter LeaveReason would make it a self-assignment.
     */
    public void setLeaveReason(String leaveReason) {
        LeaveReason = leaveReason;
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

    public String getIsCanApproval() {
        return IsCanApproval;
    }

    public void setIsCanApproval(String IsCanApproval) {
        this.IsCanApproval = IsCanApproval;
    }

    public String getIsCanCancel() {
        return IsCanCancel;
    }

    public void setIsCanCancel(String IsCanCancel) {
        this.IsCanCancel = IsCanCancel;
    }

    public List<LeaveImage> getLeaveImageList() {
        return leaveImageList;
    }

    public void setLeaveImageList(List<LeaveImage> leaveImageList) {
        this.leaveImageList = leaveImageList;
    }

    public List<SearchLeaveBaseInfoResult.ApprovalProcess> getApprovalDetail() {
        return ApprovalDetail;
    }

    public void setApprovalDetail(List<SearchLeaveBaseInfoResult.ApprovalProcess> ApprovalDetail) {
        this.ApprovalDetail = ApprovalDetail;
    }

    /**
     * Also an inner class: constructing a LeaveImage needs an enclosing SearchLeaveDetailResult.
     */
    public class LeaveImage {

        private String LeaveImageID;

        public String getLeaveImageID() {
            return LeaveImageID;
        }

        public void setLeaveImageID(String LeaveImageID) {
            this.LeaveImageID = LeaveImageID;
        }
    }

}
