/*
 * Reply data for an event's related devices: a total count as text and a list of device entries,
 * each with its own list of maintenance records. All types are plain mutable holders with getters
 * and setters. The nested types are static, so they can be built without an outer instance. Every
 * field is null until set, including both lists, so an absent list is null rather than empty.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent;

import java.util.List;

/**
 * The devices related to an event, each with its maintenance records.
 */
public class SearchEventRelationDeviceResult {

    /**
     * A String, not a number, so parse it before doing arithmetic; nothing here ties it to the
     * size of deviceList.
     */
    private String totalCount;
    /**
     * Null until set, not an empty list.
     */
    private List<device> deviceList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<device> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<device> deviceList) {
        this.deviceList = deviceList;
    }

    public static class device {

        private String DeviceEventRelationID;
        private String DeviceID;
        private String DeviceCode;
        private String DeviceName;
        /**
         * Both the state and its text are strings; nothing here converts one into the other.
         */
        private String DeviceState;
        private String DeviceStateText;
        /**
         * The purchase date is kept as text, in whatever format the reply uses.
         */
        private String DevicePurchaseDate;
        private String DeviceManufacturerName;
        /**
         * DeviceBackup is a plain string like the rest; nothing here interprets it.
         */
        private String DeviceBackup;
        /**
         * May be null when unset, so check it before iterating.
         */
        private List<deviceMaintain> deviceMaintainList;

        public String getDeviceEventRelationID() {
            return DeviceEventRelationID;
        }

        public void setDeviceEventRelationID(String deviceEventRelationID) {
            DeviceEventRelationID = deviceEventRelationID;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String deviceID) {
            DeviceID = deviceID;
        }

        public String getDeviceCode() {
            return DeviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            DeviceCode = deviceCode;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String deviceName) {
            DeviceName = deviceName;
        }

        public String getDeviceState() {
            return DeviceState;
        }

        public void setDeviceState(String deviceState) {
            DeviceState = deviceState;
        }

        public String getDeviceStateText() {
            return DeviceStateText;
        }

        public void setDeviceStateText(String deviceStateText) {
            DeviceStateText = deviceStateText;
        }

        public String getDevicePurchaseDate() {
            return DevicePurchaseDate;
        }

        public void setDevicePurchaseDate(String devicePurchaseDate) {
            DevicePurchaseDate = devicePurchaseDate;
        }

        public String getDeviceManufacturerName() {
            return DeviceManufacturerName;
        }

        public void setDeviceManufacturerName(String deviceManufacturerName) {
            DeviceManufacturerName = deviceManufacturerName;
        }

        public String getDeviceBackup() {
            return DeviceBackup;
        }

        public void setDeviceBackup(String deviceBackup) {
            DeviceBackup = deviceBackup;
        }

        public List<deviceMaintain> getDeviceMaintainList() {
            return deviceMaintainList;
        }

        public void setDeviceMaintainList(List<deviceMaintain> deviceMaintainList) {
            this.deviceMaintainList = deviceMaintainList;
        }

        /**
         * One maintenance record: a start date and a state text, both strings; its field names are
         * lower-case, unlike those of the outer classes.
         */
        public static class deviceMaintain {

            private String startDate;
            private String deviceStateText;

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getDeviceStateText() {
                return deviceStateText;
            }

            public void setDeviceStateText(String deviceStateText) {
                this.deviceStateText = deviceStateText;
            }

        }

    }

}
