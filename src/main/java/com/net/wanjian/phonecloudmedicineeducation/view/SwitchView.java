/*
 * Draws a rounded on/off track with a circular knob and toggles a boolean on each click. The state
 * lives only in mOpened: the layout attribute seeds it, setOpened changes it and redraws, and
 * performClick flips it before the normal click dispatch. onDraw reads the state each frame, so
 * the knob jumps between positions with no animation.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * 开关：点击切换开/关，点击监听里 isOpened() 已是新状态。布局里 app:isOpened 设初始状态。
 */
public class SwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mOpened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        mOpened = a.getBoolean(R.styleable.SwitchView_isOpened, false);
        a.recycle();
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // Flipping before super.performClick is what lets an OnClickListener read the new value;
        // setOpened here also triggers the redraw.
        setOpened(!mOpened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 50 × 30 dp, and resolveSize honours an exact or smaller spec from the
        // parent; at density 2 the wanted size is 100 × 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        mRect.set(0, 0, getWidth(), height);
        // Track colour depends only on mOpened; a corner radius of half the height gives fully
        // round ends.
        mPaint.setColor(mOpened ? Color.parseColor("#4CD964") : Color.parseColor("#D5D5D5"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float inset = height / 15;
        // The knob sits tangent to the left or right end, inset by a fifteenth of the height; at
        // 60 px high its radius is 30 − 4 = 26 px.
        float cx = mOpened ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, mPaint);
    }
}
