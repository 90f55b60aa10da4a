/*
 * Holds the details of one past training session as a tree of plain value objects: the event's own
 * info, the reservation add-on info with its training types, photos, room names and room requests,
 * two evaluation-table flags, and the users to be evaluated. Every leaf value is a String,
 * including times, counts and yes/no flags, so any caller that compares or does arithmetic must
 * parse them itself. Nested beans and lists start as null and stay null until a setter fills them,
 * so code walking down from the top needs a null check at each level. Getters hand back the stored
 * references, so changing a returned list changes this object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

/**
 * 历史理论  内部细节
 */

public class SkillDetailsHistory {

    private EventInfoBean EventInfo;
    private LabReserveAddInfoBean LabReserveAddInfo;
    /**
     * Both IsExist flags are kept as text, not boolean; a caller testing them must compare against
     * the stored string form, and an unset value reads as null rather than false.
     */
    private String IsExistEventEvaluationTable;
    private String IsExistTeacherEvaluationTable;
    /**
     * Users listed for evaluation; may be null or empty, and the getter returns this same list
     * object, so adding to it changes the bean.
     */
    private List<BeEvaluatedUserInfoListBean> BeEvaluatedUserInfoList;

    public EventInfoBean getEventInfo() {
        return EventInfo;
    }

    public void setEventInfo(EventInfoBean EventInfo) {
        this.EventInfo = EventInfo;
    }

    public LabReserveAddInfoBean getLabReserveAddInfo() {
        return LabReserveAddInfo;
    }

    public void setLabReserveAddInfo(LabReserveAddInfoBean LabReserveAddInfo) {
        this.LabReserveAddInfo = LabReserveAddInfo;
    }

    public String getIsExistEventEvaluationTable() {
        return IsExistEventEvaluationTable;
    }

    public void setIsExistEventEvaluationTable(String IsExistEventEvaluationTable) {
        this.IsExistEventEvaluationTable = IsExistEventEvaluationTable;
    }

    public String getIsExistTeacherEvaluationTable() {
        return IsExistTeacherEvaluationTable;
    }

    public void setIsExistTeacherEvaluationTable(String IsExistTeacherEvaluationTable) {
        this.IsExistTeacherEvaluationTable = IsExistTeacherEvaluationTable;
    }

    public List<BeEvaluatedUserInfoListBean> getBeEvaluatedUserInfoList() {
        return BeEvaluatedUserInfoList;
    }

    public void setBeEvaluatedUserInfoList(List<BeEvaluatedUserInfoListBean> BeEvaluatedUserInfoList) {
        this.BeEvaluatedUserInfoList = BeEvaluatedUserInfoList;
    }

    /**
     * Title, start, end and description of the event; start and end are Strings with no ordering
     * check between them.
     */
    public static class EventInfoBean {

        private String EventTitle;
        private String EventStartTime;
        private String EventEndTime;
        private String EventDescription;

        public String getEventTitle() {
            return EventTitle;
        }

        public void setEventTitle(String EventTitle) {
            this.EventTitle = EventTitle;
        }

        public String getEventStartTime() {
            return EventStartTime;
        }

        public void setEventStartTime(String EventStartTime) {
            this.EventStartTime = EventStartTime;
        }

        public String getEventEndTime() {
            return EventEndTime;
        }

        public void setEventEndTime(String EventEndTime) {
            this.EventEndTime = EventEndTime;
        }

        public String getEventDescription() {
            return EventDescription;
        }

        public void setEventDescription(String EventDescription) {
            this.EventDescription = EventDescription;
        }
    }

    /**
     * Reservation-side details of the event: state, sign-in and sign-out times, validity of the
     * time span with its reason, entry count, and four lists. Each list is independent; nothing
     * here ties the room name list to RoomApplyList by index or length.
     */
    public static class LabReserveAddInfoBean {

