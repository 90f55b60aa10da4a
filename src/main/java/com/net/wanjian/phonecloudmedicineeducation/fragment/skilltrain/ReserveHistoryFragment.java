/*
 * Shows the user's lab reservation history as a paged list with pull-to-refresh and load-more.
 * initView registers a receiver for the "refreshmyreservation" broadcast and wires the empty view
 * and list listeners, then calls the list's refresh(). Refresh goes to
 * getStudentLabReserveHttpRequest, which resets the page to 0, replaces the list and rebuilds the
 * adapter. Load-more goes to loadMore, which requests the next page and appends it to the same
 * list. Each request sends the same fixed filter values, and tapping an item opens
 * SkillHistoryDetailsActivity with the decoded reserve ID and module "2".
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.ReserveHistoryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.ReserveHistoryList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * 预约历史Tab
 */
public class ReserveHistoryFragment extends BaseFragment {

    @BindView(R.id.my_reserve_recycler_view)
    RefreshRecyclerView myReserveRecyclerView;
    @BindView(R.id.my_reserve_no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * isValid, startDate and endDate are only set here, so every request sends "-1" and two empty
     * dates.
     */
    private String isValid="-1";
    private String startDate="";
    private String endDate="";
    private int currentNum = 10;
    /**
     * Defaults to 0; it is reset to 0 by every refresh.
     */
    private int currentPageNum ;
    /**
     * Total count from the last successful refresh; loadMore compares against it but does not
     * update it.
     */
    private int countNum;
    private ReserveHistoryAdapter myReserveListAdapter;
    /**
     * Null until the first successful refresh, which replaces it with the server's list; loadMore
     * appends to it.
     */
    private List<ReserveHistoryList.CurrentLabReserveListBean> mCurrentLabReserveList;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reserve_history;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initView() {

        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter_right_list = new IntentFilter();
        filter_right_list.addAction("refreshmyreservation");
        localBroadcastManager.registerReceiver(receiver, filter_right_list);

        noDataLayout.setNoData(R.string.no_lab_reserve_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                //没有数据的时候，重新加载数据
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
                loadMore();
            }
        });

        myReserveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // No request is sent directly from initView; the first load is left to the list's
        // refresh().
        myReserveRecyclerView.refresh();
    }

    //收到刷新广播时刷新列表
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string must match the one registered above.
            if ("refreshmyreservation".equals(intent.getAction())) {
                myReserveRecyclerView.refresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * 加载下一页数据
     */
    private void loadMore() {
        // Incremented before the request and decremented in onFailed, so a failed page is asked
        // for again next time.
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        //获取预约历史列表
        SkillHttpUtils.reserveHistoryList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                isValid, startDate, endDate, currentPageNum,
                currentNum, new BaseSubscriber<ReserveHistoryList>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(ReserveHistoryList reserveHistoryList, HttpResultCode resultCode) {
                        List<ReserveHistoryList.CurrentLabReserveListBean> currentLabReserveList = reserveHistoryList.getCurrentLabReserveList();
                        mCurrentLabReserveList.addAll(currentLabReserveList);
                        myReserveListAdapter.setList(mCurrentLabReserveList);
                        //当前的数据大于等于每次开始加载的条数，表明当前可以加载更多，且mCurrentLabReserveList.size()小于服务器端传来的总的条数
                        if (mCurrentLabReserveList.size() >= currentNum && mCurrentLabReserveList.size() < countNum) {
                            myReserveRecyclerView.loadMoreComplete();
                        } else {
                            myReserveRecyclerView.setNoMore(true);
                            myReserveRecyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Rolls back the increment so the page index matches what is actually
                        // shown.
                        currentPageNum--;
                        myReserveRecyclerView.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onResume() {
        // Only delegates to super; nothing reloads on resume.
        super.onResume();
    }

    public void getStudentLabReserveHttpRequest() {
        // A refresh always restarts from the first page.
        currentPageNum =0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        //获取预约历史列表
        SkillHttpUtils.reserveHistoryList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                isValid, startDate, endDate, currentPageNum,
                currentNum, new BaseSubscriber<ReserveHistoryList>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ReserveHistoryList reserveHistoryList, HttpResultCode resultCode) {
                        //第一次登录或刷新进来,获取整个数据
                        mCurrentLabReserveList = reserveHistoryList.getCurrentLabReserveList();

                        //获取总数
                        countNum = Integer.parseInt(reserveHistoryList.getTotalCount());
                        // Each refresh builds a fresh adapter over the new list.
                        initRecyclerList();

                        //当前的数据大于等于每次开始加载的条数，表明当前可以加载更多，且mCurrentLabReserveList.size()小于服务器端传来的总的条数
                        if (reserveHistoryList.getCurrentLabReserveList().size() >= currentNum && mCurrentLabReserveList.size() < countNum) {
                            myReserveRecyclerView.refreshComplete();
                            myReserveRecyclerView.setNoMore(false);
                        } else {
                            myReserveRecyclerView.refreshComplete();
                            myReserveRecyclerView.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure the list is left as it was; only the refresh indicator is
                        // stopped.
                        myReserveRecyclerView.refreshComplete();
                    }
                });

    }

    /**
     * Creates a new adapter over mCurrentLabReserveList and attaches it, replacing any previous
     * one.
     */
    private void initRecyclerList() {
        myReserveListAdapter = new ReserveHistoryAdapter(mContext);
        myReserveListAdapter.setList(mCurrentLabReserveList);
        myReserveRecyclerView.setAdapter(myReserveListAdapter);

        myReserveListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Bundle bundle = new Bundle();
                // The key string is the same value as ReceiptHistoryFragment.LAB_RESERVE_ID_KEY,
                // so SkillHistoryDetailsActivity receives the ID from both tabs under one key.
                bundle.putString("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key", URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(pos).getLabReserveID()));
                bundle.putSerializable("module", "2");
                openActivity(SkillHistoryDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    protected void onNetworkDisConnected() {
        // Null before the first successful refresh.
        if (mCurrentLabReserveList != null) {
            mCurrentLabReserveList.clear();
        }
        // Switches the empty view to its no-network state after clearing the items.
        noDataLayout.setNoNetWork();
        myReserveRecyclerView.setEmptyView(noDataLayout);
        if (myReserveListAdapter != null) {
            myReserveListAdapter.notifyDataSetChanged();
        }
    }

    public static ReserveHistoryFragment getInstance() {
        return new ReserveHistoryFragment();
    }
}
