/*
 * Shows a paged list of questionnaire recoveries that the current user initiated, filtered by a
 * condition ID passed in through the fragment arguments. initView registers a local broadcast
 * receiver, sets up the empty view, adapter, item clicks and refresh listeners, then sends the
 * first request. Every trigger sets loadMode and currentPageNum before it calls
 * getEvaluateListHttpRequest. The response callbacks read those two fields to decide whether to
 * replace or append the list and whether to stop load-more. The receiver registered in initView is
 * removed in onDestroyView.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.MyReleaseEvaluateAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionForSelfResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class MyEvaluateFragment extends BaseFragment {


    //刷新列表的广播
    public static final String INTENT_TAG_REFRSH_BROADCAST = "com.net.wanjian.networkhospitalmanager.activity.evaluate360.MyevaluateRagement";
    /**
     * Filled in by MyEvaluateFragment_ViewBinding from the layout.
     */
    RefreshRecyclerView fragmentMyEvaluateRecyclerview;
    /**
     * Empty view that the recycler view shows when it has no items; its reload button restarts
     * from page 0.
     */
    NoDataEmptyView noDataLayout;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * 0 means first load or broadcast refresh, 1 means pull-to-refresh or reload click, and 2
     * means load more; onSuccess and onFailed switch on this value.
     */
    private int loadMode = 0;
    //获取当前页号
    private int currentPageNum;
    //设置一页显示的个数
    private int currentNum = 10;
    /**
     * Sent with every request; null unless the arguments or setConditionID supplied it.
     */
    private String conditionID;
    //表示是列表总数量
    private int mConut;
    private MyReleaseEvaluateAdapter mMyReleaseEvaluateAdapter;
    //保存列表集合
    private List<SearchQuestionForSelfResult.QuestionnaireStrategyListBean> mList;


    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String CONDITION_ID = "conditionid";
    /**
     * A refresh broadcast reloads page 0 in mode 0, so the response replaces the list without
     * calling refreshComplete.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (INTENT_TAG_REFRSH_BROADCAST.equals(intent.getAction())) {
                loadMode = 0;
                currentPageNum = 0;
                getEvaluateListHttpRequest();
            }

        }
    };

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView so the receiver stops firing once the views are
        // released.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(INTENT_TAG_REFRSH_BROADCAST);
        localBroadcastManager.registerReceiver(receiver, filter);
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Mode 1 makes both callbacks call refreshComplete on the recycler view.
                loadMode = 1;
                currentPageNum = 0;

                getEvaluateListHttpRequest();
            }
        });
        fragmentMyEvaluateRecyclerview.setEmptyView(noDataLayout);
        fragmentMyEvaluateRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mMyReleaseEvaluateAdapter = new MyReleaseEvaluateAdapter(mContext);
        fragmentMyEvaluateRecyclerview.setAdapter(mMyReleaseEvaluateAdapter);
        mMyReleaseEvaluateAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("MySelf", "1");
                // position indexes mList, the same list handed to the adapter, so rows and data
                // line up; the ID is URL-decoded before it is passed on, together with the
                // "MySelf" flag.
                String QuestionnaireRecoveryID = URLDecoderUtil.getDecoder(mList.get(position).getQuestionnaireRecoveryID());
                bundle.putString(EvaluateDetailsActivity.QUESTIONNAIRE_RECOVERY_ID, QuestionnaireRecoveryID);
                openActivity(EvaluateDetailsActivity.class, bundle);
            }
        });
        fragmentMyEvaluateRecyclerview.setRefreshMode(3);
        fragmentMyEvaluateRecyclerview.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mList is emptied before the request is sent; the response then replaces it.
                if (mList != null) {
                    mList.clear();
                }
                //设置列表获取模式为下拉刷新
                loadMode = 1;
                currentPageNum = 0;
                getEvaluateListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                //设置为加载更多
                loadMode = 2;
                // If this page fails, onFailed steps the number back, so the next load-more asks
                // for the same page again (page 2 fails → 1 → the retry asks for 2).
                currentPageNum++;
                getEvaluateListHttpRequest();
            }
        });
        getEvaluateListHttpRequest();
    }

    /**
     * Sends the device ID, token, hospital ID, user identity ID, conditionID, page number and page
     * size 10. Callers must set loadMode and currentPageNum first, because the callbacks read them
     * when the response arrives.
     */
    public void getEvaluateListHttpRequest() {
        //自己发起接口
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchQuestionnaireRecoveryForSelfInitiating(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(), conditionID,
                currentPageNum, currentNum, new BaseSubscriber<SearchQuestionForSelfResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchQuestionForSelfResult result, HttpResultCode code) {
                        switch (loadMode) {
                            case 0:
                                // The total comes as a string, and Integer.parseInt throws
                                // NumberFormatException if it is not numeric.
                                mConut = Integer.parseInt(result.getTotalCount());

                                mList = result.getQuestionnaireStrategyList();
                                mMyReleaseEvaluateAdapter.setList(mList);
                                break;
                            case 1:
                                mConut = Integer.parseInt(result.getTotalCount());

                                mList = result.getQuestionnaireStrategyList();
                                mMyReleaseEvaluateAdapter.setList(mList);
                                fragmentMyEvaluateRecyclerview.refreshComplete();
                                break;
                            case 2:
                                // Appends the new page. mConut keeps the total from the last mode
                                // 0 or 1 response.
                                mList.addAll(result.getQuestionnaireStrategyList());
                                mMyReleaseEvaluateAdapter.setList(mList);
                                fragmentMyEvaluateRecyclerview.loadMoreComplete();
                                break;
                        }
                        //如果返回的数量是小于10或者是大于等于所有的记录 停止加载更多
                        if (result.getQuestionnaireStrategyList().size() < 10 || result.getQuestionnaireStrategyList().size() >= mConut) {
                            fragmentMyEvaluateRecyclerview.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A mode 0 failure leaves the list and page number as they are.
                        switch (loadMode) {
                            case 1:
                                fragmentMyEvaluateRecyclerview.refreshComplete();
                                break;
                            case 2:
                                currentPageNum--;
                                fragmentMyEvaluateRecyclerview.loadMoreComplete();

                                break;
                        }
                    }
                });
    }

    /**
     * Keeps conditionid in the arguments so that onCreate can read it back, including when the
     * fragment is recreated.
     */
    public static MyEvaluateFragment newInstance(String conditionid) {
        MyEvaluateFragment fragment = new MyEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONDITION_ID, conditionid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor; conditionID
        // then keeps whatever setConditionID stored.
        if (getArguments() != null) {
            conditionID = getArguments().getString(CONDITION_ID);
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_evaluate;
    }

    /**
     * Affects only later requests. If arguments exist, onCreate overwrites a value set before it
     * runs.
     */
    public void setConditionID(String conditionID) {
        this.conditionID = conditionID;
    }
}
