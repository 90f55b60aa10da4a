/*
 * Holds data for editing an activity's time: a token, a start time and span, a search date, a
 * remaining-seconds value, a list of quick-pick change reasons and a list of start/end pairs under
 * roomUsingList. Every value is a string or a list, with no checks and no derived values.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class GetEditTimeData {

    private String token;
    private String educationActivityStartTime;
    private String educationActivityTimeSpan;
    private String SearchDate;
    /**
     * Remaining seconds are held as text; a countdown built on this value must parse the string
     * and handle null or non-numeric content itself.
     */
    private String RemainingSeconds;
    /**
     * Reasons are bare strings with no selection state; QuickChooseChangeReasonListBean is the
     * type in this package that pairs such a string with a flag.
     */
    private List<String> QuickChooseChangeReasonList;
    private List<RoomUsingListBean> roomUsingList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEducationActivityStartTime() {
        return educationActivityStartTime;
    }

    public void setEducationActivityStartTime(String educationActivityStartTime) {
        this.educationActivityStartTime = educationActivityStartTime;
    }

    public String getEducationActivityTimeSpan() {
        return educationActivityTimeSpan;
    }

    public void setEducationActivityTimeSpan(String educationActivityTimeSpan) {
        this.educationActivityTimeSpan = educationActivityTimeSpan;
    }

    public String getSearchDate() {
        return SearchDate;
    }

    public void setSearchDate(String SearchDate) {
        this.SearchDate = SearchDate;
    }

    public String getRemainingSeconds() {
        return RemainingSeconds;
    }

    public void setRemainingSeconds(String RemainingSeconds) {
        this.RemainingSeconds = RemainingSeconds;
    }

    public List<String> getQuickChooseChangeReasonList() {
        return QuickChooseChangeReasonList;
    }

    public void setQuickChooseChangeReasonList(List<String> QuickChooseChangeReasonList) {
        this.QuickChooseChangeReasonList = QuickChooseChangeReasonList;
    }

    public List<RoomUsingListBean> getRoomUsingList() {
        return roomUsingList;
    }

    public void setRoomUsingList(List<RoomUsingListBean> roomUsingList) {
        this.roomUsingList = roomUsingList;
    }

    /**
     * Each entry is one start and end pair as raw text; nothing checks that the end follows the
     * start.
     */
    public static class RoomUsingListBean {

        private String StartTime;
        private String EndTime;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }
    }
}
