/*
 * A student-side list of disease-study rows: the outer object holds only a list of DiseaseStudy
 * entries, which is null until set. Each entry is a flat bag of String fields covering the event
 * (ids, name, start, length, main teacher), the student's own progress (experience state and id,
 * question state, latest browsing time) and discussion counters. Counts and times are all strings,
 * so any arithmetic or date handling happens in calling code. The teacher-side class with the same
 * inner name is a separate type with different counters, and no common base links them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.List;

public class SearchStudentDiseaseStudyListResult {
    /**
     * Null until setDiseaseStudyList is called. The getter returns the stored list itself, not a
     * copy.
     */
    private List<DiseaseStudy> diseaseStudyList;

    public List<DiseaseStudy> getDiseaseStudyList() {
        return diseaseStudyList;
    }

    public void setDiseaseStudyList(List<DiseaseStudy> diseaseStudyList) {
        this.diseaseStudyList = diseaseStudyList;
    }

    /**
     * Inner class, so each row keeps a reference to its enclosing result and needs one to be
     * constructed.
     */
    public class DiseaseStudy {
        /**
         * Both the event-time id and the event id are kept. They are independent fields, and
         * nothing here checks that they belong together.
         */
        private String BaseEventTimeID;
        private String BaseEventID;
        private String BaseEventName;
        /**
         * Start time is stored as text in whatever format was supplied. It is not parsed or
         * checked.
         */
        private String BaseEventTimeStart;
        private String TimeLength;
        private String MainTeacher;
        /**
         * The state and the id of the student's experience entry are separate fields. Nothing here
         * ties a particular state value to the presence of an id.
         */
        private String CaseStudyExperienceState;
        private String CaseStudyExperienceID;
        private String QuestionState;
        /**
         * The total and unread counts are strings. A caller converting them with Integer.parseInt
         * gets a NumberFormatException on null or non-numeric text, and nothing here guarantees
         * unread ≤ total.
         */
        private String StudyCommunicationCount;
        private String StudyCommunicationUnReadCount;
        private String LatestBrowsingTime;
        private String RotationDiseaseID;
        private String DiseaseNum;
        /**
         * Id of the discussion thread tied to this row, set independently of the two counters
         * above.
         */
        private String StudyCommunicationID;

        public String getStudyCommunicationID() {
            return StudyCommunicationID;
        }

        public String getIsExistAttachment() {
            return IsExistAttachment;
        }

        public void setIsExistAttachment(String isExistAttachment) {
            IsExistAttachment = isExistAttachment;
        }

        public void setStudyCommunicationID(String studyCommunicationID) {
            StudyCommunicationID = studyCommunicationID;
        }

        /**
         * Attachment flag stored as text. Its values are not interpreted in this class.
         */
        private String IsExistAttachment;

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

        public String getCaseStudyExperienceState() {
            return CaseStudyExperienceState;
        }

        public void setCaseStudyExperienceState(String caseStudyExperienceState) {
            CaseStudyExperienceState = caseStudyExperienceState;
        }

        public String getCaseStudyExperienceID() {
            return CaseStudyExperienceID;
        }

        public void setCaseStudyExperienceID(String caseStudyExperienceID) {
            CaseStudyExperienceID = caseStudyExperienceID;
        }

        public String getQuestionState() {
            return QuestionState;
        }

        public void setQuestionState(String questionState) {
            QuestionState = questionState;
        }

        public String getStudyCommunicationCount() {
            return StudyCommunicationCount;
        }

        public void setStudyCommunicationCount(String studyCommunicationCount) {
            StudyCommunicationCount = studyCommunicationCount;
        }

        public String getStudyCommunicationUnReadCount() {
            return StudyCommunicationUnReadCount;
        }

        public void setStudyCommunicationUnReadCount(String studyCommunicationUnReadCount) {
            StudyCommunicationUnReadCount = studyCommunicationUnReadCount;
        }

        public String getLatestBrowsingTime() {
            return LatestBrowsingTime;
        }

        public void setLatestBrowsingTime(String latestBrowsingTime) {
            LatestBrowsingTime = latestBrowsingTime;
        }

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
    }
}
