/*
 * Holds one page of attachment reports: the page index, the total count and the reports on that
 * page. Each AttachmentReportListBean is a summary row with an attachment count and one
 * AddresseeNames string, where the detail result keeps full lists. The page index and total count
 * are Strings, so paging arithmetic needs parsing first.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.attachment;

import java.util.List;

public class SearchAttachmentReportListResult {


    /**
     * For example, with pageIndex "2" and totalCount "45", a caller must parse both before working
     * out whether more pages remain. No page size is held here.
     */
    private String pageIndex;
    private String totalCount;
    /**
     * This list's length is separate from totalCount, and nothing here keeps them equal.
     */
    private List<AttachmentReportListBean> attachmentReportList;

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

    public List<AttachmentReportListBean> getAttachmentReportList() {
        return attachmentReportList;
    }

    public void setAttachmentReportList(List<AttachmentReportListBean> attachmentReportList) {
        this.attachmentReportList = attachmentReportList;
    }

    /**
     * A summary row for one report. It shares its ID, title, time, description, order, existence
     * flag and creator fields with the detail bean.
     */
    public static class AttachmentReportListBean {
        private String AttachmentReportID;
        private String AttachmentReportTitle;
        private String AttachmentReportTime;
        private String AttachmentReportDescription;
        private String AttachmentReportOrder;
        private String AttachmentReportIsExist;
        /**
         * AttachmentCount is text. It is not derived from any list, since this row holds no
         * attachment list.
         */
        private String AttachmentCount;
        private String CreaterTrueName;

        public String getCreaterTrueName() {
            return CreaterTrueName;
        }

        public void setCreaterTrueName(String createrTrueName) {
            CreaterTrueName = createrTrueName;
        }

        public String getAttachmentReportID() {
            return AttachmentReportID;
        }

        public void setAttachmentReportID(String attachmentReportID) {
            AttachmentReportID = attachmentReportID;
        }

        public String getAttachmentReportTitle() {
            return AttachmentReportTitle;
        }

        public void setAttachmentReportTitle(String attachmentReportTitle) {
            AttachmentReportTitle = attachmentReportTitle;
        }

        public String getAttachmentReportTime() {
            return AttachmentReportTime;
        }

        public void setAttachmentReportTime(String attachmentReportTime) {
            AttachmentReportTime = attachmentReportTime;
        }

        public String getAttachmentReportDescription() {
            return AttachmentReportDescription;
        }

        public void setAttachmentReportDescription(String attachmentReportDescription) {
            AttachmentReportDescription = attachmentReportDescription;
        }

        /**
         * The order is text, so string comparison puts "10" before "9" unless the value is parsed
         * first.
         */
        public String getAttachmentReportOrder() {
            return AttachmentReportOrder;
        }

        public void setAttachmentReportOrder(String attachmentReportOrder) {
            AttachmentReportOrder = attachmentReportOrder;
        }

        public String getAttachmentReportIsExist() {
            return AttachmentReportIsExist;
        }

        public void setAttachmentReportIsExist(String attachmentReportIsExist) {
            AttachmentReportIsExist = attachmentReportIsExist;
        }

        public String getAttachmentCount() {
            return AttachmentCount;
        }

        public void setAttachmentCount(String attachmentCount) {
            AttachmentCount = attachmentCount;
        }

        /**
         * AddresseeNames is one String rather than a list. Any split into separate names depends
         * on a separator this class does not define.
         */
        public String getAddresseeNames() {
            return AddresseeNames;
        }

        public void setAddresseeNames(String addresseeNames) {
            AddresseeNames = addresseeNames;
        }

        /**
         * Declared last, after its accessors. Like the other fields, it starts null.
         */
        private String AddresseeNames;
    }
}
