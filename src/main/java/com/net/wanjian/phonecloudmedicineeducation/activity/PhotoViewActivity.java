/*
 * Shows one image full screen and closes when it is tapped. The image path comes from the intent
 * extras under "ImageBig". HttpUtil combines it with the stored hospital id into the address, and
 * PicassoUtil loads that address into the photo view together with the logo resource. Zooming is
 * switched off, so the attacher serves only for its tap listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 类描述：查看大图的activity<br>
 */

public class PhotoViewActivity extends BaseActivity {


    PhotoView photoViewImageview;

    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void initData() {


        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        mPhotoViewAttacher = new PhotoViewAttacher(photoViewImageview);
        // With zoom off, pinch and double tap do nothing; only the tap that finishes the activity
        // reacts.
        mPhotoViewAttacher.setZoomable(false);
        //设置图片单击事件
        mPhotoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        //准备数据
        Bundle extras = getIntent().getExtras();

        // Without extras nothing is loaded, and the view stays empty until it is tapped away.
        if (extras!=null) {

            String imgUrl = extras.getString("ImageBig");
            Log.e(TAG, "initData: "+imgUrl );
            PicassoUtil.loadImage(this, HttpUtil.getOperationDevicePhoto(imgUrl, SharedXmlUtil.getInstance().getHospitalId()), R.mipmap.logo, photoViewImageview);

        }

    }

    @Override
    protected int setStatusColor() {
        // This screen uses the black text color resource as its status color.
        return getResources().getColor(R.color.color_text_black);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
