/*
 * Holds the result of a teacher learning-record search as plain data: a token plus a list of
 * records. Each record has a record string, a user identity ID and a nested user-info object with
 * an ID and a true name. No method computes anything. Each getter returns the exact reference last
 * passed to its setter, or null if none was set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class SearchTeacherLearningRecordResult {

    private String token;
    /**
     * Null until setLearningRecordList is called, which is a different state from an empty list,
     * so code that iterates it must allow for null.
     */
    private List<LearningRecordListBean> learningRecordList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<LearningRecordListBean> getLearningRecordList() {
        return learningRecordList;
    }

    public void setLearningRecordList(List<LearningRecordListBean> learningRecordList) {
        this.learningRecordList = learningRecordList;
    }

    public static class LearningRecordListBean {

        private String EducationActivityUserLearningRecord;
        private String UserIdentityID;
        private UserInfoBean UserInfo;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            // The parameter differs from the field only in letter case, and Java is
            // case-sensitive, so this bare assignment writes the field; a parameter renamed to
            // match the field exactly would need this.
            UserIdentityID = userIdentityID;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public String getEducationActivityUserLearningRecord() {
            return EducationActivityUserLearningRecord;
        }

        public void setEducationActivityUserLearningRecord(String EducationActivityUserLearningRecord) {
            this.EducationActivityUserLearningRecord = EducationActivityUserLearningRecord;
        }

        public static class UserInfoBean {

            private String UserInfoID;
            private String UserInfoTrueName;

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
        }
    }
}
