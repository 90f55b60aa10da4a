/*
 * Shows department scheduling in two swipeable tabs. initData reads the department from the intent
 * and builds a "related to me" fragment and an "all scheduling" fragment for that department. It
 * places both in a ViewPager linked to a TabLayout. The all-scheduling fragment's init runs each
 * time its tab becomes selected.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentscheduling.DSArrangeFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentscheduling.DSMyRelationFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class DepartmentSchedulingActivity extends BaseActivity {
    LinearLayout topbar_back_layout;
    TextView title_textview;
    TabLayout temp_tablayout;
    ViewPager temp_viewpager;
    TextView top_create_tv;

    private String departmentID;
    private String departmentName;

    private String[] titles;
    private Fragment[] mFragments;

    private DSMyRelationFragment myRelationFragment; // 自相关排班
    private DSArrangeFragment arrangeFragment; // 全部排班

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // The back layout gets a plain listener here because the binding only stores the view and
        // wires no click.
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The department ID and name pass unchanged to both fragments; absent extras become nulls.
        departmentID = getIntent().getStringExtra("departmentID");
        departmentName = getIntent().getStringExtra("departmentName");
        title_textview.setText("排班信息查询");
        // The shared tab-pager layout's create button is hidden on this screen.
        top_create_tv.setVisibility(View.GONE);

        // titles and mFragments must stay in the same order, because BaseViewPagerAdapter pairs
        // them by index for the tabs.
        titles = new String[]{"自相关排班", "全部排班"};
        myRelationFragment = DSMyRelationFragment.getInstance(departmentID, departmentName);
        arrangeFragment = DSArrangeFragment.getInstance(departmentID, departmentName);
        mFragments = new Fragment[]{myRelationFragment, arrangeFragment};
        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        // With only two pages, a limit of 2 keeps both fragments alive, so swiping back does not
        // rebuild the first page.
        temp_viewpager.setOffscreenPageLimit(2);
        temp_viewpager.setAdapter(pagerAdapter);
        temp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is arrangeFragment; init runs again on every switch to that tab, not only
                // the first, while page 0 gets no call.
                if (position == 1) {
                    arrangeFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Linking last makes the tabs take their labels from the adapter that was just set.
        temp_tablayout.setupWithViewPager(temp_viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_pager_view;
    }
}
