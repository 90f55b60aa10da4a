/*
 * Holds two permission flags as strings with plain getters and setters. Nothing here turns them
 * into booleans, so each caller decides which text counts as granted and what a null value means.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

public class RotationPermission {

    private String HasAssignRotationTeacherRight;
    private String HasDepartmentEntranceConfirmRight;

    public String getHasAssignRotationTeacherRight() {
        return HasAssignRotationTeacherRight;
    }

    public void setHasAssignRotationTeacherRight(String HasAssignRotationTeacherRight) {
        this.HasAssignRotationTeacherRight = HasAssignRotationTeacherRight;
    }

    public String getHasDepartmentEntranceConfirmRight() {
        return HasDepartmentEntranceConfirmRight;
    }

    public void setHasDepartmentEntranceConfirmRight(String HasDepartmentEntranceConfirmRight) {
        this.HasDepartmentEntranceConfirmRight = HasDepartmentEntranceConfirmRight;
    }
}
