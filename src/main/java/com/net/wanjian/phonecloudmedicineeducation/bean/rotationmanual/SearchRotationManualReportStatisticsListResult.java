/*
 * Holds a list of RotationManualReportStatistics rows, each naming a standard professional, a
 * rotation department and a standard department by ID and name, with its own list of
 * ReportTypeSource entries. Each ReportTypeSource pairs a source ID and name with a StandardValue
 * and a Value, both Strings, so the caller must parse them before comparing. Accessors store and
 * return references unchanged, and every field is null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchRotationManualReportStatisticsListResult {

    /**
     * Null until set. The setter keeps the caller's list rather than copying it.
     */
    private List<RotationManualReportStatistics> list;

    public List<RotationManualReportStatistics> getList() {
        return list;
    }

    public void setList(List<RotationManualReportStatistics> list) {
        this.list = list;
    }

    /**
     * Static nested row. The ID and name fields come in pairs that are set independently, and
     * nothing checks that they match.
     */
    public static class RotationManualReportStatistics {
        private String StandardProfessionalID;
        private String RotationDepartmentID;
        private String RotationDepartmentName;
        private String StandardDepartmentID;
        private String StandardDepartmentName;
        private String StandardProfessionalName;
        /**
         * The field is named List, like its own type. Java keeps type and variable names in
         * separate namespaces, so List<ReportTypeSource> still means java.util.List, while the
         * bare name List in the accessors means this field.
         */
        private List<ReportTypeSource> List;

        public String getStandardProfessionalID() {
            return StandardProfessionalID;
        }

        public void setStandardProfessionalID(String standardProfessionalID) {
            StandardProfessionalID = standardProfessionalID;
        }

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

        public String getStandardDepartmentID() {
            return StandardDepartmentID;
        }

        public void setStandardDepartmentID(String standardDepartmentID) {
            StandardDepartmentID = standardDepartmentID;
        }

        public String getStandardDepartmentName() {
            return StandardDepartmentName;
        }

        public void setStandardDepartmentName(String standardDepartmentName) {
            StandardDepartmentName = standardDepartmentName;
        }

        public String getStandardProfessionalName() {
            return StandardProfessionalName;
        }

        public void setStandardProfessionalName(String standardProfessionalName) {
            StandardProfessionalName = standardProfessionalName;
        }

        public List<ReportTypeSource> getList() {
            return List;
        }

        public void setList(List<ReportTypeSource> list) {
            List = list;
        }
    }

    /**
     * Static nested class, so entries can be created without an enclosing row.
     */
    public static class ReportTypeSource {
        private String ReportTypeSourceID;
        private String Name;
        /**
         * StandardValue and Value are held as text. For example, "10" and "7" would have to be
         * parsed to 10 and 7 before any comparison, and nothing here does that.
         */
        private String StandardValue;
        private String Value;

        public String getReportTypeSourceID() {
            return ReportTypeSourceID;
        }

        public void setReportTypeSourceID(String reportTypeSourceID) {
            ReportTypeSourceID = reportTypeSourceID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getStandardValue() {
            return StandardValue;
        }

        public void setStandardValue(String standardValue) {
            StandardValue = standardValue;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
