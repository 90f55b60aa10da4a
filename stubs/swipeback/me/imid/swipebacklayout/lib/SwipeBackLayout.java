/*
 * Wraps the window content; a drag starting within 20dp of the left edge finishes the activity
 * once released past a third of the width. Unlike the library, the content never slides with the
 * finger.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeBackLayout library (not served by any registry): wraps an activity's
 * window content; a drag from the left edge over a third of the width closes the activity,
 * unless the gesture is turned off with setEnableGesture(false).
 */
public class SwipeBackLayout extends FrameLayout {

    private final Activity activity;
    private boolean enableGesture = true;
    private float downX = -1;

    private SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Puts a new layout between the window's decor view and its content. */
    public static SwipeBackLayout attach(Activity activity) {
        SwipeBackLayout layout = new SwipeBackLayout(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout.addView(content);
        decor.addView(layout);
        return layout;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = enableGesture && ev.getX() < getResources().getDisplayMetrics().density * 20 ? ev.getX() : -1;
        }
        return downX >= 0 && ev.getAction() == MotionEvent.ACTION_MOVE && ev.getX() - downX > getWidth() / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (downX >= 0 && ev.getAction() == MotionEvent.ACTION_UP && ev.getX() - downX > getWidth() / 3f) {
            activity.finish();
        }
        return downX >= 0;
    }
}
