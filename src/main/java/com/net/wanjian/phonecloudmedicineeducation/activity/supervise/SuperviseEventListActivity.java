/*
 * Shows a paged, keyword-filtered list of supervision events for one selected month, loaded from
 * the server. initData sets the month from today's date, wires the back button, search button,
 * empty-view reload, pull-to-refresh and load-more callbacks, and a local broadcast receiver, then
 * fires the first request. Every trigger first sets the shared currentPageNum and LoadingState
 * fields and then calls searchSuperviseEventList. The response callback reads those fields to
 * decide whether to rebuild the adapter, replace the list or append to it. Changing the month
 * through the picker dialog or the previous/next buttons restarts from page 0 with a full rebuild.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.supervise.SuperviseEventAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseActivityListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @类名 SuperviseEventListActivity
 * @描述  质控事件列表页面
 */
public class SuperviseEventListActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.supervise_event_list)
    RefreshRecyclerView supervise_event_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    @BindView(R.id.select_date_tv)
    TextView selectDateTv;//年月
    @BindView(R.id.input_select_edit)
    EditText inputSelectEditText;
    @BindView(R.id.input_select_img)
    LinearLayout input_select_img;

    /**
     * Load mode: "0" builds a new adapter, "1" is a refresh that replaces the list, "2" appends
     * the next page. The callback reads it when the response arrives, so a later trigger that
     * changes it first also changes how an earlier pending response is handled.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with every request. The response handler also compares it against the number
     * of returned rows to judge whether a further page exists.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent with the request. Every trigger except load-more resets it to 0.
     */
    private int currentPageNum = 0;
    /**
     * Overwritten from each successful response's total count.
     */
    private int countNum;//要展示的列表总数量
    /**
     * Month is held without a leading zero, so the request date takes a form such as year +
     * "-3-01".
     */
    private String mYear, mMonth;
    private LocalBroadcastManager localBroadcastManager;
    private SuperviseEventAdapter adapter;

    /**
     * After a "0" or "1" load this refers to the response's own list, so a later "2" load appends
     * into that same object.
     */
    private List<SearchSuperviseActivityListResult.BaseEvent> superviseList = new ArrayList<SearchSuperviseActivityListResult.BaseEvent>();

    /**
     * Sending a local broadcast with this action from anywhere in the app makes this list refresh.
     */
    public static final String REFRSH_SUPERVISE_EVENT_LIST = "refrshsuperviseeventlist";

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_SUPERVISE_EVENT_LIST.equals(intent.getAction())) {
                supervise_event_list.refresh();
            }
        }
    };

    @Override
    protected void initData() {

        // Registered here and paired with the unregister in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_SUPERVISE_EVENT_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);


        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuperviseEventListActivity.this.finish();
            }
        });

        // Uses state "1", which reuses the adapter built by an earlier load, if any.
        input_select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPageNum = 0;
                LoadingState = "1";
                searchSuperviseEventList();
            }
        });

        // Relies on dateToStr putting the year first and the month second, separated by "-".
        String todayAll = DateUtil.dateToStr(DateUtil.getDate());
        mYear = todayAll.split("-")[0];
        // Parsing to int and back strips a leading zero, e.g. "05" becomes "5", matching the
        // format setDate and the dialog produce.
        mMonth = String.valueOf(Integer.parseInt(todayAll.split("-")[1]));

        selectDateTv.setText(mYear + "年" + mMonth + "月");

        // Must run before the first search so the empty view, refresh listener and layout manager
        // are in place when the result arrives.
        createNoData();
        LoadingState = "0";
        searchSuperviseEventList();
    }

    private void createNoData() {

        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // Reload from the empty view does a full rebuild ("0") from page 0.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                searchSuperviseEventList();
            }
        });

        supervise_event_list.setEmptyView(noDataLayout);
        supervise_event_list.setRefreshMode(3);
        supervise_event_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchSuperviseEventList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. onFailed steps it back so the next
                // load-more asks for the same page again.
                currentPageNum++;
                LoadingState = "2";
                searchSuperviseEventList();
            }
        });
        supervise_event_list.setLayoutManager(new LinearLayoutManager(this));
    }


    private void searchSuperviseEventList() {
        // The keyword is read fresh on each call, so refresh and load-more keep whatever text is
        // currently in the box.
        String searchWrd = inputSelectEditText.getText().toString().trim();
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        // Session values come from SharedXmlUtil. The month is sent as its first day, together
        // with the keyword, page index and page size as strings.
        SuperviseHttpUtils.SearchSuperviseActivityList(mSharedXmlUtil.getHospitalId(),mSharedXmlUtil.getDeviceId(),mSharedXmlUtil.getToken(), mYear + "-" + mMonth + "-01",
                searchWrd, String.valueOf(currentPageNum), String.valueOf(currentNum), new BaseSubscriber<SearchSuperviseActivityListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSuperviseActivityListResult data, HttpResultCode msg) {
                        countNum = data.getTotalCount();
                        // The null check means a "1" or "2" response with no adapter yet, e.g.
                        // after a failed first load, is treated as a fresh load that replaces
                        // rather than appends. A "1" response still gets refreshComplete so the
                        // refresh indicator stops.
                        if (LoadingState.equals("0") || adapter == null) {
                            superviseList = data.getBaseEventList();
                            adapter = new SuperviseEventAdapter(SuperviseEventListActivity.this);
                            adapter.setList(superviseList);
                            supervise_event_list.setAdapter(adapter);
                            if (LoadingState.equals("1")) {
                                supervise_event_list.refreshComplete();
                            }
                        } else if (LoadingState.equals("1")) {
                            superviseList = data.getBaseEventList();
                            supervise_event_list.refreshComplete();
                            adapter.setList(superviseList);
                        } else if (LoadingState.equals("2")) {
                            superviseList.addAll(data.getBaseEventList());
                            adapter.setList(superviseList);
                        }
                        // Another page is assumed only if this response filled a whole page and
                        // fewer rows than the total are loaded. For example, with size 10 and
                        // total 25, pages 0 and 1 give 10 rows and 20 < 25; page 2 gives 5 rows,
                        // so no-more is set.
                        if (data.getBaseEventList().size() >= currentNum && superviseList.size() < countNum) {
                            supervise_event_list.loadMoreComplete();
                        } else {
                            supervise_event_list.setNoMore(true);
                            supervise_event_list.loadMoreComplete();
                        }
                        supervise_event_list.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode msg) {
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        } else if (LoadingState.equals("1")) {
                            supervise_event_list.refreshComplete();
                        }
                        supervise_event_list.loadMoreComplete();
                    }
                });
    }

    /**
     * Invoked by the generated view binding for the three date-control layouts.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            case R.id.select_last_day_layout:
                setDate(false);

                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
        }
    }


    private void showSelectDateDialog() {
        // The dialog opens on the currently shown year and month.
        final SelectTotateYearMonthDialog dialog = new SelectTotateYearMonthDialog(SuperviseEventListActivity.this, mYear, mMonth);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String Tyear, String Tmonth) {
                mYear = Tyear;
                mMonth = Tmonth;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                dialog.dismiss();
                // 切换月份后从第一页重新加载
                currentPageNum = 0;
                LoadingState = "0";
                searchSuperviseEventList();
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Steps the shown month back or forward by one, despite the parameter name, and reloads from
     * page 0.
     */
    private void setDate(boolean isNextDay) {
        Calendar calendar = Calendar.getInstance();
        // The month is converted to Calendar's zero-based form, and the day is pinned to 1 so
        // shifting the month cannot spill over from a long month.
        calendar.set((Integer.parseInt(mYear)), Integer.parseInt(mMonth) - 1, 1);
        int month = calendar.get(Calendar.MONTH);
        if (isNextDay) {
            // Calendar normalizes out-of-range months: "12" forward gives month 12, which rolls to
            // January of the next year, and "1" back gives -1, which becomes December of the
            // previous year.
            calendar.set(Calendar.MONTH, month + 1);
        } else {
            calendar.set(Calendar.MONTH, month - 1);
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Converts back to one-based without a leading zero, e.g. January becomes "1".
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // 切换月份后从第一页重新加载
        currentPageNum = 0;
        LoadingState = "0";
        searchSuperviseEventList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and click handlers through the generated
        // SuperviseEventListActivity_ViewBinding; before this they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_baseevent_list;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData so it stops firing after the activity is
        // gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
