/*
 * Keeps the count as a String, not an int; nothing here decodes or parses it, so every reader must
 * do both and handle null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.message;

/**
 * 消息未读数（URL 编码的数字文本）
 */
public class MessageUnreadCountResult {

    private String MessageUnreadCount;

    public String getMessageUnreadCount() {
        return MessageUnreadCount;
    }

    public void setMessageUnreadCount(String messageUnreadCount) {
        MessageUnreadCount = messageUnreadCount;
    }
}
