/*
 * Holds one device's descriptive fields as strings, plus a list of train-type entries, each an ID
 * and name pair. Getters and setters pass references straight through with no checks, so unset
 * fields are null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class DeviceDetails {
    /**
     * An explicit no-argument constructor. Keeping it means that adding another constructor later
     * will not remove plain new DeviceDetails() creation.
     */
    public DeviceDetails() {
    }

    private String DeviceID;
    private String DeviceName;
    private String DeviceCode;
    private String DeviceModel;
    private String DeviceManufacturerName;
    /**
     * State is raw text; this class defines no allowed values for it.
     */
    private String DeviceState;
    private String DeviceRemark;
    /**
     * Stored by reference and null until set. The setter keeps the caller's list itself, so later
     * edits to that list show through getTrainTypeList.
     */
    private List<TrainTypeListBean> TrainTypeList;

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

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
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

    public String getDeviceRemark() {
        return DeviceRemark;
    }

    public void setDeviceRemark(String DeviceRemark) {
        this.DeviceRemark = DeviceRemark;
    }

    public List<TrainTypeListBean> getTrainTypeList() {
        return TrainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> TrainTypeList) {
        this.TrainTypeList = TrainTypeList;
    }

    /**
     * Static nested, so it can be built without a DeviceDetails instance.
     */
    public static class TrainTypeListBean {

        private String TrainTypeID;
        private String TrainTypeName;

        public String getTrainTypeID() {
            return TrainTypeID;
        }

        public void setTrainTypeID(String TrainTypeID) {
            this.TrainTypeID = TrainTypeID;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String TrainTypeName) {
            this.TrainTypeName = TrainTypeName;
        }
    }
}
