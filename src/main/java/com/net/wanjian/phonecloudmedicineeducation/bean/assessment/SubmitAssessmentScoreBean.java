/*
 * Pairs one mark sheet item ID with a score result to send, both as Strings.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.assessment;

/**
 * 提交分数bean
 */
public class SubmitAssessmentScoreBean {
    /**
     * MarkSheetItemID :
     * RotationMarkSheetItemScoreResult :
     */

    private String MarkSheetItemID;
    /**
     * A String here, while SheetDetailUnStart keeps an item score as a double, so that number must
     * be turned into text to fill this field.
     */
    private String RotationMarkSheetItemScoreResult;

    public String getMarkSheetItemID() {
        return MarkSheetItemID;
    }

    public void setMarkSheetItemID(String MarkSheetItemID) {
        this.MarkSheetItemID = MarkSheetItemID;
    }

    public String getRotationMarkSheetItemScoreResult() {
        return RotationMarkSheetItemScoreResult;
    }

    public void setRotationMarkSheetItemScoreResult(String RotationMarkSheetItemScoreResult) {
        this.RotationMarkSheetItemScoreResult = RotationMarkSheetItemScoreResult;
    }
}
