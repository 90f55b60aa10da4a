package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for the AutoLayout library's AutoUtils (not served by any registry). The library scales
 * the sizes of a layout drawn in pixels for one design screen to the device's screen. This app's
 * layouts are written in dp and sp, which Android already fits to the screen's density, so there
 * is nothing left to scale: auto() keeps the view's sizes as they are laid out.
 */
public class AutoUtils {

    /**
     * Leaves the view as laid out, where the library rewrites its size, padding, margins and text
     * size for the device.
     */
    public static void auto(View view) {
    }
}
