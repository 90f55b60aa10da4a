/*
 * Thin wrapper over android.util.Log at five levels. Each method forwards its tag and message only
 * while LOG_ENABLE is true.
 */
package com.net.wanjian.phonecloudmedicineeducation.jpush;

import android.util.Log;

public class Logger {

    /**
     * The single switch for every method here. Because it is true, every call reaches Log.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }
}
