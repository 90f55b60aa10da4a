/*
 * The Toast is built on the application context, so the static field holds no activity.
 * Toast.makeText needs a thread with a looper, normally the main thread.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.widget.Toast;

import com.net.wanjian.phonecloudmedicineeducation.MyApplication;

/**
 * 提示工具：一个 Toast 反复使用，新的提示替换正在显示的提示
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToast(String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
