/*
 * Shows one screen with three tabs of case study experience lists: to review, reviewed and not
 * submitted. initData reads SourceID from the launching intent and gives it to each fragment's
 * getInstance. The three fragments go into a pager with their titles, and the tab layout is tied
 * to that pager. Selecting the second or third tab calls that fragment's init.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyCSEDealFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyCSEFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyCSENoFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class CaseStudyExperienceStudentListActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.first_tablayout)
    TabLayout first_tablayout;
    @BindView(R.id.first_viewpager)
    ViewPager first_viewpager;

    /**
     * Tab titles, in the same order as mFragments; index i of each array is the same tab.
     */
    private String[] mTitles;
    private Fragment[] mFragments;
    /**
     * Kept as fields so the page listener can call init on the fragment whose tab was selected.
     */
    private DiseaseStudyCSEDealFragment dealFragment;
    private DiseaseStudyCSEFinishFragment finishFragment;
    private DiseaseStudyCSENoFragment noFragment;
    /**
     * Intent extra passed to all three fragments; it is null if the extra was not supplied.
     */
    private String SourceID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_fragement_list;
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SourceID = getIntent().getStringExtra("SourceID");
        // The title and the three tab titles are fixed strings in code.
        title_textview.setText("批览分析与心得");
        mTitles = new String[]{"待批览", "已批览", "未提交"};
        dealFragment = DiseaseStudyCSEDealFragment.getInstance(SourceID);
        finishFragment = DiseaseStudyCSEFinishFragment.getInstance(SourceID);
        noFragment = DiseaseStudyCSENoFragment.getInstance(SourceID);
        // Array order sets the tab order: index 0 is the to-review list, 1 reviewed, 2 not
        // submitted.
        mFragments = new Fragment[]{dealFragment, finishFragment, noFragment};
        BaseViewPagerAdapter baseFragmentPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 with three pages keeps every fragment alive while switching tabs.
        first_viewpager.setOffscreenPageLimit(2);
        first_viewpager.setAdapter(baseFragmentPagerAdapter);
        first_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

            @Override
            public void onPageSelected(int position) {
                // Page 0 never gets init here; pages 1 and 2 call init on every selection, so each
                // visit to those tabs runs init again.
                if (position==1){
                    finishFragment.init();
                }else if (position==2){
                    noFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tabs are built from the pager's adapter, which received mTitles in the same order as the
        // fragments, so this runs after setAdapter.
        first_tablayout.setupWithViewPager(first_viewpager);
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
