/*
 * Holds a paged list of display entries, each pairing a skipParam of three ID strings with a list
 * of title and content rows. The nested classes are static, so each can be created on its own, and
 * the outer class only links them through its list fields. Getters return the stored references
 * and setters replace them, with no checks or defaults.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent;

import java.util.List;

public class SearchCanRelationEventResult {
    /**
     * Both paging values are strings; converting them to numbers is left to the caller.
     */
    private String pageIndex;
    private String totalCount;
    private List<show> showList;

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

    public List<show> getShowList() {
        return showList;
    }

    public void setShowList(List<show> showList) {
        this.showList = showList;
    }

    public static class show {
        /**
         * The field shares its name with its type; the accessors below spell the type as
         * SearchCanRelationEventResult.skipParam, which names the same nested class.
         */
        private skipParam skipParam;
        private List<showItem> showItemList;

        public SearchCanRelationEventResult.skipParam getSkipParam() {
            return skipParam;
        }

        public void setSkipParam(SearchCanRelationEventResult.skipParam skipParam) {
            this.skipParam = skipParam;
        }

        public List<showItem> getShowItemList() {
            return showItemList;
        }

        public void setShowItemList(List<showItem> showItemList) {
            this.showItemList = showItemList;
        }
    }

    /**
     * One labelled value: title and content are stored as separate strings with no formatting
     * applied.
     */
    public static class showItem {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Carries baseEventID, baseEventSectionID and baseEventTimeID together; nothing here checks
     * that all three are set.
     */
    public static class skipParam {
        private String baseEventID;
        private String baseEventSectionID;
        private String baseEventTimeID;

        public String getBaseEventID() {
            return baseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            this.baseEventID = baseEventID;
        }

        public String getBaseEventSectionID() {
            return baseEventSectionID;
        }

        public void setBaseEventSectionID(String baseEventSectionID) {
            this.baseEventSectionID = baseEventSectionID;
        }

        public String getBaseEventTimeID() {
            return baseEventTimeID;
        }

        public void setBaseEventTimeID(String baseEventTimeID) {
            this.baseEventTimeID = baseEventTimeID;
        }
    }
}
