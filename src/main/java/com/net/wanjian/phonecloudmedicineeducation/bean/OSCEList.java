/*
 * Holds one examinee's exam overview: token, exam type, exam number, station count and the list of
 * stations, each one an ExamStationListBean. All values, counts included, are stored as Strings
 * with plain accessors and no checks, so the station count is not tied to the list size.
 * OSCEAdapter binds the station elements to its rows.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class OSCEList {
    private String token;
    private String ExamType;
    private String ExamExamineeExamNumber;
    /**
     * The count is kept as text. Parse it before doing arithmetic, and don't assume it equals
     * getExamStationList().size().
     */
    private String ExamStationCount;
    /**
     * Null until set, so callers that iterate it must check first.
     */
    private List<ExamStationListBean> ExamStationList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExamType() {
        return ExamType;
    }

    public void setExamType(String ExamType) {
        this.ExamType = ExamType;
    }

    public String getExamExamineeExamNumber() {
        return ExamExamineeExamNumber;
    }

    public void setExamExamineeExamNumber(String ExamExamineeExamNumber) {
        this.ExamExamineeExamNumber = ExamExamineeExamNumber;
    }

    public String getExamStationCount() {
        return ExamStationCount;
    }

    public void setExamStationCount(String ExamStationCount) {
        this.ExamStationCount = ExamStationCount;
    }

    public List<ExamStationListBean> getExamStationList() {
        return ExamStationList;
    }

    public void setExamStationList(List<ExamStationListBean> ExamStationList) {
        this.ExamStationList = ExamStationList;
    }

    /**
     * Static, so elements can be created on their own. OSCEAdapter reads the name, room, question
     * count, start and end time and state of each element, decoding each one through
     * URLDecoderUtil before use.
     */
    public static class ExamStationListBean {
        private String ExamStationID;
        private String ExamStationSerialNumber;
        private String ExamStationName;
        private String RoomName;
        /**
         * Text, which OSCEAdapter shows followed by 个.
         */
        private String ExamQuestionCount;
        private String ExamineeExamStationStartTime;
        /**
         * OSCEAdapter shows only the second space-separated token of the decoded value, so the
         * value must contain at least one space.
         */
        private String ExamineeExamStationEndTime;
        /**
         * OSCEAdapter treats decoded "1" and "2" as distinct states and handles every other value
         * the same way.
         */
        private String ExamineeExamStationState;

        public String getExamStationID() {
            return ExamStationID;
        }

        public void setExamStationID(String ExamStationID) {
            this.ExamStationID = ExamStationID;
        }

        public String getExamStationSerialNumber() {
            return ExamStationSerialNumber;
        }

        public void setExamStationSerialNumber(String ExamStationSerialNumber) {
            this.ExamStationSerialNumber = ExamStationSerialNumber;
        }

        public String getExamStationName() {
            return ExamStationName;
        }

        public void setExamStationName(String ExamStationName) {
            this.ExamStationName = ExamStationName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getExamQuestionCount() {
            return ExamQuestionCount;
        }

        public void setExamQuestionCount(String ExamQuestionCount) {
            this.ExamQuestionCount = ExamQuestionCount;
        }

        public String getExamineeExamStationStartTime() {
            return ExamineeExamStationStartTime;
        }

        public void setExamineeExamStationStartTime(String ExamineeExamStationStartTime) {
            this.ExamineeExamStationStartTime = ExamineeExamStationStartTime;
        }

        public String getExamineeExamStationEndTime() {
            return ExamineeExamStationEndTime;
        }

        public void setExamineeExamStationEndTime(String ExamineeExamStationEndTime) {
            this.ExamineeExamStationEndTime = ExamineeExamStationEndTime;
        }

        public String getExamineeExamStationState() {
            return ExamineeExamStationState;
        }

        public void setExamineeExamStationState(String ExamineeExamStationState) {
            this.ExamineeExamStationState = ExamineeExamStationState;
        }
    }
}
