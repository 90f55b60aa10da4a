/*
 * Holds three separate lists of StandardProfessional entries, for disease, operation and surgical
 * operation, where each entry is a Name and Value pair of Strings. The lists share one element
 * type but are set and read independently, and each is null until its setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchStandardProfessionalListResult {

    /**
     * Accessors for this field use the spelling Diseaselist with a lowercase l, unlike
     * OperationList and SurgicalOperationList.
     */
    private List<StandardProfessional> Diseaselist;
    private List<StandardProfessional> OperationList;
    private List<StandardProfessional> SurgicalOperationList;

    public List<StandardProfessional> getDiseaselist() {
        return Diseaselist;
    }

    public void setDiseaselist(List<StandardProfessional> diseaselist) {
        Diseaselist = diseaselist;
    }

    public List<StandardProfessional> getOperationList() {
        return OperationList;
    }

    public void setOperationList(List<StandardProfessional> operationList) {
        OperationList = operationList;
    }

    public List<StandardProfessional> getSurgicalOperationList() {
        return SurgicalOperationList;
    }

    public void setSurgicalOperationList(List<StandardProfessional> surgicalOperationList) {
        SurgicalOperationList = surgicalOperationList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing result. Value is a
     * String and is not parsed here.
     */
    public static class StandardProfessional {
        private String Name;
        private String Value;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
