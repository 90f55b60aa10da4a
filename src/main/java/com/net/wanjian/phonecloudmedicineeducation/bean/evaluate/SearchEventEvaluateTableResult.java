/*
 * Holds the evaluation forms of one event in two lists: forms where a student rates a teacher, and
 * forms where a student or teacher rates the event. Both entry types carry an int type, a name, an
 * evaluated flag, free text and a list of items; only the student-to-teacher entry also carries
 * the evaluated person's profile. Every member is a plain get/set pair with no checks, so values
 * may be null, or 0 for the int type, and lists are shared by reference. The two item classes have
 * the same four fields but are distinct types, so a list of one cannot be passed where the other
 * is expected.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

/**
 * The two lists are independent; either may be null or empty, and nothing requires them to have
 * the same length.
 */
public class SearchEventEvaluateTableResult {
    private List<EvaluationTableStudentToTeacherListBean> EvaluationTableStudentToTeacherList;
    private List<EvaluationTableStudentTeacherToEventListBean> EvaluationTableStudentTeacherToEventList;

    public List<EvaluationTableStudentToTeacherListBean> getEvaluationTableStudentToTeacherList() {
        return EvaluationTableStudentToTeacherList;
    }

    public void setEvaluationTableStudentToTeacherList(List<EvaluationTableStudentToTeacherListBean> evaluationTableStudentToTeacherList) {
        EvaluationTableStudentToTeacherList = evaluationTableStudentToTeacherList;
    }

    public List<EvaluationTableStudentTeacherToEventListBean> getEvaluationTableStudentTeacherToEventList() {
        return EvaluationTableStudentTeacherToEventList;
    }

    public void setEvaluationTableStudentTeacherToEventList(List<EvaluationTableStudentTeacherToEventListBean> evaluationTableStudentTeacherToEventList) {
        EvaluationTableStudentTeacherToEventList = evaluationTableStudentTeacherToEventList;
    }

    /**
     * Entry for a student-to-teacher form. It differs from the event form below only by the
     * EvaluatedUserInfo profile.
     */
    public static class EvaluationTableStudentToTeacherListBean {
        /**
         * 评价类型.
         */
        private int EvaluationType;
        /**
         * 评价名称.
         */
        private String EvaluationTypeName;
        /**
         * 是否已评价.
         */
        private String IsEvaluated;
        /**
         * 被评价人信息.
         */
        private EvaluatedUserInfoBean EvaluatedUserInfo;
        /**
         * 文字评价内容.
         */
        private String EvaluationTextContentInfo;
        /**
         * 评价表学生对老师-评价项列表.
         */
        private List<EvaluationItemListBean> EvaluationItemList;

        /**
         * Primitive int, so an unset type reads as 0 and cannot be told apart from a real 0.
         */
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

        /**
         * Stored as a String rather than a boolean, so checks must use equals on the expected text
         * and must handle null.
         */
        public String getIsEvaluated() {
            return IsEvaluated;
        }

        public void setIsEvaluated(String isEvaluated) {
            IsEvaluated = isEvaluated;
        }

        /**
         * Returns the profile object itself; null when no evaluated person was supplied.
         */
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

        /**
         * Returns the stored item list, so edits made through it, such as filling in scores,
         * change this entry directly.
         */
        public List<EvaluationItemListBean> getEvaluationItemList() {
            return EvaluationItemList;
        }

        public void setEvaluationItemList(List<EvaluationItemListBean> evaluationItemList) {
            EvaluationItemList = evaluationItemList;
        }

        /**
         * The three photo fields are separate strings for large, middle and small images; nothing
         * here picks one or falls back to another when one is null.
         */
        public static class EvaluatedUserInfoBean {
            /**
             * Kept apart from UserInfoID; the two IDs are separate values and must not be swapped
             * when used.
             */
            private String UserIdentityID;
            /**
             * 被评价人用户信息ID.
             */
            private String UserInfoID;
            /**
             * 被评价人用户信息真实名称.
             */
            private String UserInfoTrueName;
            /**
             * 科室信息.
             */
            private String Department;
            /**
             * 职称信息.
             */
            private String JobTitle;
            /**
             * 用户大头照.
             */
            private String BigUserPhoto;
            /**
             * 用户中头照.
             */
            private String MiddleUserPhoto;
            /**
             * 用户小头照.
             */
            private String SmallUserPhoto;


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

