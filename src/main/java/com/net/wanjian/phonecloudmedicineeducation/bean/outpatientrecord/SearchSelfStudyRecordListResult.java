package com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord;

import java.util.List;

/**
 * Holds one page of the user's own study records: the page index, the total count, and the records
 * on that page. pageIndex and totalCount are Strings, so any paging arithmetic must parse them
 * first. Nothing ties the size of studyRecordList to totalCount. The list is stored and returned
 * by reference, and it is null until set.
 */
public class SearchSelfStudyRecordListResult {

    private String                  pageIndex;
    private String                  totalCount;
    private List<StudyRecordListBean> studyRecordList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<StudyRecordListBean> getStudyRecordList() {
        return studyRecordList;
    }

    public void setStudyRecordList(List<StudyRecordListBean> studyRecordList) {
        this.studyRecordList = studyRecordList;
    }

    /**
     * One record row. Its IDs, names, dates and states are all text, and none of them is parsed or
     * checked here.
     */
    public static class StudyRecordListBean {

        private String StudyRecordID;
        private String DiseaseName;
        private String StudyRecordDiagnoseDate;
        /**
         * Approval state kept as text. Its allowed values are not defined here, so a comparison
         * must match the exact strings used elsewhere.
         */
        private String StudyRecordApprovalState;
        private String StudyRecordMainDiagnosis; // 主要诊断
        private String StudyRecordEmergencyNumber; // 急诊号

        public String getStudyRecordMainDiagnosis() {
            return StudyRecordMainDiagnosis;
        }

        /**
         * Assigns without this., relying on the parameter name differing from the field in case.
         * Renaming the parameter to match the field would make the assignment hit only the
         * parameter.
         */
        public void setStudyRecordMainDiagnosis(String studyRecordMainDiagnosis) {
            StudyRecordMainDiagnosis = studyRecordMainDiagnosis;
        }

        public String getStudyRecordEmergencyNumber() {
            return StudyRecordEmergencyNumber;
        }

        public void setStudyRecordEmergencyNumber(String studyRecordEmergencyNumber) {
            StudyRecordEmergencyNumber = studyRecordEmergencyNumber;
        }

        public String getStudyRecordID() {
            return StudyRecordID;
        }

        public void setStudyRecordID(String StudyRecordID) {
            this.StudyRecordID = StudyRecordID;
        }

        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String DiseaseName) {
            this.DiseaseName = DiseaseName;
        }

        public String getStudyRecordDiagnoseDate() {
            return StudyRecordDiagnoseDate;
        }

        public void setStudyRecordDiagnoseDate(String StudyRecordDiagnoseDate) {
            this.StudyRecordDiagnoseDate = StudyRecordDiagnoseDate;
        }

        public String getStudyRecordApprovalState() {
            return StudyRecordApprovalState;
        }

        public void setStudyRecordApprovalState(String StudyRecordApprovalState) {
            this.StudyRecordApprovalState = StudyRecordApprovalState;
        }
    }
}
