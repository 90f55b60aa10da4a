/*
 * Carries one page of an evaluation summary: a token, the page index, a total count, two
 * unevaluated totals split into simple and deep tables, and a list of EventListBean entries. Each
 * entry holds an event's id, name, type code, start and end times and its own two unevaluated
 * counts. Every count and code is a String, so callers must parse before adding or comparing.
 * Nothing here checks that the per-event counts add up to the totals.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

public class SearchEvaluateResult {


    /**
        "token": "",
       "eventUnEvaluatedSimpleTableNum": 15, //项目未评总和(简)
        "eventUnEvaluatedDeepTableNum": 5, //项目未评总和(深)
        "eventList": [ //项目总和
            {
                "EventID": "FA0F047F-F0B9-46DC-9A2C-75F569DEC9DE", //项目ID
                "EventName": "项目名称", //项目名称
                "EventType": "0", //项目类型 0 内 1 外
                "EventStartTime": "2017-01-18 00:00:00", //项目开始时间
                "EventEndTime": "2017-02-18 00:00:00", //项目结束时间
                "UnEvaluatedSimpleTableCount": 8, //项目未评数量(简)
                "UnEvaluatedDeepTableCount": 3//项目未评数量(深)
            }
        ]
     */


    private String token;
    /**
     * Text. Integer.parseInt("1") gives 1, and a null value makes parseInt throw
     * NumberFormatException.
     */
    private String PageIndex;//当前页
    private String TotalCount;//总页数
    /**
     * The sample shows this as a JSON number, 15, but the field is a String. Callers therefore
     * always get text from the getter and must parse it, e.g. Integer.parseInt("15") gives 15.
     */
    private String EventUnEvaluatedSimpleTableNum;//项目未评总和(简)
    private String EventUnEvaluatedDeepTableNum;//项目未评总和(深)
    /**
     * Null until set, so check before iterating. An empty list means there are no events.
     */
    private List<EventListBean> EventList;//项目总和


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getEventUnEvaluatedSimpleTableNum() {
        return EventUnEvaluatedSimpleTableNum;
    }

    public void setEventUnEvaluatedSimpleTableNum(String eventUnEvaluatedSimpleTableNum) {
        EventUnEvaluatedSimpleTableNum = eventUnEvaluatedSimpleTableNum;
    }

    public String getEventUnEvaluatedDeepTableNum() {
        return EventUnEvaluatedDeepTableNum;
    }

    public void setEventUnEvaluatedDeepTableNum(String eventUnEvaluatedDeepTableNum) {
        EventUnEvaluatedDeepTableNum = eventUnEvaluatedDeepTableNum;
    }

    public List<EventListBean> getEventList() {
        return EventList;
    }

    public void setEventList(List<EventListBean> eventList) {
        EventList = eventList;
    }

    /**
     * Static nested and Serializable, so one event can be passed on its own through Java
     * serialization. All its fields are Strings, so nothing else is needed for that to work.
     */
    public static class EventListBean implements Serializable {
        /**
         * EventID : FA0F047F-F0B9-46DC-9A2C-75F569DEC9DE //项目ID
         * EventName : 项目名称 //项目名称
         * EventType : 0 //项目类型 0 内 1 外
         * EventStartTime : 2017-01-18 00:00:00 //项目开始时间
         * EventEndTime : 2017-02-18 00:00:00 //项目结束时间
         * UnEvaluatedSimpleTableCount : 8 //项目未评数量(简)
         * UnEvaluatedDeepTableCount : 3 //项目未评数量(深)
         */

        private String EventID;
        private String EventName;
        /**
         * Holds a type code as text. Compare it with "0".equals(getEventType()), which returns
         * false instead of throwing when the value is null.
         */
        private String EventType;
        private String EventStartTime;
        private String EventEndTime;
        /**
         * Both counts are text, so parse them before adding. For example, "8" and "3" give 11 once
         * parsed, while joining the strings with + gives "83".
         */
        private String UnEvaluatedSimpleTableCount;
        private String UnEvaluatedDeepTableCount;

        public String getEventID() {
            return EventID;
        }

        public void setEventID(String eventID) {
            EventID = eventID;
        }

        public String getEventName() {
            return EventName;
        }

        public void setEventName(String eventName) {
            EventName = eventName;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getEventStartTime() {
            return EventStartTime;
        }

        public void setEventStartTime(String eventStartTime) {
            EventStartTime = eventStartTime;
        }

        public String getEventEndTime() {
            return EventEndTime;
        }

        public void setEventEndTime(String eventEndTime) {
            EventEndTime = eventEndTime;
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
