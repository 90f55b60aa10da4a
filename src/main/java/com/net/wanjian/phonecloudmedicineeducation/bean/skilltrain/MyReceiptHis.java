/*
 * Holder for one page of list results with extra counters. The outer object carries two
 * unevaluated-table counts, a page index and total count as strings, and a list of
 * CurrentLabReserveListBean entries. Each entry holds fourteen string fields, including an event
 * type, reservation ID and name, end, open and close times, a time span, person counts, a
 * free-reserve flag, and its own two unevaluated-table counts. Only the nested bean implements
 * Serializable, so an entry can be passed as Serializable but the outer object cannot. Nothing is
 * parsed or checked, and every field stays null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

/**
 * 我的预约剩 历史预约
 */
public class MyReceiptHis {

    /**
     * Page-level counters kept as strings; nothing in this class relates them to the per-entry
     * counts below, so callers must not assume one is the sum of the other.
     */
    private String EventUnEvaluatedSimpleTableNum;
    private String EventUnEvaluatedDeepTableNum;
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

    public List<CurrentLabReserveListBean> getCurrentLabReserveList() {
        return currentLabReserveList;
    }

    public void setCurrentLabReserveList(List<CurrentLabReserveListBean> currentLabReserveList) {
        this.currentLabReserveList = currentLabReserveList;
    }

    /**
     * Static nested and Serializable, so a single entry can be stored or passed on its own without
     * the outer page.
     */
    public static class CurrentLabReserveListBean implements Serializable {

        /**
         * Entries here carry their own EventType, a field the beans in MyCreateList and
         * MyCreateListHistory do not have.
         */
        private String EventType;



        private String LabReserveID;
        private String LabReserveName;
        private String TrainTypeNameArray;
        private String LabReserveType;//技能练习的类型
        private String LabReserveEndTime;
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;
        /**
         * The time span is stored beside the open and close times; this class derives none of them
         * from the others.
         */
        private String LabReserveTimeSpan;
        private String LabReserveCurrentPerson;
        private String LabReserveAppointmentPsersonCount;
        private String LabReserveIsFreeReserve;
        /**
         * Per-entry counters, also as strings, separate from the page-level counts on the outer
         * object.
         */
        private String UnEvaluatedSimpleTableCount;
        private String UnEvaluatedDeepTableCount;

        public String getEventType() {
            return EventType;
        }

        /**
         * Every setter in this bean takes a parameter with the field's exact name, so the this.
         * prefix is required. Without it the parameter would be assigned to itself and the field
         * would stay null.
         */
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

        public String getTrainTypeNameArray() {
            return TrainTypeNameArray;
        }

        public void setTrainTypeNameArray(String TrainTypeNameArray) {
            this.TrainTypeNameArray = TrainTypeNameArray;
        }

        public String getLabReserveType() {
            return LabReserveType;
        }

        public void setLabReserveType(String LabReserveType) {
            this.LabReserveType = LabReserveType;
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

        public String getLabReserveTimeSpan() {
            return LabReserveTimeSpan;
        }

        public void setLabReserveTimeSpan(String LabReserveTimeSpan) {
            this.LabReserveTimeSpan = LabReserveTimeSpan;
        }

        public String getLabReserveCurrentPerson() {
            return LabReserveCurrentPerson;
        }

        public void setLabReserveCurrentPerson(String LabReserveCurrentPerson) {
            this.LabReserveCurrentPerson = LabReserveCurrentPerson;
        }

        public String getLabReserveAppointmentPsersonCount() {
            return LabReserveAppointmentPsersonCount;
        }

        public void setLabReserveAppointmentPsersonCount(String LabReserveAppointmentPsersonCount) {
            this.LabReserveAppointmentPsersonCount = LabReserveAppointmentPsersonCount;
        }

        public String getLabReserveIsFreeReserve() {
            return LabReserveIsFreeReserve;
        }

        public void setLabReserveIsFreeReserve(String LabReserveIsFreeReserve) {
            this.LabReserveIsFreeReserve = LabReserveIsFreeReserve;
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
