/*
 * Holds the reply to a skill-training sign-in or sign-out: a photo-permission flag, an event type,
 * and three IDs for the base event, its section and its time slot. All five are Strings that
 * default to null, and the three IDs are independent fields this class does not check against each
 * other.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class SkillSignInOutResult {

    private String isHasPhotoRight;
    private String EventType;
    private String BaseEventID;
    private String BaseEventSectionID;
    private String BaseEventTimeID;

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
