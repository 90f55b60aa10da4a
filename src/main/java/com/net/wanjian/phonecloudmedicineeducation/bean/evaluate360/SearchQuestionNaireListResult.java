/*
 * Holds a paging result shaped like the one in SearchQuestionForSelfResult: String pageIndex and
 * totalCount plus a list of QuestionnaireListBean entries, each with nine String fields and plain
 * accessors. No method computes or validates anything, so every value stays exactly as its setter
 * received it, and a new instance has null in every field.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.util.List;

public class SearchQuestionNaireListResult {

    private String pageIndex;
    private String totalCount;
    /**
     * The setter stores the given list reference, so later edits the caller makes to that list
     * appear here too.
     */
    private List<QuestionnaireListBean> questionnaireList;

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

    public List<QuestionnaireListBean> getQuestionnaireList() {
        return questionnaireList;
    }

    public void setQuestionnaireList(List<QuestionnaireListBean> questionnaireList) {
        this.questionnaireList = questionnaireList;
    }

    /**
     * Static nested, so entries can exist without an outer result object.
     */
    public static class QuestionnaireListBean {

        private String QuestionnaireID;
        private String QuestionnaireName;
        /**
         * Createtime, with a lower-case t, is the spelling used by both the field and its
         * accessors.
         */
        private String QuestionnaireCreatetime;
        private String EvaluatorID;
        private String EvaluatorName;
        private String EvaluatedObjectID;
        private String EvaluatedObjectName;
        private String EvaluatedObjectType;
        /**
         * A count held as text. Using it as a number, for example checking that "5" matches a list
         * of size 5, needs Integer.parseInt, which throws on null or non-digits.
         */
        private String QuestionnaireQuestionCount;

        public String getQuestionnaireID() {
            return QuestionnaireID;
        }

        public void setQuestionnaireID(String QuestionnaireID) {
            this.QuestionnaireID = QuestionnaireID;
        }

        public String getQuestionnaireName() {
            return QuestionnaireName;
        }

        public void setQuestionnaireName(String QuestionnaireName) {
            this.QuestionnaireName = QuestionnaireName;
        }

        public String getQuestionnaireCreatetime() {
            return QuestionnaireCreatetime;
        }

        public void setQuestionnaireCreatetime(String QuestionnaireCreatetime) {
            this.QuestionnaireCreatetime = QuestionnaireCreatetime;
        }

        public String getEvaluatorID() {
            return EvaluatorID;
        }

        public void setEvaluatorID(String EvaluatorID) {
            this.EvaluatorID = EvaluatorID;
        }

        public String getEvaluatorName() {
            return EvaluatorName;
        }

        public void setEvaluatorName(String EvaluatorName) {
            this.EvaluatorName = EvaluatorName;
        }

        public String getEvaluatedObjectID() {
            return EvaluatedObjectID;
        }

        public void setEvaluatedObjectID(String EvaluatedObjectID) {
            this.EvaluatedObjectID = EvaluatedObjectID;
        }

        public String getEvaluatedObjectName() {
            return EvaluatedObjectName;
        }

        public void setEvaluatedObjectName(String EvaluatedObjectName) {
            this.EvaluatedObjectName = EvaluatedObjectName;
        }

        public String getEvaluatedObjectType() {
            return EvaluatedObjectType;
        }

        public void setEvaluatedObjectType(String EvaluatedObjectType) {
            this.EvaluatedObjectType = EvaluatedObjectType;
        }

        public String getQuestionnaireQuestionCount() {
            return QuestionnaireQuestionCount;
        }

        public void setQuestionnaireQuestionCount(String QuestionnaireQuestionCount) {
            this.QuestionnaireQuestionCount = QuestionnaireQuestionCount;
        }
    }
}
