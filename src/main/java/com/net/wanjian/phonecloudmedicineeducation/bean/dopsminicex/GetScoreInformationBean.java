/*
 * Carries a mark sheet that is still to be scored. A wrapper holds a token and one sheet, and the
 * sheet holds its ID, name, two type strings and a list of items. Each item has an ID, text, a
 * minimum and maximum score as strings, and an int cacheScore. Only the item class is
 * Serializable, so an item can go through Java serialization on its own, but the enclosing sheet
 * and wrapper cannot.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

import java.io.Serializable;
import java.util.List;

public class GetScoreInformationBean {

    private String token;
    private EvaluationMarkSheetBean evaluationMarkSheet;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public EvaluationMarkSheetBean getEvaluationMarkSheet() {
        return evaluationMarkSheet;
    }

    public void setEvaluationMarkSheet(EvaluationMarkSheetBean evaluationMarkSheet) {
        this.evaluationMarkSheet = evaluationMarkSheet;
    }

    /**
     * Does not implement Serializable, unlike its item class, so writing a sheet with
     * ObjectOutputStream fails with NotSerializableException.
     */
    public static class EvaluationMarkSheetBean {

        private String MarkSheetID;
        private String MarkSheetName;
        /**
         * Application type and score type are opaque strings; no allowed values are checked or
         * listed here.
         */
        private String MarkSheetApplicationType;
        private String MarkSheetScoreType;
        private List<EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList;

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String MarkSheetID) {
            this.MarkSheetID = MarkSheetID;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String MarkSheetName) {
            this.MarkSheetName = MarkSheetName;
        }

        public String getMarkSheetApplicationType() {
            return MarkSheetApplicationType;
        }

        public void setMarkSheetApplicationType(String MarkSheetApplicationType) {
            this.MarkSheetApplicationType = MarkSheetApplicationType;
        }

        public String getMarkSheetScoreType() {
            return MarkSheetScoreType;
        }

        public void setMarkSheetScoreType(String MarkSheetScoreType) {
            this.MarkSheetScoreType = MarkSheetScoreType;
        }

        public List<EvaluationMarkSheetItemListBean> getEvaluationMarkSheetItemList() {
            return evaluationMarkSheetItemList;
        }

        public void setEvaluationMarkSheetItemList(List<EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList) {
            this.evaluationMarkSheetItemList = evaluationMarkSheetItemList;
        }

        /**
         * An item can be serialized on its own because every field it holds, the Strings and the
         * int, is itself serializable.
         */
        public static class EvaluationMarkSheetItemListBean implements Serializable{

            private String MarkSheetItemID;
            private String MarkSheetItemContent;
            /**
             * Min and max are strings, so a range check must parse them first; for example parse
             * "0" and "10", then test 0 <= cacheScore <= 10.
             */
            private String MarkSheetItemMinScore;
            private String MarkSheetItemMaxScore;
            /**
             * The only int field here, so it starts at 0 rather than null, and an item never
             * scored reads the same as one scored 0.
             */
            private int cacheScore;

            public int getCacheScore() {
                return cacheScore;
            }

            /**
             * Stores any int as given, with no clamp to the item's minimum or maximum score.
             */
            public void setCacheScore(int cacheScore) {
                this.cacheScore = cacheScore;
            }

            public String getMarkSheetItemID() {
                return MarkSheetItemID;
            }

            public void setMarkSheetItemID(String MarkSheetItemID) {
                this.MarkSheetItemID = MarkSheetItemID;
            }

            public String getMarkSheetItemContent() {
                return MarkSheetItemContent;
            }

            public void setMarkSheetItemContent(String MarkSheetItemContent) {
                this.MarkSheetItemContent = MarkSheetItemContent;
            }

            public String getMarkSheetItemMinScore() {
                return MarkSheetItemMinScore;
            }

            public void setMarkSheetItemMinScore(String MarkSheetItemMinScore) {
                this.MarkSheetItemMinScore = MarkSheetItemMinScore;
            }

            public String getMarkSheetItemMaxScore() {
                return MarkSheetItemMaxScore;
            }

            public void setMarkSheetItemMaxScore(String MarkSheetItemMaxScore) {
                this.MarkSheetItemMaxScore = MarkSheetItemMaxScore;
            }
        }
    }
}
