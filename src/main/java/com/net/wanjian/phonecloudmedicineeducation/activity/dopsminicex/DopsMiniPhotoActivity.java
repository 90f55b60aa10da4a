/*
 * Shows one evaluation image full screen in a PhotoView, with zoom turned off; a tap on the photo
 * closes the screen. The image name comes from the "ImageBig" extra. HttpUtil.GetEvaluateImage
 * combines it with the stored hospital id, device id and token into the address that PicassoUtil
 * loads.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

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

public class DopsMiniPhotoActivity extends BaseActivity {
    PhotoView photoViewImageview;
    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected int setStatusColor() {
        // The status bar takes the black text color from resources.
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

    @Override
    protected void initData() {
        WindowManager wm = this.getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        // The attacher drives the PhotoView's touch handling; with zoom off, its only effect here
        // is the tap listener that finishes the activity.
        mPhotoViewAttacher = new PhotoViewAttacher(photoViewImageview);
        mPhotoViewAttacher.setZoomable(false);
        mPhotoViewAttacher
                .setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        finish();
                    }
                });

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the view stays empty; with them, R.mipmap.logo is
        // passed to PicassoUtil along with the address and target view.
        if (extras != null) {
            String photoUrl = extras.getString("ImageBig");
            Log.e(TAG, "initData: " + photoUrl);
            PicassoUtil.loadImage(this,
                    HttpUtil.GetEvaluateImage(photoUrl,
                            SharedXmlUtil.getInstance().getHospitalId(),
                            SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance()
                                    .getToken()), R.mipmap.logo, photoViewImageview);
        }


    }
}
