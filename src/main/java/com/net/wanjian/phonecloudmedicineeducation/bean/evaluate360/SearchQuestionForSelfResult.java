/*
 * Holds a paging result: pageIndex and totalCount as Strings, plus a list of
 * QuestionnaireStrategyListBean entries. Each entry has nine String fields, with one getter and
 * one setter apiece. Nothing is computed or checked: setters overwrite, getters return the stored
 * reference, and anything never set reads as null. Because both paging numbers are Strings,
 * comparing totalCount "25" with a list size of 10 needs Integer.parseInt first, which throws on
 * null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.util.List;

public class SearchQuestionForSelfResult {
    /**
     * pageIndex and totalCount are lower-case while the entry fields start with capitals, and each
     * accessor name follows its field as spelled.
     */
    private String pageIndex;
    private String totalCount;
    /**
     * Null until set. The setter keeps the caller's list object rather than a copy.
     */
    private List<QuestionnaireStrategyListBean> questionnaireStrategyList;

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

    public List<QuestionnaireStrategyListBean> getQuestionnaireStrategyList() {
        return questionnaireStrategyList;
    }

    public void setQuestionnaireStrategyList(List<QuestionnaireStrategyListBean> questionnaireStrategyList) {
        this.questionnaireStrategyList = questionnaireStrategyList;
    }

    /**
     * Static nested, so entries need no enclosing result and can be built on their own.
     */
    public static class QuestionnaireStrategyListBean {
        private String QuestionnaireStrategyID;
        private String QuestionnaireStrategyName;
        /**
         * The times are opaque Strings. No method here parses them or checks that the start comes
         * before the end.
         */
        private String QuestionnaireStrategyStartTime;
        private String QuestionnaireStrategyEndTime;
        private String QuestionnaireRecoveryID;
        private String QuestionnaireRecoveryEvaluatedID;
        private String QuestionnaireRecoveryEvaluatedName;
        /**
         * The type is kept as text, and no method maps it to a fixed set of values.
         */
        private String QuestionnaireRecoveryEvaluatedType;
        private String QuestionnaireRecoveryCreateTime;

        public String getQuestionnaireRecoveryCreateTime() {
            return QuestionnaireRecoveryCreateTime;
        }

        public void setQuestionnaireRecoveryCreateTime(String QuestionnaireRecoveryCreateTime) {
            this.QuestionnaireRecoveryCreateTime = QuestionnaireRecoveryCreateTime;
        }

        public String getQuestionnaireRecoveryEvaluatedType() {
            return QuestionnaireRecoveryEvaluatedType;
        }

        public void setQuestionnaireRecoveryEvaluatedType(String QuestionnaireRecoveryEvaluatedType) {
            this.QuestionnaireRecoveryEvaluatedType = QuestionnaireRecoveryEvaluatedType;
        }

        public String getQuestionnaireRecoveryID() {
            return QuestionnaireRecoveryID;
        }

        public void setQuestionnaireRecoveryID(String QuestionnaireRecoveryID) {
            this.QuestionnaireRecoveryID = QuestionnaireRecoveryID;
        }

        public String getQuestionnaireStrategyID() {
            return QuestionnaireStrategyID;
        }

        public void setQuestionnaireStrategyID(String QuestionnaireStrategyID) {
            this.QuestionnaireStrategyID = QuestionnaireStrategyID;
        }

        public String getQuestionnaireStrategyName() {
            return QuestionnaireStrategyName;
        }

        public void setQuestionnaireStrategyName(String QuestionnaireStrategyName) {
            this.QuestionnaireStrategyName = QuestionnaireStrategyName;
        }

        public String getQuestionnaireStrategyStartTime() {
            return QuestionnaireStrategyStartTime;
        }

        public void setQuestionnaireStrategyStartTime(String QuestionnaireStrategyStartTime) {
            this.QuestionnaireStrategyStartTime = QuestionnaireStrategyStartTime;
        }

        public String getQuestionnaireStrategyEndTime() {
            return QuestionnaireStrategyEndTime;
        }

        public void setQuestionnaireStrategyEndTime(String QuestionnaireStrategyEndTime) {
            this.QuestionnaireStrategyEndTime = QuestionnaireStrategyEndTime;
        }

        public String getQuestionnaireRecoveryEvaluatedID() {
            return QuestionnaireRecoveryEvaluatedID;
        }

        public void setQuestionnaireRecoveryEvaluatedID(String QuestionnaireRecoveryEvaluatedID) {
            this.QuestionnaireRecoveryEvaluatedID = QuestionnaireRecoveryEvaluatedID;
        }

        public String getQuestionnaireRecoveryEvaluatedName() {
            return QuestionnaireRecoveryEvaluatedName;
        }

        public void setQuestionnaireRecoveryEvaluatedName(String QuestionnaireRecoveryEvaluatedName) {
            this.QuestionnaireRecoveryEvaluatedName = QuestionnaireRecoveryEvaluatedName;
        }
    }
}
