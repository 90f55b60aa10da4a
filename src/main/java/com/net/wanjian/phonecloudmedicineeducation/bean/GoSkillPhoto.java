/*
 * Holds six string values describing an event and its scene. They are exposed through plain
 * getters and setters with no checks or conversion, and every value stays null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 额外参数的属性值
 */
public class GoSkillPhoto {

    /**
     * Kept as text rather than a boolean, so checking whether classroom scores are allowed means
     * comparing the string.
     */
    private String IsAllowClassRoomScore;//是否允许课堂成绩
    private String TimeScene;
    private String SearchScene;
    private String EventID;
    private String BaseEventID;
    private String EventType;



    public String getIsAllowClassRoomScore() {
        return IsAllowClassRoomScore;
    }

    /**
     * Parameter names start lowercase, so the unqualified assignments in these setters reach the
     * capitalised fields.
     */
    public void setIsAllowClassRoomScore(String isAllowClassRoomScore) {
        IsAllowClassRoomScore = isAllowClassRoomScore;
    }

    public String getTimeScene() {
        return TimeScene;
    }

    public void setTimeScene(String timeScene) {
        TimeScene = timeScene;
    }

    public String getSearchScene() {
        return SearchScene;
    }

    public void setSearchScene(String searchScene) {
        SearchScene = searchScene;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String baseEventID) {
        BaseEventID = baseEventID;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String eventType) {
        EventType = eventType;
    }
}
