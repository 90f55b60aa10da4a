/*
 * Holds one page of questionnaire-strategy results: a page index, a total count and the entries on
 * that page. Each entry describes a strategy, its evaluated party, its time span, an evaluator
 * count and an average score. Numbers arrive and are kept as Strings, so any paging or scoring
 * logic must parse them first. The sample block shows page index 0, total count 1 and a single
 * list entry.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.util.List;

public class ForMeEvaluateResult {


    /**
     * pageIndex : 0
     * totalCount : 1
     * questionnaireStrategyList : [{"QuestionnaireRecoveryID":"dsfiosdjfsdlj","QuestionnaireStrategyID":"sdsjf;s","QuestionnaireStrategyName":"ajksdsiofio","QuestionnaireStrategyStartTime":"2015-03-24 12:59","QuestionnaireStrategyEndTime":"2015-03-24 12:59","QuestionnaireRecoveryEvaluatedID":"sdfiodsiof","QuestionnaireRecoveryEvaluatedName":"sdsdlfkslds","EvaluatorUserIdentityCount":"2","aveQuestionnaireRecoveryScore":"12.5"}]
     */

    private String pageIndex;
    /**
     * Stored separately from the list, so its value and questionnaireStrategyList.size() can
     * differ. Compare them only after parsing: Integer.parseInt("1") gives 1, which matches the
     * one entry in the sample.
     */
    private String totalCount;
    /**
     * Null until set. The getter returns the stored list itself, not a copy.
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
     * Static nested, so entries can be created without an outer result object.
     */
    public static class QuestionnaireStrategyListBean {
        /**
         * QuestionnaireRecoveryID : dsfiosdjfsdlj
         * QuestionnaireStrategyID : sdsjf;s
         * QuestionnaireStrategyName : ajksdsiofio
         * QuestionnaireStrategyStartTime : 2015-03-24 12:59
         * QuestionnaireStrategyEndTime : 2015-03-24 12:59
         * QuestionnaireRecoveryEvaluatedID : sdfiodsiof
         * QuestionnaireRecoveryEvaluatedName : sdsdlfkslds
         * EvaluatorUserIdentityCount : 2
         * aveQuestionnaireRecoveryScore : 12.5
         */

        private String QuestionnaireRecoveryID;
        private String QuestionnaireStrategyID;
        private String QuestionnaireStrategyName;
        /**
         * Start and end times are text in the sample's year-month-day hour:minute form, so parsing
         * them needs a matching pattern such as yyyy-MM-dd HH:mm.
         */
        private String QuestionnaireStrategyStartTime;
        private String QuestionnaireStrategyEndTime;
        private String QuestionnaireRecoveryEvaluatedID;
        private String QuestionnaireRecoveryEvaluatedName;
        /**
         * A count held as text. The sample's "2" must be parsed before any arithmetic, and
         * Integer.parseInt throws NumberFormatException on null or non-digit input.
         */
        private String EvaluatorUserIdentityCount;
        /**
         * Unlike the other fields, its name starts lowercase, so its key differs in case. The
         * value is fractional, as the sample's 12.5 shows, so read it with Double.parseDouble,
         * because Integer.parseInt would throw on it.
         */
        private String aveQuestionnaireRecoveryScore;

        public String getQuestionnaireRecoveryID() {
            return QuestionnaireRecoveryID;
        }

        public void setQuestionnaireRecoveryID(String questionnaireRecoveryID) {
            QuestionnaireRecoveryID = questionnaireRecoveryID;
        }

        public String getQuestionnaireStrategyID() {
            return QuestionnaireStrategyID;
        }

        public void setQuestionnaireStrategyID(String questionnaireStrategyID) {
            QuestionnaireStrategyID = questionnaireStrategyID;
        }

        public String getQuestionnaireStrategyName() {
            return QuestionnaireStrategyName;
        }

        public void setQuestionnaireStrategyName(String questionnaireStrategyName) {
            QuestionnaireStrategyName = questionnaireStrategyName;
        }

        public String getQuestionnaireStrategyStartTime() {
            return QuestionnaireStrategyStartTime;
        }

        public void setQuestionnaireStrategyStartTime(String questionnaireStrategyStartTime) {
            QuestionnaireStrategyStartTime = questionnaireStrategyStartTime;
        }

        public String getQuestionnaireStrategyEndTime() {
            return QuestionnaireStrategyEndTime;
        }

        public void setQuestionnaireStrategyEndTime(String questionnaireStrategyEndTime) {
            QuestionnaireStrategyEndTime = questionnaireStrategyEndTime;
        }

        public String getQuestionnaireRecoveryEvaluatedID() {
            return QuestionnaireRecoveryEvaluatedID;
        }

        public void setQuestionnaireRecoveryEvaluatedID(String questionnaireRecoveryEvaluatedID) {
            QuestionnaireRecoveryEvaluatedID = questionnaireRecoveryEvaluatedID;
        }

        public String getQuestionnaireRecoveryEvaluatedName() {
            return QuestionnaireRecoveryEvaluatedName;
        }

        public void setQuestionnaireRecoveryEvaluatedName(String questionnaireRecoveryEvaluatedName) {
            QuestionnaireRecoveryEvaluatedName = questionnaireRecoveryEvaluatedName;
        }

        public String getEvaluatorUserIdentityCount() {
            return EvaluatorUserIdentityCount;
        }

        public void setEvaluatorUserIdentityCount(String evaluatorUserIdentityCount) {
            EvaluatorUserIdentityCount = evaluatorUserIdentityCount;
        }

        public String getAveQuestionnaireRecoveryScore() {
            return aveQuestionnaireRecoveryScore;
        }

        public void setAveQuestionnaireRecoveryScore(String aveQuestionnaireRecoveryScore) {
            this.aveQuestionnaireRecoveryScore = aveQuestionnaireRecoveryScore;
        }
    }
}
