/*
 * Only touch interception changes here; paging, scrolling and layout stay the base ViewPager's.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放 PhotoView 的 ViewPager：多指缩放时 ViewPager 拦截触摸会抛 IllegalArgumentException（pointerIndex
 * out of range），这里忽略它，不拦截这次事件。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child, so the zoom gesture keeps going.
            return false;
        }
    }
}
