/*
 * Carries a list of classifications, each with an ID, a name and a department ID; both the outer
 * class and Classification implement Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.io.Serializable;
import java.util.List;

//添加查看数据分类数据类

public class SearchDMClassificationListResult implements Serializable {

    /**
     * Default serialization writes this list along with its elements, so the runtime list type and
     * each element must be serializable.
     */
    private List<Classification> classificationList;

    public List<Classification> getClassificationList() {
        return classificationList;
    }

    public void setClassificationList(List<Classification> classificationList) {
        this.classificationList = classificationList;
    }

    /**
     * As a non-static inner class, a serialized Classification also carries its hidden reference
     * to the enclosing result, which works here because that class is Serializable too.
     */
    public class Classification implements Serializable {
        //分类编号
        private  String ClassificationID;
        // 分类名称
        private  String ClassificationName;
        //科室Id
        private String DepartmentID;

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getClassificationID() {
            return ClassificationID;
        }

        public void setClassificationID(String classificationID) {
            ClassificationID = classificationID;
        }

        public String getClassificationName() {
            return ClassificationName;
        }

        public void setClassificationName(String classificationName) {
            ClassificationName = classificationName;
        }
    }

}
