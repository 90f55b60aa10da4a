/*
 * Keeps one lazily created instance that the disease-study screens share: a list of reflection
 * questions and a TempData record for the chosen activity. The question list can be read live
 * through its getter or swapped whole through its setter. TempData is a single object whose fields
 * are overwritten on each pick.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder for the disease-study screens: the reflection questions being answered or
 * corrected (shared between the question screens and their adapters), and the header values of the
 * activity last chosen in the activity list (name, lecturer, time, case number) with its source.
 */
public class DiseaseStudyQuestionManager {
    private static DiseaseStudyQuestionManager questionManager;

    private DiseaseStudyQuestionManager() {

    }

    /**
     * The instance is checked once without the class lock and once with it, so a race between
     * threads still yields a single instance.
     */
    public static DiseaseStudyQuestionManager getInstance() {
        if (questionManager == null) {
            synchronized (DiseaseStudyQuestionManager.class) {
                if (questionManager == null) {
                    questionManager = new DiseaseStudyQuestionManager();
                }
            }
        }
        return questionManager;
    }

    private List<SearchReflectionQuestionDetailResult.ReflectionQuestion> ReflectionQuestionList = new ArrayList<>();
    /**
     * Created once with the manager and never replaced, so every getTempData caller gets the same
     * object.
     */
    private TempData tempData = new TempData();

    public List<SearchReflectionQuestionDetailResult.ReflectionQuestion> getReflectionQuestionList() {
        return ReflectionQuestionList;
    }

    /**
     * Replaces the reference, so a list taken from the getter earlier is no longer the shared one,
     * and edits to it stop reaching other screens.
     */
    public void setReflectionQuestionList(List<SearchReflectionQuestionDetailResult.ReflectionQuestion> reflectionQuestionList) {
        ReflectionQuestionList = reflectionQuestionList;
    }

    public TempData getTempData() {
        return tempData;
    }

    /**
     * The chosen activity: its source (SourceID, SourceType) and four header values.
     */
    public static class TempData {
        /**
         * All six fields start as null until set. SourceID and SourceType have setters only.
         */
        private String SourceID;
        private String SourceType;
        private String FirstValue;
        private String SecondValue;
        private String ThirdValue;
        private String FourthValue;

        public void setSourceID(String sourceID) {
            SourceID = sourceID;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public String getFirstValue() {
            return FirstValue;
        }

        public void setFirstValue(String firstValue) {
            FirstValue = firstValue;
        }

        public String getSecondValue() {
            return SecondValue;
        }

        public void setSecondValue(String secondValue) {
            SecondValue = secondValue;
        }

        public String getThirdValue() {
            return ThirdValue;
        }

        public void setThirdValue(String thirdValue) {
            ThirdValue = thirdValue;
        }

        public String getFourthValue() {
            return FourthValue;
        }

        public void setFourthValue(String fourthValue) {
            FourthValue = fourthValue;
        }
    }
}
