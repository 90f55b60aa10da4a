/*
 * Holds a list of RotationManualReportDetail records, each with a disease name, creation time,
 * approval state, source, patient identification, location, diagnostic text and a list of image
 * entries. RotationManualReportDetailImage carries only an ImageID, so each record refers to its
 * images by ID. All values are Strings or Lists handled through plain accessors with no
 * validation, and each stays null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchRotationManualReportDetailListResult {

    /**
     * Null until setList runs. The caller's list reference is kept as is.
     */
    private List<RotationManualReportDetail> list;

    public List<RotationManualReportDetail> getList() {
        return list;
    }

    public void setList(List<RotationManualReportDetail> list) {
        this.list = list;
    }

    public static class RotationManualReportDetail {
        private String DiseaseName;
        private String ReportCreateTime;
        /**
         * ApprovalState is a String, and this class does not fix which values it may take.
         */
        private String ApprovalState;
        private String ReportSource;
        private String PatientsIdentification;
        private String Location;
        private String DiagnosticInstructions;
        /**
         * Null until setImageList runs. Nothing here turns a null into an empty list, so readers
         * must handle both null and empty.
         */
        private List<RotationManualReportDetailImage> ImageList;

        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            DiseaseName = diseaseName;
        }

        public String getReportCreateTime() {
            return ReportCreateTime;
        }

        public void setReportCreateTime(String reportCreateTime) {
            ReportCreateTime = reportCreateTime;
        }

        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String approvalState) {
            ApprovalState = approvalState;
        }

        public String getReportSource() {
            return ReportSource;
        }

        public void setReportSource(String reportSource) {
            ReportSource = reportSource;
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

        public List<RotationManualReportDetailImage> getImageList() {
            return ImageList;
        }

        public void setImageList(List<RotationManualReportDetailImage> imageList) {
            ImageList = imageList;
        }

    }

    /**
     * Static nested class, so image entries can be built on their own.
     */
    public static class RotationManualReportDetailImage {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }

    }
}
