/*
 * Getter-only entry data; without setters or a constructor, only reflection can set it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 首页入口：图标资源和文字
 */
public class HomeItemBean {

    private int res;
    private String text;

    public int getRes() {
        return res;
    }

    public String getText() {
        return text;
    }
}
