/*
 * Hosts the department study screen as a ViewPager of two fragments, pending studies and finished
 * studies, linked to a TabLayout. Titles and fragments are paired by index through
 * BaseViewPagerAdapter. Every page change hides the soft keyboard. Selecting the finished page,
 * position 1, calls init on that fragment each time it is selected, not just the first time.
 * ButterKnife binds the view fields in onCreate after the base class's onCreate.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMStudySearchFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMStudySearchFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;

public class DMStudySearchActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.first_tablayout)
    TabLayout first_tablayout;
    @BindView(R.id.first_viewpager)
    ViewPager first_viewpager;
    /**
     * mTitles and mFragments are parallel arrays; the adapter shows title i on the tab of fragment
     * i.
     */
    private String[] mTitles;
    private DMStudySearchFragment fragment;
    private Fragment []mFragments;
    private DMStudySearchFinishFragment finishFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_fragement_list;
    }

    @Override
    protected void initData() {
        title_textview.setText("科室学习");
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same two instances are kept in fields, so the page listener can call init on the
        // exact fragment that the pager shows.
        fragment=DMStudySearchFragment.getInstance();
        finishFragment=DMStudySearchFinishFragment.getInstance();
        mTitles=new String[]{"待学习","已学习"};
        mFragments=new Fragment[]{fragment,finishFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, a limit of 2 keeps both fragments in memory, so switching tabs does
        // not rebuild either one.
        first_viewpager.setOffscreenPageLimit(2);
        first_viewpager.setAdapter(adapter);
        first_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Utility.hideSoftKeyboard(DMStudySearchActivity.this);
                // Position 0 gets no call here, so only the finished list is reinitialised when
                // its tab is chosen.
                if(position==1){
                    finishFragment.init();
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tabs take their labels from the adapter's page titles, which come from mTitles.
        first_tablayout.setupWithViewPager(first_viewpager);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's window.
        ButterKnife.bind(this);
    }
}
