package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 首页新闻条目（NewsAdapter 只计数，不读取字段）
 */
public class HomeNewsBean {
}
