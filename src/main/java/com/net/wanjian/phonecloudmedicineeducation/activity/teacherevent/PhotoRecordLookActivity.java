/*
 * Works like PhotoLookActivity but uses MyRecordImageAdapter and the activity_photo_look_demo
 * layout. It reads PhotoBean items and a start index from the launching Intent and shows them in a
 * PhotoViewPager opened on that page. currentPosition tracks whichever page is selected.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.MyRecordImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

import java.util.ArrayList;

/**
 * 图库详情界面
 */

public class PhotoRecordLookActivity extends BaseActivity {
    /**
     * Package-private so the view binding class can assign it; it stays null until binding has
     * run.
     */
    PhotoViewPager photoViewpager;
    private int currentPosition;
    private MyRecordImageAdapter adapter;
    private ArrayList<PhotoBean> imageUrls;


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Falls back to page 0 when the extra is absent.
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // The sender must put an ArrayList of PhotoBean under "imgurls"; if the extra is missing
        // this yields null.
        imageUrls = (ArrayList<PhotoBean>) intent.getSerializableExtra("imgurls");
        adapter = new MyRecordImageAdapter(imageUrls, PhotoRecordLookActivity.this);
        photoViewpager.setAdapter(adapter);
        // Passing false jumps straight to the start page without animating through the earlier
        // ones.
        photoViewpager.setCurrentItem(currentPosition, false);
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_look_demo;
    }

}
