/*
 * Shows a list of assessment-table photos in a swipeable pager, opening on the page the caller
 * asked for. initData reads the start index ("currentPosition", default 0) and the photo list
 * ("imgurls") from the launching intent, gives the list to AssessmentTableImageAdapter and jumps
 * to the start page. A page listener keeps currentPosition matched to the page on screen. The
 * network callbacks do nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.AssessmentTableImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.PhotoViewPager;

import java.util.ArrayList;

public class PhotoAssessmentTableLookActivity extends BaseActivity {

    PhotoViewPager photoViewpager;
    private int currentPosition;
    private ArrayList<PhotoBean> imageUrls;
    private AssessmentTableImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_look_demo;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        // The cast is unchecked, so the caller must put an ArrayList of PhotoBean under "imgurls";
        // any other type fails here with a ClassCastException.
        imageUrls = (ArrayList<PhotoBean>) intent.getSerializableExtra("imgurls");
        adapter = new AssessmentTableImageAdapter(imageUrls, this);
        photoViewpager.setAdapter(adapter);
        // The adapter must be set before setCurrentItem, or there are no pages to move to; false
        // jumps straight to the page without a scroll animation.
        photoViewpager.setCurrentItem(currentPosition, false);
        photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the field equal to the page now on screen, starting from the intent's
                // value.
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
