// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

/**
 * Stand-in for the Aliyun VOD player view's screen helper, which no registry serves.
 */
public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getWight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
