/*
 * Holds a list of report summary entries, each a flat set of string fields. These cover report and
 * category IDs and name, creation and modification times, a start and end time, a range string,
 * the approver's ID, name and time, and two state strings. Unlike the detail class in the same
 * package, the range here is one string rather than a list, and there are no images. Each entry is
 * an inner class, so creating one in Java needs an enclosing SearchCertificationReportListResult.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.certification;

import java.util.List;

public class SearchCertificationReportListResult {
    /**
     * Null until set; the getter and setter share this same reference without copying.
     */
    private List<CertificationReport> certificationReportList;

    public List<CertificationReport> getCertificationReportList() {
        return certificationReportList;
    }

    public void setCertificationReportList(List<CertificationReport> certificationReportList) {
        this.certificationReportList = certificationReportList;
    }

    public class CertificationReport{
        /**
         * Entries are keyed by CertificationReportID, and nothing here enforces that the IDs in
         * the list are unique.
         */
        private String CertificationReportID;
        private String CategoryID;
        private String CategoryName;
        private String CreateTime;
        private String ModifyTime;
        private String StartTime;
        private String EndTime;
        /**
         * A single string, not a list of range entries. No CertificationRange type exists in this
         * file, even though this field's name matches that type name in the sibling classes.
         */
        private String CertificationRange;
        private String ApprovalUserIdentityID;
        private String ApprovalUserTrueName;
        private String ApprovalTime;
        /**
         * ValidState and ApprovalState are two separate strings; the class ties neither to the
         * other, and both are only stored and returned.
         */
        private String ValidState;
        private String ApprovalState;

        public String getCategoryID() {
            return CategoryID;
        }
        public void setCategoryID(String categoryID) {
            CategoryID = categoryID;
        }
        public String getCategoryName() {
            return CategoryName;
        }
        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }
        public String getCertificationReportID() {
            return CertificationReportID;
        }
        public void setCertificationReportID(String certificationReportID) {
            CertificationReportID = certificationReportID;
        }
        public String getCreateTime() {
            return CreateTime;
        }
        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
        public String getModifyTime() {
            return ModifyTime;
        }
        public void setModifyTime(String modifyTime) {
            ModifyTime = modifyTime;
        }
        public String getStartTime() {
            return StartTime;
        }
        public void setStartTime(String startTime) {
            StartTime = startTime;
        }
        public String getEndTime() {
            return EndTime;
        }
        public void setEndTime(String endTime) {
            EndTime = endTime;
        }
        public String getCertificationRange() {
            return CertificationRange;
        }
        /**
         * Field and parameter differ only in first-letter case, so the assignment reaches the
         * field without this.
         */
        public void setCertificationRange(String certificationRange) {
            CertificationRange = certificationRange;
        }
        public String getApprovalUserIdentityID() {
            return ApprovalUserIdentityID;
        }
        public void setApprovalUserIdentityID(String approvalUserIdentityID) {
            ApprovalUserIdentityID = approvalUserIdentityID;
        }
        public String getApprovalUserTrueName() {
            return ApprovalUserTrueName;
        }
        public void setApprovalUserTrueName(String approvalUserTrueName) {
            ApprovalUserTrueName = approvalUserTrueName;
        }
        public String getApprovalTime() {
            return ApprovalTime;
        }
        public void setApprovalTime(String approvalTime) {
            ApprovalTime = approvalTime;
        }
        public String getApprovalState() {
            return ApprovalState;
        }
        public void setApprovalState(String approvalState) {
            ApprovalState = approvalState;
        }

        public String getValidState() {
            return ValidState;
        }
        public void setValidState(String validState) {
            ValidState = validState;
        }



    }


}
