/*
 * Lets the user add a patient to the shared DMPatientManager list, or edit one, with a name, a
 * case number, a note and up to 10 images. When the PatientID extra matches an entry in that list,
 * the screen runs in edit mode and copies that entry's fields into the form; otherwise the form
 * starts empty. imageUrls backs the image grid and holds a "default" placeholder, added last, that
 * stands for the add-picture cell. Images removed by the user are collected in deleteImageIDList.
 * Submitting writes the form into the shared list, sends local refresh broadcasts so the list
 * screens reload, and closes the activity.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMPatientManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * 科室工作-----病人增加
 */

public class DMPatientAddActivity extends BaseActivity
{
    LinearLayout topbar_back_layout;// 顶部返回
    EditText patientname_edittext;
    EditText casenumber_edittext;
    EditText explain_edittext;
    RecyclerView dm_image_recycler;
    TextView submit_textview;
    /**
     * A null or empty value means add mode; otherwise it is the ID looked up in the shared patient
     * list.
     */
    private String patientID = "";
    /**
     * Stays null in add mode until submit creates one; in edit mode it is the same object held in
     * the shared list.
     */
    private DMPatientManager.Patient patient;
    /**
     * Index of the edited patient in DMPatientManager's list; submitDMPatient updates that slot,
     * so the list must not be reordered while this screen is open.
     */
    private int patientIndex;
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    /**
     * Grid position of the last tap, read later in onRequestPermissionsResult to decide between
     * adding and replacing images.
     */
    private int flagePosition;
    /**
     * Raw entries (server URLs or local paths) the user removed on this screen; submitDMPatient
     * filters them.
     */
    private List<String> deleteImageIDList = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected void initData() {
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {  //顶部返回事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Edit mode runs initPatient, which builds the grid itself; add mode only needs the
        // placeholder grid.
        patientID = getIntent().getStringExtra("PatientID");
        if (patientID != null && !patientID.equals("")) {
            initPatient();
        } else {
            initImageView();
        }
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and case number are required; the note may stay empty.
                if (patientname_edittext.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请填写病人姓名");
                    return;
                }
                if (casenumber_edittext.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请填写病历号");
                    return;
                }
                ProgressDialogUtils.showAskDialog(DMPatientAddActivity.this, "", "确认提交吗？",
                        "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int buttonType) {
                                // Only buttonType 1, the confirm button, submits.
                                if (buttonType == 1)
                                {
                                    submitDMPatient();
                                }
                            }
                        }, true);
            }
        });
    }

    private void submitDMPatient(){
        // The placeholder is dropped so it is not stored as an image; List.remove(Object) drops
        // only the first "default" entry.
        imageUrls.remove("default");
        if (patient == null){
            // A new patient gets a random UUID as its ID and isAdd set to 1, and is appended to
            // the shared list.
            patient = new DMPatientManager.Patient();
            patient.setPatientID(UUID.randomUUID().toString());
            patient.setPatientName(patientname_edittext.getText().toString().trim());
            patient.setCaseNumber(casenumber_edittext.getText().toString().trim());
            patient.setExplain(explain_edittext.getText().toString().trim());
            patient.setImageList(imageUrls);
            patient.setIsAdd(1);
            DMPatientManager.getInstance().getPatientList().add(patient);
        }else {
            // Edit mode writes the form back into the shared entry at patientIndex rather than
            // replacing the object.
            DMPatientManager.getInstance().getPatientList().get(patientIndex).setPatientName(patientname_edittext.getText().toString().trim());
            DMPatientManager.getInstance().getPatientList().get(patientIndex).setCaseNumber(casenumber_edittext.getText().toString().trim());
            DMPatientManager.getInstance().getPatientList().get(patientIndex).setExplain(explain_edittext.getText().toString().trim());
            DMPatientManager.getInstance().getPatientList().get(patientIndex).clearImageList();
            DMPatientManager.getInstance().getPatientList().get(patientIndex).setImageList(imageUrls);
            // Only entries holding the server image path go into the patient's delete list; newly
            // picked local files that were removed are simply dropped. The stored value is the
            // ImageID, after the last "=".
            for(int i = 0 ; i < deleteImageIDList.size() ; i ++){
                if (deleteImageIDList.get(i).contains("/DataInterface/DepartmentManage/GetDepartmentManageImage")){
                    DMPatientManager.getInstance().getPatientList().get(patientIndex).getDeleteImageList().add(deleteImageIDList.get(i).substring(deleteImageIDList.get(i).lastIndexOf("=") + 1));
                }
            }
            deleteImageIDList.clear();
        }
        // DMPatientListActivity listens for the first action and rebuilds its list; the other two
        // actions are plain strings for other receivers.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(DMPatientListActivity.REFRESHDMPATIENTMODIFYFLAGE));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESHDMCLINICALMODIFYFLAGE"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESHDMCLINICALADDFLAGE"));
        finish();
    }

    private void initPatient(){
        // Linear search by ID; the first match wins and its index is remembered for submit.
        for(int i = 0 ; i < DMPatientManager.getInstance().getPatientList().size() ; i ++){
            if (DMPatientManager.getInstance().getPatientList().get(i).getPatientID().equals(patientID)){
                patient = DMPatientManager.getInstance().getPatientList().get(i);
                patientIndex = i;
                break;
            }
        }
        // An ID that is not in the list leaves the form untouched.
        if (patient == null){
            return;
        }
        // Stored fields go through URLDecoderUtil.getDecoder before they are shown.
        patientname_edittext.setText(URLDecoderUtil.getDecoder(patient.getPatientName()));
        casenumber_edittext.setText(URLDecoderUtil.getDecoder(patient.getCaseNumber()));
        explain_edittext.setText(URLDecoderUtil.getDecoder(patient.getExplain()));
        // Existing images are copied in before initImageView appends the placeholder, so the
        // placeholder ends up after them.
        imageUrls.addAll(patient.getImageList());
        initImageView();
    }

    private void initImageView(){
        imageUrls.add("default");
        dm_image_recycler.setLayoutManager(new GridLayoutManager(DMPatientAddActivity.this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(DMPatientAddActivity.this, imageUrls,true);
        dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition = position;
                //判断是否点击的是相机&&图片数量已达上限
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 10) {
                    ToastUtil.showToast("最多上传10张图片，已达上限");
                    return;
                }
                //进入相册
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(DMPatientAddActivity.this, Manifest.
                            permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(DMPatientAddActivity.this, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                            DMPatientAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(DMPatientAddActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认",
                                "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int buttonType) {
                                        if (buttonType == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            });
                                        }
                                    }
                                }, true);
                    } else {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        });
                    }
                } else if (!imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Tapping a real image opens the viewer with the whole list and the tapped
                    // position.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // The entry is recorded before it is removed, so submit can later tell server
                // images from local picks.
                deleteImageIDList.add(imageUrls.get(position));
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Position whose image is replaced when request 10002 returns, copied from flagePosition when
     * the picker is opened.
     */
    private int poss;
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean granted) {
        // Refusing any permission closes the whole screen.
        if (!granted) {
            finish();
        } else {
            // A tap on the last cell adds images. With 3 images plus the placeholder, size is 4,
            // so maxNum = 10 - 4 + 1 = 7.
            if (flagePosition == imageUrls.size() - 1){
                int maxNum = 10 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // 是否显示拍摄图片
                        .count(maxNum) // 最大选择图片数量
                        .single()
                        .multi() // 多选
                        .start(this, 10001);
            }else {
                // Any other position opens the picker under request 10002, whose result replaces
                // the image at poss.
                poss = flagePosition;
                int maxNum = 10 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // 是否显示拍摄图片
                        .count(maxNum) // 最大选择图片数量
                        .single()
                        .multi() // 多选
                        .start(this, 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is no selection to read.
        if (data == null) {
            return;
        }
        if (requestCode == 10001 || requestCode == 10002) {
            List<String> resultList = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (resultList.size() > 0) {
                    // A single pick goes to the front, keeping the placeholder after it.
                    if (resultList.size() == 1) {
                        //圖片类型上传单张
                        imageUrls.add(0, resultList.get(0));
                        studentActivityWorkImageAdapter.notifyItemInserted(0);
                    } else {
                        // The limit 11 counts the placeholder. With 3 images plus the placeholder
                        // (size 4), picking 8 gives 12 > 11, so the whole batch is rejected.
                        if (imageUrls.size() + resultList.size() > 11) {
                            ToastUtil.showToast("上传图片总数大于10张，无法添加");
                            return;
                        }
                        // Inserting at index i keeps the picked order at the front of the grid.
                        for (int i = 0; i < resultList.size(); i++) {
                            imageUrls.add(i, resultList.get(i));
                            Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                        }
                        studentActivityWorkImageAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (imageUrls.size() > 0) {
                    // Only the first picked image is used as the replacement.
                    imageUrls.set(poss, resultList.get(0));
                    studentActivityWorkImageAdapter.notifyItemChanged(poss);
                    studentActivityWorkImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Network changes need no handling on this screen.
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
        // Fills the view fields through DMPatientAddActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmpatient_add;
    }
}
