/*
 * Adds and rounds doubles through BigDecimal built from Double.toString, which uses the short
 * decimal text of each value (0.1 as "0.1"), so binary error isn't carried in. For example,
 * round(2.345, 2) gives 2.35.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.math.BigDecimal;

/**
 * Score arithmetic in decimal, so that sums such as 0.1 + 0.2 come out as 0.3.
 */
public class DecimalUtils {

    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /** Rounds half up (四舍五入) to the given number of decimals. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
