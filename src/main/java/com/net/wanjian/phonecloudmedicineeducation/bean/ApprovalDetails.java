/*
 * Holds the details of one approval event: the applicant's name and code, the department, leave
 * type, start and end times, duration, reason and status. It also holds three nested lists:
 * attached images, approvers and carbon-copy recipients. Every value is kept as a String, and
 * every getter returns exactly what its setter stored, with no parsing, copying or validation.
 * Callers must handle null fields and convert times or numbers themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class ApprovalDetails {

    /**
     * The only field here starting in lower case. Code that matches by field name must use each
     * field's exact case, so token and ApprovalEventType differ in form.
     */
    private String token;
    private String ApprovalEventType;
    private String UserTrueName;
    private String UserInfoCode;
    private String ApprovalEventDepartmentName;
    private String ApprovalEventLeaveType;
    /**
     * Start, end and duration are plain text with no format enforced here. Any comparison or
     * arithmetic on them needs parsing by the caller.
     */
    private String ApprovalEventStartTime;
    private String ApprovalEventEndTime;
    private String ApprovalEventDuration;
    private String ApprovalEventReason;
    /**
     * The status is stored as received; this class defines no set of allowed values.
     */
    private String ApprovalEventStatus;
    /**
     * The three lists are null until set, and the getters hand back the same list object. Changes
     * made through a getter therefore alter this object's state.
     */
    private List<ApprovalEventImageListBean> ApprovalEventImageList;
    private List<ApproverListBean> ApproverList;
    private List<CarbonCopyListBean> CarbonCopyList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApprovalEventType() {
        return ApprovalEventType;
    }

    public void setApprovalEventType(String ApprovalEventType) {
        this.ApprovalEventType = ApprovalEventType;
    }

    public String getUserTrueName() {
        return UserTrueName;
    }

    public void setUserTrueName(String UserTrueName) {
        this.UserTrueName = UserTrueName;
    }

    public String getUserInfoCode() {
        return UserInfoCode;
    }

    public void setUserInfoCode(String UserInfoCode) {
        this.UserInfoCode = UserInfoCode;
    }

    public String getApprovalEventDepartmentName() {
        return ApprovalEventDepartmentName;
    }

    public void setApprovalEventDepartmentName(String ApprovalEventDepartmentName) {
        this.ApprovalEventDepartmentName = ApprovalEventDepartmentName;
    }

    public String getApprovalEventLeaveType() {
        return ApprovalEventLeaveType;
    }

    public void setApprovalEventLeaveType(String ApprovalEventLeaveType) {
        this.ApprovalEventLeaveType = ApprovalEventLeaveType;
    }

    public String getApprovalEventStartTime() {
        return ApprovalEventStartTime;
    }

    public void setApprovalEventStartTime(String ApprovalEventStartTime) {
        this.ApprovalEventStartTime = ApprovalEventStartTime;
    }

    public String getApprovalEventEndTime() {
        return ApprovalEventEndTime;
    }

    public void setApprovalEventEndTime(String ApprovalEventEndTime) {
        this.ApprovalEventEndTime = ApprovalEventEndTime;
    }

    public String getApprovalEventDuration() {
        return ApprovalEventDuration;
    }

    public void setApprovalEventDuration(String ApprovalEventDuration) {
        this.ApprovalEventDuration = ApprovalEventDuration;
    }

    public String getApprovalEventReason() {
        return ApprovalEventReason;
    }

    public void setApprovalEventReason(String ApprovalEventReason) {
        this.ApprovalEventReason = ApprovalEventReason;
    }

    public String getApprovalEventStatus() {
        return ApprovalEventStatus;
    }

    public void setApprovalEventStatus(String ApprovalEventStatus) {
        this.ApprovalEventStatus = ApprovalEventStatus;
    }

    public List<ApproverListBean> getApproverList() {
        return ApproverList;
    }

    public void setApproverList(List<ApproverListBean> ApproverList) {
        this.ApproverList = ApproverList;
    }

    public List<CarbonCopyListBean> getCarbonCopyList() {
        return CarbonCopyList;
    }

    public void setCarbonCopyList(List<CarbonCopyListBean> CarbonCopyList) {
        this.CarbonCopyList = CarbonCopyList;
    }

    public List<ApprovalEventImageListBean> getApprovalEventImageList() {
        return ApprovalEventImageList;
    }

    public void setApprovalEventImageList(List<ApprovalEventImageListBean> approvalEventImageList) {
        // The assignment needs no this. because the parameter differs in case from the field.
        // Renaming the parameter to match the field would require this. to avoid assigning the
        // parameter to itself.
        ApprovalEventImageList = approvalEventImageList;
    }

    
    /**
     * One attached image, with its id and its content string, both held as given.
     */
    public static class ApprovalEventImageListBean {

        private String ApprovalEventImageID;
        private String ApprovalEventImageContent;

        public String getApprovalEventImageID() {
            return ApprovalEventImageID;
        }

        public void setApprovalEventImageID(String ApprovalEventImageID) {
            this.ApprovalEventImageID = ApprovalEventImageID;
        }

        public String getApprovalEventImageContent() {
            return ApprovalEventImageContent;
        }

        public void setApprovalEventImageContent(String ApprovalEventImageContent) {
            this.ApprovalEventImageContent = ApprovalEventImageContent;
        }
    }

    /**
     * One person copied on the event, held by user identity id together with their true name.
     */
    public static class CarbonCopyListBean {

        private String CarbonCopyUserIdentityID;
        private String CarbonCopyTrueName;

        public String getCarbonCopyUserIdentityID() {
            return CarbonCopyUserIdentityID;
        }

        public void setCarbonCopyUserIdentityID(String carbonCopyUserIdentityID) {
            CarbonCopyUserIdentityID = carbonCopyUserIdentityID;
        }

        public String getCarbonCopyTrueName() {
            return CarbonCopyTrueName;
        }

        public void setCarbonCopyTrueName(String CarbonCopyTrueName) {
            this.CarbonCopyTrueName = CarbonCopyTrueName;
        }
    }

    /**
     * One approver, with identity id, name and a status of their own. A single event can thus
     * record a different status for each approver, alongside the event-level status.
     */
    public static class ApproverListBean {

        private String ApproverUserIdentityID;
        private String ApproverStatus;
        private String ApproverTrueName;

        public String getApproverUserIdentityID() {
            return ApproverUserIdentityID;
        }

        public void setApproverUserIdentityID(String approverUserIdentityID) {
            ApproverUserIdentityID = approverUserIdentityID;
        }

        public String getApproverTrueName() {
            return ApproverTrueName;
        }

        public void setApproverTrueName(String ApproverTrueName) {
            this.ApproverTrueName = ApproverTrueName;
        }

        public String getApproverStatus() {
            return ApproverStatus;
        }

        public void setApproverStatus(String ApproverStatus) {
            this.ApproverStatus = ApproverStatus;
        }
    }
}
