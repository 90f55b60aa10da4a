/*
 * Holds one page of event results. It carries a token, the page index, a total count, two counts
 * of unevaluated tables across the result and the list of events on this page. Each event carries
 * an ID, name, type, start and end times, a real time span, a user state and its own two
 * unevaluated-table counts. All numbers and times are kept as strings with no parsing or checks,
 * and every field starts null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class HistoryTeachRightListResult {

    private String token;
    /**
     * The page index and total count are strings, so paging arithmetic needs parsing first. For
     * example, "2" and "45" become 2 and 45 through Integer.parseInt, while null or non-numeric
     * text throws NumberFormatException.
     */
    private String PageIndex;
    private String TotalCount;
    /**
     * These response-wide totals are held apart from each event's UnEvaluatedSimpleTableCount and
     * UnEvaluatedDeepTableCount. Nothing here sums the event counts or checks them against these
     * totals.
     */
    private String EventUnEvaluatedSimpleTableNum;
    private String EventUnEvaluatedDeepTableNum;
    /**
     * Holds only the events of the current page, and no code here ties its size to TotalCount.
     */
    private List<EventListBean> EventList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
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

    public List<EventListBean> getEventList() {
        return EventList;
    }

    public void setEventList(List<EventListBean> EventList) {
        this.EventList = EventList;
    }

    /**
     * One event row. Its field order differs from its accessor order, which has no effect.
     */
    public static class EventListBean {

        private String EducationActivityRealTimeSpan;
        private String EventID;
        private String EventName;
        private String EventType;
        /**
         * Start and end times are stored as strings with no parsing, so their format is whatever
         * was set, and any ordering check is left to the caller.
         */
        private String EventStartTime;
        private String EventEndTime;
        /**
         * The user state for this event, as a string. Nothing in this class checks it against a
         * set of known values.
         */
        private String EducationActivityUserState;
        private String UnEvaluatedSimpleTableCount;
        private String UnEvaluatedDeepTableCount;

        public String getEventID() {
            return EventID;
        }

        public void setEventID(String EventID) {
            this.EventID = EventID;
        }

        public String getEventName() {
            return EventName;
        }

        public void setEventName(String EventName) {
            this.EventName = EventName;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String EventType) {
            this.EventType = EventType;
        }

        public String getEventStartTime() {
            return EventStartTime;
        }

        public void setEventStartTime(String EventStartTime) {
            this.EventStartTime = EventStartTime;
        }

        public String getEventEndTime() {
            return EventEndTime;
        }

        public void setEventEndTime(String EventEndTime) {
            this.EventEndTime = EventEndTime;
        }

        public String getEducationActivityRealTimeSpan() {
            return EducationActivityRealTimeSpan;
        }

        /**
         * Lowercase parameter names let the unqualified assignments in this setter and the ones
         * after it write the capitalised fields.
         */
        public void setEducationActivityRealTimeSpan(String educationActivityRealTimeSpan) {
            EducationActivityRealTimeSpan = educationActivityRealTimeSpan;
        }

        public String getEducationActivityUserState() {
            return EducationActivityUserState;
        }

        public void setEducationActivityUserState(String educationActivityUserState) {
            EducationActivityUserState = educationActivityUserState;
        }

        public String getUnEvaluatedSimpleTableCount() {
            return UnEvaluatedSimpleTableCount;
        }

        public void setUnEvaluatedSimpleTableCount(String unEvaluatedSimpleTableCount) {
            UnEvaluatedSimpleTableCount = unEvaluatedSimpleTableCount;
        }

        public String getUnEvaluatedDeepTableCount() {
            return UnEvaluatedDeepTableCount;
        }

        public void setUnEvaluatedDeepTableCount(String unEvaluatedDeepTableCount) {
            UnEvaluatedDeepTableCount = unEvaluatedDeepTableCount;
        }
    }
}
