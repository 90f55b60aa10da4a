/*
 * Holds one time slot's ID, start, end and span, all as unparsed strings with no logic.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class BatchJoinEventResult {

    private String BaseEventTimeID;
    private String BaseEventTimeStart;
    private String BaseEventTimeEnd;
    /**
     * The span is stored apart from start and end; nothing here keeps it consistent with them, so
     * a caller that changes one has to update the others itself.
     */
    private  String TimeSpan;

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        TimeSpan = timeSpan;
    }

    public String getBaseEventTimeID() {
        return BaseEventTimeID;
    }

    public void setBaseEventTimeID(String baseEventTimeID) {
        BaseEventTimeID = baseEventTimeID;
    }

    public String getBaseEventTimeStart() {
        return BaseEventTimeStart;
    }

    public void setBaseEventTimeStart(String baseEventTimeStart) {
        BaseEventTimeStart = baseEventTimeStart;
    }

    public String getBaseEventTimeEnd() {
        return BaseEventTimeEnd;
    }

    public void setBaseEventTimeEnd(String baseEventTimeEnd) {
        BaseEventTimeEnd = baseEventTimeEnd;
    }
}
