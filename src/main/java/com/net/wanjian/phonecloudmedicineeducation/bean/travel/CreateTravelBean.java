/*
 * A mutable holder whose three values start null and keep whatever text the setters receive;
 * nothing here parses the times or checks that the end comes after the start.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.travel;

/**
 * One schedule row of a new trip: where, from and until.
 */
public class CreateTravelBean {

    private String address;
    private String startTime;
    private String endTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
