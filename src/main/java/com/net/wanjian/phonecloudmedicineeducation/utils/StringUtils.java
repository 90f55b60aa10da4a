/*
 * Treats null and zero-length strings as empty; a string of only whitespace counts as non-empty.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

public class StringUtils {

    public static boolean stringIsNull(String str) {
        if (str == null) {
            return true;
        } else if (str.length() <= 0) {
            return true;
        } else {
            return false;
        }
    }

}
