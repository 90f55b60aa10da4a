/*
 * Holds the list of filter conditions for a multi-evaluation search, each with an ID, a display
 * name and a local select flag. toString prints the list through each entry's own toString.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.util.List;

public class SearchMultiEvaluationConditionListResult {

    private List<MultiEvaluationConditionListBean> multiEvaluationConditionList;

    public List<MultiEvaluationConditionListBean> getMultiEvaluationConditionList() {
        return multiEvaluationConditionList;
    }

    public void setMultiEvaluationConditionList(List<MultiEvaluationConditionListBean> multiEvaluationConditionList) {
        this.multiEvaluationConditionList = multiEvaluationConditionList;
    }

    @Override
    public String toString() {
        return "SearchMultiEvaluationConditionListResult{" +
                "multiEvaluationConditionList=" + multiEvaluationConditionList +
                '}';
    }

    public static class MultiEvaluationConditionListBean {
        /**
         * ConditionID : 1
         * ConditionName : 未评价问卷
         */
        private boolean select; // 是否被选中

        /**
         * Kept as a String, so the sample's ID 1 arrives as "1" and is compared as text.
         */
        private String ConditionID;
        private String ConditionName;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getConditionID() {
            return ConditionID;
        }

        public void setConditionID(String ConditionID) {
            this.ConditionID = ConditionID;
        }

        public String getConditionName() {
            return ConditionName;
        }

        public void setConditionName(String ConditionName) {
            this.ConditionName = ConditionName;
        }

        @Override
        public String toString() {
            return "MultiEvaluationConditionListBean{" +
                    "ConditionID='" + ConditionID + '\'' +
                    ", ConditionName='" + ConditionName + '\'' +
                    ", select=" + select +
                    '}';
        }
    }
}
