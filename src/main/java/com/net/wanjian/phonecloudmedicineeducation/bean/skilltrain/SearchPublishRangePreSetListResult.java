/*
 * Holds a list of preset publish ranges. Both the outer class and PreSetBean implement
 * Serializable, so the whole result can go through Java serialization, provided the List instance
 * passed to setPreSetList is itself serializable. Each preset keeps its ID, name, value, top flag,
 * condition name, range type and person count, all as Strings that are stored and returned
 * unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

public class SearchPublishRangePreSetListResult implements Serializable{

    /**
     * Null until setPreSetList is called; the setter keeps the caller's list rather than copying
     * it.
     */
    private List<PreSetBean> preSetList;

    public List<PreSetBean> getPreSetList() {
        return preSetList;
    }

    public void setPreSetList(List<PreSetBean> preSetList) {
        this.preSetList = preSetList;
    }

    public static class PreSetBean implements Serializable{
        private String IsTop;//是否置顶
        private String PublishRangePreSetID;
        private String PublishRangePreSetName;
        /**
         * The preset value is an opaque String; nothing here splits, validates or interprets it.
         */
        private String PublishRangePreSetValue;

        private String PublishRangeConditionName;  //条件名称
        private String RangeType;   //范围类型
        /**
         * Held as text, so a count of 12 is stored as the string 12 and must be parsed before any
         * arithmetic or comparison.
         */
        private String PersonCount;   //人数

        public String getPersonCount() {
            return PersonCount;
        }

        public void setPersonCount(String personCount) {
            PersonCount = personCount;
        }

        public String getRangeType() {
            return RangeType;
        }

        public void setRangeType(String rangeType) {
            RangeType = rangeType;
        }

        public String getPublishRangeConditionName() {
            return PublishRangeConditionName;
        }

        public void setPublishRangeConditionName(String publishRangeConditionName) {
            PublishRangeConditionName = publishRangeConditionName;
        }

        public String getIsTop() {
            return IsTop;
        }

        public void setIsTop(String isTop) {
            IsTop = isTop;
        }

        public String getPublishRangePreSetID() {
            return PublishRangePreSetID;
        }

        public void setPublishRangePreSetID(String PublishRangePreSetID) {
            this.PublishRangePreSetID = PublishRangePreSetID;
        }

        public String getPublishRangePreSetName() {
            return PublishRangePreSetName;
        }

        public void setPublishRangePreSetName(String PublishRangePreSetName) {
            this.PublishRangePreSetName = PublishRangePreSetName;
        }

        public String getPublishRangePreSetValue() {
            return PublishRangePreSetValue;
        }

        public void setPublishRangePreSetValue(String PublishRangePreSetValue) {
            this.PublishRangePreSetValue = PublishRangePreSetValue;
        }
    }
}
