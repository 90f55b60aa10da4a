/*
 * Horizontal 24-hour bar. Callers pass occupied spans as UseTimePartBean start and end minutes,
 * and the event's own begin and end minutes; each setter stores its values and requests a redraw.
 * onDraw maps minutes linearly onto the bar width and paints, in order: the grey background, the
 * red occupied spans, the blue event span over them, and hour ticks with labels below the bar.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 一天 0~24 点的时间轴：灰色为空闲，红色为房间已占用的时段，蓝色为本次活动的时段。时间均为当天的分钟数。
 */
public class EditTeacherEventTimeView extends View {
    private static final int DAY_MINUTES = 24 * 60;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setmUseTimePartBeans stores the caller's list itself, so later changes to that list show on
     * the next redraw.
     */
    private List<UseTimePartBean> mUseTimePartBeans = new ArrayList<>();
    private int mBeginTime;
    private int mEndTime;

    public EditTeacherEventTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCurrentTime(int beginTime, int endTime) {
        mBeginTime = beginTime;
        mEndTime = endTime;
        invalidate();
    }

    public void setmUseTimePartBeans(List<UseTimePartBean> useTimePartBeans) {
        mUseTimePartBeans = useTimePartBeans;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is a fixed 56 dp; the width is whatever the parent offers.
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is inset by the text size on each side, so the centred labels 0 and 24 at its
        // ends stay inside the view.
        float left = getPaddingLeft() + mPaint.getTextSize();
        float right = getWidth() - getPaddingRight() - mPaint.getTextSize();
        float top = getPaddingTop() + getHeight() / 8f;
        float bottom = getHeight() * 0.55f;
        // Pixels per minute. With a 720 px bar each minute is 0.5 px, so 9:00 (minute 540) lands
        // at left + 270.
        float perMinute = (right - left) / DAY_MINUTES;
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(Color.parseColor("#F26B6B"));
        for (UseTimePartBean bean : mUseTimePartBeans) {
            // Spans whose end is not after their start are skipped, so zero-length or inverted
            // entries draw nothing.
            if (bean.getUseEndTime() > bean.getUseStartTime()) {
                canvas.drawRect(left + bean.getUseStartTime() * perMinute, top, left + bean.getUseEndTime() * perMinute, bottom, mPaint);
            }
        }
        mPaint.setColor(Color.parseColor("#993A8EE6"));
        // The end is capped at 1440, so an event running past midnight stops at the right edge.
        // The colour carries an alpha part, so red spans beneath stay visible.
        canvas.drawRect(left + mBeginTime * perMinute, top, left + Math.min(mEndTime, DAY_MINUTES) * perMinute, bottom, mPaint);
        mPaint.setColor(Color.parseColor("#666666"));
        // Nine ticks, at hours 0, 3, ... 24. The labels sit on the bottom padding line, lifted by
        // the font descent.
        for (int hour = 0; hour <= 24; hour += 3) {
            float x = left + hour * 60 * perMinute;
            canvas.drawLine(x, bottom, x, bottom + getHeight() / 12f, mPaint);
            canvas.drawText(String.valueOf(hour), x, getHeight() - getPaddingBottom() - mPaint.descent(), mPaint);
        }
    }
}
