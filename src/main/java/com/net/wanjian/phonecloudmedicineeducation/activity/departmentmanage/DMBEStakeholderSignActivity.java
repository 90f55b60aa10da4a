/*
 * Shows attendance for a plan in two tabs, one for people who have not signed in and one for
 * attendance records. Each tab is backed by its own fragment. initData registers a local broadcast
 * receiver and builds the tabs. When an Intent with action REFRESHDMBESSIGN arrives, the receiver
 * requests the sign lists from the server for the current base event and passes each list to its
 * fragment. The summary string is stored in DMBEBaseInfoManager. onDestroy unregisters the
 * receiver.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationPersonSignListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBEStakeholderSignFinishFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage.DMBEStakeholderSignFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEBaseInfoManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

/**
 * 查看考勤详情Activity
 */
public class DMBEStakeholderSignActivity extends BaseActivity {

    /**
     * The action other components broadcast through LocalBroadcastManager to make this screen
     * reload attendance.
     */
    public static final String REFRESHDMBESSIGN = "REFRESHDMBESSIGN";
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.clinical_viewpager)
    ViewPager clinical_viewpager;
    @BindView(R.id.clinical_tablayout)
    TabLayout clinical_tablayout;
    private DMBEStakeholderSignFragment fragment0;
    private DMBEStakeholderSignFinishFragment fragment1;
    private Fragment[] mFragments; //Fragment数组
    private String[] mTitles; //每个Tab的标题
    private LocalBroadcastManager localBroadcastManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The check covers the case where the activity is destroyed before initData registered the
        // receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmbestakeholder_sign;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 初始化内容，注册刷新广播并设置Tab页
     */
    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMBESSIGN);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The string argument tells each fragment which tab it is ("0" or "1"). The fragments are
        // kept in fields so the refresh callback can push new data into them directly.
        fragment0 = DMBEStakeholderSignFragment.getInstance("0");
        fragment1 = DMBEStakeholderSignFinishFragment.getInstance("1");
        mTitles = new String[]{"未考勤", "考勤记录"};
        mFragments = new Fragment[]{fragment0, fragment1};
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, this keeps both fragments alive while swiping. Either one can then
        // receive refreshPersonSignData.
        clinical_viewpager.setOffscreenPageLimit(2);
        clinical_viewpager.setAdapter(adapter);
        clinical_tablayout.setupWithViewPager(clinical_viewpager);
    }

    private void searchRelationPersonSignList() {
    }

    /**
     * Created along with the activity, so it already exists when initData registers it and when
     * onDestroy unregisters it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMBESSIGN.equals(intent.getAction())) {
                reSearchRelationPersonSignList();
            }
        }
    };

    private void reSearchRelationPersonSignList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Hospital ID, device ID and token come from SharedXmlUtil, and the event ID comes from
        // DMBEBaseInfoManager. BaseSubscriber is built with HaveDialog, selecting its dialog
        // behaviour for the request.
        DepartmentManageHttpUtils.SearchRelationPersonSignList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), DMBEBaseInfoManager
                .getInstance().getBaseEventID(), new BaseSubscriber<SearchRelationPersonSignListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRelationPersonSignListResult searchResult, HttpResultCode code) {
                // Stored as "total/actual", where total adds the planned list size to the actual
                // list size. For example, 5 planned and 3 actual gives "8/3".
                DMBEBaseInfoManager.getInstance().setSignPersonInfo((searchResult.getPlanUserDictionaryList().size() + searchResult.getActualUserDictionaryList().size()) + "/" + searchResult
                        .getActualUserDictionaryList().size());
                fragment0.refreshPersonSignData(searchResult.getPlanUserDictionaryList());
                fragment1.refreshPersonSignData(searchResult.getActualUserDictionaryList());
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure only a toast is shown, and both fragments keep their previous data.
                ToastUtil.showToast("获取考勤信息失败");
            }
        });
    }
}
