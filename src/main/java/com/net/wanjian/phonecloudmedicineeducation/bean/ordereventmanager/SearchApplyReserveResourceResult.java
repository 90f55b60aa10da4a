/*
 * Holds the details of one resource reservation request as plain String values, plus a nested list
 * of time slots that each carry their own list of rooms. Readers go from getBaseEventTimeList to
 * each BaseEventTimeListBean, and then through getRoomList to each RoomListBean, which gives a
 * three-level tree. No method computes or checks anything: each getter returns what its setter
 * last stored, or null if it was never set. Times, states and types are all kept as text, so any
 * ordering, comparison or state check has to parse them outside this class.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager;

import java.util.List;

public class SearchApplyReserveResourceResult {

    /**
     * Some field names start with a capital letter and some do not, and they are kept as they
     * stand. The accessor names are the same either way, so an accessor name alone doesn't show a
     * field's casing.
     */
    private String                BaseEventID;
    private String                BaseEventName;
    private String                BaseEventState;
    private String                EventType;
    /**
     * Start and end are free text. Nothing here checks that the start comes before the end, or
     * that they cover the times in baseEventTimeList.
     */
    private String                BaseEventStartTime;
    private String                BaseEventEndTime;
    private String                ResourceTypeName;
    private String                ResourceRangeName;
    private String                creatorName;
    private String                creatorTime;
    private String                creatorPhone;
    private String                applyRemark;
    private String                approvalorName;
    private String                approvalorPhone;
    private String                rejectRemark;
    /**
     * Null until setBaseEventTimeList is called, and it may also be empty, so callers walking the
     * slots must guard against both before iterating.
     */
    private List<BaseEventTimeListBean> baseEventTimeList;
    private String                cancelReason;      // 取消原因
    /**
     * Kept apart from BaseEventState and from each slot's own approvalState in
     * BaseEventTimeListBean. Nothing here keeps the three in step.
     */
    private String                approvalState;     // 申请事件所属的审批确认状态
    private String                IntentSecondType;  // 相对活动二级表的类型
    private String                IntentThirdType;   // 相对活动表三级类型
    private String                IntentTypeName;    // 相对活动表类型名称
    private String                PublishDescribe;   // 相对活动表公告描述

    public String getPublishDescribe() {
        return PublishDescribe;
    }

    /**
     * Assigns without this., which works only because the parameter's lower-case first letter
     * makes it a different name from the field. Renaming the parameter to match the field would
     * make the assignment hit only the parameter.
     */
    public void setPublishDescribe(String publishDescribe) {
        PublishDescribe = publishDescribe;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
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

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String BaseEventID) {
        this.BaseEventID = BaseEventID;
    }

    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String BaseEventName) {
        this.BaseEventName = BaseEventName;
    }

    public String getBaseEventState() {
        return BaseEventState;
    }

    public void setBaseEventState(String BaseEventState) {
        this.BaseEventState = BaseEventState;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String EventType) {
        this.EventType = EventType;
    }

    public String getBaseEventStartTime() {
        return BaseEventStartTime;
    }

    public void setBaseEventStartTime(String BaseEventStartTime) {
        this.BaseEventStartTime = BaseEventStartTime;
    }

    public String getBaseEventEndTime() {
        return BaseEventEndTime;
    }

    public void setBaseEventEndTime(String BaseEventEndTime) {
        this.BaseEventEndTime = BaseEventEndTime;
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

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public String getCreatorPhone() {
        return creatorPhone;
    }

    public void setCreatorPhone(String creatorPhone) {
        this.creatorPhone = creatorPhone;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getApprovalorName() {
        return approvalorName;
    }

    public void setApprovalorName(String approvalorName) {
        this.approvalorName = approvalorName;
    }

    public String getApprovalorPhone() {
        return approvalorPhone;
    }

    public void setApprovalorPhone(String approvalorPhone) {
        this.approvalorPhone = approvalorPhone;
    }

    public String getRejectRemark() {
        return rejectRemark;
    }

    public void setRejectRemark(String rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object's slots.
     */
    public List<BaseEventTimeListBean> getBaseEventTimeList() {
        return baseEventTimeList;
    }

    /**
     * Keeps the given reference without copying, so later changes made by the caller to that list
     * show through getBaseEventTimeList.
     */
    public void setBaseEventTimeList(List<BaseEventTimeListBean> baseEventTimeList) {
        this.baseEventTimeList = baseEventTimeList;
    }

    /**
     * One time slot of the request. It has its own approvalState separate from the outer one, so
     * the structure lets slots of one request carry different states.
     */
    public static class BaseEventTimeListBean {

        private String BaseEventTimeID;
        private String StartTime;
        private String EndTime;
        private String approvalState; // (时段)审批确认状态
        /**
         * Rooms for this slot. Null until setRoomList is called, and returned by reference like
         * the outer list.
         */
        private List<RoomListBean> roomList;

        public String getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(String approvalState) {
            this.approvalState = approvalState;
        }

        public String getBaseEventTimeID() {
            return BaseEventTimeID;
        }

        public void setBaseEventTimeID(String BaseEventTimeID) {
            this.BaseEventTimeID = BaseEventTimeID;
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

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<RoomListBean> roomList) {
            this.roomList = roomList;
        }

        /**
         * A room held only as an ID and a display name. The structure lets the same RoomID appear
         * under several slots, and nothing here removes duplicates.
         */
        public static class RoomListBean {

            private String RoomID;
            private String RoomName;

            public String getRoomID() {
                return RoomID;
            }

            public void setRoomID(String RoomID) {
                this.RoomID = RoomID;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String RoomName) {
                this.RoomName = RoomName;
            }
        }
    }
}
