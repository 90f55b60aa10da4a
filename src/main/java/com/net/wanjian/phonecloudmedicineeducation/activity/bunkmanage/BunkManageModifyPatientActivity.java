/*
 * Edits an existing bunk patient record: it reads the patient ID from the launching intent, loads
 * the record from the server, fills the form, and sends the edited fields, new photos and removed
 * photo IDs back. initData wires the listeners and calls searchBunkPatientInfo. Its success
 * callback fills the views and builds the photo grid and the two disease grids. Submit validates
 * the form, asks for confirmation and calls modifyBunkPatient. imageUrls1, mainDiseaseList and
 * baseDiseaseList each end with a "default" placeholder that acts as the add tile, and index
 * arithmetic throughout assumes that last slot. Photo picking passes through the permission
 * callback and onActivityResult, which share flagePosition1 and poss1.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.common.SearchCommonDiseaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkPatientInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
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

public class BunkManageModifyPatientActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.bunk_num_textview)
    TextView bunk_num_textview;
    @BindView(R.id.patient_name_edittext)
    EditText patient_name_edittext;
    @BindView(R.id.editPersonalRadioGroup)
    RadioGroup editPersonalRadioGroup;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.age_edittext)
    EditText age_edittext;
    @BindView(R.id.patient_num_edittext)
    EditText patient_num_edittext;
    @BindView(R.id.main_disease_recycler)
    RecyclerViewX main_disease_recycler;
    @BindView(R.id.base_disease_recycler)
    RecyclerViewX base_disease_recycler;
    @BindView(R.id.remark_edittext)
    EditText remark_edittext;
    @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;
    @BindView(R.id.submit_textview)
    TextView submit_textview;

    /**
     * Loaded record kept after the query succeeds; the image grid, the disease grids and the
     * delete matching read its lists, so none of them may run before it is set.
     */
    private SearchBunkPatientInfoResult searchBunkPatientInfoResult;
    private String bunkPatientID;
    private String bunkDepartmentID;
    private String bunkNum;
    /**
     * Gender code sent on submit: "1" for male, "0" for female; it starts as the server value and
     * changes only when the radio selection changes.
     */
    private String sex;
    private String patientName;
    private String age;
    private String diseaseNum;
    /**
     * IDs of server-side images the user removed, sent as one comma-joined string so the server
     * can delete them; photos added in this session never enter it.
     */
    private List<String> deleteImageIDList = new ArrayList<>();

    private StudentActivityWorkImageAdapter imageAdapter1;
    /**
     * Grid entries: server image URLs built by getImageUrl, local file paths of newly picked
     * photos, and a trailing "default" add tile, so 30 photos make 31 entries.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();

    private SelectMutilPersonAdapter mainDiseaseAdapter;
    /**
     * Disease rows reuse the person bean: the disease ID goes in UserIdentityID and the decoded
     * name in UserInfoTrueName.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mainDiseaseList = new ArrayList<>();
    private SelectMutilPersonAdapter baseDiseaseAdapter;
    private List<SearchTeacherInfoResult.UserInfoListBean> baseDiseaseList = new ArrayList<>();
    /**
     * Request codes that tell main-disease results from base-disease results when
     * SearchCommonDiseaseActivity returns.
     */
    private int SICKNESSTYPE_SEARCH_REQUEST_CODE = 11111;
    private int SICKNESSTYPE_SEARCH_REQUEST_CODE2 = 11112;

    @Override
    protected void initData() {

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts each load with no pending image deletions.
        deleteImageIDList.clear();

        bunkPatientID = getIntent().getStringExtra("BunkPatientID");
        bunkDepartmentID = getIntent().getStringExtra("DepartmentBunkID");
        bunkNum = getIntent().getStringExtra("BunkNum");

        // A missing patient ID makes the query impossible, so the screen reports a parse failure
        // and closes.
        if (bunkPatientID == null) {
            ToastUtil.showToast("参数解析失败");
            finish();
        }

        // The bunk number arrives encoded in the intent and is decoded for display only.
        bunk_num_textview.setText(URLDecoderUtil.getDecoder(bunkNum));

        // Keeps sex in step with the radio buttons after the server value has been loaded.
        editPersonalRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioMale.getId()) {
                    sex = "1";
                }
                if (checkedId == radioFemale.getId()) {
                    sex = "0";
                }
            }
        });

        submit_textview.setText("确认更改");
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patientName = patient_name_edittext.getText().toString().trim();
                if (patientName.equals("")) {
                    ToastUtil.showToast("请填写病人姓名");
                    return;
                }
                age = age_edittext.getText().toString().trim();
                if (age.equals("")) {
                    ToastUtil.showToast("请填写年龄");
                    return;
                }
                diseaseNum = patient_num_edittext.getText().toString().trim();
                if (diseaseNum.equals("")) {
                    ToastUtil.showToast("请填写病历号");
                    return;
                }

                // The list always holds the "default" add tile, so fewer than two entries means no
                // real main disease has been chosen; base diseases are optional.
                if (mainDiseaseList.size() < 2) {
                    ToastUtil.showToast("请选择病种");
                    return;
                }

                // The dialog listener reports 1 for the confirm button; only then is the upload
                // started.
                ProgressDialogUtils.showAskDialog(BunkManageModifyPatientActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int whichBtn) {
                        if (whichBtn == 1) {
                            modifyBunkPatient();
                        }
                    }
                }, true);
            }
        });

        // Loads the record last, after every listener is attached, so the filled form is ready to
        // use.
        searchBunkPatientInfo();
    }

    /**
     * Queries the patient by bunkPatientID with the stored hospital, device and token values. On
     * success it fills every field and builds the grids from the result. On failure it closes the
     * screen, because there is nothing to edit.
     */
    private void searchBunkPatientInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        BunkManageHttpUtils.SearchBunkPatientInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), bunkPatientID, new BaseSubscriber<SearchBunkPatientInfoResult>(BunkManageModifyPatientActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchBunkPatientInfoResult result, HttpResultCode httpResultCode) {
                searchBunkPatientInfoResult = result;
                patient_name_edittext.setText(URLDecoderUtil.getDecoder(result.getPatientName()));
                // Any gender other than "1" checks the female button, while sex keeps the raw
                // server value until the user changes the selection.
                sex = result.getGender();
                if (result.getGender().equals("1")) {
                    radioMale.setChecked(true);
                    radioFemale.setChecked(false);
                } else {
                    radioMale.setChecked(false);
                    radioFemale.setChecked(true);
                }
                age_edittext.setText(result.getAge());
                patient_num_edittext.setText(URLDecoderUtil.getDecoder(result.getDiseaseNum()));
                remark_edittext.setText(URLDecoderUtil.getDecoder(result.getDiseaseRemark()));
                initImageView();
                initDiseaseView();
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("查询病人信息失败");
                finish();
            }
        });
    }

    /**
     * Builds the download URL of one server image from the hospital ID and image ID. Callers rely
     * on the result being the same for the same ID, both to match a grid entry back to its image
     * ID when deleting and to spot server images by their path when uploading.
     */
    public String getImageUrl(String imageId) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String httpUrl = HttpUtil.BASE_URL + "/DataInterface/BunkManage/GetBunkManageImage?CustomerInfoID=" + sharedXmlUtil.getHospitalId() +
                "&BunkManageImageID=" + imageId;
        return httpUrl;
    }


    /**
     * Fills imageUrls1 with one URL per server image and appends the add tile, then shows four
     * columns. A tap on the add tile starts the permission-then-pick flow; a tap on a photo opens
     * the viewer.
     */
    private void initImageView() {

        for (int i = 0; i < searchBunkPatientInfoResult.getBunkManageImageList().size(); i++) {
            imageUrls1.add(getImageUrl(searchBunkPatientInfoResult.getBunkManageImageList().get(i).getBunkManageImageID()));
        }
        // The add tile must stay last: modifyBunkPatient skips the final entry, and the permission
        // callback compares the tapped position with size - 1.
        imageUrls1.add("default");

        image_recycler.setLayoutManager(new GridLayoutManager(BunkManageModifyPatientActivity.this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(BunkManageModifyPatientActivity.this, imageUrls1, true);
        image_recycler.setAdapter(imageAdapter1);

        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1 = position;
                // Limit check: with 30 photos plus the add tile the adapter holds 31 items, so a
                // further add is refused.
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                    return;
                }
                // Camera and storage permissions are requested through the base class. If either
                // permission is missing the user is asked first; otherwise the request goes
                // straight through and lands in onRequestPermissionsResult.
                if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    if (ContextCompat.checkSelfPermission(BunkManageModifyPatientActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(BunkManageModifyPatientActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(BunkManageModifyPatientActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int whichBtn) {
                                if (whichBtn == 1) {
                                    requestPermission(new String[]{
                                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                            android.Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        requestPermission(new String[]{
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }

                } else if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Opens the viewer at the tapped index with the whole list, the trailing
                    // "default" entry included.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls1);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }


            }

            @Override
            public void onDelClick(int position) {

                // Finds the server image whose generated URL equals the removed entry and records
                // its ID. A local photo matches no server image and is only dropped from the grid.
                for (int i = 0; i < searchBunkPatientInfoResult.getBunkManageImageList().size(); i++) {

                    if (imageUrls1.get(position).equals(getImageUrl(searchBunkPatientInfoResult.getBunkManageImageList().get(i).getBunkManageImageID()))) {
                        deleteImageIDList.add(searchBunkPatientInfoResult.getBunkManageImageList().get(i).getBunkManageImageID());
                        break;
                    }
                }

                // Removing by position shifts the later entries down, and the add tile stays last.
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Builds the main and base disease grids from the loaded record. Each ends with the same
     * placeholder bean, whose name is "default" and which has no ID. Tapping the placeholder opens
     * the disease search with the matching request code, and a delete removes the row and re-posts
     * the list to its adapter.
     */
    private void initDiseaseView() {
        for (int i = 0; i < searchBunkPatientInfoResult.getDiseaseList().size(); i++){
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
            userInfoListBean.setUserIdentityID(searchBunkPatientInfoResult.getDiseaseList().get(i).getDiseaseID());
            userInfoListBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(searchBunkPatientInfoResult.getDiseaseList().get(i).getDiseaseName()));
            mainDiseaseList.add(userInfoListBean);
        }

        main_disease_recycler.setLayoutManager(new GridLayoutManager(BunkManageModifyPatientActivity.this, 4));

        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean.setUserInfoTrueName("default");
        // Appending at size() puts the add tile last, where onActivityResult inserts new diseases
        // in front of it.
        mainDiseaseList.add(mainDiseaseList.size(),userInfoListBean);

        mainDiseaseAdapter = new SelectMutilPersonAdapter(BunkManageModifyPatientActivity.this,mainDiseaseList);

        mainDiseaseAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if ("default".equals(mainDiseaseList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SearchCommonDiseaseActivity.class, SICKNESSTYPE_SEARCH_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int position) {
                mainDiseaseList.remove(position);
                mainDiseaseAdapter.setmListData(mainDiseaseList);
            }
        });

        mainDiseaseAdapter.setmListData(mainDiseaseList);
        main_disease_recycler.setAdapter(mainDiseaseAdapter);

        for (int i = 0; i < searchBunkPatientInfoResult.getBaseDiseaseList().size(); i++){
            SearchTeacherInfoResult.UserInfoListBean baseDiseaseBean = new SearchTeacherInfoResult.UserInfoListBean();
            baseDiseaseBean.setUserIdentityID(searchBunkPatientInfoResult.getBaseDiseaseList().get(i).getDiseaseID());
            baseDiseaseBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(searchBunkPatientInfoResult.getBaseDiseaseList().get(i).getDiseaseName()));
            baseDiseaseList.add(baseDiseaseBean);
        }

        base_disease_recycler.setLayoutManager(new GridLayoutManager(BunkManageModifyPatientActivity.this, 4));
        // The base list gets the same placeholder instance as the main list; its missing ID keeps
        // it out of both submitted ID strings.
        baseDiseaseList.add(userInfoListBean);
        baseDiseaseAdapter = new SelectMutilPersonAdapter(BunkManageModifyPatientActivity.this,baseDiseaseList);
        baseDiseaseAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if ("default".equals(baseDiseaseList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SearchCommonDiseaseActivity.class, SICKNESSTYPE_SEARCH_REQUEST_CODE2);
                }
            }

            @Override
            public void onDelClick(int position) {
                baseDiseaseList.remove(position);
                baseDiseaseAdapter.setmListData(baseDiseaseList);
            }
        });

        baseDiseaseAdapter.setmListData(baseDiseaseList);
        base_disease_recycler.setAdapter(baseDiseaseAdapter);
    }



    /**
     * Gathers the upload payload and then submits it. Only local photo paths are kept; server URLs
     * contain the interface path at a positive index. Disease IDs are comma-joined with the
     * ID-less placeholders skipped, and the removed image IDs are joined too. The photos are
     * compressed, and the compressed paths and their count go into ModifyBunkPatient.
     */
    private void modifyBunkPatient() {

        List<String> fileImageList = new ArrayList<>();
        // Stops before the last entry, which is the add tile.
        for (int i = 0; i < imageUrls1.size() - 1; i++) {
            if (!imageUrls1.get(i).equals("default") && imageUrls1.get(i).indexOf("/DataInterface/BunkManage/GetBunkManageImage") <= 0) {
                fileImageList.add(imageUrls1.get(i));
            }
        }

        List<String> mainDiseaseList1 = new ArrayList<>();
        for (int i = 0; i < mainDiseaseList.size(); i++) {
            if (mainDiseaseList.get(i).getUserIdentityID()!=null&&!mainDiseaseList.get(i).getUserIdentityID().equals("")){
                mainDiseaseList1.add(mainDiseaseList.get(i).getUserIdentityID());
            }
        }
        String mainDiseaseID = TextUtils.join(",",mainDiseaseList1);
        // The temporary list is emptied and reused for the base disease IDs.
        mainDiseaseList1.clear();

        for (int i = 0; i < baseDiseaseList.size(); i++){
            if (baseDiseaseList.get(i).getUserIdentityID()!=null&&!baseDiseaseList.get(i).getUserIdentityID().equals("")){
                mainDiseaseList1.add(baseDiseaseList.get(i).getUserIdentityID());
            }
        }
        String baseDiseaseID = TextUtils.join(",",mainDiseaseList1);

        String deleteImageID = TextUtils.join(",", deleteImageIDList);


        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // The request is sent only from the compression callback, so the uploaded files are the
        // compressed copies.
        compressPhotoUtil.CompressPhoto(BunkManageModifyPatientActivity.this, fileImageList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> files) {
                String[] fileStr = new String[files.size()];
                for (int i = 0; i < files.size(); i++) {
                    fileStr[i] = files.get(i);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // The file count is sent as a string alongside the path array; the remark is read
                // from the field at send time rather than when submit was tapped.
                BunkManageHttpUtils.ModifyBunkPatient(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                        bunkPatientID, patientName, sex, age, diseaseNum, mainDiseaseID,baseDiseaseID, remark_edittext.getText().toString().trim(), fileStr, String.valueOf(fileStr.length), deleteImageID,
                        new BaseSubscriber<EmptyBean>(BunkManageModifyPatientActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                                ToastUtil.showToast("提交成功");
                                // Tells other screens listening on these local actions to refresh
                                // before this one closes.
                                LocalBroadcastManager.getInstance(BunkManageModifyPatientActivity.this).sendBroadcast(new Intent("REFRESHBUNKMANAGESTUDENTFLAGE"));
                                LocalBroadcastManager.getInstance(BunkManageModifyPatientActivity.this).sendBroadcast(new Intent("REFRSH_BUNKMANAGECUEERENT"));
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
     * Position of the last tapped image tile, saved because the permission result arrives later in
     * a separate callback.
     */
    private int flagePosition1;
    /**
     * Slot copied from flagePosition1 that a request 10002 result overwrites.
     */
    private int poss1;

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean callBack) {

        if (!callBack) {
            finish();
        } else if (flagePosition1 == imageUrls1.size() - 1) {
            poss1 = flagePosition1;
            int num = 30 - imageUrls1.size() + 1;
            MultiImageSelector selector1 = MultiImageSelector.create().showCamera(true).count(num).single().multi();
            selector1.start(BunkManageModifyPatientActivity.this, 10001);

        } else {
            poss1 = flagePosition1;
            int num = 30 - imageUrls1.size() + 1;
            MultiImageSelector selector2 = MultiImageSelector.create().showCamera(true).count(num).single().multi();
            selector2.start(BunkManageModifyPatientActivity.this, 10002);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker codes need result data; a cancelled picker returns none and changes nothing.
        if ((requestCode == 10001 || requestCode == 10002) && data != null) {

            ArrayList<String> photos = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (photos.size() > 0) {

                    if (photos.size() == 1) {
                        // A single pick is inserted at the front, which keeps the add tile last.
                        imageUrls1.add(0, photos.get(0));
                        imageAdapter1.notifyItemInserted(0);
                    } else {
                        // 31 is 30 photos plus the add tile: 25 photos plus the tile (26) and 6
                        // new picks make 32, so the whole batch is refused.
                        if (imageUrls1.size() + photos.size() > 31) {
                            ToastUtil.showToast("上传图片总数大于30张，无法添加");
                            return;
                        }
                        for (int i = 0; i < photos.size(); i++) {
                            imageUrls1.add(i, photos.get(i));
                        }
                        imageAdapter1.notifyDataSetChanged();
                    }

                }
            } else {
                // Request 10002 replaces the tapped slot with the first picked photo.
                if (imageUrls1.size() > 0) {
                    imageUrls1.set(poss1, photos.get(0));
                    imageAdapter1.notifyItemChanged(poss1);
                    imageAdapter1.notifyDataSetChanged();
                }
            }
        }

        // SearchCommonDiseaseActivity reports a chosen disease with result code 1 and passes
        // DiseaseID and DiseaseName.
        if (requestCode == SICKNESSTYPE_SEARCH_REQUEST_CODE && resultCode == 1 && data != null) {

            String diseaseID = data.getStringExtra("DiseaseID");
            String diseaseName = data.getStringExtra("DiseaseName");

            boolean sameFlage = false;
            for (int i = 0; i < mainDiseaseList.size(); i++) {
                // Stored IDs are decoded before comparing with the returned ID, so a disease
                // already in the list is not added twice.
                if (URLDecoderUtil.getDecoder(mainDiseaseList.get(i).getUserIdentityID()).equals(diseaseID)) {
                    sameFlage = true;
                }
            }

            if (!sameFlage) {
                SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                userInfoListBean.setUserIdentityID(diseaseID);
                userInfoListBean.setUserInfoTrueName(diseaseName);
                // Inserted at size() - 1 so the new disease sits just before the add tile.
                mainDiseaseList.add(mainDiseaseList.size() - 1, userInfoListBean);
                mainDiseaseAdapter.setmListData(mainDiseaseList);
            } else {
                ToastUtil.showToast("已添加，请勿重复添加");
            }
        }

        // Same flow as the main list, applied to the base disease list and its own request code.
        if (requestCode == SICKNESSTYPE_SEARCH_REQUEST_CODE2 && resultCode == 1 && data != null) {

            String diseaseID = data.getStringExtra("DiseaseID");
            String diseaseName = data.getStringExtra("DiseaseName");

            boolean sameFlage = false;
            for (int i = 0; i < baseDiseaseList.size(); i++) {
                if (URLDecoderUtil.getDecoder(baseDiseaseList.get(i).getUserIdentityID()).equals(diseaseID)) {
                    sameFlage = true;
                }
            }

            if (!sameFlage) {
                SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                userInfoListBean.setUserIdentityID(diseaseID);
                userInfoListBean.setUserInfoTrueName(diseaseName);
                baseDiseaseList.add(baseDiseaseList.size() - 1, userInfoListBean);
                baseDiseaseAdapter.setmListData(baseDiseaseList);
            } else {
                ToastUtil.showToast("已添加，请勿重复添加");
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; the views may not be touched before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bunk_manage_patient;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
