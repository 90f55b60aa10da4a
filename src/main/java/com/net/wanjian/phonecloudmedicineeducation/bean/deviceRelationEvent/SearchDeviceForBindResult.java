/*
 * Holds a list of devices with a total count, each Device giving its ID, code, name, state, state
 * text, model, purchase date, manufacturer and bind flag as strings. The outer class only stores
 * the count and the list. Device is a non-static inner class, so each one belongs to an enclosing
 * result instance. No accessor converts, validates or defaults a value.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent;

import java.util.List;

public class SearchDeviceForBindResult {

    /**
     * totalCount is a string set separately from deviceList, so its value is not derived from the
     * list size.
     */
    private String totalCount;
    private List<Device> deviceList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<Device> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<Device> deviceList) {
        this.deviceList = deviceList;
    }

    public class Device {

        private String DeviceID;
        private String DeviceCode;
        private String DeviceName;
        /**
         * DeviceState and DeviceStateText are two independent fields; setting one does not update
         * the other.
         */
        private String DeviceState;
        private String DeviceStateText;
        private String DeviceModel;
        private String DevicePurchaseDate;
        private String DeviceManufacturerName;
        /**
         * IsBind is held as text rather than a boolean, so callers compare its string value
         * themselves; it is null until set.
         */
        private String IsBind;

        public String getIsBind() {
            return IsBind;
        }

        /**
         * The field names start with a capital letter, so the setters assign them without this.,
         * since the parameter names differ in case.
         */
        public void setIsBind(String isBind) {
            IsBind = isBind;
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

        public String getDeviceModel() {
            return DeviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            DeviceModel = deviceModel;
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
    }
}
