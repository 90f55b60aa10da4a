/*
 * Shows three tabs over a ViewPager, with one TripListFragment per tab, each created with that
 * tab's id. initData fills the fixed tab labels and LeaveTab entries. initTabTypeTag then builds
 * the fragments, attaches the pager adapter and gives each tab a custom view holding a title and a
 * hidden unread counter. The first tab's counter is kept in unreadView so that setWaitEvaluateView
 * can update it later. Selecting a tab recolours its title, and tapping new_built opens
 * CreateTravelActivity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseFragmentPagerListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LeaveTab;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Class:TripActivity
 */

public class TripActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.new_built)
    TextView newBuilt;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab whose counter is stored in unreadView; it is -1 until initTabTypeTag sets
     * it to 0.
     */
    private int evluatePos = -1;
    private List<LeaveTab> leaveTabs = new ArrayList<>();
    /**
     * Only its length is read. It must match leaveTabs in size and order, because both are indexed
     * by the same loop variable.
     */
    private String[] tab;
    private TextView unreadView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip;
    }

    @Override
    protected void initData() {
        getTabTextHttpRequest();
    }

    private void getTabTextHttpRequest() {

        tab = new String[]{"我审批的", "我发起的", "抄送我的"};

        // The tab ids passed to the fragments are "2", "0" and "1" in display order, so a page's
        // position and its tab id differ. The third constructor argument is 0 for every tab.
        leaveTabs.add(new LeaveTab("2", "我审批的", 0));
        leaveTabs.add(new LeaveTab("0", "我发起的", 0));
        leaveTabs.add(new LeaveTab("1", "抄送我的", 0));

        initTabTypeTag();

    }


    private void initTabTypeTag() {
        int leaveTypeLength = tab.length;
        //默认总长度
        for (int i = 0; i < leaveTypeLength; i++) {
            // Fragment i is created from leaveTabs entry i, so the page order follows the
            // leaveTabs order.
            TripListFragment evaluateFragment = TripListFragment.newInstance(
                    leaveTabs.get(i).getTabId());
            mFragments.add(evaluateFragment);
        }

        evluatePos = 0;
        BaseFragmentPagerListAdapter mAdapter = new BaseFragmentPagerListAdapter(
                getSupportFragmentManager(), mFragments);
        // With the limit set to the tab count (3), every page stays alive, so switching tabs does
        // not destroy and recreate the fragments.
        viewpager.setOffscreenPageLimit(leaveTypeLength);
        viewpager.setAdapter(mAdapter);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, which is what lets getTabAt below
        // return a tab for each index under count.
        tablayout.setupWithViewPager(viewpager);
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            // The custom view replaces the default tab text. Both the title and the unread counter
            // are looked up inside it.
            tab.setCustomView(R.layout.tab_text_layout);
            TextView tabText = (TextView) tab.getCustomView().findViewById(
                    R.id.tab_text_tv);


            // Every counter starts hidden. Only the one at evluatePos is stored for later updates.
            if (i == evluatePos) {
                unreadView =
                        (TextView) tab.getCustomView().findViewById(R.id.tab_unread_num_tv);
                unreadView.setVisibility(View.GONE);
            } else {
                TextView unreadVie = (TextView) tab.getCustomView().findViewById(R.id.tab_unread_num_tv);
                unreadVie.setVisibility(View.GONE);
            }

            tabText.setText(URLDecoderUtil.getDecoder(leaveTabs.get(i).getTabName()));

            // Only the first tab starts highlighted, matching the pager's initial page 0. The
            // other titles keep the layout's default colour.
            if (i == 0) {
                tabText.setTextColor(Color.parseColor("#5faee3"));
            }
        }

        // The selected title gets the highlight colour and the unselected one returns to
        // colorMyName, so the highlight moves with the selection.
        tablayout
                .setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewpager.setCurrentItem(tab.getPosition());
                        TextView tabText = (TextView) tab.getCustomView().findViewById(
                                R.id.tab_text_tv);
                        tabText.setTextColor(Color.parseColor("#5faee3"));
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView tabText = (TextView) tab.getCustomView().findViewById(
                                R.id.tab_text_tv);
                        tabText.setTextColor(ContextCompat.getColor(TripActivity.this, R.color.colorMyName));

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                });

    }

    /**
     * Shows the count on the first tab's counter when it is positive, for example 3 shows "3", and
     * hides the counter for zero or less. unreadView must already have been set by initTabTypeTag.
     */
    public void setWaitEvaluateView(int unReadCount) {
        if (unReadCount > 0) {
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setText(unReadCount + "");
        } else {
            unreadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Receives clicks on top_back_layout and new_built as wired by the view binding; any other id
     * is ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.new_built:
                openActivity(CreateTravelActivity.class);
                break;
        }
    }
}
