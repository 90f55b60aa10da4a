/*
 * Shows the devices linked to one event in a paged pull-to-refresh list, fills the header from
 * intent extras, and lets the user open a device search or scan a device QR code. Each trigger
 * sets the shared LoadingState and currentPageNum before calling the one request method; its
 * success and failure callbacks read both to decide whether to rebuild, replace or append the list
 * and how to end the list's refresh and load-more states. A local broadcast carrying this class's
 * action constant refreshes the list; its receiver is registered in initData and unregistered in
 * onDestroy. A scanned code is sent to the server, and only a "DE" action type opens the device
 * screen with this event's ids.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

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
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.devicerelationevent.EventRelationDeviceDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchEventRelationDeviceResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DeviceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class RelationEventDetailActivity extends BaseActivity {

    /**
     * Action string the receiver below matches; a local broadcast with this action makes this
     * screen refresh its device list.
     */
    public static final String RELATIONEVENTDETAILACTIVITY_FLAGE = "RELATIONEVENTDETAILACTIVITY_FLAGE";

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;

    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @BindView(R.id.eventinfovalue)
    TextView eventinfovalue;

    @BindView(R.id.eventinfotext)
    TextView eventinfotext;

    @BindView(R.id.devicecount)
    TextView devicecount;

    @BindView(R.id.fragment_home_topbar_qrcode_iv)
    ImageView fragmentHomeTopbarQrcodeIv;

    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    @BindView(R.id.event_relation_device_view)
    RefreshRecyclerView eventrelationdeviceList;

    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout search_home_topbar_search_layout;

    /**
     * The event ids, header text and searchType come from intent extras in initData; the three ids
     * and searchType are passed on to the search and scan result screens.
     */
    String baseEventID;
    String baseEventSectionID;
    String baseEventTimeID;
    String title;
    String content;
    String searchType;

    private EventRelationDeviceDetailAdapter eventRelationDeviceDetailAdapter;
    private List<SearchEventRelationDeviceResult.device> deviceList;
    /**
     * Request mode: "0" first load or reload, "1" pull-down refresh, "2" load more. It must be set
     * before each request because the callbacks read it only when the response arrives.
     */
    private String LoadingState = "0";
    /**
     * Zero-based page index sent with each request; refresh and reload reset it to 0, load more
     * increments it, and a failed load more decrements it again.
     */
    private int currentPageNum;
    /**
     * Page size sent to the server; a page shorter than this also marks the end of the list.
     */
    private int currentNum = 10;

    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_relation_detail;
    }

    @Override
    protected void initData() {

        // The receiver is registered here and unregistered in onDestroy; both use this same
        // manager and receiver instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RELATIONEVENTDETAILACTIVITY_FLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragmentHomeTopbarQrcodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanQrCode();
            }
        });

        // Each extra is cast to String, so a non-String extra throws ClassCastException; a missing
        // extra gives null, and the header then reads "null:".
        baseEventID = (String) getIntent().getSerializableExtra("BaseEventID");
        baseEventSectionID = (String) getIntent().getSerializableExtra("BaseEventSectionID");
        baseEventTimeID = (String) getIntent().getSerializableExtra("BaseEventTimeID");
        title = (String) getIntent().getSerializableExtra("title");
        content = (String) getIntent().getSerializableExtra("content");
        searchType = (String) getIntent().getSerializableExtra("searchType");

        eventinfotext.setText(title + ":");
        eventinfovalue.setText(content);

        // The empty view and list listeners are set up before the first request so its response
        // has a configured list to fill.
        initNoData();
        LoadingState = "0";
        getEventRelationDeviceListHttpRequest();

        search_home_topbar_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle keys start in lowercase, unlike the extra names this screen reads in
                // initData.
                Bundle bundle = new Bundle();
                bundle.putString("baseEventID", baseEventID);
                bundle.putString("baseEventSectionID", baseEventSectionID);
                bundle.putString("baseEventTimeID", baseEventTimeID);
                bundle.putString("searchType", searchType);
                openActivity(RelationOfSearchDeviceActivity.class, bundle);
            }
        });
    }

    /**
     * Sets the empty-state view with its reload button and sets up the list's refresh and
     * load-more handlers; each handler sets the page and mode, then calls the same request method.
     */
    private void initNoData() {

        noDataLayout.setNoData(R.string.no_device);

        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload from the empty view starts over at page 0 in mode "0", so the response
                // builds a new adapter.
                currentPageNum = 0;
                LoadingState = "0";
                getEventRelationDeviceListHttpRequest();
            }
        });

        eventrelationdeviceList.setEmptyView(noDataLayout);

        eventrelationdeviceList.setRefreshMode(3);
        eventrelationdeviceList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉刷新
                currentPageNum = 0;
                LoadingState = "1";
                getEventRelationDeviceListHttpRequest();
            }

            @Override
            public void onLoadMore() {//上拉加载
                currentPageNum++;
                LoadingState = "2";
                getEventRelationDeviceListHttpRequest();
            }
        });
        eventrelationdeviceList.setLayoutManager(new LinearLayoutManager(this));
    }

    private int countNum;

    /**
     * Requests one page of devices for baseEventID and baseEventTimeID using the stored hospital,
     * device and token values; the callbacks update the count, the list contents and the list's
     * end state.
     */
    private void getEventRelationDeviceListHttpRequest() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DeviceHttpUtils.SearchRelationDeviceInfoOfEvent(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                baseEventID, baseEventTimeID, String.valueOf(currentPageNum), String.valueOf(currentNum), new
                        BaseSubscriber<SearchEventRelationDeviceResult>(this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(SearchEventRelationDeviceResult returnBean, HttpResultCode
                                    httpResultCode) {
                                // The total is URL-decoded and then parsed, so a non-numeric total
                                // throws NumberFormatException inside this callback before the
                                // list is touched.
                                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(returnBean.getTotalCount()));
                                devicecount.setText(String.valueOf(countNum));

                                // Mode "0" always builds a new adapter. A refresh or load more
                                // that arrives while no adapter exists also comes here, so its
                                // page becomes the whole list instead of being merged.
                                if (LoadingState.equals("0") || eventRelationDeviceDetailAdapter == null) {
                                    deviceList = returnBean.getDeviceList();
                                    // States "1" and "2" reuse this adapter; a refresh builds it
                                    // when no earlier response has.
                                    eventRelationDeviceDetailAdapter = new EventRelationDeviceDetailAdapter
                                            (RelationEventDetailActivity
                                                    .this);

                                    eventRelationDeviceDetailAdapter.setList(deviceList);
                                    eventrelationdeviceList.setAdapter(eventRelationDeviceDetailAdapter);
                                    // Only a refresh that came into this branch needs the refresh
                                    // indicator stopped here; mode "0" has none running.
                                    if (LoadingState.equals("1")) {
                                        eventrelationdeviceList.refreshComplete();
                                    }


                                } else if (LoadingState.equals("1")) {
                                    deviceList = returnBean.getDeviceList();
                                    eventRelationDeviceDetailAdapter.setList(deviceList);
                                    eventrelationdeviceList.refreshComplete();

                                } else if (LoadingState.equals("2")) {
                                    // Load more appends to the same list object the adapter
                                    // already holds, then passes it again so the adapter redraws
                                    // with the added rows.
                                    deviceList.addAll(returnBean.getDeviceList());
                                    eventRelationDeviceDetailAdapter.setList(deviceList);
                                }

                                // More pages are allowed only if this page was full and fewer rows
                                // are loaded than the total. Example with page size 10 and total
                                // 25: pages 0 and 1 bring 10 each (list 20 < 25), and page 2
                                // brings 5, so setNoMore is set. With total 20, page 1 ends it
                                // because 20 is not below 20.
                                if (returnBean.getDeviceList().size() >= currentNum && deviceList.size() < countNum) {
                                    eventrelationdeviceList.loadMoreComplete();
                                } else {
                                    eventrelationdeviceList.setNoMore(true);
                                    eventrelationdeviceList.loadMoreComplete();
                                }
                            }

                            @Override
                            public void onFailed(HttpResultCode httpResultCode) {
                                // A failed load more steps the page back so the next attempt asks
                                // for the same page; a failed refresh stops the pull indicator.
                                if (LoadingState.equals("2")) {
                                    currentPageNum--;
                                } else if (LoadingState.equals("1")) {
                                    eventrelationdeviceList.refreshComplete();
                                }
                                // The load-more state is ended after every failure, whatever the
                                // mode.
                                eventrelationdeviceList.loadMoreComplete();
                            }
                        });
    }

    /**
     * 扫设备的二维码
     */
    private void scanQrCode() {
        // Without camera permission, a confirm dialog explains the need first and only result 1
        // starts the scan; both branches use the same prompt and portrait capture activity.
        int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {

            ProgressDialogUtils.showAskDialog(this, "", "需申请相机权限，进行设备二维码识别，是否继续？", "确认", "取消", new ProgressDialogUtils
                    .OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int result) {
                    if (result == 1) {
                        IntentIntegrator integrator = new IntentIntegrator(RelationEventDetailActivity.this);
                        //设置扫描二维码提示
                        integrator.setPrompt("请扫描设备二维码");
                        integrator.setCaptureActivity(ScanPortraitActivity.class);
                        integrator.initiateScan();
                    }
                }
            }, true);
        } else {
            IntentIntegrator integrator = new IntentIntegrator(this);
            //设置扫描二维码提示
            integrator.setPrompt("请扫描设备二维码");
            integrator.setCaptureActivity(ScanPortraitActivity.class);
            integrator.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scan integrator,
        // so those results are ignored here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // Null contents means the scan was cancelled or no code was read.
            if (result.getContents() == null) {
                ToastUtil.showToast("扫描失败,请重新扫描");
            } else {
                String codeStr = result.getContents();
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                SkillHttpUtils.analysisQRcode(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                        sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), codeStr, new
                                BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                                    @Override
                                    public void onSuccess(SignResultBean returnBean, HttpResultCode httpResultCode) {
                                        // The action type is URL-decoded before matching. "DE"
                                        // forwards the whole result bean plus this event's ids;
                                        // any other type only shows a toast.
                                        switch (URLDecoderUtil.getDecoder(returnBean.getActionType())) {
                                            // 设备信息
                                            case "DE":

                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("analysisQRcodeInfo", returnBean);
                                                bundle.putString("baseEventID", baseEventID);
                                                bundle.putString("baseEventSectionID", baseEventSectionID);
                                                bundle.putString("baseEventTimeID", baseEventTimeID);
                                                bundle.putString("searchType", searchType);
                                                openActivity(DeviceRelationEventQRCodeInfoActivity.class, bundle);

                                                break;
                                            // 未知二维码
                                            default:
                                                ToastUtil.showToast("未知二维码，请确认二维码是否有效");
                                                break;
                                        }

                                    }

                                    // A failed code lookup does nothing on this screen.
                                    @Override
                                    public void onFailed(HttpResultCode httpResultCode) {

                                    }
                                });
            }
        }
    }

    /**
     * 收到刷新广播后刷新设备列表
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Runs when a local broadcast with the matching action arrives and asks the list widget to
        // refresh.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (RELATIONEVENTDETAILACTIVITY_FLAGE.equals(action)) {
                eventrelationdeviceList.refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData before the base teardown, so no
        // broadcast reaches this finished screen.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate, so the @BindView fields are null until this call
        // returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
