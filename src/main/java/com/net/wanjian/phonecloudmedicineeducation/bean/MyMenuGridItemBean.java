/*
 * Mutable grid entry: resImage holds an icon resource id, 0 until set, and text holds the label.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * 菜单格子的一项：图标资源和文字
 */
public class MyMenuGridItemBean {

    private int resImage;
    private String text;

    public int getResImage() {
        return resImage;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
