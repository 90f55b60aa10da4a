/*
 * Holds one page of scored-sheet groups: a token, paging values, and a list of
 * RotationMarkSheetScoreListBean entries. Each entry summarises one group with its sheet,
 * department, student, creator, score count and average score. Every scalar is a String, so page
 * arithmetic and score comparisons need parsing by callers. The outer class and its entry class
 * both implement Serializable, but the whole object serializes only if the List instance it holds
 * is itself serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or renaming members changes it, and copies serialized before the change then fail to read back
 * with InvalidClassException.
 */
public class SheetScoreGroupList implements Serializable {

    private String token;
    /**
     * The page index and total count are kept as text. Integer.parseInt throws
     * NumberFormatException on null or empty input, so check both before computing whether more
     * pages remain.
     */
    private String PageIndex;
    private String TotalCount;
    /**
     * The getter returns this same list reference, so changes made through it change this object.
     * It stays null until set.
     */
    private List<RotationMarkSheetScoreListBean> RotationMarkSheetScoreGroupList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<RotationMarkSheetScoreListBean> getRotationMarkSheetScoreGroupList() {
        return RotationMarkSheetScoreGroupList;
    }

    public void setRotationMarkSheetScoreGroupList(List<RotationMarkSheetScoreListBean> RotationMarkSheetScoreGroupList) {
        this.RotationMarkSheetScoreGroupList = RotationMarkSheetScoreGroupList;
    }

    /**
     * Static nested and Serializable on its own, so entries can be serialized apart from the page.
     * It declares no serialVersionUID either.
     */
    public static class RotationMarkSheetScoreListBean implements Serializable{

        /**
         * Enrollment year is kept as text. Nothing here parses it or checks its range.
         */
        private String EnrollmentHospitalYear;
        private String RotationMarkSheetScoreGroupID;
        private String MarkSheetType;
        private String MarkSheetName;
        private String ScoreType;
        /**
         * Submit time is kept as text and never parsed here, so comparing two groups by time needs
         * parsing in a known format first.
         */
        private String RotationMarkSheetScoreGroupSubmitTime;
        private String DepartmentID;
        private String DepartmentName;
        private String ProfessionalDirection;
        private String StudentName;
        private String StudentRole;
        private String CreaterName;
        /**
         * The score count and the average arrive as separate strings. Nothing here recomputes the
         * average or checks it against the count, so a count of "0" may sit beside any average
         * value.
         */
        private String MarkSheetScoreCount;
        private String RotationMarkSheetScoreGroupAverageScore;
        private String UserIdentityID;
        private String UserInfoCode;

        public String getCreaterName() {
            return CreaterName;
        }

        public void setCreaterName(String createrName) {
            CreaterName = createrName;
        }

        public String getScoreType() {
            return ScoreType;
        }

        public void setScoreType(String scoreType) {
            ScoreType = scoreType;
        }

        public String getRotationMarkSheetScoreGroupSubmitTime() {
            return RotationMarkSheetScoreGroupSubmitTime;
        }

        public void setRotationMarkSheetScoreGroupSubmitTime(String rotationMarkSheetScoreGroupSubmitTime) {
            RotationMarkSheetScoreGroupSubmitTime = rotationMarkSheetScoreGroupSubmitTime;
        }

        public String getRotationMarkSheetScoreGroupID() {
            return RotationMarkSheetScoreGroupID;
        }

        public void setRotationMarkSheetScoreGroupID(String rotationMarkSheetScoreGroupID) {
            RotationMarkSheetScoreGroupID = rotationMarkSheetScoreGroupID;
        }

        public String getMarkSheetType() {
            return MarkSheetType;
        }

        public void setMarkSheetType(String markSheetType) {
            MarkSheetType = markSheetType;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String markSheetName) {
            MarkSheetName = markSheetName;
        }

        public String getStudentName() {
            return StudentName;
        }

        public void setStudentName(String studentName) {
            StudentName = studentName;
        }

        public String getStudentRole() {
            return StudentRole;
        }

        public void setStudentRole(String studentRole) {
            StudentRole = studentRole;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String EnrollmentHospitalYear) {
            this.EnrollmentHospitalYear = EnrollmentHospitalYear;
        }

        public String getProfessionalDirection() {
            return ProfessionalDirection;
        }

        public void setProfessionalDirection(String ProfessionalDirection) {
            this.ProfessionalDirection = ProfessionalDirection;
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

        public String getMarkSheetScoreCount() {
            return MarkSheetScoreCount;
        }

        public void setMarkSheetScoreCount(String MarkSheetScoreCount) {
            this.MarkSheetScoreCount = MarkSheetScoreCount;
        }

        public String getRotationMarkSheetScoreGroupAverageScore() {
            return RotationMarkSheetScoreGroupAverageScore;
        }

        public void setRotationMarkSheetScoreGroupAverageScore(String RotationMarkSheetScoreGroupAverageScore) {
            this.RotationMarkSheetScoreGroupAverageScore = RotationMarkSheetScoreGroupAverageScore;
        }
    }
}
