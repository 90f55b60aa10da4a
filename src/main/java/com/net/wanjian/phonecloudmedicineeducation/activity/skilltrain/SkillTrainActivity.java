/*
 * Hosts the skill training section: a top bar with a fixed title and a back button that finishes
 * the activity, above a three-tab ViewPager. initData builds the fragment and title arrays in the
 * same order and passes them to BaseViewPagerAdapter. It then links the TabLayout to the pager, so
 * the tab order follows the arrays.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.LaboratoryReservationFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.MyReservationFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.ReserveHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class SkillTrainActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.skill_train_tablayout)
    TabLayout skillTrainTablayout;
    @BindView(R.id.skill_train_viewpager)
    ViewPager skillTrainViewpager;
    /**
     * Tab titles; index i labels mFragments[i].
     */
    private String[] mTitles;
    /**
     * Pages in the same order as mTitles.
     */
    private Fragment mFragments[];
    private String labReserveID;
    LaboratoryReservationFragment laboratoryReservationFragment;
    MyReservationFragment myReservationFragment;
    ReserveHistoryFragment reserveHistoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_train;
    }

    @Override
    protected void initData() {

        topTitleTv.setText("技能培训");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitles = new String[]{"预约培训", "我的培训", "培训历史"};
        laboratoryReservationFragment = LaboratoryReservationFragment.getInstance();
        myReservationFragment = MyReservationFragment.getInstance();
        reserveHistoryFragment = ReserveHistoryFragment.getInstance();
        mFragments = new Fragment[]{laboratoryReservationFragment, myReservationFragment, reserveHistoryFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With three pages, an off-screen limit of 2 keeps every fragment alive whichever tab is
        // selected, so switching tabs does not recreate them.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(adapter);
        // Called after setAdapter so that the tabs are built from the pager's adapter.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
