/*
 * Holds one page of teaching-activity search results on top of BaseResult. The page part is a
 * total count, a page size, a page index and a token, all strings, and the entries are the
 * activities on that page. Each entry stores an ID, a name, a room, a department, a time text and
 * a TrueName. Its toString prints all six fields, so the string form tracks every field only while
 * that method is kept in step with them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import com.net.wanjian.phonecloudmedicineeducation.bean.BaseResult;

import java.util.List;

/**
 * 查询教学活动列表
 */

public class SearchEducatiationByConditionResult extends BaseResult {


    /**
     * educationActivityCount : 2
     * pageSize : 15
     * pageIndex : 1
     * educationActivityList : [{"EducationActivityID":"FB3BE30CD2A2443B8C3CA892462E7BA7","EducationActivityName":"原创教学：虚拟仿真教学系统-手术前准备","RoomName":"消毒洗手实训中心","DepartmentName":"手术学教研室","EducationActivityTime":"学期年计划时间：2016-10-20 &nbsp;&nbsp;2017-01-19 "},{"EducationActivityID":"378AE7D47FB643D594FCD8682321157E","EducationActivityName":"医学生临床开学毕业实训阶段测试","RoomName":"技能中心","DepartmentName":"实验教学部","EducationActivityTime":"学期年计划时间：2017-03-08 &nbsp;&nbsp;2017-03-10 "}]
     */

    private String educationActivityCount;
    /**
     * A number kept in text form, like educationActivityCount and pageIndex. Parse it before any
     * paging arithmetic, e.g. Integer.parseInt("1") + 1 = 2 for the following index.
     */
    private String pageSize;
    /**
     * Not part of the sample shape; it stays null unless setToken is called.
     */
    private String token;
    private String pageIndex;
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

    public List<EducationActivityListBean> getEducationActivityList() {
        return educationActivityList;
    }

    public void setEducationActivityList(List<EducationActivityListBean> educationActivityList) {
        this.educationActivityList = educationActivityList;
    }

    /**
     * One activity row: six plain strings, each set and read without checks.
     */
    public static class EducationActivityListBean {
        /**
         * EducationActivityID : FB3BE30CD2A2443B8C3CA892462E7BA7
         * EducationActivityName : 原创教学：虚拟仿真教学系统-手术前准备
         * RoomName : 消毒洗手实训中心
         * DepartmentName : 手术学教研室
         * EducationActivityTime : 学期年计划时间：2016-10-20 &nbsp;&nbsp;2017-01-19
         */

        private String EducationActivityID;
        private String EducationActivityName;
        private String RoomName;
        private String DepartmentName;
        /**
         * The sample value contains HTML entities (&nbsp;&nbsp; between the two dates), so showing
         * it as plain text prints them literally.
         */
        private String EducationActivityTime;
        /**
         * Absent from the sample and null unless set. toString then prints it as 'null'.
         */
        private String TrueName;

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

        public String getEducationActivityTime() {
            return EducationActivityTime;
        }

        public void setEducationActivityTime(String EducationActivityTime) {
            this.EducationActivityTime = EducationActivityTime;
        }

        public String getTrueName() {
            return TrueName;
        }

        public void setTrueName(String trueName) {
            TrueName = trueName;
        }

        /**
         * String concatenation turns a null field into the word null. An entry with only
         * EducationActivityID "A" set therefore prints
         * EducationActivityListBean{EducationActivityID='A', EducationActivityName='null',
         * RoomName='null', DepartmentName='null', EducationActivityTime='null', TrueName='null'}.
         * A field added to the bean shows up here only if it is also added to this expression.
         */
        @Override
        public String toString() {
            return "EducationActivityListBean{" +
                    "EducationActivityID='" + EducationActivityID + '\'' +
                    ", EducationActivityName='" + EducationActivityName + '\'' +
                    ", RoomName='" + RoomName + '\'' +
                    ", DepartmentName='" + DepartmentName + '\'' +
                    ", EducationActivityTime='" + EducationActivityTime + '\'' +
                    ", TrueName='" + TrueName + '\'' +
                    '}';
        }
    }
}
