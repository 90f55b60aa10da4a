/*
 * Shows a swipeable pager of leave photos passed in through the launching Intent, opening on the
 * picture the caller chose. initData reads the start index and the photo list, hands the list to a
 * LeaveImageAdapter and jumps to that page. A page listener then keeps currentPosition in step
 * with whatever page the user swipes to. The pager view is placed in photoViewpager by the
 * matching ViewBinding class, from the layout that getLayoutId returns.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LeaveImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

import java.util.ArrayList;

/**
 * 请假详情封面查看原图
 */
public class LeaveLookActivity extends BaseActivity {

    PhotoViewPager photoViewpager;

    private int currentPosition;
    private ArrayList<PhotoBean> imageUrls;
    private LeaveImageAdapter adapter;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // When no index is sent the default of 0 opens the first photo.
        currentPosition = intent.getIntExtra("currentPosition",0);//通知选择的哪一张图片去查看
        // The list arrives as a Serializable extra under the key imgurls, so this cast only holds
        // if the sender put an ArrayList there.
        imageUrls = (ArrayList<PhotoBean>) intent.getSerializableExtra("imgurls");
        adapter = new LeaveImageAdapter(imageUrls,this);
        photoViewpager.setAdapter(adapter);
        // The adapter is set first so the index has pages to land on; false jumps straight to that
        // page without a scroll animation.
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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_look_demo;
    }

}
