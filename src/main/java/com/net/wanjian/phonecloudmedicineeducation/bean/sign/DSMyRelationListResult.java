/*
 * Holds a list of arrangement records together with a total count. Each record has an ID, a name,
 * a department, a state, a time and time type, and figures for changes, progress and persons. The
 * outer class and the inner Arrangent both implement Serializable. Arrangent is an inner class, so
 * serializing one also writes its enclosing result, and that works here because the outer type is
 * serializable as well. The total count is an int and starts at 0, while every record value is a
 * string.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

import java.io.Serializable;
import java.util.List;

public class DSMyRelationListResult implements Serializable {
    /**
     * The field name is capitalized while the accessors are getArrangentList and setArrangentList.
     * Keep the odd spelling consistent in all three if it is renamed. The field is null until it
     * is set.
     */
    private List<Arrangent> ArrangentList;
    /**
     * A primitive int, so a result that never had it set reports 0 rather than null. It is stored
     * separately from the list, so nothing ties it to the list's size.
     */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Arrangent> getArrangentList() {
        return ArrangentList;
    }

    public void setArrangentList(List<Arrangent> arrangentList) {
        ArrangentList = arrangentList;
    }

    /**
     * Non-static, so each record keeps a hidden reference to the enclosing result. Creating one
     * needs an outer instance, as in result.new Arrangent().
     */
    public class Arrangent implements Serializable{
        private String ArrangementID;
        private String ArrangementName;
        private String DepartmentName;
        private String State;
        private String Time;
        private String TimeType;
        /**
         * The change count, progress and person count are strings. Parse them before doing any
         * arithmetic, and expect a NumberFormatException on null or non-numeric text.
         */
        private String ChangeCount;
        private String Progress;
        private String PersonCount;

        public String getPersonCount() {
            return PersonCount;
        }

        public void setPersonCount(String personCount) {
            PersonCount = personCount;
        }

        public String getArrangementID() {
            return ArrangementID;
        }

        public void setArrangementID(String arrangementID) {
            ArrangementID = arrangementID;
        }

        public String getArrangementName() {
            return ArrangementName;
        }

        public void setArrangementName(String arrangementName) {
            ArrangementName = arrangementName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getTimeType() {
            return TimeType;
        }

        public void setTimeType(String timeType) {
            TimeType = timeType;
        }

        public String getChangeCount() {
            return ChangeCount;
        }

        public void setChangeCount(String changeCount) {
            ChangeCount = changeCount;
        }

        public String getProgress() {
            return Progress;
        }

        public void setProgress(String progress) {
            Progress = progress;
        }
    }
}
