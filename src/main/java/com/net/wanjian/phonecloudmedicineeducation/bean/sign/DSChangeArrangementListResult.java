/*
 * Wraps a list of scheduling change entries. Each entry records a date, a user's name, a remark
 * about the change and a sign type name, all as strings. The list stays null until it is set, and
 * the setter keeps the caller's list reference.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

import java.util.List;

public class DSChangeArrangementListResult {
    private List<SchedulingChange> schedulingList;

    public List<SchedulingChange> getSchedulingList() {
        return schedulingList;
    }

    public void setSchedulingList(List<SchedulingChange> schedulingList) {
        this.schedulingList = schedulingList;
    }

    /**
     * An inner class, so each entry holds a reference to its enclosing result and needs one to be
     * created directly.
     */
    public class SchedulingChange {
        private String DateTime;
        private String UserInfoName;
        /**
         * The remark is free text stored as given. Nothing trims it or checks for empty values.
         */
        private String ChangeClassRemark;
        private String SchedulingSignTypeName;

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public String getUserInfoName() {
            return UserInfoName;
        }

        public void setUserInfoName(String userInfoName) {
            UserInfoName = userInfoName;
        }

        public String getSchedulingSignTypeName() {
            return SchedulingSignTypeName;
        }

        public void setSchedulingSignTypeName(String schedulingSignTypeName) {
            SchedulingSignTypeName = schedulingSignTypeName;
        }

        public String getChangeClassRemark() {
            return ChangeClassRemark;
        }

        public void setChangeClassRemark(String changeClassRemark) {
            ChangeClassRemark = changeClassRemark;
        }
    }
}
