/*
 * Describes one base event as a flat set of string attributes plus four lists: main teachers,
 * assistant teachers, train types and sections. Sections nest two more levels, from section to
 * time slot to room resource, matching the baseEventSectionList shape in the sample comment. Every
 * class here only stores and returns values: nothing parses dates or numbers, checks ranges or
 * fills defaults, so each field is null until its setter runs. Code walking from the event down to
 * a room must check the section list, each time list and each resource list for null in turn.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class SearchBaseEventOfEducationNewPublishResult {

    /**
     * BaseEventID : 0042FB25DAAD43E890D160B7F570DFAA
     * BaseEventName : 01、能量代谢与营养支持xiugai
     * EducationActivityID : 05EE9C6EA44F4FFA9924AF4E44B88CD1
     * EducationActivityTypeName : 医学生教学
     * IsFreeReserve : 0
     * IsValidPeriod : 0
     * ReserveLimitType : 3
     * ReserveLimitCount : 0
     * DeviceRequire : 无
     * Description :
     * TrainLevelID : 295667A0FE514C07B37393B9C027D350
     * TrainLevelName : 基本技能培训室
     * DepartmentID : 0D0D163CD4E84279B1CC7E856EBAE793
     * DepartmentName : 实验教学部
     * StartTime : 2016-10-22 00:00:00
     * EndTime : 2016-11-24 08:27:00
     * TimeSpan : 15
     * baseEventSectionList : [{"baseEventTimeList":[{"StartTime":"2016-10-22 07:25:00","MinPerson":"1","ReserveEndDate":"2016-10-20","MaxPerson":"100","EndTime":"2016-10-22 08:00:00","baseEventResourceList":[{"RoomID":"B4634D8E951E45ADACF9FADB78A205AB","RoomName":"临床能力中心"}]}]}]
     * trainTypeList : [{"TrainType":"2","TrainTypeName":"考试培训"}]
     */

    private String BaseEventID;
    /**
     * Field names follow the keys of the sample comment exactly, capitalisation included, so a
     * field renamed here no longer lines up with that shape.
     */
    private String BaseEventName;
    private String EducationActivityID;
    private String EducationActivityTypeName;
    /**
     * IsFreeReserve and IsValidPeriod are flag strings ("0" in the sample), not booleans. Compare
     * them by calling equals on a literal rather than on the field, which avoids a
     * NullPointerException while the field is unset.
     */
    private String IsFreeReserve;
    private String IsValidPeriod;
    /**
     * ReserveLimitType and ReserveLimitCount stay strings. The sample pairs type "3" with count
     * "0", and nothing here ties the two together or checks the count against the type.
     */
    private String ReserveLimitType;
    private String ReserveLimitCount;
    private String DeviceRequire;
    /**
     * Can be an empty string, as in the sample, which differs from null; display code should
     * handle both.
     */
    private String Description;
    /**
     * TrainLevelName, the partner of this field, is declared below these accessors. Field position
     * has no effect on access, so the pair can be moved together freely.
     */
    private String TrainLevelID;

    public String getTrainLevelID() {
        return TrainLevelID;
    }

    public void setTrainLevelID(String trainLevelID) {
        TrainLevelID = trainLevelID;
    }

    public String getTrainLevelName() {
        return TrainLevelName;
    }

    public void setTrainLevelName(String trainLevelName) {
        TrainLevelName = trainLevelName;
    }

    private String TrainLevelName;
    private String DepartmentID;
    private String DepartmentName;
    /**
     * StartTime and EndTime use the "yyyy-MM-dd HH:mm:ss" layout in the sample, e.g. "2016-10-22
     * 00:00:00". A SimpleDateFormat with that pattern parses them, and any other layout makes
     * parse throw ParseException.
     */
    private String StartTime;
    private String EndTime;
    /**
     * A bare number string ("15" in the sample) with no unit recorded here; convert it before
     * doing arithmetic with it.
     */
    private String TimeSpan;
    /**
     * mainTeacherList and assistTeachereList do not appear in the sample, and nothing gives them a
     * default, so they stay null unless their setters run.
     */
    private List<MainTeacherListBean> mainTeacherList;
    private List<AssistTeachereListBean> assistTeachereList;
    private List<BaseEventSectionListBean> baseEventSectionList;
    /**
     * In the sample this holds one entry. An empty list and a null list are different states, and
     * both must be handled before iterating.
     */
    private List<TrainTypeListBean> trainTypeList;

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

    /**
     * The parameter differs from the field in case, so the assignment reaches the field without
     * this.; renaming the parameter to match the field exactly would make this line assign the
     * parameter to itself.
     */
    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        TimeSpan = timeSpan;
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

    public void setDeviceRequire(String DeviceRequire) {
        this.DeviceRequire = DeviceRequire;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Like every list getter in this class, this returns the stored reference. A caller that sorts
     * or filters it in place changes what later callers see.
     */
    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    public List<MainTeacherListBean> getMainTeacherList() {
        return mainTeacherList;
    }

    public void setMainTeacherList(List<MainTeacherListBean> mainTeacherList) {
        this.mainTeacherList = mainTeacherList;
    }

    public List<AssistTeachereListBean> getAssistTeachereList() {
        return assistTeachereList;
    }

    public void setAssistTeachereList(List<AssistTeachereListBean> assistTeachereList) {
        this.assistTeachereList = assistTeachereList;
    }

    public List<BaseEventSectionListBean> getBaseEventSectionList() {
        return baseEventSectionList;
    }

    public void setBaseEventSectionList(List<BaseEventSectionListBean> baseEventSectionList) {
        this.baseEventSectionList = baseEventSectionList;
    }

    /**
     * One train type: a code string and its display name, e.g. code "2" with its name in the
     * sample. The code is not checked against any set of allowed values.
     */
    public static class TrainTypeListBean {
        /**
         * TrainType : 2
         * TrainTypeName : 考试培训
         */

        private String TrainType;
        private String TrainTypeName;

        public String getTrainType() {
            return TrainType;
        }

        public void setTrainType(String TrainType) {
            this.TrainType = TrainType;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String TrainTypeName) {
            this.TrainTypeName = TrainTypeName;
        }
    }

    /**
     * MainTeacherListBean and AssistTeachereListBean declare the same six fields but are separate
     * types. A List<MainTeacherListBean> cannot be passed where a List<AssistTeachereListBean> is
     * expected, so shared display code has to take the fields rather than the bean.
     */
    public static class MainTeacherListBean {

        private String UserInfoID;
        private String UserInfoTrueName;
        /**
         * The three photo fields are stored independently; any may be null while the others are
         * set.
         */
        private String MiddleUserPhoto;
        private String BigUserPhoto;
        private String UserIdentityID;
        private String SmallUserPhoto;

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

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String MiddleUserPhoto) {
            this.MiddleUserPhoto = MiddleUserPhoto;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String BigUserPhoto) {
            this.BigUserPhoto = BigUserPhoto;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String SmallUserPhoto) {
            this.SmallUserPhoto = SmallUserPhoto;
        }
    }

    /**
     * Mirrors MainTeacherListBean field for field. A change made to one of the two shapes is not
     * carried over to the other.
     */
    public static class AssistTeachereListBean {

        private String UserInfoID;
        private String UserInfoTrueName;
        private String MiddleUserPhoto;
        private String BigUserPhoto;
        private String UserIdentityID;
        private String SmallUserPhoto;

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

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String MiddleUserPhoto) {
            this.MiddleUserPhoto = MiddleUserPhoto;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String BigUserPhoto) {
            this.BigUserPhoto = BigUserPhoto;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String SmallUserPhoto) {
            this.SmallUserPhoto = SmallUserPhoto;
        }
    }

    /**
     * A section holds only its list of time slots. The sample shows one section with one slot, but
     * nothing here limits either count.
     */
    public static class BaseEventSectionListBean {
        private List<BaseEventTimeListBean> baseEventTimeList;

        public List<BaseEventTimeListBean> getBaseEventTimeList() {
            return baseEventTimeList;
        }

        public void setBaseEventTimeList(List<BaseEventTimeListBean> baseEventTimeList) {
            this.baseEventTimeList = baseEventTimeList;
        }

        /**
         * One time slot. MinPerson and MaxPerson are strings ("1" and "100" in the sample), and
         * nothing enforces MinPerson <= MaxPerson. Compare them only after Integer.parseInt,
         * because as strings "100" sorts before "9".
         */
        public static class BaseEventTimeListBean {
            /**
             * StartTime : 2016-10-22 07:25:00
             * MinPerson : 1
             * ReserveEndDate : 2016-10-20
             * MaxPerson : 100
             * EndTime : 2016-10-22 08:00:00
             * baseEventResourceList : [{"RoomID":"B4634D8E951E45ADACF9FADB78A205AB","RoomName":"临床能力中心"}]
             */

            private String StartTime;
            private String MinPerson;
            /**
             * ReserveEndDate holds only a date ("2016-10-20" in the sample), while StartTime and
             * EndTime carry date and time. Each needs its own pattern, yyyy-MM-dd versus
             * yyyy-MM-dd HH:mm:ss, and the wrong one throws ParseException.
             */
            private String ReserveEndDate;
            private String MaxPerson;
            private String EndTime;
            /**
             * The rooms for this slot. A slot may list more than one room, and the list is null
             * until set.
             */
            private List<BaseEventResourceListBean> baseEventResourceList;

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

            public List<BaseEventResourceListBean> getBaseEventResourceList() {
                return baseEventResourceList;
            }

            public void setBaseEventResourceList(List<BaseEventResourceListBean> baseEventResourceList) {
                this.baseEventResourceList = baseEventResourceList;
            }

            /**
             * A room reference holding just an ID and a display name. Unlike the room entries in
             * SearchBaseEventTimeResult, it has no IsNeedApproval flag.
             */
            public static class BaseEventResourceListBean {
                /**
                 * RoomID : B4634D8E951E45ADACF9FADB78A205AB
                 * RoomName : 临床能力中心
                 */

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
}
