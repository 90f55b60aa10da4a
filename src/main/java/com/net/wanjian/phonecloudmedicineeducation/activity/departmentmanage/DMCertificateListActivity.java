/*
 * Shows a two-tab pager of certificates, an active list and a cancelled list, and opens the add
 * screen with lookup data fetched at start. initData wires the back button, builds the pager from
 * two fragment instances, and starts two requests. The classification-list result is stored and
 * pushed into the first tab's fragment. The related-department result is stored and decides
 * whether the create button is visible. The create button forwards both stored results, so it
 * passes whatever the requests have filled in by the time it is tapped.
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMCertificationCancelFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMCertificationFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;

public class DMCertificateListActivity extends BaseActivity {
    /**
     * Package-private so the generated binding class can assign them; they stay null until
     * ButterKnife binds the layout.
     */
    LinearLayout topbar_back_layout;
    TabLayout certificate_tablayout;
    ViewPager certificate_viewpager;
    TextView top_create_tv;

    /**
     * Parallel arrays: the title at index i labels the fragment at index i in the pager.
     */
    private String[] mTitles;
    private Fragment[] mFragments;

    private DMCertificationFragment fragment;
    private DMCertificationCancelFragment cancelFragment;

    /**
     * Each is null until its request succeeds; both are forwarded to the add screen.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private SearchDMClassificationListResult searchDMClassificationListResult;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dm_certificate_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitles = new String[]{"证书列表", "取消证书"};
        fragment = DMCertificationFragment.getInstance();
        cancelFragment = DMCertificationCancelFragment.getInstance();
        mFragments = new Fragment[]{fragment, cancelFragment};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(),mFragments, mTitles);
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs, so neither
        // is rebuilt.
        certificate_viewpager.setOffscreenPageLimit(2);
        certificate_viewpager.setAdapter(adapter);
        certificate_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Utility.hideSoftKeyboard(DMCertificateListActivity.this);
                // Page 1 is the cancelled-certificate tab. Its init runs every time that tab is
                // selected, not just the first time.
                if(position==1){
                    cancelFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        certificate_tablayout.setupWithViewPager(certificate_viewpager);
        searchDMClassificationList();
        searchRelationDMDepartment();
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Either value is still null here if its request has failed or not yet returned,
                // and the add screen then receives null for that key.
                bundle.putSerializable("DMDepartment",searchRelationDMDepartmentResult);
                bundle.putSerializable("DMClassification",searchDMClassificationListResult);
                openActivity(DMCertificateAddActivity.class,bundle);
            }
        });
    }

    private void searchDMClassificationList(){
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // The hospital, device, token and identity values come from the shared-preferences
        // singleton, and the request shows a dialog while it runs.
        DepartmentManageHttpUtils.SearchDMClassificationList(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), sp.getUserIdentityId(), "2", new BaseSubscriber<SearchDMClassificationListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchDMClassificationListResult result, HttpResultCode code) {
                searchDMClassificationListResult=result;
                fragment.SetSearchDMClassificationListResult(result);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取科室信息失败");
            }
        });
    }

    private void searchRelationDMDepartment() {
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), "2", sp.getUserIdentityId(), new BaseSubscriber<SearchRelationDMDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode code) {
                searchRelationDMDepartmentResult=result;
                // The button is hidden first and shown only on a match. With three departments
                // where the second has IsDMGroup "1", the loop stops at index 1 and the button is
                // visible. With no match or an empty list it stays hidden.
                top_create_tv.setVisibility(View.GONE);
                for(int i=0;i<searchRelationDMDepartmentResult.getDepartmentList().size();i++){
                    if(searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")){
                        top_create_tv.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取科室信息失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds the generated _ViewBinding class for this activity and fills the
        // view fields from its window.
        ButterKnife.bind(this);
    }
}
