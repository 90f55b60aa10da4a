/*
 * Has getters only, so the list is filled by something writing the fields directly; the getter
 * returns null, not an empty list, if never filled.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

/**
 * 时间冲突检测的结果：与所选时间冲突的事件列表
 */
public class TestConflict {
    private List<EventListBean> eventList;

    public List<EventListBean> getEventList() {
        return eventList;
    }

    public static class EventListBean {
        private String BaseEventName;
        /**
         * EventType and the two times are plain text; nothing here parses the times or maps the
         * type to a name.
         */
        private String EventType;
        private String BaseEventStartTime;
        private String BaseEventEndTime;

        public String getBaseEventName() {
            return BaseEventName;
        }

        public String getEventType() {
            return EventType;
        }

        public String getBaseEventStartTime() {
            return BaseEventStartTime;
        }

        public String getBaseEventEndTime() {
            return BaseEventEndTime;
        }
    }
}
