/*
 * ScorePickerView under its own name, adding no behaviour, so layouts can declare an hour wheel.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 小时滚轮（时长的小时），用法同 ScorePickerView。
 */
public class HourPickerView extends ScorePickerView {

    public HourPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
