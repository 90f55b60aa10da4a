/*
 * Read-only tile data: its private fields have no setters or constructor, so only reflection, such
 * as a JSON mapper's, can fill them, and unset ones stay null or 0.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 头部频道格子：标题、内容、图片资源和标题颜色（"#RRGGBB"）
 */
public class HeaderChannelBean {

    private String title;
    private String content;
    private int imageRes;
    private String color;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getColor() {
        return color;
    }
}
