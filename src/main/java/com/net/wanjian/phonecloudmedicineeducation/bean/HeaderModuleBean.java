/*
 * Read-only module tile data with no setters or constructor, so only reflection can fill it; color
 * here is an int, unlike HeaderChannelBean's string colour.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 头部模块格子：标题、内容和标签（颜色资源、背景资源、文字）
 */
public class HeaderModuleBean {

    private String title;
    private String content;
    private int color;
    private int drawableRes;
    private String tagText;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getTagText() {
        return tagText;
    }
}
