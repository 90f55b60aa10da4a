/*
 * Loads one clinical trial by its event ID and fills an edit form with it. The user can change the
 * department, classification, patients, holder, title number and dates, and the changes are posted
 * together with compressed new photos. initView runs only after the detail request succeeds; it
 * attaches the click handlers and rebuilds the shared DMPatientManager patient list from the
 * server's patients. The patient list screen edits that singleton, and a local broadcast makes
 * this screen recount the patients that are still kept. On submit, modifyDMClinical reads the
 * singleton back, splits it into kept patients, deleted patient IDs, deleted image IDs and new
 * local images, and sends them in one request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalDetailResult;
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
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * The edit state lives in the fields declared through the class. The chosen IDs and dates start
 * empty, are filled from the detail result, and are then overwritten by the pickers. Submit reads
 * them as they stand.
 */
public class DMClinicalModifyActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.department_linearlayout)
    LinearLayout department_linearlayout;
    @BindView(R.id.department_textview)
    TextView department_textview;
    @BindView(R.id.classification_linearlayout)
    LinearLayout classification_linearlayout;
    @BindView(R.id.classification_textview)
    TextView classification_textview;
    @BindView(R.id.patient_linearlayout)
    LinearLayout patient_linearlayout;
    @BindView(R.id.patient_textview)
    TextView patient_textview;
    @BindView(R.id.baseeventname_edittext)
    EditText baseeventname_edittext;
    @BindView(R.id.holder_linearlayout)
    LinearLayout holder_linearlayout;
    @BindView(R.id.holder_textview)
    TextView holder_textview;
    @BindView(R.id.titlenumber_edittext)
    EditText titlenumber_edittext;
    @BindView(R.id.starttime_linearlayout)
    LinearLayout starttime_linearlayout;
    @BindView(R.id.starttime_textview)
    TextView starttime_textview;
    @BindView(R.id.endtime_linearlayout)
    LinearLayout endtime_linearlayout;
    @BindView(R.id.endtime_textview)
    TextView endtime_textview;
    @BindView(R.id.submit_textview)
    TextView submit_textview;
    /**
     * Action this screen listens for; its receiver recounts the patients in DMPatientManager. It
     * is public and static, so another class can name it when sending.
     */
    public static final String REFRESHDMCLINICALMODIFYFLAGE="REFRESHDMCLINICALMODIFYFLAGE";
    /**
     * Set only in initData, so it stays null until the receiver has been registered.
     */
    private LocalBroadcastManager localBroadcastManager;
    @Override
    protected int getLayoutId() {
        // Reuses the add screen's layout. The title text and the values loaded from the server are
        // what make it an edit form.
        return R.layout.activity_dmclinical_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The null check keeps onDestroy from touching the manager when initData never ran and
        // nothing was registered.
        if(localBroadcastManager!=null){
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The receiver is registered before the detail request starts, so a recount broadcast
        // arriving later is not missed.
        localBroadcastManager=LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRESHDMCLINICALMODIFYFLAGE);
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        topbar_back_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_textview.setText("编辑临床试验");
        //获取上个页面传来的baseeventid
        baseEventID=getIntent().getStringExtra("BaseEventID");
        //获取上个页面传来的科室信息数据
        searchRelationDMDepartmentResult = (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");
        //获取上个页面传来的临床分类信息数据
        searchDMClassificationListResult=(SearchDMClassificationListResult)getIntent().getSerializableExtra("DMClassification");
        //获取该临床试验详情
        searchDMClinicalDetail();
    }

    //接收选择完成就诊人信息后发送来的消息
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Runs on the main thread through LocalBroadcastManager, so it can set the label directly.
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRESHDMCLINICALMODIFYFLAGE.equals(intent.getAction())){
                // Counts the patients not marked deleted. For example, three patients with one at
                // isDelete 1 show 2.
                int farmerNumber=0;
                for (int i = 0; i < DMPatientManager.getInstance().getPatientList().size(); i++) {
                    if(DMPatientManager.getInstance().getPatientList().get(i).getIsDelete()!=1){
                        farmerNumber++;
                    }
                }
                //设置就诊人数量
                patient_textview.setText(String.valueOf(farmerNumber));
            }
        }
    };
    /**
     * Start and end dates stay empty until the server sends them or a date is picked. Unlike the
     * IDs below, they are sent on submit even when empty.
     */
    private String startDate="";
    private String endDate="";
    private String baseEventID;
    /**
     * An empty department, classification or holder ID blocks submit. An empty department ID also
     * blocks the classification picker.
     */
    private String departmentID="";
    private String classificationID="";
    private String holderID="";
    /**
     * Holds the loaded detail so initView can read it after the request's callback returns.
     */
    private SearchDMClinicalDetailResult searchDMClinicalDetailResult;
    /**
     * Requests the trial's detail with the hospital, device and token stored in SharedXmlUtil,
     * using the event ID from the intent.
     */
    private void searchDMClinicalDetail() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchDMClinicalDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), baseEventID, new BaseSubscriber<SearchDMClinicalDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMClinicalDetailResult searchDMClinicalDetailResult, HttpResultCode resultCode) {
                        // The result must be stored before initView runs, because initView reads
                        // it through this field.
                        DMClinicalModifyActivity.this.searchDMClinicalDetailResult=searchDMClinicalDetailResult;
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                        // On failure initView is never reached, so no click handlers are attached
                        // and the form cannot be submitted.
                        ToastUtil.showToast("获取信息失败");
                    }
                });
    }

    /**
     * Copies the loaded detail into the views and fields, wires every click handler, and seeds
     * DMPatientManager with the trial's patients.
     */
    private void initView(){
        // The department is preset from the detail, so the classification and holder pickers work
        // without choosing a department first.
        departmentID=searchDMClinicalDetailResult.getDepartmentID();
        if(searchRelationDMDepartmentResult!=null){
            if(searchRelationDMDepartmentResult.getDepartmentList().size()>0){
                for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                    // The label is set for any matching department, even one the chooser below
                    // will not list.
                    if(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID().equals(searchDMClinicalDetailResult.getDepartmentID())){
                        department_textview.setText(URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName()));
                    }
                    // Only departments with IsDMGroup "1" become choices. The entity and its
                    // decoded name are added together, so an index in departmentNameList points at
                    // the same entry in departmentList.
                    if(searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")){
                        departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));
                        String departmentName=URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                        departmentNameList.add(departmentName);
                    }
                }
            }
        }
        //点击选择科室信息
        department_linearlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDepartment();
            }
        });

        //点击选择临床试验分类信息
        classification_linearlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Classifications are filtered by department, so none can be offered before a
                // department is set.
                if(departmentID.equals("")){
                    ToastUtil.showToast("请先选择科室信息");
                    return;
                }
                // Reset on every click, so an array built for a previously chosen department is
                // never reused.
                professionalDirectionArray=null;
                if(searchDMClassificationListResult!=null){
                    if(searchDMClassificationListResult.getClassificationList().size()>0){
                        classificationList.clear();
                        for (int j = 0; j < searchDMClassificationListResult.getClassificationList().size(); j++) {
                            // Keeps only classifications whose department ID is non-null and equal
                            // to the current one.
                            if(searchDMClassificationListResult.getClassificationList().get(j).getDepartmentID()!=null&&
                                    searchDMClassificationListResult.getClassificationList().get(j).getDepartmentID().equals(departmentID)){
                                classificationList.add(searchDMClassificationListResult.getClassificationList().get(j));
                            }
                        }
                        if(classificationList.size()>0){
                            // The matches are repacked as ProfessionalDirectionBean, the type
                            // handed to ChoiceProfessionalDirectionActivity. The parent name is
                            // left empty.
                            professionalDirectionArray=new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];
                            for (int i = 0; i < classificationList.size(); i++) {
                                SponsorBasicInfo.ProfessionalDirectionBean professionalDirection=new SponsorBasicInfo.ProfessionalDirectionBean();
                                professionalDirection.setProfessionalDirectionID(classificationList.get(i).getClassificationID());
                                professionalDirection.setProfessionalDirectionName(classificationList.get(i).getClassificationName());
                                professionalDirection.setProfessionalDirectionAllParentName("");
                                professionalDirectionArray[i]=professionalDirection;
                            }
                        }
                    }
                }
                // The array is still null when there is no classification data or no
                // classification belongs to the current department.
                if(professionalDirectionArray==null){
                    ToastUtil.showToast("没有可用的临床试验分类");
                    return;
                }
                selectClassification();
            }
        });
        //点击就诊人信息
        patient_linearlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // IsCanModify "1" is passed to the patient list screen. The changes made there
                // reach this screen only through DMPatientManager and the recount broadcast.
                bundle.putString("IsCanModify","1");
                openActivity(DMPatientListActivity.class,bundle);
            }
        });
        //设置该临床试验就诊人数量
        patient_textview.setText(String.valueOf(searchDMClinicalDetailResult.getDmPatientList().size()));
        //点击选择负责人信息
        holder_linearlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The current department ID is passed to the holder search. The pick comes back in
                // onActivityResult under SELECT_MAIN_TEACHER_REQUEST_CODE.
                bundle.putString("departmentID",departmentID);
                openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE,bundle);
            }
        });
        //点击选择临床试验开始日期
        starttime_linearlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 0 writes the start date and any other value writes the end date; see
                // selectDate.
                selectDate(0);
            }
        });
        //点击选择临床试验结束日期
        endtime_linearlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(1);
            }
        });

        // The classification is preset only when the server sent a non-empty ID. Otherwise
        // classificationID stays empty and submit asks for one.
        if(!searchDMClinicalDetailResult.getClassificationID().equals("")){
            classificationID=searchDMClinicalDetailResult.getClassificationID();
            classification_textview.setText(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getClassificationName()));
        }
        baseeventname_edittext.setText(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getBaseEventName()));
        // The holder ID and label come from the detail's main user. The label uses getUserInfoB,
        // while a holder picked later shows trueName#code.
        holderID=searchDMClinicalDetailResult.getMainUser().getUserIdentityID();
        holder_textview.setText(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getMainUser().getUserInfoB()));
        titlenumber_edittext.setText(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getTitleNumber()));
        // The label shows the decoded date, but startDate keeps the raw server string, and that
        // raw string is what gets submitted unless a new date is picked.
        if(!searchDMClinicalDetailResult.getStartTime().equals("")){
            starttime_textview.setText(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getStartTime()));
            startDate=searchDMClinicalDetailResult.getStartTime();
        }
        if(!searchDMClinicalDetailResult.getEndTime().equals("")){
            endtime_textview.setText(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getEndTime()));
            endDate=searchDMClinicalDetailResult.getEndTime();
        }
        // Both singleton lists are cleared before rebuilding, so patients left over from an
        // earlier screen do not mix with this trial's patients.
        DMPatientManager.getInstance().getPatientList().clear();
        DMPatientManager.getInstance().getPostPostPatientList().clear();
        // Each server patient is copied with decoded text. Its image IDs become full URLs through
        // getImageUrl, and those URLs carry the fragment that modifyDMClinical uses to tell server
        // images from new local ones.
        for (int i = 0; i < searchDMClinicalDetailResult.getDmPatientList().size(); i++) {
            ArrayList<String> imageList=new ArrayList<>();
            DMPatientManager.Patient patient=new DMPatientManager.Patient();
            patient.setPatientID(searchDMClinicalDetailResult.getDmPatientList().get(i).getPatientID());
            patient.setPatientName(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getDmPatientList().get(i).getPatientName()));
            patient.setCaseNumber(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getDmPatientList().get(i).getCaseNumber()));
            patient.setExplain(URLDecoderUtil.getDecoder(searchDMClinicalDetailResult.getDmPatientList().get(i).getExplain()));
            for (int j = 0; j < searchDMClinicalDetailResult.getDmPatientList().get(i).getImageList().size(); j++) {
                String imageUrl=getImageUrl(searchDMClinicalDetailResult.getDmPatientList().get(i).getImageList().get(j).getImageID());
                imageList.add(imageUrl);
            }
            patient.setImageList(imageList);
            patient.clearDeleteImageList();
            DMPatientManager.getInstance().getPatientList().add(patient);
        }
        //点击提交临床试验变更信息
        submit_textview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: department, title, classification, holder, title number.
                // The first failure shows a toast and stops; the dates are not required.
                if(departmentID.equals("")){
                    ToastUtil.showToast("请选择科室信息");
                    return;
                }
                if(baseeventname_edittext.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入临床试验题目");
                    return;
                }
                if(classificationID.equals("")){
                    ToastUtil.showToast("请输入临床分类");
                    return;
                }
                if(holderID.equals("")){
                    ToastUtil.showToast("请选择负责人");
                    return;
                }
                if(titlenumber_edittext.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入题目编号");
                    return;
                }
                ProgressDialogUtils.showAskDialog(DMClinicalModifyActivity.this, "",
                        "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                            @Override
                            public void onClickDialogBtn(int whichButton) {
                                // Only whichButton 1 starts the submission. Any other value leaves
                                // the form untouched.
                                if (whichButton == 1) {
                                    modifyDMClinical();
                                }
                            }
                        }, true);
            }
        });
    }

    /**
     * Turns the singleton patient list into the request fields, compresses the new photos, and
     * posts everything in the compression callback.
     */
    private void modifyDMClinical() {
        // The trimmed texts are read now, before the asynchronous compression, and the callback
        // sends these captured values.
        String baseEventName=baseeventname_edittext.getText().toString().trim();
        String titleNumber=titlenumber_edittext.getText().toString().trim();

        List<String> photolist=new ArrayList<>();
        //获取所有图片列表: only the new local images of the patients kept, as ImageCount counts them
        for (int i = 0; i < DMPatientManager.getInstance().getPatientList().size(); i++) {
            // Images of patients marked deleted are never uploaded.
            if (DMPatientManager.getInstance().getPatientList().get(i).getIsDelete() == 1) {
                continue;
            }
            for (String image : DMPatientManager.getInstance().getPatientList().get(i).getImageList()) {
                if (!image.contains("/DataInterface/DepartmentManage/GetDepartmentManageImage")) {
                    photolist.add(image);
                }
            }
        }
        // Clears the list before rebuilding it, so a second submit after a failure does not send
        // each patient twice.
        DMPatientManager.getInstance().getPostPostPatientList().clear();
        List<String> deleteImageIDList=new ArrayList<>();
        List<String> deletePatientIDList=new ArrayList<>();
        for (int i = 0; i < DMPatientManager.getInstance().getPatientList().size(); i++) {

            // A deleted patient contributes only its ID. Its images and its deleted-image IDs are
            // not collected.
            if(DMPatientManager.getInstance().getPatientList().get(i).getIsDelete()==1){
                deletePatientIDList.add(DMPatientManager.getInstance().getPatientList().get(i).getPatientID());
                continue;
            }
            // Deleted-image IDs of all kept patients are merged into one list. A null or empty
            // list adds nothing.
            if(DMPatientManager.getInstance().getPatientList().get(i).getDeleteImageList()!=null&&DMPatientManager.getInstance().getPatientList().get(i).getDeleteImageList().size()>0){
                deleteImageIDList.addAll(DMPatientManager.getInstance().getPatientList().get(i).getDeleteImageList());
            }
            DMPatientManager.PostPatient postPatient= new DMPatientManager.PostPatient();
            // A patient flagged isAdd 1 is posted with an empty ID; any other patient keeps its
            // server ID.
            if(DMPatientManager.getInstance().getPatientList().get(i).getIsAdd()==1){
                postPatient.setPatientID("");
            }else {
                postPatient.setPatientID(DMPatientManager.getInstance().getPatientList().get(i).getPatientID());
            }
            postPatient.setPatientName(DMPatientManager.getInstance().getPatientList().get(i).getPatientName());
            postPatient.setCaseNumber(DMPatientManager.getInstance().getPatientList().get(i).getCaseNumber());
            postPatient.setExplain(DMPatientManager.getInstance().getPatientList().get(i).getExplain());
            int caluclatedNumber=0;
            for (int j = 0; j < DMPatientManager.getInstance().getPatientList().get(i).getImageList().size(); j++) {
                // Images whose path contains this server fragment are treated as already on the
                // server and are left out of ImageCount, so only new local images are counted. For
                // example, a patient holding two server URLs and one local path posts ImageCount
                // 1. The fragment must match the one built in getImageUrl.
                if(!DMPatientManager.getInstance().getPatientList().get(i).getImageList().get(j).contains("/DataInterface/DepartmentManage/GetDepartmentManageImage")){
                    caluclatedNumber++;
                }
            }
            // This loop and the photo loop above walk the patients in the same order and skip the
            // same deleted ones. So the ImageCount values, taken in turn, cover photolist from
            // start to end; for example, counts 1 and 2 match the first image and then the next
            // two.
            postPatient.setImageCount(caluclatedNumber);
            DMPatientManager.getInstance().getPostPostPatientList().add(postPatient);
        }
        // Joined with commas, so IDs "a" and "b" give "a,b"; an empty list gives an empty string.
        String deleteImageID= TextUtils.join(",", deleteImageIDList);
        String deletePatientID=TextUtils.join(",",deletePatientIDList);
        Gson gson = new Gson();
        // The kept patients are serialized with Gson, one JSON object per PostPatient.
        String patientInfoJson = gson.toJson(DMPatientManager.getInstance().getPostPostPatientList());
        // The request is sent only from the compression callback, so nothing is posted until
        // compression reports success.
        new CompressPhotoUtil().CompressPhoto(this, photolist,
                new CompressPhotoUtil.CompressCallBack() {

                    @Override
                    public void success(List<String> list) {
                        // The compressed paths are copied in list order, and the array length is
                        // sent as a string count alongside them.
                        String[] imagesFiles = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            imagesFiles[i] = list.get(i);
                        }
                        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                        DepartmentManageHttpUtils.ModifyDMClinicalBaseEvent(
                                sharedXmlUtil.getHospitalId(),
                                sharedXmlUtil.getDeviceId(),
                                sharedXmlUtil.getToken(),
                                sharedXmlUtil.getUserIdentityId(),
                                baseEventID,
                                holderID,
                                departmentID,
                                baseEventName,
                                titleNumber,
                                classificationID,
                                startDate,
                                endDate,
                                patientInfoJson,
                                imagesFiles,
                                String.valueOf(imagesFiles.length),
                                deleteImageID,
                                deletePatientID,
                                new BaseSubscriber<EmptyBean>(DMClinicalModifyActivity.this,SubscriberDialogType.HaveDialog) {
                                    @Override
                                    public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {

                                        // On success the screen sends REFRESHDMCLINICALATIONFLAGE,
                                        // a different action from the one it listens for, and then
                                        // closes.
                                        ToastUtil.showToast("提交成功");
                                        LocalBroadcastManager localBroadcastManager=LocalBroadcastManager.getInstance(DMClinicalModifyActivity.this);
                                        Intent intent=new Intent("REFRESHDMCLINICALATIONFLAGE");
                                        localBroadcastManager.sendBroadcast(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(HttpResultCode resultCode) {
                                        // On failure the screen stays open with the form as it
                                        // was. DMPatientManager still holds the edits, so
                                        // submitting again rebuilds the post list from it.
                                        ToastUtil.showToast("提交失败");
                                    }
                                });
                    }
                });
    }
    /**
     * Builds BASE_URL + the image path + "CustomerInfoID=<hospital id>&ImageID=<imageID>". The
     * path fragment here must stay equal to the one matched in modifyDMClinical.
     */
    public String getImageUrl(String imageID) {
        String imageUrl="/DataInterface/DepartmentManage/GetDepartmentManageImage?";
        String basicUrl= HttpUtil.BASE_URL+imageUrl;
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        StringBuilder sb = new StringBuilder(basicUrl);
        sb.append("CustomerInfoID=").append(sharedXmlUtil.getHospitalId());
        sb.append("&ImageID=").append(imageID);
        return sb.toString();
    }
    /**
     * Opens a date picker preset to today and stores the pick as year-MM-dd in startDate or
     * endDate.
     */
    private void selectDate(final int flage){
        String currentDate = OrderDateTimeUtil.currentDate();
        // Today is split on "-", so OrderDateTimeUtil.currentDate must return year, month and day
        // joined by dashes, or parseInt fails.
        int year = Integer.parseInt(currentDate.split("-")[0]);
        int month = Integer.parseInt(currentDate.split("-")[1]);
        int day = Integer.parseInt(currentDate.split("-")[2]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String months="";
                        String days="";
                        // DatePicker months are zero-based. The picker is opened with month - 1
                        // and the result gets + 1 here.
                        monthOfYear=monthOfYear+1;
                        // Single digits are left-padded: monthOfYear 2 becomes 3 and then "03",
                        // and day 5 becomes "05".
                        if(String.valueOf(monthOfYear).length()==1){
                            months="0"+String.valueOf(monthOfYear);
                        }else{
                            months=String.valueOf(monthOfYear);
                        }
                        if(String.valueOf(dayOfMonth).length()==1){
                            days="0"+String.valueOf(dayOfMonth);
                        }else {
                            days=String.valueOf(dayOfMonth);
                        }
                        String timePlanStr=String.valueOf(year) + "-"+months+"-"+days;
                        // Flag 0 sets the start date; any other flag sets the end date. The two
                        // dates are not checked against each other.
                        if(flage==0){
                            startDate=String.valueOf(year) + "-"+months+"-"+days;
                            starttime_textview.setText(startDate);
                        }else{
                            endDate=String.valueOf(year) + "-"+months+"-"+days;
                            endtime_textview.setText(endDate);
                        }
                    }
                }, year, month - 1, day);
        datePickerDialog.show();
    }

    //选择负责人页面返回的结果码
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;
    /**
     * Request code for the holder search; onActivityResult pairs it with
     * TEACHER_AND_STUDENT_RESULTCODE.
     */
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 13107; // 选择试验负责人的请求码
    /**
     * Request code for the classification picker; onActivityResult pairs it with result code 51.
     */
    private final int STANDARD_PROFESSIONAL_CODE=90; // 选择专业方向的请求码
    /**
     * Index-aligned with departmentList: the ActionSheet shows these names and returns an index
     * into departmentList.
     */
    ArrayList<String> departmentNameList=new ArrayList<>();
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList = new ArrayList<>();
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    /**
     * Shows the DM-group departments as an ActionSheet that can be cancelled by touching outside
     * it.
     */
    private void selectDepartment(){
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[]{}));
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Switching to another department clears the classification, because
                // classifications belong to one department.
                if(!departmentList.get(index).getDepartmentID().equals(departmentID)){
                    classificationID="";
                    classification_textview.setText("");
                }
                departmentID=departmentList.get(index).getDepartmentID();
                department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(index).getDepartmentName()));
            }

            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }
        }).show();
    }
    /**
     * Refilled on each classification click with the entries of the current department.
     */
    List<SearchDMClassificationListResult.Classification> classificationList = new ArrayList<>();
    private SearchDMClassificationListResult searchDMClassificationListResult;
    /**
     * Built by the classification click handler and read by selectClassification; null means
     * nothing to offer.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;
    /**
     * Opens the classification picker only when the array has entries; otherwise it shows a toast.
     */
    private void selectClassification(){
        if(professionalDirectionArray!=null&&professionalDirectionArray.length>0){
            Bundle bundle=new Bundle();
            bundle.putSerializable("professionalDirectionArray",professionalDirectionArray);
            // The array, flage "8" and HasNull false are passed to the picker unchanged.
            bundle.putString("flage","8");//临床试验
            bundle.putBoolean("HasNull",false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class,STANDARD_PROFESSIONAL_CODE,bundle);
        }else{
            ToastUtil.showToast("没有可选择的分类");
        }

    }
    /**
     * Applies the results of the classification picker and the holder search; any other request,
     * or a result with no data, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no Intent, and this return keeps the current values.
        if (data == null) {
            return;
        }


        //选择临床试验分类的结果码
        if (data != null&&requestCode==STANDARD_PROFESSIONAL_CODE && resultCode == 51) {
            // The picker returns the ID under officeId and the name under officeName. The name is
            // shown as returned, without URLDecoderUtil.
            String classificationID=data.getStringExtra("officeId");
            String classificationName=data.getStringExtra("officeName");
            // The local variable shadows the field, so the class-qualified name is needed to
            // update the value submit reads.
            DMClinicalModifyActivity.this.classificationID=classificationID;
            classification_textview.setText(classificationName);
        } else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode ==
                TEACHER_AND_STUDENT_RESULTCODE) { // 选择主要负责人
            // The chosen holder replaces the ID, and the label is the decoded true name and code
            // joined by "#".
            SearchTeacherInfoResult.UserInfoListBean teacherAndStudent=(SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            holderID=teacherAndStudent.getUserIdentityID();
            holder_textview.setText(URLDecoderUtil.getDecoder(teacherAndStudent.getUserInfoTrueName()+"#"+teacherAndStudent.getUserInfoCode()));
        }
    }
}
