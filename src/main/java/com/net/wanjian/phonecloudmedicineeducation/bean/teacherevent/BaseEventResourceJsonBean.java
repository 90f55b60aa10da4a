/*
 * Carries four text fields for one event resource, namely room, range and type identifiers plus a
 * free-text remark, with plain getters and setters and no checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

/**
 * EventSectionListJsonBean.BaseEventResourceListBean declares the same four fields but is a
 * separate type, so moving data between them means copying each field.
 */
public class BaseEventResourceJsonBean {

    private String RoomID;
    private String ResourceRangeID;
    private String ResourceTypeID;
    private String ResourceRemark;

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getResourceRangeID() {
        return ResourceRangeID;
    }

    public void setResourceRangeID(String resourceRangeID) {
        ResourceRangeID = resourceRangeID;
    }

    public String getResourceTypeID() {
        return ResourceTypeID;
    }

    public void setResourceTypeID(String resourceTypeID) {
        ResourceTypeID = resourceTypeID;
    }

    public String getResourceRemark() {
        return ResourceRemark;
    }

    public void setResourceRemark(String resourceRemark) {
        ResourceRemark = resourceRemark;
    }
}
