/*
 * Models a response made of a result string and a data block. The data block carries a token and
 * two lists of evaluation tables: entries in the first also describe the person being evaluated,
 * and entries in the second do not. Each table entry holds a type code and name, an evaluated
 * flag, free text and its own list of scored items. Nothing here computes or validates; every
 * field starts null until set, and lists keep the reference passed in. The two item classes are
 * separate types even though their fields match.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class GetStudentEvaluateContentResult {

    /**
     * Kept as raw text, and no typed status is derived from it here, so callers compare its text
     * themselves.
     */
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The token sits inside the data block rather than beside result, so reading it first
         * requires getData() to be non-null.
         */
        private String token;
        /**
         * Each element pairs an evaluation table with the user being evaluated. The field stays
         * null, not empty, when it was never set.
         */
        private List<EvaluationTableStudentToTeacherListBean> EvaluationTableStudentToTeacherList;
        /**
         * Entries of this list have no EvaluatedUserInfo and use EvaluationItemListBeanX items, so
         * elements cannot be moved into the other list as they are.
         */
        private List<EvaluationTableStudentTeacherToEventListBean> EvaluationTableStudentTeacherToEventList;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<EvaluationTableStudentToTeacherListBean> getEvaluationTableStudentToTeacherList() {
            return EvaluationTableStudentToTeacherList;
        }

        public void setEvaluationTableStudentToTeacherList(List<EvaluationTableStudentToTeacherListBean> EvaluationTableStudentToTeacherList) {
            this.EvaluationTableStudentToTeacherList = EvaluationTableStudentToTeacherList;
        }

        public List<EvaluationTableStudentTeacherToEventListBean> getEvaluationTableStudentTeacherToEventList() {
            return EvaluationTableStudentTeacherToEventList;
        }

        public void setEvaluationTableStudentTeacherToEventList(List<EvaluationTableStudentTeacherToEventListBean> EvaluationTableStudentTeacherToEventList) {
            this.EvaluationTableStudentTeacherToEventList = EvaluationTableStudentTeacherToEventList;
        }

        /**
         * One student-to-teacher table entry. Its item list and its user info are nested objects,
         * and each may be null on its own.
         */
        public static class EvaluationTableStudentToTeacherListBean {

            private String EvaluationType;
            private String EvaluationTypeName;
            /**
             * The flag is stored as text, so testing it needs a string comparison such as equals
             * rather than a boolean check; it is null when absent.
             */
            private String IsEvaluated;
            private EvaluatedUserInfoBean EvaluatedUserInfo;
            /**
             * Free-text content kept apart from the per-item values in EvaluationItemList.
             */
            private String EvaluationTextContentInfo;
            /**
             * The element type is this entry's own EvaluationItemListBean, which is a different
             * class from EvaluationItemListBeanX below.
             */
            private List<EvaluationItemListBean> EvaluationItemList;

            public String getEvaluationType() {
                return EvaluationType;
            }

            public void setEvaluationType(String EvaluationType) {
                this.EvaluationType = EvaluationType;
            }

            public String getEvaluationTypeName() {
                return EvaluationTypeName;
            }

            public void setEvaluationTypeName(String EvaluationTypeName) {
                this.EvaluationTypeName = EvaluationTypeName;
            }

            public String getIsEvaluated() {
                return IsEvaluated;
            }

            public void setIsEvaluated(String IsEvaluated) {
                this.IsEvaluated = IsEvaluated;
            }

            public EvaluatedUserInfoBean getEvaluatedUserInfo() {
                return EvaluatedUserInfo;
            }

            public void setEvaluatedUserInfo(EvaluatedUserInfoBean EvaluatedUserInfo) {
                this.EvaluatedUserInfo = EvaluatedUserInfo;
            }

            public String getEvaluationTextContentInfo() {
                return EvaluationTextContentInfo;
            }

            public void setEvaluationTextContentInfo(String EvaluationTextContentInfo) {
                this.EvaluationTextContentInfo = EvaluationTextContentInfo;
            }

            public List<EvaluationItemListBean> getEvaluationItemList() {
                return EvaluationItemList;
            }

            public void setEvaluationItemList(List<EvaluationItemListBean> EvaluationItemList) {
                this.EvaluationItemList = EvaluationItemList;
            }

            /**
             * Describes the evaluated person. Every attribute, including both IDs, is a String, so
             * any numeric use of an ID needs parsing first.
             */
            public static class EvaluatedUserInfoBean {

                /**
                 * UserIdentityID and UserInfoID are independent fields, and nothing here links
                 * them or checks one against the other.
                 */
                private String UserIdentityID;
                private String UserInfoID;
                private String UserInfoTrueName;
                private String Department;
                private String JobTitle;

                public String getUserIdentityID() {
                    return UserIdentityID;
                }

                public void setUserIdentityID(String UserIdentityID) {
                    this.UserIdentityID = UserIdentityID;
                }

                public String getUserInfoID() {
                    return UserInfoID;
                }

                public void setUserInfoID(String UserInfoID) {
                    this.UserInfoID = UserInfoID;
                }

                public String getUserInfoTrueName() {
                    return UserInfoTrueName;
                }

                public void setUserInfoTrueName(String UserInfoTrueName) {
                    this.UserInfoTrueName = UserInfoTrueName;
                }

                public String getDepartment() {
                    return Department;
                }

                public void setDepartment(String Department) {
                    this.Department = Department;
                }

                public String getJobTitle() {
                    return JobTitle;
                }

                public void setJobTitle(String JobTitle) {
                    this.JobTitle = JobTitle;
                }
            }

            /**
             * One scored item in a student-to-teacher table, with its value held as text. For a
             * value of "4", Integer.parseInt returns 4, while null or non-numeric text throws
             * NumberFormatException.
             */
            public static class EvaluationItemListBean {

                private String EvaluationItemID;
                private String EvaluationItemName;
                private String EvaluationItemValueResult;
                /**
                 * A second identifier kept apart from EvaluationItemID. The accessors below are
                 * declared in a different order from the fields, which has no effect.
                 */
                private String EventEvaluationItemID;

                public String getEvaluationItemID() {
                    return EvaluationItemID;
                }

                public void setEvaluationItemID(String EvaluationItemID) {
                    this.EvaluationItemID = EvaluationItemID;
                }

                public String getEventEvaluationItemID() {
                    return EventEvaluationItemID;
                }

                public void setEventEvaluationItemID(String EventEvaluationItemID) {
                    this.EventEvaluationItemID = EventEvaluationItemID;
                }

                public String getEvaluationItemName() {
                    return EvaluationItemName;
                }

                public void setEvaluationItemName(String EvaluationItemName) {
                    this.EvaluationItemName = EvaluationItemName;
                }

                public String getEvaluationItemValueResult() {
                    return EvaluationItemValueResult;
                }

                public void setEvaluationItemValueResult(String EvaluationItemValueResult) {
                    this.EvaluationItemValueResult = EvaluationItemValueResult;
                }
            }
        }

        /**
         * Has the same fields as EvaluationTableStudentToTeacherListBean, except that it lacks
         * EvaluatedUserInfo and its items use EvaluationItemListBeanX.
         */
        public static class EvaluationTableStudentTeacherToEventListBean {

            private String EvaluationType;
            private String EvaluationTypeName;
            /**
             * A text flag like its namesake in the other entry class, so compare it with string
             * equality.
             */
            private String IsEvaluated;
            private String EvaluationTextContentInfo;
            private List<EvaluationItemListBeanX> EvaluationItemList;

            public String getEvaluationType() {
                return EvaluationType;
            }

            public void setEvaluationType(String EvaluationType) {
                this.EvaluationType = EvaluationType;
            }

            public String getEvaluationTypeName() {
                return EvaluationTypeName;
            }

            public void setEvaluationTypeName(String EvaluationTypeName) {
                this.EvaluationTypeName = EvaluationTypeName;
            }

            public String getIsEvaluated() {
                return IsEvaluated;
            }

            public void setIsEvaluated(String IsEvaluated) {
                this.IsEvaluated = IsEvaluated;
            }

            public String getEvaluationTextContentInfo() {
                return EvaluationTextContentInfo;
            }

            public void setEvaluationTextContentInfo(String EvaluationTextContentInfo) {
                this.EvaluationTextContentInfo = EvaluationTextContentInfo;
            }

            public List<EvaluationItemListBeanX> getEvaluationItemList() {
                return EvaluationItemList;
            }

            public void setEvaluationItemList(List<EvaluationItemListBeanX> EvaluationItemList) {
                this.EvaluationItemList = EvaluationItemList;
            }

            /**
             * Field for field the same as EvaluationItemListBean above, but a distinct class. A
             * List<EvaluationItemListBean> cannot be assigned where a
             * List<EvaluationItemListBeanX> is expected without copying each element.
             */
            public static class EvaluationItemListBeanX {

                private String EvaluationItemID;
                private String EventEvaluationItemID;
                private String EvaluationItemName;
                private String EvaluationItemValueResult;

                public String getEvaluationItemID() {
                    return EvaluationItemID;
                }

                public void setEvaluationItemID(String EvaluationItemID) {
                    this.EvaluationItemID = EvaluationItemID;
                }

                public String getEventEvaluationItemID() {
                    return EventEvaluationItemID;
                }

                public void setEventEvaluationItemID(String EventEvaluationItemID) {
                    this.EventEvaluationItemID = EventEvaluationItemID;
                }

                public String getEvaluationItemName() {
                    return EvaluationItemName;
                }

                public void setEvaluationItemName(String EvaluationItemName) {
                    this.EvaluationItemName = EvaluationItemName;
                }

                public String getEvaluationItemValueResult() {
                    return EvaluationItemValueResult;
                }

                public void setEvaluationItemValueResult(String EvaluationItemValueResult) {
                    this.EvaluationItemValueResult = EvaluationItemValueResult;
                }
            }
        }
    }
}
