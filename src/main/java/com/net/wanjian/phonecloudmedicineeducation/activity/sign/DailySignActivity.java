/*
 * Runs the daily department sign-in and sign-out screen. It fetches the server date and user info,
 * then the day's sign types and current department, then that department's record list, and posts
 * sign or update requests tagged with the latest location fix. The map and the LocationClient
 * start only after location permission is granted, and a non-null mapView marks that this has
 * happened. For that reason the record list loads only once both the grant and the type-list reply
 * are in. departmentID, searchDay and schedulingType are shared state read when requests are
 * built, and an empty departmentID blocks the record-list request. A local refresh broadcast, sign
 * and update results and office changes all end in getRightListHttpRequest, which rebuilds the
 * list adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.StudentSignActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.DailySignAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DailySignUserInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.MoveTypeBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDailySign;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchSchedulingSignTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.MoveTypeSelectDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DailySignHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Daily sign activity.
 */
public class DailySignActivity extends BaseActivity implements SensorEventListener {

    /**
     * Shows 排班信息 followed by the decoded arrangement info from each type-list reply, or the bare
     * label when the reply carries none.
     */
    TextView scheduling_textview;
    LinearLayout department_linearlayout;
    TextView timeTxt;
    TextView locationTxt;
    /**
     * Both buttons are greyed to #f1f1f1 and made unclickable when the first type-list reply has
     * no current department; onActivityResult restores them once an office is chosen.
     */
    Button signinBtn;
    Button signoutBtn;
    LinearLayout topBackLayout;
    TextView history;
    RefreshRecyclerView signList;
    /**
     * Stays null until initBaiduMap runs after the permission grant, and is set back to null in
     * onDestroy; other code tests it to know whether the map and location client exist.
     */
    MapView mapView;
    TextView officeTxt;
    /**
     * Obtained from mapView in initBaiduMap, so it is null until permission has been granted.
     */
    BaiduMap mBaiduMap;

    //存放定位返回结果
    private MyLocationData locData;
    // 定位图层显示方式
    private MyLocationConfiguration.LocationMode mCurrentMode;
    // 方向传感器X方向的值
    private Double lastX = 0.0;
    // UI相关
    BitmapDescriptor mCurrentMarker;
    LocationClient mLocClient;
    /**
     * The listener registered with mLocClient; it is the MyLocationListenner class below, which
     * writes mCurrentLat, mCurrentLon, adress and mCurrentAccracy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    public LocationClientOption option = null;
    /**
     * The M current lat.
     */
    //定位参数
    private double mCurrentLat = 0.0;
    /**
     * Latitude and longitude stay 0.0 until the listener accepts a GPS, network or offline fix;
     * sign and updateDailySign send whatever these hold at the moment of the call.
     */
    private double mCurrentLon = 0.0;
    /**
     * Heading in whole degrees, truncated from sensor values[0] in onSensorChanged and passed into
     * MyLocationData by the location listener.
     */
    private int mCurrentDirection = 0;
    /**
     * Radius of the last accepted fix, kept so onSensorChanged can rebuild location data without
     * waiting for a new fix.
     */
    private float mCurrentAccracy;
    /**
     * Cleared on the first accepted fix, so only that fix recenters the map.
     */
    boolean isFirstLoc = true;// 是否首次定位
    /**
     * The Adress.
     */
    private String adress;

    private LocalBroadcastManager localBroadcastManager;
    private DailySignAdapter dailySignAdapter;

