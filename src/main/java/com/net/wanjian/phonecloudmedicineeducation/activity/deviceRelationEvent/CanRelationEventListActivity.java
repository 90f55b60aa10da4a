/*
 * Shows a two-tab screen of events that can be linked to devices. The PAGE_TYPE string extra picks
 * the top bar title and is passed to both tab fragments. A ViewPager holds the two fragments and
 * the TabLayout is tied to it. Each time the second page is selected, the history fragment's init
 * runs again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.devicerelationevent.DeviceRelationEventFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.devicerelationevent.DeviceRelationEventHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class CanRelationEventListActivity extends BaseActivity {


    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.teach_tablayout)
    TabLayout teachTablayout;
    @BindView(R.id.device_relation_title_name)
    TextView deviceRelationTitleName;
    @BindView(R.id.skill_train_viewpager)
    ViewPager skillTrainViewpager;

    private String[] mTitles;

    private DeviceRelationEventFragment deviceRelationEventFragment;
    private DeviceRelationEventHistoryFragment deviceRelationEventHistoryFragment;
    private Fragment[] mFragments;

    /**
     * Intent extra key for the page type. Callers must supply it, because initData calls equals on
     * the value and a missing extra throws NullPointerException.
     */
    public static final String PAGE_TYPE = "com.net.wanjian.phonecloudmedicineeducation.activity.devicerelationevent.page_type";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_relation_event_list;
    }

    @Override
    protected void initData() {

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String type=getIntent().getStringExtra(PAGE_TYPE);

        // Only the exact string "1" selects the first title. Any other non-null value, such as
        // "2", gets the second title.
        if (type.equals("1")){
            deviceRelationTitleName.setText("活动关联设备");

        }else {
            deviceRelationTitleName.setText("OSCE关联设备");

        }

        // The title and fragment arrays share the same order. Index 0 is the pending list and
        // index 1 is the history list, which onPageSelected below depends on.
        mTitles = new String[]{"未进行", "进行中/已完成"};
        deviceRelationEventFragment=DeviceRelationEventFragment.getInstance(type);
        deviceRelationEventHistoryFragment=DeviceRelationEventHistoryFragment.getInstance(type);
        mFragments = new Fragment[]{deviceRelationEventFragment, deviceRelationEventHistoryFragment};
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(
                getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, a limit of 2 keeps both fragments alive while switching between
        // them.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(baseViewPagerAdapter);
        skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every selection of the history page, including a return from the first
                // page, so that list is rebuilt each time it is shown.
                if (position==1){

                    deviceRelationEventHistoryFragment.init();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the tabs are built from the adapter set above, and tab clicks
        // move the pager, which also triggers onPageSelected.
        teachTablayout.setupWithViewPager(skillTrainViewpager);

    }

    /**
     * Network changes are not handled on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
