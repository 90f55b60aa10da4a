/*
 * Holds one month of daily sign data as a list of days. Each day carries a display text,
 * scheduling info, a flag for sign records in other departments and its own list of SignInfo
 * records. SignInfo is also used as the element type of the sign list in
 * SearchArrangementListResult, so a change to its fields affects both results. Each sign record
 * holds its ID, department, record type, sign time, base position name and coordinates, sign type
 * names, a leave flag, a replenish flag and a take-off reason. All values are strings, and every
 * list stays null until it is set. Both record classes are inner classes that implement
 * Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

import java.io.Serializable;
import java.util.List;

public class SearchSchedulingDailySignOfMonthResult {
    /**
     * Null until set. The setter keeps the caller's list reference, so both refer to one list.
     */
    private List<DaySign> dayList;

    public List<DaySign> getDayList() {
        return dayList;
    }

    public void setDayList(List<DaySign> dayList) {
        this.dayList = dayList;
    }


    /**
     * An inner class, so each day holds a reference to its enclosing month result and needs one to
     * be created directly.
     */
    public class DaySign implements Serializable{
        /**
         * Unlike the sign record fields, the day fields use lowercase names in step with their
         * accessors.
         */
        private String dayText;
        private String daySchedulingInfo;
        /**
         * A flag held as text, not boolean. Callers compare its string value, and a null means it
         * was never set.
         */
        private String hasOtherDepartmentSignRecord;
        /**
         * Each day has its own nested list of sign records, so the data forms two levels: days,
         * then signs within a day.
         */
        private List<SignInfo> signInfoList;

        public String getDayText() {
            return dayText;
        }

        public void setDayText(String dayText) {
            this.dayText = dayText;
        }

        public String getDaySchedulingInfo() {
            return daySchedulingInfo;
        }

        public void setDaySchedulingInfo(String daySchedulingInfo) {
            this.daySchedulingInfo = daySchedulingInfo;
        }

        public String getHasOtherDepartmentSignRecord() {
            return hasOtherDepartmentSignRecord;
        }

        public void setHasOtherDepartmentSignRecord(String hasOtherDepartmentSignRecord) {
            this.hasOtherDepartmentSignRecord = hasOtherDepartmentSignRecord;
        }

        public List<SignInfo>  getSignInfoList() {
            return signInfoList;
        }

        public void setSignInfoList(List<SignInfo>  signInfoList) {
            this.signInfoList = signInfoList;
        }
    }


    /**
     * An inner class, so building one outside this file needs an outer month result instance,
     * including when it is used for the arrangement result's sign list.
     */
    public class SignInfo implements Serializable{
        private String DailySignRecordID;
        private String DepartmentID;
        private String DailySignRecordType;
        /**
         * The two flags here, isApprovalLeave and isReplenish, start with lowercase letters while
         * most of the other fields are capitalized. Their accessors are getIsApprovalLeave and
         * getIsReplenish.
         */
        private String isApprovalLeave;
        private String SignTime;
        private String isReplenish;
        private String SignRecordBasePositionName;
        /**
         * Longitude and latitude are strings. Convert them, for example with Double.parseDouble,
         * before any distance or map use, and guard against null or non-numeric text.
         */
        private String SignRecordBaseLongitude;
        private String SignRecordBaseLatitude;
        /**
         * SchedulingSignTypeName and SignTypeTimeName are two separate display names with nothing
         * linking them. The first also appears under the same name in the scheduling entries of
         * the arrangement result.
         */
        private String SchedulingSignTypeName;
        private String takeOffReason;
        private String SignTypeTimeName;
        private String DepartmentName;

        public String getDailySignRecordID() {
            return DailySignRecordID;
        }

        public void setDailySignRecordID(String dailySignRecordID) {
            DailySignRecordID = dailySignRecordID;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getDailySignRecordType() {
            return DailySignRecordType;
        }

        public void setDailySignRecordType(String dailySignRecordType) {
            DailySignRecordType = dailySignRecordType;
        }

        public String getIsApprovalLeave() {
            return isApprovalLeave;
        }

        public void setIsApprovalLeave(String isApprovalLeave) {
            this.isApprovalLeave = isApprovalLeave;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String signTime) {
            SignTime = signTime;
        }

        public String getIsReplenish() {
            return isReplenish;
        }

        public void setIsReplenish(String isReplenish) {
            this.isReplenish = isReplenish;
        }

        public String getSignRecordBasePositionName() {
            return SignRecordBasePositionName;
        }

        public void setSignRecordBasePositionName(String signRecordBasePositionName) {
            SignRecordBasePositionName = signRecordBasePositionName;
        }

        public String getSignRecordBaseLongitude() {
            return SignRecordBaseLongitude;
        }

        public void setSignRecordBaseLongitude(String signRecordBaseLongitude) {
            SignRecordBaseLongitude = signRecordBaseLongitude;
        }

        public String getSignRecordBaseLatitude() {
            return SignRecordBaseLatitude;
        }

        public void setSignRecordBaseLatitude(String signRecordBaseLatitude) {
            SignRecordBaseLatitude = signRecordBaseLatitude;
        }

        public String getSchedulingSignTypeName() {
            return SchedulingSignTypeName;
        }

        public void setSchedulingSignTypeName(String schedulingSignTypeName) {
            SchedulingSignTypeName = schedulingSignTypeName;
        }

        public String getTakeOffReason() {
            return takeOffReason;
        }

        public void setTakeOffReason(String takeOffReason) {
            this.takeOffReason = takeOffReason;
        }

        public String getSignTypeTimeName() {
            return SignTypeTimeName;
        }

        public void setSignTypeTimeName(String signTypeTimeName) {
            SignTypeTimeName = signTypeTimeName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }
    }
}
