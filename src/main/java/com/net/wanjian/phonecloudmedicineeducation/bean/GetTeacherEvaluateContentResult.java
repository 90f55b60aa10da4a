/*
 * Models a response made of a result string and a data block holding a token and two
 * evaluation-table lists. Only the second list has a concrete element type. Its entries hold a
 * type code and name, an evaluated flag, free text and a list of scored items. The first list is
 * declared with a wildcard, so its elements come out as Object. Every field starts null, and the
 * setters store whatever reference they receive.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class GetTeacherEvaluateContentResult {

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

        private String token;
        /**
         * With a wildcard element type, reading gives Object and needs a cast, and only null can
         * be added through this reference. The setter accepts a list of any element type.
         */
        private List<?> EvaluationTableStudentToTeacherList;
        private List<EvaluationTableStudentTeacherToEventListBean> EvaluationTableStudentTeacherToEventList;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Returns the same wildcard list, so callers cannot learn its element type from here.
         */
        public List<?> getEvaluationTableStudentToTeacherList() {
            return EvaluationTableStudentToTeacherList;
        }

        public void setEvaluationTableStudentToTeacherList(List<?> EvaluationTableStudentToTeacherList) {
            this.EvaluationTableStudentToTeacherList = EvaluationTableStudentToTeacherList;
        }

        public List<EvaluationTableStudentTeacherToEventListBean> getEvaluationTableStudentTeacherToEventList() {
            return EvaluationTableStudentTeacherToEventList;
        }

        public void setEvaluationTableStudentTeacherToEventList(List<EvaluationTableStudentTeacherToEventListBean> EvaluationTableStudentTeacherToEventList) {
            this.EvaluationTableStudentTeacherToEventList = EvaluationTableStudentTeacherToEventList;
        }

        /**
         * Has the same field layout as the matching entry class in
         * GetStudentEvaluateContentResult, but it is a separate nested class, so instances of one
         * are not assignable to the other.
         */
        public static class EvaluationTableStudentTeacherToEventListBean {

            private String EvaluationType;
            private String EvaluationTypeName;
            /**
             * The evaluated flag is kept as a String and compared by its text; it is null when
             * absent.
             */
            private String IsEvaluated;
            private String EvaluationTextContentInfo;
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
             * One scored item whose result value is text and must be parsed before numeric use.
             * For example, "3" passed through Integer.parseInt gives 3, while null throws
             * NumberFormatException.
             */
            public static class EvaluationItemListBean {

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
