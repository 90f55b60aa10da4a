/*
 * Holds a list of attachment metadata records. Each record describes one file by id, original name
 * and extension, MIME value, size and last update time. All members are plain getters and setters
 * over Strings with no checking, so a null list or null field passes through unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

/**
 * 实体类
 * 附件信息列表
 */

public class AttachmentList{

    /**
     * The getter returns this same list object, and it stays null until setAttachmentList is
     * called.
     */
    private List<AttachmentListBean> attachmentList;

    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public static class AttachmentListBean {

        private String AttachmentID;    //附件ID
        private String AttachmentOriginalFileName;  //原始文件名称
        private String AttachmentOriginalFileExtension; //原始文件扩展名
        private String AttachmentaMIME; //MIME值
        /**
         * The size is text, not a number, so any arithmetic or formatting needs parsing by the
         * caller.
         */
        private String AttachmentFileSize;  //附件文件大小
        private String AttachmentUpdateTime;    //附件最后一次更新的时间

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

        /**
         * The getter and setter keep the field's spelling AttachmentaMIME, so callers must use
         * that exact name.
         */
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
}
