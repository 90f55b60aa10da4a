/*
 * Groups what is needed to show and choose a scheduling sign type: the current department, a
 * permission flag, an arrangement text, and three lists of available sign types, per-date entries
 * and named time slots. Per-date entries carry IDs under the same names as the ID fields of the
 * sign-type and time-slot classes, but no lookup between them happens here, so matching is left to
 * callers. All values are Strings or lists held by reference and set without checks.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SearchSchedulingSignTypeListResult {


    private String currentDepartmentID;
    private String currentDepartmentName;
    /**
     * A flag kept as text rather than a boolean, so it must be compared as a String; null means it
     * was never set.
     */
    private String IsCanSchedulingSignType;
    private String takeOffSpecialTypeID;
    private String arrangementInfo;
    private List<SchedulingSignTypeBean> schedulingSignTypeList;
    private List<SearchDateScheduling> searchDateSchedulingList;
    /**
     * Each of the three lists is null until its own setter runs, independently of the others.
     */
    private List<SignTypeTime> signTypeTimeList;

    public String getCurrentDepartmentID() {
        return currentDepartmentID;
    }

    public void setCurrentDepartmentID(String currentDepartmentID) {
        this.currentDepartmentID = currentDepartmentID;
    }

    public String getCurrentDepartmentName() {
        return currentDepartmentName;
    }

    public void setCurrentDepartmentName(String currentDepartmentName) {
        this.currentDepartmentName = currentDepartmentName;
    }

    public String getArrangementInfo() {
        return arrangementInfo;
    }

    public void setArrangementInfo(String arrangementInfo) {
        this.arrangementInfo = arrangementInfo;
    }

    public List<SearchDateScheduling> getSearchDateSchedulingList() {
        return searchDateSchedulingList;
    }

    public void setSearchDateSchedulingList(List<SearchDateScheduling> searchDateSchedulingList) {
        this.searchDateSchedulingList = searchDateSchedulingList;
    }

    public List<SignTypeTime> getSignTypeTimeList() {
        return signTypeTimeList;
    }

    public void setSignTypeTimeList(List<SignTypeTime> signTypeTimeList) {
        this.signTypeTimeList = signTypeTimeList;
    }

    public String getTakeOffSpecialTypeID() {
        return takeOffSpecialTypeID;
    }

    public void setTakeOffSpecialTypeID(String takeOffSpecialTypeID) {
        this.takeOffSpecialTypeID = takeOffSpecialTypeID;
    }

    public String getIsCanSchedulingSignType() {
        return IsCanSchedulingSignType;
    }

    public void setIsCanSchedulingSignType(String isCanSchedulingSignType) {
        IsCanSchedulingSignType = isCanSchedulingSignType;
    }

    public List<SchedulingSignTypeBean> getSchedulingSignTypeList() {
        return schedulingSignTypeList;
    }

    public void setSchedulingSignTypeList(List<SchedulingSignTypeBean> schedulingSignTypeList) {
        this.schedulingSignTypeList = schedulingSignTypeList;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * SearchSchedulingSignTypeListResult. In plain Java it must be built as outer.new
     * SearchDateScheduling(), because no outer object is available from a static context.
     */
    public class SearchDateScheduling {
        private String schedulingDisplayName;
        /**
         * Shares its name with the ID field of SignTypeTime, and SchedulingSignTypeID shares its
         * name with the field in SchedulingSignTypeBean; nothing here checks that matching entries
         * exist.
         */
        private String SignTypeTimeID;
        private String SchedulingSignTypeID;

        public String getSchedulingDisplayName() {
            return schedulingDisplayName;
        }

        public void setSchedulingDisplayName(String schedulingDisplayName) {
            this.schedulingDisplayName = schedulingDisplayName;
        }

        public String getSignTypeTimeID() {
            return SignTypeTimeID;
        }

        public void setSignTypeTimeID(String signTypeTimeID) {
            SignTypeTimeID = signTypeTimeID;
        }

        public String getSchedulingSignTypeID() {
            return SchedulingSignTypeID;
        }

        public void setSchedulingSignTypeID(String schedulingSignTypeID) {
            SchedulingSignTypeID = schedulingSignTypeID;
        }
    }


    /**
     * Also non-static, so it has the same enclosing-instance requirement as SearchDateScheduling.
     */
    public class SignTypeTime {
        private String SignTypeTimeID;
        private String SignTypeTimeName;

        public String getSignTypeTimeID() {
            return SignTypeTimeID;
        }

        public void setSignTypeTimeID(String signTypeTimeID) {
            SignTypeTimeID = signTypeTimeID;
        }

        public String getSignTypeTimeName() {
            return SignTypeTimeName;
        }

        public void setSignTypeTimeName(String signTypeTimeName) {
            SignTypeTimeName = signTypeTimeName;
        }
    }

    /**
     * Static, unlike the two classes above, so it can be created without an outer instance.
     */
    public static class SchedulingSignTypeBean {
        private String SchedulingSignTypeCategory;
        private String SchedulingSignTypeID;
        private String SchedulingSignTypeName;

        public String getSchedulingSignTypeCategory() {
            return SchedulingSignTypeCategory;
        }

        public void setSchedulingSignTypeCategory(String SchedulingSignTypeCategory) {
            this.SchedulingSignTypeCategory = SchedulingSignTypeCategory;
        }

        public String getSchedulingSignTypeID() {
            return SchedulingSignTypeID;
        }

        public void setSchedulingSignTypeID(String SchedulingSignTypeID) {
            this.SchedulingSignTypeID = SchedulingSignTypeID;
        }

        public String getSchedulingSignTypeName() {
            return SchedulingSignTypeName;
        }

        public void setSchedulingSignTypeName(String SchedulingSignTypeName) {
            this.SchedulingSignTypeName = SchedulingSignTypeName;
        }
    }
}
