/*
 * Each constant's value equals its own name, giving the keys for the unread counts of four message
 * kinds.
 */
package com.net.wanjian.phonecloudmedicineeducation.consts;

/**
 * Description:新消息未读数量的键名集合
 */
public interface NewMessageUnreadCountKey {

    String Activity_Alert = "Activity_Alert";	//公告未读数量
    String Cancel_Alert= "Cancel_Alert";	//取消预约未读数量
    String Change_Alert = "Change_Alert";	//换租未读数量
    String Near_Alert = "Near_Alert";	//临近事件未读数量

}
