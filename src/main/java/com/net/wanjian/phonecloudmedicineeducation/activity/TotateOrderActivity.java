/*
 * Shows a rotation scheduling screen with two parts: a pager of teacher or doctor identity pages
 * with dot indicators above it, and an expandable list of the schedule for a chosen year below.
 * initData checks the location permissions, registers a local broadcast receiver, wires the back
 * and year buttons and builds a five-year list centred on the current year. It then sends two
 * independent HTTP requests: one for the identity list that fills the pager, and one for the
 * current year's schedule. Picking a year in the popup, or receiving the refresh broadcast, reruns
 * the schedule request with the year held in currentYearMonth, and each success replaces the list
 * adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.RotateOrderExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.RotateYearAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseFragmentPagerListAdapter;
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

/**
 *
 *          轮科排班
 *   1、权限获取
 *      android.permission.ACCESS_COARSE_LOCATION
 *      android.permission.ACCESS_FINE_LOCATION
 *
 *
 * */

public class TotateOrderActivity extends BaseActivity{

    /**
     * These view fields are filled by TotateOrderActivity_ViewBinding from resource ids, and that
     * class sets them back to null on unbind.
     */
    LinearLayout topBackLayout;
    LinearLayout totateOrderYearLayout;
    ViewPager totateOrderViewpager;
    ExpandableListView totateOrderExpandableList;
    LinearLayout viewpagerTagViewgroup;
    ImageView totateOrderYearImageIv;
    RelativeLayout totateOrderTopLayout;
    TextView totateOrderYearTextTv;
    TextView viewpager_nodata_txt;

    /**
     * Holds one dot per pager page; initViewPager rebuilds it and the page listener reads it.
     */
    private ImageView[] mImageViewArray;
    private LPopupWindow mLPopupWindow;

    private List<String> yearList;
    private RotateYearAdapter rotateYearAdapter;
    /**
     * Index in yearList of the highlighted year; 2 is the current year because getCurrentYearData
     * puts it in the middle of five entries.
     */
    private int selectItem = 2;
    /**
     * Holds only a year string, the one sent with the schedule request; getCurrentYearData and the
     * popup selection set it, and refresh reuses it.
     */
    private String currentYearMonth;

