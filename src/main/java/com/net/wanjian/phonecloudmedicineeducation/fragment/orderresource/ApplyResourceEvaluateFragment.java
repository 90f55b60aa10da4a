/*
 * Shows a paged list of reserved resources to evaluate, filtered by event type and history flag.
 * initView wires the empty view and the refresh listeners, then makes the first request. Reload,
 * pull-to-refresh and load-more each set currentPageNum and LoadingState before calling
 * getRightListHttpRequest. The success callback reads LoadingState to decide whether to rebuild
 * the adapter, replace the list or append a page. Losing the network empties the list and switches
 * the empty view to its no-network state.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.orderresource;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource.ApplyResourceEvaluateAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceOfPartakeResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderApplyResourceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 要评估的
 */
public class ApplyResourceEvaluateFragment extends BaseFragment {
    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    /**
     * Request mode read by the callbacks: "0" is the first load or a reload and builds a new
     * adapter; "1" is pull-to-refresh and replaces the list; "2" is load-more and appends.
     */
    private String LoadingState = "0";

    /**
     * Page size sent with each request; it is also the threshold for deciding that no further page
     * exists.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index. Reload and refresh reset it to 0, and load-more raises it before the
     * request.
     */
    private int currentPageNum = 0;

    private ApplyResourceEvaluateAdapter teachEventAdapter;
    private List<SearchApplyReserveResourceOfPartakeResult.EventInfoListBean> educationActivityListBeans = new ArrayList<>();

    /**
     * Filled from the arguments in onCreate and sent unchanged with every page request, as is
     * history.
     */
    private String eventType;
    private String history;
    private static final String CONDITION_ID = "conditionid";
    private static final String MULTIEVALUATION_TYPE = "multievaluationtype";

    @Override
    protected void initView() {
        addRightNoData();

        LoadingState = "0";
        getRightListHttpRequest();
    }

    public void refresh() {
        teacheventList.refresh();
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload starts over from page 0 in mode "0", so the adapter is rebuilt when the
                // reply arrives.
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
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the call, and onFailed lowers it again so a retry
                // asks for the same page.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OrderApplyResourceHttpUtils.SearchApplyReserveResourceOfPartake(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(), eventType, history, currentPageNum, currentNum, new BaseSubscriber<SearchApplyReserveResourceOfPartakeResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyReserveResourceOfPartakeResult result, HttpResultCode code) {
                        // Also covers a refresh or load-more that finishes before any adapter
                        // exists, so the later branches never touch a null adapter.
                        if (LoadingState.equals("0") || teachEventAdapter == null) {
                            educationActivityListBeans = result.getEventInfoList();
                            teachEventAdapter = new ApplyResourceEvaluateAdapter(mContext);
                            teachEventAdapter.setList(educationActivityListBeans);
                            teacheventList.setAdapter(teachEventAdapter);
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            educationActivityListBeans = result.getEventInfoList();
                            teacheventList.refreshComplete();
                            teachEventAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Appends to the list taken from the earlier result, so pages
                            // accumulate in one list that is handed back to the adapter.
                            educationActivityListBeans.addAll(result.getEventInfoList());
                            teachEventAdapter.setList(educationActivityListBeans);
                        }

                        // A short page ends paging. With currentNum 10 and 7 items returned,
                        // setNoMore(true) stops further load-more; a full page of 10 leaves it on.
                        if (result.getEventInfoList().size() < currentNum || educationActivityListBeans.size() == 0) {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment made in onLoadMore, so the failed page number
                            // is not skipped.
                            currentPageNum--;
                        }
                        teacheventList.loadMoreComplete();
                    }
                });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
        // Clears the shared list before the notify call, so an adapter holding this same list
        // redraws as empty.
        if (educationActivityListBeans != null) {
            educationActivityListBeans.clear();
        }
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (teachEventAdapter != null) {
            teachEventAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment is built through getInstance; otherwise
        // both filters stay null.
        if (getArguments() != null) {
            eventType = getArguments().getString(CONDITION_ID);
            history = getArguments().getString(MULTIEVALUATION_TYPE);
        }
    }


    /**
     * The filters travel in the arguments Bundle, which Android restores when the fragment is
     * recreated, instead of in constructor parameters.
     */
    public static ApplyResourceEvaluateFragment getInstance(String eventType, String history) {
        ApplyResourceEvaluateFragment fra = new ApplyResourceEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONDITION_ID, eventType);
        bundle.putString(MULTIEVALUATION_TYPE, history);
        fra.setArguments(bundle);
        return fra;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_resource_evaluate;
    }
}
