/*
 * Shows a two-tab list screen: a ViewPager with one fragment per tab, linked to a TabLayout.
 * initData wires the back and create buttons, builds the pager, and starts two server requests
 * whose results are cached in fields. The classification result is also handed to the first tab's
 * fragment. The department result decides whether the create button is visible. Tapping create
 * passes whatever the two cached results hold at that moment to DMClinicalAddActivity, so what it
 * receives depends on which requests have returned.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMClinicalCancelFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMClinicalFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;

public class DMClinicalListActivity extends BaseActivity {

    LinearLayout topbar_back_layout;

    TabLayout clinical_tablayout;

    ViewPager clinical_viewpager;

    TextView top_create_tv;

    /**
     * mFragments and mTitles are index-aligned: index 0 is fragment and index 1 is cancelFragment,
     * which the position check in the page listener relies on.
     */
    private Fragment[] mFragments;
    private DMClinicalFragment fragment;
    private DMClinicalCancelFragment cancelFragment;
    private String[] mTitles;
    /**
     * Both cached results stay null until their request succeeds, and each success overwrites the
     * previous value.
     */
    private SearchDMClassificationListResult searchDMClassificationListResult;
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DMClinicalListActivity.this.finish();
            }
        });
        // There are two titles for two fragments, and the adapter pairs them by array index.
        mTitles = new String[]{"试验列表", "取消列表"};
        fragment=DMClinicalFragment.getInstance();
        cancelFragment=DMClinicalCancelFragment.getInstance();
        mFragments = new Fragment[]{fragment,cancelFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, a limit of 2 keeps both fragments attached while the user swipes,
        // so neither is torn down and rebuilt.
        clinical_viewpager.setOffscreenPageLimit(2);
        clinical_viewpager.setAdapter(adapter);
        clinical_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The keyboard is hidden on every page switch. Only selecting position 1 calls
                // cancelFragment.init(), and it does so each time that page is selected; returning
                // to position 0 triggers nothing extra.
                Utility.hideSoftKeyboard(DMClinicalListActivity.this);
                if (position==1){
                    cancelFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the adapter is set, so the tabs take their count and titles from it.
        clinical_tablayout.setupWithViewPager(clinical_viewpager);
        // Both requests start back to back and may finish in either order. Each success handler
        // writes only its own cached field, so their order does not matter.
        searchDMClassificationList();
        searchRelationDMDepartment();
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // Either value is still null if its request has not succeeded when the button is
                // tapped. The values are stored under the keys "DMDepartment" and
                // "DMClassification".
                bundle.putSerializable("DMDepartment",searchRelationDMDepartmentResult);
                bundle.putSerializable("DMClassification",searchDMClassificationListResult);
                openActivity(DMClinicalAddActivity.class,bundle);
            }
        });
    }

    private void searchDMClassificationList(){
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        // Identity values come from the SharedXmlUtil singleton. The literal "1" is passed after
        // the user identity id here but before it in searchRelationDMDepartment, so the two calls'
        // parameter orders differ.
        DepartmentManageHttpUtils.SearchDMClassificationList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                "1",
                new BaseSubscriber<SearchDMClassificationListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMClassificationListResult dmClassificationListResult, HttpResultCode resultCode) {
                            searchDMClassificationListResult=dmClassificationListResult;
                            // The first tab's fragment receives the classification list only on
                            // success. On failure it gets nothing and only a toast is shown.
                            fragment.SetSearchDMClassificationListResult(searchDMClassificationListResult);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    private void searchRelationDMDepartment(){
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                "1",
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchRelationDMDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult searchRelationDMDepartmentResult1, HttpResultCode resultCode) {
                            searchRelationDMDepartmentResult=searchRelationDMDepartmentResult1;
                            // The button is hidden first and revealed only if some department has
                            // isDMGroup equal to "1". For flags "0","1" the loop shows it at index
                            // 1 and stops; an empty list or all "0" leaves it hidden.
                            top_create_tv.setVisibility(View.GONE);
                        for (int i=0;i<searchRelationDMDepartmentResult.getDepartmentList().size();i++){
                            SearchRelationDMDepartmentResult.DMDepartment dmDepartment=searchRelationDMDepartmentResult.getDepartmentList().get(i);
                            if (dmDepartment.getIsDMGroup().equals("1")){
                                top_create_tv.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dm_clinical_list;
    }

    /**
     * Both network callbacks are empty, so connectivity changes do not restart either request.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
