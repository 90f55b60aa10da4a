/*
 * Holds one image ID, supplied through the only constructor. Because no no-argument constructor is
 * declared, every instance needs the ID up front, though the setter can change it later.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class DepartmentBriefSumImageList {
    public DepartmentBriefSumImageList(String departmentBriefSumImageID) {
        DepartmentBriefSumImageID = departmentBriefSumImageID;
    }

    private String DepartmentBriefSumImageID;

    public String getDepartmentBriefSumImageID() {
        return DepartmentBriefSumImageID;
    }

    public void setDepartmentBriefSumImageID(String DepartmentBriefSumImageID) {
        this.DepartmentBriefSumImageID = DepartmentBriefSumImageID;
    }
}
