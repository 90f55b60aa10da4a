/*
 * Groups the basic data a report screen uses: a professional ID and name, a list of Rotation
 * periods, three lists of ItemUtilsBean options and a list of ReportType entries. Rotation ties a
 * date paragraph ID and its start and end times to a department, while ReportType pairs a source
 * ID with a display name. Each member is set and read through plain accessors that store
 * references as given. All fields stay null until set, and lists are shared with the caller rather
 * than copied.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import com.net.wanjian.phonecloudmedicineeducation.bean.ItemUtilsBean;

import java.util.List;

public class SearchRotationManualReportBasicResult {

    private String standardProfessionalID;
    private String standardProfessionalName;

    /**
     * The field name is capitalised, but its accessors are getRotationList and setRotationList,
     * and the setter assigns the field directly.
     */
    private List<Rotation> RotationList;

    private List<ItemUtilsBean> diseaseSourceList;

    private List<ItemUtilsBean> operationTypeList;

    /**
     * The accessor names keep the spelling suigical, so callers must use
     * getSuigicalOperationTypeList and setSuigicalOperationTypeList.
     */
    private List<ItemUtilsBean> suigicalOperationTypeList;

    public List<ItemUtilsBean> getSuigicalOperationTypeList() {
        return suigicalOperationTypeList;
    }

    public void setSuigicalOperationTypeList(List<ItemUtilsBean> suigicalOperationTypeList) {
        this.suigicalOperationTypeList = suigicalOperationTypeList;
    }

    public String getStandardProfessionalID() {
        return standardProfessionalID;
    }

    public void setStandardProfessionalID(String standardProfessionalID) {
        this.standardProfessionalID = standardProfessionalID;
    }

    public String getStandardProfessionalName() {
        return standardProfessionalName;
    }

    public void setStandardProfessionalName(String standardProfessionalName) {
        this.standardProfessionalName = standardProfessionalName;
    }

    public List<ReportType> getReportTypeList() {
        return reportTypeList;
    }

    public void setReportTypeList(List<ReportType> reportTypeList) {
        this.reportTypeList = reportTypeList;
    }

    /**
     * Declared after its accessors. Java lets methods use a field declared later in the class
     * body, so the getter and setter above refer to this field.
     */
    private List<ReportType> reportTypeList;

    public List<Rotation> getRotationList() {
        return RotationList;
    }

    public void setRotationList(List<Rotation> rotationList) {
        RotationList = rotationList;
    }

    public List<ItemUtilsBean> getDiseaseSourceList() {
        return diseaseSourceList;
    }

    public void setDiseaseSourceList(List<ItemUtilsBean> diseaseSourceList) {
        this.diseaseSourceList = diseaseSourceList;
    }

    public List<ItemUtilsBean> getOperationTypeList() {
        return operationTypeList;
    }

    public void setOperationTypeList(List<ItemUtilsBean> operationTypeList) {
        this.operationTypeList = operationTypeList;
    }

    /**
     * Static nested class describing one rotation period and its department.
     */
    public static class Rotation {
        private String RotationDateParagraphID;
        /**
         * Start and end times are plain Strings. Nothing here checks their format or that the
         * start comes before the end.
         */
        private String RotationDateParagraphStartTime;
        private String RotationDateParagraphEndTime;
        private String DepartmentName;
        private String RotationDepartmentID;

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
    }

    /**
     * Static nested pair of SourceID and SourceName.
     */
    public static class ReportType {
        private String SourceName;
        private String SourceID;

        public String getSourceID() {
            return SourceID;
        }

        /**
         * Stores its argument, named sourceType, into SourceID.
         */
        public void setSourceID(String sourceType) {
            this.SourceID = sourceType;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String sourceName) {
            this.SourceName = sourceName;
        }
    }
}
