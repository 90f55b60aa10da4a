/*
 * Caches display density and screen size in init, which must run first; before that the scale is 0
 * and both sizes are 0.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕适配
 */
public class ScreenUtil {
    static int screenWidth;
    static int screenHeight;
    static double scale;

    public static void init(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        scale = dm.density;  // 获取当前手机的像素密度（1个dp对应几个px）

        screenWidth = context.getResources().getDisplayMetrics().widthPixels; //屏幕宽度（像素）
        screenHeight = context.getResources().getDisplayMetrics().heightPixels; //屏幕高度（像素）
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest value: 10.3 dp at density 2 gives
        // 20.6 + 0.5 = 21.1, so 21 px.
        return (int) (dpValue * scale + 0.5);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}
