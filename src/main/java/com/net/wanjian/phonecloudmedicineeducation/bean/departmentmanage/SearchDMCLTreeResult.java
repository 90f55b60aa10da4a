/*
 * Carries a flat list of classification nodes. The tree shape lives in each node's ParentID, so
 * the hierarchy can be rebuilt by matching each ParentID to another node's ClassificationID, while
 * AllParentName carries the ancestor names as one string.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

//分类树的数据类
public class SearchDMCLTreeResult {
    //科目分类列表
    private List<Classification>  classificationList;

    /**
     * Returns the stored list as is, in whatever order was set; no sorting happens here.
     */
    public List<Classification> getClassificationList() {
        return classificationList;
    }

    public void setClassificationList(List<Classification> classificationList) {
        this.classificationList = classificationList;
    }

    /**
     * Non-static inner class, so direct construction needs an enclosing SearchDMCLTreeResult
     * instance.
     */
    public class Classification{
        //分类编号
        private  String ClassificationID;
        //分类名字
        private  String ClassificationName;
        // 父级别的名字
        private  String AllParentName;
        //父级别的ID
        private  String ParentID;
        //科室ID
        private  String DepartmentID;
        //是不是主要的不能改的分类
        private  String IsSystem;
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
        /**
         * ParentID is a String key; nothing here checks that it matches any ClassificationID in
         * the list or that the links form no cycle.
         */
        public String getParentID() {
            return ParentID;
        }
        public void setParentID(String parentID) {
            ParentID = parentID;
        }
        public String getAllParentName() {
            return AllParentName;
        }
        public void setAllParentName(String allParentName) {
            AllParentName = allParentName;
        }
        public String getDepartmentID() {
            return DepartmentID;
        }
        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getIsSystem() {
            return IsSystem;
        }

        public void setIsSystem(String isSystem) {
            IsSystem = isSystem;
        }
    }
}
