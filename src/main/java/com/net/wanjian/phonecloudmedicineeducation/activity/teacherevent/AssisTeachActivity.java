/*
 * Shows the assisting-teacher screen as two swipeable tabs, a current list fragment and a history
 * fragment. initData wires the back button to close the screen, pairs the title array with the
 * fragment array by index, hands both to a pager adapter, and links the tab bar to the pager. The
 * history fragment is refreshed by calling its init each time its tab becomes the selected page.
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.AssisTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.AssisTeachHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 功能描述：
 * 协助老师主界面
 */

public class AssisTeachActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    /**
     * Tab titles, matched by index to mFragments: entry 0 goes with the assist fragment and entry
     * 1 with the history fragment.
     */
    private String[] mTitles;
    @BindView(R.id.teach_tablayout)
    TabLayout teachTablayout;
    private AssisTeachFragment assisTeachFragment;
    private AssisTeachHistoryFragment assisTeachHistoryFragment;
    private Fragment[] mFragments;
    @BindView(R.id.skill_train_viewpager)
    ViewPager skillTrainViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assis_teach;
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitles = new String[]{"协助老师", "活动历史"};
        assisTeachFragment = AssisTeachFragment.getInstance();
        assisTeachHistoryFragment = AssisTeachHistoryFragment.getInstance();
        mFragments = new Fragment[]{assisTeachFragment, assisTeachHistoryFragment};
        //为ViewPager设置适配器
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles );
        // A limit of 2 with only two pages keeps both fragments alive while either one is shown,
        // so switching tabs does not recreate them.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(adapter);
        skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the history page; its init runs on every selection, so returning to
                // that tab reloads it, while page 0 gets no such call.
                if (position == 1){
                    assisTeachHistoryFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the tab bar builds its tabs from the adapter's pages and
        // follows swipes on the pager.
        teachTablayout.setupWithViewPager(skillTrainViewpager);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
