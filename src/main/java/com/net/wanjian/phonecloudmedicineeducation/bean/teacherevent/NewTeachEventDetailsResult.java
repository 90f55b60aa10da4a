/*
 * Holds the teacher-side detail of one teaching event as a tree of plain beans that have no logic
 * beyond reading and writing fields. The top object carries event-wide text, IDs and flags kept as
 * strings, plus lists of main teachers, assistant teachers, train types, devices and sections.
 * Each section in baseEventSectionList holds its own list of time slots, and each slot holds
 * per-user state, a list of reply teachers and two upload blocks that in turn list images and
 * registration groups. Every getter returns the stored reference and every setter stores the
 * argument as given, so a list handed out is shared with this object, not copied. Every type in
 * the tree implements Serializable, so the whole graph can be written with Java serialization as
 * one unit.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;
import java.util.List;

/**
 * 教师端：新教学事件详情结果结构
 */
public class NewTeachEventDetailsResult implements Serializable {

    /**
     * Kept as text like every ID in this class; nothing here parses or checks it, so a null just
     * means the value was never set.
     */
    private String BaseEventID;
    private String BaseEventName;
    /**
     * A separate field from BaseEventID; no code in the class links the two, so each must be set
     * on its own.
     */
    private String EventID;
    /**
     * Free text with no allowed values defined in this class, so any check against type codes
     * belongs to the caller.
     */
    private String EventType;
    /**
     * Event-wide start as text. Each time slot under baseEventSectionList has its own StartTime,
     * and nothing here keeps the two in step.
     */
    private String StartTime;
    private String EndTime;
    /**
     * A string, not a duration. The slot-level sample further down shows this kind of value
     * written as days, hours and minutes in words, so it cannot be handed to a number parser.
     */
    private String TimeSpan;
    /**
     * Single text value kept beside MainTeacherList; setting one never updates the other, so a
     * caller that changes teachers must set both if both are shown.
     */
    private String MainTeacherName;
    private String DepartmentName;//科室名
    private String EducationActivityTypeName;//类型（科研、教学 ）
    /**
     * Like the other Is… and IsCan… fields this is a String, so null (never set), "0" and "1" are
     * three separate states. A test such as "1".equals(getIsFreeReserve()) treats null the same as
     * "0" and cannot throw, whereas getIsFreeReserve().equals("1") throws NullPointerException
     * when the field is unset.
     */
    private String IsFreeReserve;
    private String IsValidPeriod;
    /**
     * Plain text; the class does not tie it to IsCanCancelEvent, so it may be set whatever that
     * flag holds.
     */
    private String CancelReason;
    private String AssistTeacherName;
    /**
     * Limit kind as text; no mapping from its values to meanings is defined in this class.
     */
    private String ReserveLimitType;
    /**
     * A count held as text. Integer.parseInt on it throws NumberFormatException when it is null,
     * empty or not all digits, so callers must check before converting.
     */
    private String ReserveLimitCount;
    /**
     * Text requirement kept apart from deviceList; neither is filled from the other.
     */
    private String DeviceRequire;
    private String Description;
    private String CreatorName;
    private String IsCanCancelEvent;
    private String IsCanModifyEventName;
    /**
     * List fields start as null, not empty, until their setter runs, so a caller looping over a
     * getter's result needs a null check first. If this object is written with Java serialization,
     * the list object stored here must itself be serializable (java.util.ArrayList is), or the
     * write throws NotSerializableException.
     */
    private List<MainTeacherListBean> MainTeacherList;
    /**
     * Its element type is a different class from MainTeacherList's, even though both beans carry
     * the same six fields, so one list cannot be assigned to the other without copying each
     * element.
     */
    private List<AssistTeacherListBean> AssistTeacherList;
    /**
     * Unlike most fields here its name starts with a lower-case letter; the accessors are still
     * named getTrainTypeList and setTrainTypeList.
     */
    private List<TrainTypeListBean> trainTypeList;
    /**
     * Entry point to the nested part of the tree: sections, then their time slots, then each
     * slot's upload blocks and reply teachers.
     */
    private List<BaseEventSectionListBean> baseEventSectionList;
    private String IsCanModifyPublishRange;//是否能修改发布范围（0否1是）
    private String ResearchTypeName;//课题
    private String ResearchTypeID;
    /**
     * ID kept beside EducationActivityTypeName; nothing here keeps the ID and the name consistent
     * with each other.
     */
    private String EducationActivityTypeID;
    /**
     * Free text; the class sets no length limit and does not trim it.
     */
    private String PublishDescribe;
    /**
     * Flag held as a string, so compare with "1".equals(...) to avoid a NullPointerException when
     * it was never set.
     */
    private String PublishMustAttend;
    /**
     * Each element is a DeviceListBean; the list may be null or empty, and the class treats both
     * cases the same, that is, it does nothing with them.
     */
    private List<DeviceListBean> deviceList;
    /**
     * One of four separate IsBind… flags on this object; each is stored on its own and setting one
     * never changes another.
     */
    private String IsBindExercises;
    private String IsBindTeacherEvaluated;
    private String IsBindSimpleEvaluated;

    //深度评价是否绑定：0否1是
    private String IsBindDeepEvaluated;

    //深度评价ID
    private String DeepEvaluationSheetID;

    //是否自主练习：0否1是
    private String IsSelfPractice;
    //评价是否必须提交：0否1是
    private String IsEvaluationMustSubmit;


