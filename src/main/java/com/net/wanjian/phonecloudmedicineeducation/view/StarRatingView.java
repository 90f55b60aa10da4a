/*
 * Wraps LRatingBar as a ten-star control that works in whole numbers: setRate passes the int
 * straight to setStar, and the rating listener is adapted so callers receive an int.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 十颗星的整数评分（DOPS/Mini-CEX 每项 0~10 分，分数即亮起的星数）。
 */
public class StarRatingView extends LRatingBar {

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStarCount(10);
    }

    public void setRate(int rate) {
        setStar(rate);
    }

    public void setOnRateChangeListener(final OnRateChangeListener listener) {
        setOnRatingChangeListener(new OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast truncates toward zero, so a fractional rating such as 7.5 is reported
                // as 7.
                listener.onRateChange((int) ratingCount);
            }
        });
    }

    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }
}
