/*
 * Holds a token and a list of exam entries. Each entry is seven strings: ID, name, type, station
 * count, start time, end time and state. Accessors pass references straight through with no
 * checks, so the list and any unset field are null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class ExamList {

    private String token;
    /**
     * Stored by reference. The getter returns the live list, so edits made through it change this
     * object.
     */
    private List<ExamListBean> examList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<ExamListBean> getExamList() {
        return examList;
    }

    public void setExamList(List<ExamListBean> examList) {
        this.examList = examList;
    }

    public static class ExamListBean {

        private String ExamID;
        private String ExamName;
        private String ExamType;
        /**
         * Station count is text, so numeric use needs parsing. Integer.parseInt throws
         * NumberFormatException on null or non-numeric input.
         */
        private String ExamStationCount;
        /**
         * Times are raw strings; nothing here parses them or checks that start comes before end.
         */
        private String ExamStartTime;
        private String ExamEndTime;
        private String ExamState;

        public String getExamID() {
            return ExamID;
        }

        public void setExamID(String ExamID) {
            this.ExamID = ExamID;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public String getExamType() {
            return ExamType;
        }

        public void setExamType(String ExamType) {
            this.ExamType = ExamType;
        }

        public String getExamStationCount() {
            return ExamStationCount;
        }

        public void setExamStationCount(String ExamStationCount) {
            this.ExamStationCount = ExamStationCount;
        }

        public String getExamStartTime() {
            return ExamStartTime;
        }

        public void setExamStartTime(String ExamStartTime) {
            this.ExamStartTime = ExamStartTime;
        }

        public String getExamEndTime() {
            return ExamEndTime;
        }

        public void setExamEndTime(String ExamEndTime) {
            this.ExamEndTime = ExamEndTime;
        }

        public String getExamState() {
            return ExamState;
        }

        public void setExamState(String ExamState) {
            this.ExamState = ExamState;
        }
    }
}
