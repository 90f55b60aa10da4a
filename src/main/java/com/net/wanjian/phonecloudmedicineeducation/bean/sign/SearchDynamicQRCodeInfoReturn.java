/*
 * Pairs a token string with a nested object that describes one dynamic QR code. The nested object
 * holds the code's ID, the start and end of its valid period, a random value and a start/end event
 * button value, all as strings. No method checks or compares the validity times, so any expiry
 * check has to parse them first. Both fields are null until they are set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

/**
 * 动态二维码详细信息返回对象
 */

public class SearchDynamicQRCodeInfoReturn {

    /**
     * Kept beside the nested object but independent of it. Setting one field does not touch the
     * other.
     */
    private String token;
    /**
     * The field name uses lowercase camel case, unlike the capitalized names inside the nested
     * class.
     */
    private DynamicQuickResponseCodeObjectBean dynamicQuickResponseCodeObject;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DynamicQuickResponseCodeObjectBean getDynamicQuickResponseCodeObject() {
        return dynamicQuickResponseCodeObject;
    }

    public void setDynamicQuickResponseCodeObject(DynamicQuickResponseCodeObjectBean dynamicQuickResponseCodeObject) {
        this.dynamicQuickResponseCodeObject = dynamicQuickResponseCodeObject;
    }

    /**
     * A static nested class, so it can be built with new DynamicQuickResponseCodeObjectBean()
     * without an outer instance.
     */
    public static class DynamicQuickResponseCodeObjectBean {

        private String DynamicQuickResponseCodeID;
        /**
         * The start and end of the valid period are held as text in whatever format was supplied.
         * Ordering or comparing them with the current time needs parsing.
         */
        private String DynamicQuickResponseCodeValidStartTime;
        private String DynamicQuickResponseCodeValidEndTime;
        private String DynamicQuickResponseCodeRandom;
        /**
         * Matches the single field of QRButtonShow by name and type, but the two classes are not
         * linked in code.
         */
        private String StartEndEventButton;

        public String getDynamicQuickResponseCodeID() {
            return DynamicQuickResponseCodeID;
        }

        public void setDynamicQuickResponseCodeID(String DynamicQuickResponseCodeID) {
            this.DynamicQuickResponseCodeID = DynamicQuickResponseCodeID;
        }

        public String getDynamicQuickResponseCodeValidStartTime() {
            return DynamicQuickResponseCodeValidStartTime;
        }

        public void setDynamicQuickResponseCodeValidStartTime(String DynamicQuickResponseCodeValidStartTime) {
            this.DynamicQuickResponseCodeValidStartTime = DynamicQuickResponseCodeValidStartTime;
        }

        public String getDynamicQuickResponseCodeValidEndTime() {
            return DynamicQuickResponseCodeValidEndTime;
        }

        public void setDynamicQuickResponseCodeValidEndTime(String DynamicQuickResponseCodeValidEndTime) {
            this.DynamicQuickResponseCodeValidEndTime = DynamicQuickResponseCodeValidEndTime;
        }

        public String getDynamicQuickResponseCodeRandom() {
            return DynamicQuickResponseCodeRandom;
        }

        public void setDynamicQuickResponseCodeRandom(String DynamicQuickResponseCodeRandom) {
            this.DynamicQuickResponseCodeRandom = DynamicQuickResponseCodeRandom;
        }

        public String getStartEndEventButton() {
            return StartEndEventButton;
        }

        public void setStartEndEventButton(String StartEndEventButton) {
            this.StartEndEventButton = StartEndEventButton;
        }
    }
}
