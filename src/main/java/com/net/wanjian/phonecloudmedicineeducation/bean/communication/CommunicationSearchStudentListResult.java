/*
 * Holds a list of student entries. Each entry has identity and info IDs, a code, name, phone,
 * three photo strings, professional direction, training and join years, section and unread counts,
 * a role name, and a list of rotations that each pair a department name with a date. StudentInfo
 * is a static nested class that implements Serializable, so it can be built without an outer
 * instance and written with Java serialization; the outer wrapper does not implement Serializable.
 * SearchCommunicationSectionListResult reuses the Rotation type, so changes to Rotation reach that
 * class too.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.communication;

import java.io.Serializable;
import java.util.List;

public class CommunicationSearchStudentListResult  {
    private List<StudentInfo> list;

    public List<StudentInfo> getList() {
        return list;
    }

    public void setList(List<StudentInfo> list) {
        this.list = list;
    }

    /**
     * Fields are declared in several places between the methods, not only at the top, and every
     * one of them, being non-transient, is part of the serialized form.
     */
    public static class StudentInfo implements Serializable{

        private String UserInfoCode;
        private String ProfessionalDirection;
        private String UserTrainingYears;
        private String UserInfoTrueName;
        private String UserJoinYears;
        /**
         * Counts are strings, so any arithmetic on them needs a parse, and Integer.parseInt throws
         * for an empty or non-numeric string.
         */
        private String SectionCount;
        private String UnreadCount;
        private String UserInfoID;
        /**
         * The list is serialized only if its runtime class is serializable; the field holds
         * whatever list the setter received.
         */
        private List<Rotation> RotationList;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        private String UserIdentityID;

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            UserInfoPhone = userInfoPhone;
        }

        private String UserInfoPhone;

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String bigUserPhoto) {
            BigUserPhoto = bigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String middleUserPhoto) {
            MiddleUserPhoto = middleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String smallUserPhoto) {
            SmallUserPhoto = smallUserPhoto;
        }

        /**
         * The three photo strings are set independently and none is derived from another, so any
         * may be null while the others are set.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getProfessionalDirection() {
            return ProfessionalDirection;
        }

        public void setProfessionalDirection(String professionalDirection) {
            ProfessionalDirection = professionalDirection;
        }

        public String getUserTrainingYears() {
            return UserTrainingYears;
        }

        public void setUserTrainingYears(String userTrainingYears) {
            UserTrainingYears = userTrainingYears;
        }

        public String getUserJoinYears() {
            return UserJoinYears;
        }

        public void setUserJoinYears(String userJoinYears) {
            UserJoinYears = userJoinYears;
        }

        public String getSectionCount() {
            return SectionCount;
        }

        public void setSectionCount(String sectionCount) {
            SectionCount = sectionCount;
        }

        public String getUnreadCount() {
            return UnreadCount;
        }

        public void setUnreadCount(String unreadCount) {
            UnreadCount = unreadCount;
        }

        public List<Rotation> getRotationList() {
            return RotationList;
        }

        public void setRotationList(List<Rotation> rotationList) {
            RotationList = rotationList;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        private String RoleName;

        /**
         * Inner, not static, class: each instance holds a hidden reference to the StudentInfo that
         * created it. Serializing a Rotation therefore also serializes that StudentInfo, and
         * creating one needs an existing StudentInfo.
         */
        public class Rotation implements Serializable{
            private String DepartmentName;
            private String Date;

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String departmentName) {
                DepartmentName = departmentName;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String date) {
                Date = date;
            }
        }
    }
}
