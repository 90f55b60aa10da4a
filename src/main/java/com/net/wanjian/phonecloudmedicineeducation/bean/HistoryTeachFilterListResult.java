/*
 * Holds three independent lists of filter choices. The first holds activity classifications as
 * flag and name pairs, and the second holds user states as state and name pairs. The third holds
 * departments, each with a nested list of second-level departments. Only the second-level entries
 * carry a mutable selection flag, a boolean that starts false. Every list field starts null until
 * its setter runs, and setters store the given list reference.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class HistoryTeachFilterListResult {

    private List<EducationActivityClassifyListBean> educationActivityClassifyList;
    private List<DepartmentListBean> departmentList;
    /**
     * Declared last, but its accessors come first; declaration order has no effect on behaviour.
     */
    private List<EducationActivityUserStateListBean> educationActivityUserStateList;

    public List<EducationActivityUserStateListBean> getEducationActivityUserStateList() {
        return educationActivityUserStateList;
    }

    public void setEducationActivityUserStateList(List<EducationActivityUserStateListBean> educationActivityUserStateList) {
        this.educationActivityUserStateList = educationActivityUserStateList;
    }

    public List<EducationActivityClassifyListBean> getEducationActivityClassifyList() {
        return educationActivityClassifyList;
    }

    public void setEducationActivityClassifyList(List<EducationActivityClassifyListBean> educationActivityClassifyList) {
        this.educationActivityClassifyList = educationActivityClassifyList;
    }

    public List<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> departmentList) {
        this.departmentList = departmentList;
    }

    /**
     * A classification option. Its flag is a String, so matching it against a chosen value uses
     * string equality.
     */
    public static class EducationActivityClassifyListBean {

        private String EducationActivityClassifyFlag;
        private String EducationActivityClassifyName;

        public String getEducationActivityClassifyFlag() {
            return EducationActivityClassifyFlag;
        }

        public void setEducationActivityClassifyFlag(String EducationActivityClassifyFlag) {
            this.EducationActivityClassifyFlag = EducationActivityClassifyFlag;
        }

        public String getEducationActivityClassifyName() {
            return EducationActivityClassifyName;
        }

        public void setEducationActivityClassifyName(String EducationActivityClassifyName) {
            this.EducationActivityClassifyName = EducationActivityClassifyName;
        }
    }

    /**
     * Pairs a display name with the state value it stands for. Both are strings, and either may be
     * null.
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
     * A top-level department with its ID, its name and a child list. The child list can be null,
     * so code that iterates it must check first.
     */
    public static class DepartmentListBean {

        private String DepartmentID;
        private String DepartmentName;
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
         * A second-level department. It reuses its parent class's DepartmentID and DepartmentName
         * field names but holds its own values.
         */
        public static class SecondDepartmentListBean {

            private String DepartmentID;
            private String DepartmentName;
            /**
             * A primitive boolean, so it is false, never null, until setSelect is called. It can
             * be toggled per entry without touching the parent.
             */
            private boolean isSelect;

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
             * The boolean getter is named isSelect and the setter setSelect, so bean-style
             * introspection sees a property named select, not isSelect.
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
