/*
 * Shows a paged list of supervision records for one event type and one selected month, loaded from
 * the server through SuperviseHttpUtils. init runs the first load once. Pull-to-refresh,
 * load-more, the reload button, the month dialog, the previous/next month controls and a local
 * broadcast all end in searchSuperviseList, after each has set currentPageNum and LoadingState.
 * The success callback reads LoadingState to decide whether to build a new adapter, replace the
 * rows or append a page, and whether more pages remain. Tapping a row opens one of two screens
 * depending on the row's score state.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.supervise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.SuperviseSubmitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.ViewSuperviseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.supervise.SuperviseHistoryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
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

public class SuperviseHistoryFragment extends BaseFragment {
    /**
     * Action of the local broadcast that makes this fragment refresh its list; the receiver for it
     * is registered in initView.
     */
    public static final String REFRSH_SUPERVISE_HISTORY_LIST = "refrshsupervisehistoryfragment";
    RefreshRecyclerView supervise_list;
    NoDataEmptyView noDataLayout;
    TextView selectDateTv;


    private SuperviseHistoryAdapter superviseAdapter;
    private List<SearchSuperviseListResult.Supervise> superviseList = new ArrayList<>();
    /**
     * Read only inside the request callbacks, where it picks how the returned page is merged into
     * superviseList.
     */
    private String LoadingState = "0";//0默认1刷新2加载更多
    /**
     * Page size sent with each request; a page shorter than this marks the end of paging.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent to the server: reset to 0 on every full reload, raised by
     * load-more and lowered again if that request fails.
     */
    private int currentPageNum = 0;
    /**
     * Total record count from the latest response, compared with the loaded row count to decide
     * whether paging can continue.
     */
    private int countNum;
    private String eventType;
    /**
     * Guards init so the first load runs only once per instance.
     */
    private boolean isInit = false;
    /**
     * mYear and mMonth hold the selected month as strings, with mMonth kept at two digits so the
     * request date ends in a form such as "-03-01".
     */
    private String mYear;
    private String mMonth;
    private LocalBroadcastManager localBroadcastManager;


    //实现懒加载
    public void init() {
        if (!isInit) {
            isInit = true;
            createNoData();
            //访问网络
            LoadingState = "0";
            searchSuperviseList();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        if (superviseList != null) {
            superviseList.clear();
        }
        noDataLayout.setNoNetWork();
        supervise_list.setEmptyView(noDataLayout);


        if (superviseAdapter != null) {
            superviseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * eventType is set directly on the new instance and is then passed to every request and to the
     * adapter.
     */
    public static SuperviseHistoryFragment getInstance(String eventType) {
        SuperviseHistoryFragment sf = new SuperviseHistoryFragment();
        sf.eventType = eventType;
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise;
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_SUPERVISE_HISTORY_LIST);
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the fragment's view.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        String dateStr = DateUtil.dateToStr(DateUtil.getDate());
        // The formatted date is split on '-'; the first part is taken as the year and the second
        // as the month, and parsing then re-padding turns "3" or "03" into "03".
        String[] split = dateStr.split("-");
        mYear = split[0];
        mMonth = String.valueOf(Integer.parseInt(split[1]));
        if(mMonth.length() == 1){
            mMonth = "0"+mMonth;
        }
        selectDateTv.setText(mYear+"年"+mMonth+"月");

    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initData() {

    }

    /**
     * 没有数据的时候的情况
     */
    private void createNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);

        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload restarts at page 0 in mode "0", so onSuccess rebuilds the adapter.
                currentPageNum = 0;
                LoadingState = "0";
                searchSuperviseList();
            }
        });

        supervise_list.setEmptyView(noDataLayout);
        supervise_list.setRefreshMode(3);
        supervise_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0; mode "1" makes onSuccess replace the rows instead of
                // appending.
                currentPageNum = 0;
                LoadingState = "1";
                searchSuperviseList();
            }

            @Override
            public void onLoadMore() {
                // Requests the next page; mode "2" appends it, and onFailed rolls the index back
                // if the request fails.
                currentPageNum += 1;
                LoadingState = "2";
                searchSuperviseList();
            }
        });
        supervise_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void searchSuperviseList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        // Requests are always for the first day of the selected month.
        String x = mYear+"-"+mMonth+"-01";
        SuperviseHttpUtils.SearchSuperviseList(hospitalId, deviceId, token, userIdentityId,x, "1", String.valueOf(currentPageNum), String.valueOf(currentNum),
                eventType, new BaseSubscriber<SearchSuperviseListResult>(mContext, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(SearchSuperviseListResult searchSuperviseListResult, HttpResultCode httpResultCode) {
                        // TotalCount arrives URL-encoded and must decode to a plain integer for
                        // parseInt.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchSuperviseListResult.getTotalCount()));
                        // A missing adapter forces the rebuild path even for refresh or load-more,
                        // so the first successful response always creates the adapter.
                        if (LoadingState.equals("0") || superviseAdapter == null) {
                            superviseList = searchSuperviseListResult.getSuperviseList();
                            superviseAdapter = new SuperviseHistoryAdapter(mContext, SuperviseHistoryFragment.this, eventType);
                            superviseAdapter.setList(superviseList);
                            supervise_list.setAdapter(superviseAdapter);
                            supervise_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            superviseList = searchSuperviseListResult.getSuperviseList();
                            supervise_list.refreshComplete();
                            superviseAdapter.setList(superviseList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends into the current list and hands the same list back
                            // to the adapter.
                            superviseList.addAll(searchSuperviseListResult.getSuperviseList());
                            superviseAdapter.setList(superviseList);
                        }
                        // More pages remain only when this page was full and fewer rows are loaded
                        // than the total; e.g. with a total of 25 and page size 10, the third page
                        // returns 5 rows, so setNoMore(true) stops further loading.
                        if (searchSuperviseListResult.getSuperviseList().size() >= currentNum && superviseList.size() < countNum) {
                            supervise_list.loadMoreComplete();
                        } else {
                            supervise_list.setNoMore(true);
                            supervise_list.loadMoreComplete();
                        }
                        supervise_list.loadMoreComplete();
                        // The listener is set after every response and reads superviseList at
                        // click time, so it always sees the latest merged rows.
                        superviseAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Score state "1" opens ViewSuperviseActivity, any other state
                                // opens SuperviseSubmitActivity; both receive the row as a
                                // Serializable under "supervise" plus its event type.
                                if (superviseList.get(position).getScoreState().equals("1")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("supervise", (Serializable) superviseList.get(position));
                                    bundle.putString("EventType", superviseList.get(position).getEventType());

                                    openActivity(ViewSuperviseActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("supervise", (Serializable) superviseList.get(position));
                                    bundle.putString("EventType", superviseList.get(position).getEventType());

                                    openActivity(SuperviseSubmitActivity.class, bundle);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the loaded rows are kept; a failed load-more lowers the page
                        // index so the next attempt asks for the same page again.
                        if (LoadingState.equals("1")) {
                            supervise_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        supervise_list.loadMoreComplete();
                    }
                });

    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Starts the list widget's own refresh when the refresh broadcast arrives.
            if (REFRSH_SUPERVISE_HISTORY_LIST.equals(intent.getAction())) {
                supervise_list.refresh();
            }
        }
    };

    public void onclick(View v){
        // Reached through the view binding's click listeners; the previous/next controls step the
        // selected month, not a day.
        switch (v.getId()){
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

    /**
     * 选择日期
     */
    private void showSelectDateDialog() {
        // The dialog opens on the currently selected year and month.
        final SelectTotateYearMonthDialog yearMonthDialog = new SelectTotateYearMonthDialog(mContext, mYear, mMonth);
        yearMonthDialog.setCanceledOnTouchOutside(false);
        yearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {

            @Override
            public void enter(String SelectYear, String SelectMonth) {
                mYear = SelectYear;
                mMonth = SelectMonth;
                // Pads the chosen month to two digits before it is shown and used in the request
                // date.
                if (mMonth.length() == 1) {
                    mMonth = "0" + mMonth;
                }
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                yearMonthDialog.dismiss();
                // A new month starts from page 0 in mode "0", rebuilding the list.
                currentPageNum = 0;
                LoadingState = "0";
                searchSuperviseList();
            }

            @Override
            public void cancle() {
                yearMonthDialog.dismiss();
            }
        });
        yearMonthDialog.show();
    }

    private void setDate(boolean isNext) {
        Calendar calendar = Calendar.getInstance();
        int year = Integer.parseInt(mYear);
        // Calendar months are zero-based, hence the minus one; the day is set to 1 so stepping the
        // month never overflows the day.
        int month = Integer.parseInt(mMonth) - 1;
        calendar.set(year, month, 1);

        int mCurrentMonthTotalNumber = calendar.get(Calendar.MONTH);
        // Calendar rolls an out-of-range month into the year: from December, 11 + 1 gives January
        // of the next year and mMonth becomes "01"; from January, 0 - 1 gives December of the
        // previous year.
        if (isNext) {
            calendar.set(Calendar.MONTH, mCurrentMonthTotalNumber + 1);
        } else {
            calendar.set(Calendar.MONTH, mCurrentMonthTotalNumber - 1);
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        if (mMonth.length() == 1) {
            mMonth = "0" + mMonth;
        }

        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // Like a dialog selection, a stepped month reloads from page 0 in mode "0".
        currentPageNum = 0;
        LoadingState = "0";
        searchSuperviseList();
    }

}
