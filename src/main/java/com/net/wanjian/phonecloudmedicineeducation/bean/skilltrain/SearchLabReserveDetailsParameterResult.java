/*
 * Holds the details of one lab reservation as plain get/set properties. It has scalar settings
 * (name, open and close times, person limits, device requirement, remark and three flags) and four
 * lists of nested records, for training types, rooms, room applications and guide teachers. No
 * method computes or checks anything: each getter returns exactly what the matching setter last
 * stored, or the field default (null for references, 0 for the two ints) if it was never set. The
 * nested classes are static, so they can be built and filled without an outer instance and then
 * placed into the lists, in any order.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SearchLabReserveDetailsParameterResult {

    private String LabReserveName;
    private String LabReserveOpenTime;
    private String LabReserveCloseTime;
    /**
     * Kept as a String rather than a boolean, as are LabReserveIsValidPeriod and
     * IsBindingEventEvaluation. Nothing here parses or restricts their text, so callers must
     * compare the values themselves.
     */
    private String LabReserveIsFreeReserve;
    /**
     * The two person limits are independent ints, and a limit that was never set reads as 0.
     * Nothing here keeps the minimum at or below the maximum: a minimum of 5 and a maximum of 3
     * are both stored unchanged.
     */
    private int LabReserveMinPerson;
    private int LabReserveMaxPerson;
    private String LabReserveDeviceRequire;
    private String LabReserveRemark;
    private String LabReserveIsValidPeriod;
    private String IsBindingEventEvaluation;
    /**
     * Unlike the other three list fields, this one is named in lower camel case. Code that
     * addresses fields by name, rather than through the accessors, must use this exact spelling.
     */
    private List<TrainTypeListBean> trainTypeList;
    private List<RoomListBean> RoomList;
    private List<RoomApplyListBean> RoomApplyList;
    private List<GuideTeacherListBean> GuideTeacherList;

    public String getLabReserveName() {
        return LabReserveName;
    }

    public void setLabReserveName(String LabReserveName) {
        this.LabReserveName = LabReserveName;
    }

    public String getLabReserveOpenTime() {
        return LabReserveOpenTime;
    }

    public void setLabReserveOpenTime(String LabReserveOpenTime) {
        this.LabReserveOpenTime = LabReserveOpenTime;
    }

    public String getLabReserveCloseTime() {
        return LabReserveCloseTime;
    }

    public void setLabReserveCloseTime(String LabReserveCloseTime) {
        this.LabReserveCloseTime = LabReserveCloseTime;
    }

    public String getLabReserveIsFreeReserve() {
        return LabReserveIsFreeReserve;
    }

    public void setLabReserveIsFreeReserve(String LabReserveIsFreeReserve) {
        this.LabReserveIsFreeReserve = LabReserveIsFreeReserve;
    }

    public int getLabReserveMinPerson() {
        return LabReserveMinPerson;
    }

    public void setLabReserveMinPerson(int LabReserveMinPerson) {
        this.LabReserveMinPerson = LabReserveMinPerson;
    }

    public int getLabReserveMaxPerson() {
        return LabReserveMaxPerson;
    }

    public void setLabReserveMaxPerson(int LabReserveMaxPerson) {
        this.LabReserveMaxPerson = LabReserveMaxPerson;
    }

    public String getLabReserveDeviceRequire() {
        return LabReserveDeviceRequire;
    }

    public void setLabReserveDeviceRequire(String LabReserveDeviceRequire) {
        this.LabReserveDeviceRequire = LabReserveDeviceRequire;
    }

    public String getLabReserveRemark() {
        return LabReserveRemark;
    }

    public void setLabReserveRemark(String LabReserveRemark) {
        this.LabReserveRemark = LabReserveRemark;
    }

    public String getLabReserveIsValidPeriod() {
        return LabReserveIsValidPeriod;
    }

    public void setLabReserveIsValidPeriod(String LabReserveIsValidPeriod) {
        this.LabReserveIsValidPeriod = LabReserveIsValidPeriod;
    }

    public String getIsBindingEventEvaluation() {
        return IsBindingEventEvaluation;
    }

    /**
     * The parameter is lower camel case while the field is capitalised, so the assignment needs no
     * this prefix; setGuideTeacherList follows the same pattern.
     */
    public void setIsBindingEventEvaluation(String isBindingEventEvaluation) {
        IsBindingEventEvaluation = isBindingEventEvaluation;
    }

    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    /**
     * Stores the caller's list reference, not a copy. Later adds or removes on that list show up
     * through getTrainTypeList, and passing null makes the getter return null; the three other
     * list setters behave the same way.
     */
    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    public List<RoomListBean> getRoomList() {
        return RoomList;
    }

    public void setRoomList(List<RoomListBean> RoomList) {
        this.RoomList = RoomList;
    }

    public List<RoomApplyListBean> getRoomApplyList() {
        return RoomApplyList;
    }

    public void setRoomApplyList(List<RoomApplyListBean> RoomApplyList) {
        this.RoomApplyList = RoomApplyList;
    }

    public List<GuideTeacherListBean> getGuideTeacherList() {
        return GuideTeacherList;
    }

    public void setGuideTeacherList(List<GuideTeacherListBean> guideTeacherList) {
        GuideTeacherList = guideTeacherList;
    }

    /**
     * Carries only an ID and a display name. It is a separate type from
     * SearchLabReserveTrainTypeListResult.TrainTypeListBean, which adds an average time and a
     * selection flag, so instances of one cannot be assigned to lists of the other.
     */
    public static class TrainTypeListBean {

        private String TrainTypeID;
        private String TrainTypeName;

        public String getTrainTypeID() {
            return TrainTypeID;
        }

        public void setTrainTypeID(String TrainTypeID) {
            this.TrainTypeID = TrainTypeID;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String TrainTypeName) {
            this.TrainTypeName = TrainTypeName;
        }
    }

    /**
     * Minimal room entry with only an ID and a name; a room with descriptive fields, conflict
     * events and devices is modelled separately by
     * SearchLabReserveRoomDetailResult.RoomDetailBean.
     */
    public static class RoomListBean {

        private String RoomID;
        private String RoomName;

        public String getRoomID() {
            return RoomID;
        }

        public void setRoomID(String RoomID) {
            this.RoomID = RoomID;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }
    }

    /**
     * Each entry pairs a resource range (ID and name) with a resource type (ID and name) plus a
     * free-text description. The two ID/name pairs are stored independently, and nothing checks
     * that an ID matches its name or that the range and type belong together.
     */
    public static class RoomApplyListBean {

        private String ResourceRangeID;
        private String ResourceRangeName;
        private String ResourceTypeID;
        private String ResourceTypeName;
        private String ResourceDescription;

        public String getResourceRangeID() {
            return ResourceRangeID;
        }

        public void setResourceRangeID(String ResourceRangeID) {
            this.ResourceRangeID = ResourceRangeID;
        }

        public String getResourceRangeName() {
            return ResourceRangeName;
        }

        public void setResourceRangeName(String ResourceRangeName) {
            this.ResourceRangeName = ResourceRangeName;
        }

        public String getResourceTypeID() {
            return ResourceTypeID;
        }

        public void setResourceTypeID(String ResourceTypeID) {
            this.ResourceTypeID = ResourceTypeID;
        }

        public String getResourceTypeName() {
            return ResourceTypeName;
        }

        public void setResourceTypeName(String ResourceTypeName) {
            this.ResourceTypeName = ResourceTypeName;
        }

        public String getResourceDescription() {
            return ResourceDescription;
        }

        public void setResourceDescription(String ResourceDescription) {
            this.ResourceDescription = ResourceDescription;
        }
    }

    /**
     * Identifies a teacher by UserIdentityID and UserInfoTrueName only. The same two keys appear
     * in SearchPublishRangeOfUserListResult.UserInfoBean, which carries many more user fields.
     */
    public static class GuideTeacherListBean {

        private String UserIdentityID;
        private String UserInfoTrueName;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }
    }
}
