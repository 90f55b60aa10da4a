/*
 * Holds the values of the push-message type field, read under the key eventtype, that tell which
 * kind of event a notification concerns.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

/**
 * Description:消息类型标识符
 */
public interface JPushMessageTypeConsts {
    /**
     * 消息类型字段的键名
     */
    String key = "eventtype";
    /* 教学与活动 */
    String EDUCATIONACTIVITY = "1";
    /* 预约 */
    String LABRESERVE = "0";

    /* 活动预约是否满员 */
    String FULL = "-1";

    String RESERVER_EVENT = "4";

    String APPROVER_EVENT_TYPE = "6";

    String APPROVER_TRAVEL_TYPE = "7";

}
