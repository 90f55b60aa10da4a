/*
 * Holds a list of Recovery entries, each with four String fields that are read and written only
 * through plain accessors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.util.List;

public class SearchOutStrategyEvaluatedDetailResult {
    private List<Recovery> recoveryList;

    public List<Recovery> getRecoveryList() {
        return recoveryList;
    }

    public void setRecoveryList(List<Recovery> recoveryList) {
        this.recoveryList = recoveryList;
    }

    /**
     * Recovery is a non-static inner class, so creating one needs an enclosing
     * SearchOutStrategyEvaluatedDetailResult, written as outer.new Recovery().
     */
    public class Recovery{
        private String index;
        private String QuestionnaireRecoveryID;
        private String RecoveryScore;
        private String Remark;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getQuestionnaireRecoveryID() {
            return QuestionnaireRecoveryID;
        }

        /**
         * No this. is needed here: the parameter starts with a lower-case letter, and because Java
         * is case sensitive it does not shadow the field.
         */
        public void setQuestionnaireRecoveryID(String questionnaireRecoveryID) {
            QuestionnaireRecoveryID = questionnaireRecoveryID;
        }

        public String getRecoveryScore() {
            return RecoveryScore;
        }

        public void setRecoveryScore(String recoveryScore) {
            RecoveryScore = recoveryScore;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
