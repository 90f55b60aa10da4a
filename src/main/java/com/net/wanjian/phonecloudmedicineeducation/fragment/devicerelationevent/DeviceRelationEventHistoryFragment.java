/*
 * Shows a paged, pull-to-refresh list of events fetched through
 * DeviceHttpUtils.SearchCanRelationEventList, passing 1 as the fourth argument, and opens
 * RelationEventDetailActivity when a row is tapped. Unlike initView in many screens, it only
 * registers the local broadcast receiver; the empty-view setup, list listeners and first load wait
 * until init is called from outside, and a flag keeps that work to one run. The reload, refresh
 * and load-more handlers set currentPageNum and LoadingState before calling
 * getDeviceRelationEventList, and the success callback reads LoadingState to choose between a new
 * adapter, replacing rows or appending. The static searchType set by getInstance goes out with
 * every request.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent.CanRelationEventHistoryListAdapter;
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

public class DeviceRelationEventHistoryFragment extends BaseFragment {
    /**
     * Same action string as DeviceRelationEventFragment, so one local broadcast with it refreshes
     * the lists of both fragments.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";

    @BindView(R.id.device_relation_event_list)
    RefreshRecyclerView teacheventList;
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
    private CanRelationEventHistoryListAdapter canRelationEventHistoryListAdapter;
    /**
     * Rows currently shown: replaced on first load and refresh, appended to on load-more, and read
     * by index in the item click handler.
     */
    private List<SearchCanRelationEventResult.show> canRelationEventResultListBeans = new ArrayList<>();

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Keeps init to one run per instance, however often it is called.
     */
    private boolean init = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_relation_event_history;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so the receiver is active only while the
        // fragment's view exists.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * The first load is deferred to this public method; until it runs, the list has no empty view,
     * refresh listeners or layout manager set by this class.
     */
    public void init() {
        if(!init){
            init = true;
            initNoData();
            LoadingState = "0";
            getDeviceRelationEventList();
        }
    }

    public void refresh() {
        teacheventList.refresh();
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

        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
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
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Requests page currentPageNum of currentNum rows for searchType; the fourth argument is 1
     * here, where DeviceRelationEventFragment passes 0.
     */
    private void getDeviceRelationEventList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DeviceHttpUtils.SearchCanRelationEventList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), String.valueOf(1),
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
                        if (LoadingState.equals("0") || canRelationEventHistoryListAdapter == null) {
                            canRelationEventResultListBeans = searchCanRelationEventResult.getShowList();
                            canRelationEventHistoryListAdapter = new CanRelationEventHistoryListAdapter(mContext, DeviceRelationEventHistoryFragment.this);
                            canRelationEventHistoryListAdapter.setList(canRelationEventResultListBeans);
                            teacheventList.setAdapter(canRelationEventHistoryListAdapter);
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            canRelationEventResultListBeans = searchCanRelationEventResult.getShowList();
                            teacheventList.refreshComplete();
                            canRelationEventHistoryListAdapter.setList(canRelationEventResultListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Appends to the same list object the adapter already holds, then
                            // passes it to the adapter again so the new rows show.
                            canRelationEventResultListBeans.addAll(searchCanRelationEventResult.getShowList());
                            canRelationEventHistoryListAdapter.setList(canRelationEventResultListBeans);
                        }

                        // More pages are offered only when this page came back full and fewer rows
                        // are held than the total; with total 20 and two full pages of 10, the
                        // held count reaches 20, which is not below 20, so no more is set.
                        if (searchCanRelationEventResult.getShowList().size() >= currentNum && canRelationEventResultListBeans.size() < countNum) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                        // Set again after every success; the handler reads
                        // canRelationEventResultListBeans when tapped, so it indexes the current
                        // list, and get(0) needs each row to have at least one show item.
                        canRelationEventHistoryListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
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
                        // Ends the refresh or load-more indicator; held rows stay unchanged.
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Steps back past the failed page so the next load-more asks for that
                            // same page again.
                            currentPageNum--;
                        }
                        teacheventList.loadMoreComplete();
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
        teacheventList.setEmptyView(noDataLayout);
        if (canRelationEventHistoryListAdapter != null) {
            canRelationEventHistoryListAdapter.setList(canRelationEventResultListBeans);
            canRelationEventHistoryListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the list when the REFRSH_TEACH_LIST action arrives.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };

    /**
     * Creates the fragment and stores type in the static searchType, which every later request of
     * every instance sends.
     */
    public static DeviceRelationEventHistoryFragment getInstance(String type) {
        DeviceRelationEventHistoryFragment deviceRelationEventFragment = new DeviceRelationEventHistoryFragment();
        searchType = type;
        return deviceRelationEventFragment;
    }
}
