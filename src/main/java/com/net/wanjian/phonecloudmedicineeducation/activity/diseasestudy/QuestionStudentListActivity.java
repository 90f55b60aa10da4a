/*
 * Shows a back button, a title and three tabbed pages for one source id, which comes from the
 * launching Intent. initData creates the three fragments with that id, builds a title array in the
 * same order and gives both arrays to the pager adapter. It then links the TabLayout to the pager,
 * so tabs and pages match by index. When the user selects the second or third page, init is called
 * on that fragment; the first page gets no such call here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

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
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyQueDealFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyQueFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy.DiseaseStudyQueNoFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class QuestionStudentListActivity extends BaseActivity {

    /**
     * Read from the "SourceID" Intent extra; the same value, even if null, is passed to all three
     * fragments.
     */
    private String SourceID;

    LinearLayout topbarBackLayout;
    TextView title_textview;
    TabLayout first_tablayout;
    ViewPager first_viewpager;

    private Fragment[] mFragments;
    private String[] mTitles;
    private DiseaseStudyQueDealFragment dealFragment;
    private DiseaseStudyQueFinishFragment finishFragment;
    private DiseaseStudyQueNoFragment noFragment;

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SourceID = getIntent().getStringExtra("SourceID");
        title_textview.setText("批览思考题");
        // Titles match mFragments by index: pending review, reviewed, not submitted.
        mTitles = new String[]{
                "待批览",
                "已批览",
                "未提交"
        };
        dealFragment = DiseaseStudyQueDealFragment.getInstance(SourceID);
        finishFragment = DiseaseStudyQueFinishFragment.getInstance(SourceID);
        noFragment = DiseaseStudyQueNoFragment.getInstance(SourceID);

        mFragments = new Fragment[]{
                dealFragment,
                finishFragment,
                noFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 keeps both neighbours of the current page alive, so with three pages none
        // of the fragments is torn down while switching.
        first_viewpager.setOffscreenPageLimit(2);
        first_viewpager.setAdapter(adapter);
        first_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions 1 and 2 re-run init each time they are selected, including on a return
                // visit; position 0 triggers nothing here.
                if (position == 1) {
                    finishFragment.init();
                } else if (position == 2) {
                    noFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab labels come from the adapter's page titles, which were set on the pager above.
        first_tablayout.setupWithViewPager(first_viewpager);
    }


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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
