/*
 * Holds a token, a query end time, an add-function flag and three option lists: activity types,
 * states and classify entries. Type and classify entries each carry a boolean isSelect beside
 * their String data, so one instance can record whether that entry is selected; state entries have
 * no such flag. All other values are Strings, stored and returned unchanged with no parsing or
 * validation.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

public class TeachEventLeftListResult {

    private String token;
    /**
     * An end time kept as text, with no format checked here.
     */
    private String eventQueryEndTime;
    /**
     * A String flag rather than a boolean; callers decide which text means the function is shown.
     */
    private String isShowAddFunction;
    /**
     * The list setters below store the caller's list itself, so later changes to that list show
     * through the matching getter.
     */
    private List<EducationActivityTypeListBean> educationActivityTypeList;
    private List<EducationActivityStateListBean> educationActivityStateList;
    private List<EducationActivityClassifyListBean> educationActivityClassifyList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEventQueryEndTime() {
        return eventQueryEndTime;
    }

    public void setEventQueryEndTime(String eventQueryEndTime) {
        this.eventQueryEndTime = eventQueryEndTime;
    }

    public String getIsShowAddFunction() {
        return isShowAddFunction;
    }

    public void setIsShowAddFunction(String isShowAddFunction) {
        this.isShowAddFunction = isShowAddFunction;
    }

    public List<EducationActivityTypeListBean> getEducationActivityTypeList() {
        return educationActivityTypeList;
    }

    public void setEducationActivityTypeList(List<EducationActivityTypeListBean> educationActivityTypeList) {
        this.educationActivityTypeList = educationActivityTypeList;
    }

    public List<EducationActivityStateListBean> getEducationActivityStateList() {
        return educationActivityStateList;
    }

    public void setEducationActivityStateList(List<EducationActivityStateListBean> educationActivityStateList) {
        this.educationActivityStateList = educationActivityStateList;
    }

    public List<EducationActivityClassifyListBean> getEducationActivityClassifyList() {
        return educationActivityClassifyList;
    }

    public void setEducationActivityClassifyList(List<EducationActivityClassifyListBean> educationActivityClassifyList) {
        this.educationActivityClassifyList = educationActivityClassifyList;
    }

    public static class EducationActivityTypeListBean {

        /**
         * The only non-String field. A boolean field defaults to false, so each new entry reads as
         * unselected until setSelect(true) is called.
         */
        private boolean isSelect;
        /**
         * The isSelect/setSelect pair follows the JavaBeans boolean convention for a property
         * named select, not isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }
        public void setSelect(boolean select) {
            // The parameter is named select, so assigning isSelect without "this." still writes
            // the field.
            isSelect = select;
        }

        private String EducationActivityTypeID;
        private String EducationActivityTypeName;
        /**
         * A count kept as text; parse it before doing arithmetic on it or sorting by it.
         */
        private String EventCount;

        public String getEducationActivityTypeID() {
            return EducationActivityTypeID;
        }

        public void setEducationActivityTypeID(String EducationActivityTypeID) {
            this.EducationActivityTypeID = EducationActivityTypeID;
        }

        public String getEducationActivityTypeName() {
            return EducationActivityTypeName;
        }

        public void setEducationActivityTypeName(String EducationActivityTypeName) {
            this.EducationActivityTypeName = EducationActivityTypeName;
        }

        public String getEventCount() {
            return EventCount;
        }

        public void setEventCount(String EventCount) {
            this.EventCount = EventCount;
        }
    }

    /**
     * Unlike the type and classify entries, this class has no selection flag, only a state flag
     * and a state name.
     */
    public static class EducationActivityStateListBean {

        private String EducationActivityStateFlag;
        private String EducationActivityStateName;

        public String getEducationActivityStateFlag() {
            return EducationActivityStateFlag;
        }

        public void setEducationActivityStateFlag(String EducationActivityStateFlag) {
            this.EducationActivityStateFlag = EducationActivityStateFlag;
        }

        public String getEducationActivityStateName() {
            return EducationActivityStateName;
        }

        public void setEducationActivityStateName(String EducationActivityStateName) {
            this.EducationActivityStateName = EducationActivityStateName;
        }
    }

    /**
     * Follows the same selection pattern as EducationActivityTypeListBean. The flag is per
     * instance, so nothing here keeps only one entry selected at a time; callers must clear the
     * others themselves.
     */
    public static class EducationActivityClassifyListBean {

        private boolean isSelect;
        public boolean isSelect() {
            return isSelect;
        }
        public void setSelect(boolean select) {
            isSelect = select;
        }

        private String EducationActivityClassifyFlag;
        private String EducationActivityClassifyName;

        public String getEducationActivityClassifyFlag() {
            return EducationActivityClassifyFlag;
        }

        public void setEducationActivityClassifyFlag(String EducationActivityClassifyFlag) {
            this.EducationActivityClassifyFlag = EducationActivityClassifyFlag;
        }

        public String getEducationActivityClassifyName() {
            return EducationActivityClassifyName;
        }

        public void setEducationActivityClassifyName(String EducationActivityClassifyName) {
            this.EducationActivityClassifyName = EducationActivityClassifyName;
        }

    }
}
