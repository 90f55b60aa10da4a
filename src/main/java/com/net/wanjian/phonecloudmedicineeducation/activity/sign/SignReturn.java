/*
 * Holds one sign result as strings: the event type, the base event, section and time ids, and a
 * photo-right flag, each with a plain getter and setter and no checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

public  class SignReturn {

    private String EventType;
    private String BaseEventID;
    private String BaseEventSectionID;
    private String BaseEventTimeID;
    /**
     * The photo-right flag is a string, not a boolean, so callers compare its text.
     */
    private String isHasPhotoRight;

    public String getIsHasPhotoRight() {
        return isHasPhotoRight;
    }

    public void setIsHasPhotoRight(String isHasPhotoRight) {
        this.isHasPhotoRight = isHasPhotoRight;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String EventType) {
        this.EventType = EventType;
    }

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String BaseEventID) {
        this.BaseEventID = BaseEventID;
    }

    public String getBaseEventSectionID() {
        return BaseEventSectionID;
    }

    public void setBaseEventSectionID(String BaseEventSectionID) {
        this.BaseEventSectionID = BaseEventSectionID;
    }

    public String getBaseEventTimeID() {
        return BaseEventTimeID;
    }

    public void setBaseEventTimeID(String BaseEventTimeID) {
        this.BaseEventTimeID = BaseEventTimeID;
    }
}
