/*
 * Bottom-anchored, full-width dialog for editing a start time and a duration on four wheel
 * pickers: start hour, start minute, length hour and length minute. getContentView inflates the
 * layout, fills the pickers and registers select callbacks that copy each scrolled value into the
 * matching *Select field. The constructor then seeds those fields and the pickers with the
 * caller's values. Pressing enter hands the four current *Select strings to the listener, so it
 * gets the last scrolled values, or the seeded ones if nothing moved. The listener must be set
 * before either button is tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.MinutesPickerView;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.PickerView;
import com.net.wanjian.phonecloudmedicineeducation.view.HourPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑时间和时长 Dialog
 */

public class EditTeacherEventTimeDialog extends LBaseDialog {

    // TextView
    private TextView cancleTextView;
    private TextView dateTextView;
    private TextView enterTextView;

    private String date;

    // PickerView
    private PickerView leftHour;
    private MinutesPickerView leftMinutes;
    private HourPickerView rightHour;
    private MinutesPickerView rightMinutes;

    private String startHour;
    private String startMinutes;
    private String lengthHour;
    private String lengthMinutes;

    // PickerView 选择值
    private String startHourSelect;
    private String startMinutesSelect;
    private String lengthHourSelect;
    private String lengthMinutesSelect;

    private onEditTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener;

    /**
     * Uses the views directly, so they must already be assigned by getContentView when super
     * returns. The four strings become the current selection, so confirming without scrolling
     * returns them exactly as given.
     */
    public EditTeacherEventTimeDialog(Context context, String date, String startHourSelect, String startMinutesSelect, String lengthHourSelect, String lengthMinutesSelect) {
        super(context);
        this.startHourSelect = startHourSelect;
        this.startMinutesSelect = startMinutesSelect;
        this.lengthHourSelect = lengthHourSelect;
        this.lengthMinutesSelect = lengthMinutesSelect;

        dateTextView.setText(date);
        // Start hours and minutes are listed zero-padded (such as "09") but length hours are not
        // (such as "9"). These strings go to setSelected in whatever form the caller supplied.
        leftHour.setSelected(startHourSelect);
        leftMinutes.setSelected(startMinutesSelect);
        rightHour.setSelected(lengthHourSelect);
        rightMinutes.setSelected(lengthMinutesSelect);
    }

    @Override
    protected View getContentView() {
        // Views are stored in fields here because the constructor and setDateTextView use them
        // later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_teacher_event_time_dialog, null);

        cancleTextView = (TextView) view.findViewById(R.id.dialog_select_order_room_time_cancle_tv);
        dateTextView = (TextView) view.findViewById(R.id.dialog_select_order_room_time_date_tv);
        enterTextView = (TextView) view.findViewById(R.id.dialog_select_order_room_time_enter_tv);

        leftHour = (PickerView) view.findViewById(R.id.left_time_hour);
        leftMinutes = (MinutesPickerView) view.findViewById(R.id.left_time_minute);
        rightHour = (HourPickerView) view.findViewById(R.id.right_time_hour);
        rightMinutes = (MinutesPickerView) view.findViewById(R.id.right_time_minute);

        List<String> commonList = new ArrayList<>();
        List<String> minuteListZore = new ArrayList<>();

        // Hours 0–23 become "00" to "23": values under 10 get a leading zero, so 7 gives "07".
        for (int i = 0; i < 24; i++) {
            commonList.add((i < 10 ? "0" : "") + i);

        }
        // Minutes 0–59 get the same padding, so 5 gives "05". This list feeds the start-minute
        // picker.
        for (int i = 0; i < 60; i++) {
            minuteListZore.add((i < 10 ? "0" : "") + i);
        }
        leftHour.setData(commonList);
        leftMinutes.setData(minuteListZore);

        List<String> rightHourList = new ArrayList<>();
        List<String> minuteListZoreRight = new ArrayList<>();

        // 时长的小时不补零
        for (int i = 0; i < 24; i++) {
            rightHourList.add("" + i);
        }
        // The minute strings are copied into a second list, so each minute picker is given its own
        // list object.
        for (String s : minuteListZore) {
            minuteListZoreRight.add(s);
        }

        rightHour.setData(rightHourList);
        rightMinutes.setData(minuteListZoreRight);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so the listener gets the latest values
                // written by the select callbacks below.
                mOnEditTeacherEventTimeDialogListener.enter(startHourSelect, startMinutesSelect,  lengthHourSelect, lengthMinutesSelect);
            }
        });

        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEditTeacherEventTimeDialogListener.cancle();
            }
        });

        // Each callback overwrites only its own field. Nothing here checks the four values against
        // each other, so start 23:30 with length 1:00 is passed on as is.
        leftHour.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                startHourSelect = text;
            }
        });
        leftMinutes.setOnSelectListener(new MinutesPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                startMinutesSelect = text;
            }
        });

        rightHour.setOnSelectListener(new HourPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                lengthHourSelect = text;
            }
        });

        rightMinutes.setOnSelectListener(new MinutesPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                lengthMinutesSelect = text;
            }
        });
        return view;
    }

    /**
     * Replaces the header date after construction. It needs the view found in getContentView.
     */
    public void setDateTextView(String text) {
        dateTextView.setText(text);
    }


    public interface onEditTeacherEventTimeDialogListener {
        void enter(String startHour, String startMinute, String lengthHour, String lengthMinute);

        void cancle();
    }

    public void setmOnEditTeacherEventTimeDialogListener(onEditTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener) {
        this.mOnEditTeacherEventTimeDialogListener = mOnEditTeacherEventTimeDialogListener;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
