/*
 * Shows the user's rotation departments split into two tabs. initData wires the back button and
 * sends one request. Its success handler partitions the returned OutDepartment entries by state
 * and hands each part to its own fragment. Only then does it build the ViewPager adapter and
 * attach the TabLayout, so both stay empty until the response arrives. On failure a toast is shown
 * and the pager keeps no adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationInfoForOutDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.rotateorder.RotationDepartmentSFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.rotateorder.RotationDepartmentSNoFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RotationDepartmentSynthesizeActivity extends BaseActivity {
    @BindView(R.id.synthesize_tablayout)
    TabLayout synthesize_tablayout;
    @BindView(R.id.synthesize_viewpager)
    ViewPager synthesize_viewpager;
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    /**
     * Parallel arrays: mTitles[i] is the tab title for mFragments[i], and both are assigned only
     * inside the success handler.
     */
    private Fragment[] mFragments;
    private String[] mTitles;
    private RotationDepartmentSFinishFragment rotationDepartmentSFinishFragment;
    private RotationDepartmentSNoFinishFragment rotationDepartmentSNoFinishFragment;
    private SearchRotationInfoForOutDepartmentListResult result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotationdepartment_synthesize;
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchRotationInfoForOutDepartmentList();
    }

    private void searchRotationInfoForOutDepartmentList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchRotationInfoForOutDepartmentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchRotationInfoForOutDepartmentListResult>(RotationDepartmentSynthesizeActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRotationInfoForOutDepartmentListResult result, HttpResultCode code) {
                List<SearchRotationInfoForOutDepartmentListResult.OutDepartment> outDepartmentList = new ArrayList<>();
                List<SearchRotationInfoForOutDepartmentListResult.OutDepartment> outDepartmentList1 = new ArrayList<>();
                // Entries whose state is exactly "1" go to the first list, and null or any other
                // value goes to the second. Example: states "1", null and "2" put one entry in
                // outDepartmentList and two in outDepartmentList1.
                for (int i = 0; i < result.getOutDepartmentList().size(); i++) {
                    // The null check comes first, so equals is never called on a null state.
                    if (result.getOutDepartmentList().get(i).getOutDepartmentState() != null && result.getOutDepartmentList().get(i).getOutDepartmentState().equals("1")) {
                        outDepartmentList.add(result.getOutDepartmentList().get(i));
                    } else {
                        outDepartmentList1.add(result.getOutDepartmentList().get(i));
                    }
                }
                // Index 0 titles the fragment built from the state "1" entries and index 1 titles
                // the rest, matching the order of mFragments below.
                mTitles = new String[]{"已完成轮科", "未完成轮科"};
                rotationDepartmentSFinishFragment = RotationDepartmentSFinishFragment.getInstance(outDepartmentList);
                rotationDepartmentSNoFinishFragment = RotationDepartmentSNoFinishFragment.getInstance(outDepartmentList1);
                mFragments = new Fragment[]{rotationDepartmentSFinishFragment, rotationDepartmentSNoFinishFragment};
                BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                //加载ViewPager
                synthesize_viewpager.setOffscreenPageLimit(2);
                // The offscreen limit set just above is 2, which covers both pages, so neither
                // page's view is destroyed while the user switches tabs.
                synthesize_viewpager.setAdapter(baseViewPagerAdapter);
                // All three callbacks are empty, so page changes trigger no extra work here.
                synthesize_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Called after setAdapter so the TabLayout can create one tab per page, labelled
                // with the adapter's page titles.
                synthesize_tablayout.setupWithViewPager(synthesize_viewpager);

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // The tabs and pager stay empty on failure, because the adapter is set only in the
                // success path.
                ToastUtil.showToast("获取数据失败");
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
