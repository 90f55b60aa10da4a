/*
 * Holds one event's descriptive fields together with the manager's figures: Progress, UserCount,
 * UserPerCount, RecordCount and RecordPerCount. Every value is a String, so the figures arrive as
 * text and nothing here parses them, checks that they are numbers, or keeps them consistent with
 * each other.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom;


/**
 * An open-lab event with its usage figures, for the manager.
 */
public class SearchOpenLabManageInfoResult {

    private String BaseEventName;
    private String BaseEventStartTime;
    private String BaseEventEndTime;
    private String BaseEventDeviceRequire;
    private String BaseEventDescription;
    private String RoomName;
    /**
     * Text with no range check; a value meant as a share or percentage is not clamped here, so a
     * display must guard against out-of-range or non-numeric input.
     */
    private String Progress;
    /**
     * UserCount and UserPerCount are two independent fields; nothing here derives one from the
     * other, so a screen showing both reads each as sent.
     */
    private String UserCount;
    private String UserPerCount;
    /**
     * RecordCount and RecordPerCount work like the user pair above: two separate text values,
     * neither computed from the other.
     */
    private String RecordCount;
    private String RecordPerCount;

    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String baseEventName) {
        BaseEventName = baseEventName;
    }

    public String getBaseEventStartTime() {
        return BaseEventStartTime;
    }

    public void setBaseEventStartTime(String baseEventStartTime) {
        BaseEventStartTime = baseEventStartTime;
    }

    public String getBaseEventEndTime() {
        return BaseEventEndTime;
    }

    public void setBaseEventEndTime(String baseEventEndTime) {
        BaseEventEndTime = baseEventEndTime;
    }

    public String getBaseEventDeviceRequire() {
        return BaseEventDeviceRequire;
    }

    public void setBaseEventDeviceRequire(String baseEventDeviceRequire) {
        BaseEventDeviceRequire = baseEventDeviceRequire;
    }

    public String getBaseEventDescription() {
        return BaseEventDescription;
    }

    public void setBaseEventDescription(String baseEventDescription) {
        BaseEventDescription = baseEventDescription;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String progress) {
        Progress = progress;
    }

    public String getUserCount() {
        return UserCount;
    }

    public void setUserCount(String userCount) {
        UserCount = userCount;
    }

    public String getUserPerCount() {
        return UserPerCount;
    }

    public void setUserPerCount(String userPerCount) {
        UserPerCount = userPerCount;
    }

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String recordCount) {
        RecordCount = recordCount;
    }

    public String getRecordPerCount() {
        return RecordPerCount;
    }

    public void setRecordPerCount(String recordPerCount) {
        RecordPerCount = recordPerCount;
    }

}
