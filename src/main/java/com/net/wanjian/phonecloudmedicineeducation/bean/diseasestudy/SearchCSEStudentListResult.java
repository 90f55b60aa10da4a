/*
 * Holds a list of students, each with identity, name, code, role, phone, a numeric training year,
 * enrollment year, creation and feedback times, a teacher score and a case study experience ID.
 * Student is a non-static inner class tied to an enclosing result instance, and its accessors only
 * read and store fields. The list getter returns null until a list is set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.List;

public class SearchCSEStudentListResult {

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
         * TrainYear is a primitive int, so a student whose year was never set reads back as 0, the
         * same as an explicit 0, while the other fields read back as null instead.
         */
        private int TrainYear;
        private String EnrollmentHospitalYear;
        /**
         * CreateTime and FeedBackTime are independent strings; nothing here checks that feedback
         * comes after creation, or that FeedBackTime is set whenever TeacherFeedbackScore is.
         */
        private String CreateTime;
        private String FeedBackTime;
        private String TeacherFeedbackScore;
        /**
         * Besides UserIdentityID, this is the only ID held per student; its getter returns it
         * unchanged.
         */
        private String CaseStudyExperienceID;

        public String getCaseStudyExperienceID() {
            return CaseStudyExperienceID;
        }

        public void setCaseStudyExperienceID(String caseStudyExperienceID) {
            CaseStudyExperienceID = caseStudyExperienceID;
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

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public int getTrainYear() {
            return TrainYear;
        }

        public void setTrainYear(int trainYear) {
            TrainYear = trainYear;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
            EnrollmentHospitalYear = enrollmentHospitalYear;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getFeedBackTime() {
            return FeedBackTime;
        }

        public void setFeedBackTime(String feedBackTime) {
            FeedBackTime = feedBackTime;
        }

        public String getTeacherFeedbackScore() {
            return TeacherFeedbackScore;
        }

        public void setTeacherFeedbackScore(String teacherFeedbackScore) {
            TeacherFeedbackScore = teacherFeedbackScore;
        }
    }
}
