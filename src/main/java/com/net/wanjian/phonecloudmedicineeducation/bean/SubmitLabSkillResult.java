/*
 * Wraps a list of training type entries, each with an id, name, average time and content detail
 * held as Strings behind plain accessors; no values are checked or converted.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SubmitLabSkillResult {

    private List<TrainTypeListBean> trainTypeList;

    /**
     * Returns the stored list reference, or null if setTrainTypeList was never called.
     */
    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    /**
     * Unlike the lab reservation entry classes, this nested type does not implement Serializable.
     */
    public static class TrainTypeListBean {

        private String TrainTypeID;
        private String TrainTypeName;
        /**
         * Average time is text, so a value such as "30" must be parsed before use as a number.
         */
        private String TrainTypeAverageTime;
        private String TrainTypeContentDetail;

        public String getTrainTypeID() {
            return TrainTypeID;
        }

        public void setTrainTypeID(String TrainTypeID) {
            this.TrainTypeID = TrainTypeID;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String TrainTypeName) {
            this.TrainTypeName = TrainTypeName;
        }

        public String getTrainTypeAverageTime() {
            return TrainTypeAverageTime;
        }

        public void setTrainTypeAverageTime(String TrainTypeAverageTime) {
            this.TrainTypeAverageTime = TrainTypeAverageTime;
        }

        public String getTrainTypeContentDetail() {
            return TrainTypeContentDetail;
        }

        public void setTrainTypeContentDetail(String TrainTypeContentDetail) {
            this.TrainTypeContentDetail = TrainTypeContentDetail;
        }
    }
}
