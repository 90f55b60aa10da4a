/*
 * Holds a start time, a time span and a list of room IDs, all as text, with no validation.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class OrderSkillApplyRoomListJson {

    private String StartTime;
    private String TimeSpan;
    private List<String> RoomIDList;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String TimeSpan) {
        this.TimeSpan = TimeSpan;
    }

    public List<String> getRoomIDList() {
        return RoomIDList;
    }

    /**
     * The parameter shadows the field, so this. is what stores the list; the list itself is kept,
     * not copied.
     */
    public void setRoomIDList(List<String> RoomIDList) {
        this.RoomIDList = RoomIDList;
    }
}
