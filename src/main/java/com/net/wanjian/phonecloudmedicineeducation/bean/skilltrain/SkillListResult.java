package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this result also writes each list element, so TrainTypeListBean has to be
 * Serializable too. An element that is not serializable would make the write fail.
 */
public class SkillListResult implements Serializable {


    private List<TrainTypeListBean> trainTypeList;

    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    /**
     * No serialVersionUID is declared, so changing the fields changes the derived one and breaks
     * reading of earlier serialized data.
     */
    public static class TrainTypeListBean implements Serializable {

        private String TrainTypeID;
        private String TrainTypeName;
        private String TrainTypeAverageTime;
        /**
         * The field is named isSelect, but its accessors are isSelect() and setSelect(), so the
         * bean-style property is "select". It starts as false.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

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
    }
}
