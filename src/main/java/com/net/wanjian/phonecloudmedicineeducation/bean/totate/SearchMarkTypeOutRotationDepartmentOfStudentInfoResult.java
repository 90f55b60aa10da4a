/*
 * Two levels of lists: showList holds the entries, and each entry's showItemList holds its title
 * and content pairs, one per row. All lists are null until set, and nothing here fills or checks
 * them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

import java.util.List;

/**
 * The assessment entries of one mark type of a student's rotation: each entry is a list of
 * title/content pairs, shown as rows.
 */
public class SearchMarkTypeOutRotationDepartmentOfStudentInfoResult {

    private List<ShowListBean> showList;

    public List<ShowListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<ShowListBean> showList) {
        this.showList = showList;
    }

    public static class ShowListBean {
        /**
         * Null until set; an entry with a null or empty list has no rows to show.
         */
        private List<ShowItemListBean> showItemList;

        public List<ShowItemListBean> getShowItemList() {
            return showItemList;
        }

        public void setShowItemList(List<ShowItemListBean> showItemList) {
            this.showItemList = showItemList;
        }

        /**
         * title and content are both text, lower-case unlike most beans in this package; either
         * may be null.
         */
        public static class ShowItemListBean {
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
    }
}
