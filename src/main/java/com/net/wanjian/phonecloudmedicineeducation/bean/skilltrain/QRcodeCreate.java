/*
 * Holds one string, QuickResponseCode, through a plain getter and setter; it is null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

public class QRcodeCreate {

    private String QuickResponseCode;

    public String getQuickResponseCode() {
        return QuickResponseCode;
    }

    public void setQuickResponseCode(String QuickResponseCode) {
        this.QuickResponseCode = QuickResponseCode;
    }
}
