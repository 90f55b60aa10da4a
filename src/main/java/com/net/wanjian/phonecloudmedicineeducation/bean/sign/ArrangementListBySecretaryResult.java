/*
 * Wraps a list of per-person scheduling summaries. Each entry gives a user's identity ID, name and
 * code, along with a change count and a total percent. Every value is a string, including the
 * count and the percent, so any arithmetic or sorting means parsing them first. The list is null
 * until it is set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

import java.util.List;

public class ArrangementListBySecretaryResult {
    private List<Scheduling> schedulingList;

    public List<Scheduling> getSchedulingList() {
        return schedulingList;
    }

    public void setSchedulingList(List<Scheduling> schedulingList) {
        this.schedulingList = schedulingList;
    }

    /**
     * An inner class, so an instance needs an enclosing result to be constructed directly.
     */
    public class Scheduling{
        private String UserIdentityID;
        private String UserInfoName;
        private String UserInfoCode;
        /**
         * The count and the percent are kept as text. Sorting them as strings puts "10" before
         * "9", so compare them numerically after parsing.
         */
        private String ChangeCount;
        private String TotalPercent;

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

        public String getChangeCount() {
            return ChangeCount;
        }

        public void setChangeCount(String changeCount) {
            ChangeCount = changeCount;
        }

        public String getTotalPercent() {
            return TotalPercent;
        }

        public void setTotalPercent(String totalPercent) {
            TotalPercent = totalPercent;
        }
    }
}
