/*
 * Combines query settings for a list of activities (token, state, classify, type ID, query end
 * time, page size and page index) with the results, a total count and the list of activity rows.
 * Every scalar is a String, so paging values must be parsed before use and stay null until set.
 * Each row in the nested bean is a flat set of text fields with no behavior, and the list setter
 * stores the given reference, so getter and caller share one list.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class MyCreateTeach {

    private String token;
    private String educationActivityState;
    private String educationActivityClassify;
    private String eventQueryEndTime;
    /**
     * The count is stored separately from the list; nothing ties it to the size of
     * educationActivityList, so the two can differ.
     */
    private String educationActivityCount;
    /**
     * Page size and index are text; a size of "20" and an index of "2" must be parsed before
     * computing an offset, and this class does not fix whether indexing starts at zero or one.
     */
    private String pageSize;
    private String pageIndex;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }



    public String getEducationActivityCount() {
        return educationActivityCount;
    }

    public void setEducationActivityCount(String educationActivityCount) {
        this.educationActivityCount = educationActivityCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Declared mid-class between accessors; field position has no effect on behavior, and it
     * belongs with the other query fields.
     */
    private String educationActivityTypeID;

    public String getEducationActivityTypeID() {
        return educationActivityTypeID;
    }

    public void setEducationActivityTypeID(String educationActivityTypeID) {
        this.educationActivityTypeID = educationActivityTypeID;
    }

    public String getEducationActivityState() {
        return educationActivityState;
    }

    public void setEducationActivityState(String educationActivityState) {
        this.educationActivityState = educationActivityState;
    }

    public String getEducationActivityClassify() {
        return educationActivityClassify;
    }

    public void setEducationActivityClassify(String educationActivityClassify) {
        this.educationActivityClassify = educationActivityClassify;
    }

    public String getEventQueryEndTime() {
        return eventQueryEndTime;
    }

    public void setEventQueryEndTime(String eventQueryEndTime) {
        this.eventQueryEndTime = eventQueryEndTime;
    }



    /**
     * The reference is kept as passed, so adding items to the returned list changes this object's
     * list in place, and it is null until set.
     */
    private List<EducationActivityListBean> educationActivityList;



    public List<EducationActivityListBean> getEducationActivityList() {
        return educationActivityList;
    }

    public void setEducationActivityList(List<EducationActivityListBean> educationActivityList) {
        this.educationActivityList = educationActivityList;
    }

    /**
     * Static nested, so rows can be created without an enclosing MyCreateTeach.
     */
    public static class EducationActivityListBean {

        private String EducationActivityID;
        private String EducationActivityName;
        private String RoomName;
        private String DepartmentName;
        private String EducationActivityStartTime;
        /**
         * Start time and span are separate text fields; this class derives no end time from them.
         */
        private String EducationActivityTimeSpan;
        private String TrueName;
        /**
         * The read marker is a String, not a boolean; callers compare its text, and null is
         * distinct from any value.
         */
        private String IsRead;
        private String EducationActivityStateFlag;
        private String EducationActivityClassify;

        public String getEducationActivityID() {
            return EducationActivityID;
        }

        public void setEducationActivityID(String EducationActivityID) {
            this.EducationActivityID = EducationActivityID;
        }

        public String getEducationActivityName() {
            return EducationActivityName;
        }

        public void setEducationActivityName(String EducationActivityName) {
            this.EducationActivityName = EducationActivityName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getEducationActivityStartTime() {
            return EducationActivityStartTime;
        }

        public void setEducationActivityStartTime(String EducationActivityStartTime) {
            this.EducationActivityStartTime = EducationActivityStartTime;
        }

        public String getEducationActivityTimeSpan() {
            return EducationActivityTimeSpan;
        }

        public void setEducationActivityTimeSpan(String EducationActivityTimeSpan) {
            this.EducationActivityTimeSpan = EducationActivityTimeSpan;
        }

        public String getTrueName() {
            return TrueName;
        }

        public void setTrueName(String TrueName) {
            this.TrueName = TrueName;
        }

        public String getIsRead() {
            return IsRead;
        }

        public void setIsRead(String IsRead) {
            this.IsRead = IsRead;
        }

        public String getEducationActivityStateFlag() {
            return EducationActivityStateFlag;
        }

        public void setEducationActivityStateFlag(String EducationActivityStateFlag) {
            this.EducationActivityStateFlag = EducationActivityStateFlag;
        }

        public String getEducationActivityClassify() {
            return EducationActivityClassify;
        }

        public void setEducationActivityClassify(String EducationActivityClassify) {
            this.EducationActivityClassify = EducationActivityClassify;
        }
    }
}
