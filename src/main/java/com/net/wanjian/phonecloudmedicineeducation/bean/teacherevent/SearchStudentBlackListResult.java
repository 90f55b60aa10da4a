/*
 * Holds one page-style result: a total count as a string plus a list of entries, one per listed
 * user. Nothing relates totalCount to the list's size, so the two can differ, for example a total
 * of "25" while the list holds 10 entries. Every value is a string, and the methods only store and
 * return them. Neither this class nor its nested type implements Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

@SuppressWarnings("unused")
public class SearchStudentBlackListResult {

    /**
     * A string, so a caller that pages or compares it with list.size() must parse it first, and it
     * is null if never set.
     */
    private String totalCount;
    /**
     * The entries themselves. Null until set; the getter hands back the same list object.
     */
    private List<BlackList> list;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<BlackList> getList() {
        return list;
    }

    public void setList(List<BlackList> list) {
        this.list = list;
    }

    /**
     * One entry in the list. UserInfoPhone is declared before the fields named in the comment and
     * is not among them.
     */
    public static class BlackList {
        /**
         * BlacklistID :
         * UserInfoID :
         * UserIdentityID :
         * UserInfoName :
         * UserInfoCode :
         * UserInfoEmail :
         * TeacherName :
         * TotalUnsignCount :
         * UnsignCount :
         * BlackListUserTimes :
         */
        private String UserInfoPhone;
        /**
         * This identifies the entry itself, while UserInfoID and UserIdentityID below identify the
         * user.
         */
        private String BlacklistID;
        private String UserInfoID;
        private String UserIdentityID;
        private String UserInfoName;
        private String UserInfoCode;
        private String UserInfoEmail;
        private String TeacherName;
        /**
         * The total and the per-entry counts are separate strings, and nothing here checks how
         * they relate, so both need parsing before any comparison.
         */
        private String TotalUnsignCount;
        private String UnsignCount;
        /**
         * Also a string count, stored as given.
         */
        private String BlackListUserTimes;

        public String getUserInfoPhone() {
            return UserInfoPhone;
        }

        public void setUserInfoPhone(String userInfoPhone) {
            UserInfoPhone = userInfoPhone;
        }

        public String getBlacklistID() {
            return BlacklistID;
        }

        public void setBlacklistID(String blacklistID) {
            BlacklistID = blacklistID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoName() {
            return UserInfoName;
        }

        public void setUserInfoName(String userInfoName) {
            UserInfoName = userInfoName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getUserInfoEmail() {
            return UserInfoEmail;
        }

        public void setUserInfoEmail(String userInfoEmail) {
            UserInfoEmail = userInfoEmail;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }

        public String getTotalUnsignCount() {
            return TotalUnsignCount;
        }

        public void setTotalUnsignCount(String totalUnsignCount) {
            TotalUnsignCount = totalUnsignCount;
        }

        public String getUnsignCount() {
            return UnsignCount;
        }

        public void setUnsignCount(String unsignCount) {
            UnsignCount = unsignCount;
        }

        public String getBlackListUserTimes() {
            return BlackListUserTimes;
        }

        public void setBlackListUserTimes(String blackListUserTimes) {
            BlackListUserTimes = blackListUserTimes;
        }
    }
}
