/*
 * Holds one page of room-reservation summaries, together with a token, a page index and a total
 * count, all as strings. Both the outer class and its nested entry type implement Serializable. A
 * whole result, list included, can therefore go through Java serialization, provided the list
 * implementation itself is serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.orderevent;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or renaming a field changes it, and copies serialized before the change then fail to load.
 */
public class SearchRoomReserveListResult implements Serializable {

    private String token;
    /**
     * Page index and total count are strings, so paging arithmetic needs parsing first. For
     * example, totalCount "45" must become 45 via Integer.parseInt, and a null or non-numeric
     * value makes that call throw NumberFormatException.
     */
    private String pageIndex;
    private String totalCount;
    private List<RoomReserveListBean> roomReserveList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public List<RoomReserveListBean> getRoomReserveList() {
        return roomReserveList;
    }

    public void setRoomReserveList(List<RoomReserveListBean> roomReserveList) {
        this.roomReserveList = roomReserveList;
    }

    /**
     * Static nested and Serializable on its own, so entries can be serialized apart from the page
     * that held them. Its six fields are all strings and null until set.
     */
    public static class RoomReserveListBean implements Serializable {

        private String RoomReserveID;
        private String RoomReserveName;
        private String RoomReserveState;
        private String RoomReserveStartTime;
        private String RoomReserveEndTime;
        private String RoomName;

        public String getRoomReserveID() {
            return RoomReserveID;
        }

        public void setRoomReserveID(String RoomReserveID) {
            this.RoomReserveID = RoomReserveID;
        }

        public String getRoomReserveName() {
            return RoomReserveName;
        }

        public void setRoomReserveName(String RoomReserveName) {
            this.RoomReserveName = RoomReserveName;
        }

        public String getRoomReserveState() {
            return RoomReserveState;
        }

        public void setRoomReserveState(String RoomReserveState) {
            this.RoomReserveState = RoomReserveState;
        }

        public String getRoomReserveStartTime() {
            return RoomReserveStartTime;
        }

        public void setRoomReserveStartTime(String RoomReserveStartTime) {
            this.RoomReserveStartTime = RoomReserveStartTime;
        }

        public String getRoomReserveEndTime() {
            return RoomReserveEndTime;
        }

        public void setRoomReserveEndTime(String RoomReserveEndTime) {
            this.RoomReserveEndTime = RoomReserveEndTime;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }
    }
}
