/*
 * Shows a swipeable gallery of photos that the launching intent passes in, opening on the photo
 * whose index is also given in that intent. initData reads both extras, wraps the list in
 * MySkillImageAdapter, and keeps currentPosition in step with the page the user swipes to.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.MySkillImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

import java.util.ArrayList;

public class PhotoSkillLookActivity extends BaseActivity {

    PhotoViewPager photoViewpager;
    private MySkillImageAdapter adapter;
    private ArrayList<PhotoBean> imageUrls;
    private int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_look_demo;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // If the caller gives no position, the gallery starts at index 0.
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // The cast is unchecked, so the caller must put an ArrayList of PhotoBean under the key
        // "imgurls".
        imageUrls = (ArrayList<PhotoBean>) intent.getSerializableExtra("imgurls");
        adapter = new MySkillImageAdapter(imageUrls, this);
        photoViewpager.setAdapter(adapter);
        // Passing false jumps straight to the chosen photo without a scroll animation from the
        // first page.
        photoViewpager.setCurrentItem(currentPosition, false);
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentPosition equal to the photo now shown as the user swipes.
                currentPosition = position;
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
