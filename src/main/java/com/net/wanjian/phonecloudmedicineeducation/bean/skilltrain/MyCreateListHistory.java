/*
 * Serializable page of list results with the same shape as MyCreateList: page index, total count,
 * and a list of thirteen-field CurrentLabReserveListBean entries. It is a separate type, so the
 * two lists cannot be used in place of each other. MyCreateHistoryAdapter uses this bean as its
 * row type. It reads the name, training-type list, open and close times, and event state, and
 * URL-decodes all of them except the event state.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

/**
 * 我的创建剩 历史创建
 */
public class MyCreateListHistory implements Serializable {

    /**
     * Both paging values are strings and null until set.
     */
    private String pageIndex;
    private String totalCount;
    /**
     * Null rather than empty while unset.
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

    public void setCurrentLabReserveList(List<CurrentLabReserveListBean> currentLabReserveList) {
        this.currentLabReserveList = currentLabReserveList;
    }

    /**
     * Like the outer class, this bean implements Serializable, so a MyCreateListHistory whose
     * list holds beans can be serialized.
     */
    public static class CurrentLabReserveListBean implements Serializable {

        /**
         * Apart from the fields read by MyCreateHistoryAdapter, these values are only stored and
         * returned.
         */
        private String LabReserveID;
        private String LabReserveCurrentPerson;
        private String LabReserveMaxPerson;
        private String LabReserveMinPerson;
        private String LabReserveEndTime;
        private String LabReserveIsFreeReserve;
        private String LabReserveName;
        /**
         * In MyCreateHistoryAdapter, open and close times are URL-decoded and passed together to
         * TimeDateUtils to build the row's time text, so both need to be set for that row.
         */
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;
        private String LabReserveStatus;
        private String LabReserveType;
        /**
         * MyCreateHistoryAdapter switches on this value without decoding it. "2", "3", "5" and "6"
         * give the refused, pending, cancelled and published labels; any other value gives empty
         * text, and null throws NullPointerException there.
         */
        private String EventState;
        /**
         * One string despite the name; the adapter URL-decodes it and shows it after a fixed
         * label.
         */
        private String TrainTypeNameArray;

        public String getLabReserveID() {
            return LabReserveID;
        }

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

        public void setTrainTypeNameArray(String trainTypeNameArray) {
            TrainTypeNameArray = trainTypeNameArray;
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

        public void setLabReserveStatus(String labReserveStatus) {
            LabReserveStatus = labReserveStatus;
        }

        public String getLabReserveIsFreeReserve() {
            return LabReserveIsFreeReserve;
        }

        public void setLabReserveIsFreeReserve(String LabReserveIsFreeReserve) {
            this.LabReserveIsFreeReserve = LabReserveIsFreeReserve;
        }

        public String getEventState() {
            return EventState;
        }

        public void setEventState(String eventState) {
            EventState = eventState;
        }

    }
}
