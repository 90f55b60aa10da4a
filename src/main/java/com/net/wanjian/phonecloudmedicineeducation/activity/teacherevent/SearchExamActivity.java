/*
 * Shows two tabs in a ViewPager, with an UnfinishedExamFragment on page 0 and a
 * FinishedExamFragment on page 1, under a top bar whose back area closes the screen. initData
 * builds the title and fragment arrays, passes them to BaseViewPagerAdapter and links the
 * TabLayout to the pager. Each time the user moves to a different page, the page-change listener
 * calls init() on that page's fragment.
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.FinishedExamFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.UnfinishedExamFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class SearchExamActivity extends BaseActivity {
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TabLayout skillTrainTablayout;
    ViewPager skillTrainViewpager;
    private String[] mTitles;
    private Fragment[] mFragments;
    /**
     * Page 0; its init() runs whenever page 0 becomes the selected page.
     */
    UnfinishedExamFragment startVideoEventFragment;
    /**
     * Page 1; its init() runs whenever page 1 becomes the selected page.
     */
    private FinishedExamFragment notStartVideoEventFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_exam;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchExamActivity.this.finish();
            }
        });
        // The order must match mFragments: the first title labels page 0 (unfinished) and the
        // second labels page 1 (finished).
        mTitles = new String[]{"考试通知", "成绩查询"}; //标题组


        //布局组  即tab对应显示的界面
        startVideoEventFragment = UnfinishedExamFragment.getInstance(1);
        notStartVideoEventFragment = FinishedExamFragment.getInstance(0);


        mFragments = new Fragment[]{startVideoEventFragment, notStartVideoEventFragment};


        //适配器  用于显示并切换
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitles);
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        skillTrainViewpager.setOffscreenPageLimit(2);//设置ViewPager最大缓存的页面个数

        skillTrainViewpager.setAdapter(baseViewPagerAdapter);

        skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position is an index into mFragments. ViewPager fires onPageSelected only
                // when the page changes, so this listener does not call init() on the page shown
                // first.
                if (position == 1) {
                    notStartVideoEventFragment.init();
                } else if (position == 0) {
                    startVideoEventFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is already set, so the tabs are built at once from its page titles.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);
    }
}
