/*
 * Shows a single image full screen, taken from the "url" intent extra and loaded through
 * PicassoUtil into a PhotoView. A PhotoViewAttacher is attached to that view with zooming turned
 * off. Any tap on the photo closes the activity. Network changes are ignored.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BrowserImageActivity extends BaseActivity {

    @BindView(R.id.photo_view_imageview)
    PhotoView photoViewImageview;

    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void initData() {
        WindowManager manager = getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        // The attacher is created before the image loads, so the tap listener is in place once the
        // image shows.
        mPhotoViewAttacher = new PhotoViewAttacher(photoViewImageview);
        //设置不可缩放
        mPhotoViewAttacher.setZoomable(false);
        mPhotoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        // The "url" extra and R.mipmap.logo are passed to a centre-inside load into the bound
        // PhotoView.
        PicassoUtil.loadImageCenterInside(this, getIntent().getStringExtra("url"), R.mipmap.logo, photoViewImageview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected int setStatusColor() {
        return getResources().getColor(R.color.color_text_black);
    }

}
