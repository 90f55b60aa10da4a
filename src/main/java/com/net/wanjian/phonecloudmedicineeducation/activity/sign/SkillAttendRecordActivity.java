/*
 * Lists the users who signed for an event, with sign-in, sign-out and unsigned counts, and a link
 * to the unsigned list. initData reads the event id, the flage value and the search scene from the
 * intent. It then registers a local broadcast receiver that refreshes the list, sets up the list
 * and makes the first request. onNetworkConnected repeats a first load, and onNetworkDisConnected
 * switches the empty view to its no-network state. Each response is applied as a first load ("0")
 * or a refresh ("1"), and the adapter gets the flag, the homework value, the event id and the
 * scene. onDestroy unregisters the receiver.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SkillAttendRecordAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillAttendRecord;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SkillAttendRecordActivity extends BaseActivity {

    /**
     * Intent extra key under which launchers pass the event id.
     */
    public static final String ATTEND_RECORD_ACTIVITY_EVENT_ID = "attend_record_activity_event_id";
    /**
     * Local broadcast action. Sending it within the app makes this screen call refresh on its list
     * while the receiver is registered.
     */
    public static final String SKILL_FLAGE = "SKILL_FLAGE";
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TextView late;
    TextView lateTxt;
    TextView lateNumber;
    TextView signoutText;
    TextView signinNumber;
    TextView signoutNumber;
    RefreshRecyclerView recyclerList;
    NoDataEmptyView noDataLayout;
    /**
     * Read once when the activity object is constructed. The value "1" hides the sign-out label
     * and count in initData.
     */
    String hideSign = SharedXmlUtil.getInstance().getHideSignValue();
    private String baseEventTimeID;
    private SkillAttendRecordAdapter attendRecordAdapter;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * The value "1" hides the late entry. It falls back to "0" when the extra is missing.
     */
    private String flage = "0";
    private String LoadingState = "0";
    private List<SkillAttendRecord.SignUserInfoListBean> signUserInfoListBean = new ArrayList<>();
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SKILL_FLAGE.equals(intent.getAction())) {
                recyclerList.refresh();
            }
        }
    };
    private String searchScene;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_record;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

        noDataLayout.setNoData(R.string.no_attend_record_text);

        recyclerList.setEmptyView(noDataLayout);
        // Treated as a first load, so a new adapter replaces any existing one when the response
        // arrives.
        LoadingState = "0";
        getAttendListHttpRequest();//网络数据请求
    }

    @Override
    protected void onNetworkDisConnected() {
        noDataLayout.setNoNetWork();
        recyclerList.setEmptyView(noDataLayout);

        // The adapter, if one exists, is told to redraw after the empty view switches to
        // no-network.
        if (attendRecordAdapter != null) {
            attendRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

        // All three late views are made visible first. The flage check below may then hide only
        // the `late` entry.
        late.setVisibility(View.VISIBLE);
        lateTxt.setVisibility(View.VISIBLE);
        lateNumber.setVisibility(View.VISIBLE);
        if (hideSign.equals("1")) {
            signoutText.setVisibility(View.GONE);
            signoutNumber.setVisibility(View.GONE);
        }

        baseEventTimeID = getIntent().getStringExtra(ATTEND_RECORD_ACTIVITY_EVENT_ID);
        flage = getIntent().getStringExtra("flage");
        searchScene = getIntent().getStringExtra("searchScene");
        // Missing extras get defaults: searchScene becomes "-1" and flage becomes "0". The equals
        // call on flage and the adapter therefore always receive non-null values.
        if (searchScene == null) {
            searchScene = "-1";
        }
        if (flage == null) {
            flage = "0";
        }
        if (flage.equals("1")) {
            late.setVisibility(View.GONE);
        } else {
            late.setVisibility(View.VISIBLE);
        }
        // The receiver is registered before the first request, so a broadcast arriving during that
        // load still triggers a refresh.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SKILL_FLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addNoData();
        LoadingState = "0";
        getAttendListHttpRequest();//网络数据请求
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before initData registered the receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    private void addNoData() {

        recyclerList.setRefreshMode(1);
        noDataLayout.setNoData(R.string.no_attend_record_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                LoadingState = "1";
                getAttendListHttpRequest();//网络数据请求
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = "1";
                getAttendListHttpRequest();//网络数据请求
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getAttendListHttpRequest() {

        SharedXmlUtil mUtil1 = SharedXmlUtil.getInstance();
        String hospID = mUtil1.getHospitalId();
        String baseUserID = mUtil1.getDeviceId();
        String token = mUtil1.getToken();

        SkillHttpUtils.getSkillAttendRecord(hospID, baseUserID, token, baseEventTimeID, new BaseSubscriber<SkillAttendRecord>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillAttendRecord skillAttendRecord, HttpResultCode returnCode) {

                // All three counts are updated on every success, whether this is a first load or a
                // refresh.
                signoutNumber.setText(skillAttendRecord.getSignOutTotalCount());
                signinNumber.setText(skillAttendRecord.getSignInTotalCount());
                lateNumber.setText(skillAttendRecord.getUnSignTotalCount());
                // The homework value reaches only a newly created adapter. A refresh that reuses
                // the existing adapter keeps the value from its first load.
                String isPublishHomeWork = skillAttendRecord.getIsPublishHomeWork();
                if (LoadingState.equals("0")) {

                    signUserInfoListBean = skillAttendRecord.getSignUserInfoList();
                    attendRecordAdapter = new SkillAttendRecordAdapter(SkillAttendRecordActivity.this, flage, isPublishHomeWork, baseEventTimeID, searchScene);
                    attendRecordAdapter.setList(signUserInfoListBean);
                    recyclerList.setAdapter(attendRecordAdapter);

                } else {
                    // For example, if the first load failed and the user pulls to refresh,
                    // LoadingState is "1" and no adapter exists yet, so one is created here before
                    // the list is set.
                    signUserInfoListBean = skillAttendRecord.getSignUserInfoList();
                    // the first load may have failed, so no adapter exists yet
                    if (attendRecordAdapter == null) {
                        attendRecordAdapter = new SkillAttendRecordAdapter(SkillAttendRecordActivity.this, flage, isPublishHomeWork, baseEventTimeID, searchScene);
                        recyclerList.setAdapter(attendRecordAdapter);
                    }
                    attendRecordAdapter.setList(signUserInfoListBean);
                    recyclerList.refreshComplete();
                }
            }

            @Override
            public void onFailed(HttpResultCode returnCode) {
                // A failed first load leaves the empty view showing. Only a failed refresh needs
                // its animation ended.
                if (LoadingState.equals("1")) {
                    recyclerList.refreshComplete();
                }
            }
        });
    }

    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.topbar_back_layout:
                finish();
                break;
            // Opens the unsigned list and passes the event id under "eventId", the key
            // SkillAttendLateActivity reads.
            case R.id.late:

                Bundle bundle = new Bundle();
                bundle.putString("eventId", baseEventTimeID);
                openActivity(SkillAttendLateActivity.class, bundle);
                break;
        }
    }
}
