/*
 * Holds the filter options for skill-training lists, split into three independent groups:
 * reservation conditions for a teacher, history conditions for a teacher and history conditions
 * for a student. Each option pairs a display name and an ID String with a boolean isSelect flag
 * that starts false and changes only through setSelect, so selection state lives inside the option
 * objects themselves. Any group may be null if never set, and lists are returned as the same
 * objects stored, so toggling an option taken from a getter changes this result in place.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

/**
 * 技能实训筛选实体类
 */

public class SkillFliterResult {

    /**
     * Only this group carries the permission flag and a status list; the two history groups each
     * hold a single option list.
     */
    private LabReserveTeacherConditionBean labReserveTeacherCondition;
    private HistoricalEventTeacherConditionBean historicalEventTeacherCondition;
    private HistoricalEventStudentConditionBean historicalEventStudentCondition;

    public LabReserveTeacherConditionBean getLabReserveTeacherCondition() {
        return labReserveTeacherCondition;
    }

    public void setLabReserveTeacherCondition(LabReserveTeacherConditionBean labReserveTeacherCondition) {
        this.labReserveTeacherCondition = labReserveTeacherCondition;
    }

    public HistoricalEventTeacherConditionBean getHistoricalEventTeacherCondition() {
        return historicalEventTeacherCondition;
    }

    public void setHistoricalEventTeacherCondition(HistoricalEventTeacherConditionBean historicalEventTeacherCondition) {
        this.historicalEventTeacherCondition = historicalEventTeacherCondition;
    }

    public HistoricalEventStudentConditionBean getHistoricalEventStudentCondition() {
        return historicalEventStudentCondition;
    }

    public void setHistoricalEventStudentCondition(HistoricalEventStudentConditionBean historicalEventStudentCondition) {
        this.historicalEventStudentCondition = historicalEventStudentCondition;
    }

    public static class LabReserveTeacherConditionBean {

        /**
         * Permission kept as a String, not a boolean; null means it was never set.
         */
        private String UserCanCreateLabReserve;
        private List<LabReserveStatusListBean> labReserveStatusList;
        private List<LabReserveTypeListBean> labReserveTypeList;

        public String getUserCanCreateLabReserve() {
            return UserCanCreateLabReserve;
        }

        public void setUserCanCreateLabReserve(String UserCanCreateLabReserve) {
            this.UserCanCreateLabReserve = UserCanCreateLabReserve;
        }

        public List<LabReserveStatusListBean> getLabReserveStatusList() {
            return labReserveStatusList;
        }

        public void setLabReserveStatusList(List<LabReserveStatusListBean> labReserveStatusList) {
            this.labReserveStatusList = labReserveStatusList;
        }

        public List<LabReserveTypeListBean> getLabReserveTypeList() {
            return labReserveTypeList;
        }

        public void setLabReserveTypeList(List<LabReserveTypeListBean> labReserveTypeList) {
            this.labReserveTypeList = labReserveTypeList;
        }

        /**
         * Status option; isSelect follows Java bean naming, so the property is exposed as select
         * through isSelect() and setSelect().
         */
        public static class LabReserveStatusListBean {

            private String LabReserveStatusName;
            private String LabReserveStatusID;
            /**
             * False on construction; several options in one list can be true at once, since
             * nothing here clears the others when one is set.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getLabReserveStatusName() {
                return LabReserveStatusName;
            }

            public void setLabReserveStatusName(String LabReserveStatusName) {
                this.LabReserveStatusName = LabReserveStatusName;
            }

            public String getLabReserveStatusID() {
                return LabReserveStatusID;
            }

            public void setLabReserveStatusID(String LabReserveStatusID) {
                this.LabReserveStatusID = LabReserveStatusID;
            }
        }

        /**
         * Same fields as LabReserveTypeListBeanX under the history group, but a separate type, so
         * a list of one cannot be assigned to the other without copying each entry.
         */
        public static class LabReserveTypeListBean {

            private String LabReserveTypeName;
            private String LabReserveTypeID;
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getLabReserveTypeName() {
                return LabReserveTypeName;
            }

            public void setLabReserveTypeName(String LabReserveTypeName) {
                this.LabReserveTypeName = LabReserveTypeName;
            }

            public String getLabReserveTypeID() {
                return LabReserveTypeID;
            }

            public void setLabReserveTypeID(String LabReserveTypeID) {
                this.LabReserveTypeID = LabReserveTypeID;
            }
        }
    }

    /**
     * History filters for a teacher: only a reservation type list, using its own
     * LabReserveTypeListBeanX option class.
     */
    public static class HistoricalEventTeacherConditionBean {
        private List<LabReserveTypeListBeanX> labReserveTypeList;

        public List<LabReserveTypeListBeanX> getLabReserveTypeList() {
            return labReserveTypeList;
        }

        public void setLabReserveTypeList(List<LabReserveTypeListBeanX> labReserveTypeList) {
            this.labReserveTypeList = labReserveTypeList;
        }

        /**
         * Name, ID and selection flag, field for field the same as LabReserveTypeListBean; a
         * change made to one class is not carried over to the other.
         */
        public static class LabReserveTypeListBeanX {

            private String LabReserveTypeName;
            private String LabReserveTypeID;
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getLabReserveTypeName() {
                return LabReserveTypeName;
            }

            public void setLabReserveTypeName(String LabReserveTypeName) {
                this.LabReserveTypeName = LabReserveTypeName;
            }

            public String getLabReserveTypeID() {
                return LabReserveTypeID;
            }

            public void setLabReserveTypeID(String LabReserveTypeID) {
                this.LabReserveTypeID = LabReserveTypeID;
            }
        }
    }

    /**
     * History filters for a student: only a validity-period option list.
     */
    public static class HistoricalEventStudentConditionBean {
        private List<LabReserveIsValidPeriodListBean> labReserveIsValidPeriodList;

        public List<LabReserveIsValidPeriodListBean> getLabReserveIsValidPeriodList() {
            return labReserveIsValidPeriodList;
        }

        public void setLabReserveIsValidPeriodList(List<LabReserveIsValidPeriodListBean> labReserveIsValidPeriodList) {
            this.labReserveIsValidPeriodList = labReserveIsValidPeriodList;
        }

        /**
         * Validity-period option with name, ID and a selection flag that starts false.
         */
        public static class LabReserveIsValidPeriodListBean {

            private String LabReserveIsValidPeriodName;
            private String LabReserveIsValidPeriodID;
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getLabReserveIsValidPeriodName() {
                return LabReserveIsValidPeriodName;
            }

            public void setLabReserveIsValidPeriodName(String LabReserveIsValidPeriodName) {
                this.LabReserveIsValidPeriodName = LabReserveIsValidPeriodName;
            }

            public String getLabReserveIsValidPeriodID() {
                return LabReserveIsValidPeriodID;
            }

            public void setLabReserveIsValidPeriodID(String LabReserveIsValidPeriodID) {
                this.LabReserveIsValidPeriodID = LabReserveIsValidPeriodID;
            }
        }
    }
}
