/*
 * Bundles two independent lists: category entries holding an ID, a Pid and a name, and range
 * entries holding an item ID and an item name. No code here links the two lists, so setting one
 * leaves the other untouched and null until it too is set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.certification;

import java.util.List;

public class SearchCertificationRangeResult {

    private List<CertificationRange> certificationRangeList;
    private List<Category> categoryList;

    public List<Category> getCategoryList() {
        return categoryList;
    }
    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
    public List<CertificationRange> getCertificationRangeList() {
        return certificationRangeList;
    }
    public void setCertificationRangeList(
            List<CertificationRange> certificationRangeList) {
        this.certificationRangeList = certificationRangeList;
    }

    /**
     * Inner, not static, class: an instance can only be created with an enclosing
     * SearchCertificationRangeResult.
     */
    public class Category{
        private String CategoryID;
        private String Pid;
        private String CategoryName;
        public String getCategoryID() {
            return CategoryID;
        }
        public void setCategoryID(String categoryID) {
            CategoryID = categoryID;
        }
        public String getPid() {
            return Pid;
        }
        public void setPid(String pid) {
            Pid = pid;
        }
        public String getCategoryName() {
            return CategoryName;
        }
        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }
    }
    /**
     * Shares its simple name with the CertificationRange in SearchCertificationReportDetailResult,
     * but the two are separate types, and only this one has a name field.
     */
    public class CertificationRange{

        private String certificationRangeItemID;
        private String certificationRangeItemName;

        public String getCertificationRangeItemID() {
            return certificationRangeItemID;
        }

        /**
         * The lower-case field name matches the parameter, so this is needed to assign the field
         * rather than the parameter itself.
         */
        public void setCertificationRangeItemID(String certificationRangeItemID) {
            this.certificationRangeItemID = certificationRangeItemID;
        }

        public String getCertificationRangeItemName() {
            return certificationRangeItemName;
        }

        public void setCertificationRangeItemName(String certificationRangeItemName) {
            this.certificationRangeItemName = certificationRangeItemName;
        }
    }
}
