/*
 * Holds one evaluation sheet summary: its ID, a participation rate and an average score as text,
 * plus a list of student rows. Each student row carries identity and contact details, a role,
 * three photo sizes, sign-in and sign-out times, a finished flag and a score, all stored as
 * strings. Nothing is computed here; every getter returns exactly what its setter stored.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class SearchBaseEventTimeDeepEvaluationListResult {

    private String DeepEvaluationSheetID;
    /**
     * Rate and average are strings, so a caller that displays or compares them must parse them and
     * handle null when they are unset.
     */
    private String joinEvaluationRate;
    private String avgScore;
    /**
     * Returned as the same list instance that was set, with no copy; null until setStudentList is
     * called.
     */
    private List<Student> studentList;

    public String getDeepEvaluationSheetID() {
        return DeepEvaluationSheetID;
    }

    public void setDeepEvaluationSheetID(String deepEvaluationSheetID) {
        DeepEvaluationSheetID = deepEvaluationSheetID;
    }

    public String getJoinEvaluationRate() {
        return joinEvaluationRate;
    }

    public void setJoinEvaluationRate(String joinEvaluationRate) {
        this.joinEvaluationRate = joinEvaluationRate;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public List<Student> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    /**
     * Declared without static, so each Student is tied to an enclosing result instance. Code
     * outside this class must create one as result.new Student(), and a plain new Student() does
     * not compile there.
     */
    public class Student{

        private String UserIdentityID;
        private String UserInfoTrueName;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoPhone;
        private String RoleName;
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        /**
         * Sign-in and sign-out times are plain strings; any ordering or duration between them must
         * be worked out by the caller after parsing.
         */
        private String SignInTime;
        private String SignOutTime;
        /**
         * The finish flag is text, not boolean, so checks against it are string comparisons, and a
         * null value must be handled separately.
         */
        private String IsFinishDeepEvaluation;
        /**
         * Score text is kept separate from the flag above; nothing here keeps the two consistent.
         */
        private String DeepEvaluationScore;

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

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            UserInfoPhone = userInfoPhone;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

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

        public String getSignInTime() {
            return SignInTime;
        }

        public void setSignInTime(String signInTime) {
            SignInTime = signInTime;
        }

        public String getSignOutTime() {
            return SignOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            SignOutTime = signOutTime;
        }

        public String getIsFinishDeepEvaluation() {
            return IsFinishDeepEvaluation;
        }

        public void setIsFinishDeepEvaluation(String isFinishDeepEvaluation) {
            IsFinishDeepEvaluation = isFinishDeepEvaluation;
        }

        public String getDeepEvaluationScore() {
            return DeepEvaluationScore;
        }

        public void setDeepEvaluationScore(String deepEvaluationScore) {
            DeepEvaluationScore = deepEvaluationScore;
        }
    }
}
