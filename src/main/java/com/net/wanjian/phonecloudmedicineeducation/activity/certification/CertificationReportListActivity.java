/*
 * Lists the current user's certification reports and opens one on tap, either for editing or for
 * viewing. initData registers a local broadcast receiver for the refresh action, wires the back
 * and create buttons, and runs the first search. The same search runs again each time that action
 * is broadcast, and onDestroy unregisters the receiver. Each search reads the hospital, device,
 * token and identity values from SharedXmlUtil. On success it builds a fresh adapter and item
 * listener around the returned list. Failures are ignored, so whatever list is already on screen
 * stays.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.internguideline.CertificationReportListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.SearchCertificationReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * 认证报告列表
 */

public class CertificationReportListActivity extends BaseActivity {

    /**
     * Action name the receiver listens for. Any local broadcast with this action makes the list
     * reload.
     */
    public static final String REFRSH_CERTIFICATIONREPORT_LIST = "refrshcertificationreportlist";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_create_tv)
    TextView top_create_tv;
    @BindView(R.id.certification_report_recycler)
    RefreshRecyclerView certification_report_recycler;

    private CertificationReportListAdapter certificationReportListAdapter;
    private SearchCertificationReportListResult searchCertificationReportListResult;

    /**
     * Kept so onDestroy can unregister from the same manager. It stays null if initData never ran.
     */
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The guard skips unregistering when the receiver was never registered.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_report_list;
    }

    @Override
    protected void initData() {

        // Registration happens here, so a refresh broadcast is only heard after initData has run
        // and until onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_CERTIFICATIONREPORT_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // No extras are passed, so the create screen starts empty.
                openActivity(CreateCertificationReportActivity.class, bundle);
            }
        });

        searchCertificationReportList();

    }

    /**
     * Created when the activity object is built, so it already exists when initData registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter holds only this action. The check still ignores any other action that
            // reaches the receiver.
            if (REFRSH_CERTIFICATIONREPORT_LIST.equals(action)) {
                searchCertificationReportList();
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }


    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 搜索罗列认证报告
     */
    private void searchCertificationReportList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The request shows a dialog while it runs (HaveDialog), and its result comes back through
        // onSuccess or onFailed below.
        TeachEvenHttpUtils.SearchCertificationReportList(
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchCertificationReportListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(final SearchCertificationReportListResult result, HttpResultCode resultCode) {
                        // Stored in a field so the click listener reads the list from the latest
                        // successful search.
                        searchCertificationReportListResult = result;
                        certification_report_recycler.setRefreshMode(0);
                        // A new layout manager and adapter are set on every success. A refresh
                        // therefore replaces the whole adapter instead of updating the old one.
                        certification_report_recycler.setLayoutManager(new LinearLayoutManager(CertificationReportListActivity.this));
                        certificationReportListAdapter = new CertificationReportListAdapter(CertificationReportListActivity.this);
                        certificationReportListAdapter.setList(result.getCertificationReportList());
                        certification_report_recycler.setAdapter(certificationReportListAdapter);

                        certificationReportListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Approval state "0" opens the modify screen. Any other value, for
                                // example "1", opens the read-only view screen.
                                if (searchCertificationReportListResult.getCertificationReportList().get(position).getApprovalState().equals("0")) {
                                    Bundle bundle = new Bundle();
                                    // Both branches pass the report id under the same
                                    // "CertificationReportID" key. Only the target screen differs.
                                    bundle.putString("CertificationReportID", searchCertificationReportListResult.getCertificationReportList().get(position).getCertificationReportID());
                                    openActivity(ModifyCertificationReportActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("CertificationReportID", searchCertificationReportListResult.getCertificationReportList().get(position).getCertificationReportID());
                                    openActivity(ViewCertificationReportActivity.class, bundle);
                                }
                            }
                        });
                    }

                    // Nothing happens on failure: no message is shown and the current list stays.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                }
        );
    }


}
