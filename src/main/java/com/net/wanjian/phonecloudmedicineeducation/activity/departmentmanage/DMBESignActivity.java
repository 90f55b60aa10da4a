/*
 * Shows one event's details and its sign-in and sign-out records, and lets the current user sign
 * in or out of it. initData reads a SignResultBean and a ClassSignType string from the launching
 * Intent, fills five header TextViews, keeps the valid records in DataList for the RecyclerView
 * adapter, and chooses which of the two buttons to show. A button tap opens a confirm dialog, and
 * confirming sends the sign request. On success two local broadcasts go out and onRefresh reloads
 * the records through refreshSign, which repeats the same filtering and button choice. DataList,
 * the two flags, signResultBean and classSignType are the state these paths share.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMBESignTimeAdapterX;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the back area and both buttons, and as the swipe listener
 * that starts a reload.
 */
public class DMBESignActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.fifth_textview)
    TextView fifth_textview;
    @BindView(R.id.signIn_button)
    Button btnSignIn;
    @BindView(R.id.signOut_button)
    Button btnSignOut;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.id_refresh)
    SwipeRefreshLayout idRefresh;

    /**
     * Event data taken from the Intent; initData, refreshSign and enterSignHttpRequest all
     * dereference it, so it must be non-null before any of them runs.
     */
    private SignResultBean signResultBean;
    private DMBESignTimeAdapterX signTimeAdapterX;
    /**
     * Records shown in the list: every valid sign type "0" record first, then every valid "1"
     * record; rebuilt on each load and handed to the adapter.
     */
    private List<SignResultBean.SignInOutRecordListBean> DataList = new ArrayList<>();
    /**
     * Intent extra "ClassSignType"; when it is "0" or "1" only the matching button may appear, and
     * when null or empty a rule based only on the list size applies.
     */
    private String classSignType;
    /**
     * True once at least one valid sign type "0" record was kept in DataList; the button rules
     * read it when the list holds exactly one record.
     */
    private boolean signInFlage = false;
    /**
     * Counterpart flag for valid sign type "1" records.
     */
    private boolean signOutFlage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmbe_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding goes through the generated DMBESignActivity_ViewBinding, so every @BindView
        // field stays null until this call.
        super.onCreate(savedInstanceState);
        //绑定ButterKnife
        ButterKnife.bind(this);
    }

    /**
     * No reaction to network changes; the screen keeps what it already shows.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //OnClickListener
        btnSignIn.setOnClickListener(this);
        btnSignOut.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);

        // getSerializableExtra returns null when the extra is absent, and the next lines
        // dereference the bean at once, so callers must always pass "signResultBean".
        signResultBean = (SignResultBean) getIntent().getSerializableExtra("signResultBean");
        this.classSignType = getIntent().getStringExtra("ClassSignType");
        // Each header value is URL-decoded through URLDecoderUtil before its label is prefixed.
        first_textview.setText("活动名称：" + URLDecoderUtil.getDecoder(signResultBean.getBaseEventInfo().getBaseEventName()));
        second_textview.setText("活动分类：" + URLDecoderUtil.getDecoder(signResultBean.getBaseEventInfo().getClassificationName()));
        third_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(signResultBean.getBaseEventInfo().getStartTime()));
        fourth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(signResultBean.getBaseEventInfo().getEndTime()));
        fifth_textview.setText("负责人：" + URLDecoderUtil.getDecoder(signResultBean.getBaseEventInfo().getTeacherName()));

        idRefresh.setColorSchemeResources(R.color.color_ant, R.color.color_elephant, R.color.color_yuan);
        idRefresh.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        signTimeAdapterX = new DMBESignTimeAdapterX(this);
        recyclerView.setAdapter(signTimeAdapterX);

        // Two passes keep only records whose isValid is "1", in a fixed order. Example: records
        // [type "1", type "0", type "0" with isValid "0"] give DataList [the type "0" record, the
        // type "1" record] and set both flags.
        for (int i = 0; i < signResultBean.getSignRecordList().size(); i++) {
            if (signResultBean.getSignRecordList().get(i).getIsValid().equals("1") && signResultBean.getSignRecordList().get(i).getSignType().equals("0")) {
                DataList.add(signResultBean.getSignRecordList().get(i));
                signInFlage = true;
            }
        }
        for (int i = 0; i < signResultBean.getSignRecordList().size(); i++) {
            if (signResultBean.getSignRecordList().get(i).getIsValid().equals("1") && signResultBean.getSignRecordList().get(i).getSignType().equals("1")) {
                DataList.add(signResultBean.getSignRecordList().get(i));
                signOutFlage = true;
            }
        }

        // The adapter receives the DataList field itself, which later loads clear and refill.
        signTimeAdapterX.setList(DataList);
        // With "0" only sign-in can show, and only while no "0" record is kept: an empty list, or
        // one record that is a sign-out. With "1" the same holds for sign-out. Any other non-empty
        // value leaves both buttons as the layout set them.
        if (this.classSignType != null && !this.classSignType.equals("")) {
            if (this.classSignType.equals("0")) {
                if (DataList.isEmpty()) {
                    btnSignIn.setVisibility(View.VISIBLE);
                    btnSignOut.setVisibility(View.GONE);
                } else if (DataList.size() == 1) {
                    if (signInFlage) {
                        btnSignIn.setVisibility(View.GONE);
                    } else {
                        btnSignIn.setVisibility(View.VISIBLE);
                    }
                    btnSignOut.setVisibility(View.GONE);

                } else {
                    btnSignIn.setVisibility(View.GONE);
                    btnSignOut.setVisibility(View.GONE);
                }

            } else if (this.classSignType.equals("1")) {
                if (DataList.isEmpty()) {
                    btnSignIn.setVisibility(View.GONE);
                    btnSignOut.setVisibility(View.VISIBLE);
                } else if (DataList.size() == 1) {
                    btnSignIn.setVisibility(View.GONE);
                    if (signOutFlage) {
                        btnSignOut.setVisibility(View.GONE);
                    } else {
                        btnSignOut.setVisibility(View.VISIBLE);
                    }

                } else {
                    btnSignIn.setVisibility(View.GONE);
                    btnSignOut.setVisibility(View.GONE);
                }
            }

        } else {
            // Here the list size alone decides: no records shows sign-in, one record shows
            // sign-out, two or more hides both. Example: one kept sign-in record leaves only
            // sign-out visible.
            if (DataList.isEmpty()) {
                btnSignIn.setVisibility(View.VISIBLE);
                btnSignOut.setVisibility(View.GONE);
            } else if (DataList.size() == 1) {
                btnSignIn.setVisibility(View.GONE);
                btnSignOut.setVisibility(View.VISIBLE);
            } else {
                btnSignIn.setVisibility(View.GONE);
                btnSignOut.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the event's records from the server using the stored hospital, device, token and
     * user identity plus the event ID, then rebuilds DataList and the buttons with the same rules
     * as initData.
     */
    private void refreshSign() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String userToken = instance.getToken();
        String baseEventID = signResultBean.getBaseEventInfo().getBaseEventID();
        String userId = instance.getUserIdentityId();
        // No dialog here. The swipe spinner is the only progress shown, and it is stopped in
        // onSuccess or onFailed.
        DepartmentManageHttpUtils.SearchDMBESignRecordList(hospitalID, deviceID, userToken, baseEventID, userId, new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SignResultBean bean, HttpResultCode code) {
                // Clearing and resetting both flags keeps records and flags of the previous load
                // out of the new button choice.
                DataList.clear();

                signInFlage = false;
                signOutFlage = false;
                for (int i = 0; i < bean.getSignRecordList().size(); i++) {
                    if (bean.getSignRecordList().get(i).getIsValid().equals("1") && bean.getSignRecordList().get(i).getSignType().equals("0")) {
                        DataList.add(bean.getSignRecordList().get(i));
                        signInFlage = true;
                    }
                }
                for (int i = 0; i < bean.getSignRecordList().size(); i++) {
                    if (bean.getSignRecordList().get(i).getIsValid().equals("1") && bean.getSignRecordList().get(i).getSignType().equals("1")) {
                        DataList.add(bean.getSignRecordList().get(i));
                        signOutFlage = true;
                    }
                }

                signTimeAdapterX.setList(DataList);
                // notifyDataSetChanged makes the RecyclerView redraw its rows from the refilled
                // list.
                signTimeAdapterX.notifyDataSetChanged();
                idRefresh.setRefreshing(false);

                // Button rules applied again, now to the fresh records.
                if (classSignType != null && !classSignType.equals("")) {
                    if (classSignType.equals("0")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.VISIBLE);
                            btnSignOut.setVisibility(View.GONE);
                        } else if (DataList.size() == 1) {
                            if (signInFlage) {
                                btnSignIn.setVisibility(View.GONE);
                            } else {
                                btnSignIn.setVisibility(View.VISIBLE);
                            }
                            btnSignOut.setVisibility(View.GONE);
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }

                    } else if (classSignType.equals("1")) {
                        if (DataList.isEmpty()) {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.VISIBLE);
                        } else if (DataList.size() == 1) {
                            if (signOutFlage) {
                                btnSignOut.setVisibility(View.GONE);
                            } else {
                                btnSignOut.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btnSignIn.setVisibility(View.GONE);
                            btnSignOut.setVisibility(View.GONE);
                        }
                    }

                } else {
                    if (DataList.isEmpty()) {
                        btnSignIn.setVisibility(View.VISIBLE);
                        btnSignOut.setVisibility(View.GONE);
                    } else if (DataList.size() == 1) {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.VISIBLE);
                    } else {
                        btnSignIn.setVisibility(View.GONE);
                        btnSignOut.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // DataList was already cleared by onRefresh before this request, and the buttons
                // keep the visibility of the last successful load.
                signTimeAdapterX.notifyDataSetChanged();
                idRefresh.setRefreshing(false);
                ToastUtil.showToast("获取签到记录失败。");
            }
        });
    }

    /**
     * Maps the sign type to the dialog question, "0" for sign-in and "1" for sign-out, leaving it
     * empty for any other value; the title is always empty.
     */
    private void showSignInPopu(final String signType) {
        String title = "", center = "";
        switch (signType) {
            case "0":
                center = "是否进行活动签到";
                break;
            case "1":
                center = "是否进行活动签退";
                break;
        }
        ProgressDialogUtils.showAskDialog(this, title, center, "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
            @Override
            public void onClickDialogBtn(int which) {
                // Only the confirm button, reported as 1, sends the request; cancelling does
                // nothing.
                if (which == 1) {//确定
                    enterSignHttpRequest(signType);
                }
            }
        }, true);
    }

    /**
     * Sends the sign-in or sign-out for the current user and event, with the subscriber showing a
     * progress dialog while it runs; signType reaches the server unchanged.
     */
    public void enterSignHttpRequest(String signType) {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String userToken = instance.getToken();
        String baseEventID = signResultBean.getBaseEventInfo().getBaseEventID();
        String userId = instance.getUserIdentityId();

        HttpUtil.DMActivityUserSignInOut(hospitalID, deviceID, userToken, baseEventID, userId, signType, new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SignResultBean bean, HttpResultCode code) {
                switch (signType) {
                    case "0":
                        ToastUtil.showToast("签到成功");
                        // Both sign types send the same two local broadcasts, so any receiver
                        // registered with LocalBroadcastManager for REFRESHDMBESEARCH or
                        // REFRESHDMBESEARCHFINISH is notified.
                        LocalBroadcastManager.getInstance(DMBESignActivity.this).sendBroadcast(new Intent("REFRESHDMBESEARCH"));
                        LocalBroadcastManager.getInstance(DMBESignActivity.this).sendBroadcast(new Intent("REFRESHDMBESEARCHFINISH"));
                        break;
                    case "1":
                        ToastUtil.showToast("签退成功");
                        LocalBroadcastManager.getInstance(DMBESignActivity.this).sendBroadcast(new Intent("REFRESHDMBESEARCH"));
                        LocalBroadcastManager.getInstance(DMBESignActivity.this).sendBroadcast(new Intent("REFRESHDMBESEARCHFINISH"));
                        break;
                }
                // The reload runs for every successful response, fetching the server's records so
                // the new one appears and the buttons are chosen again.
                onRefresh();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // A failure only shows a toast; the list and the buttons stay as they were.
                switch (signType) {
                    case "0":
                        ToastUtil.showToast("签到失败。");
                        break;
                    case "1":
                        ToastUtil.showToast("签退失败。");
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The strings "0" and "1" passed here are the sign types that the dialog and the request
        // use.
        switch (view.getId()) {
            case R.id.top_back_layout:
                this.finish();
                break;
            case R.id.signIn_button:
                showSignInPopu("0");
                break;
            case R.id.signOut_button:
                showSignInPopu("1");
                break;
        }
    }

    @Override
    public void onRefresh() {
        // refreshSign's success path refills the list, so the kept records always come from the
        // latest response.
        DataList.clear();
        refreshSign();
    }
}
