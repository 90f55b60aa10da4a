/*
 * Plain holder for one occupied span, with a start and an end value behind getters and setters and
 * no check on range or order.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

/**
 * 房间已被占用的一段时间，起止为当天的分钟数（0~1440）。
 */
public class UseTimePartBean {
    private int useStartTime;
    private int useEndTime;

    public int getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(int useStartTime) {
        this.useStartTime = useStartTime;
    }

    public int getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(int useEndTime) {
        this.useEndTime = useEndTime;
    }
}
