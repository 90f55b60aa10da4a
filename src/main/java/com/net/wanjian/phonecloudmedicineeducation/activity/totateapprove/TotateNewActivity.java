/*
 * Hosts two tabs in a ViewPager: a TotateFragment built from the PAGE_TYPE extra, and a
 * TotateStudentFragment. initData pairs the tab titles with the fragments by index, gives both
 * arrays to BaseViewPagerAdapter, and then links the TabLayout to the pager so the tabs follow the
 * pages.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.TotateFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.TotateStudentFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class TotateNewActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TabLayout skillTrainTablayout;
    ViewPager skillTrainViewpager;

    /**
     * Extra key read from the launching Intent's extras and passed to TotateFragment.getInstance.
     */
    public static final String PAGE_TYPE = "page_type";
    private String[] mTitles;
    private Fragment[] mFragments;
    TotateFragment totateFragment;
    TotateStudentFragment totateStudentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_new;
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Titles and fragments are matched by position, so index 0 is the TotateFragment tab and
        // index 1 the TotateStudentFragment tab.
        mTitles = new String[]{"规培学员", "轮转学员"};
        // getExtras() is dereferenced directly, so this screen must be started with an Intent that
        // carries extras.
        totateFragment = TotateFragment.getInstance(getIntent().getExtras().getString(PAGE_TYPE));
        totateStudentFragment = TotateStudentFragment.getInstance();
        mFragments = new Fragment[]{totateFragment, totateStudentFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(adapter);
        // Every page change callback is empty, so the listener has no effect on behaviour.
        skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The TabLayout takes its tabs from the adapter's page titles, so it is linked only after
        // setAdapter.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
