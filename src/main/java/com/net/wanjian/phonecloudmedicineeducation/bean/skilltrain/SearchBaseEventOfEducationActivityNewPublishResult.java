/*
 * Holds the full description of one base event as published under an education activity. Scalar
 * details are strings, followed by nested lists for train types, main and assisting teachers, time
 * sections with their rooms, and publishers, plus a publish range. The nesting runs several levels
 * deep, for example from sections to time slots to room resources, and from the publish range to
 * items to conditions to condition contents. No method does more than store or return a field, so
 * every level, list and value is null until its setter runs, and a caller walking down the tree
 * must check each step.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

/**
 * Field names mix lower-camel forms such as isOtherEvent and publishPersonList with capitalized
 * ones such as TrainLevelID, while every accessor uses the capitalized form. Keep each field's
 * spelling as it is when editing.
 */
public class SearchBaseEventOfEducationActivityNewPublishResult {
    /**
     * Flags such as this one, IsFreeReserve and IsValidPeriod are strings rather than booleans, so
     * they are tested by string comparison, and a null means the value was never set.
     */
    private String isOtherEvent;

    /**
     * TrainLevelID and TrainLevelName are stored as a separate pair, and nothing keeps the name
     * matching the ID.
     */
    private String TrainLevelID;
    private String TrainLevelName;
    /**
     * This is plain text kept alongside mainTeacherList, and nothing here requires one to be
     * filled when the other is.
     */
    private String OutSystemMainTeacher;

    /**
     * Each entry is a PublishPersonBean, which has the same user and photo fields as TeacherBean
     * plus a role name.
     */
    private List<PublishPersonBean> publishPersonList;
    /**
     * PublishDescribe is free text, separate from the structured data in PublishRange.
     */
    private String PublishDescribe;

    /**
     * BaseEventID, BaseEventName and the department and activity fields below are plain strings,
     * and no ID is checked against its name.
     */
    private String BaseEventID;
    private String BaseEventName;
    /**
     * These are the event-level start, end and span. Each time slot in baseEventSectionList holds
     * its own StartTime and EndTime, which are not kept in step with these.
     */
    private String StartTime;
    private String EndTime;
    private String TimeSpan;
    private String DepartmentID;
    private String DepartmentName;
    private String EducationActivityID;
    private String EducationActivityTypeName;
    private String IsFreeReserve;
    private String IsValidPeriod;
    /**
     * The limit type and count are both strings. The count must be parsed before use, and nothing
     * here ties it to the type.
     */
    private String ReserveLimitType;
    private String ReserveLimitCount;
    private String DeviceRequire;
    private String Description;

    private List<TrainTypeBean> trainTypeList;

    /**
     * Main and assisting teachers share TeacherBean, so a change to that class affects both lists.
     */
    private List<TeacherBean> mainTeacherList;

    private List<TeacherBean> assistTeachereList;

    /**
     * This list has three levels: sections hold time slots, and each slot holds its rooms. For
     * example,
     * getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventResourceList()
     * reaches the rooms of the first slot of the first section, and any of those calls can return
     * null.
     */
    private List<BaseEventSectionBean> baseEventSectionList;

    /**
     * This is a single object rather than a list, and its own PublishRangeList holds the range
     * items.
     */
    private PublishRangeBean PublishRange;

    public String getIsOtherEvent() {
        return isOtherEvent;
    }

    public void setIsOtherEvent(String isOtherEvent) {
        this.isOtherEvent = isOtherEvent;
    }

    public String getTrainLevelID() {
        return TrainLevelID;
    }

    public void setTrainLevelID(String TrainLevelID) {
        this.TrainLevelID = TrainLevelID;
    }

    public String getTrainLevelName() {
        return TrainLevelName;
    }

    public void setTrainLevelName(String TrainLevelName) {
        this.TrainLevelName = TrainLevelName;
    }

    public String getOutSystemMainTeacher() {
        return OutSystemMainTeacher;
    }

    public void setOutSystemMainTeacher(String OutSystemMainTeacher) {
        this.OutSystemMainTeacher = OutSystemMainTeacher;
    }

    public List<PublishPersonBean> getPublishPersonList() {
        return publishPersonList;
    }

    public void setPublishPersonList(List<PublishPersonBean> publishPersonList) {
        this.publishPersonList = publishPersonList;
    }

    public String getPublishDescribe() {
        return PublishDescribe;
    }

