/*
 * Wraps a response made of a result string and a data block describing evaluations. The data block
 * carries a token, paging fields, a result type, a praise degree, and three lists. These are
 * evaluation tables, each with its time, evaluator, average score, text and per-item name-score
 * pairs; counts of evaluators per result type; and comprehensive per-item values. All values are
 * kept as strings and nothing is derived here, so any sums, averages or percentages shown to a
 * user come from parsing the stored text.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class SearchEvaluateDetailsResult {

    private String result;
    /**
     * Null until setData runs; callers must check it before reading any nested field.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;
        /**
         * Page index and total count are text, so to tell whether more pages remain a caller
         * parses both, and a null or non-numeric value makes that parse fail.
         */
        private String PageIndex;
        private String TotalCount;
        /**
         * The data block and each category count both have a ResultType string. Nothing here links
         * the two, so matching a category to the current type is a text comparison done by the
         * caller.
         */
        private String ResultType;
        /**
         * Praise degree is stored as given, with no range or format enforced.
         */
        private String DegreePraise;
        private List<EvaluationTableListBean> EvaluationTableList;
        /**
         * One entry per result type with its evaluator count; summing the counts (for example, "3"
         * and "5" parsed to 8) is left to the caller.
         */
        private List<EvaluationCategoryCountBean> EvaluationCategoryCount;
        private List<ComprehensiveEvaluationItemListBean> ComprehensiveEvaluationItemList;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String PageIndex) {
            this.PageIndex = PageIndex;
        }

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public String getResultType() {
            return ResultType;
        }

        public void setResultType(String ResultType) {
            this.ResultType = ResultType;
        }

        public String getDegreePraise() {
            return DegreePraise;
        }

        public void setDegreePraise(String DegreePraise) {
            this.DegreePraise = DegreePraise;
        }

        public List<EvaluationTableListBean> getEvaluationTableList() {
            return EvaluationTableList;
        }

        public void setEvaluationTableList(List<EvaluationTableListBean> EvaluationTableList) {
            this.EvaluationTableList = EvaluationTableList;
        }

        public List<EvaluationCategoryCountBean> getEvaluationCategoryCount() {
            return EvaluationCategoryCount;
        }

        public void setEvaluationCategoryCount(List<EvaluationCategoryCountBean> EvaluationCategoryCount) {
            this.EvaluationCategoryCount = EvaluationCategoryCount;
        }

        public List<ComprehensiveEvaluationItemListBean> getComprehensiveEvaluationItemList() {
            return ComprehensiveEvaluationItemList;
        }

        public void setComprehensiveEvaluationItemList(List<ComprehensiveEvaluationItemListBean> ComprehensiveEvaluationItemList) {
            this.ComprehensiveEvaluationItemList = ComprehensiveEvaluationItemList;
        }

        public static class EvaluationTableListBean {

            private String EvaluationItemValueTime;
            private String EvaluatorUserName;
            /**
             * The average arrives as text alongside the item list and is not recomputed from the
             * item scores here.
             */
            private String EvaluationTableAverageValueResult;
            private String EvaluationTextContentInfo;
            private List<EvaluationItemListBean> EvaluationItemList;

            public String getEvaluationItemValueTime() {
                return EvaluationItemValueTime;
            }

            public void setEvaluationItemValueTime(String EvaluationItemValueTime) {
                this.EvaluationItemValueTime = EvaluationItemValueTime;
            }

            public String getEvaluatorUserName() {
                return EvaluatorUserName;
            }

            public void setEvaluatorUserName(String EvaluatorUserName) {
                this.EvaluatorUserName = EvaluatorUserName;
            }

            public String getEvaluationTableAverageValueResult() {
                return EvaluationTableAverageValueResult;
            }

            public void setEvaluationTableAverageValueResult(String EvaluationTableAverageValueResult) {
                this.EvaluationTableAverageValueResult = EvaluationTableAverageValueResult;
            }

            public String getEvaluationTextContentInfo() {
                return EvaluationTextContentInfo;
            }

            public void setEvaluationTextContentInfo(String EvaluationTextContentInfo) {
                this.EvaluationTextContentInfo = EvaluationTextContentInfo;
            }

            public List<EvaluationItemListBean> getEvaluationItemList() {
                return EvaluationItemList;
            }

            public void setEvaluationItemList(List<EvaluationItemListBean> EvaluationItemList) {
                this.EvaluationItemList = EvaluationItemList;
            }

            /**
             * One scored row inside a single evaluation table; the value is a string, so numeric
             * sorting or averaging needs parsing first.
             */
            public static class EvaluationItemListBean {

                private String EvaluationItemName;
                private String EvaluationItemValueResult;

                public String getEvaluationItemName() {
                    return EvaluationItemName;
                }

                public void setEvaluationItemName(String EvaluationItemName) {
                    this.EvaluationItemName = EvaluationItemName;
                }

                public String getEvaluationItemValueResult() {
                    return EvaluationItemValueResult;
                }

                public void setEvaluationItemValueResult(String EvaluationItemValueResult) {
                    this.EvaluationItemValueResult = EvaluationItemValueResult;
                }
            }
        }

        public static class EvaluationCategoryCountBean {

            private String ResultType;
            private String EvaluationPersonNum;

            public String getResultType() {
                return ResultType;
            }

            public void setResultType(String ResultType) {
                this.ResultType = ResultType;
            }

            public String getEvaluationPersonNum() {
                return EvaluationPersonNum;
            }

            public void setEvaluationPersonNum(String EvaluationPersonNum) {
                this.EvaluationPersonNum = EvaluationPersonNum;
            }
        }

        /**
         * Same name-plus-value shape as EvaluationItemListBean, but held at the data-block level
         * rather than inside one evaluation table.
         */
        public static class ComprehensiveEvaluationItemListBean {

            private String EvaluationItemName;
            private String EventEvaluationItemValue;

            public String getEvaluationItemName() {
                return EvaluationItemName;
            }

            public void setEvaluationItemName(String EvaluationItemName) {
                this.EvaluationItemName = EvaluationItemName;
            }

            public String getEventEvaluationItemValue() {
                return EventEvaluationItemValue;
            }

            public void setEventEvaluationItemValue(String EventEvaluationItemValue) {
                this.EventEvaluationItemValue = EventEvaluationItemValue;
            }
        }
    }
}
