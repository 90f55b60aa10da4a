/*
 * Holds one patient record as six String values and a list of image strings, each with a plain
 * getter and setter and no checks. The image list is stored and returned as the same reference, so
 * a caller that edits the returned list changes this object's list. Every field is null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class ManualReportPatient {
    private String PatientID;
    /**
     * The time is kept as unparsed text; ordering or formatting it is up to the caller.
     */
    private String OperationTime;
    private String PatientName;
    private String PatientsIdentification;
    private String DiagnosticInstructions;
    private String Location;
    private List<String> ImageList;

    public String getPatientID() {
        return PatientID;
    }

    public void setPatientID(String patientID) {
        PatientID = patientID;
    }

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

    public String getPatientsIdentification() {
        return PatientsIdentification;
    }

    public void setPatientsIdentification(String patientsIdentification) {
        PatientsIdentification = patientsIdentification;
    }

    public String getDiagnosticInstructions() {
        return DiagnosticInstructions;
    }

    public void setDiagnosticInstructions(String diagnosticInstructions) {
        DiagnosticInstructions = diagnosticInstructions;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public List<String> getImageList() {
        return ImageList;
    }

    /**
     * Replaces the reference outright; a null argument leaves the record with no image list at
     * all, which is different from an empty list.
     */
    public void setImageList(List<String> imageList) {
        ImageList = imageList;
    }
}
