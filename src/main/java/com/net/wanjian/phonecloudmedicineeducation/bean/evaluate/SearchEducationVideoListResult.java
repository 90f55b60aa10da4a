/*
 * Holds one page of a video activity list: page index, page size and total count as strings, plus
 * the entries for that page. Each entry carries an activity ID and name, start and end times,
 * section and video counts, a total duration and a finished state, all as unparsed text.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class SearchEducationVideoListResult {

    private String PageIndex;
    private String PageSize;
    /**
     * Index, size and total are all text, so to find how many pages exist a caller must parse
     * them; for example, a total of "45" with a size of "10" gives 45/10 rounded up, which is 5
     * pages.
     */
    private String TotalCount;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<EducationVideoBean> educationVideoList;

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public List<EducationVideoBean> getEducationVideoList() {
        return educationVideoList;
    }

    public void setEducationVideoList(List<EducationVideoBean> educationVideoList) {
        this.educationVideoList = educationVideoList;
    }

    public static class EducationVideoBean {

        private String VideoActivityID;
        private String VideoActivityName;
        private String VideoActivityStartTime;
        private String VideoActivityEndTime;
        private String SectionCount;
        private String VideoCount;
        /**
         * Duration is text with no unit fixed here, so the caller must know the format before
         * adding durations together.
         */
        private String TotalDuration;
        /**
         * Finished state is a string compared as text; null means it was never set.
         */
        private String FinishedState;

        public String getVideoActivityID() {
            return VideoActivityID;
        }

        public void setVideoActivityID(String videoActivityID) {
            VideoActivityID = videoActivityID;
        }

        public String getVideoActivityName() {
            return VideoActivityName;
        }

        public void setVideoActivityName(String videoActivityName) {
            VideoActivityName = videoActivityName;
        }

        public String getVideoActivityStartTime() {
            return VideoActivityStartTime;
        }

        public void setVideoActivityStartTime(String videoActivityStartTime) {
            VideoActivityStartTime = videoActivityStartTime;
        }

        public String getVideoActivityEndTime() {
            return VideoActivityEndTime;
        }

        public void setVideoActivityEndTime(String videoActivityEndTime) {
            VideoActivityEndTime = videoActivityEndTime;
        }

        public String getSectionCount() {
            return SectionCount;
        }

        public void setSectionCount(String sectionCount) {
            SectionCount = sectionCount;
        }

        public String getVideoCount() {
            return VideoCount;
        }

        public void setVideoCount(String videoCount) {
            VideoCount = videoCount;
        }

        public String getTotalDuration() {
            return TotalDuration;
        }

        public void setTotalDuration(String totalDuration) {
            TotalDuration = totalDuration;
        }

        public String getFinishedState() {
            return FinishedState;
        }

        public void setFinishedState(String finishedState) {
            FinishedState = finishedState;
        }
    }
}
