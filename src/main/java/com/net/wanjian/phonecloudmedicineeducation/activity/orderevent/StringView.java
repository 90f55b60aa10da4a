/*
 * Adds no behaviour to ScorePickerView: both constructors pass straight through, the attribute
 * form being the one layout inflation calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Context;
import android.util.AttributeSet;

import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

/**
 * Wheel of labels such as years, months or hours; the wheel itself is ScorePickerView's.
 */
public class StringView extends ScorePickerView {

    public StringView(Context context) {
        super(context);
    }

    public StringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
