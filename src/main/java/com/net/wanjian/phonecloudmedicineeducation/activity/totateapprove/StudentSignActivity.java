/*
 * Lets a student file a make-up sign record for a past day by choosing a department, a date, an
 * optional shift, sign-in and sign-out times, and a remark. Picking a date or a department runs
 * two queries. getSchedulingSignTypeList loads the shift options and decides whether the shift row
 * is shown. searchSchedulingDailySign pre-fills the department and times from the records already
 * saved for that day. The click handler, the dialogs and the network callbacks all share the
 * string fields below, where an empty string means nothing has been chosen yet. The save button
 * checks these fields in a fixed order before modifyStudentRotationTimeSchedulingInfo submits
 * them.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.MoveTypeBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchSchedulingSignTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.ReplenishSchedulingSignResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchSchedulingDailySignOfMonthResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.MoveTypeSelectDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.StudentSignTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DailySignHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 轮转登记--学生补签
 */

public class StudentSignActivity extends BaseActivity {
    @BindView(R.id.totate_student_rotation_department_textView)
    TextView totateStudentRotationDepartmentTextView;
    @BindView(R.id.totate_student_userinfo_truename_textView)
    TextView totateStudentUserinfoTruenameTextView;
    @BindView(R.id.totate_student_rotation_teacher_textView)
    TextView totateStudentRotationTeacherTextView;

    /**
     * Shift selection row; getSchedulingSignTypeList shows or hides it from the response, and
     * tapping it opens showMenu.
     */
    @BindView(R.id.totate_student_rotation_department_layout)
    RelativeLayout totate_student_rotation_department_layout;

    /**
     * The office picker must answer with this result code for a request made with
     * OFFICE_REQUESTCODE, or onActivityResult ignores the department it returns.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;
    @BindView(R.id.totate_student_rotation_start_date_textView)
    TextView totateStudentRotationStartDateTextView;
    @BindView(R.id.totate_student_rotation_end_date_textView)
    TextView totateStudentRotationEndDateTextView;
    @BindView(R.id.notes)
    EditText notes;
    @BindView(R.id.notes_length)
    TextView notesLength;
    /**
     * Selected department ID, sent with both queries and the submit; it comes from the office
     * picker or, if still empty, from the last sign record of the chosen day.
     */
    private String departmentID = "";
    /**
     * These three lists are replaced wholesale by each successful shift-list response.
     */
    private List<SearchSchedulingSignTypeListResult.SchedulingSignTypeBean> schedulingSignTypeList = new ArrayList<>();
    private List<SearchSchedulingSignTypeListResult.SignTypeTime> signTypeTimeList = new ArrayList<>();

    private List<SearchSchedulingSignTypeListResult.SearchDateScheduling> searchDateSchedulingList = new ArrayList<>();

    /**
     * Taken from the intent, defaulting to "0"; it is passed unchanged to all three requests.
     */
    private String schedulingType;
    /**
     * "1" means the shift row is shown and a shift must be chosen before saving.
     */
    private String schedulingSignType;
    /**
     * Left column is built from the sign-type-time entries and right column from the scheduling
     * sign types; both are fed to MoveTypeSelectDialog.
     */
    private List<MoveTypeBean> leftMoveTypeBeanList;
    private List<MoveTypeBean> rightMoveTypeBeanList;

