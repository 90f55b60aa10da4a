/*
 * Holds a department ID and name as two independent Strings, both null until set, with no check
 * that the name matches the ID.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class SearchUserBelongDepartmentResult {

    private String belongDepartmentID;
    private String belongDepartmentName;

    public String getBelongDepartmentID() {
        return belongDepartmentID;
    }

    public void setBelongDepartmentID(String belongDepartmentID) {
        this.belongDepartmentID = belongDepartmentID;
    }

    public String getBelongDepartmentName() {
        return belongDepartmentName;
    }

    public void setBelongDepartmentName(String belongDepartmentName) {
        this.belongDepartmentName = belongDepartmentName;
    }
}
