/*
 * Holds one page of past lab reservation entries as plain data: three top-level text values and a
 * list of nested entry objects, each filled and read only through getters and setters. Nothing is
 * computed or checked, and every value, including page position and total count, is kept as a
 * String, so callers must parse numbers themselves. Only the nested entry type implements
 * Serializable, so a single entry can go through Java serialization while the enclosing result
 * cannot.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the current-reservation result, this class extends no base type, so it carries only the
 * fields declared here.
 */
public class StudentHistoryLabReserveResult {

    private String token;
    /**
     * pageIndex and totalCount are text; for example a totalCount of "25" must be parsed with
     * Integer.parseInt before any arithmetic, and that parse throws on null or non-digit text.
     */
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
     * Returns the stored list itself, not a copy, so edits made through it change this object; it
     * is null until setPastLabReserveList is called.
     */
    public List<PastLabReserveListBean> getPastLabReserveList() {
        return pastLabReserveList;
    }

    public void setPastLabReserveList(List<PastLabReserveListBean> pastLabReserveList) {
        this.pastLabReserveList = pastLabReserveList;
    }

    private List<PastLabReserveListBean> pastLabReserveList;

    /**
     * Implementing Serializable lets an entry be written with ObjectOutputStream on its own, and
     * all its fields are Strings, which are themselves serializable.
     */
    public static class PastLabReserveListBean implements Serializable {

        /**
         * Field names start with a capital letter and differ from the setters' lower-case
         * parameter names, so each setter assigns without this.
         */
        private String IsExistGuideTeacher;
        private String LabReserveID;
        private String LabReserveName;
        private String TrainTypeNameArray;
        private String LabReserveEndTime;
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;

        private String LabReserveMemberCorrectLength;
        private String LabReserveMemberID;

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

        public String getLabReserveMemberCorrectLength() {
            return LabReserveMemberCorrectLength;
        }

        public void setLabReserveMemberCorrectLength(String labReserveMemberCorrectLength) {
            LabReserveMemberCorrectLength = labReserveMemberCorrectLength;
        }

        public String getLabReserveMemberID() {
            return LabReserveMemberID;
        }

        public void setLabReserveMemberID(String labReserveMemberID) {
            LabReserveMemberID = labReserveMemberID;
        }
    }
}
