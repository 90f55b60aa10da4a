/*
 * Holds one page of skill-training history: the page index, a total count, two totals of
 * unevaluated tables, and the reservations on this page. All numbers, including page index and
 * counts, are Strings and must be parsed before comparing or paging; a caller deciding whether
 * more pages exist has to convert totalCount and pageIndex first. Each entry also carries its own
 * unevaluated counts beside the page-level totals, and no code here keeps the two in agreement.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

/**
 * 技能实训历史实训列表数据
 */

public class SkillHistoryListResult {

    /**
     * Kept apart from currentLabReserveList; nothing here ties this value to the list's size.
     */
    private String totalCount;
    /**
     * Counts of unevaluated simple and deep tables for the whole result, stored as given and not
     * recomputed from the entries below.
     */
    private String EventUnEvaluatedSimpleTableNum;
    private String EventUnEvaluatedDeepTableNum;
    private String pageIndex;
    /**
     * May be null or empty; the getter returns this same list object.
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
     * One reservation row: ID, name, type, open and close times, time span, period validity, its
     * own two unevaluated counts and an event type, all as Strings.
     */
    public static class CurrentLabReserveListBean {

        private String LabReserveID;
        private String LabReserveName;
        private String LabReserveType;
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;
        /**
         * Stored as given beside the open and close times; it is not computed from them here, so
         * the three can disagree.
         */
        private String LabReserveTimeSpan;
        private String LabReservePeriodValid;
        private String UnEvaluatedSimpleTableCount;
        private String UnEvaluatedDeepTableCount;
        private String EventType;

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
