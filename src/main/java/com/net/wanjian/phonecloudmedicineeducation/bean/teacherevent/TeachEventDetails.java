/*
 * Holds the detail of one teaching activity as plain mutable state. It has String fields for
 * counts, flags, times, state and remarks, plus lists of nested objects for basic info, photo
 * items and registration image groups. Nothing is computed or validated: each getter returns
 * exactly what its setter last stored, or null if that setter never ran. Numbers, times and yes/no
 * values are all kept as text, so any caller that compares, counts or branches on them must parse
 * them first. Each nested static class is a separate value type with the same field-and-accessor
 * pattern, and in this class each serves as the element type of exactly one list field.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String and List field
 * null until a setter runs.
 */
public class TeachEventDetails {

    /**
     * A count held as a String; callers needing a number must parse it and handle null or
     * non-numeric text themselves.
     */
    private String educationActivityStudentRegistrationImageCount;
    /**
     * Elements are EducationActivityUserPhotoItemListBean. That class has the same three fields as
     * the student and checked photo item types but is a distinct class, so a list of one type
     * cannot be assigned to another type's field.
     */
    private List<EducationActivityUserPhotoItemListBean> educationActivityUserPhotoItemList;
    private String token;
    /**
     * This field and the next five start with a capital letter. Their accessors do not, and their
     * setters assign without "this.", which works only because each parameter's name differs from
     * its field in case.
     */
    private String EducationActivityUserIsCanUploadPhoto;
    private String EducationActivityUserSignInTime;
    private String EducationActivityUserSignOutTime;
    private String EducationActivityUserState;
    private String EducationActivityUserRemark;
    private String EducationActivityRegistrationImageApprovalState;
    /**
     * A time span kept as text, with no unit or format enforced here.
     */
    private String factEducationActivityTimeSpan;
    private String educationActivityUserIsCanUploadRegistrationPhoto;
    /**
     * Both maximum photo counts are Strings. Comparing either one with a list's size() needs a
     * parse first, and a null value must be handled before parsing.
     */
    private String educationActivityUserPhotoMaxCount;
    /**
     * These three display values are String flags, not booleans; this class defines no text
     * meaning shown or hidden, so callers compare the text themselves.
     */
    private String isShowModityTimeButton;
    private String isShowCancelButton;
    private String isShowAttendanceDetailButton;
    /**
     * A number of changes stored as text; nothing here increments it or keeps it in step with any
     * list.
     */
    private String educationActivityChangeTimes;
    private String educationActivitySignInStudentNumber;
    private String teacherAppAllStudentPhotoMaxCount;
    /**
     * Held as a list although it describes one activity. The getter may return null or an empty
     * list, so a caller reading element 0 must check the size first.
     */
    private List<EducationActivityBasicInfoBean> educationActivityBasicInfo;
    /**
     * The three registration image dictionary lists below each use their own element class,
     * although all three classes have the same two fields.
     */
    private List<EducationActivityRegistrationStudentImageDictionaryListBean> educationActivityRegistrationStudentImageDictionaryList;
    private List<EducationActivityRegistrationCurrentUserImageDictionaryListBean> educationActivityRegistrationCurrentUserImageDictionaryList;
    private List<EducationActivityRegistrationCheckedImageDictionaryListBean> educationActivityRegistrationCheckedImageDictionaryList;

    /**
     * Named for all photo items, but its elements are EducationActivityStudentPhotoItemListBean.
     * The field's type, not its name, decides which objects the setter accepts.
     */
    private List<EducationActivityStudentPhotoItemListBean> educationActivityAllPhotoItemList;

    private List<EducationActivityCheckedPhotoItemListBean> educationActivityCheckedPhotoItemList;

    public String getToken() {
        return token;
    }

