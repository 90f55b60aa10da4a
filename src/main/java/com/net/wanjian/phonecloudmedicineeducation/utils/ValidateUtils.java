/*
 * Static, stateless checks on user-entered text: a mobile number, an e-mail address and an
 * identity-card number, each returning false for null. Phone and e-mail are a single precompiled
 * regular-expression match. The card check tries the 15-digit pattern first and, failing that, the
 * 18-character pattern followed by a weighted checksum on the last character.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.util.regex.Pattern;

/**
 * Checks of what a user types as a mobile number, an identity card number or an e-mail address.
 */
public class ValidateUtils {

    /**
     * Exactly eleven digits, starting with 1 and then a digit from 3 to 9. matches() requires the
     * whole string, so spaces or a leading country code fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Only the shape is checked here: month 01-12 and day 01-31 in the date positions, with no
     * checksum.
     */
    private static final Pattern ID_15 = Pattern.compile("^\\d{8}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern ID_18 = Pattern.compile("^\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /** An 11-digit mainland mobile number. */
    public static boolean isPhone(String value) {
        return value != null && PHONE.matcher(value).matches();
    }

    public static boolean isEamil(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }

    /** A 15-digit number, or an 18-character one whose last character is its check code. */
    public static boolean isIdentityCard(String value) {
        if (value == null) {
            return false;
        }
        if (ID_15.matcher(value).matches()) {
            return true;
        }
        if (!ID_18.matcher(value).matches()) {
            return false;
        }
        // Weighted sum of the first 17 characters, which the pattern above guarantees are digits.
        // The remainder modulo 11 indexes ID_CHECK, so a remainder of 2 expects 'X' as the last
        // character; lower-case x passes through toUpperCase.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (value.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(value.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }
}
