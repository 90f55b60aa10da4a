/*
 * Holds a token and a list of sheet types, each with a type code, a display name, a count kept as
 * text, and a selection flag for the view.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SheetTypeList {

    private String token;
    private List<MarkSheetTypeListBean> MarkSheetTypeList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<MarkSheetTypeListBean> getMarkSheetTypeList() {
        return MarkSheetTypeList;
    }

    public void setMarkSheetTypeList(List<MarkSheetTypeListBean> MarkSheetTypeList) {
        this.MarkSheetTypeList = MarkSheetTypeList;
    }

    public static class MarkSheetTypeListBean {

        /**
         * Only this four-argument constructor is declared, so Java supplies no no-arg constructor.
         * Every creation site must pass all four values, the selection flag included.
         */
        public MarkSheetTypeListBean(String markSheetType, String markSheetTypeName, String markSheetCount, boolean isSelect) {
            this.MarkSheetType = markSheetType;
            this.MarkSheetTypeName = markSheetTypeName;
            this.MarkSheetCount = markSheetCount;
            this.isSelect = isSelect;
        }

        private String MarkSheetType;
        private String MarkSheetTypeName;
        private String MarkSheetCount;
        /**
         * Set only through the constructor or setSelect. Nothing here limits how many entries in
         * the list are selected at once.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getMarkSheetType() {
            return MarkSheetType;
        }

        public void setMarkSheetType(String MarkSheetType) {
            this.MarkSheetType = MarkSheetType;
        }

        public String getMarkSheetTypeName() {
            return MarkSheetTypeName;
        }

        public void setMarkSheetTypeName(String MarkSheetTypeName) {
            this.MarkSheetTypeName = MarkSheetTypeName;
        }

        public String getMarkSheetCount() {
            return MarkSheetCount;
        }

        public void setMarkSheetCount(String MarkSheetCount) {
            this.MarkSheetCount = MarkSheetCount;
        }
    }
}
