/*
 * Subclasses WebViewClient without overriding anything, so every callback keeps the platform
 * default.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.webkit.WebViewClient;

public class HtmlImageWebClient extends WebViewClient {
}
