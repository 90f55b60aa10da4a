/*
 * SNAP_TO_START aligns the target view's start with the list's start on both axes, whereas the
 * default stops as soon as the target is fully visible.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * Smooth scroll that stops with the target row at the top of the list.
 */
public class TopsSmoothScroller extends LinearSmoothScroller {

    public TopsSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
