/*
 * Linearly interpolates between two colour resources, one 8-bit channel at a time.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Colour blending.
 */
public class ColorUtil {

    /** The colour at fraction (0 to 1) of the way from the start to the end colour resource, alpha included. */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startColorRes, int endColorRes) {
        int start = ContextCompat.getColor(context, startColorRes);
        int end = ContextCompat.getColor(context, endColorRes);
        int color = 0;
        // Shifts 0, 8, 16 and 24 reach blue, green, red and alpha; for example, black to opaque
        // white at 0.5 gives each colour channel round(127.5) = 128, so the result is 0xFF808080.
        for (int shift = 0; shift <= 24; shift += 8) {
            int a = (start >>> shift) & 0xff;
            int b = (end >>> shift) & 0xff;
            color |= (Math.round(a + (b - a) * fraction) & 0xff) << shift;
        }
        return color;
    }
}
