/*
 * Shows the signed-in user's lab reservations as a paged list of ten rows, with pull-to-refresh,
 * load-more and a reload button on the empty view. initView registers a local broadcast receiver,
 * wires the list and then starts a refresh. Refresh and reload both call
 * getStudentLabReserveHttpRequest, which resets to page 0, replaces the list and rebuilds the
 * adapter. loadMore appends the next page to that same list, and the total count from the last
 * refresh decides when to stop offering more rows. The receiver is removed in onDestroy, and a
 * lost connection empties the list and shows the no-network view.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.MyReserveListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentLabReserveListResult;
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
 * 预约
 *
 */
public class MyReservationFragment extends BaseFragment {

    @BindView(R.id.my_reserve_recycler_view)
    RefreshRecyclerView myReserveRecyclerView;
    @BindView(R.id.my_reserve_no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Rows currently shown. The adapter gets this reference, and loadMore appends to it in place.
     * It is null until the first successful refresh and again after a disconnect.
     */
    private List<StudentLabReserveListResult.CurrentLabReserveListBean> mCurrentLabReserveList;
    private MyReserveListAdapter myReserveListAdapter;
    /**
     * Page size sent with every request. It is also the full-page threshold: a reply shorter than
     * this means the server has no further rows.
     */
    private int currentNum=10;
    /**
     * Zero-based page last requested. Refresh resets it to 0 and loadMore moves it forward.
     */
    private int currentPageNum;
    /**
     * Total row count reported by the last successful refresh. loadMore reads it but never updates
     * it.
     */
    private int countNum;
    private LocalBroadcastManager localBroadcastManager; // 本地回调

    /**
     * Plain factory that sets no arguments on the fragment.
     */
    public static MyReservationFragment getInstance() {
        MyReservationFragment myReservationFragment = new MyReservationFragment();
        return myReservationFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_reservation;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initView() {
        //本地回调加载
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        // Other screens can send this action through LocalBroadcastManager to make the list
        // reload.
        intentFilter.addAction("refreshmyreservation");
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        noDataLayout.setNoData(R.string.no_lab_reserve_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                getStudentLabReserveHttpRequest();
            }
        });
        myReserveRecyclerView.setEmptyView(noDataLayout);

        myReserveRecyclerView.setRefreshMode(3);
        myReserveRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStudentLabReserveHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // 加载
                loadMore();
            }
        });
        myReserveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // This is the same call the broadcast receiver uses to reload the list; initData makes no
        // request of its own.
        myReserveRecyclerView.refresh();
    }

    private void loadMore() {
        // The page advances before the request, so the first load-more asks for page 1. A failed
        // request steps it back.
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.studentLabReserveList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, new BaseSubscriber<StudentLabReserveListResult>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(StudentLabReserveListResult result, HttpResultCode resultCode) {
                        // Holds the rows of this page only. They are appended to the list kept
                        // since the last refresh, and that list is handed to the adapter again so
                        // it redraws.
                        List<StudentLabReserveListResult.CurrentLabReserveListBean> currentLabReserveList = result.getCurrentLabReserveList();
                        if (mCurrentLabReserveList == null) {
                            mCurrentLabReserveList = new ArrayList<>();
                        }
                        mCurrentLabReserveList.addAll(currentLabReserveList);
                        myReserveListAdapter.setList(mCurrentLabReserveList);
                        // More is offered only when this page came back full and the total is not
                        // yet reached. With 10 per page and a total of 25, pages 0 and 1 give 10
                        // each (20 < 25, so more is allowed). Page 2 gives 5, which is under 10,
                        // so noMore is set.
                        if ((currentLabReserveList.size()>= currentNum)&&(mCurrentLabReserveList.size()<countNum)){
                            myReserveRecyclerView.loadMoreComplete();
                        }else {
                            myReserveRecyclerView.setNoMore(true);
                            myReserveRecyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Undoes the page step so the next load-more asks for the same page again.
                        currentPageNum--;
                        //结束加载
                        myReserveRecyclerView.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Public, so both the empty view's reload button and the pull-down reach it. It restarts at
     * page 0 and shows the request dialog (HaveDialog). On success it replaces the list and the
     * total, rebuilds the adapter, and sets noMore by the same full-page-and-below-total rule that
     * loadMore uses.
     */
    public void getStudentLabReserveHttpRequest() {
        currentPageNum=0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.studentLabReserveList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, new BaseSubscriber<StudentLabReserveListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentLabReserveListResult result, HttpResultCode resultCode) {
                        mCurrentLabReserveList = result.getCurrentLabReserveList();
                        // The total arrives as a string and is parsed as an int. Load-more replies
                        // never change it.
                        countNum = Integer.parseInt(result.getTotalCount());
                        initRecyclerList();
                        if ((result.getCurrentLabReserveList().size()>= currentNum)&&(mCurrentLabReserveList.size()<countNum)){
                            //结束刷新
                            myReserveRecyclerView.refreshComplete();
                            // Clears any noMore flag an earlier load-more set, so load-more works
                            // again after a refresh.
                            myReserveRecyclerView.setNoMore(false);
                        }else {
                            //结束刷新
                            myReserveRecyclerView.refreshComplete();
                            myReserveRecyclerView.setNoMore(true);
                        }
                    }
                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        //结束刷新
                        myReserveRecyclerView.refreshComplete();
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerList() {
        // A new adapter is built on every successful refresh and replaces the old one on the list.
        myReserveListAdapter = new MyReserveListAdapter(mContext);
        myReserveListAdapter.setList(mCurrentLabReserveList);
        myReserveRecyclerView.setAdapter(myReserveListAdapter);
        // 条目点击
        myReserveListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // This key string equals ReceiptFragment.LAB_RESERVE_ID_KEY. The row's ID is
                // URL-decoded before it is passed.
                bundle.putString("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key", URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(position).getLabReserveID()));
                // ReceiptFragment passes "3" here for the same detail screen.
                bundle.putSerializable("module", "2");
                openActivity(SkillDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onNetworkDisConnected() {
        // 清空数据
        mCurrentLabReserveList = null;
        // 空布局显示有没网络俩种状态。
        noDataLayout.setNoNetWork();
        // Sets the empty view again so the list points at the no-network state.
        myReserveRecyclerView.setEmptyView(noDataLayout);
        // 首次加载成功前适配器尚未创建
        if (myReserveListAdapter != null) {
            myReserveListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A field initialised with the fragment, so it already exists when initView registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("refreshmyreservation".equals(intent.getAction())){
                // 刷新页面
                myReserveRecyclerView.refresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView. Without it the manager would keep a reference
        // to this destroyed fragment.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
