/*
 * Wraps the description of a single room: the outer object holds one RoomDetailBean, and that
 * holds the room's text fields plus two lists, one of events that conflict with the room and one
 * of devices in it. Reading goes from the outer getter to the room's getters and then to the list
 * elements. Any level may be null if its setter was never called, so each step needs a null check.
 * Only the two element types are declared Serializable, and device entries also carry a selection
 * flag kept apart from their descriptive fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

public class SearchLabReserveRoomDetailResult {

    /**
     * A single room, not a list; it is null until setRoomDetail is called.
     */
    private RoomDetailBean roomDetail;

    public RoomDetailBean getRoomDetail() {
        return roomDetail;
    }

    public void setRoomDetail(RoomDetailBean roomDetail) {
        this.roomDetail = roomDetail;
    }

    public static class RoomDetailBean {

        /**
         * All descriptive room fields, including RoomArea, are Strings, and no numeric parsing or
         * unit handling happens here.
         */
        private String RoomID;
        private String RoomName;
        private String RoomArea;
        private String RoomBelongDepartment;
        private String RoomDescribe;
        /**
         * Both lists are stored by reference in their setters, so edits made to a list after
         * setting it are visible through the later getters.
         */
        private List<RoomConflictEventListBean> roomConflictEventList;
        private List<RoomDeviceListBean> roomDeviceList;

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

        public String getRoomArea() {
            return RoomArea;
        }

        public void setRoomArea(String RoomArea) {
            this.RoomArea = RoomArea;
        }

        public String getRoomBelongDepartment() {
            return RoomBelongDepartment;
        }

        public void setRoomBelongDepartment(String RoomBelongDepartment) {
            this.RoomBelongDepartment = RoomBelongDepartment;
        }

        public String getRoomDescribe() {
            return RoomDescribe;
        }

        public void setRoomDescribe(String RoomDescribe) {
            this.RoomDescribe = RoomDescribe;
        }

        public List<RoomConflictEventListBean> getRoomConflictEventList() {
            return roomConflictEventList;
        }

        public void setRoomConflictEventList(List<RoomConflictEventListBean> roomConflictEventList) {
            this.roomConflictEventList = roomConflictEventList;
        }

        public List<RoomDeviceListBean> getRoomDeviceList() {
            return roomDeviceList;
        }

        public void setRoomDeviceList(List<RoomDeviceListBean> roomDeviceList) {
            this.roomDeviceList = roomDeviceList;
        }

        /**
         * Implements Serializable and holds only String fields, so one conflict entry can be
         * serialized on its own, without the enclosing RoomDetailBean, which is not Serializable.
         */
        public static class RoomConflictEventListBean implements Serializable{

            private String EventName;
            /**
             * Start and end times are raw Strings; nothing here parses them, compares them or
             * checks that the start comes before the end.
             */
            private String EventStartTime;
            private String EventEndTime;
            private String EventType;
            private String CreaterName;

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

            public String getCreaterName() {
                return CreaterName;
            }

            public void setCreaterName(String CreaterName) {
                this.CreaterName = CreaterName;
            }
        }

        public static class RoomDeviceListBean implements Serializable{

            private String DeviceID;
            private String DeviceName;
            private String DeviceCode;
            private String DeviceManufacturerName;
            /**
             * DeviceState and DeviceIsOccupied are free Strings, and no set of allowed values is
             * enforced here.
             */
            private String DeviceState;
            private String DeviceProductionDate;
            private String DevicePurchaseDate;
            private String DeviceIsOccupied;
            /**
             * Selection flag, false by default, kept separate from the device's descriptive
             * fields. It is the only non-String field, and toString includes it.
             */
            private boolean isSelect;
            /**
             * The accessors follow the boolean naming convention isSelect/setSelect, so the
             * property they expose is named select even though the field is isSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
            public String getDeviceID() {
                return DeviceID;
            }

            public void setDeviceID(String DeviceID) {
                this.DeviceID = DeviceID;
            }

            public String getDeviceName() {
                return DeviceName;
            }

            public void setDeviceName(String DeviceName) {
                this.DeviceName = DeviceName;
            }

            public String getDeviceCode() {
                return DeviceCode;
            }

            public void setDeviceCode(String DeviceCode) {
                this.DeviceCode = DeviceCode;
            }

            public String getDeviceManufacturerName() {
                return DeviceManufacturerName;
            }

            public void setDeviceManufacturerName(String DeviceManufacturerName) {
                this.DeviceManufacturerName = DeviceManufacturerName;
            }

            public String getDeviceState() {
                return DeviceState;
            }

            public void setDeviceState(String DeviceState) {
                this.DeviceState = DeviceState;
            }

            public String getDeviceProductionDate() {
                return DeviceProductionDate;
            }

            public void setDeviceProductionDate(String DeviceProductionDate) {
                this.DeviceProductionDate = DeviceProductionDate;
            }

            public String getDevicePurchaseDate() {
                return DevicePurchaseDate;
            }

            public void setDevicePurchaseDate(String DevicePurchaseDate) {
                this.DevicePurchaseDate = DevicePurchaseDate;
            }

            public String getDeviceIsOccupied() {
                return DeviceIsOccupied;
            }

            public void setDeviceIsOccupied(String DeviceIsOccupied) {
                this.DeviceIsOccupied = DeviceIsOccupied;
            }

            /**
             * Builds a one-line description of every field, quoting each String value and printing
             * isSelect without quotes. A null field prints as the text null inside the quotes. For
             * example, DeviceID "D1" and DeviceName "Scope", with the other fields unset and the
             * entry not selected, gives RoomDeviceListBean{DeviceID='D1', DeviceName='Scope',
             * DeviceCode='null', DeviceManufacturerName='null', DeviceState='null',
             * DeviceProductionDate='null', DevicePurchaseDate='null', DeviceIsOccupied='null',
             * isSelect=false}.
             */
            @Override
            public String toString() {
                return "RoomDeviceListBean{" +
                        "DeviceID='" + DeviceID + '\'' +
                        ", DeviceName='" + DeviceName + '\'' +
                        ", DeviceCode='" + DeviceCode + '\'' +
                        ", DeviceManufacturerName='" + DeviceManufacturerName + '\'' +
                        ", DeviceState='" + DeviceState + '\'' +
                        ", DeviceProductionDate='" + DeviceProductionDate + '\'' +
                        ", DevicePurchaseDate='" + DevicePurchaseDate + '\'' +
                        ", DeviceIsOccupied='" + DeviceIsOccupied + '\'' +
                        ", isSelect=" + isSelect +
                        '}';
            }
        }
    }
}
