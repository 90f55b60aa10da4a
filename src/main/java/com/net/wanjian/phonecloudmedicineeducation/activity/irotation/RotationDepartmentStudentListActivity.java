/*
 * Shows the interns entering a department during one Monday-to-Sunday week, for the signed-in
 * user's hospital and department. Startup runs a chain of three requests: the rotation permission
 * request, then the lookup of the user's own department, then the student list request for the
 * current week and that department. The user can move the week by seven days, jump to the week
 * holding the first of a picked month, or pick another department on a chooser screen, and each of
 * these reloads the list. A text box filters the loaded list locally, and a local broadcast with
 * the refresh action reloads it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.TotateStudentDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.irotation.RotationDepartmentStudentListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchUserBelongDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.RotationPermission;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * startDate and endDate bound the week sent with every list request, and mYear and mMonth are sent
 * alongside them. The shared calendar and dateFm fields are reused as scratch objects by every
 * date method, so each use resets them before reading.
 */
public class RotationDepartmentStudentListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_back_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_established_tv)
    TextView topTitleTv;
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;
    @BindView(R.id.totate_student_recycler)
    RefreshRecyclerView totateStudentRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.selectDateShowLayout)
    RelativeLayout selectDateShowLayout;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    @BindView(R.id.select_last_day_layout)
    LinearLayout selectLastDayLayout;
    @BindView(R.id.select_next_day_layout)
    LinearLayout selectNextDayLayout;
    @BindView(R.id.fliter_department_linear)
    LinearLayout fliter_department_linear;
    @BindView(R.id.fliter_department_imageview)
    ImageView fliter_department_imageview;
    @BindView(R.id.fliter_department_textview)
    TextView fliter_department_textview;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    /**
     * Created on the first successful list load and null before it, which is why the search
     * watcher and the refresh path check it.
     */
    private RotationDepartmentStudentListAdapter studentAdapter;
    /**
     * Sent with each list request and handed to the month dialog as its starting values; the month
     * is kept without a leading zero.
     */
    private String mYear;
    private String mMonth;
    /**
     * Always the Monday of the shown week once initStartDate has run; setDate moves it in whole
     * weeks.
     */
    private Date startDate;
    /**
     * Always six days after startDate, so the Sunday of the same week.
     */
    private Date endDate;
    /**
     * onActivityResult acts only when the chooser answers with this result code and the request
     * code below.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;
    /**
     * Empty until the belong-department lookup or the chooser sets it; sent as the department
     * filter on every list request.
     */
    private String departmentID = "";
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    private String departmentName;
    /**
     * The full list from the last successful load; it is replaced by the response's list, not
     * merged.
     */
    private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityList = new ArrayList<>();
    private List<SearchRotationStudentResult.TotalListBean> totalListBeans;
    /**
     * Holds the filtered subset shown while searching; it is cleared and rebuilt on every
     * non-empty keystroke.
     */
    private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityListCache = new ArrayList<>();
    private Calendar calendar = Calendar.getInstance();
    /**
     * Replaced with a new pattern before each use, because the same field formats Chinese weekday
     * names, two-digit-year labels and four-digit-year request dates.
     */
    private SimpleDateFormat dateFm = new SimpleDateFormat("");
    /**
     * Both rights stay "0" until the permission response arrives. They are passed into each new
     * adapter, and permission also goes into the details bundle. Because the list load is chained
     * after the permission call, the first adapter already sees the received values.
     */
    private String permission = "0";
    private String teachPermission = "0";
    /**
     * True while the search box holds text; it tells the click listener which list the tapped
     * position belongs to.
     */
    private boolean searchMode = false;
    /**
     * Action string for a local broadcast that makes this screen reload its list with the current
     * week and department.
     */
    public static final String REFRESH_TOTATE_STUDENT_ACTIVITY = "com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity";
    public static final String PAGE_TYPE = "page_type";
    private LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, and the check keeps any other intent from
            // triggering a reload.
            if (REFRESH_TOTATE_STUDENT_ACTIVITY.equals(intent.getAction())) {
                refreshTotateStudentHttpRequest();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_internship_into_department_studentlist;
    }

    @Override
    protected void initData() {
        // The receiver is registered here on the local broadcast manager and unregistered in
        // onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_TOTATE_STUDENT_ACTIVITY);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        selectLastDayLayout.setOnClickListener(this);
        selectNextDayLayout.setOnClickListener(this);
        selectDateLayout.setOnClickListener(this);
        fliter_department_linear.setOnClickListener(this);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                getTotateStudentHttpRequest();
            }
        });
        // The recycler shows this view when it has no rows; its reload button runs the full list
        // request again.
        totateStudentRecycler.setEmptyView(noDataLayout);
        totateStudentRecycler.setRefreshMode(0);
        totateStudentRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Sets the week to the one holding today and draws its label before any request is made.
        initStartDate(DateUtil.getDate());
        // The date string is split on "-", so the year comes first and the month second. Parsing
        // the month as an int drops a leading zero: "05" is stored as "5".
        String[] split = DateUtil.dateToStr(DateUtil.getDate()).split("-");
        mYear = split[0];
        mMonth = String.valueOf(Integer.parseInt(split[1]));
        noDataLayout.setNoData(R.string.no_totate);
        topTitleTv.setText("实习入科");
        selectDateShowLayout.setVisibility(View.VISIBLE);
        // Starts the startup chain. No student list is requested until the permission and
        // department calls both succeed.
        getpermission();
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box puts the full list back into the adapter. If no list has loaded
                // yet, the adapter is still null, and the call's failure is caught here.
                if (s.toString().isEmpty()) {
                    try {
                        studentAdapter.setList(userIdentityList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchMode = false;
                } else {
                    // Keeps the students whose decoded real name or decoded code contains the
                    // typed text. String.contains is case-sensitive, so typing "20" keeps every
                    // student whose code includes "20".
                    userIdentityListCache.clear();
                    for (int i = 0; i < userIdentityList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(userIdentityList.get(i).getUserInfoTrueName()).contains(s) || URLDecoderUtil.getDecoder(userIdentityList.get(i).getUserInfoCode()).contains(s)) {
                            userIdentityListCache.add(userIdentityList.get(i));
                        }
                    }
                    // Set even when no adapter exists yet, so a click after a later load would
                    // still read the cache until the box is cleared; each list request clears the
                    // box first.
                    searchMode = true;
                    // The list may not have been loaded yet
                    if (studentAdapter != null) {
                        studentAdapter.setList(userIdentityListCache);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Moves the given date back to the Monday of its week and sets endDate to six days later, so
     * one request always covers a Monday-to-Sunday span. The cases compare against the full
     * Chinese weekday names that the "EEEE" pattern produces, whatever the phone's locale. Each case subtracts
     * the day's distance from Monday: the third case subtracts 2 days and the last subtracts 6.
     */
    private void initStartDate(Date date) {
        dateFm = new SimpleDateFormat("EEEE", Locale.CHINA);
        switch (dateFm.format(date)) {
            case "星期一":
                startDate = date;
                break;
            case "星期二":
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                startDate = calendar.getTime();
                break;
            case "星期三":
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -2);
                startDate = calendar.getTime();
                break;
            case "星期四":
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -3);
                startDate = calendar.getTime();
                break;
            case "星期五":
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -4);
                startDate = calendar.getTime();
                break;
            case "星期六":
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -5);
                startDate = calendar.getTime();
                break;
            case "星期日":
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -6);
                startDate = calendar.getTime();
                break;
        }
        // Adds six days to the Monday, so a Thursday input yields that week's Monday through the
        // Sunday three days after the Thursday.
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        endDate = calendar.getTime();
        // The label uses a two-digit year with " 至 " between the two dates, while the requests
        // format the same dates with a four-digit year.
        dateFm = new SimpleDateFormat("yy-MM-dd");
        String formatstart = dateFm.format(startDate);
        String formatend = dateFm.format(endDate);
        selectDateTv.setText(formatstart + " 至 " + formatend);
    }

    private void getpermission() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        // Sends the hospital, device, token and user identity stored in shared preferences, with a
        // loading dialog shown.
        RotationHttpUtils.rotationPermission(instance.getHospitalId(), instance.getDeviceId(),
                instance.getToken(), instance.getUserIdentityId(),
                new BaseSubscriber<RotationPermission>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationPermission accountInfo, HttpResultCode httpResultCode) {
                        // Both rights are copied only when the entrance-confirm right is present.
                        // If it is null, both keep their "0" defaults, even when the
                        // teacher-assignment right was sent.
                        if (accountInfo.getHasDepartmentEntranceConfirmRight() != null) {
                            permission = accountInfo.getHasDepartmentEntranceConfirmRight();
                            teachPermission = accountInfo.getHasAssignRotationTeacherRight();
                        }
                        // Runs after every successful permission response. On failure nothing
                        // further happens, so the list stays unloaded.
                        getBelongDepartment();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /** Opens the tapped student's details; both list loads attach it. */
    private final RecyclerBaseAdapter.OnItemClickListener studentClick = new RecyclerBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Reads from the same list the adapter is showing, so the position maps to the tapped
            // student. With a filter active, position 0 is the first match, not the first student
            // overall.
            if (searchMode) {
                Bundle bundle = new Bundle();
                // The details screen receives the permission string, the "RotationFlage" value "1"
                // and the student bean, with the bean passed as a Serializable.
                bundle.putString("com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY", permission);
                bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity", (Serializable) userIdentityListCache.get(position));
                bundle.putString("RotationFlage", "1");
                openActivity(TotateStudentDetailsActivity.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY", permission);
                bundle.putString("RotationFlage", "1");
                bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity", (Serializable) userIdentityList.get(position));
                openActivity(TotateStudentDetailsActivity.class, bundle);
            }
        }
    };

    /*获取实习入科学生信息*/
    private void getTotateStudentHttpRequest() {
        // Clearing the box fires the watcher with empty text. That puts the old full list back and
        // sets searchMode to false before the new response replaces the list.
        topbarSearchEt.setText("");
        searchMode = false;
        // Request dates use a four-digit year, for example a Monday and the following Sunday as
        // yyyy-MM-dd strings.
        dateFm = new SimpleDateFormat("yyyy-MM-dd");
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends mYear, mMonth, the week bounds and departmentID. An empty departmentID is sent as
        // it is.
        RotationHttpUtils.SearchInternRotationStudentList(instance.getDeviceId(),
                instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), mYear, mMonth, dateFm.format(startDate), dateFm.format(endDate), departmentID,
                new BaseSubscriber<SearchRotationStudentResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult searchInternRotationStudentResult, HttpResultCode httpResultCode) {
                        userIdentityList = searchInternRotationStudentResult.getUserIdentityList();
                        totalListBeans = searchInternRotationStudentResult.getTotalList();
                        // Each successful load builds a fresh adapter with the current rights and
                        // re-attaches the click listener, replacing whatever the recycler held.
                        studentAdapter = new RotationDepartmentStudentListAdapter(RotationDepartmentStudentListActivity.this,
                                permission, teachPermission, true);
                        totateStudentRecycler.setAdapter(studentAdapter);
                        studentAdapter.setList(userIdentityList);
                        studentAdapter.setOnItemClickListener(studentClick);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /*刷新查询实习入科学生信息*/
    public void refreshTotateStudentHttpRequest() {
        // Runs the same request as the initial load but keeps the existing adapter. It creates one
        // only when no load has succeeded yet, so a broadcast or department change before the
        // first load still fills the screen.
        dateFm = new SimpleDateFormat("yyyy-MM-dd");
        topbarSearchEt.setText("");
        searchMode = false;
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchInternRotationStudentList(instance.getDeviceId(),
                instance.getToken(), instance.getHospitalId(),
                instance.getUserIdentityId(), mYear, mMonth, dateFm.format(startDate), dateFm.format(endDate), departmentID,
                new BaseSubscriber<SearchRotationStudentResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult searchInternRotationStudentResult, HttpResultCode httpResultCode) {
                        userIdentityList = searchInternRotationStudentResult.getUserIdentityList();
                        totalListBeans = searchInternRotationStudentResult.getTotalList();
                        // The adapter and listener are created only once; later refreshes just
                        // swap its list.
                        if (studentAdapter == null) {
                            studentAdapter = new RotationDepartmentStudentListAdapter(RotationDepartmentStudentListActivity.this,
                                    permission, teachPermission, true);
                            totateStudentRecycler.setAdapter(studentAdapter);
                            studentAdapter.setOnItemClickListener(studentClick);
                        }
                        studentAdapter.setList(userIdentityList);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fliter_department_linear:
                Intent intent = new Intent(this, ChoiceOfficeActivity.class);
                // Asks the chooser not to offer an empty department entry.
                intent.putExtra("HasNullDepartment", false);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
                break;
            case R.id.select_last_day_layout:
                // false moves the week back seven days and true moves it forward seven days.
                setDate(false);
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a different request code leaves the department unchanged.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            // The chosen ID takes effect on the refresh below, and the name is shown decoded in
            // the normal text colour.
            departmentID = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            fliter_department_textview.setText(URLDecoderUtil.getDecoder(officeName));
            fliter_department_textview.setTextColor(Color.parseColor("#333333"));
            refreshTotateStudentHttpRequest();
        }
    }

    /**
     * Moves startDate a whole week and recomputes endDate as startDate plus six, so the range
     * stays Monday to Sunday. For example, going forward moves this week's Monday to the next
     * Monday and the end to the following Sunday.
     */
    private void setDate(boolean isNextDay) {
        if (isNextDay) {
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_MONTH, 7);
            startDate = calendar.getTime();
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            endDate = calendar.getTime();
        } else {
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            startDate = calendar.getTime();
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            endDate = calendar.getTime();
        }
        // Redraws the label with the two-digit-year pattern before reloading.
        dateFm = new SimpleDateFormat("yy-MM-dd");
        String formatstart = dateFm.format(startDate);
        String formatend = dateFm.format(endDate);
        selectDateTv.setText(formatstart + " 至 " + formatend);
        // Uses the full load, which clears the search box and builds a new adapter for the new
        // week.
        getTotateStudentHttpRequest();
    }


    private void showSelectDateDialog() {
        calendar.setTime(startDate);
        // Opens the month picker on the month and year currently stored, and only a tap on a
        // button closes it.
        final SelectTotateYearMonthDialog builder = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        builder.setCanceledOnTouchOutside(false);
        builder.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                // The picked values replace the ones sent with later requests.
                mYear = year;
                mMonth = month;
                // Calendar months start at zero, so a picked month of "3" becomes index 2. The
                // date is set to the first of that month at 00:00.
                calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1, 0, 0);
                String format1 = "yy-MM-dd";
                dateFm = new SimpleDateFormat(format1);
                dateFm.format(calendar.getTime());
                // Moves back to the Monday of the week that holds the first of the month, which
                // can fall in the previous month. If the first is a Friday, the shown week starts
                // four days earlier.
                initStartDate(calendar.getTime());
                builder.dismiss();
                getTotateStudentHttpRequest();
            }

            @Override
            public void cancle() {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /*获取登录用户所属科室信息*/
    private void getBelongDepartment() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchUserBelongDepartment(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(), new BaseSubscriber<SearchUserBelongDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchUserBelongDepartmentResult searchUserBelongDepartmentResult, HttpResultCode httpResultCode) {
                // Only a present, non-empty department ID triggers the list load. Otherwise the
                // screen keeps its empty view until the user picks a department or reloads.
                if (searchUserBelongDepartmentResult.getBelongDepartmentID() != null &&
                        !searchUserBelongDepartmentResult.getBelongDepartmentID().equals("")) {
                    // The ID is stored decoded, and that decoded value is what later list requests
                    // send as the department filter.
                    departmentID = URLDecoderUtil.getDecoder(searchUserBelongDepartmentResult.getBelongDepartmentID());
                    departmentName = URLDecoderUtil.getDecoder(searchUserBelongDepartmentResult.getBelongDepartmentName());
                    fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                    // The initial list load happens only here, at the end of the startup chain.
                    getTotateStudentHttpRequest();
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    private void getDepartmentInfo() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), new BaseSubscriber<HistoryTeachFilterListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(HistoryTeachFilterListResult historyTeachFilterListResult, HttpResultCode httpResultCode) {
                int number = historyTeachFilterListResult.getDepartmentList().size();
                for (int m = 0; m < number; m++) {
                    if (!URLDecoderUtil.getDecoder(historyTeachFilterListResult.getDepartmentList().get(m).getDepartmentName()).equals("通用科室")
                            && !URLDecoderUtil.getDecoder(historyTeachFilterListResult.getDepartmentList().get(m).getDepartmentName()).equals("未分配")) {
                        DepartmentBean departmentBean = new DepartmentBean();
                        departmentBean.setDepartmentID(historyTeachFilterListResult.getDepartmentList().get(m).getDepartmentID());
                        departmentBean.setDepartmentName(historyTeachFilterListResult.getDepartmentList().get(m).getDepartmentName());
                        departmentList.add(departmentBean);
                        for (int i = 0; i < historyTeachFilterListResult.getDepartmentList().get(m).getSecondDepartmentList().size(); i++) {
                            DepartmentBean childBean = new DepartmentBean();
                            childBean.setDepartmentID(historyTeachFilterListResult.getDepartmentList().get(m).getSecondDepartmentList().get(i).getDepartmentID());
                            childBean.setDepartmentName(historyTeachFilterListResult.getDepartmentList().get(m).getSecondDepartmentList().get(i).getDepartmentName());
                            departmentList.add(childBean);
                        }
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("获取科室数据失败");
                finish();
            }
        });
    }

    private void initDepartmentInfo() {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        View blank = contentView.findViewById(R.id.blank);
        View blankTop = contentView.findViewById(R.id.blankTop);
        ListView popupList = (ListView) contentView.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        if (mPopupWindow.isShowing()) {
            fliter_department_textview.setTextColor(Color.parseColor("#209d99"));
            fliter_department_imageview.setSelected(true);
        }
        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList);
        popupList.setAdapter(choiceOfficeAdapter);
        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                departmentID = departmentList.get(position).getDepartmentID();
                fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                refreshTotateStudentHttpRequest();
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The manager is null if initData never ran, and unregistering before super.onDestroy
        // stops a late broadcast from reloading a destroyed screen.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
