package com.net.wanjian.phonecloudmedicineeducation.bean.message;

/**
 * 获取消息未读数或已读数的返回（GetMessageUnreadCount）；调用方未读取其中的字段
 */
public class MessageUnreadRecordCountResult {
}
