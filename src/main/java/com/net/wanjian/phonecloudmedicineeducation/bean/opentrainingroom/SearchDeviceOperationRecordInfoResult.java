/*
 * Plain holder for one record: device id and name, start time and remark as text, plus a list of
 * image ids. It has no logic, and each getter returns exactly what was last set, or null before
 * that.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom;

import java.util.List;

/**
 * One device operation record; imageIDList holds the ids of its images.
 */
public class SearchDeviceOperationRecordInfoResult {

    private String DeviceID;
    private String DeviceName;
    /**
     * The start time stays text; nothing here parses it, so its format is whatever the reply
     * carries.
     */
    private String DeviceOperationRecordStartTime;
    private String DeviceOperationRecordRemark;
    /**
     * Lower-case unlike the other fields; the getter hands out the same list object, so changes
     * made through it show in this bean, and it is null rather than empty when never set.
     */
    private List<String> imageIDList;

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getDeviceOperationRecordStartTime() {
        return DeviceOperationRecordStartTime;
    }

    public void setDeviceOperationRecordStartTime(String deviceOperationRecordStartTime) {
        DeviceOperationRecordStartTime = deviceOperationRecordStartTime;
    }

    public String getDeviceOperationRecordRemark() {
        return DeviceOperationRecordRemark;
    }

    public void setDeviceOperationRecordRemark(String deviceOperationRecordRemark) {
        DeviceOperationRecordRemark = deviceOperationRecordRemark;
    }

    public List<String> getImageIDList() {
        return imageIDList;
    }

    public void setImageIDList(List<String> imageIDList) {
        this.imageIDList = imageIDList;
    }

}
