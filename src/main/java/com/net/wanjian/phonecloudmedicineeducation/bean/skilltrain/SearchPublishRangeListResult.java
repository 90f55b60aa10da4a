/*
 * Models publish ranges as a three-level tree. The top-level list holds PbulishRange entries, each
 * PbulishRange holds a list of PublishRangeCondition entries, and each condition holds a list of
 * PublishRangeConditionContent entries. Walking it means calling getList, then
 * getPublishRangeConditionList on each range, then getPublishRangeConditionContentList on each
 * condition. Each level needs a null check, because lists that were never set stay null. Every
 * level only stores and returns what its setters received; nothing here filters, sorts or links
 * the levels by key.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SearchPublishRangeListResult {

    /**
     * The field is named List, the same as the type it holds. Java keeps type names and variable
     * names apart, so List<PbulishRange> still resolves to java.util.List, while the bare
     * expression List refers to this field.
     */
    private List<PbulishRange> List;

    public List<PbulishRange> getList() {
        return List;
    }

    public void setList(List<PbulishRange> list) {
        this.List = list;
    }


    /**
     * Leaf entry of the tree: three generic content strings plus a set of user fields (code, photo
     * ID, name, department and professional title). Which of these are filled is not decided here,
     * and every field stays null unless it is set.
     */
    public static class PublishRangeConditionContent {

        private String PublishRangeConditionContent1;
        private String PublishRangeConditionContent2;
        private String PublishRangeConditionContent3;
        private String UserInfoCode;
        private String UserPhotoID;
        private String UserInfoTrueName;
        private String BelongDepartmentName;
        private String UserProfessionalTitle;

        public String getPublishRangeConditionContent1() {
            return PublishRangeConditionContent1;
        }

        public void setPublishRangeConditionContent1(String PublishRangeConditionContent1) {
            this.PublishRangeConditionContent1 = PublishRangeConditionContent1;
        }

        public String getPublishRangeConditionContent2() {
            return PublishRangeConditionContent2;
        }

        public void setPublishRangeConditionContent2(String PublishRangeConditionContent2) {
            this.PublishRangeConditionContent2 = PublishRangeConditionContent2;
        }

        public String getPublishRangeConditionContent3() {
            return PublishRangeConditionContent3;
        }

        public void setPublishRangeConditionContent3(String PublishRangeConditionContent3) {
            this.PublishRangeConditionContent3 = PublishRangeConditionContent3;
        }

        public String getUserPhotoID() {
            return UserPhotoID;
        }

        public void setUserPhotoID(String userPhotoID) {
            UserPhotoID = userPhotoID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getBelongDepartmentName() {
            return BelongDepartmentName;
        }

        public void setBelongDepartmentName(String belongDepartmentName) {
            BelongDepartmentName = belongDepartmentName;
        }

        public String getUserProfessionalTitle() {
            return UserProfessionalTitle;
        }

        public void setUserProfessionalTitle(String userProfessionalTitle) {
            UserProfessionalTitle = userProfessionalTitle;
        }
    }

    /**
     * Middle level of the tree: a condition key and name plus the list of content entries that
     * belong under that condition.
     */
    public static class PublishRangeCondition {

        private String BaseConditionKey;
        /**
         * BaseConditionName also exists on PbulishRange. The two are separate fields, and nothing
         * keeps them equal.
         */
        private String BaseConditionName;
        private List<PublishRangeConditionContent> PublishRangeConditionContentList;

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

        public List<PublishRangeConditionContent> getPublishRangeConditionContentList() {
            return PublishRangeConditionContentList;
        }

        public void setPublishRangeConditionContentList(List<PublishRangeConditionContent> PublishRangeConditionContentList) {
            this.PublishRangeConditionContentList = PublishRangeConditionContentList;
        }
    }

    /**
     * Top level of the tree. PublishRangeType is a plain String, and no allowed values are
     * enforced here.
     */
    public static class PbulishRange {

        private String PublishRangeType;
        private String BaseConditionName;
        private List<PublishRangeCondition> PublishRangeConditionList;

        public String getPublishRangeType() {
            return PublishRangeType;
        }

        public void setPublishRangeType(String PublishRangeType) {
            this.PublishRangeType = PublishRangeType;
        }

        public String getBaseConditionName() {
            return BaseConditionName;
        }

        public void setBaseConditionName(String BaseConditionName) {
            this.BaseConditionName = BaseConditionName;
        }

        public List<PublishRangeCondition> getPublishRangeConditionList() {
            return PublishRangeConditionList;
        }

        public void setPublishRangeConditionList(List<PublishRangeCondition> PublishRangeConditionList) {
            this.PublishRangeConditionList = PublishRangeConditionList;
        }

    }
}
