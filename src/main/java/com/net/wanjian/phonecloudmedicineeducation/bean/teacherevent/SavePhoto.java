package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

/**
 * 上传照片的返回：没有数据，成功与否看回复的 result
 */
public class SavePhoto {
}
