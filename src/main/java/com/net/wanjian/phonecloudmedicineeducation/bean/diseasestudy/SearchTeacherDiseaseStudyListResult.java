/*
 * A teacher-side list of disease-study rows: the outer object keeps a list of DiseaseStudy
 * entries, which is null until set. Each entry shares the event fields, question state, rotation
 * disease id and disease number with the student version. In place of one student's progress it
 * carries aggregate counters: experiences, uncorrected experiences, questions, uncorrected
 * questions, communications, unread communications and related persons. Every counter is a String,
 * and no relation between them is enforced. All members are plain accessors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.List;

public class SearchTeacherDiseaseStudyListResult {
    /**
     * Null until setDiseaseStudyList runs. The stored reference is returned as is.
     */
    private List<DiseaseStudy> diseaseStudyList;

    public List<DiseaseStudy> getDiseaseStudyList() {
        return diseaseStudyList;
    }

    public void setDiseaseStudyList(List<DiseaseStudy> diseaseStudyList) {
        this.diseaseStudyList = diseaseStudyList;
    }

    /**
     * Inner class with the same simple name as the student-side row but a separate type. Code
     * handling both kinds must map fields across explicitly.
     */
    public class DiseaseStudy {
        private String BaseEventTimeID;

        public String getIsExistAttachment() {
            return IsExistAttachment;
        }

        public void setIsExistAttachment(String isExistAttachment) {
            IsExistAttachment = isExistAttachment;
        }

        /**
         * Attachment flag as text, not interpreted here.
         */
        private String IsExistAttachment;

        public String getRelationPersonCount() {
            return RelationPersonCount;
        }

        public void setRelationPersonCount(String relationPersonCount) {
            RelationPersonCount = relationPersonCount;
        }

        /**
         * Count of related persons as a string. There is no numeric check.
         */
        private String RelationPersonCount;
        public String getBaseEventTimeID() {
            return BaseEventTimeID;
        }

        public void setBaseEventTimeID(String baseEventTimeID) {
            BaseEventTimeID = baseEventTimeID;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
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

        public String getMainTeacher() {
            return MainTeacher;
        }

        public void setMainTeacher(String mainTeacher) {
            MainTeacher = mainTeacher;
        }

        /**
         * Total and uncorrected experience counts are independent strings. Example: "5" and "7"
         * would be stored as given, with no check that uncorrected ≤ total.
         */
        public String getCaseStudyExperienceCount() {
            return CaseStudyExperienceCount;
        }

        public void setCaseStudyExperienceCount(String caseStudyExperienceCount) {
            CaseStudyExperienceCount = caseStudyExperienceCount;
        }

        public String getUnCorrectedExperienceCount() {
            return UnCorrectedExperienceCount;
        }

        public void setUnCorrectedExperienceCount(String unCorrectedExperienceCount) {
            UnCorrectedExperienceCount = unCorrectedExperienceCount;
        }

        public String getQuestionState() {
            return QuestionState;
        }

        public void setQuestionState(String questionState) {
            QuestionState = questionState;
        }

        /**
         * Question totals follow the same pattern as the experience counts: two independent
         * strings with no ordering enforced.
         */
        public String getQuestionCount() {
            return QuestionCount;
        }

        public void setQuestionCount(String questionCount) {
            QuestionCount = questionCount;
        }

        public String getUnCorrectedQuestionCount() {
            return UnCorrectedQuestionCount;
        }

        public void setUnCorrectedQuestionCount(String unCorrectedQuestionCount) {
            UnCorrectedQuestionCount = unCorrectedQuestionCount;
        }

        /**
         * Unread and total communication counts are strings. Parsing them with Integer.parseInt
         * throws NumberFormatException on null or non-numeric values.
         */
        public String getCommunicationUnReadCount() {
            return CommunicationUnReadCount;
        }

        public void setCommunicationUnReadCount(String communicationUnReadCount) {
            CommunicationUnReadCount = communicationUnReadCount;
        }

        public String getCommunicationCount() {
            return CommunicationCount;
        }

        public void setCommunicationCount(String communicationCount) {
            CommunicationCount = communicationCount;
        }

        /**
         * Backing fields for the accessors above. They are all String, so a row whose values were
         * never set holds null rather than "0".
         */
        private String BaseEventID;
        private String BaseEventName;
        private String BaseEventTimeStart;
        private String TimeLength;
        private String MainTeacher;
        private String CaseStudyExperienceCount;
        private String UnCorrectedExperienceCount;
        private String QuestionState;
        private String QuestionCount;
        private String UnCorrectedQuestionCount;
        private String CommunicationUnReadCount;
        private String CommunicationCount;

        public String getRotationDiseaseID() {
            return RotationDiseaseID;
        }

        public void setRotationDiseaseID(String rotationDiseaseID) {
            RotationDiseaseID = rotationDiseaseID;
        }

        public String getDiseaseNum() {
            return DiseaseNum;
        }

        public void setDiseaseNum(String diseaseNum) {
            DiseaseNum = diseaseNum;
        }

        /**
         * Same rotation-disease id and disease number fields as the student-side row. They are the
         * only link between a row and a disease record.
         */
        private String RotationDiseaseID;
        private String DiseaseNum;


    }
}
