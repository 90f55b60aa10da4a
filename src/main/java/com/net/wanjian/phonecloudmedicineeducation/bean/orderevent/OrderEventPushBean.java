/*
 * Models a token plus a list of publishable conditions, each with an ID, a name, a flag string and
 * a nested list of option ID/value pairs. Each condition also carries a checked field that holds a
 * three-state selection: null until set, then true or false. All lists are held and handed back by
 * reference, never copied.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.orderevent;

import java.util.List;

public class OrderEventPushBean {

    private String token;
    private List<PublishConditionListBean> publishConditionList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<PublishConditionListBean> getPublishConditionList() {
        return publishConditionList;
    }

    public void setPublishConditionList(List<PublishConditionListBean> publishConditionList) {
        this.publishConditionList = publishConditionList;
    }

    public static class PublishConditionListBean {

        private String InvocationConditionID;
        private String BaseConditionName;
        /**
         * Kept as a string; nothing here interprets it, so any meaning it carries is read by
         * callers.
         */
        private String FlagSplitJoint;
        private List<SubConditionListBean> subConditionList;

        /**
         * Boxed Boolean rather than boolean, so it starts null, not false. Unboxing it, as in if
         * (getChecked()), throws NullPointerException until setChecked has been called with a
         * non-null value.
         */
        private Boolean checked;

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

        public String getInvocationConditionID() {
            return InvocationConditionID;
        }

        public void setInvocationConditionID(String InvocationConditionID) {
            this.InvocationConditionID = InvocationConditionID;
        }

        public String getBaseConditionName() {
            return BaseConditionName;
        }

        public void setBaseConditionName(String BaseConditionName) {
            this.BaseConditionName = BaseConditionName;
        }

        public String getFlagSplitJoint() {
            return FlagSplitJoint;
        }

        public void setFlagSplitJoint(String FlagSplitJoint) {
            this.FlagSplitJoint = FlagSplitJoint;
        }

        public List<SubConditionListBean> getSubConditionList() {
            return subConditionList;
        }

        public void setSubConditionList(List<SubConditionListBean> subConditionList) {
            this.subConditionList = subConditionList;
        }

        /**
         * Each entry pairs an option ID with its value; both are strings and either may be null.
         */
        public static class SubConditionListBean {

            private String UserAttributeOptionID;
            private String UserAttributeOptionValue;

            public String getUserAttributeOptionID() {
                return UserAttributeOptionID;
            }

            public void setUserAttributeOptionID(String UserAttributeOptionID) {
                this.UserAttributeOptionID = UserAttributeOptionID;
            }

            public String getUserAttributeOptionValue() {
                return UserAttributeOptionValue;
            }

            public void setUserAttributeOptionValue(String UserAttributeOptionValue) {
                this.UserAttributeOptionValue = UserAttributeOptionValue;
            }
        }
    }
}
