/*
 * Holds one page of results as plain string-valued fields: a page index, a total count and a list
 * of ShowListBean entries. Each entry nests three parts: user information with three photo
 * strings, a SkipParamBean of identifier and label strings, and a list of title/content pairs.
 * Every class here is a mutable holder with only the implicit no-argument constructor and
 * getter/setter pairs. None of them validates anything, so nulls and empty lists pass through
 * unchanged. All classes except ShowItemListBean override toString, and each nests its children's
 * own toString output.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SearchWaitDealtModuleListResult {


    /**
     * Page number kept as text, so callers must parse it before doing any arithmetic; it is null
     * until set.
     */
    private String pageIndex;
    /**
     * Overall count, also held as text rather than a number, so comparing it with the size of
     * showList needs a parse first.
     */
    private String totalCount;
    /**
     * Entries for this page, held by reference: the list passed to setShowList is the same object
     * that getShowList later returns.
     */
    private List<ShowListBean> showList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's state; it is null if never set.
     */
    public List<ShowListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<ShowListBean> showList) {
        this.showList = showList;
    }

    /**
     * String concatenation turns null fields into the text null instead of throwing, and showList
     * is printed through List.toString, which calls each entry's toString in turn.
     */
    @Override
    public String toString() {
        return "SearchWaitDealtModuleListResult{" +
                "pageIndex='" + pageIndex + '\'' +
                ", totalCount='" + totalCount + '\'' +
                ", showList=" + showList +
                '}';
    }

    /**
     * One displayed entry, made of a photo flag, the person's info, the parameters grouped in
     * SkipParamBean, and lines of title/content text.
     */
    public static class ShowListBean {

        /**
         * A string flag, not a boolean, so any check must compare text; null means it was never
         * set.
         */
        private String isShowUserPhoto;
        /**
         * May be null; toString tolerates that, but callers reading its fields must check first.
         */
        private ShowUserInfoBean showUserInfo;
        private SkipParamBean skipParam;
        private List<ShowItemListBean> showItemList;

        public String getIsShowUserPhoto() {
            return isShowUserPhoto;
        }

        public void setIsShowUserPhoto(String isShowUserPhoto) {
            this.isShowUserPhoto = isShowUserPhoto;
        }

        public ShowUserInfoBean getShowUserInfo() {
            return showUserInfo;
        }

        public void setShowUserInfo(ShowUserInfoBean showUserInfo) {
            this.showUserInfo = showUserInfo;
        }

        public SkipParamBean getSkipParam() {
            return skipParam;
        }

        public void setSkipParam(SkipParamBean skipParam) {
            this.skipParam = skipParam;
        }

        public List<ShowItemListBean> getShowItemList() {
            return showItemList;
        }

        public void setShowItemList(List<ShowItemListBean> showItemList) {
            this.showItemList = showItemList;
        }

        /**
         * Nests the toString output of showUserInfo, skipParam and the item list; a null child
         * prints as null rather than throwing.
         */
        @Override
        public String toString() {
            return "ShowListBean{" +
                    "isShowUserPhoto='" + isShowUserPhoto + '\'' +
                    ", showUserInfo=" + showUserInfo +
                    ", skipParam=" + skipParam +
                    ", showItemList=" + showItemList +
                    '}';
        }

        /**
         * Person shown with an entry, with three photo size variants, each held as a string.
         */
        public static class ShowUserInfoBean {

            /**
             * Fields keep their capitalized names as declared, and the matching setters take
             * parameters with exactly the same names.
             */
            private String UserIdentityID;
            private String UserInfoTrueName;
            private String UserInfoID;
            private String BigUserPhoto;
            private String MiddleUserPhoto;
            private String SmallUserPhoto;

            public String getUserIdentityID() {
                return UserIdentityID;
            }

            public void setUserIdentityID(String UserIdentityID) {
                this.UserIdentityID = UserIdentityID;
            }

            public String getUserInfoTrueName() {
                return UserInfoTrueName;
            }

            public void setUserInfoTrueName(String UserInfoTrueName) {
                this.UserInfoTrueName = UserInfoTrueName;
            }

            public String getUserInfoID() {
                return UserInfoID;
            }

            public void setUserInfoID(String UserInfoID) {
                this.UserInfoID = UserInfoID;
            }

            public String getBigUserPhoto() {
                return BigUserPhoto;
            }

            public void setBigUserPhoto(String BigUserPhoto) {
                this.BigUserPhoto = BigUserPhoto;
            }

            public String getMiddleUserPhoto() {
                return MiddleUserPhoto;
            }

            public void setMiddleUserPhoto(String MiddleUserPhoto) {
                this.MiddleUserPhoto = MiddleUserPhoto;
            }

            public String getSmallUserPhoto() {
                return SmallUserPhoto;
            }

            public void setSmallUserPhoto(String SmallUserPhoto) {
                this.SmallUserPhoto = SmallUserPhoto;
            }

            @Override
            public String toString() {
                // Wraps each of the six fields in single quotes, so an unset field prints as
                // 'null' and looks the same as a field holding the text null.
                return "ShowUserInfoBean{" +
                        "UserIdentityID='" + UserIdentityID + '\'' +
                        ", UserInfoTrueName='" + UserInfoTrueName + '\'' +
                        ", UserInfoID='" + UserInfoID + '\'' +
                        ", BigUserPhoto='" + BigUserPhoto + '\'' +
                        ", MiddleUserPhoto='" + MiddleUserPhoto + '\'' +
                        ", SmallUserPhoto='" + SmallUserPhoto + '\'' +
                        '}';
            }
        }

        /**
         * Set of identifiers and labels carried with an entry; every value is a string, including
         * IsTimeOut and EventType.
         */
        public static class SkipParamBean {

            private String BaseEventID;
            private String QuestionnaireStrategyID;
            private String StrategyEvaluatedObjectType;
            private String EvaluatedObjectID;
            private String QuestionnaireID;
            private String QuestionnaireStrategyEvaluateRelationID;
            private String BaseEventTimeID;
            private String DepartmentBriefSumID;
            private String StudyRecordID;

            /**
             * The setters for these four fields take lower-case parameter names, so they assign
             * the field without this., because Java names are case-sensitive and nothing is
             * shadowed.
             */
            private String QuestionnaireStrategyName;
            private String EvaluatedObjectName;
            private String EventType;
            private String IsTimeOut;

            public String getEventType() {
                return EventType;
            }

            public void setEventType(String eventType) {
                EventType = eventType;
            }

            public String getIsTimeOut() {
                return IsTimeOut;
            }

            public void setIsTimeOut(String isTimeOut) {
                IsTimeOut = isTimeOut;
            }

            public String getQuestionnaireStrategyName() {
                return QuestionnaireStrategyName;
            }

            public void setQuestionnaireStrategyName(String questionnaireStrategyName) {
                QuestionnaireStrategyName = questionnaireStrategyName;
            }

            public String getEvaluatedObjectName() {
                return EvaluatedObjectName;
            }

            public void setEvaluatedObjectName(String evaluatedObjectName) {
                EvaluatedObjectName = evaluatedObjectName;
            }

            public String getBaseEventID() {
                return BaseEventID;
            }

            /**
             * Here the parameter has the same name as the field and hides it, so this. is
             * required; without it the parameter would be assigned to itself and the field would
             * stay null.
             */
            public void setBaseEventID(String BaseEventID) {
                this.BaseEventID = BaseEventID;
            }

            public String getQuestionnaireStrategyID() {
                return QuestionnaireStrategyID;
            }

            public void setQuestionnaireStrategyID(String QuestionnaireStrategyID) {
                this.QuestionnaireStrategyID = QuestionnaireStrategyID;
            }

            public String getStrategyEvaluatedObjectType() {
                return StrategyEvaluatedObjectType;
            }

            public void setStrategyEvaluatedObjectType(String StrategyEvaluatedObjectType) {
                this.StrategyEvaluatedObjectType = StrategyEvaluatedObjectType;
            }

            public String getEvaluatedObjectID() {
                return EvaluatedObjectID;
            }

            public void setEvaluatedObjectID(String EvaluatedObjectID) {
                this.EvaluatedObjectID = EvaluatedObjectID;
            }

            public String getQuestionnaireID() {
                return QuestionnaireID;
            }

            public void setQuestionnaireID(String QuestionnaireID) {
                this.QuestionnaireID = QuestionnaireID;
            }

            public String getQuestionnaireStrategyEvaluateRelationID() {
                return QuestionnaireStrategyEvaluateRelationID;
            }

            public void setQuestionnaireStrategyEvaluateRelationID(String QuestionnaireStrategyEvaluateRelationID) {
                this.QuestionnaireStrategyEvaluateRelationID = QuestionnaireStrategyEvaluateRelationID;
            }

            public String getBaseEventTimeID() {
                return BaseEventTimeID;
            }

            public void setBaseEventTimeID(String BaseEventTimeID) {
                this.BaseEventTimeID = BaseEventTimeID;
            }

            public String getDepartmentBriefSumID() {
                return DepartmentBriefSumID;
            }

            public void setDepartmentBriefSumID(String DepartmentBriefSumID) {
                this.DepartmentBriefSumID = DepartmentBriefSumID;
            }

            public String getStudyRecordID() {
                return StudyRecordID;
            }

            public void setStudyRecordID(String StudyRecordID) {
                this.StudyRecordID = StudyRecordID;
            }

            @Override
            public String toString() {
                // Each ID is printed in single quotes, so an unset BaseEventID shows as
                // BaseEventID='null'.
                return "SkipParamBean{" +
                        "BaseEventID='" + BaseEventID + '\'' +
                        ", QuestionnaireStrategyID='" + QuestionnaireStrategyID + '\'' +
                        ", StrategyEvaluatedObjectType='" + StrategyEvaluatedObjectType + '\'' +
                        ", EvaluatedObjectID='" + EvaluatedObjectID + '\'' +
                        ", QuestionnaireID='" + QuestionnaireID + '\'' +
                        ", QuestionnaireStrategyEvaluateRelationID='" + QuestionnaireStrategyEvaluateRelationID + '\'' +
                        ", BaseEventTimeID='" + BaseEventTimeID + '\'' +
                        ", DepartmentBriefSumID='" + DepartmentBriefSumID + '\'' +
                        ", StudyRecordID='" + StudyRecordID + '\'' +
                        '}';
            }
        }

        /**
         * A title/content text pair with no toString override, so ShowListBean.toString prints
         * each one in the default class-name-and-hash form of Object.toString.
         */
        public static class ShowItemListBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
