/*
 * Adds no behaviour to ScorePickerView: LTimePicker creates these through the one-argument
 * constructor, and the attribute form serves layout inflation.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Context;
import android.util.AttributeSet;

import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

/**
 * Wheel of text items (hours, minutes, ...); the wheel itself is ScorePickerView's.
 */
public class PickerView extends ScorePickerView {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
