/*
 * Carries a response made of a top-level ActionType string and one nested UserIdentityBean that
 * describes a user identity: its rotation department, professional direction, enrollment time,
 * role and user details. No constructor fills either field, so both stay null until their setters
 * run. A caller must check getUserIdentity() for null before calling the nested getters. Every
 * value is kept as the String it was set to, with no parsing or checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class PersonQRcodeResult {

    /**
    ActionType :
    {
      "userIdentity": {
        "RotationDepartmentID": "", //轮转科室id
        "RotationDepartment": "", //轮转科室名称
        "ProfessionalDirection": "", //专业方向名称
        "EnrollmentHospitalYear": "", //入院时间
        "UserIdentityID": "", //身份ID
        "RoleName": "轮转带教", //身份名称
        "UserInfoID": "", //用户ID
        "UserInfoCode": "", //用户名
        "UserInfoTrueName": "" //姓名
      }
    }
     */


    private String ActionType;
    /**
     * Null until setUserIdentity is called. The setter stores the given reference itself, so later
     * changes made to that bean object show through this one.
     */
    private UserIdentityBean userIdentity;

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public UserIdentityBean getUserIdentity() {
        return userIdentity;
    }

    /**
     * Accepts any reference, null included; calling setUserIdentity(null) makes getUserIdentity()
     * return null again.
     */
    public void setUserIdentity(UserIdentityBean userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * Static nested, so it can be created without a PersonQRcodeResult instance. All nine fields
     * start as null and the setters accept any text, empty strings included.
     */
    public static class UserIdentityBean {
        /**
         * RotationDepartmentID : //轮转科室id
         * RotationDepartment : 泌尿外科 //轮转科室名称
         * ProfessionalDirection : 00 //专业方向名称
         * EnrollmentHospitalYear : 2016-02-29 16:00:00 //入院时间
         * UserIdentityID : //身份ID
         * RoleName : 轮转学生 //身份名称
         * UserInfoID : //用户ID
         * UserInfoCode : //用户名
         * UserInfoTrueName : //姓名
         */

        private String RotationDepartmentID;
        private String RotationDepartment;
        private String ProfessionalDirection;
        /**
         * Kept as text. The sample value is a full date and time, so code that needs a number or a
         * date object must parse it itself.
         */
        private String EnrollmentHospitalYear;
        private String UserIdentityID;
        /**
         * Free text as set. The two samples show different role labels, so compare it as a string
         * rather than expecting a fixed set of values here.
         */
        private String RoleName;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;

        public String getRotationDepartmentID() {
            return RotationDepartmentID;
        }

        public void setRotationDepartmentID(String rotationDepartmentID) {
            RotationDepartmentID = rotationDepartmentID;
        }

        public String getRotationDepartment() {
            return RotationDepartment;
        }

        public void setRotationDepartment(String rotationDepartment) {
            RotationDepartment = rotationDepartment;
        }

        public String getProfessionalDirection() {
            return ProfessionalDirection;
        }

        public void setProfessionalDirection(String professionalDirection) {
            ProfessionalDirection = professionalDirection;
        }

        public String getEnrollmentHospitalYear() {
            return EnrollmentHospitalYear;
        }

        public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
            EnrollmentHospitalYear = enrollmentHospitalYear;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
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

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }
    }
}
