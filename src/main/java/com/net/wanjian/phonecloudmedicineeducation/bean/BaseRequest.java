/*
 * Holds the request fields token, customer info id and device identity as protected Strings.
 * Subclasses can set them directly or through the setters, which store each value unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 实体类
 * 基础请求
 */

public class BaseRequest {
    protected String Token;
    protected String CustomerInfoID;
    protected String DeviceIdentity;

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
