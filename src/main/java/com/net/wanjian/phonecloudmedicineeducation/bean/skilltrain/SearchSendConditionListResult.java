/*
 * Models a three-level result: an outer object with a few key and time strings and a list of
 * condition groups, each group with its own options, and each option with text, a content value, a
 * parent id and a selection flag. The group and option levels also carry boolean flags. These
 * flags start false and change only through their setters. All three levels implement Cloneable
 * with shallow copies. A clone therefore shares any list it holds with the original, while its
 * primitive flags and String references are copied.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SearchSendConditionListResult implements Cloneable{

    private String PublishRotationDepartmentKey;
    private String PublishPersonKey;
    private String RoomApplyTime;
    private String ResourceRoomApplyTime;
    /**
     * Null until setPublishConditionList runs. The getter hands back this same list object, so
     * changes made through it show in this result.
     */
    private List<PublishConditionListBean> PublishConditionList;

    public String getPublishRotationDepartmentKey() {
        return PublishRotationDepartmentKey;
    }

    public void setPublishRotationDepartmentKey(String PublishRotationDepartmentKey) {
        this.PublishRotationDepartmentKey = PublishRotationDepartmentKey;
    }

    public String getPublishPersonKey() {
        return PublishPersonKey;
    }

    public void setPublishPersonKey(String PublishPersonKey) {
        this.PublishPersonKey = PublishPersonKey;
    }

    public String getRoomApplyTime() {
        return RoomApplyTime;
    }

    public void setRoomApplyTime(String RoomApplyTime) {
        this.RoomApplyTime = RoomApplyTime;
    }

    public String getResourceRoomApplyTime() {
        return ResourceRoomApplyTime;
    }

    public void setResourceRoomApplyTime(String ResourceRoomApplyTime) {
        this.ResourceRoomApplyTime = ResourceRoomApplyTime;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field, so the copy points at the same PublishConditionList.
        // Replacing the list on the copy leaves the original alone, but editing a group inside it
        // changes both. The cast only checks the type; callers still receive Object.
        return (SearchSendConditionListResult) super.clone();
    }

    public List<PublishConditionListBean> getPublishConditionList() {
        return PublishConditionList;
    }

    public void setPublishConditionList(List<PublishConditionListBean> PublishConditionList) {
        this.PublishConditionList = PublishConditionList;
    }

    public static class PublishConditionListBean implements Cloneable{

        private String BaseConditionKey;
        private String BaseConditionName;
        private String BaseConditionType;
        /**
         * These three flags are not tied to each other: each starts false and changes only by its
         * own setter, so expandle, select and leftSelect can all be true at once.
         */
        private boolean expandle;
        private boolean select;
        private boolean leftSelect;

        public boolean isLeftSelect() {
            return leftSelect;
        }

        public void setLeftSelect(boolean leftSelect) {
            this.leftSelect = leftSelect;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow: the copy shares ConditionOptionList. Calling setSelect(true) on an option
            // reached through the copy also marks it in the original group, while setSelect on the
            // copied group itself stays local.
            return (PublishConditionListBean) super.clone();
        }

        public boolean isExpandle() {
            return expandle;
        }

        public void setExpandle(boolean expandle) {
            this.expandle = expandle;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        private List<ConditionOptionListBean> ConditionOptionList;

        public String getBaseConditionKey() {
            return BaseConditionKey;
        }

        public void setBaseConditionKey(String BaseConditionKey) {
            this.BaseConditionKey = BaseConditionKey;
        }

        public String getBaseConditionName() {
            return BaseConditionName;
        }

        public void setBaseConditionName(String BaseConditionName) {
            this.BaseConditionName = BaseConditionName;
        }

        public String getBaseConditionType() {
            return BaseConditionType;
        }

        public void setBaseConditionType(String BaseConditionType) {
            this.BaseConditionType = BaseConditionType;
        }

        public List<ConditionOptionListBean> getConditionOptionList() {
            return ConditionOptionList;
        }

        public void setConditionOptionList(List<ConditionOptionListBean> ConditionOptionList) {
            this.ConditionOptionList = ConditionOptionList;
        }

        public static class ConditionOptionListBean implements Cloneable{

            @Override
            public Object clone() throws CloneNotSupportedException {
                return (ConditionOptionListBean) super.clone();
            }

            private String ConditionOptionText;
            private String PublishRangeConditionContent1;
            private String ParentID;
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getConditionOptionText() {
                return ConditionOptionText;
            }

            public void setConditionOptionText(String ConditionOptionText) {
                this.ConditionOptionText = ConditionOptionText;
            }

            public String getPublishRangeConditionContent1() {
                return PublishRangeConditionContent1;
            }

            public void setPublishRangeConditionContent1(String PublishRangeConditionContent1) {
                this.PublishRangeConditionContent1 = PublishRangeConditionContent1;
            }

            public String getParentID() {
                return ParentID;
            }

            /**
             * Assigns without this. because the parameter's lower-case name differs from the field
             * ParentID.
             */
            public void setParentID(String parentID) {
                ParentID = parentID;
            }
        }
    }
}
