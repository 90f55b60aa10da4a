/*
 * Shows two tabbed pages, one for training receipts and one for receipt history, using a ViewPager
 * linked to a TabLayout. initData builds both fragments, pairs them by index with their titles,
 * and installs a shared pager adapter. The view fields must already be set, and
 * MyReceiptActivity_ViewBinding does that.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.ReceiptFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.ReceiptHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class MyReceiptActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TabLayout skillTrainTablayout;
    ViewPager skillTrainViewpager;
    private String labReserveID;
    ReceiptFragment receiptFragment;
    ReceiptHistoryFragment receiptHistoryFragment;
    private String[] mTitles;
    private Fragment[] mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_receipt;
    }

    @Override
    protected void initData() {
        // Tapping the top-bar back area finishes the activity.
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The order of titles matches the order of mFragments, so the first tab shows receipts and
        // the second shows history.
        mTitles = new String[]{"培训回执", "培训历史"};
        receiptFragment = ReceiptFragment.getInstance();
        receiptHistoryFragment = ReceiptHistoryFragment.getInstance();
        mFragments = new Fragment[]{receiptFragment, receiptHistoryFragment};
        BaseViewPagerAdapter mPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        skillTrainViewpager.setOffscreenPageLimit(2);
        skillTrainViewpager.setAdapter(mPagerAdapter);
        // The tabs take their labels from the adapter's page titles and stay in sync with pager
        // swipes.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);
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
