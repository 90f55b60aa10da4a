/*
 * Holds an attendance summary: three counts, a flag, and two lists of people, split into those
 * with sign data (SignUserInfoListBean) and those without (UnSignUserInfoListBean). Each accessor
 * reads or writes one field directly, with no checks or copies. The counts are separate strings
 * that nothing here derives from the list sizes or checks against them, so they can disagree with
 * the lists. Unlike SignResultBean, none of these classes implements Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SkillAttendRecord {

    /**
     * Flag stored as a raw string; no method here interprets it, so any value, including null,
     * passes through.
     */
    private String IsPublishHomeWork;
    /**
     * Counts arrive as text, so a caller must parse one to use it as a number. For example,
     * Integer.parseInt("12") gives 12, while a null count throws NumberFormatException.
     */
    private String signInTotalCount;
    /**
     * Independent of signInTotalCount; a sign-out total larger than the sign-in total is not
     * rejected here.
     */
    private String signOutTotalCount;
    private String unSignTotalCount;
    /**
     * Getters return the stored lists themselves, so a caller that filters or sorts a returned
     * list changes this record too.
     */
    private List<SignUserInfoListBean> signUserInfoList;
    private List<UnSignUserInfoListBean> unSignUserInfoList;

    public String getIsPublishHomeWork() {
        return IsPublishHomeWork;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field; without it the field would stay null.
     */
    public void setIsPublishHomeWork(String IsPublishHomeWork) {
        this.IsPublishHomeWork = IsPublishHomeWork;
    }

    public String getSignInTotalCount() {
        return signInTotalCount;
    }

    public void setSignInTotalCount(String signInTotalCount) {
        this.signInTotalCount = signInTotalCount;
    }

    public String getSignOutTotalCount() {
        return signOutTotalCount;
    }

    public void setSignOutTotalCount(String signOutTotalCount) {
        this.signOutTotalCount = signOutTotalCount;
    }

    public String getUnSignTotalCount() {
        return unSignTotalCount;
    }

    public void setUnSignTotalCount(String unSignTotalCount) {
        this.unSignTotalCount = unSignTotalCount;
    }

    public List<SignUserInfoListBean> getSignUserInfoList() {
        return signUserInfoList;
    }

    public void setSignUserInfoList(List<SignUserInfoListBean> signUserInfoList) {
        this.signUserInfoList = signUserInfoList;
    }

    public List<UnSignUserInfoListBean> getUnSignUserInfoList() {
        return unSignUserInfoList;
    }

    public void setUnSignUserInfoList(List<UnSignUserInfoListBean> unSignUserInfoList) {
        this.unSignUserInfoList = unSignUserInfoList;
    }

    /**
     * One person with sign data. Sign-in and sign-out times, process and invalid reason are all
     * strings, with no parsing or ordering check here.
     */
    public static class SignUserInfoListBean  {

        private String EnrollmentHospitalYear;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;
        private String UserInfoPhone;
        private String UserIdentityID;
        private String RoleName;
        private String SignInTime;
        private String SignOutTime;
        private String SignProcess;
        private String InvalidReason;
        /**
         * The three photo sizes are separate fields and none falls back to another, so a missing
         * small photo stays null even when the big one is set.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        /**
         * Homework flags and score are independent strings; nothing here requires a score to be
         * present when IsExistAnswerScore is set, or the reverse.
         */
        private String IsHomeWorkAnswer;
        private String IsExistAnswerScore;
        private String HomeWorkAnswerScore;
        /**
         * Raw string flag with no conversion in this class, so callers decide which values count
         * as true.
         */
        private String CanUploadImage;
        private String GraduateInstitutions;
        /**
         * IsTakeOff appears in both person classes, but TakeOffReason exists only in
         * UnSignUserInfoListBean.
         */
        private String IsTakeOff;

        public String getIsTakeOff() {
            return IsTakeOff;
        }

        public void setIsTakeOff(String IsTakeOff) {
            this.IsTakeOff = IsTakeOff;
        }

        public String getIsHomeWorkAnswer() {
            return IsHomeWorkAnswer;
        }

        public void setIsHomeWorkAnswer(String IsHomeWorkAnswer) {
            this.IsHomeWorkAnswer = IsHomeWorkAnswer;
        }

        public String getIsExistAnswerScore() {
            return IsExistAnswerScore;
        }

        public void setIsExistAnswerScore(String IsExistAnswerScore) {
            this.IsExistAnswerScore = IsExistAnswerScore;
        }

        public String getHomeWorkAnswerScore() {
            return HomeWorkAnswerScore;
        }

        public void setHomeWorkAnswerScore(String HomeWorkAnswerScore) {
            this.HomeWorkAnswerScore = HomeWorkAnswerScore;
        }

        public String getRoleName() {
            return RoleName;
        }

        /**
         * Unlike most setters here, the parameter name differs in case from the field, so the
         * plain assignment already writes the field.
         */
        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String EnrollmentHospitalYear) {
            this.EnrollmentHospitalYear = EnrollmentHospitalYear;
        }

        public String getGraduateInstitutions() {
            return GraduateInstitutions;
        }

        public void setGraduateInstitutions(String GraduateInstitutions) {
            this.GraduateInstitutions = GraduateInstitutions;
        }

        public String getCanUploadImage() {
            return CanUploadImage;
        }

        public void setCanUploadImage(String CanUploadImage) {
            this.CanUploadImage = CanUploadImage;
        }

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String UserInfoPhone) {
            this.UserInfoPhone = UserInfoPhone;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getSignInTime() {
            return SignInTime;
        }

        public void setSignInTime(String SignInTime) {
            this.SignInTime = SignInTime;
        }

        public String getSignOutTime() {
            return SignOutTime;
        }

        public void setSignOutTime(String SignOutTime) {
            this.SignOutTime = SignOutTime;
        }

        public String getSignProcess() {
            return SignProcess;
        }

        public void setSignProcess(String SignProcess) {
            this.SignProcess = SignProcess;
        }

        public String getInvalidReason() {
            return InvalidReason;
        }

        public void setInvalidReason(String InvalidReason) {
            this.InvalidReason = InvalidReason;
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

    /**
     * Person without sign data. It repeats the ID, name, code, phone and photo fields of
     * SignUserInfoListBean but shares no supertype with it, so code handling both lists must read
     * each type separately.
     */
    public static class UnSignUserInfoListBean {
        /**
         * No equals or hashCode is defined, so the same person appearing in both lists is not
         * detected by List.contains or a Set; compare an ID field instead.
         */
        private String UserInfoID;
        private String UserIdentityID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        private String IsTakeOff;
        /**
         * Stored separately from IsTakeOff, so nothing here ensures that a reason is present only
         * when the flag is set.
         */
        private String TakeOffReason;
        private String UserInfoPhone;
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        public String getTakeOffReason() {
            return TakeOffReason;
        }

        public void setTakeOffReason(String takeOffReason) {
            TakeOffReason = takeOffReason;
        }

        public String getIsTakeOff() {
            return IsTakeOff;
        }

        public void setIsTakeOff(String IsTakeOff) {
            this.IsTakeOff = IsTakeOff;
        }

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String UserInfoPhone) {
            this.UserInfoPhone = UserInfoPhone;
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

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }
    }
}
