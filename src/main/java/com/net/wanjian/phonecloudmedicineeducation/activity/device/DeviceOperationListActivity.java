/*
 * Shows a paged, pull-to-refresh list of device operation records and lets the user scan a device
 * QR code from the top bar. initData registers a local broadcast receiver, wires the back and scan
 * buttons, sets up the list view's refresh and load-more callbacks, then makes the first request.
 * Every list request goes through SearchDeviceOperationList, which reads the shared fields
 * LoadingState and currentPageNum to decide whether a response replaces the list or is appended to
 * it. A scan result comes back in onActivityResult, is sent to the server for parsing, and a
 * device code ("DE") opens the operation screen. The receiver is removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.device;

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

import butterknife.BindView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom.OpenTrainingRoomOperationActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.device.DeviceOperationListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.device.SearchDeviceOperationRecordListResult;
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

/**
 * 设备操作列表
 */
public class DeviceOperationListActivity extends BaseActivity {

    /**
     * Top-bar back button; its click finishes the activity.
     */
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    /**
     * Scan icon in the top bar; its click runs scanQrCode.
     */
    @BindView(R.id.fragment_home_topbar_qrcode_iv)
    ImageView fragmentHomeTopbarQrcodeIv;
    /**
     * Paged list whose refresh and load-more callbacks drive the paging fields below.
     */
    @BindView(R.id.device_operation_list_view)
    RefreshRecyclerView deviceoprationlistView;
    /**
     * Set as the list's empty view in initNoData, so it shows while the list has no rows.
     */
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Local broadcast action this screen listens for; a broadcast with this action makes the list
     * refresh.
     */
    public final static String PAGE_TYPE = "deviceoperationlist";


    //-------------------------用于分页
    private String LoadingState = "0";  //分页参数
    /**
     * Page size, sent as the row count of each request and also used to judge whether a further
     * page may exist.
     */
    private int currentNum = 10;//每页条数
    /**
     * Total record count reported by the server with the latest response.
     */
    private int countNum;  //总数
    /**
     * Zero-based page index sent with each request; refresh resets it to 0 and load-more adds 1
     * before requesting.
     */
    private int currentPageNum = 0; // 页码
    //-------------------------用于分页

    private List<SearchDeviceOperationRecordListResult.deviceDetail> deviceDetailList;
    /**
     * Stays null until the first successful response, which creates it and attaches it to the
     * list.
     */
    private DeviceOperationListAdapter deviceOperationListAdapter;
    /**
     * Kept so onDestroy can unregister the same receiver; it stays null if initData never ran.
     */
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so the receiver lives only as long as
        // this activity.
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

        fragmentHomeTopbarQrcodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanQrCode();
            }
        });

        initNoData();

        // "0" marks a first load: the response builds a new adapter instead of refreshing or
        // appending.
        LoadingState = "0";
        SearchDeviceOperationList();
    }

    /**
     * 空界面
     */
    private void initNoData() {
        // The reload button is hidden here, so its listener below only runs if something else
        // shows that button again.
        noDataLayout.setNoData(R.string.no_operation);
        noDataLayout.setReLoadButton(View.GONE);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload starts over like a first load: page 0, mode "0", which makes the response
                // build a fresh adapter.
                currentPageNum = 0;
                LoadingState = "0";
                SearchDeviceOperationList();
            }
        });

        deviceoprationlistView.setEmptyView(noDataLayout);
        deviceoprationlistView.setRefreshMode(3);
        deviceoprationlistView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Mode "1" tells the response handler to replace the rows and end the refresh
                // animation.
                LoadingState = "1";
                currentPageNum = 0;
                SearchDeviceOperationList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if the request fails, onFailed steps it
                // back so the next load-more asks for the same page again.
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                SearchDeviceOperationList();
            }
        });
        deviceoprationlistView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 设备操作列表接口
     */
    private void SearchDeviceOperationList() {
        // Hospital, device, token and user identity come from shared preferences; only the page
        // index and page size change between calls.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DeviceHttpUtils.SearchDeviceOperationRecordList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                String.valueOf(currentPageNum), String.valueOf(currentNum), sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchDeviceOperationRecordListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDeviceOperationRecordListResult result, HttpResultCode returnCode) {
                        // The total arrives encoded, is decoded, and must then parse as a decimal
                        // integer for the more-pages check below.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));

                        // The first load creates the adapter and attaches it. Modes "1" and "2"
                        // reuse that adapter and list, or create them as here while no load has
                        // succeeded yet.
                        if (LoadingState.equals("0") || deviceOperationListAdapter == null) {
                            // On a first load the response's list becomes the backing list, so
                            // later load-more pages are appended to that same list object.
                            deviceDetailList = result.getDeviceDetailList();
                            deviceOperationListAdapter = new DeviceOperationListAdapter(DeviceOperationListActivity.this);
                            deviceOperationListAdapter.setList(deviceDetailList);
                            deviceoprationlistView.setAdapter(deviceOperationListAdapter);
                            // A refresh that arrives before any load has succeeded still has to
                            // stop the refresh animation.
                            if (LoadingState.equals("1")) {
                                deviceoprationlistView.refreshComplete();
                            }
                        } else if (LoadingState.equals("1")) {
                            // A refresh replaces the backing list with page 0 only, discarding
                            // pages loaded earlier.
                            deviceDetailList = result.getDeviceDetailList();
                            deviceoprationlistView.refreshComplete();
                            deviceOperationListAdapter.setList(deviceDetailList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends to the current backing list, then passes that list
                            // to the adapter again.
                            deviceDetailList.addAll(result.getDeviceDetailList());
                            deviceOperationListAdapter.setList(deviceDetailList);
                        }
                        // More pages are allowed only when this page came back full and fewer rows
                        // are held than the total. Example with 25 records and page size 10: page
                        // 0 gives 10 (10 < 25, more), page 1 gives 20 in all (more), page 2
                        // returns 5 rows, which is under 10, so the list is marked as having no
                        // more.
                        if (result.getDeviceDetailList().size() >= currentNum && deviceDetailList.size() < countNum) {
                            deviceoprationlistView.loadMoreComplete();
                        } else {
                            deviceoprationlistView.setNoMore(true);
                            deviceoprationlistView.loadMoreComplete();
                        }
                        deviceoprationlistView.loadMoreComplete();

                    }

                    @Override
                    public void onFailed(HttpResultCode returnCode) {
                        // Only the in-progress gesture is closed; the rows already shown are left
                        // as they are.
                        if (LoadingState.equals("1")) {
                            deviceoprationlistView.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment made in onLoadMore, e.g. a failed request for
                            // page 2 resets the index to 1.
                            currentPageNum = currentPageNum - 1;
                            deviceoprationlistView.loadMoreComplete();
                        }
                    }
                });
    }


    /**
     * 广播
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the PAGE_TYPE action is acted on; the receiver is registered for that action
            // alone.
            String action = intent.getAction();
            if (PAGE_TYPE.equals(action)) {
                // Asks the list view to refresh itself.
                deviceoprationlistView.refresh();
            }
        }
    };

    /**
     * 扫码
     */
    private void scanQrCode() {
        // Without camera permission, the scanner starts only after the user confirms the dialog;
        // with permission it starts right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ProgressDialogUtils.showAskDialog(this, "", "需申请相机权限，进行设备二维码识别，是否继续？", "确认", "取消",
                    new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {
                            // Button 1 is the confirm choice; any other choice closes the dialog
                            // without scanning.
                            if (which == 1) {   //确定
                                IntentIntegrator integrator = new IntentIntegrator(DeviceOperationListActivity.this);
                                integrator.setPrompt("请扫描设备二维码");//底部的提示文字
                                // Uses the app's portrait capture screen instead of the scanner's
                                // default.
                                integrator.setCaptureActivity(ScanPortraitActivity.class);
                                integrator.initiateScan();//打开扫描界面，开始扫描
                            }
                        }
                    }, true);

        } else {
            IntentIntegrator integrator = new IntentIntegrator(DeviceOperationListActivity.this);
            integrator.setPrompt("请扫描设备二维码");//底部的提示文字
            integrator.setCaptureActivity(ScanPortraitActivity.class);
            integrator.initiateScan();//打开扫描界面，开始扫描
        }
    }

    /**
     * 扫码回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //扫码结果
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes the scanner did not start, so those
        // results are ignored here.
        if (intentResult != null) {
            // Null contents mean no code was read, such as when the scan is cancelled, so the user
            // is asked to scan again.
            if (intentResult.getContents() == null) {
                ToastUtil.showToast("扫描失败,请重新扫描");
            } else {
                String result = intentResult.getContents();
                //解析二维码接口
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // The raw scanned text is sent to the server, which returns what kind of code it
                // is and the related data.
                SkillHttpUtils.analysisQRcode(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                        sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), result,
                        new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(SignResultBean result, HttpResultCode returnCode) {
                                // The action type arrives encoded and is decoded before matching;
                                // only "DE" is handled, and every other value shows an
                                // unknown-code toast.
                                switch (URLDecoderUtil.getDecoder(result.getActionType())) {
                                    case "DE"://设备
                                        Bundle bundle = new Bundle();
                                        // The whole parsed result is passed on along with an empty
                                        // record ID, a fixed event ID and scan type "0".
                                        bundle.putSerializable("analysisQRcodeInfo", result);
                                        bundle.putString("deviceOperationRecordID", "");  //设备操作记录ID
                                        bundle.putString("baseEventID", "00000000-0000-0000-0000-000000000000"); //开机事件ID
                                        bundle.putString("scanType", "0"); //扫描类型
                                        openActivity(OpenTrainingRoomOperationActivity.class, bundle);
                                        break;
                                    default:
                                        ToastUtil.showToast("未知二维码，请确认二维码是否有效");
                                        break;
                                }
                            }

                            // A failed parse request shows nothing on this screen.
                            @Override
                            public void onFailed(HttpResultCode returnCode) {

                            }
                        });
            }
        }
    }

    /**
     * Layout inflated for this screen; it must contain every view bound by the annotated fields.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_operation_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where the activity is destroyed before initData registered the receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }
}
