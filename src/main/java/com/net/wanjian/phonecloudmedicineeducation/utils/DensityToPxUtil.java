/*
 * Multiplies dp by the density and adds 0.5 before truncating, which rounds a positive result to
 * the nearest pixel: 10dp at density 2.75 is 27.5, giving 28. The second form needs no Context.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels, by the given context's or the system's display density.
 */
public class DensityToPxUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
