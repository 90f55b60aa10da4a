/*
 * Carries one evaluation to be saved: an integer evaluation type, the evaluated user's identity
 * ID, free text, and a list of per-item results. Each result pairs two item IDs with an integer
 * score, and all values are stored as given with no validation.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class SaveEvaluationItemBean {

    /**
     * An int, so an unset type reads as 0 rather than null; a caller cannot tell "not set" apart
     * from a real type of 0.
     */
    private int EvaluationType;
    private String BeEvaluatedUserIdentityID;
    private String EvaluationTextContentInfo;
    /**
     * Null until set; the getter returns the stored list itself, so adding items to it later
     * changes this bean.
     */
    private List<EvaluationItemValueListBean> EvaluationItemValueList;

    public int getEvaluationType() {
        return EvaluationType;
    }

    public void setEvaluationType(int evaluationType) {
        EvaluationType = evaluationType;
    }

    public String getBeEvaluatedUserIdentityID() {
        return BeEvaluatedUserIdentityID;
    }

    public void setBeEvaluatedUserIdentityID(String beEvaluatedUserIdentityID) {
        BeEvaluatedUserIdentityID = beEvaluatedUserIdentityID;
    }

    public String getEvaluationTextContentInfo() {
        return EvaluationTextContentInfo;
    }

    public void setEvaluationTextContentInfo(String evaluationTextContentInfo) {
        EvaluationTextContentInfo = evaluationTextContentInfo;
    }

    public List<EvaluationItemValueListBean> getEvaluationItemValueList() {
        return EvaluationItemValueList;
    }

    public void setEvaluationItemValueList(List<EvaluationItemValueListBean> evaluationItemValueList) {
        EvaluationItemValueList = evaluationItemValueList;
    }

    public static class EvaluationItemValueListBean {

        private String EventEvaluationItemID;
        private String EvaluationItemID;
        /**
         * Defaults to 0 when never set, so an unscored item is indistinguishable from a score of
         * 0.
         */
        private int EvaluationItemValueResult;

        public String getEventEvaluationItemID() {
            return EventEvaluationItemID;
        }

        public void setEventEvaluationItemID(String eventEvaluationItemID) {
            EventEvaluationItemID = eventEvaluationItemID;
        }

        public String getEvaluationItemID() {
            return EvaluationItemID;
        }

        public void setEvaluationItemID(String evaluationItemID) {
            EvaluationItemID = evaluationItemID;
        }

        public int getEvaluationItemValueResult() {
            return EvaluationItemValueResult;
        }

        public void setEvaluationItemValueResult(int evaluationItemValueResult) {
            EvaluationItemValueResult = evaluationItemValueResult;
        }
    }
}
