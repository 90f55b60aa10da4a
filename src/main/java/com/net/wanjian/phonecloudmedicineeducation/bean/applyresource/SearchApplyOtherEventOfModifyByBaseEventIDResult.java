/*
 * Mutable holder for one event. Its text fields sit at the top level, and three lists nest its
 * time slots (each with its own rooms), its participants and its image groups. Every getter hands
 * back the stored reference and every setter replaces it, with no copying or checks. A list
 * obtained here and then changed is therefore changed inside this object too. All values stay as
 * Strings, including the IsCan flags and the times, and nothing here parses or validates them.
 * Fields remain null until a setter fills them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.applyresource;

import java.util.List;

public class SearchApplyOtherEventOfModifyByBaseEventIDResult {

    private String BaseEventID;
    private String BaseEventName;
    private String EventType;
    private String Remark;
    /**
     * Kept as raw text, with no boolean conversion here, so callers must compare the string value
     * themselves; the same holds for IsCanUploadImage.
     */
    private String IsCanModify;
    private String IsCanUploadImage;
    /**
     * Null rather than empty until set, so code that iterates this or the other two lists should
     * check for null first.
     */
    private List<BaseEventTimeListBean> baseEventTimeList;
    private List<PartakeUserInfoListBean> partakeUserInfoList;
    private List<ImageListBean> imageList;

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String BaseEventID) {
        this.BaseEventID = BaseEventID;
    }

    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String BaseEventName) {
        this.BaseEventName = BaseEventName;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String EventType) {
        this.EventType = EventType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getIsCanModify() {
        return IsCanModify;
    }

    public void setIsCanModify(String IsCanModify) {
        this.IsCanModify = IsCanModify;
    }

    public String getIsCanUploadImage() {
        return IsCanUploadImage;
    }

    public void setIsCanUploadImage(String IsCanUploadImage) {
        this.IsCanUploadImage = IsCanUploadImage;
    }

    /**
     * Returns the live list, not a copy; adding or removing elements through it alters this result
     * object.
     */
    public List<BaseEventTimeListBean> getBaseEventTimeList() {
        return baseEventTimeList;
    }

    public void setBaseEventTimeList(List<BaseEventTimeListBean> baseEventTimeList) {
        this.baseEventTimeList = baseEventTimeList;
    }

    public List<PartakeUserInfoListBean> getPartakeUserInfoList() {
        return partakeUserInfoList;
    }

    public void setPartakeUserInfoList(List<PartakeUserInfoListBean> partakeUserInfoList) {
        this.partakeUserInfoList = partakeUserInfoList;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * One time slot of the event. It is a static nested class, so instances exist without any
     * outer result object.
     */
    public static class BaseEventTimeListBean {

        private String StartTime;
        private String EndTime;
        /**
         * Spelled with a lower-case first letter, unlike the other fields in this class; code that
         * relies on field names sees exactly this spelling.
         */
        private String approvalState;
        /**
         * Rooms attached to this slot only. Each slot carries its own list, and nothing here stops
         * the same room from appearing under several slots.
         */
        private List<RoomListBean> roomList;

        public String getApprovalState() {
            return approvalState;
        }

        public void setApprovalState(String approvalState) {
            this.approvalState = approvalState;
        }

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

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<RoomListBean> roomList) {
            this.roomList = roomList;
        }

        /**
         * Pairs a room ID with its name; both are stored exactly as given, and nothing checks that
         * they match.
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
    }

    /**
     * One participant. The three photo fields are set independently of each other, so one may be
     * null while the others are filled.
     */
    public static class PartakeUserInfoListBean {
        /**
         * BigUserPhoto:原图
         * MiddleUserPhoto:中图
         * SmallUserPhoto:小图
         */
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoTrueName;
        private String UserInfoPhone;
        private String UserInfoCode;
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        /**
         * Assigns without this. because the parameter name differs in case from the field, so no
         * shadowing occurs.
         */
        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String UserInfoPhone) {
            this.UserInfoPhone = UserInfoPhone;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String bigUserPhoto) {
            BigUserPhoto = bigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String middleUserPhoto) {
            MiddleUserPhoto = middleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String smallUserPhoto) {
            SmallUserPhoto = smallUserPhoto;
        }
    }

    /**
     * One image group: an ID and its text, both stored and returned unchanged.
     */
    public static class ImageListBean {

        /**
         * Both fields start with a lower-case letter, unlike most fields in the outer class.
         */
        private String imageGroupID;
        private String imageText;

        public String getImageText() {
            return imageText;
        }

        public void setImageText(String imageText) {
            this.imageText = imageText;
        }

        public String getImageGroupID() {
            return imageGroupID;
        }

        public void setImageGroupID(String imageGroupID) {
            this.imageGroupID = imageGroupID;
        }
    }
}
