/*
 * Holds the list of training types. Each one has an ID, a name and a select flag that starts false
 * and changes only through setSelect, so a caller can mark which type is chosen.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class OpenLabTab {
    private List<TrainTypeListBean> TrainTypeList;

    public List<TrainTypeListBean> getTrainTypeList() {
        return TrainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> TrainTypeList) {
        this.TrainTypeList = TrainTypeList;
    }

    public static class TrainTypeListBean {
        private String TrainTypeID;
        private String TrainTypeName;
        /**
         * The flag is separate for each element. Nothing here clears the others when one is set,
         * so keeping a single selection is up to the caller.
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
    }
}
