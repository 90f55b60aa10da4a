/*
 * Pairs one reason string with a selection flag that stays false until setSelect is called.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class QuickChooseChangeReasonListBean {
    private String whyString;
    private boolean select;

    public String getWhyString() {
        return whyString;
    }

    public void setWhyString(String whyString) {
        this.whyString = whyString;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
