/*
 * Holds a page of daily sign records. It carries the query's paging and filter values (page size
 * and index, user identity, date range and rotation department), a total record count, an
 * attendance summary and the list of individual sign entries. Every value is a String stored and
 * returned unchanged. The getters hand back the same nested objects and list, so callers must
 * handle null and parsing themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

/**
 * 实体类
 * 日常签到列表
 */

public class DailySignList {

    private String token;
    /**
     * Count, page size and page index are text. Paging arithmetic, such as working out whether
     * more pages remain, must parse them first, and null or non-numeric values are not caught
     * here.
     */
    private String signRecordCount;
    private String pageSize;
    private String pageIndex;
    private String userIdentityID;
    /**
     * The date bounds are free text; nothing here checks a format or that the start comes before
     * the end.
     */
    private String searchStartDate;
    private String searchEndDate;
    private String rotationDepartmentID;
    /**
     * Null until set; holds the two counts kept in SummarizeInfoBean.
     */
    private SummarizeInfoBean summarizeInfo;
    private List<SignInfoListBean> signInfoList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSignRecordCount() {
        return signRecordCount;
    }

    public void setSignRecordCount(String signRecordCount) {
        this.signRecordCount = signRecordCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getUserIdentityID() {
        return userIdentityID;
    }

    public void setUserIdentityID(String userIdentityID) {
        this.userIdentityID = userIdentityID;
    }

    public String getSearchStartDate() {
        return searchStartDate;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public String getSearchEndDate() {
        return searchEndDate;
    }

    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate;
    }

    public String getRotationDepartmentID() {
        return rotationDepartmentID;
    }

    public void setRotationDepartmentID(String rotationDepartmentID) {
        this.rotationDepartmentID = rotationDepartmentID;
    }

    public SummarizeInfoBean getSummarizeInfo() {
        return summarizeInfo;
    }

    public void setSummarizeInfo(SummarizeInfoBean summarizeInfo) {
        this.summarizeInfo = summarizeInfo;
    }

    public List<SignInfoListBean> getSignInfoList() {
        return signInfoList;
    }

    public void setSignInfoList(List<SignInfoListBean> signInfoList) {
        this.signInfoList = signInfoList;
    }

    /**
     * Attendance and absence totals as text, with no check here that they agree with
     * signRecordCount or the list size.
     */
    public static class SummarizeInfoBean {

        private String AttendanceCount;
        private String AbsenceCount;

        public String getAttendanceCount() {
            return AttendanceCount;
        }

        public void setAttendanceCount(String AttendanceCount) {
            this.AttendanceCount = AttendanceCount;
        }

        public String getAbsenceCount() {
            return AbsenceCount;
        }

        public void setAbsenceCount(String AbsenceCount) {
            this.AbsenceCount = AbsenceCount;
        }
    }

    /**
     * One sign entry, holding the sign type id and name, record type, time, and position name with
     * longitude and latitude. It also holds the replenish and category values noted on their
     * fields.
     */
    public static class SignInfoListBean {

        private String SchedulingSignTypeID;
        private String SchedulingSignTypeName;
        private String DailySignRecordType;
        private String SignTime;
        private String SignRecordBasePositionName;
        /**
         * The coordinates are strings, so map or distance code must parse them, and nothing here
         * checks their range.
         */
        private String SignRecordBaseLongitude;
        private String SignRecordBaseLatitude;
        private String isReplenish;//是否补签
        private String SchedulingSignTypeCategory;//考勤类别

        public String getSchedulingSignTypeCategory() {
            return SchedulingSignTypeCategory;
        }

        /**
         * The assignment needs no this. because the parameter differs in case from the field.
         */
        public void setSchedulingSignTypeCategory(String schedulingSignTypeCategory) {
            SchedulingSignTypeCategory = schedulingSignTypeCategory;
        }

        public String getIsReplenish() {
            return isReplenish;
        }

        public void setIsReplenish(String isReplenish) {
            this.isReplenish = isReplenish;
        }

        public String getSchedulingSignTypeID() {
            return SchedulingSignTypeID;
        }

        public void setSchedulingSignTypeID(String SchedulingSignTypeID) {
            this.SchedulingSignTypeID = SchedulingSignTypeID;
        }

        public String getSchedulingSignTypeName() {
            return SchedulingSignTypeName;
        }

        public void setSchedulingSignTypeName(String SchedulingSignTypeName) {
            this.SchedulingSignTypeName = SchedulingSignTypeName;
        }

        public String getDailySignRecordType() {
            return DailySignRecordType;
        }

        public void setDailySignRecordType(String DailySignRecordType) {
            this.DailySignRecordType = DailySignRecordType;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public String getSignRecordBasePositionName() {
            return SignRecordBasePositionName;
        }

        public void setSignRecordBasePositionName(String SignRecordBasePositionName) {
            this.SignRecordBasePositionName = SignRecordBasePositionName;
        }

        public String getSignRecordBaseLongitude() {
            return SignRecordBaseLongitude;
        }

        public void setSignRecordBaseLongitude(String SignRecordBaseLongitude) {
            this.SignRecordBaseLongitude = SignRecordBaseLongitude;
        }

        public String getSignRecordBaseLatitude() {
            return SignRecordBaseLatitude;
        }

        public void setSignRecordBaseLatitude(String SignRecordBaseLatitude) {
            this.SignRecordBaseLatitude = SignRecordBaseLatitude;
        }
    }
}
