/*
 * Vertical wheel of strings. mSelected is the centred item and mOffset is the pixel shift of the
 * rows while dragging. scrollBy moves mOffset and steps mSelected each time the shift passes half
 * a row, wrapping when looping and stopping at the ends otherwise. On release the offset snaps
 * back to zero, and the listener hears the centred text only if it differs from the one at
 * touch-down. onDraw draws up to seven rows around the centre, scaling size and opacity by
 * distance.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：中间一行为选中项，上下拖动换项，松手时回调 onSelect（setSelected 不回调）。
 * 可循环滚动（setLoop）。
 */
public class ScorePickerView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mData = new ArrayList<>();
    private int mSelected;
    private boolean mLoop;
    /**
     * Zero means the selected item sits exactly centred. Without looping it stays within half a
     * row of zero.
     */
    private float mOffset;
    private float mLastY;
    /**
     * Selection at touch-down, compared on release to decide whether to notify.
     */
    private int mSelectedOnDown;
    private onSelectListener mOnSelectListener;

    public ScorePickerView(Context context) {
        this(context, null);
    }

    public ScorePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        mData = data;
        // Keeps the old index when it still fits the new list. An empty list gives min(.., -1) =
        // -1, which is raised to 0.
        mSelected = Math.max(0, Math.min(mSelected, data.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // Out-of-range indices are ignored, so setSelected(String) with text not in the list
        // (indexOf -1) changes nothing.
        if (selected >= 0 && selected < mData.size()) {
            mSelected = selected;
            mOffset = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(mData.indexOf(text));
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mOnSelectListener = listener;
    }

    private float rowHeight() {
        // Five rows share the view height, so a 200 px view has 40 px rows.
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Preferred size is 60 dp wide by 200 dp tall, 40 dp per row.
        setMeasuredDimension(resolveSize((int) (60 * density), widthMeasureSpec),
                resolveSize((int) (40 * VISIBLE_ROWS * density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items nothing is consumed, so the later MOVE and UP events of that touch do not
        // reach here.
        if (mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                mSelectedOnDown = mSelected;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the distance since the previous event is applied.
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No settle animation: the selected row jumps straight to the centre.
                mOffset = 0;
                invalidate();
                if (mSelected != mSelectedOnDown && mOnSelectListener != null) {
                    mOnSelectListener.onSelect(mData.get(mSelected));
                }
                break;
        }
        return true;
    }

    /**
     * 向下拖动（dy > 0）露出前面的项
     */
    private void scrollBy(float dy) {
        float row = rowHeight();
        mOffset += dy;
        // Example with 40 px rows: offset 0 and a drag of +25 gives 25 > 20, so the previous item
        // is selected and the offset becomes -15, keeping the text in place. Looping wraps index 0
        // to the last index.
        while (mOffset > row / 2 && (mLoop || mSelected > 0)) {
            mSelected = (mSelected - 1 + mData.size()) % mData.size();
            mOffset -= row;
        }
        while (mOffset < -row / 2 && (mLoop || mSelected < mData.size() - 1)) {
            mSelected = (mSelected + 1) % mData.size();
            mOffset += row;
        }
        if (!mLoop) {
            // 到头后不再继续拖动
            mOffset = Math.max(-row / 2, Math.min(row / 2, mOffset));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().scaledDensity;
        // i runs from -3 to 3, one row beyond each visible edge, so rows sliding in during a drag
        // are drawn.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = mSelected + i;
            if (mLoop) {
                // Wraps negative indices too: -1 with ten items gives ((-1 % 10) + 10) % 10 = 9.
                index = ((index % mData.size()) + mData.size()) % mData.size();
            } else if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centerY + i * row + mOffset;
            // 1 at the centre, falling linearly to 0 three rows away. One row off gives 2/3, which
            // means 18 sp text at alpha 196.
            float scale = Math.max(0, 1 - Math.abs(y - centerY) / (row * (VISIBLE_ROWS / 2f + 0.5f)));
            mPaint.setTextSize((14 + 6 * scale) * density);
            // The dark colour goes to the row at mSelected even mid-drag. setAlpha afterwards
            // replaces the colour's own alpha.
            mPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(mData.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
