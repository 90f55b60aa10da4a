/*
 * Shows a paged list of leave approvals fetched through LeaveHttpUtils, with pull-to-refresh,
 * load-more and a reload button on the empty view. Every load goes through
 * getRightListHttpRequest, which sends the current page index and page size. The LoadingState set
 * just before each call tells onSuccess whether to build a new adapter, replace the list or append
 * to it. A local broadcast with REFRSH_LEAVE_APPROVAL_LIST asks the list to refresh, and tapping a
 * row opens LeaveDetailNewActivity for that leave.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.LeaveApprovalListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveApprovalListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LeaveHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class LeaveApprovalListActivity extends BaseActivity {

    LinearLayout topBackLayout;
    RefreshRecyclerView approval_leave_list;
    NoDataEmptyView noDataLayout;

    public static final String REFRSH_LEAVE_APPROVAL_LIST = "refrshleaveapprovallist";
    /**
     * "0" means first load or reload, "1" means pull-to-refresh and "2" means load-more. Only
     * onSuccess and onFailed read it.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request, and also the size a page must reach to count as full.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index. It is reset to 0 on reload and refresh and increased on load-more.
     */
    private int currentPageNum = 0;
    /**
     * Total count reported by the server, compared with the loaded size to decide whether more
     * pages exist.
     */
    private int countNum;
    private List<SearchLeaveApprovalListResult.Leave> leaveList;
    private LeaveApprovalListAdapter leaveApprovalListAdapter;
    private LocalBroadcastManager localBroadcastManager;

    private String LeaveType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the generated binding, which fills topBackLayout, approval_leave_list and
        // noDataLayout from the window.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_approval_list;
    }

    @Override
    protected void initData() {

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_LEAVE_APPROVAL_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // A missing or empty LeaveType extra falls back to "1". The value is sent with every
        // request.
        LeaveType = getIntent().getStringExtra("LeaveType");
        if (LeaveType == null || LeaveType.equals("")) {
            LeaveType = "1";
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LoadingState = "0";
        addRightNoData();
        getRightListHttpRequest();
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // Reload restarts from page 0 in state "0", so a new adapter replaces any old one.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        approval_leave_list.setEmptyView(noDataLayout);
        approval_leave_list.setRefreshMode(3);
        approval_leave_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is raised before the request. onFailed lowers it again, so a
                // retry asks for the same page.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        approval_leave_list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // User and device values come from SharedXmlUtil, and the page index and size are sent as
        // strings.
        LeaveHttpUtils.SearchLeaveApprovalList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                "",
                String.valueOf(currentPageNum),
                String.valueOf(currentNum),
                LeaveType,
                new BaseSubscriber<SearchLeaveApprovalListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchLeaveApprovalListResult result, HttpResultCode code) {
                        // The total arrives as an encoded string and is decoded before parsing; a
                        // non-numeric value makes parseInt throw.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        if (LoadingState.equals("0")) {
                            leaveList = result.getLeaveList();
                            leaveApprovalListAdapter = new LeaveApprovalListAdapter(LeaveApprovalListActivity.this);
                            leaveApprovalListAdapter.setList(leaveList);
                            approval_leave_list.setAdapter(leaveApprovalListAdapter);
                        } else if (LoadingState.equals("1")) {
                            leaveList = result.getLeaveList();
                            approval_leave_list.refreshComplete();
                            if (leaveApprovalListAdapter == null) {
                                leaveApprovalListAdapter = new LeaveApprovalListAdapter(LeaveApprovalListActivity.this);
                                approval_leave_list.setAdapter(leaveApprovalListAdapter);
                            }
                            leaveApprovalListAdapter.setList(leaveList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends into the list the adapter already holds, so
                            // leaveList must exist from an earlier success.
                            leaveList.addAll(result.getLeaveList());
                            leaveApprovalListAdapter.setList(leaveList);
                        }
                        // More pages remain only when this page was full and fewer rows than the
                        // total are loaded. For example, with a total of 23 and a size of 10,
                        // pages leave 10 and then 20 rows loaded with more to come, and a 3-row
                        // page then sets no more.
                        if (result.getLeaveList().size() >= currentNum && leaveList.size() < countNum) {
                            approval_leave_list.loadMoreComplete();
                        } else {
                            approval_leave_list.setNoMore(true);
                            approval_leave_list.loadMoreComplete();
                        }
                        approval_leave_list.loadMoreComplete();


                        // The listener is set again after each success and reads leaveList at
                        // click time, so positions match the current list.
                        leaveApprovalListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                String leaveID = leaveList.get(position).getLeaveID();
                                Bundle bundle = new Bundle();
                                bundle.putString("LeaveID", leaveID);
                                bundle.putString("SearchType", "1");
                                openActivity(LeaveDetailNewActivity.class,bundle);



                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the loading indicators stop, a failed load-more steps the page
                        // number back, and the list keeps what it already shows.
                        if (LoadingState.equals("1")) {
                            approval_leave_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        approval_leave_list.loadMoreComplete();
                    }
                });

    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_LEAVE_APPROVAL_LIST.equals(intent.getAction())){
                // Triggers the list's own refresh instead of calling the request directly.
                approval_leave_list.refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The manager stays null if initData never ran, and unregistering is skipped in that case.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