        private String EventState;
        private String SignInTime;
        private String SignOutTime;
        /**
         * Validity is a String paired with a separate reason String; the class enforces no link,
         * so either may be set without the other.
         */
        private String LabReserveTimeSpanIsValid;
        private String LabReserveTimeSpanIsValidReason;
        /**
         * Count of entries as text; parse before using it as a number, and expect null when it was
         * never set.
         */
        private String LabReserveNumberOfEntries;
        private List<TrainTypeListBean> trainTypeList;
        private List<LabReservePhotoBean> LabReservePhoto;
        /**
         * Plain room names as Strings, unlike RoomApplyList, which carries range, type and
         * description per entry.
         */
        private List<String> LabReserveRoomNameList;
        private List<RoomApplyListBean> RoomApplyList;

        public String getEventState() {
            return EventState;
        }

        public void setEventState(String EventState) {
            this.EventState = EventState;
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

        public String getLabReserveTimeSpanIsValid() {
            return LabReserveTimeSpanIsValid;
        }

        public void setLabReserveTimeSpanIsValid(String LabReserveTimeSpanIsValid) {
            this.LabReserveTimeSpanIsValid = LabReserveTimeSpanIsValid;
        }

        public String getLabReserveTimeSpanIsValidReason() {
            return LabReserveTimeSpanIsValidReason;
        }

        public void setLabReserveTimeSpanIsValidReason(String LabReserveTimeSpanIsValidReason) {
            this.LabReserveTimeSpanIsValidReason = LabReserveTimeSpanIsValidReason;
        }

        public String getLabReserveNumberOfEntries() {
            return LabReserveNumberOfEntries;
        }

        public void setLabReserveNumberOfEntries(String LabReserveNumberOfEntries) {
            this.LabReserveNumberOfEntries = LabReserveNumberOfEntries;
        }

        public List<String> getLabReserveRoomNameList() {
            return LabReserveRoomNameList;
        }

        public void setLabReserveRoomNameList(List<String> LabReserveRoomNameList) {
            this.LabReserveRoomNameList = LabReserveRoomNameList;
        }

        public List<RoomApplyListBean> getRoomApplyList() {
            return RoomApplyList;
        }

        public void setRoomApplyList(List<RoomApplyListBean> RoomApplyList) {
            this.RoomApplyList = RoomApplyList;
        }

        public List<TrainTypeListBean> getTrainTypeList() {
            return trainTypeList;
        }

        public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
            this.trainTypeList = trainTypeList;
        }

        public List<LabReservePhotoBean> getLabReservePhoto() {
            return LabReservePhoto;
        }

        public void setLabReservePhoto(List<LabReservePhotoBean> LabReservePhoto) {
            this.LabReservePhoto = LabReservePhoto;
        }

        /**
         * One training type as a name and ID pair, both Strings and both null until set.
         */
        public static class TrainTypeListBean {

            private String TrainTypeName;
            private String TrainTypeID;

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
         * One photo entry: an image ID plus its caption text; only the ID is held here, no image
         * data.
         */
        public static class LabReservePhotoBean {

            private String GuideTeacherImageID;
            private String GuideTeacherImageText;

            public String getGuideTeacherImageID() {
                return GuideTeacherImageID;
            }

            public void setGuideTeacherImageID(String GuideTeacherImageID) {
                this.GuideTeacherImageID = GuideTeacherImageID;
            }

            public String getGuideTeacherImageText() {
                return GuideTeacherImageText;
            }

            public void setGuideTeacherImageText(String GuideTeacherImageText) {
                this.GuideTeacherImageText = GuideTeacherImageText;
            }
        }

        /**
         * One room request entry described by range name, type name and free-text description.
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

    /**
     * A user to be evaluated, carrying two separate ID fields and a display name; neither ID is
     * derived from the other here, so both must be set on their own.
     */
    public static class BeEvaluatedUserInfoListBean {

        private String UserInfoID;
        private String UserIdentityID;
        private String UserTrueName;

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserTrueName() {
            return UserTrueName;
        }

        public void setUserTrueName(String UserTrueName) {
            this.UserTrueName = UserTrueName;
        }
    }
}
