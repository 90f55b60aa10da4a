/*
 * Holds one page of device operation records in three nested levels: the outer result carries
 * paging strings and a list of deviceDetail groups, and each group carries summary strings plus
 * its own list of record_ entries. Every class is a plain holder whose getters return the stored
 * field and whose setters store the given reference as is, with no copying, parsing or checks.
 * deviceDetail and record_ are non-static inner classes, so each instance is tied to an enclosing
 * instance of the class one level up.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.device;

import java.util.List;

public class SearchDeviceOperationRecordListResult {

    /**
     * pageIndex and totalCount are kept as strings, so any caller that needs numbers must parse
     * them and handle null or non-numeric text itself.
     */
    private String pageIndex;
    private String totalCount;
    /**
     * Null until setDeviceDetailList is called; getDeviceDetailList does not substitute an empty
     * list.
     */
    private List<deviceDetail> deviceDetailList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<deviceDetail> getDeviceDetailList() {
        return deviceDetailList;
    }

    public void setDeviceDetailList(List<deviceDetail> deviceDetailList) {
        this.deviceDetailList = deviceDetailList;
    }

    /**
     * Because it is non-static, an instance can only be made from an enclosing
     * SearchDeviceOperationRecordListResult, for example outer.new deviceDetail() from outside the
     * class.
     */
    public class deviceDetail {

        private String day;
        /**
         * sum, duration and photoSum are stored independently of recordlist; nothing here totals
         * the records, so a group whose sum reads 3 may hold any number of entries.
         */
        private String sum;
        private String duration;
        private String photoSum;
        private String remarkSum;
        private List<record_> recordlist;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPhotoSum() {
            return photoSum;
        }

        public void setPhotoSum(String photoSum) {
            this.photoSum = photoSum;
        }

        public String getRemarkSum() {
            return remarkSum;
        }

        public void setRemarkSum(String remarkSum) {
            this.remarkSum = remarkSum;
        }

        public List<record_> getRecordlist() {
            return recordlist;
        }

        public void setRecordlist(List<record_> recordlist) {
            this.recordlist = recordlist;
        }

        /**
         * Nested inside deviceDetail without static, so creating one needs a deviceDetail
         * instance, which in turn needs an outer result.
         */
        public class record_ {

            private String deviceOperationRecordID;
            private String scanType;
            private String deviceName;
            private String deviceOperationRecordStartTime;
            private String deviceOperationRecordRemark;
            /**
             * duration and photoSum repeat the group-level field names but belong to this single
             * record, and the group never reads them.
             */
            private String duration;
            private String photoSum;

            public String getDeviceOperationRecordID() {
                return deviceOperationRecordID;
            }

            public void setDeviceOperationRecordID(String deviceOperationRecordID) {
                this.deviceOperationRecordID = deviceOperationRecordID;
            }

            public String getScanType() {
                return scanType;
            }

            public void setScanType(String scanType) {
                this.scanType = scanType;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceOperationRecordStartTime() {
                return deviceOperationRecordStartTime;
            }

            public void setDeviceOperationRecordStartTime(String deviceOperationRecordStartTime) {
                this.deviceOperationRecordStartTime = deviceOperationRecordStartTime;
            }

            public String getDeviceOperationRecordRemark() {
                return deviceOperationRecordRemark;
            }

            public void setDeviceOperationRecordRemark(String deviceOperationRecordRemark) {
                this.deviceOperationRecordRemark = deviceOperationRecordRemark;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getPhotoSum() {
                return photoSum;
            }

            public void setPhotoSum(String photoSum) {
                this.photoSum = photoSum;
            }
        }
    }
}
