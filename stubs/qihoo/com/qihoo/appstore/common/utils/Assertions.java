package com.qihoo.appstore.common.utils;

import android.util.Log;

/**
 * Stand-in for a piece of the app store's SDK (not served by any registry): its checks and log.
 */
public class Assertions {

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkTrue(boolean value) {
        if (!value) {
            throw new IllegalStateException();
        }
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
