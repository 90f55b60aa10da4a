/*
 * Shows one month's rotation students for a department, with a totals line, a name/code search,
 * and month and department pickers. initData registers a local broadcast receiver and sets the
 * current year and month. It then chains three requests: the rotation permission request, then the
 * user's own department, and, only when that department is non-empty, the student list for the
 * chosen month and department. Month changes reload through getTotateStudentHttpRequest, which
 * builds a fresh adapter, while department changes and broadcasts reload through
 * refreshTotateStudentHttpRequest, which keeps an existing adapter. Tapping a row opens the
 * details screen with the permission flag and the tapped student.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateStudentAdapter;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * onClick below handles the previous and next month arrows, the date field and the department
 * filter bar.
 */
public class TotateStudentActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.search_et)
    EditText topbarSearchEt;
    @BindView(R.id.fliter_department_tv)
    TextView fliter_department_textview;


    @BindView(R.id.fliter_department_iv)
    ImageView fliter_department_imageview;

    @BindView(R.id.fliter_department_linear)
    LinearLayout fliter_department_linear;



    private final int OFFICE_RESULTCODE = 30008; //选择部门之后的返回码
    private final int OFFICE_REQUESTCODE = 30007; //选择部门的请求码

    public static final String PAGE_TYPE = "page_type";

    /**
     * Action for the local broadcast. Any Intent with this action sent through
     * LocalBroadcastManager makes this screen reload via refreshTotateStudentHttpRequest while the
     * receiver is registered, that is, between initData and onDestroy.
     */
    public static final String REFRESH_TOTATE_STUDENT_ACTIVITY = "com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentactivity";
    @BindView(R.id.total_number)
    TextView number_tv;

    @BindView(R.id.select_date_tv)
    TextView selectDateTv;

    @BindView(R.id.select_last_day_layout)
    LinearLayout selectLastDayLayout;

    @BindView(R.id.select_next_day_layout)
    LinearLayout selectNextDayLayout;

    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;

    @BindView(R.id.select_date_show_layout)
    RelativeLayout selectDateShowLayout;




    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;

    @BindView(R.id.top_title_tv)
    TextView topTitleTv;

    @BindView(R.id.no_data)
    NoDataEmptyView noDataLayout;

    @BindView(R.id.totate_student_recycler)
    RefreshRecyclerView totateStudentRecycler;



    /**
     * Selected year and month as decimal strings with no leading zero, such as "3" for March. They
     * are sent as-is in the list request and parsed back to ints by setDate.
     */
    private String mYear;
    private String mMonth;




    private TotateStudentAdapter studentAdapter;
    private ChoiceOfficeAdapter choiceOfficeAdapter;

    /**
     * Summary rows from the last successful load, turned into the totals text shown in number_tv.
     */
    private List<SearchRotationStudentResult.TotalListBean> totalListBeans;

    /**
     * Department filter sent with each list request. It stays empty until the user's own
     * department, a popup choice or the office picker result sets it.
     */
    private String departmentID = "";
    private List<DepartmentBean> departmentList = new ArrayList<>();
    /**
     * userIdentityList holds the full list from the last load. The cache below holds the matches
     * for the current search text; the adapter shows the cache while searchMode is true, so row
     * positions then index into it.
     */
    private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityList = new ArrayList<>();
    private List<SearchRotationStudentResult.UserIdentityListBean> userIdentityListCache = new ArrayList<>();




    private LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver receiver;
    /**
     * Right flags as returned by the server, "0" until the permission request succeeds. Both go
     * into the adapter constructor, and permission also goes into the details screen bundle.
     */
    private String permission = "0";
    private String teachPermission = "0";

    private String departmentName;



    /**
     * True while the search box holds text. The row click handlers read it to decide which list a
     * tapped position refers to.
     */
    private boolean searchMode = false;

    /**
     * The receiver is built in the constructor so it already exists when initData registers it. It
     * ignores any action other than the refresh one.
     */
    public TotateStudentActivity() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (REFRESH_TOTATE_STUDENT_ACTIVITY.equals(action)) {
                    refreshTotateStudentHttpRequest();
                }
            }
        };
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_student;
    }

    /**
     * Unregisters from the same manager instance created in initData, so a broadcast can no longer
     * trigger a reload once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Wires the click listeners, sets the header and the initial month, then starts the permission
     * request, which drives the rest of the loading.
     */
    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_TOTATE_STUDENT_ACTIVITY);
        localBroadcastManager.registerReceiver(receiver, intentFilter);


        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        selectLastDayLayout.setOnClickListener(this);
        selectNextDayLayout.setOnClickListener(this);
        selectDateLayout.setOnClickListener(this);
        fliter_department_linear.setOnClickListener(this);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                getTotateStudentHttpRequest();
            }
        });
        // The recycler shows noDataLayout when it has no rows. The reload button on that view runs
        // the full load, which also rebuilds the adapter.
        totateStudentRecycler.setEmptyView(noDataLayout);

        totateStudentRecycler.setRefreshMode(0);
        totateStudentRecycler.setLayoutManager(new LinearLayoutManager(this));



        // Takes the first two dash-separated fields of today's date string as year and month.
        // Parsing the month to int and back drops a leading zero, so "05" becomes "5", the same
        // form that setDate and the dialog produce.
        String myTime = DateUtil.dateToStr(DateUtil.getDate());
        mYear = myTime.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(myTime.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        noDataLayout.setNoData(R.string.no_totate);
        topTitleTv.setText("轮转学员");
        selectDateShowLayout.setVisibility(View.VISIBLE);


        // Loading finishes only through the callbacks: permission success calls
        // getBelongDepartment, which calls getTotateStudentHttpRequest.
        getpermission();

        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full list. Before the first load there is no adapter,
                // and the exception from calling setList on it is caught here, so clearing the box
                // early does nothing visible.
                if (s.toString().isEmpty()) {
                    try {
                        studentAdapter.setList(userIdentityList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchMode = false;
                } else {

                    // Matches are rebuilt from scratch on every change. A student matches when the
                    // decoded name or the decoded code contains the typed text, compared
                    // case-sensitively.
                    userIdentityListCache.clear();
                    for (int i = 0; i < userIdentityList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(userIdentityList.get(i).getUserInfoTrueName()).contains(s) || URLDecoderUtil.getDecoder(userIdentityList.get(i).getUserInfoCode()).contains(s)) {
                            userIdentityListCache.add(userIdentityList.get(i));
                        }
                    }

                    // The flag is set even when no adapter exists yet, so the first load's click
                    // handler reads the mode that was current when it was tapped.
                    searchMode = true;
                    // 列表尚未加载时没有适配器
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
     * Asks the server for this user's rotation rights. Both flags are copied only when the
     * department entrance confirm flag is non-null; otherwise both stay "0". The chain continues
     * with getBelongDepartment either way. On failure nothing further runs, so no list is loaded.
     */
    private void getpermission() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.rotationPermission(
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<RotationPermission>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationPermission rotationPermission, HttpResultCode code) {
                        if (rotationPermission.getHasDepartmentEntranceConfirmRight() != null) {
                            permission = rotationPermission.getHasDepartmentEntranceConfirmRight();
                            teachPermission = rotationPermission.getHasAssignRotationTeacherRight();
                        }
                        // Runs after the flags are stored because the list load that follows
                        // passes them into the adapter constructor.
                        getBelongDepartment();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                }
        );
    }

    /**
     * Loads students for mYear, mMonth and departmentID. Clearing the search box first fires the
     * TextWatcher with empty text, so any previous adapter shows the previous full list until the
     * response arrives.
     */
    private void getTotateStudentHttpRequest() {
        topbarSearchEt.setText("");
        searchMode = false;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.searchRotationStudentList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                sharedXmlUtil.getUserIdentity(), mYear, mMonth,
                departmentID, new BaseSubscriber<SearchRotationStudentResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult searchRotationStudentResult, HttpResultCode code) {
                        // The full list and the totals are replaced by the response, and a new
                        // adapter is made on every success, so each load also picks up the current
                        // permission flags.
                        userIdentityList = searchRotationStudentResult.getUserIdentityList();
                        totalListBeans = searchRotationStudentResult.getTotalList();
                        studentAdapter = new TotateStudentAdapter(TotateStudentActivity.this, permission, teachPermission, true);
                        totateStudentRecycler.setAdapter(studentAdapter);
                        studentAdapter.setList(userIdentityList);
                        // The position is looked up in whichever list the adapter was last given:
                        // the search matches while searchMode is true, otherwise the full list.
                        studentAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (searchMode) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY", permission);
                                    bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity", (Serializable) userIdentityListCache.get(position));
                                    openActivity(TotateStudentDetailsActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY", permission);
                                    bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity", (Serializable) userIdentityList.get(position));
                                    openActivity(TotateStudentDetailsActivity.class, bundle);
                                }
                            }
                        });

                        // Builds the totals line. Every entry but the last ends with " 人 / ", and
                        // the last has no spaces around its colon. With two entries named A and B
                        // holding 3 and 5, the text reads "A : 3 人 / B:5 人". An empty totals list
                        // leaves the text empty.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < totalListBeans.size(); i++) {
                            if (i < totalListBeans.size() - 1) {
                                stringBuilder.append(URLDecoderUtil.getDecoder(totalListBeans.get(i).getTotalName()));
                                stringBuilder.append(" : ");
                                stringBuilder.append(totalListBeans.get(i).getTotalValue());
                                stringBuilder.append(" 人 / ");
                            } else {
                                stringBuilder.append(URLDecoderUtil.getDecoder(totalListBeans.get(i).getTotalName()));
                                stringBuilder.append(":");
                                stringBuilder.append(totalListBeans.get(i).getTotalValue());
                                stringBuilder.append(" 人");
                            }
                        }
                        number_tv.setText(stringBuilder.toString());
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failed load drops the previous students and matches, tells the list,
                        // but leaves the totals text as it was.
                        userIdentityList.clear();
                        userIdentityListCache.clear();
                        if (studentAdapter != null) {
                            studentAdapter.notifyDataSetChanged();
                        }


                    }
                }
        );
    }

    /**
     * Sends the same request as getTotateStudentHttpRequest and is used by the broadcast, the
     * department popup and the office picker result. It creates the adapter and its click handler
     * only when none exists and otherwise reuses them. A failed request leaves the list and the
     * totals as they were.
     */
    public void refreshTotateStudentHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        topbarSearchEt.setText("");
        searchMode = false;
        RotationHttpUtils.searchRotationStudentList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                sharedXmlUtil.getUserIdentity(), mYear, mMonth,
                departmentID, new BaseSubscriber<SearchRotationStudentResult>(TotateStudentActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationStudentResult searchRotationStudentResult, HttpResultCode code) {
                        userIdentityList = searchRotationStudentResult.getUserIdentityList();
                        totalListBeans = searchRotationStudentResult.getTotalList();

                        // The permission flags are passed only when the adapter is first made
                        // here, so a reused adapter keeps the flags it was built with.
                        if (studentAdapter == null) {
                            studentAdapter = new TotateStudentAdapter(TotateStudentActivity.this, permission, teachPermission, true);
                            totateStudentRecycler.setAdapter(studentAdapter);
                            studentAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("com.net.wanjian.networkhospitalmanager.activity.totate.PERMISSIONKEY", permission);
                                    // One handler serves both modes by choosing the list from
                                    // searchMode at the moment of the click.
                                    bundle.putSerializable("com.net.wanjian.networkhospitalmanager.activity.totate.totatestudentdetailsactivity", (Serializable) (searchMode ? userIdentityListCache : userIdentityList).get(position));
                                    openActivity(TotateStudentDetailsActivity.class, bundle);
                                }
                            });
                        }

                        // Runs for both new and reused adapters. The search was cleared above, so
                        // the full list is the one shown.
                        studentAdapter.setList(userIdentityList);


                        // Totals use the same format as in getTotateStudentHttpRequest, for
                        // example "A : 3 人 / B:5 人".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < totalListBeans.size(); i++) {
                            if (i < totalListBeans.size() - 1) {
                                stringBuilder.append(URLDecoderUtil.getDecoder(totalListBeans.get(i).getTotalName()));
                                stringBuilder.append(" : ");
                                stringBuilder.append(totalListBeans.get(i).getTotalValue());
                                stringBuilder.append(" 人 / ");
                            } else {
                                stringBuilder.append(URLDecoderUtil.getDecoder(totalListBeans.get(i).getTotalName()));
                                stringBuilder.append(":");
                                stringBuilder.append(totalListBeans.get(i).getTotalValue());
                                stringBuilder.append(" 人");
                            }
                        }
                        number_tv.setText(stringBuilder.toString());
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                }
        );
    }


    /**
     * Sends the filter bar to the office picker, and the arrows and date field to month changes.
     * Each month change reloads the list with a new adapter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fliter_department_linear:

                Intent intent = new Intent(this, ChoiceOfficeActivity.class);
                // The picker is told not to offer an empty department. Its answer comes back in
                // onActivityResult under OFFICE_REQUESTCODE.
                intent.putExtra("HasNullDepartment", false);
                startActivityForResult(intent, OFFICE_REQUESTCODE);

                break;

            case R.id.select_last_day_layout:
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


    /**
     * Moves the selected month one step forward or back, letting Calendar carry the change across
     * a year boundary.
     */
    private void setDate(boolean isNext) {
        Calendar calendar = Calendar.getInstance();
        // The day is pinned to 1 so that a current day such as the 31st cannot roll over into the
        // following month when the month is shifted to a shorter one.
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = calendar.get(Calendar.MONTH);
        // Calendar is lenient by default, so month index 12 after December becomes January of the
        // next year, and index -1 before January becomes December of the previous year. mMonth
        // then becomes "1" or "12".
        if (isNext) {
            calendar.set(Calendar.MONTH, month + 1);
        } else {
            calendar.set(Calendar.MONTH, month - 1);
        }
        // Both fields are read back because the year may have changed. Adding 1 turns the
        // zero-based month back into the one-based form.
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        getTotateStudentHttpRequest();
    }


    /**
     * Opens the year/month dialog preset to the current selection. Confirming stores the returned
     * strings as given and reloads; cancelling only closes the dialog.
     */
    private void showSelectDateDialog() {
        final SelectTotateYearMonthDialog selectTotateYearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);
        selectTotateYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                selectTotateYearMonthDialog.dismiss();

                getTotateStudentHttpRequest();

            }

            @Override
            public void cancle() {
                selectTotateYearMonthDialog.dismiss();
            }
        });
        selectTotateYearMonthDialog.show();
    }


    /**
     * Fetches the user's own department. When its ID is present and non-empty, the decoded ID
     * becomes the filter, the name becomes the filter label and the list is loaded. When the ID is
     * empty or the request fails, no list request is made from here.
     */
    private void getBelongDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchUserBelongDepartment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchUserBelongDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchUserBelongDepartmentResult searchUserBelongDepartmentResult, HttpResultCode code) {
                //用户所在科室判空
                if (searchUserBelongDepartmentResult.getBelongDepartmentID() != null && !searchUserBelongDepartmentResult.getBelongDepartmentID().equals("")) {
                    departmentID = URLDecoderUtil.getDecoder(searchUserBelongDepartmentResult.getBelongDepartmentID());
                    departmentName = URLDecoderUtil.getDecoder(searchUserBelongDepartmentResult.getBelongDepartmentName());
                    fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                    getTotateStudentHttpRequest();
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Fills departmentList for the popup. Departments whose decoded name is 通用科室 or 未分配 are
     * skipped along with their sub-departments. Each kept department is added, followed by its
     * second-level departments, so the popup shows one flat list in that order. IDs and names are
     * stored without decoding.
     */
    private void getDepartmentInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), new BaseSubscriber<HistoryTeachFilterListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(HistoryTeachFilterListResult historyTeachFilterListResult, HttpResultCode code) {
                int size = historyTeachFilterListResult.getDepartmentList().size();
                for (int i = 0; i < size; i++) {
                    if (!URLDecoderUtil.getDecoder(historyTeachFilterListResult.getDepartmentList().get(i).getDepartmentName()).equals("通用科室") && !URLDecoderUtil.getDecoder(historyTeachFilterListResult.getDepartmentList().get(i).getDepartmentName()).equals("未分配")) {
                        DepartmentBean departmentBean = new DepartmentBean();
                        departmentBean.setDepartmentID(historyTeachFilterListResult.getDepartmentList().get(i).getDepartmentID());
                        departmentBean.setDepartmentName(historyTeachFilterListResult.getDepartmentList().get(i).getDepartmentName());
                        departmentList.add(departmentBean);
                        for (int j = 0; j < historyTeachFilterListResult.getDepartmentList().get(i).getSecondDepartmentList().size(); j++) {
                            DepartmentBean departmentBean1 = new DepartmentBean();
                            departmentBean1.setDepartmentID(historyTeachFilterListResult.getDepartmentList().get(i).getSecondDepartmentList().get(j).getDepartmentID());
                            departmentBean1.setDepartmentName(historyTeachFilterListResult.getDepartmentList().get(i).getSecondDepartmentList().get(j).getDepartmentName());
                            departmentList.add(departmentBean1);
                        }
                    }
                }

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // A failed request shows a toast and closes the screen, so the popup is never
                // offered without department data.
                ToastUtil.showToast("获取科室数据失败");
                finish();
            }
        });
    }

    /**
     * Shows a full-screen popup listing departmentList. Tapping either blank area closes it and
     * resets the filter label color and arrow. Choosing a row sets departmentID, marks only that
     * row selected, reloads through refreshTotateStudentHttpRequest and closes the popup.
     */
    private void initDepartmentInfo() {

        final PopupWindow mPopupWindow = new PopupWindow(this);


        View popView = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);

        LinearLayout ll_popup = (LinearLayout) popView.findViewById(R.id.LL_poup);


        View blank = popView.findViewById(R.id.blank);
        View blankTop = popView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) popView.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The background drawable, together with focusable and outside-touchable, lets touches
        // outside the content and the back key dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popView);
        mPopupWindow.showAtLocation(ll_popup,
                Gravity.BOTTOM, 0, 0);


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

        // The popup was shown just above, so this highlights the filter label and arrow while the
        // list is open.
        if (mPopupWindow.isShowing()) {
            fliter_department_textview.setTextColor(Color.parseColor("#209d99"));
            fliter_department_imageview.setSelected(true);
        }


        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored ID goes into the request unchanged, while the name is decoded only
                // for display.
                departmentID = departmentList.get(position).getDepartmentID();
                fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                // Clears the select flag on every other department so exactly one entry is marked.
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


    /**
     * Handles only the office picker's reply carrying OFFICE_RESULTCODE. Any other request or
     * result code, including a cancelled picker, leaves the filter unchanged. On a match, officeId
     * becomes the filter, the decoded name becomes the label, and the list reloads while keeping
     * the current adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            departmentID = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            fliter_department_textview.setText(URLDecoderUtil.getDecoder(officeName));
            fliter_department_textview.setTextColor(Color.parseColor("#333333"));


            refreshTotateStudentHttpRequest();

        }
    }
}
