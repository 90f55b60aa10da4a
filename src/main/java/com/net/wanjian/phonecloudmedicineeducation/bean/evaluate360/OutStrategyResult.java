/*
 * Wraps one String field, QRcodeString, behind a plain getter and setter with no checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

public class OutStrategyResult {

    /**
     * QRcodeString : dsjfiodsf
     */

    private String QRcodeString;

    public String getQRcodeString() {
        return QRcodeString;
    }

    public void setQRcodeString(String QRcodeString) {
        this.QRcodeString = QRcodeString;
    }
}
