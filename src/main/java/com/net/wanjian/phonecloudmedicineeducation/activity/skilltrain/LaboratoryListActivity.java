/*
 * Lists the current user's device operation records for one lab reservation. From this list the
 * user can scan a device QR code to start a new operation, tap a record to open it, or long-press
 * a record to delete it. initData reads the reservation and member ids from the launching intent,
 * wires up the views and triggers a refresh; each refresh fetches the list and rebuilds the
 * adapter. A scanned code is registered with the server in onActivityResult. The same detail
 * request used for list taps then decides which screen to open. operationList is shared by the
 * scan check, the click handlers, deletion and the network-loss handler. A local broadcast with
 * LAB_RESERVE_BROAST_INTENT_REFRESH reloads the list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LaboratoryListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ScanDeviceQRCodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchDeviceDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * 实验室列表
 */
public class LaboratoryListActivity extends BaseActivity {

    /**
     * 预约编号
     */
    public static final String LAB_RESERVE_ID_KEY = "com.net.wanjian.activity.laboratorylistactivity.lab_reserve_id_key";
    /**
     * 预约人的id
     */
    public static final String LAB_RESERVE_MEMBER_ID_KEY = "com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key";
    /**
     * 预约项目名称
     */
    public static final String LAB_RESERVE_NAME_KEY = "com.net.wanjian.activity.laboratorylistactivity.lab_reserve_name_key";

    /**
     * Recreated on each successful list load; it is null until the first load succeeds, which
     * onNetworkDisConnected checks before notifying it.
     */
    private LaboratoryListAdapter mListAdapter;


    /**
     * These view fields are not assigned in this class, but initData dereferences all four, so
     * they must be set before it runs.
     */
    RefreshRecyclerView laboratoryListRecyclerView;
    NoDataEmptyView noDataEmptyView;
    LinearLayout topBackLayout;
    ImageView topTitleScanIv;

    /**
     * Sent with every list request; taken from the LAB_RESERVE_MEMBER_ID_KEY extra and left null
     * if the intent has no extras.
     */
    private String labReserveMemberID;
    /**
     * Sent with the scan registration request; taken from the LAB_RESERVE_ID_KEY extra.
     */
    private String labReserveID;

    /**
     * Third caret-separated field of the last accepted scan; it is passed on to SubmitLabActivity
     * only when a scan, not a list tap, opens it.
     */
    private String encryptDeviceID;

    /**
     * Latest list from the server, indexed by adapter position; it is replaced on each load,
     * shrunk by deletion and set to null when the network drops.
     */
    private List<DeviceOperationListResult.LabReserveMemberOperationListBean> operationList;

    public static final String LAB_RESERVE_BROAST_INTENT_REFRESH = "com.net.wanjian.activity.laboratorylistactivity.refreshlist";

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Registered in initData and unregistered in onDestroy; any local broadcast with the refresh
     * action reloads the list in the same way as a pull.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (LAB_RESERVE_BROAST_INTENT_REFRESH.equals(action)) {
                laboratoryListRecyclerView.refresh();
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_laboratory_list;
    }

    @Override
    protected void initData() {

        // The receiver is registered before the first load, so a refresh broadcast sent while the
        // screen is open is never missed.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LAB_RESERVE_BROAST_INTENT_REFRESH);
        localBroadcastManager.registerReceiver(receiver,
                intentFilter);

        // With no extras both ids stay null and the requests below are made with null ids.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            labReserveMemberID = extras.getString(LAB_RESERVE_MEMBER_ID_KEY);
            labReserveID = extras.getString(LAB_RESERVE_ID_KEY);
            extras.getString(LAB_RESERVE_NAME_KEY);
        }

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topTitleScanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts records whose URL-decoded state is "0", which the toast treats as a
                // device in use. For example, states "1","0" give a count of 1, so scanning is
                // refused. A null or empty list gives 0 and starts the scanner.
                int  operationingNum=0;
                if (operationList != null) {
                    for(int i=0;i<operationList.size();i++){
                        String operatioinState = operationList.get(i).getOperatioinState();
                                operatioinState= URLDecoderUtil.getDecoder(operatioinState);
                                if(operatioinState.equals("0")){
                                    operationingNum++;
                                }
                        }
                }

