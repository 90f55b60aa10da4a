/*
 * Bundles the four values of a login request: device identity, customer info id, login name and
 * password. The only constructor takes all four, and because a constructor is declared, Java adds
 * no no-argument one, so every instance starts with all four set, while the setters still allow
 * later changes.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class LoginRequest {
    private String DeviceIdentity;
    private String CustomerInfoID;
    private String UserLoginName;
    private String Password;

    /**
     * Assigns the parameters straight to the fields without checks, so null arguments are stored
     * as given.
     */
    public LoginRequest(String deviceIdentity, String customerInfoID, String userLoginName, String
            password) {
        DeviceIdentity = deviceIdentity;
        CustomerInfoID = customerInfoID;
        UserLoginName = userLoginName;
        Password = password;
    }

    public String getDeviceIdentity() {
        return DeviceIdentity;
    }

    public void setDeviceIdentity(String deviceIdentity) {
        DeviceIdentity = deviceIdentity;
    }

    public String getCustomerInfoID() {
        return CustomerInfoID;
    }

    public void setCustomerInfoID(String customerInfoID) {
        CustomerInfoID = customerInfoID;
    }

    public String getUserLoginName() {
        return UserLoginName;
    }

    public void setUserLoginName(String userLoginName) {
        UserLoginName = userLoginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    @Override
    public String toString() {
        return "LoginRequest{" + "DeviceIdentity='" + DeviceIdentity + '\'' + ", CustomerInfoID='" + CustomerInfoID + '\'' + ", UserLoginName='" + UserLoginName + '\'' + ", Password='" + Password + '\'' + '}';
    }
}
