/*
 * Shows one device's details. initData reads the device id and name from the launching intent,
 * puts the name in the title, and requests details through OpenLabHttpUtils. On success the
 * callback fills the text views with URL-decoded fields and loads the photo. It also maps the
 * state code to a label and lists the device's skill points, and tapping a skill point opens
 * SkillPointActivity. EquipmentDetailsActivity_ViewBinding assigns the view fields and sends
 * back-button clicks to onclick.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillPointActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SkillPointAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DeviceDetails;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenLabHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;

/**
 * 设备详情页面
 */
public class EquipmentDetailsActivity extends BaseActivity {
    /**
     * Fields without private are written by EquipmentDetailsActivity_ViewBinding from the same
     * package.
     */
    LinearLayout topBackLayout;
    TextView topTitleTv;//标题
    ImageView equipmentImg;//设备图片
    TextView nameTxt;//设备名称
    TextView numberTxt;//编号
    TextView mfrsTxt;//型号
    TextView stateTxt;//状态
    TextView detailsTxt;//其他说明
    CustomListView skillList;//技能点列表
    TextView skillTxt;//技能点标题
    TextView markerTxt;//制造商

    private String deviceId;//设备ID
    private String deviceName;//设备名称
    private String openLabID;//开放实验室ID
    private SkillPointAdapter skillPointAdapter;//技能点适配器

    @Override
    protected void initData() {
        // The keys "DeviceId" and "DeviceName" must match what the caller put in the intent. A
        // missing extra yields null.
        deviceId = getIntent().getStringExtra("DeviceId");
        deviceName = getIntent().getStringExtra("DeviceName");
        topTitleTv.setText(deviceName);
        getDeviceDetails();
    }

    /**
     * 设备详情
     */
    private void getDeviceDetails() {
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        // The hospital id, the stored device id and the token come from SharedXmlUtil, while the
        // last id is the device chosen by the caller.
        OpenLabHttpUtils.getDeviceDetails(shared.getHospitalId(), shared.getDeviceId(), shared.getToken(), deviceId, new BaseSubscriber<DeviceDetails>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(final DeviceDetails deviceDetails, HttpResultCode httpResultCode) {
                //公共方法加载图片
                PicassoUtil.loadImage(EquipmentDetailsActivity.this, HttpUtil.getDevicePhoto(deviceId, SharedXmlUtil.getInstance().getHospitalId()), R.mipmap.user, equipmentImg);
                //解码之后的名称
                nameTxt.setText(URLDecoderUtil.getDecoder(deviceDetails.getDeviceName()));
                //编号
                numberTxt.setText(URLDecoderUtil.getDecoder(deviceDetails.getDeviceCode()));
                //制造商
                markerTxt.setText("制造商：" + URLDecoderUtil.getDecoder(deviceDetails.getDeviceManufacturerName()));
                //设备状态 0-良好，1-维修 2-外借 3-报废
                String state = URLDecoderUtil.getDecoder(deviceDetails.getDeviceState());
                // The code is decoded before matching, so "2" selects the lent-out label. A value
                // outside "0" to "3", such as "4", matches no case and leaves stateTxt with its
                // layout text.
                switch (state) {
                    case "0":
                        stateTxt.setText("设备状态：良好");
                        break;
                    case "1":
                        stateTxt.setText("设备状态：维修");
                        break;
                    case "2":
                        stateTxt.setText("设备状态：外借");
                        break;
                    case "3":
                        stateTxt.setText("设备状态：报废");
                        break;
                }

                //型号
                mfrsTxt.setText(URLDecoderUtil.getDecoder(deviceDetails.getDeviceModel()));
                //备注
                if(deviceDetails.getDeviceRemark().equals("")){
                    // An empty remark shows "无" instead of a blank line. The check runs on the raw
                    // value, before decoding.
                    detailsTxt.setText("无");
                }else {
                    detailsTxt.setText(URLDecoderUtil.getDecoder(deviceDetails.getDeviceRemark()));
                }
                //技能点
                if (deviceDetails.getTrainTypeList().size()==0){
                    // Only the heading is hidden; the list below still gets an adapter over the
                    // empty list.
                    skillTxt.setVisibility(View.GONE);
                }
                skillPointAdapter = new SkillPointAdapter(EquipmentDetailsActivity.this, deviceDetails.getTrainTypeList());
                skillList.setAdapter(skillPointAdapter);
                Utility.setListViewHeightBasedOnChildren(skillList);
                skillList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int skillId, long id) {
                        Bundle bundle = new Bundle();
                        // SkillPointActivity has to read the same two keys, this id key and
                        // "name".
                        bundle.putString("com.net.wanjian.activity.skilltrain.id", deviceDetails.getTrainTypeList().get(skillId).getTrainTypeID());
                        bundle.putString("name", URLDecoderUtil.getDecoder(deviceDetails.getTrainTypeList().get(skillId).getTrainTypeName()));
                        openActivity(SkillPointActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode errorResultCode) {
            }
        });
    }

    /**
     * Receives the back-button click wired in the binding. Only top_back_layout is handled, and
     * any other id has no effect.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipment_details;
    }
}
