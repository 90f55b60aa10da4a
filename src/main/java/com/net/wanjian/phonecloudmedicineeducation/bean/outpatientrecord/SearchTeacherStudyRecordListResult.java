package com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord;

import java.util.List;

/**
 * Holds one page of study records as seen by a teacher: paging fields, a count of records not yet
 * approved, and the records themselves. Each StudyRecordListBean adds the student's identity,
 * department, direction and three photo strings to the self-study record fields. All counts and
 * indexes are Strings, so any arithmetic must parse them first. NotApprovalTotalNumber is stored
 * as a separate value, and nothing here derives it from studyRecordList.
 */
public class SearchTeacherStudyRecordListResult {

    private String                  pageIndex;
    private String                  totalCount;
    /**
     * Kept apart from totalCount. Nothing here checks that it does not exceed totalCount or that
     * it matches the page's records.
     */
    private String                  NotApprovalTotalNumber;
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

    public String getNotApprovalTotalNumber() {
        return NotApprovalTotalNumber;
    }

    public void setNotApprovalTotalNumber(String NotApprovalTotalNumber) {
        this.NotApprovalTotalNumber = NotApprovalTotalNumber;
    }

    public List<StudyRecordListBean> getStudyRecordList() {
        return studyRecordList;
    }

    public void setStudyRecordList(List<StudyRecordListBean> studyRecordList) {
        this.studyRecordList = studyRecordList;
    }

    /**
     * A separate type from the self-study record bean of the same simple name. The two share
     * several fields but are not interchangeable, so imports must pick the right one.
     */
    public static class StudyRecordListBean {

        private String StudyRecordID;
        private String UserInfoID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        private String DiseaseName;
        private String RotateDepartment;
        private String ProfessionalDirection;
        private String StudyRecordDiagnoseDate;
        /**
         * Approval state as text. NotApprovalTotalNumber is not recomputed when this changes.
         */
        private String StudyRecordApprovalState;
        /**
         * The three photo strings are independent, and any of them may be null. Display code that
         * needs a fallback must choose one itself.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        private String StudyRecordMainDiagnosis; // 主要诊断
        private String StudyRecordEmergencyNumber; // 急诊号

        public String getStudyRecordMainDiagnosis() {
            return StudyRecordMainDiagnosis;
        }

        public void setStudyRecordMainDiagnosis(String studyRecordMainDiagnosis) {
            StudyRecordMainDiagnosis = studyRecordMainDiagnosis;
        }

        public String getStudyRecordEmergencyNumber() {
            return StudyRecordEmergencyNumber;
        }

        public void setStudyRecordEmergencyNumber(String studyRecordEmergencyNumber) {
            StudyRecordEmergencyNumber = studyRecordEmergencyNumber;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        /**
         * Setters here assign without this., relying on the parameter's lower-case first letter to
         * differ from the field. A matching name would leave the field unchanged.
         */
        public void setBigUserPhoto(String bigUserPhoto) {
            BigUserPhoto = bigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String middleUserPhoto) {
            MiddleUserPhoto = middleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String smallUserPhoto) {
            SmallUserPhoto = smallUserPhoto;
        }

        public String getStudyRecordID() {
            return StudyRecordID;
        }

        public void setStudyRecordID(String StudyRecordID) {
            this.StudyRecordID = StudyRecordID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String DiseaseName) {
            this.DiseaseName = DiseaseName;
        }

        public String getRotateDepartment() {
            return RotateDepartment;
        }

        public void setRotateDepartment(String RotateDepartment) {
            this.RotateDepartment = RotateDepartment;
        }

        public String getProfessionalDirection() {
            return ProfessionalDirection;
        }

        public void setProfessionalDirection(String ProfessionalDirection) {
            this.ProfessionalDirection = ProfessionalDirection;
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
