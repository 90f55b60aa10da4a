/*
 * Holds one page of lab reservation history as plain strings and lists, with no logic of its own.
 * The outer object carries paging figures and two unevaluated-table totals. Its list carries one
 * CurrentLabReserveListBean per reservation. Every field is null until its setter runs, and each
 * getter returns the stored reference itself, so changing a returned list changes this object too.
 * Nothing is parsed or checked, so numbers and times stay as text for the caller to convert.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

/**
 * This class does not implement Serializable, unlike its nested bean, so Java serialization can
 * handle single list entries but not a whole page.
 */
public class ReserveHistoryList {

    /**
     * The page position and the total are kept as text, so any arithmetic on them must first parse
     * them and deal with null or non-numeric values.
     */
    private String pageIndex;
    private String totalCount;
    /**
     * These two names start with a capital letter, unlike the paging fields above, so anything
     * that maps fields by name depends on their exact spelling.
     */
    private String EventUnEvaluatedSimpleTableNum;
    private String EventUnEvaluatedDeepTableNum;
    /**
     * The list stays null rather than empty until it is set, so check it before iterating.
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

    public String getEventUnEvaluatedSimpleTableNum() {
        return EventUnEvaluatedSimpleTableNum;
    }

    public void setEventUnEvaluatedSimpleTableNum(String EventUnEvaluatedSimpleTableNum) {
        this.EventUnEvaluatedSimpleTableNum = EventUnEvaluatedSimpleTableNum;
    }

    public String getEventUnEvaluatedDeepTableNum() {
        return EventUnEvaluatedDeepTableNum;
    }

    public void setEventUnEvaluatedDeepTableNum(String EventUnEvaluatedDeepTableNum) {
        this.EventUnEvaluatedDeepTableNum = EventUnEvaluatedDeepTableNum;
    }

    /**
     * The stored list itself is returned, not a copy.
     */
    public List<CurrentLabReserveListBean> getCurrentLabReserveList() {
        return currentLabReserveList;
    }

    public void setCurrentLabReserveList(List<CurrentLabReserveListBean> currentLabReserveList) {
        this.currentLabReserveList = currentLabReserveList;
    }

    /**
     * This bean is Serializable, so a single reservation can be written out whole. Every field is
     * a String, which is itself serializable, so no field blocks that.
     */
    public static class CurrentLabReserveListBean implements Serializable {

        private String EventType;
        private String LabReserveID;
        private String LabReserveName;
        /**
         * This is declared as one String, not an array or a list, so any splitting into separate
         * names happens outside this class.
         */
        private String  TrainTypeNameArray;
        private String LabReserveType;
        /**
         * The open time, close time, span and validity are raw text, and no format is enforced
         * here.
         */
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;
        private String LabReserveTimeSpan;
        private String LabReservePeriodValid;
        /**
         * These are per-reservation counts of unevaluated tables, held as strings like the totals
         * in the outer class. Nothing here keeps the counts in step with those totals.
         */
        private String UnEvaluatedSimpleTableCount;
        private String UnEvaluatedDeepTableCount;

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String EventType) {
            this.EventType = EventType;
        }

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

        public String  getTrainTypeNameArray() {
            return TrainTypeNameArray;
        }

        public void setTrainTypeNameArray(String  TrainTypeNameArray) {
            this.TrainTypeNameArray = TrainTypeNameArray;
        }

        public String getLabReserveType() {
            return LabReserveType;
        }

        public void setLabReserveType(String LabReserveType) {
            this.LabReserveType = LabReserveType;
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

        public String getLabReserveTimeSpan() {
            return LabReserveTimeSpan;
        }

        public void setLabReserveTimeSpan(String LabReserveTimeSpan) {
            this.LabReserveTimeSpan = LabReserveTimeSpan;
        }

        public String getLabReservePeriodValid() {
            return LabReservePeriodValid;
        }

        public void setLabReservePeriodValid(String LabReservePeriodValid) {
            this.LabReservePeriodValid = LabReservePeriodValid;
        }

        public String getUnEvaluatedSimpleTableCount() {
            return UnEvaluatedSimpleTableCount;
        }

        public void setUnEvaluatedSimpleTableCount(String UnEvaluatedSimpleTableCount) {
            this.UnEvaluatedSimpleTableCount = UnEvaluatedSimpleTableCount;
        }

        public String getUnEvaluatedDeepTableCount() {
            return UnEvaluatedDeepTableCount;
        }

        public void setUnEvaluatedDeepTableCount(String UnEvaluatedDeepTableCount) {
            this.UnEvaluatedDeepTableCount = UnEvaluatedDeepTableCount;
        }
    }
}
