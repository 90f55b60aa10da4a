/*
 * Pairs one reservation resource ID with a room ID, both given to the only constructor. Because a
 * constructor is declared, there is no no-argument constructor, so code that creates instances
 * must supply both values up front; the setters can replace either one later.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager;

public class SubmitSelectRoomJsonBean {
    private String BaseEventReservationResourceID;
    private String RoomID;

    public SubmitSelectRoomJsonBean(String baseEventReservationResourceID, String roomID) {
        BaseEventReservationResourceID = baseEventReservationResourceID;
        RoomID = roomID;
    }

    public String getBaseEventReservationResourceID() {
        return BaseEventReservationResourceID;
    }

    public void setBaseEventReservationResourceID(String baseEventReservationResourceID) {
        BaseEventReservationResourceID = baseEventReservationResourceID;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }
}
