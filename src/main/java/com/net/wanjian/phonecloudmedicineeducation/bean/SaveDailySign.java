/*
 * Carries a token and three sign-in counts as text: actual sign-ins, actual sign-outs and the
 * highest sign-in count. Each field is set on its own through a setter, and the fields are never
 * checked against each other. For example, nothing here stops signInCount from being larger than
 * maxSignCount.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class SaveDailySign {

    /**
     {
     "signInCount": "", //实际签到人数
     "signOutCount": "", //实际签退人数
     "maxSignCount": "" //最高签到人数
     }
     */

    private String token;
    private String signInCount;
    private String signOutCount;
    private String maxSignCount;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(String signInCount) {
        this.signInCount = signInCount;
    }

    public String getSignOutCount() {
        return signOutCount;
    }

    public void setSignOutCount(String signOutCount) {
        this.signOutCount = signOutCount;
    }

    public String getMaxSignCount() {
        return maxSignCount;
    }

    public void setMaxSignCount(String maxSignCount) {
        this.maxSignCount = maxSignCount;
    }
}
