/*
 * Shows one department honor record, fetched by the "BaseEventID" extra, and lets the user edit
 * and resubmit it only when the "IsCanModify" extra is "1". initData reads the extras and starts
 * the detail request. Its success callback runs initView, which fills the fields and, in edit
 * mode, wires the pickers and submit button before initImageView builds the image grid. In edit
 * mode imageUrls and selectMainTeacherList each end with a "default" placeholder that acts as the
 * add button. The pickers, permission callback and onActivityResult all update these lists in
 * place. modifyDMHonor sends the final state.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchCertificateHonorDetailResult;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * Several shared fields hold state between callbacks. departmentID and classificationID start
 * empty, and an empty string means nothing is chosen. deleteImageIDList collects server image IDs
 * removed by the user. The two grid lists keep their "default" placeholder as the last element
 * while editing.
 */
public class DMHonorModifyActivity extends BaseActivity {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.first_imageview)
    ImageView first_imageview;
    @BindView(R.id.second_imageview)
    ImageView second_imageview;
    @BindView(R.id.dm_image_recycler)
    RecyclerView dm_image_recycler;
    @BindView(R.id.topbar_title_textview)
    TextView title_textview;
    @BindView(R.id.main_user_recycler)
    RecyclerViewX main_user_recycler;
    @BindView(R.id.department_linearlayout)     //组别布局
    LinearLayout department_linearlayout;
    @BindView(R.id.department_textview)         //组别
    TextView department_textview;
    @BindView(R.id.classification_linearlayout)
    LinearLayout classification_linearlayout;
    @BindView(R.id.classification_textview)
    TextView classification_textview;
    @BindView(R.id.submit_textview)
    TextView submit_textview;
    @BindView(R.id.personcount_edittext)
    EditText personcount_edittext;                      //人员数量

    /**
     * Created in initImageView; both the photo picker result and the delete handler notify it
     * after changing imageUrls.
     */
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    /**
     * Set on every image tap and read later in onRequestPermissionsResult to decide between adding
     * new images and replacing the tapped one.
     */
    private int flagePosition;                          //点击图片 位置
    /**
     * Only created in edit mode, by selectMainUser; the add and delete paths call setmListData on
     * it after each list change.
     */
    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    /**
     * Result code expected back from SearchTeacherAndStudentActivity; onActivityResult accepts a
     * picked person only when both this and SELECT_MAIN_TEACHER_REQUEST_CODE match.
     */
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;//回传
    /**
     * Request code used when opening the person search screen for a responsible person.
     */
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;     //多选
    /**
     * Responsible people shown in the grid. In edit mode the last element is a placeholder whose
     * name and ID are both "default". People typed in by hand carry the marker "输入老师姓名" as their
     * identity ID instead of a real one.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>() ;
    /**
     * Position of the image to replace, copied from flagePosition when the picker is opened in
     * replace mode and read back in onActivityResult.
     */
    private int poss;
    private SearchCertificateHonorDetailResult searchCertificateHonorDetailResult;
    private String baseEventID;                         //荣誉ID
    /**
     * Rebuilt on each classification tap from the classifications of the current department; it
     * stays null when none match, which the tap handler reports as no classification available.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;
    /**
     * Working subset of the passed-in classification list, cleared and refilled for the current
     * department on every classification tap.
     */
    List<SearchDMClassificationListResult.Classification> classificationList = new ArrayList<>();
    private String departmentID = "";
    private String classificationID = "";
    private String isCanModify;                         //是否可编辑
    private String inputTeacherTrueName = "";           //输入老师姓名
    private SearchDMClassificationListResult searchDMClassificationListResult;              //荣誉分类列表
    /**
     * Cleared in initData and joined with commas into the deleteID parameter on submit.
     */
    private List<String> deleteImageIDList = new ArrayList<>();                             //删除图片列表
    /**
     * Server images as URLs from getImageUrl, followed by any local paths the user picks. In edit
     * mode a trailing "default" entry acts as the add tile.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Parallel to departmentList: element i names departmentList element i, so an index from the
     * department ActionSheet can be used on both lists.
     */
    ArrayList<String> departmentNameList = new ArrayList<>();                               //科室名称列表
    /**
     * Only departments whose IsDMGroup is "1", filled once in initView while editing.
     */
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList = new ArrayList<>();
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Request code for the classification chooser; onActivityResult also requires result code 0x33
     * before taking the returned ID and name.
     */
    private final int STANDARD_PROFESSIONAL_CODE = 0x5a;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmhonor_add;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Both the honor ID and the edit flag must be present; initView calls equals on
        // isCanModify, so a missing extra would stop the screen there.
        baseEventID = getIntent().getStringExtra("BaseEventID");                                            //荣誉ID
        isCanModify = getIntent().getStringExtra("IsCanModify");                                            //是否可编辑
        // Starts every load with no pending image deletions.
        deleteImageIDList.clear();
        // The department and classification lists come from the caller, not from a request here.
        // Either may be null, and the edit code checks for that before using them.
        searchRelationDMDepartmentResult = (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");  //获取组别列表
        searchDMClassificationListResult = (SearchDMClassificationListResult) getIntent().getSerializableExtra("DMClassification"); //获取分类列表
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Nothing else is shown until this request succeeds, because initView runs only from its
        // success callback.
        searchCertificateHonorDetail();
    }

    /**
     * 获取荣誉详情
     */
    private void searchCertificateHonorDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Session values come from SharedXmlUtil. The subscriber is built with HaveDialog and gets
        // this activity as its context.
        DepartmentManageHttpUtils.SearchCertificateHonorDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                baseEventID, new BaseSubscriber<SearchCertificateHonorDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchCertificateHonorDetailResult result, HttpResultCode code) {
                        // The detail is kept in a field because initView, the image delete handler
                        // and other callbacks read it later.
                        searchCertificateHonorDetailResult = result;
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取信息失败");
                    }
                });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Filling the form from the server record means an untouched submit resends the stored
        // department, classification and count.
        personcount_edittext.setText(searchCertificateHonorDetailResult.getPersonCount());
        departmentID = searchCertificateHonorDetailResult.getDepartmentID();
        department_textview.setText(URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getDepartmentName()));

        classificationID = searchCertificateHonorDetailResult.getClassificationID();
        classification_textview.setText(URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getClassificationName()));

        // Each stored image ID becomes a full URL through getImageUrl. The same string is rebuilt
        // later to match deletions and to skip server images when uploading.
        for (int i = 0; i < searchCertificateHonorDetailResult.getImageIDList().size(); i++) {
            imageUrls.add(getImageUrl(searchCertificateHonorDetailResult.getImageIDList().get(i).getImageID()));
        }
        // Only the exact value "1" turns on editing; any other value gives the read-only view
        // without pickers, submit button or placeholders.
        if (isCanModify.equals("1")) {                                                             //如果可以修改
            title_textview.setText("编辑荣誉");
            // Builds departmentList and departmentNameList together, so the same index refers to
            // the same department in both.
            if (searchRelationDMDepartmentResult != null && searchRelationDMDepartmentResult.getDepartmentList().size() > 0) { //获取DM科室列表
                for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                    // Departments that are not DM groups are left out of the picker entirely.
                    if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {//判断是否是dm科室
                        departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));
                        final String decoder = URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                        departmentNameList.add(decoder); //存储科室名称
                    }
                }
            }
            //选择科室
            department_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDepartment();
                }
            });
            //选择分类
            classification_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Classifications are filtered by department, so with no department there is
                    // nothing to offer.
                    if (departmentID.equals("")) {
                        ToastUtil.showToast("请先选择科室信息");
                        return;
                    }
                    // Reset first so that a department without classifications leaves the array
                    // null and reaches the toast below, not a stale array from an earlier tap.
                    professionalDirectionArray = null;
                    if (searchDMClassificationListResult != null && searchDMClassificationListResult.getClassificationList().size() > 0) {
                        classificationList.clear();
                        for (int i = 0; i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                            // Entries without a department ID are skipped so the equals call below
                            // cannot run on null.
                            if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null) {
                                if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                                    classificationList.add(searchDMClassificationListResult.getClassificationList().get(i));
                                }
                            }
                        }
                        // Wraps each matching classification in a ProfessionalDirectionBean with
                        // an empty parent name, the form the chooser screen takes. For example,
                        // two matches give an array of length 2.
                        if (classificationList.size() > 0) {
                            professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];   //专业大类
                            for (int i = 0; i < classificationList.size(); i++) {    //选择所属大类，设置数据
                                SponsorBasicInfo.ProfessionalDirectionBean professionalDirection = new SponsorBasicInfo.ProfessionalDirectionBean();
                                professionalDirection.setProfessionalDirectionID(classificationList.get(i).getClassificationID());
                                professionalDirection.setProfessionalDirectionName(classificationList.get(i).getClassificationName());
                                professionalDirection.setProfessionalDirectionAllParentName("");
                                professionalDirectionArray[i] = professionalDirection;
                            }
                        }
                    }
                    // The array is null here when no list was passed in, the list is empty, or no
                    // entry belongs to the current department.
                    if (professionalDirectionArray == null) {
                        ToastUtil.showToast("没有可用的荣誉分类");
                    } else {
                        selectClassification();
                    }
                }
            });
            submit_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (departmentID.equals("")) {
                        ToastUtil.showToast("请选择科室信息");
                        return;
                    }
                    if (classificationID.equals("")) {
                        ToastUtil.showToast("请选择荣誉分类");
                        return;
                    }
                    // The placeholder always sits in the list while editing, so a size below 2
                    // means no real responsible person. For example, one picked teacher plus the
                    // placeholder gives size 2 and passes.
                    if (selectMainTeacherList.size() < 2) {    //负责人
                        ToastUtil.showToast("请确定负责人信息");
                        return;
                    }
                    if (personcount_edittext.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入人员数量");
                        return;
                    }
                    // Nothing is sent until the user confirms; only button position 1 starts
                    // modifyDMHonor.
                    ProgressDialogUtils.showAskDialog(DMHonorModifyActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int position) {
                            if (position == 1) {
                                modifyDMHonor();
                            }
                        }
                    }, true);
                }
            });
            // Added after the server image URLs, so the add tile comes last; modifyDMHonor and the
            // permission callback both rely on that position.
            imageUrls.add("default");
            for (int i = 0; i < searchCertificateHonorDetailResult.getStakeHolderList().size(); i++) {
                //负责人信息
                SearchTeacherInfoResult.UserInfoListBean teacher = new SearchTeacherInfoResult.UserInfoListBean();
                teacher.setUserInfoTrueName(URLDecoderUtil.getDecoder(searchCertificateHonorDetailResult.getStakeHolderList().get(i).getUserTrueName()));
                // Out-of-system people have no usable identity ID, so they get the same marker
                // string as names typed in by hand. modifyDMHonor sends them by name rather than
                // by ID.
                if (searchCertificateHonorDetailResult.getStakeHolderList().get(i).getIsOutSystemUser().equals("1")) {//是否是系统外用户
                    teacher.setUserIdentityID("输入老师姓名");
                } else {
                    teacher.setUserIdentityID(searchCertificateHonorDetailResult.getStakeHolderList().get(i).getUserIdentityID());
                }
                selectMainTeacherList.add(teacher);
            }
            //默认老师
            SearchTeacherInfoResult.UserInfoListBean teacher = new SearchTeacherInfoResult.UserInfoListBean();
            // This placeholder is the grid's add tile, recognised by its "default" name, and is
            // added last so new people can be inserted just before it.
            teacher.setUserInfoTrueName("default");
            teacher.setUserIdentityID("default");
            selectMainTeacherList.add(teacher);
            // Builds the responsible-person grid only in edit mode; in read-only mode this list
            // stays empty and no adapter is created.
            selectMainUser();
        } else {
            // Read-only mode hides the submit button and both header images, and never adds the
            // image placeholder.
            title_textview.setText("查看荣誉");
            submit_textview.setVisibility(View.GONE);
            first_imageview.setVisibility(View.GONE);
            second_imageview.setVisibility(View.GONE);
        }
        // Runs in both modes; the adapter receives the edit flag so the same imageUrls list is
        // shown with or without editing controls.
        initImageView();
    }

    /**
     * 展示图片
     */
    private void initImageView() {
        // The adapter takes the edit flag as a Boolean, true only when isCanModify is "1".
        Boolean isBool = false;
        if (isCanModify.equals("1")){
            isBool = true;
        }
        // Four columns for both this grid and the responsible-person grid.
        dm_image_recycler.setLayoutManager(new GridLayoutManager(DMHonorModifyActivity.this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, isBool);
        dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition = position;
                // With five real images plus the placeholder, the adapter reports six items, so
                // tapping the add tile is refused. At four images plus the placeholder it reports
                // five and the picker may open.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 5) { //max选五张
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                //相册
                if (imageUrls.get(position).equals("default")) {
                    //android 版本兼容
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //先判断有没有权限 ，没有就在这里进行权限的申请
                        if ((ContextCompat.checkSelfPermission(DMHonorModifyActivity.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(DMHonorModifyActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                            // Before asking for storage and camera access, the user must first
                            // agree in a dialog. Declining here does nothing further; agreeing
                            // leads to onRequestPermissionsResult.
                            ProgressDialogUtils.showAskDialog(DMHonorModifyActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                    "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                        @Override
                                        public void onClickDialogBtn(int position) {
                                            if (position == 1) {
                                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                            }
                                        }
                                    }, true);
                        } else {
                            // With the permissions already granted, requestPermission is called
                            // directly and still ends in onRequestPermissionsResult, which opens
                            // the picker.
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        }
                    }
                } else {
                    //android 版本兼容
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Tapping a real image opens the full-screen viewer with the whole list
                        // and the tapped index. In edit mode that list includes the "default"
                        // placeholder.
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", imageUrls);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // An entry that came from the server matches the URL built by getImageUrl for one
                // of the original image IDs. That ID is queued for deletion on submit. Locally
                // picked paths match nothing and are only removed from the list.
                for (int i = 0; i < searchCertificateHonorDetailResult.getImageIDList().size(); i++) {
                    if (imageUrls.get(position).equals(getImageUrl(searchCertificateHonorDetailResult.getImageIDList().get(i).getImageID()))){
                        deleteImageIDList.add(searchCertificateHonorDetailResult.getImageIDList().get(i).getImageID());
                        break;
                    }
                }
                // Deletion of a server image only takes effect on submit, through
                // deleteImageIDList; leaving without submitting keeps it on the server.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * 选择荣誉分类
     */
    private void selectClassification() {
        // The classification tap handler only calls this with a non-null array, but the length
        // check also covers an empty one.
        if (professionalDirectionArray != null && professionalDirectionArray.length > 0) {
            Bundle bundle = new Bundle();                                             //跳转携带数据取标准专业
            bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
            // These two extras configure ChoiceProfessionalDirectionActivity; the chosen ID and
            // name come back as "officeId" and "officeName" in onActivityResult.
            bundle.putString("flage", "7");
            bundle.putBoolean("HasNull", false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle);
        } else {
            ToastUtil.showToast("没有可选择的分类");
        }
    }

    /**
     * 选择科室
     */
    private void selectDepartment() {
        // Button indexes in this sheet match departmentNameList, and so departmentList, element by
        // element.
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        // With no DM departments the sheet shows only the cancel button.
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[]{}));
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Picking a different department clears the classification, since classifications
                // belong to one department. Picking the same one keeps it.
                if (!departmentList.get(index).getDepartmentID().equals(departmentID)) {
                    classificationID = "";
                    classification_textview.setText("");
                }
                // Set after the comparison above so that it runs against the old value.
                departmentID = departmentList.get(index).getDepartmentID();
                department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(index).getDepartmentName()));
            }
        }).show();
    }

    /**
     * 负责人
     */
    private void selectMainUser() {
        // Shares the four-column layout with the image grid and takes selectMainTeacherList
        // directly.
        main_user_recycler.setLayoutManager(new GridLayoutManager(DMHonorModifyActivity.this, 4));
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override                       //点击图片或图标
            public void onPhotoClick(int position) {
                // Only the placeholder opens the add menu; tapping a real person does nothing.
                if ("default".equals(selectMainTeacherList.get(position).getUserInfoTrueName())) {
                    String[] list = {"从列表中选择", "添加系统外用户"};
                    ActionSheet.createBuilder(DMHonorModifyActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles(list)
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    // Index 0 searches the system for a person and index 1 types
                                    // in a name. The sheet has no other buttons.
                                    if (index == 0) {
                                        Bundle bundle = new Bundle();
                                        // Passes the current department to the search screen;
                                        // departmentID may still be empty here.
                                        bundle.putString("departmentID", departmentID);
                                        openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
                                    } else if (index == 1) {
                                        //输入老师姓名
                                        ProgressDialogUtils.SchedulingSignItemDialog1(DMHonorModifyActivity.this, "输入老师姓名", new ProgressDialogUtils.InputListener() {
                                                    @Override
                                                    public void InputComplete(String s) {
                                                        inputTeacherTrueName = s;
                                                    }
                                                }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                                    @Override
                                                    public void onClickDialogBtn(int position) {
                                                        // Button position 2 closes the dialog without adding
                                                        // anyone.
                                                        if (position == 2) {
                                                            return;
                                                        }
                                                        // inputTeacherTrueName holds the last value from the
                                                        // input listener, so it is kept from an earlier
                                                        // dialog unless a new value arrives.
                                                        if (inputTeacherTrueName.equals("")) {
                                                            ToastUtil.showToast("请输入姓名");
                                                            return;
                                                        }
                                                        SearchTeacherInfoResult.UserInfoListBean teacher = new SearchTeacherInfoResult.UserInfoListBean();
                                                        // The marker ID lets modifyDMHonor send this
                                                        // person's name in the outside-sponsor list instead
                                                        // of an ID.
                                                        teacher.setUserIdentityID("输入老师姓名");
                                                        teacher.setUserInfoTrueName(inputTeacherTrueName);
                                                        // Inserting at size() - 1 keeps the placeholder
                                                        // last. For example, with [A, default] the new entry
                                                        // lands at index 1, giving [A, new, default].
                                                        selectMainTeacherList.add(selectMainTeacherList.size() - 1, teacher);
                                                        selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                                    }
                                                }, true
                                        );
                                    }
                                }
                            }).show();
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the tapped entry from the shared list and pushes the list back to the
                // adapter.
                selectMainTeacherList.remove(position);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });
        main_user_recycler.setAdapter(selectMainTeacherAdapter);
    }

    //拼接图片地址
    public String getImageUrl(String imageID) {
        // Built from the base URL, the stored hospital ID and the image ID. onDelClick and
        // modifyDMHonor both depend on the
        // "DataInterface/DepartmentManage/GetDepartmentManageImage" path in this string to
        // recognise server images.
        String url = HttpUtil.BASE_URL + "DataInterface/DepartmentManage/GetDepartmentManageImage?CustomerInfoID="
                + SharedXmlUtil.getInstance().getHospitalId() + "&ImageID=" + imageID;
        return url;
    }

    /**
     * 修改荣誉
     */
    private void modifyDMHonor() {
        // The count is read and trimmed now; the submit handler has already checked that it is not
        // empty.
        final String ecah_count = personcount_edittext.getText().toString().trim();
        final List<String> compressImageList = new ArrayList<>();
        // The loop stops before the last index, where the "default" placeholder sits in edit mode.
        // For example, [server URL, local path, default] checks indexes 0 and 1, and only the
        // local path is queued for upload.
        for (int i = 0; i < imageUrls.size() - 1; i++) {            //待上传的图片
            if (imageUrls.get(i).equals("default")) {
                continue;
            } else if (!imageUrls.get(i).contains("DataInterface/DepartmentManage/GetDepartmentManageImage")) {
                // Server images are recognised by the path that getImageUrl builds. They stay on
                // the server unless their ID is in deleteImageIDList.
                compressImageList.add(imageUrls.get(i));         //服务器上已有的图片不再上传
            }
        }
        //存储负责人ID和输入老师姓名
        List<String> mainUserIDs = new ArrayList<>();
        List<String> outMainUserNames = new ArrayList<>();
        // Splits the people into two groups: system users by identity ID and typed-in people by
        // name. The placeholder is skipped, and both groups are joined with commas below.
        for (int i = 0; i < selectMainTeacherList.size(); i++) {
            if (selectMainTeacherList.get(i).getUserInfoTrueName().equals("default")) {
                continue;
            }
            // Entries marked this way, whether typed in or out-of-system on load, go into the name
            // list; all others send their identity ID.
            if (selectMainTeacherList.get(i).getUserIdentityID().equals("输入老师姓名")) {      //系统外成员
                outMainUserNames.add(selectMainTeacherList.get(i).getUserInfoTrueName());
            } else {
                mainUserIDs.add(selectMainTeacherList.get(i).getUserIdentityID());
            }
        }
        // An empty group joins to an empty string. For example, IDs [a, b] become "a,b".
        final String main_id = TextUtils.join(",", mainUserIDs);            //负责人ID
        final String outSideSponsor = TextUtils.join(",", outMainUserNames);        //输入老师姓名
        final String deleteID = TextUtils.join(",", deleteImageIDList);              //删除图片ID
        // The update request is only sent from the compression callback, so the files it uploads
        // are the compressed copies of the new local images.
        new CompressPhotoUtil().CompressPhoto(this, compressImageList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> compress_path) {
                // Copies the compressed paths into the array form the request takes; its length is
                // also sent as a string count.
                String[] files = new String[compress_path.size()];
                for (int i = 0; i < compress_path.size(); i++) {
                    files[i] = compress_path.get(i);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Sends the whole edited record: department, classification, count, responsible
                // people, outside names, new files and the IDs of images to delete.
                DepartmentManageHttpUtils.ModifyHonorEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                        baseEventID, sharedXmlUtil.getUserIdentityId(), departmentID, classificationID, ecah_count, main_id,
                        outSideSponsor, files, String.valueOf(files.length), deleteID, new BaseSubscriber<EmptyBean>(DMHonorModifyActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean result, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                // Sends a local broadcast with this action just before finish
                                // closes the screen.
                                LocalBroadcastManager.getInstance(DMHonorModifyActivity.this).sendBroadcast(new Intent("REFRESHDMHONORFLAGE"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                // On failure the screen stays open with the current edits, so the
                                // user can submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

    /**
     * 请求权限回调
     *
     * @param requestCode
     * @param isAllGranted
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        // 是否全部被授予权限
        if (!isAllGranted) {
            //没有获得必要权限
            finish();
        } else {
            // Hitting the last index means the add tile was tapped, which opens the picker in add
            // mode (0x2711). Any other index opens replace mode (0x2712) and saves the index in
            // poss. Either way the limit is 5 minus the real images: with two images plus the
            // placeholder, size 3 gives 5 - 3 + 1 = 3.
            if (flagePosition == imageUrls.size() - 1) {
                int count = 5 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true).count(count).single().multi().start(this, 0x2711);
            } else {
                poss = flagePosition;
                int count = 5 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true).count(count).single().multi().start(this, 0x2712);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with no data, for example after backing out of a picker, leaves every field
        // unchanged.
        if (data == null) {
            return;
        }
        // Takes the chosen classification only for the chooser request with result code 0x33,
        // replacing both the ID and the shown name.
        if (data != null && requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 0x33) {
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            classificationID = officeId;
            classification_textview.setText(officeName);
        } else {
            // A picked person is accepted only for the search request with the matching result
            // code.
            if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE) {  //负责人
                SearchTeacherInfoResult.UserInfoListBean teacher = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
                boolean isSame = false;
                // Compares URL-decoded identity IDs against every current entry, so a person
                // already listed is refused rather than added twice.
                for (int i = 0; i < selectMainTeacherList.size(); i++) {
                    if (selectMainTeacherList.get(i).getUserIdentityID() != null) {   //是否重复添加
                        if (URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(teacher.getUserIdentityID()))) {
                            isSame = true;
                        }
                    }
                }
                if (!isSame) {
                    // Inserted before the placeholder, like a typed-in name, so the add tile stays
                    // last.
                    selectMainTeacherList.add(selectMainTeacherList.size() - 1, teacher);
                    selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                } else {
                    ToastUtil.showToast("已添加此人，请勿重复添加");
                }
            } else if (requestCode == 0x2711 || requestCode == 0x2712) {      //图片选择
                // The picker returns the chosen paths under "select_result".
                ArrayList<String> selectedUrls = data.getStringArrayListExtra("select_result");
                if (requestCode == 0x2711) { //添加图片
                    // One image is put at the front. Several images are inserted in order at the
                    // front, and only if the total stays within five real images plus the
                    // placeholder.
                    if (selectedUrls.size() > 0) {
                        if (selectedUrls.size() == 1) {
                            imageUrls.add(0, selectedUrls.get(0));
                            studentActivityWorkImageAdapter.notifyItemInserted(0);
                        } else {
                            // The limit counts the placeholder. For example, 3 entries (two images
                            // plus the placeholder) plus 3 picked makes 6 and is allowed; 3 plus 4
                            // makes 7 and is refused with no change.
                            if (imageUrls.size() + selectedUrls.size() > 6) {
                                ToastUtil.showToast("上传图片总数大于5张，无法添加");
                                return;
                            }
                            for (int i = 0; i < selectedUrls.size(); i++) {
                                imageUrls.add(i, selectedUrls.get(i));
                                Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                            }
                            studentActivityWorkImageAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (imageUrls.size() > 0) { //更换图片
                        int poss = this.poss;
                        // Replace mode swaps only the image at the saved position for the first
                        // picked path. A replaced server image is not added to deleteImageIDList.
                        imageUrls.set(poss, selectedUrls.get(0));
                        studentActivityWorkImageAdapter.notifyItemChanged(poss);
                        studentActivityWorkImageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
