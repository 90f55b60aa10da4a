/*
 * Shows one approval module's pending items as a paged list with pull-to-refresh. The module code
 * and an evaluation type arrive as fragment arguments. Each request reads the stored hospital,
 * device, token and user IDs and asks WaitDealtHttpUtils for one page. LoadingState tells the
 * success handler how to merge that page: "0" rebuilds the adapter, "1" replaces the list after a
 * pull refresh, and "2" appends a further page. Item clicks open a detail screen chosen by the
 * module code, and a local REFRSH_TEACH_LIST broadcast triggers a refresh from outside.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.OrderEventManagerDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.OrderSkillApplyDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.DepartmentSummaryDetailActivity;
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

public class WaitDealtApplyFragment extends BaseFragment {

    /**
     * These are the argument keys that getInstance writes and onCreate reads back.
     */
    private static final String CONDITION_ID = "conditionid";
    private static final String MULTIEVALUATION_TYPE = "multievaluationtype";
    /**
     * This is the local broadcast action; the receiver registered in initView refreshes the list
     * whenever any sender posts it.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list";

    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    private WaitDealtListAdapter myCreateTeachAdapter;
    /**
     * Sets the load mode for the next response: "0" is the first load or a reload, "1" is a pull
     * refresh and "2" is load more. It is set before each request because onSuccess and onFailed
     * read it when the reply arrives.
     */
    private String LoadingState = "0";
    private LocalBroadcastManager localBroadcastManager;

    /**
     * The page size is sent with every request and compared with the returned page length to
     * detect the last page.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index; load more advances it before the request, and a failed load more
     * moves it back.
     */
    private int currentPageNum = 0;
    /**
     * Holds the total item count reported by the server, which stops paging once every item is
     * loaded.
     */
    private int countNum;

    private List<SearchWaitDealtModuleListResult.ShowListBean> educationActivityListBeans = new ArrayList<>();
    private String conditionID;
    private int multiEvaluationType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_dealt_teach;
    }

    @Override
    protected void initView() {
        // The receiver is registered here and removed in onDestroy, so the two calls stay paired
        // for the fragment's lifetime.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        // The empty view, listeners and layout manager are set before the first request, so its
        // reply finds the list ready for an adapter.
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
                // A reload from the empty view restarts at page 0 in mode "0", so the success
                // handler builds a fresh adapter.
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
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userID = sharedXmlUtil.getUserIdentityId();

        // The evaluation type goes out as its decimal text, so 2 becomes "2".
        String evaluationType=""+multiEvaluationType;
        WaitDealtHttpUtils.searchWaitDealtFunctionalModuleList(hospitalId, deviceID, token, userID, evaluationType,conditionID,
                currentPageNum, currentNum, new BaseSubscriber<SearchWaitDealtModuleListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchWaitDealtModuleListResult result, HttpResultCode httpResultCode) {
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        // Mode "0" builds a new adapter, and so does any mode while no adapter
                        // exists yet, such as a refresh that arrives before the first success. A
                        // pull refresh that lands here still needs refreshComplete to end its
                        // indicator.
                        if (LoadingState.equals("0") || myCreateTeachAdapter == null) {
                            educationActivityListBeans = result.getShowList();
                            myCreateTeachAdapter = new WaitDealtListAdapter(mContext);
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                            teacheventList.setAdapter(myCreateTeachAdapter);
                            if (LoadingState.equals("1")) {
                                teacheventList.refreshComplete();
                            }
                        } else if (LoadingState.equals("1")) {
                            educationActivityListBeans = result.getShowList();
                            teacheventList.refreshComplete();
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Appends to the list held in educationActivityListBeans, which after
                            // a mode "0" or "1" load is the object taken from that earlier result.
                            educationActivityListBeans.addAll(result.getShowList());
                            myCreateTeachAdapter.setList(educationActivityListBeans);
                        }
                        // More pages remain only if this page was full and fewer items than the
                        // total are loaded. Example with a total of 23: pages of 10 and 10 leave
                        // 10 and then 20 loaded with more to come, and the short page of 3 sets no
                        // more. With a total of 20 the second page already meets the total, so no
                        // empty third request is made.
                        if (result.getShowList().size() >= currentNum && educationActivityListBeans.size() < countNum) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();

                        // The listener is set again after every success because a new adapter may
                        // have been created above.
                        myCreateTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // Only the two module codes below react to a click; any other
                                // conditionID leaves the click without effect.
                                switch (conditionID) {
                                    case "PAGE_RESERVE_EVENT_MANAGEMENT_PHONE":
                                        // An empty event time ID means a skill resource application rather than a scheduled event
                                        if (URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getSkipParam().getBaseEventTimeID()).equals("00000000-0000-0000-0000-000000000000")) {
                                            // In this case the base event ID is sent as the event
                                            // ID, and the conflict ID is fixed at "0".
                                            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getSkipParam().getBaseEventID()));
                                            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id", "0");
                                            openActivity(OrderSkillApplyDetailsActivity.class, bundle);
                                        } else {
                                            // With a real event time ID, that time ID is sent as
                                            // the event ID and the base event ID goes under the
                                            // conflict key. Apply type "0" and an empty list as
                                            // the mode are sent with them.
                                            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type", URLDecoderUtil.getDecoder("0"));
                                            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getSkipParam().getBaseEventTimeID()));
                                            ArrayList arrayList = new ArrayList();
                                            bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getSkipParam().getBaseEventID()));
                                            bundle.putSerializable("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_mode", arrayList);
                                            openActivity(OrderEventManagerDetailsActivity.class, bundle);
                                        }
                                        break;
                                    case "PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE":
                                        bundle.putString("SumID", educationActivityListBeans.get(position).getSkipParam().getDepartmentBriefSumID());
                                        openActivity(DepartmentSummaryDetailActivity.class, bundle);
                                        break;
                                }

                            }

                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Only a failed load more rolls back the page index, and only a failed
                        // pull refresh has to end its indicator. A failed first load changes
                        // nothing here, so the empty view stays.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        } else if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        }
                        teacheventList.loadMoreComplete();
                    }
                });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };

    /**
     * Changes the evaluation type and reloads from page 0 as a refresh.
     */
    public void refreshList(int multiEvaluationType) {
        this.multiEvaluationType = multiEvaluationType;
        currentPageNum = 0;
        // This also works before any success: with no adapter yet, onSuccess builds one even in
        // mode "1".
        LoadingState = "1";
        getRightListHttpRequest();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Swaps in a new empty list rather than clearing the old one, then shows the no-network
        // state; a later load more appends to this new list.
        educationActivityListBeans = new ArrayList<>();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (myCreateTeachAdapter != null) {
            myCreateTeachAdapter.setList(educationActivityListBeans);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, conditionID stays null and the evaluation type stays 0.
        if (getArguments() != null) {
            conditionID = getArguments().getString(CONDITION_ID);
            multiEvaluationType = getArguments().getInt(MULTIEVALUATION_TYPE);
        }
    }

    /**
     * Passing values through setArguments lets the framework restore them when it recreates the
     * fragment, which constructor parameters would not survive.
     */
    public static WaitDealtApplyFragment getInstance(String conditionID, int multiEvaluationType) {
        WaitDealtApplyFragment waitDealtFragment = new WaitDealtApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONDITION_ID, conditionID);
        bundle.putInt(MULTIEVALUATION_TYPE, multiEvaluationType);
        waitDealtFragment.setArguments(bundle);
        return waitDealtFragment;
    }

}
