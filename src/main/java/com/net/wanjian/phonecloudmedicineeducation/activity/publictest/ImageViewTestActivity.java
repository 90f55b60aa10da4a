/*
 * Activity that binds its views through ButterKnife in onCreate, then in initData passes
 * PicassoUtil.loadImage2 a fixed device-image URL built on HttpUtil.BASE_URL, the R.mipmap.user
 * resource and the bound testImageView; both network callbacks do nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.publictest;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class ImageViewTestActivity extends BaseActivity {


    /**
     * Assigned only by the generated binding, so it is null until ButterKnife.bind runs.
     */
    ImageView testImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills testImageView through ImageViewTestActivity_ViewBinding, which throws if
        // R.id.test_imageview_iv is absent from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        PicassoUtil.loadImage2(this,HttpUtil.BASE_URL + "/DataInterface/DeviceEventRelation/SearchDeviceImage?deviceID=00000000-0000-0000-0000-000000000001&CustomerInfoID=00000000-0000-0000-0000-000000000002",
                R.mipmap.user,testImageView);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
