/*
 * Wraps a response made of a result string and a data block. The data block holds a token and
 * event info (title, start and end time, description). It also holds two strings telling whether
 * an event evaluation table and a teacher evaluation table exist, and the list of users being
 * evaluated with their info ID, identity ID and real name. getData is null until setData runs, so
 * code reading it must check for null whatever the result string says.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class SearchEvaluateDetailsBasicResult {

    /**
     * Status text is kept apart from the payload; nothing here ties its value to whether data is
     * present.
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

        private String token;
        /**
         * Nested bean that is null until set, so getEventInfo().getEventTitle() throws a
         * NullPointerException when no event info was stored.
         */
        private EventInfoBean EventInfo;
        /**
         * Both exists flags are strings, not booleans, so tests are text comparisons, and an unset
         * flag reads as null, not false.
         */
        private String IsExistEventEvaluationTable;
        private String IsExistTeacherEvaluationTable;
        /**
         * Each entry names one user being evaluated; the list is returned as stored, without
         * copying.
         */
        private List<BeEvaluatedUserInfoListBean> BeEvaluatedUserInfoList;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public EventInfoBean getEventInfo() {
            return EventInfo;
        }

        public void setEventInfo(EventInfoBean EventInfo) {
            this.EventInfo = EventInfo;
        }

        public String getIsExistEventEvaluationTable() {
            return IsExistEventEvaluationTable;
        }

        public void setIsExistEventEvaluationTable(String IsExistEventEvaluationTable) {
            this.IsExistEventEvaluationTable = IsExistEventEvaluationTable;
        }

        public String getIsExistTeacherEvaluationTable() {
            return IsExistTeacherEvaluationTable;
        }

        public void setIsExistTeacherEvaluationTable(String IsExistTeacherEvaluationTable) {
            this.IsExistTeacherEvaluationTable = IsExistTeacherEvaluationTable;
        }

        public List<BeEvaluatedUserInfoListBean> getBeEvaluatedUserInfoList() {
            return BeEvaluatedUserInfoList;
        }

        public void setBeEvaluatedUserInfoList(List<BeEvaluatedUserInfoListBean> BeEvaluatedUserInfoList) {
            this.BeEvaluatedUserInfoList = BeEvaluatedUserInfoList;
        }

        public static class EventInfoBean {

            private String EventTitle;
            /**
             * Start and end times are plain strings; no order between them is checked.
             */
            private String EventStartTime;
            private String EventEndTime;
            private String EventDescription;

            public String getEventTitle() {
                return EventTitle;
            }

            public void setEventTitle(String EventTitle) {
                this.EventTitle = EventTitle;
            }

            public String getEventStartTime() {
                return EventStartTime;
            }

            public void setEventStartTime(String EventStartTime) {
                this.EventStartTime = EventStartTime;
            }

            public String getEventEndTime() {
                return EventEndTime;
            }

            public void setEventEndTime(String EventEndTime) {
                this.EventEndTime = EventEndTime;
            }

            public String getEventDescription() {
                return EventDescription;
            }

            public void setEventDescription(String EventDescription) {
                this.EventDescription = EventDescription;
            }
        }

        public static class BeEvaluatedUserInfoListBean {

            private String UserInfoID;
            private String UserIdentityID;
            private String UserTrueName;

            public String getUserInfoID() {
                return UserInfoID;
            }

            public void setUserInfoID(String UserInfoID) {
                this.UserInfoID = UserInfoID;
            }

            public String getUserIdentityID() {
                return UserIdentityID;
            }

            public void setUserIdentityID(String UserIdentityID) {
                this.UserIdentityID = UserIdentityID;
            }

            public String getUserTrueName() {
                return UserTrueName;
            }

            public void setUserTrueName(String UserTrueName) {
                this.UserTrueName = UserTrueName;
            }
        }
    }
}
