/*
 * Carries one page of study programs: a page index, a total count and the list of entries. Each
 * StudyProgramListBean names its class by both id and name and holds a video flag as text; these
 * share field names with the options in LearningSystemFilter, so a selected filter value can be
 * matched against an entry by string equality. Paging values are strings, and everything stays
 * null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class LearningSystemList {

    /**
     * Both paging values are text, so arithmetic needs parsing: a totalCount of "30" becomes 30
     * through Integer.parseInt, while null or non-numeric text throws NumberFormatException.
     */
    private String pageIndex;
    private String totalCount;
    private List<StudyProgramListBean> studyProgramList;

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

    public List<StudyProgramListBean> getStudyProgramList() {
        return studyProgramList;
    }

    public void setStudyProgramList(List<StudyProgramListBean> studyProgramList) {
        this.studyProgramList = studyProgramList;
    }

    public static class StudyProgramListBean {

        private String StudyProgramID;
        private String StudyProgramClassID;
        private String StudyProgramClassName;
        private String StudyProgramName;
        /**
         * The update time is kept as unparsed text; ordering by it with compareTo follows
         * character order, which equals time order only when all values share one fixed-width
         * layout.
         */
        private String StudyProgramUpdateTime;
        private String StudyProgramHasVideo;

        public String getStudyProgramID() {
            return StudyProgramID;
        }

        public void setStudyProgramID(String StudyProgramID) {
            this.StudyProgramID = StudyProgramID;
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

        public String getStudyProgramName() {
            return StudyProgramName;
        }

        public void setStudyProgramName(String StudyProgramName) {
            this.StudyProgramName = StudyProgramName;
        }

        public String getStudyProgramUpdateTime() {
            return StudyProgramUpdateTime;
        }

        public void setStudyProgramUpdateTime(String StudyProgramUpdateTime) {
            this.StudyProgramUpdateTime = StudyProgramUpdateTime;
        }

        public String getStudyProgramHasVideo() {
            return StudyProgramHasVideo;
        }

        public void setStudyProgramHasVideo(String StudyProgramHasVideo) {
            this.StudyProgramHasVideo = StudyProgramHasVideo;
        }
    }
}
