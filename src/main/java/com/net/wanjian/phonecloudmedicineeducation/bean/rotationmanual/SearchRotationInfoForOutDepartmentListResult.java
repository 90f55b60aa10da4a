/*
 * Holds a result made of a list of OutDepartment entries, each with department identity, progress,
 * score, state and tip text, plus its own list of SubjectScoreInfo entries. Every value is a
 * String or a List that moves in and out only through plain getters and setters, with no checks or
 * conversion. Callers that need numbers must parse the strings themselves. Nothing is initialised,
 * so every getter returns null until its setter has run.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchRotationInfoForOutDepartmentListResult {


    /**
     * Starts null. The setter stores the caller's list reference itself, not a copy, so later
     * changes to that list show through the getter.
     */
    private List<OutDepartment> outDepartmentList;

    public List<OutDepartment> getOutDepartmentList() {
        return outDepartmentList;
    }

    public void setOutDepartmentList(List<OutDepartment> outDepartmentList) {
        this.outDepartmentList = outDepartmentList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing result object.
     */
    public static class OutDepartment {
        private String DepartmentID;
        private String DepartmentName;
        private String RotationProgress;
        /**
         * Score values are Strings. Parsing, such as turning "85" into 85, and handling null or
         * empty text are left to the caller.
         */
        private String ObjectMarkSheetScore;
        private String OutDepartmentStandardID;
        private String OutDepartmentScore;
        private String OutDepartmentState;
        private String OutDepartmentScoreTips;
        /**
         * Despite its name this holds one String, not a List; any structure inside it depends on
         * whoever sets and reads it.
         */
        private String rotationTimeList;
        /**
         * Nests SubjectScoreInfo entries under each department. The list is stored by reference
         * and is null until set.
         */
        private List<SubjectScoreInfo> subjectScoreInfoList;

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getRotationProgress() {
            return RotationProgress;
        }

        public void setRotationProgress(String rotationProgress) {
            RotationProgress = rotationProgress;
        }

        public String getObjectMarkSheetScore() {
            return ObjectMarkSheetScore;
        }

        public void setObjectMarkSheetScore(String objectMarkSheetScore) {
            ObjectMarkSheetScore = objectMarkSheetScore;
        }

        public String getOutDepartmentStandardID() {
            return OutDepartmentStandardID;
        }

        public void setOutDepartmentStandardID(String outDepartmentStandardID) {
            OutDepartmentStandardID = outDepartmentStandardID;
        }

        public String getOutDepartmentScore() {
            return OutDepartmentScore;
        }

        public void setOutDepartmentScore(String outDepartmentScore) {
            OutDepartmentScore = outDepartmentScore;
        }

        public String getOutDepartmentScoreTips() {
            return OutDepartmentScoreTips;
        }

        public void setOutDepartmentScoreTips(String outDepartmentScoreTips) {
            OutDepartmentScoreTips = outDepartmentScoreTips;
        }

        public String getOutDepartmentState() {
            return OutDepartmentState;
        }

        public void setOutDepartmentState(String outDepartmentState) {
            OutDepartmentState = outDepartmentState;
        }

        public String getRotationTimeList() {
            return rotationTimeList;
        }

        public void setRotationTimeList(String rotationTimeList) {
            this.rotationTimeList = rotationTimeList;
        }

        public List<SubjectScoreInfo> getSubjectScoreInfoList() {
            return subjectScoreInfoList;
        }

        public void setSubjectScoreInfoList(List<SubjectScoreInfo> subjectScoreInfoList) {
            this.subjectScoreInfoList = subjectScoreInfoList;
        }
    }

    /**
     * Also static. Its three ID and score values are independent Strings, and no link between them
     * is enforced here.
     */
    public static class SubjectScoreInfo {
        private String SubjectMarkSheetScore;
        private String SubjectMarkSheetScoreID;
        private String ScoreMarksheetID;

        public String getSubjectMarkSheetScore() {
            return SubjectMarkSheetScore;
        }

        public void setSubjectMarkSheetScore(String subjectMarkSheetScore) {
            SubjectMarkSheetScore = subjectMarkSheetScore;
        }

        public String getSubjectMarkSheetScoreID() {
            return SubjectMarkSheetScoreID;
        }

        public void setSubjectMarkSheetScoreID(String subjectMarkSheetScoreID) {
            SubjectMarkSheetScoreID = subjectMarkSheetScoreID;
        }

        public String getScoreMarksheetID() {
            return ScoreMarksheetID;
        }

        public void setScoreMarksheetID(String scoreMarksheetID) {
            ScoreMarksheetID = scoreMarksheetID;
        }
    }

}
