/*
 * Holds a list of StandardDepartment entries, each a department name and ID pair read and written
 * through plain accessors, with every value null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchStandardDepartmentListResult {

    private List<StandardDepartment> standardDepartmentList;

    public List<StandardDepartment> getStandardDepartmentList() {
        return standardDepartmentList;
    }

    public void setStandardDepartmentList(List<StandardDepartment> standardDepartmentList) {
        this.standardDepartmentList = standardDepartmentList;
    }

    /**
     * Non-static inner class. Each entry needs an enclosing result object, and code outside must
     * create it as result.new StandardDepartment().
     */
    public class StandardDepartment {
        private String SDepartmentName;
        private String SDepartmentID;

        public String getSDepartmentName() {
            return SDepartmentName;
        }

        public void setSDepartmentName(String SDepartmentName) {
            this.SDepartmentName = SDepartmentName;
        }

        public String getSDepartmentID() {
            return SDepartmentID;
        }

        public void setSDepartmentID(String SDepartmentID) {
            this.SDepartmentID = SDepartmentID;
        }
    }
}
