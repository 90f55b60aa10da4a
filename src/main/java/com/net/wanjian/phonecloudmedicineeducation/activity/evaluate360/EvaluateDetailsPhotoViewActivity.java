/*
 * Full-screen zoomable viewer for one evaluation image. initData attaches a PhotoViewAttacher to
 * the PhotoView and reads the image id from the "ImageBig" extra. It gets the image URL from
 * MultiEvaluationHttpUtils using the stored hospital id, then loads it through PicassoUtil with
 * the logo as placeholder. Tapping the photo closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class EvaluateDetailsPhotoViewActivity extends BaseActivity {
    PhotoView photoViewImageview;

    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initData() {
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        // The attacher adds pinch zoom to the PhotoView and delivers the tap callback set below.
        mPhotoViewAttacher = new PhotoViewAttacher(photoViewImageview);
        mPhotoViewAttacher.setZoomable(true);




        //点击监听
        mPhotoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {

               finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras no image load starts, though the tap listener above is already in place.
        if (bundle != null)
        {
            String data = bundle.getString("ImageBig");
            Log.e(TAG, "initData: " + data);

            // The id arrives already URL-decoded by EvaluateDetailsActivity, so it is passed on
            // unchanged.
            String evaluateDetailsPhoto = MultiEvaluationHttpUtils.getEvaluateDetailsPhoto(data, SharedXmlUtil.getInstance().getHospitalId());

            PicassoUtil.loadImage(this, evaluateDetailsPhoto, R.mipmap.logo, photoViewImageview);

        }


    }

    @Override
    protected int setStatusColor() {
        return getResources().getColor(R.color.color_text_black);
    }


    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }
}
