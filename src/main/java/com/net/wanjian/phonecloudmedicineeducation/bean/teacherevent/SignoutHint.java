/*
 * Carries four text values with no checks: a token, a flag for items not yet evaluated, an event
 * ID and an event type.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class SignoutHint {

    private String token;
    /**
     * Kept as a String rather than a boolean, so its value is stored verbatim and stays null until
     * set.
     */
    private String isExistNotEvaluatedItem;
    private String EventID;
    private String EventType;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsExistNotEvaluatedItem() {
        return isExistNotEvaluatedItem;
    }

    public void setIsExistNotEvaluatedItem(String isExistNotEvaluatedItem) {
        this.isExistNotEvaluatedItem = isExistNotEvaluatedItem;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String EventID) {
        this.EventID = EventID;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String EventType) {
        this.EventType = EventType;
    }
}
