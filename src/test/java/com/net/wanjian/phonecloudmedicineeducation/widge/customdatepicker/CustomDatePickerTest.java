/*
 * Opens CustomDatePicker's dialog, turns the month wheel with synthetic touches and reads the
 * confirmed time from the ResultHandler. It covers the day clamp at a month end and the clamp of a
 * start time beyond the range. Each show builds a dialog, so the test fetches the latest one after
 * settling the main looper.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge.customdatepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The stop-time picker of the room and skill screens: the chosen date comes back, kept valid and in range. */
@RunWith(RobolectricTestRunner.class)
public class CustomDatePickerTest {

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Drags a wheel up by one row, which selects its next value. */
    private static void nextValue(View wheel) {
        // The helper assumes five visible rows in the wheel's height; dragging 0.8 of a row up
        // from the middle is expected to leave the next value selected.
        float row = wheel.getHeight() / 5f;
        float y = wheel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The release is at the same height as the last move, so it adds no further drag.
        float[] ys = {y, y - row * 0.8f, y - row * 0.8f};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], wheel.getWidth() / 2f, ys[i], 0);
            wheel.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void returnsChosenDateWithinRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] result = new String[1];
        CustomDatePicker picker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                result[0] = time;
            }
        }, "2010-01-01 00:00", "2050-12-12 00:00");
        // With the specific time shown, the result keeps hours and minutes, as the 10:30 below.
        picker.showSpecificTime(true);
        picker.setIsLoop(true);

        // Moving from 31 January to February keeps the day inside the shorter month.
        picker.show("2020-01-31 10:30");
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        nextValue(dialog.findViewById(R.id.date_picker_month));
        dialog.findViewById(R.id.date_picker_confirm).performClick();
        // 31 January plus one month has no 31st, so in leap year 2020 the day drops to 29.
        assertEquals("2020-02-29 10:30", result[0]);

        // A time past the end opens at the end of the range.
        picker.show("2060-05-05 08:00");
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm).performClick();
        // 2060-05-05 08:00 is past the end, so the picker opens on the end itself, its 00:00
        // included.
        assertEquals("2050-12-12 00:00", result[0]);
    }
}
