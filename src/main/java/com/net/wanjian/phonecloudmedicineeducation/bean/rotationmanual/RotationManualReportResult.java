/*
 * Represents a set of rotation manual reports: a total count held as text, and a list of Report
 * entries. Each Report carries identifiers for the report, its type source, its department and its
 * date paragraph. It also holds the paragraph's start and end times, creation and modification
 * times, a patient identification string, and an approval state with a reason. All values are
 * Strings held without parsing or validation, and every field is null until its setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class RotationManualReportResult {
    /**
     * This count is not derived from diseaseSourceList, so it can differ from the number of
     * entries the list holds; nothing here compares the two.
     */
    private String TotalCount;
    /**
     * The getter and setter share this exact list reference with callers, so outside edits to the
     * list are visible through this object.
     */
    private List<Report> diseaseSourceList;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public List<Report> getDiseaseSourceList() {
        return diseaseSourceList;
    }

    public void setDiseaseSourceList(List<Report> diseaseSourceList) {
        this.diseaseSourceList = diseaseSourceList;
    }

    /**
     * A non-static inner class, so creating a Report needs an enclosing RotationManualReportResult
     * instance. Each Report keeps a hidden reference to that instance.
     */
    public class Report {
        private String RotationManualReportID;
        private String ReportSourceStr;
        /**
         * The source string, type source id and type source name are set separately and are not
         * kept consistent with each other here.
         */
        private String ReportTypeSourceID;
        private String ReportTypeSourceName;
        private String RotationDepartmentID;
        private String DepartmentName;
        private String RotationDateParagraphID;
        /**
         * Start and end times are opaque text. Their order is not checked, so an end earlier than
         * the start passes through unchanged.
         */
        private String RotationDateParagraphStartTime;
        private String RotationDateParagraphEndTime;
        /**
         * Creation and modification times are also text. Nothing updates the modification time
         * when a setter runs.
         */
        private String ReportCreateTime;
        private String ReportModifyTime;
        private String PatientsIdentification;
        /**
         * The approval state is a string code. The reason is a separate field and is neither
         * required nor cleared when the state changes.
         */
        private String ApprovalState;
        private String ApprovalReason;

        public String getRotationManualReportID() {
            return RotationManualReportID;
        }

        public void setRotationManualReportID(String rotationManualReportID) {
            RotationManualReportID = rotationManualReportID;
        }

        public String getReportSourceStr() {
            return ReportSourceStr;
        }

        public void setReportSourceStr(String reportSourceStr) {
            ReportSourceStr = reportSourceStr;
        }

        public String getReportTypeSourceID() {
            return ReportTypeSourceID;
        }

        public void setReportTypeSourceID(String reportTypeSourceID) {
            ReportTypeSourceID = reportTypeSourceID;
        }

        public String getReportTypeSourceName() {
            return ReportTypeSourceName;
        }

        public void setReportTypeSourceName(String reportTypeSourceName) {
            ReportTypeSourceName = reportTypeSourceName;
        }

        public String getRotationDepartmentID() {
            return RotationDepartmentID;
        }

        public void setRotationDepartmentID(String rotationDepartmentID) {
            RotationDepartmentID = rotationDepartmentID;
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

        public String getPatientsIdentification() {
            return PatientsIdentification;
        }

        public void setPatientsIdentification(String patientsIdentification) {
            PatientsIdentification = patientsIdentification;
        }

        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String approvalState) {
            ApprovalState = approvalState;
        }

        public String getApprovalReason() {
            return ApprovalReason;
        }

        public void setApprovalReason(String approvalReason) {
            ApprovalReason = approvalReason;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }
    }
}
