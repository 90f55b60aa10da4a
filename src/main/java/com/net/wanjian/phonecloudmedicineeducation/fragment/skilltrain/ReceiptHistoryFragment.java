/*
 * Shows the received lab reservations as a paged list in a RefreshRecyclerView, with a
 * NoDataEmptyView as its empty view. initView registers a local broadcast receiver, wires the
 * empty view and the refresh and load-more listeners, then loads page 0. The first load,
 * pull-to-refresh, load-more, the reload click and the broadcast all end in
 * getRightListHttpRequest. Each caller sets LoadingState and currentPageNum just before that call,
 * and the response handler reads them to decide whether to rebuild the adapter, replace the list
 * or append to it. Tapping an item opens SkillHistoryDetailsActivity with the decoded reserve ID
 * and module "3".
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillHistoryDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.MyReceiptHisAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherEventLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyReceiptHis;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已接收Tab
 */
public class ReceiptHistoryFragment extends BaseFragment {

    @BindView(R.id.skillevent_list)
    RefreshRecyclerView skilleventList;

    private LocalBroadcastManager localBroadcastManager;

    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private MyReceiptHisAdapter myReceiptAdapter;

    private TeacherEventLeftAdapter teacherEventLeftAdapter;

    /**
     * Total item count from the last successful response; it is compared with the list size to
     * decide whether more pages remain.
     */
    private int countNum;
    private String labReserveID;
    /**
     * Written just before every request and read only inside that request's callbacks, so each
     * request must be preceded by setting it.
     */
    private String LoadingState="0";  //刷新状态 0为初始，1为刷新，2为加载
    /**
     * Page size sent with every request; a returned page shorter than this means the last page was
     * reached.
     */
    private int currentNum = 10;
    /**
     * Page index sent to the server; it is reset to 0 on refresh or reload, incremented on
     * load-more and decremented again if that load fails.
     */
    private int currentPageNum = 0;

    public ReceiptHistoryFragment() {

    }

    public static ReceiptHistoryFragment getInstance() {
        return new ReceiptHistoryFragment();
    }

    /**
     * Local broadcast action; when other screens send it, this list refreshes.
     */
    public static final String REFRSH_RECEIPT_LIST = "com.net.wanjian.networkhospitalmanager.activity.skill.refrsh_receipt_list";
    public static final String LAB_RESERVE_TYPE_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_key";
    public static final String LAB_RESERVE_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key";

    /**
     * Items currently shown; item clicks index into this field at click time, so it must stay in
     * step with the adapter's list.
     */
    private List<MyReceiptHis.CurrentLabReserveListBean> mCurrentLabReserveList = new ArrayList<>();
    public static final String LAB_RESERVE_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_train_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initView() {

        // The receiver is registered here and unregistered in onDestroy, so it lives as long as
        // the fragment.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter_right_list = new IntentFilter();
        filter_right_list.addAction(REFRSH_RECEIPT_LIST);
        localBroadcastManager.registerReceiver(receiver, filter_right_list);

        // Must run before the first request, because the response handler needs the layout
        // manager, empty view and listeners already set on the list.
        addRightNoData();

        LoadingState="0";
        getRightListHttpRequest();

    }

    //已接收列表数据请求
    private void getRightListHttpRequest() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The two empty strings are filters passed unchanged on every call; the page index and
        // page size follow them.
        HttpUtil.MyReceiptListHis(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(), "",  "",currentPageNum, currentNum, new BaseSubscriber<MyReceiptHis>(mContext, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(MyReceiptHis myReceiptHis, HttpResultCode resultCode) {
                //获取总数
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(myReceiptHis.getTotalCount()));

                // The null check also covers a refresh or load-more that succeeds before any
                // initial load has built an adapter, so the list is always rebuilt in that case.
                if (LoadingState.equals("0") || myReceiptAdapter == null) {
                    mCurrentLabReserveList = myReceiptHis.getCurrentLabReserveList();
                    myReceiptAdapter = new MyReceiptHisAdapter(mContext);
                    myReceiptAdapter.setList(mCurrentLabReserveList);
                    skilleventList.setAdapter(myReceiptAdapter);
                    skilleventList.refreshComplete();

                } else if (LoadingState.equals("1")) {
                    // Refresh replaces the whole list with page 0.
                    mCurrentLabReserveList = myReceiptHis.getCurrentLabReserveList();
                    skilleventList.refreshComplete();
                    myReceiptAdapter.setList(mCurrentLabReserveList);
                } else if (LoadingState.equals("2")) {
                    // Load-more appends the new page to the items already shown.
                    mCurrentLabReserveList.addAll(myReceiptHis.getCurrentLabReserveList());
                    myReceiptAdapter.setList(mCurrentLabReserveList);
                }
                //当前的数据大于等于每次开始加载的条数，表明当前可以加载更多，且mCurrentLabReserveList.size()小于服务器端传来的总的条数
                if (myReceiptHis.getCurrentLabReserveList().size() >= currentNum && mCurrentLabReserveList.size() < countNum) {
                    skilleventList.loadMoreComplete();
                } else {
                    skilleventList.setNoMore(true);
                    skilleventList.loadMoreComplete();

                }

                skilleventList.loadMoreComplete();
                // Set again after every success because the adapter may have just been replaced.
                myReceiptAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle = new Bundle();
                        // The ID is decoded before it is passed on, and it is read from the shared
                        // list at click time, so appended items work too.
                        bundle.putString(LAB_RESERVE_ID_KEY, URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(pos).getLabReserveID()));
                        bundle.putSerializable("module", "3");
                        openActivity(SkillHistoryDetailsActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // The list is left as it is.
                if (LoadingState.equals("1")) {
                    skilleventList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
                    currentPageNum--;
                }
                skilleventList.loadMoreComplete();
            }

        });
    }

    /**
     * Sets up the empty view, the refresh and load-more callbacks and the layout manager. All of
     * these write the page state before calling getRightListHttpRequest.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_skill_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                //没有数据的时候，重新加载数据
                currentPageNum=0;
                LoadingState="0";
                getRightListHttpRequest();
            }
        });

        skilleventList.setEmptyView(noDataLayout);
        skilleventList.setRefreshMode(3);
        skilleventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for the first page again.
                currentPageNum = 0;
                LoadingState="1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Increments before the request; onFailed rolls this back.
                currentPageNum++;
                LoadingState="2";
                getRightListHttpRequest();
            }
        });
        skilleventList.setLayoutManager(new LinearLayoutManager(mContext));
    }



    //收到刷新广播时刷新列表
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (REFRSH_RECEIPT_LIST.equals(intent.getAction())) {

                // Refreshes through the list widget rather than calling the request directly.
                skilleventList.refresh();

            }
        }
    };

    /**
     * Lets the hosting screen trigger a refresh from outside.
     */
    public void refresh() {
        skilleventList.refresh();
    }

    @Override
    protected void onNetworkDisConnected() {
        // On disconnect the shown items are dropped and the empty view switches to its no-network
        // state.
        if (mCurrentLabReserveList != null) {
            mCurrentLabReserveList.clear();
        }
        noDataLayout.setNoNetWork();
        skilleventList.setEmptyView(noDataLayout);
        // The adapter is null if no request has succeeded yet.
        if (myReceiptAdapter != null) {
            myReceiptAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView; it is done before super.onDestroy().
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
