/*
 * Shows one scheduled rotation of a student and lets the user edit its department, supervising
 * teacher, and start and end dates before saving. initData reads the rotation record and the
 * student's identity id and name from the starting intent and fills the text views. Each later
 * edit writes straight into that same record and its text view. Department and teacher come back
 * through onActivityResult from picker screens started in onclick, and dates come from a date
 * picker dialog. The save button sends the whole record to the server and, on success, returns
 * result code 2 and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.ModifyStudentRotationTimeSchedulingInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchStudentRotationSchedulingListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

/**
 * 学生排班信息详情
 */
public class TotateStudentRotationPlanDetailsActivity extends BaseActivity {

    TextView totateStudentUserinfoTruenameTextView;
    TextView totateStudentRotationDepartmentTextView;
    TextView totateStudentRotationTeacherTextView;
    TextView totateStudentRotationStartDateTextView;
    TextView totateStudentRotationEndDateTextView;
    /**
     * The rotation being edited; the save call reads only this record, so each edit must update it
     * as well as the screen.
     */
    private SearchStudentRotationSchedulingListResult.RotationInfoBean rotationInfo;
    /**
     * The student's identity id, which the save request needs but the screen does not show.
     */
    private String userIdentityID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_student_rotation_plan_details;
    }

    @Override
    protected void initData() {
        // The caller must supply the RotationInfoBean extra, because the lines below dereference
        // it without a null check.
        rotationInfo = (SearchStudentRotationSchedulingListResult.RotationInfoBean) getIntent().getSerializableExtra("RotationInfoBean");
        userIdentityID = getIntent().getStringExtra("UserIdentityID");
        totateStudentUserinfoTruenameTextView.setText(getIntent().getStringExtra("UserInfoTrueName"));
        totateStudentRotationDepartmentTextView.setText(rotationInfo.getRotationDepartmentName());
        totateStudentRotationTeacherTextView.setText(rotationInfo.getRotationTeacherName());
        totateStudentRotationStartDateTextView.setText(rotationInfo.getRotationStartTime());
        totateStudentRotationEndDateTextView.setText(rotationInfo.getRotationEndTime());
    }

    /**
     * Single click handler for all bound views; a fresh Bundle is built on each tap, and only the
     * two picker branches fill it.
     */
    public void onclick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.totate_student_rotation_department_layout:
                // The department comes back as request 1 with the picker's result code 30008.
                bundle.putBoolean("HasNullDepartment", false);
                openActivityForResult(ChoiceOfficeActivity.class, 1, bundle);
                break;
            case R.id.totate_student_rotation_teacher_layout:
                // The teachers of the plan's department in its start month; the pick comes back as
                // request 2 with result code 1.
                String[] start = rotationInfo.getRotationStartTime().split("-");
                bundle.putString(TotateSelectAllotTeacherActivity.TOTATE_DEPARTMENT_ID, rotationInfo.getRotationDepartmentID());
                bundle.putString(TotateSelectAllotTeacherActivity.TOTATE_YEAR, start[0]);
                bundle.putString(TotateSelectAllotTeacherActivity.TOTATE_MONTH, start[1]);
                bundle.putString("RequestType", "TotateStudentRotationPlanDetails");
                bundle.putBoolean("HasNullTeacher", true);
                openActivityForResult(TotateSelectAllotTeacherActivity.class, 2, bundle);
                break;
            case R.id.totate_student_rotation_start_date_layout:
                showDatePickerDialog(rotationInfo.getRotationStartTime(), "StartDate");
                break;
            case R.id.totate_student_rotation_end_date_layout:
                showDatePickerDialog(rotationInfo.getRotationEndTime(), "EndDate");
                break;
            case R.id.save_rotation_plan:
                modifyStudentRotationTimeSchedulingInfo();
                break;
        }
    }

    /**
     * Opens a date picker seeded from a year-month-day string; type StartDate writes the picked
     * value as the start date, and any other type is treated as the end date.
     */
    private void showDatePickerDialog(String date, final String type) {
        String[] split = date.split("-");
        int year = Integer.parseInt(split[0], 10);
        // The stored month is 1-based while DatePickerDialog counts months from 0, so it is passed
        // as month - 1 below; a stored month 05 opens the picker on index 4.
        int month = Integer.parseInt(split[1], 10);
        int day = Integer.parseInt(split[2], 10);
        DatePickerDialog dialog = new DatePickerDialog(TotateStudentRotationPlanDetailsActivity.this,
                AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month index is shifted back by one, and zero padding gives
                // fixed-width strings (index 4 becomes 05), which lets the string comparison below
                // follow calendar order.
                String select = String.format("%04d-%02d-%02d", year, month + 1, day);
                if ("StartDate".equals(type)) {
                    rotationInfo.setRotationStartTime(select);
                    totateStudentRotationStartDateTextView.setText(select);
                    // Picking a start date immediately opens the end date picker, seeded with the
                    // new start date.
                    showDatePickerDialog(select,"EndDate");
                } else {
                    // Plain string comparison of equal-width year-month-day strings: an end date
                    // equal to the start is accepted, and an earlier one is rejected with a toast,
                    // leaving the record unchanged.
                    if (select.compareTo(rotationInfo.getRotationStartTime()) < 0) {
                        ToastUtil.showToast("选择日期不能小于当天日期");
                    } else {
                        rotationInfo.setRotationEndTime(select);
                        totateStudentRotationEndDateTextView.setText(select);
                    }
                }
            }
        }, year, month - 1, day);
        if ("StartDate".equals(type)) {
            dialog.setTitle("选择轮转开始日期");
        } else dialog.setTitle("选择轮转结束日期");
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chosen department replaces both the id and the name in the record, so the save
        // request carries the new id.
        if (requestCode == 1 && resultCode == 30008) {
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            rotationInfo.setRotationDepartmentID(officeId);
            rotationInfo.setRotationDepartmentName(officeName);
            totateStudentRotationDepartmentTextView.setText(officeName);
        } else if (requestCode == 2 && resultCode == 1) {
            String UserIdentityID = data.getStringExtra("TeacherUserIdentityID");
            String UserInfoTrueName = data.getStringExtra("TeacherUserInfoTrueName");
            rotationInfo.setRotationTeacherUserIdentityID(UserIdentityID);
            rotationInfo.setRotationTeacherName(UserInfoTrueName);
            totateStudentRotationTeacherTextView.setText(UserInfoTrueName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the binding looks up views in the window's decor view
        // and needs the layout already inflated.
        ButterKnife.bind(this);
    }

    /**
     * Sends the edited rotation, identified by its date paragraph id, together with the hospital
     * id, device id and token held by SharedXmlUtil.
     */
    private void modifyStudentRotationTimeSchedulingInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationHttpUtils.ModifyStudentRotationTimeSchedulingInfo(
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                userIdentityID, //学员UserIdentityID
                rotationInfo.getRotationDateParagraphID(),//排班时间段ID
                rotationInfo.getRotationDepartmentID(),//轮转科室ID
                rotationInfo.getRotationTeacherUserIdentityID(),//带教老师UserIdentityID
                rotationInfo.getRotationStartTime(),//开始时间
                rotationInfo.getRotationEndTime(),//结束时间
                new BaseSubscriber<ModifyStudentRotationTimeSchedulingInfoResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ModifyStudentRotationTimeSchedulingInfoResult resultBean, HttpResultCode code) {
                        // Result code 2 is returned to the opener only when saving succeeds, and
                        // the screen then closes.
                        TotateStudentRotationPlanDetailsActivity.this.setResult(2);
                        TotateStudentRotationPlanDetailsActivity.this.finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
