/*
 * Holds a list of mark-sheet input items for a trainee, each with an ID, an item name and an input
 * result stored as Strings; the list and each item are reached only through plain getters and
 * setters with no checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class TraineeSearchMarkSheetInputItem {

    /**
     * markSheetInputItemList : [{"TraineeMarkSheetInputItemID":"主键ID","MarkSheetInputItemName":"选项名称","InputResult":"输入结果"}]
     */

    private List<Item> markSheetInputItemList;

    /**
     * Null until set; returns the stored list, not a copy.
     */
    public List<Item> getMarkSheetInputItemList() {
        return markSheetInputItemList;
    }

    public void setMarkSheetInputItemList(List<Item> markSheetInputItemList) {
        this.markSheetInputItemList = markSheetInputItemList;
    }

    /**
     * An inner, non-static class: each Item keeps a reference to an enclosing
     * TraineeSearchMarkSheetInputItem, so code outside it must create one as outer.new Item().
     */
    public class Item {
        /**
         * TraineeMarkSheetInputItemID : 主键ID
         * MarkSheetInputItemName : 选项名称
         * InputResult : 输入结果
         */

        private String TraineeMarkSheetInputItemID;
        private String MarkSheetInputItemName;
        private String InputResult;

        public String getTraineeMarkSheetInputItemID() {
            return TraineeMarkSheetInputItemID;
        }

        public void setTraineeMarkSheetInputItemID(String traineeMarkSheetInputItemID) {
            TraineeMarkSheetInputItemID = traineeMarkSheetInputItemID;
        }

        public String getMarkSheetInputItemName() {
            return MarkSheetInputItemName;
        }

        public void setMarkSheetInputItemName(String markSheetInputItemName) {
            MarkSheetInputItemName = markSheetInputItemName;
        }

        public String getInputResult() {
            return InputResult;
        }

        public void setInputResult(String inputResult) {
            InputResult = inputResult;
        }
    }
}