    /**
     * Stores the given reference as-is; a null or empty token is accepted without any check.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getEducationActivityUserIsCanUploadPhoto() {
        return EducationActivityUserIsCanUploadPhoto;
    }

    public void setEducationActivityUserIsCanUploadPhoto(String educationActivityUserIsCanUploadPhoto) {
        // The parameter is lowercase and the field is capitalized, so this plain assignment writes
        // the field. Renaming the parameter to the field's exact spelling would make the line
        // assign the parameter to itself and leave the field unchanged.
        EducationActivityUserIsCanUploadPhoto = educationActivityUserIsCanUploadPhoto;
    }

    public String getEducationActivityUserPhotoMaxCount() {
        return educationActivityUserPhotoMaxCount;
    }

    public void setEducationActivityUserPhotoMaxCount(String educationActivityUserPhotoMaxCount) {
        // Plain setters like this one need "this." because the parameter name is identical to the
        // field name.
        this.educationActivityUserPhotoMaxCount = educationActivityUserPhotoMaxCount;
    }

    public String getTeacherAppAllStudentPhotoMaxCount() {
        return teacherAppAllStudentPhotoMaxCount;
    }

    public void setTeacherAppAllStudentPhotoMaxCount(String teacherAppAllStudentPhotoMaxCount) {
        this.teacherAppAllStudentPhotoMaxCount = teacherAppAllStudentPhotoMaxCount;
    }

    public String getIsShowModityTimeButton() {
        return isShowModityTimeButton;
    }

    public void setIsShowModityTimeButton(String isShowModityTimeButton) {
        this.isShowModityTimeButton = isShowModityTimeButton;
    }

    public String getIsShowCancelButton() {
        return isShowCancelButton;
    }

    public void setIsShowCancelButton(String isShowCancelButton) {
        this.isShowCancelButton = isShowCancelButton;
    }

    public String getIsShowAttendanceDetailButton() {
        return isShowAttendanceDetailButton;
    }

    public void setIsShowAttendanceDetailButton(String isShowAttendanceDetailButton) {
        this.isShowAttendanceDetailButton = isShowAttendanceDetailButton;
    }

    public String getEducationActivitySignInStudentNumber() {
        return educationActivitySignInStudentNumber;
    }

    public void setEducationActivitySignInStudentNumber(String educationActivitySignInStudentNumber) {
        // A count of signed-in students kept as a String. Nothing checks it against the lengths of
        // the photo or registration lists.
        this.educationActivitySignInStudentNumber = educationActivitySignInStudentNumber;
    }

    public String getEducationActivityChangeTimes() {
        return educationActivityChangeTimes;
    }

    public void setEducationActivityChangeTimes(String educationActivityChangeTimes) {
        this.educationActivityChangeTimes = educationActivityChangeTimes;
    }

    public String getEducationActivityUserSignInTime() {
        // Sign-in and sign-out times are Strings with no format enforced, so ordering them or
        // computing a duration needs parsing first.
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
        // State, remark and approval state are free text here; no set of allowed values is
        // checked.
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

    public String getEducationActivityRegistrationImageApprovalState() {
        return EducationActivityRegistrationImageApprovalState;
    }

    public void setEducationActivityRegistrationImageApprovalState(String educationActivityRegistrationImageApprovalState) {
        EducationActivityRegistrationImageApprovalState = educationActivityRegistrationImageApprovalState;
    }

    public String getEducationActivityStudentRegistrationImageCount() {
        return educationActivityStudentRegistrationImageCount;
    }

    public void setEducationActivityStudentRegistrationImageCount(String educationActivityStudentRegistrationImageCount) {
        this.educationActivityStudentRegistrationImageCount = educationActivityStudentRegistrationImageCount;
    }

    public String getEducationActivityUserIsCanUploadRegistrationPhoto() {
        return educationActivityUserIsCanUploadRegistrationPhoto;
    }

    public void setEducationActivityUserIsCanUploadRegistrationPhoto(String educationActivityUserIsCanUploadRegistrationPhoto) {
        this.educationActivityUserIsCanUploadRegistrationPhoto = educationActivityUserIsCanUploadRegistrationPhoto;
    }

    public String getFactEducationActivityTimeSpan() {
        return factEducationActivityTimeSpan;
    }

    public void setFactEducationActivityTimeSpan(String factEducationActivityTimeSpan) {
        this.factEducationActivityTimeSpan = factEducationActivityTimeSpan;
    }

    public List<EducationActivityBasicInfoBean> getEducationActivityBasicInfo() {
        return educationActivityBasicInfo;
    }

    public void setEducationActivityBasicInfo(List<EducationActivityBasicInfoBean> educationActivityBasicInfo) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getEducationActivityBasicInfo.
        this.educationActivityBasicInfo = educationActivityBasicInfo;
    }

    public List<EducationActivityStudentPhotoItemListBean> getEducationActivityAllPhotoItemList() {
        // Returns the stored list directly, so adding or removing elements through the result
        // changes this object's contents.
        return educationActivityAllPhotoItemList;
    }

    public void setEducationActivityAllPhotoItemList(List<EducationActivityStudentPhotoItemListBean> educationActivityAllPhotoItemList) {
        // The element type must be EducationActivityStudentPhotoItemListBean; a list of the user
        // or checked photo item classes will not compile here even though their fields match.
        this.educationActivityAllPhotoItemList = educationActivityAllPhotoItemList;
    }

    public List<EducationActivityUserPhotoItemListBean> getEducationActivityUserPhotoItemList() {
        return educationActivityUserPhotoItemList;
    }

    public void setEducationActivityUserPhotoItemList(List<EducationActivityUserPhotoItemListBean> educationActivityUserPhotoItemList) {
        this.educationActivityUserPhotoItemList = educationActivityUserPhotoItemList;
    }

    public List<EducationActivityCheckedPhotoItemListBean> getEducationActivityCheckedPhotoItemList() {
        return educationActivityCheckedPhotoItemList;
    }

    public void setEducationActivityCheckedPhotoItemList(List<EducationActivityCheckedPhotoItemListBean> educationActivityCheckedPhotoItemList) {
        this.educationActivityCheckedPhotoItemList = educationActivityCheckedPhotoItemList;
    }

    public List<EducationActivityRegistrationStudentImageDictionaryListBean> getEducationActivityRegistrationStudentImageDictionaryList() {
        // Returns null when no list was set, so callers iterating over it need a null check.
        return educationActivityRegistrationStudentImageDictionaryList;
    }

    public void setEducationActivityRegistrationStudentImageDictionaryList(List<EducationActivityRegistrationStudentImageDictionaryListBean> educationActivityRegistrationStudentImageDictionaryList) {
        this.educationActivityRegistrationStudentImageDictionaryList = educationActivityRegistrationStudentImageDictionaryList;
    }

    public List<EducationActivityRegistrationCurrentUserImageDictionaryListBean> getEducationActivityRegistrationCurrentUserImageDictionaryList() {
        return educationActivityRegistrationCurrentUserImageDictionaryList;
    }

    public void setEducationActivityRegistrationCurrentUserImageDictionaryList(List<EducationActivityRegistrationCurrentUserImageDictionaryListBean> educationActivityRegistrationCurrentUserImageDictionaryList) {
        this.educationActivityRegistrationCurrentUserImageDictionaryList = educationActivityRegistrationCurrentUserImageDictionaryList;
    }

    public List<EducationActivityRegistrationCheckedImageDictionaryListBean> getEducationActivityRegistrationCheckedImageDictionaryList() {
        return educationActivityRegistrationCheckedImageDictionaryList;
    }

    public void setEducationActivityRegistrationCheckedImageDictionaryList(List<EducationActivityRegistrationCheckedImageDictionaryListBean> educationActivityRegistrationCheckedImageDictionaryList) {
        this.educationActivityRegistrationCheckedImageDictionaryList = educationActivityRegistrationCheckedImageDictionaryList;
    }

    /**
     * One activity's descriptive record. Every field, including the start and end times, the time
     * span and both state values, is a String returned exactly as stored.
     */
    public static class EducationActivityBasicInfoBean {

