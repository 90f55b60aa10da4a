/*
 * Holds the detail of one video learning activity as a three-level tree of string fields: the
 * activity, its list of sections, and each section's list of videos. Values go in through setters
 * and come out through getters unchanged. No method here parses, checks or derives a value, so
 * callers that need numbers, times or flags must convert the strings themselves. The outer class
 * and both nested types implement Serializable, so none of the element types blocks Java
 * serialization of the tree. Each field keeps the exact spelling of its key in the sample shapes
 * written in the comments.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation covers the class body, so the nested SectionBean and VideoBean are also exempt
 * from unused-member warnings.
 */
@SuppressWarnings("unused")
public class SearchEducationVideoDetailResult implements Serializable {

    /**
     * ActivityExamID :
     * ActivityExamState :
     * VideoActivityID :
     * VideoActivityName :
     * VideoActivityDescribe :
     * VideoActivityStartTime :
     * VideoActivityEndTime :
     * VideoActivityTimeCondition :
     * VideoActivityPlayForm :
     * LearningProgress :
     * SectionList : [{"SectionExamID":"","SectionExamState":"","SectionLearningProgess":"","VideoActivitySectionID":"","VideoList":[{"VideoFinishedPercent":"","VideoActivityVideoID":"","VideoID":"","VideoName":"","StartTime":"","TotalDuration":"","ValidDuration":"","IsFinished":"","VideoPlayState":""}]}]
     */

    private String ActivityExamID;
    /**
     * The activity-level exam state is a plain string, and nothing here limits its values, so
     * comparisons against expected states happen in calling code.
     */
    private String ActivityExamState;
    private String VideoActivityID;
    private String VideoActivityName;
    private String VideoActivityDescribe;
    /**
     * Start and end times are kept as strings, and nothing checks that the end comes after the
     * start.
     */
    private String VideoActivityStartTime;
    private String VideoActivityEndTime;
    private String VideoActivityTimeCondition;
    private String VideoActivityPlayForm;
    /**
     * Activity-level progress is stored separately from each section's progress, and no method
     * computes one from the other, so they agree only if the sender makes them agree.
     */
    private String LearningProgress;
    /**
     * Null until set. The getter returns this same list object rather than a copy, so a caller
     * that edits the returned list changes this object's contents.
     */
    private List<SectionBean> SectionList;

    public String getActivityExamID() {
        return ActivityExamID;
    }

    public void setActivityExamID(String activityExamID) {
        ActivityExamID = activityExamID;
    }

    public String getActivityExamState() {
        return ActivityExamState;
    }

    public void setActivityExamState(String activityExamState) {
        ActivityExamState = activityExamState;
    }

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

    public String getVideoActivityDescribe() {
        return VideoActivityDescribe;
    }

