/*
 * Holds a token and three lists of filter choices. The first list holds activity types with a
 * count and a selection flag; the other two hold classify and state entries, each a flag paired
 * with a display name. Every field starts null or false and changes only through its setter, with
 * no checks. Getters hand back the stored list itself, so edits a caller makes to a returned list
 * show up in this object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class HistoryTeachLeftListResult {

    private String token;
    /**
     * Null until setEducationActivityTypeList runs; no empty list is created, so code walking this
     * list must check for null first.
     */
    private List<EducationActivityTypeListBean> educationActivityTypeList;
    private List<EducationActivityClassifyListBean> educationActivityClassifyList;
    private List<EducationActivityStateListBean> educationActivityStateList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the stored list reference, not a copy, so toggling isSelect on an element here is
     * seen by every holder of this result.
     */
    public List<EducationActivityTypeListBean> getEducationActivityTypeList() {
        return educationActivityTypeList;
    }

    public void setEducationActivityTypeList(List<EducationActivityTypeListBean> educationActivityTypeList) {
        this.educationActivityTypeList = educationActivityTypeList;
    }

    public List<EducationActivityClassifyListBean> getEducationActivityClassifyList() {
        return educationActivityClassifyList;
    }

    public void setEducationActivityClassifyList(List<EducationActivityClassifyListBean> educationActivityClassifyList) {
        this.educationActivityClassifyList = educationActivityClassifyList;
    }

    public List<EducationActivityStateListBean> getEducationActivityStateList() {
        return educationActivityStateList;
    }

    public void setEducationActivityStateList(List<EducationActivityStateListBean> educationActivityStateList) {
        this.educationActivityStateList = educationActivityStateList;
    }

    /**
     * One activity type entry. EventCount is text, so a count such as "12" must be parsed by the
     * caller, and that parse fails on null or non-numeric text.
     */
    public static class EducationActivityTypeListBean {

        private String EventCount;
        private String EducationActivityTypeID;
        private String EducationActivityTypeName;
        /**
         * Starts false, so a fresh entry reads as unselected until setSelect(true) is called.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getEducationActivityTypeID() {
            return EducationActivityTypeID;
        }

        public void setEducationActivityTypeID(String educationActivityTypeID) {
            EducationActivityTypeID = educationActivityTypeID;
        }

        public String getEducationActivityTypeName() {
            return EducationActivityTypeName;
        }

        public void setEducationActivityTypeName(String educationActivityTypeName) {
            EducationActivityTypeName = educationActivityTypeName;
        }

        public String getEventCount() {
            return EventCount;
        }

        public void setEventCount(String eventCount) {
            EventCount = eventCount;
        }
    }

    /**
     * Pairs a classify flag with its display name; both are unchecked strings, so the flag is
     * compared as text, not as a number.
     */
    public static class EducationActivityClassifyListBean {

        private String EducationActivityClassifyFlag;
        private String EducationActivityClassifyName;

        public String getEducationActivityClassifyFlag() {
            return EducationActivityClassifyFlag;
        }

        public void setEducationActivityClassifyFlag(String educationActivityClassifyFlag) {
            EducationActivityClassifyFlag = educationActivityClassifyFlag;
        }

        public String getEducationActivityClassifyName() {
            return EducationActivityClassifyName;
        }

        public void setEducationActivityClassifyName(String educationActivityClassifyName) {
            EducationActivityClassifyName = educationActivityClassifyName;
        }
    }

    /**
     * Same flag-and-name shape as the classify entry, but a separate type, so the two lists cannot
     * be mixed up by type.
     */
    public static class EducationActivityStateListBean {

        private String EducationActivityStateFlag;
        private String EducationActivityStateName;

        public String getEducationActivityStateFlag() {
            return EducationActivityStateFlag;
        }

        public void setEducationActivityStateFlag(String educationActivityStateFlag) {
            EducationActivityStateFlag = educationActivityStateFlag;
        }

        public String getEducationActivityStateName() {
            return EducationActivityStateName;
        }

        public void setEducationActivityStateName(String educationActivityStateName) {
            EducationActivityStateName = educationActivityStateName;
        }
    }
}
