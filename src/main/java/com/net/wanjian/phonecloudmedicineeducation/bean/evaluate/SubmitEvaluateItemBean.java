/*
 * Holds one evaluation form's data: its type, whether it has been evaluated, the person being
 * evaluated, a free-text comment and a list of scored items. The outer bean owns one
 * EvaluatedUserInfoBean and a list of EvaluationItemListBean. Both are static nested classes, so
 * they can be built on their own and attached through the setters. Every accessor reads or writes
 * its field directly, with no checks and no copies.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class SubmitEvaluateItemBean {

    private int EvaluationType; // 评价单类型ID
    private String EvaluationTypeName; // 评价单类型名称
    /**
     * Being an int, it starts at 0 on a new instance, so a bean whose flag was never set reads as
     * not evaluated.
     */
    private int IsEvaluated;  // 是否已评价 0-未评价 1-已评价
    /**
     * Null until setEvaluatedUserInfo is called, so callers that read names or departments through
     * it must handle a missing value.
     */
    private EvaluatedUserInfoBean EvaluatedUserInfo; // 被评价人信息
    private String EvaluationTextContentInfo; // 评语
    /**
     * Null until set. The getter hands back the very list stored here, so adding or removing items
     * through it changes this bean's contents.
     */
    private List<EvaluationItemListBean> EvaluationItemList; // 评价项目

    public int getEvaluationType() {
        return EvaluationType;
    }

    public void setEvaluationType(int evaluationType) {
        EvaluationType = evaluationType;
    }

    public String getEvaluationTypeName() {
        return EvaluationTypeName;
    }

    public void setEvaluationTypeName(String evaluationTypeName) {
        EvaluationTypeName = evaluationTypeName;
    }

    public int getIsEvaluated() {
        return IsEvaluated;
    }

    public void setIsEvaluated(int isEvaluated) {
        IsEvaluated = isEvaluated;
    }

    public EvaluatedUserInfoBean getEvaluatedUserInfo() {
        return EvaluatedUserInfo;
    }

    public void setEvaluatedUserInfo(EvaluatedUserInfoBean evaluatedUserInfo) {
        EvaluatedUserInfo = evaluatedUserInfo;
    }

    public String getEvaluationTextContentInfo() {
        return EvaluationTextContentInfo;
    }

    public void setEvaluationTextContentInfo(String evaluationTextContentInfo) {
        EvaluationTextContentInfo = evaluationTextContentInfo;
    }

    public List<EvaluationItemListBean> getEvaluationItemList() {
        return EvaluationItemList;
    }

    public void setEvaluationItemList(List<EvaluationItemListBean> evaluationItemList) {
        EvaluationItemList = evaluationItemList;
    }

    /**
     * Static nested, so instances need no enclosing SubmitEvaluateItemBean. The capitalized field
     * names match the keys in the sample block below, and any mapping that binds by field name
     * relies on that exact spelling.
     */
    public static class EvaluatedUserInfoBean {
        /**
         * UserIdentityID : a
         * UserInfoID : b
         * UserInfoTrueName : c
         * Department : d
         * JobTitle : e
         */

        private String UserIdentityID; // 用户身份ID
        private String UserInfoID; // 用户信息ID
        private String UserInfoTrueName; // 用户名称
        private String Department; // 所属科室
        private String JobTitle; // 职称

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getJobTitle() {
            return JobTitle;
        }

        public void setJobTitle(String jobTitle) {
            JobTitle = jobTitle;
        }
    }

    /**
     * One scored line of the form. It is also static nested, so it can be built and added to the
     * outer list independently.
     */
    public static class EvaluationItemListBean {
        /**
         * EvaluationItemID : sfsf
         * EvaluationItemName : sdfsf
         * EvaluationItemValueResult : 2
         */

        private String EvaluationItemID; // 评价项ID
        private String EventEvaluationItemID; // 活动评价项ID
        private String EvaluationItemName; // 评价项名称
        /**
         * An int that defaults to 0, so an item whose result was never set reads as 0 rather than
         * as absent.
         */
        private int EvaluationItemValueResult; // 评价结果

        public String getEvaluationItemID() {
            return EvaluationItemID;
        }

        public void setEvaluationItemID(String evaluationItemID) {
            EvaluationItemID = evaluationItemID;
        }

        public String getEventEvaluationItemID() {
            return EventEvaluationItemID;
        }

        public void setEventEvaluationItemID(String eventEvaluationItemID) {
            EventEvaluationItemID = eventEvaluationItemID;
        }

        public String getEvaluationItemName() {
            return EvaluationItemName;
        }

        public void setEvaluationItemName(String evaluationItemName) {
            EvaluationItemName = evaluationItemName;
        }

        public int getEvaluationItemValueResult() {
            return EvaluationItemValueResult;
        }

        public void setEvaluationItemValueResult(int evaluationItemValueResult) {
            EvaluationItemValueResult = evaluationItemValueResult;
        }
    }
}
