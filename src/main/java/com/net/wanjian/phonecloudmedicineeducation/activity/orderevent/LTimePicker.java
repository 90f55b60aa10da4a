/*
 * Builds four PickerView wheels in a row, with ":" and "—" labels between them, once in the
 * constructor. Each wheel's listener writes its text into one slot of selected, and the getters
 * join those slots, so they return the latest text each wheel reported. Hours run 00–23 and
 * minutes go in 5-minute steps; both are zero-padded.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Start and end time of a room booking: four wheels (start hour, start minute, end hour, end
 * minute); the times read as "HH:mm". It starts three hours from the current hour (past the
 * booking lead time), ending an hour later.
 */
public class LTimePicker extends LinearLayout {

    /** Start hour, start minute, end hour, end minute. */
    private final String[] selected = new String[4];

    public LTimePicker(Context context) {
        this(context, null);
    }

    public LTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add((i < 10 ? "0" : "") + i);
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i += 5) {
            minutes.add((i < 10 ? "0" : "") + i);
        }
        // Capped at 22 so the end wheel's hour + 1 is at most 23 and stays in the list. At 21:00
        // the start is min(22, 24) = 22 and the end is 23.
        int hour = Math.min(22, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 3);
        addWheel(0, hours, hour);
        addLabel(":");
        addWheel(1, minutes, 0);
        addLabel("—");
        addWheel(2, hours, hour + 1);
        addLabel(":");
        addWheel(3, minutes, 0);
    }

    private void addWheel(final int which, List<String> items, int initial) {
        PickerView wheel = new PickerView(getContext());
        // Each wheel gets its own copy, so the two hour wheels and the two minute wheels hold
        // separate lists.
        wheel.setData(new ArrayList<>(items));
        wheel.setSelected(initial);
        // Filled from the list instead of read back from the wheel, so the getters work before any
        // scroll.
        selected[which] = items.get(initial);
        wheel.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selected[which] = text;
            }
        });
        // Zero width with weight 1 shares the row equally among the four wheels; labels take only
        // their own width.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void addLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getStartTime() {
        // Gives "HH:mm" directly because both lists are zero-padded, the form
        // CreateOrderDateManager's range check joins to the date.
        return selected[0] + ":" + selected[1];
    }

    public String getEndTime() {
        return selected[2] + ":" + selected[3];
    }
}
