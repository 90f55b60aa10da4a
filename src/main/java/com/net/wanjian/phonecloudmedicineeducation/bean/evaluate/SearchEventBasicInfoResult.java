/*
 * Holds one event's details for the evaluation screens as a tree of mutable holder objects. The
 * top-level result carries a token, a general event block, an education-activity add-on block, a
 * lab-reservation add-on block, two int flags about evaluation tables, and a list of people who
 * can be evaluated. No method computes anything: each getter returns the stored field and each
 * setter overwrites it, so an object is filled through setters, or by a mapper that writes fields,
 * and then read. Nothing is validated, so any block, list or string may be null when not supplied.
 * Lists and nested blocks are held by reference, so edits made through a returned object change
 * this result.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

/**
 * Every field except token and validPeriod starts with a capital letter. Any mapper that binds
 * data by field name sees these exact spellings, so renaming a field would change the key it
 * reads.
 */
public class SearchEventBasicInfoResult {
    /**
     * Plain string with no logic around it; it stays null until setToken is called.
     */
    private String token;
    /**
     * 活动信息字段.
     */
    private EventInfoBean EventInfo;
    /**
     * 教育活动特列补充字段.
     */
    private EducationActivityAddInfoBean EducationActivityAddInfo;
    /**
     * 实验室预约特列补充字段.
     */
    private LabReserveAddInfoBean LabReserveAddInfo;
    /**
     * 是否存在活动评价表.
     */
    private int IsExistEventEvaluationTable;
    /**
     * 是否存在教师评价表.
     */
    private int IsExistTeacherEvaluationTable;
    /**
     * 被评价人信息列表.
     */
    private List<BeEvaluatedUserInfoListBean> BeEvaluatedUserInfoList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the held EventInfoBean itself, not a copy, so setters called on it change this
     * result; null if the block was never set.
     */
    public EventInfoBean getEventInfo() {
        return EventInfo;
    }

    /**
     * Stores the given object as is; passing null clears the block, and no default takes its
     * place.
     */
    public void setEventInfo(EventInfoBean eventInfo) {
        EventInfo = eventInfo;
    }

    /**
     * May be null; nothing here substitutes an empty block, so readers must check before reading
     * nested fields.
     */
    public EducationActivityAddInfoBean getEducationActivityAddInfo() {
        return EducationActivityAddInfo;
    }

    public void setEducationActivityAddInfo(EducationActivityAddInfoBean educationActivityAddInfo) {
        EducationActivityAddInfo = educationActivityAddInfo;
    }

    /**
     * Independent of the education-activity block: nothing here requires one of the two to be set
     * or stops both from being set.
     */
    public LabReserveAddInfoBean getLabReserveAddInfo() {
        return LabReserveAddInfo;
    }

    public void setLabReserveAddInfo(LabReserveAddInfoBean labReserveAddInfo) {
        LabReserveAddInfo = labReserveAddInfo;
    }

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0;
     * the code gives no meaning to particular values.
     */
    public int getIsExistEventEvaluationTable() {
        return IsExistEventEvaluationTable;
    }

    public void setIsExistEventEvaluationTable(int isExistEventEvaluationTable) {
        IsExistEventEvaluationTable = isExistEventEvaluationTable;
    }

    /**
     * Same rule as the event-table flag: defaults to 0, and no value is checked or mapped to a
     * meaning here.
     */
    public int getIsExistTeacherEvaluationTable() {
        return IsExistTeacherEvaluationTable;
    }

    public void setIsExistTeacherEvaluationTable(int isExistTeacherEvaluationTable) {
        IsExistTeacherEvaluationTable = isExistTeacherEvaluationTable;
    }

