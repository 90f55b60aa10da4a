/*
 * Shows per-item progress for one rotation department and one report kind. initData reads three
 * intent extras and closes the screen if ReportType is missing or empty. Otherwise it picks a
 * title from ReportType and starts the statistics request. The success callback builds the list,
 * passing ReportType and RotationProgress to the adapter along with the returned list; a failure
 * only shows a toast.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.ViewRotationProcessDepartmentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportStatisticsListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * 反馈进度详情
 * */
public class ViewRotationProcessDepartmentActivity extends BaseActivity {
    /**
     * These fields are package-private so that ViewRotationProcessDepartmentActivity_ViewBinding
     * can assign them.
     */
    LinearLayout topBackLayout;
    TextView top_title_tv;
    RefreshRecyclerView rotation_process_list;
    private ViewRotationProcessDepartmentAdapter viewRotationProcessDepartmentAdapter;
    /**
     * These three fields hold the raw intent extras for the request and the adapter; only
     * reportType is checked.
     */
    private String rotationDepartmentID;
    private String reportType;
    private String RotationProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_rotation_process_department;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rotationDepartmentID = getIntent().getStringExtra("RotationDepartmentID");
        reportType = getIntent().getStringExtra("ReportType");
        RotationProgress = getIntent().getStringExtra("RotationProgress");
        // A null or "" ReportType shows a toast and closes the screen; the return stops the title
        // lookup and the request from running without a type.
        if (reportType == null || reportType.equals("")) {
            ToastUtil.showToast("参数解析失败");
            finish();
            return;
        }
        // "1", "2" and "3" map to three titles. Any other non-empty value, such as "4", still
        // triggers the request but keeps whatever title the layout already has.
        if (reportType.equals("1")) {
            top_title_tv.setText("病种进度");
        } else if (reportType.equals("2")) {
            top_title_tv.setText("临床技能操作进度");
        } else if (reportType.equals("3")) {
            top_title_tv.setText("参与手术进度");
        }
        searchRotationManualReportStatisticsListResult();
    }

    private void searchRotationManualReportStatisticsListResult() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends the stored credentials and user identity id plus the department id and report
        // type; the department id is passed as read from the intent, even if that extra was
        // absent.
        RotationHttpUtils.SearchRotationManualReportStatisticsList(instance.getHospitalId(),
                instance.getDeviceId(), instance.getToken(),
                instance.getUserIdentityId(), rotationDepartmentID, reportType,
                new BaseSubscriber<SearchRotationManualReportStatisticsListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationManualReportStatisticsListResult data, HttpResultCode resultCode) {
                        rotation_process_list.setRefreshMode(0);
                        rotation_process_list.setLayoutManager(new LinearLayoutManager(ViewRotationProcessDepartmentActivity.this));
                        // The adapter receives the report type and progress string exactly as they
                        // came from the intent.
                        viewRotationProcessDepartmentAdapter = new ViewRotationProcessDepartmentAdapter(ViewRotationProcessDepartmentActivity.this,
                                reportType, RotationProgress);
                        viewRotationProcessDepartmentAdapter.setList(data.getList());
                        rotation_process_list.setAdapter(viewRotationProcessDepartmentAdapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // After a failure the list stays without an adapter and the screen stays
                        // open.
                        ToastUtil.showToast("获取数据失败");
                    }
                });
    }
}
