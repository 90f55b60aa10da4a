/*
 * Wraps a list of events, each with a name, a type, and start and end times, all kept as unparsed
 * strings. The list is stored and returned by reference and is null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SaveSkillEvent {
    private List<EventListBean> eventList;

    public List<EventListBean> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventListBean> eventList) {
        this.eventList = eventList;
    }

    /**
     * Nothing here checks that the end time comes after the start time or that any field is
     * present. Each value is whatever the setter last received.
     */
    public static class EventListBean {

        private String BaseEventName;
        private String EventType;
        private String BaseEventStartTime;
        private String BaseEventEndTime;

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String BaseEventName) {
            this.BaseEventName = BaseEventName;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String EventType) {
            this.EventType = EventType;
        }

        public String getBaseEventStartTime() {
            return BaseEventStartTime;
        }

        public void setBaseEventStartTime(String BaseEventStartTime) {
            this.BaseEventStartTime = BaseEventStartTime;
        }

        public String getBaseEventEndTime() {
            return BaseEventEndTime;
        }

        public void setBaseEventEndTime(String BaseEventEndTime) {
            this.BaseEventEndTime = BaseEventEndTime;
        }
    }
}