    /**
     * Chosen shift ID, set either from a same-day schedule in the action sheet or from the right
     * column of the dialog.
     */
    private String SchedulingSignTypeID = "";
    /**
     * Paired sign-type-time ID, set together with SchedulingSignTypeID on every shift choice.
     */
    private String signTypeTimeID = "";
    /**
     * Reset to "" whenever a shift is chosen and sent as the sign type time name.
     */
    private String schedulingSignTypeCategory = "";
    /**
     * Times are kept as "HH:mm"; either one may stay empty, but the save check rejects the form
     * when both are empty.
     */
    private String SignInTime = "";
    private String SignOutTime = "";
    private String ReplenishRemark = "";
    /**
     * Optional date passed in by the opening screen; when present it becomes signDate straight
     * away.
     */
    private String DateFlage = "";
    /**
     * Make-up date in yyyy-MM-dd, or "" until the user or the intent supplies one.
     */
    private String signDate = "";
    /**
     * Character limit for the remark, enforced by the watcher and shown in the counter text.
     */
    private int maxLength = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Caps the remark at maxLength and updates the counter. For example, pasting 120
        // characters deletes positions 100 to 120 and shows "100/100". That delete fires
        // afterTextChanged again, and it stops there because the length is no longer above the
        // limit.
        notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("onTextChanged", s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("beforeTextChanged", s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("afterTextChanged", s.toString());
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                }
                notesLength.setText(s.length() + "/" + maxLength);

            }
        });
        // A missing extra falls back to "0" so the requests never receive null.
        schedulingType = getIntent().getStringExtra("schedulingType");
        if (schedulingType == null)
            schedulingType = "0";
        DateFlage = getIntent().getStringExtra("DateFlage");
        // Without a date only the shift list is loaded, using the empty signDate. With a date it
        // is shown in the date row and the day's existing times are fetched as well.
        if (DateFlage == null || DateFlage.equals("")) {
            getSchedulingSignTypeList();
        } else {
            signDate = DateFlage;
            totateStudentRotationTeacherTextView.setText(signDate);//补签日期
            getSchedulingSignTypeList();
            searchSchedulingDailySign();//获取签到时间
        }
    }

    /**
     * 获取排班列表
     */
    private void getSchedulingSignTypeList() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String token = instance.getToken();
        String userIdentityID = instance.getUserIdentityId();
        // Sends the current signDate, schedulingType and departmentID, any of which may still be
        // empty strings.
        DailySignHttpUtils.SearchSchedulingSignTypeList(hospitalID, deviceID, token, signDate, schedulingType, userIdentityID, departmentID, new BaseSubscriber<SearchSchedulingSignTypeListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchSchedulingSignTypeListResult searchSchedulingSignTypeListResult, HttpResultCode code) {
                // All four response fields overwrite the current state, even when shifts are not
                // used.
                schedulingSignType = searchSchedulingSignTypeListResult.getIsCanSchedulingSignType();
                schedulingSignTypeList = searchSchedulingSignTypeListResult.getSchedulingSignTypeList();
                signTypeTimeList = searchSchedulingSignTypeListResult.getSignTypeTimeList();
                searchDateSchedulingList = searchSchedulingSignTypeListResult.getSearchDateSchedulingList();
                // The dialog lists are rebuilt only in shift mode; otherwise they keep whatever
                // they held before and the row is hidden.
                if ("1".equals(schedulingSignType)) {//1为排班
                    totate_student_rotation_department_layout.setVisibility(View.VISIBLE);
                    leftMoveTypeBeanList = new ArrayList<>();
                    rightMoveTypeBeanList = new ArrayList<>();
                    for (int i = 0; i < signTypeTimeList.size(); i++) {
                        MoveTypeBean moveTypeBean = new MoveTypeBean();
                        moveTypeBean.setMoveID(signTypeTimeList.get(i).getSignTypeTimeID());
                        // Display names are URL-decoded before use, while IDs are stored as
                        // received.
                        moveTypeBean.setMoveName(URLDecoderUtil.getDecoder(signTypeTimeList.get(i).getSignTypeTimeName()));
                        moveTypeBean.setRemark("");
                        leftMoveTypeBeanList.add(moveTypeBean);
                    }
                    for (int i = 0; i < schedulingSignTypeList.size(); i++) {
                        MoveTypeBean moveTypeBean = new MoveTypeBean();
                        moveTypeBean.setMoveID(schedulingSignTypeList.get(i).getSchedulingSignTypeID());
                        moveTypeBean.setMoveName(URLDecoderUtil.getDecoder(schedulingSignTypeList.get(i).getSchedulingSignTypeName()));
                        moveTypeBean.setRemark("");
                        rightMoveTypeBeanList.add(moveTypeBean);
                    }
                } else {//不排班时隐藏班次选择
                    totate_student_rotation_department_layout.setVisibility(View.GONE);
                }

            }

            // On failure the previous lists and visibility stay as they were.
            @Override
            public void onFailed(HttpResultCode code) {

            }
        });

    }

    /**
     * A single handler serves the back button, all picker rows and the save button.
     */
    @OnClick({R.id.top_back_layout, R.id.department_layout, R.id.totate_student_rotation_department_layout, R.id.totate_student_rotation_teacher_layout, R.id.totate_student_rotation_start_date_layout, R.id.totate_student_rotation_end_date_layout, R.id.save_rotation_plan})
    public void onclick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.department_layout:
                // Opens the office picker with HasNullDepartment false; its answer arrives in
                // onActivityResult under OFFICE_REQUESTCODE.
                bundle.putBoolean("HasNullDepartment", false);
                openActivityForResult(ChoiceOfficeActivity.class, OFFICE_REQUESTCODE, bundle);
                break;
            case R.id.totate_student_rotation_department_layout:
                // Shift options depend on both the date and the department, so both must be set
                // before the menu opens.
                if (signDate == null || "".equals(signDate)) {
                    ToastUtil.showToast("请先选择补签日期");
                    return;
                }

                if (departmentID == null || "".equals(departmentID)) {
                    ToastUtil.showToast("请先选择科室信息");
                    return;
                }
                showMenu();
                break;
            case R.id.totate_student_rotation_teacher_layout:
                // The date picker opens at signDate, or at today when no date has been chosen yet.
                if (signDate == null || "".equals(signDate)) {
                    Date date = new Date();
                    SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStr = dateFormater.format(date);
                    showDatePickerDialog(dateStr);
                    return;
                }
                showDatePickerDialog(signDate);
                break;
            case R.id.totate_student_rotation_start_date_layout:
                signintime();
                break;
            case R.id.totate_student_rotation_end_date_layout:
                signouttime();
                break;
            case R.id.save_rotation_plan:
                // Save checks run in this order: department, then shift (only in mode "1"), then
                // date, then at least one time, then a non-blank remark. The first failure shows a
                // toast and stops.
                if (departmentID == null || "".equals(departmentID)) {
                    ToastUtil.showToast("请选择科室");
                    return;
                }
                if ("1".equals(schedulingSignType)) {
                    if (SchedulingSignTypeID == null || "".equals(SchedulingSignTypeID)) {
                        ToastUtil.showToast("请选择班次");
                        return;
                    }
                }
                if (signDate == null || "".equals(signDate)) {
                    ToastUtil.showToast("请选择日期");
                    return;
                }
                // This check fails only when both the sign-in and sign-out times are empty; one of
                // them alone is enough.
                if ((SignInTime == null || "".equals(SignInTime))) {
                    if ((SignOutTime == null || "".equals(SignOutTime))) {
                        ToastUtil.showToast("请选择签到时间或签退时间");
                        return;
                    }
                }
                // The remark is trimmed, so text made only of whitespace counts as missing.
                if (notes.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入补签说明");
                    return;
                }
                modifyStudentRotationTimeSchedulingInfo();
                break;
        }
    }

    /**
     * 显示不同模式的排班菜单
     */
    private void showMenu() {
        // With no same-day schedules the full two-column dialog opens directly; otherwise an
        // action sheet lists them with an extra "other shift" entry at the end.
        if (searchDateSchedulingList == null || searchDateSchedulingList.size() <= 0) {
            showMoveTypeSelectDialog();
        } else {
            ActionSheet.Builder building = ActionSheet.createBuilder(this, getSupportFragmentManager());
            building.setCancelButtonTitle("取消");
            ArrayList<String> titleList = new ArrayList<>();
            for (int i = 0; i < searchDateSchedulingList.size(); i++) {
                titleList.add(URLDecoderUtil.getDecoder(searchDateSchedulingList.get(i).getSchedulingDisplayName()));
            }
            titleList.add("其他班次");
            // The count includes the extra entry, so its index is titleArrayLength - 1. For
            // example, two schedules give three titles: indexes 0 and 1 pick a schedule and index
            // 2 opens the dialog.
            final int titleArrayLength = titleList.size();
            building.setOtherButtonTitles(titleList.toArray(new String[0]));
            building.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    if (index < titleArrayLength - 1) {
                        schedulingSignTypeCategory = "";
                        // A same-day schedule supplies both the shift ID and the sign-type-time ID
                        // in one choice.
                        SchedulingSignTypeID = searchDateSchedulingList.get(index).getSchedulingSignTypeID();
                        signTypeTimeID = searchDateSchedulingList.get(index).getSignTypeTimeID();
                        totateStudentRotationDepartmentTextView.setText(URLDecoderUtil.getDecoder(searchDateSchedulingList.get(index).getSchedulingDisplayName()));
                    }
                    if (index == titleArrayLength - 1) {
                        showMoveTypeSelectDialog();
                    }
                }

                @Override
                public void onDismiss(ActionSheet actionSheet, boolean b) {

                }
            }).show();
        }

    }

    private void showMoveTypeSelectDialog() {
        // Passes the current left and right lists built by the last shift-mode response.
        final MoveTypeSelectDialog moveTypeSelectDialog = new MoveTypeSelectDialog(this, leftMoveTypeBeanList, rightMoveTypeBeanList);
        moveTypeSelectDialog.setCanceledOnTouchOutside(false);
        moveTypeSelectDialog.setmOnOrderRoomTimeDialogListener(new MoveTypeSelectDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String leftMoveId, String leftMoveName, String leftRemark, String rightMoveId, String rightMoveName, String rightRemark) {
                schedulingSignTypeCategory = "";
                // The right column feeds SchedulingSignTypeID and the left column feeds
                // signTypeTimeID; the label shows "left,right".
                SchedulingSignTypeID = rightMoveId;
                signTypeTimeID = leftMoveId;
                totateStudentRotationDepartmentTextView.setText(URLDecoderUtil.getDecoder(leftMoveName + "," + rightMoveName));
                moveTypeSelectDialog.dismiss();
            }

            @Override
            public void cancle() {
                moveTypeSelectDialog.dismiss();
            }
        });
        moveTypeSelectDialog.show();
    }

    private void signintime() {
        // The dialog starts at the current sign-in time; confirming stores the chosen string and
        // shows it in the row.
        final StudentSignTimeDialog dialog = new StudentSignTimeDialog(this, SignInTime);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new StudentSignTimeDialog.onSearchTeacherEventTimeDialogListener() {
            @Override
            public void enter(String time) {
                SignInTime = time;
                totateStudentRotationStartDateTextView.setText(time);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void signouttime() {
        // Same flow as signintime, but it fills the sign-out time and its row.
        final StudentSignTimeDialog dialog = new StudentSignTimeDialog(this, SignOutTime);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new StudentSignTimeDialog.onSearchTeacherEventTimeDialogListener() {
            @Override
            public void enter(String time) {
                SignOutTime = time;
                totateStudentRotationEndDateTextView.setText(time);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 根据给定的初始时间，显示DatePickerDialog，用来选择补签日期
     *
     * @param init_time 初始日期，格式为yyyy-MM-dd
     */
    private void showDatePickerDialog(String init_time) {
        // Expects yyyy-MM-dd and parses each part in base 10. The month is 1-based here, so it is
        // passed to the picker as begin_month - 1.
        String[] date = init_time.split("-");
        int begin_year = Integer.parseInt(date[0], 10);
        int begin_month = Integer.parseInt(date[1], 10);
        int begin_day_of_month = Integer.parseInt(date[2], 10);
        DatePickerDialog picker = new DatePickerDialog(StudentSignActivity.this,
                DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear from the picker is 0-based, so 1 is added back. Zero padding
                        // makes string order match calendar order for the comparison below.
                        String schedulding_day = String.format("%04d-%02d-%02d", year,
                                monthOfYear + 1, dayOfMonth);
                        Date date = new Date();
                        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = dateFormater.format(date);
                        // 补签日期必须早于当天
                        if (schedulding_day.compareTo(dateStr) >= 0) {
                            ToastUtil.showToast("选择日期应小于当天日期");
                            return;
                        }
                        signDate = schedulding_day;
                        totateStudentRotationTeacherTextView.setText(signDate);//补签日期
                        // Reloads the shift options for the new day and clears both times, because
                        // searchSchedulingDailySign only fills times that are empty.
                        getSchedulingSignTypeList();
                        SignInTime = "";
                        SignOutTime = "";
                        searchSchedulingDailySign();//获取签到时间
                    }
                }, begin_year, begin_month - 1, begin_day_of_month);
        picker.setTitle("选择补签日期");
        picker.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores the chosen department, shows its name and reruns both queries, since the shift
        // options and existing records depend on it.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            departmentID = data.getStringExtra("officeId");
            final String officeName = data.getStringExtra("officeName");
            totateStudentUserinfoTruenameTextView.setText(officeName);
            getSchedulingSignTypeList();
            searchSchedulingDailySign();
        } else if (requestCode == 1 && resultCode == OFFICE_RESULTCODE) {
            data.getStringExtra("officeId");

            String officeName = data.getStringExtra("officeName");
            totateStudentRotationDepartmentTextView.setText(officeName);
        } else if (requestCode == 2 && resultCode == 1) {
            data.getStringExtra("TeacherUserIdentityID");
            String TeacherUserInfoTrueName = data.getStringExtra("TeacherUserInfoTrueName");
            totateStudentRotationTeacherTextView.setText(TeacherUserInfoTrueName);
        }
    }

    /**
     * 根据科室和签到日期查询每天签到签退时间
     */
    private void searchSchedulingDailySign() {
        // Nothing is queried until a date exists.
        if (signDate.equals("")) {
            return;
        }
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String token = instance.getToken();
        String userIdentityID = instance.getUserIdentityId();
        // Sends an empty string in the second slot, together with the current date, department and
        // schedulingType.
        DailySignHttpUtils.SearchSchedulingDailySignOfMonth(hospitalID, deviceID, token, userIdentityID, "", signDate, departmentID, schedulingType, new BaseSubscriber<SearchSchedulingDailySignOfMonthResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchSchedulingDailySignOfMonthResult searchSchedulingDailySignOfMonthResult, HttpResultCode code) {
                List<SearchSchedulingDailySignOfMonthResult.DaySign> dayList = searchSchedulingDailySignOfMonthResult.getDayList();
                // Only the first day entry in the response is read.
                List<SearchSchedulingDailySignOfMonthResult.SignInfo> signInfoList = dayList.get(0).getSignInfoList();
                if (signInfoList.size() > 0) {
                    // Walks the records from last to first. On the first pass with an empty
                    // departmentID it adopts that record's department and reloads the shift
                    // options. After that departmentID is no longer empty, so this happens at most
                    // once per response.
                    for (int i = signInfoList.size() - 1; i > -1; i--) {
                        if (departmentID.equals("")) {
                            departmentID = URLDecoderUtil.getDecoder(signInfoList.get(i).getDepartmentID());
                            //补签科室
                            totateStudentUserinfoTruenameTextView.setText(URLDecoderUtil.getDecoder(signInfoList.get(i).getDepartmentName()));
                            getSchedulingSignTypeList();
                        }
                        String dateTime = URLDecoderUtil.getDecoder(signInfoList.get(i).getSignTime());
                        // The sign time is expected as "date time", so the part after the space is
                        // kept and cut to hours and minutes; for example "08:15:30" becomes
                        // "08:15".
                        String SignTime = dateTime.split(" ")[1];
                        // Type "0" is a sign-in and "1" is a sign-out. A time is filled only while
                        // it is still empty, so the first match in reverse order wins and times
                        // already chosen by the user are kept.
                        if (signInfoList.get(i).getDailySignRecordType().equals("0") && (SignInTime == null || SignInTime.equals(""))) {//签到
                            if (SignTime != null) {
                                SignInTime = SignTime.split(":")[0] + ":" + SignTime.split(":")[1];
                                //开始时间
                                totateStudentRotationStartDateTextView.setText(SignInTime);
                            }
                        } else if (signInfoList.get(i).getDailySignRecordType().equals("1") && (SignOutTime == null || SignOutTime.equals(""))) {//签退
                            if (SignTime != null) {
                                SignOutTime = SignTime.split(":")[0] + ":" + SignTime.split(":")[1];
                                //结束时间
                                totateStudentRotationEndDateTextView.setText(SignOutTime);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * 轮转补签 修改轮转排班时间
     */
    private void modifyStudentRotationTimeSchedulingInfo() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String token = instance.getToken();
        String userIdentityID = instance.getUserIdentityId();

        String signTypeTimeName = schedulingSignTypeCategory;
        String shedulingSignTypeID = SchedulingSignTypeID;

        String signInTime =  SignInTime;


        if (signInTime != null && !"".equals(signInTime)) {
            // A time is sent as "signDate HH:mm:00", and an unset time is sent as "".
            signInTime =   signDate + " " + SignInTime + ":00";
        }else {
            signInTime = "";
        }


        String signOutTime = SignOutTime;
        if (signOutTime != null && !"".equals(signOutTime)) {
            signOutTime =    signDate + " " + SignOutTime + ":00";
        }else {
            signOutTime = "";
        }
        String replenishRemark = notes.getText().toString().trim();
        String departmentID = this.departmentID;
        // This local carries signTypeTimeID, while the shift ID travels in shedulingSignTypeID;
        // keep that argument order when editing the call.
        String SchedulingSignTypeID = signTypeTimeID;
        DailySignHttpUtils.ReplenishSchedulingSign(hospitalID, deviceID, token, userIdentityID, signTypeTimeName, shedulingSignTypeID, signInTime, signOutTime, replenishRemark, departmentID, SchedulingSignTypeID, schedulingType, new BaseSubscriber<ReplenishSchedulingSignResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(ReplenishSchedulingSignResult replenishSchedulingSignResult, HttpResultCode code) {
                ToastUtil.showToast("补签成功");
                // Two local broadcasts let listening screens refresh before this one closes.
                LocalBroadcastManager.getInstance(StudentSignActivity.this).sendBroadcast(new Intent("DAILY_SIGN_REFRESH_FLAGE"));
                LocalBroadcastManager.getInstance(StudentSignActivity.this).sendBroadcast(new Intent("REFRESH_DS_MY_DETAIL"));
                StudentSignActivity.this.finish();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure the screen stays open with its input intact so the user can retry.
                ToastUtil.showToast("补签失败");
            }
        });
    }

    /**
     * Network state changes are not handled on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
