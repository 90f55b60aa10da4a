/*
 * Holds the details of one open lab: the same ID, name, dates, weekday integers, rooms and devices
 * as an OpenLab entry, plus a list of schedule-date lists. Each DeviceListBean adds a boolean
 * select flag that starts false and changes only through setSelect, so it can hold a per-device
 * choice alongside the received fields. The nested classes are distinct from the same-named ones
 * in OpenLab.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class OpenLabDetails {
    private String OpenLabID;
    private String OpenLabName;
    private String OpenLabStartDate;
    private String OpenLabEndDate;
    /**
     * Integers, as in OpenLab.ListBean. The getter returns the stored list itself, so edits to it
     * change this object.
     */
    private List<Integer> DaysOfTheWeekList;
    private List<RoomListBean> RoomList;
    /**
     * A list of lists of strings. Neither level is checked for size or order, so an inner list may
     * be empty.
     */
    private List<List<String>> OpenLabScheduleDateList;
    private List<DeviceListBean> DeviceList;

    public String getOpenLabID() {
        return OpenLabID;
    }

    public void setOpenLabID(String OpenLabID) {
        this.OpenLabID = OpenLabID;
    }

    public String getOpenLabName() {
        return OpenLabName;
    }

    public void setOpenLabName(String OpenLabName) {
        this.OpenLabName = OpenLabName;
    }

    public String getOpenLabStartDate() {
        return OpenLabStartDate;
    }

    public void setOpenLabStartDate(String OpenLabStartDate) {
        this.OpenLabStartDate = OpenLabStartDate;
    }

    public String getOpenLabEndDate() {
        return OpenLabEndDate;
    }

    public void setOpenLabEndDate(String OpenLabEndDate) {
        this.OpenLabEndDate = OpenLabEndDate;
    }

    public List<Integer> getDaysOfTheWeekList() {
        return DaysOfTheWeekList;
    }

    public void setDaysOfTheWeekList(List<Integer> DaysOfTheWeekList) {
        this.DaysOfTheWeekList = DaysOfTheWeekList;
    }

    public List<RoomListBean> getRoomList() {
        return RoomList;
    }

    public void setRoomList(List<RoomListBean> RoomList) {
        this.RoomList = RoomList;
    }

    public List<List<String>> getOpenLabScheduleDateList() {
        return OpenLabScheduleDateList;
    }

    public void setOpenLabScheduleDateList(List<List<String>> OpenLabScheduleDateList) {
        this.OpenLabScheduleDateList = OpenLabScheduleDateList;
    }

    public List<DeviceListBean> getDeviceList() {
        return DeviceList;
    }

    public void setDeviceList(List<DeviceListBean> DeviceList) {
        this.DeviceList = DeviceList;
    }

    /**
     * Same shape as OpenLab.ListBean.RoomListBean but a separate class, so a room from one can't
     * be put into the other's list.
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

    public static class DeviceListBean {
        private String DeviceID;
        private String DeviceName;
        private String DeviceCode;
        private String DeviceManufacturerName;
        private String DeviceState;
        /**
         * Defaults to false for every new element. The accessor pair isSelect/setSelect names the
         * bean property select, not isSelect.
         */
        private boolean isSelect;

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
    }
}
