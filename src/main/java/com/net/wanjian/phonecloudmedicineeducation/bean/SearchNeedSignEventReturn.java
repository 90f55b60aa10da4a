/*
 * Describes events awaiting signing as a tree of Serializable value objects: a wrapper holds a
 * list of events, and each event holds lists of main teachers, assist teachers and time slots.
 * Nothing here computes anything. Getters return stored references and setters replace them, so
 * lists are shared with callers rather than copied. Because every class in the tree implements
 * Serializable, an instance can be written with Java serialization as long as each list set on it
 * is a serializable implementation. No class declares serialVersionUID, so the JVM computes one
 * from the class shape, and any field change alters it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only signEventList, which is null until set, so a caller must handle null separately from
 * an empty list.
 */
public class SearchNeedSignEventReturn implements Serializable {
    private List<SignEventListBean> signEventList;

    public List<SignEventListBean> getSignEventList() {
        return signEventList;
    }

    public void setSignEventList(List<SignEventListBean> signEventList) {
        this.signEventList = signEventList;
    }

    /**
     * Static, so it can be built without the outer wrapper. Each of its three List fields is null
     * until its setter runs, and the List interface itself is not Serializable, so the concrete
     * list objects decide whether serialization succeeds.
     */
    public static class SignEventListBean implements Serializable {
        private String BaseEventID;
        private String EventType;
        private String BaseEventName;
        private String BaseEventCreateUserIdentityID;
        /**
         * A single String kept apart from mainTeacherList; nothing here reconciles the two.
         */
        private String OutMainTeacher;
        private String createUserName;
        private String eventTimeSummary;
        /**
         * Declared as one String despite its name, so it holds whatever text was set, not a
         * collection of rooms.
         */
        private String eventRoomList;
        private List<MainTeacherListBean> mainTeacherList;
        private List<AssistTeacherListBean> assistTeacherList;
        /**
         * Each element carries its own RoomName, separate from eventRoomList on the event; neither
         * value is derived from the other.
         */
        private List<TimeInfoListBean> timeInfoList;

        public String getOutMainTeacher() {
            return OutMainTeacher;
        }

        public void setOutMainTeacher(String outMainTeacher) {
            OutMainTeacher = outMainTeacher;
        }

        public String getEventRoomList() {
            return eventRoomList;
        }

        public void setEventRoomList(String eventRoomList) {
            this.eventRoomList = eventRoomList;
        }

        public String getEventTimeSummary() {
            return eventTimeSummary;
        }

        public void setEventTimeSummary(String eventTimeSummary) {
            this.eventTimeSummary = eventTimeSummary;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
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

        public String getBaseEventCreateUserIdentityID() {
            return BaseEventCreateUserIdentityID;
        }

        public void setBaseEventCreateUserIdentityID(String baseEventCreateUserIdentityID) {
            BaseEventCreateUserIdentityID = baseEventCreateUserIdentityID;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public List<MainTeacherListBean> getMainTeacherList() {
            return mainTeacherList;
        }

        public void setMainTeacherList(List<MainTeacherListBean> mainTeacherList) {
            this.mainTeacherList = mainTeacherList;
        }

        public List<AssistTeacherListBean> getAssistTeacherList() {
            return assistTeacherList;
        }

        public void setAssistTeacherList(List<AssistTeacherListBean> assistTeacherList) {
            this.assistTeacherList = assistTeacherList;
        }

        public List<TimeInfoListBean> getTimeInfoList() {
            return timeInfoList;
        }

        public void setTimeInfoList(List<TimeInfoListBean> timeInfoList) {
            this.timeInfoList = timeInfoList;
        }

        /**
         * Has the same two fields as AssistTeacherListBean but is a distinct type, so instances of
         * one cannot be placed in a list typed for the other.
         */
        public static class MainTeacherListBean implements Serializable {
            private String UserIdentityID;
            private String UserInfoTrueName;

            public String getUserIdentityID() {
                return UserIdentityID;
            }

            public void setUserIdentityID(String UserIdentityID) {
                this.UserIdentityID = UserIdentityID;
            }

            public String getUserInfoTrueName() {
                return UserInfoTrueName;
            }

            public void setUserInfoTrueName(String UserInfoTrueName) {
                this.UserInfoTrueName = UserInfoTrueName;
            }
        }

        /**
         * A separate class even though it mirrors MainTeacherListBean field for field, so a change
         * to one class is not picked up by the other.
         */
        public static class AssistTeacherListBean implements Serializable {
            private String UserIdentityID;
            private String UserInfoTrueName;

            public String getUserIdentityID() {
                return UserIdentityID;
            }

            public void setUserIdentityID(String UserIdentityID) {
                this.UserIdentityID = UserIdentityID;
            }

            public String getUserInfoTrueName() {
                return UserInfoTrueName;
            }

            public void setUserInfoTrueName(String UserInfoTrueName) {
                this.UserInfoTrueName = UserInfoTrueName;
            }

        }

        /**
         * Start, end and TimeSpan are all Strings set independently. TimeSpan is not computed from
         * start and end here, so the three can disagree.
         */
        public static class TimeInfoListBean implements Serializable {
            private String BaseEventTimeID;
            private String BaseEventSectionID;
            private String BaseEventTimeStart;
            private String BaseEventTimeEnd;
            private String RoomName;
            private String TimeSpan;

            public String getTimeSpan() {
                return TimeSpan;
            }

            public void setTimeSpan(String timeSpan) {
                TimeSpan = timeSpan;
            }

            public String getBaseEventTimeID() {
                return BaseEventTimeID;
            }

            public void setBaseEventTimeID(String baseEventTimeID) {
                BaseEventTimeID = baseEventTimeID;
            }

            public String getBaseEventSectionID() {
                return BaseEventSectionID;
            }

            public void setBaseEventSectionID(String baseEventSectionID) {
                BaseEventSectionID = baseEventSectionID;
            }

            public String getBaseEventTimeStart() {
                return BaseEventTimeStart;
            }

            public void setBaseEventTimeStart(String baseEventTimeStart) {
                BaseEventTimeStart = baseEventTimeStart;
            }

            public String getBaseEventTimeEnd() {
                return BaseEventTimeEnd;
            }

            public void setBaseEventTimeEnd(String baseEventTimeEnd) {
                BaseEventTimeEnd = baseEventTimeEnd;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String roomName) {
                RoomName = roomName;
            }

        }
    }
}
