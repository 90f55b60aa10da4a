/*
 * ProgressBar subclass adding no behaviour, declared in layouts as the loading spinner.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈视图。
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
