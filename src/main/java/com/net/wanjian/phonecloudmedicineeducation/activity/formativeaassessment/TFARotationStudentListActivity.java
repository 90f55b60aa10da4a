/*
 * Shows a month-by-month list of rotation students for one department, loaded from the server and
 * filtered locally by a search box. On start it registers a local refresh receiver, sets the month
 * to the current one and asks the server for the user's own department; a non-empty answer starts
 * the first student query. Changing the month (arrows or dialog), picking a department in
 * ChoiceOfficeActivity, tapping reload or receiving the refresh broadcast all lead to
 * searchTFARotationStudentList. That method reads the shared mYear, mMonth and departmentID
 * fields. Text typed in the search box narrows the last loaded list without a new request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.TFARotationStudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchUserBelongDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TFARotationStudentListActivity extends BaseActivity {

    /**
     * Action string for the local broadcast that makes this screen reload; any sender in the app
     * using LocalBroadcastManager with this action triggers a new query through the receiver
     * below.
     */
    public static final String REFRESHTFAROTATIONSTUDENTLIST = "REFRESHTFAROTATIONSTUDENTLIST";
    /**
     * Result code ChoiceOfficeActivity must return for onActivityResult to accept the picked
     * department; any other code leaves the filter unchanged.
     */
    private final int OFFICE_RESULTCODE = 30008;
    /**
     * Request code passed to startActivityForResult when opening the department picker, and
     * checked again in onActivityResult.
     */
    private final int OFFICE_REQUESTCODE = 30007;
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Department sent with every student query. It starts empty and is replaced by the user's own
     * department or by a picker result; while it stays empty the first automatic query is skipped.
     */
    private String departmentID = "";
    private String departmentName;
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    private boolean searchMode = false;
    /**
     * Full list from the last successful query; the search filter reads from here on every
     * keystroke.
     */
    private List<SearchFARotationStudentListResult.Student> studentList = new ArrayList<>();
    /**
     * Filtered subset of studentList, rebuilt on every non-empty keystroke and handed to the
     * adapter; it is cleared again when a query fails.
     */
    private List<SearchFARotationStudentListResult.Student> studentListCache = new ArrayList<>();
    /**
     * Selected year and month as strings, with the month 1 to 12 and no leading zero. They feed
     * the header text, the query date and the year-month string given to the adapter.
     */
    private String mYear, mMonth;
    /**
     * Rebuilt on each successful query, so it is null until the first load finishes.
     */
    private TFARotationStudentAdapter adapter;

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.select_last_day_layout)
    LinearLayout select_last_day_layout;
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.select_date_layout)
    LinearLayout select_date_layout;
    @BindView(R.id.select_next_day_layout)
    LinearLayout select_next_day_layout;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;
    @BindView(R.id.fliter_department_textview)
    TextView fliter_department_textview;
    @BindView(R.id.fliter_department_imageview)
    ImageView fliter_department_imageview;
    @BindView(R.id.fliter_department_linear)
    LinearLayout fliter_department_linear;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    @BindView(R.id.data_recycler)
    RefreshRecyclerView data_recycler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tfa_rotationstudentlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; until then every matching broadcast reloads the
        // list.
        localBroadcastManager = LocalBroadcastManager.getInstance(TFARotationStudentListActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHTFAROTATIONSTUDENTLIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Takes the year and month from today's date string split on '-'. Parsing the month as an
        // int drops a leading zero, so "03" becomes "3", the same form setDate produces.
        String date = DateUtil.dateToStr(DateUtil.getDate());
        mYear = date.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(date.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // The first student query is chained from this call's success callback rather than started
        // here, because it needs the department ID.
        getBelongDepartment();
        fliter_department_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TFARotationStudentListActivity.this, ChoiceOfficeActivity.class);
                // Passes HasNullDepartment as false to the picker; the choice comes back through
                // onActivityResult under OFFICE_REQUESTCODE.
                intent.putExtra("HasNullDepartment", false);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });
        select_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectDateDialog();
            }
        });
        // The previous and next arrows each step one calendar month and reload; see setDate.
        select_last_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(false);
            }
        });
        select_next_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(true);
            }
        });
        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box restores the full list without contacting the server; the try
                // catches the failure of calling setList while adapter is still null.
                if (s.toString().isEmpty()) {
                    try {
                        adapter.setList(studentList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchMode = false;
                    return;
                }
                // Matching is a case-sensitive substring test on the URL-decoded name or user
                // code, so typing "12" keeps a student whose code is "A1203". The cache is rebuilt
                // from the full list each time, so deleting characters widens the result again.
                studentListCache.clear();
                for (int i = 0; i < studentList.size(); i++) {
                    if (URLDecoderUtil.getDecoder(studentList.get(i).getUserInfoTrueName()).contains(s)
                            || URLDecoderUtil.getDecoder(studentList.get(i).getUserInfoCode()).contains(s)) {
                        studentListCache.add(studentList.get(i));
                    }
                }
                searchMode = true;
                // The adapter only exists once the student list has been loaded
                if (adapter != null) {
                    adapter.setList(studentListCache);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A tap on reload repeats the query with the current month and department.
        no_data_layout.setNoData(R.string.no_rotation_student_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                searchTFARotationStudentList();
            }
        });
        data_recycler.setEmptyView(no_data_layout);
        data_recycler.setRefreshMode(0);
        data_recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Steps the selected month by one, updates the header and starts a new query.
     */
    private void setDate(boolean isAdd) {
        Calendar calendar = Calendar.getInstance();
        // Converts mMonth from 1-12 to Calendar's zero-based index and pins the day to 1, so the
        // step cannot spill over from a long day of the month.
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = calendar.get(Calendar.MONTH);
        if (isAdd) {
            // Lenient Calendar carries overflow into the year: from month 12 the index is 11, plus
            // one gives 12, which reads back as the next year and index 0, so mMonth becomes "1".
            // Stepping back from month 1 works the same way in reverse.
            calendar.set(Calendar.MONTH, month + 1);
        } else {
            calendar.set(Calendar.MONTH, month - 1);
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // The +1 turns the zero-based index back into the 1-12 form kept in mMonth.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        searchTFARotationStudentList();
    }

    private void showSelectDateDialog() {
        // The dialog opens on the current selection. enter replaces both fields with the strings
        // it returns and reloads, while cancle only closes it and keeps the old month.
        final SelectTotateYearMonthDialog selectYearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        selectYearMonthDialog.setCanceledOnTouchOutside(false);
        selectYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                selectYearMonthDialog.dismiss();
                searchTFARotationStudentList();
            }

            @Override
            public void cancle() {
                selectYearMonthDialog.dismiss();
            }
        });
        selectYearMonthDialog.show();
    }

    /**
     * Looks up the department the current user belongs to, using the stored hospital, device,
     * token and identity values, and makes it the initial filter.
     */
    private void getBelongDepartment() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchUserBelongDepartment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchUserBelongDepartmentResult>(this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchUserBelongDepartmentResult o, HttpResultCode resultCode) {
                        // Only a non-null, non-empty ID sets the filter and starts the first
                        // query. Otherwise departmentID stays empty and the list stays blank until
                        // another action starts a query.
                        if (!(o.getBelongDepartmentID() == null || o.getBelongDepartmentID().equals(""))) {
                            departmentID = URLDecoderUtil.getDecoder(o.getBelongDepartmentID());
                            departmentName = URLDecoderUtil.getDecoder(o.getBelongDepartmentName());
                            fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                            searchTFARotationStudentList();
                        }
                    }

                    // A failure here leaves the filter label and the list untouched and shows no
                    // message.
                    @Override
                    public void onFailed(HttpResultCode errorCode) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on the picker's request code paired with OFFICE_RESULTCODE; a back press or
        // any other result leaves the current filter and list as they were.
        if (requestCode == OFFICE_REQUESTCODE) {
            if (resultCode == OFFICE_RESULTCODE) {
                // The ID is stored as returned, while the name is URL-decoded before display; the
                // label color is reset to #333333 before reloading.
                departmentID = intent.getStringExtra("officeId");
                String office_s = intent.getStringExtra("officeName");
                fliter_department_textview.setText(URLDecoderUtil.getDecoder(office_s));
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                searchTFARotationStudentList();
            }
        }
    }

    private void getDepartmentInfo() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken(), new BaseSubscriber<HistoryTeachFilterListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(HistoryTeachFilterListResult o, HttpResultCode resultCode) {
                        int size = o.getDepartmentList().size();
                        for (int i = 0; i < size; i++) {
                            if (URLDecoderUtil.getDecoder(o.getDepartmentList().get(i).getDepartmentName()).equals("通用科室") ||
                                    URLDecoderUtil.getDecoder(o.getDepartmentList().get(i).getDepartmentName()).equals("未分配")) {
                            } else {
                                DepartmentBean branchOfficeSampleItemBean = new DepartmentBean();
                                branchOfficeSampleItemBean.setDepartmentID(o.getDepartmentList().get(i).getDepartmentID());
                                branchOfficeSampleItemBean.setDepartmentName(o.getDepartmentList().get(i).getDepartmentName());
                                departmentList.add(branchOfficeSampleItemBean);
                                for (int y = 0; y < o.getDepartmentList().get(i).getSecondDepartmentList().size(); y++) {
                                    DepartmentBean itemBean = new DepartmentBean();
                                    itemBean.setDepartmentID(o.getDepartmentList().get(i).
                                            getSecondDepartmentList().get(y).getDepartmentID());
                                    itemBean.setDepartmentName(o.getDepartmentList().get(i).
                                            getSecondDepartmentList().get(y).getDepartmentName());
                                    departmentList.add(itemBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        ToastUtil.showToast("获取科室数据失败");
                        finish();
                    }
                });
    }

    private void initDepartmentInfo() {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.popup_classify, null, false);
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.LL_poup);
        View view2 = view.findViewById(R.id.blank);
        View view3 = view.findViewById(R.id.blankTop);
        ListView listView = (ListView) view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        //显示PopupWindow
        mPopupWindow.showAtLocation(linear, Gravity.BOTTOM, 0, 0);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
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
        listView.setAdapter(choiceOfficeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                searchTFARotationStudentList();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Fetches the students for the selected month and department. The date is sent as
     * year-month-01 with the month unpadded, so March is sent with "-3-01" after the year.
     */
    private void searchTFARotationStudentList() {
        searchMode = false;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        FormativeaAssessmentHttpUtils.SearchFARotationStudentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), mYear + "-" + mMonth + "-01", departmentID,
                new BaseSubscriber<SearchFARotationStudentListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchFARotationStudentListResult o, HttpResultCode resultCode) {
                        // Each success replaces studentList and builds a fresh adapter, so the
                        // recycler shows the complete new list even if text is still in the search
                        // box. The filter applies again on the next keystroke.
                        studentList = o.getStudentList();
                        adapter = new TFARotationStudentAdapter(TFARotationStudentListActivity.this, mYear + "-" + mMonth);
                        adapter.setList(studentList);
                        data_recycler.setAdapter(adapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        // Failure empties both lists, tells the list, and shows a toast.
                        studentList.clear();
                        studentListCache.clear();
                        // adapter is null if no query has succeeded yet, so only an existing one
                        // is notified.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        ToastUtil.showToast("获取轮科学员失败");
                    }
                });
    }

    /**
     * Reloads on the refresh action; the action check makes any other intent delivered to it do
     * nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHTFAROTATIONSTUDENTLIST.equals(intent.getAction())) {
                searchTFARotationStudentList();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // localBroadcastManager is set only in initData, so the check skips unregistering when
        // registration never happened.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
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
