/*
 * Holds one student's classroom score summary: identity fields, counts and percentages as strings,
 * and a list of base events, each with its own score result. The methods only store and return
 * values, so a percentage that should follow from the counts is never recomputed here. The sample
 * in the comment lists fewer identity fields than the class declares. StatisticTime is declared
 * after its own accessors, which is legal in Java. Neither this class nor BaseEvent implements
 * Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

/**
 * The annotation applies to BaseEvent as well, so unused warnings are silenced for both.
 */
@SuppressWarnings("unused")
public class SearchStudentTotalClassroomScoreResult {

    /**
     * UserInfoCode :
     * ActivityTotalCount :
     * ActivityEvaluatedCount :
     * ActualEvaluatedPercent :
     * SetEvaluatedPercent :
     * baseEventList : [{"BaseEventID":"","BaseEventTimeID":"","BaseEventName":"","EventType":"","EducationActivityTypeName":"","TrainTypeName":"","DepartmentName":"","StartTime":"","EndTime":"","TimeSpan":"","MainTeacherName":"","TraineeCourseTypeName":"","RoomName":"","TraineeEvaluatedScoreType":"","EvaluatedScoreResult":""}]
     */

    private String UserIdentityID;
    /**
     * Both the user and the identity ids are kept, matching other result types that carry a
     * UserInfoID and a UserIdentityID side by side.
     */
    private String UserInfoID;
    private String UserInfoCode;
    /**
     * Not shown in the sample comment above, though it is a field of this class.
     */
    private String UserInfoTrueName;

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

    public String getUserInfoTrueName() {
        return UserInfoTrueName;
    }

    public void setUserInfoTrueName(String userInfoTrueName) {
        UserInfoTrueName = userInfoTrueName;
    }

    /**
     * Reads StatisticTime, which is declared below its accessors. Field order within a class does
     * not affect these methods.
     */
    public String getStatisticTime() {
        return StatisticTime;
    }

    public void setStatisticTime(String statisticTime) {
        StatisticTime = statisticTime;
    }

    /**
     * Not in the sample comment. Kept as a string and not parsed here.
     */
    private String StatisticTime;
    /**
     * Counts are strings. With a total of "10" and an evaluated count of "7", a caller could
     * derive 70 percent itself, but nothing here does it.
     */
    private String ActivityTotalCount;
    private String ActivityEvaluatedCount;
    /**
     * The actual percentage is stored as received, next to the set percentage, and nothing
     * compares the two.
     */
    private String ActualEvaluatedPercent;
    /**
     * The set percentage sits next to the actual one, and any check that actual reaches set must
     * parse both strings.
     */
    private String SetEvaluatedPercent;
    /**
     * The events behind the counts. Null until set, and not checked against ActivityTotalCount.
     */
    private List<BaseEvent> baseEventList;

    public String getActivityTotalCount() {
        return ActivityTotalCount;
    }

    public void setActivityTotalCount(String activityTotalCount) {
        ActivityTotalCount = activityTotalCount;
    }

    public String getActivityEvaluatedCount() {
        return ActivityEvaluatedCount;
    }

    public void setActivityEvaluatedCount(String activityEvaluatedCount) {
        ActivityEvaluatedCount = activityEvaluatedCount;
    }

    public String getActualEvaluatedPercent() {
        return ActualEvaluatedPercent;
    }

    public void setActualEvaluatedPercent(String actualEvaluatedPercent) {
        ActualEvaluatedPercent = actualEvaluatedPercent;
    }

    public String getSetEvaluatedPercent() {
        return SetEvaluatedPercent;
    }

    public void setSetEvaluatedPercent(String setEvaluatedPercent) {
        SetEvaluatedPercent = setEvaluatedPercent;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<BaseEvent> getBaseEventList() {
        return baseEventList;
    }

    public void setBaseEventList(List<BaseEvent> baseEventList) {
        this.baseEventList = baseEventList;
    }

    /**
     * One classroom event with its time, place, teacher and the student's score for it.
     */
    public static class BaseEvent {
        /**
         * BaseEventID :
         * BaseEventTimeID :
         * BaseEventName :
         * EventType :
         * EducationActivityTypeName :
         * TrainTypeName :
         * DepartmentName :
         * StartTime :
         * EndTime :
         * TimeSpan :
         * MainTeacherName :
         * TraineeCourseTypeName :
         * RoomName :
         * TraineeEvaluatedScoreType :
         * EvaluatedScoreResult :
         */

        private String BaseEventID;
        /**
         * The time id is kept apart from BaseEventID, so one event can appear once per time.
         */
        private String BaseEventTimeID;
        private String BaseEventName;
        private String EventType;
        private String EducationActivityTypeName;
        private String TrainTypeName;
        private String DepartmentName;
        /**
         * Start, end and span are three independent strings, and no method derives the span from
         * the other two.
         */
        private String StartTime;
        private String EndTime;
        private String TimeSpan;
        private String MainTeacherName;
        private String TraineeCourseTypeName;
        private String RoomName;
        /**
         * The score type and result are both strings. How the result reads under each type is not
         * set by this class.
         */
        private String TraineeEvaluatedScoreType;
        /**
         * Stored as received, and may be null for an event that was not scored.
         */
        private String EvaluatedScoreResult;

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

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getEducationActivityTypeName() {
            return EducationActivityTypeName;
        }

        public void setEducationActivityTypeName(String educationActivityTypeName) {
            EducationActivityTypeName = educationActivityTypeName;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String trainTypeName) {
            TrainTypeName = trainTypeName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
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

        public String getTimeSpan() {
            return TimeSpan;
        }

        public void setTimeSpan(String timeSpan) {
            TimeSpan = timeSpan;
        }

        public String getMainTeacherName() {
            return MainTeacherName;
        }

        public void setMainTeacherName(String mainTeacherName) {
            MainTeacherName = mainTeacherName;
        }

        public String getTraineeCourseTypeName() {
            return TraineeCourseTypeName;
        }

        public void setTraineeCourseTypeName(String traineeCourseTypeName) {
            TraineeCourseTypeName = traineeCourseTypeName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getTraineeEvaluatedScoreType() {
            return TraineeEvaluatedScoreType;
        }

        public void setTraineeEvaluatedScoreType(String traineeEvaluatedScoreType) {
            TraineeEvaluatedScoreType = traineeEvaluatedScoreType;
        }

        public String getEvaluatedScoreResult() {
            return EvaluatedScoreResult;
        }

        public void setEvaluatedScoreResult(String evaluatedScoreResult) {
            EvaluatedScoreResult = evaluatedScoreResult;
        }
    }
}
