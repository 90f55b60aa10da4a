/*
 * Carries a single isBind value as a string, null until setIsBind is called.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent;

public class SearchEventRelationIsBindResult {
    private String isBind;

    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }
}
