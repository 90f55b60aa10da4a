/*
 * Shows saved rotation photos in a swipeable pager. initData takes the photo list and the tapped
 * position from the intent, wraps the list in MyTotateImageAdapter, opens the pager at that
 * position and keeps currentPosition in step with later swipes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.MyTotateImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.TotatePhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

import java.util.ArrayList;

/**
 * 本类作用：轮转保存图片的查看
 */

public class PhotoTotateLookActivity extends BaseActivity  {


    PhotoViewPager photoViewpager;

    //当前的点击位置
    private int currentPosition;

    //图片集合
    private ArrayList<TotatePhotoBean> imageUrls;

    private MyTotateImageAdapter adapter;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_look;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to 0, the first photo, when the caller passes no position.
        currentPosition = intent.getIntExtra("currentPosition",0);
        // Unchecked cast: the "imgurls" extra must be an ArrayList of TotatePhotoBean, or a
        // ClassCastException is thrown here.
        imageUrls = (ArrayList<TotatePhotoBean>) intent.getSerializableExtra("imgurls");
        adapter = new MyTotateImageAdapter(imageUrls,this);
        photoViewpager.setAdapter(adapter);
        // ViewPager ignores setCurrentItem while it has no adapter, so this must follow
        // setAdapter; false skips the scroll animation, so position 3 opens straight on page 3.
        photoViewpager.setCurrentItem(currentPosition,false);
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each settled swipe overwrites the starting position with the newly selected page
                // index.
                PhotoTotateLookActivity.this.currentPosition=position;
            }
        });
    }


}