    /**
     * "1" turns on the shift-menu path for sign-in and sign-out and the building of the dialog
     * lists; any other value, null included, uses plain confirm dialogs.
     */
    private String isCanSchedulingSignType;
    private String takeOffSpecialTypeID;//请假选项id
    /**
     * Null until the first record-list reply sets it from the first day entry; "1" makes sign-in
     * and sign-out first warn that other departments' records for that day will be cleared.
     */
    private String hasOtherDepartmentSignRecord;//0代表未签到，1代表当天在别的科室签到过
    //签到时科室ID
    private String departmentID = "";
    //签到时科室名称
    private String departmentName = "";
    //签到日期
    private String searchDay = "";
    //排班类别0：实习1：排班
    private String schedulingType = "1";
    /**
     * The OFFICE request code.
     */
    private final int OFFICE_REQUESTCODE = 30007;
    /**
     * The OFFICE result code.
     */
    private final int OFFICE_RESULTCODE = 30008;
    /**
     * Each type-list reply replaces all three lists. searchDateSchedulingList holds the day's
     * shifts offered in showMenu and updateSign; the other two feed the dialog lists.
     */
    private List<SearchSchedulingSignTypeListResult.SchedulingSignTypeBean> schedulingSignTypeList = new ArrayList<>();
    ;
    private List<SearchSchedulingSignTypeListResult.SignTypeTime> signTypeTimeList = new ArrayList<>();
    ;
    private List<SearchSchedulingSignTypeListResult.SearchDateScheduling> searchDateSchedulingList = new ArrayList<>();
    ;
    /**
     * Built only when a reply has isCanSchedulingSignType "1": left holds sign-type times, right
     * holds scheduling sign types, and both go to MoveTypeSelectDialog. They stay null until such
     * a reply arrives and keep their old contents when a later reply has another value.
     */
    private List<MoveTypeBean> leftMoveTypeBeanList;
    private List<MoveTypeBean> rightMoveTypeBeanList;

    /**
     * The Daily sign refresh flage.
     */
    public static final String DAILY_SIGN_REFRESH_FLAGE = "DAILY_SIGN_REFRESH_FLAGE";