    /**
     * Returns the stored list itself, so adding, removing or reordering entries through it changes
     * what later callers see; null if never set.
     */
    public List<BeEvaluatedUserInfoListBean> getBeEvaluatedUserInfoList() {
        return BeEvaluatedUserInfoList;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later edits the caller
     * makes to that list show through this result.
     */
    public void setBeEvaluatedUserInfoList(List<BeEvaluatedUserInfoListBean> beEvaluatedUserInfoList) {
        BeEvaluatedUserInfoList = beEvaluatedUserInfoList;
    }

    /**
     * Start and end times are kept as unparsed strings. Any comparison or ordering needs parsing
     * by the caller, and nothing checks that the start comes before the end.
     */
    public static class EventInfoBean {
        private String EventTitle;
        private String EventStartTime;
        private String EventEndTime;
        private String EventDescription;

        public String getEventTitle() {
            return EventTitle;
        }

        public void setEventTitle(String eventTitle) {
            EventTitle = eventTitle;
        }

        public String getEventStartTime() {
            return EventStartTime;
        }

        public void setEventStartTime(String eventStartTime) {
            EventStartTime = eventStartTime;
        }

        public String getEventEndTime() {
            return EventEndTime;
        }

        public void setEventEndTime(String eventEndTime) {
            EventEndTime = eventEndTime;
        }

        public String getEventDescription() {
            return EventDescription;
        }

        public void setEventDescription(String eventDescription) {
            EventDescription = eventDescription;
        }
    }

    /**
     * Every scalar in this block is a String, including the validity and state flags, so tests
     * against them must use equals rather than ==, and each may be null.
     */
    public static class EducationActivityAddInfoBean {
        /**
         * 活动时段.
         */
        private String EducationActivityTimeSpan;
        /**
         * 有效期字段.
         */
        private String validPeriod;
        /**
         * 活动时段是否有效.
         */
        private String EducationActivityTimeSpanIsValid;
        /**
         * 教育活动要求的医疗仪器器材.
         */
        private String EducationActivityMedicalInstrument;
        /**
         * 教育活动状态字段.
         */
        private String EducationActivityStateFlag;
        /**
         * 教育活动取消原因.
         */
        private String EducationActivityCancelRemark;
        /**
         * 科室名称.
         */
        private String DepartmentName;
        /**
         * 教育活动具体地点.
         */
        private String RoomName;
        /**
         * 老师签到要求
         */
        private TeacherNeedInfoBean TeacherNeedInfo;
        /**
         * 学生签到要求
         */
        private StudentNeedInfoBean StudentNeedInfo;
        /**
         * 考核照片项列表
         */
        private List<EducationActivityCheckedPhotoItemListBean> EducationActivityCheckedPhotoItemList;

        public String getEducationActivityTimeSpan() {
            return EducationActivityTimeSpan;
        }

        public void setEducationActivityTimeSpan(String educationActivityTimeSpan) {
            EducationActivityTimeSpan = educationActivityTimeSpan;
        }

        /**
         * The only field in this block whose name starts with a lower-case letter; a name-based
         * mapper looks for exactly that spelling.
         */
        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        /**
         * A String flag, not a boolean, so the caller decides which text counts as valid; nothing
         * here interprets it.
         */
        public String getEducationActivityTimeSpanIsValid() {
            return EducationActivityTimeSpanIsValid;
        }

        public void setEducationActivityTimeSpanIsValid(String educationActivityTimeSpanIsValid) {
            EducationActivityTimeSpanIsValid = educationActivityTimeSpanIsValid;
        }

        public String getEducationActivityMedicalInstrument() {
            return EducationActivityMedicalInstrument;
        }

        public void setEducationActivityMedicalInstrument(String educationActivityMedicalInstrument) {
            EducationActivityMedicalInstrument = educationActivityMedicalInstrument;
        }

        /**
         * State flag and cancel remark are separate strings; nothing keeps the remark empty when
         * the state is not a cancelled one.
         */
        public String getEducationActivityStateFlag() {
            return EducationActivityStateFlag;
        }

        public void setEducationActivityStateFlag(String educationActivityStateFlag) {
            EducationActivityStateFlag = educationActivityStateFlag;
        }

        public String getEducationActivityCancelRemark() {
            return EducationActivityCancelRemark;
        }

        public void setEducationActivityCancelRemark(String educationActivityCancelRemark) {
            EducationActivityCancelRemark = educationActivityCancelRemark;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        /**
         * Nested requirement block, returned by reference; null when absent.
         */
        public TeacherNeedInfoBean getTeacherNeedInfo() {
            return TeacherNeedInfo;
        }

        public void setTeacherNeedInfo(TeacherNeedInfoBean teacherNeedInfo) {
            TeacherNeedInfo = teacherNeedInfo;
        }

        public StudentNeedInfoBean getStudentNeedInfo() {
            return StudentNeedInfo;
        }

        public void setStudentNeedInfo(StudentNeedInfoBean studentNeedInfo) {
            StudentNeedInfo = studentNeedInfo;
        }

        /**
         * Live list of photo items; an empty list and null are different states and are both
         * possible.
         */
        public List<EducationActivityCheckedPhotoItemListBean> getEducationActivityCheckedPhotoItemList() {
            return EducationActivityCheckedPhotoItemList;
        }

        public void setEducationActivityCheckedPhotoItemList(List<EducationActivityCheckedPhotoItemListBean> educationActivityCheckedPhotoItemList) {
            EducationActivityCheckedPhotoItemList = educationActivityCheckedPhotoItemList;
        }

        /**
         * Both values are strings even though they hold counts, so arithmetic needs parsing, and
         * that parsing must handle null or non-numeric text. Unlike the outer block, both field
         * names start with a lower-case letter.
         */
        public static class TeacherNeedInfoBean {
            /**
             * 签到学生数
             */
            private String educationActivitySignInStudentNumber;
            /**
             * 更改次数.
             */
            private String educationActivityChangeTimes;

            public String getEducationActivitySignInStudentNumber() {
                return educationActivitySignInStudentNumber;
            }

            public void setEducationActivitySignInStudentNumber(String educationActivitySignInStudentNumber) {
                this.educationActivitySignInStudentNumber = educationActivitySignInStudentNumber;
            }

            public String getEducationActivityChangeTimes() {
                return educationActivityChangeTimes;
            }

            public void setEducationActivityChangeTimes(String educationActivityChangeTimes) {
                this.educationActivityChangeTimes = educationActivityChangeTimes;
            }
        }

        /**
         * Sign-in and sign-out times are plain strings; nothing orders them or requires sign-out
         * to follow sign-in, and either may be null.
         */
        public static class StudentNeedInfoBean {
            /**
             * 签到时间.
             */
            private String EducationActivityUserSignInTime;
            /**
             * 签离时间.
             */
            private String EducationActivityUserSignOutTime;
            /**
             * 出席情况.
             */
            private String EducationActivityUserState;
            /**
             * 备注.
             */
            private String EducationActivityUserRemark;

            public String getEducationActivityUserSignInTime() {
                return EducationActivityUserSignInTime;
            }

            public void setEducationActivityUserSignInTime(String educationActivityUserSignInTime) {
                EducationActivityUserSignInTime = educationActivityUserSignInTime;
            }

            public String getEducationActivityUserSignOutTime() {
                return EducationActivityUserSignOutTime;
            }

            public void setEducationActivityUserSignOutTime(String educationActivityUserSignOutTime) {
                EducationActivityUserSignOutTime = educationActivityUserSignOutTime;
            }

            public String getEducationActivityUserState() {
                return EducationActivityUserState;
            }

            public void setEducationActivityUserState(String educationActivityUserState) {
                EducationActivityUserState = educationActivityUserState;
            }

            public String getEducationActivityUserRemark() {
                return EducationActivityUserRemark;
            }

            public void setEducationActivityUserRemark(String educationActivityUserRemark) {
                EducationActivityUserRemark = educationActivityUserRemark;
            }
        }

        /**
         * ID, text and verify state are independent strings; nothing ties an item's verify state
         * to the activity's own state flag.
         */
        public static class EducationActivityCheckedPhotoItemListBean {
            /**
             * 考核照片项ID
             */
            private String EducationActivityPhotoItemID;
            /**
             * 考核照片项文字内容
             */
            private String EducationActivityPhotoItemTextInfo;
            /**
             * 考核照片项审核状态
             */
            private String EducationActivityPhotoItemVerifyState;

            public String getEducationActivityPhotoItemID() {
                return EducationActivityPhotoItemID;
            }

            public void setEducationActivityPhotoItemID(String educationActivityPhotoItemID) {
                EducationActivityPhotoItemID = educationActivityPhotoItemID;
            }

            public String getEducationActivityPhotoItemTextInfo() {
                return EducationActivityPhotoItemTextInfo;
            }

            public void setEducationActivityPhotoItemTextInfo(String educationActivityPhotoItemTextInfo) {
                EducationActivityPhotoItemTextInfo = educationActivityPhotoItemTextInfo;
            }

            public String getEducationActivityPhotoItemVerifyState() {
                return EducationActivityPhotoItemVerifyState;
            }

            public void setEducationActivityPhotoItemVerifyState(String educationActivityPhotoItemVerifyState) {
                EducationActivityPhotoItemVerifyState = educationActivityPhotoItemVerifyState;
            }
        }
    }

    /**
     * The validity flag and its reason are separate strings with no enforced link, so a reason can
     * be present while the flag reads valid. The head count is also a string and needs parsing
     * before use as a number.
     */
    public static class LabReserveAddInfoBean {
        /**
         * 实验室预约的时间段.
         */
        private String LabReserveTimeSpan;
        /**
         * 实验室预约的时间段是否有效.
         */
        private String LabReserveTimeSpanIsValid;
        /**
         * 实验室预约的时间段无效的原因.
         */
        private String LabReserveTimeSpanIsValidReason;
        /**
         * 实验室预约的仪器设备要求.
         */
        private String LabReserveDeviceRequire;
        /**
         * 实验室预约的人数.
         */
        private String LabReserveNumberOfEntries;
        /**
         * 实验室场地名称列表.
         */
        private List<?> LabReserveRoomNameList;
        /**
         * 培训的种类列表.
         */
        private List<?> LabReserveTrainTypeList;
        /**
         * Each element pairs an image ID with its text. Unlike the two wildcard lists above, its
         * element type is fixed at compile time.
         */
        private List<LabReservePhotoBean> LabReservePhoto;

        public String getLabReserveTimeSpan() {
            return LabReserveTimeSpan;
        }

        public void setLabReserveTimeSpan(String labReserveTimeSpan) {
            LabReserveTimeSpan = labReserveTimeSpan;
        }

        public String getLabReserveTimeSpanIsValid() {
            return LabReserveTimeSpanIsValid;
        }

        public void setLabReserveTimeSpanIsValid(String labReserveTimeSpanIsValid) {
            LabReserveTimeSpanIsValid = labReserveTimeSpanIsValid;
        }

        public String getLabReserveTimeSpanIsValidReason() {
            return LabReserveTimeSpanIsValidReason;
        }

        public void setLabReserveTimeSpanIsValidReason(String labReserveTimeSpanIsValidReason) {
            LabReserveTimeSpanIsValidReason = labReserveTimeSpanIsValidReason;
        }

        public String getLabReserveDeviceRequire() {
            return LabReserveDeviceRequire;
        }

        public void setLabReserveDeviceRequire(String labReserveDeviceRequire) {
            LabReserveDeviceRequire = labReserveDeviceRequire;
        }

        public String getLabReserveNumberOfEntries() {
            return LabReserveNumberOfEntries;
        }

        public void setLabReserveNumberOfEntries(String labReserveNumberOfEntries) {
            LabReserveNumberOfEntries = labReserveNumberOfEntries;
        }

        /**
         * List<?> hides the element type, so readers get each element as Object and must check its
         * type before casting. Java also refuses add calls on this reference for anything but
         * null.
         */
        public List<?> getLabReserveRoomNameList() {
            return LabReserveRoomNameList;
        }

        /**
         * Accepts a list of any element type, so nothing here checks what the elements are.
         */
        public void setLabReserveRoomNameList(List<?> labReserveRoomNameList) {
            LabReserveRoomNameList = labReserveRoomNameList;
        }

        /**
         * Same wildcard rule as the room-name list: elements come out as Object and must be
         * checked before casting.
         */
        public List<?> getLabReserveTrainTypeList() {
            return LabReserveTrainTypeList;
        }

        public void setLabReserveTrainTypeList(List<?> labReserveTrainTypeList) {
            LabReserveTrainTypeList = labReserveTrainTypeList;
        }

        public List<LabReservePhotoBean> getLabReservePhoto() {
            return LabReservePhoto;
        }

        public void setLabReservePhoto(List<LabReservePhotoBean> labReservePhoto) {
            LabReservePhoto = labReservePhoto;
        }

        /**
         * ID and text are independent strings; nothing requires either to be non-null or unique
         * within the list.
         */
        public static class LabReservePhotoBean {
            /**
             * 导师要求照片ID.
             */
            private String GuideTeacherImageID;
            /**
             * 导师要求照片文字内容.
             */
            private String GuideTeacherImageText;

            public String getGuideTeacherImageID() {
                return GuideTeacherImageID;
            }

            public void setGuideTeacherImageID(String guideTeacherImageID) {
                GuideTeacherImageID = guideTeacherImageID;
            }

            public String getGuideTeacherImageText() {
                return GuideTeacherImageText;
            }

            public void setGuideTeacherImageText(String guideTeacherImageText) {
                GuideTeacherImageText = guideTeacherImageText;
            }
        }
    }

    /**
     * Combines data about the person with a Select flag that is a primitive boolean. Select
     * therefore starts false, unlike the string fields, which start null.
     */
    public static class BeEvaluatedUserInfoListBean {
        /**
         * 被评价人用户信息ID.
         */
        private String UserInfoID;
        /**
         * 用户身份ID
         */
        private String UserIdentityID;

        /**
         * 是否勾选.
         */
        private boolean Select;
        /**
         * 被评价人用户真实名称
         */
        private String UserTrueName;

        /**
         * Reads false until setSelect(true) is called or a value is supplied, so every entry
         * starts unselected.
         */
        public boolean isSelect() {
            return Select;
        }

        /**
         * Changes this entry in place. The outer list holds these same objects, so the change is
         * visible through getBeEvaluatedUserInfoList without storing the list again.
         */
        public void setSelect(boolean select) {
            Select = select;
        }

        /**
         * UserInfoID and UserIdentityID are distinct strings; code that matches a person must pick
         * one, because nothing here relates them.
         */
        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserTrueName() {
            return UserTrueName;
        }

        public void setUserTrueName(String userTrueName) {
            UserTrueName = userTrueName;
        }
    }
}
