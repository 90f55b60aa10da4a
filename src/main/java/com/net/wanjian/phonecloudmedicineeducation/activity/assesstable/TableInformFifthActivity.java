/*
 * Collects who is being assessed, which score sheet to use and, in most modes, which rotation
 * entry applies, then opens FillAssessmentTableActivity with all of it as extras. The person can
 * come from the launching intent, from a lookup by the typed code, from the search screen, or from
 * a scanned QR code. Each of these paths overwrites the same shared fields (UserIdentityID,
 * StudentName, role, DepartmentID, officeName), and the search and scan paths also re-run the
 * rotation query for the selected month. typeId "6" hides the rotation part and uses a grade
 * layout, and isCheckRotation "0" hides the rotation list. initData must run before any click,
 * because it sets the month, StudentIdentity and isCheckRotation that later calls read.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotation.StudentRotationMonthInfoAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.PersonQRcodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetStudentInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotation.SearchStudentRotationMonthInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;

/***
 * 填写轮科基本信息
 */
public class TableInformFifthActivity extends BaseActivity {

    /**
     * Its trimmed text is the code sent to the lookup in getStudentInform, checked for emptiness
     * before scoring, and passed on as userInfoCode.
     */
    @BindView(R.id.edit_user_info_code)
    TextView editUserInfoCode;
    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.search_home_topbar_search_et)
    TextView searchHomeTopbarSearchEt;
    @BindView(R.id.dops_base_info_layout1)
    LinearLayout dopsBaseInfoLayout1;

    /**
     * Tapping this view is handled in onclick by starting a QR scan.
     */
    @BindView(R.id.scan_QrCode_iv)
    TextView scanQrCodeIv;
    @BindView(R.id.img_dops_UserInfoCode)
    ImageView imgDopsUserInfoCode;

    /**
     * Shows the selected month as "< year-MM >"; tapping it opens the year/month dialog.
     */
    @BindView(R.id.right_search_month_textview)
    TextView right_search_month_textview;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    @BindView(R.id.view_line)
    View lineView;
    @BindView(R.id.top_back_txt_tv)
    TextView topBackTextTv;
    /**
     * Its text must be non-empty before the Enter button opens the scoring screen.
     */
    @BindView(R.id.tv_user_info_trueName)
    TextView tvUserInfoTrueName;
    @BindView(R.id.tv_roleName)
    TextView tvRoleName;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.first_linearlayout)
    LinearLayout first_linearlayout;
    @BindView(R.id.first_sheet_linearlayout)
    LinearLayout first_sheet_linearlayout;
    /**
     * Shows the enrollment year, or "无" when the decoded value is empty; in typeId "6" mode its
     * label is changed to grade.
     */
    @BindView(R.id.tv_hospitalized_number)
    TextView tvHospitalizedNumber;
    @BindView(R.id.sheet_name_textview)
    TextView sheet_name_textview;
    @BindView(R.id.second_linearlayout)
    LinearLayout second_linearlayout;
    @BindView(R.id.second_linearLayout2)
    LinearLayout second_linearLayout2;
    /**
     * Holds the rotation entries of the selected month; its adapter and layout manager are rebuilt
     * on every successful rotation query.
     */
    @BindView(R.id.rotation_department_recycler)
    RefreshRecyclerView rotation_department_recycler;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.sheet_txt)
    TextView sheetTxt;
    /**
     * The change-sheet text, the choose-sheet text and second_linearLayout2 all open the same
     * sheet chooser.
     */
    @BindView(R.id.change_sheet_txt)
    TextView changeSheetTxt;
    @BindView(R.id.choice_sheet_txt)
    TextView choiceSheetTxt;
    @BindView(R.id.second_linearLayout3)
    LinearLayout second_linearlayout3;
    @BindView(R.id.change_sheet_linear)
    LinearLayout changeSheetLinear;
    @BindView(R.id.hospitalized_number_title_textview)
    TextView hospitalized_number_title_textview;

    @BindView(R.id.second_relativelayout)
    RelativeLayout second_relativelayout;
    @BindView(R.id.lab_details_enter_btn)
    Button labDetailsEnterBtn;

    /**
     * Null until the first rotation query succeeds, which is why onFailed checks it before
     * clearing the list.
     */
    private StudentRotationMonthInfoAdapter rotationMonthAdapter;
    /**
     * Year of the month being queried, as text.
     */
    private String mYear;
    /**
     * Month as a two-digit string, so "3" is stored as "03"; the query date is built as
     * mYear-mMonth-01.
     */
    private String mMonth;
    /**
     * Starts as the intent's value; before scoring with a rotation it is replaced by the chosen
     * rotation's end date.
     */
    private String StatisTime;
    private String DepartmentID;
    private String officeName;
    /**
     * The rotation query runs only when this is non-null and non-empty.
     */
    private String UserIdentityID;
    /**
     * Holds the decoded professional direction and is sent as the "skillMajor" extra.
     */
    private String patientName;
    /**
     * Holds the decoded enrollment year and is sent as the "enterYear" extra.
     */
    private String inpatientNumber;
    /**
     * initData turns a missing value into an empty string; the fill screen's result can replace
     * it.
     */
    private String rotationMarkSheetScoreGroupID;
    /**
     * typeId "4" and "5" set StudentIdentity, and "6" selects the grade layout with no rotation
     * query; sheetId null means no sheet chosen yet.
     */
    private String typeId, sheetId, activity, sheetName;
    private String StudentName;
    private String role;
    /**
     * Unpadded month, for example "3" rather than "03"; it is what the month dialog is seeded
     * with.
     */
    private String selectMonth;
    //typeId 为 4 时传 1，为 5 时传 2，默认传 1
    private String StudentIdentity;
    //科室返回码
    private final int OFFICE_RESULTCODE = 30002;
    //科室请求码
    private final int OFFICE_REQUESTCODE = 30001;
    //填写评分表返回码
    private final int FILL_RESULTCODE = 2222;
    //填写评分表请求码
    private final int FILL_REQUESTCODE = 2223;
    /**
     * Recomputed on every Enter tap from whichever rotation entry is checked.
     */
    private SearchStudentRotationMonthInfoResult.RotationInfo rotationInfo;
    /**
     * Set to null at the start of each query and filled only on success, so Enter asks for a
     * rotation while a query is pending or after it failed.
     */
    private SearchStudentRotationMonthInfoResult rotationInfoResult;

    /**
     * These three stay empty unless a rotation entry is used on Enter.
     */
    private String rotationStartDate = "";
    private String rotationEndDate = "";
    private String userIndentityContentID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_table_inform_fifth;
    }

    @Override
    protected void initData() {
        // Reads the launch extras; missing extras come back as null.
        StatisTime = getIntent().getStringExtra("StatisTime");
        DepartmentID = getIntent().getStringExtra("DepartmentID");
        officeName = getIntent().getStringExtra("departmentName");
        UserIdentityID = getIntent().getStringExtra("UserIdentityID");
        String userInfoTrueName = getIntent().getStringExtra("UserInfoTrueName");
        editUserInfoCode.setText(getIntent().getStringExtra("UserInfoCode"));
        tvUserInfoTrueName.setText(userInfoTrueName);
        StudentName = userInfoTrueName;
        tvRoleName.setText(getIntent().getStringExtra("RoleName"));
        role = getIntent().getStringExtra("RoleName");
        // A missing flag is treated as "1", meaning a rotation entry must be chosen.
        isCheckRotation = getIntent().getStringExtra("isCheckRotation");
        if (isCheckRotation == null) {
            isCheckRotation = "1";
        }

        typeId = getIntent().getStringExtra("typeId");
        sheetId = getIntent().getStringExtra("sheetId");
        activity = getIntent().getStringExtra("activity");
        sheetName = getIntent().getStringExtra("sheetName");
        topTitleTv.setText(sheetName);
        // The sheet name is shown in sheetTxt only when no "activity" extra was passed.
        if (activity == null) {
            sheetTxt.setText(sheetName);
        }

        rotationMarkSheetScoreGroupID = getIntent().getStringExtra("RotationMarkSheetScoreGroupID");
        if (rotationMarkSheetScoreGroupID == null) {
            rotationMarkSheetScoreGroupID = "";
        }
        // Maps typeId to StudentIdentity: "4" gives "1", "5" gives "2", and any other value, null
        // included, falls through to the default "1".
        if (typeId != null && typeId.equals("4")) {
            StudentIdentity = "1";
        }
        if (typeId != null && typeId.equals("5")) {
            StudentIdentity = "2";
        }
        if (StudentIdentity == null || StudentIdentity.equals("")) {
            StudentIdentity = "1";
        }
        // Grade mode: relabels the year field, hides the rotation and sheet-row sections and shows
        // the first sections with their sheet controls.
        if (typeId != null && typeId.equals("6")) {
            //选择评分表    更换评分表   按钮
            hospitalized_number_title_textview.setText("年级：");
            tvHospitalizedNumber.setHint("年级");
            second_linearlayout.setVisibility(View.GONE);
            second_linearLayout2.setVisibility(View.GONE);
            second_linearlayout3.setVisibility(View.GONE);
            second_relativelayout.setVisibility(View.GONE);
            first_linearlayout.setVisibility(View.VISIBLE);
            first_sheet_linearlayout.setVisibility(View.VISIBLE);
            changeSheetLinear.setVisibility(View.VISIBLE);

            // With no sheet yet, only the choose prompt shows; once a sheet exists the change row
            // replaces it, kept as INVISIBLE so the layout keeps its space.
            if (sheetId == null) {
                choiceSheetTxt.setVisibility(View.VISIBLE);
                changeSheetLinear.setVisibility(View.GONE);
            } else {
                choiceSheetTxt.setVisibility(View.INVISIBLE);
                changeSheetLinear.setVisibility(View.VISIBLE);
            }

        } else {
            // Both branches show the sheet row; only the rotation mode also shows
            // second_linearLayout3 and second_relativelayout.
            if (isCheckRotation.equals("0")) {
                //不做轮科 ,只做 评分表
                first_linearlayout.setVisibility(View.GONE);
                first_sheet_linearlayout.setVisibility(View.GONE);
                changeSheetLinear.setVisibility(View.GONE);
                second_linearlayout.setVisibility(View.VISIBLE);
                second_linearLayout2.setVisibility(View.VISIBLE);
                second_linearlayout3.setVisibility(View.GONE);
                second_relativelayout.setVisibility(View.GONE);

            } else {
                first_linearlayout.setVisibility(View.GONE);
                first_sheet_linearlayout.setVisibility(View.GONE);
                changeSheetLinear.setVisibility(View.GONE);
                second_linearlayout.setVisibility(View.VISIBLE);
                second_linearLayout2.setVisibility(View.VISIBLE);
                second_linearlayout3.setVisibility(View.VISIBLE);
                second_relativelayout.setVisibility(View.VISIBLE);
            }

        }

        // A month part with a leading zero is parsed to drop it, then padded again, so "03" gives
        // selectMonth "3" and mMonth "03", while "11" stays "11"; a non-numeric month would make
        // parseInt throw.
        if (StatisTime != null && !StatisTime.equals("")) {
            String str[] = StatisTime.split("-");
            mYear = str[0];
            mMonth = String.valueOf(Integer.parseInt(str[1]));
            selectMonth = mMonth;
            if (selectMonth.length() == 1) {
                mMonth = "0" + selectMonth;
            }
            right_search_month_textview.setText("< " + mYear + "-" + mMonth + " >");

        } else {

            // With no StatisTime, the current date from DateUtil is split on "-" the same way,
            // taking the year first and the month second.
            String dateStr = DateUtil.dateToStr(DateUtil.getDate());
            mYear = dateStr.split("-")[0];
            mMonth = String.valueOf(Integer.parseInt(dateStr.split("-")[1]));
            selectMonth = mMonth;
            if (selectMonth.length() == 1) {
                mMonth = "0" + mMonth;
            }
            right_search_month_textview.setText("< " + mYear + "-" + mMonth + " >");

        }

        // Loads rotation entries for the starting month only when the launch supplied an identity.
        if (UserIdentityID != null && !UserIdentityID.equals("")) {
            searchStudentRotationMonthInfo();
        }

    }
    /**
     * "1" requires a rotation entry on Enter; "0" skips rotation handling and hides its list.
     */
    private String isCheckRotation = "1";

    /**
     * Dispatches every click by view id.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.search_home_topbar_search_layout://搜索老师或者学员
                // The result is handled in onActivityResult only when it comes back with request
                // code 123 and result code 3.
                openActivityForResult(SearchTeacherAndStudentActivity.class, 123);
                break;
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.change_sheet_txt:
            case R.id.choice_sheet_txt:
            case R.id.second_linearLayout2:
                // Passes typeId as "markingType"; the chosen sheet returns under
                // OFFICE_REQUESTCODE with OFFICE_RESULTCODE.
                Bundle bundle = new Bundle();
                bundle.putString("markingType", typeId);
                openActivityForResult(ChoiceSheetActivity.class, OFFICE_REQUESTCODE, bundle);
                break;
            case R.id.right_search_month_textview:
                showSelectDateDialog();
                break;
            case R.id.scan_QrCode_iv://扫描二维码
                scanQrCode();
                break;
            case R.id.img_dops_UserInfoCode://获取输入的工号 信息
                getStudentInform();
                break;
            case R.id.lab_details_enter_btn://进入评分
                // Only the code and name texts are checked here, before the sheet check.
                if (editUserInfoCode.getText().toString().trim().isEmpty() || tvUserInfoTrueName.getText().toString().isEmpty()) {
                    ToastUtil.showToast("工号、姓名、身份、科室不能为空");
                } else {
                    // A sheet must have been chosen, from the intent or from the chooser.
                    if (sheetId == null) {
                        ToastUtil.showToast("请选择评分表");
                        return;
                    }

                    // A rotation entry is needed only outside typeId "6" and when isCheckRotation
                    // is "1".
                    if (typeId == null || !typeId.equals("6")) {
                        if (isCheckRotation.equals("1")) {
                            rotationInfo = null;
                            if (rotationInfoResult != null) {
                                // Takes the last checked entry; the item click handler leaves at
                                // most one checked, and a successful query checks the first entry
                                // by default.
                                for (int i = 0; i < rotationInfoResult.getRotationList().size(); i++) {
                                    if (rotationInfoResult.getRotationList().get(i).isCheck()) {
                                        rotationInfo = rotationInfoResult.getRotationList().get(i);
                                    }
                                }
                            }

                            if (rotationInfo == null) {
                                ToastUtil.showToast("请选择学员轮科信息");
                                return;
                            }

                            // Blocked only when the server says a rotation teacher is required
                            // ("1") and this entry reports HaveTeacher "0"; either value being
                            // null lets it through.
                            if (rotationInfoResult.getIsCheckRotationTeacher() != null && rotationInfoResult.getIsCheckRotationTeacher().equals("1")
                                    && rotationInfo.getHaveTeacher() != null && rotationInfo.getHaveTeacher().equals("0")) {
                                ToastUtil.showToast("学员在轮科中未分配轮科导师，无法进行出科评估，请在入科管理中指定轮科导师。");
                                return;
                            }
                            // The chosen rotation replaces the department, the name and
                            // StatisTime, so the fill screen gets the rotation's end date rather
                            // than the launch value.
                            DepartmentID = rotationInfo.getDepartmentID();
                            officeName = URLDecoderUtil.getDecoder(rotationInfo.getDepartmentName());
                            StatisTime = rotationInfo.getRotationEndDate();//结束时间
                            rotationStartDate = rotationInfo.getRotationStartDate();
                            rotationEndDate = rotationInfo.getRotationEndDate();

                            userIndentityContentID = rotationInfo.getUserIdentityUserAttributeContentID();
                        }


                    }
                    // Everything the fill screen needs goes as string extras; its result comes
                    // back under FILL_REQUESTCODE.
                    Intent intent = new Intent(TableInformFifthActivity.this, FillAssessmentTableActivity.class);

                    intent.putExtra("typeId", typeId);
                    intent.putExtra("userIdentityId", UserIdentityID);
                    intent.putExtra("officeId", DepartmentID);
                    intent.putExtra("officeName", officeName);
                    intent.putExtra("StudentName", StudentName);
                    intent.putExtra("userInfoCode", editUserInfoCode.getText().toString().trim());

                    intent.putExtra("skillMajor", patientName);
                    intent.putExtra("enterYear", inpatientNumber);
                    intent.putExtra("userRole", role);
                    intent.putExtra("sheetId", sheetId);
                    intent.putExtra("sheetName", sheetName);
                    intent.putExtra("RotationMarkSheetScoreGroupID", rotationMarkSheetScoreGroupID);
                    intent.putExtra("StatisTime", StatisTime);
                    intent.putExtra("isCheckRotation", isCheckRotation);
                    intent.putExtra("rotationStartDate", rotationStartDate);
                    intent.putExtra("rotationEndDate", rotationEndDate);
                    intent.putExtra("userIndentityContentID", userIndentityContentID);
                    startActivityForResult(intent, FILL_REQUESTCODE);
                }

                break;

        }
    }

    //根据工号获取学生信息
    private void getStudentInform() {
        // Looks up the person by the typed code with typeId; on success it overwrites the identity
        // fields and labels but does not re-run the rotation query, and on failure nothing
        // changes.
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        SheetHttpUtils.getSheetStudentInfo(sp.getHospitalId(), sp.getDeviceId(),
                sp.getToken(),
                editUserInfoCode.getText().toString().trim(),
                "", "0", typeId, new BaseSubscriber<SheetStudentInfo>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetStudentInfo t, HttpResultCode resultCode) {
                        DepartmentID = t.getDepartmentID();
                        UserIdentityID = t.getUserIdentityID();
                        tvRoleName.setText(URLDecoderUtil.getDecoder(t.getRoleName()));
                        StudentName = URLDecoderUtil.getDecoder(t.getUserInfoTrueName());

                        tvUserInfoTrueName.setText(StudentName);
                        String str = URLDecoderUtil.getDecoder(t.getEnrollmentHospitalYear());

                        // An empty decoded enrollment year shows "无" instead of a blank field.
                        if (str.equals("")) {
                            tvHospitalizedNumber.setText("无");
                        } else {
                            tvHospitalizedNumber.setText(URLDecoderUtil.getDecoder(t.getEnrollmentHospitalYear()));
                        }
                        // These values are kept for the extras sent when scoring starts.
                        patientName = URLDecoderUtil.getDecoder(t.getProfessionalDirection());
                        inpatientNumber = URLDecoderUtil.getDecoder(t.getEnrollmentHospitalYear());
                        officeName = URLDecoderUtil.getDecoder(t.getDepartmentName());
                        role = URLDecoderUtil.getDecoder(t.getRoleName());
                    }

                    @Override
                    public void onFailed(HttpResultCode failedCode) {

                    }

                });
    }

    /**
     * Opens a year/month picker seeded with the current year and unpadded month; an outside touch
     * does not close it.
     */
    private void showSelectDateDialog() {

        final SelectTotateYearMonthDialog yearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, selectMonth);
        yearMonthDialog.setCanceledOnTouchOutside(false);
        yearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {

                // Stores the chosen month, pads it to two digits for display and the query, then
                // reloads rotation entries for that month.
                mYear = year;
                mMonth = month;
                selectMonth = mMonth;
                if (mMonth.length() == 1) {
                    mMonth = "0" + mMonth;
                }
                right_search_month_textview.setText("< " + mYear + "-" + mMonth + " >");
                yearMonthDialog.dismiss();

                searchStudentRotationMonthInfo();
            }

            @Override
            public void cancle() {
                // Cancel only closes the dialog; the previous month and list stay.
                yearMonthDialog.dismiss();
            }
        });
        yearMonthDialog.show();
    }

    /**
     * Skips the query in typeId "6" mode or with no identity; otherwise it clears the previous
     * result before asking for the month's rotations.
     */
    private void searchStudentRotationMonthInfo() {
        if (typeId != null && typeId.equals("6"))
        {// typeId 为 6 时不查询轮科信息

        } else {
            if (UserIdentityID == null || UserIdentityID.equals("")) {

            } else {
                rotationInfoResult = null;
                SharedXmlUtil sp = SharedXmlUtil.getInstance();
                // The date sent is the first day of the selected month; for example year Y with
                // mMonth "03" is sent as Y-03-01.
                HttpUtil.SearchStudentRotationMonthInfo(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), UserIdentityID, mYear + "-" + mMonth + "-01", StudentIdentity, new BaseSubscriber<SearchStudentRotationMonthInfoResult>(this, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(SearchStudentRotationMonthInfoResult t, HttpResultCode resultCode) {

                        rotationInfoResult = t;

                        // An empty list only changes the heading; otherwise the first entry is
                        // pre-checked so Enter works without a tap.
                        if (rotationInfoResult.getRotationList().size() == 0) {
                            first_textview.setText("轮科信息： (无轮科信息)");
                        } else {
                            first_textview.setText("轮科信息：");
                            rotationInfoResult.getRotationList().get(0).setCheck(true);

                        }
                        // A new adapter and layout manager are created on each success, which
                        // replaces whatever list was shown before.
                        rotation_department_recycler.setRefreshMode(0);
                        rotation_department_recycler.setLayoutManager(new LinearLayoutManager(TableInformFifthActivity.this));
                        rotationMonthAdapter = new StudentRotationMonthInfoAdapter(TableInformFifthActivity.this);
                        rotationMonthAdapter.setList(rotationInfoResult.getRotationList());
                        rotation_department_recycler.setAdapter(rotationMonthAdapter);
                        // Keeps a single selection: the tapped entry is checked and all others are
                        // cleared, then the list is handed back to refresh the rows.
                        rotationMonthAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                for (int i = 0; i < rotationInfoResult.getRotationList().size(); i++) {
                                    if (i == pos) {
                                        rotationInfoResult.getRotationList().get(i).setCheck(true);
                                    } else {
                                        rotationInfoResult.getRotationList().get(i).setCheck(false);
                                    }
                                }

                                rotationMonthAdapter.setList(rotationInfoResult.getRotationList());
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode failedCode) {
                        // Shows an error toast.
                        ToastUtil.showToast("获取轮科信息失败");
                        // The displayed list is cleared. rotationInfoResult stays null until a
                        // query succeeds.
                        if (rotationMonthAdapter != null) {
                            rotationMonthAdapter.setList(new ArrayList<SearchStudentRotationMonthInfoResult.RotationInfo>());
                        }

                    }

                });
            }

        }


    }

    /**
     * No action when the network returns.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * No action when the network drops.
     */
    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 带照相功能的扫一扫
     */
    private void scanQrCode() {

        //判断是否有相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
        {
            // Without camera permission, asks first; confirming (button index 1) starts the same
            // scan as the granted branch, and any other choice does nothing.
            ProgressDialogUtils.showAskDialog(this,"","需申请相机权限，进行人员二维码识别，是否继续？","确认","取消",
                    new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int i) {
                            if(i == 1)
                            {
                                IntentIntegrator intentIntegrator = new IntentIntegrator(TableInformFifthActivity.this);
                                intentIntegrator.setPrompt("请扫描学员二维码");
                                intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
                                intentIntegrator.initiateScan();
                            }

                        }
                    },true);

        } else {
            // Starts a ZXing scan in ScanPortraitActivity; its result arrives in onActivityResult
            // and is read through IntentIntegrator.parseActivityResult.
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setPrompt("请扫描学员二维码");
            intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
            intentIntegrator.initiateScan();

        }


    }

    /**
     * Handles results in order: a search pick returns early, then a scan is parsed, then a sheet
     * choice or a return from the fill screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123 && resultCode == 3) {
            // Reads the picked person; data must be non-null for this code and result pair.
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");

            String str = URLDecoderUtil.getDecoder(userInfoListBean.getEnrollmentHospitalYear());

            if (str.equals("")) {
                tvHospitalizedNumber.setText("无");
            } else {
                tvHospitalizedNumber.setText(URLDecoderUtil.getDecoder(userInfoListBean.getEnrollmentHospitalYear()));
            }
            patientName = URLDecoderUtil.getDecoder(userInfoListBean.getProfessionalDirection());
            inpatientNumber = URLDecoderUtil.getDecoder(userInfoListBean.getEnrollmentHospitalYear());
            // The search result carries no department, so it is cleared here and later filled from
            // the chosen rotation entry.
            DepartmentID = "";
            officeName = "";
            editUserInfoCode.setText(URLDecoderUtil.getDecoder(userInfoListBean.getUserInfoCode()));
            tvUserInfoTrueName.setText(URLDecoderUtil.getDecoder(userInfoListBean.getUserInfoTrueName()));
            UserIdentityID = URLDecoderUtil.getDecoder(userInfoListBean.getUserIdentityID());
            StudentName = URLDecoderUtil.getDecoder(userInfoListBean.getUserInfoTrueName());
            // Takes the role from the first role entry; with no roles the label shows "无" and role
            // becomes empty.
            if (userInfoListBean.getRoleInfoList() != null && userInfoListBean.getRoleInfoList().size() > 0) {
                tvRoleName.setText(URLDecoderUtil.getDecoder(userInfoListBean.getRoleInfoList().get(0).getRoleName()));
                role = URLDecoderUtil.getDecoder(URLDecoderUtil.getDecoder(userInfoListBean.getRoleInfoList().get(0).getRoleName()));
            } else {
                tvRoleName.setText("无");
                role = "";
            }

            // Keeps the grade label in typeId "6" mode.
            if ("6".equals(typeId)) {
                hospitalized_number_title_textview.setText("年级：");
            }
            // Reloads rotations for the newly picked person and the current month.
            searchStudentRotationMonthInfo();

            return;
        }


        // Returns null for requests that are not scans, so sheet and fill results fall through to
        // the checks below.
        IntentResult PCODEResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (PCODEResult != null) {

            // Null contents means no code was read, for example when the scan was backed out of.
            if (PCODEResult.getContents() == null) {
                ToastUtil.showToast("扫描失败,请重新扫描");
            } else {
                final String qrcode = PCODEResult.getContents();
                SharedXmlUtil sp = SharedXmlUtil.getInstance();
                // Resolves the scanned contents to a person, sending the signed-in user's identity
                // id; on success it fills the fields and reloads rotations, and on failure nothing
                // changes.
                SkillHttpUtils.personQRcode(sp.getHospitalId(), sp.getDeviceId(),
                        sp.getToken(),
                        sp.getUserIdentityId(),
                        qrcode, new BaseSubscriber<PersonQRcodeResult>(this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(PersonQRcodeResult t, HttpResultCode resultCode) {

                                editUserInfoCode.setText(URLDecoderUtil.getDecoder(t.getUserIdentity().getUserInfoCode()));
                                // The department here is the person's current rotation department.
                                DepartmentID = t.getUserIdentity().getRotationDepartmentID();
                                UserIdentityID = t.getUserIdentity().getUserIdentityID();
                                tvRoleName.setText(URLDecoderUtil.getDecoder(t.getUserIdentity().getRoleName()));

                                StudentName = URLDecoderUtil.getDecoder(t.getUserIdentity().getUserInfoTrueName());
                                tvUserInfoTrueName.setText(StudentName);
                                officeName = URLDecoderUtil.getDecoder(t.getUserIdentity().getRotationDepartment());
                                role = URLDecoderUtil.getDecoder(t.getUserIdentity().getRoleName());
                                String str = URLDecoderUtil.getDecoder(t.getUserIdentity().getEnrollmentHospitalYear());

                                // Same "无" fallback for an empty enrollment year as the other
                                // lookups.
                                if (str.equals("")) {
                                    tvHospitalizedNumber.setText("无");
                                } else {
                                    tvHospitalizedNumber.setText(URLDecoderUtil.getDecoder(t.getUserIdentity().getEnrollmentHospitalYear()));
                                }

                                searchStudentRotationMonthInfo();


                            }

                            @Override
                            public void onFailed(HttpResultCode failedCode) {

                            }

                        });


            }
        }


        // A chosen sheet goes into sheetTxt and replaces the choose prompt in typeId "6" mode;
        // otherwise it goes into sheet_name_textview.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            sheetName = data.getStringExtra("sheetName");
            sheetId = data.getStringExtra("sheetId");
            if (typeId != null && typeId.equals("6")) {
                choiceSheetTxt.setVisibility(View.INVISIBLE);
                changeSheetLinear.setVisibility(View.VISIBLE);
                sheetTxt.setText(sheetName);
            } else {
                sheet_name_textview.setText(sheetName);
            }


        } else if (requestCode == FILL_REQUESTCODE && resultCode == FILL_RESULTCODE) {
            // The fill screen can hand back a different typeId and sheet, so the layout is rebuilt
            // from them the same way initData builds it.
            typeId = data.getStringExtra("typeId");
            sheetId = data.getStringExtra("sheetId");
            rotationMarkSheetScoreGroupID = data.getStringExtra("RotationMarkSheetScoreGroupID");
            sheetName = data.getStringExtra("sheetName");

            if (typeId != null && typeId.equals("6")) {

                hospitalized_number_title_textview.setText("年级：");
                tvHospitalizedNumber.setHint("年级");
                second_linearlayout.setVisibility(View.GONE);
                second_linearLayout2.setVisibility(View.GONE);
                second_linearlayout3.setVisibility(View.GONE);
                second_relativelayout.setVisibility(View.GONE);
                first_linearlayout.setVisibility(View.VISIBLE);
                first_sheet_linearlayout.setVisibility(View.VISIBLE);
                changeSheetLinear.setVisibility(View.VISIBLE);

                if (sheetId == null) {
                    choiceSheetTxt.setVisibility(View.VISIBLE);
                    changeSheetLinear.setVisibility(View.GONE);
                } else {
                    choiceSheetTxt.setVisibility(View.INVISIBLE);
                    changeSheetLinear.setVisibility(View.VISIBLE);
                }
            } else {
                // Uses the isCheckRotation set in initData; the fill screen's result does not
                // change it.
                if (isCheckRotation.equals("0")) {
                    //不做轮科 ,只做 评分表
                    first_linearlayout.setVisibility(View.GONE);
                    first_sheet_linearlayout.setVisibility(View.GONE);
                    changeSheetLinear.setVisibility(View.GONE);
                    second_linearlayout.setVisibility(View.VISIBLE);
                    second_linearLayout2.setVisibility(View.VISIBLE);
                    second_linearlayout3.setVisibility(View.GONE);
                    second_relativelayout.setVisibility(View.GONE);

                } else {
                    first_linearlayout.setVisibility(View.GONE);
                    first_sheet_linearlayout.setVisibility(View.GONE);
                    changeSheetLinear.setVisibility(View.GONE);
                    second_linearlayout.setVisibility(View.VISIBLE);
                    second_linearLayout2.setVisibility(View.VISIBLE);
                    second_linearlayout3.setVisibility(View.VISIBLE);
                    second_relativelayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
