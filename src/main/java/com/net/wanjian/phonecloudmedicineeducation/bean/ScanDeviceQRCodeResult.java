/*
 * Carries a response holding a token and one LabReserveMemberOperationBean, a record of an
 * operation on a device with its ids, name, remark, start and end times and an image id list. Both
 * levels override toString so the whole record can be logged in one call. The outer toString
 * concatenates the nested bean, which in turn prints every one of its nine fields. The nested bean
 * implements Serializable while the outer class does not, so only the operation record can go
 * through Java serialization on its own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

public class ScanDeviceQRCodeResult {

    /**
     {
     "token": "",
     "labReserveMemberOperation": { //设备操作记录
     "LabReserveMemberOperationID": "c36003d5-76d7-4eca-9a96-9605a3c86620",
     "LabReserveMemberID": "399db731-0fff-4917-b53c-ed66eb664d08",
     "DeviceID": "05e54ae5-2c37-4d54-84ed-d8196ab8cbe7",
     "DeviceName": "临床基本技能实训中心-模拟人设备",
     "DeviceRemark": "临床基本技能实训中心-模拟人备注",
     "LabReserveMemberOperationStart": "2017-06-04 23:48:28", //开始时间
     "LabReserveMemberOperationEnd": "2017-06-04 23:48:35", //结束时间
     "LabReserveMemberOperationRemark": "",
     "labReserveMemberOperationImageIDList": [] //图片列表
     }
     }
     */


    private String token;
    /**
     * Null until set. toString still works in that case and prints labReserveMemberOperation=null,
     * because string concatenation turns a null reference into the text null.
     */
    private LabReserveMemberOperationBean labReserveMemberOperation;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LabReserveMemberOperationBean getLabReserveMemberOperation() {
        return labReserveMemberOperation;
    }

    public void setLabReserveMemberOperation(LabReserveMemberOperationBean labReserveMemberOperation) {
        this.labReserveMemberOperation = labReserveMemberOperation;
    }

    /**
     * Produces a one-line dump. With token "t" and no operation the pieces join to
     * DataBean{token='t', labReserveMemberOperation=null}. The label is fixed text and does not
     * follow the class name.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "token='" + token + '\'' +
                ", labReserveMemberOperation=" + labReserveMemberOperation +
                '}';
    }

    /**
     * Static nested and Serializable, so an instance can be written with Java serialization apart
     * from the outer object. No serialVersionUID is declared, so the default one is computed from
     * the class shape and changes when fields are added or removed.
     */
    public static class LabReserveMemberOperationBean implements Serializable{
        /**
         * LabReserveMemberOperationID : c36003d5-76d7-4eca-9a96-9605a3c86620
         * LabReserveMemberID : 399db731-0fff-4917-b53c-ed66eb664d08
         * DeviceID : 05e54ae5-2c37-4d54-84ed-d8196ab8cbe7
         * DeviceName : 临床基本技能实训中心-模拟人设备
         * DeviceRemark : 临床基本技能实训中心-模拟人备注
         * LabReserveMemberOperationStart : 2017-06-04 23:48:28 //开始时间
         * LabReserveMemberOperationEnd : 2017-06-04 23:48:35 //结束时间
         * LabReserveMemberOperationRemark :
         * labReserveMemberOperationImageIDList : []
         */

        private String LabReserveMemberOperationID;
        private String LabReserveMemberID;
        private String DeviceID;
        private String DeviceName;
        private String DeviceRemark;
        /**
         * Start and end are kept as text in the sample's date-time layout. Nothing here compares
         * them, so a caller computing a duration must parse both and decide what to do when the
         * end comes before the start.
         */
        private String LabReserveMemberOperationStart;
        private String LabReserveMemberOperationEnd;
        private String LabReserveMemberOperationRemark;
        /**
         * The element type is left open as List<?>, so callers can read items only as Object; the
         * sample list is empty. Serializing this bean succeeds only if the list object and its
         * elements are themselves serializable.
         */
        private List<?> labReserveMemberOperationImageIDList;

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

        public List<?> getLabReserveMemberOperationImageIDList() {
            return labReserveMemberOperationImageIDList;
        }

        public void setLabReserveMemberOperationImageIDList(List<?> labReserveMemberOperationImageIDList) {
            this.labReserveMemberOperationImageIDList = labReserveMemberOperationImageIDList;
        }

        /**
         * Prints all nine fields. String values are wrapped in single quotes, and the list is
         * printed through its own toString, so an empty ArrayList shows as [] and an unset list as
         * null.
         */
        @Override
        public String toString() {
            return "LabReserveMemberOperationBean{" +
                    "LabReserveMemberOperationID='" + LabReserveMemberOperationID + '\'' +
                    ", LabReserveMemberID='" + LabReserveMemberID + '\'' +
                    ", DeviceID='" + DeviceID + '\'' +
                    ", DeviceName='" + DeviceName + '\'' +
                    ", DeviceRemark='" + DeviceRemark + '\'' +
                    ", LabReserveMemberOperationStart='" + LabReserveMemberOperationStart + '\'' +
                    ", LabReserveMemberOperationEnd='" + LabReserveMemberOperationEnd + '\'' +
                    ", LabReserveMemberOperationRemark='" + LabReserveMemberOperationRemark + '\'' +
                    ", labReserveMemberOperationImageIDList=" + labReserveMemberOperationImageIDList +
                    '}';
        }
    }
}
