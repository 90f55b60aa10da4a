/*
 * Holds one filter list result: a list of user state options and a list of departments, each
 * department carrying its own list of second-level departments. Every class here has only getters
 * and setters with no checks. The lists are returned and stored by reference, so a caller that
 * changes a returned list changes the held one. Fields are null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import java.util.List;

public class HistoryTeachFilterListResult {

    /**
     * Null until setEducationActivityUserStateList is called.
     */
    private List<EducationActivityUserStateListBean> educationActivityUserStateList;

    /**
     * Null until setDepartmentList is called; each entry carries its own second-level list.
     */
    private List<DepartmentListBean> departmentList;

    public List<EducationActivityUserStateListBean> getEducationActivityUserStateList() {
        return educationActivityUserStateList;
    }

    public void setEducationActivityUserStateList(List<EducationActivityUserStateListBean> educationActivityUserStateList) {
        this.educationActivityUserStateList = educationActivityUserStateList;
    }

    public List<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> departmentList) {
        this.departmentList = departmentList;
    }

    /**
     * One user state option, pairing a display name with its state value.
     */
    public static class EducationActivityUserStateListBean {
        private String EducationActivityUserStateName;
        private String EducationActivityUserState;

        public String getEducationActivityUserStateName() {
            return EducationActivityUserStateName;
        }

        public void setEducationActivityUserStateName(String EducationActivityUserStateName) {
            this.EducationActivityUserStateName = EducationActivityUserStateName;
        }

        public String getEducationActivityUserState() {
            return EducationActivityUserState;
        }

        public void setEducationActivityUserState(String EducationActivityUserState) {
            this.EducationActivityUserState = EducationActivityUserState;
        }
    }

    /**
     * A top-level department with its id, name and second-level departments.
     */
    public static class DepartmentListBean {
        private String DepartmentID;
        private String DepartmentName;

        /**
         * Null until setSecondDepartmentList is called.
         */
        private List<SecondDepartmentListBean> secondDepartmentList;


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

        public List<SecondDepartmentListBean> getSecondDepartmentList() {
            return secondDepartmentList;
        }

        public void setSecondDepartmentList(List<SecondDepartmentListBean> secondDepartmentList) {
            this.secondDepartmentList = secondDepartmentList;
        }

        /**
         * A second-level department; besides id and name it carries a selection flag.
         */
        public static class SecondDepartmentListBean {
            /**
             * Defaults to false and changes only through setSelect.
             */
            private boolean isSelect;
            private String DepartmentID;
            private String DepartmentName;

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

            /**
             * Boolean accessor for the selection flag, read with isSelect and written with
             * setSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
