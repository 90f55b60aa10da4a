/*
 * Holds a list of training types, each with an ID, a name, an average time kept as an unparsed
 * String, and a selection flag. The flag starts false and is independent of the other fields, so
 * it can mark which entries are chosen, and each entry is Serializable on its own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

public class SearchLabReserveTrainTypeListResult {

    private List<TrainTypeListBean> trainTypeList;

    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    public static class TrainTypeListBean implements Serializable{

        private String TrainTypeID;
        private String TrainTypeName;
        private String TrainTypeAverageTime;
        /**
         * Defaults to false and is read and written through isSelect/setSelect; no data field
         * changes it.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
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
