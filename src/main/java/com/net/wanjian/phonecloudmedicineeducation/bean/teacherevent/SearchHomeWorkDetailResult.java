/*
 * Carries the detail of one homework answer: the subject text, a score and a comment as strings,
 * plus three lists for subject audio clips, student images and teacher-to-student audio clips. The
 * methods only store and return values, with no checks or conversions. Only the three nested
 * element types implement Serializable, not the outer class. The two audio types have identical
 * fields but are separate classes, so a list of one cannot be assigned where the other is
 * expected.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation also covers the nested types, so their accessors raise no unused warnings either.
 */
@SuppressWarnings("unused")
public class SearchHomeWorkDetailResult {

    /**
     * HomeWorkSubjectTextDesc :
     * HomeWorkAnswerScore :
     * HomeWorkAnswerComment :
     * subjectAudioList : [{"HomeWorkAudioID":"","HomeWorkAudioSecond":""}]
     * studentImageList : [{"HomeWorkImageID":"","IsCanCorrectHomeWork":""}]
     * teacherToStudentAudioList : [{"HomeWorkAudioID":"","HomeWorkAudioSecond":""}]
     */

    private String HomeWorkSubjectTextDesc;
    /**
     * The score is a string and is not parsed here, so any arithmetic on it must parse it first.
     */
    private String HomeWorkAnswerScore;
    private String HomeWorkAnswerComment;
    /**
     * Unlike the capitalised scalar fields, the three list fields start with a lower-case letter,
     * matching the sample keys. Each list is null until set.
     */
    private List<SubjectAudio> subjectAudioList;
    private List<StudentImage> studentImageList;
    private List<TeacherToStudentAudio> teacherToStudentAudioList;

    public String getHomeWorkSubjectTextDesc() {
        return HomeWorkSubjectTextDesc;
    }

    public void setHomeWorkSubjectTextDesc(String homeWorkSubjectTextDesc) {
        HomeWorkSubjectTextDesc = homeWorkSubjectTextDesc;
    }

    public String getHomeWorkAnswerScore() {
        return HomeWorkAnswerScore;
    }

    public void setHomeWorkAnswerScore(String homeWorkAnswerScore) {
        HomeWorkAnswerScore = homeWorkAnswerScore;
    }

    public String getHomeWorkAnswerComment() {
        return HomeWorkAnswerComment;
    }

    public void setHomeWorkAnswerComment(String homeWorkAnswerComment) {
        HomeWorkAnswerComment = homeWorkAnswerComment;
    }

    public List<SubjectAudio> getSubjectAudioList() {
        return subjectAudioList;
    }

    public void setSubjectAudioList(List<SubjectAudio> subjectAudioList) {
        this.subjectAudioList = subjectAudioList;
    }

    public List<StudentImage> getStudentImageList() {
        return studentImageList;
    }

    public void setStudentImageList(List<StudentImage> studentImageList) {
        this.studentImageList = studentImageList;
    }

    public List<TeacherToStudentAudio> getTeacherToStudentAudioList() {
        return teacherToStudentAudioList;
    }

    public void setTeacherToStudentAudioList(List<TeacherToStudentAudio> teacherToStudentAudioList) {
        this.teacherToStudentAudioList = teacherToStudentAudioList;
    }

    /**
     * One audio clip sent from teacher to student, with the same two fields as SubjectAudio.
     */
    public static class TeacherToStudentAudio implements Serializable {
        /**
         * HomeWorkAudioID :
         * HomeWorkAudioSecond :
         */

        private String HomeWorkAudioID;
        /**
         * A float, so an instance whose value was never set reads 0.0f rather than null.
         */
        private float HomeWorkAudioSecond;

        public String getHomeWorkAudioID() {
            return HomeWorkAudioID;
        }

        public void setHomeWorkAudioID(String homeWorkAudioID) {
            HomeWorkAudioID = homeWorkAudioID;
        }

        public float getHomeWorkAudioSecond() {
            return HomeWorkAudioSecond;
        }

        public void setHomeWorkAudioSecond(float homeWorkAudioSecond) {
            HomeWorkAudioSecond = homeWorkAudioSecond;
        }
    }

    /**
     * One image submitted by the student, together with a per-image string flag.
     */
    public static class StudentImage implements Serializable {
        /**
         * HomeWorkImageID :
         * IsCanCorrectHomeWork :
         */

        private String HomeWorkImageID;
        /**
         * Kept as a string rather than a boolean, so callers test it by text comparison.
         */
        private String IsCanCorrectHomeWork;

        public String getIsCanCorrectHomeWork() {
            return IsCanCorrectHomeWork;
        }

        public void setIsCanCorrectHomeWork(String isCanCorrectHomeWork) {
            IsCanCorrectHomeWork = isCanCorrectHomeWork;
        }

        public String getHomeWorkImageID() {
            return HomeWorkImageID;
        }

        public void setHomeWorkImageID(String homeWorkImageID) {
            HomeWorkImageID = homeWorkImageID;
        }
    }

    /**
     * One audio clip attached to the homework subject. It is kept as its own type even though its
     * fields match TeacherToStudentAudio.
     */
    public static class SubjectAudio implements Serializable {
        /**
         * HomeWorkAudioID :
         * HomeWorkAudioSecond :
         */

        private String HomeWorkAudioID;
        /**
         * Also a float that defaults to 0.0f, like its counterpart in TeacherToStudentAudio.
         */
        private float HomeWorkAudioSecond;

        public String getHomeWorkAudioID() {
            return HomeWorkAudioID;
        }

        public void setHomeWorkAudioID(String homeWorkAudioID) {
            HomeWorkAudioID = homeWorkAudioID;
        }

        public float getHomeWorkAudioSecond() {
            return HomeWorkAudioSecond;
        }

        public void setHomeWorkAudioSecond(float homeWorkAudioSecond) {
            HomeWorkAudioSecond = homeWorkAudioSecond;
        }
    }
}
