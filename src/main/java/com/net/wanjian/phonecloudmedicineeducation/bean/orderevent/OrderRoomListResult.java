/*
 * Holds a list of rooms, each with an ID, a name, a use-state string and a nested list of the
 * events occupying it, whose names, times and types are all strings. Each room also carries an int
 * selectState that starts at 0 and changes through setSelectState. Lists are stored and returned
 * by reference.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.orderevent;

import java.util.List;

public class OrderRoomListResult {


    private List<RoomListBean> roomList;

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    public static class RoomListBean {

        private String RoomID;
        private String RoomName;
        private String RoomUseState;
        /**
         * Null until set, so an unset schedule and an empty one are different cases for callers.
         */
        private List<RoomInUseListBean> roomInUseList;

        /**
         * A primitive int, so a freshly built room reads as 0 rather than null; what each number
         * means rests with the code that sets and reads it.
         */
        private int selectState ;

        public int getSelectState() {
            return selectState;
        }

        public void setSelectState(int selectState) {
            this.selectState = selectState;
        }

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

        public String getRoomUseState() {
            return RoomUseState;
        }

        public void setRoomUseState(String RoomUseState) {
            this.RoomUseState = RoomUseState;
        }

        public List<RoomInUseListBean> getRoomInUseList() {
            return roomInUseList;
        }

        public void setRoomInUseList(List<RoomInUseListBean> roomInUseList) {
            this.roomInUseList = roomInUseList;
        }

        /**
         * Each entry describes one event in the room, with start and end as raw strings. Nothing
         * here keeps the end after the start or stops entries from overlapping.
         */
        public static class RoomInUseListBean {

            private String EventName;
            private String EventStartTime;
            private String EventEndTime;
            private String EventType;

            public String getEventName() {
                return EventName;
            }

            public void setEventName(String EventName) {
                this.EventName = EventName;
            }

            public String getEventStartTime() {
                return EventStartTime;
            }

            public void setEventStartTime(String EventStartTime) {
                this.EventStartTime = EventStartTime;
            }

            public String getEventEndTime() {
                return EventEndTime;
            }

            public void setEventEndTime(String EventEndTime) {
                this.EventEndTime = EventEndTime;
            }

            public String getEventType() {
                return EventType;
            }

            public void setEventType(String EventType) {
                this.EventType = EventType;
            }
        }
    }
}
