/*
 * Wraps a list of daily scheduling entries. Each entry has a date, flags for change of class,
 * return and exception, an arrangement ID string, a sign type name and a change remark. Each entry
 * also holds its own list of sign records, whose type is the SignInfo inner class of
 * SearchSchedulingDailySignOfMonthResult, so one sign record type is shared by both results. The
 * flags are strings rather than booleans, and everything stays null until it is set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

import java.io.Serializable;
import java.util.List;

public class SearchArrangementListResult {
    private List<Scheduling> schedulingList;

    public List<Scheduling> getSchedulingList() {
        return schedulingList;
    }

    public void setSchedulingList(List<Scheduling> schedulingList) {
        this.schedulingList = schedulingList;
    }

    /**
     * An inner class that implements Serializable. Each instance keeps a reference to its
     * enclosing result and needs one to be created directly.
     */
    public class Scheduling implements Serializable{
        private String DateTime;
        /**
         * IsChangeClass, IsCanReturn and IsException are flags held as text. Callers test them by
         * comparing strings, and a null means the flag was never set.
         */
        private String IsChangeClass;
        private String IsCanReturn;
        /**
         * A single string, not a list, as its name says. Nothing here splits or checks its
         * contents.
         */
        private String ArrangementIDString;
        private String SchedulingSignTypeName;
        private String ChangeClassRemark;
        private String IsException;

        public String getIsException() {
            return IsException;
        }

        public void setIsException(String isException) {
            IsException = isException;
        }

        /**
         * Declared in the middle of the accessors rather than with the other fields. Its element
         * type is an inner class of another result, so a SignInfo made directly needs an instance
         * of that outer class.
         */
        private List<SearchSchedulingDailySignOfMonthResult.SignInfo> signList;

        public List<SearchSchedulingDailySignOfMonthResult.SignInfo> getSignList() {
            return signList;
        }

        public void setSignList(List<SearchSchedulingDailySignOfMonthResult.SignInfo> signList) {
            this.signList = signList;
        }

        public String getIsCanReturn() {
            return IsCanReturn;
        }

        public void setIsCanReturn(String isCanReturn) {
            IsCanReturn = isCanReturn;
        }

        public String getChangeClassRemark() {
            return ChangeClassRemark;
        }

        public void setChangeClassRemark(String changeClassRemark) {
            ChangeClassRemark = changeClassRemark;
        }

        public String getArrangementIDString() {
            return ArrangementIDString;
        }

        public void setArrangementIDString(String arrangementIDString) {
            ArrangementIDString = arrangementIDString;
        }

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public String getIsChangeClass() {
            return IsChangeClass;
        }

        public void setIsChangeClass(String isChangeClass) {
            IsChangeClass = isChangeClass;
        }

        public String getSchedulingSignTypeName() {
            return SchedulingSignTypeName;
        }

        public void setSchedulingSignTypeName(String schedulingSignTypeName) {
            SchedulingSignTypeName = schedulingSignTypeName;
        }
    }
}
