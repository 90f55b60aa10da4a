/*
 * Shows the evaluation records a teacher has already completed in a refreshable, paged list, and
 * opens a detail screen for the tapped record. initView reads the identity argument, builds the
 * three-entry filter table, registers a local broadcast receiver, wires up the empty view and the
 * refresh callbacks, and then sends the first request. Pull-to-refresh, the reload button and the
 * broadcast all go through handleResult, which restarts at page 0 with the filter picked by the
 * index stored under "currentposition". loadMore appends the next page. All three request paths
 * share currentPageNum, mMessageList, countNum and the adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.dopsminicex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.DopsDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.MiniDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.RecordTableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.NotificationTypeLocalBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchEvaluationRecordByTeacher;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AlreadyEvaluateDopMiniFragment extends BaseFragment {

    @BindView(R.id.notification_list_recycler)
    RefreshRecyclerView notificationListRecycler;

    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Zero-based page index sent with each request. The initial load and handleResult reset it to
     * 0, loadMore increments it, and a failed load-more rolls it back.
     */
    private int currentPageNum;
    /**
     * Page size of 10 rows per request. A page shorter than this is treated as the last page.
     */
    private int currentNum = 10;
    /**
     * Total record count from the server. The initial request and every reload assign it;
     * load-more compares against that value.
     */
    private int countNum;
    /**
     * Rows currently shown. The first load and every refresh replace the whole list, load-more
     * appends to it, and item clicks index into it by adapter position.
     */
    private List<SearchEvaluationRecordByTeacher.EvaluationRecordListBean> mMessageList;
    private RecordTableAdapter mRecordTableAdapter;
    /**
     * Filter table built by initLocalTypeData. The index stored under "currentposition" selects an
     * entry, so that stored index must stay within 0..2.
     */
    private List<NotificationTypeLocalBean> typeList;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver refreshReceiver;

    /**
     * Bundle key written by getInstance and read back in initView.
     */
    private static final String USERIDENTITY_TAG = "userIdentity_tag";
    /**
     * 用户身份
     */
    private String useridentity = "";

    /**
     * Action the local receiver listens for. A local broadcast with this action reloads page 0
     * with the stored filter.
     */
    public static final String REFRESH_DOPSMINICEX_LIST_BROADCAST = "refresh_dopsminicex_list_broadcast";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_evaluate2;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so the receiver stops calling handleResult once
        // the view is gone.
        localBroadcastManager.unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        /**用户身份*/
        useridentity = getArguments().getString(USERIDENTITY_TAG);

        initLocalTypeData();

        /** 注册消息列表接收广播 Registered message list receive broadcast */
        //1.实例化BroadcastReceiver子类 &  IntentFilter
        refreshReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(REFRESH_DOPSMINICEX_LIST_BROADCAST)) {
                    // The selected filter is not held in this fragment; it is read from shared
                    // storage. The default 0 maps to the "all" entry with type -1.
                    int currentposition = SharedXmlUtil.getInstance().read("currentposition", 0);
                    int messageType = typeList.get(currentposition).getMessageType();
                    handleResult(messageType);
                }
            }
        };
        //2.通过LocalBroadcastManager 动态注册BroadcastReceiver
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_DOPSMINICEX_LIST_BROADCAST);
        localBroadcastManager.registerReceiver(refreshReceiver, intentFilter);

        noDataLayout.setNoData(R.string.no_evaluate_table_record);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                int currentposition = SharedXmlUtil.getInstance().read("currentposition", 0);
                int messageType = typeList.get(currentposition).getMessageType();
                handleResult(messageType);
            }
        });

        notificationListRecycler.setEmptyView(noDataLayout);
        notificationListRecycler.setRefreshMode(3);

        notificationListRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                int currentposition = SharedXmlUtil.getInstance().read("currentposition", 0);
                int messageType = typeList.get(currentposition).getMessageType();
                handleResult(messageType);
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        /**
         * 设置显示样式 : 线性布局 = LinearLayoutManager
         */
        notificationListRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Sent last, so the recycler already has its listeners, empty view and layout manager when
        // the response arrives.
        getAllMessageListHttpRequest();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state. The reload button still goes through
        // handleResult.
        noDataLayout.setNoNetWork();
        notificationListRecycler.setEmptyView(noDataLayout);
        // 首次加载未成功时适配器尚未创建
        if (mRecordTableAdapter != null) {
            mRecordTableAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Initial load: always page 0 with type -1, whatever filter index is stored. On success it
     * builds a new adapter through initRecyclerList. On failure it only ends the loading state and
     * leaves mRecordTableAdapter null.
     */
    private void getAllMessageListHttpRequest() {
        //消息列表初始化
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "getAllMessageListHttpRequest");
        HttpUtil.SearchEvaluationRecordListByTeacher(useridentity, sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, -1, new BaseSubscriber<SearchEvaluationRecordByTeacher>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchEvaluationRecordByTeacher bean, HttpResultCode resultCode) {
                        mMessageList = bean.getEvaluationRecordList();
                        countNum = bean.getTotalCount();
                        Log.e(TAG, "onNext: " + countNum);
                        initRecyclerList();
                        // Example with countNum 23: a first page of 10 rows gives 10 >= 10 and 10
                        // < 23, so load-more stays enabled. A page of 7 rows, or a list size that
                        // has reached countNum, marks the list as having no more pages.
                        if (bean.getEvaluationRecordList().size() >= currentNum &&
                                mMessageList.size() < countNum) {
                            notificationListRecycler.loadMoreComplete();
                        } else {
                            notificationListRecycler.setNoMore(true);
                            notificationListRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // No adapter is created here. handleResult and onNetworkDisConnected both
                        // check for a null adapter.
                        notificationListRecycler.loadMoreComplete();
                    }
                });
    }

    /**
     * Creates a fresh adapter each time it is called. The click listener reads mMessageList when
     * the click happens, so it indexes whatever list the field holds at that moment.
     */
    private void initRecyclerList() {
        mRecordTableAdapter = new RecordTableAdapter(mContext,useridentity);
        mRecordTableAdapter.setList(mMessageList);
        notificationListRecycler.setAdapter(mRecordTableAdapter);
        /*记录表list点击*/
        mRecordTableAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String evaluationRecordID = mMessageList.get(position).getEvaluationRecordID();
                // Record type "0" opens the DOPS detail and any other value opens the Mini-CEX
                // detail. Both pass the record ID under the extra key "EvaluationRecordID".
                if (mMessageList.get(position).getEvaluationRecordType().equals("0")){
                    Intent intent = new Intent(mContext, DopsDetailActivity.class);
                    intent.putExtra("EvaluationRecordID", evaluationRecordID);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, MiniDetailActivity.class);
                    intent.putExtra("EvaluationRecordID", evaluationRecordID);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Appends the next page using the stored filter type. It needs an earlier successful load,
     * because it adds to mMessageList and hands the result to mRecordTableAdapter. Example with
     * countNum 23: page 1 brings the list to 20, which is still below 23, and page 2 returns 3
     * rows, which ends paging.
     */
    private void loadMore() {
        int currentposition = SharedXmlUtil.getInstance().read("currentposition", 0);
        int messageType = typeList.get(currentposition).getMessageType();
        // Incremented before the request so the subscriber and the page parameter agree. onFailed
        // undoes it.
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SearchEvaluationRecordListByTeacher(useridentity, sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, messageType, new BaseSubscriber<SearchEvaluationRecordByTeacher>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchEvaluationRecordByTeacher bean, HttpResultCode resultCode) {
                        mMessageList.addAll(bean.getEvaluationRecordList());
                        mRecordTableAdapter.setList(mMessageList);
                        if (bean.getEvaluationRecordList().size() >= currentNum && mMessageList.size() < countNum) {
                            notificationListRecycler.loadMoreComplete();
                        } else {
                            notificationListRecycler.setNoMore(true);
                            notificationListRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Rolls the page index back so the next load-more asks for the same page
                        // again instead of skipping it.
                        currentPageNum--;
                        notificationListRecycler.loadMoreComplete();
                    }
                });
    }

    /**
     * Reloads page 0 for the given filter type and replaces both the list and countNum. Unlike the
     * initial load, it ends the refresh indicator rather than the load-more indicator, and it can
     * create the adapter if none exists yet.
     */
    private void handleResult(int messageType) {
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SearchEvaluationRecordListByTeacher(useridentity, sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, messageType, new BaseSubscriber<SearchEvaluationRecordByTeacher>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchEvaluationRecordByTeacher bean, HttpResultCode resultCode) {
                        mMessageList = bean.getEvaluationRecordList();
                        countNum = bean.getTotalCount();
                        // 首次加载失败后重新加载时需要先创建适配器
                        if (mRecordTableAdapter == null) {
                            initRecyclerList();
                        } else {
                            mRecordTableAdapter.setList(mMessageList);
                        }
                        if (bean.getEvaluationRecordList().size() >= currentNum && mMessageList.size() < countNum) {
                            notificationListRecycler.refreshComplete();
                            // An earlier load may have set no-more. Clearing it here turns
                            // load-more back on when the refreshed result has further pages.
                            notificationListRecycler.setNoMore(false);
                        } else {
                            notificationListRecycler.refreshComplete();
                            notificationListRecycler.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        notificationListRecycler.refreshComplete();
                    }
                });
    }

    /**
     * Index i pairs typeName[i] with messageType[i]: 0 gives -1 (all tables), 1 gives 0 and 2
     * gives 1. The two arrays must keep the same length and order.
     */
    private void initLocalTypeData() {
        typeList = new ArrayList<>();
        String[] typeName = {"全部评价表", "DOPS记录表", "Mini-CEX记录表"};
        int[] messageType = {-1, 0, 1};
        for (int i = 0; i < typeName.length; i++) {
            NotificationTypeLocalBean bean = new NotificationTypeLocalBean();
            bean.setMessageType(messageType[i]);
            bean.setTypeName(typeName[i]);
            typeList.add(bean);
        }
    }

    /**
     * Factory that stores userIdentity in the arguments bundle for initView to read.
     */
    public static AlreadyEvaluateDopMiniFragment getInstance(String userIdentity) {
        AlreadyEvaluateDopMiniFragment alreadyEvaluateDopMiniFragment = new AlreadyEvaluateDopMiniFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USERIDENTITY_TAG, userIdentity);
        alreadyEvaluateDopMiniFragment.setArguments(bundle);
        return alreadyEvaluateDopMiniFragment;
    }
}
