/*
 * Carries one page of a list result: two int paging counters and a list of BaseEvent records, each
 * of which may hold a list of Teacher records. All members are plain get/set storage with no
 * checks, so the lists start as null and the counters as 0 until set. BaseEvent and Teacher are
 * non-static inner classes, so each instance is tied to an enclosing
 * SearchSuperviseActivityListResult; all three types implement Serializable, so a serialized
 * BaseEvent or Teacher carries its enclosing instance with it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.supervise;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is needed here as well as on the inner classes, because each inner instance holds
 * an implicit reference to this object and Java serialization writes that reference along with it.
 */
public class SearchSuperviseActivityListResult implements Serializable {
    /**
     * pageIndex and totalCount are ints, so an unset value reads as 0 rather than null; nothing
     * here relates them to the length of baseEventList.
     */
    private int pageIndex;
    private int totalCount;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<BaseEvent> getBaseEventList() {
        return baseEventList;
    }

    public void setBaseEventList(List<BaseEvent> baseEventList) {
        this.baseEventList = baseEventList;
    }

    /**
     * Declared after its accessors, which makes no difference to them; the setter keeps the list
     * reference it is given rather than a copy.
     */
    private List<BaseEvent> baseEventList;

    /**
     * Non-static inner class: outside code must create it as outer.new BaseEvent(), and each
     * instance keeps its outer result reachable.
     */
    public class BaseEvent implements Serializable {
        private String BaseEventID;
        private String BaseEventSectionID;
        private String BaseEventTimeID;
        private String EventType;
        private String BaseEventName;
        /**
         * StartTime and EndTime are plain Strings; no parsing or ordering check is done, so
         * EndTime can be set to anything relative to StartTime.
         */
        private String StartTime;
        private String EndTime;
        private String MainTeacher;
        private String Room;
        private String ActivityType;
        private String SuperviseMarkSheetID;
        private String SuperviseMarkSheetName;
        private String SuperviseTeacherName;
        /**
         * The flag-like values IsSetSupervise and isAllowSetSupervise are Strings, not booleans;
         * nothing here parses them, so callers decide how the text is read.
         */
        private String IsSetSupervise;
        /**
         * Unlike its siblings this field starts with a lower-case letter, so anything binding by
         * field name sees isAllowSetSupervise while the accessors still appear as
         * getIsAllowSetSupervise.
         */
        private String isAllowSetSupervise;
        /**
         * Kept apart from SuperviseTeacherName; no code here keeps the name string and this list
         * in step.
         */
        private List<Teacher> SuperviseTeacher;

        public String getIsAllowSetSupervise() {
            return isAllowSetSupervise;
        }

        public void setIsAllowSetSupervise(String isAllowSetSupervise) {
            this.isAllowSetSupervise = isAllowSetSupervise;
        }

        public String getSuperviseTeacherName() {
            return SuperviseTeacherName;
        }

        public void setSuperviseTeacherName(String superviseTeacherName) {
            SuperviseTeacherName = superviseTeacherName;
        }

        public String getIsSetSupervise() {
            return IsSetSupervise;
        }

        public void setIsSetSupervise(String isSetSupervise) {
            IsSetSupervise = isSetSupervise;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventSectionID() {
            return BaseEventSectionID;
        }

        public void setBaseEventSectionID(String baseEventSectionID) {
            BaseEventSectionID = baseEventSectionID;
        }

        public String getBaseEventTimeID() {
            return BaseEventTimeID;
        }

        public void setBaseEventTimeID(String baseEventTimeID) {
            BaseEventTimeID = baseEventTimeID;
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

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getMainTeacher() {
            return MainTeacher;
        }

        public void setMainTeacher(String mainTeacher) {
            MainTeacher = mainTeacher;
        }

        public String getRoom() {
            return Room;
        }

        public void setRoom(String room) {
            Room = room;
        }

        public String getActivityType() {
            return ActivityType;
        }

        public void setActivityType(String activityType) {
            ActivityType = activityType;
        }

        public String getSuperviseMarkSheetID() {
            return SuperviseMarkSheetID;
        }

        public void setSuperviseMarkSheetID(String superviseMarkSheetID) {
            SuperviseMarkSheetID = superviseMarkSheetID;
        }

        public String getSuperviseMarkSheetName() {
            return SuperviseMarkSheetName;
        }

        public void setSuperviseMarkSheetName(String superviseMarkSheetName) {
            SuperviseMarkSheetName = superviseMarkSheetName;
        }

        public List<Teacher> getSuperviseTeacher() {
            return SuperviseTeacher;
        }

        public void setSuperviseTeacher(List<Teacher> superviseTeacher) {
            SuperviseTeacher = superviseTeacher;
        }
    }

    /**
     * A non-static inner class of the outer result, not of BaseEvent, so a Teacher needs an outer
     * instance even when it sits inside a BaseEvent's list.
     */
    public class Teacher implements Serializable {
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoName;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getUserInfoName() {
            return UserInfoName;
        }

        public void setUserInfoName(String userInfoName) {
            UserInfoName = userInfoName;
        }
    }
}
