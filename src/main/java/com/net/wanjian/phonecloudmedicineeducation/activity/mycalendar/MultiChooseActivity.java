/*
 * A month calendar grid where tapping a day toggles it in a list of chosen date strings. month
 * always points at day 1 of the shown month. showMonth rebuilds days from it, and both the adapter
 * and the click handler rebuild a date from month plus the tapped day, so grid position, days and
 * month must agree. Taps on days before today are refused, and those days are drawn grey.
 * Confirming sorts the strings by real date before storing them; backing out leaves the manager's
 * list as it was.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.mycalendar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.AddApplyTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks several dates from a month calendar for a resource application. It starts from
 * AddApplyTimeManager's effective date list, and on confirm stores the chosen dates there (as
 * year-month-day without zero padding, the form AddApplyTimeAndRoomActivity compares with) and
 * returns result code 1111.
 */
public class MultiChooseActivity extends BaseActivity {

    /**
     * Sent back on confirm. The back button finishes without calling setResult, so the caller then
     * sees the default cancelled result.
     */
    public static final int RESULT_DATES_CHOSEN = 1111;

    /**
     * Kept at day 1, so DAY_OF_WEEK in showMonth gives the month's first weekday.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Held in format()'s unpadded form. contains() and remove() match by string equality, so
     * entries from the manager must use the same form to show as chosen.
     */
    private final List<String> chosenDates = new ArrayList<>();
    /**
     * One entry per grid cell: 0 for a leading blank, otherwise the day of the month.
     */
    private final List<Integer> days = new ArrayList<>();
    private TextView monthTv;
    private BaseAdapter dayAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_choose;
    }

    @Override
    protected void initData() {
        // Copied rather than kept, so taps change nothing in the manager until confirm.
        List<String> effectiveDateList = AddApplyTimeManager.getInstance().getEffectiveDateList();
        if (effectiveDateList != null) {
            chosenDates.addAll(effectiveDateList);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        monthTv = (TextView) findViewById(R.id.multi_choose_month_tv);
        GridView dayGrid = (GridView) findViewById(R.id.multi_choose_day_grid);
        dayAdapter = new DayAdapter();
        dayGrid.setAdapter(dayAdapter);
        dayGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int day = days.get(position);
                // Blank cells before day 1 ignore taps.
                if (day == 0) {
                    return;
                }
                // Cloned so that setting the day does not move the shown month.
                Calendar date = (Calendar) month.clone();
                date.set(Calendar.DAY_OF_MONTH, day);
                if (isBeforeToday(date)) {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                    return;
                }
                String text = format(date);
                // If remove() returns false the date was not chosen, so the tap adds it. Otherwise
                // the tap has just removed it.
                if (!chosenDates.remove(text)) {
                    chosenDates.add(text);
                }
                dayAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.multi_choose_last_month_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, -1);
                showMonth();
            }
        });
        findViewById(R.id.multi_choose_next_month_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, 1);
                showMonth();
            }
        });
        findViewById(R.id.top_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.multi_choose_enter_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosenDates.isEmpty()) {
                    ToastUtil.showToast("请选择日期");
                    return;
                }
                // Compared as parsed times because text order is wrong: as text, month "10" sorts
                // before month "9".
                Collections.sort(chosenDates, new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        return parse(a).compareTo(parse(b));
                    }
                });
                // A new list is handed over, so later edits here do not reach the manager's copy.
                AddApplyTimeManager.getInstance().setEffectiveDateList(new ArrayList<>(chosenDates));
                setResult(RESULT_DATES_CHOSEN);
                finish();
            }
        });
        showMonth();
    }

    /**
     * Fills the grid for the shown month: blanks (0) up to its first weekday, then its days.
     */
    private void showMonth() {
        monthTv.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        days.clear();
        // Adds one blank per weekday before day 1. A month starting on Wednesday (DAY_OF_WEEK 4)
        // gets three blanks; one starting on Sunday gets none.
        for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            days.add(0);
        }
        // getActualMaximum gives 28 to 31 for the shown month, so a leap-year February gets 29.
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(d);
        }
        dayAdapter.notifyDataSetChanged();
    }

    private static String format(Calendar date) {
        return date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Turns a format() string back into midnight of that day. It throws on text that is not three
     * dash-separated numbers.
     */
    private static Long parse(String text) {
        String[] split = text.split("-");
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        return date.getTimeInMillis();
    }

    private static boolean isBeforeToday(Calendar date) {
        Calendar today = Calendar.getInstance();
        // Both sides go through format and parse so only the day counts; any time today is not
        // before today.
        return parse(format(date)) < parse(format(today));
    }

    private class DayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled TextView when the grid offers one. Gravity, padding and colours
            // are set on every call because a recycled cell may have shown another day.
            TextView textView = convertView == null ? new TextView(MultiChooseActivity.this) : (TextView) convertView;
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 24, 0, 24);
            int day = days.get(position);
            if (day == 0) {
                textView.setText("");
                textView.setBackgroundColor(Color.TRANSPARENT);
                return textView;
            }
            Calendar date = (Calendar) month.clone();
            date.set(Calendar.DAY_OF_MONTH, day);
            boolean chosen = chosenDates.contains(format(date));
            textView.setText(String.valueOf(day));
            textView.setBackgroundColor(chosen ? Color.parseColor("#3A8EE6") : Color.TRANSPARENT);
            // A chosen past day can come only from the manager's initial list, since taps refuse
            // past days, and it still shows as chosen.
            textView.setTextColor(chosen ? Color.WHITE : Color.parseColor(isBeforeToday(date) ? "#bbbbbb" : "#333333"));
            return textView;
        }
    }

    /**
     * Network changes do not affect this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
