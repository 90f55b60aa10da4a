/*
 * Wraps a list of item definitions. Each Item holds an ID, a name, a keyword, an index,
 * hide/required/allow-set flags, and a value paired with its key. The wrapper and every Item only
 * store what their setters receive and return it unchanged, so callers parse the flag and index
 * strings themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class SearchBaseEventItemListRestult {
    /**
     * The list reference is stored and returned as is, with no copy, and it is null until
     * setItemList runs.
     */
    private List<SearchBaseEventItemListRestult.Item> itemList;

    public List<SearchBaseEventItemListRestult.Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<SearchBaseEventItemListRestult.Item> itemList) {
        this.itemList = itemList;
    }

    /**
     * Item is a non-static inner class. Code that constructs one directly needs an enclosing
     * instance, written outer.new Item(), and each Item keeps a hidden reference to that outer
     * object.
     */
    public class Item {
        // 基础表ID
        private String BaseEventItemID;
        private String ItemIsAllowSet;
        // 显示值
        private String ItemSetDefaultValue;
        private String ItemKeyWord;
        private String ItemIsRequired;
        private String ItemName;
        // 显示值key
        private String ItemDefaultValue;
        private String ItemIsHide;
        /**
         * Stored as text, so sorting by it must parse first. As strings "10" sorts before "9", but
         * as ints 9 comes first.
         */
        private String ItemIndex;


        public String getBaseEventItemID() {
            return BaseEventItemID;
        }

        public void setBaseEventItemID(String baseEventItemID) {
            BaseEventItemID = baseEventItemID;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getItemKeyWord() {
            return ItemKeyWord;
        }

        public void setItemKeyWord(String itemKeyWord) {
            ItemKeyWord = itemKeyWord;
        }

        public String getItemIsAllowSet() {
            return ItemIsAllowSet;
        }

        public void setItemIsAllowSet(String itemIsAllowSet) {
            ItemIsAllowSet = itemIsAllowSet;
        }

        public String getItemIsRequired() {
            return ItemIsRequired;
        }

        public void setItemIsRequired(String itemIsRequired) {
            ItemIsRequired = itemIsRequired;
        }

        public String getItemIsHide() {
            return ItemIsHide;
        }

        public void setItemIsHide(String itemIsHide) {
            ItemIsHide = itemIsHide;
        }

        public String getItemSetDefaultValue() {
            return ItemSetDefaultValue;
        }

        public void setItemSetDefaultValue(String itemSetDefaultValue) {
            ItemSetDefaultValue = itemSetDefaultValue;
        }

        public String getItemDefaultValue() {
            return ItemDefaultValue;
        }

        public void setItemDefaultValue(String itemDefaultValue) {
            ItemDefaultValue = itemDefaultValue;
        }

        public String getItemIndex() {
            return ItemIndex;
        }

        public void setItemIndex(String itemIndex) {
            ItemIndex = itemIndex;
        }
    }
}
