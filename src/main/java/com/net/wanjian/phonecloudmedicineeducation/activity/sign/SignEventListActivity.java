/*
 * Shows the user's list of events that need signing and lets them sign in or out, either by
 * picking an event or by scanning a QR code. On start, initData wires the views, builds the
 * adapter and loads the list once with a progress dialog; pull-to-refresh reloads it without one.
 * Both loads replace the shared signEventList, and item clicks index into that same list, so
 * positions stay aligned with the adapter. A scan result comes back through onActivityResult,
 * which decodes the payload and routes by its QRCodeType to a static or dynamic sign request. Each
 * request opens SignActivity with the server's result on success.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.SignActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SignEventListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignCodeDataBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.GenerateDynamicQRCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SignTimeInfoListDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.Base64Utils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignEventListActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.sign_event_list_scan_tv)
    TextView signEventListScanTv;
    @BindView(R.id.sign_event_recycler_list)
    RefreshRecyclerView signEventRecyclerList;

    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Reset to 0 before each initial list load.
     */
    private int currentPageNum;
    private int countNum;
    private int currentNum=10;

    private SignEventListAdapter mSignEventListAdapter;
    /**
     * Holds the list last handed to the adapter; item click handlers read from it by adapter
     * position, so it must be replaced together with the adapter's list.
     */
    private List<SearchNeedSignEventReturn.SignEventListBean> signEventList;
    /**
     * Created in initData and used by both QR code handlers to turn the decoded JSON into beans.
     */
    private Gson gson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_event_list;
    }

    @Override
    protected void initData() {

        // Must exist before any scan result can arrive, because onActivityResult hands JSON to
        // handlers that parse it with this instance.
        gson = new Gson();

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        signEventListScanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanQrCode();
            }
        });

        noDataLayout.setNoData(R.string.no_evaluate);
        /*** 无数据、连接服务器失败、连接服务器时 的界面 */
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
            }
        });

        // The empty view is shown in place of the list while the adapter has no rows.
        signEventRecyclerList.setEmptyView(noDataLayout);
        signEventRecyclerList.setRefreshMode(1);
        // Only refresh is handled; load-more does nothing because the whole list comes back in one
        // request.
        signEventRecyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        signEventRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built before the first request so that the success callback's setList
        // always has a target.
        initRecyclerList();
        getSignEventListHttpRequest();
    }

    /**
     * Pull-to-refresh reload: same request as the initial load but with no progress dialog, since
     * the refresh header already shows progress.
     */
    private void refresh() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SearchNeedSignEventListMerge(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),sharedXmlUtil.getHospitalId(),sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchNeedSignEventReturn>(SignEventListActivity.this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchNeedSignEventReturn searchNeedSignEventReturn, HttpResultCode httpResultCode) {
                // refreshComplete runs on both success and failure so the refresh indicator always
                // stops; on failure the current list is left as it was.
                signEventRecyclerList.refreshComplete();
                signEventList = searchNeedSignEventReturn.getSignEventList();
                mSignEventListAdapter.setList(signEventList);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                signEventRecyclerList.refreshComplete();
            }
        });
    }

    /**
     * Initial load, with a progress dialog; session values (device, token, hospital, identity)
     * come from the shared preferences singleton.
     */
    private void getSignEventListHttpRequest() {
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SearchNeedSignEventListMerge(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),sharedXmlUtil.getHospitalId(),sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchNeedSignEventReturn>(SignEventListActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchNeedSignEventReturn searchNeedSignEventReturn, HttpResultCode httpResultCode) {
                signEventList = searchNeedSignEventReturn.getSignEventList();
                mSignEventListAdapter.setList(signEventList);
            }

            // On failure nothing changes, so the list stays empty and the empty view remains.
            @Override
            public void onFailed(HttpResultCode code) {
            }
        });
    }


    private void initRecyclerList() {
        mSignEventListAdapter = new SignEventListAdapter(SignEventListActivity.this);
        signEventRecyclerList.setAdapter(mSignEventListAdapter);
        mSignEventListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Reads the event at the clicked position from signEventList, which mirrors the
                // adapter's rows.
                final List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> timeInfoList = signEventList.get(position).getTimeInfoList();
                // An event without time slots cannot be signed, so the click is ignored.
                if (timeInfoList == null) {
                    return;
                }
                // With several time slots the user first picks one in a dialog; the picked index
                // is then sent as the time position. Otherwise slot 0 is used without asking.
                if (timeInfoList.size() > 1) {
                    final SignTimeInfoListDialog tableListDialog = new SignTimeInfoListDialog(SignEventListActivity.this);
                    tableListDialog.setContent(timeInfoList);
                    tableListDialog.setmOnEditTeacherWhyListDialogListener(new SignTimeInfoListDialog.OnEditTeacherWhyListDialogListener() {
                        @Override
                        public void enter(final int index) {
                            tableListDialog.dismiss();
                            ActionSheet.Builder builder = ActionSheet.createBuilder(SignEventListActivity.this, getSupportFragmentManager());
                            builder.setCancelButtonTitle("取消");
                            // Two choices besides cancel: sign in for class and sign out after
                            // class; their button index becomes the sign type.
                            builder.setOtherButtonTitles("签到上课", "签退下课");
                            builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position", index);
                                    bundle.putSerializable("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key", signEventList.get(position));
                                    // i is the button index from the action sheet, so the first
                                    // option gives "0" and the second "1", sent as a string.
                                    bundle.putString("SIGNTYPE",String.valueOf(i));
                                    // Opens the QR code screen for the chosen event and slot with
                                    // these extras.
                                    openActivity(SignSkillQrCodeActivity.class, bundle);
                                }

                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean b) {

                                }
                            }).show();
                        }

                        @Override
                        public void cancel() {
                            tableListDialog.dismiss();
                        }
                    });
                    tableListDialog.show();
                } else {
                    ActionSheet.Builder builder = ActionSheet.createBuilder(SignEventListActivity.this, getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    builder.setOtherButtonTitles("签到上课", "签退下课");
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                            Bundle bundle = new Bundle();
                            // Single-slot (or empty) case: the time position is always 0.
                            bundle.putInt("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position", 0);
                            bundle.putSerializable("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key", signEventList.get(position));
                            bundle.putString("SIGNTYPE",String.valueOf(i));
                            openActivity(SignSkillQrCodeActivity.class, bundle);
                        }

                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean b) {

                        }
                    }).show();
                }
            }

        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * Starts the ZXing scanner in the portrait capture activity; if the camera permission is not
     * granted yet, the user is asked first.
     */
    private void scanQrCode() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ProgressDialogUtils.showAskDialog(this, "", "需申请相机权限，进行活动二维码识别，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int button) {
                    // Only button value 1 (the confirm button) starts the scan; any other value
                    // leaves the screen as it is.
                    if (button == 1) {
                        IntentIntegrator integrator = new IntentIntegrator(SignEventListActivity.this);
                        integrator.setPrompt("请扫描二维码");
                        integrator.setCaptureActivity(ScanPortraitActivity.class);
                        integrator.initiateScan();
                    }
                }
            }, true);
        } else {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setPrompt("请扫描二维码");
            integrator.setCaptureActivity(ScanPortraitActivity.class);
            integrator.initiateScan();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the result is not from the scanner, which is then
        // passed to the base class.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled, so nothing happens.
            if (result.getContents() == null) {

            } else {
                String qrCodeUrl = null;
                try {
                    // The payload is the third '^'-separated segment, Base64-encoded
                    qrCodeUrl = Base64Utils.getFromBase64(result.getContents().split("\\^")[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("非签到二维码");
                    return;
                }

                // The decoded text is URL-encoded JSON; after decoding it is parsed here and again
                // by Gson in the chosen handler.
                String decoder = URLDecoderUtil.getDecoder(qrCodeUrl);
                Log.e(TAG, "onActivityResult: " + decoder);
                // Stays empty if the JSON cannot be read, so neither case below matches and the
                // scan is ignored.
                String qrCodeType = "";
                try {
                    qrCodeType = new JSONObject(decoder).getString("QRCodeType");
                    Log.e(TAG, "onActivityResult: " + qrCodeType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // "0" goes to the static handler and "1" to the dynamic one; any other type is
                // silently ignored.
                switch (qrCodeType) {
                    case "0":
                        scanStaticQRCode(decoder);
                        break;
                    case "1":
                        scanDynamicQRCode(decoder);
                        break;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Dynamic code: the JSON carries an ID and a random value, which are sent to the server
     * together with the session values from preferences.
     */
    private void scanDynamicQRCode(String decoder) {
        final GenerateDynamicQRCode qr = gson.fromJson(decoder, new TypeToken<GenerateDynamicQRCode>() {
        }.getType());
        HttpUtil.ScanSign(qr.getID(), qr.getRandom(),
                SharedXmlUtil.getInstance().getUserIdentityId(),
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId()
                , new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SignResultBean bean, HttpResultCode httpResultCode) {
                        // The ID and random value are passed on so SignActivity can identify the
                        // same dynamic code.
                        Intent intent = new Intent(SignEventListActivity.this, SignActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("signResultBean", bean);
                        bundle.putString("qrcodeType", "1");
                        bundle.putString("DynamicQuickResponseCodeID", qr.getID());
                        bundle.putString("DynamicQuickResponseCodeRandom", qr.getRandom());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * Static code: the JSON carries the event id, type and sign window times; the event type and
     * id are sent with a fixed first argument of "0".
     */
    private void scanStaticQRCode(String decoder) {
        final SignCodeDataBean signCodeDataBean = gson.fromJson(decoder, new TypeToken<SignCodeDataBean>() {
        }.getType());
        final String eventID = signCodeDataBean.getEventID();
        final String type = signCodeDataBean.getQRCodeType();
        final String eventType = signCodeDataBean.getEventType();
        final String eventSignInStartTime = signCodeDataBean.getEventSignInStartTime();
        final String eventSignOutEndTime = signCodeDataBean.getEventSignOutEndTime();
        long currentTime = DateUtil.getDate().getTime();
        long eventSignInStartTimeInt = DateUtil.Convert(eventSignInStartTime);
        long eventSignOutEndTimeInt = DateUtil.Convert(eventSignOutEndTime);
        // Sends the static sign request; the three timestamps parsed above are not passed to it.
        HttpUtil.scanStateSign("0", eventType, eventID,
                SharedXmlUtil.getInstance().getUserIdentityId(),
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                SharedXmlUtil.getInstance().getHospitalId()
                , new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SignResultBean bean, HttpResultCode httpResultCode) {
                        // Opens SignActivity with the server result, type "0" and the event id and
                        // type from the scanned code.
                        Intent intent = new Intent(SignEventListActivity.this, SignActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("signResultBean", bean);
                        bundle.putString("qrcodeType", "0");
                        bundle.putString("eventID", signCodeDataBean.getEventID());
                        bundle.putString("eventType", signCodeDataBean.getEventType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }
}
