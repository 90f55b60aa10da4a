/*
 * Holds the details of one approval event as plain data: text fields about the applicant, event
 * type, status, department, duration and reason, plus four lists of nested entries for trip
 * schedule items, approvers, carbon-copy recipients and image ids. Every getter returns its field
 * as stored and every setter replaces it, with no validation, conversion or copying. All nested
 * types are static, so each can be created without an enclosing TripDetails, and none of the
 * classes here implement Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class TripDetails {

    /**
     * token is the only field with a lower-case name; the rest start with a capital letter and are
     * assigned in setters without this, because the parameter names are lower-case.
     */
    private String token;
    private String UserIdentityID;
    private String ApprovalEventType;
    private String UserTrueName;
    private String UserInfoCode;
    private String ApprovalEventStatus;
    private String ApprovalEventDepartmentName;
    /**
     * Duration is a String, so a value like "2.5" has to be parsed, for instance with
     * Double.parseDouble, before any arithmetic, and null or non-numeric text makes that parse
     * throw.
     */
    private String ApprovalEventDuration;
    private String ApprovalEventReason;
    /**
     * The four list fields are null until their setters run, so a caller iterating one must check
     * for null first.
     */
    private List<BussinessTripScheduleListBean> BussinessTripScheduleList;
    private List<ApproverListBean> ApproverList;
    private List<CarbonCopyListBean> CarbonCopyList;
    private List<ApprovalEventImageListBean> ApprovalEventImageList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserIdentityID() {
        return UserIdentityID;
    }

    public void setUserIdentityID(String userIdentityID) {
        UserIdentityID = userIdentityID;
    }

    /**
     * ApprovalEventType and ApprovalEventStatus are independent Strings, and setting one does not
     * change the other.
     */
    public String getApprovalEventType() {
        return ApprovalEventType;
    }

    public void setApprovalEventType(String approvalEventType) {
        ApprovalEventType = approvalEventType;
    }

    public String getUserTrueName() {
        return UserTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        UserTrueName = userTrueName;
    }

    public String getUserInfoCode() {
        return UserInfoCode;
    }

    public void setUserInfoCode(String userInfoCode) {
        UserInfoCode = userInfoCode;
    }

    public String getApprovalEventStatus() {
        return ApprovalEventStatus;
    }

    public void setApprovalEventStatus(String approvalEventStatus) {
        ApprovalEventStatus = approvalEventStatus;
    }

    public String getApprovalEventDepartmentName() {
        return ApprovalEventDepartmentName;
    }

    public void setApprovalEventDepartmentName(String approvalEventDepartmentName) {
        ApprovalEventDepartmentName = approvalEventDepartmentName;
    }

    public String getApprovalEventDuration() {
        return ApprovalEventDuration;
    }

    public void setApprovalEventDuration(String approvalEventDuration) {
        ApprovalEventDuration = approvalEventDuration;
    }

    public String getApprovalEventReason() {
        return ApprovalEventReason;
    }

    public void setApprovalEventReason(String approvalEventReason) {
        ApprovalEventReason = approvalEventReason;
    }

    /**
     * Returns the stored list reference, so adding or removing items through it changes this
     * object.
     */
    public List<BussinessTripScheduleListBean> getBussinessTripScheduleList() {
        return BussinessTripScheduleList;
    }

    public void setBussinessTripScheduleList(List<BussinessTripScheduleListBean> bussinessTripScheduleList) {
        BussinessTripScheduleList = bussinessTripScheduleList;
    }

    public List<ApproverListBean> getApproverList() {
        return ApproverList;
    }

    public void setApproverList(List<ApproverListBean> approverList) {
        ApproverList = approverList;
    }

    public List<CarbonCopyListBean> getCarbonCopyList() {
        return CarbonCopyList;
    }

    public void setCarbonCopyList(List<CarbonCopyListBean> carbonCopyList) {
        CarbonCopyList = carbonCopyList;
    }

    public List<ApprovalEventImageListBean> getApprovalEventImageList() {
        return ApprovalEventImageList;
    }

    public void setApprovalEventImageList(List<ApprovalEventImageListBean> approvalEventImageList) {
        ApprovalEventImageList = approvalEventImageList;
    }

    /**
     * Start and end dates are kept as separate Strings with no ordering check, so an end date
     * earlier than the start date is stored as given.
     */
    public static class BussinessTripScheduleListBean {

        private String BussinessTripScheduleID;
        private String BussinessTripScheduleAddress;
        private String BussinessTripScheduleStartDate;
        private String BussinessTripScheduleEndDate;

        public String getBussinessTripScheduleID() {
            return BussinessTripScheduleID;
        }

        public void setBussinessTripScheduleID(String BussinessTripScheduleID) {
            this.BussinessTripScheduleID = BussinessTripScheduleID;
        }

        public String getBussinessTripScheduleAddress() {
            return BussinessTripScheduleAddress;
        }

        public void setBussinessTripScheduleAddress(String BussinessTripScheduleAddress) {
            this.BussinessTripScheduleAddress = BussinessTripScheduleAddress;
        }

        public String getBussinessTripScheduleStartDate() {
            return BussinessTripScheduleStartDate;
        }

        public void setBussinessTripScheduleStartDate(String BussinessTripScheduleStartDate) {
            this.BussinessTripScheduleStartDate = BussinessTripScheduleStartDate;
        }

        public String getBussinessTripScheduleEndDate() {
            return BussinessTripScheduleEndDate;
        }

        public void setBussinessTripScheduleEndDate(String BussinessTripScheduleEndDate) {
            this.BussinessTripScheduleEndDate = BussinessTripScheduleEndDate;
        }
    }

    /**
     * Each approver entry has an identity id, a name and a status string; their order is whatever
     * order the list passed to setApproverList holds.
     */
    public static class ApproverListBean {

        private String ApproverUserIdentityID;
        private String ApproverTrueName;
        /**
         * Status is text, so tests on it are string comparisons that must allow for null.
         */
        private String ApproverStatus;

        public String getApproverUserIdentityID() {
            return ApproverUserIdentityID;
        }

        public void setApproverUserIdentityID(String ApproverUserIdentityID) {
            this.ApproverUserIdentityID = ApproverUserIdentityID;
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

    /**
     * Carbon-copy entries hold only an identity id and a name, with no status field.
     */
    public static class CarbonCopyListBean {

        private String CarbonCopyUserIdentityID;
        private String CarbonCopyTrueName;

        public String getCarbonCopyUserIdentityID() {
            return CarbonCopyUserIdentityID;
        }

        public void setCarbonCopyUserIdentityID(String CarbonCopyUserIdentityID) {
            this.CarbonCopyUserIdentityID = CarbonCopyUserIdentityID;
        }

        public String getCarbonCopyTrueName() {
            return CarbonCopyTrueName;
        }

        public void setCarbonCopyTrueName(String CarbonCopyTrueName) {
            this.CarbonCopyTrueName = CarbonCopyTrueName;
        }
    }

    /**
     * Each image entry holds only an id string; no image data or address is stored here.
     */
    public static class ApprovalEventImageListBean {

        private String ApprovalEventImageID;

        public String getApprovalEventImageID() {
            return ApprovalEventImageID;
        }

        public void setApprovalEventImageID(String ApprovalEventImageID) {
            this.ApprovalEventImageID = ApprovalEventImageID;
        }
    }
}
