// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

/**
 * Stand-in for the Aliyun VOD player view's density helper, which no registry serves.
 */
public class DensityUtil {

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