            public String getBigUserPhoto() {
                return BigUserPhoto;
            }

            public void setBigUserPhoto(String bigUserPhoto) {
                BigUserPhoto = bigUserPhoto;
            }

            public String getMiddleUserPhoto() {
                return MiddleUserPhoto;
            }

            public void setMiddleUserPhoto(String middleUserPhoto) {
                MiddleUserPhoto = middleUserPhoto;
            }

            public String getSmallUserPhoto() {
                return SmallUserPhoto;
            }

            public void setSmallUserPhoto(String smallUserPhoto) {
                SmallUserPhoto = smallUserPhoto;
            }
        }

        /**
         * Carries two IDs, EventEvaluationItemID and EvaluationItemID. Nothing here relates them,
         * so code that looks up an item must decide which ID it matches on.
         */
        public static class EvaluationItemListBean {
            /**
             * 活动评价项的ID
             */
            private String EventEvaluationItemID;
            /**
             * 考核评价系统的ID.
             */
            private String EvaluationItemID;
            /**
             * 评价名称.
             */
            private String EvaluationItemName;
            /**
             * 评分结果.
             */
            private String EvaluationItemValueResult;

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

            /**
             * The score is a String, so any sum or average needs parsing, and that parsing must
             * handle null or non-numeric text.
             */
            public String getEvaluationItemValueResult() {
                return EvaluationItemValueResult;
            }

            /**
             * Overwrites the score on this shared item object; the change shows through every list
             * that holds it.
             */
            public void setEvaluationItemValueResult(String evaluationItemValueResult) {
                EvaluationItemValueResult = evaluationItemValueResult;
            }
        }
    }

    /**
     * Entry for a form that rates the event. It has the same shape as the student-to-teacher entry
     * except that it has no evaluated-person profile.
     */
    public static class EvaluationTableStudentTeacherToEventListBean {
        /**
         * 评价类型.
         */
        private int EvaluationType;
        /**
         * 评价名称.
         */
        private String EvaluationTypeName;
        /**
         * 是否已评价.
         */
        private String IsEvaluated;
        /**
         * 文字评价内容.
         */
        private String EvaluationTextContentInfo;
        /**
         * 评价表学生、老师对活动-评价项列表.
         */
        private List<EvaluationItemListBeanX> EvaluationItemList;

        /**
         * Same 0 default as the other entry type; no value is checked here.
         */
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

        /**
         * String flag, compared by text just like the student-to-teacher entry's flag.
         */
        public String getIsEvaluated() {
            return IsEvaluated;
        }

        public void setIsEvaluated(String isEvaluated) {
            IsEvaluated = isEvaluated;
        }

        public String getEvaluationTextContentInfo() {
            return EvaluationTextContentInfo;
        }

        public void setEvaluationTextContentInfo(String evaluationTextContentInfo) {
            EvaluationTextContentInfo = evaluationTextContentInfo;
        }

        /**
         * Holds EvaluationItemListBeanX elements, not EvaluationItemListBean, even though both
         * types have the same fields.
         */
        public List<EvaluationItemListBeanX> getEvaluationItemList() {
            return EvaluationItemList;
        }

        public void setEvaluationItemList(List<EvaluationItemListBeanX> evaluationItemList) {
            EvaluationItemList = evaluationItemList;
        }

        /**
         * Field-for-field the same as EvaluationItemListBean above, yet a separate class;
         * converting between them means copying each of the four fields.
         */
        public static class EvaluationItemListBeanX {
            /**
             * 活动评价项的ID.
             */
            private String EventEvaluationItemID;
            /**
             * 考核评价系统的ID.
             */
            private String EvaluationItemID;
            /**
             * 活动评价-考核评价指标项目.
             */
            private String EvaluationItemName;
            /**
             * 评分结果.
             */
            private String EvaluationItemValueResult;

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

            public String getEvaluationItemValueResult() {
                return EvaluationItemValueResult;
            }

            /**
             * Score kept as text, so parsing is needed before any arithmetic.
             */
            public void setEvaluationItemValueResult(String evaluationItemValueResult) {
                EvaluationItemValueResult = evaluationItemValueResult;
            }
        }
    }
}
