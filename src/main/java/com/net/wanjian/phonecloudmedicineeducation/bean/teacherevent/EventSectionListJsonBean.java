/*
 * Describes one event time section: start and end times, the person limits, a reservation
 * deadline, room text, a time ID and a list of resources for that section. Every value, including
 * the person limits, is a String with no validation, so nothing here ensures MinPerson does not
 * exceed MaxPerson or that the times are in order.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class EventSectionListJsonBean {

    private String EndTime;
    private String StartTime;
    /**
     * Person counts are text; compare them only after parsing, since string comparison ranks "10"
     * below "9".
     */
    private String MaxPerson;
    private String MinPerson;
    private String ReserveEndTime;
    private String RoomText;
    private String BaseEventTimeID;
    /**
     * The getter returns this same list instance, so edits made through it change the section's
     * resources.
     */
    private List<BaseEventResourceListBean> BaseEventResourceList;

    public String getRoomText() {
        return RoomText;
    }

    public void setRoomText(String roomText) {
        RoomText = roomText;
    }

    public String getBaseEventTimeID() {
        return BaseEventTimeID;
    }



    public void setBaseEventTimeID(String baseEventTimeID) {
        BaseEventTimeID = baseEventTimeID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getMaxPerson() {
        return MaxPerson;
    }

    public void setMaxPerson(String maxPerson) {
        MaxPerson = maxPerson;
    }

    public String getMinPerson() {
        return MinPerson;
    }

    public void setMinPerson(String minPerson) {
        MinPerson = minPerson;
    }

    public String getReserveEndTime() {
        return ReserveEndTime;
    }

    public void setReserveEndTime(String reserveEndTime) {
        ReserveEndTime = reserveEndTime;
    }

    public List<BaseEventResourceListBean> getBaseEventResourceList() {
        return BaseEventResourceList;
    }

    public void setBaseEventResourceList(List<BaseEventResourceListBean> BaseEventResourceList) {
        // The parameter shadows the field, so the explicit this. is required; dropping it would
        // leave the list field unchanged.
        this.BaseEventResourceList = BaseEventResourceList;
    }

    /**
     * Mirrors BaseEventResourceJsonBean field for field but is a distinct nested type, so an
     * instance of one cannot stand in for the other.
     */
    public static class BaseEventResourceListBean {

        private String RoomID;
        private String ResourceRangeID;
        private String ResourceTypeID;
        private String ResourceRemark;

        public String getRoomID() {
            return RoomID;
        }

        public void setRoomID(String RoomID) {
            this.RoomID = RoomID;
        }

        public String getResourceRangeID() {
            return ResourceRangeID;
        }

        public void setResourceRangeID(String ResourceRangeID) {
            this.ResourceRangeID = ResourceRangeID;
        }

        public String getResourceTypeID() {
            return ResourceTypeID;
        }

        public void setResourceTypeID(String ResourceTypeID) {
            this.ResourceTypeID = ResourceTypeID;
        }

        public String getResourceRemark() {
            return ResourceRemark;
        }

        public void setResourceRemark(String ResourceRemark) {
            this.ResourceRemark = ResourceRemark;
        }
    }
}
