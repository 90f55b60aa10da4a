/*
 * Screen for submitting a day-off or rest record for one department. initData reads the department
 * and the sign category from the launching intent, shows today's date and caps the notes length.
 * For category "3" it hides the notes and retitles the screen. onclick handles the back, date,
 * department and submit taps; the date tap opens a date picker that writes into the date text. The
 * department tap starts ChoiceOfficeActivity, whose result onActivityResult copies into
 * departmentID and the label. Submit sends the fields to DailySignHttpUtils.saveDailySign, and on
 * success the screen returns result code 1001 and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.SaveDailySign;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DailySignHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DailyTakeOffActivity extends BaseActivity {

    TextView departmentnameTextView;
    LinearLayout topbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    TextView takeOffTitleTextView;
    TextView dateTv;
    EditText notes;
    TextView notesLength;
    Button submitBtn;
    TextView notesTitleTextView;

    /**
     * Upper bound on note characters; afterTextChanged trims to it and the counter shows it as the
     * denominator.
     */
    private int maxLength = 1000;

    private String departmentID;
    private String departmentName;

    private String schedulingSignTypeCategory;//为 "3" 时表示休息

    // 科室选择 requestcode和resultcode
    private final int OFFICE_REQUESTCODE = 30007;
    /**
     * The result code ChoiceOfficeActivity must return for onActivityResult to accept a
     * department; any other code leaves the current department unchanged.
     */
    private final int OFFICE_RESULTCODE = 30008;

    @Override
    protected void initData() {
        // The intent must carry departmentID and schedulingSignTypeCategory, because both are
        // later dereferenced with equals.
        Intent intent = getIntent();
        departmentID = intent.getStringExtra("departmentID");
        departmentName = intent.getStringExtra("departmentName");
        departmentnameTextView.setText(departmentName);
        schedulingSignTypeCategory = intent.getStringExtra("schedulingSignTypeCategory");
        // In the rest case only the title text changes and the notes input, title and counter are
        // hidden, so Remark is submitted as whatever the hidden box holds, normally empty.
        if (schedulingSignTypeCategory.equals("3")){
            takeOffTitleTextView.setText("休息");
            notesTitleTextView.setVisibility(View.GONE);
            notes.setVisibility(View.GONE);
            notesLength.setVisibility(View.GONE);
        }
        notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("onTextChanged", s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                Log.i("beforeTextChanged", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("afterTextChanged", s.toString());
                // Deleting text inside afterTextChanged fires the watcher again; the second pass
                // sees length equal to maxLength and does nothing, so the loop ends. For example,
                // pasting 1005 characters leaves 1000 and the counter reads 1000/1000.
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                }
                notesLength.setText(s.length() + "/" + maxLength);
            }
        });
        //时间
        Calendar calendar = Calendar.getInstance();
        // The initial date text uses the same yyyy-MM-dd form that showCalendar writes and that
        // submit sends as startDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(calendar.getTime());
        dateTv.setText(currentDate);
    }

    /**
     * 时间
     */
    private void showCalendar(final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(calendar.getTime());
        // Today is formatted and split back into numbers to seed the picker; the month is parsed
        // as one-based here and shifted to zero-based in the constructor call.
        int currentYear = Integer.parseInt(currentDate.split("-")[0]);
        int currentMonth = Integer.parseInt(currentDate.split("-")[1], 10);
        int currentDay = Integer.parseInt(currentDate.split("-")[2], 10);
        DatePickerDialog dialog = new DatePickerDialog(DailyTakeOffActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mMonth;
                String mDay;
                // DatePicker months are zero-based, so one is added before padding; month index 0
                // becomes "01" and day 9 becomes "09", keeping the text in yyyy-MM-dd form.
                if (String.valueOf(month + 1).length() == 1) {
                    mMonth = "0" + (month + 1);
                } else {
                    mMonth = "" + (month + 1);
                }
                if (String.valueOf(dayOfMonth).length() == 1) {
                    mDay = "0" + dayOfMonth;
                } else {
                    mDay = "" + dayOfMonth;
                }
                String curDate = year + "-" + mMonth + "-" + mDay;
                String showTimeString = year + "-" + mMonth + "-" + mDay;
                textView.setText(showTimeString);
            }
        }, currentYear, currentMonth - 1, currentDay);
        dialog.show();
    }

    /**
     * Single click handler for every view wired in DailyTakeOffActivity_ViewBinding, chosen by
     * view ID.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_layout:
                finish();
                break;
            case R.id.create_event_time_item_date_layout:
                showCalendar(dateTv);
                break;
            case R.id.department_select_layout:
                Bundle bundle = new Bundle();
                // Asks ChoiceOfficeActivity not to offer an empty department choice.
                bundle.putBoolean("HasNullDepartment", false);
                openActivityForResult(ChoiceOfficeActivity.class, OFFICE_REQUESTCODE, bundle);
                break;
            case R.id.submit_btn:
                // An empty department ID blocks submission with a prompt to choose a department.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请选择科室");
                    return;
                }
                String Remark = notes.getText().toString().trim();
                String startDate = dateTv.getText().toString().trim();
                final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Session values come from SharedXmlUtil, and the position comes from the
                // launching intent; a missing longitude or latitude extra is sent as 0.0.
                DailySignHttpUtils.saveDailySign(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                        sharedXmlUtil.getUserIdentityId(), "0", getIntent().getDoubleExtra("SignRecordBaseLongitude", 0.000000), getIntent().getDoubleExtra("SignRecordBaseLatitude", 0.000000),
                        getIntent().getStringExtra("SignRecordBasePositionName"),

                        getIntent().getStringExtra("takeOffSpecialTypeID"),
                        startDate, Remark, departmentID, schedulingSignTypeCategory, "", "",
                        new BaseSubscriber<SaveDailySign>(DailyTakeOffActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(SaveDailySign result, HttpResultCode resultCode) {
                                // Code 1001 tells the calling screen that a record was saved; on
                                // failure nothing is set and the screen stays open.
                                DailyTakeOffActivity.this.setResult(1001);
                                DailyTakeOffActivity.this.finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode error) {

                            }
                        });
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match, so a cancelled office picker does not overwrite the current
        // department.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            departmentID = data.getStringExtra("officeId");
            departmentName = data.getStringExtra("officeName");
            departmentnameTextView.setText(departmentName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_take_off;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind attaches DailyTakeOffActivity_ViewBinding, which fills the view fields and click
        // listeners that initData and onclick use.
        ButterKnife.bind(this);
    }
}