    public String getIsSelfPractice() {
        return IsSelfPractice;
    }

    public void setIsSelfPractice(String isSelfPractice) {
        IsSelfPractice = isSelfPractice;
    }

    public String getIsEvaluationMustSubmit() {
        return IsEvaluationMustSubmit;
    }

    public void setIsEvaluationMustSubmit(String isEvaluationMustSubmit) {
        IsEvaluationMustSubmit = isEvaluationMustSubmit;
    }

    public String getIsBindDeepEvaluated() {
        return IsBindDeepEvaluated;
    }

    public void setIsBindDeepEvaluated(String isBindDeepEvaluated) {
        IsBindDeepEvaluated = isBindDeepEvaluated;
    }

    public String getDeepEvaluationSheetID() {
        return DeepEvaluationSheetID;
    }

    public void setDeepEvaluationSheetID(String deepEvaluationSheetID) {
        DeepEvaluationSheetID = deepEvaluationSheetID;
    }

    public String getIsCanModifyPublishRange() {
        return IsCanModifyPublishRange;
    }

    public void setIsCanModifyPublishRange(String isCanModifyPublishRange) {
        IsCanModifyPublishRange = isCanModifyPublishRange;
    }

    public String getIsBindExercises() {
        return IsBindExercises;
    }

    public void setIsBindExercises(String isBindExercises) {
        IsBindExercises = isBindExercises;
    }

    public String getResearchTypeID() {
        return ResearchTypeID;
    }

    public void setResearchTypeID(String researchTypeID) {
        ResearchTypeID = researchTypeID;
    }

    public String getResearchTypeName() {
        return ResearchTypeName;
    }

    public void setResearchTypeName(String researchTypeName) {
        ResearchTypeName = researchTypeName;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * state directly.
     */
    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Stores the given reference without copying; changes the caller later makes to that list show
     * up here too.
     */
    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public String getPublishMustAttend() {
        return PublishMustAttend;
    }

    public void setPublishMustAttend(String publishMustAttend) {
        PublishMustAttend = publishMustAttend;
    }

    public String getEducationActivityTypeID() {
        return EducationActivityTypeID;
    }

    public void setEducationActivityTypeID(String educationActivityTypeID) {
        EducationActivityTypeID = educationActivityTypeID;
    }

    public String getPublishDescribe() {
        return PublishDescribe;
    }

    public void setPublishDescribe(String publishDescribe) {
        PublishDescribe = publishDescribe;
    }

    /**
     * Same sharing rule as getDeviceList: the returned list is the one held by this object.
     */
    public List<MainTeacherListBean> getMainTeacherList() {
        return MainTeacherList;
    }

    public void setMainTeacherList(List<MainTeacherListBean> mainTeacherList) {
        MainTeacherList = mainTeacherList;
    }

    public List<AssistTeacherListBean> getAssistTeacherList() {
        return AssistTeacherList;
    }

    public void setAssistTeacherList(List<AssistTeacherListBean> assistTeacherList) {
        AssistTeacherList = assistTeacherList;
    }

    public String getIsBindSimpleEvaluated() {
        return IsBindSimpleEvaluated;
    }

    /**
     * Reads a field declared further down in the class body; Java lets methods use a field
     * wherever it is declared.
     */
    public String getIsBindEventEvaluated() {
        return IsBindEventEvaluated;
    }

    public void setIsBindEventEvaluated(String isBindEventEvaluated) {
        IsBindEventEvaluated = isBindEventEvaluated;
    }

    public String getIsBindTeacherEvaluated() {
        return IsBindTeacherEvaluated;
    }

    public void setIsBindTeacherEvaluated(String isBindTeacherEvaluated) {
        IsBindTeacherEvaluated = isBindTeacherEvaluated;
    }

    public void setIsBindSimpleEvaluated(String isBindSimpleEvaluated) {
        IsBindSimpleEvaluated = isBindSimpleEvaluated;
    }

    /**
     * Declared after its accessors. Moving it changes nothing, since field order only matters
     * between field initializers and this field has none.
     */
    private String IsBindEventEvaluated;

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String baseEventID) {
        BaseEventID = baseEventID;
    }

