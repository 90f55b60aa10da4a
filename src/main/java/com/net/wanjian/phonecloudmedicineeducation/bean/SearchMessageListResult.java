/*
 * Holds one page of message records plus its paging figures, as plain values with no logic of
 * their own. The outer object carries a page index, a page size and a total count, and its list
 * holds one MessageListBean per message. Every getter returns the stored reference and every
 * setter overwrites it without checks, so a caller that changes a returned list also changes this
 * object's list. Every field stays null until it is set, except the boolean select, which starts
 * false.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SearchMessageListResult {

    /**
     * The paging values are kept as Strings, so any arithmetic needs parsing first.
     * Integer.parseInt throws on null or non-numeric text, so callers must guard before computing
     * offsets.
     */
    private String PageIndex;
    private String PageSize;
    /**
     * Also a String, and it is not derived from the size of MessageInfoList; nothing here keeps
     * the two in step.
     */
    private String MessageCount;
    /**
     * Null until setMessageInfoList is called, so an unset page and an empty page differ; check
     * for null before iterating.
     */
    private List<MessageListBean> MessageInfoList;

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getMessageCount() {
        return MessageCount;
    }

    public void setMessageCount(String messageCount) {
        MessageCount = messageCount;
    }

    public List<MessageListBean> getMessageInfoList() {
        return MessageInfoList;
    }

    public void setMessageInfoList(List<MessageListBean> messageInfoList) {
        MessageInfoList = messageInfoList;
    }

    /**
     * Static nested, so instances can be created without an outer SearchMessageListResult. Every
     * field except select is a String, including times and type codes, and none is parsed or
     * validated here.
     */
    public static class MessageListBean {

        private String MessageID;
        private String MessageRemark;
        private String MessageTitle;
        private String MessageEventType;
        private String MessageEventID;
        private String MessageSourceID;
        private String MessageCreateTime;
        private String MessageSourceRangeType;
        private String MessagePushUserIdentityID;
        private String MessageContentID;
        private String MessageContentText;
        private String MessageContentPushTime;
        /**
         * Its lowercase leading letter differs from the other fields, yet the accessor pair is
         * still getIsExistReadRecord and setIsExistReadRecord.
         */
        private String isExistReadRecord;
        private String MessageFormatType;
        /**
         * The only primitive field. It defaults to false on construction and changes only through
         * setSelect, independently of every String field.
         */
        private boolean select;

        public String getMessageFormatType() {
            return MessageFormatType;
        }

        public void setMessageFormatType(String messageFormatType) {
            MessageFormatType = messageFormatType;
        }

        public String getMessageTitle() {
            return MessageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            MessageTitle = messageTitle;
        }

        public String getMessageRemark() {
            return MessageRemark;
        }

        public void setMessageRemark(String messageRemark) {
            MessageRemark = messageRemark;
        }

        public String getMessageID() {
            return MessageID;
        }

        public void setMessageID(String messageID) {
            MessageID = messageID;
        }

        public String getMessageEventType() {
            return MessageEventType;
        }

        public void setMessageEventType(String messageEventType) {
            MessageEventType = messageEventType;
        }

        public String getMessageEventID() {
            return MessageEventID;
        }

        public void setMessageEventID(String messageEventID) {
            MessageEventID = messageEventID;
        }

        public String getMessageSourceID() {
            return MessageSourceID;
        }

        public void setMessageSourceID(String messageSourceID) {
            MessageSourceID = messageSourceID;
        }

        public String getMessageCreateTime() {
            return MessageCreateTime;
        }

        public void setMessageCreateTime(String messageCreateTime) {
            MessageCreateTime = messageCreateTime;
        }

        public String getIsExistReadRecord() {
            return isExistReadRecord;
        }

        public void setIsExistReadRecord(String isExistReadRecord) {
            this.isExistReadRecord = isExistReadRecord;
        }

        public String getMessageSourceRangeType() {
            return MessageSourceRangeType;
        }

        public void setMessageSourceRangeType(String messageSourceRangeType) {
            MessageSourceRangeType = messageSourceRangeType;
        }

        public String getMessagePushUserIdentityID() {
            return MessagePushUserIdentityID;
        }

        public void setMessagePushUserIdentityID(String messagePushUserIdentityID) {
            MessagePushUserIdentityID = messagePushUserIdentityID;
        }

        public String getMessageContentID() {
            return MessageContentID;
        }

        public void setMessageContentID(String messageContentID) {
            MessageContentID = messageContentID;
        }

        public String getMessageContentText() {
            return MessageContentText;
        }

        public void setMessageContentText(String messageContentText) {
            MessageContentText = messageContentText;
        }

        public String getMessageContentPushTime() {
            return MessageContentPushTime;
        }

        public void setMessageContentPushTime(String messageContentPushTime) {
            MessageContentPushTime = messageContentPushTime;
        }

        /**
         * The boolean getter uses the is-prefix, so under the JavaBeans naming convention the
         * property name is select, not isSelect.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
