/*
 * Hosts two tabs, active and ended supervision activities, each a fragment built with the same
 * event type read from the launching intent. The fragments and the titles are paired by array
 * index in BaseViewPagerAdapter, and the TabLayout takes its tabs from the pager. The
 * ended-activities fragment is told to init each time its tab is selected.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.supervise.SuperviseFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.supervise.SuperviseHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * Description:督导列表
 */
public class SuperviseListActivity extends BaseActivity {
    /**
     * Set through SuperviseListActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    TabLayout supervise_tablayout;
    ViewPager supervise_viewpager;
    LinearLayout topBackLayout;
    private String[] mTitles;
    private Fragment[] mFragments;
    private String eventType;//活动类型
    private SuperviseFragment superviseFragment;
    private SuperviseHistoryFragment superviseHistoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Read from the "EventType" extra and handed unchanged to both fragments.
        eventType = getIntent().getStringExtra("EventType");
        if (eventType == null) {//未传入活动类型时使用默认值
            eventType = "0";
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title order must match mFragments: index 0 is the active list and index 1 is the
        // history list.
        mTitles = new String[] {"督导活动", "已结束活动"};
        superviseFragment = SuperviseFragment.getInstance(eventType);
        superviseHistoryFragment = SuperviseHistoryFragment.getInstance(eventType);
        mFragments = new Fragment[] {superviseFragment, superviseHistoryFragment};
        BaseViewPagerAdapter viewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 keeps both pages' fragments alive while the user switches tabs.
        supervise_viewpager.setOffscreenPageLimit(2);
        supervise_viewpager.setAdapter(viewPagerAdapter);
        supervise_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//已结束活动．初始化数据
                // Runs on every selection of tab 1, not only the first, so init may be called
                // repeatedly; returning to tab 0 triggers nothing.
                if (position == 1) {
                    superviseHistoryFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, so the tabs are built from the adapter's page titles.
        supervise_tablayout.setupWithViewPager(supervise_viewpager);
    }
}