    public void setPublishDescribe(String PublishDescribe) {
        this.PublishDescribe = PublishDescribe;
    }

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

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String TimeSpan) {
        this.TimeSpan = TimeSpan;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getEducationActivityID() {
        return EducationActivityID;
    }

    public void setEducationActivityID(String EducationActivityID) {
        this.EducationActivityID = EducationActivityID;
    }

    public String getEducationActivityTypeName() {
        return EducationActivityTypeName;
    }

    public void setEducationActivityTypeName(String EducationActivityTypeName) {
        this.EducationActivityTypeName = EducationActivityTypeName;
    }

    public String getIsFreeReserve() {
        return IsFreeReserve;
    }

    public void setIsFreeReserve(String IsFreeReserve) {
        this.IsFreeReserve = IsFreeReserve;
    }

    public String getIsValidPeriod() {
        return IsValidPeriod;
    }

    public void setIsValidPeriod(String IsValidPeriod) {
        this.IsValidPeriod = IsValidPeriod;
    }

    public String getReserveLimitType() {
        return ReserveLimitType;
    }

    public void setReserveLimitType(String ReserveLimitType) {
        this.ReserveLimitType = ReserveLimitType;
    }

    public String getReserveLimitCount() {
        return ReserveLimitCount;
    }

    public void setReserveLimitCount(String ReserveLimitCount) {
        this.ReserveLimitCount = ReserveLimitCount;
    }

    public String getDeviceRequire() {
        return DeviceRequire;
    }

    /**
     * The parameter name differs from the field only in case, so this bare assignment reaches the
     * field. Renaming the parameter to DeviceRequire would make it shadow the field, and the
     * assignment would then change nothing.
     */
    public void setDeviceRequire(String deviceRequire) {
        DeviceRequire = deviceRequire;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public List<TrainTypeBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    /**
     * The stored list itself is returned, not a copy, so adding or removing teachers through it
     * alters this object.
     */
    public List<TeacherBean> getMainTeacherList() {
        return mainTeacherList;
    }

    public void setMainTeacherList(List<TeacherBean> mainTeacherList) {
        this.mainTeacherList = mainTeacherList;
    }

    public List<TeacherBean> getAssistTeachereList() {
        return assistTeachereList;
    }

    public void setAssistTeachereList(List<TeacherBean> assistTeachereList) {
        this.assistTeachereList = assistTeachereList;
    }

    public List<BaseEventSectionBean> getBaseEventSectionList() {
        return baseEventSectionList;
    }

    public void setBaseEventSectionList(List<BaseEventSectionBean> baseEventSectionList) {
        this.baseEventSectionList = baseEventSectionList;
    }

    public PublishRangeBean getPublishRange() {
        return PublishRange;
    }

    public void setPublishRange(PublishRangeBean PublishRange) {
        this.PublishRange = PublishRange;
    }

    /**
     * This has the same user ID, name and three photo fields as TeacherBean, plus RoleName. The
     * two classes are unrelated types, so moving values between them means copying field by field.
     */
    public static class PublishPersonBean {
        private String UserIdentityID;
        private String UserInfoTrueName;
        private String UserInfoID;
        private String RoleName;
        private String BigUserPhoto;
        /**
         * Each of the three photo sizes is an independent string, and none is derived from
         * another.
         */
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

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

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String BigUserPhoto) {
            this.BigUserPhoto = BigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String MiddleUserPhoto) {
            this.MiddleUserPhoto = MiddleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String SmallUserPhoto) {
            this.SmallUserPhoto = SmallUserPhoto;
        }
    }

    /**
     * Pairs a train type ID with its display name.
     */
    public static class TrainTypeBean {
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
     * This type is shared by the main and assisting teacher lists, and unlike PublishPersonBean it
     * has no role name.
     */
    public static class TeacherBean {
        private String UserInfoID;
        private String UserIdentityID;
        private String UserInfoTrueName;

        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;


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

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }


        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String BigUserPhoto) {
            this.BigUserPhoto = BigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String MiddleUserPhoto) {
            this.MiddleUserPhoto = MiddleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String SmallUserPhoto) {
            this.SmallUserPhoto = SmallUserPhoto;
        }
    }

    /**
     * A section only wraps a list of time slots and has no fields of its own.
     */
    public static class BaseEventSectionBean {

        /**
         * This is null until set, so to a caller a missing list and an empty one are different
         * states.
         */
        private List<BaseEventTimeBean> baseEventTimeList;

        public List<BaseEventTimeBean> getBaseEventTimeList() {
            return baseEventTimeList;
        }

        public void setBaseEventTimeList(List<BaseEventTimeBean> baseEventTimeList) {
            this.baseEventTimeList = baseEventTimeList;
        }

        /**
         * One scheduled slot, holding its time window, head-count limits, reservation cutoff, room
         * text and rooms.
         */
        public static class BaseEventTimeBean {
            private String StartTime;
            private String EndTime;
            /**
             * The head-count bounds are strings, and nothing here checks that MinPerson is not
             * above MaxPerson, so compare them only after parsing.
             */
            private String MaxPerson;
            private String MinPerson;
            /**
             * The reservation cutoff is a raw date string, separate from the slot's StartTime, and
             * no ordering between the two is enforced.
             */
            private String ReserveEndDate;
            /**
             * RoomText is a separate string from baseEventResourceList, so changing the room list
             * does not update it.
             */
            private String RoomText;

            /**
             * These are the rooms for this slot, and the list is null until set, like every list
             * in this tree.
             */
            private List<BaseEventResourceBean> baseEventResourceList;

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

            public String getMaxPerson() {
                return MaxPerson;
            }

            public void setMaxPerson(String MaxPerson) {
                this.MaxPerson = MaxPerson;
            }

            public String getMinPerson() {
                return MinPerson;
            }

            public void setMinPerson(String MinPerson) {
                this.MinPerson = MinPerson;
            }

            public String getReserveEndDate() {
                return ReserveEndDate;
            }

            public void setReserveEndDate(String ReserveEndDate) {
                this.ReserveEndDate = ReserveEndDate;
            }

            public String getRoomText() {
                return RoomText;
            }

            public void setRoomText(String RoomText) {
                this.RoomText = RoomText;
            }

            public List<BaseEventResourceBean> getBaseEventResourceList() {
                return baseEventResourceList;
            }

            public void setBaseEventResourceList(List<BaseEventResourceBean> baseEventResourceList) {
                this.baseEventResourceList = baseEventResourceList;
            }

            /**
             * A room ID paired with its name, forming the leaf of the section tree.
             */
            public static class BaseEventResourceBean {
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
    }

    /**
     * Only wraps the list of publish range items.
     */
    public static class PublishRangeBean {

        private List<PublishRangeItemBean> PublishRangeList;

        /**
         * The stored list itself is returned, so edits made through it change this object.
         */
        public List<PublishRangeItemBean> getPublishRangeList() {
            return PublishRangeList;
        }

        public void setPublishRangeList(List<PublishRangeItemBean> PublishRangeList) {
            this.PublishRangeList = PublishRangeList;
        }

        /**
         * Each item has a type string and its own list of conditions.
         */
        public static class PublishRangeItemBean {
            private String PublishRangeType;

            /**
             * This is null until set, and this class allows an item with a type but no conditions.
             */
            private List<PublishRangeConditionBean> PublishRangeConditionList;

            public String getPublishRangeType() {
                return PublishRangeType;
            }

            public void setPublishRangeType(String PublishRangeType) {
                this.PublishRangeType = PublishRangeType;
            }

            public List<PublishRangeConditionBean> getPublishRangeConditionList() {
                return PublishRangeConditionList;
            }

            public void setPublishRangeConditionList(List<PublishRangeConditionBean> PublishRangeConditionList) {
                this.PublishRangeConditionList = PublishRangeConditionList;
            }

            /**
             * A condition key with a list of content entries, so one key can carry several values.
             */
            public static class PublishRangeConditionBean {
                private String BaseConditionKey;

                private List<PublishRangeConditionContentBean> PublishRangeConditionContentList;

                public String getBaseConditionKey() {
                    return BaseConditionKey;
                }

                public void setBaseConditionKey(String BaseConditionKey) {
                    this.BaseConditionKey = BaseConditionKey;
                }

                public List<PublishRangeConditionContentBean> getPublishRangeConditionContentList() {
                    return PublishRangeConditionContentList;
                }

                public void setPublishRangeConditionContentList(List<PublishRangeConditionContentBean> PublishRangeConditionContentList) {
                    this.PublishRangeConditionContentList = PublishRangeConditionContentList;
                }

                /**
                 * The leaf of the publish range tree holds two strings read as a pair. It is
                 * reached through getPublishRange().getPublishRangeList(), then
                 * getPublishRangeConditionList() and getPublishRangeConditionContentList() on each
                 * level, and each of these calls can return null.
                 */
                public static class PublishRangeConditionContentBean {
                    private String PublishRangeConditionContent1;
                    private String PublishRangeConditionContent2;

                    public String getPublishRangeConditionContent1() {
                        return PublishRangeConditionContent1;
                    }

                    public void setPublishRangeConditionContent1(String PublishRangeConditionContent1) {
                        this.PublishRangeConditionContent1 = PublishRangeConditionContent1;
                    }

                    public String getPublishRangeConditionContent2() {
                        return PublishRangeConditionContent2;
                    }

                    public void setPublishRangeConditionContent2(String PublishRangeConditionContent2) {
                        this.PublishRangeConditionContent2 = PublishRangeConditionContent2;
                    }
                }
            }
        }
    }
}
