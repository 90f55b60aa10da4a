/*
 * Mutable holder for a list of records. Each record is a flat bean of String fields covering the
 * event, its time span, resource names, cancellation and approval details, intent types and a
 * section count. The outer class only wraps the list: the getter returns the stored list itself
 * and the setter replaces it, with no copy or null check. Each nested bean is plain get and set
 * pairs with no logic. Times, states and counts stay as text and must be parsed by callers.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.applyresource;

import java.util.List;

public class SearchApplyReserveResourceListResult {
    /**
     * Null until set, so callers must handle null as well as an empty list.
     */
    private List<ApplyReserveResourceListBean> applyReserveResourceList;

    public List<ApplyReserveResourceListBean> getApplyReserveResourceList() {
        return applyReserveResourceList;
    }

    public void setApplyReserveResourceList(List<ApplyReserveResourceListBean> applyReserveResourceList) {
        this.applyReserveResourceList = applyReserveResourceList;
    }

    /**
     * Static nested, so records are created without an outer instance. The order of fields differs
     * from the order of getters, which has no effect on behaviour.
     */
    public static class ApplyReserveResourceListBean {

        private String ApplyRemark;
        private String ApprovalRemark;
        /**
         * The approval time, approver, phone and remark are separate strings; nothing here
         * requires them to be filled together.
         */
        private String ApprovalTime;
        private String Approver;
        private String ApproverPhone;
        private String BaseEventID;
        private String BaseEventType;
        private String BaseEventState;
        private String BaseEventName;
        private String CreateTime;
        /**
         * Start and end are independent strings; nothing checks their format or that the end comes
         * after the start.
         */
        private String StartTime;
        private String EndTime;
        private String ResourceTypeName;
        private String ResourceRangeName;
        /**
         * Stored as given; nothing links it to BaseEventState, so a reason may be present whatever
         * the state holds.
         */
        private String CancelReason;
        /**
         * The three intent fields are set independently; nothing keeps IntentTypeName consistent
         * with the second and third type values.
         */
        private String IntentSecondType;
        private String IntentThirdType;
        private String IntentTypeName;
        private String SectionCount;//节次

        public String getIntentSecondType() {
            return IntentSecondType;
        }

        /**
         * Assigns without this. because the parameter's lower-case first letter keeps it distinct
         * from the field.
         */
        public void setIntentSecondType(String intentSecondType) {
            IntentSecondType = intentSecondType;
        }

        public String getIntentThirdType() {
            return IntentThirdType;
        }

        public void setIntentThirdType(String intentThirdType) {
            IntentThirdType = intentThirdType;
        }

        public String getIntentTypeName() {
            return IntentTypeName;
        }

        public void setIntentTypeName(String intentTypeName) {
            IntentTypeName = intentTypeName;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventType() {
            return BaseEventType;
        }

        public void setBaseEventType(String baseEventType) {
            BaseEventType = baseEventType;
        }

        public String getBaseEventState() {
            return BaseEventState;
        }

        public void setBaseEventState(String baseEventState) {
            BaseEventState = baseEventState;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getResourceTypeName() {
            return ResourceTypeName;
        }

        public void setResourceTypeName(String resourceTypeName) {
            ResourceTypeName = resourceTypeName;
        }

        public String getResourceRangeName() {
            return ResourceRangeName;
        }

        public void setResourceRangeName(String resourceRangeName) {
            ResourceRangeName = resourceRangeName;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String cancelReason) {
            CancelReason = cancelReason;
        }

        public String getApplyRemark() {
            return ApplyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            ApplyRemark = applyRemark;
        }

        public String getApprover() {
            return Approver;
        }

        public void setApprover(String approver) {
            Approver = approver;
        }

        public String getApproverPhone() {
            return ApproverPhone;
        }

        public void setApproverPhone(String approverPhone) {
            ApproverPhone = approverPhone;
        }

        public String getApprovalTime() {
            return ApprovalTime;
        }

        public void setApprovalTime(String approvalTime) {
            ApprovalTime = approvalTime;
        }

        public String getApprovalRemark() {
            return ApprovalRemark;
        }

        public void setApprovalRemark(String approvalRemark) {
            ApprovalRemark = approvalRemark;
        }

        /**
         * Returned as text; a caller that needs a number must parse it and handle a null or
         * non-numeric value.
         */
        public String getSectionCount() {
            return SectionCount;
        }

        public void setSectionCount(String sectionCount) {
            SectionCount = sectionCount;
        }
    }
}
