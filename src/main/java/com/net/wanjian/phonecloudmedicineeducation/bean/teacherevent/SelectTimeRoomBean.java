/*
 * Gathers everything for one slot in one object: a date, a TimeBean for start and length, rooms or
 * resource requests as ResourceBean items, the chosen offices and the limits as text. The chain
 * runs slot, then ResourceBean, then RoomBean, and ResourceBean also reuses range and type beans
 * from SkillPublishResult. The nested classes and OfficeList implement Serializable; the
 * SkillPublishResult beans must too, or Java serialisation of a slot throws
 * NotSerializableException.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One time slot of an event or resource application being created: its date, start time and
 * length, the people limits, the sign-up stop time, and the rooms or resource requests for it.
 * Copied through Gson and passed in Bundles, so Serializable.
 */
public class SelectTimeRoomBean implements Serializable {

    private String date;
    private TimeBean timeBean;
    private List<ResourceBean> resourceBeanList;
    /**
     * Typed ArrayList rather than List, so callers must hand in an ArrayList; each OfficeList
     * carries its select flag along with it.
     */
    private ArrayList<OfficeList> actualofficeList;
    /**
     * Kept as text and not checked against the offices list; nothing here ties the two together.
     */
    private String roomDepartmentTypeID;
    /**
     * minPerson, maxPerson and stopTime are all text; nothing here checks that they parse as
     * numbers or times, or that the minimum is at most the maximum.
     */
    private String minPerson;
    private String maxPerson;
    private String stopTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TimeBean getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeBean timeBean) {
        this.timeBean = timeBean;
    }

    public List<ResourceBean> getResourceBeanList() {
        return resourceBeanList;
    }

    public void setResourceBeanList(List<ResourceBean> resourceBeanList) {
        this.resourceBeanList = resourceBeanList;
    }

    public ArrayList<OfficeList> getActualofficeList() {
        return actualofficeList;
    }

    public void setActualofficeList(ArrayList<OfficeList> actualofficeList) {
        this.actualofficeList = actualofficeList;
    }

    public String getRoomDepartmentTypeID() {
        return roomDepartmentTypeID;
    }

    public void setRoomDepartmentTypeID(String roomDepartmentTypeID) {
        this.roomDepartmentTypeID = roomDepartmentTypeID;
    }

    public String getMinPerson() {
        return minPerson;
    }

    public void setMinPerson(String minPerson) {
        this.minPerson = minPerson;
    }

    public String getMaxPerson() {
        return maxPerson;
    }

    public void setMaxPerson(String maxPerson) {
        this.maxPerson = maxPerson;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    /** Start time "HH:mm" and length "H:mm". */
    public static class TimeBean implements Serializable {
        private String startTime;
        private String lengTime;

        /**
         * The only constructor needs both values, yet either may still be null.
         */
        public TimeBean(String startTime, String lengTime) {
            this.startTime = startTime;
            this.lengTime = lengTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getLengTime() {
            return lengTime;
        }

        public void setLengTime(String lengTime) {
            this.lengTime = lengTime;
        }
    }

    /**
     * A chosen room by name and id; the no-arg constructor leaves both null.
     */
    public static class RoomBean implements Serializable {
        private String roomName;
        private String roomId;

        public RoomBean() {
        }

        public RoomBean(String roomName, String roomId) {
            this.roomName = roomName;
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * What the slot asks for: chosen rooms (isSelectRoomOrApply 0) or a described resource
     * request with its ranges and types (1; the screens also know 2).
     */
    public static class ResourceBean implements Serializable {
        /**
         * An int, not text, so an unset bean reads 0, the rooms case; a request bean must set 1
         * explicitly or it will be read as rooms.
         */
        private int isSelectRoomOrApply;
        /**
         * Used in the rooms case; nothing here clears it when the mode changes, so a bean switched
         * to 1 can still carry rooms.
         */
        private List<RoomBean> roomBeans;
        /**
         * resourceName and resourceDesc belong to the request case; they stay null for a rooms
         * bean unless set.
         */
        private String resourceName;
        private String resourceDesc;
        /**
         * Range and type lists are the SkillPublishResult beans, held as given and null until set.
         */
        private List<SkillPublishResult.ResourceRangeListBean> resourceRangeList;
        private List<SkillPublishResult.ResourceTypeListBean> resourceTypeList;

        public int getIsSelectRoomOrApply() {
            return isSelectRoomOrApply;
        }

        public void setIsSelectRoomOrApply(int isSelectRoomOrApply) {
            this.isSelectRoomOrApply = isSelectRoomOrApply;
        }

        public List<RoomBean> getRoomBeans() {
            return roomBeans;
        }

        public void setRoomBeans(List<RoomBean> roomBeans) {
            this.roomBeans = roomBeans;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getResourceDesc() {
            return resourceDesc;
        }

        public void setResourceDesc(String resourceDesc) {
            this.resourceDesc = resourceDesc;
        }

        public List<SkillPublishResult.ResourceRangeListBean> getResourceRangeList() {
            return resourceRangeList;
        }

        public void setResourceRangeList(List<SkillPublishResult.ResourceRangeListBean> resourceRangeList) {
            this.resourceRangeList = resourceRangeList;
        }

        public List<SkillPublishResult.ResourceTypeListBean> getResourceTypeList() {
            return resourceTypeList;
        }

        public void setResourceTypeList(List<SkillPublishResult.ResourceTypeListBean> resourceTypeList) {
            this.resourceTypeList = resourceTypeList;
        }
    }
}
