/*
 * Mutable holder for a list of records. Each record names a participant, the event and its
 * creator, and gives a start time, an end time and a room. The wrapper's getter returns the stored
 * list directly and its setter swaps in a new one, so callers share the same list object. Each
 * record is a flat bean of String fields with get and set pairs and no logic.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.applyresource;

import java.util.List;

public class SearchApplyReserveResourceOfPartakeResult {

    /**
     * Null until set; callers should guard against null as well as against an empty list.
     */
    private List<EventInfoListBean> eventInfoList;

    public List<EventInfoListBean> getEventInfoList() {
        return eventInfoList;
    }

    public void setEventInfoList(List<EventInfoListBean> eventInfoList) {
        this.eventInfoList = eventInfoList;
    }

    /**
     * Static nested, so a record exists apart from any wrapper instance. Each record holds a
     * single start, end and room value rather than a list of them.
     */
    public static class EventInfoListBean {
        /**
         * PartakeUserName : 参与人名称
         * BaseEventID : 申请单号
         * BaseEventTimeID : 申请ID
         * BaseEventName : 申请标题
         * EventType : 申请类型
         * CreatorName : 申请人姓名
         * CreatorPhone : 申请人电话号
         * StartTime : 教学开始时间
         * EndTime : 教学结束时间
         * RoomName : 教学地点
         */

        private String PartakeUserName;
        private String BaseEventID;
        private String BaseEventTimeID;
        private String BaseEventName;
        private String EventType;
        /**
         * Creator name and phone are separate strings stored as given, with no format check on the
         * phone.
         */
        private String CreatorName;
        private String CreatorPhone;
        /**
         * Both times are kept as plain text; no format or ordering is checked here.
         */
        private String StartTime;
        private String EndTime;
        private String RoomName;

        public String getPartakeUserName() {
            return PartakeUserName;
        }

        /**
         * Uses this. because the parameter has exactly the field's name and would otherwise hide
         * it.
         */
        public void setPartakeUserName(String PartakeUserName) {
            this.PartakeUserName = PartakeUserName;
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

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String BaseEventName) {
            this.BaseEventName = BaseEventName;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String EventType) {
            this.EventType = EventType;
        }

        public String getCreatorName() {
            return CreatorName;
        }

        public void setCreatorName(String CreatorName) {
            this.CreatorName = CreatorName;
        }

        public String getCreatorPhone() {
            return CreatorPhone;
        }

        public void setCreatorPhone(String CreatorPhone) {
            this.CreatorPhone = CreatorPhone;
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

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }
    }
}