    public void setVideoActivityDescribe(String videoActivityDescribe) {
        VideoActivityDescribe = videoActivityDescribe;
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

    public String getVideoActivityTimeCondition() {
        return VideoActivityTimeCondition;
    }

    public void setVideoActivityTimeCondition(String videoActivityTimeCondition) {
        VideoActivityTimeCondition = videoActivityTimeCondition;
    }

    public String getVideoActivityPlayForm() {
        return VideoActivityPlayForm;
    }

    public void setVideoActivityPlayForm(String videoActivityPlayForm) {
        VideoActivityPlayForm = videoActivityPlayForm;
    }

    public String getLearningProgress() {
        return LearningProgress;
    }

    public void setLearningProgress(String learningProgress) {
        LearningProgress = learningProgress;
    }

    /**
     * Returns the stored reference, which may be null, so a caller that loops over the sections
     * must check for null first.
     */
    public List<SectionBean> getSectionList() {
        return SectionList;
    }

    /**
     * Stores the caller's list as is, so later edits the caller makes to that list also show up
     * here.
     */
    public void setSectionList(List<SectionBean> sectionList) {
        SectionList = sectionList;
    }

    /**
     * One section of the activity; being a static nested class, it can be created on its own,
     * without an outer instance.
     */
    public static class SectionBean implements Serializable {
        /**
         * SectionExamID :
         * SectionExamState :
         * SectionLearningProgess :
         * VideoActivitySectionID :
         * VideoList : [{"VideoFinishedPercent":"","VideoActivityVideoID":"","VideoID":"","VideoName":"","StartTime":"","TotalDuration":"","ValidDuration":"","IsFinished":"","VideoPlayState":""}]
         */

        private String SectionExamID;
        private String SectionExamState;
        /**
         * Section-level progress, kept as a string with the key spelling shown in the sample
         * above.
         */
        private String SectionLearningProgess;
        private String VideoActivitySectionID;
        /**
         * Videos of this section. The field is null until set, and the getter returns the stored
         * list rather than a copy.
         */
        private List<VideoBean> VideoList;

        public String getSectionExamID() {
            return SectionExamID;
        }

        public void setSectionExamID(String sectionExamID) {
            SectionExamID = sectionExamID;
        }

        public String getSectionExamState() {
            return SectionExamState;
        }

        public void setSectionExamState(String sectionExamState) {
            SectionExamState = sectionExamState;
        }

        public String getSectionLearningProgess() {
            return SectionLearningProgess;
        }

        public void setSectionLearningProgess(String sectionLearningProgess) {
            SectionLearningProgess = sectionLearningProgess;
        }

        public String getVideoActivitySectionID() {
            return VideoActivitySectionID;
        }

        public void setVideoActivitySectionID(String videoActivitySectionID) {
            VideoActivitySectionID = videoActivitySectionID;
        }

        public List<VideoBean> getVideoList() {
            return VideoList;
        }

        public void setVideoList(List<VideoBean> videoList) {
            VideoList = videoList;
        }

        /**
         * One video inside a section. Every value is a string, including the flags, percentages
         * and durations.
         */
        public static class VideoBean implements Serializable {
            /**
             * VideoFinishedPercent :
             * VideoActivityVideoID :
             * VideoID :
             * VideoName :
             * StartTime :
             * TotalDuration :
             * ValidDuration :
             * IsFinished :
             * VideoPlayState :
             */

            private String VideoFinishedPercent;
            /**
             * Identifies the video's entry within the activity, and is stored apart from VideoID,
             * which identifies the video itself.
             */
            private String VideoActivityVideoID;
            private String VideoID;
            private String VideoName;
            private String StartTime;
            /**
             * Total and valid durations are separate strings, and nothing here relates them, so
             * any comparison, such as valid time against total time, must parse both first.
             */
            private String TotalDuration;
            private String ValidDuration;
            /**
             * The finished flag is a string rather than a boolean, so callers compare it as text,
             * and it is null if never set.
             */
            private String IsFinished;
            /**
             * The play state is an unconstrained string, like the exam states above.
             */
            private String VideoPlayState;

            public String getVideoFinishedPercent() {
                return VideoFinishedPercent;
            }

            public void setVideoFinishedPercent(String videoFinishedPercent) {
                VideoFinishedPercent = videoFinishedPercent;
            }

            public String getVideoActivityVideoID() {
                return VideoActivityVideoID;
            }

            public void setVideoActivityVideoID(String videoActivityVideoID) {
                VideoActivityVideoID = videoActivityVideoID;
            }

            public String getVideoID() {
                return VideoID;
            }

            public void setVideoID(String videoID) {
                VideoID = videoID;
            }

            public String getVideoName() {
                return VideoName;
            }

            public void setVideoName(String videoName) {
                VideoName = videoName;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getTotalDuration() {
                return TotalDuration;
            }

            public void setTotalDuration(String totalDuration) {
                TotalDuration = totalDuration;
            }

            public String getValidDuration() {
                return ValidDuration;
            }

            public void setValidDuration(String validDuration) {
                ValidDuration = validDuration;
            }

            public String getIsFinished() {
                return IsFinished;
            }

            public void setIsFinished(String isFinished) {
                IsFinished = isFinished;
            }

            public String getVideoPlayState() {
                return VideoPlayState;
            }

            public void setVideoPlayState(String videoPlayState) {
                VideoPlayState = videoPlayState;
            }
        }
    }
}
