/*
 * Holds an office id and name, plus a selection flag for the screen that lists offices.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;

/**
 * A department (office) that a resource application or room choice is limited to. Passed between
 * screens in a Bundle, so Serializable.
 */
public class OfficeList implements Serializable {

    private String officeId;
    private String officeName;
    /**
     * Starts false; it has a setter but no getter, so nothing outside this class reads it back.
     */
    private boolean select;

    public OfficeList() {
    }

    /**
     * Sets id and name only and leaves select false.
     */
    public OfficeList(String officeId, String officeName) {
        this.officeId = officeId;
        this.officeName = officeName;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
