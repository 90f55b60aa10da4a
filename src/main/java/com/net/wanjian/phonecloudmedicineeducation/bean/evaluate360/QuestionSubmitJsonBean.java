/*
 * Holds one answer to one questionnaire question for submission, keyed by the question ID, with
 * the option, score or text field filled depending on the question. Every value, scores included,
 * is a String. Nothing in the class enforces the length limits noted beside each field, so callers
 * must validate values before sending them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

public class QuestionSubmitJsonBean {
    private String QuestionnaireQuestionID;//问题	是	String(36)
    private String QuestionnaireOptionID;//选项	否	String(36) 多选题多个ID并且在后台以","分开 选项时需要传递
    private String QuestionnaireRecoveryDetailsScore;//文本或评分	否	String(10) 分数时需要传递
    private String QuestionnaireRecoveryDetailsAnswer;//填空	否	String(1000) 填空时需要传递
    /**
     * Because this is a String, an accumulated multi-choice score has to be summed by the caller
     * and written back as text; for example, options worth 2 and 3 give "5".
     */
    private String QuestionnaireOptionScore;//选项分数可能多选时候是累加的

    public String getQuestionnaireQuestionID() {
        return QuestionnaireQuestionID;
    }

    public void setQuestionnaireQuestionID(String questionnaireQuestionID) {
        QuestionnaireQuestionID = questionnaireQuestionID;
    }

    public String getQuestionnaireOptionID() {
        return QuestionnaireOptionID;
    }

    public void setQuestionnaireOptionID(String questionnaireOptionID) {
        QuestionnaireOptionID = questionnaireOptionID;
    }

    public String getQuestionnaireRecoveryDetailsScore() {
        return QuestionnaireRecoveryDetailsScore;
    }

    public void setQuestionnaireRecoveryDetailsScore(String questionnaireRecoveryDetailsScore) {
        QuestionnaireRecoveryDetailsScore = questionnaireRecoveryDetailsScore;
    }

    public String getQuestionnaireRecoveryDetailsAnswer() {
        return QuestionnaireRecoveryDetailsAnswer;
    }

    public void setQuestionnaireRecoveryDetailsAnswer(String questionnaireRecoveryDetailsAnswer) {
        QuestionnaireRecoveryDetailsAnswer = questionnaireRecoveryDetailsAnswer;
    }

    public String getQuestionnaireOptionScore() {
        return QuestionnaireOptionScore;
    }

    public void setQuestionnaireOptionScore(String questionnaireOptionScore) {
        QuestionnaireOptionScore = questionnaireOptionScore;
    }
}