        /**
         * All fields here except validPeriod and assistTeacherList begin with a capital letter.
         * The setters still reach them because each uses "this." with a parameter of the same
         * name.
         */
        private String EducationActivityID;
        private String EducationActivityName;
        private String RoomName;
        private String DepartmentName;
        private String EducationActivityStartTime;
        private String EducationActivityEndTime;
        private String EducationActivityTimeSpan;
        /**
         * validPeriod and EducationActivityTimeSpanIsValid are independent strings; setting one
         * does not update or check the other.
         */
        private String validPeriod;
        private String EducationActivityTimeSpanIsValid;
        private String EducationActivityMedicalInstrument;
        private String EducationActivityStateFlag;
        private String EducationActivityCancelRemark;
        private String TrueName;
        /**
         * A single String, not a List; splitting it into separate entries is left to the caller.
         */
        private String assistTeacherList;
        private String EducationActivityContent;
        private String EducationActivityRealState;

        public String getEducationActivityID() {
            return EducationActivityID;
        }

        public void setEducationActivityID(String EducationActivityID) {
            // The parameter has the field's exact name, so "this." is what makes the assignment
            // reach the field. Without it the parameter would be assigned to itself and the field
            // would stay null.
            this.EducationActivityID = EducationActivityID;
        }

        public String getEducationActivityName() {
            return EducationActivityName;
        }

