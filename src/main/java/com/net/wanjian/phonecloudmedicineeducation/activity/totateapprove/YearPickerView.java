/*
 * Adds nothing to ScorePickerView: both constructors pass straight to the parent, one for creation
 * from code and one for inflation from XML, so all data, drawing and selection are the parent's.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.content.Context;
import android.util.AttributeSet;

import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

/**
 * Wheel of years for the rotation year/month filter; the wheel itself is ScorePickerView's.
 */
public class YearPickerView extends ScorePickerView {

    public YearPickerView(Context context) {
        super(context);
    }

    public YearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
