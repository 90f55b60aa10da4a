/*
 * Holds one page of report records together with the paging values that describe that page.
 * PageIndex, PageSize and TotalCount are kept as strings, so a caller has to parse them before
 * doing any page arithmetic. Each Report repeats the department, period and patient fields of the
 * case record in the sibling case result, and adds the student's name, identity, code and an
 * evaluation type with its display name. Nothing here computes or checks these values, and they
 * stay null until they are set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchStudentReportListResult {
    /**
     * Paging values are text, not numbers. Integer.parseInt on a null or non-numeric value throws,
     * so callers must guard before converting.
     */
    private String PageIndex;

    private String PageSize;

    private String TotalCount;

    /**
     * Null until set, and the setter keeps the caller's list reference rather than a copy.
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
     * A non-static inner class, so each Report holds a hidden reference to its enclosing result.
     * Creating one directly needs an outer instance, as in result.new Report().
     */
    public class Report{
        /**
         * The first eleven fields match the ones in the case record type by name and meaning, so
         * the same getters work on both, even though the two classes share no supertype.
         */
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
        private String MainDiagnosis;
        /**
         * The student fields, true name, identity ID and code, are extra here and do not appear in
         * the case record.
         */
        private String UserInfoTrueName;
        private String UserIdentityID;
        private String UserInfoCode;
        /**
         * The evaluation type is kept beside its display name, so showing it needs no lookup, but
         * nothing keeps the two fields in step.
         */
        private String EvaluateType;
        private String EvaluateTypeName;

        /**
         * The accessors do not follow the order in which the fields are declared. Search by field
         * name rather than by position when editing them.
         */
        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getOutDepartmentReportID() {
            return OutDepartmentReportID;
        }

        public void setOutDepartmentReportID(String outDepartmentReportID) {
            OutDepartmentReportID = outDepartmentReportID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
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
    }

}
