/*
 * Lists the evaluated objects for one year-month chosen by the user, starting with the current
 * month. initData builds the month text, wires the back, date, reload and pull-down listeners, and
 * then sends the first request straight away. Every request goes through
 * getTotateEvaluateHttpRequest, which sends the month string with the stored session values and
 * gives the whole result list to the adapter. The refresh field tells the callbacks whether a
 * pull-down started the request, and so whether its indicator has to be ended.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.SearchEvaluatedByInputValueAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchEvaluatedByInputValueResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.Calendar;

import butterknife.BindView;

public class SearchTotateEvaluateActivity extends BaseActivity {

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.evaluate_home_pop_layout)
    LinearLayout evaluateHomePopLayout;
    @BindView(R.id.my_evaluate_go_tv)
    TextView myEvaluateGoTv;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.search_totate_recycler)
    RefreshRecyclerView searchTotateRecycler;
    @BindView(R.id.search_totate_date_layout)
    LinearLayout searchTotateDateLayout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Last chosen year, month and day; the month is zero-based as Calendar and DatePicker use it.
     * These also preset the picker.
     */
    private int yy;
    private int mm;
    private int dd;
    /**
     * Year-month text that is both shown in the header and sent to the server, in the form year,
     * dash, two-digit month.
     */
    private String date;
    /**
     * 1 after a pull-down and 0 after a date pick. It starts at 0, so the opening request ends no
     * indicator.
     */
    private int refresh;
    private SearchEvaluatedByInputValueAdapter mValueAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_totate_evaluate;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        noDataLayout.setNoData(R.string.no_data_text);
        // The reload button on the empty view repeats the request for the current month text.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                getTotateEvaluateHttpRequest();
            }
        });
        searchTotateRecycler.setEmptyView(noDataLayout);
        Calendar calendar = Calendar.getInstance();
        yy = calendar.get(Calendar.YEAR);
        mm = calendar.get(Calendar.MONTH);
        dd = calendar.get(Calendar.DATE);
        // Calendar months run 0 to 11, so one is added, and months below 10 get a leading zero: mm
        // 2 gives "03".
        String tempMonth = (mm+1)+"";
        if ((mm+1)<10)
            tempMonth = "0"+(mm+1);
        date = yy+"-"+tempMonth;
        myEvaluateGoTv.setText(date);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchTotateDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDate();
            }
        });
        mValueAdapter = new SearchEvaluatedByInputValueAdapter(this);
        searchTotateRecycler.setRefreshMode(1);
        searchTotateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchTotateRecycler.setAdapter(mValueAdapter);
        searchTotateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh=1;
                getTotateEvaluateHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The first load runs with refresh still 0, so neither callback touches the pull-down
        // indicator.
        getTotateEvaluateHttpRequest();
    }

    private void showSelectDate() {

        DatePickerDialog tDialog = new DatePickerDialog(new ContextThemeWrapper(this,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new
                DatePickerDialog.OnDateSetListener()                {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        yy = year;
                        mm = month;
                        dd = dayOfMonth;
                        String tempMonth = (mm+1)+"";
                        if ((mm+1)<10)
                            tempMonth = "0"+(mm+1);
                        date = yy+"-"+tempMonth;
                        myEvaluateGoTv.setText(date);
                        // Set to 0 because this reload does not come from a pull-down, so no
                        // indicator must be ended.
                        refresh = 0;
                        getTotateEvaluateHttpRequest();
                    }
                }, yy, mm, dd) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Hide the day column so only year and month can be picked
                int nDatePickerDayViewId = getContext().getResources().getIdentifier("android:id/day", null, null);
                View dayPickerView =  this.findViewById(nDatePickerDayViewId);
                // If no day view is found by that id, the day column stays visible and a picked
                // day is still ignored.
                if (dayPickerView != null) {
                    dayPickerView.setVisibility(View.GONE);
                }

            }
        };
        tDialog.show();
    }


    private void getTotateEvaluateHttpRequest() {
        // Unlike the keyword search, this request sends the user identity and the month text, with
        // no keyword or paging.
        SharedXmlUtil instans = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchStrategyEvaluatedObjectByRotationDate(
                instans.getDeviceId(),
                instans.getToken(),
                instans.getHospitalId(),
                instans.getUserIdentityId(),
                instans.getUserIdentity(),
                date,
                new BaseSubscriber<SearchEvaluatedByInputValueResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchEvaluatedByInputValueResult result, HttpResultCode code) {
                        // Replaces the whole list with the response, so the rows of the previous
                        // month are dropped.
                        mValueAdapter.setList(result.getStrategyEvaluatedObjectList());
                        switch (refresh){
                            case 0:
                                break;
                            case 1:
                                searchTotateRecycler.refreshComplete();
                                break;
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the list keeps its previous rows; only a pull-down indicator
                        // is ended.
                        switch (refresh){
                            case 0:
                                break;
                            case 1:
                                searchTotateRecycler.refreshComplete();
                                break;
                        }
                    }
                });
    }
}
