/*
 * Holds the full detail of one out-department report. It carries identifiers for the report,
 * department and date paragraph, the paragraph's time range, and creation and modification times.
 * It also carries a patient name, a hospital number, a main diagnosis and an analysis text, plus
 * two lists. ImageList holds entries that carry only an image id, and FeedbackRecordList holds
 * evaluation records with type, state, score, teacher details and time. Every scalar is a String
 * stored without checks, and each list is returned by the same reference it was set with.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchOutDepartmentReportDetailResult {
    /**
     * The detail repeats the fields of the Report entry in SearchOutDepartmentReportListResult,
     * except EvaluateTypeStr and UsedState. It adds the diagnosis, the analysis and the two lists.
     */
    private String OutDepartmentReportID;
    private String RotationDepartmentID;
    private String DepartmentName;
    private String RotationDateParagraphID;
    /**
     * The time range is unparsed text, and the start is not checked against the end.
     */
    private String RotationDateParagraphStartTime;
    private String RotationDateParagraphEndTime;
    private String ReportCreateTime;
    private String ReportModifyTime;
    private String PatientName;
    /**
     * The hospital number is text, so leading zeros or letters are kept exactly as set.
     */
    private String HospitalNumber;
    private String MainDiagnosis;
    private String MyAnalysis;
    /**
     * Image entries hold only an id, not image data; this class does nothing to turn an id into
     * content.
     */
    private List<Image> ImageList;
    /**
     * Null until set. A null list and an empty list are separate states, and callers must handle
     * both.
     */
    private List<FeedbackRecord> FeedbackRecordList;

    public String getOutDepartmentReportID() {
        return OutDepartmentReportID;
    }

    public void setOutDepartmentReportID(String outDepartmentReportID) {
        OutDepartmentReportID = outDepartmentReportID;
    }

    public String getRotationDepartmentID() {
        return RotationDepartmentID;
    }

    public void setRotationDepartmentID(String rotationDepartmentID) {
        RotationDepartmentID = rotationDepartmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getRotationDateParagraphID() {
        return RotationDateParagraphID;
    }

    public void setRotationDateParagraphID(String rotationDateParagraphID) {
        RotationDateParagraphID = rotationDateParagraphID;
    }

    public String getRotationDateParagraphStartTime() {
        return RotationDateParagraphStartTime;
    }

    public void setRotationDateParagraphStartTime(String rotationDateParagraphStartTime) {
        RotationDateParagraphStartTime = rotationDateParagraphStartTime;
    }

    public String getRotationDateParagraphEndTime() {
        return RotationDateParagraphEndTime;
    }

    public void setRotationDateParagraphEndTime(String rotationDateParagraphEndTime) {
        RotationDateParagraphEndTime = rotationDateParagraphEndTime;
    }

    public String getReportCreateTime() {
        return ReportCreateTime;
    }

    public void setReportCreateTime(String reportCreateTime) {
        ReportCreateTime = reportCreateTime;
    }

    public String getReportModifyTime() {
        return ReportModifyTime;
    }

    public void setReportModifyTime(String reportModifyTime) {
        ReportModifyTime = reportModifyTime;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getHospitalNumber() {
        return HospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        HospitalNumber = hospitalNumber;
    }

    public String getMainDiagnosis() {
        return MainDiagnosis;
    }

    public void setMainDiagnosis(String mainDiagnosis) {
        MainDiagnosis = mainDiagnosis;
    }

    public String getMyAnalysis() {
        return MyAnalysis;
    }

    public void setMyAnalysis(String myAnalysis) {
        MyAnalysis = myAnalysis;
    }

    public List<Image> getImageList() {
        return ImageList;
    }

    public void setImageList(List<Image> imageList) {
        ImageList = imageList;
    }

    public List<FeedbackRecord> getFeedbackRecordList() {
        return FeedbackRecordList;
    }

    public void setFeedbackRecordList(List<FeedbackRecord> feedbackRecordList) {
        FeedbackRecordList = feedbackRecordList;
    }

    /**
     * A non-static inner class, so each Image needs an enclosing detail object to be created.
     */
    public class Image {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }

    /**
     * Also a non-static inner class. Each record keeps its own evaluation type, state and score,
     * so one report can carry several differing evaluations.
     */
    public class FeedbackRecord {
        /**
         * The type code and its display name are separate strings set independently; nothing keeps
         * them in step.
         */
        private String EvaluateType;
        private String EvaluateTypeName;
        /**
         * This used state belongs to a single feedback record. The list result's Report has a
         * UsedState of its own, which is not linked to this one.
         */
        private String UsedState;
        /**
         * The score is text; converting it for totals or averages is up to the caller.
         */
        private String Score;
        /**
         * Teacher id, name and department are stored separately with no lookup, so they reflect
         * whatever values were last set.
         */
        private String TeacherUserIdentityID;
        private String TeacherName;
        private String TeacherDepartment;
        /**
         * The evaluation time is unparsed text with no ordering applied across the records.
         */
        private String EvaluateTime;

        public String getEvaluateType() {
            return EvaluateType;
        }

        public void setEvaluateType(String evaluateType) {
            EvaluateType = evaluateType;
        }

        public String getEvaluateTypeName() {
            return EvaluateTypeName;
        }

        public void setEvaluateTypeName(String evaluateTypeName) {
            EvaluateTypeName = evaluateTypeName;
        }

        public String getUsedState() {
            return UsedState;
        }

        public void setUsedState(String usedState) {
            UsedState = usedState;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public String getTeacherUserIdentityID() {
            return TeacherUserIdentityID;
        }

        public void setTeacherUserIdentityID(String teacherUserIdentityID) {
            TeacherUserIdentityID = teacherUserIdentityID;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }

        public String getTeacherDepartment() {
            return TeacherDepartment;
        }

        public void setTeacherDepartment(String teacherDepartment) {
            TeacherDepartment = teacherDepartment;
        }

        public String getEvaluateTime() {
            return EvaluateTime;
        }

        public void setEvaluateTime(String evaluateTime) {
            EvaluateTime = evaluateTime;
        }
    }
}
