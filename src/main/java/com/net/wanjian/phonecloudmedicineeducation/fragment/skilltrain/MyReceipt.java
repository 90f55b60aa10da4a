/*
 * Holds one page of receipt data: a page index, a total count and the reservation items on that
 * page. It is a plain holder whose getters and setters store and return values as given, with no
 * checks or copies. Each item is a nested Serializable bean whose fields are all text.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import java.io.Serializable;
import java.util.List;

public class MyReceipt {

    /**
     * Page index kept as text; it is never converted or validated here.
     */
    private String pageIndex;
    /**
     * Total kept as text, so any count arithmetic needs a parse first, and that parse fails on
     * non-numeric text.
     */
    private String totalCount;
    /**
     * Null until set; the getter returns this same list reference, so callers that change it
     * change the holder's data.
     */
    private List<CurrentLabReserveListBean> currentLabReserveList;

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

    public List<CurrentLabReserveListBean> getCurrentLabReserveList() {
        return currentLabReserveList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * this object.
     */
    public void setCurrentLabReserveList(List<CurrentLabReserveListBean> currentLabReserveList) {
        this.currentLabReserveList = currentLabReserveList;
    }

    /**
     * Serializable, so single items can be put into a Bundle or Intent; every field is a String,
     * which is itself serializable. The outer holder does not implement Serializable.
     */
    public static class CurrentLabReserveListBean implements Serializable {

        private String LabReserveID;
        private String LabReserveName;
        private String LabReserveType;
        private String TrainTypeNameArray;
        /**
         * Times are stored as text whose format is not defined or checked here.
         */
        private String LabReserveEndTime;
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;
        /**
         * Person counts are text, so comparing the current count with the minimum or maximum needs
         * parsing first.
         */
        private String LabReserveMinPerson;
        private String LabReserveMaxPerson;
        private String LabReserveCurrentPerson;
        private String LabReserveStatus;
        private String LabReserveIsFreeReserve;
        /**
         * Receipt state as text; no set of allowed values is enforced.
         */
        private String ReceiptState;

        public String getLabReserveID() {
            return LabReserveID;
        }

        /**
         * Like every setter here, this one assigns the value as given, null included.
         */
        public void setLabReserveID(String LabReserveID) {
            this.LabReserveID = LabReserveID;
        }

        public String getLabReserveName() {
            return LabReserveName;
        }

        public void setLabReserveName(String LabReserveName) {
            this.LabReserveName = LabReserveName;
        }

        public String getLabReserveType() {
            return LabReserveType;
        }

        public void setLabReserveType(String LabReserveType) {
            this.LabReserveType = LabReserveType;
        }

        public String getTrainTypeNameArray() {
            return TrainTypeNameArray;
        }

        public void setTrainTypeNameArray(String TrainTypeNameArray) {
            this.TrainTypeNameArray = TrainTypeNameArray;
        }

        public String getLabReserveEndTime() {
            return LabReserveEndTime;
        }

        public void setLabReserveEndTime(String LabReserveEndTime) {
            this.LabReserveEndTime = LabReserveEndTime;
        }

        public String getLabReserveOpenTime() {
            return LabReserveOpenTime;
        }

        public void setLabReserveOpenTime(String LabReserveOpenTime) {
            this.LabReserveOpenTime = LabReserveOpenTime;
        }

        public String getLabReserveCloseTime() {
            return LabReserveCloseTime;
        }

        public void setLabReserveCloseTime(String LabReserveCloseTime) {
            this.LabReserveCloseTime = LabReserveCloseTime;
        }

        public String getLabReserveMinPerson() {
            return LabReserveMinPerson;
        }

        public void setLabReserveMinPerson(String LabReserveMinPerson) {
            this.LabReserveMinPerson = LabReserveMinPerson;
        }

        public String getLabReserveMaxPerson() {
            return LabReserveMaxPerson;
        }

        public void setLabReserveMaxPerson(String LabReserveMaxPerson) {
            this.LabReserveMaxPerson = LabReserveMaxPerson;
        }

        public String getLabReserveCurrentPerson() {
            return LabReserveCurrentPerson;
        }

        public void setLabReserveCurrentPerson(String LabReserveCurrentPerson) {
            this.LabReserveCurrentPerson = LabReserveCurrentPerson;
        }

        public String getLabReserveStatus() {
            return LabReserveStatus;
        }

        public void setLabReserveStatus(String LabReserveStatus) {
            this.LabReserveStatus = LabReserveStatus;
        }

        public String getLabReserveIsFreeReserve() {
            return LabReserveIsFreeReserve;
        }

        public void setLabReserveIsFreeReserve(String LabReserveIsFreeReserve) {
            this.LabReserveIsFreeReserve = LabReserveIsFreeReserve;
        }

        public String getReceiptState() {
            return ReceiptState;
        }

        public void setReceiptState(String ReceiptState) {
            this.ReceiptState = ReceiptState;
        }
    }
}
