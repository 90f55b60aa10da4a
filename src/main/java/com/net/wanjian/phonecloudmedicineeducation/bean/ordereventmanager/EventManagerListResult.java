/*
 * Holds one page of event entries, each a flat record of strings. An entry covers remark, intent
 * types, resource range and type names, IDs, creator, department, times, approval details and
 * state. Paging values are strings and the entry list is a reference, with no parsing, validation
 * or copying anywhere. Unlike EventManagerDetailsResult, neither class implements Serializable,
 * and each entry holds a single room name rather than a list of rooms.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager;

import java.util.List;

public class EventManagerListResult {

    /**
     * Both are strings and null until set, so a caller doing paging arithmetic must parse them and
     * handle null, which Integer.parseInt rejects with NumberFormatException.
     */
    private String pageIndex;
    private String totalCount;

    /**
     * Null until set, and shared by reference through the getter and setter, so an unset list and
     * an empty one are different cases.
     */
    private List<BaseEventTimeListBean> baseEventTimeList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<BaseEventTimeListBean> getBaseEventTimeList() {
        return baseEventTimeList;
    }

    public void setBaseEventTimeList(List<BaseEventTimeListBean> baseEventTimeList) {
        this.baseEventTimeList = baseEventTimeList;
    }

    /**
     * Every field is a string, so states, flags and times all reach callers as raw text, and any
     * field left unset is null.
     */
    public static class BaseEventTimeListBean {
        private String ApplyRemark;
        private String IntentSecondType;
        private String IntentThirdType;
        private String IntentTypeName;
        /**
         * A flag held as text, so its meaning rests on callers' string comparisons and must allow
         * for null.
         */
        private String IsApplyResourceDeal;
        private String ResourceRangeName;
        private String ResourceTypeName;
        private String BaseEventID;
        private String BaseEventTimeID;
        private String EventID;
        private String EventType;
        private String BaseEventName;
        private String DepartmentName;
        private String CreateUserPhoneNumber;
        /**
         * StatTime and EndTime are raw strings with accessors getStatTime and getEndTime; nothing
         * checks their format or that one precedes the other.
         */
        private String StatTime;
        private String EndTime;
        private String CreateUserName;
        private String CreateTime;
        /**
         * These four fields start lowercase while the others start uppercase. Accessor names come
         * out the same either way, so the difference matters only to code that reads fields by
         * name.
         */
        private String approvalState;
        private String roomName;
        private String approvalorName;
        private String approvalTime;

        /**
         * Two more type-name strings, independent of the intent type fields above; nothing links
         * or checks them against each other.
         */
        private String EducationActivityTypeName;

        private String TrainTypeName;

        /**
         * Separate from approvalState; each changes only through its own setter.
         */
        private String BaseEventState;

        public String getBaseEventState() {
            return BaseEventState;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment targets the
         * field without this. Renaming the parameter to match the field exactly would turn it into
         * a self-assignment that leaves the field unchanged.
         */
        public void setBaseEventState(String baseEventState) {
            BaseEventState = baseEventState;
        }

        public String getEducationActivityTypeName() {
            return EducationActivityTypeName;
        }

        public void setEducationActivityTypeName(String educationActivityTypeName) {
            EducationActivityTypeName = educationActivityTypeName;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String trainTypeName) {
            TrainTypeName = trainTypeName;
        }

        public String getIntentSecondType() {
            return IntentSecondType;
        }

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

        public String getIsApplyResourceDeal() {
            return IsApplyResourceDeal;
        }

        public void setIsApplyResourceDeal(String isApplyResourceDeal) {
            IsApplyResourceDeal = isApplyResourceDeal;
        }

        public String getApplyRemark() {
            return ApplyRemark;
        }

        /**
         * Here the parameter has the field's exact name, so this. is required for the value to
         * land in the field.
         */
        public void setApplyRemark(String ApplyRemark) {
            this.ApplyRemark = ApplyRemark;
        }

        public String getResourceTypeName() {
            return ResourceTypeName;
        }

        public void setResourceTypeName(String ResourceTypeName) {
            this.ResourceTypeName = ResourceTypeName;
        }

        public String getResourceRangeName() {
            return ResourceRangeName;
        }

        public void setResourceRangeName(String ResourceRangeName) {
            this.ResourceRangeName = ResourceRangeName;
        }

        public String getCreateUserPhoneNumber() {
            return CreateUserPhoneNumber;
        }

        public void setCreateUserPhoneNumber(String CreateUserPhoneNumber) {
            this.CreateUserPhoneNumber = CreateUserPhoneNumber;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String BaseEventID) {
            this.BaseEventID = BaseEventID;
        }

        public String getBaseEventTimeID() {
            return BaseEventTimeID;
        }

        public void setBaseEventTimeID(String BaseEventTimeID) {
            this.BaseEventTimeID = BaseEventTimeID;
        }

        public String getEventID() {
            return EventID;
        }

        public void setEventID(String EventID) {
            this.EventID = EventID;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String EventType) {
            this.EventType = EventType;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String BaseEventName) {
            this.BaseEventName = BaseEventName;
        }

        public String getStatTime() {
            return StatTime;
        }

        /**
         * Uses this. because the parameter shares the field's exact name; the same holds for the
         * remaining setters below that take capitalised parameters.
         */
        public void setStatTime(String StatTime) {
            this.StatTime = StatTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getApprovalState() {
            return approvalState;
        }

        /**
         * Lowercase field and parameter share one name, so this. again separates them; the getter
         * returns whatever string was last stored, or null.
         */
        public void setApprovalState(String approvalState) {
            this.approvalState = approvalState;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getApprovalorName() {
            return approvalorName;
        }

        public void setApprovalorName(String approvalorName) {
            this.approvalorName = approvalorName;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }
    }
}
