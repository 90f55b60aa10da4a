/*
 * Plain mutable holder for five string values: a code type, an event ID and event type, and a
 * dynamic code ID with its random value. Each has a getter and setter that store and return the
 * value with no checks, so an unset field reads as null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

public class AnalysisQRcode {

    private String QuickResponseCodeType;
    private String EventID;
    private String EventType;
    private String DynamicQuickResponseCodeID;
    private String DynamicQuickResponseCodeRandom;

    public String getQuickResponseCodeType() {
        return QuickResponseCodeType;
    }

    /**
     * Fields keep capitalized names, and setters assign them without this., which works only
     * because each parameter starts lowercase; renaming a parameter to match its field would make
     * it assign to itself.
     */
    public void setQuickResponseCodeType(String quickResponseCodeType) {
        QuickResponseCodeType = quickResponseCodeType;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String eventType) {
        EventType = eventType;
    }

    public String getDynamicQuickResponseCodeID() {
        return DynamicQuickResponseCodeID;
    }

    public void setDynamicQuickResponseCodeID(String dynamicQuickResponseCodeID) {
        DynamicQuickResponseCodeID = dynamicQuickResponseCodeID;
    }

    public String getDynamicQuickResponseCodeRandom() {
        return DynamicQuickResponseCodeRandom;
    }

    public void setDynamicQuickResponseCodeRandom(String dynamicQuickResponseCodeRandom) {
        DynamicQuickResponseCodeRandom = dynamicQuickResponseCodeRandom;
    }
}
