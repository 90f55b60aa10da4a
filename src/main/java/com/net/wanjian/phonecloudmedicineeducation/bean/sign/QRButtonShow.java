/*
 * Holds a single string, StartEndEventButton. The same field also appears inside the dynamic QR
 * code info object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

public class QRButtonShow {

    private String StartEndEventButton;

    public String getStartEndEventButton() {
        return StartEndEventButton;
    }

    public void setStartEndEventButton(String StartEndEventButton) {
        this.StartEndEventButton = StartEndEventButton;
    }
}