                    if(operationingNum==0){
                        startQRcode();
                    }else {
                        ToastUtil.showToast("您有正在使用的设备，无法使用新的设备");
                    }
            }
        });

        // The empty view shows the no-lab texts until a network loss switches it to the no-network
        // state.
        noDataEmptyView.setNoLab(R.string.no_lab_text1, R.string.no_lab_text2);

        noDataEmptyView.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                laboratoryListRecyclerView.refresh();
            }
        });

        laboratoryListRecyclerView.setEmptyView(noDataEmptyView);
        laboratoryListRecyclerView.setRefreshMode(1);
        laboratoryListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each refresh fetches the whole list in one request; onLoadMore does nothing, so there is
        // no paging.
        laboratoryListRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getDeviceOperationListHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the first load as soon as setup is done.
        laboratoryListRecyclerView.refresh();
    }

    /**
     * 删除模型记录
     */
    private void removeDeviceOperation(final int pos) {
        // Sends the id of the record at pos. On success it removes that same index from
        // operationList and notifies only that row, so pos must still point to the record when the
        // reply arrives.
        if (operationList == null) {
            return;
        }
        HttpUtil.removeDeviceOperation(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                operationList.get(pos).getLabReserveMemberOperationID(),
                new BaseSubscriber<StudentApplyReserveReturn>
                        (this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(StudentApplyReserveReturn result, HttpResultCode code) {

                        operationList.remove(pos);
                        mListAdapter.setList(operationList);
                        mListAdapter.notifyItemRemoved(pos);
                        ToastUtil.showToast("删除成功");
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * 开启二维码扫描界面
     */
    private void startQRcode() {
        // The scan runs as an activity started for a result; the scanned text comes back through
        // onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt("请扫描实验设备二维码");
        // 使用竖屏的扫描界面
        integrator.setCaptureActivity(ScanPortraitActivity.class);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // results are handed to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // Accepts only text that contains "DEVICE" and splits into at least three fields on a
            // caret, which is escaped because split takes a regex; for example "a^DEVICE^b" gives
            // split[2] = "b".
            if (result.getContents() != null && result.getContents().contains("DEVICE")) {
                String content = result.getContents();
                String[] split = content.split("\\^");
                if (split.length < 3) {
                    ToastUtil.showToast("扫描设备有问题，请扫描正确的设备二维码");
                    return;
                }
                encryptDeviceID = split[2];
                HttpUtil.scanQRcodeGetDeviceInfo(SharedXmlUtil.getInstance().getDeviceId(),
                        SharedXmlUtil.getInstance().getToken(),
                        SharedXmlUtil.getInstance().getHospitalId(),
                        SharedXmlUtil.getInstance().getUserIdentityId(),
                        labReserveID,
                        encryptDeviceID,
                        new BaseSubscriber<ScanDeviceQRCodeResult>
                                (LaboratoryListActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(ScanDeviceQRCodeResult result, HttpResultCode code) {
                                ScanDeviceQRCodeResult.LabReserveMemberOperationBean labReserveMemberOperation =
                                        result.getLabReserveMemberOperation();
                                String labReserveMemberOperationID = labReserveMemberOperation.getLabReserveMemberOperationID();
                                labReserveMemberOperationID = URLDecoderUtil.getDecoder(labReserveMemberOperationID);

                                // A pos of -1 marks a scanned device rather than a list row, so
                                // the detail reply opens SubmitLabActivity with type "1" and the
                                // scanned device id.
                                SearchDeviceDetailHttpRequest(labReserveMemberOperationID, -1);

                            }

                            @Override
                            public void onFailed(HttpResultCode code) {

                            }
                        });
            } else {
                ToastUtil.showToast("扫描设备有问题，请扫描正确的设备二维码");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }


    /**
     * 查看设备信息的 方法
     *
     * @param labReserveMemberOperationID 操作编号
     */
    private void SearchDeviceDetailHttpRequest(String labReserveMemberOperationID, final int pos) {
        HttpUtil.searchDeviceDetail(
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                labReserveMemberOperationID,
                new BaseSubscriber<SearchDeviceDetailResult>
                        (LaboratoryListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDeviceDetailResult result, HttpResultCode code) {
                        Bundle bundle = new Bundle();
                        // The detail object is stored under the same key whichever screen is
                        // opened.
                        bundle.putSerializable("com.net.wanjian.activity.lab_reserve_member_operation_key", result.getLabReserveMemberOperationInfo());

                        // For a list row the decoded state of operationList[pos] is read when the
                        // reply arrives. State "1" opens ShowLabOperationActivity; any other state
                        // opens SubmitLabActivity with type "2".
                        if (pos != -1) {
                            String operatioinState = operationList.get(pos).getOperatioinState();
                            operatioinState = URLDecoderUtil.getDecoder(operatioinState);
                            if (operatioinState.equals("1")) {
                                openActivity(ShowLabOperationActivity.class, bundle);
                            } else {
                                bundle.putString("com.net.wanjian.activity.lab_reserve_operation_type_key", "2");
                                openActivity(SubmitLabActivity.class, bundle);
                            }
                        } else {
                            bundle.putString("com.net.wanjian.activity.lab_reserve_operation_type_key", "1");
                            bundle.putString("com.net.wanjian.activity.scan_qrcode_encryptdeviceid_key", encryptDeviceID);
                            openActivity(SubmitLabActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取实验室操作列表
     */
    private void getDeviceOperationListHttpRequest() {
        // Uses NoDialog so the pull indicator shows progress; refreshComplete is called on both
        // success and failure so the indicator stops either way.
        HttpUtil.getDeviceOperationList(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId(),
                labReserveMemberID,
                new BaseSubscriber<DeviceOperationListResult>
                        (this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(DeviceOperationListResult result, HttpResultCode code) {
                        // refreshComplete runs before the adapter is rebuilt, and the new list
                        // fully replaces the old one.
                        operationList = result.getLabReserveMemberOperationList();
                        laboratoryListRecyclerView.refreshComplete();
                        initRecyclerList();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        laboratoryListRecyclerView.refreshComplete();
                    }
                });
    }


    private void initRecyclerList() {

        // A new adapter is built on every load, so the listeners below are attached again each
        // time; the positions they receive index operationList.
        mListAdapter = new LaboratoryListAdapter(this);
        mListAdapter.setList(operationList);
        laboratoryListRecyclerView.setAdapter(mListAdapter);

        mListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (operationList == null) {
                    return;
                }
                DeviceOperationListResult.LabReserveMemberOperationListBean bean = operationList.get(position);
                String labReserveMemberOperationID = bean.getLabReserveMemberOperationID();
                labReserveMemberOperationID = URLDecoderUtil.getDecoder(labReserveMemberOperationID);
                SearchDeviceDetailHttpRequest(labReserveMemberOperationID, position);
            }
        });

        mListAdapter.setOnItemLongClickListener(new RecyclerBaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int pos) {

                // Asks for confirmation first; only button index 1 triggers deletion, and any
                // other index does nothing here.
                ProgressDialogUtils.showAskDialog(LaboratoryListActivity.this,
                        "注意", "是否要删除这个模型记录", "确定", "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int btnIndex) {
                                switch (btnIndex){
                                    case 1:
                                        removeDeviceOperation(pos);
                                        break;
                                }
                            }
                        },true);
            }
        });
    }

    @Override
    protected void onNetworkDisConnected() {
        // With the list cleared, row taps and deletion return early, and the scan check counts
        // zero until the next successful load.
        operationList = null;
        noDataEmptyView.setNoNetWork();
        laboratoryListRecyclerView.setEmptyView(noDataEmptyView);
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initData so that later broadcasts no longer reach
        // this destroyed activity.
        localBroadcastManager.unregisterReceiver(receiver);
    }


}
