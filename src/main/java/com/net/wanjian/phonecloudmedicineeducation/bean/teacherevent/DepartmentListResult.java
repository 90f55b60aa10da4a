/*
 * Holds a two-level department tree: a list of top-level departments, each with an ID, a name and
 * a list of second-level departments that carry only an ID and a name. All levels are plain
 * holders whose setters keep the given list references.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class DepartmentListResult {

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
        private List<SecondDepartmentListBean> secondDepartmentList;

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String DepartmentID) {
            // The parameter shares the field's name, so the this. prefix is what makes the
            // assignment reach the field; without it the parameter would be assigned to itself.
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
         * The second level has no child list, so the tree stops at two levels.
         */
        public static class SecondDepartmentListBean{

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
