/*
 * Holds one page of multi-evaluation results from a conditional search: a page index, a total
 * count and a list of entries. Each entry ties a questionnaire strategy to its questionnaire, the
 * evaluated object, a time span and recovery details. The outer toString prints the list through
 * List.toString, which calls MultiEvaluationListBean.toString for each entry. The entry class is
 * Serializable while the outer class is not, so entries can travel on their own through Java
 * serialization.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.io.Serializable;
import java.util.List;

public class SearchMultiEvaluationByConditionResult {

    /**
     * pageIndex : 0
     * totalCount : 1
     * multiEvaluationList : [{"QuestionnaireStrategyID":"sdfiosdiofio","QuestionnaireStrategyName":"sdfisfio","EvaluatedObjectName":"jskfsf","StrategyEvaluatedObjectType":"23","EvaluatedObjectID":"sdfisfs","QuestionnaireID":"sdfisdf","QuestionnaireStrategyStartTime":"2015-03-24 12:59","QuestionnaireStrategyEndTime":"2015-03-24 12:59"}]
     */

    private String pageIndex;
    /**
     * A String like pageIndex, so the sample's "1" must be parsed, for example with
     * Integer.parseInt, before any numeric comparison with the list size.
     */
    private String totalCount;
    /**
     * Null until set, and then printed by toString as the literal text null.
     */
    private List<MultiEvaluationListBean> multiEvaluationList;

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

    public List<MultiEvaluationListBean> getMultiEvaluationList() {
        return multiEvaluationList;
    }

    public void setMultiEvaluationList(List<MultiEvaluationListBean> multiEvaluationList) {
        this.multiEvaluationList = multiEvaluationList;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so this does not throw for
        // unset fields. The list is printed through its own toString, giving text of the form
        // [MultiEvaluationListBean{...}].
        return "SearchMultiEvaluationByConditionResult{" +
                "pageIndex='" + pageIndex + '\'' +
                ", totalCount='" + totalCount + '\'' +
                ", multiEvaluationList=" + multiEvaluationList +
                '}';
    }

    /**
     * Static nested and Serializable, and every field is a String, so the whole entry serializes
     * with no extra code. Because no serialVersionUID is declared, the runtime derives one from
     * the class structure, so adding or removing a field makes earlier serialized copies fail to
     * deserialize.
     */
    public static class MultiEvaluationListBean implements Serializable{
        /**
         * QuestionnaireStrategyID : sdfiosdiofio
         * QuestionnaireStrategyName : sdfisfio
         * EvaluatedObjectName : jskfsf
         * StrategyEvaluatedObjectType : 23
         * EvaluatedObjectID : sdfisfs
         * QuestionnaireID : sdfisdf
         * QuestionnaireStrategyStartTime : 2015-03-24 12:59
         * QuestionnaireStrategyEndTime : 2015-03-24 12:59
         */

        private String QuestionnaireStrategyID;
        private String QuestionnaireStrategyName;
        private String EvaluatedObjectName;
        private String StrategyEvaluatedObjectType;
        private String EvaluatedObjectID;
        /**
         * QuestionnaireID and QuestionnaireStrategyID are separate values; each entry points at
         * its questionnaire through QuestionnaireID.
         */
        private String QuestionnaireID;
        private String QuestionnaireStrategyStartTime;
        private String QuestionnaireStrategyEndTime;

        /**
         * The relation ID and create time are added to the eight sampled fields. Like those fields
         * they are plain Strings, so the create time must be parsed before sorting entries by
         * date.
         */
        private String QuestionnaireStrategyEvaluateRelationID; // 被评价人ID
        private String QuestionnaireRecoveryCreateTime; // 评价日期
        /**
         * 是否必须调研
         */
        private String IsMustEvaluation;

        /**
         * 问卷回收id
         */
        private String QuestionnaireRecoveryID;

        /**
         * The flag is a String with no value set defined here. Test it by string equality, not as
         * a boolean, because Boolean.parseBoolean treats anything other than "true" as false.
         */
        public String getIsMustEvaluation() {
            return IsMustEvaluation;
        }

        public void setIsMustEvaluation(String isMustEvaluation) {
            IsMustEvaluation = isMustEvaluation;
        }

        public String getQuestionnaireRecoveryID() {
            return QuestionnaireRecoveryID;
        }

        public void setQuestionnaireRecoveryID(String questionnaireRecoveryID) {
            QuestionnaireRecoveryID = questionnaireRecoveryID;
        }

        public String getQuestionnaireRecoveryCreateTime() {
            return QuestionnaireRecoveryCreateTime;
        }

        public void setQuestionnaireRecoveryCreateTime(String questionnaireRecoveryCreateTime) {
            QuestionnaireRecoveryCreateTime = questionnaireRecoveryCreateTime;
        }

        public String getQuestionnaireStrategyEvaluateRelationID() {
            return QuestionnaireStrategyEvaluateRelationID;
        }

        public void setQuestionnaireStrategyEvaluateRelationID(String questionnaireStrategyEvaluateRelationID) {
            QuestionnaireStrategyEvaluateRelationID = questionnaireStrategyEvaluateRelationID;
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

        public String getEvaluatedObjectName() {
            return EvaluatedObjectName;
        }

        public void setEvaluatedObjectName(String EvaluatedObjectName) {
            this.EvaluatedObjectName = EvaluatedObjectName;
        }

        public String getStrategyEvaluatedObjectType() {
            return StrategyEvaluatedObjectType;
        }

        public void setStrategyEvaluatedObjectType(String StrategyEvaluatedObjectType) {
            this.StrategyEvaluatedObjectType = StrategyEvaluatedObjectType;
        }

        public String getEvaluatedObjectID() {
            return EvaluatedObjectID;
        }

        public void setEvaluatedObjectID(String EvaluatedObjectID) {
            this.EvaluatedObjectID = EvaluatedObjectID;
        }

        public String getQuestionnaireID() {
            return QuestionnaireID;
        }

        public void setQuestionnaireID(String QuestionnaireID) {
            this.QuestionnaireID = QuestionnaireID;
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

        @Override
        public String toString() {
            // Prints only the first eight fields. The relation ID, create time, must-evaluation
            // flag and recovery ID are left out, so they do not show when an entry is logged.
            return "MultiEvaluationListBean{" +
                    "QuestionnaireStrategyID='" + QuestionnaireStrategyID + '\'' +
                    ", QuestionnaireStrategyName='" + QuestionnaireStrategyName + '\'' +
                    ", EvaluatedObjectName='" + EvaluatedObjectName + '\'' +
                    ", StrategyEvaluatedObjectType='" + StrategyEvaluatedObjectType + '\'' +
                    ", EvaluatedObjectID='" + EvaluatedObjectID + '\'' +
                    ", QuestionnaireID='" + QuestionnaireID + '\'' +
                    ", QuestionnaireStrategyStartTime='" + QuestionnaireStrategyStartTime + '\'' +
                    ", QuestionnaireStrategyEndTime='" + QuestionnaireStrategyEndTime + '\'' +
                    '}';
        }
    }
}
