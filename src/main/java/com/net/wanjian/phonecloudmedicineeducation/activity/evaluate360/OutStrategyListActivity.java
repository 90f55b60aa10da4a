/*
 * Shows two questionnaire lists in tabs over a pager: questionnaires in which the user is the one
 * evaluated, and other questionnaires. initData wires the back button to finish and builds the
 * title and fragment arrays in matching order. It hands both arrays to the pager adapter, ties the
 * tab strip to the pager and makes the top text open an explanation dialog. Switching to the
 * second page asks the public fragment to initialise, and the network status callbacks do nothing
 * here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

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
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360.OutStrategyPublicFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360.OutStrategyRelationFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;

/**
 *           外部问卷清单
 *
 */
public class OutStrategyListActivity extends BaseActivity {

    /**
     * Filled by the view binding; these are null before binding and after unbinding.
     */
    LinearLayout topbar_back_layout;
    TabLayout temp_tablayout;
    ViewPager temp_viewpager;
    TextView top_create_tv;

    private String[] mTitles;
    private Fragment[] mFragments;

    private OutStrategyRelationFragment relationFragment;
    private OutStrategyPublicFragment publicFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_pager_view;
    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles and fragments pair by index, so both arrays must keep the same order and length.
        mTitles = new String[]{"自相关问卷", "其他问卷"};
        relationFragment = OutStrategyRelationFragment.getInstance();
        publicFragment = OutStrategyPublicFragment.getInstance();
        mFragments = new Fragment[]{relationFragment, publicFragment};

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // There are only two pages, so a limit of 2 keeps both fragments alive instead of
        // recreating them on swipes.
        temp_viewpager.setOffscreenPageLimit(2);
        temp_viewpager.setAdapter(adapter);
        temp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 1 triggers work, and it runs again on every return to that page; the
                // relation fragment at page 0 gets no such call here.
                if (position == 1) {
                    publicFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip takes its labels from the pager's adapter, that is from mTitles in the
        // same order.
        temp_tablayout.setupWithViewPager(temp_viewpager);

        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog says the first tab holds questionnaires in which the user is the
                // person evaluated by outsiders who scan the user's own QR code, while the other
                // tab has no such tie. Its button callback is empty, so the dialog only informs.
                ProgressDialogUtils.showAskDialog(OutStrategyListActivity.this, "说明", "360系统外人员问卷是“本人”为被评价对象，由系统外人员通过扫描二维码(“生成自己二维码”)对本人进行评价的问卷。其他问卷则没有明确指定本人在问卷范围内，但依然可以进行问卷反馈，没有限制。", "", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int btn) {

                    }
                }, true);
            }
        });

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
