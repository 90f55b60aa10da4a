/*
 * Mutable filter option built on the phone: typeName is what the list shows and messageType is the
 * int value the filter uses, 0 until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 本地筛选类型：显示的名称和对应的类型值
 */
public class NotificationTypeLocalBean {

    private int messageType;
    private String typeName;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
