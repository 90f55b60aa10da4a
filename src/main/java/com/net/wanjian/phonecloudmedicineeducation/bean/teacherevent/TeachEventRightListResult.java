/*
 * Carries one page of education activities along with the values of the query behind it. These are
 * a token, the page size and index, type, state and classify values and a query end time, all
 * Strings, plus a list of activity entries. Each member is a plain field whose getter returns it
 * and whose setter overwrites it; nothing is computed, converted or checked, and unset fields read
 * as null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class TeachEventRightListResult {

    private String token;

    /**
     * A text count set on its own; nothing compares it with educationActivityList.size().
     */
    private String educationActivityCount;
    /**
     * pageSize and pageIndex are text, so parse them before paging arithmetic; Integer.parseInt
     * throws NumberFormatException on null or non-digit text, and "2" + 1 concatenates to "21".
     */
    private String pageSize;
    private String pageIndex;
    /**
     * The type, state, classify and end-time values are kept as text; nothing here checks them
     * against the entries in educationActivityList.
     */
    private String educationActivityTypeID;
    private String educationActivityState;
    private String educationActivityClassify;
    private String eventQueryEndTime;
    /**
     * Null until set; the getter and setter share the list reference rather than copying it.
     */
    private List<EducationActivityListBean> educationActivityList;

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

    public List<EducationActivityListBean> getEducationActivityList() {
        return educationActivityList;
    }

    public void setEducationActivityList(List<EducationActivityListBean> educationActivityList) {
        this.educationActivityList = educationActivityList;
    }

    /**
     * One activity entry with every field a String; static nested, so it can be built without an
     * outer result object.
     */
    public static class EducationActivityListBean {
        /**
         * EducationActivityID : 活动Id
         * EducationActivityName : 活动名称
         * RoomName : 活动地点
         * DepartmentName : 活动科室
         * EducationActivityStartTime : 活动开始时间
         * EducationActivityTimeSpan : 活动持续时间
         * TrueName : 主讲老师
         * IsRead : 是否已读
         * EducationActivityStateFlag : 活动标记状态
         * EducationActivityClassify : 教学活动类型
         */

        private String EducationActivityID;
        private String EducationActivityName;
        private String RoomName;
        private String DepartmentName;
        /**
         * Start time and time span are separate text values; no end time is stored or computed
         * here.
         */
        private String EducationActivityStartTime;
        private String EducationActivityTimeSpan;
        private String TrueName;
        /**
         * Flag kept as text; calling equals on the constant rather than on this field avoids a
         * NullPointerException when it was never set.
         */
        private String IsRead;
        private String EducationActivityStateFlag;
        /**
         * Per-entry value, independent of the outer educationActivityClassify field; nothing
         * checks that they agree.
         */
        private String EducationActivityClassify;

        public String getEducationActivityID() {
            return EducationActivityID;
        }

        public void setEducationActivityID(String educationActivityID) {
            EducationActivityID = educationActivityID;
        }

        public String getEducationActivityName() {
            return EducationActivityName;
        }

        public void setEducationActivityName(String educationActivityName) {
            EducationActivityName = educationActivityName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getEducationActivityStartTime() {
            return EducationActivityStartTime;
        }

        public void setEducationActivityStartTime(String educationActivityStartTime) {
            EducationActivityStartTime = educationActivityStartTime;
        }

        public String getEducationActivityTimeSpan() {
            return EducationActivityTimeSpan;
        }

        public void setEducationActivityTimeSpan(String educationActivityTimeSpan) {
            EducationActivityTimeSpan = educationActivityTimeSpan;
        }

        public String getTrueName() {
            return TrueName;
        }

        public void setTrueName(String trueName) {
            TrueName = trueName;
        }

        public String getIsRead() {
            return IsRead;
        }

        public void setIsRead(String isRead) {
            IsRead = isRead;
        }

        /**
         * State flag as text, with no codes defined in this class.
         */
        public String getEducationActivityStateFlag() {
            return EducationActivityStateFlag;
        }

        public void setEducationActivityStateFlag(String educationActivityStateFlag) {
            EducationActivityStateFlag = educationActivityStateFlag;
        }

        public String getEducationActivityClassify() {
            return EducationActivityClassify;
        }

        public void setEducationActivityClassify(String educationActivityClassify) {
            EducationActivityClassify = educationActivityClassify;
        }
    }
}
