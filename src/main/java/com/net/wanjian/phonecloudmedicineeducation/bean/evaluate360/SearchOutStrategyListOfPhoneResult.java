/*
 * Holds an int total plus a list of Strategy entries. Each Strategy keeps thirteen String fields
 * and one int, reached only through getters and setters that store the given value as is. Strategy
 * is declared Serializable and, as a non-static inner class, each instance is bound to an
 * enclosing SearchOutStrategyListOfPhoneResult. Nothing here checks or relates the values, so
 * whoever fills TotalCount and the list must keep them consistent.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.io.Serializable;
import java.util.List;

public class SearchOutStrategyListOfPhoneResult {

    /**
     * An int, unlike the String totalCount in the other list results of this package, so it reads
     * 0 when never set.
     */
    private int TotalCount;
    private List<Strategy> strategyList;

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * The parameter totalCount differs from the field TotalCount only by case, and in Java that is
     * enough for the plain assignment to reach the field.
     */
    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public List<Strategy> getStrategyList() {
        return strategyList;
    }

    public void setStrategyList(List<Strategy> strategyList) {
        this.strategyList = strategyList;
    }

    /**
     * Non-static, so instances are created as outer.new Strategy(), and each keeps a hidden
     * reference to its outer result.
     */
    public class Strategy implements Serializable {
        private String QuestionnaireStrategyID;
        private String QuestionnaireStrategyName;
        private String departmentInfo;
        /**
         * Start and end times are plain Strings. No method parses them or checks their order.
         */
        private String QuestionnaireStrategyStartTime;
        private String QuestionnaireStrategyEndTime;
        private String OutStrategyEvaluatedID;
        private String QuestionnaireID;
        /**
         * AverageScore, RecoveryCount and MinRecoveryCount are text. Compared as Strings, "10"
         * sorts before "3", so parse them to numbers before comparing.
         */
        private String AverageScore;
        private String RecoveryCount;
        /**
         * A String flag. No accessor here converts it to a boolean.
         */
        private String IsCanEvaluate;
        private String MinRecoveryCount;
        private String EvaluatedDesc;
        private String EvaluatorDesc;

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

        public String getDepartmentInfo() {
            return departmentInfo;
        }

        public void setDepartmentInfo(String departmentInfo) {
            this.departmentInfo = departmentInfo;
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

        public String getIsCanEvaluate() {
            return IsCanEvaluate;
        }

        public void setIsCanEvaluate(String isCanEvaluate) {
            IsCanEvaluate = isCanEvaluate;
        }

        /**
         * The only int in Strategy, declared among the accessors. It is 0 until setEndDay is
         * called, so a stored 0 cannot be told apart from never set.
         */
        private int EndDay;

        public int getEndDay() {
            return EndDay;
        }

        public void setEndDay(int endDay) {
            EndDay = endDay;
        }

        public String getMinRecoveryCount() {
            return MinRecoveryCount;
        }

        public void setMinRecoveryCount(String minRecoveryCount) {
            MinRecoveryCount = minRecoveryCount;
        }

        public String getEvaluatedDesc() {
            return EvaluatedDesc;
        }

        public void setEvaluatedDesc(String evaluatedDesc) {
            EvaluatedDesc = evaluatedDesc;
        }

        public String getEvaluatorDesc() {
            return EvaluatorDesc;
        }

        public void setEvaluatorDesc(String evaluatorDesc) {
            EvaluatorDesc = evaluatorDesc;
        }

        public String getOutStrategyEvaluatedID() {
            return OutStrategyEvaluatedID;
        }

        public void setOutStrategyEvaluatedID(String outStrategyEvaluatedID) {
            OutStrategyEvaluatedID = outStrategyEvaluatedID;
        }

        public String getQuestionnaireID() {
            return QuestionnaireID;
        }

        public void setQuestionnaireID(String questionnaireID) {
            QuestionnaireID = questionnaireID;
        }

        public String getRecoveryCount() {
            return RecoveryCount;
        }

        public void setRecoveryCount(String recoveryCount) {
            RecoveryCount = recoveryCount;
        }

        public String getAverageScore() {
            return AverageScore;
        }

        public void setAverageScore(String averageScore) {
            AverageScore = averageScore;
        }
    }
}
