package com.net.wanjian.phonecloudmedicineeducation.bean.orderevent;

/**
 * 提交预约的返回：没有数据，成功与否看回复的 result
 */
public class SaveOrderEventResult {
}
