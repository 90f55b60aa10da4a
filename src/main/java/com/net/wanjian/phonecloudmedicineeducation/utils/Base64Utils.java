/*
 * Turns Base64 text back into a string, reading the decoded bytes as UTF-8.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 text, as the sign-in QR codes carry their payload.
 */
public class Base64Utils {

    /** The UTF-8 text that the Base64 string encodes. */
    public static String getFromBase64(String base64) {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which reaches the
        // caller.
        return new String(Base64.decode(base64, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
}
