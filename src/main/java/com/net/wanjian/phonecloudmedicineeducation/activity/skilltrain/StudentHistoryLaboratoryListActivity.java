/*
 * Shows a student's finished device operations for one lab reservation in a pull-to-refresh list.
 * initData reads the reservation and member ids from the launch extras, wires the header and empty
 * view, and starts a refresh. Each refresh clears the shared operationList, fetches the member's
 * operations from the server, keeps those whose state is "1", then rebuilds the adapter over that
 * list. Tapping a row, or scanning a device QR code from the title-bar icon, fetches the
 * operation's detail and opens ShowLabOperationActivity or SubmitLabActivity with it.
 * operationList is the one list shared by the adapter, the click handlers and the network
 * callbacks.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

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
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

//已经结束的实验室列表
public class StudentHistoryLaboratoryListActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;

    @BindView(R.id.laboratory_list_recycler_view)
    RefreshRecyclerView laboratoryListRecyclerView;

    @BindView(R.id.top_title_scan_iv)
    ImageView topTitleScanIv;

    @BindView(R.id.laboratory_list_nodata_view)
    NoDataEmptyView noDataEmptyView;

    @BindView(R.id.laboratory_progress)
    ProgressBar mProgressBar;

    /**
     * Extra keys under which callers pass the lab name, reservation id and member id when starting
     * this screen.
     */
    public static final String LAB_RESERVE_NAME_KEY = "com.net.wanjian.activity.laboratorylistactivity.lab_reserve_name_key";//实验室的名字key
    public static final String LAB_RESERVE_ID_KEY = "com.net.wanjian.activity.laboratorylistactivity.lab_reserve_id_key";//实验室的id
    public static final String LAB_RESERVE_MEMBER_ID_KEY = "com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key";//实验室的会员ID
    /**
     * Action string for a broadcast that asks for the list to reload.
     */
    public static final String LAB_RESERVE_BROAST_INTENT_REFRESH = "com.net.wanjian.activity.laboratorylistactivity.refreshlist";
    /**
     * Sent as the member id when the operation list is fetched; stays null if the launch intent
     * had no extras.
     */
    private String labReserveMemberID;//选择实验室的会员ID
    /**
     * Passed with the scanned device code when a QR scan is looked up.
     */
    private String labReserveID;//选择的实验室ID
    private LaboratoryListAdapter mListAdapter;
    /**
     * Holds only the rows currently shown, and the adapter is handed this same list. Clearing or
     * removing here changes what the adapter sees before any notify call.
     */
    private List<DeviceOperationListResult.LabReserveMemberOperationListBean> operationList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_laboratory_list;
    }

    @Override
    protected void initData() {
        // Created before any listener is set, because the scan and reload handlers read it.
        operationList = new ArrayList<>();
        // Hides the scan icon on this screen, so its click handler below only runs if the icon is
        // made visible elsewhere.
        topTitleScanIv.setVisibility(View.GONE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(LAB_RESERVE_BROAST_INTENT_REFRESH);

        Bundle bundle = getIntent().getExtras();
        // Without extras both ids stay null and are sent as null in the requests.
        if (bundle != null) {
            labReserveMemberID = bundle.getString(LAB_RESERVE_MEMBER_ID_KEY);
            labReserveID = bundle.getString(LAB_RESERVE_ID_KEY);
            bundle.getString(LAB_RESERVE_NAME_KEY);
        }
        topTitleTv.setText("实验室");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleScanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                // Counts operations whose decoded state is "0". For example, states ["1","0"] give
                // num 1, which blocks a new scan and shows the warning.
                for (int i = 0; i < operationList.size(); i++) {
                    if (URLDecoderUtil.getDecoder(operationList.get(i).getOperatioinState()).equals("0")) {
                        num++;
                    }
                }
                if (num == 0) {
                    startQRcode();
                } else {
                    ToastUtil.showToast("您有正在使用的设备，无法使用新的设备");
                }
            }
        });
        // Gives the empty view its history-specific texts. Its reload button triggers the same
        // refresh as a pull.
        noDataEmptyView.setNoLab(R.string.no_history_lab,R.string.no_null);
        noDataEmptyView.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                laboratoryListRecyclerView.refresh();
            }
        });

        // The list shows this view whenever it has no rows.
        laboratoryListRecyclerView.setEmptyView(noDataEmptyView);
        laboratoryListRecyclerView.setRefreshMode(1);
        laboratoryListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only refresh loads data; load-more does nothing, so every result arrives in a single
        // request.
        laboratoryListRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDeviceOperationListHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the first load at once, and that load calls onRefresh below.
        laboratoryListRecyclerView.refresh();
    }

    /**
     * Deletes the operation at pos on the server. On success it drops the same index locally and
     * animates only that row, so pos must still point to the same entry when the response arrives.
     */
    private void removeDeviceOperation(final int pos) {
        HttpUtil.removeDeviceOperation(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(),
                operationList.get(pos).getLabReserveMemberOperationID(), new BaseSubscriber<StudentApplyReserveReturn>(StudentHistoryLaboratoryListActivity.this, SubscriberDialogType.HaveDialog) {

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
     * Opens a ZXing scan in the portrait capture activity. The result comes back through
     * onActivityResult.
     */
    private void startQRcode() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt("请扫描实验设备二维码");
        integrator.setCaptureActivity(ScanPortraitActivity.class);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode,
                data);
        // parseActivityResult returns null for results that are not scans, and those are passed on
        // to the base class.
        if (result != null) {
            // Only scan text containing "DEVICE" is accepted; a cancelled scan gives null contents
            // and shows the error toast.
            if (result.getContents() != null && result.getContents().contains("DEVICE")) {
                String addResult = result.getContents();
                // Splits the text on '^' and takes the third field as the device code. For
                // example, "X^Y^Z" gives "Z", while "X^Y" has only two parts and is rejected
                // above.
                String[] noid = addResult.split("\\^");
                if (noid.length < 3) {
                    ToastUtil.showToast("扫描设备有问题，请扫描正确的设备二维码");
                    return;
                }
                String deviceCode = noid[2];
                HttpUtil.scanQRcodeGetDeviceInfo(SharedXmlUtil.getInstance().getDeviceId(),
                        SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(),
                        SharedXmlUtil.getInstance().getUserIdentityId(), labReserveID, deviceCode,
                        new BaseSubscriber<ScanDeviceQRCodeResult>(StudentHistoryLaboratoryListActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(ScanDeviceQRCodeResult result, HttpResultCode code) {
                                // Passes pos -1 so the detail step treats this as a new operation
                                // and opens SubmitLabActivity.
                                SearchDeviceDetailHttpRequest(URLDecoderUtil.getDecoder(result.getLabReserveMemberOperation().getLabReserveMemberOperationID()), -1);
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {

                            }
                        });
            } else {
                ToastUtil.showToast("扫描设备有问题，请扫描正确的设备二维码");
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Fetches one operation's detail and passes it on under the member-operation key. pos is a
     * list index from a row tap or -1 from a scan. Only a tapped row whose decoded state is "1"
     * opens ShowLabOperationActivity, and every other case opens SubmitLabActivity.
     */
    private void SearchDeviceDetailHttpRequest(String operationID, final int pos) {
        HttpUtil.searchDeviceDetail(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(),
                operationID, new BaseSubscriber<SearchDeviceDetailResult>(StudentHistoryLaboratoryListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDeviceDetailResult result, HttpResultCode code) {
                        Bundle labReserveBundle = new Bundle();
                        labReserveBundle.putSerializable("com.net.wanjian.activity.lab_reserve_member_operation_key", result.getLabReserveMemberOperationInfo());
                        // Checking pos != -1 first keeps operationList.get from running with the
                        // scan path's -1.
                        if (pos != -1 && URLDecoderUtil.getDecoder(operationList.get(pos).getOperatioinState()).equals("1")) {
                            openActivity(ShowLabOperationActivity.class, labReserveBundle);
                        } else {
                            openActivity(SubmitLabActivity.class, labReserveBundle);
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

    private void getDeviceOperationListHttpRequest() {
        // Cleared before the request, so the old rows are gone even if the request fails.
        operationList.clear();
        HttpUtil.getDeviceOperationList(SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), labReserveMemberID,
                new BaseSubscriber<DeviceOperationListResult>(StudentHistoryLaboratoryListActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(DeviceOperationListResult result, HttpResultCode code) {
                        for (DeviceOperationListResult.LabReserveMemberOperationListBean bean : result.getLabReserveMemberOperationList()) {
                            // Compares the raw state string without URL-decoding it, unlike the
                            // decoded checks elsewhere in this class.
                            if (bean.getOperatioinState().equals("1")) {
                                operationList.add(bean);
                            }
                        }
                        // Ends the refresh animation before building the adapter. onFailed ends it
                        // too, so the spinner stops either way.
                        laboratoryListRecyclerView.refreshComplete();
                        initRecyclerList();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        laboratoryListRecyclerView.refreshComplete();
                    }
                });
    }

    /**
     * Builds a new adapter on every successful refresh and hides the progress bar that covers the
     * first load.
     */
    private void initRecyclerList() {
        mProgressBar.setVisibility(View.GONE);
        mListAdapter = new LaboratoryListAdapter(this);
        mListAdapter.setList(operationList);
        laboratoryListRecyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (operationList == null) {
                    return;
                }
                // The tapped position indexes operationList directly, because the adapter holds
                // that same list.
                SearchDeviceDetailHttpRequest(URLDecoderUtil.getDecoder(operationList.get(position).getLabReserveMemberOperationID()), position);
            }
        });

    }

    //网络未连接时，ui显示“无网络”
    @Override
    protected void onNetworkDisConnected() {
        // Empties the shared list and switches the empty view to its no-network state. The adapter
        // is notified only if one was already built.
        operationList.clear();
        noDataEmptyView.setNoNetWork();
        laboratoryListRecyclerView.setEmptyView(noDataEmptyView);
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
