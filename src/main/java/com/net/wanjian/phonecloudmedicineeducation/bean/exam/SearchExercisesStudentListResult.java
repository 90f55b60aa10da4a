/*
 * Describes an exercise submission roster: a submitted count, a not-submitted count, and a list of
 * students with identity, role, photo, signing and submission fields. Both counts are strings, and
 * the class never derives them from studentList or checks them against it, so they can disagree
 * with the list. Student is an inner class, so each instance is tied to an enclosing result
 * object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

import java.util.List;

public class SearchExercisesStudentListResult {
    /**
     * submitCount : 3
     * noSubmitCount : 5
     * studentList : [{"UserInfoID":"4B7B92FA-854C-4101-AC4C-08D6A962DFC0","UserInfoCode":"1005","BaseEventUserID":"0DA3DA72-3BB2-4B16-2C42-08D6A99FE55A","UserInfoTrueName":"实习生","EnrollmentHospitalYear":"2019","UserIdentityID":"00000000-0000-0000-0000-000000000000","RoleName":"实习生","SignInfo":"","GraduateInstitutions":"","IsSubmitExercises":"True","ExercisesScore":"0"}]
     */

    private String submitCount;
    /**
     * Like submitCount above, a string count, not a number; parsing it, and handling null or
     * non-numeric text, falls to the caller.
     */
    private String noSubmitCount;
    /**
     * Null until set; the setter stores the given list reference itself.
     */
    private List<Student> studentList;

    public String getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(String submitCount) {
        this.submitCount = submitCount;
    }

    public String getNoSubmitCount() {
        return noSubmitCount;
    }

    public void setNoSubmitCount(String noSubmitCount) {
        this.noSubmitCount = noSubmitCount;
    }

    public List<Student> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    /**
     * Non-static inner class: creating one outside this class needs an existing
     * SearchExercisesStudentListResult, written as result.new Student().
     */
    public class Student {
        /**
         * UserInfoID : 4B7B92FA-854C-4101-AC4C-08D6A962DFC0
         * UserInfoCode : 1005
         * BaseEventUserID : 0DA3DA72-3BB2-4B16-2C42-08D6A99FE55A
         * UserInfoTrueName : 实习生
         * EnrollmentHospitalYear : 2019
         * UserIdentityID : 00000000-0000-0000-0000-000000000000
         * RoleName : 实习生
         * SignInfo :
         * GraduateInstitutions :
         * IsSubmitExercises : True
         * ExercisesScore : 0
         */

        private String UserInfoID;
        private String UserInfoCode;
        /**
         * Kept separate from UserInfoID; the class does not relate the two IDs.
         */
        private String BaseEventUserID;
        private String UserInfoTrueName;
        private String EnrollmentHospitalYear;
        /**
         * Held as a plain string with no format check.
         */
        private String UserIdentityID;
        private String RoleName;
        /**
         * The three photo fields are independent strings; nothing here picks one or falls back to
         * another when a size is missing.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        /**
         * May be an empty string rather than null; nothing here normalises one to the other.
         */
        private String SignInfo;
        private String GraduateInstitutions;
        /**
         * A string flag, so testing it needs string comparison, and a null value must be handled
         * before calling methods on it.
         */
        private String IsSubmitExercises;
        /**
         * The score is a string as well; arithmetic requires parsing, which fails on empty or
         * non-numeric text.
         */
        private String ExercisesScore;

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

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getSignInfo() {
            return SignInfo;
        }

        public void setSignInfo(String signInfo) {
            SignInfo = signInfo;
        }

        public String getBaseEventUserID() {
            return BaseEventUserID;
        }

        public void setBaseEventUserID(String baseEventUserID) {
            BaseEventUserID = baseEventUserID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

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

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
            EnrollmentHospitalYear = enrollmentHospitalYear;
        }

        public String getGraduateInstitutions() {
            return GraduateInstitutions;
        }

        public void setGraduateInstitutions(String graduateInstitutions) {
            GraduateInstitutions = graduateInstitutions;
        }

        public String getIsSubmitExercises() {
            return IsSubmitExercises;
        }

        public void setIsSubmitExercises(String isSubmitExercises) {
            IsSubmitExercises = isSubmitExercises;
        }

        public String getExercisesScore() {
            return ExercisesScore;
        }

        public void setExercisesScore(String exercisesScore) {
            ExercisesScore = exercisesScore;
        }
    }
}
