/*
 * Mutable data holder for a nested result. The top level keeps four String values and a list of
 * QuestionnaireQuestionListBean entries, and each entry keeps its own String fields plus a list of
 * QuestionnaireOptionListBean entries. Every method reads or writes exactly one field, so there is
 * no validation, no required call order and no state shared beyond the objects themselves.
 * Question and option entries each also carry a boolean select, and question entries carry
 * inputText and starScore; these start as false or null until a setter is called. Numeric-looking
 * values are all Strings, so any arithmetic needs parsing by the caller.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.util.List;

public class SearchMultiEvaluationQuestionListResult {

    /**
     * Held as a String, not a boolean. No method here interprets it, so the code that reads it
     * decides which values it accepts.
     */
    private String FullScoreMustFillRemarkIsOpen;
    /**
     * A count kept as a String. A caller comparing it with a text length must parse it first, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String FullScoreMustFillRemarkLeastCount;
    /**
     * The spelling Leavel is part of both the field and its accessor names, so renaming it changes
     * getQuestionnaireMarkScoreStarLeavel for every caller.
     */
    private String QuestionnaireMarkScoreStarLeavel;
    private String QuestionnaireID;
    /**
     * Null until setQuestionnaireQuestionList is called. The setter keeps the given list
     * reference, so later changes to that list show up here.
     */
    private List<QuestionnaireQuestionListBean> questionnaireQuestionList;

    public String getFullScoreMustFillRemarkIsOpen() {
        return FullScoreMustFillRemarkIsOpen;
    }

    public void setFullScoreMustFillRemarkIsOpen(String FullScoreMustFillRemarkIsOpen) {
        this.FullScoreMustFillRemarkIsOpen = FullScoreMustFillRemarkIsOpen;
    }

    public String getFullScoreMustFillRemarkLeastCount() {
        return FullScoreMustFillRemarkLeastCount;
    }

    public void setFullScoreMustFillRemarkLeastCount(String FullScoreMustFillRemarkLeastCount) {
        this.FullScoreMustFillRemarkLeastCount = FullScoreMustFillRemarkLeastCount;
    }

    public String getQuestionnaireMarkScoreStarLeavel() {
        return QuestionnaireMarkScoreStarLeavel;
    }

    public void setQuestionnaireMarkScoreStarLeavel(String QuestionnaireMarkScoreStarLeavel) {
        this.QuestionnaireMarkScoreStarLeavel = QuestionnaireMarkScoreStarLeavel;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this result
     * too.
     */
    public List<QuestionnaireQuestionListBean> getQuestionnaireQuestionList() {
        return questionnaireQuestionList;
    }

    public void setQuestionnaireQuestionList(List<QuestionnaireQuestionListBean> questionnaireQuestionList) {
        this.questionnaireQuestionList = questionnaireQuestionList;
    }

    public String getQuestionnaireID() {
        return QuestionnaireID;
    }

    public void setQuestionnaireID(String QuestionnaireID) {
        this.QuestionnaireID = QuestionnaireID;
    }

    /**
     * Static nested class, so entries can be created without an enclosing
     * SearchMultiEvaluationQuestionListResult instance.
     */
    public static class QuestionnaireQuestionListBean {

        private String QuestionnaireQuestionID;
        private String QuestionnaireQuestionContent;
        private String QuestionnaireQuestionDescription;
        private String QuestionnaireQuestionType;
        /**
         * Score and step are both text. Any numeric use needs both parsed first, and parsing fails
         * if either is null.
         */
        private String QuestionnaireQuestionScore;
        private String QuestionnaireQuestionScoreStep;
        private String QuestionnaireQuestionIsRequired;
        private String QuestionnaireQuestionIsScored;
        private List<QuestionnaireOptionListBean> questionnaireOptionList;
        /**
         * inputText, select and starScore hold per-instance values that start as null, false and
         * null, and only their setters change them.
         */
        private String inputText;
        private boolean select;
        private String  starScore;
        public String getStarScore() {
            return  starScore;
        }

        public void setStarScore(String starScore) {
            this. starScore =  starScore;
        }

        public String getInputText() {
            return inputText;
        }

        public void setInputText(String inputText) {
            this.inputText = inputText;
        }
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getQuestionnaireQuestionID() {
            return QuestionnaireQuestionID;
        }

        public void setQuestionnaireQuestionID(String QuestionnaireQuestionID) {
            this.QuestionnaireQuestionID = QuestionnaireQuestionID;
        }

        public String getQuestionnaireQuestionContent() {
            return QuestionnaireQuestionContent;
        }

        public void setQuestionnaireQuestionContent(String QuestionnaireQuestionContent) {
            this.QuestionnaireQuestionContent = QuestionnaireQuestionContent;
        }

        public String getQuestionnaireQuestionDescription() {
            return QuestionnaireQuestionDescription;
        }

        public void setQuestionnaireQuestionDescription(String QuestionnaireQuestionDescription) {
            this.QuestionnaireQuestionDescription = QuestionnaireQuestionDescription;
        }

        public String getQuestionnaireQuestionType() {
            return QuestionnaireQuestionType;
        }

        public void setQuestionnaireQuestionType(String QuestionnaireQuestionType) {
            this.QuestionnaireQuestionType = QuestionnaireQuestionType;
        }

        public String getQuestionnaireQuestionScore() {
            return QuestionnaireQuestionScore;
        }

        public void setQuestionnaireQuestionScore(String QuestionnaireQuestionScore) {
            this.QuestionnaireQuestionScore = QuestionnaireQuestionScore;
        }

        public String getQuestionnaireQuestionScoreStep() {
            return QuestionnaireQuestionScoreStep;
        }

        public void setQuestionnaireQuestionScoreStep(String QuestionnaireQuestionScoreStep) {
            this.QuestionnaireQuestionScoreStep = QuestionnaireQuestionScoreStep;
        }

        public String getQuestionnaireQuestionIsRequired() {
            return QuestionnaireQuestionIsRequired;
        }

        public void setQuestionnaireQuestionIsRequired(String QuestionnaireQuestionIsRequired) {
            this.QuestionnaireQuestionIsRequired = QuestionnaireQuestionIsRequired;
        }

        public String getQuestionnaireQuestionIsScored() {
            return QuestionnaireQuestionIsScored;
        }

        public void setQuestionnaireQuestionIsScored(String QuestionnaireQuestionIsScored) {
            this.QuestionnaireQuestionIsScored = QuestionnaireQuestionIsScored;
        }

        /**
         * Returns the stored option list, which is null if it was never set, so callers iterating
         * it must check for null first.
         */
        public List<QuestionnaireOptionListBean> getQuestionnaireOptionList() {
            return questionnaireOptionList;
        }

        public void setQuestionnaireOptionList(List<QuestionnaireOptionListBean> questionnaireOptionList) {
            this.questionnaireOptionList = questionnaireOptionList;
        }

        /**
         * Option entries carry their own select flag, separate from the question's, so setting one
         * does not change the other.
         */
        public static class QuestionnaireOptionListBean {

            private String QuestionnaireOptionID;
            private String QuestionnaireOptionContent;
            /**
             * The option score is text, like the question-level score, and must be parsed before
             * any arithmetic.
             */
            private String QuestionnaireOptionScore;
            /**
             * Defaults to false for every new option until setSelect is called.
             */
            private boolean select;

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getQuestionnaireOptionID() {
                return QuestionnaireOptionID;
            }

            public void setQuestionnaireOptionID(String QuestionnaireOptionID) {
                this.QuestionnaireOptionID = QuestionnaireOptionID;
            }

            public String getQuestionnaireOptionContent() {
                return QuestionnaireOptionContent;
            }

            public void setQuestionnaireOptionContent(String QuestionnaireOptionContent) {
                this.QuestionnaireOptionContent = QuestionnaireOptionContent;
            }

            public String getQuestionnaireOptionScore() {
                return QuestionnaireOptionScore;
            }

            public void setQuestionnaireOptionScore(String QuestionnaireOptionScore) {
                this.QuestionnaireOptionScore = QuestionnaireOptionScore;
            }
        }
    }
}
