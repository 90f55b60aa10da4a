/*
 * Describes one reservation record as a flat set of String fields: ids, flags, name, times, person
 * counts, remarks and statuses. It also holds nested beans for two groups of uploaded images,
 * train types and room applications, plus plain string lists for roles, room names and teacher
 * names. Every value is stored and returned as given; no setter converts, validates or copies. The
 * nested beans are static classes with their own getters and setters, so each can be built and
 * filled separately before being attached with its setter.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SkillDetailsResult {

    private String LabReserveID;
    private String LabReserveType;
    /**
     * Flag-like values such as LabReserveIsValidPeriod, LabReserveIsFreeReserve and IsUploadImage
     * are Strings, not booleans, so their meaning rests on whatever text callers compare them
     * against.
     */
    private String LabReserveIsValidPeriod;
    private String LabReserveIsFreeReserve;
    private String IsUploadImage;
    private String LabReserveName;
    /**
     * The end, open, close, sign-in and sign-out times are all unparsed Strings; nothing here
     * orders them or checks that open comes before close.
     */
    private String LabReserveEndTime;
    private String LabReserveOpenTime;
    private String LabReserveCloseTime;
    private String SignInTime;
    private String SignOutTime;
    /**
     * Min, max and current person counts are Strings too. Nothing checks that they are numeric or
     * that the current count lies between min and max.
     */
    private String LabReserveMinPerson;
    private String LabReserveMaxPerson;
    private String LabReserveCurrentPerson;
    private String LabReserveDeviceRequire;
    private String LabReserveRemark;
    private String LabReserveCancelReason;
    /**
     * Two separate status fields, LabReserveStatus and EventStatus; setting one never updates the
     * other.
     */
    private String LabReserveStatus;
    private String EventStatus;
    /**
     * The only lower-case name among the scalar fields. It is kept as a String, so a count limit
     * must be parsed before use, and nothing here compares it with the size of either image list.
     */
    private String allowImageMaxCount;
    /**
     * The two image groups have the same shape but distinct types, so a SelfUploadImagesBean
     * cannot be assigned where an OtherUploadImagesBean is expected.
     */
    private SelfUploadImagesBean selfUploadImages;
    private OtherUploadImagesBean otherUploadImages;
    /**
     * UserInTheEventRole, RoomNameList and GuideTeacherNameArray are plain String lists. Each is
     * null until its setter runs, and the getters return the stored list, not a copy.
     */
    private List<String> UserInTheEventRole;
    private List<TrainTypeListBean> trainTypeList;
    private List<String> RoomNameList;
    /**
     * RoomApplyList and RoomNameList are set independently, so their lengths need not match.
     */
    private List<RoomApplyListBean> RoomApplyList;
    private List<String> GuideTeacherNameArray;

    public String getLabReserveID() {
        return LabReserveID;
    }

    public void setLabReserveID(String LabReserveID) {
        this.LabReserveID = LabReserveID;
    }

    /**
     * LabReserveType is text as well; this class attaches no fixed set of values to it.
     */
    public String getLabReserveType() {
        return LabReserveType;
    }

    public void setLabReserveType(String LabReserveType) {
        this.LabReserveType = LabReserveType;
    }

    public String getLabReserveIsValidPeriod() {
        return LabReserveIsValidPeriod;
    }

    public void setLabReserveIsValidPeriod(String LabReserveIsValidPeriod) {
        this.LabReserveIsValidPeriod = LabReserveIsValidPeriod;
    }

    public String getLabReserveIsFreeReserve() {
        return LabReserveIsFreeReserve;
    }

    public void setLabReserveIsFreeReserve(String LabReserveIsFreeReserve) {
        this.LabReserveIsFreeReserve = LabReserveIsFreeReserve;
    }

    public String getIsUploadImage() {
        return IsUploadImage;
    }

    public void setIsUploadImage(String IsUploadImage) {
        this.IsUploadImage = IsUploadImage;
    }

    public String getLabReserveName() {
        return LabReserveName;
    }

    public void setLabReserveName(String LabReserveName) {
        this.LabReserveName = LabReserveName;
    }

    public String getLabReserveEndTime() {
        return LabReserveEndTime;
    }

    public void setLabReserveEndTime(String LabReserveEndTime) {
        this.LabReserveEndTime = LabReserveEndTime;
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

    public String getSignInTime() {
        return SignInTime;
    }

    public void setSignInTime(String SignInTime) {
        this.SignInTime = SignInTime;
    }

    public String getSignOutTime() {
        return SignOutTime;
    }

    public void setSignOutTime(String SignOutTime) {
        this.SignOutTime = SignOutTime;
    }

    public String getLabReserveMinPerson() {
        return LabReserveMinPerson;
    }

    public void setLabReserveMinPerson(String LabReserveMinPerson) {
        this.LabReserveMinPerson = LabReserveMinPerson;
    }

    public String getLabReserveMaxPerson() {
        return LabReserveMaxPerson;
    }

    public void setLabReserveMaxPerson(String LabReserveMaxPerson) {
        this.LabReserveMaxPerson = LabReserveMaxPerson;
    }

    public String getLabReserveCurrentPerson() {
        return LabReserveCurrentPerson;
    }

    public void setLabReserveCurrentPerson(String LabReserveCurrentPerson) {
        this.LabReserveCurrentPerson = LabReserveCurrentPerson;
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

    public String getLabReserveCancelReason() {
        return LabReserveCancelReason;
    }

    public void setLabReserveCancelReason(String LabReserveCancelReason) {
        this.LabReserveCancelReason = LabReserveCancelReason;
    }

    public String getLabReserveStatus() {
        return LabReserveStatus;
    }

    public void setLabReserveStatus(String LabReserveStatus) {
        this.LabReserveStatus = LabReserveStatus;
    }

    public String getEventStatus() {
        return EventStatus;
    }

    public void setEventStatus(String EventStatus) {
        this.EventStatus = EventStatus;
    }

    public String getAllowImageMaxCount() {
        return allowImageMaxCount;
    }

    public void setAllowImageMaxCount(String allowImageMaxCount) {
        this.allowImageMaxCount = allowImageMaxCount;
    }

    /**
     * Returns the nested bean itself, so setting its image list through this reference changes
     * this result.
     */
    public SelfUploadImagesBean getSelfUploadImages() {
        return selfUploadImages;
    }

    public void setSelfUploadImages(SelfUploadImagesBean selfUploadImages) {
        this.selfUploadImages = selfUploadImages;
    }

    public OtherUploadImagesBean getOtherUploadImages() {
        return otherUploadImages;
    }

    public void setOtherUploadImages(OtherUploadImagesBean otherUploadImages) {
        this.otherUploadImages = otherUploadImages;
    }

    public List<String> getUserInTheEventRole() {
        return UserInTheEventRole;
    }

    public void setUserInTheEventRole(List<String> UserInTheEventRole) {
        this.UserInTheEventRole = UserInTheEventRole;
    }

    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    /**
     * Replaces the whole list reference; the previous list object is no longer held by this
     * result.
     */
    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    public List<String> getRoomNameList() {
        return RoomNameList;
    }

    public void setRoomNameList(List<String> RoomNameList) {
        this.RoomNameList = RoomNameList;
    }

    public List<RoomApplyListBean> getRoomApplyList() {
        return RoomApplyList;
    }

    public void setRoomApplyList(List<RoomApplyListBean> RoomApplyList) {
        this.RoomApplyList = RoomApplyList;
    }

    public List<String> getGuideTeacherNameArray() {
        return GuideTeacherNameArray;
    }

    public void setGuideTeacherNameArray(List<String> GuideTeacherNameArray) {
        this.GuideTeacherNameArray = GuideTeacherNameArray;
    }

    /**
     * Pairs a String removal flag with a list of image entries; the flag and the list are set
     * independently.
     */
    public static class SelfUploadImagesBean {

        private String IsRemoveImage;
        /**
         * Null until setImageList; an empty list and null are distinct states this bean does not
         * reconcile.
         */
        private List<ImageListBean> ImageList;

        public String getIsRemoveImage() {
            return IsRemoveImage;
        }

        public void setIsRemoveImage(String IsRemoveImage) {
            this.IsRemoveImage = IsRemoveImage;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * Each image entry holds only an id and a text string; no field links it back to the
         * enclosing group.
         */
        public static class ImageListBean {

            private String ImageID;
            private String ImageText;

            public String getImageID() {
                return ImageID;
            }

            public void setImageID(String ImageID) {
                this.ImageID = ImageID;
            }

            public String getImageText() {
                return ImageText;
            }

            public void setImageText(String ImageText) {
                this.ImageText = ImageText;
            }
        }
    }

    /**
     * Same layout as SelfUploadImagesBean, but a separate class with its own entry type,
     * ImageListBeanX.
     */
    public static class OtherUploadImagesBean {

        private String IsRemoveImage;
        private List<ImageListBeanX> ImageList;

        public String getIsRemoveImage() {
            return IsRemoveImage;
        }

        public void setIsRemoveImage(String IsRemoveImage) {
            this.IsRemoveImage = IsRemoveImage;
        }

        public List<ImageListBeanX> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBeanX> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * Same two fields as ImageListBean. Neither type extends the other, so converting between
         * them requires copying ImageID and ImageText into a new instance.
         */
        public static class ImageListBeanX {

            private String ImageID;
            private String ImageText;

            public String getImageID() {
                return ImageID;
            }

            public void setImageID(String ImageID) {
                this.ImageID = ImageID;
            }

            public String getImageText() {
                return ImageText;
            }

            public void setImageText(String ImageText) {
                this.ImageText = ImageText;
            }
        }
    }

    /**
     * A train type is an id and name pair; nothing here prevents two entries in trainTypeList from
     * sharing an id.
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
     * Each room application is three descriptive Strings with no id field, so within this bean
     * entries can only be told apart by their text.
     */
    public static class RoomApplyListBean {

        private String ResourceRangeName;
        private String ResourceTypeName;
        private String ResourceDescription;

        public String getResourceRangeName() {
            return ResourceRangeName;
        }

        public void setResourceRangeName(String ResourceRangeName) {
            this.ResourceRangeName = ResourceRangeName;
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
}
