/*
 * Holds a list of reflection questions, plus a separate PostQuestion holder with an ID, content
 * text and an image count. Each Question carries an ID, a name, a list of Image entries with one
 * ImageID each, an IsNewAdd flag and a list of image URLs that its getter creates on demand.
 * Question and PostQuestion are static nested classes, while Image is a non-static inner class
 * tied to an outer result.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.ArrayList;
import java.util.List;

public class SearchQuestionListResult {

    /**
     * ReflectionQuestionID : string
     * ReflectionQuestionName : string
     * QuestionImageList : [{"ImageID":"string"}]
     */

    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public static class Question {
        private String ReflectionQuestionID;
        private String ReflectionQuestionName;
        private List<Image> QuestionImageList;
        /**
         * IsNewAdd is a primitive boolean, so it reads as false until setNewAdd(true) is called;
         * its accessors are named isNewAdd and setNewAdd rather than after the full field name.
         */
        private boolean IsNewAdd;

        public boolean isNewAdd() {
            return IsNewAdd;
        }

        public void setNewAdd(boolean newAdd) {
            IsNewAdd = newAdd;
        }

        private ArrayList<String> ImageUrlList;

        public ArrayList<String> getImageUrlList() {
            // Like DSCommunicationRecordResult.getList, this replaces a null list with a new empty
            // ArrayList and keeps it, so URLs added to the returned list persist in the field.
            if (ImageUrlList == null) {
                ImageUrlList = new ArrayList<>();
            }
            return ImageUrlList;
        }

        public void setImageUrlList(ArrayList<String> imageUrlList) {
            ImageUrlList = imageUrlList;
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

        public List<Image> getQuestionImageList() {
            return QuestionImageList;
        }

        public void setQuestionImageList(List<Image> questionImageList) {
            QuestionImageList = questionImageList;
        }

    }

    public class Image {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }

    public static class PostQuestion {
        private String ReflectionQuestionID;
        private String QuestionContent;
        /**
         * ImageCount is a separate int that defaults to 0; nothing here derives it from an image
         * or URL list, so it holds whatever the caller set.
         */
        private int ImageCount;

        public String getReflectionQuestionID() {
            return ReflectionQuestionID;
        }

        public void setReflectionQuestionID(String reflectionQuestionID) {
            ReflectionQuestionID = reflectionQuestionID;
        }

        public String getQuestionContent() {
            return QuestionContent;
        }

        public void setQuestionContent(String questionContent) {
            QuestionContent = questionContent;
        }

        public int getImageCount() {
            return ImageCount;
        }

        public void setImageCount(int imageCount) {
            ImageCount = imageCount;
        }
    }
}
