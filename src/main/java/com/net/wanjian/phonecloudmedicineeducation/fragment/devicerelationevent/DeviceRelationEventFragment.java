/*
 * Shows a paged, pull-to-refresh list of events fetched through
 * DeviceHttpUtils.SearchCanRelationEventList, using the hospital id, device id and token from
 * SharedXmlUtil, and opens RelationEventDetailActivity when a row is tapped. initView registers a
 * local broadcast receiver, wires the empty view and list listeners, and starts the first load
 * right away. The reload, refresh and load-more listeners set currentPageNum and LoadingState
 * before each call to getDeviceRelationEventList. The success callback reads LoadingState to
 * choose between building a new adapter, replacing the rows or appending them, so the state must
 * be set before the request starts. The static searchType set by getInstance goes out with every
 * request and on to the detail screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.devicerelationevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.CanRelationEventListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.RelationEventDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchCanRelationEventResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DeviceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DeviceRelationEventFragment extends BaseFragment {
    /**
     * Action that triggers a list refresh; DeviceRelationEventHistoryFragment declares the same
     * string, so one local broadcast with it reaches the receivers of both fragments.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";

    @BindView(R.id.device_relation_event_list)
    RefreshRecyclerView deviceRelationEventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Kind of load in flight: "0" for first load or reload, "1" for pull-to-refresh, "2" for
     * load-more; onSuccess and onFailed branch on it.
     */
    private String LoadingState = "0";
    /**
     * Static, so it is shared by every instance; each getInstance call overwrites the value that
     * all existing instances send.
     */
    private static String searchType;

    /**
     * Page size sent with each request, and the threshold for deciding whether another page may
     * exist.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index: reset to 0 on reload and refresh, raised by one on load-more, and
     * lowered again if that load fails.
     */
    private int currentPageNum = 0;
    /**
     * Total row count reported by the server, decoded and parsed on each success.
     */
    private int countNum;
    private CanRelationEventListAdapter canRelationEventListAdapter;
    /**
     * Rows currently shown: replaced on first load and refresh, appended to on load-more, and read
     * by index in the item click handler.
     */
    private List<SearchCanRelationEventResult.show> canRelationEventResultListBeans = new ArrayList<>();

    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_relation_event_nostart;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        // Registered here and unregistered in onDestroy, so refresh broadcasts are heard for the
        // whole life of the fragment.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        initNoData();
        LoadingState = "0";
        getDeviceRelationEventList();
    }

    public void refresh() {
        deviceRelationEventList.refresh();
    }


    /**
     * Wires the empty view's reload button and the list's refresh and load-more listeners; each
     * handler resets or advances the paging state before it fetches.
     */
    private void initNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getDeviceRelationEventList();
            }

        });

        deviceRelationEventList.setEmptyView(noDataLayout);
        deviceRelationEventList.setRefreshMode(3);
        deviceRelationEventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                currentPageNum = 0;
                LoadingState = "1";
                getDeviceRelationEventList();
            }

            @Override
            public void onLoadMore() {
                //上拉加载
                currentPageNum++;
                LoadingState = "2";
                getDeviceRelationEventList();
            }
        });
        deviceRelationEventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Requests page currentPageNum of currentNum rows for searchType; the fourth argument is 0
     * here, where the history fragment passes 1.
     */
    private void getDeviceRelationEventList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DeviceHttpUtils.SearchCanRelationEventList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), String.valueOf(0),
                String.valueOf(currentPageNum),
                String.valueOf(currentNum),
                searchType,
                new BaseSubscriber<SearchCanRelationEventResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchCanRelationEventResult searchCanRelationEventResult, HttpResultCode httpResultCode) {
                        // Integer.parseInt throws NumberFormatException if the decoded total is
                        // not a plain integer.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchCanRelationEventResult.getTotalCount()));
                        // The null check makes a refresh or load-more that succeeds before any
                        // first load build the adapter as if it were a first load.
                        if (LoadingState.equals("0") || canRelationEventListAdapter == null) {
                            canRelationEventResultListBeans = searchCanRelationEventResult.getShowList();
                            canRelationEventListAdapter = new CanRelationEventListAdapter(mContext, DeviceRelationEventFragment.this);
                            canRelationEventListAdapter.setList(canRelationEventResultListBeans);
                            deviceRelationEventList.setAdapter(canRelationEventListAdapter);
                            deviceRelationEventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            canRelationEventResultListBeans = searchCanRelationEventResult.getShowList();
                            deviceRelationEventList.refreshComplete();
                            canRelationEventListAdapter.setList(canRelationEventResultListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Appends to the same list object the adapter already holds, then
                            // passes it to the adapter again so the new rows show.
                            canRelationEventResultListBeans.addAll(searchCanRelationEventResult.getShowList());
                            canRelationEventListAdapter.setList(canRelationEventResultListBeans);
                        }

                        // More pages are offered only when this page came back full and fewer rows
                        // are held than the total; with total 25, pages of 10, 10 and 5 give held
                        // counts 10 and 20 (more) and then 5 < 10 (no more).
                        if (searchCanRelationEventResult.getShowList().size() >= currentNum && canRelationEventResultListBeans.size() < countNum) {
                            deviceRelationEventList.loadMoreComplete();
                        } else {
                            deviceRelationEventList.setNoMore(true);
                            deviceRelationEventList.loadMoreComplete();
                        }
                        deviceRelationEventList.loadMoreComplete();
                        // Set again after every success; the handler reads
                        // canRelationEventResultListBeans when tapped, so it indexes the current
                        // list, and get(0) needs each row to have at least one show item.
                        canRelationEventListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(canRelationEventResultListBeans.get(position).getSkipParam().getBaseEventID()));
                                bundle.putString("BaseEventSectionID", URLDecoderUtil.getDecoder(canRelationEventResultListBeans.get(position).getSkipParam().getBaseEventSectionID()));
                                bundle.putString("BaseEventTimeID", URLDecoderUtil.getDecoder(canRelationEventResultListBeans.get(position).getSkipParam().getBaseEventTimeID()));
                                bundle.putString("title", URLDecoderUtil.getDecoder(canRelationEventResultListBeans.get(position).getShowItemList().get(0).getTitle()));
                                bundle.putString("content", URLDecoderUtil.getDecoder(canRelationEventResultListBeans.get(position).getShowItemList().get(0).getContent()));
                                bundle.putString("searchType", searchType);
                                openActivity(RelationEventDetailActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Ends the refresh or load-more indicator; held rows stay as they were.
                        if (LoadingState.equals("1")) {
                            deviceRelationEventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Steps back past the failed page so the next load-more asks for that
                            // same page again.
                            currentPageNum--;
                        }
                        deviceRelationEventList.loadMoreComplete();
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Drops the held rows and switches the empty view to its no-network state; an existing
        // adapter is given the empty list and redrawn.
        canRelationEventResultListBeans = new ArrayList<>();
        noDataLayout.setNoNetWork();
        deviceRelationEventList.setEmptyView(noDataLayout);
        if (canRelationEventListAdapter != null) {
            canRelationEventListAdapter.setList(canRelationEventResultListBeans);
            canRelationEventListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the list when the REFRSH_TEACH_LIST action arrives.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                deviceRelationEventList.refresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in initView.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Creates the fragment and stores type in the static searchType, which every later request of
     * every instance sends.
     */
    public static DeviceRelationEventFragment getInstance(String type) {
        DeviceRelationEventFragment deviceRelationEventFragment = new DeviceRelationEventFragment();
        searchType = type;
        return deviceRelationEventFragment;
    }
}
