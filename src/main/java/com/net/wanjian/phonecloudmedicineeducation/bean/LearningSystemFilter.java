/*
 * Holds the two sets of options for filtering study programs: program classes by id and name, and
 * video-availability choices by value and display text. Each option also carries an isSelect flag
 * that is local state, false on construction and changed by callers with setSelect. Nothing here
 * limits how many options are selected at once, so single-choice behaviour has to be enforced by
 * whoever sets the flags.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class LearningSystemFilter {

    private List<StudyProgramClassListBean> studyProgramClassList;
    private List<StudyProgramHasVideoListBean> studyProgramHasVideoList;

    /**
     * Returns the stored list reference, so toggling an option's flag through it changes the
     * option held here.
     */
    public List<StudyProgramClassListBean> getStudyProgramClassList() {
        return studyProgramClassList;
    }

    public void setStudyProgramClassList(List<StudyProgramClassListBean> studyProgramClassList) {
        this.studyProgramClassList = studyProgramClassList;
    }

    public List<StudyProgramHasVideoListBean> getStudyProgramHasVideoList() {
        return studyProgramHasVideoList;
    }

    public void setStudyProgramHasVideoList(List<StudyProgramHasVideoListBean> studyProgramHasVideoList) {
        this.studyProgramHasVideoList = studyProgramHasVideoList;
    }

    public static class StudyProgramHasVideoListBean {

        private String StudyProgramHasVideo;
        private String StudyProgramHasVideoText;

        /**
         * Uses the JavaBean boolean pattern with isSelect() and setSelect; as a primitive it is
         * never null and starts false.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getStudyProgramHasVideo() {
            return StudyProgramHasVideo;
        }

        public void setStudyProgramHasVideo(String StudyProgramHasVideo) {
            this.StudyProgramHasVideo = StudyProgramHasVideo;
        }

        public String getStudyProgramHasVideoText() {
            return StudyProgramHasVideoText;
        }

        public void setStudyProgramHasVideoText(String StudyProgramHasVideoText) {
            this.StudyProgramHasVideoText = StudyProgramHasVideoText;
        }
    }

    public static class StudyProgramClassListBean {

        private String StudyProgramClassID;
        private String StudyProgramClassName;

        /**
         * Same pattern as the video option's flag: a primitive that starts false and changes only
         * through setSelect.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getStudyProgramClassID() {
            return StudyProgramClassID;
        }

        public void setStudyProgramClassID(String StudyProgramClassID) {
            this.StudyProgramClassID = StudyProgramClassID;
        }

        public String getStudyProgramClassName() {
            return StudyProgramClassName;
        }

        public void setStudyProgramClassName(String StudyProgramClassName) {
            this.StudyProgramClassName = StudyProgramClassName;
        }
    }
}
