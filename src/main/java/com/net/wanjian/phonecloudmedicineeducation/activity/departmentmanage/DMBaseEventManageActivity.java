/*
 * Hosts a two-tab pager of base events. Tab 0 holds DMBEManageFragment for not-started and
 * in-progress items, and tab 1 holds DMBEManageFinishFragment for finished ones. initData starts
 * two requests, one for classifications and one for related departments, and each success stores
 * its result and pushes it into both fragments. The create button opens DMBaseEventAddActivity
 * with both results, so it works only after both requests have succeeded. The department result
 * also decides whether that button is shown.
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBEManageFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBEManageFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;

public class DMBaseEventManageActivity extends BaseActivity {

    /**
     * 标题list
     */
    private String[] mTitles;

    /**
     * Fragment重用
     */
    private Fragment[] mFragments;

    private DMBEManageFragment fragment;
    private DMBEManageFinishFragment finishFragment;
    /**
     * Null until the matching request succeeds. The create click checks both results and only then
     * starts the add screen.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private SearchDMClassificationListResult searchDMClassificationListResult;
    /**
     * Filled by ButterKnife.bind in onCreate. All four are dereferenced in initData and in the
     * department callback, so they must be bound before those run.
     */
    LinearLayout topbar_back_layout;
    TabLayout clinical_tablayout;
    ViewPager clinical_viewpager;
    TextView top_create_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(this) after the super call looks up
        // DMBaseEventManageActivity_ViewBinding and fills the view fields from the window's decor
        // view. A missing view id fails here.
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmbaseevent_manage;
    }

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both fragments must exist before the requests below start, since each success callback
        // writes its result into both.
        fragment = DMBEManageFragment.getInstance("1");
        finishFragment = DMBEManageFinishFragment.getInstance();
        //以下是初始化数据
        searchDMClassificationList();
        searchRelationDMDepartment();
        // mTitles and mFragments are parallel arrays: index 0 is the not-started/in-progress tab
        // and index 1 is the completed tab. onPageSelected relies on index 1 being finishFragment.
        mTitles = new String[]{"未开始/进行中", "已完成"};
        mFragments = new Fragment[]{fragment, finishFragment};

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitles);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user swipes
        // away from it.
        clinical_viewpager.setOffscreenPageLimit(2);
        clinical_viewpager.setAdapter(adapter);
        clinical_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //隐藏软键盘
                Utility.hideSoftKeyboard(DMBaseEventManageActivity.this);
                // Runs on every selection of the completed tab, not just the first, so
                // finishFragment.init is called again each time the user returns to it. Selecting
                // tab 0 only hides the keyboard.
                if(position==1){
                    finishFragment.init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //关联TabLayout
        clinical_tablayout.setupWithViewPager(clinical_viewpager);

        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the department request has returned but the classification request
                // failed, searchDMClassificationListResult is still null and the user only sees
                // the failure toast.
                if(searchRelationDMDepartmentResult!=null&&searchDMClassificationListResult!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DMDepartment", searchRelationDMDepartmentResult);
                    bundle.putSerializable("DMClassification", searchDMClassificationListResult);
                    openActivity(DMBaseEventAddActivity.class, bundle);
                }else{
                    ToastUtil.showToast("获取新建基础数据失败。");
                }
            }
        });
    }
    /**
     * 获取类型
     */
    private void searchDMClassificationList() {
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        // On success the result is cached for the create button and pushed to both fragments. On
        // failure nothing is stored, so the create button keeps showing the toast.
        DepartmentManageHttpUtils.SearchDMClassificationList(shared.getHospitalId(),shared.getDeviceId(),shared.getToken(),
                shared.getUserIdentityId(),"0",new BaseSubscriber<SearchDMClassificationListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMClassificationListResult result, HttpResultCode errorCode) {
                        searchDMClassificationListResult = result;
                        fragment.SetSearchDMClassificationListResult(result);
                        finishFragment.SetSearchDMClassificationListResult(result);
                        }
                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }
    /**
     * 获取科室信息
     */
    private void searchRelationDMDepartment() {
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartmentOfActivity(shared.getHospitalId(),shared.getDeviceId(),shared.getToken(),"2",
                shared.getUserIdentityId(),new BaseSubscriber<SearchRelationDMDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode errorCode) {
                        searchRelationDMDepartmentResult = result;
                        fragment.SetSearchRelationDMDepartmentResult(result);
                        finishFragment.SetSearchRelationDMDepartmentResult(result);

                        // 只有在所属科室组中才显示新建按钮
                        top_create_tv.setVisibility(View.GONE);
                        // The button is hidden first and shown only if at least one department has
                        // IsDMGroup equal to "1". For example, flags ["0", "1"] show it at index 1
                        // and stop the loop, while an empty list leaves it hidden.
                        for(int i=0;i<searchRelationDMDepartmentResult.getDepartmentList().size();i++) {
                            if(searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")){
                                top_create_tv.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });

    }

    /**
     * Network state changes are ignored here, and neither request is retried when connectivity
     * returns.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
