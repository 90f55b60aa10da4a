/*
 * Plain mutable shift entry with getters and setters for ID, name and remark; all three start null
 * until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * One entry of the shift pickers (MoveTypeSelectView): an ID, the shown name and a remark.
 */
public class MoveTypeBean {

    /**
     * The capitalised field names are what field-name JSON mapping would read as keys.
     */
    private String MoveID;
    private String MoveName;
    private String Remark;

    public String getMoveID() {
        return MoveID;
    }

    public void setMoveID(String moveID) {
        MoveID = moveID;
    }

    public String getMoveName() {
        return MoveName;
    }

    public void setMoveName(String moveName) {
        MoveName = moveName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
