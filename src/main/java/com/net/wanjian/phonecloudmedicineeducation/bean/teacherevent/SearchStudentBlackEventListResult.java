/*
 * Holds two lists of the same entry type, a current list and a history list, with no count and no
 * methods beyond plain accessors. Nothing here keeps the two lists separate or free of shared
 * entries, and neither the class nor its nested type implements Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

@SuppressWarnings("unused")
public class SearchStudentBlackEventListResult {

    /**
     * The current entries. Null until set; the getter returns this same list object.
     */
    private List<BlackEventDetail> list;
    /**
     * Has the same element type as list, so an entry can be moved between the two without
     * conversion.
     */
    private List<BlackEventDetail> historyList;

    public List<BlackEventDetail> getList() {
        return list;
    }

    public void setList(List<BlackEventDetail> list) {
        this.list = list;
    }

    public List<BlackEventDetail> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<BlackEventDetail> historyList) {
        this.historyList = historyList;
    }

    /**
     * One event entry. Both time fields are strings and are not parsed or compared here.
     */
    public static class BlackEventDetail {
        /**
         * BaseEventUserID :
         * EventType :
         * BaseEventName :
         * OpenTime :
         * MemberAddTime :
         */

        private String BaseEventUserID;
        private String EventType;
        private String BaseEventName;
        private String OpenTime;
        private String MemberAddTime;

        public String getBaseEventUserID() {
            return BaseEventUserID;
        }

        public void setBaseEventUserID(String baseEventUserID) {
            BaseEventUserID = baseEventUserID;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String openTime) {
            OpenTime = openTime;
        }

        public String getMemberAddTime() {
            return MemberAddTime;
        }

        public void setMemberAddTime(String memberAddTime) {
            MemberAddTime = memberAddTime;
        }
    }
}
