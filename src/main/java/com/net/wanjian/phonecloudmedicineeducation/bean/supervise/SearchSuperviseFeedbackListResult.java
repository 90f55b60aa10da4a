/*
 * Carries one page of a list result: three paging values kept as Strings and a list of Supervise
 * records. Unlike the int counters in SearchSuperviseActivityListResult, these are text, so any
 * arithmetic needs parsing by the caller and an unset value is null. Supervise is a static nested
 * class implementing Serializable, so single records can be created and serialized without an
 * outer instance, while the outer type itself does not implement Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.supervise;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested Supervise type is Serializable; writing this outer object with Java
 * serialization throws NotSerializableException.
 */
public class SearchSuperviseFeedbackListResult {
    private String PageIndex;
    private String PageSize;
    /**
     * Nothing here checks TotalCount against the size of superviseList.
     */
    private String TotalCount;

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public List<Supervise> getSuperviseList() {
        return superviseList;
    }

    public void setSuperviseList(List<Supervise> superviseList) {
        this.superviseList = superviseList;
    }

    /**
     * Declared after its accessors, which makes no difference to them; the setter keeps the given
     * list reference rather than a copy.
     */
    private List<Supervise> superviseList;

    /**
     * Static, so it holds no reference to the outer result; it is a separate type from
     * SearchSuperviseListResult.Supervise despite the shared simple name, and adds
     * SupervisionState but lacks MarkSheetID, so the two cannot be swapped.
     */
    public static class Supervise implements Serializable{
        private String BaseEventID;
        private String BaseEventTimeID;
        private String BaseEventName;
        private String BaseEventTimeStart;
        /**
         * TimeLength is a String alongside the String BaseEventTimeStart; no end time is derived
         * from them here.
         */
        private String TimeLength;
        private String RoomName;
        private String CourseTypeName;
        private String EventType;
        private String MainTeacher;
        private String MarkSheetType;
        private String MarkSheetTypeName;
        /**
         * ScoreState and SupervisionState are stored as raw Strings; no allowed values are
         * enforced, so callers must agree on their text.
         */
        private String ScoreState;
        private String SupervisionState;

        private String TrainTypeName;
        private String TrainLevelName;

        public String getCourseTypeName() {
            return CourseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            CourseTypeName = courseTypeName;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String trainTypeName) {
            TrainTypeName = trainTypeName;
        }

        public String getTrainLevelName() {
            return TrainLevelName;
        }

        public void setTrainLevelName(String trainLevelName) {
            TrainLevelName = trainLevelName;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getScoreState() {
            return ScoreState;
        }

        public void setScoreState(String scoreState) {
            ScoreState = scoreState;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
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

        public String getBaseEventTimeStart() {
            return BaseEventTimeStart;
        }

        public void setBaseEventTimeStart(String baseEventTimeStart) {
            BaseEventTimeStart = baseEventTimeStart;
        }

        public String getTimeLength() {
            return TimeLength;
        }

        public void setTimeLength(String timeLength) {
            TimeLength = timeLength;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getMainTeacher() {
            return MainTeacher;
        }

        public void setMainTeacher(String mainTeacher) {
            MainTeacher = mainTeacher;
        }

        public String getMarkSheetType() {
            return MarkSheetType;
        }

        public void setMarkSheetType(String markSheetType) {
            MarkSheetType = markSheetType;
        }

        public String getMarkSheetTypeName() {
            return MarkSheetTypeName;
        }

        public void setMarkSheetTypeName(String markSheetTypeName) {
            MarkSheetTypeName = markSheetTypeName;
        }

        public String getSupervisionState() {
            return SupervisionState;
        }

        public void setSupervisionState(String supervisionState) {
            SupervisionState = supervisionState;
        }
    }
}
