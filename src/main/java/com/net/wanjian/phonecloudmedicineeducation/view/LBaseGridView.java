/*
 * GridView that measures itself tall enough for all its rows whatever the parent's height limit,
 * so it never scrolls on its own inside another scroller.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌在 ScrollView 或弹窗里的 GridView：高度随内容展开，显示全部条目。
 */
public class LBaseGridView extends GridView {

    public LBaseGridView(Context context) {
        super(context);
    }

    public LBaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST with the largest size a MeasureSpec can
        // encode, so every row is measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
