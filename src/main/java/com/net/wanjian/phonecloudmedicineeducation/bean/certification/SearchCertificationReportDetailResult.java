/*
 * Holds one detailed record as flat string fields plus two lists. The string fields cover
 * category, range name, user, role, time span, creation time, approval details and a state. The
 * lists hold range entries carrying only an item ID and image entries carrying only an image ID.
 * Nothing computes or validates values: every getter returns the stored field and every setter
 * overwrites it, so unset fields read as null. The nested Image and CertificationRange classes are
 * inner classes, so building one directly in Java needs an enclosing
 * SearchCertificationReportDetailResult instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.certification;

import java.util.List;

public class SearchCertificationReportDetailResult {

    private String CategoryID;
    private String CategoryName;
    /**
     * The range as a single string, held apart from CertificationRangeList; nothing here keeps the
     * two in agreement.
     */
    private String CertificationRangeName;
    private String UserTrueName;
    private String UserCode;
    private String RoleName;
    private String StartTime;
    private String EndTime;

    private String CreateTime;

    /**
     * Approval fields are set independently, and no code requires ApprovalTime or ApprovalReason
     * to be present when ApprovalState is.
     */
    private String ApprovalUserIdentityID;
    private String ApprovalUserTrueName;
    private String ApprovalTime;
    private String ApprovalState;
    private String ApprovalReason;


    private String ValidState;

    /**
     * Unlike the lower-case list field in SearchCertificationRangeResult, this one is capitalized,
     * so its setter assigns it without this.
     */
    private List<CertificationRange> CertificationRangeList;
    private List<Image> ImageList;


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
    public String getCertificationRangeName() {
        return CertificationRangeName;
    }
    public void setCertificationRangeName(String certificationRangeName) {
        CertificationRangeName = certificationRangeName;
    }
    public String getUserTrueName() {
        return UserTrueName;
    }
    public void setUserTrueName(String userTrueName) {
        UserTrueName = userTrueName;
    }
    public String getUserCode() {
        return UserCode;
    }
    public void setUserCode(String userCode) {
        UserCode = userCode;
    }
    public String getRoleName() {
        return RoleName;
    }
    public void setRoleName(String roleName) {
        RoleName = roleName;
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
    public String getCreateTime() {
        return CreateTime;
    }
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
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
    public String getApprovalReason() {
        return ApprovalReason;
    }
    public void setApprovalReason(String approvalReason) {
        ApprovalReason = approvalReason;
    }
    public String getValidState() {
        return ValidState;
    }
    public void setValidState(String validState) {
        ValidState = validState;
    }
    public List<CertificationRange> getCertificationRangeList() {
        return CertificationRangeList;
    }
    public void setCertificationRangeList(
            List<CertificationRange> certificationRangeList) {
        CertificationRangeList = certificationRangeList;
    }
    public List<Image> getImageList() {
        // Returns the stored list itself, so adding to or removing from it changes this object's
        // content.
        return ImageList;
    }
    public void setImageList(List<Image> imageList) {
        ImageList = imageList;
    }

    /**
     * Carries only an ID string; no image data is held here.
     */
    public class Image{
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }
        public void setImageID(String imageID) {
            ImageID = imageID;
        }

    }
    /**
     * Separate from SearchCertificationRangeResult.CertificationRange despite the same simple
     * name. It has only an item ID, so code moving between the two types cannot read a name from
     * this one.
     */
    public class CertificationRange{

        private String certificationRangeItemID;

        public String getCertificationRangeItemID() {
            return certificationRangeItemID;
        }

        public void setCertificationRangeItemID(String certificationRangeItemID) {
            this.certificationRangeItemID = certificationRangeItemID;
        }
    }
}
