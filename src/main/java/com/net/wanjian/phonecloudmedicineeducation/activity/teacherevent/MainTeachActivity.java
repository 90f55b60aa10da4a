/*
 * Shows a two-tab screen whose pages are a fragment from MainTeachFragment and a history fragment
 * from MainTeachHistoryFragment, paged by a ViewPager with a TabLayout above it. initData wires
 * the back button, pairs the two fragments with their titles in a BaseViewPagerAdapter and links
 * the tabs to the pager. The history fragment is told to init() each time its page is selected.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MainTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MainTeachHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class MainTeachActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.skill_train_tablayout)
    TabLayout skillTrainTablayout;
    @BindView(R.id.skill_train_viewpager)
    ViewPager skillTrainViewpager;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    /**
     * mFragments and mTitles are parallel arrays: the title at index i labels the fragment at
     * index i.
     */
    private Fragment[] mFragments;
    private String[] mTitles;

    /**
     * Kept as a field so the page listener can call init() on this same instance.
     */
    private MainTeachHistoryFragment mainTeachHistoryFragment;
    private MainTeachFragment mainTeachFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_teach;
    }

    @Override
    protected void initData() {
        //点击toolbar的返回操作
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Order must match mFragments below, so tab 0 is the main-teacher page and tab 1 the
        // history page.
        mTitles = new String[]{"主讲老师", "活动历史"};

        mainTeachFragment=MainTeachFragment.getInstance();
        mainTeachHistoryFragment=MainTeachHistoryFragment.getInstance();
        mFragments = new Fragment[]{mainTeachFragment,mainTeachHistoryFragment};

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(
                getSupportFragmentManager(), mFragments, mTitles);
        // There are only two pages, so a limit of 2 keeps both fragments attached while switching
        // tabs.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(adapter);

        skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the history fragment in mFragments; init() runs on every selection of
                // that page, including each return to it.
                if (position == 1) {
                    mainTeachHistoryFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called after setAdapter so the tabs are built from the adapter's pages and take their
        // labels from the titles passed to it.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);
    }

    /**
     * Network state hooks required by BaseActivity; this screen ignores connection changes.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
