/*
 * Holds a list of students, each with identity, name, code, role, phone, training and enrollment
 * years, submit and correct times and a feedback score, all as strings. Student is a non-static
 * inner class, so each instance belongs to an enclosing result. The accessors only read and store
 * fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.List;

public class ReflectionQuestionStudentListResult {

    /**
     * Null until setStudentList is called; unlike DSCommunicationRecordResult.getList, the getter
     * below does not create an empty list.
     */
    private List<Student> studentList;

    public List<Student> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    public class Student {
        private String UserIdentityID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        private String RoleName;
        private String UserPhone;
        /**
         * TrainYear is a String here, while the similar SearchCSEStudentListResult.Student stores
         * it as an int, so code handling both types cannot treat the field alike.
         */
        private String TrainYear;
        private String EnrollmentHospitalYear;
        private String SubmitTime; //提交时间
        private String CorrectTime; //批改时间
        /**
         * FeedbackScore is kept as text, so numeric comparison needs parsing first; compared as
         * strings, "9" sorts after "10".
         */
        private String FeedbackScore;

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

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public String getTrainYear() {
            return TrainYear;
        }

        public void setTrainYear(String trainYear) {
            TrainYear = trainYear;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
            EnrollmentHospitalYear = enrollmentHospitalYear;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String submitTime) {
            SubmitTime = submitTime;
        }

        public String getCorrectTime() {
            return CorrectTime;
        }

        public void setCorrectTime(String correctTime) {
            CorrectTime = correctTime;
        }

        public String getFeedbackScore() {
            return FeedbackScore;
        }

        public void setFeedbackScore(String feedbackScore) {
            FeedbackScore = feedbackScore;
        }
    }
}
