/*
 * Carries one person's details for a sheet: an identity code and ID, real name, role, department,
 * professional direction and enrolment year, plus a token and an IsExistSameScoreGroup value. All
 * ten fields are Strings, and each is empty in the sample. Each getter and setter reads or writes
 * one field directly.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.assessment;

public class SheetStudentInfo {

    /**
     * token :
     * IsExistSameScoreGroup :
     * UserInfoCode :
     * UserIdentityID :
     * UserInfoTrueName :
     * RoleName :
     * DepartmentID :
     * DepartmentName :
     * ProfessionalDirection :
     * EnrollmentHospitalYear :
     */

    private String token;
    /**
     * IsExistSameScoreGroup is a String, not a boolean. The sample leaves it empty, so a caller
     * testing it must decide how to read an empty or null value.
     */
    private String IsExistSameScoreGroup;
    private String UserInfoCode;
    /**
     * UserIdentityID and UserInfoCode are separate fields, and nothing here links or checks them.
     */
    private String UserIdentityID;
    private String UserInfoTrueName;
    private String RoleName;
    private String DepartmentID;
    private String DepartmentName;
    private String ProfessionalDirection;
    /**
     * The year is kept as text, with no parsing or range check here.
     */
    private String EnrollmentHospitalYear;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the raw string exactly as stored. No conversion to a boolean happens here.
     */
    public String getIsExistSameScoreGroup() {
        return IsExistSameScoreGroup;
    }

    public void setIsExistSameScoreGroup(String IsExistSameScoreGroup) {
        this.IsExistSameScoreGroup = IsExistSameScoreGroup;
    }

    public String getUserInfoCode() {
        return UserInfoCode;
    }

    public void setUserInfoCode(String UserInfoCode) {
        this.UserInfoCode = UserInfoCode;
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

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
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

    public String getProfessionalDirection() {
        return ProfessionalDirection;
    }

    public void setProfessionalDirection(String ProfessionalDirection) {
        this.ProfessionalDirection = ProfessionalDirection;
    }

    public String getEnrollmentHospitalYear() {
        return EnrollmentHospitalYear;
    }

    public void setEnrollmentHospitalYear(String EnrollmentHospitalYear) {
        this.EnrollmentHospitalYear = EnrollmentHospitalYear;
    }
}
