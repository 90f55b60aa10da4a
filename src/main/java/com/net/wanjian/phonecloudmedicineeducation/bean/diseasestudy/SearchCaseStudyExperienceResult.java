/*
 * Holds a student's submission and a teacher's feedback side by side: the outer object carries a
 * StudentInfo, a TeacherInfo and an IsFeedback string. StudentInfo and TeacherInfo each keep their
 * own list of Image entries, and both lists use the shared Image class, which holds one imageID.
 * All three nested classes are non-static, so every instance is bound to an enclosing result. The
 * accessors only read and store references, with no defaults.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.List;

public class SearchCaseStudyExperienceResult {

    private StudentInfo studentInfo;

    private TeacherInfo teacherInfo;
    /**
     * IsFeedback is stored separately from teacherInfo, and nothing here links them, so the two
     * can be set independently of each other.
     */
    private String IsFeedback;

    public String getIsFeedback() {
        return IsFeedback;
    }

    public void setIsFeedback(String isFeedback) {
        IsFeedback = isFeedback;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public class StudentInfo {
        private String StudentCommentContent;
        private String CreateTime;
        private String StudentUserIdentityID;

        /**
         * Each side has its own imageList; setting one leaves the other unchanged, and either may
         * be null until set.
         */
        private List<Image> imageList;

        public String getStudentUserIdentityID() {
            return StudentUserIdentityID;
        }

        public void setStudentUserIdentityID(String studentUserIdentityID) {
            StudentUserIdentityID = studentUserIdentityID;
        }

        public String getStudentCommentContent() {
            return StudentCommentContent;
        }

        public void setStudentCommentContent(String studentCommentContent) {
            StudentCommentContent = studentCommentContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public List<Image> getImageList() {
            return imageList;
        }

        public void setImageList(List<Image> imageList) {
            this.imageList = imageList;
        }
    }

    public class TeacherInfo {
        /**
         * TeacherFeedbackScore is text like the other fields, so callers parse it before any
         * arithmetic; a null or non-numeric value is not caught here.
         */
        private String TeacherFeedbackScore;
        private String TeacherFeedbackContent;
        private String FeedbackTime;
        private String TeacherName;
        private String TeacherCode;

        private List<Image> imageList;
        private String TeacherUserIdentityID;

        public String getTeacherUserIdentityID() {
            return TeacherUserIdentityID;
        }

        public void setTeacherUserIdentityID(String teacherUserIdentityID) {
            TeacherUserIdentityID = teacherUserIdentityID;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }

        public String getTeacherCode() {
            return TeacherCode;
        }

        public void setTeacherCode(String teacherCode) {
            TeacherCode = teacherCode;
        }

        public String getTeacherFeedbackScore() {
            return TeacherFeedbackScore;
        }

        public void setTeacherFeedbackScore(String teacherFeedbackScore) {
            TeacherFeedbackScore = teacherFeedbackScore;
        }

        public String getTeacherFeedbackContent() {
            return TeacherFeedbackContent;
        }

        public void setTeacherFeedbackContent(String teacherFeedbackContent) {
            TeacherFeedbackContent = teacherFeedbackContent;
        }

        public String getFeedbackTime() {
            return FeedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            FeedbackTime = feedbackTime;
        }

        public List<Image> getImageList() {
            return imageList;
        }

        public void setImageList(List<Image> imageList) {
            this.imageList = imageList;
        }
    }

    /**
     * Shared by StudentInfo and TeacherInfo; as a non-static inner class, outside code creates one
     * with outer.new Image() on an existing result.
     */
    public class Image {
        private String imageID;

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }
    }
}
