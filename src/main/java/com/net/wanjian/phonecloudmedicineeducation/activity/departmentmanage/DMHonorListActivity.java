/*
 * Shows the honor query screen. It has two tabs, an honor list and an honor cancellation page,
 * each backed by a fragment in a ViewPager, plus a create button that opens DMHonorAddActivity.
 * initData wires the back button, the pager and the tab strip, then starts two independent network
 * requests whose results land in fields. The classification result is also handed to the list
 * fragment, and the linked-department result decides whether the create button is visible. The
 * create button forwards whatever the two fields hold at click time, so its payload depends on
 * which requests have already succeeded.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMHonorCancelFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMHonorFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;

/**
 * 荣誉列表
 */
public class DMHonorListActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView title_textview;

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;//返回

    @BindView(R.id.certificate_tablayout)
    TabLayout certificate_tablayout;

    @BindView(R.id.certificate_viewpager)
    ViewPager certificate_viewpager;

    @BindView(R.id.top_create_tv)
    TextView top_create_tv;

    /**
     * Kept in fields, not only in mFragments, so the request callbacks and the page listener can
     * call into the two pages directly.
     */
    private DMHonorFragment fragment;

    private DMHonorCancelFragment cancelFragment;

    /**
     * mTitles and mFragments are index-aligned: index 0 is the list tab and index 1 the cancel
     * tab, and the page listener's position check depends on this order.
     */
    private String[] mTitles;
    private Fragment[] mFragments;

    /**
     * Both results start null and are set only in their request's onSuccess; the create button
     * forwards them as they stand.
     */
    private SearchDMClassificationListResult searchDMClassificationListResult;

    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and looks the views up from the window's decor view,
        // so they must already be attached there; every view field used in initData depends on
        // this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dm_certificate_list;
    }

    @Override
    protected void initData() {
        title_textview.setText("荣誉查询");
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTitles = new String[] {
                "荣誉列表",
                "取消荣誉"
        };

        fragment =  DMHonorFragment.getInstance();
        cancelFragment = DMHonorCancelFragment.getInstance();
        mFragments = new Fragment[] {
                fragment,
                cancelFragment
        };

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitles);
        // With only two pages, a limit of 2 keeps both fragments created while either is shown, so
        // neither page is torn down on a swipe.
        certificate_viewpager.setOffscreenPageLimit(2);

        certificate_viewpager.setAdapter(adapter);

        certificate_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The keyboard is hidden on every page switch so input opened on one tab does not
                // stay over the other.
                Utility.hideSoftKeyboard(DMHonorListActivity.this);
                // Position 1 is the cancel tab; init is called on every selection of it, not only
                // the first, so the fragment re-runs it each time the user returns.
                if (position == 1) {
                    cancelFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the tabs are built from the pager's current pages.
        certificate_tablayout.setupWithViewPager(certificate_viewpager);
        // The two requests start back to back with no ordering between them; either may finish
        // first, and each writes only its own field.
        searchDMClassificationList();
        searchRelationDMDepartment();

        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The receiving screen must read the keys DMDepartment and DMClassification; a
                // field whose request has not succeeded is still null here.
                bundle.putSerializable("DMDepartment",searchRelationDMDepartmentResult);
                bundle.putSerializable("DMClassification",searchDMClassificationListResult);
                openActivity(DMHonorAddActivity.class,bundle);
            }
        });
    }


    //查询荣誉分类列表
    private void searchDMClassificationList() {
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Uses the hospital, device, token and identity values from SharedXmlUtil with the literal
        // "3" placed after the identity id.
        DepartmentManageHttpUtils.SearchDMClassificationList(util.getHospitalId(), util.getDeviceId(),
                util.getToken(),util.getUserIdentityId(),"3", new BaseSubscriber<SearchDMClassificationListResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchDMClassificationListResult result, HttpResultCode code) {
                        searchDMClassificationListResult = result;
                        // The result is stored for the create button, and the same object is
                        // passed to the list fragment.
                        fragment.SetSearchDMClassificationListResult(result);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure only a toast is shown and the field stays null.
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    //查询关联的科室信息列表
    private void searchRelationDMDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Same stored values as the classification request, but here "3" comes before the identity
        // id.
        DepartmentManageHttpUtils.SearchRelationDMDepartment(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), "3",
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchRelationDMDepartmentResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode code) {
                        searchRelationDMDepartmentResult = result;
                        //判断是否有权限新增荣誉
                        top_create_tv.setVisibility(View.GONE);
                        for(int i = 0;i < searchRelationDMDepartmentResult.getDepartmentList().size();i++){
                            // 1 为能操作
                            if(searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")){
                                top_create_tv.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }
}
