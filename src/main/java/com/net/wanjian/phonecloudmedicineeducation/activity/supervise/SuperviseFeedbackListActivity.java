/*
 * Shows one month's supervision feedback as a paged list and lets the user move between months.
 * initData takes the current month, wires the list's reload, refresh and load-more callbacks in
 * createNoData, and makes the first request. The reload button, pull-to-refresh, load-more, the
 * month picker and the previous/next arrows each set currentPageNum and LoadingState before
 * calling searchSuperviseFeedbackList. The success callback reads LoadingState to decide whether
 * to rebuild the adapter, replace the rows or append to them. It then compares the page size and
 * total count to switch load-more off. A local broadcast with REFRSH_SUPERVISE_FEEDBACK_LIST asks
 * the list widget to refresh.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.supervise.SuperviseFeedbackAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseFeedbackListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description:督导反馈列表
 */
public class SuperviseFeedbackListActivity extends BaseActivity {
    /**
     * These view fields are set by SuperviseFeedbackListActivity_ViewBinding when ButterKnife.bind
     * runs, and are cleared by its unbind.
     */
    NoDataEmptyView noDataLayout;
    TextView selectDateTv;
    LinearLayout topBackLayout;
    RefreshRecyclerView supervise_feedback_list;
    /**
     * The selected year and month are decimal strings without zero padding, e.g. "3" for March;
     * setDate parses both back to int, and the request joins them into a date.
     */
    private String mYear;
    private String mMonth;
    /**
     * Marks which kind of request is in flight: "0" is a first load or month change (rebuild the
     * adapter), "1" is pull-to-refresh (replace the rows), "2" is load more (append). It is read
     * when the response arrives, so it must be set before each call.
     */
    private String LoadingState = "0";
    private SuperviseFeedbackAdapter superviseFeedbackAdapter;
    private int currentNum = 10;//单页显示条数
    /**
     * Zero-based page index sent to the server; load-more increments it, and onFailed rolls it
     * back if that request fails.
     */
    private int currentPageNum = 0;
    /**
     * Parsed from each response and compared with superviseList.size() to decide when no pages
     * remain.
     */
    private int countNum;//当月反馈总条数
    /**
     * Rows currently shown; states 0 and 1 replace this with the response's list, and state 2
     * grows it with addAll.
     */
    private List<SearchSuperviseFeedbackListResult.Supervise> superviseList = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action another screen can broadcast locally to make this list refresh while it exists.
     */
    public static final String REFRSH_SUPERVISE_FEEDBACK_LIST = "refrshsupervisefeedbacklist";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_feedback_list;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData, and relies on initData having set
        // localBroadcastManager.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_SUPERVISE_FEEDBACK_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Year and month come from the current date string split on '-'. parseInt drops any
        // leading zero, so a month part "03" becomes "3", the same unpadded form setDate produces.
        String sysDateStr = DateUtil.dateToStr(DateUtil.getDate());
        mYear = sysDateStr.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(sysDateStr.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // Sets up the empty view, the listeners and the layout manager before the first request,
        // so the response finds the list ready for setAdapter.
        createNoData();
        LoadingState = "0";
        searchSuperviseFeedbackList();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is registered, but the action is still checked before refreshing.
            if (REFRSH_SUPERVISE_FEEDBACK_LIST.equals(action)) {//刷新数据
                supervise_feedback_list.refresh();
            }
        }
    };

    private void createNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // A reload from the empty view starts over at page 0 with a full adapter rebuild.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                searchSuperviseFeedbackList();
            }
        });
        supervise_feedback_list.setEmptyView(noDataLayout);
        supervise_feedback_list.setRefreshMode(3);
        supervise_feedback_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the adapter and replaces its rows with page 0.
                currentPageNum = 0;
                LoadingState = "1";
                searchSuperviseFeedbackList();
            }

            @Override
            public void onLoadMore() {
                // Advance first so the request asks for the next page; onFailed steps it back if
                // the call fails.
                currentPageNum++;
                LoadingState = "2";
                searchSuperviseFeedbackList();
            }
        });
        supervise_feedback_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * description：获取督导反馈接口
     */
    private void searchSuperviseFeedbackList() {
        // Sends the identity values from SharedXmlUtil, the first day of the chosen month (month
        // "3" gives year-"3"-"01" joined with '-'), the page index and the page size of 10.
        SharedXmlUtil pre = SharedXmlUtil.getInstance();
        SuperviseHttpUtils.SearchSuperviseFeedbackList(pre.getHospitalId(), pre.getDeviceId(), pre.getToken(), pre.getUserIdentityId(), mYear + "-" + mMonth + "-01", String.valueOf(currentPageNum),
                String.valueOf(currentNum), new BaseSubscriber<SearchSuperviseFeedbackListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSuperviseFeedbackListResult result, HttpResultCode httpResultCode) {
                        // The total count is decoded and then parsed; a value that is not numeric
                        // throws NumberFormatException here.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        // A null adapter forces a rebuild whatever the state, so a refresh or
                        // load-more that arrives before any successful load still creates the
                        // adapter. The inner check then ends a pending refresh indicator.
                        if (LoadingState.equals("0") || superviseFeedbackAdapter == null) {
                            superviseList = result.getSuperviseList();
                            superviseFeedbackAdapter = new SuperviseFeedbackAdapter(SuperviseFeedbackListActivity.this);
                            superviseFeedbackAdapter.setList(superviseList);
                            supervise_feedback_list.setAdapter(superviseFeedbackAdapter);
                            if (LoadingState.equals("1")) {
                                supervise_feedback_list.refreshComplete();
                            }
                        } else if (LoadingState.equals("1")) {
                            // Takes the response's own list as superviseList; a later load-more
                            // appends to this same list.
                            superviseList = result.getSuperviseList();
                            supervise_feedback_list.refreshComplete();
                            superviseFeedbackAdapter.setList(superviseList);
                        } else if (LoadingState.equals("2")) {
                            // Appends the new page to the current rows and gives the whole list to
                            // the adapter again.
                            superviseList.addAll(result.getSuperviseList());
                            superviseFeedbackAdapter.setList(superviseList);
                        }
                        // With 10 per page and a total of 25, pages 0 and 1 return 10 rows each,
                        // bringing the list to 10 and then 20, which is below 25, so load-more
                        // stays on. Page 2 returns 5 (< 10) and sets no-more. A full page that
                        // brings the list up to the total, e.g. 20 of 20, also sets no-more.
                        if (result.getSuperviseList().size() >= currentNum) {
                            if (superviseList.size() < countNum) {
                                supervise_feedback_list.loadMoreComplete();
                            } else {
                                supervise_feedback_list.setNoMore(true);
                                supervise_feedback_list.loadMoreComplete();
                            }
                        } else {
                            supervise_feedback_list.setNoMore(true);
                            supervise_feedback_list.loadMoreComplete();
                        }
                        supervise_feedback_list.loadMoreComplete();
                        // The click listener is attached again after each response. It reads
                        // superviseList at click time, so each position maps to the current rows.
                        superviseFeedbackAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Only rows whose ScoreState is "1" open the detail screen, which
                                // receives the row as a Serializable extra; taps on other rows do
                                // nothing.
                                if (superviseList.get(position).getScoreState() != null && superviseList.get(position).getScoreState().equals("1")) {//已打分 才可以点击
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("supervise", (Serializable) superviseList.get(position));
                                    openActivity(ViewSuperviseFeedbackActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // A failed load-more undoes the page increment, so the next attempt asks
                        // for the same page. A failed refresh only ends the refresh indicator, and
                        // the rows already shown stay as they were.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        } else if (LoadingState.equals("1")) {
                            supervise_feedback_list.refreshComplete();
                        }
                        supervise_feedback_list.loadMoreComplete();
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Click target for the three layouts wired in SuperviseFeedbackListActivity_ViewBinding: the
     * date label opens the picker, and the two arrows step one month back or forward.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
            default:
                break;
        }
    }

    /**
     * 选择日期
     */
    private void showSelectDateDialog() {
        // The dialog starts at the current selection. Confirming replaces year and month and
        // reloads from page 0; cancelling changes nothing.
        final SelectTotateYearMonthDialog selectDateDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        selectDateDialog.setCanceledOnTouchOutside(false);
        selectDateDialog
                .setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
                    @Override
                    public void enter(String year, String month) {
                        mYear = year;
                        mMonth = month;
                        selectDateTv.setText(mYear + "年" + mMonth + "月");
                        selectDateDialog.dismiss();
                        currentPageNum = 0;
                        LoadingState = "0";
                        searchSuperviseFeedbackList();
                    }

                    @Override
                    public void cancle() {
                        selectDateDialog.dismiss();
                    }
                });
        selectDateDialog.show();
    }

    /**
     * 上一月或下一月
     *
     * @param typeNext true 为下一月
     */
    private void setDate(boolean typeNext) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence -1 here and +1 when reading the month back. The
        // day is fixed at 1 so that changing the month never lands on a day the month lacks.
        // Calendar carries the overflow into the year: going back from month 1 gives month 12 of
        // the previous year.
        c.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int selectMonth = c.get(Calendar.MONTH);
        if (typeNext) { // 下一月
            c.set(Calendar.MONTH, selectMonth + 1);
        } else {
            c.set(Calendar.MONTH, selectMonth - 1);// 上一月
        }
        mYear = String.valueOf(c.get(Calendar.YEAR));
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // Any change of month resets paging and rebuilds the adapter.
        currentPageNum = 0;
        LoadingState = "0";
        searchSuperviseFeedbackList();
    }
}
