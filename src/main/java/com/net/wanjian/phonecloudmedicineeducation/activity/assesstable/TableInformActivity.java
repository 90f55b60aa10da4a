/*
 * Lets an assessor pick a student and one of that student's case reports, then opens
 * FillAssessmentTableActivity with those values so the case can be scored. The student arrives
 * through intent extras, a typed staff code looked up on the server, a QR code resolved by a
 * server call, or a choice returned from SearchTeacherAndStudentActivity. Each lookup path
 * overwrites the shared student and department fields and then calls searchStudentCase, which
 * loads that student's cases for typeId into the recycler and enables the start button only when
 * at least one case exists. In scene "1" the single case comes from the extras, scan and search
 * are hidden and no query runs. A local broadcast carrying REFRESH_TABLEINFOM reruns the query;
 * its receiver is registered in initData and removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationOutDepartmentUnuseCaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.PersonQRcodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetStudentInfo;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentCaseReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields hold the currently chosen student, department and case; searchStudentCase reads them
 * as query keys and the start button copies them into the next intent.
 */
public class TableInformActivity extends BaseActivity {
    /**
     * Action that the receiver below matches exactly, so senders must use this constant rather
     * than retyping the string.
     */
    public static final String REFRESH_TABLEINFOM = "REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE";
    TextView scanQrCodeIv, editUserInfoCode, tvUserInfoTrueName, tvOffice, tvRoleName, topTitleTv, topBackTextTv;
    RelativeLayout dopsBaseInfoLayout1;
    LinearLayout searchHomeTopbarSearchLayout, topBackLayout, sheetLinear, unuse_linear;
    EditText tvHospitalizedNumber, tvPatienceName;
    Button labDetailsEnterBtn;
    View lineView;
    ListView sheetList;
    RefreshRecyclerView rotation_out_department_unuse_case_recycler;
    /**
     * Key for the case query; while it is null or empty, searchStudentCase sends no request.
     */
    private String studentUserIdentityID;
    /**
     * Kept apart from the editable code box, so typing in the box without a successful lookup does
     * not change what the start button sends.
     */
    private String studentUserInfoCode;
    private String rotationDateParagraphID;
    /**
     * Overwritten in initData by the extra, which may be null; the check there tolerates null.
     */
    private String scene = "";
    ImageView imgDopsUserInfoCode;
    /**
     * StatisTime is only carried from the incoming intent to the outgoing one.
     */
    private String StatisTime, officeId, officeName, StudentName, role, typeId, sheetName, patientName, inpatientNumber;
    private String rotationDepartmentName, mainDiagnosis, outDepartmentReportID, rotationDateParagraphStartTime, rotationDateParagraphEndTime;
    private SearchStudentCaseReportListResult searchStudentCaseReportListResult;
    /**
     * Shared by the adapter, the item click listener and the start button; a successful query
     * replaces the reference, and because all three read the field they see the new list.
     */
    private List<SearchStudentCaseReportListResult.Case> searchStudentCaseList = new ArrayList<>();
    private RotationOutDepartmentUnuseCaseAdapter rotationOutDepartmentUnuseCaseAdapter;
    /**
     * Holds the case built from extras in scene "1", and the checked case when the start button is
     * pressed.
     */
    private SearchStudentCaseReportListResult.Case searchStudentCase;
    private LocalBroadcastManager localBroadcastManager;
    TextView searchHomeTopbarSearchEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_inform;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base class has finished its own creation work.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so refresh broadcasts are only handled
        // while this screen exists.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_TABLEINFOM);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Any extra the caller did not set comes back as null.
        StatisTime = getIntent().getStringExtra("StatisTime");
        officeId = getIntent().getStringExtra("DepartmentID");
        officeName = getIntent().getStringExtra("departmentName");
        studentUserIdentityID = getIntent().getStringExtra("UserIdentityID");
        StudentName = getIntent().getStringExtra("UserInfoTrueName");
        role = getIntent().getStringExtra("RoleName");
        typeId = getIntent().getStringExtra("typeId");
        sheetName = getIntent().getStringExtra("sheetName");
        scene = getIntent().getStringExtra("scene");
        outDepartmentReportID = getIntent().getStringExtra("outDepartmentReportID");
        inpatientNumber = getIntent().getStringExtra("hospitalNumber");
        patientName = getIntent().getStringExtra("patientName");
        rotationDepartmentName = getIntent().getStringExtra("rotationDepartmentName");
        mainDiagnosis = getIntent().getStringExtra("mainDiagnosis");
        rotationDateParagraphID = getIntent().getStringExtra("rotationDateParagraphID");
        rotationDateParagraphStartTime = getIntent().getStringExtra("rotationDateParagraphStartTime");
        rotationDateParagraphEndTime = getIntent().getStringExtra("rotationDateParagraphEndTime");
        tvOffice.setText(officeName);
        editUserInfoCode.setText(getIntent().getStringExtra("UserInfoCode"));
        // Stored separately from the text box; see the field comment above.
        studentUserInfoCode = getIntent().getStringExtra("UserInfoCode");
        tvUserInfoTrueName.setText(StudentName);
        tvRoleName.setText(getIntent().getStringExtra("RoleName"));
        //初始化评分
        topTitleTv.setText(sheetName);
        // The button starts disabled with the "no case information, cannot score" label, so
        // scoring is blocked until cases load or scene "1" supplies one.
        labDetailsEnterBtn.setEnabled(false);
        labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.color_line2_gray));
        labDetailsEnterBtn.setText("没有病历信息，无法评分");
        // Scene "1" means the case is already known from the extras, so no server query is needed.
        if (scene != null && scene.equals("1")) {
            scene1();
        } else {
            // Without an identity ID from the extras nothing loads, and the user must search, scan
            // or look up a student first.
            if (studentUserIdentityID != null && !studentUserIdentityID.equals("")) {
                searchStudentCase();
            }
        }
    }

    /**
     * Sets up the prefilled-case mode: hides student search and scan, wraps the extras in one
     * Case, shows it in the recycler and enables scoring at once.
     */
    private void scene1() {
        scanQrCodeIv.setVisibility(View.GONE);
        searchHomeTopbarSearchLayout.setVisibility(View.GONE);
        // Built locally instead of taken from a server response, so the create and modify times
        // are left as empty strings.
        searchStudentCase = new SearchStudentCaseReportListResult.Case();
        searchStudentCase.setOutDepartmentReportID(outDepartmentReportID);
        searchStudentCase.setRotationDateParagraphID(officeId);
        searchStudentCase.setDepartmentName(officeName);
        searchStudentCase.setRotationDateParagraphID(rotationDateParagraphID);
        searchStudentCase.setRotationDateParagraphStartTime(rotationDateParagraphStartTime);
        searchStudentCase.setRotationDateParagraphEndTime(rotationDateParagraphEndTime);
        searchStudentCase.setReportCreateTime("");
        searchStudentCase.setReportModifyTime("");
        searchStudentCase.setPatientName(patientName);
        searchStudentCase.setHospitalNumber(inpatientNumber);
        searchStudentCase.setMainDiagnosis(mainDiagnosis);
        // Marked checked so the start button's selection loop finds it; no item click listener is
        // attached in this mode, so the selection cannot change.
        searchStudentCase.setCheck(true);
        searchStudentCaseList.clear();
        searchStudentCaseList.add(searchStudentCase);
        // Same recycler setup as the query path, with refresh mode 0 in both.
        rotation_out_department_unuse_case_recycler.setRefreshMode(0);
        rotation_out_department_unuse_case_recycler.setLayoutManager(new LinearLayoutManager(this));
        rotationOutDepartmentUnuseCaseAdapter = new RotationOutDepartmentUnuseCaseAdapter(this);
        rotationOutDepartmentUnuseCaseAdapter.setList(searchStudentCaseList);
        rotation_out_department_unuse_case_recycler.setAdapter(rotationOutDepartmentUnuseCaseAdapter);
        // Enabled unconditionally, since this mode always has exactly one case in the list.
        labDetailsEnterBtn.setEnabled(true);
        labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
        labDetailsEnterBtn.setText("开始评分");
    }

    /**
     * 查询学生转轮科室中未归档病历
     */
    private void searchStudentCase() {
        // When either the identity ID or typeId is missing the method returns silently, leaving
        // the list and the button as they were.
        if (studentUserIdentityID != null && !studentUserIdentityID.equals("")) {
            if (typeId != null && !typeId.equals("")) {
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Hospital, device and token come from SharedXmlUtil; the student identity and
                // typeId select which cases are returned.
                RotationManualHttpUtils.SearchStudentCaseReportList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                        studentUserIdentityID, typeId, new BaseSubscriber<SearchStudentCaseReportListResult>(this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(SearchStudentCaseReportListResult result, HttpResultCode resultCode) {
                                searchStudentCaseReportListResult = result;
                                // Replaces the list reference with the server list, which the
                                // adapter, listener and start button then use.
                                searchStudentCaseList = searchStudentCaseReportListResult.getCaseList();
                                if (searchStudentCaseList.size() > 0) {
                                    // The first case is preselected, so scoring can start without
                                    // a tap.
                                    searchStudentCaseList.get(0).setCheck(true);
                                }
                                // The layout manager and adapter are rebuilt on every success, so
                                // reloads after a scan, search or broadcast replace the old rows
                                // without clearing them first.
                                rotation_out_department_unuse_case_recycler.setRefreshMode(0);
                                rotation_out_department_unuse_case_recycler.setLayoutManager(new LinearLayoutManager(TableInformActivity.this));
                                rotationOutDepartmentUnuseCaseAdapter = new RotationOutDepartmentUnuseCaseAdapter(TableInformActivity.this);
                                rotationOutDepartmentUnuseCaseAdapter.setList(searchStudentCaseList);
                                rotation_out_department_unuse_case_recycler.setAdapter(rotationOutDepartmentUnuseCaseAdapter);
                                rotationOutDepartmentUnuseCaseAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int i) {
                                        // Keeps single selection: with three cases and a tap on
                                        // index 1, the flags become false, true, false.
                                        for (int j = 0; j < searchStudentCaseList.size(); j++) {
                                            if (j == i) {
                                                searchStudentCaseList.get(j).setCheck(true);
                                            } else {
                                                searchStudentCaseList.get(j).setCheck(false);
                                            }
                                        }
                                        // Passing the same list back to the adapter makes it
                                        // redraw the new check marks.
                                        rotationOutDepartmentUnuseCaseAdapter.setList(searchStudentCaseList);
                                    }
                                });
                                // The button state follows the result: enabled with "start
                                // scoring" when cases exist, disabled with the "no case
                                // information" label when the list is empty.
                                if (searchStudentCaseList.size() > 0) {
                                    labDetailsEnterBtn.setEnabled(true);
                                    labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
                                    labDetailsEnterBtn.setText("开始评分");
                                } else {
                                    labDetailsEnterBtn.setEnabled(false);
                                    labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.color_line2_gray));
                                    labDetailsEnterBtn.setText("没有病历信息，无法评分");
                                }
                            }

                            @Override
                            public void onFailed(HttpResultCode result) {
                                // Clears the list and disables scoring; the adapter may still be
                                // null if no query has succeeded yet, hence the check.
                                searchStudentCaseList.clear();
                                if (rotationOutDepartmentUnuseCaseAdapter != null) {
                                    rotationOutDepartmentUnuseCaseAdapter.notifyDataSetChanged();
                                }
                                labDetailsEnterBtn.setEnabled(false);
                                labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.color_line2_gray));
                                labDetailsEnterBtn.setText("没有病历信息，无法评分");
                            }
                        });

            }
        }
    }

    /**
     * Handles clicks for back, scan, code lookup, student search and start scoring, chosen by view
     * id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:        //返回按钮
                finish();
                break;

            case R.id.scan_QrCode_iv:         //扫描二维码
                scanQrCode();
                break;

            case R.id.img_dops_UserInfoCode:  //搜索学生
                getStudentInform();
                break;

            case R.id.search_home_topbar_search_layout:
                // Request code 123 is the one onActivityResult matches, together with result code
                // 3, for the returned person.
                openActivityForResult(SearchTeacherAndStudentActivity.class, 123);
                break;

            case R.id.lab_details_enter_btn:
                // Only the trimmed code box and the displayed name are checked here, even though
                // the toast names four fields.
                if (editUserInfoCode.getText().toString().trim().isEmpty() || tvUserInfoTrueName.getText().toString().isEmpty()) {
                    ToastUtil.showToast("工号、姓名、身份、科室不能为空");
                    return;
                }
                // Reset first so an earlier choice is not reused; if several cases were checked,
                // the loop keeps the last one.
                searchStudentCase = null;
                for (int i = 0; i < searchStudentCaseList.size(); i++) {
                    if (searchStudentCaseList.get(i).isCheck()) {
                        searchStudentCase = searchStudentCaseList.get(i);
                    }
                }
                // Reached when the list is empty or no case is checked.
                if (searchStudentCase == null) {
                    ToastUtil.showToast("请选择病历信息");
                    return;
                }
                // The student, department and role come from the fields set by the last lookup,
                // and the patient data from the chosen case.
                Intent intent = new Intent(TableInformActivity.this, FillAssessmentTableActivity.class);
                intent.putExtra("typeId", typeId);// type_ID
                intent.putExtra("userIdentityId", studentUserIdentityID);// 学生用户身份ID
                intent.putExtra("officeId", officeId);// 被评分科室ID
                intent.putExtra("officeName", officeName);// 被评分科室名称
                intent.putExtra("StudentName", StudentName);// 学生姓名
                intent.putExtra("userInfoCode", studentUserInfoCode); //学生工号
                // Patient name and hospital number are URL-decoded before sending, while the
                // report ID is passed as stored.
                intent.putExtra("patientName", URLDecoderUtil.getDecoder(searchStudentCase.getPatientName()));
                intent.putExtra("inpatientNumber",URLDecoderUtil.getDecoder( searchStudentCase.getHospitalNumber()));
                intent.putExtra("userRole", role);
                intent.putExtra("sheetName", sheetName);
                intent.putExtra("StatisTime", StatisTime);
                intent.putExtra("outDepartmentReportID", searchStudentCase.getOutDepartmentReportID());
                // The scene is forwarded so the scoring screen can tell prefilled mode from the
                // query mode.
                intent.putExtra("scene", scene);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * 获取学生信息
     */
    private void getStudentInform() {
        // Looks up a student by the typed staff code and typeId, copies the result into the fields
        // and labels, then reloads that student's cases.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        final String userInfoCode = editUserInfoCode.getText().toString().trim();
        // The code is trimmed and captured as final before the request, so the success callback
        // records exactly the code that was queried.
        SheetHttpUtils.getSheetStudentInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                userInfoCode, "", "0", typeId,
                new BaseSubscriber<SheetStudentInfo>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetStudentInfo result, HttpResultCode resultCode) {
                        // Department and identity IDs are stored as received, while the display
                        // strings are URL-decoded first.
                        officeId = result.getDepartmentID();
                        studentUserIdentityID = result.getUserIdentityID();
                        studentUserInfoCode = userInfoCode;
                        tvRoleName.setText(URLDecoderUtil.getDecoder(result.getRoleName()));
                        StudentName = URLDecoderUtil.getDecoder(result.getUserInfoTrueName());
                        tvUserInfoTrueName.setText(StudentName);
                        // An empty department name shows the placeholder "无" (none), but
                        // officeName keeps the empty string that is later sent on.
                        if (URLDecoderUtil.getDecoder(result.getDepartmentName()).equals("")) {
                            tvOffice.setText("无");
                        } else {
                            tvOffice.setText(URLDecoderUtil.getDecoder(result.getDepartmentName()));
                        }
                        officeName = URLDecoderUtil.getDecoder(result.getDepartmentName());
                        role = URLDecoderUtil.getDecoder(result.getRoleName());
                        //存储拿到的被评分人数据
                        searchStudentCase();
                    }

                    // On failure nothing changes, so the previous student and cases stay on
                    // screen.
                    @Override
                    public void onFailed(HttpResultCode result) {

                    }
                });
    }

    /**
     * 扫描二维码
     */
    private void scanQrCode() {
        // 首先检查摄像头权限 弹窗
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without camera permission a confirm dialog is shown first, and the scan starts only
            // when the first button (view == 1) is pressed.
            ProgressDialogUtils.showAskDialog(TableInformActivity.this, "", "需申请相机权限，进行人员二维码识别，是否继续？", "确认", "取消",
                    new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int view) {
                            // Any other button value closes the dialog without scanning.
                            if (view == 1) {
                                IntentIntegrator intentIntegrator = new IntentIntegrator(TableInformActivity.this);
                                intentIntegrator.setPrompt("请扫描学员二维码");
                                intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
                                intentIntegrator.initiateScan();
                            }
                        }
                    }, true);
        } else {  //直接扫描
            // Permission already granted: starts the ZXing scan directly in the portrait capture
            // activity, set up the same way as in the dialog path.
            IntentIntegrator intentIntegrator = new IntentIntegrator(TableInformActivity.this);
            intentIntegrator.setPrompt("请扫描学员二维码");
            intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
            intentIntegrator.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A person returned from the search screen is handled here; every other result goes to
        // ZXing's result parser below.
        if (requestCode == 123 && resultCode == 3){
            SearchTeacherInfoResult.UserInfoListBean teacher_and_student = (SearchTeacherInfoResult.UserInfoListBean) intent.getSerializableExtra("teacher_and_student");
            //获取 teacher_and_student 对象后,处理本次操作
            if (teacher_and_student.getRotationDepartmentInfoList() == null || teacher_and_student.getRotationDepartmentInfoList().size() <= 0) {
                // A person without rotation departments is rejected, because each branch below
                // needs at least one department.
                ToastUtil.showToast("此人无轮转科室，请重新选择");
                return;
            }
            // Several departments give an action sheet to choose one; a single department is
            // applied directly in the else branch.
            if (teacher_and_student.getRotationDepartmentInfoList().size() > 1) {
                String[] stringItems = new String[teacher_and_student.getRotationDepartmentInfoList().size()];
                for (int i = 0; i < stringItems.length; i++) {
                    // Reduces each rotation time to its day of month: a formatted string of the
                    // form year-month-day, a space, then the time is split on the space and then
                    // on "-", and element 2 is kept.
                    String rotationStartTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(i).getRotationStartTime())).
                            split(" ")[0].split("-")[2];
                    String rotationEndTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(i).getRotationEndTime())).
                            split(" ")[0].split("-")[2];
                    // Each label is the department name followed by the start and end days in
                    // parentheses, in the same order as the department list.
                    stringItems[i] = URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(i).getDepartmentName() + "（" + rotationStartTime + "日-" + rotationEndTime + "日" + "）");
                }
                // Items are built in list order, so the clicked index matches the department list
                // index.
                ActionSheet.Builder builder = ActionSheet.createBuilder(TableInformActivity.this, getSupportFragmentManager());
                builder.setCancelButtonTitle("取消");
                builder.setOtherButtonTitles(stringItems);
                // Cancelling or touching outside does nothing in onDismiss, so the previous
                // student stays selected.
                builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Applies the chosen department and the person's code, name and identity,
                        // then reloads cases for that identity.
                        officeId = URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(index).getDepartmentID());
                        officeName = URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(index).getDepartmentName());
                        if (URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(index).getDepartmentName()).equals("")) {
                            tvOffice.setText("无");
                        } else {
                            tvOffice.setText(URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(index).getDepartmentName()));
                        }
                        editUserInfoCode.setText(URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoCode()));
                        studentUserInfoCode = URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoCode());
                        tvUserInfoTrueName.setText(URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoTrueName()));
                        studentUserIdentityID = URLDecoderUtil.getDecoder(teacher_and_student.getUserIdentityID());
                        StudentName = URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoTrueName());
                        // The role comes from the first role entry; with no roles the label shows
                        // "无" and role is set to an empty string.
                        if (teacher_and_student.getRoleInfoList() != null && teacher_and_student.getRoleInfoList().size() > 0) {
                            tvRoleName.setText(URLDecoderUtil.getDecoder(teacher_and_student.getRoleInfoList().get(0).getRoleName()));
                            role = URLDecoderUtil.getDecoder(URLDecoderUtil.getDecoder(teacher_and_student.getRoleInfoList().get(0).getRoleName()));
                        } else {
                            tvRoleName.setText("无");
                            role = "";
                        }
                        //存储拿到的被评分人数据
                        searchStudentCase();
                    }
                }).show();
            } else {
                // Single-department case: same assignments as the action sheet handler, using
                // index 0.
                officeId = URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(0).getDepartmentID());
                officeName = URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(0).getDepartmentName());
                if (URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(0).getDepartmentName()).equals("")) {
                    tvOffice.setText("无");
                } else {
                    tvOffice.setText(URLDecoderUtil.getDecoder(teacher_and_student.getRotationDepartmentInfoList().get(0).getDepartmentName()));
                }
                editUserInfoCode.setText(URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoCode()));
                studentUserInfoCode = URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoCode());
                tvUserInfoTrueName.setText(URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoTrueName()));
                studentUserIdentityID = URLDecoderUtil.getDecoder(teacher_and_student.getUserIdentityID());
                StudentName = URLDecoderUtil.getDecoder(teacher_and_student.getUserInfoTrueName());
                if (teacher_and_student.getRoleInfoList() != null && teacher_and_student.getRoleInfoList().size() > 0) {
                    tvRoleName.setText(URLDecoderUtil.getDecoder(teacher_and_student.getRoleInfoList().get(0).getRoleName()));
                    role = URLDecoderUtil.getDecoder(URLDecoderUtil.getDecoder(teacher_and_student.getRoleInfoList().get(0).getRoleName()));
                } else {
                    tvRoleName.setText("无");
                    role = "";
                }
                //存储拿到的被评分人数据
                searchStudentCase();
            }
        }else {
            // ZXing returns null when this result is not from its scan, so unrelated results fall
            // through without action.
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (intentResult != null) {
                // Contents are null when the scan is cancelled or nothing is read, which triggers
                // the "scan failed, scan again" toast.
                if (intentResult.getContents() == null) {
                    ToastUtil.showToast("扫描失败,请重新扫描");
                } else {
                    // The raw QR text is sent with the current user's own identity ID so the
                    // server can resolve which person it belongs to.
                    String qrcode = intentResult.getContents();
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    SkillHttpUtils.personQRcode(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), qrcode,
                            new BaseSubscriber<PersonQRcodeResult>(this, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(PersonQRcodeResult result, HttpResultCode resultCode) {
                                    editUserInfoCode.setText(URLDecoderUtil.getDecoder(result.getUserIdentity().getUserInfoCode()));
                                    studentUserInfoCode = URLDecoderUtil.getDecoder(result.getUserIdentity().getUserInfoCode());
                                    // Here the department ID is the person's rotation department
                                    // ID from the QR result; IDs are kept as received, while
                                    // display strings are decoded.
                                    officeId = result.getUserIdentity().getRotationDepartmentID();
                                    studentUserIdentityID = result.getUserIdentity().getUserIdentityID();
                                    role = URLDecoderUtil.getDecoder(result.getUserIdentity().getRoleName());
                                    tvRoleName.setText(role);
                                    StudentName = URLDecoderUtil.getDecoder(result.getUserIdentity().getUserInfoTrueName());
                                    tvUserInfoTrueName.setText(StudentName);
                                    officeName = URLDecoderUtil.getDecoder(result.getUserIdentity().getRotationDepartment());
                                    if (URLDecoderUtil.getDecoder(result.getUserIdentity().getRotationDepartment()).equals("")) {
                                        tvOffice.setText("无");
                                    } else {
                                        tvOffice.setText(URLDecoderUtil.getDecoder(result.getUserIdentity().getRotationDepartment()));
                                    }
                                    //存储拿到的被评分人数据
                                    searchStudentCase();
                                }

                                // A failed QR lookup leaves the current student and cases
                                // unchanged.
                                @Override
                                public void onFailed(HttpResultCode result) {

                                }
                            });

                }
            }
        }
    }

    /**
     * Network state changes trigger no reload on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The receiver is removed here, matching its registration in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData has created the manager.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * 自定义广播接收器
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Reruns the case query for whichever student and typeId are current when the broadcast
        // arrives.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored.
            if (REFRESH_TABLEINFOM.equals(intent.getAction())) {
                searchStudentCase();
            }
        }
    };
}
