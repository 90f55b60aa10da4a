/*
 * Carries one page of a lab reservation list: paging values, a token and a list of summary beans,
 * on top of whatever BaseResult adds. Each LabReserveListBean is a flat summary of a reservation,
 * with its training types as a single string rather than nested objects, and it is Serializable,
 * so an entry can be passed on through Java serialization. Paging values are strings, so callers
 * parse them before any arithmetic; all fields and the list stay null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

public class LabReserveListReturn extends BaseResult {

    /**
     * Both paging values are text: a totalCount of "25" must go through Integer.parseInt to become
     * 25 before it can be compared with a count of loaded items, and null or non-numeric text
     * makes that parse throw.
     */
    private String pageIndex;
    private String totalCount;
    private String token;
    private List<LabReserveListBean> labReserveList;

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

    public List<LabReserveListBean> getLabReserveList() {
        return labReserveList;
    }

    public void setLabReserveList(List<LabReserveListBean> labReserveList) {
        this.labReserveList = labReserveList;
    }

    @Override
    public String toString() {
        // The text begins with "DataBean{", so logs should be searched for that label, not the
        // class name; only these four fields appear, none from BaseResult, and the list part comes
        // from the list's own toString, which for standard lists prints each entry through
        // LabReserveListBean.toString.
        return "DataBean{token='" + token + '\'' + ", pageIndex='" + pageIndex + '\'' + ", totalCount='" + totalCount + '\'' + ", labReserveList=" + labReserveList + '}';
    }

    /**
     * Every field is a String, so the whole bean serializes; no serialVersionUID is declared, so
     * the JVM derives one from the class shape, and adding or removing a field stops older
     * serialized copies from reading back.
     */
    public static class LabReserveListBean implements Serializable {

        private String LabReserveID;
        private String LabReserveName;
        /**
         * Training types arrive already joined into one string, unlike the nested train-type lists
         * of the detail result; this class does no splitting.
         */
        private String TrainTypeNameArray;
        private String LabReserveMinPerson;
        private String LabReserveMaxPerson;
        private String LabReserveCurrentPerson;
        private String LabReserveEndTime;
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;

        private String LabReserveType;
        private String LabReserveStatus;
        private String IsExistGuideTeacher;

        public String getLabReserveStatus() {
            return LabReserveStatus;
        }

        public void setLabReserveStatus(String labReserveStatus) {
            LabReserveStatus = labReserveStatus;
        }

        public String getLabReserveType() {
            return LabReserveType;
        }

        public void setLabReserveType(String labReserveType) {
            LabReserveType = labReserveType;
        }

        public String getLabReserveIsFreeReserve() {
            return LabReserveIsFreeReserve;
        }

        public void setLabReserveIsFreeReserve(String labReserveIsFreeReserve) {
            LabReserveIsFreeReserve = labReserveIsFreeReserve;
        }

        /**
         * Declared after its accessors, which has no effect: it is still an ordinary instance
         * field, null until set.
         */
        private String LabReserveIsFreeReserve;


        public String getLabReserveID() {
            return LabReserveID;
        }

        public void setLabReserveID(String LabReserveID) {
            this.LabReserveID = LabReserveID;
        }

        public String getLabReserveName() {
            return LabReserveName;
        }

        public void setLabReserveName(String LabReserveName) {
            this.LabReserveName = LabReserveName;
        }

        public String getTrainTypeNameArray() {
            return TrainTypeNameArray;
        }

        public void setTrainTypeNameArray(String trainTypeNameArray) {
            TrainTypeNameArray = trainTypeNameArray;
        }

        public String getLabReserveMinPerson() {
            return LabReserveMinPerson;
        }

        public void setLabReserveMinPerson(String LabReserveMinPerson) {
            this.LabReserveMinPerson = LabReserveMinPerson;
        }

        public String getLabReserveMaxPerson() {
            return LabReserveMaxPerson;
        }

        public void setLabReserveMaxPerson(String LabReserveMaxPerson) {
            this.LabReserveMaxPerson = LabReserveMaxPerson;
        }

        public String getLabReserveCurrentPerson() {
            return LabReserveCurrentPerson;
        }

        public void setLabReserveCurrentPerson(String LabReserveCurrentPerson) {
            this.LabReserveCurrentPerson = LabReserveCurrentPerson;
        }

        public String getLabReserveEndTime() {
            return LabReserveEndTime;
        }

        public void setLabReserveEndTime(String LabReserveEndTime) {
            this.LabReserveEndTime = LabReserveEndTime;
        }

        public String getLabReserveOpenTime() {
            return LabReserveOpenTime;
        }

        public void setLabReserveOpenTime(String LabReserveOpenTime) {
            this.LabReserveOpenTime = LabReserveOpenTime;
        }

        public String getLabReserveCloseTime() {
            return LabReserveCloseTime;
        }

        public void setLabReserveCloseTime(String LabReserveCloseTime) {
            this.LabReserveCloseTime = LabReserveCloseTime;
        }

        public String getIsExistGuideTeacher() {
            return IsExistGuideTeacher;
        }

        public void setIsExistGuideTeacher(String isExistGuideTeacher) {
            IsExistGuideTeacher = isExistGuideTeacher;
        }

        @Override
        public String toString() {
            // Covers ten fields; LabReserveType, LabReserveStatus and LabReserveIsFreeReserve are
            // left out, so they never show in this text.
            return "LabReserveListBean{" + "LabReserveID='" + LabReserveID + '\'' + ", LabReserveName='" + LabReserveName + '\'' + ", TrainTypeNameArray='" + TrainTypeNameArray + '\'' + ", LabReserveMinPerson='" + LabReserveMinPerson + '\'' + ", LabReserveMaxPerson='" + LabReserveMaxPerson + '\'' + ", LabReserveCurrentPerson='" + LabReserveCurrentPerson + '\'' + ", LabReserveEndTime='" + LabReserveEndTime + '\'' + ", LabReserveOpenTime='" + LabReserveOpenTime + '\'' + ", LabReserveCloseTime='" + LabReserveCloseTime + '\'' + ", IsExistGuideTeacher='" + IsExistGuideTeacher + '\'' + '}';
        }
    }
}
