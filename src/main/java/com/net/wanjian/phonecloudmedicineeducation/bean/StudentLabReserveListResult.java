/*
 * Holds one page of current lab reservation entries: a token, a page index, a total count and a
 * list of nested entries, all stored and returned unchanged by plain accessors. It extends
 * BaseResult, so it also carries whatever that type declares. Each entry records the reservation's
 * identity, times, role values and person counts, all as Strings, so any comparison or arithmetic
 * on them needs parsing first.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

public class StudentLabReserveListResult extends BaseResult {

    /**
     * All three top-level values are text, so pageIndex and totalCount need parsing before use as
     * numbers.
     */
    private String token;
    private String pageIndex;
    private String totalCount;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the held list reference itself, which is null until the setter runs; an empty list
     * and a missing list are different cases for callers.
     */
    public List<CurrentLabReserveListBean> getCurrentLabReserveList() {
        return currentLabReserveList;
    }

    public void setCurrentLabReserveList(List<CurrentLabReserveListBean> currentLabReserveList) {
        this.currentLabReserveList = currentLabReserveList;
    }

    private List<CurrentLabReserveListBean> currentLabReserveList;

    /**
     * Implements Serializable and has only String fields, so one entry can be written by Java
     * serialization on its own.
     */
    public static class CurrentLabReserveListBean implements Serializable {

        /**
         * Values such as IsCreater are held as text rather than boolean, so a test on them is a
         * string comparison, and a null field must be handled before calling equals on it.
         */
        private String IsCreater;
        private String IsGuideTeacher;
        private String EventState;
        private String LabReserveIsFreeReserve;
        private String LabReserveType;

        /**
         * Open, close and end times are plain strings with no parsing here, so their format is
         * whatever the setter received.
         */
        private String LabReserveID;
        private String LabReserveName;
        private String TrainTypeNameArray;
        private String LabReserveEndTime;
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;

        /**
         * Person counts are strings, so compare them only after parsing: as text
         * "9".compareTo("10") is positive even though 9 is less than 10, so a current count of "9"
         * against a maximum of "10" would rank as the larger value if compared as strings.
         */
        private String LabReserveMinPerson;
        private String LabReserveMaxPerson;
        private String LabReserveCurrentPerson;
        private String IsExistGuideTeacher;
        /**
         * LabReserveStatus and EventState are separate fields with separate accessors, and setting
         * one leaves the other unchanged.
         */
        private String LabReserveStatus;

        public String getIsCreater() {
            return IsCreater;
        }

        public void setIsCreater(String isCreater) {
            IsCreater = isCreater;
        }

        public String getIsGuideTeacher() {
            return IsGuideTeacher;
        }

        public void setIsGuideTeacher(String isGuideTeacher) {
            IsGuideTeacher = isGuideTeacher;
        }

        public String getEventState() {
            return EventState;
        }

        public void setEventState(String eventState) {
            EventState = eventState;
        }

        public String getLabReserveIsFreeReserve() {
            return LabReserveIsFreeReserve;
        }

        public void setLabReserveIsFreeReserve(String labReserveIsFreeReserve) {
            LabReserveIsFreeReserve = labReserveIsFreeReserve;
        }

        public String getLabReserveType() {
            return LabReserveType;
        }

        public void setLabReserveType(String labReserveType) {
            LabReserveType = labReserveType;
        }

        public String getLabReserveMinPerson() {
            return LabReserveMinPerson;
        }

        public void setLabReserveMinPerson(String labReserveMinPerson) {
            LabReserveMinPerson = labReserveMinPerson;
        }

        public String getLabReserveMaxPerson() {
            return LabReserveMaxPerson;
        }

        public void setLabReserveMaxPerson(String labReserveMaxPerson) {
            LabReserveMaxPerson = labReserveMaxPerson;
        }

        public String getLabReserveCurrentPerson() {
            return LabReserveCurrentPerson;
        }

        public void setLabReserveCurrentPerson(String labReserveCurrentPerson) {
            LabReserveCurrentPerson = labReserveCurrentPerson;
        }

        public String getLabReserveID() {
            return LabReserveID;
        }

        public void setLabReserveID(String labReserveID) {
            LabReserveID = labReserveID;
        }

        public String getLabReserveName() {
            return LabReserveName;
        }

        public void setLabReserveName(String labReserveName) {
            LabReserveName = labReserveName;
        }

        public String getTrainTypeNameArray() {
            return TrainTypeNameArray;
        }

        public void setTrainTypeNameArray(String trainTypeNameArray) {
            TrainTypeNameArray = trainTypeNameArray;
        }

        public String getLabReserveEndTime() {
            return LabReserveEndTime;
        }

        public void setLabReserveEndTime(String labReserveEndTime) {
            LabReserveEndTime = labReserveEndTime;
        }

        public String getLabReserveOpenTime() {
            return LabReserveOpenTime;
        }

        public void setLabReserveOpenTime(String labReserveOpenTime) {
            LabReserveOpenTime = labReserveOpenTime;
        }

        public String getLabReserveCloseTime() {
            return LabReserveCloseTime;
        }

        public void setLabReserveCloseTime(String labReserveCloseTime) {
            LabReserveCloseTime = labReserveCloseTime;
        }

        public String getIsExistGuideTeacher() {
            return IsExistGuideTeacher;
        }

        public void setIsExistGuideTeacher(String isExistGuideTeacher) {
            IsExistGuideTeacher = isExistGuideTeacher;
        }

        public String getLabReserveStatus() {
            return LabReserveStatus;
        }

        public void setLabReserveStatus(String labReserveStatus) {
            LabReserveStatus = labReserveStatus;
        }
    }
}