    /**
     * 广播接收
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        // Reloads the record list when the refresh action arrives and ignores any other action;
        // the receiver is registered in initData and unregistered in onDestroy.
        @Override
        public void onReceive(Context context, Intent intent) {

            //广播名称
            String action = intent.getAction();

            if (DAILY_SIGN_REFRESH_FLAGE.equals(action)) {

                getRightListHttpRequest();

            }

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_sign;
    }

    /**
     * Asks for location permission, reads the scheduling type, hooks up the refresh broadcast and
     * starts the request chain with getInfo. The map is not built here; onRequestPermissionsResult
     * builds it once the grant comes back.
     */
    @Override
    protected void initData() {

        // With both location permissions already granted the request goes out at once; otherwise
        // an explanation dialog shows first, and the request is sent only when that dialog reports
        // type 1.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            String[] mPermissionList = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermission(mPermissionList);

        } else {
            ProgressDialogUtils.showAskDialog(this, "", "进行科室排班签到，需请求读取位置权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                @Override
                public void onClickDialogBtn(int type) {
                    if (type == 1) {
                        String[] mPermissionList = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                        requestPermission(mPermissionList);
                    }
                }
            }, true);

        }

        // A missing SchedulingType extra falls back to "0", so the field's "1" initializer is
        // always overwritten here.
        schedulingType = getIntent().getStringExtra("SchedulingType");
        if (schedulingType == null) {
            schedulingType = "0";
        }

        // Registered on the LocalBroadcastManager, so only broadcasts sent through it inside this
        // app with DAILY_SIGN_REFRESH_FLAGE reach the receiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DAILY_SIGN_REFRESH_FLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        getInfo();//获取用户课表信息
        // The office picker is opened with HasNullDepartment false; its choice comes back through
        // onActivityResult under OFFICE_REQUESTCODE and OFFICE_RESULTCODE.
        department_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("HasNullDepartment", false);//教学轮转科室
                openActivityForResult(ChoiceOfficeActivity.class, OFFICE_REQUESTCODE, bundle);
            }
        });

        //列表配置
        signList.setRefreshMode(0);
        // Vertical list; each record-list reply creates and sets a new adapter.
        signList.setLayoutManager(new LinearLayoutManager(this));

    }


    //获取排班签到类型列表
    private void getSchedulingSignTypeList(String flage) {

        // flage "0" marks the first load, where the reply also sets the current department and may
        // start the record list. "1" is used after the user picks an office, so that reply only
        // refreshes the type lists. The request sends searchDay, so it is chained after getInfo
        // has filled it.
        SharedXmlUtil sms = SharedXmlUtil.getInstance();
        DailySignHttpUtils.SearchSchedulingSignTypeList(sms.getHospitalId(),
                sms.getDeviceId(),
                sms.getToken(),
                searchDay,
                schedulingType,
                sms.getUserIdentityId(),
                departmentID,
                new BaseSubscriber<SearchSchedulingSignTypeListResult>(DailySignActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSchedulingSignTypeListResult studentScheduling, HttpResultCode resultCode) {

                        // Arrangement info arrives URL-encoded and is decoded before display.
                        if (studentScheduling.getArrangementInfo() != null) {
                            scheduling_textview.setText("排班信息：" + URLDecoderUtil.getDecoder(studentScheduling.getArrangementInfo()));
                        } else {
                            scheduling_textview.setText("排班信息：");
                        }
                        // Only the first-load reply may overwrite departmentID; on a later reply
                        // this branch is skipped, so the office the user chose stays in place.
                        if (flage.equals("0")) {
                            //异常签到，表示没有科室
                            if (studentScheduling.getCurrentDepartmentID() == null || studentScheduling.getCurrentDepartmentID().equals("")) {
                                //科室ID和名称置空
                                //标识当前无科室
                                departmentID = "";
                                departmentName = "";
                                officeTxt.setText("无");
                                //按钮灰色
                                signinBtn.setBackgroundColor(Color.parseColor("#f1f1f1"));
                                // Without a department, signing is disabled and
                                // getRightListHttpRequest only shows a toast until an office is
                                // chosen.
                                signoutBtn.setBackgroundColor(Color.parseColor("#f1f1f1"));
                                signinBtn.setClickable(false);
                                signoutBtn.setClickable(false);
                            } else {
                                // The name is stored here already decoded, while the office-picker
                                // path stores the returned name as is and decodes it only for
                                // display.
                                departmentID=studentScheduling.getCurrentDepartmentID();
                                departmentName=URLDecoderUtil.getDecoder(studentScheduling.getCurrentDepartmentName());
                                officeTxt.setText(URLDecoderUtil.getDecoder(studentScheduling.getCurrentDepartmentName()));
                            }
                            // The record list loads once both this reply and the permission are in,
                            // whichever comes last: the map exists only once permission is granted.
                            if (mapView != null) {
                                getRightListHttpRequest();
                            }
                        }

                        // These fields are overwritten by every reply, including the flage "1"
                        // replies that follow an office change.
                        isCanSchedulingSignType = studentScheduling.getIsCanSchedulingSignType();
                        schedulingSignTypeList = studentScheduling.getSchedulingSignTypeList();
                        takeOffSpecialTypeID = studentScheduling.getTakeOffSpecialTypeID();

                        signTypeTimeList = studentScheduling.getSignTypeTimeList();
                        searchDateSchedulingList = studentScheduling.getSearchDateSchedulingList();

                        if ((isCanSchedulingSignType != null) && (isCanSchedulingSignType.equals("1"))) {
                            leftMoveTypeBeanList = new ArrayList<>();
                            rightMoveTypeBeanList = new ArrayList<>();
                            // Each entry becomes a MoveTypeBean with its id, its decoded name and
                            // an empty remark; for example, two sign-type times and three
                            // scheduling types give a left list of 2 and a right list of 3.
                            for (int i = 0; i < signTypeTimeList.size(); i++) {

                                MoveTypeBean moveTypeBean = new MoveTypeBean();
                                moveTypeBean.setMoveID(signTypeTimeList.get(i).getSignTypeTimeID());
                                moveTypeBean.setMoveName(URLDecoderUtil.getDecoder(signTypeTimeList.get(i).getSignTypeTimeName()));
                                moveTypeBean.setRemark("");

                                leftMoveTypeBeanList.add(moveTypeBean);
                            }
                            for (int x = 0; x < schedulingSignTypeList.size(); x++) {

                                MoveTypeBean moveTypeBean = new MoveTypeBean();
                                moveTypeBean.setMoveID(schedulingSignTypeList.get(x).getSchedulingSignTypeID());
                                moveTypeBean.setMoveName(URLDecoderUtil.getDecoder(schedulingSignTypeList.get(x).getSchedulingSignTypeName()));
                                moveTypeBean.setRemark("");

                                rightMoveTypeBeanList.add(moveTypeBean);
                            }

                        }
                    }

                    // A failed reply changes nothing, so the previous lists, department and button
                    // states stay as they were.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });

    }

    //获取课表信息
    private void getInfo() {

        // searchDay comes from the server's system date, not the device clock, and the type-list
        // request is chained only after this reply arrives because it needs that day.
        SharedXmlUtil sms = SharedXmlUtil.getInstance();
        DailySignHttpUtils.getDailySignUserInfo(sms.getHospitalId(),
                sms.getDeviceId(),
                sms.getToken(),
                sms.getUserIdentityId(),
                schedulingType,
                new BaseSubscriber<DailySignUserInfo>(DailySignActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(DailySignUserInfo dailySignUserInfo, HttpResultCode resultCode) {

                        // The decoded date is cut at the first space and its slashes turned into
                        // dashes, so a value shaped yyyy/MM/dd HH:mm:ss becomes yyyy-MM-dd; the
                        // same text is shown and kept in searchDay.
                        timeTxt.setText(URLDecoderUtil.getDecoder(dailySignUserInfo.getSystemDate()).split(" ")[0].replaceAll("/", "-"));
                        //当天日期
                        searchDay = (URLDecoderUtil.getDecoder(dailySignUserInfo.getSystemDate()).split(" ")[0].replaceAll("/", "-"));
                        getSchedulingSignTypeList("0");
                        // SignValidSet "2" hides the sign-out button, and nothing in this class
                        // shows it again.
                        if ((dailySignUserInfo.getSignValidSet() != null) && (dailySignUserInfo.getSignValidSet().equals("2"))) {
                            signoutBtn.setVisibility(View.GONE);
                        }


                    }

                    // A reply delivered through onNoOffice gets the same date handling and
                    // chaining as onSuccess, so the date and the type list still load.
                    @Override
                    public void onNoOffice(DailySignUserInfo dailySignUserInfo, HttpResultCode resultCode) {
                        timeTxt.setText(URLDecoderUtil.getDecoder(dailySignUserInfo.getSystemDate()).split(" ")[0].replaceAll("/", "-"));
                        searchDay = (URLDecoderUtil.getDecoder(dailySignUserInfo.getSystemDate()).split(" ")[0].replaceAll("/", "-"));
                        getSchedulingSignTypeList("0");
                        if ((dailySignUserInfo.getSignValidSet() != null) && (dailySignUserInfo.getSignValidSet().equals("2"))) {
                            signoutBtn.setVisibility(View.GONE);
                        }

                    }

                    // On failure nothing is chained: searchDay stays empty and the type list is
                    // never requested.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {


                    }
                });

    }

    /**
     * Fetches the sign records for searchDay in departmentID and rebuilds the list with a new
     * adapter each time. With no department it only shows a toast asking for one; a refresh
     * broadcast or a permission grant gets the same result before any office is known. The reply's
     * first day entry supplies both the rows and hasOtherDepartmentSignRecord.
     */
    private void getRightListHttpRequest() {

        if(departmentID.equals("")){
            ToastUtil.showToast("请选择签到科室");
        }else{
            SharedXmlUtil sms = SharedXmlUtil.getInstance();
            // The fifth argument is sent as an empty string; searchDay, departmentID and
            // schedulingType are passed after it.
            DailySignHttpUtils.SearchSchedulingDailySignOfMonth(sms.getHospitalId(),
                    sms.getDeviceId(),
                    sms.getToken(),
                    sms.getUserIdentityId(),
                    "",
                    searchDay,
                    departmentID,
                    schedulingType,
                    new BaseSubscriber<SearchSchedulingDailySignOfMonthResult>(DailySignActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SearchSchedulingDailySignOfMonthResult dailySignResult, HttpResultCode resultCode) {

                            // Only the entry at index 0 is read, so the reply needs at least one
                            // day in its list.
                            hasOtherDepartmentSignRecord = dailySignResult.getDayList().get(0).getHasOtherDepartmentSignRecord();
                            // A new adapter for each reply replaces the old one, so the list shows
                            // only the latest records.
                            dailySignAdapter = new DailySignAdapter(DailySignActivity.this);
                            signList.setAdapter(dailySignAdapter);
                            dailySignAdapter.setList(dailySignResult.getDayList().get(0).getSignInfoList());

                        }

                        @Override
                        public void onFailed(HttpResultCode resultCode) {
                            // A failure only ends the list's load-more state; the previous adapter
                            // and rows remain.
                            signList.loadMoreComplete();
                        }
                    });
        }
    }

    /**
     * Builds the map and starts location updates; it runs only from the permission callback.
     * Assigning mapView here is what lets the type-list reply, the listener and the lifecycle
     * methods act on the map.
     */
    private void initBaiduMap() {

        mapView = (MapView) findViewById(R.id.mapView);

        mBaiduMap = mapView.getMap();

        // In NORMAL mode the location dot is drawn with the custom marker, but the map does not
        // follow it; centering happens once, in the listener, on the first fix.
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.attendent_icon_map_location);

        // 地图初始化
        MapStatus.Builder builder = new MapStatus.Builder();
        // An overlook of 0 keeps the map view flat, with no tilt.
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // 定位初始化
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, mCurrentMarker));
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        try {
            // 定位初始化
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocClient.registerLocationListener(myListener);
        //定位配置
        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll coordinates are requested, so the mCurrentLat and mCurrentLon sent to the server
        // are in that system.
        option.setCoorType("bd09ll");
        // The address is requested so that getCity, getDistrict, getStreet and getStreetNumber in
        // the listener carry values.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        mLocClient.setLocOption(option);


        mLocClient.start();
    }

    /**
     * Both the map and the record list start only once permission is granted; the list here only
     * when the type-list reply (which fills the office text) came first. A refusal closes the screen.
     */
    @Override
    protected void onRequestPermissionsResult(int code, boolean granted) {
        if (!granted) {
            ToastUtil.showToast("请去设置中开启定位权限");
            finish();
        } else {
            initBaiduMap();
            // A type-list reply that arrived first has set officeTxt, to a name or to 无, so the
            // list is fetched here; with no department that request only shows a toast.
            if (officeTxt.getText().length() > 0) {
                getRightListHttpRequest();
            }
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Onclick.
     *
     * @param v the v
     */
    public void onclick(View v) {

        // Sign-in and sign-out share one flow and differ only in the type passed on: "0" for in,
        // "1" for out.
        switch (v.getId()) {

            case R.id.signin_btn://签到

                // When the last record list showed a sign in another department that day, the user
                // confirms first; after that the shift menu or a direct sign follows, without the
                // second 确认签到吗 prompt used on the plain path.
                if (hasOtherDepartmentSignRecord != null && hasOtherDepartmentSignRecord.equals("1")) {
                    ProgressDialogUtils.showAskDialog(DailySignActivity.this, "", "同一天只能在一个科室签到，继续操作会清空其他科室的签到记录，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                            if (type == 1) {
                                //是否开启请假等特殊签到
                                if ("1".equals(isCanSchedulingSignType)) {
                                    //按钮列表方式
                                    showMenu("0");
                                } else {
                                    // Plain sign with no shift id, time id or extra text.
                                    sign("0", "", "", "", "", "");
                                }
                            }
                        }
                    }, true);

                } else {

                    //是否开启请假等特殊签到
                    if ("1".equals(isCanSchedulingSignType)) {
                        //按钮列表方式
                        showMenu("0");
                    } else {
                        //二次确认方式
                        ProgressDialogUtils.showAskDialog(DailySignActivity.this, "", "确认签到吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int type) {
                                if (type == 1) {
                                    sign("0", "", "", "", "", "");
                                }
                            }
                        }, true);

                    }


                }

                break;
            case R.id.signout_btn://签退

                // Same branching as sign-in, carrying type "1" and its own prompt text.
                if (hasOtherDepartmentSignRecord != null && hasOtherDepartmentSignRecord.equals("1")) {
                    ProgressDialogUtils.showAskDialog(DailySignActivity.this, "", "同一天只能在一个科室签到，继续操作会清空其他科室的签到记录，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                            if (type == 1) {
                                //是否开启请假等特殊签到
                                if ("1".equals(isCanSchedulingSignType)) {
                                    //按钮列表方式
                                    showMenu("1");
                                } else {
                                    sign("1", "", "", "", "", "");

                                }
                            }
                        }
                    }, true);

                } else {


                    //是否开启请假等特殊签到
                    if ("1".equals(isCanSchedulingSignType)) {
                        //按钮列表方式
                        showMenu("1");
                    } else {
                        //二次确认方式
                        ProgressDialogUtils.showAskDialog(DailySignActivity.this, "", "确认签退吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int type) {
                                if (type == 1) {
                                    sign("1", "", "", "", "", "");
                                }
                            }
                        }, true);

                    }
                }

                break;
            case R.id.top_back_layout:
                finish();
                break;
            // History opens a two-item sheet for schedule lookup and make-up signing.
            case R.id.history:

                showMenu2();

                break;
            default:
                break;
        }
    }


    /**
     * Index 0 opens DepartmentSchedulingActivity with the current department id and name, both
     * empty when none is chosen; the other button, index 1, opens StudentSignActivity with the
     * scheduling type.
     */
    private void showMenu2() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("排班信息查询", "补签")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (index == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("departmentID", departmentID);
                            bundle.putString("departmentName", departmentName);
                            openActivity(DepartmentSchedulingActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("schedulingType", schedulingType);
                            openActivity(StudentSignActivity.class, bundle);
                        }

                    }
                }).show();
    }


    /**
     * Handles two results. The 1000/1001 pair reloads the records and is checked before the
     * null-data guard, so it works without an Intent; the office picker result updates the
     * department.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //补签结束返回更新
        if (requestCode == 1000 && resultCode == 1001) {
            getRightListHttpRequest();
        }

        if (data == null)
            return;

        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {

            //科室是否改变标志
            boolean isModifyDepartment = true;

            // Comparing before overwriting tells whether the office changed; picking the same
            // office again reloads nothing.
            if (departmentID.equals(data.getStringExtra("officeId"))) {
                isModifyDepartment = false;
            }
            //科室ID
            departmentID = data.getStringExtra("officeId");
            //科室名
            departmentName = data.getStringExtra("officeName");
            // The picker's name is stored as returned and decoded only for display.
            officeTxt.setText(URLDecoderUtil.getDecoder(departmentName));

            //如果科室改变了，重新获取排班签到类型列表
            if (isModifyDepartment) {
                // flage "1" refreshes the type lists without letting the reply reset the
                // department. Both requests start together, and the list request reads the
                // departmentID already updated above.
                getSchedulingSignTypeList("1");
                //重新获取签到信息
                getRightListHttpRequest();
            }
            // Restores the colors and clickability that a departmentless first reply removed,
            // while an empty officeId leaves the buttons as they were. Example: with departmentID
            // "" and a new office picked, isModifyDepartment is true, both requests run and the
            // buttons turn #5faee3 and #f86b4f.
            if (!departmentID.equals("")) {
                //按钮颜色重新配色
                signinBtn.setBackgroundColor(Color.parseColor("#5faee3"));
                signoutBtn.setBackgroundColor(Color.parseColor("#f86b4f"));
                signinBtn.setClickable(true);
                signoutBtn.setClickable(true);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Lists the day's shifts by decoded display name plus one trailing other-shift entry, whose
     * label depends on type. Tapping a shift signs with that shift's scheduling sign type id and
     * time id, and the last entry opens the free selection dialog. With a null or empty shift list
     * the dialog opens straight away.
     */
    private void showMenu(final String type) {

        if ((searchDateSchedulingList != null) && (searchDateSchedulingList.size() > 0)) {
            ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
            builder.setCancelButtonTitle("取消");

            List<String> list = new ArrayList();
            for (int i = 0; i < searchDateSchedulingList.size(); i++) {
                list.add(URLDecoderUtil.getDecoder(searchDateSchedulingList.get(i).getSchedulingDisplayName()));
            }
            if (type.equals("0")) {
                list.add("其他班次签到");
            } else {
                list.add("其他班次签退");
            }

            // The count includes the extra entry, so shift indexes run from 0 to length-2; with
            // two shifts the sheet has three buttons, where indexes 0 and 1 sign and index 2 opens
            // the dialog.
            final int titleArrayLength = list.size();
            builder.setOtherButtonTitles(list.toArray(new String[0]));

            builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                    if (index < titleArrayLength - 1) {
                        sign(type,
                                searchDateSchedulingList.get(index).getSchedulingSignTypeID(),
                                "",
                                "",
                                "",
                                searchDateSchedulingList.get(index).getSignTypeTimeID());

                    }

                    if (index == titleArrayLength - 1) {
                        showMoveTypeSelectDialog(type);
                    }

                }
            }).show();
        } else {
            showMoveTypeSelectDialog(type);
        }
    }

    //签到/签退选择其他班次
    private void showMoveTypeSelectDialog(final String type) {
        // This is reached only from showMenu, which onclick calls only when
        // isCanSchedulingSignType is "1"; a reply with that value also built both lists.
        final MoveTypeSelectDialog moveTypeSelectDialog = new MoveTypeSelectDialog(DailySignActivity.this, leftMoveTypeBeanList, rightMoveTypeBeanList);
        // Touches outside do not close the dialog; only enter and cancle dismiss it.
        moveTypeSelectDialog.setCanceledOnTouchOutside(false);
        moveTypeSelectDialog.setmOnOrderRoomTimeDialogListener(new MoveTypeSelectDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String moveID, String moveName, String leftMoveTypeID, String rightMoveTypeID, String enterTime, String leaveTime) {

                // The right-hand type id is sent as the scheduling id and moveID as the sign type
                // time id; the name and the times from the dialog are not sent.
                sign(type, rightMoveTypeID, "", "", "", moveID);
                moveTypeSelectDialog.dismiss();

            }

            @Override
            public void cancle() {
                moveTypeSelectDialog.dismiss();
            }
        });

        moveTypeSelectDialog.show();
    }

    //更新-列表方式班次时间类型
    public void updateSign(final String dailySignRecordID, final String recordType) {

        // Public counterpart of showMenu for an existing record: it shows the same sheet, but a
        // choice rewrites record dailySignRecordID through updateDailySign instead of creating a
        // record. recordType only picks the other-shift label.
        if ((searchDateSchedulingList != null) && (searchDateSchedulingList.size() > 0)) {
            ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
            builder.setCancelButtonTitle("取消");

            List<String> list = new ArrayList();
            for (int i = 0; i < searchDateSchedulingList.size(); i++) {
                list.add(URLDecoderUtil.getDecoder(searchDateSchedulingList.get(i).getSchedulingDisplayName()));
            }
            if (recordType.equals("0")) {
                list.add("其他班次签到");
            } else {
                list.add("其他班次签退");
            }

            final int titleArrayLength = list.size();
            builder.setOtherButtonTitles(list.toArray(new String[0]));

            builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                    if (index < titleArrayLength - 1) {
                        //列表方式 更新记录,班次+名称
                        updateDailySign(dailySignRecordID,
                                searchDateSchedulingList.get(index).getSchedulingSignTypeID(),
                                searchDateSchedulingList.get(index).getSignTypeTimeID()
                        );

                    }

                    if (index == titleArrayLength - 1) {
                        showMoveTypeSelectDialogForUpdate(dailySignRecordID, recordType);
                    }

                }
            }).show();
        } else {
            showMoveTypeSelectDialogForUpdate(dailySignRecordID, recordType);
        }

    }

    //更新-选择其他班次
    private void showMoveTypeSelectDialogForUpdate(final String dailySignRecordID, final String type) {
        // Same dialog as for signing; enter sends the right type id and moveID as the record's new
        // shift and time.
        final MoveTypeSelectDialog moveTypeSelectDialog = new MoveTypeSelectDialog(DailySignActivity.this, leftMoveTypeBeanList, rightMoveTypeBeanList);
        moveTypeSelectDialog.setCanceledOnTouchOutside(false);
        moveTypeSelectDialog.setmOnOrderRoomTimeDialogListener(new MoveTypeSelectDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String moveID, String moveName, String leftMoveTypeID, String rightMoveTypeID, String enterTime, String leaveTime) {

                //班次+班次时间
                updateDailySign(dailySignRecordID, rightMoveTypeID, moveID);
                moveTypeSelectDialog.dismiss();

            }

            @Override
            public void cancle() {
                moveTypeSelectDialog.dismiss();
            }
        });

        moveTypeSelectDialog.show();
    }

    //更新记录 班次+班次时间
    private void updateDailySign(String dailySignRecordID, String rightMoveTypeID, String moveID) {
        // Sends the current location with the new shift and time. On success the list reloads so
        // the row shows the change; on failure only a toast appears.
        SharedXmlUtil sms = SharedXmlUtil.getInstance();
        DailySignHttpUtils.UpdateDailySign(sms.getHospitalId(),
                sms.getDeviceId(),
                sms.getToken(),
                dailySignRecordID,
                mCurrentLon,
                mCurrentLat,
                adress,
                rightMoveTypeID,
                moveID,
                new BaseSubscriber<EmptyBean>(DailySignActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
                        ToastUtil.showToast("更新成功");
                        getRightListHttpRequest();

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("更新失败");
                    }
                });
    }

    /**
     * 保存排班签到记录
     *
     * @param type                   0签到，1签退
     * @param searchDateSchedulingID the search date scheduling id
     * @param signTypeDesc           the sign type desc
     * @param signRemark             the sign remark
     * @param signExtra1             the sign extra 1
     * @param signTypeTimeID         the sign type time id
     */
    private void sign(String type, String searchDateSchedulingID, String signTypeDesc, String signRemark, String signExtra1, String signTypeTimeID) {

        // Saves a record of the given type with the current fix, department and scheduling type;
        // before the first accepted fix the coordinates are 0.0 and adress is null. Each success
        // reloads the list, which also refreshes hasOtherDepartmentSignRecord.
        SharedXmlUtil sms = SharedXmlUtil.getInstance();
        DailySignHttpUtils.saveDailySign(sms.getHospitalId(),
                sms.getDeviceId(),
                sms.getToken(),
                sms.getUserIdentityId(),
                type,
                mCurrentLon,
                mCurrentLat,
                adress,
                searchDateSchedulingID,
                signTypeDesc,
                signRemark,
                departmentID,
                signExtra1,
                signTypeTimeID,
                schedulingType,
                new BaseSubscriber<SaveDailySign>(DailySignActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveDailySign saveDailySign, HttpResultCode resultCode) {
                        if (type.equals("0")) {
                            ToastUtil.showToast("签到成功");
                        } else {
                            ToastUtil.showToast("签退成功");
                        }
                        getRightListHttpRequest();

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Result code 8002 gets its own message about the daily sign limit; any
                        // other failure shows a generic one.
                        if (resultCode.getCode().equals("8002")) {
                            ToastUtil.showToast("已到当天签到/签退最大次数");
                        } else {
                            ToastUtil.showToast("签到失败");
                        }

                    }
                });
    }

    /**
     * Receives fixes from mLocClient and keeps the last usable one in the activity's fields, for
     * display and for sign and update requests.
     */
    class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置；定位失败的结果不用，保留上次的位置
            if (location == null || mapView == null)
                return;
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation)
                return;

            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();

            // City, district, street and number are joined with no separators, both for the label
            // and for the adress sent to the server.
            locationTxt.setText("当前位置：" + location.getCity()
                    + location.getDistrict() + location.getStreet()
                    + location.getStreetNumber());

            adress = location.getCity()
                    + location.getDistrict() + location.getStreet()
                    + location.getStreetNumber();

            mCurrentAccracy = location.getRadius();
            // The new location data carries the current sensor heading, so the direction is kept
            // with each fix.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first accepted fix recenters the map, at zoom 17; later fixes move the dot
            // without moving the map.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(17.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Redraws the location when values[0] moves more than 1.0 away from the previous sample. lastX
     * is updated on every call, so slow drift goes unseen: 10.0, 10.8, 11.6 each differ by 0.8 and
     * trigger nothing, though the total change is 1.6.
     */
    @Override
    public void onSensorChanged(SensorEvent arg0) {
        double x = arg0.values[0];
        if (Math.abs(x - lastX) > 1.0) {
            // The cast truncates, so 45.9 becomes 45.
            mCurrentDirection = (int) x;
            // Rebuilt from the stored fix and radius; the stored mCurrentDirection reaches the map
            // on the next location fix, where the listener's builder sets the direction.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .latitude(mCurrentLat).longitude(mCurrentLon).build();

            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    /**
     * The type My location listener.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明

            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longitude = location.getLongitude();
            //获取定位精度，默认值为0.0f
            float radius = location.getRadius();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            String coorType = location.getCoorType();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();
        }
    }

    /**
     * The map gets lifecycle calls only when it exists, since it is created after permission is
     * granted.
     */
    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();

    }

    @Override
    protected void onStop() {

        super.onStop();

    }

    /**
     * Stops location updates first, then turns off the location layer and destroys the map.
     * Setting mapView to null makes any later fix delivered to the listener return early, and
     * unregistering the receiver stops refresh broadcasts once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        // 反注册刷新广播
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();

    }

}
