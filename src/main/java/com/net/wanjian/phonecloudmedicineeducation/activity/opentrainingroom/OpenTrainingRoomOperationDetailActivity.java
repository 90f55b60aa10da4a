/*
 * Shows one open-lab event and the list of its operation records. initData reads the event id and
 * status flags from the intent, sets up the list, and starts the first load. SearchOpenLabInfo
 * fetches the event using session values from SharedXmlUtil. Its success callback fills the header
 * text and decides whether the QR icon is shown. It then reads the shared LoadingState field to
 * replace, refresh or extend the list. A local broadcast with action PAGE_TYPE forces a refresh. A
 * scanned device code is checked by the server, and a "DE" result opens
 * OpenTrainingRoomOperationActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom.OpenTrainingRoomOperationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenTrainingRoomHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class OpenTrainingRoomOperationDetailActivity extends BaseActivity {
    /**
     * This one string is both the action in the receiver's IntentFilter and the value onReceive
     * compares against, so the two cannot drift apart.
     */
    public static final String PAGE_TYPE = "opentrainingroomoperationdetailpagetype";
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.fragment_home_topbar_qrcode_iv)
    ImageView fragmentHomeTopbarQrcodeIv;
    @BindView(R.id.operation_detail_view)
    RefreshRecyclerView operationDetailView;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.eventname)
    TextView eventNameTextView;
    @BindView(R.id.eventtime)
    TextView eventTimeTextView;
    @BindView(R.id.eventroom)
    TextView eventRoomTextView;
    @BindView(R.id.eventremark)
    TextView eventRemarkTextView;
    @BindView(R.id.eventdesc)
    TextView eventDescTextView;
    @BindView(R.id.isholiday)
    TextView isholidayTextView;
    /**
     * The success callback reads this field when the response arrives, not a value captured when
     * the request was made. So it must be set right before each SearchOpenLabInfo call.
     */
    private String LoadingState = "0"; //0首次加载  1刷新  2加载更多
    OpenTrainingRoomOperationAdapter openTrainingRoomOperationAdapter;
    /**
     * The adapter is given this same list. Load-more appends to it, so an earlier "0" or "1" load
     * must have set it before any "2" result arrives.
     */
    private List<SearchOpenLabInfoResult.Operation> operationList;
    private String baseEventID;
    /**
     * state, isOpenHoliday and isHoliday are compared with equals against "0" and "1" literals. A
     * missing intent extra leaves them null, and the first comparison then throws.
     */
    private String state;
    private String userRight;
    private String isOpenHoliday;
    private String isHoliday;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy. The null check there covers the case
        // where initData never ran.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PAGE_TYPE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each extra is cast to String. A missing extra gives null, and an extra of another type
        // throws ClassCastException.
        baseEventID = (String) getIntent().getSerializableExtra("BaseEventID");
        state = (String) getIntent().getSerializableExtra("state");
        userRight = (String) getIntent().getSerializableExtra("userRight");
        isOpenHoliday = (String) getIntent().getSerializableExtra("isOpenHoliday");
        isHoliday= (String) getIntent().getSerializableExtra("isHoliday");
        fragmentHomeTopbarQrcodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanQrCode();
            }
        });

        // initNoData must come before the first load, so the empty view, the listeners and the
        // layout manager exist when setAdapter runs in the callback.
        initNoData();
        LoadingState = "0";
        SearchOpenLabInfo();
    }


    private void initNoData() {
        // A state of "1" shows the no_operation message. Any other non-null value shows the
        // generic no_null text.
        if (state.equals("1"))
            noDataLayout.setNoData(R.string.no_operation);
        else
            noDataLayout.setNoData(R.string.no_null);
        noDataLayout.setReLoadButton(View.GONE);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload goes back to first-load mode, which builds a new adapter.
                LoadingState = "0";
                SearchOpenLabInfo();
            }
        });
        operationDetailView.setEmptyView(noDataLayout);
        // Mode 0 is set here and again after each refresh or load-more. The broadcast receiver
        // switches to mode 3 before calling refresh().
        operationDetailView.setRefreshMode(0);
        operationDetailView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh replaces the whole list with the server's data. Load-more below appends
                // the response to the current list.
                LoadingState = "1";
                SearchOpenLabInfo();
                operationDetailView.setRefreshMode(0);
            }

            @Override
            public void onLoadMore() {
                LoadingState = "2";
                SearchOpenLabInfo();
                operationDetailView.setRefreshMode(0);
            }
        });


        // RecyclerView lays out no items without a layout manager, so this must be set before any
        // adapter is attached.
        operationDetailView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void SearchOpenLabInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The request is the hospital id, device id, token and user identity from SharedXmlUtil,
        // plus this page's event id. HaveDialog is passed so the subscriber is created in its
        // dialog mode.
        OpenTrainingRoomHttpUtils.SearchOpenLabInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), baseEventID, sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchOpenLabInfoResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchOpenLabInfoResult searchOpenLabInfoResult, HttpResultCode httpResultCode) {
                // Every server field goes through URLDecoderUtil.getDecoder before it is shown.
                String eventName = URLDecoderUtil.getDecoder(searchOpenLabInfoResult.getBaseEventName());
                String eventTime = URLDecoderUtil.getDecoder(searchOpenLabInfoResult.getBaseEventStartTime());
                String eventTime2 = URLDecoderUtil.getDecoder(searchOpenLabInfoResult.getBaseEventEndTime());
                String eventRemark = URLDecoderUtil.getDecoder(searchOpenLabInfoResult.getBaseEventDeviceRequire());
                String eventDesc = URLDecoderUtil.getDecoder(searchOpenLabInfoResult.getBaseEventDescription());
                String eventRoom = URLDecoderUtil.getDecoder(searchOpenLabInfoResult.getRoomName());
                eventNameTextView.setText("名称: "+eventName);
                // With a start of "A" and an end of "B", the text reads "时间: A 至 B".
                eventTimeTextView.setText("时间: "+eventTime+" 至 "+eventTime2);
                eventRoomTextView.setText("地点: "+eventRoom);
                eventRemarkTextView.setText(eventRemark);
                eventDescTextView.setText(eventDesc);
                // An isOpenHoliday of "0" shows the "closed on weekends and holidays" note. Any
                // other value hides it.
                if(isOpenHoliday.equals("0")){
                    isholidayTextView.setVisibility(View.VISIBLE);
                    isholidayTextView.setText("周末及节假日不开放");
                }else{
                    isholidayTextView.setVisibility(View.GONE);
                }
                // The scan icon is hidden when state is not "1", or when the event is closed on
                // holidays (isOpenHoliday "0") and isHoliday is "1". For example, state "1",
                // isOpenHoliday "0" and isHoliday "0" shows it, while the same values with
                // isHoliday "1" hide it.
                if((isOpenHoliday.equals("0") &&(isHoliday.equals("1")))|| (!state.equals("1")))
                fragmentHomeTopbarQrcodeIv.setVisibility(View.GONE);
                else
                    fragmentHomeTopbarQrcodeIv.setVisibility(View.VISIBLE);
                // The adapter is given state and baseEventID, so each rebuild uses the values read
                // from the intent.
                if (LoadingState.equals("0")) {
                    operationList = searchOpenLabInfoResult.getData();
                    // The adapter is created on the "0" path, and on the "1" path when no earlier
                    // first load succeeded. The "2" path reuses it.
                    openTrainingRoomOperationAdapter = new OpenTrainingRoomOperationAdapter(OpenTrainingRoomOperationDetailActivity.this, state, baseEventID);
                    openTrainingRoomOperationAdapter.setList(operationList);
                    operationDetailView.setAdapter(openTrainingRoomOperationAdapter);
                } else if (LoadingState.equals("1")) {
                    operationList = searchOpenLabInfoResult.getData();
                    if (openTrainingRoomOperationAdapter == null) {
                        openTrainingRoomOperationAdapter = new OpenTrainingRoomOperationAdapter(OpenTrainingRoomOperationDetailActivity.this, state, baseEventID);
                        operationDetailView.setAdapter(openTrainingRoomOperationAdapter);
                    }
                    openTrainingRoomOperationAdapter.setList(operationList);
                    // Only the refresh path ends the pull-to-refresh indicator. Load-more does not
                    // call refreshComplete.
                    operationDetailView.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    // The new page is added to the list the adapter already holds, and that same
                    // list is passed to setList again.
                    operationList.addAll(searchOpenLabInfoResult.getData());
                    openTrainingRoomOperationAdapter.setList(operationList);
                }
            }

            // A failed request changes nothing. The header, the list and LoadingState keep their
            // last values.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When this action arrives, the list switches to refresh mode 3 and calls its own
            // refresh(). The refresh listener registered in initNoData is where the "1" reload
            // starts.
            if (PAGE_TYPE.equals(intent.getAction())) {
                operationDetailView.setRefreshMode(3);
                operationDetailView.refresh();
            }
        }
    };

    private void scanQrCode() {
        // Without camera permission, the user must first confirm a dialog. Only button index 1
        // starts the scanner. With permission, scanning starts at once with the same settings.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ProgressDialogUtils.showAskDialog(OpenTrainingRoomOperationDetailActivity.this, "", "需申请相机权限，进行设备二维码识别，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int i) {
                    if (i == 1) {
                        IntentIntegrator intentIntegrator = new IntentIntegrator(OpenTrainingRoomOperationDetailActivity.this);
                        intentIntegrator.setPrompt("请扫描设备二维码");
                        // The scanner uses ScanPortraitActivity as its capture screen. The result
                        // comes back through onActivityResult.
                        intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
                        intentIntegrator.initiateScan();
                    }
                }
            }, true);
        } else {
            IntentIntegrator intentIntegrator = new IntentIntegrator(OpenTrainingRoomOperationDetailActivity.this);
            intentIntegrator.setPrompt("请扫描设备二维码");
            intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
            intentIntegrator.initiateScan();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are ignored.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (intentResult != null) {
            // Null contents means no code was read, for example when the scan was cancelled. The
            // user is asked to scan again.
            if (intentResult.getContents() == null) {
                ToastUtil.showToast("扫描失败,请重新扫描");
            } else {
                String QrString = intentResult.getContents();
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // The raw scanned text is sent to the server, which returns the action type the
                // switch below dispatches on.
                SkillHttpUtils.analysisQRcode(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), QrString, new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SignResultBean signResultBean, HttpResultCode httpResultCode) {

                        String type = URLDecoderUtil.getDecoder(signResultBean.getActionType());
                        switch (type) {
                            // Only the "DE" type is handled. It opens the operation screen with
                            // the server's result, an empty record id, this event's id and
                            // scanType "1". Any other type only shows a toast.
                            case "DE":
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("analysisQRcodeInfo", signResultBean);
                                bundle.putString("deviceOperationRecordID", "");
                                bundle.putString("baseEventID", baseEventID);
                                bundle.putString("scanType", "1");
                                openActivity(OpenTrainingRoomOperationActivity.class, bundle);
                                break;
                            default:
                                ToastUtil.showToast("未知二维码，请确认二维码是否有效");
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped when initData never ran, because the receiver was never registered in that case.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in
        // OpenTrainingRoomOperationDetailActivity_ViewBinding, or binding throws.
        return R.layout.activity_open_training_room_operation_detail;
    }


}
