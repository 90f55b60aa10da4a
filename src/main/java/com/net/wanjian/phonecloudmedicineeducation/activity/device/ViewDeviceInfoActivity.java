/*
 * Shows the details of one device, taken from a parsed QR-code result that is passed in the intent
 * as a Serializable under "analysisQRcodeInfo". initData reads that result and closes the screen
 * if it is absent; otherwise initView loads the device photo, fills the labelled text fields with
 * decoded values, and builds one clickable tag for each training type. Tapping a tag opens the
 * skill point screen for that training type. Views are bound with ButterKnife in onCreate.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillPointActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

/**
 * 查看设备信息
 */
public class ViewDeviceInfoActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.device_iv)
    ImageView deviceIv;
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
    @BindView(R.id.sixth_textview)
    TextView sixth_textview;
    @BindView(R.id.seven_textview)
    TextView seven_textview;
    /**
     * Holds one inflated tag per training type; it is hidden when the device has none.
     */
    @BindView(R.id.train_type_linearlayout)
    LinearLayout train_type_linearlayout;
    @BindView(R.id.remark_textview)
    TextView remark_textview;

    /**
     * The parsed QR-code result for this device; every value shown on screen comes from it.
     */
    private SignResultBean signResultBean;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Same extra key that DeviceOperationListActivity uses when it passes a scan result on.
        signResultBean = (SignResultBean) getIntent().getSerializableExtra("analysisQRcodeInfo");
        if (signResultBean == null) {
            ToastUtil.showToast("解析设备信息参数失败");
            // Without the result there is nothing to show, so the screen closes; the return keeps
            // initView from running.
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        //设备图片
        String deviceurl = HttpUtil.getDeviceRelationEventPhoto(signResultBean.getDevice(), SharedXmlUtil.getInstance().getHospitalId());
        deviceIv.setVisibility(View.VISIBLE);
        PicassoUtil.loadImage2(this, deviceurl, R.mipmap.user, deviceIv);
        //设备名称
        first_textview.setText("设备名称：" + URLDecoderUtil.getDecoder(signResultBean.getDeviceName()));
        //设备编号
        second_textview.setText("设备编号：" + URLDecoderUtil.getDecoder(signResultBean.getDeviceCode()));
        //供应商名称
        third_textview.setText("供应商：" + URLDecoderUtil.getDecoder(signResultBean.getDeviceManufacturerName()));
        //设备分类
        fourth_textview.setText("设备分类：" + URLDecoderUtil.getDecoder(signResultBean.getDeviceTypeText()));
        //设备临床分类
        fifth_textview.setText("设备临床分类：" + URLDecoderUtil.getDecoder(signResultBean.getDeviceClassName()));
        //所属房间
        sixth_textview.setText("所属房间：" + URLDecoderUtil.getDecoder(signResultBean.getRoomName()));
        //设备状态
        seven_textview.setText("设备状态：" + URLDecoderUtil.getDecoder(signResultBean.getDeviceStateText()));

        // The remark is shown decoded, with no label prefix.
        remark_textview.setText(URLDecoderUtil.getDecoder(signResultBean.getDeviceRemark()));

        //训练类型集合
        if (signResultBean.getTrainType().size() > 0) {
            train_type_linearlayout.setVisibility(View.VISIBLE);
            // Clearing first keeps child indexes equal to training-type indexes, which the second
            // loop depends on.
            train_type_linearlayout.removeAllViews();
            //根据类型数量设置标签总数量
            for (int i = 0; i < signResultBean.getTrainType().size(); i++) {
                View viewitem = View.inflate(this, R.layout.item_lab_details_tag_layout, null);
                train_type_linearlayout.addView(viewitem);
            }
            // Child i is filled from training type i; e.g. with three types, three tags are added
            // and the second one gets the second type's name and ID.
            int count = train_type_linearlayout.getChildCount();
            for (int i = 0; i < count; i++) {
                TextView textViewitem = (TextView) train_type_linearlayout.getChildAt(i).findViewById(R.id.item_lab_details_tag_tv);
                textViewitem.setText(URLDecoderUtil.getDecoder(signResultBean.getTrainType().get(i).getTrainTypeName()));
                // ID and raw name are copied into final locals so each click listener keeps the
                // values of its own tag.
                final String trainTypeID = signResultBean.getTrainType().get(i).getTrainTypeID();
                final String trainTypeName = signResultBean.getTrainType().get(i).getTrainTypeName();
                textViewitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.net.wanjian.activity.skilltrain.id", trainTypeID);
                        // The name is stored undecoded and only decoded when the tag is clicked.
                        bundle.putString("name", URLDecoderUtil.getDecoder(trainTypeName));
                        openActivity(SkillPointActivity.class, bundle);
                    }
                });
            }
        } else {
            train_type_linearlayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, which is where the layout returned by getLayoutId is
        // expected to be set.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout has to contain every view ID that ViewDeviceInfoActivity_ViewBinding looks
        // up.
        return R.layout.activity_view_deviceinfo;
    }
}
