/*
 * Holds a teacher's aggregated evaluation results: summary values for each item, counts of
 * evaluators for each result type, one page of individual evaluation forms with their own item
 * scores, and paging values. Every value, including page index, total count, evaluator counts,
 * averages and scores, is a String, so callers must parse before doing arithmetic and must handle
 * null or non-numeric text. Getters and setters store and return references without checks or
 * copies.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

/**
 * ResultType appears both here and in each category count entry; nothing here links the top-level
 * value to the entries.
 */
public class SearchTeacherEvaluationAllInfoListResult {
    /**
     * 结果类型.
     */
    private String ResultType;
    /**
     * 老师-评价汇总评价项目列表.
     */
    private List<ComprehensiveEvaluationItemListBean> ComprehensiveEvaluationItemList;
    /**
     * 各结果类型的评价人数列表.
     */
    private List<EvaluationCategoryCountBean> EvaluationCategoryCountList;
    /**
     * 评价表列表.
     */
    private List<EvaluationTableListBean> EvaluationTableList;
    /**
     * Paging values kept as text. Compared as strings, "10" sorts before "9", so parse them to
     * numbers before comparing, for example to decide whether more pages remain.
     */
    private String pageIndex;
    private String totalCount;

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

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String resultType) {
        ResultType = resultType;
    }

    /**
     * Returns the stored summary list itself; callers that sort or filter it change what this
     * result holds.
     */
    public List<ComprehensiveEvaluationItemListBean> getComprehensiveEvaluationItemList() {
        return ComprehensiveEvaluationItemList;
    }

    public void setComprehensiveEvaluationItemList(List<ComprehensiveEvaluationItemListBean> comprehensiveEvaluationItemList) {
        ComprehensiveEvaluationItemList = comprehensiveEvaluationItemList;
    }

    public List<EvaluationCategoryCountBean> getEvaluationCategoryCountList() {
        return EvaluationCategoryCountList;
    }

    public void setEvaluationCategoryCountList(List<EvaluationCategoryCountBean> evaluationCategoryCountList) {
        EvaluationCategoryCountList = evaluationCategoryCountList;
    }

    public List<EvaluationTableListBean> getEvaluationTableList() {
        return EvaluationTableList;
    }

    public void setEvaluationTableList(List<EvaluationTableListBean> evaluationTableList) {
        EvaluationTableList = evaluationTableList;
    }

    /**
     * One summary row made of an item name and its value as text; nothing checks that names are
     * unique across rows.
     */
    public static class ComprehensiveEvaluationItemListBean {
        /**
         * 老师-评价汇总评价项目名称.
         */
        private String EvaluationItemName;
        /**
         * 老师-评价汇总评价项目的值.
         */
        private String EventEvaluationItemValue;

        public String getEvaluationItemName() {
            return EvaluationItemName;
        }

        public void setEvaluationItemName(String evaluationItemName) {
            EvaluationItemName = evaluationItemName;
        }

        public String getEventEvaluationItemValue() {
            return EventEvaluationItemValue;
        }

        public void setEventEvaluationItemValue(String eventEvaluationItemValue) {
            EventEvaluationItemValue = eventEvaluationItemValue;
        }
    }

    /**
     * One count for each result type. The count is a String, so totalling the entries needs
     * parsing each one; for example "3" and "4" concatenate to "34" unless they are parsed first.
     */
    public static class EvaluationCategoryCountBean {
        private String ResultType;
        /**
         * 评价人数.
         */
        private String EvaluationPersonNum;

        public String getResultType() {
            return ResultType;
        }

        public void setResultType(String resultType) {
            ResultType = resultType;
        }

        public String getEvaluationPersonNum() {
            return EvaluationPersonNum;
        }

        public void setEvaluationPersonNum(String evaluationPersonNum) {
            EvaluationPersonNum = evaluationPersonNum;
        }
    }

    /**
     * One evaluator's form. The average is supplied as its own field and is not computed from
     * EvaluationItemList, so nothing here guarantees the two agree.
     */
    public static class EvaluationTableListBean {
        /**
         * 评价人的用户身份ID.
         */
        private String UserIdentityID;
        /**
         * 评价人名字.
         */
        private String EvaluatorUserName;
        /**
         * 评价项的时间.
         */
        private String EvaluationItemValueTime;
        /**
         * 评价表的平均分数
         */
        private String EvaluationTableAverageValueResult;
        /**
         * 老师-评价文字内容.
         */
        private String EvaluationTextContentInfo;
        /**
         * 评价列表-老师-每个评价表对应的评价项列表.
         */
        private List<EvaluationItemListBean> EvaluationItemList;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getEvaluatorUserName() {
            return EvaluatorUserName;
        }

        public void setEvaluatorUserName(String evaluatorUserName) {
            EvaluatorUserName = evaluatorUserName;
        }

        /**
         * Time of the evaluation as an unparsed string; sorting forms by it needs parsing by the
         * caller.
         */
        public String getEvaluationItemValueTime() {
            return EvaluationItemValueTime;
        }

        public void setEvaluationItemValueTime(String evaluationItemValueTime) {
            EvaluationItemValueTime = evaluationItemValueTime;
        }

        public String getEvaluationTableAverageValueResult() {
            return EvaluationTableAverageValueResult;
        }

        public void setEvaluationTableAverageValueResult(String evaluationTableAverageValueResult) {
            EvaluationTableAverageValueResult = evaluationTableAverageValueResult;
        }

        public String getEvaluationTextContentInfo() {
            return EvaluationTextContentInfo;
        }

        public void setEvaluationTextContentInfo(String evaluationTextContentInfo) {
            EvaluationTextContentInfo = evaluationTextContentInfo;
        }

        public List<EvaluationItemListBean> getEvaluationItemList() {
            return EvaluationItemList;
        }

        public void setEvaluationItemList(List<EvaluationItemListBean> evaluationItemList) {
            EvaluationItemList = evaluationItemList;
        }

        /**
         * Shares its simple name with the item class nested in SearchEventEvaluateTableResult but
         * is a different type with only a name and a score, so imports must name the right
         * enclosing class.
         */
        public static class EvaluationItemListBean {
            /**
             * 评价列表-老师-每个评价项对应的评价项名称.
             */
            private String EvaluationItemName;
            /**
             * 每个评价项的得分.
             */
            private String EvaluationItemValueResult;

            public String getEvaluationItemName() {
                return EvaluationItemName;
            }

            public void setEvaluationItemName(String evaluationItemName) {
                EvaluationItemName = evaluationItemName;
            }

            /**
             * Score as text; parse it, and allow for null, before using it in a sum or average.
             */
            public String getEvaluationItemValueResult() {
                return EvaluationItemValueResult;
            }

            public void setEvaluationItemValueResult(String evaluationItemValueResult) {
                EvaluationItemValueResult = evaluationItemValueResult;
            }
        }
    }
}
