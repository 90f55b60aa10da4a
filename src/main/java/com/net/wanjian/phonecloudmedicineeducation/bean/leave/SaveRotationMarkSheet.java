/*
 * Holds one text id taken from a save reply, read and written only through its getter and setter;
 * until set it stays null, which is what a reply without a score group leaves.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.leave;

/**
 * Reply of the save calls that send a form with images (a mark sheet, a leave request, a trip):
 * the id of the saved mark sheet score group, where there is one.
 */
public class SaveRotationMarkSheet {

    private String RotationMarkSheetScoreGroupID;

    public String getRotationMarkSheetScoreGroupID() {
        return RotationMarkSheetScoreGroupID;
    }

    public void setRotationMarkSheetScoreGroupID(String RotationMarkSheetScoreGroupID) {
        this.RotationMarkSheetScoreGroupID = RotationMarkSheetScoreGroupID;
    }
}
