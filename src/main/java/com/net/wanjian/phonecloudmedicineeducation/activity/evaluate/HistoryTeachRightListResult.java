/*
 * Holds one page of a list result: a token, the page index, a total count, two counts of
 * evaluations not yet done, and a list of entries. Each entry in the nested type carries an id,
 * name, type, start and end time, a time span, a user state and its own two counts of evaluations
 * not yet done. Every value is kept as a String, so callers that need numbers or times must parse
 * them and handle text that does not parse. The class only stores what setters give it, with no
 * checks, and any field never set reads back as null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import java.util.List;

public class HistoryTeachRightListResult {

    /**
     * Passed through as given, with no check on its form.
     */
    private String token;
    /**
     * Page number of this result, as text, so paging code must convert it before doing arithmetic
     * with it.
     */
    private String PageIndex;
    /**
     * Total across all pages rather than the size of EventList, so a page of 10 entries can sit
     * beside a TotalCount of "37".
     */
    private String TotalCount;
    /**
     * Result-wide count kept separately from the per-entry counts in EventListBean, and nothing
     * here links the two.
     */
    private String EventUnEvaluatedSimpleTableNum;
    private String EventUnEvaluatedDeepTableNum;
    /**
     * The same list object the setter received, or null when none was set, so callers should check
     * for null before iterating.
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
     * One entry of EventList, a flat holder of String values with getters and setters and no
     * behaviour of its own.
     */
    public static class EventListBean {

        private String EventID;
        private String EventName;
        /**
         * Kept as text, so any comparison with a type code has to be a string comparison.
         */
        private String EventType;
        /**
         * Start and end times are stored unparsed, so their format is whatever the supplier sent.
         */
        private String EventStartTime;
        private String EventEndTime;
        private String EducationActivityRealTimeSpan;
        private String EducationActivityUserState;
        /**
         * Count for this entry alone, as text, next to the result-wide counts held by the outer
         * class.
         */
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

        public void setEducationActivityRealTimeSpan(String EducationActivityRealTimeSpan) {
            this.EducationActivityRealTimeSpan = EducationActivityRealTimeSpan;
        }

        public String getEducationActivityUserState() {
            return EducationActivityUserState;
        }

        public void setEducationActivityUserState(String EducationActivityUserState) {
            this.EducationActivityUserState = EducationActivityUserState;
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
