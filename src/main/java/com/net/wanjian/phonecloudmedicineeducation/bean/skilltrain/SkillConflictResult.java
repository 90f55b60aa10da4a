/*
 * Holds a list of events, each with a name, a type, and start and end times kept as unparsed
 * Strings.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SkillConflictResult {

    /**
     * Named in lower camel case, unlike the capitalised fields of its beans. The getter returns
     * the stored list, which is null until set.
     */
    private List<EventListBean> eventList;

    public List<EventListBean> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventListBean> eventList) {
        this.eventList = eventList;
    }

    /**
     * Same four fields as VerifyPublishLabReserveEventConflictResult.EventListBean, but a separate
     * type, so a list of one cannot be assigned to a field expecting the other.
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
