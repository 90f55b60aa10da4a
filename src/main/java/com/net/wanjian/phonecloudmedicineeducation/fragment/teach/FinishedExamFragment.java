/*
 * Shows the finished exams as a paged pull-to-refresh list, filled from the server. initView
 * registers a local broadcast receiver, sets up the empty view, listeners and layout manager, then
 * sends the first request. Reload, refresh, load-more and the broadcast all end in
 * getRightListHttpRequest. Before each request the caller sets currentPageNum and LoadingState,
 * and the callbacks read both again when the response arrives. From them they decide whether to
 * build a new adapter, replace the list, append a page or step the page back. The receiver
 * registered in initView is released in onDestroyView.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.FinishedExamAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchFinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 考试——历史考试界面
 */

public class FinishedExamFragment extends BaseFragment {
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    /**
     * Action the receiver below reacts to. MainTeachFragment declares the same string, so one
     * broadcast with it refreshes both lists while both are registered.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * This is read when a response arrives, not when the request is sent, so it must still match
     * the request in flight. Modes "1" and "2" reuse the adapter that a "0" response (or the
     * first response) builds.
     */
    private String LoadingState = "0";//0 初始化数据  1 刷新数据 2 加载更多
    /**
     * Page size sent with every request. It is also the threshold for ending load-more: a page
     * shorter than this means there is nothing further.
     */
    private int currentNum = 10;//当前加载数据条数
    /**
     * Page index sent to the server. It starts at 0, goes back to 0 on reload or refresh, rises on
     * load-more and drops back when that load fails.
     */
    private int currentPageNum = 0;
    private boolean isInit = false;
    /**
     * Handed to the FinishedExamAdapter constructor each time an adapter is built. It is only set
     * through getInstance.
     */
    private int state;
    private FinishedExamAdapter adapter;
    /**
     * Total item count from the latest response. Load-more is switched off once the collected
     * items reach it.
     */
    private int countNum;//请求回的总数据

    public static FinishedExamFragment getInstance(int state) {
        FinishedExamFragment fragment = new FinishedExamFragment();
        fragment.state = state;
        return fragment;
    }

    /**
     * Backing list for the adapter. A full load or refresh replaces it with the response list, and
     * load-more appends the new page to it.
     */
    private List<SearchFinishedExamListResult.ExamBean> examBeanList = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView and needs initView to have run, since that is
        // where localBroadcastManager is assigned.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addRightNoData();//添加空布局
        LoadingState = "0";//默认
        // First load runs in mode "0", so its response builds the adapter.
        getRightListHttpRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_exam;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the list and loads at most once per instance, guarded by isInit. initView neither
     * reads nor sets isInit.
     */
    public void init() {
        if (!isInit) {
            isInit = true;
            addRightNoData();//添加空布局
            LoadingState = "0";//默认
            getRightListHttpRequest();
        }
    }

    /**
     * 刷新列表数据
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * 添加空数据布局
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload starts again from page 0 in mode "0", so the response builds a fresh
                // adapter.
                currentPageNum = 0;
                LoadingState = "0";//默认
                getRightListHttpRequest();
            }
        });

        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        //设置监听
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh fetches page 0 again, and the response replaces the whole list.
                currentPageNum = 0;
                LoadingState = "1";//刷新
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent. onFailed steps it back, so the
                // next load-more asks for the same page again.
                currentPageNum++;
                LoadingState = "2";//加载
                getRightListHttpRequest();
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        teacheventList.setLayoutManager(linearLayoutManager1);
    }

    /**
     * 已完成考试列表请求
     */
    private void getRightListHttpRequest() {
        String hospitalId, deviceId, token, userIdentityId, pageNum, pageSize;
        // Session values are read from SharedXmlUtil on every call rather than kept in fields of
        // this fragment.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        hospitalId = sharedXmlUtil.getHospitalId();
        deviceId = sharedXmlUtil.getDeviceId();
        token = sharedXmlUtil.getToken();
        userIdentityId = sharedXmlUtil.getUserIdentityId();
        // Both paging values are sent as strings.
        pageNum = String.valueOf(currentPageNum);
        pageSize = String.valueOf(currentNum);
        TeachEvenHttpUtils.SearchFinishedExamList(hospitalId, deviceId, token, userIdentityId, pageNum, pageSize, new BaseSubscriber<SearchFinishedExamListResult>(mContext, SubscriberDialogType.HaveDialog) {

            @Override
            public void onSuccess(SearchFinishedExamListResult response, HttpResultCode msg) {

                // The total arrives encoded and is decoded before parsing. A non-numeric value
                // makes parseInt throw before any list update.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(response.getTotalCount()));
                // A null adapter forces this branch even in modes "1" or "2", for example when a
                // refresh arrives before any load has succeeded.
                if (LoadingState.equals("0") || adapter == null) {
                    examBeanList = response.getFinishedExamList();
                    adapter = new FinishedExamAdapter(mContext, state);
                    adapter.setList(examBeanList);
                    teacheventList.setAdapter(adapter);
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    examBeanList = response.getFinishedExamList();
                    //结束刷新
                    teacheventList.refreshComplete();
                    adapter.setList(examBeanList);
                } else if (LoadingState.equals("2")) {
                    // Appends the new page to the items already shown; page 1 after page 0 gives
                    // 10 + 10 = 20 items.
                    examBeanList.addAll(response.getFinishedExamList());
                    adapter.setList(examBeanList);
                }

                // Stops paging on a short page or once the total is reached. With 10 per page and
                // a total of 25, pages 0 and 1 bring 10 each and keep paging on; page 2 brings 5,
                // and 5 < 10. With a total of exactly 20, after page 1 the check 20 >= 20 already
                // stops it.
                if (response.getFinishedExamList().size() < currentNum || examBeanList.size() >= countNum) {
                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.loadMoreComplete();
                }
                teacheventList.loadMoreComplete();
            }

            @Override
            public void onFailed(HttpResultCode msg) {
                // Only mode "1" ends the refresh indicator here. Mode "2" undoes the increment
                // from onLoadMore, so page 2 returns to 1.
                if (LoadingState.equals("1")) {
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    currentPageNum--;
                }
                // Runs for every mode, including "0", so a pending load-more is ended on failure
                // too.
                teacheventList.loadMoreComplete();
            }


        });
    }

    /**
     * 网络断开情况
     */
    @Override
    protected void onNetworkDisConnected() {
        // Empties the list and shows the no-network state. The adapter is notified once it
        // exists.
        if (examBeanList != null) {
            examBeanList.clear();
        }
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Reacts only to REFRSH_TEACH_LIST and ignores any other action.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_TEACH_LIST.equals(action)) {
                teacheventList.refresh();
            }
        }
    };
}
