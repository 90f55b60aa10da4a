/*
 * Shows a three-tab pager of leave lists, with one LeaveListFragment per tab built from that tab's
 * id. initData fills the fixed tab data. initTabTypeTag then creates the fragments, wires the
 * pager to the TabLayout and gives each tab a custom label whose color follows selection. The
 * first tab's unread badge is kept in unreadView, so setWaitEvaluateView works only after initData
 * has run. The back and new buttons both route through onclick.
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

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseFragmentPagerListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LeaveTab;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaveActivity extends BaseActivity {


    LinearLayout topBackLayout;
    TabLayout tablayout;
    ViewPager viewpager;
    TextView newBuilt;


    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab whose unread badge is tracked; it is set to 0 when the tabs are built.
     */
    private int evluatePos = -1;
    private List<LeaveTab> leaveTabs = new ArrayList<>();
    private String[] tab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    protected void initData() {
        getTabTextHttpRequest();
    }

    /*
     * 获取Tab标签数据
     * */
    private void getTabTextHttpRequest() {
        // tab and leaveTabs must keep the same length and order, because the loops count by one
        // array and index the other.
        tab = new String[]{"我审批的", "我发起的", "抄送我的"};
        // Tab ids differ from positions: the first tab carries "2", the second "0" and the third
        // "1". Each id is what its fragment receives.
        leaveTabs.add(new LeaveTab("2", "我审批的", 0));
        leaveTabs.add(new LeaveTab("0", "我发起的", 0));
        leaveTabs.add(new LeaveTab("1", "抄送我的", 0));
        initTabTypeTag();
    }


    private void initTabTypeTag() {
        int currentPos = 0;
        int tabLength = tab.length;
        for (int i = 0; i < tabLength; i++) {
            LeaveListFragment leaveListFragment = LeaveListFragment.newInstance(leaveTabs.get(i).getTabId());
            mFragments.add(leaveListFragment);
        }
        evluatePos = 0;
        BaseFragmentPagerListAdapter pagerAdapter = new BaseFragmentPagerListAdapter(getSupportFragmentManager(), mFragments);
        // The offscreen limit equals the tab count, so the pager keeps every page's fragment alive
        // instead of recreating it on swipe.
        viewpager.setOffscreenPageLimit(tabLength);
        viewpager.setAdapter(pagerAdapter);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, so the getTabAt calls below must
        // come after it.
        tablayout.setupWithViewPager(viewpager);

        int j = pagerAdapter.getCount();
        for (int i = 0; i < j; i++) {
            TabLayout.Tab tabitem = tablayout.getTabAt(i);
            tabitem.setCustomView(R.layout.tab_text_layout);
            TextView tvTabText = (TextView) tabitem.getCustomView().findViewById(R.id.tab_text_tv);
            // Only the tracked tab's badge is stored in the field, and every badge starts hidden.
            if (i == evluatePos){
                unreadView = (TextView) tabitem.getCustomView().findViewById(R.id.tab_unread_num_tv);
                unreadView.setVisibility(View.GONE);
            }else {
                TextView unreadView = (TextView) tabitem.getCustomView().findViewById(R.id.tab_unread_num_tv);
                unreadView.setVisibility(View.GONE);
            }
            tvTabText.setText(URLDecoderUtil.getDecoder(leaveTabs.get(i).getTabName()));
            // currentPos is 0, so only the first label starts in the highlight color. The others
            // keep the layout's color until a selection change recolors them.
            if (i == currentPos) {
                tvTabText.setTextColor(Color.parseColor("#5faee3"));
            }

        }

        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The handler moves the pager itself and highlights the label. The unselected
                // handler resets the label to colorMyName.
                viewpager.setCurrentItem(tab.getPosition());
                TextView tvTabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);
                tvTabText.setTextColor(Color.parseColor("#5faee3"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);
                tvTabText.setTextColor(ContextCompat.getColor(LeaveActivity.this, R.color.colorMyName));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private TextView unreadView;

    /**
     * Shows num on the first tab's badge when it is above zero; for example, 3 shows "3". Zero or
     * less hides the badge.
     */
    public void setWaitEvaluateView(int num){
        if (num > 0){
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setText(num + "");
        }else {
            unreadView.setVisibility(View.GONE);
        }
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.new_built:
                openActivity(CreateLeaveActivity.class);
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
