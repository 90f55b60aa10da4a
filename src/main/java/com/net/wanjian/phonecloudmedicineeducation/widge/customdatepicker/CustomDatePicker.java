/*
 * Builds a bottom dialog with five ScorePickerView wheels for year, month, day, hour and minute,
 * all kept inside the start and end times given at construction. mSelected holds the current
 * choice. show clamps it into range and fills every wheel. Each wheel pick writes its own field
 * and then rebuilds only the wheels below it, because only their ranges depend on it. Confirm
 * formats mSelected with FORMAT and passes it to the ResultHandler; cancel just closes the dialog.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge.customdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择框：年、月、日、时、分五个滚轮，可选范围为构造时给出的起止时间（格式 yyyy-MM-dd HH:mm）。
 * 点“确定”后以同样格式把选中的时间交给 ResultHandler。
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Index i means the same unit in FIELDS, WHEEL_IDS and mWheels, and refresh relies on larger
     * units coming first.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int[] WHEEL_IDS = {R.id.date_picker_year, R.id.date_picker_month, R.id.date_picker_day,
            R.id.date_picker_hour, R.id.date_picker_minute};

    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    /**
     * The single mutable choice: every wheel reads its position from it and every pick writes into
     * it.
     */
    private final Calendar mSelected = Calendar.getInstance();
    private final Dialog mDialog;
    private final ScorePickerView[] mWheels = new ScorePickerView[FIELDS.length];

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mHandler = resultHandler;
        mStart.setTime(parse(startDate));
        mEnd.setTime(parse(endDate));
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_date_picker, null);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < FIELDS.length; i++) {
            final int level = i;
            mWheels[i] = (ScorePickerView) view.findViewById(WHEEL_IDS[i]);
            mWheels[i].setOnSelectListener(new ScorePickerView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    int value = Integer.parseInt(text);
                    // Calendar months count from 0 while the wheel shows 01 to 12, so the shown
                    // month is lowered by one before it is stored.
                    setField(level, FIELDS[level] == Calendar.MONTH ? value - 1 : value);
                    // Lower wheels are rebuilt because their bounds can change; for example,
                    // picking the start year narrows the month wheel to the start month and later.
                    refresh(level + 1);
                }
            });
        }
        view.findViewById(R.id.date_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.date_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same pattern the constructor parses, so the result can be passed
                // straight back to show.
                mHandler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(mSelected.getTime()));
                mDialog.dismiss();
            }
        });
    }

    /**
     * 是否显示时、分两个滚轮
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        View root = mDialog.getWindow().getDecorView();
        // Indexes 3 and 4 are the hour and minute wheels in FIELDS order. Hiding them does not
        // clear their values in mSelected, so the result still carries an hour and a minute.
        mWheels[3].setVisibility(visibility);
        mWheels[4].setVisibility(visibility);
        root.findViewById(R.id.date_picker_hour_unit).setVisibility(visibility);
        root.findViewById(R.id.date_picker_minute_unit).setVisibility(visibility);
    }

    /**
     * 滚轮是否循环滚动
     */
    public void setIsLoop(boolean loop) {
        for (ScorePickerView wheel : mWheels) {
            wheel.setLoop(loop);
        }
    }

    /**
     * 以给出的时间（超出范围时取最近的边界）打开选择框
     */
    public void show(String time) {
        // Text that does not match FORMAT becomes the current time through parse and is then
        // clamped like any other value.
        mSelected.setTime(parse(time));
        if (mSelected.before(mStart)) {
            mSelected.setTime(mStart.getTime());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTime(mEnd.getTime());
        }
        refresh(0);
        mDialog.show();
    }

    /**
     * 从第 from 个滚轮起重建各滚轮的可选值：上级滚轮都停在起始（结束）边界时，本级从边界值开始（到边界值为止），
     * 选中值超出可选范围时取最近的一端（如 1 月 31 日换到 2 月变为 2 月最后一天）
     */
    private void refresh(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            boolean atStart = true;
            boolean atEnd = true;
            // A level is pinned to a boundary only while every larger unit equals that boundary's
            // value; a single differing unit frees the level to its full calendar range.
            for (int j = 0; j < i; j++) {
                atStart &= mSelected.get(FIELDS[j]) == mStart.get(FIELDS[j]);
                atEnd &= mSelected.get(FIELDS[j]) == mEnd.get(FIELDS[j]);
            }
            // The year wheel always runs from the start year to the end year. Example: with start
            // 2020-03-15 10:00 and selected 2020-03-20, the day wheel starts at 15, and the hour
            // wheel runs from 0 because day 20 differs from 15.
            int min = i == 0 || atStart ? mStart.get(field) : mSelected.getActualMinimum(field);
            int max = i == 0 || atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field);
            // Clamps the stored value into the new range, so the selected index below always falls
            // inside this wheel's list.
            setField(i, Math.max(min, Math.min(max, mSelected.get(field))));
            List<String> items = new ArrayList<>();
            for (int value = min; value <= max; value++) {
                items.add(field == Calendar.YEAR ? String.valueOf(value)
                        : String.format(Locale.CHINA, "%02d", field == Calendar.MONTH ? value + 1 : value));
            }
            mWheels[i].setData(items);
            // Items begin at min, so the index is the offset from it; for example, day 20 with min
            // 15 is index 5.
            mWheels[i].setSelected(mSelected.get(field) - min);
        }
    }

    private void setField(int level, int value) {
        int field = FIELDS[level];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // 先把日设为 1，避免 31 日换到小月时进位到下个月
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(field, value);
            // The month's maximum is read after the new year or month is set. For example,
            // 2020-02-29 moved to year 2021 becomes 2021-02-28.
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            // Day, hour and minute are set directly, with no day reset.
            mSelected.set(field, value);
        }
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
