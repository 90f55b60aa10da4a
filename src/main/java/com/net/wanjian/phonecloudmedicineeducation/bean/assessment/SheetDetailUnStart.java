/*
 * Describes one mark sheet before scoring starts: a header in MarkSheetBean and a two-level tree
 * of score items. Each first-level MarkSheetItemListBean carries its own list of
 * MarkSheetSecondItemListBean children. In the sample, each child's MarkSheetItemParentID equals
 * its parent's MarkSheetItemID, and first-level items have an empty parent ID. Besides the
 * response fields, both item types hold extra state that callers set through setters: flags on
 * both levels and a numeric score on the second level. That state starts as false or 0.0. No
 * method here checks score ranges or parent links; callers keep them.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.assessment;

import java.util.List;

public class SheetDetailUnStart {


    /**
     * token :
     * StartTime :
     * markSheet : {"MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetName":"总则","DepartmentID":"","MarkSheetUseType":"固定","MarkSheetType":"样板","MarkSheetScoreType":"总分","MarkSheetScorePeriod":"","MarkSheetFullScore":"100"}
     * markSheetItemList : [{"MarkSheetItemID":"98a24bdb-9ef7-4224-8e58-eb31e0ccf061","MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetItemParentID":"","MarkSheetScoreItemName":"一级标题1","MarkSheetScoreItemMinScore":"1","MarkSheetScoreItemMaxScore":"20","MarkSheetScoreItemKind":"唯一","markSheetSecondItemList":[{"MarkSheetItemID":"7904a41c-146b-4da5-8bbc-fb879a3f0cc2","MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetItemParentID":"98a24bdb-9ef7-4224-8e58-eb31e0ccf061","MarkSheetScoreItemName":"二级标题1","MarkSheetScoreItemMinScore":"1","MarkSheetScoreItemMaxScore":"20","MarkSheetScoreItemKind":"唯一"},{"MarkSheetItemID":"aa59ba94-5d6f-485b-8075-9438431cd0fb","MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetItemParentID":"98a24bdb-9ef7-4224-8e58-eb31e0ccf061","MarkSheetScoreItemName":"二级标题二","MarkSheetScoreItemMinScore":"1","MarkSheetScoreItemMaxScore":"20","MarkSheetScoreItemKind":"唯一"},{"MarkSheetItemID":"79e70ff8-1382-4278-abfc-2ddefbba72ad","MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetItemParentID":"98a24bdb-9ef7-4224-8e58-eb31e0ccf061","MarkSheetScoreItemName":"二级标题人3","MarkSheetScoreItemMinScore":"1","MarkSheetScoreItemMaxScore":"20","MarkSheetScoreItemKind":"唯一"}]}]
     */

    private String token;
    /**
     * StartTime is an empty string in the sample. It is kept as raw text, with no parsing or
     * format check here.
     */
    private String StartTime;
    /**
     * MarkSheetID : cecc90cd-7747-1269-6a84-50a8501bc88f
     * MarkSheetName : 总则
     * DepartmentID :
     * MarkSheetUseType : 固定
     * MarkSheetType : 样板
     * MarkSheetScoreType : 总分
     * MarkSheetScorePeriod :
     * MarkSheetFullScore : 100
     */

    private MarkSheetBean markSheet;
    /**
     * MarkSheetItemID : 98a24bdb-9ef7-4224-8e58-eb31e0ccf061
     * MarkSheetID : cecc90cd-7747-1269-6a84-50a8501bc88f
     * MarkSheetItemParentID :
     * MarkSheetScoreItemName : 一级标题1
     * MarkSheetScoreItemMinScore : 1
     * MarkSheetScoreItemMaxScore : 20
     * MarkSheetScoreItemKind : 唯一
     * markSheetSecondItemList : [{"MarkSheetItemID":"7904a41c-146b-4da5-8bbc-fb879a3f0cc2","MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetItemParentID":"98a24bdb-9ef7-4224-8e58-eb31e0ccf061","MarkSheetScoreItemName":"二级标题1","MarkSheetScoreItemMinScore":"1","MarkSheetScoreItemMaxScore":"20","MarkSheetScoreItemKind":"唯一"},{"MarkSheetItemID":"aa59ba94-5d6f-485b-8075-9438431cd0fb","MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetItemParentID":"98a24bdb-9ef7-4224-8e58-eb31e0ccf061","MarkSheetScoreItemName":"二级标题二","MarkSheetScoreItemMinScore":"1","MarkSheetScoreItemMaxScore":"20","MarkSheetScoreItemKind":"唯一"},{"MarkSheetItemID":"79e70ff8-1382-4278-abfc-2ddefbba72ad","MarkSheetID":"cecc90cd-7747-1269-6a84-50a8501bc88f","MarkSheetItemParentID":"98a24bdb-9ef7-4224-8e58-eb31e0ccf061","MarkSheetScoreItemName":"二级标题人3","MarkSheetScoreItemMinScore":"1","MarkSheetScoreItemMaxScore":"20","MarkSheetScoreItemKind":"唯一"}]
     */

    private List<MarkSheetItemListBean> markSheetItemList;

    /**
     * The token is an empty string in the sample and passes through unchanged.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    /**
     * Returns the header object itself, or null if it was never set.
     */
    public MarkSheetBean getMarkSheet() {
        return markSheet;
    }

    public void setMarkSheet(MarkSheetBean markSheet) {
        this.markSheet = markSheet;
    }

    /**
     * Returns the stored list reference, not a copy. Changes made through it, such as a child
     * score set by a caller, are seen by later calls. Returns null if the list was never set.
     */
    public List<MarkSheetItemListBean> getMarkSheetItemList() {
        return markSheetItemList;
    }

    public void setMarkSheetItemList(List<MarkSheetItemListBean> markSheetItemList) {
        this.markSheetItemList = markSheetItemList;
    }

    /**
     * The sheet header. Every value is a String, so MarkSheetFullScore arrives as text such as
     * "100" and must be parsed before any arithmetic. An empty MarkSheetScorePeriod or
     * DepartmentID is stored as is.
     */
    public static class MarkSheetBean {
        private String MarkSheetID;
        private String MarkSheetName;
        private String DepartmentID;
        private String MarkSheetUseType;
        private String MarkSheetType;
        private String MarkSheetScoreType;
        private String MarkSheetScorePeriod;
        private String MarkSheetFullScore;

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String MarkSheetID) {
            this.MarkSheetID = MarkSheetID;
        }

        /**
         * DepartmentID is empty in the sample header. Null and empty are different values to a
         * caller.
         */
        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String DepartmentID) {
            this.DepartmentID = DepartmentID;
        }

        public String getMarkSheetScoreType() {
            return MarkSheetScoreType;
        }

        public void setMarkSheetScoreType(String MarkSheetScoreType) {
            this.MarkSheetScoreType = MarkSheetScoreType;
        }

        public String getMarkSheetUseType() {
            return MarkSheetUseType;
        }

        public void setMarkSheetUseType(String MarkSheetUseType) {
            this.MarkSheetUseType = MarkSheetUseType;
        }

        public String getMarkSheetType() {
            return MarkSheetType;
        }

        public void setMarkSheetType(String MarkSheetType) {
            this.MarkSheetType = MarkSheetType;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String MarkSheetName) {
            this.MarkSheetName = MarkSheetName;
        }

        public String getMarkSheetScorePeriod() {
            return MarkSheetScorePeriod;
        }

        public void setMarkSheetScorePeriod(String MarkSheetScorePeriod) {
            this.MarkSheetScorePeriod = MarkSheetScorePeriod;
        }

        /**
         * Returns the full score as text. Comparing it with a summed double score needs a parse
         * first.
         */
        public String getMarkSheetFullScore() {
            return MarkSheetFullScore;
        }

        public void setMarkSheetFullScore(String MarkSheetFullScore) {
            this.MarkSheetFullScore = MarkSheetFullScore;
        }
    }

    /**
     * A first-level score item. Its MarkSheetItemParentID is empty in the sample. Its
     * MarkSheetItemID is the value that each child in markSheetSecondItemList repeats as its own
     * parent ID.
     */
    public static class MarkSheetItemListBean {
        private String MarkSheetItemID;
        private String MarkSheetID;
        private String MarkSheetItemParentID;
        private String MarkSheetScoreItemName;
        /**
         * Min and max are Strings, "1" and "20" in the sample. A caller comparing a score against
         * them must parse both, and nothing here keeps min at or below max.
         */
        private String MarkSheetScoreItemMinScore;
        private String MarkSheetScoreItemMaxScore;
        private String MarkSheetScoreItemKind;

        /**
         * Reads the isChecked flag declared further down. It is not among the sample response
         * keys, so it stays false until setChecked is called.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Both flags are declared after the accessor that uses them, which Java allows. Both start
         * false.
         */
        private boolean isChecked;
        private boolean isShow;
        /**
         * MarkSheetItemID : 7904a41c-146b-4da5-8bbc-fb879a3f0cc2
         * MarkSheetID : cecc90cd-7747-1269-6a84-50a8501bc88f
         * MarkSheetItemParentID : 98a24bdb-9ef7-4224-8e58-eb31e0ccf061
         * MarkSheetScoreItemName : 二级标题1
         * MarkSheetScoreItemMinScore : 1
         * MarkSheetScoreItemMaxScore : 20
         * MarkSheetScoreItemKind : 唯一
         */

        private List<MarkSheetSecondItemListBean> markSheetSecondItemList;

        /**
         * Returns isShow, which only setShow changes. The flag is independent of isChecked and of
         * the children's open flags.
         */
        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * The ID that second-level items point back to through their MarkSheetItemParentID.
         */
        public String getMarkSheetItemID() {
            return MarkSheetItemID;
        }

        public void setMarkSheetItemID(String MarkSheetItemID) {
            this.MarkSheetItemID = MarkSheetItemID;
        }

        /**
         * Repeats the owning sheet's ID from the header. It is stored separately, and nothing
         * makes the two match.
         */
        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String MarkSheetID) {
            this.MarkSheetID = MarkSheetID;
        }

        public String getMarkSheetItemParentID() {
            return MarkSheetItemParentID;
        }

        public void setMarkSheetItemParentID(String MarkSheetItemParentID) {
            this.MarkSheetItemParentID = MarkSheetItemParentID;
        }

        public String getMarkSheetScoreItemName() {
            return MarkSheetScoreItemName;
        }

        public void setMarkSheetScoreItemName(String MarkSheetScoreItemName) {
            this.MarkSheetScoreItemName = MarkSheetScoreItemName;
        }

        /**
         * Returns the minimum as text. An empty or non-numeric value is returned unchanged.
         */
        public String getMarkSheetScoreItemMinScore() {
            return MarkSheetScoreItemMinScore;
        }

        public void setMarkSheetScoreItemMinScore(String MarkSheetScoreItemMinScore) {
            this.MarkSheetScoreItemMinScore = MarkSheetScoreItemMinScore;
        }

        public String getMarkSheetScoreItemMaxScore() {
            return MarkSheetScoreItemMaxScore;
        }

        public void setMarkSheetScoreItemMaxScore(String MarkSheetScoreItemMaxScore) {
            this.MarkSheetScoreItemMaxScore = MarkSheetScoreItemMaxScore;
        }

        /**
         * The kind is free text, "唯一" in the sample. No constant or enum here limits its values.
         */
        public String getMarkSheetScoreItemKind() {
            return MarkSheetScoreItemKind;
        }

        public void setMarkSheetScoreItemKind(String MarkSheetScoreItemKind) {
            this.MarkSheetScoreItemKind = MarkSheetScoreItemKind;
        }

        /**
         * Returns the stored child list, so a score written to a child through this list stays
         * with that child. Returns null if the list was never set.
         */
        public List<MarkSheetSecondItemListBean> getMarkSheetSecondItemList() {
            return markSheetSecondItemList;
        }

        public void setMarkSheetSecondItemList(List<MarkSheetSecondItemListBean> markSheetSecondItemList) {
            this.markSheetSecondItemList = markSheetSecondItemList;
        }

        /**
         * A second-level item with the same response fields as its parent type. It adds a double
         * score and two boolean flags, none of which appear as keys in the sample.
         */
        public static class MarkSheetSecondItemListBean {
            private String MarkSheetItemID;
            private String MarkSheetID;
            private String MarkSheetItemParentID;
            private String MarkSheetScoreItemName;
            private String MarkSheetScoreItemMinScore;
            private String MarkSheetScoreItemMaxScore;
            private String MarkSheetScoreItemKind;

            /**
             * The score is a double, unlike the String min and max. It is 0.0 until set, so an
             * unscored item and an item scored zero look the same.
             */
            public double getMarkSheetItemScoreResult() {
                return MarkSheetItemScoreResult;
            }

            /**
             * Stores the value without clamping it to the item's min or max. With the sample range
             * 1 to 20, a value of 25 is kept as 25.
             */
            public void setMarkSheetItemScoreResult(double markSheetItemScoreResult) {
                MarkSheetItemScoreResult = markSheetItemScoreResult;
            }

            private double MarkSheetItemScoreResult;

            /**
             * The flag is named length but holds a boolean. The shown code only gives it a false
             * default and changes it through setLength.
             */
            public boolean isLength() {
                return length;
            }

            public void setLength(boolean length) {
                this.length = length;
            }

            private boolean length;

            /**
             * The open flag is false by default. Nothing here ties it to the parent's isShow.
             */
            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            private boolean open;

            /**
             * The ID that SubmitAssessmentScoreBean's MarkSheetItemID would carry when this item's
             * score is sent.
             */
            public String getMarkSheetItemID() {
                return MarkSheetItemID;
            }

            public void setMarkSheetItemID(String MarkSheetItemID) {
                this.MarkSheetItemID = MarkSheetItemID;
            }

            public String getMarkSheetID() {
                return MarkSheetID;
            }

            public void setMarkSheetID(String MarkSheetID) {
                this.MarkSheetID = MarkSheetID;
            }

            /**
             * Holds the parent item's MarkSheetItemID. In the sample, all three children carry the
             * ID of the one first-level item.
             */
            public String getMarkSheetItemParentID() {
                return MarkSheetItemParentID;
            }

            public void setMarkSheetItemParentID(String MarkSheetItemParentID) {
                this.MarkSheetItemParentID = MarkSheetItemParentID;
            }

            public String getMarkSheetScoreItemName() {
                return MarkSheetScoreItemName;
            }

            public void setMarkSheetScoreItemName(String MarkSheetScoreItemName) {
                this.MarkSheetScoreItemName = MarkSheetScoreItemName;
            }

            /**
             * The minimum is text, so bounds checks against the double score need a parse.
             */
            public String getMarkSheetScoreItemMinScore() {
                return MarkSheetScoreItemMinScore;
            }

            public void setMarkSheetScoreItemMinScore(String MarkSheetScoreItemMinScore) {
                this.MarkSheetScoreItemMinScore = MarkSheetScoreItemMinScore;
            }

            public String getMarkSheetScoreItemMaxScore() {
                return MarkSheetScoreItemMaxScore;
            }

            public void setMarkSheetScoreItemMaxScore(String MarkSheetScoreItemMaxScore) {
                this.MarkSheetScoreItemMaxScore = MarkSheetScoreItemMaxScore;
            }

            public String getMarkSheetScoreItemKind() {
                return MarkSheetScoreItemKind;
            }

            /**
             * Stored without validation, like every other setter in this class.
             */
            public void setMarkSheetScoreItemKind(String MarkSheetScoreItemKind) {
                this.MarkSheetScoreItemKind = MarkSheetScoreItemKind;
            }
        }
    }
}
