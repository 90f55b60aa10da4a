/*
 * Shows a device's details read from a scanned QR code and, unless the page is opened only to view
 * them, lets the user bind that device to an event. initData reads the parsed SignResultBean and
 * the event ids from the intent extras, then fills in the photo, name, code, state, remark and
 * maintenance rows. For a bind visit it also starts CheckDeviceIsRelationOfBaseEvent, which stores
 * the server's answer in isBind. The bottom button's click handler reads isBind later: "1" just
 * closes the page, and any other value, including null before the answer arrives, sends a bind
 * request. A successful bind sends the local broadcast RELATIONEVENTDETAILACTIVITY_FLAGE and
 * closes the page.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchEventRelationIsBindResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DeviceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

//通过设备二维码接到的设备详情页面
public class DeviceRelationEventQRCodeInfoActivity extends BaseActivity {


    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.device_iv)
    ImageView deviceIv;
    @BindView(R.id.item_wait_dealt_layout)
    LinearLayout itemwaitdeallayout;
    @BindView(R.id.devicename)
    TextView devicename;
    @BindView(R.id.devicecode)
    TextView devicecode;
    @BindView(R.id.deviceisbind)
    TextView deviceisbind;
    @BindView(R.id.device_relation_title_name)
    TextView deviceRelationTitleNameTextView;
    @BindView(R.id.devicestate)
    TextView devicestate;
    @BindView(R.id.devicemaintainlayout)
    LinearLayout devicemaintainlayout;
    @BindView(R.id.device_details_desc_tv)
    TextView deviceDetailsDesctv;
    @BindView(R.id.device_relation_event_qr_btn)
    Button newCreateOrderEnterBtn;
    /**
     * Device data parsed from the QR code; every text on the page and the photo path are read from
     * it.
     */
    private SignResultBean signResultBean;
    /**
     * Event ids come from the intent. baseEventID and baseEventTimeID go into both the check
     * request and the bind request, and baseEventSectionID only into the bind request.
     */
    private String baseEventID;
    private String baseEventSectionID;
    private String baseEventTimeID;
    /**
     * Mode flag from the intent: "-1000" means view only, and any other value is also passed
     * unchanged as a parameter of the bind request.
     */
    private String searchType;
    /**
     * Bind status: null until the check request answers, "0" if that request fails, and otherwise
     * the value the server returned.
     */
    private String isBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_relation_event_qrcode;
    }
    @Override
    protected void initData() {
        // The back area in the top bar just closes the page.
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //解析二维码序列化后接到的对象
        signResultBean = (SignResultBean) getIntent().getSerializableExtra("analysisQRcodeInfo");
        // Each extra is read with getSerializableExtra and cast to String, so the caller must put
        // Strings under these keys or the cast throws.
        baseEventID = (String) getIntent().getSerializableExtra("baseEventID");
        baseEventSectionID = (String) getIntent().getSerializableExtra("baseEventSectionID");
        baseEventTimeID = (String) getIntent().getSerializableExtra("baseEventTimeID");
        searchType = (String) getIntent().getSerializableExtra("searchType");
        // In view-only mode no check request is sent, so isBind stays null; the button that reads
        // it is hidden.
        if (searchType.equals("-1000")) {
          //进入是只是查看设备详情
            //不显示绑定状态
            deviceisbind.setVisibility(View.GONE);
            //不显示下面按钮
            newCreateOrderEnterBtn.setVisibility(View.GONE);
            deviceRelationTitleNameTextView.setText("设备信息");
        } else {
            //进入是绑定新事件，请求接口查看绑定结果
            CheckDeviceIsRelationOfBaseEvent();
        }

        // The photo URL is built by HttpUtil from the device id and the hospital id stored in
        // SharedXmlUtil.
        final String deviceImagePath = HttpUtil.getDeviceRelationEventPhoto(signResultBean.getDevice(), SharedXmlUtil.getInstance().getHospitalId());
        deviceIv.setVisibility(View.VISIBLE);
        PicassoUtil.loadImage2(this, deviceImagePath, R.mipmap.user, deviceIv);
        // Server texts are URL-decoded before they are shown, each after a fixed label.
        devicename.setText("设备名称:" + URLDecoderUtil.getDecoder(signResultBean.getDeviceName()));
        devicecode.setText("设备编号:" + URLDecoderUtil.getDecoder(signResultBean.getDeviceCode()));
        devicestate.setText("状态记录:" + URLDecoderUtil.getDecoder(signResultBean.getDeviceStateText()));

        deviceDetailsDesctv.setText(URLDecoderUtil.getDecoder(signResultBean.getDeviceRemark()));

        // A maintenance list with no entries hides the whole section.
        if (signResultBean.getDeviceMaintainList().size() > 0) {
            devicemaintainlayout.setVisibility(View.VISIBLE);
            // Clearing old rows keeps the child count equal to the list size, so the fill loop
            // below pairs row i with entry i.
            devicemaintainlayout.removeAllViews();

            for (int i = 0; i < signResultBean.getDeviceMaintainList().size(); i++) {
                View wait_deal_list = View.inflate(this, R.layout.item_wait_dealt_list_item, null);
                devicemaintainlayout.addView(wait_deal_list);
            }

            // Example: with 3 maintenance entries, rows 0 to 2 each get the decoded start date
            // followed by three spaces, plus that entry's state text.
            for (int i = 0; i < devicemaintainlayout.getChildCount(); i++) {

                View contentview = devicemaintainlayout.getChildAt(i);
                final TextView item_time_tv = (TextView) contentview.findViewById(R.id.item_wait_dealt_name_tv);
                final TextView item_content_tv = (TextView) contentview.findViewById(R.id.item_wait_dealt_content_tv);
                item_time_tv.setText(URLDecoderUtil.getDecoder(signResultBean.getDeviceMaintainList().get(i).getStartDate()) + "   ");
                item_content_tv.setText(URLDecoderUtil.getDecoder(signResultBean.getDeviceMaintainList().get(i).getDeviceStateText()));
            }

        } else {
            devicemaintainlayout.setVisibility(View.GONE);
        }

        newCreateOrderEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is null-safe: before the check answer arrives, or after it fails, the
                // tap goes to the bind branch.
                if ("1".equals(isBind)) {
                    //按钮为确定
                    finish();
                    return;
                }else {
                    //根据接口所需要的参数的格式来做处理
                    List<String> devices = new ArrayList<String>();
                    devices.add(signResultBean.getDevice());
                    String json = new Gson().toJson(devices);
                    SharedXmlUtil instance = SharedXmlUtil.getInstance();
                    DeviceHttpUtils.BindEventRelationDevice(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), baseEventID, baseEventSectionID, baseEventTimeID, searchType, json, "0", new BaseSubscriber<EmptyBean>(DeviceRelationEventQRCodeInfoActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
                            //发送绑定成功广播
                            LocalBroadcastManager.getInstance(DeviceRelationEventQRCodeInfoActivity.this).sendBroadcast(new Intent("RELATIONEVENTDETAILACTIVITY_FLAGE"));
                            //绑定成功之后结束本界面
                            finish();
                        }

                        // On failure nothing changes: the page stays open and isBind keeps its
                        // value, so the user can tap again.
                        @Override
                        public void onFailed(HttpResultCode resultCode) {
                        }

                    });

                }

            }
        });
    }
    /**
     * Asks the server whether the scanned device is already bound to the event and time given in
     * the intent, and sets the bind status text and the button label from the answer.
     */
    private void CheckDeviceIsRelationOfBaseEvent() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DeviceHttpUtils.CheckDeviceIsRelationOfBaseEvent(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), signResultBean.getDevice(), baseEventID, baseEventTimeID, new BaseSubscriber<SearchEventRelationIsBindResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchEventRelationIsBindResult bindResult, HttpResultCode resultCode) {
                //显示绑定状态
                isBind = bindResult.getIsBind();
                if(isBind.equals("1")){
                    //已经绑定
                    deviceisbind.setText("绑定状态:" + "已绑定");
                    newCreateOrderEnterBtn.setText("确  定");
                }else{
                    //未绑定
                    deviceisbind.setText("绑定状态:" + "未绑定");
                    newCreateOrderEnterBtn.setText("确认绑定");
                }


            }

            // Failure is treated as not bound, so the button then sends a bind request; the status
            // text and button label keep their layout defaults.
            @Override
            public void onFailed(HttpResultCode resultCode) {
                //请求失败按未绑定处理
                isBind = "0";

            }

        });

    }
    /**
     * This page does nothing when the network connects or disconnects.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
