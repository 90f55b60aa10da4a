/*
 * Shows the user's history list of created lab reservations, loaded ten per page from
 * HttpUtil.myCreateListHistory, and opens a history detail screen on tap. initView registers a
 * local receiver for REFRSH_SKILL_LIST_HIS, configures the empty view and refresh listeners, then
 * sets state "0" and fires the first request. One request method serves every trigger. The
 * LoadingState string set by each trigger decides whether onSuccess rebuilds, replaces or appends,
 * and whether onFailed rolls back. The page index and the item list are shared fields that the
 * callbacks read and update.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillFliterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateHistoryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateListHistory;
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
 * 对应 activity_skill_train_new.xml
 */
public class MyCreateHistoryFragment extends BaseFragment {
    @BindView(R.id.skillevent_list)
    RefreshRecyclerView skilleventList;

    /**
     * Null until the first successful response; both onSuccess and onNetworkDisConnected check for
     * that.
     */
    private MyCreateHistoryAdapter myCreateHistoryAdapter;
    public final static String LAB_RESERVE_TYPE_KEY_HIS = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_key_his";
    public final static String LAB_RESERVE_ID_KEY_HIS = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key_his";
    public final static String LAB_RESERVE_DATA_KEY_HIS = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key_his";

    private List<SkillFliterResult.LabReserveTeacherConditionBean.LabReserveStatusListBean> statusListBeans = new ArrayList<>();
    private List<SkillFliterResult.LabReserveTeacherConditionBean.LabReserveTypeListBean> typeListBeans = new ArrayList<>();
    /**
     * Starts as an empty list, then points at the list object of each replacing response, and
     * grows in place on load-more.
     */
    private List<MyCreateListHistory.CurrentLabReserveListBean> mCurrentLabReserveList = new ArrayList<>();
    /**
     * Request mode: "0" first load or reload tap, "1" pull refresh, "2" load more.
     */
    private String LoadingState = "0";
    private int countNum;//总条数
    private int currentNum = 10;
    /**
     * Zero-based page index sent with each request; refresh and reload reset it to 0.
     */
    private int currentPageNum = 0;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Public local broadcast action that makes this list refresh.
     */
    public static final String REFRSH_SKILL_LIST_HIS = "com.net.wanjian.networkhospitalmanager.activity.skill.refrsh_skill_list_his";
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_SKILL_LIST_HIS.equals(intent.getAction())) {
                skilleventList.refresh();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_train_new ;
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_SKILL_LIST_HIS);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addRightNoData();
        // State "0" makes the first response build the adapter.
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * 刷新列表
     */
    public void refresh() {

        // Public entry for other code, triggering the same widget refresh that the broadcast uses.
        skilleventList.refresh();
    }

    /**
     * 右侧列表
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.myCreateListHistory(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(), currentPageNum, currentNum, "", ""
                ,
                new BaseSubscriber<MyCreateListHistory>(mContext, SubscriberDialogType.NoDialog) {


                    @Override
                    public void onSuccess(MyCreateListHistory myCreateListHistory, HttpResultCode code) {
                        // totalCount is URL-decoded before parsing, and parseInt throws unless the
                        // decoded text is a decimal integer.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(myCreateListHistory.getTotalCount()));

                        // An adapter is also built whenever none exists yet, so a refresh or
                        // load-more that succeeds before any first load still gets one.
                        if (LoadingState.equals("0") || myCreateHistoryAdapter == null) {
                            mCurrentLabReserveList = myCreateListHistory.getCurrentLabReserveList();
                            myCreateHistoryAdapter = new MyCreateHistoryAdapter(mContext);
                            myCreateHistoryAdapter.setList(mCurrentLabReserveList);
                            skilleventList.setAdapter(myCreateHistoryAdapter);
                            skilleventList.refreshComplete();

                        } else if (LoadingState.equals("1")) {
                            mCurrentLabReserveList = myCreateListHistory.getCurrentLabReserveList();
                            skilleventList.refreshComplete();
                            myCreateHistoryAdapter.setList(mCurrentLabReserveList);
                        } else if (LoadingState.equals("2")) {
                            // Appends into the list object from the earlier response, and the
                            // adapter is handed that list again.
                            mCurrentLabReserveList.addAll(myCreateListHistory.getCurrentLabReserveList());
                            myCreateHistoryAdapter.setList(mCurrentLabReserveList);
                        }
                        // Another page is possible only when this page was full and the running
                        // total is still below countNum. Example with a total of 12: page 0 yields
                        // 10 (10 < 12, more), then page 1 yields 2, which is under 10, so
                        // load-more stops.
                        if (myCreateListHistory.getCurrentLabReserveList().size() >= currentNum && !(mCurrentLabReserveList.size() >= countNum)) {
                            skilleventList.loadMoreComplete();
                        } else {
                            skilleventList.setNoMore(true);
                            skilleventList.loadMoreComplete();
                        }
                        // loadMoreComplete runs in both branches and again here, so the load-more
                        // indicator ends whichever path ran.
                        skilleventList.loadMoreComplete();

                        // Set after every success because the adapter may be new; the tap reads
                        // the list field at click time.
                        myCreateHistoryAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The id is URL-decoded from the item at the tapped position
                                // before the history detail screen opens.
                                bundle.putString("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key", URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(position).getLabReserveID()));
                                bundle.putSerializable("module", "4");
                                openActivity(SkillHistoryDetailsActivity.class, bundle);
                            }

                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the list is left as it was.
                        if (LoadingState.equals("1")) {
                            skilleventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment from onLoadMore, so the next attempt asks for
                            // the same page: with page 1 shown and page 2 failing, the index
                            // returns to 1 and the retry requests 2.
                            currentPageNum--;
                        }
                        // Ends the load-more indicator on every failure, first loads included.
                        skilleventList.loadMoreComplete();
                    }


                });
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_skill_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload tap restarts from page 0 in state "0", so its response builds a fresh
                // adapter.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });

        skilleventList.setEmptyView(noDataLayout);
        skilleventList.setRefreshMode(3);
        skilleventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Moved forward before the request; onFailed steps it back if the page does not
                // arrive.
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        skilleventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkDisConnected() {
        // When the network is lost, the held list is emptied and the empty view shows the
        // no-network state.
        if (mCurrentLabReserveList != null) {
            mCurrentLabReserveList.clear();
        }
        noDataLayout.setNoNetWork();
        skilleventList.setEmptyView(noDataLayout);
        // The list was cleared in place just above, so the adapter is only notified; it stays null
        // until a first success.
        if (myCreateHistoryAdapter != null) {
            myCreateHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Factory that returns a new fragment with no arguments.
     */
    public static MyCreateHistoryFragment getInstance() {
        return new MyCreateHistoryFragment();
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in initView, so broadcasts no longer reach this
        // fragment's views.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
