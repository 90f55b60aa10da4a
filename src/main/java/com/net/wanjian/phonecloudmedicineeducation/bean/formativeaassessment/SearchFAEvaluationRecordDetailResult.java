/*
 * Holds the detail of one evaluation record as a tree of plain data objects. The top level names
 * the link and carries header and footer lists of RelatedItem, one FAMarkSheet and a list of Image
 * entries. The mark sheet holds MarkSheetItem rows, and each row may hold ChildrenItem rows, which
 * gives two levels of scoring items. Scores are kept as Strings throughout, and the booleans on
 * the rows stay false until a caller sets them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment;

import java.util.List;

public class SearchFAEvaluationRecordDetailResult {

    private String FALinkName;
    /**
     * Header and footer share the RelatedItem type, so entries fit either list. Each list is null
     * until set, so check it before iterating.
     */
    private List<RelatedItem> FALinkHeader;
    private List<RelatedItem> FALinkFooter;
    /**
     * A single sheet, not a list; null until set, so code reaching its rows must check it first.
     */
    private FAMarkSheet FAMarkSheetValue;

    /**
     * Each Image holds only an ID; the list is stored as passed and not copied.
     */
    private  List<Image> imageList;

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public String getFALinkName() {
        return FALinkName;
    }

    public void setFALinkName(String FALinkName) {
        this.FALinkName = FALinkName;
    }

    public List<RelatedItem> getFALinkHeader() {
        return FALinkHeader;
    }

    public void setFALinkHeader(List<RelatedItem> FALinkHeader) {
        this.FALinkHeader = FALinkHeader;
    }

    public List<RelatedItem> getFALinkFooter() {
        return FALinkFooter;
    }

    public void setFALinkFooter(List<RelatedItem> FALinkFooter) {
        this.FALinkFooter = FALinkFooter;
    }

    public FAMarkSheet getFAMarkSheetValue() {
        return FAMarkSheetValue;
    }

    public void setFAMarkSheetValue(FAMarkSheet FAMarkSheetValue) {
        this.FAMarkSheetValue = FAMarkSheetValue;
    }


    /**
     * Not static, so each instance needs an enclosing record object. It is unrelated to the
     * RelatedItem of the related-item search result even though the names match, and it adds a
     * Value and a link ID.
     */
    public class RelatedItem {
        /**
         * IsMust is a String, not a boolean, so any test of it compares text.
         */
        private String FARelatedItemID, RelatedItemName, RelatedItemKey, RelatedItemType, IsMust, Value,FARelatedItemLinkID;

        public String getFARelatedItemLinkID() {
            return FARelatedItemLinkID;
        }

        public void setFARelatedItemLinkID(String FARelatedItemLinkID) {
            this.FARelatedItemLinkID = FARelatedItemLinkID;
        }

        public String getFARelatedItemID() {
            return FARelatedItemID;
        }

        public void setFARelatedItemID(String FARelatedItemID) {
            this.FARelatedItemID = FARelatedItemID;
        }

        public String getRelatedItemName() {
            return RelatedItemName;
        }

        public void setRelatedItemName(String relatedItemName) {
            RelatedItemName = relatedItemName;
        }

        public String getRelatedItemKey() {
            return RelatedItemKey;
        }

        public void setRelatedItemKey(String relatedItemKey) {
            RelatedItemKey = relatedItemKey;
        }

        public String getRelatedItemType() {
            return RelatedItemType;
        }

        public void setRelatedItemType(String relatedItemType) {
            RelatedItemType = relatedItemType;
        }

        public String getIsMust() {
            return IsMust;
        }

        public void setIsMust(String isMust) {
            IsMust = isMust;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }


    /**
     * An inner class, so it needs an enclosing record instance to be built. Nothing here sums the
     * row scores into TotalScore or checks them against FullScore.
     */
    public class FAMarkSheet {
        private String MarkSheetType, MarkSheetName, FullScore;
        private String TotalScore;
        /**
         * The field has the same name as the MarkSheetItem type. Inside this class a bare
         * MarkSheetItem in an expression means the field, while in a type position it still names
         * the class.
         */
        private List<MarkSheetItem> MarkSheetItem;

        public String getMarkSheetType() {
            return MarkSheetType;
        }

        public void setMarkSheetType(String markSheetType) {
            MarkSheetType = markSheetType;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String markSheetName) {
            MarkSheetName = markSheetName;
        }

        public String getFullScore() {
            return FullScore;
        }

        public void setFullScore(String fullScore) {
            FullScore = fullScore;
        }

        public String getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(String totalScore) {
            TotalScore = totalScore;
        }

        public List<MarkSheetItem> getMarkSheetItem() {
            return MarkSheetItem;
        }

        public void setMarkSheetItem(List<MarkSheetItem> markSheetItem) {
            MarkSheetItem = markSheetItem;
        }
    }


    /**
     * One scoring row. It is an inner class, so it needs an enclosing record instance, and isShow
     * starts false on every new row until setShow is called.
     */
    public class MarkSheetItem {
        /**
         * Scores are Strings, so compare them only after parsing: as text "9" sorts after "10".
         */
        private String ItemName, ItemBisection, ItemScore, ItemMaxScore;
        private String ItemItemKind;
        private String ItemScoreRemark, ItemGrade;
        /**
         * Null until set, so code walking the tree must check it before looping over the children.
         */
        private List<ChildrenItem> ChildrenItemList;

        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getItemMaxScore() {
            return ItemMaxScore;
        }

        public void setItemMaxScore(String itemMaxScore) {
            ItemMaxScore = itemMaxScore;
        }

        public String getItemItemKind() {
            return ItemItemKind;
        }

        public void setItemItemKind(String itemItemKind) {
            ItemItemKind = itemItemKind;
        }

        public String getItemGrade() {
            return ItemGrade;
        }

        public void setItemGrade(String itemGrade) {
            ItemGrade = itemGrade;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getItemScore() {
            return ItemScore;
        }

        public void setItemScore(String itemScore) {
            ItemScore = itemScore;
        }

        public String getItemScoreRemark() {
            return ItemScoreRemark;
        }

        public void setItemScoreRemark(String itemScoreRemark) {
            ItemScoreRemark = itemScoreRemark;
        }

        public String getItemBisection() {
            return ItemBisection;
        }

        public void setItemBisection(String itemBisection) {
            ItemBisection = itemBisection;
        }

        public List<ChildrenItem> getChildrenItemList() {
            return ChildrenItemList;
        }

        public void setChildrenItemList(List<ChildrenItem> childrenItemList) {
            ChildrenItemList = childrenItemList;
        }
    }

    /**
     * Has the same text fields as MarkSheetItem but no child list, so the tree ends at this second
     * level.
     */
    public class ChildrenItem {
        private String ItemName, ItemBisection, ItemScore, ItemMaxScore;
        private String ItemItemKind;
        private String ItemScoreRemark, ItemGrade;

        /**
         * Both flags start false. length is a boolean despite its name and holds no count.
         */
        private boolean open, length;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isLength() {
            return length;
        }

        public void setLength(boolean length) {
            this.length = length;
        }

        public String getItemMaxScore() {
            return ItemMaxScore;
        }

        public void setItemMaxScore(String itemMaxScore) {
            ItemMaxScore = itemMaxScore;
        }

        public String getItemItemKind() {
            return ItemItemKind;
        }

        public void setItemItemKind(String itemItemKind) {
            ItemItemKind = itemItemKind;
        }

        public String getItemGrade() {
            return ItemGrade;
        }

        public void setItemGrade(String itemGrade) {
            ItemGrade = itemGrade;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getItemScore() {
            return ItemScore;
        }

        public void setItemScore(String itemScore) {
            ItemScore = itemScore;
        }

        public String getItemScoreRemark() {
            return ItemScoreRemark;
        }

        public void setItemScoreRemark(String itemScoreRemark) {
            ItemScoreRemark = itemScoreRemark;
        }

        public String getItemBisection() {
            return ItemBisection;
        }

        public void setItemBisection(String itemBisection) {
            ItemBisection = itemBisection;
        }
    }

    /**
     * Carries only an ID string; no image data is held in this object.
     */
    public class Image{
        private String ImageID;
        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }

}
