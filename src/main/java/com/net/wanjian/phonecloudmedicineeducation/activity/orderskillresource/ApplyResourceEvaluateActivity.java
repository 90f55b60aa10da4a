/*
 * Shows two tabs of ApplyResourceEvaluateFragment for one activity type, labelled as joinable and
 * history lists. initData reads the page type from the launching Intent and picks the title from
 * it. It then builds both fragments with that type plus a list flag and hands them to a ViewPager
 * that the TabLayout follows. Network state changes are ignored here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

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
import com.net.wanjian.phonecloudmedicineeducation.fragment.orderresource.ApplyResourceEvaluateFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class ApplyResourceEvaluateActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.skill_train_tablayout)
    TabLayout skillTrainTablayout;
    @BindView(R.id.skill_train_viewpager)
    ViewPager skillTrainViewpager;
    @BindView(R.id.topbar_title_tv)
    TextView topbarTitleTv;
    private String[] mTitles;
    private Fragment[] mFragments;
    private ApplyResourceEvaluateFragment nowFragment;
    private ApplyResourceEvaluateFragment historyFragment;
    //传递的页面类型的key
    public static final String PAGE_TYPE = "com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.page_type";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_resource_evaluate;
    }

    @Override
    protected void initData() {
        String pageType = getIntent().getStringExtra(PAGE_TYPE);
        // Type "6" gets the evaluation-activity title; any other value falls back to the "other
        // activities" title.
        if(pageType.equals("6")){
            topbarTitleTv.setText("评估活动");
        }else {
            topbarTitleTv.setText("其它活动");
        }
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitles = new String[]{"可参加的","历史活动"};
        // The second argument tells the tabs apart, "0" for the joinable list and "1" for the
        // history list, while both share the same page type.
        nowFragment = ApplyResourceEvaluateFragment.getInstance(pageType,"0");
        historyFragment = ApplyResourceEvaluateFragment.getInstance(pageType,"1");
        mFragments = new Fragment[]{nowFragment,historyFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
        // With two pages, an offscreen limit of 2 keeps both fragments alive when the user
        // switches tabs.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(adapter);
        // Tab labels come from the adapter's page titles, so mTitles and mFragments must stay in
        // the same order and have the same length.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
