/*
 * Carries the values for a dynamic QR code: an event type and ID, a QR code type, an ID and a
 * random value, all as strings. It implements Serializable, and since every field is a String the
 * whole object can be serialized.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

import java.io.Serializable;

public class GenerateDynamicQRCode implements Serializable {
    private String EventType;
    private String EventID;
    private String QRCodeType;
    private String ID;
    /**
     * The field is named Random but is a String. It does not refer to java.util.Random, which this
     * class does not import.
     */
    private String Random;

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String eventType) {
        EventType = eventType;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getQRCodeType() {
        return QRCodeType;
    }

    public void setQRCodeType(String QRCodeType) {
        this.QRCodeType = QRCodeType;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRandom() {
        return Random;
    }

    public void setRandom(String random) {
        Random = random;
    }
}
