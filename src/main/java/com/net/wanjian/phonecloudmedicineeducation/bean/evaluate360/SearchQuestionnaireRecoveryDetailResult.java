/*
 * Holds one questionnaire recovery detail record as a tree of mutable beans: the top-level object
 * carries strategy, questionnaire and evaluated-target fields plus a list of question beans and a
 * list of image beans, and each question bean holds its own list of detail beans. Each class only
 * stores what its setters receive and returns it unchanged from its getters. No method validates,
 * parses or derives a value. Almost every scalar is a String, so score-like and count-like values
 * reach callers as text they must parse themselves. Each level's toString concatenates its own
 * fields and lets the lists render their elements.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so default Java serialization
 * computes the version from the class shape. Adding, removing or renaming a field changes that
 * value and stops previously serialized instances from being read back. The list fields serialize
 * only if their concrete List implementations are serializable; the element classes below all
 * implement Serializable.
 */
public class SearchQuestionnaireRecoveryDetailResult implements Serializable {
    /**
     * Field names keep their leading capital letters, and default Java serialization identifies
     * fields by their exact names. A rename here, even one that only changes letter case,
     * therefore changes the serialized form.
     */
    private String QuestionnaireStrategyID;
    private String QuestionnaireStrategyName;
    private String QuestionnaireStrategyStartTime;
    private String QuestionnaireStrategyEndTime;
    private String QuestionnaireID;
    private String QuestionnaireRecoveryCreateTime;
    private String QuestionnaireRecoveryEvaluatedType;
    private String QuestionnaireRecoveryEvaluatedID;
    private String QuestionnaireRecoveryEvaluatedName;
    /**
     * Kept as a String like the other numeric-looking fields. When never set it is null rather
     * than 0, so a caller parsing it must handle both null and non-numeric text.
     */
    private String QuestionnaireRecoveryScore;
    private String QuestionnaireRecoveryEvaluatedRemark;
    /**
     * Stored separately from questionnaireRecoverImageList, and nothing in this class updates one
     * when the other changes. The count text and the list's size can therefore disagree unless the
     * code filling them keeps them in step.
     */
    private String questionnaireRecoverImageCount;
    /**
     * Both list fields stay null until their setters run, so callers iterating them must check for
     * null first; a null list and an empty list are distinct states here.
     */
    private List<QuestionnaireRecoveryQuestionListBean> questionnaireRecoveryQuestionList;
    private List<QuestionnaireRecoverImageListBean> questionnaireRecoverImageList;
    /**
     * Declared after the lists and not included in toString below, so its value never appears in
     * that method's output.
     */
    private String QuestionnaireMarkScoreStarLeavel;

