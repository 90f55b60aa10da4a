/*
 * Holds a second kind of assessment record in the same shape as AssessmentRecordDetails: a token
 * and one detail object. The detail fields name the teacher and student, time, place and patient,
 * plus a primary diagnosis, viewing and feedback times, advantages, disadvantages, an evaluate
 * number, and lists of items and image IDs. Getters return what the setters stored, or null when
 * unset. Its nested types are separate classes from those in AssessmentRecordDetails, so one
 * cannot be passed where the other is expected even where the fields match.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

import java.util.List;

public class MiniAssessmentRecordDetails {

    /**
     * Opaque string kept beside the payload; nothing here reads it.
     */
    private String token;
    /**
     * Null until set, so check it before reading any detail field.
     */
    private EvaluationRecordDetailBean evaluationRecordDetail;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public EvaluationRecordDetailBean getEvaluationRecordDetail() {
        return evaluationRecordDetail;
    }

    public void setEvaluationRecordDetail(EvaluationRecordDetailBean evaluationRecordDetail) {
        this.evaluationRecordDetail = evaluationRecordDetail;
    }

    /**
     * Shares its first nine fields with AssessmentRecordDetails.EvaluationRecordDetailBean but has
     * none of the operation fields and adds diagnosis, viewing time and feedback time. A caller
     * handling both kinds must branch on the class.
     */
    public static class EvaluationRecordDetailBean {

        private String EvaluationRecordTeacherIdentityID;
        private String TeacherTrueName;
        private String EvaluationRecordStudentIdentityID;
        private String StudentTrueName;
        private String EvaluationRecordTime;
        private String EvaluationRecordLocation;
        private String EvaluationRecordOutCallType;
        private String EvaluationRecordPatientGender;
        /**
         * Age is text, so parse it before any arithmetic and handle null.
         */
        private String EvaluationRecordPatientAge;
        private String EvaluationRecordPrimaryDiagnosis;
        /**
         * Viewing and feedback times are free strings with no format or unit enforced, so values
         * such as "15" and "15 min" are both stored as given.
         */
        private String EvaluationRecordViewingTime;
        private String EvaluationRecordFeedbackTime;
        private String EvaluationRecordAdvantage;
        private String EvaluationRecordDisadvantage;
        /**
         * Kept as a string; Integer.parseInt throws NumberFormatException on null or non-numeric
         * text, so parse defensively.
         */
        private String EvaluationRecordCurrentEvaluateNumber;
        /**
         * Uses this file's own item type, not the one in AssessmentRecordDetails or
         * GetScoreInformationBean.
         */
        private List<EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList;
        private List<String> evaluationRecordImageIDList;

        public String getEvaluationRecordTeacherIdentityID() {
            return EvaluationRecordTeacherIdentityID;
        }

        public void setEvaluationRecordTeacherIdentityID(String EvaluationRecordTeacherIdentityID) {
            this.EvaluationRecordTeacherIdentityID = EvaluationRecordTeacherIdentityID;
        }

        public String getTeacherTrueName() {
            return TeacherTrueName;
        }

        public void setTeacherTrueName(String TeacherTrueName) {
            this.TeacherTrueName = TeacherTrueName;
        }

        public String getEvaluationRecordStudentIdentityID() {
            return EvaluationRecordStudentIdentityID;
        }

        public void setEvaluationRecordStudentIdentityID(String EvaluationRecordStudentIdentityID) {
            this.EvaluationRecordStudentIdentityID = EvaluationRecordStudentIdentityID;
        }

        public String getStudentTrueName() {
            return StudentTrueName;
        }

        public void setStudentTrueName(String StudentTrueName) {
            this.StudentTrueName = StudentTrueName;
        }

        public String getEvaluationRecordTime() {
            return EvaluationRecordTime;
        }

        public void setEvaluationRecordTime(String EvaluationRecordTime) {
            this.EvaluationRecordTime = EvaluationRecordTime;
        }

        public String getEvaluationRecordLocation() {
            return EvaluationRecordLocation;
        }

        public void setEvaluationRecordLocation(String EvaluationRecordLocation) {
            this.EvaluationRecordLocation = EvaluationRecordLocation;
        }

        public String getEvaluationRecordOutCallType() {
            return EvaluationRecordOutCallType;
        }

        public void setEvaluationRecordOutCallType(String EvaluationRecordOutCallType) {
            this.EvaluationRecordOutCallType = EvaluationRecordOutCallType;
        }

        public String getEvaluationRecordPatientGender() {
            return EvaluationRecordPatientGender;
        }

        public void setEvaluationRecordPatientGender(String EvaluationRecordPatientGender) {
            this.EvaluationRecordPatientGender = EvaluationRecordPatientGender;
        }

        public String getEvaluationRecordPatientAge() {
            return EvaluationRecordPatientAge;
        }

        public void setEvaluationRecordPatientAge(String EvaluationRecordPatientAge) {
            this.EvaluationRecordPatientAge = EvaluationRecordPatientAge;
        }

        public String getEvaluationRecordPrimaryDiagnosis() {
            return EvaluationRecordPrimaryDiagnosis;
        }

        public void setEvaluationRecordPrimaryDiagnosis(String EvaluationRecordPrimaryDiagnosis) {
            this.EvaluationRecordPrimaryDiagnosis = EvaluationRecordPrimaryDiagnosis;
        }

        public String getEvaluationRecordViewingTime() {
            return EvaluationRecordViewingTime;
        }

        public void setEvaluationRecordViewingTime(String EvaluationRecordViewingTime) {
            this.EvaluationRecordViewingTime = EvaluationRecordViewingTime;
        }

        public String getEvaluationRecordFeedbackTime() {
            return EvaluationRecordFeedbackTime;
        }

        public void setEvaluationRecordFeedbackTime(String EvaluationRecordFeedbackTime) {
            this.EvaluationRecordFeedbackTime = EvaluationRecordFeedbackTime;
        }

        public String getEvaluationRecordAdvantage() {
            return EvaluationRecordAdvantage;
        }

        public void setEvaluationRecordAdvantage(String EvaluationRecordAdvantage) {
            this.EvaluationRecordAdvantage = EvaluationRecordAdvantage;
        }

        public String getEvaluationRecordDisadvantage() {
            return EvaluationRecordDisadvantage;
        }

        public void setEvaluationRecordDisadvantage(String EvaluationRecordDisadvantage) {
            this.EvaluationRecordDisadvantage = EvaluationRecordDisadvantage;
        }

        public String getEvaluationRecordCurrentEvaluateNumber() {
            return EvaluationRecordCurrentEvaluateNumber;
        }

        public void setEvaluationRecordCurrentEvaluateNumber(String EvaluationRecordCurrentEvaluateNumber) {
            this.EvaluationRecordCurrentEvaluateNumber = EvaluationRecordCurrentEvaluateNumber;
        }

        public List<EvaluationMarkSheetItemListBean> getEvaluationMarkSheetItemList() {
            return evaluationMarkSheetItemList;
        }

        /**
         * Stores the given list reference, so changes the caller makes after setting it show
         * through the getter.
         */
        public void setEvaluationMarkSheetItemList(List<EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList) {
            this.evaluationMarkSheetItemList = evaluationMarkSheetItemList;
        }

        public List<String> getEvaluationRecordImageIDList() {
            return evaluationRecordImageIDList;
        }

        /**
         * The image ID list is shared by reference in the same way.
         */
        public void setEvaluationRecordImageIDList(List<String> evaluationRecordImageIDList) {
            this.evaluationRecordImageIDList = evaluationRecordImageIDList;
        }

        /**
         * Has the same three string fields as the item class in AssessmentRecordDetails but does
         * not override toString, so printing one shows only the default class name and hash.
         */
        public static class EvaluationMarkSheetItemListBean {

            private String MarkSheetItemID;
            private String MarkSheetItemContent;
            /**
             * The score result is text, and parsing it is left to the caller.
             */
            private String MarkSheetItemScoreResult;

            public String getMarkSheetItemID() {
                return MarkSheetItemID;
            }

            public void setMarkSheetItemID(String MarkSheetItemID) {
                this.MarkSheetItemID = MarkSheetItemID;
            }

            public String getMarkSheetItemContent() {
                return MarkSheetItemContent;
            }

            public void setMarkSheetItemContent(String MarkSheetItemContent) {
                this.MarkSheetItemContent = MarkSheetItemContent;
            }

            public String getMarkSheetItemScoreResult() {
                return MarkSheetItemScoreResult;
            }

            public void setMarkSheetItemScoreResult(String MarkSheetItemScoreResult) {
                this.MarkSheetItemScoreResult = MarkSheetItemScoreResult;
            }
        }
    }
}
