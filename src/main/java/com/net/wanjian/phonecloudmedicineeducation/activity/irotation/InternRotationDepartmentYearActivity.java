/*
 * Shows an intern's rotation schedule for one chosen year, above a swipeable strip of
 * teaching-staff cards with dot indicators. initData wires the click listeners and registers a
 * local broadcast receiver. It then builds the five-year list and fires two HTTP requests: one
 * feeds initViewPager with teaching info, the other fills the expandable list with the schedule
 * for currentYearMonth. currentYearMonth is shared state: getCurrentYearData sets it, the year
 * popup changes it, and refresh reuses it when the REFRSH_FLAGE_LIST broadcast arrives. onDestroy
 * unregisters the receiver that initData registered.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.RotateYearAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseFragmentPagerListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.irotation.InterRotationDepartmentYearAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchMainRotateTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchRotateStudentInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.rotateorder.RotateTeacherDoctorInfoFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class InternRotationDepartmentYearActivity extends BaseActivity {
    /**
     * Action other screens send through LocalBroadcastManager to make this screen reload the
     * schedule for whichever year is currently selected.
     */
    public static final String REFRSH_FLAGE_LIST = "InternRotationDepartmentYearActivityRefrsh";
    /**
     * 返回
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    /**
     * 年份选择控件
     */
    @BindView(R.id.totate_order_year_layout)
    LinearLayout totateOrderYearLayout;
    /**
     * 轮科信息
     */
    @BindView(R.id.totate_order_viewpager)
    ViewPager totateOrderViewpager;
    /**
     * 轮转排班列表
     */
    @BindView(R.id.totate_order_expandable_list)
    ExpandableListView totateOrderExpandableList;
    /**
     * 圆点viewgroup
     */
    @BindView(R.id.viewpager_tag_viewgroup)
    LinearLayout viewpagerTagViewgroup;
    /**
     * 下拉箭头
     */
    @BindView(R.id.totate_order_year_image_iv)
    ImageView totateOrderYearImageIv;
    /**
     * 顶部标题布局
     */
    @BindView(R.id.totate_order_top_layout)
    RelativeLayout totateOrderTopLayout;
    /**
     * 年份
     */
    @BindView(R.id.totate_order_year_text_tv)
    TextView totateOrderYearTextTv;
    /**
     * viewpager无数据
     */
    @BindView(R.id.viewpager_nodata_txt)
    TextView viewpager_nodata_txt;
    private LPopupWindow mLPopupWindow;
    private RotateYearAdapter rotateYearAdapter;
    /**
     * Index into yearList of the highlighted year; 2 is the current year because
     * getCurrentYearData adds years from current+2 down to current-2, and the value survives
     * between popup openings so the last pick stays highlighted.
     */
    private int selectItem = 2;
    private List<String> yearList;
    /**
     * Holds a bare year string, not a year and month; getTotateOrderDataHttpRequest receives it
     * both on first load and on every refresh.
     */
    private String currentYearMonth;
    /**
     * One dot view per pager page, rebuilt by initViewPager and indexed by page position in
     * onPageSelected.
     */
    private ImageView[] mImageViewArray;
    /**
     * Kept as a field so onDestroy can unregister the receiver; it stays null if the activity is
     * destroyed before initData ran.
     */
    private LocalBroadcastManager localBroadcastManager;
    private InterRotationDepartmentYearAdapter interRotationDepartmentYearAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the matching _ViewBinding class; the views are
        // unusable before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intern_rotation_department_year;
    }

    @Override
    protected void initData() {


        // When both location permissions are already granted, requestPermission is called
        // directly; otherwise a dialog asks first and requestPermission runs only when the dialog
        // reports position 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            //权限已获取到
            requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            ProgressDialogUtils.showAskDialog(InternRotationDepartmentYearActivity.this, "", "进行轮科签到，需请求读取位置权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override

                public void onClickDialogBtn(int position) {
                    if (position == 1) {
                        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                    }
                }
            }, true);
        }
        // Registration here pairs with the unregister in onDestroy; the filter matches only
        // REFRSH_FLAGE_LIST.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(InternRotationDepartmentYearActivity.REFRSH_FLAGE_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        totateOrderYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectYearPop();//弹出下拉选择窗口
            }
        });
        // Must run before the schedule request below, because getCurrentYearData is what sets
        // currentYearMonth; index 2 of the list is the current year.
        yearList = getCurrentYearData();
        totateOrderYearTextTv.setText(yearList.get(2) + "年");
        getSearchInternMainTeacherListHttpRequest();
        getTotateOrderDataHttpRequest(currentYearMonth);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean grantNoResult) {
        // A false flag shows a toast, opens this app's system details page so the user can grant
        // location, and closes this screen.
        if (!grantNoResult) {
            ToastUtil.showToast("请去设置中开启定位权限");
            Intent intent = new Intent();
            // NEW_TASK lets the settings page start in its own task while this activity finishes
            // right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a "package:" URI with this app's package name, which points the settings
            // action at this app's own page.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 获取当前登录用户的带教信息列表
     */
    private void getSearchInternMainTeacherListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the device id, token, hospital id, identity id and identity stored in
        // SharedXmlUtil; HaveDialog makes the subscriber show a loading dialog.
        HttpUtil.SearchInternMainTeacherList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserIdentity(), new BaseSubscriber<SearchMainRotateTeacherResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchMainRotateTeacherResult data, HttpResultCode code) {

                // The pager is built before the size check, so an empty list yields zero pages and
                // zero dots while the no-data text appears.
                initViewPager(data.getUserIdentityList());
                if (data.getUserIdentityList().size() > 0) {
                    viewpager_nodata_txt.setVisibility(View.GONE);
                } else {
                    viewpager_nodata_txt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure the pager keeps whatever it showed before, and only the no-data text
                // is revealed.
                viewpager_nodata_txt.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Creates one RotateTeacherDoctorInfoFragment per identity entry, passing "1" as the second
     * argument, then rebuilds the dot row to match the page count.
     */
    private void initViewPager(List<SearchMainRotateTeacherResult.UserIdentityListBean> userIdentityList) {
        List<Fragment> fragmentList = new ArrayList<>();

        int size = userIdentityList.size();
        for (int i = 0; i < size; i++) {

            fragmentList.add(RotateTeacherDoctorInfoFragment.getInstance(userIdentityList.get(i), "1"));
        }

        totateOrderViewpager.setAdapter(new BaseFragmentPagerListAdapter(getSupportFragmentManager(), fragmentList));
        totateOrderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks the selected dot with point and every other dot with circle2; for example,
                // with 3 pages and position 1, dots 0 and 2 become circle2 and dot 1 becomes
                // point.
                for (int a = 0; a < mImageViewArray.length; a++) {
                    mImageViewArray[position].setBackgroundResource(R.mipmap.point);
                    if (position != a) {
                        mImageViewArray[a].setBackgroundResource(R.mipmap.circle2);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Clears dots from any earlier call so that a rebuild does not stack a second row.
        viewpagerTagViewgroup.removeAllViews();
        LinearLayout.LayoutParams params;
        int length = fragmentList.size();
        mImageViewArray = new ImageView[length];
        for (int i = 0; i < length; i++) {//加小圆点
            ImageView mimageView = new ImageView(this);

            // Each dot is 20 by 20 pixels with 10-pixel side margins.
            params = new LinearLayout.LayoutParams(20,
                    20);
            params.setMargins(10, 0, 10, 0);
            mimageView.setLayoutParams(params);
            mimageView.setPadding(30, 0, 30, 0);
            mImageViewArray[i] = mimageView;
            // The first dot starts selected to match the pager's initial page 0.
            if (i == 0) {
                mImageViewArray[i].setBackgroundResource(R.mipmap.point);
            } else {
                mImageViewArray[i].setBackgroundResource(R.mipmap.circle2);
            }
            viewpagerTagViewgroup.addView(mImageViewArray[i]);
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Empties the current adapter so stale rows disappear while the new request runs; if that
        // request fails, the list stays empty.
        if (interRotationDepartmentYearAdapter != null) {
            interRotationDepartmentYearAdapter.removeall();
        }
        getTotateOrderDataHttpRequest(currentYearMonth);
    }

    /**
     * 获取轮转排班信息
     *
     * @param date 年份 yyyy
     */
    private void getTotateOrderDataHttpRequest(String date) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The date argument is a year string such as an entry of yearList; the result replaces the
        // expandable list's adapter.
        HttpUtil.searchInternRotationSchedulingList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserIdentity(), date, new BaseSubscriber<SearchRotateStudentInfoListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRotateStudentInfoListResult data, HttpResultCode code) {
                // A fresh adapter is made on every success, and the field is updated so refresh
                // can clear the one on screen.
                interRotationDepartmentYearAdapter = new InterRotationDepartmentYearAdapter(InternRotationDepartmentYearActivity.this, data.getRotationInfo());
                totateOrderExpandableList.setAdapter(interRotationDepartmentYearAdapter);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });

    }

    /**
     * 获取最近5年的数据，默认选中当前年份
     *
     * @return
     */
    private List<String> getCurrentYearData() {

        List<String> str = new ArrayList<>();
        // Takes the text before the first hyphen of DateUtil's formatted date as the year;
        // parseInt throws if that text is not numeric.
        String currentYear = DateUtil.dateToStr(DateUtil.getDate()).split("-")[0];
        int currentYea = Integer.parseInt(currentYear);
        currentYearMonth = currentYea + "";
        // For current year Y this gives ["Y+2", "Y+1", "Y", "Y-1", "Y-2"] as strings, so Y sits at
        // index 2, matching the default selectItem.
        for (int i = 2; i >= -2; i--) {

            str.add((currentYea + i) + "");
        }
        return str;
    }

    /********************************************↓**************pop相关******start↓***********************************************************************************************/
    /**
     * 年下拉
     */
    private void showSelectYearPop() {
        // A new popup, adapter and list are built on each tap of the year layout.
        mLPopupWindow = new LPopupWindow(this);
        //获取view
        View popV = LayoutInflater.from(this).inflate(R.layout.pop_window_rotate_year, null);
        AutoUtils.auto(popV);
        ListView listView = popV.findViewById(R.id.pop_window_rotate_year_list);

        mLPopupWindow.setContentView(popV);
        // A transparent background drawable paired with focusable lets the popup take touches and
        // close when the user touches outside it.
        mLPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
        mLPopupWindow.setFocusable(true);
        // The adapter highlights selectItem so the last chosen year is marked on reopen.
        rotateYearAdapter = new RotateYearAdapter(this, yearList, "");
        rotateYearAdapter.setSelectedPosition(selectItem);
        listView.setAdapter(rotateYearAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mLPopupWindow.dismiss();
                // The index, title text and currentYearMonth are all updated before the request,
                // so a later refresh broadcast reloads this same year.
                selectItem = position;
                totateOrderYearTextTv.setText(yearList.get(position) + "年");
                currentYearMonth = yearList.get(position);
                getTotateOrderDataHttpRequest(yearList.get(position));
            }
        });
        if (mLPopupWindow.isShowing()) {
            mLPopupWindow.dismiss();
        } else {
            mLPopupWindow.showAsDropDown(totateOrderTopLayout, 0, 0, 5);
        }
    }
/********************************************↑*********************pop相关** end↑***********************************************************************************/

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the refresh action triggers a reload, even though the filter already limits
            // deliveries to that action.
            if (InternRotationDepartmentYearActivity.REFRSH_FLAGE_LIST.equals(intent.getAction())) {
                refresh();
            }
        }
    };


}
