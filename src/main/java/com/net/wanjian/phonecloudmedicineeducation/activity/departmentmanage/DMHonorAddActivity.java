/*
 * Lets the user create a department-management honor record by picking a department, a
 * classification for it, one or more responsible people and up to five photos, and by entering a
 * person count. Picks come back through onActivityResult and the dialog callbacks into shared
 * fields (departmentID, classificationID, selectMainTeacherList, imageUrls). The submit handler
 * validates those fields before submitDMHonor reads them. Both grids keep a trailing "default"
 * placeholder entry that works as the add tile, so sizes, limits and insert positions all count
 * it. On success the photos are compressed and uploaded with the record, a local refresh broadcast
 * is sent, and the screen closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Fills the BaseActivity hooks: initData wires every view, getLayoutId supplies the layout, and
 * onRequestPermissionsResult and onActivityResult receive the results of the permission request
 * and of the launched screens.
 */
public class DMHonorAddActivity extends BaseActivity {


    /**
     * Result code the teacher/student search screen must return for its pick to be accepted in
     * onActivityResult.
     */
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;
    /**
     * Request code for the responsible-person search screen, matched in onActivityResult.
     */
    private final static int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    LinearLayout topbar_back_layout;//返回
    LinearLayout department_linearlayout;//科室列表
    LinearLayout classification_linearlayout;//分类列表
    TextView department_textview;//科室名称
    TextView classification_textview;//分类名称
    EditText personcount_edittext;//人员数量
    TextView submit_textview;//提交
    /**
     * Grid of responsible people (4 columns), backed by selectMainTeacherList through
     * selectMainTeacherAdapter.
     */
    RecyclerViewX main_user_recycler;//责任人列表
    /**
     * Photo grid (4 columns), backed by imageUrls through studentActivityWorkImageAdapter.
     */
    RecyclerView dm_image_recycler;
    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    private SearchDMClassificationListResult searchDMClassificationListResult;//荣誉分类
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;//科室信息
    /**
     * Chosen responsible people followed by the placeholder added in selectMainUser; new people
     * are inserted just before it, so size 1 means nobody is chosen yet.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();
    /**
     * An empty string means no department is chosen; the classification click and the submit
     * handler both test for it.
     */
    private String departmentID = "";//科室ID
    /**
     * Set from the classification chooser result and reset to empty whenever a different
     * department is picked.
     */
    private String classificationID = "";//分类ID
    /**
     * Rebuilt on every classification click from the classifications whose department ID matches
     * departmentID.
     */
    List<SearchDMClassificationListResult.Classification> classificationList = new ArrayList<>();
    /**
     * Photo paths followed by the "default" placeholder, so n photos give size n+1 and the
     * five-photo limit appears as size 6.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Position of the last photo tile tapped; onRequestPermissionsResult uses it to choose between
     * adding photos and replacing one.
     */
    private int flagePosition;//点击图片的位置
    /**
     * Parallel to departmentList: action-sheet button i shows departmentNameList.get(i) and maps
     * back to departmentList.get(i).
     */
    ArrayList<String> departmentNameList = new ArrayList<>();
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList = new ArrayList<>();
    /**
     * Photo position saved for replacement, read when the request-10002 picker result arrives.
     */
    private int poss;
    /**
     * Request code for the classification chooser; its result must also carry result code 0x33 to
     * be applied.
     */
    private final int STANDARD_PROFESSIONAL_CODE = 0x5a;

