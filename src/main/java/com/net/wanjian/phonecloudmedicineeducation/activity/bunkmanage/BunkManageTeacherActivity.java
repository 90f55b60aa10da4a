/*
 * Shows a teacher screen with a back button and two tabs, each backed by a fragment in a
 * ViewPager. initData builds the fragment array and the title array in matching order, hands both
 * to BaseViewPagerAdapter, and links the TabLayout to the pager so tabs and pages stay in step.
 * The history fragment's init() runs every time its page is selected, while the current fragment
 * gets no such call here. Both network callbacks do nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.bunkmanage.BunkManageCurrentFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.bunkmanage.BunkManageHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 老师 管床管理Activity
 */

public class BunkManageTeacherActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.bunkmanage_tablayout)
    TabLayout bunkmanage_tablayout;
    @BindView(R.id.bunkmanage_viewpager)
    ViewPager bunkmanage_viewpager;

    private Fragment[] mFragments;
    private String mTitles[];

    private BunkManageCurrentFragment bunkManageCurrentFragment;
    private BunkManageHistoryFragment bunkManageHistoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields from the inflated layout through
        // BunkManageTeacherActivity_ViewBinding, so initData can use them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bunkmanage_teacher;
    }

    @Override
    protected void initData() {

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles are matched to mFragments by index: index 0 names the first tab and index 1 the
        // second.
        mTitles = new String[]{"当月管床", "历史管床"};

        bunkManageCurrentFragment = BunkManageCurrentFragment.getInstance();
        bunkManageHistoryFragment = BunkManageHistoryFragment.getInstance();

        mFragments = new Fragment[]{bunkManageCurrentFragment, bunkManageHistoryFragment};

        BaseViewPagerAdapter bunkmanageFragmentAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 keeps both pages attached, so swiping between the two tabs does not destroy
        // either fragment's views.
        bunkmanage_viewpager.setOffscreenPageLimit(2); //保持两个界面的状态
        bunkmanage_viewpager.setAdapter(bunkmanageFragmentAdapter);
        bunkmanage_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is bunkManageHistoryFragment because of its index in mFragments.
                // init() runs on each selection, so going back to that tab calls it again.
                if (position == 1) {
                    bunkManageHistoryFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Creates one tab per adapter page and keeps the selected tab and the visible page in sync
        // in both directions.
        bunkmanage_tablayout.setupWithViewPager(bunkmanage_viewpager);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
