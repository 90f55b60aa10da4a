/*
 * Draws mNum dots in a row and highlights the one at mIndex. Its measured width grows with the dot
 * count, so a wrap-content parent can centre the row.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页码圆点：共 num 个，第 index 个高亮。
 */
public class LIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDot;
    private int mNum;
    private int mIndex;

    public LIndicatorView(Context context) {
        this(context, null);
    }

    public LIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mDot is 6dp in pixels; each dot gets a 2*mDot wide cell and is drawn with radius mDot/2,
        // so the dot fills half its cell.
        mDot = 6 * getResources().getDisplayMetrics().density;
    }

    public void setNum(int num) {
        mNum = num;
        // A new count changes the measured width, so layout must run again as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setIndex(int index) {
        mIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes 2*mDot of width; for example, 5 dots at density 2 give 5*12*2 = 120px
        // plus padding.
        int width = (int) (mNum * mDot * 2 + getPaddingLeft() + getPaddingRight());
        int height = (int) (mDot * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row within the actual width and puts the first dot's centre half a cell in;
        // each later centre is 2*mDot further right.
        float start = (getWidth() - mNum * mDot * 2) / 2 + mDot;
        for (int i = 0; i < mNum; i++) {
            mPaint.setColor(i == mIndex ? Color.parseColor("#3A8EE6") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(start + i * mDot * 2, getHeight() / 2f, mDot / 2, mPaint);
        }
    }
}
