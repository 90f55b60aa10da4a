/*
 * Serializable holder for one page of list results. It carries a page index and a total count,
 * both as strings, plus a list of CurrentLabReserveListBean entries. Each entry holds thirteen
 * string fields about a lab reservation: ID, current, maximum and minimum person counts, end, open
 * and close times, a free-reserve flag, name, status, type, event state and a training-type name
 * list. Nothing is parsed or checked, and every field stays null until set. Callers must therefore
 * null-check values and convert numbers and times themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

/**
 * 我的创建剩 历史创建
 */
public class MyCreateList implements Serializable {

    /**
     * Page index and total count are strings, so parse them before any arithmetic; an unparsable
     * or null value fails at that point, not here.
     */
    private String pageIndex;
    private String totalCount;
    /**
     * Null rather than empty while unset, so check before iterating.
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
     * Static nested, so entries serialize without an outer instance. Because the entries are
     * Serializable, the outer object and its list can be serialized whole; a non-serializable
     * element would make that fail.
     */
    public static class CurrentLabReserveListBean implements Serializable {

        /**
         * Most setters take a parameter with the field's exact name and need this. to reach the
         * field. The setters for TrainTypeNameArray, LabReserveStatus and EventState take
         * lowercase parameters and assign directly.
         */
        private String LabReserveID;
        private String LabReserveCurrentPerson;
        private String LabReserveMaxPerson;
        private String LabReserveMinPerson;
        /**
         * End, open and close times are opaque strings; this class imposes no format or order
         * among them.
         */
        private String LabReserveEndTime;
        private String LabReserveIsFreeReserve;
        private String LabReserveName;
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;
        private String LabReserveStatus;
        private String LabReserveType;
        private String EventState;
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
