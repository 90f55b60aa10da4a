/*
 * Holds three identity strings as a plain mutable bean; nothing is validated, so each value stays
 * null until its setter runs, and the protected fields let subclasses read or assign them directly
 * without the accessors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.student;

public class BaseRequestDataBean {
    protected String DeviceIdentity;
    protected String Token;
    protected String CustomerInfoID;

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public void setDeviceIdentity(String deviceIdentity) {
        DeviceIdentity = deviceIdentity;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getCustomerInfoID() {
        return CustomerInfoID;
    }

    public void setCustomerInfoID(String customerInfoID) {
        CustomerInfoID = customerInfoID;
    }
}
