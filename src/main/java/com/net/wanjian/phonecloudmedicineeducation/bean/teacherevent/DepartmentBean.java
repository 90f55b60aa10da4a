/*
 * Holds a department's ID and name plus a selection flag, with three constructors that set none,
 * two or all three values.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class DepartmentBean {

    private String DepartmentID;
    /**
     * 页面显示是否选中
     *
     */
    private boolean isSelect;


    public DepartmentBean() {
    }

    /**
     * This form leaves the selection flag at Java's default false, so a bean built here starts
     * unselected.
     */
    public DepartmentBean(String DepartmentID, String DepartmentName) {
        this.DepartmentID = DepartmentID;
        this.DepartmentName = DepartmentName;
     }

    public DepartmentBean(String DepartmentID, String DepartmentName, boolean isSelect) {
        this.DepartmentID = DepartmentID;
        this.DepartmentName = DepartmentName;
        this.isSelect = isSelect;
    }

    /**
     * Though declared after the constructors, this is ordinary instance state; its position does
     * not affect the constructors that assign it.
     */
    private String DepartmentName;

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
