/*
 * Shows an event search screen made of a single EducationSearchFragment inside a ViewPager.
 * initData reads the SearchRange and IsSearchMyRelated intent extras, defaulting each to "0" when
 * absent, and passes both to the fragment factory. The back bar closes the activity.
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.EducationSearchFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class EducationSearchActivity extends BaseActivity {
  /**
   * These view fields are filled by EducationSearchActivity_ViewBinding; initData dereferences
   * them, so binding must have run before it.
   */
  LinearLayout topbarBackLayout;
  RelativeLayout topbarLayout;
  TabLayout teachTablayout;
  ViewPager skillTrainViewpager;
  TextView title_textview;
  private String searchRange;
  private String isSearchMyRelated;
  private String mTitles[];
  private Fragment[] mFragments;
  private EducationSearchFragment fragment = null;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_creat_teach;
  }

  @Override
  protected void initData() {
    topbarBackLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    // A missing extra yields null, which is replaced by "0" so the fragment never receives null
    // for either filter.
    searchRange=getIntent().getStringExtra("SearchRange");
    if (searchRange == null) {
      searchRange = "0";
    }
    isSearchMyRelated=getIntent().getStringExtra("IsSearchMyRelated");
    if (isSearchMyRelated == null) {
      isSearchMyRelated = "0";
    }

    title_textview.setText("活动查询");
    mTitles = new String[]{"活动列表"};
    // The fragment is created once per initData call with the filter values fixed at that moment.
    fragment = EducationSearchFragment.getInstance(searchRange,isSearchMyRelated);
    mFragments = new Fragment[]{fragment};
    BaseViewPagerAdapter  mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
    // With a single page, this limit of two pages kept alive on either side does not change what
    // is shown.
    skillTrainViewpager.setOffscreenPageLimit(2);
    skillTrainViewpager.setAdapter(mAdapter);
//设置viepager选中事件
    skillTrainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override//滑动viepager
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }
      @Override//选中viepager
      public void onPageSelected(int position) {
      }

      @Override//viewpager滑动状态
      public void onPageScrollStateChanged(int state) {
      }
    });
    // setupWithViewPager builds one tab per adapter page title, here only the one from mTitles.
    // The tab strip is then hidden, so only the fragment is visible.
    teachTablayout.setupWithViewPager(skillTrainViewpager);
    teachTablayout.setVisibility(View.GONE);

  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }


}
