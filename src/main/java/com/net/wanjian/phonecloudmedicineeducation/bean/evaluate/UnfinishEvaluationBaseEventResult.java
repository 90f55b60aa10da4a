/*
 * Carries two lists about events and their evaluation: per-type limits with a current count, and
 * event sessions with their IDs, times, people, room and evaluation-binding flags. ItemLimit and
 * BaseEventTime are non-static inner classes, so each instance is tied to an enclosing
 * UnfinishEvaluationBaseEventResult, and code outside the class must create one as outer.new
 * ItemLimit(). Every value, counts and yes/no flags included, is kept as a String. Both lists stay
 * null until their setters run.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class UnfinishEvaluationBaseEventResult {
    /**
     * Null until set, and the getter returns this same list. An absent list therefore reads as
     * null, while an empty one reads as size 0.
     */
    private List<ItemLimit> itemLimitList;
    private List<BaseEventTime> baseEventList;

    public List<ItemLimit> getItemLimitList() {
        return itemLimitList;
    }

    public void setItemLimitList(List<ItemLimit> itemLimitList) {
        this.itemLimitList = itemLimitList;
    }

    public List<BaseEventTime> getBaseEventList() {
        return baseEventList;
    }

    public void setBaseEventList(List<BaseEventTime> baseEventList) {
        this.baseEventList = baseEventList;
    }



    /**
     * Both the limit and the count are Strings, so comparing them numerically needs parsing. For
     * example, Integer.parseInt("3") gives 3, while a null or non-numeric value makes parseInt
     * throw NumberFormatException.
     */
    public class ItemLimit{
        private String EventType;
        /**
         * 限制值
         */
        private String LimitValue;

        /**
         * 当前数量
         */
        private String CurrentCount;

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getLimitValue() {
            return LimitValue;
        }

        public void setLimitValue(String limitValue) {
            LimitValue = limitValue;
        }

        public String getCurrentCount() {
            return CurrentCount;
        }

        public void setCurrentCount(String currentCount) {
            CurrentCount = currentCount;
        }
    }

    /**
     * Each session is identified by several IDs at once (base event, event, section, time), all
     * kept as plain Strings with nothing here checking that they agree.
     */
    public class BaseEventTime{
        private String BaseEventID;
        private String EventID;
        private String EventType;
        private String BaseEventSectionID;
        private String BaseEventTimeID;
        private String BaseEventName;
        private String CategoryName;
        /**
         * Start and end times are stored as received text. String order matches time order only
         * when both values use the same zero-padded format, so ordering them otherwise needs
         * parsing.
         */
        private String BaseEventTimeStart;
        private String BaseEventTimeEnd;
        private String MainTeacherName;
        private String CreatorName;
        private String RoomName;
        /**
         * The three binding flags and DeepEvaluationSheetID are Strings with no value set fixed by
         * this class, so compare them as text rather than as booleans or ints.
         */
        private String IsBindDeepEvaluated;
        private String DeepEvaluationSheetID;
        private String IsBindEventEvaluated;
        private String IsBindTeacherEvaluated;
        /**
         * 是否必须提交 0-否 1-是
         */
        private String IsEvaluationMustSubmit;

        public String getIsEvaluationMustSubmit() {
            return IsEvaluationMustSubmit;
        }

        public void setIsEvaluationMustSubmit(String isEvaluationMustSubmit) {
            IsEvaluationMustSubmit = isEvaluationMustSubmit;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getEventID() {
            return EventID;
        }

        public void setEventID(String eventID) {
            EventID = eventID;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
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

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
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

        public String getMainTeacherName() {
            return MainTeacherName;
        }

        public void setMainTeacherName(String mainTeacherName) {
            MainTeacherName = mainTeacherName;
        }

        public String getCreatorName() {
            return CreatorName;
        }

        public void setCreatorName(String creatorName) {
            CreatorName = creatorName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getIsBindDeepEvaluated() {
            return IsBindDeepEvaluated;
        }

        public void setIsBindDeepEvaluated(String isBindDeepEvaluated) {
            IsBindDeepEvaluated = isBindDeepEvaluated;
        }

        public String getDeepEvaluationSheetID() {
            return DeepEvaluationSheetID;
        }

        public void setDeepEvaluationSheetID(String deepEvaluationSheetID) {
            DeepEvaluationSheetID = deepEvaluationSheetID;
        }

        public String getIsBindEventEvaluated() {
            return IsBindEventEvaluated;
        }

        public void setIsBindEventEvaluated(String isBindEventEvaluated) {
            IsBindEventEvaluated = isBindEventEvaluated;
        }

        public String getIsBindTeacherEvaluated() {
            return IsBindTeacherEvaluated;
        }

        public void setIsBindTeacherEvaluated(String isBindTeacherEvaluated) {
            IsBindTeacherEvaluated = isBindTeacherEvaluated;
        }
    }
}
