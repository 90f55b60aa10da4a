/*
 * Describes a two-level score breakdown as a list of first-level items. Each first-level item has
 * a name and a list of second-level entries, and each second-level entry holds a name, an actual
 * value and a score. ShowItem is not referenced by the other types in this class; it pairs a
 * display name with a title flag. All three nested classes are static, so they can be created
 * without an enclosing instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchObjectiveScoreDetailResult {
    /**
     * 计算项列表
     */
    private List<Item> itemList;

    /**
     * Returns the same list reference that was set, or null if none was.
     */
    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    /**
     * 计算项
     */
    public static class Item {
        /**
         * 计算项一级别名称
         */
        private String FirstName;
        /**
         * 计算项二级别列表
         */
        private List<SecondItem> secondItemList;

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        /**
         * Null until set, so code that walks both levels must check this list as well as the outer
         * one.
         */
        public List<SecondItem> getSecondItemList() {
            return secondItemList;
        }

        public void setSecondItemList(List<SecondItem> secondItemList) {
            this.secondItemList = secondItemList;
        }
    }

    /**
     * 计算项二级别
     */
    public static class SecondItem {
        /**
         * 二级名称
         */
        private String SecondName;
        /**
         * 实际值
         */
        private String ActuralNumOrPercent;
        /**
         * 评分
         */
        private String ItemScore;

        public String getSecondName() {
            return SecondName;
        }

        public void setSecondName(String secondName) {
            SecondName = secondName;
        }

        /**
         * One text field carries either a count or a percentage, so the type alone does not tell a
         * caller which kind of value it holds.
         */
        public String getActuralNumOrPercent() {
            return ActuralNumOrPercent;
        }

        public void setActuralNumOrPercent(String acturalNumOrPercent) {
            ActuralNumOrPercent = acturalNumOrPercent;
        }

        /**
         * The score stays as text, so summing or comparing scores requires parsing by the caller.
         */
        public String getItemScore() {
            return ItemScore;
        }

        public void setItemScore(String itemScore) {
            ItemScore = itemScore;
        }
    }

    /**
     * 要显示的项目对象
     */
    public static class ShowItem {
        /**
         * 计算项名称
         */
        private String ShowItemName;
        /**
         * 是否为标题
         */
        private String IsTitle;

        /**
         * The title flag is a String rather than a boolean, so callers compare its text to decide
         * how to show the row.
         */
        public String getIsTitle() {
            return IsTitle;
        }

        public void setIsTitle(String isTitle) {
            IsTitle = isTitle;
        }

        public String getShowItemName() {
            return ShowItemName;
        }

        public void setShowItemName(String showItemName) {
            ShowItemName = showItemName;
        }
    }
}
