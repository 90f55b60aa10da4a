/*
 * Carries a token string and a list of operation entries. Each entry holds string IDs, a device
 * name, start and end values, a state and two flags. Only the nested entry type implements
 * Serializable, so entries can go through Java serialization on their own, but the outer holder
 * cannot.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself. Writing a whole result with ObjectOutputStream throws
 * NotSerializableException, so send single entries instead.
 */
public class DeviceOperationListResult {

    private String token;
    /**
     * Held by reference and null until set.
     */
    private List<LabReserveMemberOperationListBean> labReserveMemberOperationList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<LabReserveMemberOperationListBean> getLabReserveMemberOperationList() {
        return labReserveMemberOperationList;
    }

    public void setLabReserveMemberOperationList(List<LabReserveMemberOperationListBean> labReserveMemberOperationList) {
        this.labReserveMemberOperationList = labReserveMemberOperationList;
    }

    /**
     * Serializable works here because every field is a String, which is itself serializable. With
     * no serialVersionUID declared, the runtime derives one from the class shape. Adding or
     * removing a field therefore changes it, and entries serialized before the change fail to read
     * back with InvalidClassException.
     */
    public static class LabReserveMemberOperationListBean implements Serializable{

        private String LabReserveMemberOperationID;
        private String LabReserveMemberID;
        private String DeviceID;
        private String DeviceName;
        /**
         * Start and end are raw strings; nothing here parses them or checks their order.
         */
        private String LabReserveMemberOperationStart;
        private String LabReserveMemberOperationEnd;
        private String OperatioinState;

        /**
         * Both IsExist values are strings, not booleans. Testing them means comparing text, and
         * this class defines no allowed values for them.
         */
        private String IsExistOperationExperience;
        private String IsExistOperationPhoto;

        public String getLabReserveMemberOperationID() {
            return LabReserveMemberOperationID;
        }

        public void setLabReserveMemberOperationID(String LabReserveMemberOperationID) {
            this.LabReserveMemberOperationID = LabReserveMemberOperationID;
        }

        public String getLabReserveMemberID() {
            return LabReserveMemberID;
        }

        public void setLabReserveMemberID(String LabReserveMemberID) {
            this.LabReserveMemberID = LabReserveMemberID;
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

        public String getLabReserveMemberOperationStart() {
            return LabReserveMemberOperationStart;
        }

        public void setLabReserveMemberOperationStart(String LabReserveMemberOperationStart) {
            this.LabReserveMemberOperationStart = LabReserveMemberOperationStart;
        }

        public String getLabReserveMemberOperationEnd() {
            return LabReserveMemberOperationEnd;
        }

        public void setLabReserveMemberOperationEnd(String LabReserveMemberOperationEnd) {
            this.LabReserveMemberOperationEnd = LabReserveMemberOperationEnd;
        }

        public String getOperatioinState() {
            return OperatioinState;
        }

        public void setOperatioinState(String OperatioinState) {
            this.OperatioinState = OperatioinState;
        }

        public String getIsExistOperationExperience() {
            return IsExistOperationExperience;
        }

        public void setIsExistOperationExperience(String IsExistOperationExperience) {
            this.IsExistOperationExperience = IsExistOperationExperience;
        }

        public String getIsExistOperationPhoto() {
            return IsExistOperationPhoto;
        }

        public void setIsExistOperationPhoto(String IsExistOperationPhoto) {
            this.IsExistOperationPhoto = IsExistOperationPhoto;
        }
    }
}
