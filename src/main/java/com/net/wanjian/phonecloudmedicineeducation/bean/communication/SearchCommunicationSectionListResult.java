/*
 * Holds a list of section entries together with three list-level values: an IsCanAddSection
 * string, a role name and a list of rotations. The rotation list reuses
 * CommunicationSearchStudentListResult.StudentInfo.Rotation, so it depends on that class's shape.
 * Each CommunicationSection is an inner, not static, class carrying IDs, teacher and creator
 * names, a time span, a state and two count strings.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.communication;

import java.util.List;

public class SearchCommunicationSectionListResult {

    /**
     * Section entries are held apart from the list-level fields, so setting one leaves the others
     * null until they are set.
     */
    private List<CommunicationSection> list;

    public String getIsCanAddSection() {
        return IsCanAddSection;
    }

    public void setIsCanAddSection(String isCanAddSection) {
        IsCanAddSection = isCanAddSection;
    }

    /**
     * This flag is a string, not a boolean, so callers compare its text, and nothing here
     * restricts its values.
     */
    private String IsCanAddSection;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    private String RoleName;

    public List<CommunicationSearchStudentListResult.StudentInfo.Rotation> getRotationList() {
        return RotationList;
    }

    public void setRotationList(List<CommunicationSearchStudentListResult.StudentInfo.Rotation> rotationList) {
        RotationList = rotationList;
    }

    /**
     * Rotation is an inner class of StudentInfo, so creating a new entry for this list in Java
     * needs a StudentInfo instance, as in studentInfo.new Rotation().
     */
    private List<CommunicationSearchStudentListResult.StudentInfo.Rotation> RotationList;

    public List<CommunicationSection> getList() {
        return list;
    }
    public void setList(List<CommunicationSection> list) {
        this.list = list;
    }



    /**
     * Creating a section in Java needs an enclosing SearchCommunicationSectionListResult, as in
     * result.new CommunicationSection().
     */
    public class CommunicationSection{
        private String CommunicationSectionID;
        private String UserIdentityID;
        private String TeacherName;
        private String StartTime;
        private String EndTime;
        private String CommunicationSectionState;
        private String CreateName;
        /**
         * RecordCount and RecordUnreadCount are separate strings; nothing checks that the unread
         * count is at most the total.
         */
        private String RecordCount;
        private String RecordUnreadCount;

        public String getCommunicationSectionID() {
            return CommunicationSectionID;
        }
        public void setCommunicationSectionID(String communicationSectionID) {
            CommunicationSectionID = communicationSectionID;
        }
        public String getUserIdentityID() {
            return UserIdentityID;
        }
        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }
        public String getTeacherName() {
            return TeacherName;
        }
        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }
        public String getStartTime() {
            return StartTime;
        }
        public void setStartTime(String startTime) {
            StartTime = startTime;
        }
        public String getEndTime() {
            return EndTime;
        }
        public void setEndTime(String endTime) {
            EndTime = endTime;
        }
        public String getCommunicationSectionState() {
            return CommunicationSectionState;
        }
        public void setCommunicationSectionState(String communicationSectionState) {
            CommunicationSectionState = communicationSectionState;
        }
        public String getCreateName() {
            return CreateName;
        }
        public void setCreateName(String createName) {
            CreateName = createName;
        }

        public String getRecordUnreadCount() {
            return RecordUnreadCount;
        }

        public void setRecordUnreadCount(String recordUnreadCount) {
            RecordUnreadCount = recordUnreadCount;
        }

        public String getRecordCount() {
            return RecordCount;
        }

        public void setRecordCount(String recordCount) {
            RecordCount = recordCount;
        }
    }
}
