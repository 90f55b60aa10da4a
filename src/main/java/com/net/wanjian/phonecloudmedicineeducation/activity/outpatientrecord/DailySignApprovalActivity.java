/*
 * Shows the monthly attendance sign-in records of a department and its sub-departments for
 * approval, and lets a user with approval rights approve a whole month at once. initData wires up
 * the header, the month and department filters and the list, then requests base info. That reply
 * supplies the department tree, the user's own department and the approval flag, and only then
 * does getHttpRequest run. Every later change goes back through getHttpRequest: a new month, a
 * department picked in ChoiceDepartmentActivity, a pull to refresh, a retry, a local broadcast or
 * a finished approval. That method rebuilds the department ID list and replaces the list adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceDepartmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.SchedulingSignAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignBaseInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSchedulingSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ApprovalSchedulingSignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchDailySignApprovalDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @function 日常考勤审批
 */

public class DailySignApprovalActivity extends BaseActivity {

    /**
     * ChoiceDepartmentActivity is opened with the request code below and must answer with this
     * result code plus officeId and officeName extras. onActivityResult accepts a choice only when
     * both codes match.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;

    LinearLayout topBackLayout;
    TextView topTitleTv;
    TextView topCreateTv;
    TextView topBackTextTv;
    TextView fliterClassifyTxt;
    ImageView fliterClassifyImg;
    LinearLayout fliterClassify;
    TextView fliterTimeTxt;
    ImageView fliterTimeImg;
    LinearLayout fliterTime;
    LinearLayout filterLinear;

    RefreshRecyclerView evaluateRightList;
    NoDataEmptyView noDataLayout;
    private SchedulingSignAdapter adapter;

    /**
     * Starts as the user's own department from the base-info reply and is replaced by the picker's
     * choice. It also decides which sub-departments are included, because each department's
     * DepartmentAllParentID is searched for it.
     */
    private String selectedDepartmentID;
    /**
     * Null until the base-info request succeeds. getHttpRequest and the one-click approval both
     * walk its department list.
     */
    private SearchSchedulingSignBaseInfoResult searchSchedulingSignBaseInfoResult;
    /**
     * Used only once, to fill the initial month label; both requests read the month from
     * fliterTimeTxt instead.
     */
    private String searchDate = "";
    /**
     * Server flag. A value of "1" shows the one-click approval button, and the flag is handed to
     * every adapter that is built.
     */
    private String isCanApprovalSign;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action of the local broadcast that makes this screen reload its list.
     */
    public static final String OUTPATIENT_RECORD_BROAST_INTENT_REFRESH = "com.net.wanjian.networkhospitalmanager.activity.outpatientrecord.OutpatientAppleHomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled picker, leaves the current department and list
        // unchanged.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            //科室data
            selectedDepartmentID = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            fliterClassifyTxt.setText(officeName);
            // The sub-departments for the new choice are recomputed from the base info inside
            // getHttpRequest.
            getHttpRequest();
        }
    }

    @Override
    protected void initData() {

        // The receiver registered here is unregistered in onDestroy; otherwise the shared manager
        // would keep a reference to this activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(OUTPATIENT_RECORD_BROAST_INTENT_REFRESH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Asks for confirmation, then approves every sign-in record of the displayed month for the
        // selected department and its sub-departments.
        topCreateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DailySignApprovalActivity.this);
                builder.setTitle("考勤审批");
                builder.setIcon(0);
                builder.setMessage("确定一键审批吗");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Builds the department ID array the same way getHttpRequest does, so the
                        // approval covers the same departments the list was loaded for.
                        String departmentID = "[\"" + selectedDepartmentID + "\",";
                        for (SearchSchedulingSignBaseInfoResult.DepartmentBean departmentBean : searchSchedulingSignBaseInfoResult.getDepartmentList()) {
                            if (departmentBean.getDepartmentAllParentID().indexOf(selectedDepartmentID) != -1) {
                                departmentID += "\"" + departmentBean.getDepartmentID() + "\",";
                            }
                        }
                        departmentID = departmentID.substring(0, departmentID.length() - 1) + "]";

                        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                        // The month is taken from the filter label text, in the same form the list
                        // request sends.
                        OutPatientRecordHttpUtils.ApprovalSchedulingSignOfMonth(sharedXmlUtil.getHospitalId(),
                                sharedXmlUtil.getDeviceId(),
                                sharedXmlUtil.getToken(),
                                sharedXmlUtil.getUserIdentityId(),
                                fliterTimeTxt.getText().toString(),
                                departmentID,
                                new BaseSubscriber<ApprovalSchedulingSignOfMonthResult>(DailySignApprovalActivity.this, SubscriberDialogType.HaveDialog) {
                                    @Override
                                    public void onSuccess(ApprovalSchedulingSignOfMonthResult result, HttpResultCode code) {
                                        // Reloads the list so the approved states show.
                                        getHttpRequest();
                                    }

                                    @Override
                                    public void onFailed(HttpResultCode code) {
                                    }
                                });
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        // 筛选时间
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. The month is not zero-padded, so a month
        // index of 2 gives the suffix "-3".
        searchDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        fliterTimeTxt.setText(searchDate);

        fliterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the label's current text.
                final SearchDailySignApprovalDialog dialog = new SearchDailySignApprovalDialog(DailySignApprovalActivity.this, fliterTimeTxt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchDailySignApprovalDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String searchContent) {
                        // An empty choice puts the word for "month" back on the label.
                        // getHttpRequest reads the label, so that text is what the next request
                        // sends.
                        if (searchContent.equals("")) {
                            fliterTimeTxt.setText("月份");
                        } else {
                            fliterTimeTxt.setText(searchContent);
                        }
                        dialog.dismiss();
                        getHttpRequest();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        //筛选科室
        fliterClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("HasNullDepartment", false);
                openActivityForResult(ChoiceDepartmentActivity.class, OFFICE_REQUESTCODE, bundle);
            }
        });
        // Sets up the empty view, the refresh callbacks and the layout manager before any data
        // arrives, so the no-record view shows until the first list loads.
        addRightNoData();
        //查询考勤审批基本信息
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OutPatientRecordHttpUtils.SearchSchedulingSignBaseInfo(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchSchedulingSignBaseInfoResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSchedulingSignBaseInfoResult result, HttpResultCode code) {
                        // Stored before getHttpRequest is called, because that method returns
                        // early while this field is null.
                        searchSchedulingSignBaseInfoResult = result;
                        isCanApprovalSign = result.getIsCanApprovalSign();

                        selectedDepartmentID = result.getUserDepartmentID();
                        // The department name is passed through URLDecoderUtil before it is shown.
                        fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(result.getUserDepartmentName()));

                        if ("1".equals(isCanApprovalSign)) {
                            topCreateTv.setVisibility(View.VISIBLE);
                        } else {
                            topCreateTv.setVisibility(View.GONE);
                        }

                        getHttpRequest();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    public void getHttpRequest() {
        // base info not loaded yet, department list unknown
        if (searchSchedulingSignBaseInfoResult == null) {
            return;
        }
        // Starts a JSON array with the selected department, then appends every department whose
        // DepartmentAllParentID contains that ID as a substring. With selected "A" and matching
        // departments "B" and "C", the string grows to ["A","B","C", and the substring call drops
        // the final comma to give ["A","B","C"]. With no match the result is ["A"].
        String departmentID = "[\"" + selectedDepartmentID + "\",";
        for (SearchSchedulingSignBaseInfoResult.DepartmentBean departmentBean : searchSchedulingSignBaseInfoResult.getDepartmentList()) {
            if (departmentBean.getDepartmentAllParentID().indexOf(selectedDepartmentID) != -1) {
                departmentID += "\"" + departmentBean.getDepartmentID() + "\",";
            }
        }
        departmentID = departmentID.substring(0, departmentID.length() - 1) + "]";

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OutPatientRecordHttpUtils.SearchSchedulingSignList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                departmentID,
                fliterTimeTxt.getText().toString(),
                new BaseSubscriber<SearchSchedulingSignListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSchedulingSignListResult result, HttpResultCode code) {

                        // An empty reply still installs a fresh empty adapter, so rows from an
                        // earlier month or department do not stay on screen. It also re-attaches
                        // the no-record view.
                        if (result.getDayList().size() == 0) {
                            adapter = new SchedulingSignAdapter(DailySignApprovalActivity.this, isCanApprovalSign);
                            adapter.setDate(fliterTimeTxt.getText().toString());
                            adapter.setList(new ArrayList<SearchSchedulingSignListResult.DayBean>());
                            evaluateRightList.setAdapter(adapter);
                            addRightNoData();
                        } else {
                            List<SearchSchedulingSignListResult.DayBean> dayBeanList = new ArrayList<>();

                            // Days with no users are dropped, so only days that have sign-in
                            // entries become rows.
                            for (SearchSchedulingSignListResult.DayBean dayBean : result.getDayList()) {
                                if (dayBean.getUserList().size() > 0){
                                    dayBeanList.add(dayBean);
                                }
                            }

                            // Each load replaces the adapter rather than appending to it.
                            evaluateRightList.setLayoutManager(new LinearLayoutManager(DailySignApprovalActivity.this));
                            adapter = new SchedulingSignAdapter(DailySignApprovalActivity.this, isCanApprovalSign);
                            adapter.setDate(fliterTimeTxt.getText().toString());
                            adapter.setList(dayBeanList);
                            evaluateRightList.setAdapter(adapter);

                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * Configures the list's empty view, retry action and refresh callbacks. It is called from
     * initData and again whenever a load returns no days.
     */
    private void addRightNoData() {
        //添加右侧没有数据
        noDataLayout.setNoData(R.string.no_record);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                getHttpRequest();
            }
        });
        evaluateRightList.setEmptyView(noDataLayout);
        // Pull-to-refresh and load-more both trigger a full reload, since the list request carries
        // no paging parameters.
        evaluateRightList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHttpRequest();
            }

            @Override
            public void onLoadMore() {
                getHttpRequest();
            }
        });
        evaluateRightList.setRefreshMode(0);
        evaluateRightList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Reacts only to the refresh action, and asks the list widget to refresh instead of calling
     * getHttpRequest directly.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (OUTPATIENT_RECORD_BROAST_INTENT_REFRESH.equals(action)) {
                evaluateRightList.refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Guards the case where initData did not create the manager.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_sign_approval;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
