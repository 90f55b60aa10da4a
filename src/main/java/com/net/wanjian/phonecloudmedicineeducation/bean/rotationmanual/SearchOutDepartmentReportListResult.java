/*
 * Represents one page of out-department reports: a page index, page size and total count as
 * strings, and a list of Report summaries. Each Report carries ids for the report, department and
 * date paragraph, the time range, and creation and modification times. It also holds a patient
 * name, a hospital number, an evaluation type string and a used state. Nothing here computes
 * paging; the three paging values are stored exactly as given.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchOutDepartmentReportListResult {
    /**
     * The paging values are text, so a caller working out the page count must parse them. For
     * example, a size of 10 and a total of 25 give 3 pages, since 25 divided by 10 and rounded up
     * is 3.
     */
    private String PageIndex;
    private String PageSize;
    /**
     * The total is not tied to the size of reportList here, and nothing compares the two.
     */
    private String TotalCount;
    /**
     * The getter and setter pass this same list reference back and forth, and the field is null
     * until set.
     */
    private List<Report> reportList;

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public List<Report> getReportList() {
        return reportList;
    }

    public void setReportList(List<Report> reportList) {
        this.reportList = reportList;
    }

    /**
     * A non-static inner class with the same simple name as the Report in
     * RotationManualReportResult, although it is a different type. Code using both must qualify
     * each one with its outer class name. Creating an instance needs an enclosing list result.
     */
    public class Report {
        private String OutDepartmentReportID;
        private String RotationDepartmentID;
        private String DepartmentName;
        private String RotationDateParagraphID;
        private String RotationDateParagraphStartTime;
        private String RotationDateParagraphEndTime;
        private String ReportCreateTime;
        private String ReportModifyTime;
        private String PatientName;
        private String HospitalNumber;
        /**
         * Holds the evaluation type as one string. The detail result keeps EvaluateType and
         * EvaluateTypeName for each feedback record instead.
         */
        private String EvaluateTypeStr;
        /**
         * A report-level string code kept as given. It is not derived from any feedback record's
         * UsedState.
         */
        private String UsedState;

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

        public String getEvaluateTypeStr() {
            return EvaluateTypeStr;
        }

        public void setEvaluateTypeStr(String evaluateTypeStr) {
            EvaluateTypeStr = evaluateTypeStr;
        }

        public String getUsedState() {
            return UsedState;
        }

        public void setUsedState(String usedState) {
            UsedState = usedState;
        }
    }
}
