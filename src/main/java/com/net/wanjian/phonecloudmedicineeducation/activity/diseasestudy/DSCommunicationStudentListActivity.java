/*
 * Shows the communication records for one source as a refreshable list and opens the detail screen
 * for a tapped row. initData registers a local broadcast receiver, reads SourceID from the
 * launching intent, sets up the empty view and list listeners, then makes the first request. Every
 * reload path (pull refresh, load more, empty-view reload and the REFRESHDSCSL broadcast) calls
 * the same search method, which replaces the stored result and the adapter on success. The
 * receiver stays registered until onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DSCommunicationStudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.StudyCommunicationListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DiseaseStudyQuestionManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSCommunicationStudentListActivity extends BaseActivity {

    LinearLayout top_back_layout;
    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;

    /**
     * Action string other screens can send through LocalBroadcastManager to make this list reload;
     * the receiver below matches it.
     */
    public static final String REFRESHDSCSL = "REFRESHDSCSL";

    private LocalBroadcastManager localBroadcastManager;
    private DSCommunicationStudentAdapter adapter;

    /**
     * Last successful result; item clicks index into its list, so it has to stay the same list the
     * current adapter was given.
     */
    private StudyCommunicationListResult communicationStudentList;

    /**
     * Taken from the launching intent's "SourceID" extra; sent with every search request and
     * passed on to the detail screen.
     */
    private String SourceID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communication_studentlist;
    }

    @Override
    protected void initData() {
        // Registering here pairs with the unregister in onDestroy; delivery stays inside the app
        // process.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(REFRESHDSCSL);
        localBroadcastManager.registerReceiver(receiver, mIntentFilter);

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before the first search below, which sends it in the request.
        SourceID = getIntent().getStringExtra("SourceID");

        createNoData();

        searchStudyCommunicationList();
    }

    private void createNoData() {
        no_data_layout.setNoData(R.string.no_data_text);
        no_data_layout.setReLoadButton(View.GONE);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                searchStudyCommunicationList();
            }
        });

        data_list.setEmptyView(no_data_layout);

        data_list.setRefreshMode(0);

        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchStudyCommunicationList();
            }

            // The request takes no page argument, so load more fetches the whole list again, the
            // same as refresh.
            @Override
            public void onLoadMore() {
                // 加载更多
                searchStudyCommunicationList();
            }
        });

        data_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Reads hospital, device, token and user identity from SharedXmlUtil on each call, so a
     * changed login is picked up by the next reload. The subscriber is built with the HaveDialog
     * type. On success the stored result and a fresh adapter replace the old ones; on failure only
     * a toast is shown and the current rows stay.
     */
    private void searchStudyCommunicationList() {
        final SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        String HospitalID = mSharedXmlUtil.getHospitalId();
        String DeviceID = mSharedXmlUtil.getDeviceId();
        String Token = mSharedXmlUtil.getToken();
        String UserID = mSharedXmlUtil.getUserIdentityId();
        DiseaseStudyHttpUtils.SearchStudyCommunicationList(HospitalID, DeviceID, Token, SourceID, UserID, new BaseSubscriber<StudyCommunicationListResult>(DSCommunicationStudentListActivity.this,
                SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(StudyCommunicationListResult successData, HttpResultCode resultCode) {
                communicationStudentList = successData;

                adapter = new DSCommunicationStudentAdapter(DSCommunicationStudentListActivity.this);

                adapter.setList(communicationStudentList.getList());

                // Looks up the row in communicationStudentList, which was set just above from the
                // same data handed to this adapter, so position 2 maps to the third entry of that
                // list.
                adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("StudyCommunicationID", communicationStudentList.getList().get(position).getStudyCommunicationID());
                        mBundle.putString("SourceID", SourceID);
                        // SourceType is always "1" from this screen; the detail screen receives it
                        // along with the other three keys.
                        mBundle.putString("SourceType", "1");
                        // DiseaseNum comes from the shared DiseaseStudyQuestionManager temp data,
                        // not from this screen's intent.
                        mBundle.putString("DiseaseNum", DiseaseStudyQuestionManager.getInstance().getTempData().getFirstValue());
                        openActivity(DSCommunicationDetailActivity.class, mBundle);
                    }
                });

                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("查询列表信息失败。");
            }
        });
    }

    /**
     * A local broadcast with the REFRESHDSCSL action triggers a full reload; other actions are
     * ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((REFRESHDSCSL).equals(intent.getAction())) {
                searchStudyCommunicationList();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is only set in initData, so the null check covers a destroy that happens
        // before initData ran.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
