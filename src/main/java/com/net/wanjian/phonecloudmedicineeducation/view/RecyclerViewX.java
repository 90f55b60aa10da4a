/*
 * RecyclerView measured against an effectively unlimited AT_MOST height, so its layout manager
 * lays out all items instead of fitting the parent's height.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌在 ScrollView、列表项或弹窗里的 RecyclerView：高度随内容展开，显示全部条目。
 */
public class RecyclerViewX extends RecyclerView {

    public RecyclerViewX(Context context) {
        super(context);
    }

    public RecyclerViewX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can encode; the parent's height
        // spec is dropped.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
