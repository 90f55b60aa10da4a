/*
 * Holds two selectable lists, one of resource ranges and one of resource types; each entry is an
 * id, a name and a select flag. Both entry beans are Serializable and Cloneable. Because their
 * fields are only Strings and a boolean, a clone can have its selection changed without affecting
 * the entry it came from.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.io.Serializable;
import java.util.List;

public class SkillPublishResult implements Serializable {

    /**
     * Both lists are null until set and are returned as the same objects, so toggling select on an
     * entry fetched from a getter changes this result.
     */
    private List<ResourceRangeListBean> ResourceRangeList;
    private List<ResourceTypeListBean> ResourceTypeList;

    public List<ResourceRangeListBean> getResourceRangeList() {
        return ResourceRangeList;
    }

    public void setResourceRangeList(List<ResourceRangeListBean> ResourceRangeList) {
        this.ResourceRangeList = ResourceRangeList;
    }

    public List<ResourceTypeListBean> getResourceTypeList() {
        return ResourceTypeList;
    }

    public void setResourceTypeList(List<ResourceTypeListBean> ResourceTypeList) {
        this.ResourceTypeList = ResourceTypeList;
    }

    public static class ResourceRangeListBean implements Serializable,Cloneable{

        private String ResourceRangeID;
        private String ResourceRangeName;
        /**
         * Starts false on every new entry and changes only through setSelect; nothing here keeps
         * just one entry selected.
         */
        private boolean select;

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Example: clone an entry with select false and call setSelect(true) on the copy. The
            // original still reports false, since the boolean is copied by value.
            return (ResourceRangeListBean) super.clone();
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getResourceRangeID() {
            return ResourceRangeID;
        }

        public void setResourceRangeID(String ResourceRangeID) {
            this.ResourceRangeID = ResourceRangeID;
        }

        public String getResourceRangeName() {
            return ResourceRangeName;
        }

        public void setResourceRangeName(String ResourceRangeName) {
            this.ResourceRangeName = ResourceRangeName;
        }
    }

    public static class ResourceTypeListBean implements Serializable,Cloneable {

        private String ResourceTypeID;
        private String ResourceTypeName;
        private boolean select;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return (ResourceTypeListBean) super.clone();
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getResourceTypeID() {
            return ResourceTypeID;
        }

        public void setResourceTypeID(String ResourceTypeID) {
            this.ResourceTypeID = ResourceTypeID;
        }

        public String getResourceTypeName() {
            return ResourceTypeName;
        }

        public void setResourceTypeName(String ResourceTypeName) {
            this.ResourceTypeName = ResourceTypeName;
        }
    }
}
