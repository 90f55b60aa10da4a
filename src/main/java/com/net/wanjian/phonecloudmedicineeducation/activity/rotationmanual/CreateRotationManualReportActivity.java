/*
 * Lets a student build and submit one rotation manual report, whose kind comes from the
 * "manualType" extra: disease ("1"/"7"), clinical skill operation ("2"/"8") or surgery ("3"/"9").
 * initData hides the rows a kind does not use, starts two requests for basic info and professional
 * directions, and wires the submit button and the patient list. onclick opens pickers for
 * direction, department, rotation period, teacher, item and sources; onActivityResult and the
 * source dialogs write the chosen IDs back into fields. Patients live in the list held by
 * ManualReportPatientManager, are shown by patientAdapter and re-rendered on a local broadcast.
 * submitReport turns that list into JSON, compresses every image and posts the whole draft in one
 * request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord.SicknessTypeSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity1;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.ManualReportPatientAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchDrofessionalDirectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportBasicResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardDepartmentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectStudentRotationDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ManualReportPatientManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

/**
 * The report draft is held as plain String ID fields, where an empty string means "not chosen",
 * plus three source-ID lists. The submit validation and submitReport read these fields directly,
 * so any picker result must be written into them to count.
 */
public class CreateRotationManualReportActivity extends BaseActivity {

/**
 * Request code for SkillTeacherSearchActivity1. onActivityResult accepts its reply only when the
 * result code equals SKILLTEACHER_RESULTCODE (3).
 */
private  static final int SELECT_MAIN_TEACHER_REQUEST_CODE=0x3333;
    /**
     * 布局
     */
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.report_standarddepartment_linearlayout)
    LinearLayout report_standarddepartment_linearlayout;
    @BindView(R.id.report_professionalirection_linearlayout)
    LinearLayout report_professionalirection_linearlayout;

    @BindView(R.id.report_standarddepartment_textview)
    TextView report_standarddepartment_textview;
    @BindView(R.id.report_dprofessionaldirection_textview)
    TextView report_dprofessionaldirection_textview;
    @BindView(R.id.report_rotationinfo_linearlayout)
    LinearLayout report_rotationinfo_linearlayout;
    @BindView(R.id.rotation_month_textview)
    TextView rotation_month_textview;

    @BindView(R.id.report_rotationinfo_textview)
    TextView report_rotationinfo_textview;

    @BindView(R.id.report_teacherinfo_textview)
    TextView report_teacherinfo_textview;

    @BindView(R.id.report_operationtype_linearlayout)
    LinearLayout report_operationtype_linearlayout;
    @BindView(R.id.report_operationtype_textview)
    TextView report_operationtype_textview;
    @BindView(R.id.report_diseaseinfo_linearlayout)
    LinearLayout report_diseaseinfo_linearlayout;
    @BindView(R.id.report_diseaseinfo_textview)
    TextView report_diseaseinfo_textview;

    @BindView(R.id.report_operationsource_linearlayout)
    LinearLayout report_operationsource_linearlayout;
    @BindView(R.id.report_operationsource_textview)
    TextView report_operationsource_textview;


    @BindView(R.id.report_diseasesource_linearlayout)
    LinearLayout report_diseasesource_linearlayout;
    @BindView(R.id.report_diseasesource_textview)
    TextView report_diseasesource_textview;
    @BindView(R.id.report_title_textview)
    TextView report_title_textview;

    @BindView(R.id.disease_linearlayout)
    LinearLayout  disease_linearlayout;
    @BindView(R.id.disease_textview)
    TextView  disease_textview;
    @BindView(R.id.disease_source_linearlayout)
    LinearLayout  disease_source_linearlayout;
    @BindView(R.id.disease_source_textview)
    TextView  disease_source_textview;

    @BindView(R.id.PatientID_body_linearlayout)
    LinearLayout  add_patient_linearlayout;

    @BindView(R.id.diseaseinfo_bottom_view1)
    View  diseaseinfo_bottom_view1;
    @BindView(R.id.diseaseinfo_bottom_view2)
    View  diseaseinfo_bottom_view2;
    @BindView(R.id.diseasesource_bottom_view1)
    View  diseasesource_bottom_view1;
    @BindView(R.id.diseasesource_bottom_view2)
    View  diseasesource_bottom_view2;
    @BindView(R.id.operationsource_bottom_view1)
    View  operationsource_bottom_view1;
    @BindView(R.id.operationsource_bottom_view2)
    View  operationsource_bottom_view2;
    @BindView(R.id.operationtype_bottom_view1)
    View  operationtype_bottom_view1;
    @BindView(R.id.operationtype_bottom_view2)
    View  operationtype_bottom_view2;
    @BindView(R.id.disease_bottom_view1)
    View  disease_bottom_view1;
    @BindView(R.id.disease_bottom_view2)
    View  disease_bottom_view2;

    @BindView(R.id.patient_recycler)
    RecyclerViewX patient_recycler;

    @BindView(R.id.submit_textview)
    TextView submit_textview;
    /**
     * Direction options built by getDrofessionalDirection and passed as is to
     * ChoiceProfessionalDirectionActivity. The field stays null until that request succeeds.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;
    /**
     * Standard department options for the currently chosen direction. The array is rebuilt on
     * every successful searchStandardDepartmentList call.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray2;
    private List<SponsorBasicInfo.ProfessionalDirectionBean> tempProfessionalDirectionBeanList = new ArrayList<>();
    private List<SponsorBasicInfo.ProfessionalDirectionBean> tempProfessionalDirectionBeanList2 = new ArrayList<>();
    /**
     * Request code for SelectStudentRotationListActivity, opened from the last "更多" entry of the
     * rotation sheet. A reply with result code 1 carries the chosen rotation in extras.
     */
    public final int PUSH_REQUESTCODE = 20001;
    private final int SKILLTEACHER_RESULTCODE = 3;
    /**
     * Request codes for the disease, operation and surgery search screens. onActivityResult
     * accepts each of them only with result code 1.
     */
    private int SICKNESSTYPE_SEARCH_REQUEST_CODE = 11111;
    private int OPERATION_SEARCH_REQUEST_CODE = 22222;
    private int SUIGICAL_SEARCH_REQUEST_CODE = 33333;
    /**
     * Both codes open ChoiceProfessionalDirectionActivity, with flage "2" for direction and "3"
     * for department. A reply with result code 51 carries officeId and officeName.
     */
    private final int STANDARD_PROFESSIONAL_CODE = 90;
    private final int STANDARD_DEPARTMENT_CODE = 70;
    /**
     * 数据
     */
    private SearchDrofessionalDirectionListResult searchDrofessionalDirectionListResult;
    private SearchStandardDepartmentListResult searchStandardDepartmentListResult;
    private SearchRotationManualReportBasicResult searchRotationManualReportBasicResult;

    /**
     * Selected IDs, kept non-null and empty until chosen. The submit checks use equals(""), so an
     * empty string here is what blocks submission.
     */
    private String standardProfessionalID = "";
    private String standardDepartmentID = "";
    private String rotationDepartmentID = ""; //轮科部门ID
    private String rotationDateParagraphID = ""; //标部门里面的轮转时间段ID
    private String teacherUserIdentityID = ""; //老师ID
    private String studentUserIdenttiyID = ""; //学生ID
    private String diseaseID = ""; //疾病ID
    /**
     * Chosen source IDs for each kind. The enter callbacks of the matching dialogs rebuild these
     * lists, and submitReport joins only the list that fits manualType.
     */
    List<String> diseaseSourceIDList = new ArrayList<>(); //疾病来源ID
    private String operationID = ""; //操作 ID
    List<String> operationSourceIDList = new ArrayList<>(); //操作来源ID
    private String diseaseOperationID = ""; //手术疾病ID
    List<String> diseaseOperationSourceIDList = new ArrayList<>(); //手术来源ID

    /**
     * Raw report kind from the Intent. The pairs "1"/"7", "2"/"8" and "3"/"9" share the same
     * layout and checks. The value itself goes to both the basic-info request and the submit
     * request.
     */
    private String manualType;
    /**
     * Comma-joined source IDs. submitReport builds it just before posting.
     */
    String reportSource = "";
    private ManualReportPatientAdapter patientAdapter;
    /**
     * 广播
     */
    public static final String REFRESHCREATEROTATIONMRFLAGE = "REFRESHCREATEROTATIONMRFLAGE";
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void initData() {
        // Registers receiver first; onDestroy unregisters it when localBroadcastManager was set.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHCREATEROTATIONMRFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // Empties the patient list before anything else. The list is held by
        // ManualReportPatientManager rather than by this activity, so patients from an earlier
        // draft would otherwise appear in the new report.
        ManualReportPatientManager.getInstance().getPatientList().clear();
        // The current user's identity ID becomes the student ID. It is sent on submit and passed
        // to the full rotation list picker.
        studentUserIdenttiyID = SharedXmlUtil.getInstance().getUserIdentityId();
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the extra the screen cannot choose a layout. It toasts, finishes and returns, so
        // no later line runs with a null manualType.
        manualType = getIntent().getStringExtra("manualType");
        if (manualType == null){
            ToastUtil.showToast("参数解析错误");
            finish();
            return;
        }
        // Each branch hides the rows and divider views its kind does not use. Disease keeps the
        // disease info and disease source rows; operation keeps the operation type and operation
        // source rows; surgery keeps disease_linearlayout and disease_source_linearlayout for the
        // surgery name and its sources. Each branch also relabels the month row.
        if (manualType.equals("1") || manualType.equals("7")){
            report_title_textview.setText("病种上报");
            report_operationtype_linearlayout.setVisibility(View.GONE);
            report_operationsource_linearlayout.setVisibility(View.GONE);
            operationsource_bottom_view1.setVisibility(View.GONE);
            operationsource_bottom_view2.setVisibility(View.GONE);
            operationtype_bottom_view1.setVisibility(View.GONE);
            operationtype_bottom_view2.setVisibility(View.GONE);
            diseasesource_bottom_view1.setVisibility(View.GONE);
            diseasesource_bottom_view2.setVisibility(View.GONE);
            disease_linearlayout.setVisibility(View.GONE);
            disease_bottom_view1.setVisibility(View.GONE);
            disease_bottom_view2.setVisibility(View.GONE);
            disease_source_linearlayout.setVisibility(View.GONE);
             rotation_month_textview.setText("轮科月份：");
        }else if (manualType.equals("2")|| manualType.equals("8")){
            report_title_textview.setText("临床技能操作上报");
            report_diseaseinfo_linearlayout.setVisibility(View.GONE);
            report_diseasesource_linearlayout.setVisibility(View.GONE);
            diseaseinfo_bottom_view1.setVisibility(View.GONE);
            diseaseinfo_bottom_view2.setVisibility(View.GONE);
            diseasesource_bottom_view1.setVisibility(View.GONE);
            diseasesource_bottom_view2.setVisibility(View.GONE);
            operationsource_bottom_view1.setVisibility(View.GONE);
            operationsource_bottom_view2.setVisibility(View.GONE);
            disease_linearlayout.setVisibility(View.GONE);
            disease_bottom_view1.setVisibility(View.GONE);
            disease_bottom_view2.setVisibility(View.GONE);
            disease_source_linearlayout.setVisibility(View.GONE);
            rotation_month_textview.setText("操作月份");
        }else if (manualType.equals("3")|| manualType.equals("9")){
            report_title_textview.setText("手术上报");
            report_operationtype_linearlayout.setVisibility(View.GONE);
            report_operationsource_linearlayout.setVisibility(View.GONE);
            operationsource_bottom_view1.setVisibility(View.GONE);
            operationsource_bottom_view2.setVisibility(View.GONE);
            operationtype_bottom_view1.setVisibility(View.GONE);
            operationtype_bottom_view2.setVisibility(View.GONE);
            report_diseaseinfo_linearlayout.setVisibility(View.GONE);
            report_diseasesource_linearlayout.setVisibility(View.GONE);
            diseaseinfo_bottom_view1.setVisibility(View.GONE);
            diseaseinfo_bottom_view2.setVisibility(View.GONE);
            diseasesource_bottom_view1.setVisibility(View.GONE);
            diseasesource_bottom_view2.setVisibility(View.GONE);
            rotation_month_textview.setText("手术月份");
        }else {
            ToastUtil.showToast("参数解析错误");
            finish();
        }

        //获取基本 信息
        getInitData();
        //获取专业方向
        getDrofessionalDirection();
        // Checks run in a fixed order: direction, standard department, month (with a message per
        // kind), then the kind's item, then at least one patient. The first missing value toasts
        // and stops. Example: manualType "8" with everything set except operationID gives
        // "请选择操作种类".
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (standardProfessionalID.equals("")){
                    ToastUtil.showToast("请选择专业方向");
                    return;
                }
                if (standardDepartmentID.equals("")){
                    ToastUtil.showToast("请选择标准学科");
                    return;
                }
                if (manualType.equals("1")) {
                    if (rotationDepartmentID.equals("")||rotationDateParagraphID.equals("")){
                        ToastUtil.showToast("请选择病种月份");

                        return;
                    }
                }

                if (manualType.equals("7")) {
                    if (rotationDepartmentID.equals("")||rotationDateParagraphID.equals("")){
                        ToastUtil.showToast("请选择病种月份");

                        return;
                    }
                }

                if (manualType.equals("2")) {
                    if (rotationDepartmentID.equals("")||rotationDateParagraphID.equals("")){
                        ToastUtil.showToast("请选择操作月份");
                        return;
                    }
                }

                if (manualType.equals("8")) {
                    if (rotationDepartmentID.equals("")||rotationDateParagraphID.equals("")){
                        ToastUtil.showToast("请选择操作月份");
                        return;
                    }
                }

                if (manualType.equals("3")) {
                    if (rotationDepartmentID.equals("")||rotationDateParagraphID.equals("")){
                        ToastUtil.showToast("请选择手术月份");
                        return;
                    }
                }

                if (manualType.equals("9")) {
                    if (rotationDepartmentID.equals("")||rotationDateParagraphID.equals("")){
                        ToastUtil.showToast("请选择手术月份");
                        return;
                    }
                }

                // This month check does not depend on the kind, so a rotation is required for
                // every manualType value that reaches this point.
                if (rotationDepartmentID.equals("")||rotationDateParagraphID.equals("")){
                    ToastUtil.showToast("请选择月份信息");
                    return;
                }
                if (manualType.equals("1")){
                    if (diseaseID.equals("")){
                        ToastUtil.showToast("请选择病种名称");
                        return;
                    }
                }
                if (manualType.equals("7")){
                    if (diseaseID.equals("")){
                        ToastUtil.showToast("请选择病种名称");
                        return;
                    }
                }

                if (manualType.equals("2")){
                    if (operationID.equals("")){
                        ToastUtil.showToast("请选择操作种类");
                        return;
                    }
                }
                if (manualType.equals("8")){
                    if (operationID.equals("")){
                        ToastUtil.showToast("请选择操作种类");
                        return;
                    }
                }
                if (manualType.equals("3")){
                    if (diseaseOperationID.equals("")){
                        ToastUtil.showToast("请选择手术名称");
                        return;
                    }
                }
                if (manualType.equals("9")){
                    if (diseaseOperationID.equals("")){
                        ToastUtil.showToast("请选择手术名称");
                        return;
                    }
                }
                // Patients are counted from the shared list. Zero blocks submission, and any other
                // count is shown in the confirmation text.
                int size = ManualReportPatientManager.getInstance().getPatientList().size();
                if (size==0){
                    ToastUtil.showToast("请添加病历信息");
                    return;
                }


                // submitReport runs only when the dialog reports result 1, the confirm button.
                // With 3 patients the prompt reads "共提交3个病历，确定提交吗？".
                ProgressDialogUtils.showAskDialog(CreateRotationManualReportActivity.this, "", "共提交"+size+"个病历，确定提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int result) {
                        if(result==1) {
                            submitReport();
                        }
                    }
                },true);
            }
        });
        patient_recycler.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row opens CreateManualReportPatientActivity with that patient's PatientID. The
        // add row opens the same screen with an empty bundle, so no PatientID is passed.
        patientAdapter = new ManualReportPatientAdapter(this,0);
        patientAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                String patientID =  ManualReportPatientManager.getInstance().getPatientList().get(position).getPatientID();
                bundle.putString("PatientID",patientID);
                openActivity(CreateManualReportPatientActivity.class,bundle);
            }
        });
        // The adapter receives the shared list instance itself. Changes made to that list
        // elsewhere appear once rendRMPatientList notifies the adapter.
        patientAdapter.setList( ManualReportPatientManager.getInstance().getPatientList());
        patient_recycler.setAdapter(patientAdapter);
        add_patient_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                openActivity(CreateManualReportPatientActivity.class,bundle);
            }
        });
    }

    /**
     * Loads the basic info for the current user and manualType. The whole result is kept, because
     * the rotation sheet and all three source dialogs read from it later. On failure the activity
     * finishes, since those rows cannot work without it.
     */
    private void getInitData() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        RotationManualHttpUtils.SearchRotationManualReportBasic(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                instance.getUserIdentityId(),
                manualType,
                new BaseSubscriber<SearchRotationManualReportBasicResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationManualReportBasicResult result, HttpResultCode httpResultCode) {
                        searchRotationManualReportBasicResult = result;

                        // A preset direction from the server is shown and adopted only when its ID
                        // is neither null nor empty. Otherwise the ID is reset to "", and the
                        // submit check then forces the user to pick one.
                        if (searchRotationManualReportBasicResult.getStandardProfessionalID() != null && !searchRotationManualReportBasicResult.getStandardProfessionalID().equals("")) {
                            report_dprofessionaldirection_textview.setText(URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getStandardProfessionalName()));
                            standardProfessionalID = searchRotationManualReportBasicResult.getStandardProfessionalID();
                        }else {
                            standardProfessionalID = "";
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("获取创建基础信息失败");
                        finish();
                    }
                });
    }

    /**
     * Fetches the direction list with the fixed argument "1". Each entry is copied into a
     * ProfessionalDirectionBean (ID, name, empty parent name), the shape
     * ChoiceProfessionalDirectionActivity receives. The temp list is cleared first so a repeated
     * call does not duplicate entries.
     */
    private void getDrofessionalDirection() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchStandardProfessionalList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), "1",
                new BaseSubscriber<SearchDrofessionalDirectionListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDrofessionalDirectionListResult result, HttpResultCode httpResultCode) {
                        searchDrofessionalDirectionListResult = result;
                        tempProfessionalDirectionBeanList.clear();
                        SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                        for (int i = 0; i < searchDrofessionalDirectionListResult.getDirectionList().size(); i++) {
                            SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean1 = new SponsorBasicInfo.ProfessionalDirectionBean();

                            professionalDirectionBean1.setProfessionalDirectionID(searchDrofessionalDirectionListResult.getDirectionList().get(i).getStandardProfessionalID());
                            professionalDirectionBean1.setProfessionalDirectionName(searchDrofessionalDirectionListResult.getDirectionList().get(i).getStandardProfessionalName());
                            professionalDirectionBean1.setProfessionalDirectionAllParentName("");
                            tempProfessionalDirectionBeanList.add(professionalDirectionBean1);
                        }
                        professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[tempProfessionalDirectionBeanList.size()];
                        tempProfessionalDirectionBeanList.toArray(professionalDirectionArray);
                    }
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("获取专业方向失败");
                        finish();
                    }
                });
    }

    /**
     * Runs on every tap of the department row. It requires a chosen direction, fetches that
     * direction's departments, converts them the same way as directions, and opens the picker
     * straight from the success callback. A failure here only toasts; the activity stays open.
     */
    private void searchStandardDepartmentList() {
        if (standardProfessionalID == null || standardProfessionalID.equals("")) {
            ToastUtil.showToast("请选择专业方向");
            return;
        }
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchStandardDepartmentListByProfessionalID(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), standardProfessionalID,
                new BaseSubscriber<SearchStandardDepartmentListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchStandardDepartmentListResult result, HttpResultCode httpResultCode) {
                        searchStandardDepartmentListResult = result;

                        tempProfessionalDirectionBeanList2.clear();
                        SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                        for (int i = 0; i < searchStandardDepartmentListResult.getStandardDepartmentList().size(); i++) {
                            SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean1 = new SponsorBasicInfo.ProfessionalDirectionBean();
                            professionalDirectionBean1.setProfessionalDirectionID(searchStandardDepartmentListResult.getStandardDepartmentList().get(i).getSDepartmentID());
                            professionalDirectionBean1.setProfessionalDirectionName(searchStandardDepartmentListResult.getStandardDepartmentList().get(i).getSDepartmentName());
                            professionalDirectionBean1.setProfessionalDirectionAllParentName("");
                            tempProfessionalDirectionBeanList2.add(professionalDirectionBean1);
                        }
                        professionalDirectionArray2 = new SponsorBasicInfo.ProfessionalDirectionBean[tempProfessionalDirectionBeanList2.size()];
                        tempProfessionalDirectionBeanList2.toArray(professionalDirectionArray2);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("professionalDirectionArray", professionalDirectionArray2);
                        bundle.putString("flage", "3");
                        bundle.putBoolean("HasNull", false);
                        openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_DEPARTMENT_CODE, bundle);

                    }
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("获取标准学科失败");

                    }
                });

    }
    /**
     * Three steps happen in order. First the source string is built for the kind. Next the patient
     * list becomes JSON plus one flat image list. Last the images are compressed and everything is
     * posted from the compression callback.
     */
    public void submitReport(){
        // Joins the kind's source IDs with commas, for example ["s1","s2","s3"] becomes
        // "s1,s2,s3". With an empty list the loop does not run and reportSource keeps its current
        // value.
        if(manualType.equals("2")||manualType.equals("8")){
            for(int i=0 ; i<operationSourceIDList.size();i++){
                if (i==0){
                    reportSource = operationSourceIDList.get(i);
                }else {
                    reportSource = reportSource + "," + operationSourceIDList.get(i);
                }
            }
        }else if (manualType.equals("3")||manualType.equals("9")){
            for(int i=0 ; i<diseaseOperationSourceIDList.size();i++){
                if (i==0){
                    reportSource = diseaseOperationSourceIDList.get(i);
                }else {
                    reportSource = reportSource + "," + diseaseOperationSourceIDList.get(i);
                }
            }
        }else {
            for(int i=0 ; i<diseaseSourceIDList.size();i++){
                if (i==0){
                    reportSource = diseaseSourceIDList.get(i);
                }else {
                    reportSource = reportSource + "," + diseaseSourceIDList.get(i);
                }
            }
        }
        // Each patient becomes a PostPatient carrying its text fields and its image count. Its
        // images are appended to one flat list in patient order. Example: patient A with 2 images
        // and B with 1 gives counts 2 and 1 and the list [A1, A2, B1]. The counts, in list order,
        // tie each image to its patient.
        List<ManualReportPatientManager.PostPatient> postPatientList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (int i=0; i<ManualReportPatientManager.getInstance().getPatientList().size();i++){
            ManualReportPatientManager.PostPatient postPatient = new ManualReportPatientManager.PostPatient();
            postPatient.setOperationTime(ManualReportPatientManager.getInstance().getPatientList().get(i).getOperationTime());
            postPatient.setPatientName(ManualReportPatientManager.getInstance().getPatientList().get(i).getPatientName());
            postPatient.setPatientsIdentification(ManualReportPatientManager.getInstance().getPatientList().get(i).getPatientsIdentification());
            postPatient.setLocation(ManualReportPatientManager.getInstance().getPatientList().get(i).getLocation());
            postPatient.setDiagnosticInstructions(ManualReportPatientManager.getInstance().getPatientList().get(i).getDiagnosticInstructions());
            postPatient.setImageCount(ManualReportPatientManager.getInstance().getPatientList().get(i).getImageList().size());
            list.addAll(ManualReportPatientManager.getInstance().getPatientList().get(i).getImageList());
            postPatientList.add(postPatient);
          }

        // The JSON is built before compression starts. The callback captures it.
        String patientJson = new Gson().toJson(postPatientList);
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // The upload is issued only inside success, so it always uses the compressed paths that
        // CompressPhoto returns.
        compressPhotoUtil.CompressPhoto(this, list, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> photoList) {
                // Entries equal to "default" are left as null slots. The array length still equals
                // photoList size, and that length is sent as the photo count string.
                String[] photo = new String[photoList.size()];
                for(int i = 0;i<photoList.size();i++){
                    if(!photoList.get(i).equals("default"))
                        photo[i] = photoList.get(i);
                }
                SharedXmlUtil instance = SharedXmlUtil.getInstance();
                // The arguments go out positionally: rotation IDs, teacher and student, kind, the
                // three item IDs (only one of them is filled for a given kind), sources, patient
                // JSON, direction, department, photos and count.
                RotationManualHttpUtils.RotationManualReportOfDisease(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), rotationDepartmentID, rotationDateParagraphID,
                        teacherUserIdentityID, studentUserIdenttiyID, manualType, diseaseID, operationID, diseaseOperationID,
                        reportSource, patientJson, standardProfessionalID, standardDepartmentID, photo, String.valueOf(photo.length),
                        new BaseSubscriber<EmptyBean>(CreateRotationManualReportActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                                ToastUtil.showToast("提交成功");
                                // On success it sends the "REFRESH_ROTATION_MANUAL" local
                                // broadcast and then finishes. On failure it only toasts, so the
                                // draft and the patient list stay for another attempt.
                                LocalBroadcastManager.getInstance(CreateRotationManualReportActivity.this).sendBroadcast(new Intent("REFRESH_ROTATION_MANUAL"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode httpResultCode) {
                              ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });

    }

    /**
     * Routes row taps by view ID. Every branch that reads searchRotationManualReportBasicResult
     * depends on getInitData having already succeeded, since that field is set only in its success
     * callback.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.report_standarddepartment_linearlayout:
                searchStandardDepartmentList();
                break;
            // Passes the array built by getDrofessionalDirection. The choice comes back under
            // STANDARD_PROFESSIONAL_CODE.
            case R.id.report_professionalirection_linearlayout:
                Bundle bundle = new Bundle();
                bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
                bundle.putString("flage", "2");
                bundle.putBoolean("HasNull", false);
                openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle);
                break;
                // Opens the teacher search with an empty departmentID. The selection comes back
                // under SELECT_MAIN_TEACHER_REQUEST_CODE.
                case R.id.report_teacherinfo_linearlayout:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("departmentID", "");
                    openActivityForResult(SkillTeacherSearchActivity1.class,SELECT_MAIN_TEACHER_REQUEST_CODE,bundle2);

                    break;
            case R.id.report_rotationinfo_linearlayout:
                // Builds the sheet with one "start - end  department" line per rotation from the
                // basic info, plus a trailing "更多" entry.
                ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
                builder.setCancelButtonTitle("取消");
                List<String> titleList = new ArrayList<String>();
                for (int i = 0; i < searchRotationManualReportBasicResult.getRotationList().size(); i++) {
                    String tempS = URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(i).getRotationDateParagraphStartTime()) + " - " + URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(i).getRotationDateParagraphEndTime()) + "  " + URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(i).getDepartmentName());
                    titleList.add(tempS);
                }
                titleList.add("更多");
                String temp[] = new String[titleList.size()];
                titleList.toArray(temp);
                builder.setOtherButtonTitles(temp);
                int titleArrayLength = titleList.size();
                builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Indices below the last one map one-to-one onto getRotationList. For
                        // example, 3 rotations give 4 titles: indices 0 to 2 select a rotation,
                        // and index 3 opens the full list screen.
                        if (index < (titleArrayLength - 1)) {
                            rotationDepartmentID = searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDepartmentID();
                            rotationDateParagraphID = searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDateParagraphID();
                            String tempS = URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDateParagraphStartTime()) + " - " + URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDateParagraphEndTime()) + "  " + URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(index).getDepartmentName());
                            report_rotationinfo_textview.setText(tempS);
                        }
                        // the last entry ("more") opens the full rotation list
                        if (index == (titleArrayLength - 1)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userIdentityID", studentUserIdenttiyID);
                            bundle.putString("manualType", manualType);
                            openActivityForResult(SelectStudentRotationListActivity.class, PUSH_REQUESTCODE, bundle);
                        }
                    }

                }).show();
                break;
                // The item searchers receive the current direction and department IDs. These are
                // not checked here and may still be "".
                case R.id.report_operationtype_linearlayout:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("standardProfessionalID", standardProfessionalID);
                    bundle1.putString("standardDepartmentID", standardDepartmentID);
                    openActivityForResult(RotationManualSearchOperationActivity.class, OPERATION_SEARCH_REQUEST_CODE, bundle1);
                    break;
                case R.id.report_diseaseinfo_linearlayout:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("standardProfessionalID", standardProfessionalID);
                    bundle3.putString("standardDepartmentID", standardDepartmentID);
                    openActivityForResult(SicknessTypeSearchActivity.class, SICKNESSTYPE_SEARCH_REQUEST_CODE, bundle3);
                    break;
                case R.id.disease_linearlayout:
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("standardProfessionalID", standardProfessionalID);
                    bundle4.putString("standardDepartmentID", standardDepartmentID);
                    openActivityForResult(RotationManualSuigicalOperationActivity.class, SUIGICAL_SEARCH_REQUEST_CODE, bundle4);
                    break;
                case R.id.report_operationsource_linearlayout:
                    // Source dialogs work on the result objects themselves. Items whose SourceID
                    // is already in the saved list are marked selected before showing, and the
                    // flags stay on those objects between openings.
                    final SelectStudentRotationDialog operationSourceDialog = new SelectStudentRotationDialog(this);
                    for(int i = 0; i < searchRotationManualReportBasicResult.getOperationTypeList().size(); i++){
                        if(operationSourceIDList.contains(searchRotationManualReportBasicResult.getOperationTypeList().get(i).getSourceID())){
                            searchRotationManualReportBasicResult.getOperationTypeList().get(i).setSelect(true);
                        }
                    }


                    operationSourceDialog.setContent(searchRotationManualReportBasicResult.getOperationTypeList());
                    operationSourceDialog.setStudentRotationListDialogListener(new SelectStudentRotationDialog.StudentRotationListDialogListener() {
                        @Override
                        public void enter() {
                            // Confirm rebuilds the ID list from every item flagged selected, in
                            // list order. It also shows their decoded names joined by commas.
                            // Cancel only dismisses, leaving the saved list unchanged.
                            operationSourceIDList.clear();
                            String operation = "";
                            for (int i = 0; i<searchRotationManualReportBasicResult.getOperationTypeList().size();i++){
                                if (searchRotationManualReportBasicResult.getOperationTypeList().get(i).isSelect()){
                                    operationSourceIDList.add(searchRotationManualReportBasicResult.getOperationTypeList().get(i).getSourceID());
                                    if (operation.equals("")){
                                        operation = URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getOperationTypeList().get(i).getSourceName()) ;
                                    }else {
                                        operation = operation +","+URLDecoderUtil.getDecoder( searchRotationManualReportBasicResult.getOperationTypeList().get(i).getSourceName()) ;
                                    }
                                }
                            }
                            report_operationsource_textview.setText(operation);
                            operationSourceDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            operationSourceDialog.dismiss();
                        }
                    });
                    operationSourceDialog.show();
                    break;
                case R.id.report_diseasesource_linearlayout:
                    final SelectStudentRotationDialog diseaseSourceDialog = new SelectStudentRotationDialog(this);
                    // Same flow as the operation sources, applied to the disease source list and
                    // diseaseSourceIDList.
                    for(int i = 0; i < searchRotationManualReportBasicResult.getDiseaseSourceList().size(); i++){
                        if(diseaseSourceIDList.contains(searchRotationManualReportBasicResult.getDiseaseSourceList().get(i).getSourceID())){
                            searchRotationManualReportBasicResult.getDiseaseSourceList().get(i).setSelect(true);
                        }
                    }
                    diseaseSourceDialog.setContent(searchRotationManualReportBasicResult.getDiseaseSourceList());
                    diseaseSourceDialog.setStudentRotationListDialogListener(new SelectStudentRotationDialog.StudentRotationListDialogListener() {
                        @Override
                        public void enter() {
                            diseaseSourceIDList.clear();
                            String disease = "";
                            for (int i = 0; i<searchRotationManualReportBasicResult.getDiseaseSourceList().size();i++){
                                if (searchRotationManualReportBasicResult.getDiseaseSourceList().get(i).isSelect()){
                                    diseaseSourceIDList.add(searchRotationManualReportBasicResult.getDiseaseSourceList().get(i).getSourceID());
                                    if (disease.equals("")){
                                        disease = URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getDiseaseSourceList().get(i).getSourceName()) ;
                                    }else {
                                        disease = disease +","+URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getDiseaseSourceList().get(i).getSourceName()) ;
                                    }
                                }
                            }
                            report_diseasesource_textview.setText(disease);
                            diseaseSourceDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            diseaseSourceDialog.dismiss();
                        }
                    });
                    diseaseSourceDialog.show();
                    break;
                case R.id.disease_source_linearlayout:
                    final SelectStudentRotationDialog diseaseOperationSourceDialog = new SelectStudentRotationDialog(this);
                    // Same flow again for the surgery source list. It fills
                    // diseaseOperationSourceIDList and disease_source_textview.
                    for(int i = 0; i < searchRotationManualReportBasicResult.getSuigicalOperationTypeList().size(); i++){
                        if(diseaseOperationSourceIDList.contains(searchRotationManualReportBasicResult.getSuigicalOperationTypeList().get(i).getSourceID())){
                            searchRotationManualReportBasicResult.getSuigicalOperationTypeList().get(i).setSelect(true);
                        }
                    }
                    diseaseOperationSourceDialog.setContent(searchRotationManualReportBasicResult.getSuigicalOperationTypeList());
                    diseaseOperationSourceDialog.setStudentRotationListDialogListener(new SelectStudentRotationDialog.StudentRotationListDialogListener() {
                        @Override
                        public void enter() {
                            diseaseOperationSourceIDList.clear();
                            String disease = "";
                            for (int i = 0; i<searchRotationManualReportBasicResult.getSuigicalOperationTypeList().size();i++){
                                if (searchRotationManualReportBasicResult.getSuigicalOperationTypeList().get(i).isSelect()){
                                    diseaseOperationSourceIDList.add(searchRotationManualReportBasicResult.getSuigicalOperationTypeList().get(i).getSourceID());
                                    if (disease.equals("")){
                                        disease = URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getSuigicalOperationTypeList().get(i).getSourceName());
                                    }else {
                                        disease = disease +","+URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getSuigicalOperationTypeList().get(i).getSourceName());
                                    }
                                }
                            }
                            disease_source_textview.setText(disease);
                            diseaseOperationSourceDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            diseaseOperationSourceDialog.dismiss();
                        }
                    });
                    diseaseOperationSourceDialog.show();
                    break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The teacher line shows the name, the first department name (or "" when there is none)
        // and the professional title, each URL-decoded.
        if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
            if (userInfoListBean != null) {
                teacherUserIdentityID = userInfoListBean.getUserIdentityID();
                String departmentName = "";
                if (userInfoListBean.getDepartmentInfoList().size() > 0) {
                    departmentName = userInfoListBean.getDepartmentInfoList().get(0).getDepartmentName();
                }
                String teacher =  URLDecoderUtil.getDecoder(userInfoListBean.getUserInfoTrueName())+ "  " +URLDecoderUtil.getDecoder(departmentName) + "  " + URLDecoderUtil.getDecoder(userInfoListBean.getUserProfessionalTitle());
                report_teacherinfo_textview.setText(teacher);
            }
        }
        // A new direction clears the department, operation, disease and surgery IDs and their
        // texts, because those were picked under the old direction. The rotation, teacher and
        // source selections are kept.
        if (requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 51) {
            String professionalID = data.getStringExtra("officeId");
            String professionalName = data.getStringExtra("officeName");
            if (professionalID != "") {
                standardProfessionalID = professionalID;
                report_dprofessionaldirection_textview.setText(professionalName);
                standardDepartmentID = "";
                report_standarddepartment_textview.setText("");
                operationID = "";
                report_operationtype_textview.setText("");
                diseaseID = "";
                report_diseaseinfo_textview.setText("");
                diseaseOperationID = "";
                disease_textview.setText("");
            }
        }
        // A new department replaces only the department ID and text. Items already chosen are not
        // cleared.
        if (requestCode == STANDARD_DEPARTMENT_CODE && resultCode == 51) {
            String standardID = data.getStringExtra("officeId");
            String standardName = data.getStringExtra("officeName");
            if (standardID != "") {
                standardDepartmentID = standardID;
                report_standarddepartment_textview.setText(standardName);
            }
        }
        // Applies a rotation picked on the full list screen, in the same display form the action
        // sheet uses.
        if(requestCode == PUSH_REQUESTCODE && resultCode == 1){
            rotationDepartmentID = data.getStringExtra("RotationDepartmentID"); //轮科部门ID
            rotationDateParagraphID = data.getStringExtra("RotationDateParagraphID"); //轮科时间段ID
            String tempS = URLDecoderUtil.getDecoder(data.getStringExtra("RotationStartTime")) + " - " + URLDecoderUtil.getDecoder(data.getStringExtra("RotationEndTime"))+ "  " + URLDecoderUtil.getDecoder(data.getStringExtra("RotationDepartmentName"));
            report_rotationinfo_textview.setText(tempS);
        }

        // The disease, operation and surgery searchers each return an ID and a name. Each result
        // fills only the field for its own kind.
        if(requestCode == SICKNESSTYPE_SEARCH_REQUEST_CODE && resultCode==1){
            String DiseaseID = data.getStringExtra("DiseaseID");
            diseaseID = DiseaseID;
            String diseaseName = data.getStringExtra("DiseaseName");
            report_diseaseinfo_textview.setText(diseaseName);
        }
        if(requestCode == OPERATION_SEARCH_REQUEST_CODE && resultCode==1){
            String DiseaseID = data.getStringExtra("OperationTypeID");
            operationID = DiseaseID;
            String diseaseName = data.getStringExtra("OperationTypeName");
            report_operationtype_textview.setText(diseaseName);
        }
        if(requestCode == SUIGICAL_SEARCH_REQUEST_CODE && resultCode==1){
            String DiseaseID = data.getStringExtra("OperationTypeID");
            diseaseOperationID = DiseaseID;
            String diseaseName = data.getStringExtra("OperationTypeName");
            disease_textview.setText(diseaseName);
        }

    }
    /**
     * Removes the patient at the given index from the shared list and re-renders. The index must
     * be within the list's bounds.
     */
    public void  DelteRMPatient(int position){
        ManualReportPatientManager.getInstance().getPatientList().remove(position);
        rendRMPatientList();
    }
    /**
     * Hands the shared list to the adapter again and signals a full data change, so rows added,
     * edited or removed elsewhere all show.
     */
    private void rendRMPatientList(){
        patientAdapter.setList(ManualReportPatientManager.getInstance().getPatientList());
        patientAdapter.notifyDataSetChanged();
    }
    /**
     * Re-renders the patient list when the REFRESHCREATEROTATIONMRFLAGE action arrives on the
     * local broadcast manager.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRESHCREATEROTATIONMRFLAGE.equals(intent.getAction())){
              rendRMPatientList();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_manual_report;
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
        // Fills the @BindView fields from the inflated layout; code that touches those views needs
        // this binding in place.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver before the base class tears down. The null check covers the
        // case where localBroadcastManager was never set.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
