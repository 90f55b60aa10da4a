/*
 * Holds one page of summary rows: a page index, a total count and a list of per-person rows with
 * rotation dates and status values. Every value, including the index, count, dates and statuses,
 * is kept as a string with no parsing or checks, so callers convert and validate them. The row
 * list reference is stored and handed back as given, not copied. Rows are a static nested class,
 * so they can be built on their own without an outer instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

import java.util.List;

public class DepartmentSummaryResult {

    /**
     * The page index is text, and whether it counts from zero or one is not fixed here.
     */
    private String pageIndex;
    /**
     * This is held apart from the list, so nothing keeps it equal to the list's size.
     */
    private String totalCount;
    /**
     * This is null until the setter runs, and the setter stores the caller's list itself.
     */
    private List<DepartmentBriefSumListBean> DepartmentBriefSumList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<DepartmentBriefSumListBean> getDepartmentBriefSumList() {
        return DepartmentBriefSumList;
    }

    /**
     * The parameter shadows the field, so the this prefix is needed. Dropping it would assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setDepartmentBriefSumList(List<DepartmentBriefSumListBean> DepartmentBriefSumList) {
        this.DepartmentBriefSumList = DepartmentBriefSumList;
    }

    public static class DepartmentBriefSumListBean {

        /**
         * Each row has three photo fields, each set separately, and an empty one is not filled
         * from the others.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        /**
         * The row identifier is text, and nothing here enforces that it is unique within the list.
         */
        private String DepartmentBriefSumID;
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        private String ProfessionalDirectionName;
        private String RotationDeparmentName;
        /**
         * The start and end times are raw strings, so ordering them needs parsing. For example,
         * "9:00" sorts after "10:00" as text, so string order matches time order only when both
         * values share one fixed-width format.
         */
        private String RotationDateParagraphStartTime;
        private String RotationDateParagraphEndTime;
        /**
         * Status and approval status are separate text values, and nothing here ties one to the
         * other or limits them to a set of values.
         */
        private String DepartmentBriefSumStatus;
        private String DepartmentBriefSumApproveStatus;
        /**
         * The create and modify times are kept as given text, and nothing checks that modify comes
         * after create.
         */
        private String DepartmentBriefSumCraeteTime;
        private String DepartmentBriefSumModifyTime;

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String BigUserPhoto) {
            this.BigUserPhoto = BigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String MiddleUserPhoto) {
            this.MiddleUserPhoto = MiddleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String SmallUserPhoto) {
            this.SmallUserPhoto = SmallUserPhoto;
        }

        public String getDepartmentBriefSumID() {
            return DepartmentBriefSumID;
        }

        public void setDepartmentBriefSumID(String DepartmentBriefSumID) {
            this.DepartmentBriefSumID = DepartmentBriefSumID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String UserInfoTrueName) {
            this.UserInfoTrueName = UserInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getProfessionalDirectionName() {
            return ProfessionalDirectionName;
        }

        public void setProfessionalDirectionName(String ProfessionalDirectionName) {
            this.ProfessionalDirectionName = ProfessionalDirectionName;
        }

        public String getRotationDeparmentName() {
            return RotationDeparmentName;
        }

        public void setRotationDeparmentName(String RotationDeparmentName) {
            this.RotationDeparmentName = RotationDeparmentName;
        }

        public String getRotationDateParagraphStartTime() {
            return RotationDateParagraphStartTime;
        }

        public void setRotationDateParagraphStartTime(String RotationDateParagraphStartTime) {
            this.RotationDateParagraphStartTime = RotationDateParagraphStartTime;
        }

        public String getRotationDateParagraphEndTime() {
            return RotationDateParagraphEndTime;
        }

        public void setRotationDateParagraphEndTime(String RotationDateParagraphEndTime) {
            this.RotationDateParagraphEndTime = RotationDateParagraphEndTime;
        }

        public String getDepartmentBriefSumStatus() {
            return DepartmentBriefSumStatus;
        }

        public void setDepartmentBriefSumStatus(String DepartmentBriefSumStatus) {
            this.DepartmentBriefSumStatus = DepartmentBriefSumStatus;
        }

        public String getDepartmentBriefSumApproveStatus() {
            return DepartmentBriefSumApproveStatus;
        }

        public void setDepartmentBriefSumApproveStatus(String DepartmentBriefSumApproveStatus) {
            this.DepartmentBriefSumApproveStatus = DepartmentBriefSumApproveStatus;
        }

        public String getDepartmentBriefSumCraeteTime() {
            return DepartmentBriefSumCraeteTime;
        }

        public void setDepartmentBriefSumCraeteTime(String DepartmentBriefSumCraeteTime) {
            this.DepartmentBriefSumCraeteTime = DepartmentBriefSumCraeteTime;
        }

        public String getDepartmentBriefSumModifyTime() {
            return DepartmentBriefSumModifyTime;
        }

        public void setDepartmentBriefSumModifyTime(String DepartmentBriefSumModifyTime) {
            this.DepartmentBriefSumModifyTime = DepartmentBriefSumModifyTime;
        }
    }
}