    /**
     * Stays null until the first successful schedule load, and each later success replaces it with
     * a new adapter.
     */
    private RotateOrderExpandableAdapter mRotateOrderExpandableAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_order;
    }



    private LocalBroadcastManager localBroadcastManager;
    /**
     * Other components send a local broadcast with this action to make this screen reload its
     * schedule list.
     */
    public static final String REFRSH_TOTATE_LIST = "com.net.wanjian.networkhospitalmanager.activity.totate.refrsh_totate_list";
    /**
     * Any other action is ignored; the receiver is registered in initData and unregistered in
     * onDestroy.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRSH_TOTATE_LIST.equals(intent.getAction())){
                refresh();
            }
        }
    };

    @Override
    protected void initData() {

        // When both location permissions are already granted, requestPermission runs at once;
        // otherwise an ask dialog comes first and the request runs only on confirm.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
        }else {

            ProgressDialogUtils.showAskDialog(TotateOrderActivity.this, "", "进行轮科签到，需请求读取位置权限，是否继续？",
                    "确认", "取消",new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int cancelOrConfirm) {
                            // The request runs only on the value 1; any other value closes the
                            // dialog with no request, and the screen keeps loading.
                            if (cancelOrConfirm==1) {
                                requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
                            }
                        }
                    }, true);
        }

        // The receiver is registered on the app-local broadcast manager, so only broadcasts sent
        // through LocalBroadcastManager in this process reach it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TOTATE_LIST);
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
                showSelectYearPop();
            }
        });

        // This call also sets currentYearMonth to the current year, so it must run before the
        // schedule request below, or that request would be sent with null.
        yearList = getCurrentYearData();
        totateOrderYearTextTv.setText(yearList.get(2)+"年");

        // The two requests do not depend on each other; each shows its own dialog through
        // BaseSubscriber with HaveDialog.
        getSearchMainTeacherListHttpRequest();
        getTotateOrderDataHttpRequest(currentYearMonth);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isHasPermission) {
        // On a denial it shows a toast, opens this app's system settings page so the user can
        // grant location, and closes the screen; on a grant it does nothing.
        if (!isHasPermission) {
            ToastUtil.showToast("请去设置中开启定位权限");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package" URI built from this app's package name selects which app's details
            // page the settings action opens.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sends the stored device, token, hospital and identity values; success builds the pager and
     * hides the no-data text, failure shows that text and leaves the pager as it was.
     */
    private void getSearchMainTeacherListHttpRequest(){
        SharedXmlUtil sue = SharedXmlUtil.getInstance();
        Log.e(TAG, "getSearchMainTeacherListHttpRequest: "+sue.getDeviceId()+"=="+sue.getHospitalId()+"=="+sue.getUserIdentityId()+"=="+sue.getUserIdentity());
        HttpUtil.searchMainTeacherList(sue.getDeviceId(), sue.getToken(), sue.getHospitalId(),
                                        sue.getUserIdentityId(), sue.getUserIdentity(),new BaseSubscriber<SearchMainRotateTeacherResult>(this, SubscriberDialogType.HaveDialog){
            @Override
            public void onSuccess(SearchMainRotateTeacherResult o, HttpResultCode code) {
                initViewPager(o.getUserIdentityList());
                viewpager_nodata_txt.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                viewpager_nodata_txt.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a new popup and a new list adapter on every tap, from the yearList made in initData.
     */
    private void showSelectYearPop() {
        mLPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_rotate_year, null);
        AutoUtils.auto(contentView);
        ListView mYearListView = (ListView) contentView.findViewById(R.id.pop_window_rotate_year_list);
        mLPopupWindow.setContentView(contentView);
        // A PaintDrawable with color 0 gives the popup a transparent background.
        mLPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
        mLPopupWindow.setFocusable(true);

        rotateYearAdapter = new RotateYearAdapter(this,yearList,"");
        // Highlights the year picked last time, or the current year on first open.
        rotateYearAdapter.setSelectedPosition(selectItem);
        mYearListView.setAdapter(rotateYearAdapter);
        mYearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the pick so the next popup highlights it, updates the label and
                // currentYearMonth, then loads that year's schedule.
                mLPopupWindow.dismiss();
                selectItem = position;
                totateOrderYearTextTv.setText(yearList.get(position)+"年");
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
    /**
     * Returns five year strings in descending order, from two years ahead to two years back; for a
     * current year N the list is N+2, N+1, N, N-1, N-2, so index 2 is N.
     */
    private List<String> getCurrentYearData(){
        List<String> list = new ArrayList<>();
        // Takes the text before the first '-' of the formatted current date and parses it as the
        // year.
        int currentYear = Integer.parseInt(DateUtil.dateToStr(DateUtil.getDate()).split("-")[0]);
        currentYearMonth = currentYear+"";
        int startYear;
        for(int i = 2; i>=-2; i--){
            startYear =  currentYear+i;
            list.add(startYear+"");
        }
        return list;
    }


    /**
     * Clears rows only if an earlier successful load created mRotateOrderExpandableAdapter. It clears
     * the shown rows first, so the list stays empty if the reload fails.
     */
    public void refresh(){
        if (mRotateOrderExpandableAdapter != null) {
            mRotateOrderExpandableAdapter.removeall();
        }
        // Reloads the year picked last, or the current year if none was picked.
        getTotateOrderDataHttpRequest(currentYearMonth);
    }
    /**
     * On success a new adapter is built from getRotationInfo and set on the list; on failure
     * nothing changes, so after refresh the emptied list stays empty.
     */
    private void getTotateOrderDataHttpRequest(String searchYear){
        SharedXmlUtil sue = SharedXmlUtil.getInstance();
        HttpUtil.searchRotationSchedulingList(sue.getDeviceId(), sue.getToken(), sue.getHospitalId(),
                                                sue.getUserIdentityId(), sue.getUserIdentity(),searchYear,
                new BaseSubscriber<SearchRotateStudentInfoListResult>(this, SubscriberDialogType.HaveDialog){
            @Override
            public void onSuccess(SearchRotateStudentInfoListResult o, HttpResultCode code) {
                mRotateOrderExpandableAdapter = new RotateOrderExpandableAdapter(TotateOrderActivity.this,o.getRotationInfo());
                totateOrderExpandableList.setAdapter(mRotateOrderExpandableAdapter);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Builds one fragment per identity entry and one dot per fragment; an empty list gives an
     * empty pager and no dots.
     */
    private void initViewPager( List<SearchMainRotateTeacherResult.UserIdentityListBean> list ){

        List<Fragment> fragmentList = new ArrayList<>();
        int size = list.size();
        for (int position=0; position<size; position++){
            fragmentList.add(RotateTeacherDoctorInfoFragment.getInstance(list.get(position),""));
        }
        totateOrderViewpager.setAdapter(new BaseFragmentPagerListAdapter(getSupportFragmentManager(), fragmentList));
        // The listener reads mImageViewArray only when a page is selected, so it sees the array
        // built below, not one present at registration.
        totateOrderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentSelectPosition) {
                // Marks the selected page's dot with point and every other dot with circle2.
                for (int i = 0; i < mImageViewArray.length; i++) {
                    mImageViewArray[currentSelectPosition].setBackgroundResource(R.mipmap.point);

                    if (currentSelectPosition != i) {
                        mImageViewArray[i].setBackgroundResource(R.mipmap.circle2);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Removes the old dots so repeated calls do not stack indicators.
        viewpagerTagViewgroup.removeAllViews();
        size = fragmentList.size();
        mImageViewArray = new ImageView[size];
        for (int j = 0; j < size; j++) {
            ImageView mImageView = new ImageView(this);
            // Each dot is 20 by 20 pixels with 10 pixels of margin on the left and right.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(20, 20);
            mLayoutParams.setMargins(10, 0, 10, 0);
            mImageView.setLayoutParams(mLayoutParams);
            mImageView.setPadding(30, 0, 30, 0);
            mImageViewArray[j] = mImageView;
            // The first dot starts marked, to match the first page.
            if (j == 0) {
                mImageViewArray[j].setBackgroundResource(R.mipmap.point);
            } else {
                mImageViewArray[j].setBackgroundResource(R.mipmap.circle2);
            }
            viewpagerTagViewgroup.addView(mImageViewArray[j]);
        }

    }




    @Override
    protected void onDestroy() {
        // Unregisters the receiver so refresh broadcasts no longer reach this destroyed screen.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
