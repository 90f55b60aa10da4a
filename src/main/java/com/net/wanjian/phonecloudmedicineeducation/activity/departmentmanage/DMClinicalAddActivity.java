/*
 * Drives a form for adding a clinical trial record under a department. initData reads department
 * and classification results from intent extras and keeps only departments whose IsDMGroup is "1",
 * using the first one as the default. The classification picker lists only the selected
 * department's classifications and hands them to ChoiceProfessionalDirectionActivity; the holder
 * comes from SearchTeacherAndStudentActivity, and both results arrive in onActivityResult.
 * Patients live in the DMPatientManager singleton, and a local broadcast triggers a recount of
 * them. On submit the form is validated and confirmed, the images are compressed,
 * SaveDMClinicalBaseEvent is sent, and on success a refresh broadcast goes out and the screen
 * closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMPatientManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室管理-新增临床试验
 */
public class DMClinicalAddActivity extends BaseActivity
{
    /**
     * Local broadcast action this activity registers for in initData; on receipt the receiver
     * recounts the non-deleted patients in DMPatientManager and shows the number.
     */
    public static final String REFRESHDMCLINICALADDFLAGE="REFRESHDMCLINICALADDFLAGE";

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.department_textview)
    TextView department_textview;
    @BindView(R.id.department_linearlayout)
    LinearLayout department_linearlayout;
    @BindView(R.id.classification_textview)
    TextView classification_textview;
    @BindView(R.id.classification_linearlayout)
    LinearLayout classification_linearlayout;
    @BindView(R.id.holder_textview)
    TextView holder_textview;
    @BindView(R.id.holder_linearlayout)
    LinearLayout holder_linearlayout;
    @BindView(R.id.starttime_textview)
    TextView starttime_textview;
    @BindView(R.id.starttime_linearlayout)
    LinearLayout starttime_linearlayout;
    @BindView(R.id.endtime_textview)
    TextView endtime_textview;
    @BindView(R.id.endtime_linearlayout)
    LinearLayout endtime_linearlayout;
    @BindView(R.id.patient_textview)
    TextView patient_textview;
    @BindView(R.id.patient_linearlayout)
    LinearLayout patient_linearlayout;

    @BindView(R.id.baseeventname_edittext)
    EditText baseeventname_edittext;
    @BindView(R.id.titlenumber_edittext)
    EditText titlenumber_edittext;
    @BindView(R.id.submit_textview)
    TextView submit_textview;


    /**
     * Request code for the holder picker; onActivityResult handles it only together with
     * TEACHER_AND_STUDENT_RESULTCODE.
     */
    private final static int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    /**
     * Result code that must accompany SELECT_MAIN_TEACHER_REQUEST_CODE for the returned
     * teacher_and_student extra to be read.
     */
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;

    /**
     * Read from the "DMClassification" extra; may be null, in which case the classification picker
     * reports that none are available.
     */
    private SearchDMClassificationListResult searchDMClassificationListResult;
    /**
     * Read from the "DMDepartment" extra; if null, no department is listed or preselected and
     * submit stops at the department check.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;

    /**
     * An empty string means not yet chosen; submit rejects an empty departmentID, classificationID
     * or holderID, but sends startDate and endDate even when they are still empty.
     */
    private String startDate="";
    private String endDate="";
    private String departmentID="";
    private String classificationID="";
    private String holderID="";

    /**
     * Parallel to departmentList: entry i holds the decoded name of departmentList entry i, so the
     * ActionSheet button index maps straight back to a department.
     */
    ArrayList<String> departmentNameList=new ArrayList<String>();
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList=new ArrayList<SearchRelationDMDepartmentResult.DMDepartment>();

    /**
     * Rebuilt on every classification click from the department currently selected.
     */
    List<SearchDMClassificationListResult.Classification> classificationList =new ArrayList<SearchDMClassificationListResult.Classification>();
    /**
     * Request code for the classification chooser; onActivityResult pairs it with result code 51.
     */
    private final int STANDARD_PROFESSIONAL_CODE = 0x5A;
    /**
     * Null whenever the current department has no classifications; the classification click
     * handler resets it before each rebuild so an array from an earlier department is never
     * reused.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;

    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so the receiver only updates the count
        // while this activity exists.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMCLINICALADDFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // The patient lists live in a singleton that outlives the activity, so they are cleared
        // first to keep patients from an earlier form out of this one.
        DMPatientManager.getInstance().getPatientList().clear();
        DMPatientManager.getInstance().getPostPostPatientList().clear();

        // Both casts yield null when the extra is absent, which the null checks below and in the
        // classification click handler cover.
        searchRelationDMDepartmentResult= (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");
        searchDMClassificationListResult= (SearchDMClassificationListResult) getIntent().getSerializableExtra("DMClassification");

        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps only departments flagged IsDMGroup "1". For example, flags "0", "1", "1" leave the
        // second and third departments in the lists, and the second becomes the default.
        if (searchRelationDMDepartmentResult!=null)
        {
            if (searchRelationDMDepartmentResult.getDepartmentList().size()>0)
            {
                for (int i=0;i<searchRelationDMDepartmentResult.getDepartmentList().size();i++)
                {
                    if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1"))
                    {
                        departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));

                        String departmentName = URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                        departmentNameList.add(departmentName);
                        // Only the first matching department sets the default ID and label; later
                        // matches are just added to the lists.
                        if (departmentID.equals(""))
                        {
                            departmentID=searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID();
                            department_textview.setText(URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName()));
                        }
                    }
                }
            }
        }
        department_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDepartment();
            }
        });

        classification_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Classifications are filtered by department, so nothing can be listed until a
                // department is set.
                if (departmentID.equals(""))
                {
                    ToastUtil.showToast("请先选择科室信息");
                    return;
                }
                professionalDirectionArray=null;
                if (searchDMClassificationListResult!=null)
                {
                    if (searchDMClassificationListResult.getClassificationList().size()>0)
                    {
                        classificationList.clear();
                        for (int i=0;i<searchDMClassificationListResult.getClassificationList().size();i++)
                        {
                            // DepartmentID is null-checked before equals, so classifications
                            // without a department are skipped instead of throwing.
                            if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID()!=null&&searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID))
                            {
                                classificationList.add(searchDMClassificationListResult.getClassificationList().get(i));
                            }
                        }

                        if (classificationList.size()>0)
                        {
                            // Each classification is mapped to a ProfessionalDirectionBean (ID,
                            // name, empty parent name) so the existing
                            // ChoiceProfessionalDirectionActivity can present it.
                            professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];
                            for (int i=0;i<classificationList.size();i++)
                            {
                                SponsorBasicInfo. ProfessionalDirectionBean professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                                professionalDirectionBean.setProfessionalDirectionID(classificationList.get(i).getClassificationID());
                                professionalDirectionBean.setProfessionalDirectionName(classificationList.get(i).getClassificationName());
                                professionalDirectionBean.setProfessionalDirectionAllParentName("");
                                professionalDirectionArray[i]=professionalDirectionBean;
                            }
                        }
                    }
                }
                // The array is still null if the extra was missing, its list was empty, or no
                // classification matched the department.
                if (professionalDirectionArray==null)
                {
                    ToastUtil.showToast("没有可用的临床试验分类");
                    return;
                }
                selectClassification();
            }
        });

        // Starts at zero because the patient lists were just cleared; later counts come from the
        // broadcast receiver.
        patient_textview.setText("0");
        patient_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // Opened without a result request; the patient count on this screen changes only
                // through the REFRESHDMCLINICALADDFLAGE receiver.
                bundle.putString("IsCanModify","1");
                openActivity(DMPatientListActivity.class,bundle);
            }
        });

        holder_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The current department ID (possibly empty) is passed so the search screen can
                // use it.
                bundle.putString("departmentID",departmentID);
                openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE,bundle);
            }
        });

        starttime_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(0);
            }
        });

        endtime_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(1);
            }
        });

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: department, title, classification, holder, title number.
                // The first failure shows a toast and stops. Dates and patients are not checked.
                if (departmentID.equals(""))
                {
                    ToastUtil.showToast("请选择科室信息");
                    return;
                }
                if (baseeventname_edittext.getText().toString().trim().equals(""))
                {
                    ToastUtil.showToast("请输入临床试验题目");
                    return;
                }

                if (classificationID.equals(""))
                {
                    ToastUtil.showToast("请输入临床分类");
                    return;
                }

                if (holderID.equals(""))
                {
                    ToastUtil.showToast("请选择负责人");
                    return;
                }

                if (titlenumber_edittext.getText().toString().trim().equals(""))
                {
                    ToastUtil.showToast("请输入题目编号");
                    return;
                }


                // Only dialog button value 1 leads to submitDMClinical; any other value does
                // nothing.
                ProgressDialogUtils.showAskDialog(DMClinicalAddActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int whichDialogBtn) {
                        if (whichDialogBtn==1)
                        {
                            submitDMClinical();
                        }
                    }
                },true);
            }
        });

    }

    /**
     * 选择日期
     */
    private void selectDate(final int flage)
    {
        // currentDate is split on "-" and its parts are used as year, month and day in that order.
        // The month is lowered by one because DatePickerDialog counts months from zero.
        String now=OrderDateTimeUtil.currentDate();
        int nowYear=Integer.parseInt(now.split("-")[0]);
        int nowMonth=Integer.parseInt(now.split("-")[1]);
        int nowDay=Integer.parseInt(now.split("-")[2]);
        new DatePickerDialog(DMClinicalAddActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String months = "";
                String days = "";
                // Month and day are zero-padded to two digits, e.g. monthOfYear 2 becomes "03" and
                // dayOfMonth 5 becomes "05", so stored dates always have a fixed width.
                if (String.valueOf(monthOfYear + 1).length() == 1) {
                    months = "0" + (monthOfYear + 1);
                } else {
                    months=""+(monthOfYear+1);
                }
                if (String.valueOf(dayOfMonth ).length() == 1) {
                    days = "0" + dayOfMonth;
                } else {
                    days=""+dayOfMonth;
                }
                String date = year + "-" + months + "-" + days;
                // flage 0 sets the start date and any other value sets the end date; the two are
                // not compared with each other.
                if (flage==0)
                {
                    startDate=year+"-"+months+"-"+days;
                    starttime_textview.setText(startDate);
                }else
                {
                    endDate=year+"-"+months+"-"+days;
                    endtime_textview.setText(endDate);
                }
            }
        }, nowYear,nowMonth-1,nowDay).show();
    }

    /**
     * 选择科室信息
     */
    private void selectDepartment()
    {
        // Buttons follow departmentNameList order, which matches departmentList, so the index in
        // onOtherButtonClick picks the same department.
        ActionSheet.Builder builder= ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[]{}));
        builder.setCancelableOnTouchOutside(true).
                setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Switching to another department clears the chosen classification, since
                        // classifications belong to one department; picking the same department
                        // again keeps it.
                        if (!departmentList.get(index).getDepartmentID().equals(departmentID)) {
                            classificationID="";
                            classification_textview.setText("");
                        }
                        departmentID=departmentList.get(index).getDepartmentID();
                        department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(index).getDepartmentName()));
                    }
                }).show();
    }


    /**
     * 选择临床分类
     */
    private void selectClassification()
    {
        // Guards direct calls; the click handler already returns when the array is null.
        if (professionalDirectionArray != null && professionalDirectionArray.length > 0)
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
            // "flage" and "HasNull" are passed unchanged to ChoiceProfessionalDirectionActivity.
            bundle.putString("flage", "8");
            bundle.putBoolean("HasNull",false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle);
        }
        else
        {
            ToastUtil.showToast("没有可选择的分类");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return null data, and both branches below read extras from it.
        if (data == null)
            return;


        // The chooser returns the classification ID and name under the extras "officeId" and
        // "officeName".
        if (data!=null&&requestCode==STANDARD_PROFESSIONAL_CODE&&resultCode==51)
        {
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            this.classificationID=officeId;
            classification_textview.setText(officeName);
        }
        else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE)
        {
            // The holder ID is the user's identity ID; the label shows the decoded "name#code".
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            holderID = userInfoListBean.getUserIdentityID();
            holder_textview.setText(URLDecoderUtil.getDecoder(userInfoListBean.getUserInfoTrueName() + "#" + userInfoListBean.getUserInfoCode()));
        }
    }

    /**
     * 提交信息
     */
    private void submitDMClinical()
    {
        // Read once and kept final so the compression callback later sends the values as they were
        // at confirm time.
        final String baseEventName=baseeventname_edittext.getText().toString().trim();
        final String titleNumber=titlenumber_edittext.getText().toString().trim();
        // Collects image paths of non-deleted patients in patient order. For example, kept
        // patients with 2 and 3 images give 5 paths, and the PostPatient entries built below
        // record counts 2 and 3 in the same order.
        List<String> imageList=new ArrayList<String>();
        for (int i=0;i<DMPatientManager.getInstance().getPatientList().size();i++)
        {
            if (DMPatientManager.getInstance().getPatientList().get(i).getIsDelete()==1)
                continue;
            List<String> picList=DMPatientManager.getInstance().getPatientList().get(i).getImageList();
            imageList.addAll(picList);
        }

        // The post list is rebuilt from scratch on each submit, so a failed and retried submit
        // does not send duplicate patients.
        DMPatientManager.getInstance().getPostPostPatientList().clear();

        for (int i=0;i<DMPatientManager.getInstance().getPatientList().size();i++)
        {
            if (DMPatientManager.getInstance().getPatientList().get(i).getIsDelete()==1)
                continue;
            DMPatientManager.PostPatient patient=new DMPatientManager.PostPatient();
            patient.setPatientName(DMPatientManager.getInstance().getPatientList().get(i).getPatientName());
            patient.setCaseNumber(DMPatientManager.getInstance().getPatientList().get(i).getCaseNumber());
            patient.setExplain(DMPatientManager.getInstance().getPatientList().get(i).getExplain());
            patient.setImageCount(DMPatientManager.getInstance().getPatientList().get(i).getImageList().size());
            DMPatientManager.getInstance().getPostPostPatientList().add(patient);
        }
        // Serialized after the loop so the JSON holds exactly the non-deleted patients just added.
        final String patientInfoJson=new Gson().toJson(DMPatientManager.getInstance().getPostPostPatientList());
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // Compression reports back through success, and the request is sent only from there.
        compressPhotoUtil.CompressPhoto(DMClinicalAddActivity.this, imageList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> photoList) {
                // The compressed paths are copied into an array, and its length is also sent as a
                // string count.
                String[] photoArray = new String[photoList.size()];
                for (int j = 0; j < photoList.size(); j++)
                {
                    photoArray[j] = photoList.get(j);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Hospital, device, token and user identity come from SharedXmlUtil; HaveDialog
                // asks the subscriber to show a dialog during the request.
                DepartmentManageHttpUtils.SaveDMClinicalBaseEvent(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),holderID,departmentID,baseEventName,titleNumber,classificationID,startDate,endDate,patientInfoJson,photoArray,String.valueOf(photoArray.length), new BaseSubscriber<EmptyBean>(DMClinicalAddActivity.this,SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean entity, HttpResultCode code) {
                        ToastUtil.showToast("提交成功");
                        // Broadcasts an action different from REFRESHDMCLINICALADDFLAGE, so this
                        // activity's own receiver does not react to it.
                        localBroadcastManager.sendBroadcast(new Intent("REFRESHDMCLINICALATIONFLAGE"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the form stays open with its data, so the user can submit
                        // again.
                        ToastUtil.showToast("提交失败");
                    }
                });
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_dmclinical_add;
    }

    /**
     * Counts patients whose isDelete is not 1, matching the patients that submitDMClinical sends,
     * and shows that number.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMCLINICALADDFLAGE.equals(intent.getAction())) {
                int patientCount=0;
                for (int i=0;i<DMPatientManager.getInstance().getPatientList().size();i++)
                {
                    if (DMPatientManager.getInstance().getPatientList().get(i).getIsDelete()!=1)
                    {
                        patientCount++;
                    }
                }
                patient_textview.setText(String.valueOf(patientCount));
            }
        }
    };

    /**
     * No action is taken when the network connects.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * No action is taken when the network disconnects.
     */
    @Override
    protected void onNetworkDisConnected() {

    }
}
