/*
 * Shows the teaching activities the user created across three tabs: published, canceled and
 * history. The three fragments and their titles go to BaseViewPagerAdapter as parallel arrays, and
 * the TabLayout takes its tabs from that pager. Selecting the canceled or history page calls that
 * fragment's init(); the published page gets no such call here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeachHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeacherCanceledFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 我的发布页面
 * @ClassName MyCreatTeachActivity
 */
public class MyCreatTeachActivity extends BaseActivity {

    /**
     * Package-private so MyCreatTeachActivity_ViewBinding can fill them.
     */
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TabLayout teachTablayout;
    ViewPager skillTrainViewpager;

    /**
     * Parallel to mFragments: index 0, 1 and 2 name the page at the same index, so the two arrays
     * must keep the same order.
     */
    private String[] mTitles;
    private Fragment[] mFragments;
    private MyCreateTeachFragment myCreateFragment;
    private MyCreateTeacherCanceledFragment myCreateTeacherCanceledFragment;
    private MyCreateTeachHistoryFragment myCreateHistoryFragment;

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_creat_teach;
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //添加页卡标题
        mTitles = new String[]{"发布的活动", "取消的活动", "活动历史"};
        //发布的活动fragment
        myCreateFragment = MyCreateTeachFragment.getInstance();
        //取消的fragment
        myCreateTeacherCanceledFragment = MyCreateTeacherCanceledFragment.getInstance();
        //历史记录fragment
        myCreateHistoryFragment =  MyCreateTeachHistoryFragment.getInstance();

        mFragments = new android.support.v4.app.Fragment[]{myCreateFragment, myCreateTeacherCanceledFragment, myCreateHistoryFragment};

        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        //设置viewpager预加载
        skillTrainViewpager.setOffscreenPageLimit(2);
        // With three pages, the offscreen limit of 2 set just above keeps every page's fragment
        // alive instead of recreating it on a swipe.
        skillTrainViewpager.setAdapter(baseViewPagerAdapter);
        skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Runs init() on every selection of page 1 or 2, not only the first one. Position 0
            // triggers nothing here.
            @Override
            public void onPageSelected(int position) {
                //0表示发布   1表示取消   2表示历史
               if (position == 1){
                   //加载取消的信息
                   myCreateTeacherCanceledFragment.init();
               }
                if (position == 2){
                    //加载历史数据
                    myCreateHistoryFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tabs are built from the adapter's page titles, so this call follows setAdapter.
        teachTablayout.setupWithViewPager(skillTrainViewpager);
    }
}
