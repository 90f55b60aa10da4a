/*
 * Pages through a list of image addresses full-screen, opening at a chosen image. initData reads
 * the list from the imgurls extra and the start index from currentPosition, which defaults to 0.
 * It hands the list to HomeWorkPhotoLookAdapter and jumps to the start page.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.HomeWorkPhotoLookAdapter;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkPhotoLookActivity extends BaseActivity {

    PhotoViewPager photoViewpager;
    private int currentPosition;
    private HomeWorkPhotoLookAdapter adapter;
    private List<String> imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_look;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // The extra must have been put as an ArrayList of strings; any other Serializable type
        // makes this cast throw a ClassCastException.
        imageUrls=(ArrayList<String>) intent.getSerializableExtra("imgurls");
        adapter=new HomeWorkPhotoLookAdapter(imageUrls,this);
        photoViewpager.setAdapter(adapter);
        // Passing false jumps straight to the start page without scrolling through the pages
        // before it.
        photoViewpager.setCurrentItem(currentPosition,false);

        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentPosition in step with the page the user swipes to.
                currentPosition=position;

            }
        });

    }



    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
