/*
 * Lists the signed-in user's daily sign-in records for one month, held as the strings mYear and a
 * month number without a leading zero in mMonth. initData sets the current month and loads it.
 * onclick steps one month back, steps one month forward, or opens a year-month picker. Each change
 * updates the header text and reloads the list through getRightListHttpRequest, which asks for the
 * month's first day and, on success, installs a new adapter holding the returned day list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.sign.DailyHistoryNewListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DailySignHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.Calendar;

public class DailyHistoryNewActivity extends BaseActivity {

    LinearLayout topBackLayout;
    
    TextView selectDateTv;
    
    RefreshRecyclerView sign_list_recycler;

    /**
     * Sent as the scheduling type filter. It stays "0" when the intent carries no "schedulingType"
     * extra.
     */
    private String schedulingType = "0";

    private DailyHistoryNewListAdapter dailyHistoryNewListAdapter;
    private String mYear;
    private String mMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_history_new;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        schedulingType = getIntent().getStringExtra("schedulingType");
        if (schedulingType == null) {
            schedulingType = "0";
        }

        // The split relies on the year coming first and the month second, separated by '-'.
        // parseInt drops a leading zero, so a month part of "03" is stored as "3".
        String dateTime = DateUtil.dateToStr(DateUtil.getDate());
        mYear = dateTime.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(dateTime.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        sign_list_recycler.setRefreshMode(0);
        sign_list_recycler.setLayoutManager(new LinearLayoutManager(this));
        getRightListHttpRequest();
    }


    /**
     * Chooses the action by view id; clicks from any other id do nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
        }
    }

    private void showSelectDateDialog() {
        // Passes the current year and month to the picker along with this activity.
        final SelectTotateYearMonthDialog yearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        // With outside touches disabled, the picker closes only through its enter or cancle
        // callbacks.
        yearMonthDialog.setCanceledOnTouchOutside(false);
        yearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                // The picked values are stored as given; setDate later parses them as integers, so
                // they must be numeric strings.
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                yearMonthDialog.dismiss();

                getRightListHttpRequest();
            }

            @Override
            public void cancle() {
                yearMonthDialog.dismiss();
            }
        });
        yearMonthDialog.show();
    }

    /**
     * Moves the selection one month forward when isCanGetNext is true, and back otherwise.
     * Calendar's own month rollover handles the change of year.
     */
    private void setDate(boolean isCanGetNext) {
        Calendar calendar = Calendar.getInstance();

        // Calendar months start at 0, hence the minus one. Setting the day to 1 replaces today's
        // day, so stepping from a 31st cannot spill into the month after the target.
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);

        int currMonth = calendar.get(calendar.MONTH);
        if (isCanGetNext) {
            // Month index 12 is out of range, and the lenient Calendar rolls it over. For example
            // mMonth "12" is index 11, plus one gives 12, which becomes index 0 of the next year,
            // so mYear rises by one and mMonth becomes "1". Going back from "1" gives index -1,
            // which becomes December of the previous year.
            calendar.set(calendar.MONTH, currMonth + 1);
        } else {
            calendar.set(calendar.MONTH, currMonth - 1);
        }

        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Converts the 0-based index back to the 1-based month shown in the header and sent to the
        // server.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);

        selectDateTv.setText(mYear + "年" + mMonth + "月");

        getRightListHttpRequest();
    }

    /**
     * 获取列表请求
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        // The date argument is the first of the selected month with the month unpadded, so month 3
        // is sent as "-3-01".
        DailySignHttpUtils.SearchSchedulingDailySignOfMonth(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                instance.getUserIdentityId(),
                mYear + "-" + mMonth + "-01",
                "",
                "",
                schedulingType,
                new BaseSubscriber<SearchSchedulingDailySignOfMonthResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSchedulingDailySignOfMonthResult searchSchedulingDailySignOfMonthResult, HttpResultCode httpResultCode) {
                        // A fresh adapter replaces the previous one on each success, so rows from
                        // the previously shown month are discarded.
                        dailyHistoryNewListAdapter = new DailyHistoryNewListAdapter(DailyHistoryNewActivity.this);
                        sign_list_recycler.setAdapter(dailyHistoryNewListAdapter);
                        dailyHistoryNewListAdapter.setList(searchSchedulingDailySignOfMonthResult.getDayList());
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the existing adapter and rows are left in place, and only the
                        // list's load-more state is ended.
                        sign_list_recycler.loadMoreComplete();
                    }
                }
        );
    }

    /**
     * Connectivity changes trigger no reload on this screen; both callbacks are empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
