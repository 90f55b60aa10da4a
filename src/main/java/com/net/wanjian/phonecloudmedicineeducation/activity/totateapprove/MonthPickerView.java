package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.content.Context;
import android.util.AttributeSet;

import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

/**
 * Wheel of months for the rotation year/month filter; the wheel itself is ScorePickerView's.
 */
public class MonthPickerView extends ScorePickerView {

    public MonthPickerView(Context context) {
        super(context);
    }

    public MonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
