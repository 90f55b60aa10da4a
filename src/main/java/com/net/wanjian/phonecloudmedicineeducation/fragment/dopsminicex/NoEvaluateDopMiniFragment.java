/*
 * Shows a teacher's list of records still waiting for evaluation, fetched from the server ten rows
 * per page into a pull-to-refresh list. initView builds the filter type table, registers a local
 * broadcast receiver, wires the reload, refresh and load-more callbacks, and then requests the
 * first page with message type -1. Refresh, the reload button and the broadcast all fetch page
 * zero again for the type at the "currentposition" index kept in SharedXmlUtil. Load-more appends
 * the next page for that same type. The fields currentPageNum, countNum and mMessageList carry the
 * paging state shared by these requests, and tapping a row opens one of two detail activities
 * chosen by the record's type field.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.dopsminicex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.DopsBaseInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.MiniCexBaseInfoActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.dopsminicex.NeedEvaluateListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.NotificationTypeLocalBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchNeedEvaluatedListByTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoEvaluateDopMiniFragment extends BaseFragment {

    @BindView(R.id.notification_list_recycler)
    RefreshRecyclerView notificationListRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;


    private static final String USERIDENTITY_TAG = "userIdentity_tag";

    /**
     * Also the end-of-list threshold: a response with fewer rows than this means the server has no
     * further pages.
     */
    private int currentNum = 10;//每页显示的数量
    /**
     * Zero-based page index. Full loads reset it to 0, loadMore increments it before requesting,
     * and a failed loadMore decrements it again.
     */
    private int currentPageNum;
    /**
     * Total count from the server. The initial request and every full reload set it, and every
     * later end-of-list check compares against it.
     */
    private int countNum;//结果总数
    private NeedEvaluateListAdapter mNeedEvaluateListAdapter;
    /**
     * Rows currently displayed. Full loads replace it and loadMore appends to it. The click
     * listener reads rows from it by adapter position at click time.
     */
    private List<SearchNeedEvaluatedListByTeacherResult.NeedEvaluatedListBean> mMessageList;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver mItemViewListClickReceiver;
    /**
     * Action that other screens can send through LocalBroadcastManager to make this list reload
     * its first page.
     */
    public static final String REFRESH_DOPSMINICEX_LIST_BROADCAST = "refresh_dopsminicex_list_broadcast";

    /**
     * Index into this list is the value stored as "currentposition"; entries 0, 1 and 2 carry
     * message types -1, 0 and 1.
     */
    private List<NotificationTypeLocalBean> typeList;//储存类型名称

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_evaluate_dop_mini;
    }

    @Override
    public void onDestroyView() {
        // Drops the receiver registered in initView so that later broadcasts no longer call
        // handleResult after the views are gone.
        localBroadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {

        /*得到标签列表*/
        initLocalTypeData();
        /*初始化列表*/
        //刷新列表成功后广播
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(REFRESH_DOPSMINICEX_LIST_BROADCAST)) {
                    // The saved filter index defaults to 0, which is type -1. A stored value
                    // outside 0..2 would make typeList.get throw.
                    int selectposition = SharedXmlUtil.getInstance().read("currentposition", 0);
                    handleResult(typeList.get(selectposition).getMessageType());
                }
            }
        };

        // Registered on the local manager, so only broadcasts sent inside this app process reach
        // the receiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_DOPSMINICEX_LIST_BROADCAST);
        localBroadcastManager.registerReceiver(mItemViewListClickReceiver,
                intentFilter);

        noDataLayout.setNoData(R.string.no_evaluate_table_record);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                int selectposition = SharedXmlUtil.getInstance().read("currentposition", 0);
                handleResult(typeList.get(selectposition).getMessageType());
            }
        });
        notificationListRecycler.setEmptyView(noDataLayout);
        notificationListRecycler.setRefreshMode(3);
        notificationListRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                int selectposition = SharedXmlUtil.getInstance().read("currentposition", 0);
                handleResult(typeList.get(selectposition).getMessageType());
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        notificationListRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The first load ignores the saved filter and always uses type -1, the first entry of
        // typeList.
        getAllMessageListHttpRequest();
    }

    /**
     * Fetches page zero with type -1 and builds a new adapter through initRecyclerList. End of
     * list is flagged when the page is short or the list already holds countNum rows. For example,
     * countNum 10 with 10 rows returned means no more; countNum 25 with 10 rows leaves load-more
     * enabled.
     */
    private void getAllMessageListHttpRequest() {
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "getAllMessageListHttpRequest");
        HttpUtil.SearchNeedEvaluatedListByTeacher(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, -1,
                new BaseSubscriber<SearchNeedEvaluatedListByTeacherResult>(mContext,
                        SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchNeedEvaluatedListByTeacherResult searchNeedEvaluatedListByTeacherResult,
                                          HttpResultCode code) {
                        mMessageList = searchNeedEvaluatedListByTeacherResult.getNeedEvaluatedList();
                        // Saved so that loadMore and handleResult can compare their running list
                        // size against the server total.
                        countNum = searchNeedEvaluatedListByTeacherResult.getTotalCount();
                        Log.e(TAG, "onNext: " + countNum);

                        initRecyclerList();
                        if (searchNeedEvaluatedListByTeacherResult.getNeedEvaluatedList().size() < currentNum
                                || mMessageList.size() >= countNum) {
                            notificationListRecycler.setNoMore(true);
                            notificationListRecycler.loadMoreComplete();
                        } else {
                            notificationListRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        notificationListRecycler.loadMoreComplete();
                    }
                });
    }

    /**
     * Creates a new adapter over mMessageList and installs it on the recycler. The click handler
     * looks the row up in mMessageList when clicked, so later appends and replacements of that
     * field are the rows it uses.
     */
    private void initRecyclerList() {
        mNeedEvaluateListAdapter = new NeedEvaluateListAdapter(mContext);
        mNeedEvaluateListAdapter.setList(mMessageList);
        notificationListRecycler.setAdapter(mNeedEvaluateListAdapter);
        mNeedEvaluateListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Type "0" opens DopsBaseInfoActivity and any other value opens
                // MiniCexBaseInfoActivity. Both pass the row as a Serializable under "list", the
                // current time as "StatisTime", and an empty "UserIdentityID".
                if (mMessageList.get(position).getEvaluationRecordType().equals("0")) {
                    Intent intent = new Intent(mContext, DopsBaseInfoActivity.class);
                    intent.putExtra("list", (Serializable) mMessageList.get(position));
                    intent.putExtra("StatisTime", DateUtil.dateToTime(DateUtil.getDate()));
                    intent.putExtra("UserIdentityID", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MiniCexBaseInfoActivity.class);
                    intent.putExtra("list", (Serializable) mMessageList.get(position));
                    intent.putExtra("UserIdentityID", "");
                    intent.putExtra("StatisTime", DateUtil.dateToTime(DateUtil.getDate()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests the page after currentPageNum for the saved filter type and appends it. For
     * example, after page 0 returned 10 of 25, page 1 brings the list to 20 and more remain. Page
     * 2 then returns 5 rows, and since 5 < 10, no-more is set.
     */
    private void loadMore() {
        int selectposition = SharedXmlUtil.getInstance().read("currentposition", 0);
        int messageType = typeList.get(selectposition).getMessageType();
        /*封装参数*/
        currentPageNum = currentPageNum + 1;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SearchNeedEvaluatedListByTeacher(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, messageType,
                new BaseSubscriber<SearchNeedEvaluatedListByTeacherResult>(mContext,
                        SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchNeedEvaluatedListByTeacherResult searchNeedEvaluatedListByTeacherResult,
                                          HttpResultCode code) {
                        /*更新列表*/
                        mMessageList.addAll(searchNeedEvaluatedListByTeacherResult.getNeedEvaluatedList());
                        mNeedEvaluateListAdapter.setList(mMessageList);
                        if (searchNeedEvaluatedListByTeacherResult.getNeedEvaluatedList().size() < currentNum
                                || mMessageList.size() >= countNum) {
                            notificationListRecycler.setNoMore(true);
                            notificationListRecycler.loadMoreComplete();
                        } else {
                            /*设置上拉刷新完成*/
                            notificationListRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Rolls the page index back so that the next load-more asks for the same
                        // page again instead of skipping it.
                        currentPageNum--;
                        notificationListRecycler.loadMoreComplete();
                    }
                });
    }

    /*按所选类型重新加载第一页*/
    private void handleResult(int messageType) {
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SearchNeedEvaluatedListByTeacher(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, messageType,
                new BaseSubscriber<SearchNeedEvaluatedListByTeacherResult>(mContext,
                        SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchNeedEvaluatedListByTeacherResult searchNeedEvaluatedListByTeacherResult,
                                          HttpResultCode code) {
                        mMessageList = searchNeedEvaluatedListByTeacherResult.getNeedEvaluatedList();
                        countNum = searchNeedEvaluatedListByTeacherResult.getTotalCount();
                        // The adapter is still null when the initial request in initView has not
                        // yet succeeded, so the first result to arrive builds it.
                        if (mNeedEvaluateListAdapter == null) {
                            initRecyclerList();
                        } else {
                            mNeedEvaluateListAdapter.setList(mMessageList);
                        }
                        // Same end test as the other loaders. For example, 3 rows with countNum 3
                        // gives 3 < 10, so no-more is set.
                        if (searchNeedEvaluatedListByTeacherResult.getNeedEvaluatedList().size() < currentNum
                                || mMessageList.size() >= countNum) {
                            notificationListRecycler.refreshComplete();
                            notificationListRecycler.setNoMore(true);
                        } else {
                            notificationListRecycler.refreshComplete();
                            /*重置加载更多状态*/
                            notificationListRecycler.setNoMore(false);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        notificationListRecycler.refreshComplete();
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view into its no-network state and re-attaches it. It notifies an
        // existing adapter so that the list redraws.
        noDataLayout.setNoNetWork();
        notificationListRecycler.setEmptyView(noDataLayout);
        if (mNeedEvaluateListAdapter != null) {
            mNeedEvaluateListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Builds three filter entries, each pairing a display name with message type -1, 0 or 1. The
     * two arrays are read by the same index, so they must stay the same length as the loop bound
     * of 3.
     */
    private void initLocalTypeData() {
        typeList = new ArrayList<>();

        String[] typeName = {"\u5168\u90e8\u8bc4\u4ef7\u8868", "DOPS\u8bb0\u5f55\u8868", "Mini-CEX\u8bb0\u5f55\u8868"};
        int[] messageType = {-1, 0, 1};
        for (int i = 0; i < 3; i++) {
            NotificationTypeLocalBean notificationTypeBean = new NotificationTypeLocalBean();
            notificationTypeBean.setMessageType(messageType[i]);
            notificationTypeBean.setTypeName(typeName[i]);
            typeList.add(notificationTypeBean);
        }
    }

    /**
     * Returns a new instance with no arguments; all state is set up later in initView.
     */
    public static NoEvaluateDopMiniFragment getInstance() {

        return new NoEvaluateDopMiniFragment();
    }

}
