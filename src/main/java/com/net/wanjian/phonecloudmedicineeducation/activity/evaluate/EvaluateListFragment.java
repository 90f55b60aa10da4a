package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateEventHomeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchEvaluateResult;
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
 * 事件评价列表：HistoryEventEvaluateActivity 中教学、技能以外类型的页签。
 * 分页列出事件，首页入口时显示待评价按钮，并把未评价总数交给页签的小红点；简易评价提交后
 * (SimpleEvaluateAdapter 发出 REFRESH_SIMPLE_EVALUATE_LIST) 重新加载。
 */
public class EvaluateListFragment extends BaseFragment {
    private static final String EVALUATE_TYPE = "evaluate_type";
    private static final String ENTER_TYPE = "enter_type";
    public static final String REFRESH_SIMPLE_EVALUATE_LIST = "com.net.wanjian.activity.evaluate.evaluatelistfragment.refresh_simple_evaluate_list";
    RefreshRecyclerView evaluateList;
    NoDataEmptyView noDataLayout;

    private String evaluateType;
    private String enterType;
    private EvaluateEventHomeAdapter adapter;
    private List<SearchEvaluateResult.EventListBean> listBeanList = new ArrayList<>();
    /**
     * "1" 刷新（替换列表），"2" 加载更多（追加）。
     */
    private String loadingState = "1";
    private int currentNum = 10;
    private int currentPageNum = 0;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            currentPageNum = 0;
            loadingState = "1";
            getEventListHttpRequest();
        }
    };

    public static EvaluateListFragment newInstance(String evaluateType, String enterType) {
        EvaluateListFragment fragment = new EvaluateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EVALUATE_TYPE, evaluateType);
        bundle.putString(ENTER_TYPE, enterType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            evaluateType = getArguments().getString(EVALUATE_TYPE);
            enterType = getArguments().getString(ENTER_TYPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate_list;
    }

    @Override
    protected void initView() {
        evaluateList = (RefreshRecyclerView) getView().findViewById(R.id.evaluate_list);
        noDataLayout = (NoDataEmptyView) getView().findViewById(R.id.no_data_layout);
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                loadingState = "1";
                getEventListHttpRequest();
            }
        });
        evaluateList.setEmptyView(noDataLayout);
        evaluateList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EvaluateEventHomeAdapter(mContext, enterType);
        adapter.setList(listBeanList);
        evaluateList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("evaluatedetailsactivity_event_id", URLDecoderUtil.getDecoder(listBeanList.get(position).getEventID()));
                bundle.putString("evaluatedetailsactivity_event_type", URLDecoderUtil.getDecoder(listBeanList.get(position).getEventType()));
                openActivity(EvaluateDetailsActivity.class, bundle);
            }
        });
        evaluateList.setRefreshMode(3);
        evaluateList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                loadingState = "1";
                getEventListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                currentPageNum++;
                loadingState = "2";
                getEventListHttpRequest();
            }
        });
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(receiver, new IntentFilter(REFRESH_SIMPLE_EVALUATE_LIST));
        getEventListHttpRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    private void getEventListHttpRequest() {
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        HttpUtil.searchHistoryEventList(util.getDeviceId(), util.getToken(), util.getHospitalId(), util.getUserInfoId(),
                "", "", currentPageNum, currentNum,
                new BaseSubscriber<SearchEvaluateResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchEvaluateResult result, HttpResultCode code) {
                        int countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        if (loadingState.equals("1")) {
                            listBeanList.clear();
                            evaluateList.refreshComplete();
                        }
                        listBeanList.addAll(result.getEventList());
                        adapter.setList(listBeanList);
                        if (result.getEventList().size() >= currentNum && listBeanList.size() < countNum) {
                            evaluateList.loadMoreComplete();
                        } else {
                            evaluateList.setNoMore(true);
                            evaluateList.loadMoreComplete();
                        }
                        // 待评价数量只显示在"4"类页签上
                        if ("homefragment".equals(enterType) && "4".equals(evaluateType)) {
                            ((HistoryEventEvaluateActivity) getActivity()).setWaitEvaluateView(
                                    Integer.parseInt(URLDecoderUtil.getDecoder(result.getEventUnEvaluatedSimpleTableNum())),
                                    Integer.parseInt(URLDecoderUtil.getDecoder(result.getEventUnEvaluatedDeepTableNum())));
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        if (loadingState.equals("2") && currentPageNum > 0) {
                            currentPageNum--;
                        }
                        evaluateList.refreshComplete();
                        evaluateList.loadMoreComplete();
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        noDataLayout.setNoNetWork();
        evaluateList.setEmptyView(noDataLayout);
        adapter.notifyDataSetChanged();
    }
}
