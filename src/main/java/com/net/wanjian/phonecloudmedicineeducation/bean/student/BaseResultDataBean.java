package com.net.wanjian.phonecloudmedicineeducation.bean.student;

/**
 * 接口返回的数据（ResultCallBack.onSuccess 的参数；没有调用者读取其中的字段）
 */
public class BaseResultDataBean {
}
