/*
 * Carries a batch of clinical base events plus a TotalCount int kept apart from the list, so its
 * value need not equal the list size. Each BaseEvent is a flat record of identifiers, names,
 * times, two state fields, counts, import and cancel data and two user name strings, all Strings.
 * BaseEvent is a non-static inner class, so every instance is tied to an enclosing result object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

//查看临床事件的数据类
public class SearchDMClinicalBaseEventListResult {
    //基础事件列表
    private List<BaseEvent> baseEventList;
    //总数据量
    private int TotalCount;

    /**
     * Defaults to 0 when never set, since it is a primitive int, unlike the String counts inside
     * BaseEvent, which default to null.
     */
    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * Returns the stored list reference itself, or null if setBaseEventList was never called.
     */
    public List<BaseEvent> getBaseEventList() {
        return baseEventList;
    }

    public void setBaseEventList(List<BaseEvent> baseEventList) {
        this.baseEventList = baseEventList;
    }

    /**
     * Non-static inner class, so a standalone instance is built with outer.new BaseEvent().
     */
    public class BaseEvent {
        //基础事件Id
        private String BaseEventID;
        //基础事件名字
        private String BaseEventName;
        // 开始时间
        private String StartTime;
        //截至时间
        private String EndTime;
        //时间状态
        private String TimeState;
        //分类名字
        private String ClassificationName;
        //状态
        private String State;
        //关联标题编号
        private String TitleNumber;
        //关联病人数量
        private String PatientCount;
        //图片数量
        private String ImageCount;
        //导入时间
        private String ImportTime;
        //导入类型
        private String ImportType;
        //科室Id
        private String DepartmentID;
        //科室名字
        private String DepartmentName;
        //取消原因
        private String CancelReason;
        //取消的时间
        private String CancelTime;
        //固定提醒的负责人名字
        private String userInfoA;
        //固定提醒的知会人名字
        private String userInfoB;

        /**
         * Every accessor in this class reads or overwrites one field with no validation or
         * conversion.
         */
        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        /**
         * Start and end times are raw strings; nothing here orders or compares them.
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
         * TimeState and State are separate fields, and setting one leaves the other untouched.
         */
        public String getTimeState() {
            return TimeState;
        }

        public void setTimeState(String timeState) {
            TimeState = timeState;
        }

        public String getTitleNumber() {
            return TitleNumber;
        }

        public void setTitleNumber(String titleNumber) {
            TitleNumber = titleNumber;
        }

        public String getClassificationName() {
            return ClassificationName;
        }

        public void setClassificationName(String classificationName) {
            ClassificationName = classificationName;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        /**
         * Patient and image counts are Strings, so arithmetic or comparison needs parsing, and
         * null or non-numeric text would fail it.
         */
        public String getPatientCount() {
            return PatientCount;
        }

        public void setPatientCount(String patientCount) {
            PatientCount = patientCount;
        }

        public String getImageCount() {
            return ImageCount;
        }

        public void setImageCount(String imageCount) {
            ImageCount = imageCount;
        }

        public String getImportTime() {
            return ImportTime;
        }

        public void setImportTime(String importTime) {
            ImportTime = importTime;
        }

        public String getImportType() {
            return ImportType;
        }

        public void setImportType(String importType) {
            ImportType = importType;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        /**
         * Cancel reason and cancel time are set independently; neither setter clears or fills the
         * other.
         */
        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String cancelReason) {
            CancelReason = cancelReason;
        }

        public String getCancelTime() {
            return CancelTime;
        }

        public void setCancelTime(String cancelTime) {
            CancelTime = cancelTime;
        }

        /**
         * Holds a single String rather than a user object, so no identifier travels with this
         * person in this class.
         */
        public String getUserInfoA() {
            return userInfoA;
        }

        public void setUserInfoA(String userInfoA) {
            this.userInfoA = userInfoA;
        }

        /**
         * Same single-String form as userInfoA.
         */
        public String getUserInfoB() {
            return userInfoB;
        }

        public void setUserInfoB(String userInfoB) {
            this.userInfoB = userInfoB;
        }
    }
}
