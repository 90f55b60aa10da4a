/*
 * A Scroller that ignores the duration it is asked for and always animates over SCROLL_DURATION
 * ms.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.widget.Scroller;

/**
 * 替换 ViewPager 的 mScroller，让代码切页（setCurrentItem）以固定时长平滑滑动。
 */
public class ViewPagerScroller extends Scroller {
    private static final int SCROLL_DURATION = 600;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is replaced, so every startScroll through this instance takes 600
        // ms whatever the distance.
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
