/*
 * Pairs one condition key with a list of entries, each holding two content strings. It only stores
 * what its setters receive and returns the same references.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SendRangeConditionContentToJson {

    private String BaseConditionKey;
    /**
     * Null until set; the getter returns this list itself, so adding entries through it changes
     * this object.
     */
    private List<PublishRangeConditionContentListBean> PublishRangeConditionContentList;

    public String getBaseConditionKey() {
        return BaseConditionKey;
    }

    public void setBaseConditionKey(String BaseConditionKey) {
        this.BaseConditionKey = BaseConditionKey;
    }

    public List<PublishRangeConditionContentListBean> getPublishRangeConditionContentList() {
        return PublishRangeConditionContentList;
    }

    public void setPublishRangeConditionContentList(List<PublishRangeConditionContentListBean> PublishRangeConditionContentList) {
        this.PublishRangeConditionContentList = PublishRangeConditionContentList;
    }

    /**
     * Declares no clone, unlike the condition beans, so a copy has to be built as a new instance.
     */
    public static class PublishRangeConditionContentListBean {

        /**
         * The two content strings are set separately, and nothing requires both to be present;
         * either may stay null.
         */
        private String PublishRangeConditionContent1;
        private String PublishRangeConditionContent2;

        public String getPublishRangeConditionContent2() {
            return PublishRangeConditionContent2;
        }

        public void setPublishRangeConditionContent2(String PublishRangeConditionContent2) {
            this.PublishRangeConditionContent2 = PublishRangeConditionContent2;
        }

        public String getPublishRangeConditionContent1() {
            return PublishRangeConditionContent1;
        }

        public void setPublishRangeConditionContent1(String PublishRangeConditionContent1) {
            this.PublishRangeConditionContent1 = PublishRangeConditionContent1;
        }
    }
}
