/*
 * Shows a paged list of ShowListBean records fetched through WaitDealtHttpUtils, using a condition
 * id and evaluation type taken from the fragment arguments. initView registers a local broadcast
 * receiver and starts the first load. Pull-to-refresh, load-more, the empty view's reload button
 * and refreshList each set currentPageNum and LoadingState and then call getRightListHttpRequest.
 * The success handler uses LoadingState to choose between building a new adapter, replacing the
 * list or appending a page, then uses the reported total to decide whether more pages remain.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchWaitDealtModuleListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.WaitDealtHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WaitDealtOutpatientApplyFragment extends BaseFragment {

    /**
     * Package-visible so WaitDealtOutpatientApplyFragment_ViewBinding can assign it by id; the
     * same holds for noDataLayout.
     */
    RefreshRecyclerView teacheventList;

    NoDataEmptyView noDataLayout;

    private WaitDealtOutpatientAdapter myCreateTeachAdapter;

    /**
     * Selects how a successful response is merged: "0" for a first load or reload, "1" for
     * pull-to-refresh, "2" for load-more. The callbacks read it when the response arrives, not
     * when the request starts.
     */
    private String LoadingState = "0";

    /**
     * Total record count from the server, decoded and parsed again on every successful response.
     */
    private int countNum;

    /**
     * Page size sent with each request, and also the size at which a returned page counts as full.
     */
    private int currentNum = 10;

    /**
     * Page index starting at 0. Load-more increments it before requesting, and a failed load-more
     * decrements it back.
     */
    private int currentPageNum = 0;

    private List<SearchWaitDealtModuleListResult.ShowListBean> educationActivityListBeans = new ArrayList<>();

    private int multiEvaluationType;
    private static final String MULTIEVALUATION_TYPE = "multievaluationtype";

    private String conditionID;
    private static final String CONDITION_ID = "conditionid";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_dealt_teach;
    }

    private LocalBroadcastManager localBroadcastManager;
    public final static String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtoutpatientapplyfragment.refrsh_teach_list";

    @Override
    protected void initView() {
        // The receiver is an instance field initialised at construction, so it already exists when
        // it is registered here. onDestroy unregisters the same object.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();
    }

    //刷新列表
    public void refresh() {
        teacheventList.refresh();
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);

        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 with state "1", so the success handler
                // replaces the list and calls refreshComplete.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page with state "2", and the success handler appends
                // that page to the list already held.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    //获取列表
    private void getRightListHttpRequest() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        WaitDealtHttpUtils.searchWaitDealtFunctionalModuleList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), multiEvaluationType + "", conditionID,
                currentPageNum, currentNum, new BaseSubscriber<SearchWaitDealtModuleListResult>(mContext,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchWaitDealtModuleListResult data,
                                          HttpResultCode httpResultCode) {
                        // A non-numeric total makes Integer.parseInt throw NumberFormatException
                        // inside the success callback.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(data.getTotalCount()));
                        // The adapter is rebuilt on state "0", or on any state if no adapter
                        // exists yet. For example, a pull-to-refresh may succeed before any first
                        // load did; refreshComplete is still called in that case to end the
                        // refresh.
                        if (LoadingState.equals("0") || myCreateTeachAdapter == null) {
                            educationActivityListBeans = data.getShowList();
                            // conditionID becomes the adapter's page type, so it decides the
                            // action button's label and behaviour in WaitDealtOutpatientAdapter.
                            myCreateTeachAdapter = new WaitDealtOutpatientAdapter(mContext,conditionID);
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                            teacheventList.setAdapter(myCreateTeachAdapter);
                            if (LoadingState.equals("1")) {
                                teacheventList.refreshComplete();
                            }
                        } else if (LoadingState.equals("1")) {
                            educationActivityListBeans = data.getShowList();
                            teacheventList.refreshComplete();
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Appends in place to the list object held since the last replace,
                            // then hands that list to the adapter again.
                            educationActivityListBeans.addAll(data.getShowList());
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        }
                        // More pages remain only when the page was full and fewer items are held
                        // than the total. Example with page size 10 and total 25: after two pages
                        // of 10 the list holds 20, so load-more stays on. The third page returns
                        // 5, so setNoMore(true) is called.
                        if (data.getShowList().size() >= currentNum && educationActivityListBeans.size() < countNum) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }

                        teacheventList.loadMoreComplete();
                        myCreateTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Rolling back the page index on a failed load-more makes the next
                        // load-more request the same page again. A failed refresh only ends the
                        // refresh, and loadMoreComplete runs in every case.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        } else if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        }
                        teacheventList.loadMoreComplete();
                    }
                });
    }

    // 刷新示教列表
    public void refreshList(int ptype) {
        // Switches the evaluation type and reloads from page 0 as a refresh, so an existing
        // adapter is kept and only its list is replaced.
        multiEvaluationType = ptype;
        currentPageNum = 0;
        LoadingState = "1";
        getRightListHttpRequest();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Drops the fragment's held items and shows the no-network view.
        educationActivityListBeans = new ArrayList<>();
        // The new empty list is not passed to the adapter here; the adapter is only told to
        // redraw.
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (myCreateTeachAdapter != null) {
            myCreateTeachAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initData() {

    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This action string matches the second broadcast sent by WaitDealtOutpatientAdapter
            // after a successful approval, so an approval in any row triggers a refresh of this
            // list.
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Stores the condition id and type in the arguments Bundle, and onCreate reads them back. An
     * instance made with the plain constructor keeps a null condition id and type 0.
     */
    public static WaitDealtOutpatientApplyFragment getInstance(String conditionId,int type) {
        WaitDealtOutpatientApplyFragment shareTeachingPlanFragment = new WaitDealtOutpatientApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONDITION_ID, conditionId);
        bundle.putInt(MULTIEVALUATION_TYPE, type);
        shareTeachingPlanFragment.setArguments(bundle);
        return shareTeachingPlanFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            conditionID = getArguments().getString(CONDITION_ID);
            multiEvaluationType = getArguments().getInt(MULTIEVALUATION_TYPE);
        }
    }
}
