/*
 * Carries a token and a list of extended event types for history events, each entry pairing a name
 * with a type ID held as a String. Both levels override toString to render their fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

import java.util.List;

public class SearchHistoryEventTypeResult {
    private String token;
    /**
     * 历史活动扩展活动类型
     */
    private List<EventExtendTypeListBean> EventExtendTypeList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<EventExtendTypeListBean> getEventExtendTypeList() {
        return EventExtendTypeList;
    }

    public void setEventExtendTypeList(List<EventExtendTypeListBean> eventExtendTypeList) {
        EventExtendTypeList = eventExtendTypeList;
    }

    /**
     * Builds the text by concatenation, so a null token or list prints as null. The list part uses
     * the list's own toString, which calls each element's toString; token t and one entry (A, 1)
     * give DataBean{token='t',
     * EventExtendTypeList=[EventExtendTypeListBean{EventExtendTypeName='A',
     * EventExtendType='1'}]}.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "token='" + token + '\'' +
                ", EventExtendTypeList=" + EventExtendTypeList +
                '}';
    }

    /**
     * The type ID is a String, so comparisons must use equals; nothing here checks that IDs are
     * unique within the list.
     */
    public static class EventExtendTypeListBean {
        /**
         * 历史活动扩展类型的名称.
         */
        private String EventExtendTypeName;
        /**
         * 历史活动扩展类型的类型ID
         */
        private String EventExtendType;

        public String getEventExtendTypeName() {
            return EventExtendTypeName;
        }

        public void setEventExtendTypeName(String eventExtendTypeName) {
            EventExtendTypeName = eventExtendTypeName;
        }

        public String getEventExtendType() {
            return EventExtendType;
        }

        public void setEventExtendType(String eventExtendType) {
            EventExtendType = eventExtendType;
        }

        /**
         * Wraps both values in single quotes; a null field shows as 'null', which can look the
         * same as the text null.
         */
        @Override
        public String toString() {
            return "EventExtendTypeListBean{" +
                    "EventExtendTypeName='" + EventExtendTypeName + '\'' +
                    ", EventExtendType='" + EventExtendType + '\'' +
                    '}';
        }
    }

}
