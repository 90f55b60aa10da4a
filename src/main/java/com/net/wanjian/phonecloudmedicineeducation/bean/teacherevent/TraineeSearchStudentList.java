/*
 * Holds a list-level summary together with one row per student, all kept as plain values behind
 * getters and setters with no parsing, checking or derived state. Counts, flags and names are held
 * as strings, so a caller that needs a number or boolean must convert them itself and decide what
 * an empty or null value means. The student rows live in a list whose reference is stored and
 * returned unchanged, so edits made through either side show in the other. Student is an inner
 * class, which ties each row to an outer instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class TraineeSearchStudentList {

    /**
     * The count fields are strings, not numbers, and nothing here checks that they agree with the
     * size of studentList.
     */
    private String TotalCount;
    private String TraineeCourseTypeName;
    private String EvaluationCompletion;
    private String EvaluatedCount;
    /**
     * The flag is kept as text, so its true and false spellings are set by whoever fills it, not
     * by this class.
     */
    private String IsBindingMarkSheet;
    private String AdviseEvaluatedCount;
    /**
     * This stays null until setStudentList is called, so callers that iterate must handle null as
     * well as an empty list.
     */
    private List<Student> studentList;

    public String getAdviseEvaluatedCount() {
        return AdviseEvaluatedCount;
    }

    /**
     * The parameter starts lower-case, so the bare assignment reaches the field without a this
     * prefix. The other setters shadow their field and need this.
     */
    public void setAdviseEvaluatedCount(String adviseEvaluatedCount) {
        AdviseEvaluatedCount = adviseEvaluatedCount;
    }


    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getEvaluatedCount() {
        return EvaluatedCount;
    }

    public void setEvaluatedCount(String EvaluatedCount) {
        this.EvaluatedCount = EvaluatedCount;
    }

    public String getEvaluationCompletion() {
        return EvaluationCompletion;
    }

    public void setEvaluationCompletion(String EvaluationCompletion) {
        this.EvaluationCompletion = EvaluationCompletion;
    }

    public String getIsBindingMarkSheet() {
        return IsBindingMarkSheet;
    }

    public void setIsBindingMarkSheet(String IsBindingMarkSheet) {
        this.IsBindingMarkSheet = IsBindingMarkSheet;
    }

    public String getTraineeCourseTypeName() {
        return TraineeCourseTypeName;
    }

    public void setTraineeCourseTypeName(String TraineeCourseTypeName) {
        this.TraineeCourseTypeName = TraineeCourseTypeName;
    }

    public List<Student> getStudentList() {
        return studentList;
    }

    /**
     * This keeps the caller's list itself, not a copy, so later changes to that list change what
     * getStudentList returns.
     */
    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    /**
     * Declared without static, so every Student carries a hidden reference to a
     * TraineeSearchStudentList and can only be built through one, as in outer.new Student(). The
     * beans in the rotation package are static nested classes and have no such tie.
     */
    public class Student {

        /**
         * This is the one int in the row. Left unset it reads 0 rather than null, so a missing
         * value and a real zero look the same. TotalEvaluatedPercent beside it is text.
         */
        private int Perscent;
        private String TotalEvaluatedPercent;
        private String MarkSheetID;
        private String MarkSheetType;
        private String MarkSheetName;
        /**
         * The full score is held as a string, so comparing it with TraineeEvaluatedScoreResult
         * means parsing both first.
         */
        private String MarkSheetScoreFullScore;
        private String UserInfoCode;
        private String BaseEventUserID;
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoTrueName;
        private String EnrollmentHospitalYear;
        private String RoleName;
        /**
         * Each of the three photo fields is set separately, and none falls back to another when it
         * is empty.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        /**
         * The evaluation flag is text, like IsBindingMarkSheet on the outer class, and callers
         * decide which values mean evaluated.
         */
        private String IsEvaluated;
        private String TraineeEvaluatedScoreType;
        private String TraineeEvaluatedScoreResult;

        public int getPerscent() {
            return Perscent;
        }

        public void setPerscent(int Perscent) {
            this.Perscent = Perscent;
        }

        public String getTotalEvaluatedPercent() {
            return TotalEvaluatedPercent;
        }

        public void setTotalEvaluatedPercent(String TotalEvaluatedPercent) {
            this.TotalEvaluatedPercent = TotalEvaluatedPercent;
        }

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String MarkSheetID) {
            this.MarkSheetID = MarkSheetID;
        }

        public String getMarkSheetType() {
            return MarkSheetType;
        }

        public void setMarkSheetType(String MarkSheetType) {
            this.MarkSheetType = MarkSheetType;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String MarkSheetName) {
            this.MarkSheetName = MarkSheetName;
        }

        public String getMarkSheetScoreFullScore() {
            return MarkSheetScoreFullScore;
        }

        public void setMarkSheetScoreFullScore(String MarkSheetScoreFullScore) {
            this.MarkSheetScoreFullScore = MarkSheetScoreFullScore;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getBaseEventUserID() {
            return BaseEventUserID;
        }

        public void setBaseEventUserID(String BaseEventUserID) {
            this.BaseEventUserID = BaseEventUserID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String EnrollmentHospitalYear) {
            this.EnrollmentHospitalYear = EnrollmentHospitalYear;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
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

        public String getIsEvaluated() {
            return IsEvaluated;
        }

        public void setIsEvaluated(String IsEvaluated) {
            this.IsEvaluated = IsEvaluated;
        }

        public String getTraineeEvaluatedScoreType() {
            return TraineeEvaluatedScoreType;
        }

        public void setTraineeEvaluatedScoreType(String TraineeEvaluatedScoreType) {
            this.TraineeEvaluatedScoreType = TraineeEvaluatedScoreType;
        }

        public String getTraineeEvaluatedScoreResult() {
            return TraineeEvaluatedScoreResult;
        }

        public void setTraineeEvaluatedScoreResult(String TraineeEvaluatedScoreResult) {
            this.TraineeEvaluatedScoreResult = TraineeEvaluatedScoreResult;
        }
    }
}
