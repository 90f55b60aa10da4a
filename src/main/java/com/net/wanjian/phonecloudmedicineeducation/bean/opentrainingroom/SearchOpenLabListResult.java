/*
 * Holds one page of events with the total count and a holiday flag beside it. Count and flags are
 * all text, so tests must compare strings, for example "1".equals(isHoliday), which also gives
 * false on null instead of throwing.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom;

import java.util.List;

/**
 * One page of open-lab events; isHoliday tells whether today is a weekend or holiday ("1").
 */
public class SearchOpenLabListResult {

    /**
     * Separate from eventList.size(); nothing here keeps the two in step, so a page can hold fewer
     * events than this total.
     */
    private String totalCount;
    private String isHoliday;
    /**
     * Null, not empty, when unset, and the getter returns the live list.
     */
    private List<Event> eventList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getIsHoliday() {
        return isHoliday;
    }

    public void setIsHoliday(String isHoliday) {
        this.isHoliday = isHoliday;
    }

    public List<Event> getEventList() {
        return eventList;
    }

    public void setEventList(List<Event> eventList) {
        this.eventList = eventList;
    }

    /**
     * One event of the page, static so it can be built without the outer result.
     */
    public static class Event {

        private String BaseEventID;
        private String BaseEventName;
        private String BaseEventStartTime;
        private String BaseEventEndTime;
        private String BaseEventDeviceRequire;
        private String RoomName;
        /**
         * Per-event flag, distinct from the page-wide isHoliday; nothing here relates one to the
         * other, so both must be read where both matter.
         */
        private String IsOpenHoliday;

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        public String getBaseEventStartTime() {
            return BaseEventStartTime;
        }

        public void setBaseEventStartTime(String baseEventStartTime) {
            BaseEventStartTime = baseEventStartTime;
        }

        public String getBaseEventEndTime() {
            return BaseEventEndTime;
        }

        public void setBaseEventEndTime(String baseEventEndTime) {
            BaseEventEndTime = baseEventEndTime;
        }

        public String getBaseEventDeviceRequire() {
            return BaseEventDeviceRequire;
        }

        public void setBaseEventDeviceRequire(String baseEventDeviceRequire) {
            BaseEventDeviceRequire = baseEventDeviceRequire;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getIsOpenHoliday() {
            return IsOpenHoliday;
        }

        public void setIsOpenHoliday(String isOpenHoliday) {
            IsOpenHoliday = isOpenHoliday;
        }

    }

}
