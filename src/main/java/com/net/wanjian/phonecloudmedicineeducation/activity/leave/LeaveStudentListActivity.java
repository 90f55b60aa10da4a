/*
 * Lists the signed-in user's leave requests page by page, and lets the user start a new request or
 * open one for details. initData registers a local broadcast receiver, reads the leave type, wires
 * the buttons and list callbacks, then sends the first request. Every load goes through
 * getRightListHttpRequest: the initial load, pull-to-refresh, load-more and the empty-view reload.
 * The shared fields LoadingState and currentPageNum are set before each call, and they decide in
 * onSuccess whether the reply replaces or extends leaveList. The receiver is unregistered in
 * onDestroy.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.LeaveStudentListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveListResult;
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

/**
 * 学生请假列表界面
 */
public class LeaveStudentListActivity extends BaseActivity {
    LinearLayout topBackLayout;
    TextView start_leave_tv;//发起请假
    RefreshRecyclerView my_leave_list;//请假列表
    NoDataEmptyView  noDataLayout;

    /**
     * Read in onSuccess and onFailed to tell which kind of load a reply belongs to; it is set just
     * before each request, so a reply is matched against whichever state was set last.
     */
    private String LoadingState = "0";//0都有;1下拉刷新；2加载更多
    /**
     * Page size sent to the server, and also the test for the last page: a reply with fewer rows
     * than this means no more pages.
     */
    private int currentNum = 10;//当前请求的条数
    /**
     * Zero-based page index; reset to 0 for a full reload or refresh, raised by one for load-more
     * and stepped back if that load fails.
     */
    private int currentPageNum = 0;//当前查询的页码
    /**
     * Parsed from the decoded TotalCount of each reply and compared with leaveList.size() to stop
     * load-more.
     */
    private int countNum;//共查到的条数
    /**
     * Sent with every list request and passed on to StartLeaveStudentActivity.
     */
    private String LeaveType = "1";
    private List<SearchLeaveListResult.Leave> leaveList;
    private LeaveStudentListAdapter leaveStudentListAdapter;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action that another screen can broadcast through LocalBroadcastManager to make this list
     * reload.
     */
    public static final String REFRSH_LEAVE_STUDENT_LIST = "refrshleavestudentlist";

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_LEAVE_STUDENT_LIST.equals(action)) {
                // Hands the reload to the list widget's own refresh instead of calling the request
                // directly.
                my_leave_list.refresh();
            }
        }
    };
    @Override
    protected void initData() {
        // The receiver is registered first, so a refresh broadcast is heard for as long as this
        // screen lives; onDestroy unregisters it only when this manager was set.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_LEAVE_STUDENT_LIST);
        localBroadcastManager.registerReceiver(receiver,intentFilter);

        LeaveType = getIntent().getStringExtra("LeaveType");
        // Falls back to "1" when the extra is missing or empty, so requests never carry a null
        // type.
        if(LeaveType == null || LeaveType.equals("")){
            LeaveType = "1";
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        start_leave_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addLeave();
            }
        });

        // State "0" makes the first reply build a fresh adapter; currentPageNum is still 0 here,
        // so page 0 is requested.
        LoadingState = "0";
        addRightNoData();
        getRightListHttpRequest();
    }

    /**
     * Configures the list's empty view, refresh mode, refresh and load-more callbacks and layout
     * manager; it runs once from initData, before the first request.
     */
    private void addRightNoData(){
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload from the empty view starts over at page 0 with state "0", so the reply
                // replaces the adapter instead of adding to the list.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        my_leave_list.setEmptyView(noDataLayout);
        my_leave_list.setRefreshMode(3);
        my_leave_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() { //刷新数据
                // Pull-to-refresh restarts at page 0; state "1" replaces the list contents but
                // keeps the existing adapter.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() { //加载更多
                // The page is advanced before the request. For example, after pages 0 and 1 it
                // asks for page 2, and onFailed moves it back to 1 if that request fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();

            }
        });
        my_leave_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 得到Right请假列表数据
     */
    private void getRightListHttpRequest(){
        // Hospital, device, token and user identity are read from SharedXmlUtil for every request,
        // together with the current page, page size and leave type.
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        final String hospitalId = sharedXmlUtil.getHospitalId();
        final String deviceId = sharedXmlUtil.getDeviceId();
        final String token = sharedXmlUtil.getToken();
        final String paraId = sharedXmlUtil.getUserIdentityId();

        // The subscriber is built with this Activity and HaveDialog, and the result comes back to
        // onSuccess or onFailed below.
        LeaveHttpUtils.SearchLeaveList(hospitalId, deviceId, token, paraId, "", String.valueOf(currentPageNum),String.valueOf(currentNum), LeaveType, new BaseSubscriber<SearchLeaveListResult>(this,SubscriberDialogType.HaveDialog){
            @Override
            public void onSuccess(SearchLeaveListResult responseBody, HttpResultCode code) {
                // TotalCount arrives encoded and is decoded before parsing; if the value is not a
                // whole number, Integer.parseInt throws NumberFormatException here.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(responseBody.getTotalCount()));
                // State "2" reuses leaveStudentListAdapter, so it depends on an earlier response
                // having already created it. State "1" creates it when it is still missing.
                if(LoadingState.equals("0")){
                    // A full load keeps the reply's own list object as leaveList, so later
                    // load-more pages are appended to that same list.
                    leaveList = responseBody.getLeaveList();
                    leaveStudentListAdapter = new LeaveStudentListAdapter(LeaveStudentListActivity.this);
                    leaveStudentListAdapter.setList(leaveList);
                    my_leave_list.setAdapter(leaveStudentListAdapter);
                }else if (LoadingState.equals("1")){
                    leaveList = responseBody.getLeaveList();
                    my_leave_list.refreshComplete();
                    if (leaveStudentListAdapter == null) {
                        leaveStudentListAdapter = new LeaveStudentListAdapter(LeaveStudentListActivity.this);
                        my_leave_list.setAdapter(leaveStudentListAdapter);
                    }
                    leaveStudentListAdapter.setList(leaveList);
                }else if (LoadingState.equals("2")){
                    // Load-more appends to the list already held, then hands that same list back
                    // to the adapter.
                    leaveList.addAll(responseBody.getLeaveList());
                    leaveStudentListAdapter.setList(leaveList);
                }

                // Stops further load-more when this page came back short or the total has been
                // reached. For example, with currentNum 10 and countNum 23, pages of 10, 10 and 3
                // give 23 rows, and the third page passes both tests.
                if(responseBody.getLeaveList().size() < currentNum || leaveList.size() >= countNum){
                    my_leave_list.setNoMore(true);
                    my_leave_list.loadMoreComplete();
                }else{
                    my_leave_list.loadMoreComplete();
                }

                my_leave_list.loadMoreComplete();

                // The listener is set again after every reply. It reads leaveList at click time,
                // so a position maps to the list as it stands after the latest load.
                leaveStudentListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //点击到某一个Item
                        String LeaveID = leaveList.get(position).getLeaveID();
                        // The detail screen receives the clicked leave's ID together with
                        // SearchType "0".
                        Bundle b = new Bundle();
                        b.putString("LeaveID",LeaveID);
                        b.putString("SearchType","0");
                        openActivity(LeaveDetailNewActivity.class,b);

                    }
                });

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // A failed request ends the refresh or load-more indicator and leaves the list as
                // it was. A failed load-more steps the page number back so the same page is asked
                // for again.
                if (LoadingState.equals("1")) {
                    my_leave_list.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    currentPageNum--;
                }
                my_leave_list.loadMoreComplete();
            }
        });
    }

    /**
     * Opens the new-leave screen with the same leave type this list was opened with.
     */
    private void addLeave(){
        Bundle b = new Bundle();
        b.putString("LeaveType",LeaveType);
        openActivity(StartLeaveStudentActivity.class,b);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind on an Activity fills the view fields through the matching ViewBinding
        // class, using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The manager is null if initData never ran, so the receiver is unregistered only when it
        // was set.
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

    @Override
    protected int getLayoutId() {
        // This layout must contain the four view IDs that the ViewBinding class looks up.
        return R.layout.activity_leave_student_list;
    }


}
