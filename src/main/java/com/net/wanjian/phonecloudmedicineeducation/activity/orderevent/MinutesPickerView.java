/*
 * Adds no behaviour to ScorePickerView: both constructors pass straight through, one for creation
 * in code and one for inflation from layout attributes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Context;
import android.util.AttributeSet;

import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

/**
 * Wheel of minutes; the wheel itself is ScorePickerView's.
 */
public class MinutesPickerView extends ScorePickerView {

    public MinutesPickerView(Context context) {
        super(context);
    }

    public MinutesPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
