/*
 * Holds a page of approval events: a total count, a count of unapproved events and a list of
 * summary rows. Each row carries the event id, creation time, the applicant's code, identity id
 * and name, the type, start and end dates and the status. All values are Strings, set and returned
 * unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class ApprovalList {

    private String token;
    /**
     * Both counts are text, so showing or comparing them needs parsing by the caller. Null or
     * non-numeric input is not caught here.
     */
    private String ApprovalEventTotalCount;
    private String ApprovalEventUnapprovedCount;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<ApprovalEventListBean> ApprovalEventList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApprovalEventTotalCount() {
        return ApprovalEventTotalCount;
    }

    public void setApprovalEventTotalCount(String ApprovalEventTotalCount) {
        this.ApprovalEventTotalCount = ApprovalEventTotalCount;
    }

    public String getApprovalEventUnapprovedCount() {
        return ApprovalEventUnapprovedCount;
    }

    public void setApprovalEventUnapprovedCount(String ApprovalEventUnapprovedCount) {
        this.ApprovalEventUnapprovedCount = ApprovalEventUnapprovedCount;
    }

    public List<ApprovalEventListBean> getApprovalEventList() {
        return ApprovalEventList;
    }

    public void setApprovalEventList(List<ApprovalEventListBean> ApprovalEventList) {
        this.ApprovalEventList = ApprovalEventList;
    }

    /**
     * One summary row per event. ApprovalEventID is the row's id for the event itself, distinct
     * from the applicant's UserIdentityID and UserInfoCode.
     */
    public static class ApprovalEventListBean {

        private String ApprovalEventID;
        private String ApprovalEventCreateTime;
        private String UserInfoCode;
        private String UserIdentityID;
        private String UserInfoTrueName;
        private String ApprovalEventType;
        /**
         * Rows use fields named StartDate and EndDate, whereas ApprovalDetails holds StartTime and
         * EndTime, so the two classes do not share names for these values.
         */
        private String ApprovalEventStartDate;
        private String ApprovalEventEndDate;
        /**
         * The status text is stored as given, with no set of permitted values defined here.
         */
        private String ApprovalEventStatus;

        public String getApprovalEventID() {
            return ApprovalEventID;
        }

        public void setApprovalEventID(String ApprovalEventID) {
            this.ApprovalEventID = ApprovalEventID;
        }

        public String getApprovalEventCreateTime() {
            return ApprovalEventCreateTime;
        }

        public void setApprovalEventCreateTime(String ApprovalEventCreateTime) {
            this.ApprovalEventCreateTime = ApprovalEventCreateTime;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getApprovalEventType() {
            return ApprovalEventType;
        }

        public void setApprovalEventType(String ApprovalEventType) {
            this.ApprovalEventType = ApprovalEventType;
        }

        public String getApprovalEventStartDate() {
            return ApprovalEventStartDate;
        }

        public void setApprovalEventStartDate(String ApprovalEventStartDate) {
            this.ApprovalEventStartDate = ApprovalEventStartDate;
        }

        public String getApprovalEventEndDate() {
            return ApprovalEventEndDate;
        }

        public void setApprovalEventEndDate(String ApprovalEventEndDate) {
            this.ApprovalEventEndDate = ApprovalEventEndDate;
        }

        public String getApprovalEventStatus() {
            return ApprovalEventStatus;
        }

        public void setApprovalEventStatus(String ApprovalEventStatus) {
            this.ApprovalEventStatus = ApprovalEventStatus;
        }
    }
}
