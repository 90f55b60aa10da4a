/*
 * Lists rotation students for one department and one year-month, and sends a tapped student either
 * to a score detail page or to a score submission page, depending on whether a score already
 * exists. On start it asks the server for the user's own department, and only a successful,
 * non-empty answer triggers the first list load. After that, a department change (picker activity
 * or popup list), a month change (dialog or previous/next arrows) or a local refresh broadcast
 * reruns searchRotationStudentList, which replaces the full list and builds a new adapter. The
 * search box filters that full list locally into a second list, and searchMode records which of
 * the two lists the adapter shows, so item clicks index the right one.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationSubjectScoreDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationSubjectScoreSubmitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.OutDepartmentSubjectScoreAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchUserBelongDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：转科出科本科打分页面
 */
public class OutDepartmentSubjectScoreActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.fliter_department_textview)
    TextView fliter_department_textview;
    @BindView(R.id.fliter_department_imageview)
    ImageView fliter_department_imageview;
    @BindView(R.id.rotation_student_recycler)
    RefreshRecyclerView rotation_student_recycler;
    @BindView(R.id.topbar_search_et)
    EditText topbarSearchEt;
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.select_last_day_layout)
    LinearLayout selectLastDayLayout;
    @BindView(R.id.select_next_day_layout)
    LinearLayout selectNextDayLayout;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;

    /**
     * Year and month as decimal strings, with the month kept in the 1 to 12 range and not
     * zero-padded. Both are shown in selectDateTv and passed unchanged to the list request.
     */
    private String mYear;
    private String mMonth;

    /**
     * Holds the latest successful response. rotationStudentDicList is the full, unfiltered student
     * list taken from it, and it stays null until the first request succeeds.
     */
    private SearchRotationStudentListResult searchRotationStudentListResult;
    private List<SearchRotationStudentListResult.RotationStudentDic> rotationStudentDicList;
    private OutDepartmentSubjectScoreAdapter outDepartmentSubjectScoreAdapter;

    /**
     * Backs the popup department list. Tapping an item marks exactly that entry as selected and
     * clears the flag on all the others.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * An empty departmentID means no department has been chosen, and searchRotationStudentList
     * refuses to send a request while it is empty. departmentName is stored already URL-decoded.
     */
    private String departmentID = "";
    private String departmentName = "";
    /**
     * onActivityResult reacts only when both codes match: the request code sent to the picker and
     * the result code the picker returns.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action of the local broadcast that makes this screen reload its student list. Any component
     * in the app that sends it through LocalBroadcastManager triggers searchRotationStudentList.
     */
    public static final String REFRSH_SSUBJECTSCORE_LIST = "refrshoutdepartmentsubjectscore";

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The receiver is registered here and unregistered in onDestroy through the same
        // LocalBroadcastManager instance, so the two calls must stay paired.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_SSUBJECTSCORE_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The current date text is split on '-', with the first part taken as the year and the
        // second as the month. Parsing the month through Integer drops a leading zero, so a month
        // part of 03 becomes 3, matching the format that setDate and the dialog produce.
        String date = DateUtil.dateToStr(DateUtil.getDate());
        mYear = date.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(date.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        // The list is not requested here. It loads only once the department lookup succeeds with a
        // non-empty ID, or once the user picks a department.
        getBelongDepartment();

        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Empty text restores the full list and leaves search mode; the try/catch covers the
            // adapter still being null before the first load. Non-empty text rebuilds
            // rotationStudentDicList2 with students whose decoded name or code contains the typed
            // text as a substring, then shows that list and sets searchMode so clicks index it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    try {
                        outDepartmentSubjectScoreAdapter.setList(rotationStudentDicList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchMode = false;
                    return;
                }
                // Until a list has loaded there is nothing to filter, so typing has no effect.
                if (rotationStudentDicList == null || outDepartmentSubjectScoreAdapter == null) {
                    return;
                }
                // The same filtered list object is reused, so it must be cleared before each
                // rebuild or earlier matches would pile up.
                rotationStudentDicList2.clear();
                for (int i = 0; i < rotationStudentDicList.size(); i++) {
                    if (URLDecoderUtil.getDecoder(rotationStudentDicList.get(i).getUserInfoTrueName()).contains(s) || URLDecoderUtil.getDecoder(rotationStudentDicList.get(i).getUserInfoCode()).contains(s)) {
                        rotationStudentDicList2.add(rotationStudentDicList.get(i));
                    }
                }
                searchMode = true;
                outDepartmentSubjectScoreAdapter.setList(rotationStudentDicList2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_SSUBJECTSCORE_LIST.equals(intent.getAction())) {
                searchRotationStudentList();
            }
        }
    };

    private void getBelongDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Looks up the user's own department with a loading dialog. On success with a non-empty
        // ID, it stores the decoded ID and name, shows the name and loads the list. A null or
        // empty ID, or a failure, leaves departmentID empty, so nothing loads until the user picks
        // a department.
        TeachEvenHttpUtils.SearchUserBelongDepartment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchUserBelongDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchUserBelongDepartmentResult searchUserBelongDepartmentResult, HttpResultCode returnCode) {
                if (searchUserBelongDepartmentResult.getBelongDepartmentID() != null && !searchUserBelongDepartmentResult.getBelongDepartmentID().equals("")) {
                    departmentID = URLDecoderUtil.getDecoder(searchUserBelongDepartmentResult.getBelongDepartmentID());
                    departmentName = URLDecoderUtil.getDecoder(searchUserBelongDepartmentResult.getBelongDepartmentName());
                    fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                    searchRotationStudentList();
                }
            }

            @Override
            public void onFailed(HttpResultCode returnCode) {
            }
        });
    }

    public void onclick(View v) {
        // Handles taps by view ID: department picker, month dialog, previous month and next month.
        switch (v.getId()) {
            case R.id.fliter_department_linear:
                Intent intent = new Intent(this, ChoiceOfficeActivity.class);
                intent.putExtra("HasNullDepartment", false);
                // The chosen office comes back through onActivityResult under OFFICE_REQUESTCODE.
                startActivityForResult(intent, OFFICE_REQUESTCODE);
                break;
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press from the picker returns a different result code and is ignored here, so
        // data is read only for a real selection.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            // The picker returns the office ID and name as extras. The name is stored decoded, for
            // display and for the detail page.
            departmentID = data.getStringExtra("officeId");
            departmentName = URLDecoderUtil.getDecoder(data.getStringExtra("officeName"));
            fliter_department_textview.setText(departmentName);
            // Resets the header text color after a selection.
            fliter_department_textview.setTextColor(Color.parseColor("#333333"));
            searchRotationStudentList();
        }
    }

    private void showSelectDateDialog() {
        // Closing is left to the listener, since touching outside does not cancel the dialog.
        // enter delivers the chosen year first and the month second, and these become mYear and
        // mMonth before the list reloads.
        final SelectTotateYearMonthDialog orderRoomTimeDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        orderRoomTimeDialog.setCanceledOnTouchOutside(false);
        orderRoomTimeDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String startYear, String endYear) {
                mYear = startYear;
                mMonth = endYear;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                orderRoomTimeDialog.dismiss();
                searchRotationStudentList();
            }

            @Override
            public void cancle() {
                orderRoomTimeDialog.dismiss();
            }
        });
        orderRoomTimeDialog.show();
    }

    /**
     * Steps the shown month back or forward by one and reloads. The day is pinned to 1 so that
     * moving the month never spills into a following month the way day 31 would. Calendar
     * normalises the out-of-range month: month 12 plus one becomes month 1 of the next year, and
     * month 1 minus one becomes month 12 of the previous year.
     */
    private void setDate(boolean isNext) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);//把日历设置为1号
        // Despite the variable name, this is the zero-based month, 0 to 11.
        int day = calendar.get(Calendar.MONTH);//获得月份
        if (isNext) {
            calendar.set(Calendar.MONTH, day + 1);
        } else {
            calendar.set(Calendar.MONTH, day - 1);//设置月份
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Converts back from Calendar's zero-based month to the 1 to 12 form used everywhere else.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        searchRotationStudentList();
    }

    /**
     * Shows departmentList in a full-screen popup. Tapping either blank area dismisses it and
     * restores the header color and arrow icon. Tapping an item selects that department, updates
     * the header, marks only that entry as selected, reloads the list and dismisses the popup.
     */
    private void initDepartmentInfo() {
        final PopupWindow mPopupWindow;
        mPopupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        final LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        View outView = contentView.findViewById(R.id.blank);
        View topBlankView = contentView.findViewById(R.id.blankTop);
        ListView listview = (ListView) contentView.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set together with focusable and outside-touchable so that the
        // popup can be dismissed by touches outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);

        outView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        topBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // showAtLocation has just run, so the header is highlighted while the popup is open. Each
        // dismiss path undoes this highlight.
        if (mPopupWindow.isShowing()) {
            fliter_department_textview.setTextColor(Color.parseColor("#209d99"));
            fliter_department_imageview.setSelected(true);
        }

        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList);
        listview.setAdapter(choiceOfficeAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                departmentID = departmentList.get(position).getDepartmentID();
                departmentName = URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName());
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
                searchRotationStudentList();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * searchMode is true while the adapter shows rotationStudentDicList2, and false while it shows
     * the full list.
     */
    private boolean searchMode = false;
    private List<SearchRotationStudentListResult.RotationStudentDic> rotationStudentDicList2 = new ArrayList<>();

    /**
     * Requests the student list for the current year, month and department, passing an empty
     * string for the remaining filter argument. Every caller that changes the department, the
     * month or the broadcast state goes through this method.
     */
    private void searchRotationStudentList() {
        if (departmentID.equals("")) {
            ToastUtil.showToast("请选择科室");
            return;
        }
        searchMode = false;
        // Clearing the search box fires the TextWatcher with empty text. This puts the previous
        // full list back in the adapter while the new request is in flight.
        topbarSearchEt.setText("");
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchRotationStudentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), mYear, mMonth, departmentID, "", new BaseSubscriber<SearchRotationStudentListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRotationStudentListResult returnstudentlistRetn, HttpResultCode returnCode) {
                // Each success replaces the full list and installs a new layout manager and
                // adapter, so any adapter reference held from before stops being the one on
                // screen.
                searchRotationStudentListResult = returnstudentlistRetn;
                rotationStudentDicList = returnstudentlistRetn.getRotationStudentDicList();
                rotation_student_recycler.setRefreshMode(0);
                rotation_student_recycler.setLayoutManager(new LinearLayoutManager(OutDepartmentSubjectScoreActivity.this));
                outDepartmentSubjectScoreAdapter = new OutDepartmentSubjectScoreAdapter(OutDepartmentSubjectScoreActivity.this);

                outDepartmentSubjectScoreAdapter.setList(rotationStudentDicList);
                rotation_student_recycler.setAdapter(outDepartmentSubjectScoreAdapter);
                outDepartmentSubjectScoreAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes whichever list the adapter currently shows, so
                        // searchMode chooses between the filtered list and the full list.
                        if (searchMode) {
                            // An IsExistScore of "1" opens the score detail page with the score ID
                            // and department name. Null or any other value opens the submission
                            // page with the student's identity, mark sheet, department and
                            // rotation time IDs.
                            if (rotationStudentDicList2.get(position).getIsExistScore() != null && rotationStudentDicList2.get(position).getIsExistScore().equals("1")) {
                                Bundle b = new Bundle();
                                b.putString("SubjectMarkSheetScoreID", rotationStudentDicList2.get(position).getSubjectMarkSheetScoreID());
                                b.putString("RotationDepartmentName", departmentName);
                                b.putString("IsHideTitle", "0");
                                openActivity(RotationSubjectScoreDetailActivity.class, b);
                            } else {
                                Bundle b = new Bundle();
                                b.putString("UserIdentityID", rotationStudentDicList2.get(position).getUserIdentityID());
                                b.putString("MarkSheetID", rotationStudentDicList2.get(position).getMarkSheetID());
                                b.putString("DepartmentID", rotationStudentDicList2.get(position).getDepartmentID());
                                b.putString("RotationTimeID", rotationStudentDicList2.get(position).getRotationTimeID());
                                openActivity(RotationSubjectScoreSubmitActivity.class, b);
                            }
                        } else {
                            if (rotationStudentDicList.get(position).getIsExistScore() != null && rotationStudentDicList.get(position).getIsExistScore().equals("1")) {
                                Bundle b = new Bundle();
                                b.putString("SubjectMarkSheetScoreID", rotationStudentDicList.get(position).getSubjectMarkSheetScoreID());
                                b.putString("RotationDepartmentName", departmentName);
                                b.putString("IsHideTitle", "0");
                                openActivity(RotationSubjectScoreDetailActivity.class, b);
                            } else {
                                Bundle b = new Bundle();
                                b.putString("UserIdentityID", rotationStudentDicList.get(position).getUserIdentityID());
                                b.putString("MarkSheetID", rotationStudentDicList.get(position).getMarkSheetID());
                                b.putString("DepartmentID", rotationStudentDicList.get(position).getDepartmentID());
                                b.putString("RotationTimeID", rotationStudentDicList.get(position).getRotationTimeID());
                                openActivity(RotationSubjectScoreSubmitActivity.class, b);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode returnCode) {
                // After a failed reload, the previous list is emptied in place and handed back to
                // the adapter, so students from the earlier department or month are not left on
                // screen.
                ToastUtil.showToast("获取数据失败");
                // the list is still null when the first request fails
                if (rotationStudentDicList != null) {
                    rotationStudentDicList.clear();
                    outDepartmentSubjectScoreAdapter.setList(rotationStudentDicList);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // localBroadcastManager is assigned only in initData. The null check skips unregistering
        // when that assignment never happened.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outdepartment_subjectscore;
    }
}
