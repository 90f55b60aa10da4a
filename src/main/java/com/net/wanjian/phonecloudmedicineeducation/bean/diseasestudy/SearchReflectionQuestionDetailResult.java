/*
 * Plain data holders for a reflection-question detail: the outer object keeps a list of
 * ReflectionQuestion rows. Each row pairs question data (id, name, image refs) with the student's
 * answer (result id, content, image refs) and the teacher's reply (feedback, score, image refs).
 * Two static nested types, PostFeedBackQuestion and PostQuestion, carry a narrower set of the same
 * fields plus an int image count. Nothing here moves data between these types; callers copy values
 * across themselves. The only logic is lazy creation of two of the three URL lists.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.ArrayList;
import java.util.List;

public class SearchReflectionQuestionDetailResult {
    /**
     * Static nested, so it can be built with `new
     * SearchReflectionQuestionDetailResult.PostFeedBackQuestion()` without an outer instance. It
     * holds the teacher side of one answer: result id, feedback text, score as text and an image
     * count.
     */
    public static class PostFeedBackQuestion {
        private String QuestionResultID;

        public String getQuestionResultID() {
            return QuestionResultID;
        }

        public void setQuestionResultID(String questionResultID) {
            QuestionResultID = questionResultID;
        }

        public String getTeacherFeedback() {
            return TeacherFeedback;
        }

        public void setTeacherFeedback(String teacherFeedback) {
            TeacherFeedback = teacherFeedback;
        }

        public String getTeacherFeedbackScore() {
            return TeacherFeedbackScore;
        }

        public void setTeacherFeedbackScore(String teacherFeedbackScore) {
            TeacherFeedbackScore = teacherFeedbackScore;
        }


        /**
         * Returns 0 when setImageCount was never called, because an int field defaults to zero.
         */
        public int getImageCount() {
            return ImageCount;
        }

        public void setImageCount(int imageCount) {
            ImageCount = imageCount;
        }

        /**
         * Kept as an int, unlike the String counts elsewhere in these beans, so it cannot be null.
         */
        private int ImageCount;
        private String TeacherFeedback;
        private String TeacherFeedbackScore;
    }
    /**
     * Static nested holder for the student side of one answer. It keys on ReflectionQuestionID
     * rather than QuestionResultID and has no feedback fields.
     */
    public static class PostQuestion {
        private String ReflectionQuestionID;

        public String getReflectionQuestionID() {
            return ReflectionQuestionID;
        }

        public void setReflectionQuestionID(String reflectionQuestionID) {
            ReflectionQuestionID = reflectionQuestionID;
        }

        public String getResultContent() {
            return ResultContent;
        }

        public void setResultContent(String resultContent) {
            ResultContent = resultContent;
        }

        public int getImageCount() {
            return ImageCount;
        }

        public void setImageCount(int imageCount) {
            ImageCount = imageCount;
        }

         /**
          * Defaults to 0 until set.
          */
         private int ImageCount;
         private String ResultContent;
    }

    /**
     * Null until setReflectionQuestionList runs. The getter hands back the stored reference, so
     * edits made through it change this object.
     */
    private List<ReflectionQuestion> reflectionQuestionList;

    public List<ReflectionQuestion> getReflectionQuestionList() {
        return reflectionQuestionList;
    }

    public void setReflectionQuestionList(List<ReflectionQuestion> reflectionQuestionList) {
        this.reflectionQuestionList = reflectionQuestionList;
    }



    /**
     * Inner (non-static) class, so each instance is tied to an enclosing
     * SearchReflectionQuestionDetailResult. Creating one outside that class needs the `outer.new
     * ReflectionQuestion()` form.
     */
    public class ReflectionQuestion {
        private String ReflectionQuestionID;

        private String QuestionResultID;
        private String ReflectionQuestionName;
        private String ResultContent;
        private String TeacherFeedback;
        /**
         * The score is stored as text. Nothing here parses it or checks that it is numeric.
         */
        private String TeacherFeedbackScore;

        /**
         * isAnswer and isFeedBack are String flags. This class never reads or compares their
         * values.
         */
        private String isAnswer;
        private String isFeedBack;
       

        /**
         * Each image list holds Image objects carrying only an id. The matching URL lists further
         * down are separate fields that nothing in this class derives from these or keeps in step
         * with them.
         */
        private List<Image> questionImageList;

        /**
         * Lazy getter: the first call while the field is null stores a fresh empty ArrayList, and
         * every later call returns that same list. Example: on a new row,
         * getQuestionImageUrlList().add("a") followed by getQuestionImageUrlList().size() gives 1.
         * So callers can append without a null check.
         */
        public ArrayList<String> getQuestionImageUrlList() {
            if (questionImageUrlList==null){
                questionImageUrlList=new ArrayList<>();
            }
            return questionImageUrlList;
        }

        /**
         * Passing null is allowed. The next getter call then replaces it with a new empty list.
         */
        public void setQuestionImageUrlList(ArrayList<String> questionImageUrlList) {
            this.questionImageUrlList = questionImageUrlList;
        }

        /**
         * Same lazy creation as the question URL list: it never returns null, and the list it
         * creates stays stored for later calls.
         */
        public ArrayList<String> getStudentImageUrlList() {
            if (studentImageUrlList==null){
                studentImageUrlList=new ArrayList<>();
            }
            return studentImageUrlList;
        }

        /**
         * A null set here is also replaced by an empty list on the next get.
         */
        public void setStudentImageUrlList(ArrayList<String> studentImageUrlList) {
            this.studentImageUrlList = studentImageUrlList;
        }

        /**
         * Unlike the other two URL getters, this one has no lazy creation and returns null until
         * setTeacherImageUrlList is called. Callers must check before iterating or adding.
         */
        public ArrayList<String> getTeacherImageUrlList() {
            return teacherImageUrlList;
        }

        public void setTeacherImageUrlList(ArrayList<String> teacherImageUrlList) {
            this.teacherImageUrlList = teacherImageUrlList;
        }

        /**
         * Declared as ArrayList rather than List, so setters only accept ArrayList instances.
         */
        private ArrayList<String> questionImageUrlList;
        private List<Image> studentImageList;
        private ArrayList<String> studentImageUrlList;
        private List<Image> teacherImageList;
        private ArrayList<String> teacherImageUrlList;

        public String getQuestionResultID() {
            return QuestionResultID;
        }

        public void setQuestionResultID(String questionResultID) {
            QuestionResultID = questionResultID;
        }
        public String getTeacherFeedbackScore() {
            return TeacherFeedbackScore;
        }

        public void setTeacherFeedbackScore(String teacherFeedbackScore) {
            TeacherFeedbackScore = teacherFeedbackScore;
        }


        public String getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(String isAnswer) {
            this.isAnswer = isAnswer;
        }

        public String getIsFeedBack() {
            return isFeedBack;
        }

        public void setIsFeedBack(String isFeedBack) {
            this.isFeedBack = isFeedBack;
        }

        public String getReflectionQuestionID() {
            return ReflectionQuestionID;
        }

        public void setReflectionQuestionID(String reflectionQuestionID) {
            ReflectionQuestionID = reflectionQuestionID;
        }

        public String getReflectionQuestionName() {
            return ReflectionQuestionName;
        }

        public void setReflectionQuestionName(String reflectionQuestionName) {
            ReflectionQuestionName = reflectionQuestionName;
        }

        /**
         * Returns the stored reference, which may be null. There is no lazy creation for the Image
         * lists.
         */
        public List<Image> getQuestionImageList() {
            return questionImageList;
        }

        public void setQuestionImageList(List<Image> questionImageList) {
            this.questionImageList = questionImageList;
        }

        public String getResultContent() {
            return ResultContent;
        }

        public void setResultContent(String resultContent) {
            ResultContent = resultContent;
        }

        public List<Image> getStudentImageList() {
            return studentImageList;
        }

        public void setStudentImageList(List<Image> studentImageList) {
            this.studentImageList = studentImageList;
        }

        public String getTeacherFeedback() {
            return TeacherFeedback;
        }

        public void setTeacherFeedback(String teacherFeedback) {
            TeacherFeedback = teacherFeedback;
        }

        public List<Image> getTeacherImageList() {
            return teacherImageList;
        }

        public void setTeacherImageList(List<Image> teacherImageList) {
            this.teacherImageList = teacherImageList;
        }

    }

    /**
     * Inner class holding just an image id. It is a distinct type from the Image nested in
     * SearchRotationDiseaseResult, even though its shape is the same.
     */
    public class Image {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }
}
