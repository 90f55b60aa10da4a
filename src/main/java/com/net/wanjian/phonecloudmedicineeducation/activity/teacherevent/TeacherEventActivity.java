/*
 * Shows a teacher's events on three swipeable tabs: booked events, joinable events and event
 * history. Each tab is backed by one fragment that the ViewPager hosts. It also wires a top-bar
 * button that opens the unfinished-evaluation list and a back button that closes the screen.
 * Selecting the second or third tab re-runs that fragment's init, so those lists refresh each time
 * their tab is shown.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.UnfinishEventEvaluationListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.AlreadyOrderTeachEventFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.TeachEventFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.TeachEventHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class TeacherEventActivity extends BaseActivity {
    /**
     * These view fields are filled in by TeacherEventActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.top_create_tv)
    TextView top_create_tv;
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.skill_train_tablayout)
    TabLayout skillTrainTablayout;
    @BindView(R.id.skill_train_viewpager)
    ViewPager skillTrainViewpager;

    TeachEventFragment teachEventFragment;
    TeachEventHistoryFragment teachEventHistoryFragment;
    private Fragment[] mFragments;
    private String[] mTitles;
    private AlreadyOrderTeachEventFragment alreadyOrderTeachEventFragment;


    /**
     * Uses the bound views directly, so it must run only after binding has filled them.
     */
    @Override
    protected void initData() {
    top_create_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the evaluation list with an empty bundle, so no arguments are passed to it.
            Bundle bundle = new Bundle();
            openActivity(UnfinishEventEvaluationListActivity.class, bundle);
        }
    });
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Titles pair with mFragments by index: index 0 labels alreadyOrderTeachEventFragment,
        // index 1 labels teachEventFragment and index 2 labels teachEventHistoryFragment.
        // Reordering one array without the other mislabels the tabs.
        mTitles = new String[]{"我预约的","可参加的" , "活动历史"};
        teachEventFragment = TeachEventFragment.getInstance();
        alreadyOrderTeachEventFragment = AlreadyOrderTeachEventFragment.getInstance();
        teachEventHistoryFragment = TeachEventHistoryFragment.getInstance();
        mFragments = new Fragment[]{alreadyOrderTeachEventFragment, teachEventFragment, teachEventHistoryFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With three pages, a limit of 2 keeps every page's fragment alive once it is created.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(adapter);
        skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 has no branch, so returning to the booked tab does not re-init it.
                // Positions 1 and 2 call init on every selection, not just the first.
                if (position == 1) {
                    teachEventFragment.init();
                } else if (position == 2) {
                    teachEventHistoryFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the tabs are built from the adapter's pages and stay in sync
        // with swipes.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_event;
    }

    /**
     * Both network callbacks are empty, so connectivity changes have no effect on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
