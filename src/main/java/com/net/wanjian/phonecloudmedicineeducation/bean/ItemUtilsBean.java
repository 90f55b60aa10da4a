/*
 * Mutable choice entry: the ID and name from the list, plus a pick flag that starts false.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * One choice of a source list (disease source, operation type, surgical operation type); the
 * select flag is set on the phone while the user picks entries.
 */
public class ItemUtilsBean {
    private String SourceID;
    private String SourceName;
    /**
     * The field is named isSelect but the accessors are isSelect and setSelect, so bean-property
     * tools see a property named select, while field-name JSON mapping sees isSelect.
     */
    private boolean isSelect;

    public String getSourceID() {
        return SourceID;
    }

    public void setSourceID(String sourceID) {
        SourceID = sourceID;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