        public void setEducationActivityName(String EducationActivityName) {
            this.EducationActivityName = EducationActivityName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getEducationActivityStartTime() {
            return EducationActivityStartTime;
        }

        public void setEducationActivityStartTime(String EducationActivityStartTime) {
            this.EducationActivityStartTime = EducationActivityStartTime;
        }

        public String getEducationActivityEndTime() {
            return EducationActivityEndTime;
        }

        public void setEducationActivityEndTime(String EducationActivityEndTime) {
            this.EducationActivityEndTime = EducationActivityEndTime;
        }

        public String getEducationActivityTimeSpan() {
            return EducationActivityTimeSpan;
        }

        public void setEducationActivityTimeSpan(String EducationActivityTimeSpan) {
            this.EducationActivityTimeSpan = EducationActivityTimeSpan;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public String getEducationActivityTimeSpanIsValid() {
            return EducationActivityTimeSpanIsValid;
        }

        public void setEducationActivityTimeSpanIsValid(String EducationActivityTimeSpanIsValid) {
            this.EducationActivityTimeSpanIsValid = EducationActivityTimeSpanIsValid;
        }

        public String getEducationActivityMedicalInstrument() {
            return EducationActivityMedicalInstrument;
        }

        public void setEducationActivityMedicalInstrument(String EducationActivityMedicalInstrument) {
            this.EducationActivityMedicalInstrument = EducationActivityMedicalInstrument;
        }

        public String getEducationActivityStateFlag() {
            return EducationActivityStateFlag;
        }

        public void setEducationActivityStateFlag(String EducationActivityStateFlag) {
            this.EducationActivityStateFlag = EducationActivityStateFlag;
        }

        public String getEducationActivityCancelRemark() {
            return EducationActivityCancelRemark;
        }

        public void setEducationActivityCancelRemark(String EducationActivityCancelRemark) {
            this.EducationActivityCancelRemark = EducationActivityCancelRemark;
        }

        public String getTrueName() {
            return TrueName;
        }

        public void setTrueName(String TrueName) {
            this.TrueName = TrueName;
        }

        public String getAssistTeacherList() {
            return assistTeacherList;
        }

        public void setAssistTeacherList(String assistTeacherList) {
            this.assistTeacherList = assistTeacherList;
        }

        public String getEducationActivityContent() {
            return EducationActivityContent;
        }

        public void setEducationActivityContent(String EducationActivityContent) {
            this.EducationActivityContent = EducationActivityContent;
        }

        public String getEducationActivityRealState() {
            return EducationActivityRealState;
        }

        public void setEducationActivityRealState(String EducationActivityRealState) {
            this.EducationActivityRealState = EducationActivityRealState;
        }
    }

    /**
     * Pairs an item ID with text info and a verify state, all Strings. The user and checked photo
     * item classes have the same three fields and accessors, but the three are kept as separate
     * classes, so each list field has its own element type.
     */
    public static class EducationActivityStudentPhotoItemListBean {

        private String EducationActivityPhotoItemID;
        private String EducationActivityPhotoItemTextInfo;
        /**
         * The verify state is text; no allowed values are defined or checked here.
         */
        private String EducationActivityPhotoItemVerifyState;

        public String getEducationActivityPhotoItemID() {
            return EducationActivityPhotoItemID;
        }

        public void setEducationActivityPhotoItemID(String EducationActivityPhotoItemID) {
            this.EducationActivityPhotoItemID = EducationActivityPhotoItemID;
        }

        public String getEducationActivityPhotoItemTextInfo() {
            return EducationActivityPhotoItemTextInfo;
        }

        public void setEducationActivityPhotoItemTextInfo(String EducationActivityPhotoItemTextInfo) {
            this.EducationActivityPhotoItemTextInfo = EducationActivityPhotoItemTextInfo;
        }

        public String getEducationActivityPhotoItemVerifyState() {
            return EducationActivityPhotoItemVerifyState;
        }

        public void setEducationActivityPhotoItemVerifyState(String EducationActivityPhotoItemVerifyState) {
            this.EducationActivityPhotoItemVerifyState = EducationActivityPhotoItemVerifyState;
        }
    }

    /**
     * Pairs a registration image ID with group text. The current-user and checked dictionary
     * classes below have exactly the same shape.
     */
    public static class EducationActivityRegistrationStudentImageDictionaryListBean {

        private String EducationActivityRegistrationImageID;
        private String EducationActivityRegistrationGroupTextInfo;

        public String getEducationActivityRegistrationImageID() {
            return EducationActivityRegistrationImageID;
        }

        public void setEducationActivityRegistrationImageID(String EducationActivityRegistrationImageID) {
            this.EducationActivityRegistrationImageID = EducationActivityRegistrationImageID;
        }

        public String getEducationActivityRegistrationGroupTextInfo() {
            return EducationActivityRegistrationGroupTextInfo;
        }

        public void setEducationActivityRegistrationGroupTextInfo(String EducationActivityRegistrationGroupTextInfo) {
            this.EducationActivityRegistrationGroupTextInfo = EducationActivityRegistrationGroupTextInfo;
        }
    }

    /**
     * The same two fields as the student dictionary class, used only as the element type of the
     * current-user registration image list.
     */
    public static class EducationActivityRegistrationCurrentUserImageDictionaryListBean {

        private String EducationActivityRegistrationImageID;
        private String EducationActivityRegistrationGroupTextInfo;

        public String getEducationActivityRegistrationImageID() {
            return EducationActivityRegistrationImageID;
        }

        public void setEducationActivityRegistrationImageID(String EducationActivityRegistrationImageID) {
            this.EducationActivityRegistrationImageID = EducationActivityRegistrationImageID;
        }

        public String getEducationActivityRegistrationGroupTextInfo() {
            return EducationActivityRegistrationGroupTextInfo;
        }

        public void setEducationActivityRegistrationGroupTextInfo(String EducationActivityRegistrationGroupTextInfo) {
            this.EducationActivityRegistrationGroupTextInfo = EducationActivityRegistrationGroupTextInfo;
        }
    }

    /**
     * The same shape as the student photo item class; it is the element type of
     * educationActivityUserPhotoItemList.
     */
    public static class EducationActivityUserPhotoItemListBean {

        private String EducationActivityPhotoItemID;
        private String EducationActivityPhotoItemTextInfo;
        private String EducationActivityPhotoItemVerifyState;

        public String getEducationActivityPhotoItemID() {
            return EducationActivityPhotoItemID;
        }

        public void setEducationActivityPhotoItemID(String EducationActivityPhotoItemID) {
            this.EducationActivityPhotoItemID = EducationActivityPhotoItemID;
        }

        public String getEducationActivityPhotoItemTextInfo() {
            return EducationActivityPhotoItemTextInfo;
        }

        public void setEducationActivityPhotoItemTextInfo(String EducationActivityPhotoItemTextInfo) {
            this.EducationActivityPhotoItemTextInfo = EducationActivityPhotoItemTextInfo;
        }

        public String getEducationActivityPhotoItemVerifyState() {
            return EducationActivityPhotoItemVerifyState;
        }

        public void setEducationActivityPhotoItemVerifyState(String EducationActivityPhotoItemVerifyState) {
            this.EducationActivityPhotoItemVerifyState = EducationActivityPhotoItemVerifyState;
        }
    }

    /**
     * The same shape again; it is the element type of educationActivityCheckedPhotoItemList.
     */
    public static class EducationActivityCheckedPhotoItemListBean {

        private String EducationActivityPhotoItemID;
        private String EducationActivityPhotoItemTextInfo;
        private String EducationActivityPhotoItemVerifyState;

        public String getEducationActivityPhotoItemID() {
            return EducationActivityPhotoItemID;
        }

        public void setEducationActivityPhotoItemID(String EducationActivityPhotoItemID) {
            this.EducationActivityPhotoItemID = EducationActivityPhotoItemID;
        }

        public String getEducationActivityPhotoItemTextInfo() {
            return EducationActivityPhotoItemTextInfo;
        }

        public void setEducationActivityPhotoItemTextInfo(String EducationActivityPhotoItemTextInfo) {
            this.EducationActivityPhotoItemTextInfo = EducationActivityPhotoItemTextInfo;
        }

        public String getEducationActivityPhotoItemVerifyState() {
            return EducationActivityPhotoItemVerifyState;
        }

        public void setEducationActivityPhotoItemVerifyState(String EducationActivityPhotoItemVerifyState) {
            this.EducationActivityPhotoItemVerifyState = EducationActivityPhotoItemVerifyState;
        }
    }

    /**
     * The element type of the checked registration image list, with the same image ID and group
     * text pair as the other two dictionary classes.
     */
    public static class EducationActivityRegistrationCheckedImageDictionaryListBean {

        private String EducationActivityRegistrationImageID;
        private String EducationActivityRegistrationGroupTextInfo;

        public String getEducationActivityRegistrationImageID() {
            return EducationActivityRegistrationImageID;
        }

        public void setEducationActivityRegistrationImageID(String EducationActivityRegistrationImageID) {
            this.EducationActivityRegistrationImageID = EducationActivityRegistrationImageID;
        }

        public String getEducationActivityRegistrationGroupTextInfo() {
            return EducationActivityRegistrationGroupTextInfo;
        }

        public void setEducationActivityRegistrationGroupTextInfo(String EducationActivityRegistrationGroupTextInfo) {
            this.EducationActivityRegistrationGroupTextInfo = EducationActivityRegistrationGroupTextInfo;
        }
    }
}
