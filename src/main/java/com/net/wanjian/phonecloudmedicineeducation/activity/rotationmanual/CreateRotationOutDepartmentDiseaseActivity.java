/*
 * Lets the user build and submit one out-of-department disease report. initData wires the back and
 * submit buttons, starts getInitData and builds the photo grid. getInitData stores rotation
 * periods and report types in searchRotationManualReportBasicResult, which onclick and
 * submitReport read later. The rotation IDs come either from the action sheet in onclick or from
 * SelectStudentRotationListActivity through onActivityResult. Photo paths are kept in imageUrls,
 * and picker results come back through onRequestPermissionsResult and then onActivityResult.
 * submitReport validates the form, compresses the photos, posts the report, and on success sends a
 * local refresh broadcast and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationManualReportBasicResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/**
 * Screen state is held in fields, because the network callbacks, dialogs, action sheet and
 * activity results all run at different times and share it.
 */
public class CreateRotationOutDepartmentDiseaseActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.disease_patient_name_edittext)
    EditText disease_patient_name_edittext;
    @BindView(R.id.report_diagnosis_edittext)
    EditText report_diagnosis_edittext;
    @BindView(R.id.hospitalization_num_edittext)
    EditText hospitalization_num_edittext;
    @BindView(R.id.my_analysis_edittext)
    EditText my_analysis_edittext;
    /**
     * There are six fixed boxes. getInitData hides them all, then shows and labels one box per
     * report type in list order, so at most six types can be offered.
     */
    @BindView(R.id.chk1)
    CheckBox chk1;
    @BindView(R.id.chk2)
    CheckBox chk2;
    @BindView(R.id.chk3)
    CheckBox chk3;
    @BindView(R.id.chk4)
    CheckBox chk4;
    @BindView(R.id.chk5)
    CheckBox chk5;
    @BindView(R.id.chk6)
    CheckBox chk6;
    @BindView(R.id.report_rotationinfo_textview)
    TextView report_rotationinfo_textview;
    /**
     * Four-column grid of photo tiles backed by imageUrls.
     */
    @BindView(R.id.image_recycler)
    RecyclerView studentImageRecycler;
    @BindView(R.id.submit_textview)
    TextView submit_textview;

    /**
     * Holds the server data from getInitData and stays null until that call succeeds; onclick and
     * submitReport read its rotation and report-type lists, so both need the load to have
     * finished.
     */
    private SearchRotationManualReportBasicResult searchRotationManualReportBasicResult = null;
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    /**
     * Local photo paths followed by a "default" entry that the adapter shows as the add tile.
     * Inserts go in at the front, so the placeholder stays last, and submitReport and
     * onRequestPermissionsResult depend on that.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    //储存图片id
    private List<String> haveImageIDList = new ArrayList<>();

    /**
     * Read in getInitData; sent with the report and passed to the rotation list screen under
     * "userIdentityID".
     */
    private String userIdenttiyID;
    /**
     * Both rotation IDs start empty, and submitReport will not send until one is picked, either
     * through the action sheet or through the list screen.
     */
    private String rotationDepartmentID = "";
    private String rotationDateParagraphID = "";
    /**
     * Form values are copied from the edit texts in submitReport, so the compression callback can
     * send them later.
     */
    private String diseaseName = "";
    private String hospitalNum = "";
    private String diagnosisRemark = "";
    private String myAnalysis = "";
    /**
     * Comma-separated source IDs of the ticked report types, rebuilt from empty on each submit.
     */
    private String typeIDListStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds all the bound views used below.
        return R.layout.activity_create_rotation_out_department_disease;
    }


    @Override
    protected void initData() {
        // Back closes the screen and keeps nothing of the form.
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateRotationOutDepartmentDiseaseActivity.this.finish();
            }
        });

        // The basic data load is started here, but the photo grid is built right after it without
        // waiting for the server reply.
        getInitData();

        initImageView();

        // Submit first asks for confirmation, and only dialog button 1 runs submitReport.
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(CreateRotationOutDepartmentDiseaseActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        if (which == 1) {
                            submitReport();
                        }
                    }
                }, true);
            }
        });
    }

    /**
     * Fetches the rotations and report types for the stored hospital, device, token and user
     * identity, with a loading dialog. It also caches the user identity for later use.
     */
    private void getInitData() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        userIdenttiyID = sharedXmlUtil.getUserIdentityId();
        RotationManualHttpUtils.SearchRotationManualReportBasic(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                "1",
                new BaseSubscriber<SearchRotationManualReportBasicResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationManualReportBasicResult result, HttpResultCode resultCode) {
                        // Keeps the result for the action sheet and submit, then clears
                        // checkBoxList so a repeated load does not list any box twice.
                        searchRotationManualReportBasicResult = result;
                        checkBoxList.clear();
                        // All boxes are hidden first, so boxes without a matching type stay
                        // hidden.
                        chk1.setVisibility(View.GONE);
                        chk2.setVisibility(View.GONE);
                        chk3.setVisibility(View.GONE);
                        chk4.setVisibility(View.GONE);
                        chk5.setVisibility(View.GONE);
                        chk6.setVisibility(View.GONE);
                        // Index i maps to box i+1, labelled with the URL-decoded source name. For
                        // example, three types show chk1 to chk3 and leave chk4 to chk6 hidden.
                        // From the seventh type on, the callback returns, so those types get no
                        // box.
                        for (int i = 0; i < searchRotationManualReportBasicResult.getReportTypeList().size(); i++) {
                            if (i == 0) {
                                chk1.setText(URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getReportTypeList().get(i).getSourceName()));
                                chk1.setVisibility(View.VISIBLE);
                                checkBoxList.add(chk1);
                            } else if (i == 1) {
                                chk2.setText(URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getReportTypeList().get(i).getSourceName()));
                                chk2.setVisibility(View.VISIBLE);
                                checkBoxList.add(chk2);
                            } else if (i == 2) {
                                chk3.setText(URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getReportTypeList().get(i).getSourceName()));
                                chk3.setVisibility(View.VISIBLE);
                                checkBoxList.add(chk3);
                            } else if (i == 3) {
                                chk4.setText(URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getReportTypeList().get(i).getSourceName()));
                                chk4.setVisibility(View.VISIBLE);
                                checkBoxList.add(chk4);
                            } else if (i == 4) {
                                chk5.setText(URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getReportTypeList().get(i).getSourceName()));
                                chk5.setVisibility(View.VISIBLE);
                                checkBoxList.add(chk5);
                            } else if (i == 5) {
                                chk6.setText(URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getReportTypeList().get(i).getSourceName()));
                                chk6.setVisibility(View.VISIBLE);
                                checkBoxList.add(chk6);
                            } else {
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Without this data nothing on the form can be filled in, so a failure
                        // shows a toast and closes the screen.
                        ToastUtil.showToast("获取创建基础信息失败");
                        CreateRotationOutDepartmentDiseaseActivity.this.finish();
                    }
                });
    }

    /**
     * Sets up the photo grid over imageUrls and handles taps and deletes on its tiles.
     */
    private void initImageView() {
        // The placeholder is the only entry at the start, so the grid first shows just the add
        // tile.
        imageUrls.add("default");

        GridLayoutManager mgr = new GridLayoutManager(CreateRotationOutDepartmentDiseaseActivity.this, 4);
        studentImageRecycler.setLayoutManager(mgr);
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(CreateRotationOutDepartmentDiseaseActivity.this, imageUrls, true);
        studentImageRecycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Remembered for onRequestPermissionsResult, which uses it to decide whether to
                // add new photos or replace the tapped one.
                flagePosition = position;
                // Tapping the add tile while the adapter counts more than ten items only shows the
                // limit toast.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 10) {
                    ToastUtil.showToast("最多上传10张图片，已达上限");
                    return;
                }
                // On the add tile, if all three permissions are already granted, requestPermission
                // is called at once. Otherwise a dialog asks first, and only button 1 goes on. The
                // picker itself opens from onRequestPermissionsResult.
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(CreateRotationOutDepartmentDiseaseActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(CreateRotationOutDepartmentDiseaseActivity.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(CreateRotationOutDepartmentDiseaseActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(CreateRotationOutDepartmentDiseaseActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                if (which == 1) {
                                    requestPermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});

                                }
                            }
                        }, true);
                    }
                }
                // Tapping a real photo opens the viewer with the whole path list and the tapped
                // index.
                if (!imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                List<String> deleteList = new ArrayList<>();
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Matching IDs are collected first and removed in a second loop, so
                // haveImageIDList is not changed while it is being indexed.
                for (int i = 0; i < haveImageIDList.size(); i++) {
                    String imgurl = getImageUrl(haveImageIDList.get(i));
                    if (imageUrls.get(position).equals(imgurl)) {
                        deleteList.add(haveImageIDList.get(i));
                    }
                }
                for (int i = 0; i < deleteList.size(); i++) {
                    haveImageIDList.remove(deleteList.get(i));
                }

                // Removes the tile and notifies only that position, so the other tiles shift
                // without a full rebind.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    //为图片设置地址
    public String getImageUrl(String ImageID) {
        // Joins the base URL, the report image path, the stored hospital ID and the given image ID
        // into one query string.
        String url = HttpUtil.BASE_URL
                + "/DataInterface/RotationManagement/GetOutDepartmentReportImage?CustomerInfoID="
                + SharedXmlUtil.getInstance().getHospitalId()
                + "&OutDepartmentReportImageID="
                + ImageID;
        return url;
    }

    /**
     * Click handler that acts only for report_rotationinfo_linearlayout. It reads
     * searchRotationManualReportBasicResult, so it needs getInitData to have succeeded.
     */
    public void onclick(View view) {
        if (view.getId() == R.id.report_rotationinfo_linearlayout) {
            ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
            builder.setCancelButtonTitle("取消");
            final List<String> titlelist = new ArrayList<>();
            // Each title reads "start - end  department", with every part URL-decoded.
            for (int i = 0; i < searchRotationManualReportBasicResult.getRotationList().size(); i++) {
                String title = "";
                title += (URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(i).getRotationDateParagraphStartTime()) + " - ");
                title += URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(i).getRotationDateParagraphEndTime()) + "  ";
                title += URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(i).getDepartmentName());
                titlelist.add(title);
            }
            // "更多" is always added last, so its index equals the number of rotations.
            titlelist.add("更多");
            final int titleArrayLength = titlelist.size();
            builder.setOtherButtonTitles(titlelist.toArray(new String[]{}));
            builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    // With three rotations, titleArrayLength is 4. Indexes 0 to 2 take that
                    // rotation's department and period IDs and set the label. Index 3 opens the
                    // full list.
                    if (index < titleArrayLength - 1) {
                        rotationDepartmentID = searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDepartmentID();
                        rotationDateParagraphID = searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDateParagraphID();
                        String rotationInfo = "";
                        rotationInfo += (URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDateParagraphStartTime()) + " - ");
                        rotationInfo += URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(index).getRotationDateParagraphEndTime()) + "  ";
                        rotationInfo += URLDecoderUtil.getDecoder(searchRotationManualReportBasicResult.getRotationList().get(index).getDepartmentName());
                        report_rotationinfo_textview.setText(rotationInfo);
                    }
                    //判断是否选择了更多
                    if (index == titleArrayLength - 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userIdentityID", userIdenttiyID);
                        // The chosen rotation comes back to onActivityResult under
                        // PUSH_REQUESTCODE.
                        openActivityForResult(SelectStudentRotationListActivity.class, PUSH_REQUESTCODE, bundle);
                    }
                }
            }).show();
        }
    }

    /**
     * Request code for the rotation list screen; its reply is used only when the result code is 1.
     */
    public final int PUSH_REQUESTCODE = 20001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply from the list screen sets the same two IDs and the same "start - end
        // department" label as the action sheet, taken from the returned extras.
        if (requestCode == PUSH_REQUESTCODE && resultCode == 1) {
            rotationDepartmentID = data.getStringExtra("RotationDepartmentID");
            rotationDateParagraphID = data.getStringExtra("RotationDateParagraphID");
            String rotationInfo = "";
            rotationInfo += (URLDecoderUtil.getDecoder(data.getStringExtra("RotationStartTime")) + " - ");
            rotationInfo += URLDecoderUtil.getDecoder(data.getStringExtra("RotationEndTime")) + "  ";
            rotationInfo += URLDecoderUtil.getDecoder(data.getStringExtra("RotationDepartmentName"));
            report_rotationinfo_textview.setText(rotationInfo);
        }
        // Both picker codes deliver their paths in the "select_result" extra. A null intent is
        // ignored.
        if (requestCode == REQUEST_PICTURE_TAKING || requestCode == REQUEST_PICTURE_SELECT) {
            if (data != null) {
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                if (requestCode == REQUEST_PICTURE_TAKING) {
                    if (list.size() > 0) {
                        // A single photo goes to the front. Several photos are inserted at indexes
                        // 0 to n-1 in picker order, so [a, default] plus [b, c] becomes [b, c, a,
                        // default] and the placeholder stays last.
                        if (list.size() == 1) {
                            imageUrls.add(0, list.get(0));
                            studentActivityWorkImageAdapter.notifyItemInserted(0);
                        } else {
                            // The multi-photo batch is refused when the entries plus the new paths
                            // would be more than six, placeholder included. For example, 3 entries
                            // plus 4 new paths is 7, so the batch is refused.
                            if (imageUrls.size() + list.size() > 6) {
                                ToastUtil.showToast("上传图片总数大于5张，无法添加");
                                return;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                imageUrls.add(i, list.get(i));
                                Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                            }
                            studentActivityWorkImageAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A picker opened for an existing photo replaces the entry at poss with the
                    // first returned path.
                    if (imageUrls.size() > 0) {
                        int p = poss;
                        imageUrls.set(p, list.get(0));
                        studentActivityWorkImageAdapter.notifyItemChanged(p);
                        studentActivityWorkImageAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }


    /**
     * Codes that let onActivityResult tell adding photos apart from replacing one.
     */
    private static final int REQUEST_PICTURE_TAKING = 10001;
    private static final int REQUEST_PICTURE_SELECT = 10002;
    private int flagePosition;//标记当前点击的iamgeview的位置
    /**
     * Set only when the picker opens to replace a photo, and read when its result arrives.
     */
    private int poss;//标记是哪一个imageview

    /**
     * Runs after the permission request. When the flag is false the screen closes. Otherwise the
     * picker opens in add mode for the last tile, or in replace mode for any other tile.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSubmitPermission) {
        if (!isSubmitPermission) {
            finish();
        } else {
            if (flagePosition == imageUrls.size() - 1) {
                //设置最大选择图片数目
                int iCanSelectCount = 5 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true).count(iCanSelectCount).single().multi().start(this, REQUEST_PICTURE_TAKING);
            } else {
                poss = flagePosition;
                //设置最大选择图片数目
                int iCanSelectCount = 5 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true).count(iCanSelectCount).single().multi().start(this, REQUEST_PICTURE_SELECT);
            }
        }
    }

    /**
     * Visible report-type boxes in list order; getInitData rebuilds it and submitReport scans it.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    /**
     * Checks, in order, the rotation, the patient name, the admission number and at least one
     * ticked type, and stops at the first gap with a toast. Then it compresses the photos and
     * posts the report inside the callback.
     */
    public void submitReport() {
        if (rotationDepartmentID.equals("") || rotationDateParagraphID.equals("")) {
            ToastUtil.showToast("请选择轮转时间");
            return;
        }
        diseaseName = disease_patient_name_edittext.getText().toString().trim();
        if (diseaseName == null || diseaseName.equals("")) {
            ToastUtil.showToast("请输入病人姓名");
            return;
        }
        hospitalNum = hospitalization_num_edittext.getText().toString().trim();
        if (hospitalNum == null || hospitalNum.equals("")) {
            ToastUtil.showToast("请输入住院号");
            return;
        }
        typeIDListStr = "";
        // Each ticked box is matched back to its report type by comparing its label with the
        // decoded source name, and the ID of the first match is appended. For example, ticked
        // types with IDs X and Z give "X,Z".
        for (CheckBox c : checkBoxList) {
            if (c.isChecked()) {
                for (SearchRotationManualReportBasicResult.ReportType r : searchRotationManualReportBasicResult.getReportTypeList()) {
                    if (URLDecoderUtil.getDecoder(r.getSourceName()).equals(c.getText())) {
                        if (typeIDListStr.equals("")) {
                            typeIDListStr = r.getSourceID();
                        } else {
                            typeIDListStr += ("," + r.getSourceID());
                        }
                        break;
                    }
                }
            }
        }
        // No ticked box, or no label matching a type, leaves the string empty and blocks the
        // submit.
        if (typeIDListStr.equals("")) {
            ToastUtil.showToast("请勾选评价种类");
            return;
        }

        diseaseName = disease_patient_name_edittext.getText().toString().trim();
        diagnosisRemark = report_diagnosis_edittext.getText().toString().trim();
        myAnalysis = my_analysis_edittext.getText().toString().trim();
        List<String> phosurl = new ArrayList<>();
        // The loop stops before the last entry, which is the placeholder, and also skips any other
        // "default" entry, so only real photo paths are compressed.
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (imageUrls.get(i).equals("default")) {
                continue;
            }
            phosurl.add(imageUrls.get(i));
        }
        CompressPhotoUtil util = new CompressPhotoUtil();
        // The upload starts only once compression reports success, and it uses the compressed
        // paths in the order returned.
        util.CompressPhoto(this, phosurl, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> newImgurl) {
                String[] urlStrList = new String[newImgurl.size()];
                for (int i = 0; i < newImgurl.size(); i++) {
                    urlStrList[i] = newImgurl.get(i);
                }
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Sends the form values, the picked rotation IDs, and the photo paths with their
                // count as a string, behind a loading dialog.
                RotationManualHttpUtils.OutDepartmentReportInfo(
                        sharedXmlUtil.getHospitalId(),
                        sharedXmlUtil.getDeviceId(),
                        sharedXmlUtil.getToken(),
                        rotationDepartmentID,
                        rotationDateParagraphID,
                        userIdenttiyID,
                        typeIDListStr,
                        diseaseName,
                        hospitalNum,
                        diagnosisRemark,
                        myAnalysis,
                        urlStrList,
                        String.valueOf(urlStrList.length),
                        new BaseSubscriber<EmptyBean>(CreateRotationOutDepartmentDiseaseActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean result, HttpResultCode resultCode) {
                                ToastUtil.showToast("提交成功");
                                // Sends the refresh action locally, so any receiver registered for
                                // it can reload, before the screen closes.
                                LocalBroadcastManager.getInstance(CreateRotationOutDepartmentDiseaseActivity.this).sendBroadcast(new Intent("REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE"));
                                CreateRotationOutDepartmentDiseaseActivity.this.finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                                // On failure the form stays open with its input, so the user can
                                // submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

    /**
     * This screen does not react to network changes.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