    @Override
    protected void initData() {
        // Either extra may be absent; both results are null-checked before use.
        searchRelationDMDepartmentResult = (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");
        searchDMClassificationListResult = (SearchDMClassificationListResult) getIntent().getSerializableExtra("DMClassification");

        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //科室处理*****************************************************
        if (searchRelationDMDepartmentResult != null && searchRelationDMDepartmentResult.getDepartmentList().size() > 0) {
            // Keeps only departments whose IsDMGroup is "1", decoding their names for display. For
            // entries A(0), B(1), C(1), both lists hold B and C, and B becomes the preselected
            // department.
            for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {
                    departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));
                    String departmentName = URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                    departmentNameList.add(departmentName);
                    // Only the first kept department fills the initial selection, because
                    // departmentID stops being empty after it.
                    if (departmentID.equals("")) {
                        departmentID = searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID();
                        department_textview.setText(URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName()));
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
                // Classifications are filtered by department, so a department must be chosen
                // first.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请先选择科室信息");
                } else {
                    // Cleared first so an array built for an earlier department is never reused
                    // when the new filter matches nothing.
                    professionalDirectionArray = null;
                    //荣誉分类信息******************************************************
                    if (searchDMClassificationListResult != null && searchDMClassificationListResult.getClassificationList().size() > 0) {
                        classificationList.clear();
                        // Entries with a null department ID are skipped rather than compared.
                        for (int i = 0; i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                            if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null) {
                                if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                                    classificationList.add(searchDMClassificationListResult.getClassificationList().get(i));
                                }
                            }
                        }
                        if (classificationList.size() > 0) {
                            // Each matching classification is repackaged as a
                            // ProfessionalDirectionBean with its ID and name copied and a blank
                            // parent name, because selectClassification hands this array to the
                            // chooser screen.
                            professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];
                            for (int j = 0; j < classificationList.size(); j++) {
                                SponsorBasicInfo.ProfessionalDirectionBean directionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                                directionBean.setProfessionalDirectionID(classificationList.get(j).getClassificationID());
                                directionBean.setProfessionalDirectionName(classificationList.get(j).getClassificationName());
                                directionBean.setProfessionalDirectionAllParentName("");
                                professionalDirectionArray[j] = directionBean;
                            }
                        }
                    }
                    // Still null if no classification data was passed in or none matched the
                    // department.
                    if (professionalDirectionArray == null) {
                        ToastUtil.showToast("没有可用的荣誉分类");
                    } else {
                        selectClassification();
                    }
                }
            }
        });
        // Both grids are built here with their placeholder entries before the submit button is
        // wired.
        selectMainUser();
        initImageView();
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first failure shows its toast and stops; only when
                // all pass is the confirmation dialog shown.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请选择科室信息");
                } else if (classificationID.equals("")) {
                    ToastUtil.showToast("请选择荣誉分类");
                } else if (selectMainTeacherList.size() < 2) {
                    ToastUtil.showToast("请确定负责人信息");
                } else if (personcount_edittext.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入人员数量");
                } else {
                    ProgressDialogUtils.showAskDialog(DMHonorAddActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int i) {
                            // Only button index 1 starts the submission; any other index just
                            // closes the dialog.
                            if (i == 1) {
                                submitDMHonor();
                            }
                        }
                    }, true);
                }
            }
        });

    }


    private void initImageView() {
        // The placeholder goes in first, so every added photo is inserted before it and it stays
        // last.
        imageUrls.add("default");
        dm_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, true);
        dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition = position;
                // Tapping the add tile is refused once the adapter holds more than 5 items, i.e.
                // five photos plus the placeholder.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                // For the placeholder tile the photo picker is not opened here; it is launched
                // from onRequestPermissionsResult after requestPermission completes, either
                // directly or after a confirm dialog.
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(DMHonorAddActivity.this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                            && ContextCompat.checkSelfPermission(DMHonorAddActivity.this, "android.permission.CAMERA") == 0) {
                        requestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    } else {
                        ProgressDialogUtils.showAskDialog(DMHonorAddActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int i) {
                                if (i == 1) {
                                    requestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
                                }
                            }
                        }, true);
                    }
                }
                // Tapping a real photo opens the viewer with the whole imageUrls list, placeholder
                // included, and the tapped index.
                if (!imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Only that row is removed and notified; the placeholder keeps its place at the
                // end.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Built by the classification click handler and read by selectClassification; null or empty
     * means there is nothing to choose.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;

    /**
     * Opens the chooser with the classification array, flag "7" and HasNull false; the pick
     * returns through onActivityResult under STANDARD_PROFESSIONAL_CODE.
     */
    private void selectClassification() {
        if (professionalDirectionArray != null && professionalDirectionArray.length > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
            bundle.putString("flage", "7");
            bundle.putBoolean("HasNull", false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle);
        } else {
            ToastUtil.showToast("没有可选择的分类");
        }
    }

    private void selectDepartment() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        // Button titles come from departmentNameList, so the clicked index lines up with
        // departmentList.
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[0]));
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                String newDepartmentID = departmentList.get(index).getDepartmentID();
                // A different department clears the chosen classification, since classifications
                // belong to one department; picking the same department again keeps it.
                if (!departmentID.equals(newDepartmentID)) {
                    classificationID = "";
                    classification_textview.setText("");
                }
                departmentID = newDepartmentID;
                department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(index).getDepartmentName()));
            }
        }).show();
    }

    /**
     * Sets up the responsible-person grid with its placeholder and the tap handlers for adding
     * people from a search screen or by typed name.
     */
    private void selectMainUser() {
        main_user_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean defaultUser = new SearchTeacherInfoResult.UserInfoListBean();
        defaultUser.setUserInfoTrueName("default");
        defaultUser.setUserIdentityID("default");
        // The placeholder is marked by "default" in both name and ID; submitDMHonor skips it by
        // the name.
        selectMainTeacherList.add(defaultUser);
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder opens the add menu; tapping a person who was already added
                // does nothing.
                if ("default".equals(selectMainTeacherList.get(position).getUserInfoTrueName())) {
                    String[] needTitles = {"从列表中选择", "添加系统外用户"};
                    ActionSheet.createBuilder(DMHonorAddActivity.this, getSupportFragmentManager()).setCancelButtonTitle("取消").setOtherButtonTitles(needTitles).setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            if (index == 0) {
                                Bundle bundle = new Bundle();
                                // The current department ID is passed so the search screen can use
                                // it.
                                bundle.putString("departmentID", departmentID);
                                openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
                            } else if (index == 1) {
                                ProgressDialogUtils.SchedulingSignItemDialog1(DMHonorAddActivity.this, "输入老师姓名", new ProgressDialogUtils.InputListener() {
                                    @Override
                                    public void InputComplete(String str) {
                                        // The typed name is kept in a field so the button callback
                                        // of the same dialog can read it.
                                        inputTeacherTrueName = str;
                                    }
                                }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int i) {
                                        // Button 2 returns without adding anyone.
                                        if (i == 2) {
                                            return;
                                        }
                                        if (inputTeacherTrueName.equals("")) {
                                            ToastUtil.showToast("请输入姓名");
                                        } else {
                                            SearchTeacherInfoResult.UserInfoListBean bean = new SearchTeacherInfoResult.UserInfoListBean();
                                            // The marker string as identity ID flags a typed name;
                                            // submitDMHonor sends such entries in the name list,
                                            // not the ID list.
                                            bean.setUserIdentityID("输入老师姓名");
                                            bean.setUserInfoTrueName(inputTeacherTrueName);
                                            // Inserted before the placeholder: [A, default]
                                            // becomes [A, typed, default].
                                            selectMainTeacherList.add(selectMainTeacherList.size() - 1, bean);
                                            selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                        }
                                    }
                                }, true);
                            }
                        }
                    }).show();
                }
            }

            @Override
            public void onDelClick(int position) {
                selectMainTeacherList.remove(position);
                // The whole list is handed back to the adapter after removal so the grid redraws.
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });
        main_user_recycler.setAdapter(selectMainTeacherAdapter);
    }

    private String inputTeacherTrueName = "";

    /**
     * Collects photos and people from the shared fields, compresses the photos, then sends the
     * create request inside the compression callback.
     */
    private void submitDMHonor() {
        String personcountStr = personcount_edittext.getText().toString().trim();
        List<String> imageUrlList = new ArrayList<>();
        // The loop stops before the last index, skipping the trailing placeholder, and also drops
        // any "default" entry: [p1, p2, default] gives [p1, p2].
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (!imageUrls.get(i).equals("default")) {
                imageUrlList.add(imageUrls.get(i));
            }
        }
        List<String> userIDList = new ArrayList<>();
        List<String> userNameList = new ArrayList<>();
        // Splits people by the typed-name marker: [A with ID id1, typed name X, default] yields
        // the ID list [id1] and the name list [X].
        for (int i = 0; i < selectMainTeacherList.size(); i++) {
            if (!selectMainTeacherList.get(i).getUserInfoTrueName().equals("default")) {
                if (selectMainTeacherList.get(i).getUserIdentityID().equals("输入老师姓名")) {
                    userNameList.add(selectMainTeacherList.get(i).getUserInfoTrueName());
                } else {
                    userIDList.add(selectMainTeacherList.get(i).getUserIdentityID());
                }
            }
        }
        // Joined with commas; an empty list gives an empty string.
        String principal_people = TextUtils.join(",", userIDList);
        String userinfotruenames = TextUtils.join(",", userNameList);
        CompressPhotoUtil doCompress = new CompressPhotoUtil();
        // Compression reports back asynchronously, so the upload happens only in success.
        doCompress.CompressPhoto(DMHonorAddActivity.this, imageUrlList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> imgUrls) {
                // The compressed paths are copied into an array, and its length is sent as the
                // photo count.
                String[] photoarray = new String[imgUrls.size()];
                for (int j = 0; j < imgUrls.size(); j++) {
                    photoarray[j] = imgUrls.get(j);
                }
                SharedXmlUtil shared = SharedXmlUtil.getInstance();
                // Hospital, device, token and user identity come from the shared preferences
                // singleton; the rest are the values chosen on this screen.
                DepartmentManageHttpUtils.CreateHonorEvent(shared.getHospitalId(), shared.getDeviceId(), shared.getToken(), shared.getUserIdentityId(), departmentID, classificationID,
                        photoarray, String.valueOf(photoarray.length), personcountStr, principal_people, userinfotruenames, new BaseSubscriber<EmptyBean>(DMHonorAddActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean data, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                //发送广播
                                LocalBroadcastManager.getInstance(DMHonorAddActivity.this).sendBroadcast(new Intent("REFRESHDMHONORFLAGE"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                // On failure the screen stays open with its data, so the user can
                                // submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        // If any permission is denied, the whole screen closes.
        if (!isAllGranted) {
            finish();
        } else {
            // The tapped tile is the last one, the placeholder, so photos are added under request
            // 10001. Remaining slots are 5 - size + 1: with two photos, size 3 gives 3.
            if (flagePosition == imageUrls.size() - 1) {
                int ii = 5 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(ii)
                        .single()
                        .multi()
                        .start(DMHonorAddActivity.this, 10001);
            } else {
                // Another tile was tapped, so its position is saved and the pick returns under
                // request 10002 to replace that photo.
                poss = flagePosition;
                int ii = 5 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(ii)
                        .single()
                        .multi()
                        .start(DMHonorAddActivity.this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens that close without returning data are ignored.
        if (data == null) {
            return;
        }
        // The chooser returns the classification as officeId and officeName extras.
        if (data != null && requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 0x33) {//分类
            String classificationId = data.getStringExtra("officeId");
            String classificationName = data.getStringExtra("officeName");
            classificationID = classificationId;
            classification_textview.setText(classificationName);
        } else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE) {
            SearchTeacherInfoResult.UserInfoListBean bean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            boolean haveSelect = false;
            // Duplicates are found by comparing decoded identity IDs against every entry,
            // placeholder included.
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                if (URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(bean.getUserIdentityID()))) {
                    haveSelect = true;
                }
            }
            if (!haveSelect) {
                // Inserted before the placeholder so it stays last.
                selectMainTeacherList.add(selectMainTeacherList.size() - 1, bean);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
        } else if (requestCode == 10001 || requestCode == 10002) {
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (resultList.size() > 0) {
                    if (resultList.size() == 1) {
                        // A single picked photo goes to the front of the list.
                        imageUrls.add(0, resultList.get(0));
                        studentActivityWorkImageAdapter.notifyItemInserted(0);
                    } else {
                        // The size includes the placeholder, so the limit is 6: with two photos
                        // (size 3), four more picks make 7 and are rejected.
                        if (imageUrls.size() + resultList.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        } else {
                            for (int i = 0; i < resultList.size(); i++) {
                                // Several picks are inserted at the front in the picker's order,
                                // before the existing photos.
                                imageUrls.add(i, resultList.get(i));
                                Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                            }
                            studentActivityWorkImageAdapter.notifyDataSetChanged();
                        }
                    }
                }

            } else {
                // The photo at the saved position is replaced by the first picked image.
                if (imageUrls.size() > 0) {
                    imageUrls.set(poss, resultList.get(0));
                    studentActivityWorkImageAdapter.notifyItemChanged(poss);
                    studentActivityWorkImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Network changes are not acted on by this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout used by BaseActivity for this screen.
        return R.layout.activity_dmhonor_add;
    }
}
