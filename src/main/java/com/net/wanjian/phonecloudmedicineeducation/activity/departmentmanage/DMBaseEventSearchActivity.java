/*
 * Shows a two-tab search screen for department activities, with one fragment for activities not
 * started or in progress and one for finished activities. initData creates both fragments and
 * starts two server requests. It passes the classification list and the related departments from
 * those requests to both fragments. It then wires the pager, the tab bar and the back button. A
 * top-bar icon starts a QR scan, asking the user first when camera permission is missing.
 * onActivityResult sends the scanned text to the server and opens the sign-in screen when the
 * decoded action type is "AS".
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBESearchFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBESearchFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;

/**
 * 活动搜索页面Activity
 * DM
 */
public class DMBaseEventSearchActivity extends BaseActivity {
    /**
     * These four fields are filled by ButterKnife.bind in onCreate, using the matching ids; they
     * stay null before that call.
     */
    @BindView(R.id.topbar_back_layout)//返回图标
            LinearLayout topbar_back_layout;
    @BindView(R.id.clinical_tablayout)//tablayout
            TabLayout clinical_tablayout;
    @BindView(R.id.clinical_viewpager)//viewpager
            ViewPager clinical_viewpager;
    @BindView(R.id.topbar_qrcode_iv)//二维码扫描图标
            ImageView topbar_qrcode_iv;

    /**
     * Both fragments receive the same lookup results. fragment backs tab 0 and finishFragment
     * backs tab 1, matching their order in mFragments.
     */
    private DMBESearchFragment fragment;
    private DMBESearchFinishFragment finishFragment;
    /**
     * mTitles and mFragments are parallel arrays: index i gives the title and the page of tab i.
     */
    private String[] mTitles;
    private Fragment[] mFragments;


    @Override
    //初始化数据
    protected void initData() {
        //返回按钮
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragments are created before the two requests start, because the requests' success
        // callbacks call setters on them. The requests run independently and may finish in either
        // order. A failed request shows a toast and leaves both fragments without that result.
        fragment = DMBESearchFragment.getInstance();
        finishFragment = DMBESearchFinishFragment.getInstance();
        //获取科室类别
        searchDMClassificationList();
        //获取科室
        searchRelationDMDepartment();
        // Title order must match fragment order: position 0 is the ongoing search and position 1
        // the finished one, which onPageSelected relies on.
        mTitles = new String[]{"未开始/进行中","已完成"};
        mFragments = new Fragment[]{fragment, finishFragment};
        BaseViewPagerAdapter clinicalViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, any limit of 1 or more keeps both pages' views in place while the
        // user switches tabs.
        clinical_viewpager.setOffscreenPageLimit(2);
        //给viewpager设置适配器
        clinical_viewpager.setAdapter(clinicalViewPagerAdapter);
        //viewpager的change事件
        clinical_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                //隐藏键盘
                Utility.hideSoftKeyboard(DMBaseEventSearchActivity.this);
                // Only the finished tab is initialised on selection, and this happens every time
                // it is selected. The first tab gets no such call here, since it is shown without
                // a selection event.
                if (position == 1) {
                    //进入已完成活动查询页需要初始化
                    finishFragment.init();
                }
            }
        });

        // Called after the adapter is set, so the tab bar builds its tabs from the pager's
        // adapter.
        clinical_tablayout.setupWithViewPager(clinical_viewpager);
        topbar_qrcode_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanQrCode();
            }
        });
    }

    //获取科室类别
    private void  searchDMClassificationList(){
        // Sends the hospital, device, token and user identity stored in SharedXmlUtil, plus the
        // literal "0". HaveDialog is the dialog type given to BaseSubscriber. On success, the same
        // result object goes to both fragments.
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchDMClassificationList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), "0",new BaseSubscriber<SearchDMClassificationListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMClassificationListResult result, HttpResultCode resultCode) {
                        //给科室类别对象赋值
                        fragment.SetSearchDMClassificationListResult(result);
                        //给科室类别对象赋值(已完成活动)
                        finishFragment.SetSearchDMClassificationListResult(result);

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        //toast获取科室信息失败
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    //获取科室
    private void searchRelationDMDepartment(){
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        // Here the literal "1" comes between the token and the user identity, unlike the
        // classification request, where "0" comes last. Keep the argument order that this utility
        // method takes.
        DepartmentManageHttpUtils.SearchRelationDMDepartmentOfActivity(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),"1",sharedXmlUtil.getUserIdentityId(),new BaseSubscriber<SearchRelationDMDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    //请求成功
                    public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode resultCode) {
                        //给科室对象赋值
                        fragment.SetSearchRelationDMDepartmentResult(result);
                        //给科室对象赋值(已完成活动)
                        finishFragment.SetSearchRelationDMDepartmentResult(result);
                    }

                    @Override
                    //请求失败
                    public void onFailed(HttpResultCode resultCode) {
                        //toast获取科室信息失败
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    //扫描二维码
    private void scanQrCode() {
        int checkSelfPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Without camera permission, the scan starts only after the user confirms in the ask
        // dialog; with permission, it starts at once. Both branches build the same
        // IntentIntegrator, with a prompt text and ScanPortraitActivity as the capture screen.
        if (checkSelfPermissionResult != PackageManager.PERMISSION_GRANTED) {//没有相机权限时先询问用户，确认后再启动扫描
            ProgressDialogUtils.showAskDialog(DMBaseEventSearchActivity.this, "", "需申请相机权限，进行活动二维码识别，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int index) {
                    // Only button index 1 starts the scan; any other index does nothing here.
                    if (index == 1) {
                        IntentIntegrator intentIntegrator = new IntentIntegrator(DMBaseEventSearchActivity.this);
                        intentIntegrator.setPrompt("请扫描科室活动二维码");
                        intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
                        intentIntegrator.initiateScan();
                    }
                }
            }, true);
        } else {
            IntentIntegrator intentIntegrator = new IntentIntegrator(DMBaseEventSearchActivity.this);
            intentIntegrator.setPrompt("请扫描科室活动二维码");
            intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
            intentIntegrator.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the ZXing scan, and
        // those are ignored here. Null contents mean the scan gave no text, for example when it
        // was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                ToastUtil.showToast("扫描失败,请重新扫描");
            } else {
                String content = result.getContents();
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // The raw scanned text goes to the server as it is; the server's reply decides
                // what the code means.
                SkillHttpUtils.analysisQRcode(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(), content, new BaseSubscriber<SignResultBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SignResultBean result, HttpResultCode resultCode) {
                        // The action type is URL-decoded before the comparison. Only "AS" opens
                        // DMBESignActivity; any other value shows an unknown-code toast.
                        switch (URLDecoderUtil.getDecoder(result.getActionType())) {
                            case "AS"://签到
                                Intent sign = new Intent(DMBaseEventSearchActivity.this, DMBESignActivity.class);
                                Bundle signResult = new Bundle();
                                // The whole result travels as a Serializable under
                                // "signResultBean", and the decoded class sign type travels
                                // separately under "ClassSignType"; the receiving screen must read
                                // these exact keys.
                                signResult.putSerializable("signResultBean", result);
                                signResult.putString("ClassSignType",URLDecoderUtil.getDecoder(result.getClassSignType()));
                                sign.putExtras(signResult);
                                startActivity(sign);
                                break;
                            default:
                                ToastUtil.showToast("未知二维码，请确认二维码是否有效");
                                break;
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate; until this call they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all four ids bound above, or binding fails.
        return R.layout.activity_dmbaseevent_search;
    }

    /**
     * Network changes are not handled on this screen; both callbacks are left empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
