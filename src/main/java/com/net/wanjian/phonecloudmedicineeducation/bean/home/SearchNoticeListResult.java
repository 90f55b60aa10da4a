/*
 * Carries one page of notice search results: a page index and total count kept as text, plus a
 * list of notice entries. Each entry is a flat set of string fields with accessors. Entries define
 * value equality over every field except the short notice type, so lists of them can be compared
 * or deduplicated by content. The outer result has no equals or hashCode of its own and compares
 * by identity.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.home;

import java.util.List;

public class SearchNoticeListResult {

    /**
     * Page index and total count are stored as strings; a caller needing arithmetic must parse
     * them and handle null or non-numeric text itself.
     */
    private String pageIndex;
    private String totalCount;
    /**
     * Null until set; an empty page and a missing list are different states a caller may need to
     * tell apart.
     */
    private List<NoticeInfoListBean> noticeInfoList;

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

    public List<NoticeInfoListBean> getNoticeInfoList() {
        return noticeInfoList;
    }

    public void setNoticeInfoList(List<NoticeInfoListBean> noticeInfoList) {
        this.noticeInfoList = noticeInfoList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing result instance; all its
     * fields are strings, including times and flags, and none are validated or converted here.
     */
    public static class NoticeInfoListBean {

        private String NoticeID;
        private String NoticeTitle;
        private String NoticeCreateTime;
        private String NoticeValidType;
        private String NoticeValid;
        private String NoticeStartTime;
        private String NoticeEndTime;
        private String NoticeContentPath;
        private String PublishType;
        private String PublishTime;
        private String NoticePublisherID;
        private String NoticePublisherName;
        private String RoleName;
        private String EventIDs;
        private String IsNewNotice;
        /**
         * Declared last and left out of both equals and hashCode, so two entries that differ only
         * here are equal and hash the same.
         */
        private String ShortNoticeType;

        public String getShortNoticeType() {
            return ShortNoticeType;
        }

        /**
         * The lowercase parameter differs in case from the field, so the bare assignment writes
         * the field; naming the parameter ShortNoticeType would turn this into a self-assignment
         * that leaves the field unchanged.
         */
        public void setShortNoticeType(String shortNoticeType) {
            ShortNoticeType = shortNoticeType;
        }

        public String getNoticeID() {
            return NoticeID;
        }

        public void setNoticeID(String NoticeID) {
            this.NoticeID = NoticeID;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getNoticeCreateTime() {
            return NoticeCreateTime;
        }

        public void setNoticeCreateTime(String NoticeCreateTime) {
            this.NoticeCreateTime = NoticeCreateTime;
        }

        public String getNoticeValidType() {
            return NoticeValidType;
        }

        public void setNoticeValidType(String NoticeValidType) {
            this.NoticeValidType = NoticeValidType;
        }

        public String getNoticeValid() {
            return NoticeValid;
        }

        public void setNoticeValid(String NoticeValid) {
            this.NoticeValid = NoticeValid;
        }

        public String getNoticeStartTime() {
            return NoticeStartTime;
        }

        public void setNoticeStartTime(String NoticeStartTime) {
            this.NoticeStartTime = NoticeStartTime;
        }

        public String getNoticeEndTime() {
            return NoticeEndTime;
        }

        public void setNoticeEndTime(String NoticeEndTime) {
            this.NoticeEndTime = NoticeEndTime;
        }

        public String getNoticeContentPath() {
            return NoticeContentPath;
        }

        public void setNoticeContentPath(String NoticeContentPath) {
            this.NoticeContentPath = NoticeContentPath;
        }

        public String getPublishType() {
            return PublishType;
        }

        public void setPublishType(String PublishType) {
            this.PublishType = PublishType;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getNoticePublisherID() {
            return NoticePublisherID;
        }

        public void setNoticePublisherID(String NoticePublisherID) {
            this.NoticePublisherID = NoticePublisherID;
        }

        public String getNoticePublisherName() {
            return NoticePublisherName;
        }

        public void setNoticePublisherName(String NoticePublisherName) {
            this.NoticePublisherName = NoticePublisherName;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getEventIDs() {
            return EventIDs;
        }

        public void setEventIDs(String eventIDs) {
            EventIDs = eventIDs;
        }

        public String getIsNewNotice() {
            return IsNewNotice;
        }

        public void setIsNewNotice(String IsNewNotice) {
            this.IsNewNotice = IsNewNotice;
        }

        /**
         * Checks class identity first, so an instance of a subclass is never equal to a
         * NoticeInfoListBean. It then compares the fields in declaration order and returns false
         * at the first pair that differs.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            NoticeInfoListBean that = (NoticeInfoListBean) o;

            // Each field test treats two nulls as equal and a null against a non-null as unequal.
            // Otherwise it uses String.equals, so the comparison is case- and
            // whitespace-sensitive.
            if (NoticeID != null ? !NoticeID.equals(that.NoticeID) : that.NoticeID != null)
                return false;
            if (NoticeTitle != null ? !NoticeTitle.equals(that.NoticeTitle) : that.NoticeTitle != null)
                return false;
            if (NoticeCreateTime != null ? !NoticeCreateTime.equals(that.NoticeCreateTime) : that.NoticeCreateTime != null)
                return false;
            if (NoticeValidType != null ? !NoticeValidType.equals(that.NoticeValidType) : that.NoticeValidType != null)
                return false;
            if (NoticeValid != null ? !NoticeValid.equals(that.NoticeValid) : that.NoticeValid != null)
                return false;
            if (NoticeStartTime != null ? !NoticeStartTime.equals(that.NoticeStartTime) : that.NoticeStartTime != null)
                return false;
            if (NoticeEndTime != null ? !NoticeEndTime.equals(that.NoticeEndTime) : that.NoticeEndTime != null)
                return false;
            if (NoticeContentPath != null ? !NoticeContentPath.equals(that.NoticeContentPath) : that.NoticeContentPath != null)
                return false;
            if (PublishType != null ? !PublishType.equals(that.PublishType) : that.PublishType != null)
                return false;
            if (PublishTime != null ? !PublishTime.equals(that.PublishTime) : that.PublishTime != null)
                return false;
            if (NoticePublisherID != null ? !NoticePublisherID.equals(that.NoticePublisherID) : that.NoticePublisherID != null)
                return false;
            if (NoticePublisherName != null ? !NoticePublisherName.equals(that.NoticePublisherName) : that.NoticePublisherName != null)
                return false;
            if (RoleName != null ? !RoleName.equals(that.RoleName) : that.RoleName != null)
                return false;
            if (EventIDs != null ? !EventIDs.equals(that.EventIDs) : that.EventIDs != null)
                return false;
            // The last field's result is returned directly instead of falling through to true, so
            // IsNewNotice decides the outcome once all earlier fields match.
            return IsNewNotice != null ? IsNewNotice.equals(that.IsNewNotice) : that.IsNewNotice == null;
        }

        /**
         * Must stay consistent with equals: it mixes the same fifteen fields and skips
         * ShortNoticeType, so equal entries always get equal hashes.
         */
        @Override
        public int hashCode() {
            // A null field contributes 0, so an entry with every field null hashes to 0.
            int result = NoticeID != null ? NoticeID.hashCode() : 0;
            // Each step multiplies the running value by 31 and adds the next field's hash, and int
            // overflow simply wraps. Example: NoticeID "1" (hash 49) and a null title give 31 * 49
            // + 0 = 1519 after this line.
            result = 31 * result + (NoticeTitle != null ? NoticeTitle.hashCode() : 0);
            result = 31 * result + (NoticeCreateTime != null ? NoticeCreateTime.hashCode() : 0);
            result = 31 * result + (NoticeValidType != null ? NoticeValidType.hashCode() : 0);
            result = 31 * result + (NoticeValid != null ? NoticeValid.hashCode() : 0);
            result = 31 * result + (NoticeStartTime != null ? NoticeStartTime.hashCode() : 0);
            result = 31 * result + (NoticeEndTime != null ? NoticeEndTime.hashCode() : 0);
            result = 31 * result + (NoticeContentPath != null ? NoticeContentPath.hashCode() : 0);
            result = 31 * result + (PublishType != null ? PublishType.hashCode() : 0);
            result = 31 * result + (PublishTime != null ? PublishTime.hashCode() : 0);
            result = 31 * result + (NoticePublisherID != null ? NoticePublisherID.hashCode() : 0);
            result = 31 * result + (NoticePublisherName != null ? NoticePublisherName.hashCode() : 0);
            result = 31 * result + (RoleName != null ? RoleName.hashCode() : 0);
            result = 31 * result + (EventIDs != null ? EventIDs.hashCode() : 0);
            // Field order matters here: swapping two of these lines changes the hash, though
            // equality is unaffected.
            result = 31 * result + (IsNewNotice != null ? IsNewNotice.hashCode() : 0);
            return result;
        }
    }
}
