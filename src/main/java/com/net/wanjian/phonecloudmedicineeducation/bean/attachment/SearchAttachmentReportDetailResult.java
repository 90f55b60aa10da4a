/*
 * Wraps the detail of one attachment report in a single AttachmentReportInfoBean. That bean
 * carries the report's title, time, description, order, existence flag and creator name. It also
 * holds two lists: the attached files and the addressees. Every scalar value is a String, sizes
 * included. The lists are stored and returned as the same references, so edits made through a
 * getter's list are seen by later calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.attachment;

import java.util.List;

/**
 * 附件报告详情返回信息
 */
public class SearchAttachmentReportDetailResult {



    /**
     * AttachmentReportID :
     * AttachmentReportTitle :
     * AttachmentReportTime :
     * AttachmentReportDescription :
     * AttachmentReportOrder :
     * AttachmentReportIsExist :
     * CreaterTrueName :
     * attachmentList : [{"AttachmentID":"","AttachmentOriginalFileName":"","AttachmentOriginalFileExtension":"","AttachmentaMIME":"",
     * "AttachmentFileSize":"","AttachmentUpdateTime":""}]
     * addresseeList : [{"UserInfoID":"","UserIdentityID":"","UserInfoTrueName":""}]
     */

    private AttachmentReportInfoBean attachmentReportInfo;

    /**
     * Returns null when no info object was set. Callers reach every report value through this one
     * object.
     */
    public AttachmentReportInfoBean getAttachmentReportInfo() {
        return attachmentReportInfo;
    }

    public void setAttachmentReportInfo(AttachmentReportInfoBean attachmentReportInfo) {
        this.attachmentReportInfo = attachmentReportInfo;
    }

    /**
     * The detail view of a report. Compared with SearchAttachmentReportListResult's row, it holds
     * attachment and addressee lists instead of a count and a single names string.
     */
    public static class AttachmentReportInfoBean {
        private String AttachmentReportID;
        private String AttachmentReportTitle;
        private String AttachmentReportTime;
        private String AttachmentReportDescription;
        /**
         * The order is text, so sorting by it without parsing compares strings: "10" sorts before
         * "9".
         */
        private String AttachmentReportOrder;
        /**
         * The existence flag is kept as a String. The sample gives no value, so this class fixes
         * no encoding for yes or no.
         */
        private String AttachmentReportIsExist;
        private String CreaterTrueName;
        /**
         * AttachmentID :
         * AttachmentOriginalFileName :
         * AttachmentOriginalFileExtension :
         * AttachmentaMIME :
         * AttachmentFileSize :
         * AttachmentUpdateTime :
         */

        private List<AttachmentListBean> attachmentList;
        /**
         * UserInfoID :
         * UserIdentityID :
         * UserInfoTrueName :
         */

        private List<AddresseeListBean> addresseeList;

        /**
         * The spelling CreaterTrueName matches the field and the sample key, and the getter and
         * setter keep it.
         */
        public String getCreaterTrueName() {
            return CreaterTrueName;
        }

        public void setCreaterTrueName(String CreaterTrueName) {
            this.CreaterTrueName = CreaterTrueName;
        }

        public String getAttachmentReportID() {
            return AttachmentReportID;
        }

        public void setAttachmentReportID(String AttachmentReportID) {
            this.AttachmentReportID = AttachmentReportID;
        }

        public String getAttachmentReportTitle() {
            return AttachmentReportTitle;
        }

        public void setAttachmentReportTitle(String AttachmentReportTitle) {
            this.AttachmentReportTitle = AttachmentReportTitle;
        }

        public String getAttachmentReportTime() {
            return AttachmentReportTime;
        }

        public void setAttachmentReportTime(String AttachmentReportTime) {
            this.AttachmentReportTime = AttachmentReportTime;
        }

        public String getAttachmentReportDescription() {
            return AttachmentReportDescription;
        }

        public void setAttachmentReportDescription(String AttachmentReportDescription) {
            this.AttachmentReportDescription = AttachmentReportDescription;
        }

        public String getAttachmentReportOrder() {
            return AttachmentReportOrder;
        }

        public void setAttachmentReportOrder(String AttachmentReportOrder) {
            this.AttachmentReportOrder = AttachmentReportOrder;
        }

        public String getAttachmentReportIsExist() {
            return AttachmentReportIsExist;
        }

        public void setAttachmentReportIsExist(String AttachmentReportIsExist) {
            this.AttachmentReportIsExist = AttachmentReportIsExist;
        }

        /**
         * Returns the stored list, or null if none was set. An empty list and a missing list are
         * different cases for a caller.
         */
        public List<AddresseeListBean> getAddresseeList() {
            return addresseeList;
        }

        public void setAddresseeList(List<AddresseeListBean> addresseeList) {
            this.addresseeList = addresseeList;
        }

        /**
         * Returns the same list object passed to setAttachmentList, not a copy.
         */
        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        /**
         * Metadata for one attached file, all as Strings. AttachmentFileSize must be parsed before
         * sizes can be summed or compared.
         */
        public static class AttachmentListBean {
            private String AttachmentID;
            private String AttachmentOriginalFileName;
            private String AttachmentOriginalFileExtension;
            /**
             * The field and accessor keep the sample key's spelling AttachmentaMIME, so
             * getAttachmentaMIME is the only getter for this value.
             */
            private String AttachmentaMIME;
            private String AttachmentFileSize;
            /**
             * The update time is raw text, with no format check or parsing here.
             */
            private String AttachmentUpdateTime;

            public String getAttachmentID() {
                return AttachmentID;
            }

            public void setAttachmentID(String AttachmentID) {
                this.AttachmentID = AttachmentID;
            }

            public String getAttachmentOriginalFileName() {
                return AttachmentOriginalFileName;
            }

            public void setAttachmentOriginalFileName(String AttachmentOriginalFileName) {
                this.AttachmentOriginalFileName = AttachmentOriginalFileName;
            }

            public String getAttachmentOriginalFileExtension() {
                return AttachmentOriginalFileExtension;
            }

            public void setAttachmentOriginalFileExtension(String AttachmentOriginalFileExtension) {
                this.AttachmentOriginalFileExtension = AttachmentOriginalFileExtension;
            }

            public String getAttachmentaMIME() {
                return AttachmentaMIME;
            }

            public void setAttachmentaMIME(String AttachmentaMIME) {
                this.AttachmentaMIME = AttachmentaMIME;
            }

            public String getAttachmentFileSize() {
                return AttachmentFileSize;
            }

            public void setAttachmentFileSize(String AttachmentFileSize) {
                this.AttachmentFileSize = AttachmentFileSize;
            }

            public String getAttachmentUpdateTime() {
                return AttachmentUpdateTime;
            }

            public void setAttachmentUpdateTime(String AttachmentUpdateTime) {
                this.AttachmentUpdateTime = AttachmentUpdateTime;
            }
        }

        /**
         * One recipient, identified by UserInfoID and UserIdentityID, with a display name. The two
         * IDs are separate fields, and nothing here links them.
         */
        public static class AddresseeListBean {
            private String UserInfoID;
            private String UserIdentityID;
            private String UserInfoTrueName;

            public String getUserInfoTrueName() {
                return UserInfoTrueName;
            }

            /**
             * Stores the name as given. Null or empty names are not replaced.
             */
            public void setUserInfoTrueName(String userInfoTrueName) {
                UserInfoTrueName = userInfoTrueName;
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
        }
    }

}
