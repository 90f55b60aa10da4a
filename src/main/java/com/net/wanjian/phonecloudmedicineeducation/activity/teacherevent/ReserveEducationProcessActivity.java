/*
 * Shows a single ReserveEducationProcessFragment inside a ViewPager under a top bar, with the tab
 * strip hidden and the create button removed. initData needs every view field to be non-null, and
 * ReserveEducationProcessActivity_ViewBinding assigns those fields from the layout returned by
 * getLayoutId. The back area of the top bar closes the activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.ReserveEducationProcessFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class ReserveEducationProcessActivity extends BaseActivity {
    /**
     * The only page in the pager; it is also the only entry in mFragments.
     */
    ReserveEducationProcessFragment teachEventFragment;
    TextView top_create_tv;
    TextView title_textview;
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TabLayout skillTrainTablayout;
    ViewPager skillTrainViewpager;

    private String[] mTitles;
    private Fragment[] mFragments;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_event;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        title_textview.setText("预约活动");
        top_create_tv.setVisibility(View.GONE);// 隐藏新建活动按钮

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Holds one entry per page, so it keeps the same length as mFragments; the title is never
        // seen because the tab strip is hidden below.
        mTitles = new String[]{""};

        teachEventFragment = ReserveEducationProcessFragment.getInstance();

        mFragments = new Fragment[]{teachEventFragment};

        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitles);
        // With only one page, a limit of 2 keeps no extra pages alive.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(baseViewPagerAdapter);
        // The tabs are still linked to the pager before the strip is hidden, so the pager works
        // the same as on the two-tab screens.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);

        skillTrainTablayout.setVisibility(View.GONE);//隐藏菜单栏
    }

}
