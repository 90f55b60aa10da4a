/*
 * Lets a user write a remark and attach up to five photos for a lab device operation, shows the
 * training skills tied to it, and uploads the result. initData reads the passed-in operation bean
 * and picks one of two skill-list requests by the operation type, then fills the form in setUI.
 * Picked photos come back through onPermissionsResult and onActivityResult into imageUrls, whose
 * last slot is a "default" placeholder used as the add-photo cell. Saving compresses every entry
 * but that last slot and uploads it with the remark, and stopping the screen broadcasts a
 * list-refresh intent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OperationImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SubmitLabSkillAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchDeviceDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.SubmitLabSkillResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.FullyLinearLayoutManager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * 功能描述：设备实验
 */

public class SubmitLabActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_complete_tv)
    TextView topCompleteTv;
    @BindView(R.id.submit_lab_device_title_tv)
    TextView submitLabDeviceTitleTv;
    @BindView(R.id.submit_lab_device_desc_tv)
    TextView submitLabDeviceDescTv;
    @BindView(R.id.submit_lab_device_sums_et)
    EditText submitLabDeviceSumsEt;
    @BindView(R.id.submit_lab_device_words_num_tv)
    TextView submitLabDeviceWordsNumTv;
    @BindView(R.id.submit_lab_device_iv)
    ImageView submitLabDeviceIv;
    @BindView(R.id.mImageRecyclerView)
    RecyclerView mImageRecyclerView;
    @BindView(R.id.activity_submit_lab_skill_recycler_layout)
    RelativeLayout activitySubmitLabSkillRecyclerLayout;
    @BindView(R.id.activity_submit_lab_skill_recycler)
    RefreshRecyclerView activitySubmitLabSkillRecycler;
    @BindView(R.id.activity_submit_lab_skill_down_iv)
    ImageView activitySubmitLabSkillDownIv;
    @BindView(R.id.activity_submit_lab_skill_down_rellayout)
    RelativeLayout activitySubmitLabSkillDownRellayout;
    @BindView(R.id.activity_submit_lab_skill_no_tv)
    TextView activitySubmitLabSkillNoTv;

    /**
     * Grid adapter that renders imageUrls directly, so every change to the list must be followed
     * by a notify call on this adapter.
     */
    private OperationImageGridAdapter imageGridAdapter;
    //技能列表适配器
    private SubmitLabSkillAdapter labSkillAdapter;
    //广播实例
    private LocalBroadcastManager localBroadcastManager;
    //技能列表
    private List<SubmitLabSkillResult.TrainTypeListBean> trainTypeList;
    //是否处于展开
    private boolean tag;

    /**
     * Extra key for the encrypted device ID read from a scanned QR code; it is used only when the
     * operation type extra is "1".
     */
    public static final String SCAN_QRCODE_ENCRYPTDEVICEID = "com.net.wanjian.activity.scan_qrcode_encryptdeviceid_key";
    /**
     * Extra key for the operation type string that chooses between loading skills by device ID or
     * by operation ID.
     */
    public static final String LAB_RESERVE_OPERATION_TYPE_KEY = "com.net.wanjian.activity.lab_reserve_operation_type_key";

    /**
     * Photo paths followed by a trailing "default" placeholder; a size of 1 means no photo has
     * been chosen yet.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;

    /**
     * Grid position of the last tapped photo cell, compared in onRequestPermissionsResult to tell
     * the add cell from an existing photo.
     */
    private int savePosition;

    //传递过来的LabReserveMemberOperationInfoBean对象
    private SearchDeviceDetailResult.LabReserveMemberOperationInfoBean infoBean = new SearchDeviceDetailResult.LabReserveMemberOperationInfoBean();

    /**
     * Position to overwrite when a replacement image comes back with request code 10002.
     */
    private int poss;
    /**
     * Extra key for the Serializable operation bean that fills the device name, remark,
     * description and photo.
     */
    public static final String LAB_RESERVE_MEMBER_OPERATION_KEY = "com.net.wanjian.activity.lab_reserve_member_operation_key";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_lab;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // Kept so onStop can broadcast the list-refresh intent.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With only the placeholder and a blank remark there is nothing to lose, so the
                // screen closes without asking.
                if (imageUrls.size() <=1&& TextUtils.isEmpty(submitLabDeviceSumsEt.getText().toString().trim())) {
                    SubmitLabActivity.this.finish();
                    return;
                }
                ProgressDialogUtils.showAskDialog(SubmitLabActivity.this, "", "放弃此次编辑并返回", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int index) {
                        // Only callback index 1 finishes the screen; any other index leaves the
                        // edits in place.
                        if (index == 1) {
                            SubmitLabActivity.this.finish();
                        }
                    }
                },true);
            }
        });

        // Without extras the default empty bean stays in place and no skill request is sent, so
        // the list stays hidden.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            infoBean=(SearchDeviceDetailResult.LabReserveMemberOperationInfoBean) bundle.getSerializable(LAB_RESERVE_MEMBER_OPERATION_KEY);
            String opertaionStaus=bundle.getString(LAB_RESERVE_OPERATION_TYPE_KEY);
            // "1" loads the skills by the device ID from the scanned QR code. Any other value
            // loads them by the operation ID of infoBean.
            // StudentHistoryLaboratoryListActivity passes no type, which loads by the operation ID.
            if("1".equals(opertaionStaus)){
                getLabSkillListHttpRequest(bundle.getString(SCAN_QRCODE_ENCRYPTDEVICEID));
            }else{
                getLabSkillListHttpREquest2();
            }
        }

        // setUI runs after infoBean is assigned because it reads the device and remark fields from
        // it.
        setUI();
        initSkillList();
    }

    private void initSkillList() {
        //设置技能列表的显示隐藏
        activitySubmitLabSkillDownRellayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When expanded, the list is capped at 200dp and the arrow points down; otherwise
                // it wraps its content and the arrow points up.
                if (tag) {
                    ViewGroup.LayoutParams layoutParams = activitySubmitLabSkillRecyclerLayout.getLayoutParams();
                    layoutParams.height = DensityToPxUtil.dp2px(SubmitLabActivity.this, 200);
                    activitySubmitLabSkillRecyclerLayout.setLayoutParams(layoutParams);
                    tag = false;
                    activitySubmitLabSkillDownIv.setBackgroundResource(R.mipmap.control_arrow_down);
                } else {
                    ViewGroup.LayoutParams layoutParams = activitySubmitLabSkillRecyclerLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activitySubmitLabSkillRecyclerLayout.setLayoutParams(layoutParams);
                    tag = true;
                    activitySubmitLabSkillDownIv.setBackgroundResource(R.mipmap.control_arrow_up);
                }
            }
        });
        activitySubmitLabSkillRecycler.setRefreshMode(0);
        activitySubmitLabSkillRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
        labSkillAdapter = new SubmitLabSkillAdapter(this);
        labSkillAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Skills whose decoded content detail is empty only get a notice dialog, so the
                // detail screen never opens with an empty page.
                if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(trainTypeList.get(position).getTrainTypeContentDetail()))) {
                    ProgressDialogUtils.showConfirmDialog(SubmitLabActivity.this, "当前技能未绑定图文信息", "", "确定", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int index) {

                        }
                    },true);
                    return;
                }

                Bundle bundle = new Bundle();
                // The decoded detail content is passed under "html_url_key" for
                // SubmitLabSkillDetailsActivity to show.
                bundle.putString("html_url_key", URLDecoderUtil.getDecoder(trainTypeList.get(position).getTrainTypeContentDetail()));
                openActivity(SubmitLabSkillDetailsActivity.class, bundle);

            }
        });
        activitySubmitLabSkillRecycler.setAdapter(labSkillAdapter);


    }

    /**
     * Loads skills by the scanned device ID; the user's hospital, device, token and identity come
     * from SharedXmlUtil.
     */
    private void getLabSkillListHttpRequest(String encryptDeviceID) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "getLabSkillListHttpRequest: "+sharedXmlUtil.getHospitalId()+"=="+sharedXmlUtil.getDeviceId()+"=="+sharedXmlUtil.getUserIdentityId()+"=="+encryptDeviceID );
        HttpUtil.searchTrainTypeInfoByDeviceID(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), encryptDeviceID, sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SubmitLabSkillResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitLabSkillResult submitLabSkillResult, HttpResultCode httpResultCode) {
                // trainTypeList is stored as well as handed to the adapter because item clicks
                // index into it by position.
                trainTypeList = submitLabSkillResult.getTrainTypeList();
                labSkillAdapter.setList(trainTypeList);
                if (trainTypeList.size() > 0) {
                    //布局设置
                    activitySubmitLabSkillRecycler.setVisibility(View.VISIBLE);
                    // The expand toggle appears only for more than four skills, for example five
                    // items show it and four do not.
                    if (trainTypeList.size() > 4) {
                        activitySubmitLabSkillDownRellayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    activitySubmitLabSkillNoTv.setVisibility(View.VISIBLE);
                }
            }

            // On failure neither the list nor the empty notice is made visible.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Same display logic as getLabSkillListHttpRequest, but the skills are looked up by the
     * decoded operation ID of infoBean.
     */
    private void getLabSkillListHttpREquest2(){

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchTrainTypeInfoByLabReserveMemberOperationID(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                URLDecoderUtil.getDecoder(infoBean.getLabReserveMemberOperationID()), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SubmitLabSkillResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SubmitLabSkillResult submitLabSkillResult, HttpResultCode httpResultCode) {
                        trainTypeList = submitLabSkillResult.getTrainTypeList();
                        labSkillAdapter.setList(trainTypeList);
                        if (trainTypeList.size() > 0) {
                            //布局设置
                            activitySubmitLabSkillRecycler.setVisibility(View.VISIBLE);
                            if (trainTypeList.size() > 4) {
                                activitySubmitLabSkillDownRellayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            activitySubmitLabSkillNoTv.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    private void setUI() {
        topTitleTv.setText("设备");

        // Bean fields arrive URL-encoded and are decoded before display.
        submitLabDeviceDescTv.setText(URLDecoderUtil.getDecoder(infoBean.getDeviceRemark()));
        submitLabDeviceSumsEt.setText(URLDecoderUtil.getDecoder(infoBean.getLabReserveMemberOperationRemark()));
        submitLabDeviceTitleTv.setText(URLDecoderUtil.getDecoder(infoBean.getDeviceName()));
        // Loads the device photo from a URL built from the decoded device ID and hospital ID, with
        // R.mipmap.user as the placeholder image.
        PicassoUtil.loadImage(this, HttpUtil.getDevicePhoto(URLDecoderUtil.getDecoder(infoBean.getDeviceID()),SharedXmlUtil.getInstance().getHospitalId()),R.mipmap.user, submitLabDeviceIv);

        //输入框监听文字改变
        submitLabDeviceSumsEt.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Captures the text reference before each edit for the length check in
                // afterTextChanged.
                temp = charSequence;

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = submitLabDeviceSumsEt.getSelectionStart();
                selectionEnd = submitLabDeviceSumsEt.getSelectionEnd();
                // Over 100 characters, the character just before the cursor is removed and the
                // cursor restored; typing a 101st character at the end with the cursor at 101
                // deletes range 100 to 101.
                if (temp.length() > 100) {
                    ToastUtil.showToast("文字字数超出限制");
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    submitLabDeviceSumsEt.setText(editable);
                    submitLabDeviceSumsEt.setSelection(tempSelection);
                }
                // Shows the characters left, for example 30 typed characters give "可输入70/100字".
                submitLabDeviceWordsNumTv.setText("可输入" + (100 - editable.length()) + "/100字");
            }
        });


        /**图片*/
        topCompleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDeviceOperationResult();
            }
        });

        // Four columns, so the five photos plus the add cell fill two rows.
        mImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Adds the placeholder once so the grid always has an add cell, and later inserts go in
        // front of it.
        if (imageUrls.size() == 0) {
            imageUrls.add("default");
        }
        imageGridAdapter = new OperationImageGridAdapter(this, imageUrls);
        mImageRecyclerView.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new OperationImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Stored before the permission request because the chosen cell is only acted on in
                // onRequestPermissionsResult.
                savePosition = position;
                // The item count includes the placeholder, so five photos give a count of 6 and
                // tapping the add cell is refused.
                if (imageUrls.get(position).equals("default") && imageGridAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                        // When all three permissions are already granted it calls
                        // requestPermission straight away; otherwise it first shows a dialog
                        // explaining the need for camera and storage access and requests them only
                        // on index 1.
                        if (ContextCompat.checkSelfPermission(SubmitLabActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SubmitLabActivity.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SubmitLabActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            requestPermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});

                        } else {
                            ProgressDialogUtils.showAskDialog(SubmitLabActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int index) {
                                    if (index == 1) {
                                        requestPermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            }, true);
                        }
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the path from the shared list, then tells the adapter which row went
                // away.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);

            }
        });

    }

    //保存提交实验信息
    private void saveDeviceOperationResult() {
        // The array is one shorter than imageUrls so the trailing placeholder slot is left out;
        // with two photos and the placeholder it holds two entries.
        String[] compressPhotos = new String[imageUrls.size() - 1];
        // Entries equal to "default" before the last slot are skipped and leave a null in the
        // array.
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (!imageUrls.get(i).equals("default")) {
                compressPhotos[i] = imageUrls.get(i);
            }
        }
        List<String> picPaths = new ArrayList<>();
        // Copies the array, nulls included, into the list that CompressPhotoUtil receives.
        for (int j = 0; j < compressPhotos.length; j++) {
            picPaths.add(compressPhotos[j]);
        }
        CompressPhotoUtil util = new CompressPhotoUtil();
        util.CompressPhoto(SubmitLabActivity.this, picPaths, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> file) {
                // Upload starts only from the compression callback, so it uses the compressed file
                // paths.
                updown(file);
            }
        });

    }

    private void updown(List<String> file) {
        // Builds the upload array from the compressed paths; any "default" entry is left as null
        // in its slot.
        String[] pics = new String[file.size()];
        for (int k = 0; k < file.size(); k++) {
            if (!file.get(k).equals("default")) {
                pics[k] = file.get(k);
            }
        }

        // Sends the trimmed remark, the operation ID and the picture count as a string, for
        // example "2" for two compressed files.
        HttpUtil.saveDeviceOperationImageUpload(SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getHospitalId(), pics, infoBean.getLabReserveMemberOperationID(), submitLabDeviceSumsEt.getText().toString().trim(),  pics.length + "",new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode httpResultCode) {
                // The screen closes only on success; on failure it stays open with the edits
                // intact.
                ToastUtil.showToast("保存成功");
                SubmitLabActivity.this.finish();
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });

    }


    /**
     * 选中图片的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        /**
         * 请求成功，返回结果
         * */
        if (data != null && (requestCode == 10001 || requestCode == 10002)) {

            // Selected paths come back under the "select_result" extra.
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");

            if(requestCode==10001){
                //选择多张
                if (mSelectPath.size() > 0) {
                    /**
                     * 图片多选 调用
                     */
                    if (mSelectPath.size() == 1) {
                        // A single pick goes to the front so the placeholder stays last.
                        imageUrls.add(0, mSelectPath.get(0));
                        imageGridAdapter.notifyItemInserted(0);
                    } else {
                        // The size includes the placeholder, so the cap of 6 means five photos;
                        // with three photos (size 4), picking three gives 7 and is refused,
                        // picking two gives 6 and is accepted.
                        if (imageUrls.size() + mSelectPath.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");

                        } else {
                            // Inserting at index i keeps the picked order ahead of the existing
                            // photos and the placeholder.
                            for (int i = 0; i < mSelectPath.size(); i++) {
                                imageUrls.add(i, mSelectPath.get(i));
                                Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                            }
                            imageGridAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }else {
                /**单独替换*/
                if(imageUrls.size()>0){
                    // Uses poss, saved in onRequestPermissionsResult, so the photo that was tapped
                    // is the one overwritten with the first selected path.
                    int possition  = poss;
                    imageUrls.set(possition ,mSelectPath.get(0));
                    imageGridAdapter.notifyItemChanged(possition);
                    imageGridAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Sent on every stop, including when leaving for the image selector, to ask the laboratory
        // list to refresh.
        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.activity.laboratorylistactivity.refreshlist"));
        super.onStop();
    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param isSuccess
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        // A refused permission closes the whole screen.
        if (!isSuccess) {
            finish();
        } else {
            // A tap on the last cell, the placeholder, opens the picker to add photos with code
            // 10001; a tap on any other cell records its position and opens it with code 10002 to
            // replace that photo.
            if(savePosition ==imageUrls.size()-1){
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(5)
                        .single()
                        .multi()
                        .start(SubmitLabActivity.this, 10001);
            }else{
                poss = savePosition;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(5)
                        .single()
                        .multi()
                        .start(SubmitLabActivity.this, 10002);
            }


        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the top back button: leave directly when there is no photo and no remark,
        // otherwise confirm.
        if (imageUrls.size() <= 1&& TextUtils.isEmpty(submitLabDeviceSumsEt.getText().toString().trim())) {
            super.onBackPressed();
            return;
        }
        ProgressDialogUtils.showAskDialog(SubmitLabActivity.this, "", "放弃此次编辑并返回", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
            @Override
            public void onClickDialogBtn(int index) {
                if (index == 1) {
                    SubmitLabActivity.this.finish();
                }
            }
        },true);
    }
}
