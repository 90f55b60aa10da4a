/*
 * Holds the fields of one sign-in code, all as Strings with plain getters and setters: event type,
 * event ID, code type, and sign-in start and sign-out end times.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class SignCodeDataBean {

    private String EventType;
    private String EventID;
    private String QRCodeType;
    /**
     * Neither time is parsed, and nothing checks that the start comes before the end. Both stay
     * null until set.
     */
    private String EventSignInStartTime;
    private String EventSignOutEndTime;

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String eventType) {
        this.EventType = eventType;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        this.EventID = eventID;
    }

    public String getQRCodeType() {
        return QRCodeType;
    }

    public void setQRCodeType(String qrCodeType) {
        this.QRCodeType = qrCodeType;
    }

    public String getEventSignInStartTime() {
        return EventSignInStartTime;
    }

    public void setEventSignInStartTime(String eventSignInStartTime) {
        EventSignInStartTime = eventSignInStartTime;
    }

    public String getEventSignOutEndTime() {
        return EventSignOutEndTime;
    }

    public void setEventSignOutEndTime(String eventSignOutEndTime) {
        EventSignOutEndTime = eventSignOutEndTime;
    }
}
