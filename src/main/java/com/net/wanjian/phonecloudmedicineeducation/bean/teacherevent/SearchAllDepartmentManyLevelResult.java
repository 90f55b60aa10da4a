/*
 * Holds the top-level departments; each DepartmentListBean may hold its own list of the same type,
 * so the tree nests to any depth.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

/**
 * The hospital's departments as a tree: each department may hold its sub-departments.
 */
public class SearchAllDepartmentManyLevelResult {

    private List<DepartmentListBean> departmentList;

    public List<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> departmentList) {
        this.departmentList = departmentList;
    }

    public static class DepartmentListBean {
        private String DepartmentID;
        private String DepartmentName;
        /**
         * Same type as the enclosing list, so a walk over the tree must recurse or loop; nothing
         * here turns null into an empty list, so code descending must check for null first.
         */
        private List<DepartmentListBean> departmentList;

        public String getDepartmentID() {
            return DepartmentID;
        }

        /**
         * The parameter has the same name as the field, hence the this. prefix in both setters.
         */
        public void setDepartmentID(String DepartmentID) {
            this.DepartmentID = DepartmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public List<DepartmentListBean> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<DepartmentListBean> departmentList) {
            this.departmentList = departmentList;
        }
    }
}
