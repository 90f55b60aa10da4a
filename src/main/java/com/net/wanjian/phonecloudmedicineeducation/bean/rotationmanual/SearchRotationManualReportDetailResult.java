/*
 * Holds one rotation manual report in full. It covers report and source IDs; patient, location and
 * diagnostic text; the rotation department and date paragraph the report belongs to; create,
 * modify and operation times; teacher identity and name; several display names; and a list of
 * Image entries. Every value is a String or List read and written through plain accessors, so
 * nothing is checked, converted or defaulted, and each field is null until its setter runs. Image
 * is an inner, non-static class, which ties each image entry to an enclosing report object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchRotationManualReportDetailResult {

    /**
     * ReportTypeSourceID pairs with ReportTypeSourceName further down. The two are set separately,
     * and nothing keeps them consistent.
     */
    private String ReportTypeSourceID;
    private String Location;
    private String PatientsIdentification;
    private String DiagnosticInstructions;
    private String RotationManualReportID;
    /**
     * ReportSourceStr is a separate String from ReportTypeSourceID and ReportTypeSourceName, and
     * this class derives none of them from the others.
     */
    private String ReportSourceStr;

    private String RotationDepartmentID;

    /**
     * The date paragraph ID and its start and end times are stored side by side as Strings.
     * Nothing checks that the start precedes the end or that the times match the ID.
     */
    private String RotationDateParagraphID;
    private String RotationDateParagraphStartTime;
    private String RotationDateParagraphEndTime;

    /**
     * Create and modify times are plain Strings, so comparing or sorting them depends entirely on
     * their text format.
     */
    private String ReportCreateTime;
    private String ReportModifyTime;

    /**
     * OperationTime is kept apart from the report times above, and nothing here relates it to
     * them.
     */
    private String OperationTime;

    private String PatientName;
    private String StandardProfessionalName;
    private String StandardDepartmentName;
    private String ReportTypeSourceName;
    /**
     * TeacherUserIdentityID and TeacherName are independent fields, so setting one does not update
     * the other.
     */
    private String TeacherUserIdentityID;
    private String TeacherName;
    private String DepartmentName;

    /**
     * Stored by reference and null until set. Both an empty list and null are possible.
     */
    private List<Image> ImageList;

    public String getOperationTime() {
        return OperationTime;
    }

    public void setOperationTime(String operationTime) {
        OperationTime = operationTime;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getStandardProfessionalName() {
        return StandardProfessionalName;
    }

    public void setStandardProfessionalName(String standardProfessionalName) {
        StandardProfessionalName = standardProfessionalName;
    }

    public String getStandardDepartmentName() {
        return StandardDepartmentName;
    }

    public void setStandardDepartmentName(String standardDepartmentName) {
        StandardDepartmentName = standardDepartmentName;
    }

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

    public String getTeacherUserIdentityID() {
        return TeacherUserIdentityID;
    }

    public void setTeacherUserIdentityID(String teacherUserIdentityID) {
        TeacherUserIdentityID = teacherUserIdentityID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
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

    public String getPatientsIdentification() {
        return PatientsIdentification;
    }

    public void setPatientsIdentification(String patientsIdentification) {
        PatientsIdentification = patientsIdentification;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getDiagnosticInstructions() {
        return DiagnosticInstructions;
    }

    public void setDiagnosticInstructions(String diagnosticInstructions) {
        DiagnosticInstructions = diagnosticInstructions;
    }

    public List<Image> getImageList() {
        return ImageList;
    }

    public void setImageList(List<Image> imageList) {
        ImageList = imageList;
    }

    /**
     * Non-static inner class. Code outside an instance method of the report must create it as
     * report.new Image(), and each Image keeps a reference to that report.
     */
    public class Image {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }
}
