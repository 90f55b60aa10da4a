/*
 * Pairs one mark sheet item ID with an int score; until they are set, the score reads 0 and the ID
 * reads null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

public class ItemScoreBean {
    private String MarkSheetItemID;

    private int ActualScore;

    public String getMarkSheetItemID() {
        return MarkSheetItemID;
    }

    public void setMarkSheetItemID(String MarkSheetItemID) {
        this.MarkSheetItemID = MarkSheetItemID;
    }

    public int getActualScore() {
        return ActualScore;
    }

    public void setActualScore(int ActualScore) {
        this.ActualScore = ActualScore;
    }
}
