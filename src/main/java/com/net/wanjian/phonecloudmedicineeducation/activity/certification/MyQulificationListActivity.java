/*
 * Shows the user's qualification records in a tabbed pager that has one page. initData sets the
 * back row to finish the screen, builds the title and fragment arrays, gives them to the pager
 * adapter and ties the tab strip to the pager. It reads the view fields, so bind must have filled
 * them through the matching binding class before it runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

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
import com.net.wanjian.phonecloudmedicineeducation.fragment.certification.MyQulificationApprovalFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.certification.MyQulificationFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class MyQulificationListActivity extends BaseActivity {
    LinearLayout topbarBackLayout;
    TabLayout qulification_tablayout;
    ViewPager qulification_viewpager;

    private MyQulificationFragment myQulificationFragment;
    private MyQulificationApprovalFragment myQulificationApprovalFragment;
    private Fragment[] mFragments;
    private String[] mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields by ID through the matching binding class; the binding keeps a
        // reference to this activity until unbind.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myqulification_list;
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Titles and fragments are parallel arrays read by index, so they must have the same
        // length, one entry each here.
        mTitles = new String[]{"我的认证"};

        myQulificationFragment = MyQulificationFragment.getInstance();
        myQulificationApprovalFragment = MyQulificationApprovalFragment.getInstance();
        mFragments = new Fragment[]{myQulificationFragment};
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // when the user switches.
        qulification_viewpager.setOffscreenPageLimit(2);
        qulification_viewpager.setAdapter(baseViewPagerAdapter);
        qulification_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    myQulificationFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Creates one tab per adapter page, titled from the adapter, and keeps the selected tab
        // and the shown page in step.
        qulification_tablayout.setupWithViewPager(qulification_viewpager);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
