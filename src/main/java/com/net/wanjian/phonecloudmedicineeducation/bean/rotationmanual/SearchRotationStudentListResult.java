/*
 * Holds a list of RotationStudentDic entries, each describing one person. The fields cover
 * identity and info IDs, name, code, role, phone, department, rotation department and progress,
 * enrollment year, and several score-related values. The score part combines an IsExistScore flag,
 * a score and score ID, a rotation time ID, an out-department standard ID and a mark sheet ID, all
 * kept as independent Strings. Everything goes through plain accessors with no validation or
 * defaults, so each field is null until its setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchRotationStudentListResult {

    /**
     * Null until set. The setter keeps the caller's list reference.
     */
    private List<RotationStudentDic> rotationStudentDicList;

    public List<RotationStudentDic> getRotationStudentDicList() {
        return rotationStudentDicList;
    }

    public void setRotationStudentDicList(List<RotationStudentDic> rotationStudentDicList) {
        this.rotationStudentDicList = rotationStudentDicList;
    }

    /**
     * Static nested class, so entries can be built without an enclosing result.
     */
    public static class RotationStudentDic {
        /**
         * UserIdentityID and UserInfoID are separate identifiers, and this class does not relate
         * one to the other.
         */
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        private String RoleName;
        /**
         * The phone number is kept as a String, so leading zeros or symbols are preserved exactly
         * as given.
         */
        private String UserInfoPhone;
        private String DepartmentID;
        private String RotationDepartment;
        private String RotationProgress;
        private String EnrollmentHospitalYear;
        /**
         * IsExistScore is a String flag whose accepted values are decided outside this class.
         * Nothing here clears the score fields below when it is unset.
         */
        private String IsExistScore;
        /**
         * Score and score ID are Strings, so a score such as "90.5" needs parsing before
         * arithmetic.
         */
        private String SubjectMarkSheetScore;
        private String SubjectMarkSheetScoreID;
        private String RotationTimeID;
        private String OutDepartmentStandardID;
        /**
         * MarkSheetID and OutDepartmentStandardID are stored as given, and no link between them is
         * checked here.
         */
        private String MarkSheetID;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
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

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            UserInfoPhone = userInfoPhone;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getRotationDepartment() {
            return RotationDepartment;
        }

        public void setRotationDepartment(String rotationDepartment) {
            RotationDepartment = rotationDepartment;
        }

        public String getRotationProgress() {
            return RotationProgress;
        }

        public void setRotationProgress(String rotationProgress) {
            RotationProgress = rotationProgress;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
            EnrollmentHospitalYear = enrollmentHospitalYear;
        }

        public String getIsExistScore() {
            return IsExistScore;
        }

        public void setIsExistScore(String isExistScore) {
            IsExistScore = isExistScore;
        }

        public String getSubjectMarkSheetScore() {
            return SubjectMarkSheetScore;
        }

        public void setSubjectMarkSheetScore(String subjectMarkSheetScore) {
            SubjectMarkSheetScore = subjectMarkSheetScore;
        }

        public String getSubjectMarkSheetScoreID() {
            return SubjectMarkSheetScoreID;
        }

        public void setSubjectMarkSheetScoreID(String subjectMarkSheetScoreID) {
            SubjectMarkSheetScoreID = subjectMarkSheetScoreID;
        }

        public String getRotationTimeID() {
            return RotationTimeID;
        }

        public void setRotationTimeID(String rotationTimeID) {
            RotationTimeID = rotationTimeID;
        }

        public String getOutDepartmentStandardID() {
            return OutDepartmentStandardID;
        }

        public void setOutDepartmentStandardID(String outDepartmentStandardID) {
            OutDepartmentStandardID = outDepartmentStandardID;
        }

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String markSheetID) {
            MarkSheetID = markSheetID;
        }
    }
}