    public String getQuestionnaireMarkScoreStarLeavel() {
        return QuestionnaireMarkScoreStarLeavel;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter. Java treats
     * them as distinct identifiers, so the plain assignment reaches the field without "this.",
     * unlike the other setters where parameter and field share one name.
     */
    public void setQuestionnaireMarkScoreStarLeavel(String questionnaireMarkScoreStarLeavel) {
        QuestionnaireMarkScoreStarLeavel = questionnaireMarkScoreStarLeavel;
    }

    public String getQuestionnaireStrategyID() {
        return QuestionnaireStrategyID;
    }

    /**
     * Parameter and field have the identical name here, so "this." is required. Without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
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

    public String getQuestionnaireID() {
        return QuestionnaireID;
    }

    public void setQuestionnaireID(String QuestionnaireID) {
        this.QuestionnaireID = QuestionnaireID;
    }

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

    public String getQuestionnaireRecoveryScore() {
        return QuestionnaireRecoveryScore;
    }

    public void setQuestionnaireRecoveryScore(String QuestionnaireRecoveryScore) {
        this.QuestionnaireRecoveryScore = QuestionnaireRecoveryScore;
    }

    public String getQuestionnaireRecoveryEvaluatedRemark() {
        return QuestionnaireRecoveryEvaluatedRemark;
    }

    public void setQuestionnaireRecoveryEvaluatedRemark(String QuestionnaireRecoveryEvaluatedRemark) {
        this.QuestionnaireRecoveryEvaluatedRemark = QuestionnaireRecoveryEvaluatedRemark;
    }

    public String getQuestionnaireRecoverImageCount() {
        return questionnaireRecoverImageCount;
    }

    public void setQuestionnaireRecoverImageCount(String questionnaireRecoverImageCount) {
        this.questionnaireRecoverImageCount = questionnaireRecoverImageCount;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes this object's contents directly.
     */
    public List<QuestionnaireRecoveryQuestionListBean> getQuestionnaireRecoveryQuestionList() {
        return questionnaireRecoveryQuestionList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list are visible through this object as well.
     */
    public void setQuestionnaireRecoveryQuestionList(List<QuestionnaireRecoveryQuestionListBean> questionnaireRecoveryQuestionList) {
        this.questionnaireRecoveryQuestionList = questionnaireRecoveryQuestionList;
    }

    public List<QuestionnaireRecoverImageListBean> getQuestionnaireRecoverImageList() {
        return questionnaireRecoverImageList;
    }

    public void setQuestionnaireRecoverImageList(List<QuestionnaireRecoverImageListBean> questionnaireRecoverImageList) {
        this.questionnaireRecoverImageList = questionnaireRecoverImageList;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null', which
        // reads the same as a field holding the text "null". The two lists are appended through
        // their own toString, which renders each element's toString for the usual List
        // implementations, and a null list prints as bare null.
        return "SearchQuestionnaireRecoveryDetailResult{" +
                "QuestionnaireStrategyID='" + QuestionnaireStrategyID + '\'' +
                ", QuestionnaireStrategyName='" + QuestionnaireStrategyName + '\'' +
                ", QuestionnaireStrategyStartTime='" + QuestionnaireStrategyStartTime + '\'' +
                ", QuestionnaireStrategyEndTime='" + QuestionnaireStrategyEndTime + '\'' +
                ", QuestionnaireID='" + QuestionnaireID + '\'' +
                ", QuestionnaireRecoveryCreateTime='" + QuestionnaireRecoveryCreateTime + '\'' +
                ", QuestionnaireRecoveryEvaluatedType='" + QuestionnaireRecoveryEvaluatedType + '\'' +
                ", QuestionnaireRecoveryEvaluatedID='" + QuestionnaireRecoveryEvaluatedID + '\'' +
                ", QuestionnaireRecoveryEvaluatedName='" + QuestionnaireRecoveryEvaluatedName + '\'' +
                ", QuestionnaireRecoveryScore='" + QuestionnaireRecoveryScore + '\'' +
                ", QuestionnaireRecoveryEvaluatedRemark='" + QuestionnaireRecoveryEvaluatedRemark + '\'' +
                ", questionnaireRecoverImageCount='" + questionnaireRecoverImageCount + '\'' +
                ", questionnaireRecoveryQuestionList=" + questionnaireRecoveryQuestionList +
                ", questionnaireRecoverImageList=" + questionnaireRecoverImageList +
                '}';
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing result
     * instance. The result's question list holds instances of it, and each instance carries the
     * detail rows beneath it.
     */
    public static class QuestionnaireRecoveryQuestionListBean implements Serializable {
        private String QuestionnaireQuestionID;
        private String QuestionnaireQuestionContent;
        private String QuestionnaireQuestionDescription;
        private String QuestionnaireQuestionType;
        private String QuestionnaireQuestionScore;
        private String QuestionnaireQuestionScoreStep;
        /**
         * Flag-like values are kept as raw Strings, and no conversion to boolean happens in this
         * class, so callers compare the text themselves.
         */
        private String QuestionnaireQuestionIsRequired;
        private String QuestionnaireQuestionIsScored;
        /**
         * Follows the same null-until-set rule as the top-level lists. It forms the third level of
         * the tree: result, then question, then detail rows.
         */
        private List<QuestionnaireRecoveryDetailsListBean> questionnaireRecoveryDetailsList;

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

        public List<QuestionnaireRecoveryDetailsListBean> getQuestionnaireRecoveryDetailsList() {
            return questionnaireRecoveryDetailsList;
        }

        public void setQuestionnaireRecoveryDetailsList(List<QuestionnaireRecoveryDetailsListBean> questionnaireRecoveryDetailsList) {
            this.questionnaireRecoveryDetailsList = questionnaireRecoveryDetailsList;
        }

        @Override
        public String toString() {
            // Embeds the detail list's text inside this question's text. Printing a top-level
            // result therefore yields three levels of nested braces, and its length grows with the
            // total number of detail rows across all questions.
            return "QuestionnaireRecoveryQuestionListBean{" +
                    "QuestionnaireQuestionID='" + QuestionnaireQuestionID + '\'' +
                    ", QuestionnaireQuestionContent='" + QuestionnaireQuestionContent + '\'' +
                    ", QuestionnaireQuestionDescription='" + QuestionnaireQuestionDescription + '\'' +
                    ", QuestionnaireQuestionType='" + QuestionnaireQuestionType + '\'' +
                    ", QuestionnaireQuestionScore='" + QuestionnaireQuestionScore + '\'' +
                    ", QuestionnaireQuestionScoreStep='" + QuestionnaireQuestionScoreStep + '\'' +
                    ", QuestionnaireQuestionIsRequired='" + QuestionnaireQuestionIsRequired + '\'' +
                    ", QuestionnaireQuestionIsScored='" + QuestionnaireQuestionIsScored + '\'' +
                    ", questionnaireRecoveryDetailsList=" + questionnaireRecoveryDetailsList +
                    '}';
        }

        /**
         * Nested inside the question bean, so code outside these classes names it through both
         * enclosing classes. Being static, it needs no question instance to exist and serializes
         * on its own.
         */
        public static class QuestionnaireRecoveryDetailsListBean implements Serializable {
            private String QuestionnaireOptionID;
            private String QuestionnaireOptionContent;
            private String QuestionnaireOptionScore;
            /**
             * The name starts with "Is" followed by a capital letter, giving the accessor pair
             * getIsCheck and setIsCheck. The value stays as text, like the flags on the question
             * bean.
             */
            private String IsCheck;
            private String QuestionnaireRecoveryDetailsScore;
            private String QuestionnaireRecoveryDetailsAnswer;
            /**
             * This is the only primitive field in the file. When never set it reads as 0 instead
             * of null, so a 0 read back cannot separate an unset value from one explicitly set to
             * 0.
             */
            private int questionNum;

            public int getQuestionNum() {
                return questionNum;
            }

            /**
             * Unlike the String setters, this setter cannot receive null, because the parameter is
             * an int.
             */
            public void setQuestionNum(int questionNum) {
                this.questionNum = questionNum;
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

            public String getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(String IsCheck) {
                this.IsCheck = IsCheck;
            }

            public String getQuestionnaireRecoveryDetailsScore() {
                return QuestionnaireRecoveryDetailsScore;
            }

            public void setQuestionnaireRecoveryDetailsScore(String QuestionnaireRecoveryDetailsScore) {
                this.QuestionnaireRecoveryDetailsScore = QuestionnaireRecoveryDetailsScore;
            }

            public String getQuestionnaireRecoveryDetailsAnswer() {
                return QuestionnaireRecoveryDetailsAnswer;
            }

            public void setQuestionnaireRecoveryDetailsAnswer(String QuestionnaireRecoveryDetailsAnswer) {
                this.QuestionnaireRecoveryDetailsAnswer = QuestionnaireRecoveryDetailsAnswer;
            }

            @Override
            public String toString() {
                // Prints only the six String fields and leaves out questionNum, so two rows that
                // differ only in questionNum produce identical text.
                return "QuestionnaireRecoveryDetailsListBean{" +
                        "QuestionnaireOptionID='" + QuestionnaireOptionID + '\'' +
                        ", QuestionnaireOptionContent='" + QuestionnaireOptionContent + '\'' +
                        ", QuestionnaireOptionScore='" + QuestionnaireOptionScore + '\'' +
                        ", IsCheck='" + IsCheck + '\'' +
                        ", QuestionnaireRecoveryDetailsScore='" + QuestionnaireRecoveryDetailsScore + '\'' +
                        ", QuestionnaireRecoveryDetailsAnswer='" + QuestionnaireRecoveryDetailsAnswer + '\'' +
                        '}';
            }
        }
    }

    /**
     * Holds a single ID string per image, and the result's image list is made of these beans. Like
     * the other nested classes it is static and serializable, so the whole tree can be serialized
     * from the top-level object.
     */
    public static class QuestionnaireRecoverImageListBean implements Serializable {
        private String QuestionnaireRecoverImageID;

        public String getQuestionnaireRecoverImageID() {
            return QuestionnaireRecoverImageID;
        }

        public void setQuestionnaireRecoverImageID(String QuestionnaireRecoverImageID) {
            this.QuestionnaireRecoverImageID = QuestionnaireRecoverImageID;
        }

        @Override
        public String toString() {
            // Prints just the one ID in the same quoted style as the other classes, so a null ID
            // shows as 'null'.
            return "QuestionnaireRecoverImageListBean{" +
                    "QuestionnaireRecoverImageID='" + QuestionnaireRecoverImageID + '\'' +
                    '}';
        }
    }
}
