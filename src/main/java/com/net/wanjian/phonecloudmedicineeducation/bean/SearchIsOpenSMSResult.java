/*
 * Carries one String flag, IsOpenSMS, which is set and read as text with no parsing.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class SearchIsOpenSMSResult {
    private String IsOpenSMS;

    public String getIsOpenSMS() {
        return IsOpenSMS;
    }

    public void setIsOpenSMS(String isOpenSMS) {
        IsOpenSMS = isOpenSMS;
    }
}
