/*
 * Screen for creating or editing one case record: a case number, the patient's name, sex and age,
 * a remark, a list of chosen diseases and up to 30 photos. The RotationDiseaseID extra picks the
 * mode: in edit mode the record is loaded first, the form is filled from it, and deleted server
 * photos are tracked by ID. Both grids keep a trailing "default" entry that acts as the add tile.
 * Photos come in through a permission request and then MultiImageSelector, and diseases come from
 * SearchCommonDiseaseActivity, both via onActivityResult. Submitting validates, asks for
 * confirmation, compresses new photos, sends a save or modify request, broadcasts three refresh
 * intents and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchRotationDiseaseResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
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

public class DiseaseStudyOfDiseaseInfoActivity extends BaseActivity {

    // 添加/修改总病例/病案页

    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.submit_textview)
    TextView submit_textview;
    @BindView(R.id.image_recycler)
    RecyclerViewX image_recycler;
    @BindView(R.id.main_disease_recycler)
    RecyclerViewX main_disease_recycler;
    @BindView(R.id.radio_male)
    RadioButton radioMale;
    @BindView(R.id.radio_female)
    RadioButton radioFemale;
    @BindView(R.id.edit_personal_radioGroup)
    RadioGroup editPersonalRadioGroup;

    @BindView(R.id.patient_num_edittext)
    EditText patient_num_edittext;
    @BindView(R.id.patient_name_edittext)
    EditText patient_name_edittext;
    @BindView(R.id.age_edittext)
    EditText age_edittext;
    @BindView(R.id.remark_edittext)
    EditText remark_edittext;

    /**
     * Record being edited; null, empty or the all-zero GUID means a new record is being added, and
     * the same three-way test picks the mode at load time and at submit time.
     */
    private String RotationDiseaseID;
    private SearchRotationDiseaseResult diseaseResult;

    private StudentActivityWorkImageAdapter imageAdapter1;

    private SelectMutilPersonAdapter mainDiseaseAdapter;

    /**
     * Photo-grid position that a picked image is written to when the selector returns with request
     * code 10002.
     */
    private int changePosition;
    /**
     * Position of the last tapped photo tile, kept so onRequestPermissionsResult can tell whether
     * the add tile (the last entry) was tapped.
     */
    private int flagePosition1;
    private String SourceID;
    private String SourceType;

    /**
     * Request code for the disease search screen; onActivityResult matches it to tell a disease
     * pick from a photo pick (10001/10002).
     */
    private int SICKNESSTYPE_SEARCH_REQUEST_CODE = 11111;

    /**
     * Sex code sent to the server: "1" male, "2" female, empty while neither button is checked.
     */
    private String sex = "";


    /**
     * Selected diseases plus one trailing placeholder whose name is "default" and whose ID is
     * unset; only entries with a non-empty ID are submitted.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mainDiseaseList = new ArrayList<>();

    /**
     * Photo entries shown in the grid: local file paths for new picks, server URLs from
     * getImageUrl for stored photos, and a final "default" add tile.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<>();
    /**
     * IDs of stored photos the user removed in edit mode; joined with commas into the modify
     * request.
     */
    private List<String> deleteImageIDList = new ArrayList<>();

    /**
     * Trimmed case number, read when submit is tapped and then used by whichever request
     * addDiseaseStudyInfo or modifyDiseaseStudyInfo sends.
     */
    private String diseaseNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diseasestudy_diseaseinfo;
    }

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // SourceID and SourceType are only sent when adding; RotationDiseaseID is only sent when
        // modifying.
        SourceID = getIntent().getStringExtra("SourceID");
        SourceType = getIntent().getStringExtra("SourceType");
        RotationDiseaseID = getIntent().getStringExtra("RotationDiseaseID");

        // Keeps sex in step with the radio buttons; this also fires when searchRotationDisease
        // checks a button from loaded data.
        editPersonalRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioMale.getId()) {
                    sex = "1";
                }
                if (checkedId == radioFemale.getId()) {
                    sex = "2";
                }
            }
        });

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diseaseNum = patient_num_edittext.getText().toString().trim();
                // The disease list always ends with the placeholder, so a size below 2 means no
                // real disease has been chosen; for example, one pick plus the placeholder gives
                // size 2 and passes.
                if (diseaseNum.equals("")){
                    ToastUtil.showToast("请填写病例/病案号");
                }else if (mainDiseaseList.size() < 2){
                    ToastUtil.showToast("请选择病种");
                }else {
                    ProgressDialogUtils.showAskDialog(DiseaseStudyOfDiseaseInfoActivity.this,"", "确认提交吗？",
                            "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int code) {
                                    if (code == 1){
                                        // Code 1 is the confirm button; an existing record ID
                                        // leads to a modify request, otherwise a new record is
                                        // saved.
                                        if (RotationDiseaseID != null && !RotationDiseaseID.equals("") && !RotationDiseaseID.equals("00000000-0000-0000-0000-000000000000")){
                                            modifyDiseaseStudyInfo();
                                        }else {
                                            addDiseaseStudyInfo();
                                        }
                                    }
                                }
                            }, true);
                }
            }
        });
        // In edit mode the grids are only built after the record loads, because both must start
        // from its diseases and photos; a new record starts with just the add tiles.
        if (RotationDiseaseID != null && !RotationDiseaseID.equals("") && !RotationDiseaseID.equals("00000000-0000-0000-0000-000000000000")) {
            deleteImageIDList.clear();
            searchRotationDisease();
        } else {
            initDiseaseView();
            initImageView();
        }
    }

    /**
     * Builds the disease grid for a new record with only the placeholder tile; a tap on the
     * placeholder opens the disease search, and a tap on a chosen disease does nothing.
     */
    private void initDiseaseView() {
        main_disease_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean.setUserInfoTrueName("default");
        mainDiseaseList.add(userInfoListBean);

        mainDiseaseAdapter = new SelectMutilPersonAdapter(this, mainDiseaseList);
        mainDiseaseAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the add tile reacts to a tap; the chosen disease comes back through
                // onActivityResult under SICKNESSTYPE_SEARCH_REQUEST_CODE.
                if ("default".equals(mainDiseaseList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SearchCommonDiseaseActivity.class, SICKNESSTYPE_SEARCH_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int position) {
                // The adapter is given the list again after the removal so it redraws.
                mainDiseaseList.remove(position);
                mainDiseaseAdapter.setmListData(mainDiseaseList);
            }
        });
        mainDiseaseAdapter.setmListData(mainDiseaseList);
        main_disease_recycler.setAdapter(mainDiseaseAdapter);
    }

    /**
     * Builds the photo grid for a new record with only the add tile; tapping the add tile starts
     * the permission step, and tapping a photo opens the full-screen viewer.
     */
    private void initImageView() {
        imageUrls1.add("default");
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, true);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1 = position;
                // The limit is read from the adapter's item count while the add tile is tapped;
                // below it, the tap goes on to the permission step.
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                } else if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // With both read-storage and camera already granted the request is made at
                    // once; otherwise the user is asked first, and only confirm (code 1) goes on
                    // to the request.
                    if (ContextCompat.checkSelfPermission(DiseaseStudyOfDiseaseInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DiseaseStudyOfDiseaseInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(DiseaseStudyOfDiseaseInfoActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int code) {
                                        if (code == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                    }
                } else if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The viewer receives the whole list, add tile included, plus the tapped
                    // index, so it can open at that photo.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls1);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Loads the record named by RotationDiseaseID with the stored hospital, device and token
     * values, fills the text fields (URL-decoding the case number, name and remark) and then
     * builds both grids from the loaded data.
     */
    private void searchRotationDisease() {
        final SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();

        DiseaseStudyHttpUtils.SearchRotationDisease(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                RotationDiseaseID, new BaseSubscriber<SearchRotationDiseaseResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationDiseaseResult result, HttpResultCode code) {
                        diseaseResult = result;
                        patient_num_edittext.setText(URLDecoderUtil.getDecoder(diseaseResult.getDiseaseNum()));
                        patient_name_edittext.setText(URLDecoderUtil.getDecoder(diseaseResult.getPatientName()));
                        age_edittext.setText(result.getAge());

                        // "1" checks male; any other non-empty value checks female; a missing or
                        // empty gender leaves both unchecked, so sex stays empty.
                        if (result.getGender() != null && !result.getGender().equals("")) {
                            if (result.getGender().equals("1")) {
                                radioMale.setChecked(true);
                                radioFemale.setChecked(false);
                            } else {
                                radioMale.setChecked(false);
                                radioFemale.setChecked(true);
                            }
                        } else {
                            radioMale.setChecked(false);
                            radioFemale.setChecked(false);
                        }

                        remark_edittext.setText(URLDecoderUtil.getDecoder(diseaseResult.getDiseaseRemark()));

                        initModifyDiseaseView();
                        initModifyImageView();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取病例/病案信息失败");
                        // When loading fails, the grids fall back to the empty new-record state so
                        // the page can still be used.
                        initDiseaseView();
                        initImageView();
                    }
                });
    }

    /**
     * Adds one server URL per stored photo and then the add tile, so new picks (inserted at index
     * 0) come before stored photos and the add tile stays last.
     */
    private void initModifyImageView() {
        for (int i = 0; i < diseaseResult.getImageIDList().size(); i++) {
            imageUrls1.add(getImageUrl(diseaseResult.getImageIDList().get(i).getImageID()));
        }
        imageUrls1.add("default");
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(this, imageUrls1, true);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition1 = position;
                if (imageUrls1.get(position).equals("default") && imageAdapter1.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                } else if (imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(DiseaseStudyOfDiseaseInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DiseaseStudyOfDiseaseInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(DiseaseStudyOfDiseaseInfoActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int code) {
                                        if (code == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                    }
                } else if (!imageUrls1.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls1);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // The tapped entry is matched against the stored photo URLs before removal,
                // because removing it shifts later positions; a match records its image ID for
                // deletion, while a local pick matches nothing and is just dropped.
                for (int i = 0; i < diseaseResult.getImageIDList().size(); i++) {
                    if (imageUrls1.get(position).equals(getImageUrl(diseaseResult.getImageIDList().get(i).getImageID()))) {
                        deleteImageIDList.add(diseaseResult.getImageIDList().get(i).getImageID());
                        break;
                    }
                }
                imageUrls1.remove(position);
                imageAdapter1.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Rebuilds the chosen diseases from the loaded record, storing each disease ID as the entry's
     * identity ID and its decoded name as the display name, then appends the placeholder.
     */
    private void initModifyDiseaseView() {
        for (int i = 0; i < diseaseResult.getDiseaseList().size(); i++){
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
            userInfoListBean.setUserIdentityID(diseaseResult.getDiseaseList().get(i).getDiseaseID());
            userInfoListBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(diseaseResult.getDiseaseList().get(i).getDiseaseName()));
            mainDiseaseList.add(userInfoListBean);
        }
        main_disease_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean.setUserInfoTrueName("default");
        // The placeholder goes last so onActivityResult can insert new diseases at size - 1 and
        // keep it as the final tile.
        mainDiseaseList.add(mainDiseaseList.size(),userInfoListBean);

        mainDiseaseAdapter = new SelectMutilPersonAdapter(this, mainDiseaseList);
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
    }

    /**
     * Builds the download address for a stored photo from the base URL, the hospital ID and the
     * given image ID; the delete lookup and the local-versus-server test in modifyDiseaseStudyInfo
     * both depend on this exact form.
     */
    public String getImageUrl(String url) {
        String imageUrl = "";
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        imageUrl = HttpUtil.BASE_URL + "/DataInterface/DiseaseStudy/GetImage" +
                "?CustomerInfoID=" + xmlUtil.getHospitalId() + "&StudyImageID=" + url;
        return imageUrl;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        // Any refused permission closes the screen instead of opening the picker.
        if (!isAllGranted) {
            // 部分权限授权失败
            finish();
        } else {
            // 用户授权成功
            if (flagePosition1 == imageUrls1.size() - 1) {
                // The last tapped position is kept for the 10002 branch, which writes the picked
                // image over that entry.
                changePosition = flagePosition1;
                // The add tile counts as one entry, so the room left is 30 minus the number of
                // real photos: 5 photos give size 6 and a count of 30 - 6 + 1 = 25.
                int count = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // show camera or not
                        .count(count) // max select image size
                        .single() // single mode
                        .multi() // multi mode
                        .start(this, 10001);
            } else {
                changePosition = flagePosition1;
                int count = 30 - imageUrls1.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // show camera or not
                        .count(count) // max select image size
                        .single() // single mode
                        .multi() // multi mode
                        .start(this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both photo codes need result data; a cancelled picker returns no data and changes
        // nothing.
        if ((requestCode == 10001 || requestCode == 10002) && data != null) {
            ArrayList<String> imgurls = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (imgurls.size() > 0) {
                    if (imgurls.size() == 1) {
                        // A single pick goes to the front so the add tile stays last.
                        imageUrls1.add(0, imgurls.get(0));
                        imageAdapter1.notifyItemInserted(0);
                    } else {
                        // The add tile is counted, so 31 means 30 real photos: 25 photos (size 26)
                        // plus 6 picks gives 32 and is refused, while 5 picks gives 31 and is
                        // kept.
                        if (imageUrls1.size() + imgurls.size() > 31) {
                            ToastUtil.showToast("上传图片总数大于30张，无法添加");
                            return;
                        } else {
                            for (int i = 0; i < imgurls.size(); i++) {
                                // Inserting at increasing indexes keeps the picks in selector
                                // order ahead of the existing entries.
                                imageUrls1.add(i, imgurls.get(i));
                            }
                            imageAdapter1.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                if (imageUrls1.size() > 0) {
                    // Only the first picked image is used and it replaces the entry at
                    // changePosition.
                    imageUrls1.set(changePosition, imgurls.get(0));
                    imageAdapter1.notifyItemChanged(changePosition);
                    imageAdapter1.notifyDataSetChanged();
                }
            }
        }
        if (requestCode == SICKNESSTYPE_SEARCH_REQUEST_CODE) {
            // Only result code 1 from the search screen carries a disease; anything else adds
            // nothing.
            if (resultCode == 1) {
                if (data != null) {
                    String diseaseID = data.getStringExtra("DiseaseID");
                    String diseaseName = data.getStringExtra("DiseaseName");
                    boolean isOverlap = false;
                    // Every entry's decoded ID is compared with the returned ID, so a disease that
                    // is already listed, whether loaded or picked earlier, is refused with a
                    // toast.
                    for (int i = 0; i < mainDiseaseList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(mainDiseaseList.get(i).getUserIdentityID()).equals(diseaseID)) {
                            isOverlap = true;
                        }
                    }
                    if (isOverlap == false) {
                        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                        userInfoListBean.setUserIdentityID(diseaseID);
                        userInfoListBean.setUserInfoTrueName(diseaseName);
                        // Inserting at size - 1 places the new disease just before the
                        // placeholder, which stays last.
                        mainDiseaseList.add(mainDiseaseList.size()-1, userInfoListBean);
                        mainDiseaseAdapter.setmListData(mainDiseaseList);
                    } else {
                        ToastUtil.showToast("已添加，请勿重复添加");
                    }
                }
            }
        }
    }

    /**
     * Gathers the new photo paths, the disease IDs and the text fields, compresses the photos, and
     * only in the compression callback sends the save request with the resulting file list.
     */
    private void addDiseaseStudyInfo() {

        //  处理病例图片
        List<String> pathList = new ArrayList<>();
        // Stopping before the last index skips the trailing add tile; the "default" check also
        // guards entries before it.
        for (int i = 0; i < imageUrls1.size() - 1; i++) {
            if (!imageUrls1.get(i).equals("default")) {
                pathList.add(imageUrls1.get(i));
            }
        }

        //  处理病种
        List<String> disease = new ArrayList<>();
        for (int i = 0; i < mainDiseaseList.size(); i++) {
            if (mainDiseaseList.get(i).getUserIdentityID() != null && !mainDiseaseList.get(i).getUserIdentityID().equals("")) {
                disease.add(mainDiseaseList.get(i).getUserIdentityID());
            }
        }

        // The placeholder has no ID and was skipped above, so for diseases with IDs A and B this
        // gives "A,B".
        final String mainDiseaseID = TextUtils.join(",", disease);

        final String patientName = patient_name_edittext.getText().toString().trim();
        final String age = age_edittext.getText().toString().trim();
        final String remark = remark_edittext.getText().toString().trim();

        CompressPhotoUtil photoUtil = new CompressPhotoUtil();
        // Compression returns through a callback, so the request is built there; the text values
        // are captured as finals beforehand because the callback may run later.
        photoUtil.CompressPhoto(this, pathList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> urls) {
                String[] urlArray = new String[urls.size()];
                for (int i = 0; i < urls.size(); i++) {
                    urlArray[i] = urls.get(i);
                }
                final SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
                // The photo count is sent as a string next to the array; with no photos it is "0"
                // and the array is empty.
                DiseaseStudyHttpUtils.SaveRotationDisease(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                        xmlUtil.getUserIdentityId(), SourceID, SourceType, diseaseNum, mainDiseaseID, patientName, sex, age, remark, urlArray, String.valueOf(urlArray.length),
                        new BaseSubscriber<EmptyBean>(DiseaseStudyOfDiseaseInfoActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean result, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                // Three local broadcasts tell listening screens to refresh their
                                // lists before this screen closes; on failure the screen stays
                                // open with its input intact.
                                LocalBroadcastManager.getInstance(DiseaseStudyOfDiseaseInfoActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));  //刷新列表
                                LocalBroadcastManager.getInstance(DiseaseStudyOfDiseaseInfoActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));  //刷新列表
                                LocalBroadcastManager.getInstance(DiseaseStudyOfDiseaseInfoActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));  //刷新列表
                                DiseaseStudyOfDiseaseInfoActivity.this.finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

    /**
     * Same flow as addDiseaseStudyInfo, but it targets the existing record, uploads only newly
     * picked photos, and sends the comma-joined IDs of removed stored photos.
     */
    private void modifyDiseaseStudyInfo() {

        //  处理病例图片
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < imageUrls1.size() - 1; i++) {
            // Photos already stored on the server appear as URLs built by getImageUrl, which
            // contain "/DataInterface/". indexOf <= 0 keeps only local paths (not found gives -1),
            // so only newly picked photos are compressed and uploaded. Removed server photos
            // travel separately in deleteImageID.
            if (!imageUrls1.get(i).equals("default") && imageUrls1.get(i).indexOf("/DataInterface/") <= 0) {
                pathList.add(imageUrls1.get(i));
            }
        }
        //  处理病种
        List<String> disease = new ArrayList<>();
        for (int i = 0; i < mainDiseaseList.size(); i++) {
            if (mainDiseaseList.get(i).getUserIdentityID() != null && !mainDiseaseList.get(i).getUserIdentityID().equals("")) {
                disease.add(mainDiseaseList.get(i).getUserIdentityID());
            }
        }
        final String mainDiseaseID = TextUtils.join(",", disease);
        final String patientName = patient_name_edittext.getText().toString().trim();
        final String age = age_edittext.getText().toString().trim();
        final String remark = remark_edittext.getText().toString().trim();

        // Stays empty when no stored photo was removed; the list is filled only by the delete
        // handler of the edit-mode grid.
        final String deleteImageID = TextUtils.join(",", deleteImageIDList);
        CompressPhotoUtil photoUtil = new CompressPhotoUtil();
        photoUtil.CompressPhoto(this, pathList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> urls) {
                String[] urlArray = new String[urls.size()];
                for (int i = 0; i < urls.size(); i++) {
                    urlArray[i] = urls.get(i);
                }
                final SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
                // The record's own ID takes the place of SourceID and SourceType, and
                // deleteImageID goes before the new photo array and its count.
                DiseaseStudyHttpUtils.ModifyRotationDisease(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                        xmlUtil.getUserIdentityId(), RotationDiseaseID, diseaseNum, mainDiseaseID, patientName, sex, age, remark, deleteImageID,
                        urlArray, String.valueOf(urlArray.length), new BaseSubscriber<EmptyBean>(DiseaseStudyOfDiseaseInfoActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean result, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                LocalBroadcastManager.getInstance(DiseaseStudyOfDiseaseInfoActivity.this).sendBroadcast(new Intent("REFRESHDSEAF"));  //刷新列表
                                LocalBroadcastManager.getInstance(DiseaseStudyOfDiseaseInfoActivity.this).sendBroadcast(new Intent("REFRESHDSEANF"));  //刷新列表
                                LocalBroadcastManager.getInstance(DiseaseStudyOfDiseaseInfoActivity.this).sendBroadcast(new Intent("REFRESHDSEAML"));  //刷新列表
                                DiseaseStudyOfDiseaseInfoActivity.this.finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

}
