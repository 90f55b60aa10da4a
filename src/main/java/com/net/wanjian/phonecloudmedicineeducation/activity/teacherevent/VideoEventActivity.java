/*
 * Builds a two-tab pager of VideoEventFragment instances, one per activity state, and lets the
 * back bar close the screen. All wiring happens once in initData, and the network callbacks do
 * nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.VideoEventFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 影像教学：视频教学活动列表，"已开始"（状态 1）和"未开始"（状态 0）两页
 */
public class VideoEventActivity extends BaseActivity {
    private VideoEventFragment startVideoEventFragment;
    private VideoEventFragment notStartVideoEventFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_event;
    }

    @Override
    protected void initData() {
        findViewById(R.id.topbar_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = (ViewPager) findViewById(R.id.skill_train_viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.skill_train_tablayout);
        // The argument is the state the fragment lists: 1 for the first tab and 0 for the second,
        // in the same order as the titles array below.
        startVideoEventFragment = VideoEventFragment.getInstance(1);
        notStartVideoEventFragment = VideoEventFragment.getInstance(0);
        Fragment[] fragments = new Fragment[]{startVideoEventFragment, notStartVideoEventFragment};
        // With only two pages, any limit of at least 1 keeps both alive, so swiping between the
        // tabs never rebuilds either fragment's view.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"已开始", "未开始"}));
        // Tabs are created from the adapter's titles, so this follows setAdapter and the tab order
        // follows the fragments array.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
