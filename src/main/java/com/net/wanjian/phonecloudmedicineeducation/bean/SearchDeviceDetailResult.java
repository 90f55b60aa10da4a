/*
 * Carries a device operation detail: a token plus one LabReserveMemberOperationInfoBean. That bean
 * holds the operation and member ids, the device id, name and remark, start and end times, an
 * operation remark and a list of image ids. The image list holds plain String ids rather than
 * image data, so the pictures themselves are never part of this object. The nested bean implements
 * Serializable while the outer class does not.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

public class SearchDeviceDetailResult {


    /**
     {
     "token": "",
     "labReserveMemberOperationInfo": {
     "LabReserveMemberOperationID": "c36003d5-76d7-4eca-9a96-9605a3c86620", //设备操作记录id
     "LabReserveMemberID": "399db731-0fff-4917-b53c-ed66eb664d08",
     "DeviceID": "05e54ae5-2c37-4d54-84ed-d8196ab8cbe7",
     "DeviceName": "临床基本技能实训中心-模拟人设备",
     "DeviceRemark": "临床基本技能实训中心-模拟人备注",
     "LabReserveMemberOperationStart": "2017-06-04 23:48:28", //开始使用时间
     "LabReserveMemberOperationEnd": "2017-06-04 23:48:35", //结束使用时间
     "LabReserveMemberOperationRemark": "", //设备操作备注
     "labReserveMemberOperationImageIDList": [ //设备操作记录图片列表 根据ID去获取图片
     "235096af-f45b-4ff6-9c64-b0c5474b7f75",
     "9b090b9c-38f0-4937-831e-b23147520e1d"
     ]
     }
     }
     */


    private String token;
    /**
     * Null until set. The class has no constructor that fills it, so calls on the returned bean
     * need a null check first.
     */
    private LabReserveMemberOperationInfoBean labReserveMemberOperationInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LabReserveMemberOperationInfoBean getLabReserveMemberOperationInfo() {
        return labReserveMemberOperationInfo;
    }

    public void setLabReserveMemberOperationInfo(LabReserveMemberOperationInfoBean labReserveMemberOperationInfo) {
        this.labReserveMemberOperationInfo = labReserveMemberOperationInfo;
    }

    /**
     * Static nested and Serializable. Its fields are Strings and one List<String>, so
     * serialization succeeds whenever the list object is serializable, as java.util.ArrayList is.
     * There is no toString override here, so logging an instance prints the default class name and
     * hash.
     */
    public static class LabReserveMemberOperationInfoBean implements Serializable{
        /**
         * LabReserveMemberOperationID : c36003d5-76d7-4eca-9a96-9605a3c86620 //设备操作记录id
         * LabReserveMemberID : 399db731-0fff-4917-b53c-ed66eb664d08
         * DeviceID : 05e54ae5-2c37-4d54-84ed-d8196ab8cbe7
         * DeviceName : 临床基本技能实训中心-模拟人设备
         * DeviceRemark : 临床基本技能实训中心-模拟人备注
         * LabReserveMemberOperationStart : 2017-06-04 23:48:28 //开始使用时间
         * LabReserveMemberOperationEnd : 2017-06-04 23:48:35 //结束使用时间
         * LabReserveMemberOperationRemark : //设备操作备注
         * labReserveMemberOperationImageIDList : [ //设备操作记录图片id列表
         "235096af-f45b-4ff6-9c64-b0c5474b7f75",
         "9b090b9c-38f0-4937-831e-b23147520e1d"
         ]
         */

        private String LabReserveMemberOperationID;
        private String LabReserveMemberID;
        private String DeviceID;
        private String DeviceName;
        private String DeviceRemark;
        /**
         * Start and end stay as text, and getting a duration means parsing both. For example, a
         * start of 23:48:28 and an end of 23:48:35 on the same day give 7 seconds.
         */
        private String LabReserveMemberOperationStart;
        private String LabReserveMemberOperationEnd;
        private String LabReserveMemberOperationRemark;
        /**
         * Typed as String ids, unlike the List<?> in the scan result type. The sample carries two
         * ids, and an empty list means there are no ids to look up.
         */
        private List<String> labReserveMemberOperationImageIDList;

        public String getLabReserveMemberOperationID() {
            return LabReserveMemberOperationID;
        }

        public void setLabReserveMemberOperationID(String labReserveMemberOperationID) {
            LabReserveMemberOperationID = labReserveMemberOperationID;
        }

        public String getLabReserveMemberID() {
            return LabReserveMemberID;
        }

        public void setLabReserveMemberID(String labReserveMemberID) {
            LabReserveMemberID = labReserveMemberID;
        }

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

        public String getDeviceRemark() {
            return DeviceRemark;
        }

        public void setDeviceRemark(String deviceRemark) {
            DeviceRemark = deviceRemark;
        }

        public String getLabReserveMemberOperationStart() {
            return LabReserveMemberOperationStart;
        }

        public void setLabReserveMemberOperationStart(String labReserveMemberOperationStart) {
            LabReserveMemberOperationStart = labReserveMemberOperationStart;
        }

        public String getLabReserveMemberOperationEnd() {
            return LabReserveMemberOperationEnd;
        }

        public void setLabReserveMemberOperationEnd(String labReserveMemberOperationEnd) {
            LabReserveMemberOperationEnd = labReserveMemberOperationEnd;
        }

        public String getLabReserveMemberOperationRemark() {
            return LabReserveMemberOperationRemark;
        }

        public void setLabReserveMemberOperationRemark(String labReserveMemberOperationRemark) {
            LabReserveMemberOperationRemark = labReserveMemberOperationRemark;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to it change this
         * bean's data too.
         */
        public List<String> getLabReserveMemberOperationImageIDList() {
            return labReserveMemberOperationImageIDList;
        }

        public void setLabReserveMemberOperationImageIDList(List<String> labReserveMemberOperationImageIDList) {
            this.labReserveMemberOperationImageIDList = labReserveMemberOperationImageIDList;
        }
    }
}