    /**
     * Returns the stored name as is, with no trimming or default for null.
     */
    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String baseEventName) {
        BaseEventName = baseEventName;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String eventType) {
        EventType = eventType;
    }

    /**
     * Event-level start; the per-slot value lives in BaseEventTimeListBean.getStartTime.
     */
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

    /**
     * Returns display text, not a number, so it cannot feed arithmetic on durations.
     */
    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        TimeSpan = timeSpan;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getEducationActivityTypeName() {
        return EducationActivityTypeName;
    }

    public void setEducationActivityTypeName(String educationActivityTypeName) {
        EducationActivityTypeName = educationActivityTypeName;
    }

    public String getIsFreeReserve() {
        return IsFreeReserve;
    }

    public void setIsFreeReserve(String isFreeReserve) {
        IsFreeReserve = isFreeReserve;
    }

    public String getIsValidPeriod() {
        return IsValidPeriod;
    }

    public void setIsValidPeriod(String isValidPeriod) {
        IsValidPeriod = isValidPeriod;
    }

    public String getCancelReason() {
        return CancelReason;
    }

    public void setCancelReason(String cancelReason) {
        CancelReason = cancelReason;
    }

    public String getMainTeacherName() {
        return MainTeacherName;
    }

    public void setMainTeacherName(String mainTeacherName) {
        MainTeacherName = mainTeacherName;
    }

    public String getAssistTeacherName() {
        return AssistTeacherName;
    }

    public void setAssistTeacherName(String assistTeacherName) {
        AssistTeacherName = assistTeacherName;
    }

    public String getReserveLimitType() {
        return ReserveLimitType;
    }

    public void setReserveLimitType(String reserveLimitType) {
        ReserveLimitType = reserveLimitType;
    }

    /**
     * Still text; see ReserveLimitCount for what parsing it needs.
     */
    public String getReserveLimitCount() {
        return ReserveLimitCount;
    }

    public void setReserveLimitCount(String reserveLimitCount) {
        ReserveLimitCount = reserveLimitCount;
    }

    public String getDeviceRequire() {
        return DeviceRequire;
    }

    public void setDeviceRequire(String deviceRequire) {
        DeviceRequire = deviceRequire;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getIsCanCancelEvent() {
        return IsCanCancelEvent;
    }

    public void setIsCanCancelEvent(String isCanCancelEvent) {
        IsCanCancelEvent = isCanCancelEvent;
    }

    public String getIsCanModifyEventName() {
        return IsCanModifyEventName;
    }

    public void setIsCanModifyEventName(String isCanModifyEventName) {
        IsCanModifyEventName = isCanModifyEventName;
    }

    /**
     * Returns the shared list or null; never an empty default.
     */
    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    /**
     * Returns the shared section list; a change made through it, such as setBtnState on an
     * element, stays on this object.
     */
    public List<BaseEventSectionListBean> getBaseEventSectionList() {
        return baseEventSectionList;
    }

    public void setBaseEventSectionList(List<BaseEventSectionListBean> baseEventSectionList) {
        this.baseEventSectionList = baseEventSectionList;
    }

    /**
     * Static nested, so it holds no hidden reference to an outer NewTeachEventDetailsResult and
     * can be created and serialized on its own. It overrides neither equals nor hashCode, so two
     * teachers with the same UserInfoID are still different objects to List.contains or a HashSet.
     */
    public static class MainTeacherListBean implements Serializable {

        /**
         * Kept apart from UserInfoID; the class treats the two as independent values.
         */
        private String UserIdentityID;
        private String UserInfoTrueName;
        private String UserInfoID;
        /**
         * The three photo sizes are independent strings and none is filled from another, so a
         * caller wanting any available photo must check each for null or empty text.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        /**
         * Returns the stored name unchanged; null when the key was never set.
         */
        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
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
     * Same six fields as MainTeacherListBean but a separate type, so code handling both needs two
     * paths or a copy step, and adding a field to one does not add it to the other.
     */
    public static class AssistTeacherListBean implements Serializable {
        /**
         * Same meaning and rules as the matching field in MainTeacherListBean; the two are not
         * shared.
         */
        private String UserIdentityID;
        private String UserInfoTrueName;
        private String UserInfoID;
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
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
     * Four text fields for one device; three of them are declared below the accessors, which Java
     * allows.
     */
    public static class DeviceListBean implements  Serializable{
        /**
         * Kept as text; no field here is checked for being unique across the list.
         */
        private String DeviceID;

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String deviceID) {
            DeviceID = deviceID;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String deviceName) {
            DeviceName = deviceName;
        }

        public String getDeviceCode() {
            return DeviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            DeviceCode = deviceCode;
        }

        public String getDeviceModel() {
            return DeviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            DeviceModel = deviceModel;
        }

        /**
         * Declared after its accessors; the getters above read these fields regardless of
         * position.
         */
        private String DeviceName;
        private String DeviceCode;
        private String DeviceModel;

    }

    /**
     * An ID and a display name paired. With no equals or hashCode override, two instances holding
     * the same TrainTypeID count as different, so removing duplicates needs a comparison by ID.
     */
    public static class TrainTypeListBean implements Serializable{
        /**
         * TrainTypeID : 23ff6877-6b9d-4f49-805c-0a87568a1ee4
         * TrainTypeName : hahah
         */

        private String TrainTypeID;
        /**
         * Display text only; nothing here looks it up from TrainTypeID.
         */
        private String TrainTypeName;

        public String getTrainTypeID() {
            return TrainTypeID;
        }

        public void setTrainTypeID(String trainTypeID) {
            TrainTypeID = trainTypeID;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String trainTypeName) {
            TrainTypeName = trainTypeName;
        }
    }

    /**
     * One section of the event, holding its state, exercise data, a reject reason, a button state
     * and the time slots in baseEventTimeList.
     */
    public static class BaseEventSectionListBean implements Serializable {
        /**
         * BaseEventSectionID : 8fef418a-6dce-4e13-bb45-3c56178ee2cb
         * BaseEventSectionState : 2
         */

        private String BaseEventSectionID;
        /**
         * State code as text; this class defines no mapping from codes to meanings.
         */
        private String BaseEventSectionState;
        /**
         * Time slots of this section; null until set, like the other lists.
         */
        private List<BaseEventTimeListBean> baseEventTimeList;

        /**
         * Kept beside IsSubmitExercises; the class does not require the ID to be present when that
         * flag is "1".
         */
        private String ActivityExercisesPaperID;

        private String IsSubmitExercises;

        /**
         * Plain text; nothing here ties it to BaseEventSectionState.
         */
        private String RejectReason;

        /**
         * The only int field in the section bean. It starts at -1 instead of the default 0 and
         * stays -1 until setBtnState runs. It is not transient, so Java serialization carries the
         * current value along with the section.
         */
        private int btnState=-1;

        //是否完成简单评价(1是0否)
        private String IsSubmitSimpleEvaluated;
        public String getActivityExercisesPaperID() {
            return ActivityExercisesPaperID;
        }

        public void setActivityExercisesPaperID(String activityExercisesPaperID) {
            ActivityExercisesPaperID = activityExercisesPaperID;
        }

        public String getIsSubmitExercises() {
            return IsSubmitExercises;
        }

        public void setIsSubmitExercises(String isSubmitExercises) {
            IsSubmitExercises = isSubmitExercises;
        }

        public String getRejectReason() {
            return RejectReason;
        }

        public void setRejectReason(String rejectReason) {
            RejectReason = rejectReason;
        }

        /**
         * Flag held as a string; see the rules on the top-level Is… fields for null handling.
         */
        public String getIsSubmitSimpleEvaluated() {
            return IsSubmitSimpleEvaluated;
        }

        public void setIsSubmitSimpleEvaluated(String isSubmitSimpleEvaluated) {
            IsSubmitSimpleEvaluated = isSubmitSimpleEvaluated;
        }

        /**
         * Never null, since the field is a primitive; returns -1 until some other value has been
         * stored.
         */
        public int getBtnState() {
            return btnState;
        }

        /**
         * Accepts any int, including negative values; no range is checked.
         */
        public void setBtnState(int btnState) {
            this.btnState = btnState;
        }

        public String getBaseEventSectionID() {
            return BaseEventSectionID;
        }

        public void setBaseEventSectionID(String baseEventSectionID) {
            BaseEventSectionID = baseEventSectionID;
        }

        public String getBaseEventSectionState() {
            return BaseEventSectionState;
        }

        public void setBaseEventSectionState(String baseEventSectionState) {
            BaseEventSectionState = baseEventSectionState;
        }

        /**
         * Returns the shared slot list or null.
         */
        public List<BaseEventTimeListBean> getBaseEventTimeList() {
            return baseEventTimeList;
        }

        public void setBaseEventTimeList(List<BaseEventTimeListBean> baseEventTimeList) {
            this.baseEventTimeList = baseEventTimeList;
        }

        /**
         * One time slot of a section, with capacity, reservation deadline, sign-in and sign-out
         * times, per-user state, take-off details, scoring flags, reply teachers and two upload
         * blocks. Static nested and Serializable like every bean in this tree.
         */
        public static class BaseEventTimeListBean implements Serializable {
            /**
             * BaseEventTimeID : 5234bcdf-7f11-42c2-ac17-7a892ca2a6c9
             * IsCanModifyEventTime : 否
             * StartTime : 2019-08-27 08:00:00
             * EndTime : 2019-08-28 16:00:00
             * TimeSpan : 2天 8小时 0分钟
             * MaxPerson : 30
             * MinPerson : 1
             * ReserveEndDate : 2019-08-26 16:22:00
             * ReserveMainTeacher :
             * ReserveAssistTeacher :
             * RoomName : 无
             * SignInTime : 2019-08-27 09:32:51
             * SignOutTime : 2019-08-28 10:26:11
             * MyIsValidPeriod : 是
             * MyIsValidperiodReason :
             * MyOperateState : 0
             * MyState : 3
             * IsCanUploadImage : 0
             * UploadImageCount : 0
             * IsCanUploadRegistration : 0
             * UploadRegistrationCount : 0
             * RejectMainTeacher :
             * RejectAssistTeacher :
             * IsCanSignRecord : 0
             * replyMainTeacherList : []
             * IsCanViewImage : 0
             * ReservePersonCount : 8
             * selfUpload : {"IsCanDeleteRegistration":"0","IsCanDeleteImage":"0","baseEventImageList":[],"registrationGroupList":[]}
             * otherUpload : {"IsCanViewRegistration":"0","IsCanDeleteImage":"0","IsCanDeleteRegistration":"0","IsCanApproveRegistration":"0","baseEventImageList":[],"registrationGroupList":[]}
             */

            private String BaseEventTimeID;
            /**
             * The sample above shows this flag as a word rather than "0" or "1", so a check
             * against "1" alone would not match that form.
             */
            private String IsCanModifyEventTime;
            private String StartTime;
            private String EndTime;
            private String TimeSpan;
            /**
             * Capacity held as text, like MinPerson and ReservePersonCount. Compare only after
             * parsing: as strings, "8".compareTo("30") is positive because '8' sorts after '3', so
             * 8 people would wrongly look like more than a limit of 30.
             */
            private String MaxPerson;
            /**
             * Same text form and parsing rules as MaxPerson.
             */
            private String MinPerson;
            /**
             * Text in year-month-day hour:minute:second form per the sample; any date parser used
             * on it needs a matching pattern, or it fails.
             */
            private String ReserveEndDate;
            private String ReserveMainTeacher;
            private String ReserveAssistTeacher;
            private String RoomName;
            /**
             * The class does not tell null from an empty string here; readers must handle both as
             * not signed in or as unknown.
             */
            private String SignInTime;
            private String SignOutTime;
            /**
             * The sample shows a word for this value too, not a 0/1 code.
             */
            private String myIsValidPeriod;
            private String myIsValidperiodReason;
            /**
             * State codes as text; the sample shows small numbers, and no mapping to meanings is
             * defined here.
             */
            private String MyOperateState;
            private String MyState;
            /**
             * Permission flag kept beside UploadImageCount; the count is text and is not checked
             * against the flag or against the size of any image list.
             */
            private String IsCanUploadImage;
            private String UploadImageCount;
            /**
             * Same pairing as the image fields: a flag plus a count held as text.
             */
            private String IsCanUploadRegistration;
            private String UploadRegistrationCount;
            private String RejectMainTeacher;
            private String RejectAssistTeacher;
            /**
             * Flag as a string; compare with "1".equals(...) to stay safe when unset.
             */
            private String IsCanSignRecord;
            /**
             * One of several view and upload permission flags on the slot, each stored
             * independently.
             */
            private String IsCanViewImage;
            /**
             * Text count; parse it before comparing with MaxPerson, for the reason given there.
             */
            private String ReservePersonCount;
            /**
             * The two upload blocks are separate types with different flag sets: OtherUploadBean
             * adds view and approve flags that SelfUploadBean lacks. Both are null until set.
             */
            private SelfUploadBean selfUpload;
            private OtherUploadBean otherUpload;
            /**
             * Elements carry a mutable select flag, so this list also holds selection state once
             * callers change it.
             */
            private List<ReplyMainTeacherListBean> replyMainTeacherList;

            /**
             * Display text like TimeSpan, not a number.
             */
            private String ValidTimeSpan;
            //是否绑定评分(0否1是)
            private String IsBindingMarkSheet;
            //考核评分是否需要评分(0否1是)
            private String IsEvaluatedScore;
            //考核评分类型(1同组评分2总评)
            private String EvaluatedScoreType;
            //考核评分结果(0不参与,1合格,0不合格)
            private String EvaluatedScoreResult;
            //评价完成率
            private String evaluationCompletion;

            /**
             * Returns the stored text as is.
             */
            public String getValidTimeSpan() {
                return ValidTimeSpan;
            }

            public void setValidTimeSpan(String validTimeSpan) {
                ValidTimeSpan = validTimeSpan;
            }

            public String getIsBindingMarkSheet() {
                return IsBindingMarkSheet;
            }

            public void setIsBindingMarkSheet(String isBindingMarkSheet) {
                IsBindingMarkSheet = isBindingMarkSheet;
            }

            public String getIsEvaluatedScore() {
                return IsEvaluatedScore;
            }

            public void setIsEvaluatedScore(String isEvaluatedScore) {
                IsEvaluatedScore = isEvaluatedScore;
            }

            public String getEvaluatedScoreType() {
                return EvaluatedScoreType;
            }

            public void setEvaluatedScoreType(String evaluatedScoreType) {
                EvaluatedScoreType = evaluatedScoreType;
            }

            /**
             * Returns the raw code string; the class does not interpret it.
             */
            public String getEvaluatedScoreResult() {
                return EvaluatedScoreResult;
            }

            public void setEvaluatedScoreResult(String evaluatedScoreResult) {
                EvaluatedScoreResult = evaluatedScoreResult;
            }

            /**
             * Text value; nothing here parses it or checks a range.
             */
            public String getEvaluationCompletion() {
                return evaluationCompletion;
            }

            public void setEvaluationCompletion(String evaluationCompletion) {
                this.evaluationCompletion = evaluationCompletion;
            }

            /**
             * The take-off fields are a permission flag, a state flag, a date and a reason.
             * Setting IsTakeOff does not fill TakeOffDate or TakeOffReason, so all of them must be
             * set together where needed.
             */
            private String IsCanTakeOff;
            /**
             * Date as text, like the other times in this bean.
             */
            private String TakeOffDate;
            private String TakeOffReason;
            private String IsTakeOff;
            /**
             * Held as text; the class gives it no structure.
             */
            private String UserLearningRecord;
            /**
             * View flag stored apart from IsCanSignRecord; neither implies the other in this code.
             */
            private String IsCanViewSignRecord;

            /**
             * Flag as a string, so null, "0" and "1" are distinct states.
             */
            private String IsCanViewAppointStudent;

            public String getIsCanTakeOff() {
                return IsCanTakeOff;
            }

            public void setIsCanTakeOff(String isCanTakeOff) {
                IsCanTakeOff = isCanTakeOff;
            }

            public String getTakeOffDate() {
                return TakeOffDate;
            }

            public void setTakeOffDate(String takeOffDate) {
                TakeOffDate = takeOffDate;
            }

            public String getTakeOffReason() {
                return TakeOffReason;
            }

            public void setTakeOffReason(String takeOffReason) {
                TakeOffReason = takeOffReason;
            }

            public String getIsTakeOff() {
                return IsTakeOff;
            }

            public void setIsTakeOff(String isTakeOff) {
                IsTakeOff = isTakeOff;
            }

            public String getUserLearningRecord() {
                return UserLearningRecord;
            }

            public void setUserLearningRecord(String userLearningRecord) {
                UserLearningRecord = userLearningRecord;
            }

            public String getIsCanViewSignRecord() {
                return IsCanViewSignRecord;
            }

            public void setIsCanViewSignRecord(String isCanViewSignRecord) {
                IsCanViewSignRecord = isCanViewSignRecord;
            }

            public String getIsCanViewAppointStudent() {
                return IsCanViewAppointStudent;
            }

            public void setIsCanViewAppointStudent(String isCanViewAppointStudent) {
                IsCanViewAppointStudent = isCanViewAppointStudent;
            }

            /**
             * Returns the stored text; no link to replyMainTeacherList exists in this code.
             */
            public String getRejectMainTeacher() {
                return RejectMainTeacher;
            }

            public void setRejectMainTeacher(String rejectMainTeacher) {
                RejectMainTeacher = rejectMainTeacher;
            }

            public String getRejectAssistTeacher() {
                return RejectAssistTeacher;
            }

            public void setRejectAssistTeacher(String rejectAssistTeacher) {
                RejectAssistTeacher = rejectAssistTeacher;
            }

            public String getIsCanSignRecord() {
                return IsCanSignRecord;
            }

            public void setIsCanSignRecord(String isCanSignRecord) {
                IsCanSignRecord = isCanSignRecord;
            }

            /**
             * Returns the shared list; toggling select on its elements changes the state kept by
             * this slot.
             */
            public List<ReplyMainTeacherListBean> getReplyMainTeacherList() {
                return replyMainTeacherList;
            }

            public void setReplyMainTeacherList(List<ReplyMainTeacherListBean> replyMainTeacherList) {
                this.replyMainTeacherList = replyMainTeacherList;
            }

            public String getIsCanViewImage() {
                return IsCanViewImage;
            }

            public void setIsCanViewImage(String isCanViewImage) {
                IsCanViewImage = isCanViewImage;
            }

            /**
             * Returns text, not an int; parse before any arithmetic.
             */
            public String getReservePersonCount() {
                return ReservePersonCount;
            }

            public void setReservePersonCount(String reservePersonCount) {
                ReservePersonCount = reservePersonCount;
            }

            /**
             * Slot ID as text, not checked for uniqueness within the section.
             */
            public String getBaseEventTimeID() {
                return BaseEventTimeID;
            }

            public void setBaseEventTimeID(String baseEventTimeID) {
                BaseEventTimeID = baseEventTimeID;
            }

            public String getIsCanModifyEventTime() {
                return IsCanModifyEventTime;
            }

            public void setIsCanModifyEventTime(String isCanModifyEventTime) {
                IsCanModifyEventTime = isCanModifyEventTime;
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

            public String getTimeSpan() {
                return TimeSpan;
            }

            public void setTimeSpan(String timeSpan) {
                TimeSpan = timeSpan;
            }

            /**
             * Returns text; see MaxPerson for why comparisons must parse first.
             */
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

            public String getReserveEndDate() {
                return ReserveEndDate;
            }

            public void setReserveEndDate(String reserveEndDate) {
                ReserveEndDate = reserveEndDate;
            }

            public String getReserveMainTeacher() {
                return ReserveMainTeacher;
            }

            public void setReserveMainTeacher(String reserveMainTeacher) {
                ReserveMainTeacher = reserveMainTeacher;
            }

            public String getReserveAssistTeacher() {
                return ReserveAssistTeacher;
            }

            public void setReserveAssistTeacher(String reserveAssistTeacher) {
                ReserveAssistTeacher = reserveAssistTeacher;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String roomName) {
                RoomName = roomName;
            }

            public String getSignInTime() {
                return SignInTime;
            }

            public void setSignInTime(String signInTime) {
                SignInTime = signInTime;
            }

            public String getSignOutTime() {
                return SignOutTime;
            }

            public void setSignOutTime(String signOutTime) {
                SignOutTime = signOutTime;
            }

            /**
             * Accessor names use MyIsValidPeriod although the field starts with a lower-case m;
             * Java accessors work the same either way.
             */
            public String getMyIsValidPeriod() {
                return myIsValidPeriod;
            }

            public void setMyIsValidPeriod(String myIsValidPeriod) {
                this.myIsValidPeriod = myIsValidPeriod;
            }

            public String getMyIsValidperiodReason() {
                return myIsValidperiodReason;
            }

            public void setMyIsValidperiodReason(String myIsValidperiodReason) {
                this.myIsValidperiodReason = myIsValidperiodReason;
            }

            public String getMyOperateState() {
                return MyOperateState;
            }

            public void setMyOperateState(String myOperateState) {
                MyOperateState = myOperateState;
            }

            public String getMyState() {
                return MyState;
            }

            public void setMyState(String myState) {
                MyState = myState;
            }

            public String getIsCanUploadImage() {
                return IsCanUploadImage;
            }

            public void setIsCanUploadImage(String isCanUploadImage) {
                IsCanUploadImage = isCanUploadImage;
            }

            public String getUploadImageCount() {
                return UploadImageCount;
            }

            public void setUploadImageCount(String uploadImageCount) {
                UploadImageCount = uploadImageCount;
            }

            public String getIsCanUploadRegistration() {
                return IsCanUploadRegistration;
            }

            public void setIsCanUploadRegistration(String isCanUploadRegistration) {
                IsCanUploadRegistration = isCanUploadRegistration;
            }

            public String getUploadRegistrationCount() {
                return UploadRegistrationCount;
            }

            public void setUploadRegistrationCount(String uploadRegistrationCount) {
                UploadRegistrationCount = uploadRegistrationCount;
            }

            /**
             * May return null, since no default block is created.
             */
            public SelfUploadBean getSelfUpload() {
                return selfUpload;
            }

            public void setSelfUpload(SelfUploadBean selfUpload) {
                this.selfUpload = selfUpload;
            }

            /**
             * May return null like getSelfUpload; each block is set on its own.
             */
            public OtherUploadBean getOtherUpload() {
                return otherUpload;
            }

            public void setOtherUpload(OtherUploadBean otherUpload) {
                this.otherUpload = otherUpload;
            }

            /**
             * Delete permissions plus image and registration lists for one upload block. Static
             * nested, so it carries no reference to the slot that holds it.
             */
            public static class SelfUploadBean implements Serializable {
                /**
                 * IsCanDeleteRegistration : 0
                 * IsCanDeleteImage : 0
                 * baseEventImageList : []
                 * registrationGroupList : []
                 */

                private String IsCanDeleteRegistration;
                /**
                 * Flag stored apart from IsCanDeleteRegistration; each covers its own list.
                 */
                private String IsCanDeleteImage;
                /**
                 * Element type is BaseEventImageListBean, which differs from the one in
                 * OtherUploadBean even though the fields match.
                 */
                private List<BaseEventImageListBean> baseEventImageList;
                /**
                 * Null until set; the sample shows it may also arrive as an empty list.
                 */
                private List<RegistrationGroupListBean> registrationGroupList;

                public String getIsCanDeleteRegistration() {
                    return IsCanDeleteRegistration;
                }

                public void setIsCanDeleteRegistration(String isCanDeleteRegistration) {
                    IsCanDeleteRegistration = isCanDeleteRegistration;
                }

                public String getIsCanDeleteImage() {
                    return IsCanDeleteImage;
                }

                public void setIsCanDeleteImage(String isCanDeleteImage) {
                    IsCanDeleteImage = isCanDeleteImage;
                }

                public List<BaseEventImageListBean> getBaseEventImageList() {
                    return baseEventImageList;
                }

                public void setBaseEventImageList(List<BaseEventImageListBean> baseEventImageList) {
                    this.baseEventImageList = baseEventImageList;
                }

                public List<RegistrationGroupListBean> getRegistrationGroupList() {
                    return registrationGroupList;
                }

                public void setRegistrationGroupList(List<RegistrationGroupListBean> registrationGroupList) {
                    this.registrationGroupList = registrationGroupList;
                }

                /**
                 * Pairs registration text with an image ID; neither field is checked against the
                 * other.
                 */
                public static class RegistrationGroupListBean implements Serializable {

                    /**
                     * Text only; no length or format is checked.
                     */
                    private String EducationActivityRegistrationGroupTextInfo;
                    private String EducationActivityRegistrationImageID;

                    public String getEducationActivityRegistrationGroupTextInfo() {
                        return EducationActivityRegistrationGroupTextInfo;
                    }

                    public void setEducationActivityRegistrationGroupTextInfo(String educationActivityRegistrationGroupTextInfo) {
                        EducationActivityRegistrationGroupTextInfo = educationActivityRegistrationGroupTextInfo;
                    }

                    public String getEducationActivityRegistrationImageID() {
                        return EducationActivityRegistrationImageID;
                    }

                    public void setEducationActivityRegistrationImageID(String educationActivityRegistrationImageID) {
                        EducationActivityRegistrationImageID = educationActivityRegistrationImageID;
                    }
                }

                /**
                 * Three text fields for one image group; two are declared after the accessors,
                 * which Java allows.
                 */
                public static class BaseEventImageListBean implements Serializable {
                    /**
                     * Kept as text; the class does not check it against any other list.
                     */
                    private String BaseEventImageGroupID;

                    public String getBaseEventImageGroupID() {
                        return BaseEventImageGroupID;
                    }

                    public void setBaseEventImageGroupID(String baseEventImageGroupID) {
                        BaseEventImageGroupID = baseEventImageGroupID;
                    }

                    public String getBaseEventImageType() {
                        return BaseEventImageType;
                    }

                    public void setBaseEventImageType(String baseEventImageType) {
                        BaseEventImageType = baseEventImageType;
                    }

                    public String getBaseEventImageText() {
                        return BaseEventImageText;
                    }

                    public void setBaseEventImageText(String baseEventImageText) {
                        BaseEventImageText = baseEventImageText;
                    }

                    /**
                     * Declared below the accessors that read them; position in the class body does
                     * not matter.
                     */
                    private String BaseEventImageType;
                    private String BaseEventImageText;
                }
            }

            /**
             * Upload block with view, delete and approve flags plus image and registration lists.
             * It has two flags that SelfUploadBean lacks, so code that handles both blocks cannot
             * treat them as one type.
             */
            public static class OtherUploadBean implements Serializable {
                /**
                 * IsCanViewRegistration : 0
                 * IsCanDeleteImage : 0
                 * IsCanDeleteRegistration : 0
                 * IsCanApproveRegistration : 0
                 * baseEventImageList : []
                 * registrationGroupList : []
                 */

                private String IsCanViewRegistration;
                private String IsCanDeleteImage;
                private String IsCanDeleteRegistration;
                /**
                 * One of four flags here, each a string stored independently; setting one never
                 * changes another.
                 */
                private String IsCanApproveRegistration;
                /**
                 * Uses BaseEventImageListBeanX, not BaseEventImageListBean, so lists from the two
                 * upload blocks cannot be mixed without copying each element.
                 */
                private List<BaseEventImageListBeanX> baseEventImageList;
                /**
                 * Same rule as the image list: its element type is the X class.
                 */
                private List<RegistrationGroupListBeanX> registrationGroupList;

                public String getIsCanViewRegistration() {
                    return IsCanViewRegistration;
                }

                public void setIsCanViewRegistration(String isCanViewRegistration) {
                    IsCanViewRegistration = isCanViewRegistration;
                }

                public String getIsCanDeleteImage() {
                    return IsCanDeleteImage;
                }

                public void setIsCanDeleteImage(String isCanDeleteImage) {
                    IsCanDeleteImage = isCanDeleteImage;
                }

                public String getIsCanDeleteRegistration() {
                    return IsCanDeleteRegistration;
                }

                public void setIsCanDeleteRegistration(String isCanDeleteRegistration) {
                    IsCanDeleteRegistration = isCanDeleteRegistration;
                }

                public String getIsCanApproveRegistration() {
                    return IsCanApproveRegistration;
                }

                public void setIsCanApproveRegistration(String isCanApproveRegistration) {
                    IsCanApproveRegistration = isCanApproveRegistration;
                }

                /**
                 * Returns the shared list or null.
                 */
                public List<BaseEventImageListBeanX> getBaseEventImageList() {
                    return baseEventImageList;
                }

                public void setBaseEventImageList(List<BaseEventImageListBeanX> baseEventImageList) {
                    this.baseEventImageList = baseEventImageList;
                }

                public List<RegistrationGroupListBeanX> getRegistrationGroupList() {
                    return registrationGroupList;
                }

                public void setRegistrationGroupList(List<RegistrationGroupListBeanX> registrationGroupList) {
                    this.registrationGroupList = registrationGroupList;
                }

                /**
                 * Same three fields as BaseEventImageListBean but a separate class; a change to
                 * one does not reach the other.
                 */
                public static class BaseEventImageListBeanX implements Serializable {
                    private String BaseEventImageGroupID;

                    public String getBaseEventImageGroupID() {
                        return BaseEventImageGroupID;
                    }

                    public void setBaseEventImageGroupID(String baseEventImageGroupID) {
                        BaseEventImageGroupID = baseEventImageGroupID;
                    }

                    public String getBaseEventImageType() {
                        return BaseEventImageType;
                    }

                    public void setBaseEventImageType(String baseEventImageType) {
                        BaseEventImageType = baseEventImageType;
                    }

                    public String getBaseEventImageText() {
                        return BaseEventImageText;
                    }

                    public void setBaseEventImageText(String baseEventImageText) {
                        BaseEventImageText = baseEventImageText;
                    }

                    /**
                     * Declared after its accessors, which Java allows.
                     */
                    private String BaseEventImageType;
                    private String BaseEventImageText;
                }

                /**
                 * Same two fields as RegistrationGroupListBean but a distinct type, used only by
                 * OtherUploadBean.
                 */
                public static class RegistrationGroupListBeanX implements Serializable {
                    private String EducationActivityRegistrationGroupTextInfo;
                    private String EducationActivityRegistrationImageID;

                    public String getEducationActivityRegistrationGroupTextInfo() {
                        return EducationActivityRegistrationGroupTextInfo;
                    }

                    public void setEducationActivityRegistrationGroupTextInfo(String educationActivityRegistrationGroupTextInfo) {
                        EducationActivityRegistrationGroupTextInfo = educationActivityRegistrationGroupTextInfo;
                    }

                    public String getEducationActivityRegistrationImageID() {
                        return EducationActivityRegistrationImageID;
                    }

                    public void setEducationActivityRegistrationImageID(String educationActivityRegistrationImageID) {
                        EducationActivityRegistrationImageID = educationActivityRegistrationImageID;
                    }
                }
            }

            /**
             * Same six person fields as MainTeacherListBean plus a select flag that is not among
             * the sample keys above. A separate type, so it cannot be put into a MainTeacherList
             * without copying.
             */
            public static class ReplyMainTeacherListBean implements Serializable {
                /**
                 * UserIdentityID :
                 * UserInfoTrueName :
                 * UserInfoID :
                 * BigUserPhoto :
                 * MiddleUserPhoto :
                 * SmallUserPhoto :
                 */

                private String UserIdentityID;
                private String UserInfoTrueName;
                private String UserInfoID;
                private String BigUserPhoto;
                private String MiddleUserPhoto;
                private String SmallUserPhoto;

                /**
                 * Starts false and changes only through setSelect. It is not transient, so Java
                 * serialization keeps the current selection along with the rest of the slot.
                 */
                private boolean select = false;

                /**
                 * Boolean getter with an is- prefix, so bean tools see a property named select.
                 */
                public boolean isSelect() {
                    return select;
                }

                /**
                 * Stores the value as given; nothing here clears other selections, so more than
                 * one entry in a list can be selected at once.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getUserIdentityID() {
                    return UserIdentityID;
                }

                public void setUserIdentityID(String userIdentityID) {
                    UserIdentityID = userIdentityID;
                }

                public String getUserInfoTrueName() {
                    return UserInfoTrueName;
                }

                public void setUserInfoTrueName(String userInfoTrueName) {
                    UserInfoTrueName = userInfoTrueName;
                }

                /**
                 * Returns the stored ID text; not checked for uniqueness within the list.
                 */
                public String getUserInfoID() {
                    return UserInfoID;
                }

                public void setUserInfoID(String userInfoID) {
                    UserInfoID = userInfoID;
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
        }
    }
}
