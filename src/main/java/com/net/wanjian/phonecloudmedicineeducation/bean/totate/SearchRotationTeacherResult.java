/*
 * Holds a rotation-teacher search result as one list of teacher beans, each made of String fields
 * for identity, title, department, a student count and three photo sizes, with no logic beyond
 * getters and setters.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so RotationTeacherList is null until set. The
 * setter keeps the caller's list reference and the getter returns that same reference, so changes
 * through either side are shared.
 */
public class SearchRotationTeacherResult {

    private List<RotationTeacherListBean> RotationTeacherList;

    public List<RotationTeacherListBean> getRotationTeacherList() {
        return RotationTeacherList;
    }

    public void setRotationTeacherList(List<RotationTeacherListBean> RotationTeacherList) {
        this.RotationTeacherList = RotationTeacherList;
    }

    /**
     * Static so it can be built without an outer instance. Unlike the student-search beans, it
     * does not implement Serializable, so Java serialization of it fails.
     */
    public static class RotationTeacherListBean {

        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;
        private String DoctorTitle;
        /**
         * StudentNumber is a String, so any count or sort on it needs parsing: "10" sorts before
         * "9" as text but after it once parsed.
         */
        private String StudentNumber;
        private String DepartmentID;
        private String DepartmentName;
        /**
         * The three photo Strings are set independently, so any of them may be null while the
         * others hold values.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;


        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getDoctorTitle() {
            return DoctorTitle;
        }

        public void setDoctorTitle(String DoctorTitle) {
            this.DoctorTitle = DoctorTitle;
        }

        public String getStudentNumber() {
            return StudentNumber;
        }

        public void setStudentNumber(String StudentNumber) {
            this.StudentNumber = StudentNumber;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String DepartmentID) {
            this.DepartmentID = DepartmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String BigUserPhoto) {
            this.BigUserPhoto = BigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String MiddleUserPhoto) {
            this.MiddleUserPhoto = MiddleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String SmallUserPhoto) {
            this.SmallUserPhoto = SmallUserPhoto;
        }
    }
}
