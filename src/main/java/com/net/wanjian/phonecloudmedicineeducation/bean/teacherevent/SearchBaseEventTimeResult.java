/*
 * Carries room-booking context for one time: a room text, a start time, a time span, a
 * current-system-time string, the rooms on offer, and a list of existing start/end usages. Every
 * value passes through its setter unchanged. Nothing here compares the usages with the start time,
 * checks for overlaps or picks a room, so that work falls to whoever reads the lists.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class SearchBaseEventTimeResult {

    /**
     * RoomText : 临床教研室
     * StartTime : 2016-10-22 07:25:00
     * TimeSpan : 35
     * roomUsingList : []
     * CurrentSystemTime : 0001-01-01 00:00:00
     * roomList : [{"RoomID":"B4634D8E951E45ADACF9FADB78A205AB","RoomName":"临床能力中心","IsNeedApproval":"1"},{"RoomID":"5ADBFE5A2A6C4A5EBBE4C3CEB5A8CFAE","RoomName":"教研室（无配备电脑）","IsNeedApproval":"0"},{"RoomID":"249D2307BF384FBDAED03E3E627A7BC7","RoomName":"急救技能中心电脑机房","IsNeedApproval":"1"},{"RoomID":"9E7DB2EF4C2442E686E0E4CEDD7F4AB7","RoomName":"临床教研室","IsNeedApproval":"1"},{"RoomID":"C0A625BAB6004B458D7617589EA89C01","RoomName":"数字化机房小会议室","IsNeedApproval":"1"}]
     */

    private String RoomText;
    private String StartTime;
    private String TimeSpan;
    /**
     * In the sample this is "0001-01-01 00:00:00", which is still a well-formed date string.
     * Parsing it succeeds, so code must not assume the value lies near the present.
     */
    private String CurrentSystemTime;
    /**
     * Empty in the sample ([]), which differs from null; check for both before iterating.
     */
    private List<RoomUsingListBean> roomUsingList;
    private List<RoomListBean> roomList;

    public String getRoomText() {
        return RoomText;
    }

    public void setRoomText(String RoomText) {
        this.RoomText = RoomText;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String TimeSpan) {
        this.TimeSpan = TimeSpan;
    }

    public String getCurrentSystemTime() {
        return CurrentSystemTime;
    }

    public void setCurrentSystemTime(String CurrentSystemTime) {
        this.CurrentSystemTime = CurrentSystemTime;
    }

    public List<RoomUsingListBean> getRoomUsingList() {
        return roomUsingList;
    }

    public void setRoomUsingList(List<RoomUsingListBean> roomUsingList) {
        this.roomUsingList = roomUsingList;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    /**
     * An existing usage, as a start and end string pair. Nothing checks that EndTime comes after
     * StartTime, and any overlap test against another slot must parse both strings first.
     */
    public static class RoomUsingListBean {
        private String StartTime;
        private String EndTime;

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
    }

    public static class RoomListBean {
        /**
         * RoomID : B4634D8E951E45ADACF9FADB78A205AB
         * RoomName : 临床能力中心
         * IsNeedApproval : 1
         */

        private String RoomID;
        private String RoomName;
        /**
         * A flag string ("1" or "0" in the sample), not a boolean. Compare it with "1".equals(...)
         * so that an unset value yields false instead of throwing.
         */
        private String IsNeedApproval;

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

        public String getIsNeedApproval() {
            return IsNeedApproval;
        }

        public void setIsNeedApproval(String IsNeedApproval) {
            this.IsNeedApproval = IsNeedApproval;
        }
    }
}
