/*
 * Lists a student's rotation-department assessment records for one department and period, and
 * opens the detail screen for a tapped record. initData reads the intent, sets the title and the
 * adapter's options from the page type, wires the empty view and pull-to-refresh, then loads.
 * getRightListHttpRequest picks one of two server queries by searchFlage. It merges the result
 * according to LoadingState, which every caller sets just before calling it. A local broadcast
 * with action REFRSH_LIST triggers a refresh; its receiver is registered in initData and removed
 * in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.DepartmentAssessmentListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchOutRotationDepartmentOfStudentInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮转评估
 */
public class DepartmentAssessmentListActivity extends BaseActivity {

    /**
     * A LocalBroadcastManager broadcast must carry this action to make the receiver below refresh
     * the list.
     */
    public static final String REFRSH_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentAssessmentListActivity";
    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    TextView topBarRightTv;
    TextView scrollTv;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * "0" marks a first load or an empty-view reload, "1" a pull-to-refresh, and "2" a load-more.
     * onSuccess uses it to choose between replacing the rows and appending to them.
     */
    private String LoadingState = "0";
    private int currentNum = 10;
    /**
     * Reset to 0 on reload and refresh, and raised by one on each load-more.
     */
    private int currentPageNum = 0;
    private int countNum;
    private String startTime, endTime, searchFlage;
    private DepartmentAssessmentListAdapter assisTeachAdapter;
    /**
     * The rows currently shown. Loads "0" and "1" replace them and load "2" appends to them. The
     * item click listener reads this list, so a tapped position indexes it.
     */
    private List<SearchOutRotationDepartmentOfStudentInfoResult.OutDepartmentInfoBean> educationActivityListBeans = new ArrayList<>();
    private String userIdentityID;
    /**
     * Comes from the "type" extra, default 0. Zero gives the plain title; any other value adds the
     * student name and passes the student's details to the adapter.
     */
    private int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_assessment_list;
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRSH_LIST);
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        searchFlage = getIntent().getStringExtra("searchFlage");
        String roatationDepartment = getIntent().getStringExtra("department");
        // Both time extras must be non-null, since split is called on them. Only the text before
        // the first space of each is shown: "X Y" becomes "X", and a value with no space is shown
        // whole.
        scrollTv.setText("轮转科室：" + roatationDepartment + "（" + startTime.split(" ")[0] + "至" + endTime.split(" ")[0] + "）");
        pageType = getIntent().getIntExtra("type", 0);
        // Created before the pageType branch because the else branch configures it. It is not
        // attached to the list until the first successful response.
        assisTeachAdapter =new DepartmentAssessmentListAdapter(this,pageType);
        userIdentityID=getIntent().getStringExtra("UserIdentityID");

        if (pageType == 0) {
            topTitleTv.setText("出科评估");
        } else {
            String name=getIntent().getStringExtra("name");
            topTitleTv.setText("出科评估"+"("+name+")");

            String roleID=getIntent().getStringExtra("RoleID");
            String userInfoCode=getIntent().getStringExtra("UserInfoCode");
            String studentName=getIntent().getStringExtra("name");
            String roleName=getIntent().getStringExtra("RoleName");
            // Reads the same "UserIdentityID" extra as the field set above, so both hold the same
            // value.
            String userIdentityID=getIntent().getStringExtra("UserIdentityID");
            String departmentID=getIntent().getStringExtra("DepartmentID");
            // Hands the adapter the end time and the student, role and department values from the
            // intent. Page type 0 never calls this.
            assisTeachAdapter.setGoAssessmentParam(endTime, studentName, userInfoCode, userIdentityID,roleName,roleID,departmentID,roatationDepartment);

        }
        addRightNoData();
        // Mode "0" attaches the adapter to the list; mode "1" does so too while it is not yet
        // attached.
        LoadingState = "0";
        getRightListHttpRequest();

    }
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload starts over as a first load: page 0 and state "0", so the response
                // replaces the rows and attaches the adapter.
                currentPageNum=0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);

        // Mode 1 is paired with the refresh and load-more listener below; the details screen uses
        // mode 0 without one.
        teacheventList.setRefreshMode(1);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request so the response appends. A failed
                // load-more leaves the counter raised.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });

        teacheventList.setLayoutManager(new LinearLayoutManager(this));
    }
    private void getRightListHttpRequest() {
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        // searchFlage "1" selects the intern query; null or any other value selects the general
        // one. Both take the same arguments.
        if(searchFlage!=null&&searchFlage.equals("1")){

            TotateHttpUtils.SearchInternOutRotationDepartmentOfStudentInfo(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), userIdentityID, startTime, endTime, new BaseSubscriber<SearchOutRotationDepartmentOfStudentInfoResult>(this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SearchOutRotationDepartmentOfStudentInfoResult searchOutRotationDepartmentOfStudentInfoResult, HttpResultCode httpResultCode) {
                    // The adapter-null check covers a refresh or load-more that arrives before any
                    // first load succeeded. State "2" with no adapter still replaces the rows and
                    // attaches the adapter rather than appending. If that state was "1", the
                    // refresh indicator is closed as well.
                    if (LoadingState.equals("0") || teacheventList.getAdapter() == null) {
                        educationActivityListBeans = searchOutRotationDepartmentOfStudentInfoResult.getOutDepartmentInfo();
                        assisTeachAdapter.setList(educationActivityListBeans);
                        teacheventList.setAdapter(assisTeachAdapter);
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        }
                    } else if (LoadingState.equals("1")) {
                        educationActivityListBeans = searchOutRotationDepartmentOfStudentInfoResult.getOutDepartmentInfo();
                        teacheventList.refreshComplete();
                        assisTeachAdapter.setList(educationActivityListBeans);
                    } else if (LoadingState.equals("2")) {
                        // Load-more adds the new page's rows to the current list and hands the
                        // whole list back to the adapter.
                        educationActivityListBeans.addAll(searchOutRotationDepartmentOfStudentInfoResult.getOutDepartmentInfo());
                        assisTeachAdapter.setList(educationActivityListBeans);
                    }
                    // Runs after every branch, so the load-more indicator never stays open after a
                    // response.
                    teacheventList.loadMoreComplete();
                    // Set again on each success. The listener reads educationActivityListBeans at
                    // click time, so a position always maps into the rows last given to the
                    // adapter.
                    assisTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int postion) {
                            Bundle bundle = new Bundle();
                            bundle.putString("startTime", startTime);
                            bundle.putString("endTime", endTime);
                            // Mark type values are URL-decoded before being passed on. The bundle
                            // keys match the extras DepartmentAssessmentDetailsActivity reads in
                            // initData.
                            bundle.putString("markType", URLDecoderUtil.getDecoder(educationActivityListBeans.get(postion).getMarkType()));
                            bundle.putString("markDetailType", URLDecoderUtil.getDecoder(educationActivityListBeans.get(postion).getMarkDetailType()));
                            bundle.putString("userIdentityID",userIdentityID);
                            openActivity(DepartmentAssessmentDetailsActivity.class, bundle);
                        }
                    });
                }

                @Override
                public void onFailed(HttpResultCode httpResultCode) {
                    // Only a pull-to-refresh has an open refresh indicator to close. First-load
                    // and load-more failures just reset load-more and keep the current rows.
                    if (LoadingState.equals("1")) {
                        teacheventList.refreshComplete();
                    }
                    teacheventList.loadMoreComplete();
                }
            });
        }else {
            // Handles results exactly as the intern branch above does, so any change to merging or
            // click handling has to be made in both.
            TotateHttpUtils.SearchOutRotationDepartmentOfStudentInfo(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), userIdentityID, startTime, endTime, new BaseSubscriber<SearchOutRotationDepartmentOfStudentInfoResult>(this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SearchOutRotationDepartmentOfStudentInfoResult searchOutRotationDepartmentOfStudentInfoResult, HttpResultCode httpResultCode) {
                    if (LoadingState.equals("0") || teacheventList.getAdapter() == null) {
                        educationActivityListBeans = searchOutRotationDepartmentOfStudentInfoResult.getOutDepartmentInfo();
                        assisTeachAdapter.setList(educationActivityListBeans);
                        teacheventList.setAdapter(assisTeachAdapter);
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        }
                    } else if (LoadingState.equals("1")) {
                        educationActivityListBeans = searchOutRotationDepartmentOfStudentInfoResult.getOutDepartmentInfo();
                        teacheventList.refreshComplete();
                        assisTeachAdapter.setList(educationActivityListBeans);
                    } else if (LoadingState.equals("2")) {
                        educationActivityListBeans.addAll(searchOutRotationDepartmentOfStudentInfoResult.getOutDepartmentInfo());
                        assisTeachAdapter.setList(educationActivityListBeans);
                    }
                    teacheventList.loadMoreComplete();
                    assisTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int postion) {
                            Bundle bundle = new Bundle();
                            bundle.putString("startTime", startTime);
                            bundle.putString("endTime", endTime);
                            bundle.putString("markType", URLDecoderUtil.getDecoder(educationActivityListBeans.get(postion).getMarkType()));
                            bundle.putString("markDetailType", URLDecoderUtil.getDecoder(educationActivityListBeans.get(postion).getMarkDetailType()));
                            bundle.putString("userIdentityID",userIdentityID);
                            openActivity(DepartmentAssessmentDetailsActivity.class, bundle);
                        }
                    });
                }

                @Override
                public void onFailed(HttpResultCode httpResultCode) {
                    if (LoadingState.equals("1")) {
                        teacheventList.refreshComplete();
                    }
                    teacheventList.loadMoreComplete();
                }
            });
        }
    }

    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked first, so any other action delivered here is ignored. The
            // list's own refresh then drives the reload.
            if (REFRSH_LIST.equals(intent.getAction())){
                teacheventList.refresh();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds DepartmentAssessmentListActivity_ViewBinding and fills the view
        // fields, using the window's decor view as the source.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData. Without it the manager would keep a reference
        // to this activity after it is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Network changes do not trigger a reload; the user refreshes or reloads instead.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
