/*
 * Star rating view. setStarCount and setStar hold the state, and onMeasure sizes the view from a
 * fixed 20 dp star plus a 5 dp gap per star. onDraw draws every star grey, then clips and repaints
 * the lit fraction gold. When the view is clickable and enabled, DOWN and MOVE turn the finger's x
 * position into a whole star count from 1 to starCount. That count is stored through setStar, and
 * the listener is told only when it changed.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条：画 starCount 颗星，亮起 star 颗（可为小数）。可点击时手指点按/滑动选择整颗星并回调。
 */
public class LRatingBar extends View {
    /**
     * Namespace used to read android:clickable straight from the XML attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mStarCount = 5;
    private float mStar;
    private OnRatingChangeListener mOnRatingChangeListener;

    public LRatingBar(Context context) {
        this(context, null);
    }

    public LRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 默认可评分，布局里写 android:clickable="false" 时只显示
        setClickable(attrs == null || attrs.getAttributeBooleanValue(ANDROID_NS, "clickable", true));
    }

    public void setStarCount(int starCount) {
        mStarCount = starCount;
        // Layout is requested as well, because the measured width grows with the star count.
        requestLayout();
        invalidate();
    }

    public void setStar(float star) {
        // Clamped to 0..starCount, so 7 on a five-star bar shows 5 and a negative value shows
        // none. Fractions are kept.
        mStar = Math.max(0, Math.min(star, mStarCount));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    private float starSize() {
        return 20 * getResources().getDisplayMetrics().density;
    }

    private float starSpace() {
        return 5 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star reserves its gap, the last one included. At density 2, five stars need 5 * (40
        // + 10) = 250 px plus padding.
        int width = (int) (mStarCount * (starSize() + starSpace()) + getPaddingLeft() + getPaddingRight());
        int height = (int) (starSize() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Stops a scrolling parent from taking over a drag across the stars.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Rounds up per star cell. At density 2 a cell is 50 px, so x = 60 after padding gives
            // ceil(1.2) = 2 stars. Because of the clamp below, a touch can never choose 0.
            int star = (int) Math.ceil((event.getX() - getPaddingLeft()) / (starSize() + starSpace()));
            star = Math.max(1, Math.min(star, mStarCount));
            // Compares with the float rating, so on a bar showing 2.5 any touched star counts as a
            // change.
            if (star != mStar) {
                setStar(star);
                if (mOnRatingChangeListener != null) {
                    mOnRatingChangeListener.onRatingChange(star);
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // UP leaves the rating alone and only fires the click for click listeners and
            // accessibility.
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float top = getPaddingTop();
        for (int i = 0; i < mStarCount; i++) {
            float left = getPaddingLeft() + i * (size + starSpace());
            buildStar(left, top, size);
            mPaint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(mStarPath, mPaint);
            // Lit fraction of star i, clamped to 0..1. A rating of 2.5 gives 1, 1, 0.5, then 0 for
            // the remaining stars.
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the left part of the gold star, which is how half stars
                // appear.
                canvas.clipRect(left, top, left + size * fill, top + size);
                mPaint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(mStarPath, mPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Rebuilds the shared path as a five-pointed star in a size-by-size square. It uses ten points
     * 36 degrees apart, starting straight up and alternating between the outer radius and an inner
     * radius of 0.4 times it.
     */
    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
