/*
 * Carries a flag string and a list of rotation entries. Each entry describes one department stint
 * with start and end dates, department id and name, and teacher details. Each entry also holds a
 * boolean selection flag that starts false and is the only field that is not a String.
 * RotationInfo is a non-static inner class, so code that creates entries directly needs an
 * instance of the outer class first.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotation;

import java.util.List;

public class SearchStudentRotationMonthInfoResult {
    /**
     * This flag is a String, not a boolean, so callers have to compare the text themselves.
     */
    private String IsCheckRotationTeacher;

    /**
     * The getter hands back this same list object, so changes made through it show up here. The
     * field is null until set.
     */
    private List<RotationInfo> rotationList;

    public String getIsCheckRotationTeacher() {
        return IsCheckRotationTeacher;
    }

    public void setIsCheckRotationTeacher(String isCheckRotationTeacher) {
        IsCheckRotationTeacher = isCheckRotationTeacher;
    }

    public List<RotationInfo> getRotationList() {
        return rotationList;
    }

    public void setRotationList(List<RotationInfo> rotationList) {
        this.rotationList = rotationList;
    }

    /**
     * As an inner class, each instance holds a hidden reference to the result object that encloses
     * it.
     */
    public class RotationInfo {
        private String UserIdentityUserAttributeContentID;
        private String RotationStartDate;
        private String RotationEndDate;
        private String DepartmentID;
        private String DepartmentName;
        /**
         * This is stored as text and is independent of TeacherName; nothing here keeps the two in
         * step.
         */
        private String HaveTeacher;
        private String TeacherName;
        /**
         * Defaults to false for every new entry and changes only through setCheck.
         */
        private boolean isCheck;

        /**
         * The accessors follow the JavaBeans boolean naming pattern, isCheck and setCheck. Tools
         * that map properties by accessor name therefore see a property called check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getUserIdentityUserAttributeContentID() {
            return UserIdentityUserAttributeContentID;
        }

        public void setUserIdentityUserAttributeContentID(String userIdentityUserAttributeContentID) {
            UserIdentityUserAttributeContentID = userIdentityUserAttributeContentID;
        }

        public String getRotationStartDate() {
            return RotationStartDate;
        }

        public void setRotationStartDate(String rotationStartDate) {
            RotationStartDate = rotationStartDate;
        }

        public String getRotationEndDate() {
            return RotationEndDate;
        }

        public void setRotationEndDate(String rotationEndDate) {
            RotationEndDate = rotationEndDate;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getHaveTeacher() {
            return HaveTeacher;
        }

        public void setHaveTeacher(String haveTeacher) {
            HaveTeacher = haveTeacher;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }
    }
}
