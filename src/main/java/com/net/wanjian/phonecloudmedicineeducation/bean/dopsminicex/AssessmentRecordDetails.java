/*
 * Holds one assessment record as a plain object graph. An outer wrapper carries a token string and
 * one detail object. The detail object carries the record's people, time, place, patient and
 * procedure fields, a list of scored mark sheet items and a list of image ID strings. No method
 * here computes anything: each getter returns exactly what its setter last stored, and an unset
 * reference reads back as null. Callers walk the graph from the top down, so a null detail or a
 * null list must be checked at each level before reading further.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

import java.util.List;

public class AssessmentRecordDetails {

    /**
     * Kept beside the detail payload as an opaque string; nothing in this class reads or checks
     * it.
     */
    private String token;
    /**
     * Single nested record that stays null until set, so getEvaluationRecordDetail() can return
     * null and every field access through it needs a null check first.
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
     * Static nested class, so it can be created without an outer instance. Its fields keep their
     * capitalised spelling, and any reflection-based binding by field name sees those exact names,
     * so renaming a field changes what gets filled.
     */
    public static class EvaluationRecordDetailBean {

        /**
         * Identity IDs and true names come in pairs, one pair for the teacher and one for the
         * student; nothing here links an ID to its name or checks that they agree.
         */
        private String EvaluationRecordTeacherIdentityID;
        private String TeacherTrueName;
        private String EvaluationRecordStudentIdentityID;
        private String StudentTrueName;
        /**
         * Time is kept as text with no format enforced, so any parsing, comparing or sorting by
         * time is left to the caller.
         */
        private String EvaluationRecordTime;
        private String EvaluationRecordLocation;
        private String EvaluationRecordOutCallType;
        private String EvaluationRecordPatientGender;
        /**
         * Patient age is a String, not a number, so a caller doing arithmetic must parse it and
         * handle null or non-numeric text.
         */
        private String EvaluationRecordPatientAge;
        private String EvaluationRecordOperationName;
        private String EvaluationRecordOperationDifficulty;
        private String EvaluationRecordOperationPurpose;
        /**
         * Both operation counts and the current evaluate number are held as strings too; for
         * example "3" must go through Integer.parseInt before adding, and parseInt throws
         * NumberFormatException on null, "" or "three".
         */
        private String EvaluationRecordIndependentOperationNumber;
        private String EvaluationRecordAssistantOperationNumber;
        private String EvaluationRecordAdvantage;
        private String EvaluationRecordDisadvantage;
        private String EvaluationRecordCurrentEvaluateNumber;
        /**
         * Uses this file's own nested item type, which carries a score result. It is a different
         * class from the item types with the same simple name in the other beans, so a list of one
         * cannot be assigned to a field of the other.
         */
        private List<EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList;
        /**
         * Plain string IDs; nothing in this class resolves them to images or checks for
         * duplicates.
         */
        private List<String> evaluationRecordImageIDList;

        /**
         * The getter and setter pairs below store and return values as they are, with no trimming,
         * validation or replacement of null.
         */
        public String getEvaluationRecordIndependentOperationNumber() {
            return EvaluationRecordIndependentOperationNumber;
        }

        public void setEvaluationRecordIndependentOperationNumber(String EvaluationRecordIndependentOperationNumber) {
            this.EvaluationRecordIndependentOperationNumber = EvaluationRecordIndependentOperationNumber;
        }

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

        public String getEvaluationRecordOperationName() {
            return EvaluationRecordOperationName;
        }

        public void setEvaluationRecordOperationName(String EvaluationRecordOperationName) {
            this.EvaluationRecordOperationName = EvaluationRecordOperationName;
        }

        public String getEvaluationRecordOperationDifficulty() {
            return EvaluationRecordOperationDifficulty;
        }

        public void setEvaluationRecordOperationDifficulty(String EvaluationRecordOperationDifficulty) {
            this.EvaluationRecordOperationDifficulty = EvaluationRecordOperationDifficulty;
        }

        public String getEvaluationRecordOperationPurpose() {
            return EvaluationRecordOperationPurpose;
        }

        public void setEvaluationRecordOperationPurpose(String EvaluationRecordOperationPurpose) {
            this.EvaluationRecordOperationPurpose = EvaluationRecordOperationPurpose;
        }

        public String getEvaluationRecordAssistantOperationNumber() {
            return EvaluationRecordAssistantOperationNumber;
        }

        public void setEvaluationRecordAssistantOperationNumber(String EvaluationRecordAssistantOperationNumber) {
            this.EvaluationRecordAssistantOperationNumber = EvaluationRecordAssistantOperationNumber;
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
         * Keeps the caller's list reference itself, not a copy. Later changes to that list show
         * through getEvaluationMarkSheetItemList(), and a caller that mutates the returned list
         * changes this object's state.
         */
        public void setEvaluationMarkSheetItemList(List<EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList) {
            this.evaluationMarkSheetItemList = evaluationMarkSheetItemList;
        }

        public List<String> getEvaluationRecordImageIDList() {
            return evaluationRecordImageIDList;
        }

        /**
         * Same reference semantics as the item list: the ID list is shared, not copied.
         */
        public void setEvaluationRecordImageIDList(List<String> evaluationRecordImageIDList) {
            this.evaluationRecordImageIDList = evaluationRecordImageIDList;
        }

        /**
         * One scored line of the mark sheet: an item ID, its text and the score result given, all
         * kept as strings.
         */
        public static class EvaluationMarkSheetItemListBean {

            private String MarkSheetItemID;
            private String MarkSheetItemContent;
            /**
             * The score result is text, so turning it into a number is left to the caller.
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

            /**
             * Within these beans only this item class overrides toString, so logging an item
             * prints its three fields while the outer classes print the default class name and
             * hash.
             */
            @Override
            public String toString() {
                // Each value is wrapped in single quotes and a null prints as null; for example ID
                // "a1", content null and result "5" give
                // EvaluationMarkSheetItemListBean{MarkSheetItemID='a1',
                // MarkSheetItemContent='null', MarkSheetItemScoreResult='5'}.
                return "EvaluationMarkSheetItemListBean{" +
                        "MarkSheetItemID='" + MarkSheetItemID + '\'' +
                        ", MarkSheetItemContent='" + MarkSheetItemContent + '\'' +
                        ", MarkSheetItemScoreResult='" + MarkSheetItemScoreResult + '\'' +
                        '}';
            }
        }
    }
}
