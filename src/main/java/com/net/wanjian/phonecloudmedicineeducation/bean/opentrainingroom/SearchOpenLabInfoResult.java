/*
 * Holds one open-lab event as three levels: the event's own text fields, a list of days
 * (Operation), and inside each day a list of single device operation records (Record). Each level
 * keeps its own figures as text, so a day's Sum, Duration, PhotoSum and RemarkSum sit beside the
 * records they describe, but nothing here adds records up or checks that the day figures agree
 * with them. Every field is a String or a list and stays null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom;

import java.util.List;

/**
 * An open-lab event with its device operation records grouped by day (data).
 */
public class SearchOpenLabInfoResult {

    private String BaseEventName;
    private String BaseEventStartTime;
    private String BaseEventEndTime;
    /**
     * The device requirement is free text, shown as given; nothing here splits or checks it.
     */
    private String BaseEventDeviceRequire;
    private String BaseEventDescription;
    private String RoomName;
    /**
     * Lower-case unlike its siblings; holds one Operation per day, and the getter hands out the
     * live list, so editing it edits this bean.
     */
    private List<Operation> data;

    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String baseEventName) {
        BaseEventName = baseEventName;
    }

    public String getBaseEventStartTime() {
        return BaseEventStartTime;
    }

    public void setBaseEventStartTime(String baseEventStartTime) {
        BaseEventStartTime = baseEventStartTime;
    }

    public String getBaseEventEndTime() {
        return BaseEventEndTime;
    }

    public void setBaseEventEndTime(String baseEventEndTime) {
        BaseEventEndTime = baseEventEndTime;
    }

    public String getBaseEventDeviceRequire() {
        return BaseEventDeviceRequire;
    }

    public void setBaseEventDeviceRequire(String baseEventDeviceRequire) {
        BaseEventDeviceRequire = baseEventDeviceRequire;
    }

    public String getBaseEventDescription() {
        return BaseEventDescription;
    }

    public void setBaseEventDescription(String baseEventDescription) {
        BaseEventDescription = baseEventDescription;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public List<Operation> getData() {
        return data;
    }

    public void setData(List<Operation> data) {
        this.data = data;
    }

    /**
     * One day of the event: its label, that day's figures and the records made on it. Being
     * static, it can be built on its own without an enclosing SearchOpenLabInfoResult.
     */
    public static class Operation {

        private String Day;
        /**
         * Sum, Duration, PhotoSum and RemarkSum are text; whoever shows or compares them must
         * parse them, and a null or non-numeric value is not rejected here.
         */
        private String Sum;
        private String Duration;
        private String PhotoSum;
        private String RemarkSum;
        /**
         * The records of this day, null when the day was never filled; lower-case like data in the
         * outer class.
         */
        private List<Record> list;

        public String getDay() {
            return Day;
        }

        public void setDay(String day) {
            Day = day;
        }

        public String getSum() {
            return Sum;
        }

        public void setSum(String sum) {
            Sum = sum;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public String getPhotoSum() {
            return PhotoSum;
        }

        public void setPhotoSum(String photoSum) {
            PhotoSum = photoSum;
        }

        public String getRemarkSum() {
            return RemarkSum;
        }

        public void setRemarkSum(String remarkSum) {
            RemarkSum = remarkSum;
        }

        public List<Record> getList() {
            return list;
        }

        public void setList(List<Record> list) {
            this.list = list;
        }

        /**
         * One device operation record within a day, with its own id. Duration and PhotoSum appear
         * both here and in Operation as separate fields; nothing links a record's values to its
         * day's figures.
         */
        public static class Record {

            private String DeviceOperationRecordID;
            private String DeviceName;
            private String DeviceOperationRecordStartTime;
            private String DeviceOperationRecordRemark;
            /**
             * Kept as text like every other figure here; a caller summing records must parse each
             * one first.
             */
            private String Duration;
            private String PhotoSum;

            public String getDeviceOperationRecordID() {
                return DeviceOperationRecordID;
            }

            public void setDeviceOperationRecordID(String deviceOperationRecordID) {
                DeviceOperationRecordID = deviceOperationRecordID;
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

            public String getDuration() {
                return Duration;
            }

            public void setDuration(String duration) {
                Duration = duration;
            }

            public String getPhotoSum() {
                return PhotoSum;
            }

            public void setPhotoSum(String photoSum) {
                PhotoSum = photoSum;
            }

        }

    }

}
