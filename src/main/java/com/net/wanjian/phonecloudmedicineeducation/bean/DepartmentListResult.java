/*
 * Extends BaseResult with a result string and two lists. One list holds departments, each of which
 * can carry a list of second-level departments with the same ID and name fields. The other holds
 * professions, each an ID and a name. Accessors return and store references directly without
 * checks, so lists are null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class DepartmentListResult extends BaseResult {

    private String result;
    private List<DepartmentListBean> departmentList;
    private List<ProfessionListBean> professionList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> departmentList) {
        this.departmentList = departmentList;
    }

    public List<ProfessionListBean> getProfessionList() {
        return professionList;
    }

    public void setProfessionList(List<ProfessionListBean> professionList) {
        this.professionList = professionList;
    }

    /**
     * A flat pair of ID and name; professions have no nested list, unlike departments.
     */
    public static class ProfessionListBean {

        private String ProfessionID;
        private String ProfessionName;

        public String getProfessionID() {
            return ProfessionID;
        }

        public void setProfessionID(String ProfessionID) {
            this.ProfessionID = ProfessionID;
        }

        public String getProfessionName() {
            return ProfessionName;
        }

        public void setProfessionName(String ProfessionName) {
            this.ProfessionName = ProfessionName;
        }
    }

    /**
     * Departments nest at most one level here. The second-level type has only an ID and a name and
     * no list of its own, so deeper levels cannot be held.
     */
    public static class DepartmentListBean {

        private String DepartmentID;
        private String DepartmentName;
        /**
         * Null until set, so check it before iterating a department that has no second level.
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
         * Shares field names with DepartmentListBean but is a distinct type, so a second-level
         * entry cannot go into the top-level list, or the reverse.
         */
        public static class SecondDepartmentListBean {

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
        }
    }
}
