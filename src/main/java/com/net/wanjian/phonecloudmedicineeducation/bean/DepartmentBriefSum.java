/*
 * Models one brief summary as a wrapper holding a single nested bean. That bean holds text fields
 * and three lists of further nested beans: image ID holders, teacher approval entries and director
 * approval entries. Every value is a String or a List, and accessors return and store references
 * as is. Nothing is validated or defaulted, so any unset field or list is null. Reaching an image
 * ID takes getDepartmentBriefSum(), then getDepartmentBriefSumImageList(), then an element, and
 * either of the first two steps may yield null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class DepartmentBriefSum {

    /**
     * The field shares its name with the nested class type. Java keeps type names and field names
     * apart, so this compiles. The setter needs this. because its parameter has the same name.
     */
    private DepartmentBriefSumBean DepartmentBriefSum;

    public DepartmentBriefSumBean getDepartmentBriefSum() {
        return DepartmentBriefSum;
    }

    public void setDepartmentBriefSum(DepartmentBriefSumBean DepartmentBriefSum) {
        this.DepartmentBriefSum = DepartmentBriefSum;
    }

    /**
     * Static nested, so one can be built and used without the outer wrapper; the wrapper only
     * holds a reference to it.
     */
    public static class DepartmentBriefSumBean {
        /**
         * The three photo fields have setters with lower-camel parameters, so those setters assign
         * without this. prefixes. The remaining setters in this class use same-named parameters
         * and depend on this.
         */
        private String BigUserPhoto;

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String bigUserPhoto) {
            BigUserPhoto = bigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String middleUserPhoto) {
            MiddleUserPhoto = middleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String smallUserPhoto) {
            SmallUserPhoto = smallUserPhoto;
        }

        /**
         * Declared after the accessors that use them. Field order in the source does not matter to
         * methods, which see every field of the class.
         */
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        /**
         * From here on each setter's parameter repeats the field name exactly, so this. is what
         * makes the assignment reach the field. Dropping it would assign the parameter to itself
         * and leave the field unchanged.
         */
        private String DepartmentBriefSumID;
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoTrueName;
        private String UserInfoCode;
        private String ProfessionalDirectionName;
        private String RotationDeparmentName;
        /**
         * Start and end times are raw strings; nothing here parses them or checks that the start
         * precedes the end.
         */
        private String RotationDateParagraphStartTime;
        private String RotationDateParagraphEndTime;
        private String DepartmentBriefSumText;
        /**
         * Status is free text; this class defines no allowed values and does not check them.
         */
        private String DepartmentBriefSumStatus;
        private String DepartmentBriefSumCraeteTime;
        private String DepartmentBriefSumModifyTime;
        /**
         * All three lists may be null or empty, and the getters return the field directly, so
         * callers iterating them need a null check first.
         */
        private List<DepartmentBriefSumImageListBean> DepartmentBriefSumImageList;
        private List<DepartmentBriefSumTeacherApproveListBean> DepartmentBriefSumTeacherApproveList;
        private List<DepartmentBriefSumDirectorApproveListBean> DepartmentBriefSumDirectorApproveList;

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

        public String getDepartmentBriefSumText() {
            return DepartmentBriefSumText;
        }

        public void setDepartmentBriefSumText(String DepartmentBriefSumText) {
            this.DepartmentBriefSumText = DepartmentBriefSumText;
        }

        public String getDepartmentBriefSumStatus() {
            return DepartmentBriefSumStatus;
        }

        public void setDepartmentBriefSumStatus(String DepartmentBriefSumStatus) {
            this.DepartmentBriefSumStatus = DepartmentBriefSumStatus;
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

        /**
         * Returns the live list, so adding to or removing from the result changes this bean's
         * contents. The matching setter keeps the caller's list itself rather than a copy.
         */
        public List<DepartmentBriefSumImageListBean> getDepartmentBriefSumImageList() {
            return DepartmentBriefSumImageList;
        }

        public void setDepartmentBriefSumImageList(List<DepartmentBriefSumImageListBean> DepartmentBriefSumImageList) {
            this.DepartmentBriefSumImageList = DepartmentBriefSumImageList;
        }

        public List<DepartmentBriefSumTeacherApproveListBean> getDepartmentBriefSumTeacherApproveList() {
            return DepartmentBriefSumTeacherApproveList;
        }

        public void setDepartmentBriefSumTeacherApproveList(List<DepartmentBriefSumTeacherApproveListBean> DepartmentBriefSumTeacherApproveList) {
            this.DepartmentBriefSumTeacherApproveList = DepartmentBriefSumTeacherApproveList;
        }

        public List<DepartmentBriefSumDirectorApproveListBean> getDepartmentBriefSumDirectorApproveList() {
            return DepartmentBriefSumDirectorApproveList;
        }

        public void setDepartmentBriefSumDirectorApproveList(List<DepartmentBriefSumDirectorApproveListBean> DepartmentBriefSumDirectorApproveList) {
            this.DepartmentBriefSumDirectorApproveList = DepartmentBriefSumDirectorApproveList;
        }

        /**
         * Holds only an image ID. The top-level DepartmentBriefSumImageList has the same single
         * field, but that class requires the ID in its constructor, while this one has the
         * implicit no-argument constructor.
         */
        public static class DepartmentBriefSumImageListBean {

            private String DepartmentBriefSumImageID;


            public String getDepartmentBriefSumImageID() {
                return DepartmentBriefSumImageID;
            }

            public void setDepartmentBriefSumImageID(String DepartmentBriefSumImageID) {
                this.DepartmentBriefSumImageID = DepartmentBriefSumImageID;
            }
        }

        /**
         * This approval entry has ten fields. It shares seven field names with
         * DepartmentBriefSumDirectorApproveListBean and adds code, phone and text. The two are
         * separate types, so a list of one cannot hold the other.
         */
        public static class DepartmentBriefSumTeacherApproveListBean {

            private String DepartmentBriefSumApproveID;
            /**
             * These user fields repeat names from the enclosing summary bean but are separate
             * values; setting one here leaves the summary's own fields unchanged.
             */
            private String UserIdentityID;
            private String UserInfoID;
            private String UserInfoTrueName;
            private String UserInfoCode;
            private String UserInfoPhone;
            private String DepartmentBriefSumApproveStatus;
            private String DepartmentBriefSumApproveText;
            private String DepartmentBriefSumApproveTime;
            /**
             * Order is a string, so sorting entries by it compares text. For example, "10" sorts
             * before "9" unless the values are parsed to numbers first.
             */
            private String DepartmentBriefSumApproveOrder;

            public String getDepartmentBriefSumApproveID() {
                return DepartmentBriefSumApproveID;
            }

            public void setDepartmentBriefSumApproveID(String DepartmentBriefSumApproveID) {
                this.DepartmentBriefSumApproveID = DepartmentBriefSumApproveID;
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

            public String getUserInfoPhone() {
                return UserInfoPhone;
            }

            public void setUserInfoPhone(String UserInfoPhone) {
                this.UserInfoPhone = UserInfoPhone;
            }

            public String getDepartmentBriefSumApproveStatus() {
                return DepartmentBriefSumApproveStatus;
            }

            public void setDepartmentBriefSumApproveStatus(String DepartmentBriefSumApproveStatus) {
                this.DepartmentBriefSumApproveStatus = DepartmentBriefSumApproveStatus;
            }

            public String getDepartmentBriefSumApproveText() {
                return DepartmentBriefSumApproveText;
            }

            public void setDepartmentBriefSumApproveText(String DepartmentBriefSumApproveText) {
                this.DepartmentBriefSumApproveText = DepartmentBriefSumApproveText;
            }

            public String getDepartmentBriefSumApproveTime() {
                return DepartmentBriefSumApproveTime;
            }

            public void setDepartmentBriefSumApproveTime(String DepartmentBriefSumApproveTime) {
                this.DepartmentBriefSumApproveTime = DepartmentBriefSumApproveTime;
            }

            public String getDepartmentBriefSumApproveOrder() {
                return DepartmentBriefSumApproveOrder;
            }

            public void setDepartmentBriefSumApproveOrder(String DepartmentBriefSumApproveOrder) {
                this.DepartmentBriefSumApproveOrder = DepartmentBriefSumApproveOrder;
            }
        }

        /**
         * Carries seven of the teacher entry's fields and lacks its code, phone and text. Code
         * that reads those three must handle this type separately.
         */
        public static class DepartmentBriefSumDirectorApproveListBean {

            private String DepartmentBriefSumApproveID;
            private String UserIdentityID;
            private String UserInfoID;
            private String UserInfoTrueName;
            /**
             * Approval status is raw text with no checks. It is independent of the summary's own
             * status field; nothing here keeps the two in step.
             */
            private String DepartmentBriefSumApproveStatus;
            /**
             * Time is raw text, so ordering entries by it is only chronological if every value
             * shares the same fixed-width format.
             */
            private String DepartmentBriefSumApproveTime;
            private String DepartmentBriefSumApproveOrder;

            public String getDepartmentBriefSumApproveID() {
                return DepartmentBriefSumApproveID;
            }

            public void setDepartmentBriefSumApproveID(String DepartmentBriefSumApproveID) {
                this.DepartmentBriefSumApproveID = DepartmentBriefSumApproveID;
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

            public String getDepartmentBriefSumApproveStatus() {
                return DepartmentBriefSumApproveStatus;
            }

            public void setDepartmentBriefSumApproveStatus(String DepartmentBriefSumApproveStatus) {
                this.DepartmentBriefSumApproveStatus = DepartmentBriefSumApproveStatus;
            }

            public String getDepartmentBriefSumApproveTime() {
                return DepartmentBriefSumApproveTime;
            }

            public void setDepartmentBriefSumApproveTime(String DepartmentBriefSumApproveTime) {
                this.DepartmentBriefSumApproveTime = DepartmentBriefSumApproveTime;
            }

            public String getDepartmentBriefSumApproveOrder() {
                return DepartmentBriefSumApproveOrder;
            }

            public void setDepartmentBriefSumApproveOrder(String DepartmentBriefSumApproveOrder) {
                this.DepartmentBriefSumApproveOrder = DepartmentBriefSumApproveOrder;
            }
        }
    }
}
