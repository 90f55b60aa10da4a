/*
 * Holds a single list of RotationListAndDiseaseOperation rows, each describing one rotation
 * department with its date, progress, three percentage values and a report-statistics flag. All
 * values are Strings set and read through plain accessors without validation. Every field is null
 * until its setter runs, and any numeric or flag meaning must be parsed by the caller.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchRotationListAndDiseaseOperationListResult {

    /**
     * Null until setList runs. The list is stored by reference, not copied.
     */
    private List<RotationListAndDiseaseOperation> list;

    public List<RotationListAndDiseaseOperation> getList() {
        return list;
    }

    public void setList(List<RotationListAndDiseaseOperation> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows can be built without an enclosing result.
     */
    public static class RotationListAndDiseaseOperation {
        private String RotationProgress;
        private String RotationDate;
        private String RotationDepartmentName;
        private String RotationDepartmentID;
        /**
         * The three percent fields are separate Strings. Nothing here checks a range or that they
         * parse, so a value such as "50" must be converted by the reader before any arithmetic.
         */
        private String DiseasePercent;
        private String OperationPercent;
        private String SurgicalOperationPercent;
        /**
         * Held as a String rather than a boolean, so which values count as true is decided outside
         * this class.
         */
        private String IsToReportStatistics;

        public String getRotationDepartmentID() {
            return RotationDepartmentID;
        }

        public void setRotationDepartmentID(String rotationDepartmentID) {
            RotationDepartmentID = rotationDepartmentID;
        }

        public String getRotationDepartmentName() {
            return RotationDepartmentName;
        }

        public void setRotationDepartmentName(String rotationDepartmentName) {
            RotationDepartmentName = rotationDepartmentName;
        }

        public String getRotationDate() {
            return RotationDate;
        }

        public void setRotationDate(String rotationDate) {
            RotationDate = rotationDate;
        }

        public String getRotationProgress() {
            return RotationProgress;
        }

        public void setRotationProgress(String rotationProgress) {
            RotationProgress = rotationProgress;
        }

        public String getDiseasePercent() {
            return DiseasePercent;
        }

        public void setDiseasePercent(String diseasePercent) {
            DiseasePercent = diseasePercent;
        }

        public String getOperationPercent() {
            return OperationPercent;
        }

        public void setOperationPercent(String operationPercent) {
            OperationPercent = operationPercent;
        }

        public String getSurgicalOperationPercent() {
            return SurgicalOperationPercent;
        }

        public void setSurgicalOperationPercent(String surgicalOperationPercent) {
            SurgicalOperationPercent = surgicalOperationPercent;
        }

        public String getIsToReportStatistics() {
            return IsToReportStatistics;
        }

        public void setIsToReportStatistics(String isToReportStatistics) {
            IsToReportStatistics = isToReportStatistics;
        }
    }
}
