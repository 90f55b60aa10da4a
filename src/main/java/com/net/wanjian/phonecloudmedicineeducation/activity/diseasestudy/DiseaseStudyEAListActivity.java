/*
 * Shows disease study items in two tabs, unfinished and finished, each backed by a fragment in a
 * ViewPager linked to a TabLayout. BaseViewPagerAdapter pairs titles and fragments by array index.
 * Switching pages hides the soft keyboard, and selecting the finished tab calls that fragment's
 * init so it loads at that point.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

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
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyEAFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyEANoFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;

public class DiseaseStudyEAListActivity extends BaseActivity {

    LinearLayout topbar_back_layout;
    TabLayout first_tablayout;
    ViewPager first_viewpager;

    private String[] mTitles;
    private Fragment[] mFragments;
    private DiseaseStudyEANoFinishFragment noFinishFragment;
    private DiseaseStudyEAFinishFragment finishFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diseasestudy_ea_list;
    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Order must match mFragments: index 0 is the unfinished tab and index 1 is the finished
        // tab.
        mTitles = new String[]{"未完成学习", "已完成学习"};

        noFinishFragment = DiseaseStudyEANoFinishFragment.getInstance();
        finishFragment = DiseaseStudyEAFinishFragment.getInstance();
        mFragments = new Fragment[]{noFinishFragment, finishFragment};

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, a limit of 2 keeps both fragments alive instead of rebuilding them
        // on swipe.
        first_viewpager.setOffscreenPageLimit(2);
        first_viewpager.setAdapter(adapter);

        first_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 隐藏软件盘
                Utility.hideSoftKeyboard(DiseaseStudyEAListActivity.this);
                // Index 1 is the finished tab, so its init runs each time that tab is selected;
                // returning to index 0 triggers no reload of the unfinished tab.
                if (position == 1) {
                    // 加载已完成的
                    finishFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set so the tabs take their titles from it.
        first_tablayout.setupWithViewPager(first_viewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
