/*
 * Holds a reservation-detail payload as plain mutable state: a token string and one nested record
 * whose fields are all strings apart from one list of strings. Nothing is validated, converted or
 * derived. Each getter returns exactly what its setter last stored, or null if it was never set,
 * so parsing of times, states and flags is left to callers.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.orderevent;

import java.util.List;

public class GetReservationDetailsBean {

    private String token;
    /**
     * Null until set, and nothing here creates a default instance, so callers reading nested
     * fields must check it first.
     */
    private RoomReserveDetailBean roomReserveDetail;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public RoomReserveDetailBean getRoomReserveDetail() {
        return roomReserveDetail;
    }

    public void setRoomReserveDetail(RoomReserveDetailBean roomReserveDetail) {
        this.roomReserveDetail = roomReserveDetail;
    }

    /**
     * Static nested, so it can be built without an outer instance. Its setters need this. because
     * each parameter has its field's exact name; without it the assignment would hit the parameter
     * itself and leave the field null.
     */
    public static class RoomReserveDetailBean {

        private String RoomReserveName;
        /**
         * Start and end times are raw strings; no format, ordering or range between them is
         * enforced here.
         */
        private String RoomReserveStartTime;
        private String RoomReserveEndTime;
        private String RoomName;
        private String RoomReservePublishConditionRemark;
        private String RoomReserveDeviceRequire;
        private String RoomReserveEventRemark;
        /**
         * A flag held as a string rather than a boolean, so callers compare text and must handle
         * null.
         */
        private String RoomReserveIsValidPeriod;
        private String RoomReserveState;
        private String RoomReserveCancelReason;
        /**
         * The getter and setter pass the list reference straight through with no copy, so edits
         * made through any holder of it are seen by this bean too.
         */
        private List<String> publishConditionList;

        public String getRoomReserveName() {
            return RoomReserveName;
        }

        public void setRoomReserveName(String RoomReserveName) {
            this.RoomReserveName = RoomReserveName;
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

        public String getRoomReservePublishConditionRemark() {
            return RoomReservePublishConditionRemark;
        }

        public void setRoomReservePublishConditionRemark(String RoomReservePublishConditionRemark) {
            this.RoomReservePublishConditionRemark = RoomReservePublishConditionRemark;
        }

        public String getRoomReserveDeviceRequire() {
            return RoomReserveDeviceRequire;
        }

        public void setRoomReserveDeviceRequire(String RoomReserveDeviceRequire) {
            this.RoomReserveDeviceRequire = RoomReserveDeviceRequire;
        }

        public String getRoomReserveEventRemark() {
            return RoomReserveEventRemark;
        }

        public void setRoomReserveEventRemark(String RoomReserveEventRemark) {
            this.RoomReserveEventRemark = RoomReserveEventRemark;
        }

        public String getRoomReserveIsValidPeriod() {
            return RoomReserveIsValidPeriod;
        }

        public void setRoomReserveIsValidPeriod(String RoomReserveIsValidPeriod) {
            this.RoomReserveIsValidPeriod = RoomReserveIsValidPeriod;
        }

        public String getRoomReserveState() {
            return RoomReserveState;
        }

        public void setRoomReserveState(String RoomReserveState) {
            this.RoomReserveState = RoomReserveState;
        }

        public String getRoomReserveCancelReason() {
            return RoomReserveCancelReason;
        }

        public void setRoomReserveCancelReason(String RoomReserveCancelReason) {
            this.RoomReserveCancelReason = RoomReserveCancelReason;
        }

        public List<String> getPublishConditionList() {
            return publishConditionList;
        }

        public void setPublishConditionList(List<String> publishConditionList) {
            this.publishConditionList = publishConditionList;
        }
    }
}
