/*
 * Holds a list of case report records. Each record ties a rotation department and a date period to
 * one patient's name, hospital number and main diagnosis, and also carries a selection flag. The
 * outer object only wraps the list. Case is a static nested class, so records can be created
 * without an enclosing result. Every value except the flag is a plain string, times included, and
 * no method parses or checks them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchStudentCaseReportListResult {

    /**
     * Null until setCaseList is called. The setter stores the reference it is given, so changes
     * made through the caller's list or through getCaseList act on the same object.
     */
    private List<Case> caseList;

    public List<Case> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<Case> caseList) {
        this.caseList = caseList;
    }

    /**
     * Static, unlike the inner record classes in the sibling result types, so new Case() works on
     * its own.
     */
    public static class Case {

        /**
         * The fields keep their capitalized names while the accessors use bean-style names, so
         * code that reads fields by name sees the capitalized form.
         */
        private String OutDepartmentReportID;

        private String RotationDepartmentID;

        private String DepartmentName;

        private String RotationDateParagraphID;

        /**
         * The start and end of the period are stored as text in whatever form was supplied. Any
         * date arithmetic or ordering has to parse them first.
         */
        private String RotationDateParagraphStartTime;

        private String RotationDateParagraphEndTime;

        private String ReportCreateTime;

        private String ReportModifyTime;

        private String PatientName;

        private String HospitalNumber;

        private String MainDiagnosis;

        /**
         * The only non-string field. It is a primitive, so it starts false and can never be null.
         */
        private boolean isCheck;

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

        /**
         * Named isCheck and setCheck under the boolean accessor convention, so bean introspection
         * reports the property as check rather than isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
