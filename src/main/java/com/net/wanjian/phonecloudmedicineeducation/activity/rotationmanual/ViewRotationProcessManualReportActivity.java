/*
 * Shows one rotation manual report item. initData reads the item's identifiers and summary values
 * from the launching intent, fills four header labels from them, then requests the detail records
 * for that item. The request sends the stored hospital, device, token and identity values together
 * with four IDs from the intent. On success it builds a linear list whose adapter receives both
 * the returned records and the report type. A failed request only shows a toast and leaves the
 * list without an adapter, and the two network callbacks do nothing here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.ViewRotationProcessManualReportAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportDetailListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * Screen opened by an intent carrying the keys read in initData, each read as a string extra.
 */
public class ViewRotationProcessManualReportActivity extends BaseActivity {

    /**
     * View fields filled when ButterKnife.bind runs; they stay null before that.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.fifth_textview)
    TextView fifth_textview;
    @BindView(R.id.activity_rotation_process_manual_list)
    RefreshRecyclerView activity_rotation_process_manual_list;

    /**
     * Created anew on each successful response, so it is null until the first one arrives.
     */
    private ViewRotationProcessManualReportAdapter viewRotationProcessManualReportAdapter;
    /**
     * These four IDs are passed unchanged to the detail request and decide which records come
     * back.
     */
    private String rotationDepartmentID;
    private String standardDepartmentID;
    private String standardProfessionalID;
    private String reportTypeSourceID;
    /**
     * Report category as a string; "1", "2" and "3" pick the first label's prefix, and the value
     * is also handed to the adapter.
     */
    private String reportType;
    /**
     * These four values are only shown in the header labels and are not sent with the request.
     */
    private String ItemName;
    private String StandardValue;
    private String ItemValue;
    private String RotationProgress;
    /**
     * Holds the most recent successful response.
     */
    private SearchRotationManualReportDetailListResult searchRotationManualReportDetailListResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_process_manual_report;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields from this activity's window; any use of them before this
        // call would find null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The back bar simply closes this screen.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An extra is null when the intent omits its key, and concatenating it below then shows
        // the text "null", e.g. a missing ItemValue gives the reported-count prefix followed by
        // "null".
        rotationDepartmentID = getIntent().getStringExtra("RotationDepartmentID");
        standardDepartmentID = getIntent().getStringExtra("StandardDepartmentID");
        standardProfessionalID = getIntent().getStringExtra("StandardProfessionalID");
        reportTypeSourceID = getIntent().getStringExtra("ReportTypeSourceID");
        reportType = getIntent().getStringExtra("ReportType");
        ItemName = getIntent().getStringExtra("ItemName");
        StandardValue = getIntent().getStringExtra("StandardValue");
        ItemValue = getIntent().getStringExtra("ItemValue");
        RotationProgress = getIntent().getStringExtra("RotationProgress");
        // reportType is dereferenced here, so the intent must carry ReportType; "1" labels the
        // item as a disease name, "2" as a clinical skill operation and "3" as a surgery name,
        // while any other value leaves the first label as laid out.
        if (reportType.equals("1")){
            first_textview.setText("病种名称："+ItemName);
        }else if (reportType.equals("2")){
            first_textview.setText("临床技能操作："+ItemName);
        }else if (reportType.equals("3")){
            first_textview.setText("手术名称："+ItemName);
        }
        // The remaining labels show rotation progress, the nationally required count and the
        // reported count, each as a fixed prefix plus the intent value.
        third_textview.setText("轮转进度："+RotationProgress);
        fourth_textview.setText("国标要求数量："+StandardValue);
        fifth_textview.setText("上报数量："+ItemValue);
        // Called last, after the header is filled, so the header still shows if the request fails.
        searchRotationManualReportStatisticsListResult();
    }

    /**
     * Loads the detail records for the current item by calling
     * SearchRotationManualReportDetailList with the session values and the four IDs from the
     * intent.
     */
    private void searchRotationManualReportStatisticsListResult(){
        // Session values are read from SharedXmlUtil at the time of the call.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String userAccessToken = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        // The subscriber is bound to this activity with the HaveDialog type, and the callbacks
        // below receive the parsed result.
        RotationHttpUtils.SearchRotationManualReportDetailList(hospitalId, deviceId, userAccessToken, userIdentityId, rotationDepartmentID, standardDepartmentID, standardProfessionalID, reportTypeSourceID, new BaseSubscriber<SearchRotationManualReportDetailListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRotationManualReportDetailListResult searchRotationManualReportDetailListResult, HttpResultCode resultCode) {
                ViewRotationProcessManualReportActivity.this.searchRotationManualReportDetailListResult = searchRotationManualReportDetailListResult;
                // The list is configured only here, on success, so it has no layout manager or
                // adapter until data arrives.
                activity_rotation_process_manual_list.setRefreshMode(0);
                activity_rotation_process_manual_list.setLayoutManager(new LinearLayoutManager(ViewRotationProcessManualReportActivity.this));
                // A new adapter is built for each response and given reportType along with the
                // returned list.
                viewRotationProcessManualReportAdapter = new ViewRotationProcessManualReportAdapter(ViewRotationProcessManualReportActivity.this,reportType);
                viewRotationProcessManualReportAdapter.setList(searchRotationManualReportDetailListResult.getList());
                activity_rotation_process_manual_list.setAdapter(viewRotationProcessManualReportAdapter);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Failure shows a fixed message saying the data could not be fetched; nothing is
                // retried.
                ToastUtil.showToast("获取数据失败");
            }
        });
    }
}
