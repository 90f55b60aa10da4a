/*
 * Holds a list of events, each with a type, a name, and start and end times as Strings. It matches
 * SkillConflictResult's event shape in a separate type.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class VerifyPublishLabReserveEventConflictResult {

    /**
     * Null until setEventList; the getter returns the stored list itself, so an empty list and
     * null remain distinct states.
     */
    private List<EventListBean> eventList;

    public List<EventListBean> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventListBean> eventList) {
        this.eventList = eventList;
    }

    /**
     * Fields are declared in a different order from SkillConflictResult.EventListBean; the order
     * has no effect on the getters and setters.
     */
    public static class EventListBean {
        private String EventType;
        private String BaseEventName;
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
