/*
 * Mutable holder for one person's profile details plus a list of rotation entries. Each entry
 * gives a time span, a department, a teacher and a current-entry flag. Top-level getters return
 * the stored values and setters replace them, with no checks or copies, so the list is shared with
 * whoever calls its getter. Only the nested entry type implements Serializable: an entry can go
 * through Java serialization on its own, but the outer holder cannot. Every value is a String, so
 * dates, flags and IDs are not parsed here.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.applyresource;

import java.io.Serializable;
import java.util.List;

public class SearchStudentRotationSchedulingListResult {

    private String EnrollmentHospitalYear;
    private String PracticingDoctor;
    private String UserIdentityID;
    private String UserInfoCode;
    private String UserInfoTrueName;
    private String UserInfoPhone;
    private String RoleID;
    private String RoleName;

    /**
     * Its name starts with an upper-case letter, unlike its lower-case parameter in the setter.
     * The field is null until set.
     */
    private List<RotationInfoBean> RotationInfoList;

    public String getUserIdentityID() {
        return UserIdentityID;
    }

    public void setUserIdentityID(String userIdentityID) {
        UserIdentityID = userIdentityID;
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

    public String getUserInfoPhone() {
        return UserInfoPhone;
    }

    public void setUserInfoPhone(String userInfoPhone) {
        UserInfoPhone = userInfoPhone;
    }

    public String getRoleID() {
        return RoleID;
    }

    public void setRoleID(String roleID) {
        RoleID = roleID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getPracticingDoctor() {
        return PracticingDoctor;
    }

    public void setPracticingDoctor(String practicingDoctor) {
        PracticingDoctor = practicingDoctor;
    }

    public String getEnrollmentHospitalYear() {
        return EnrollmentHospitalYear;
    }

    public void setEnrollmentHospitalYear(String enrollmentHospitalYear) {
        EnrollmentHospitalYear = enrollmentHospitalYear;
    }

    /**
     * Returns the live list; changes made through it appear in this object.
     */
    public List<RotationInfoBean> getRotationInfoList() {
        return RotationInfoList;
    }

    public void setRotationInfoList(List<RotationInfoBean> rotationInfoList) {
        RotationInfoList = rotationInfoList;
    }

    /**
     * Static nested, so serializing an entry pulls in no outer instance, and all of its fields are
     * Strings, which are themselves Serializable. No serialVersionUID is declared, so the runtime
     * derives one from the class shape, and adding or removing fields changes that value.
     */
    public static class RotationInfoBean implements Serializable{


        /**
         * RotationDateParagraphID 轮转时间ID
         */
        private String RotationDateParagraphID;
        private String RotationStartTime;
        private String RotationEndTime;
        private String RotationDepartmentName;
        private String RotationTeacherName;
        /**
         * Kept as text with no meaning assigned here; callers compare the string themselves to
         * find the current entry.
         */
        private String IsCurrentRotationTime;
        /**
         * Each ID is stored beside its display name; nothing here ties a name to its ID.
         */
        private String RotationDepartmentID;
        private String RotationTeacherUserIdentityID;

        public String getRotationDateParagraphID() {
            return RotationDateParagraphID;
        }

        /**
         * Assigns without this. because the parameter's lower-case first letter keeps it distinct
         * from the field.
         */
        public void setRotationDateParagraphID(String rotationDateParagraphID) {
            RotationDateParagraphID = rotationDateParagraphID;
        }

        public String getRotationStartTime() {
            return RotationStartTime;
        }

        public void setRotationStartTime(String RotationStartTime) {
            this.RotationStartTime = RotationStartTime;
        }

        public String getRotationEndTime() {
            return RotationEndTime;
        }

        public void setRotationEndTime(String RotationEndTime) {
            this.RotationEndTime = RotationEndTime;
        }

        public String getRotationDepartmentName() {
            return RotationDepartmentName;
        }

        public void setRotationDepartmentName(String RotationDepartmentName) {
            this.RotationDepartmentName = RotationDepartmentName;
        }

        public String getRotationTeacherName() {
            return RotationTeacherName;
        }

        public void setRotationTeacherName(String RotationTeacherName) {
            this.RotationTeacherName = RotationTeacherName;
        }

        public String getIsCurrentRotationTime() {
            return IsCurrentRotationTime;
        }

        public void setIsCurrentRotationTime(String IsCurrentRotationTime) {
            this.IsCurrentRotationTime = IsCurrentRotationTime;
        }

        public String getRotationDepartmentID() {
            return RotationDepartmentID;
        }

        public void setRotationDepartmentID(String rotationDepartmentID) {
            RotationDepartmentID = rotationDepartmentID;
        }

        public String getRotationTeacherUserIdentityID() {
            return RotationTeacherUserIdentityID;
        }

        public void setRotationTeacherUserIdentityID(String rotationTeacherUserIdentityID) {
            RotationTeacherUserIdentityID = rotationTeacherUserIdentityID;
        }
    }
}
