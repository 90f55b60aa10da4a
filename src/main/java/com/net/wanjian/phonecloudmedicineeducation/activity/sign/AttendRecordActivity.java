/*
 * Loads and shows the sign-in and sign-out totals and the attendee list for one event activity,
 * with pull-to-refresh and a reload button on the empty view. initData reads the event ID and
 * activity number from the intent, sets up the list, then makes the first request. Every request
 * goes through getAttendListHttpRequest, which sends the hospital ID, device ID and token from
 * SharedXmlUtil. The shared LoadingState field tells the response callbacks which case applies.
 * With "0" they create and attach a new adapter, and with "1" they reuse or create one and end the
 * refresh indicator.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.AttendRecordAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.AttendDetailList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到签退记录界面
 */
public class AttendRecordActivity extends BaseActivity {

    /**
     * Intent keys. Both values are read as strings and sent unchanged with every list request.
     */
    public static final String ATTEND_RECORD_ACTIVITY_EVENT_ID = "attend_record_activity_event_id";
    public static final String ATTEND_RECORD_ACTIVITY_NUMBER = "attend_record_activity_number";
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.late)
    TextView late;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.signin_number)
    TextView signinNumber;
    @BindView(R.id.signout_number)
    TextView signoutNumber;
    @BindView(R.id.late_txt)
    TextView lateTxt;
    @BindView(R.id.late_number)
    TextView lateNumber;
    @BindView(R.id.recycler_list)
    RefreshRecyclerView recyclerList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Set just before each request and read in the callbacks. After the first refresh or reload it
     * stays "1".
     */
    private String LoadingState = "0";//0为第一次加载 1为刷新
    private List<AttendDetailList.SignUserInfoListBean> signUserInfoListBean = new ArrayList<>();
    private AttendRecordAdapter attendRecordAdapter;
    private String eventId;
    private String activityNumber;
    @Override
    protected void initData() {
        eventId = getIntent().getStringExtra(ATTEND_RECORD_ACTIVITY_EVENT_ID);
        activityNumber = getIntent().getStringExtra(ATTEND_RECORD_ACTIVITY_NUMBER);
        // Runs before the first request, so the layout manager and empty view are in place before
        // any adapter is attached.
        addNoData();
        LoadingState = "0";
        getAttendListHttpRequest();
    }

    private void addNoData() {
        recyclerList.setRefreshMode(1);
        noDataLayout.setNoData(R.string.no_attend_record_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload from the empty view takes the refresh path. Success then reuses or
                // creates the adapter and ends the refresh state.
                LoadingState = "1";
                getAttendListHttpRequest();
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                LoadingState = "1";
                getAttendListHttpRequest();
            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getAttendListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.attendDetailList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken()
                , eventId, activityNumber, new BaseSubscriber<AttendDetailList>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(AttendDetailList attendDetailList, HttpResultCode resultCode) {
                        // The two totals are shown exactly as the server returns them, on both
                        // first load and refresh.
                        String signInTotalCount = attendDetailList.getSignInTotalCount();
                        String signOutTotalCount = attendDetailList.getSignOutTotalCount();
                        signinNumber.setText(signInTotalCount);
                        signoutNumber.setText(signOutTotalCount);
                        // First load always builds a fresh adapter and replaces whatever the list
                        // held.
                        if (LoadingState.equals("0")) {
                            signUserInfoListBean = attendDetailList.getSignUserInfoList();
                            attendRecordAdapter = new AttendRecordAdapter(AttendRecordActivity.this);
                            attendRecordAdapter.setList(signUserInfoListBean);
                            recyclerList.setAdapter(attendRecordAdapter);
                        } else {
                            signUserInfoListBean = attendDetailList.getSignUserInfoList();
                            // the first load may have failed, so no adapter exists yet
                            if (attendRecordAdapter == null) {
                                attendRecordAdapter = new AttendRecordAdapter(AttendRecordActivity.this);
                                recyclerList.setAdapter(attendRecordAdapter);
                            }
                            // The new list is set on the adapter before refreshComplete, so the
                            // refresh indicator stops only after the data is in place.
                            attendRecordAdapter.setList(signUserInfoListBean);
                            recyclerList.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On a failed first load nothing changes and no adapter is created. Only
                        // the refresh case needs its indicator stopped.
                        if (LoadingState.equals("1")) {
                            recyclerList.refreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType mNetType) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state and re-attaches it. The null check is
        // needed because a failed first load leaves no adapter.
        noDataLayout.setNoNetWork();
        recyclerList.setEmptyView(noDataLayout);
        if (attendRecordAdapter != null) {
            attendRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click handler attached to topbar_back_layout by the binding class. It closes the screen.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_record;
    }
}
