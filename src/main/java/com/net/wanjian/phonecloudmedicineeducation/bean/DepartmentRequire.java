/*
 * Pairs one department ID with its rotation requirement text. Both are plain strings set and read
 * directly, with no validation, and both stay null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class DepartmentRequire {

    private String DepartmentID;
    private String RotationDepartmentRequire;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    public String getRotationDepartmentRequire() {
        return RotationDepartmentRequire;
    }

    public void setRotationDepartmentRequire(String RotationDepartmentRequire) {
        this.RotationDepartmentRequire = RotationDepartmentRequire;
    }
}
