/*
 * Lets the user create or edit a device operation record with a remark and up to ten photos.
 * initData reads the record id from the intent. An empty id starts a new record from the scanned
 * QR info and the current time, while a non-empty id first loads the existing record from the
 * server. Photos live in imageUrls, whose last entry is the "default" add-photo placeholder; the
 * picker results, the delete callback and both submit paths read or edit that list. On submit,
 * local photos are compressed and sent with the add or modify request, and on success two local
 * broadcasts go out before the activity closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OperationImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom.OpenTrainingRoomOperationPhotoAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SignResultBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.AddDeviceOperationRecordInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchDeviceOperationRecordInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenTrainingRoomHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

public class OpenTrainingRoomOperationActivity extends BaseActivity {

    @BindView(R.id.operation_devicename_textview)
    TextView devicenameTextView;
    @BindView(R.id.operation_operationtime_textview)
    TextView operationtimeTextView;
    @BindView(R.id.device_operation_record_remark_edittext)

    EditText deviceOperationRecordRemarkEditText;
    @BindView(R.id.operation_image_recycler)
    RecyclerView operationImageRecycler;
    @BindView(R.id.operationbtn)
    Button operationbtn;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.remarknum_textview)
    TextView remarknumTextView;
    /**
     * Decoded QR result, set only on the create path, where it supplies the device id and name.
     */
    private SignResultBean signResultBean;
    /**
     * An empty string means create, and anything else is the id of the record being edited. It
     * decides both how the screen loads and which request the submit button sends.
     */
    private String deviceOperationRecordID;
    private String baseEventID;
    /**
     * Start time of a new record, taken once when the screen opens; the end time is taken
     * separately at submit.
     */
    private String currentDate;
    /**
     * Comes from the QR result when creating, or from the loaded record when editing.
     */
    private String deviceID;
    private String scanType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_training_room_operation;
    }

    @Override
    protected void initData() {

        // Keeps the counter under the remark box in step with the remark's length, counting down
        // from 500.
        deviceOperationRecordRemarkEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp = null;
            private int selectionStart = 0;
            private int selectionEnd = 0;


            @Override
            public void afterTextChanged(Editable arg0) {

                // 获取光标位置
                selectionStart = deviceOperationRecordRemarkEditText.getSelectionStart();
                selectionEnd = deviceOperationRecordRemarkEditText.getSelectionEnd();

                if (temp.length() > 500) {
                    ToastUtil.showToast("文字字数超出限制");
                }
                // For example, 120 typed characters show 380 remaining; past 500 characters the
                // figure goes negative.
                remarknumTextView.setText("可输入" + (500 - arg0.length()) + "/500字");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
                temp = arg0;
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }
        });

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All three extras are read as strings. deviceOperationRecordID must be present, since
        // equals is called on it directly below.
        deviceOperationRecordID = (String) getIntent().getSerializableExtra("deviceOperationRecordID");
        baseEventID = (String) getIntent().getSerializableExtra("baseEventID");
        scanType = (String) getIntent().getSerializableExtra("scanType");
        // Edit mode: the labels, remark and photo grid are filled asynchronously once the record
        // loads.
        if (!deviceOperationRecordID.equals("")){
            initDataOfModify();
        }else {
            // The minute-precision format matches the end time built at submit.
            currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            signResultBean = (SignResultBean) getIntent().getSerializableExtra("analysisQRcodeInfo");
            baseEventID = (String) getIntent().getSerializableExtra("baseEventID");
            deviceID = signResultBean.getDevice();
            devicenameTextView.setText("设备名称: " + URLDecoderUtil.getDecoder(signResultBean.getDeviceName()));
            operationtimeTextView.setText("时间: " + currentDate);
            // On the create path the grid starts with just the placeholder.
            initImageView();
        }


        // The same button submits either a new record or changes, chosen by whether a record id
        // was passed in.
        operationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceOperationRecordID.equals("")) {
                    AddDeviceOperationRecordInfo();
                } else {
                    ModifyDeviceOperationRecordInfo();
                }
            }
        });
    }

    /**
     * Fetches the existing record using the stored hospital, device and token. On success it fills
     * the labels and remark and turns each stored image id into a server image URL. Only then does
     * it build the grid, so the placeholder lands after the existing photos. On failure it closes
     * the screen.
     */
    private void initDataOfModify() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OpenTrainingRoomHttpUtils.SearchDeviceOperationRecordInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), deviceOperationRecordID, new BaseSubscriber<SearchDeviceOperationRecordInfoResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchDeviceOperationRecordInfoResult result, HttpResultCode code) {
                        devicenameTextView.setText("设备名称: " + URLDecoderUtil.getDecoder(result.getDeviceName()));
                        deviceID = result.getDeviceID();
                        operationtimeTextView.setText("时间: " + URLDecoderUtil.getDecoder(result.getDeviceOperationRecordStartTime()));
                        deviceOperationRecordRemarkEditText.setText(URLDecoderUtil.getDecoder(result.getDeviceOperationRecordRemark()));

                        if (result.getImageIDList().size() > 0) {
                            // Keeps the ids of images already on the server; onDelClick removes
                            // entries from this list, and the modify request sends what remains.
                            haveImageIDList=result.getImageIDList();
                            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                            for (int i = 0; i < result.getImageIDList().size(); i++) {
                                // Each URL is built from the same id and hospital that onDelClick
                                // uses, so a grid entry can later be matched back to its id by
                                // string equality.
                                imageUrls.add(OpenTrainingRoomHttpUtils.SearchBaseEventImage(result.getImageIDList().get(i), sharedXmlUtil.getHospitalId()));
                            }
                        }

                        initImageView();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("加载失败");
                        finish();
                    }
                });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Position of the last tapped grid cell, read by onRequestPermissionsResult to decide between
     * adding and replacing.
     */
    private int flagePosition;
    /**
     * Grid contents: picked local paths or server image URLs, followed by the "default"
     * placeholder that opens the picker.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();
    private OpenTrainingRoomOperationPhotoAdapter openTrainingRoomOperationPhotoAdapter;
    private OperationImageGridAdapter imageGridAdapter;
    private List<String> haveImageIDList=new ArrayList<String>();
    /**
     * Appends the placeholder and attaches a four-column grid. It must run after any existing
     * photos are in imageUrls, and only once, because each call appends another placeholder.
     */
    private void initImageView() {

        imageUrls.add("default");
        operationImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        openTrainingRoomOperationPhotoAdapter = new OpenTrainingRoomOperationPhotoAdapter(this, imageUrls);
        operationImageRecycler.setAdapter(openTrainingRoomOperationPhotoAdapter);



        openTrainingRoomOperationPhotoAdapter.setmOnItemClickListener(new OpenTrainingRoomOperationPhotoAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                flagePosition = position;

                // The adapter counts the placeholder, so more than ten items means ten photos are
                // already in place. For example, ten photos plus the placeholder is eleven, and
                // the tap is refused.
                if (imageUrls.get(position).equals("default") && openTrainingRoomOperationPhotoAdapter.getItemCount() > 10) {
                    ToastUtil.showToast("最多上传10张图片，已达上限");
                    return;
                }
                // Only the placeholder cell goes on to permission handling; a tap on an existing
                // photo ends here.
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (ContextCompat.checkSelfPermission(OpenTrainingRoomOperationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(OpenTrainingRoomOperationActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(OpenTrainingRoomOperationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermission(mPermissionList);
                    } else {
                        // Before asking the system, this explains why camera and storage access
                        // are needed; only the confirm button (btn 1) goes on to request them.
                        ProgressDialogUtils.showAskDialog(OpenTrainingRoomOperationActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int btn) {
                                if (btn == 1) {
                                    String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    requestPermission(mPermissionList);
                                }

                            }
                        }, true);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                List<String> deleteImageID = new ArrayList<String>();

                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                String imageRequsetPath = "";
                // Collects the ids whose server URL equals the tapped entry, so a deleted server
                // photo is left out of the haveImageIDList sent on modify. A local photo matches
                // no id and is simply dropped from the grid.
                for (int i = 0; i < haveImageIDList.size(); i++) {
                    imageRequsetPath = OpenTrainingRoomHttpUtils.SearchBaseEventImage(haveImageIDList.get(i), sharedXmlUtil.getHospitalId());
                    if (imageUrls.get(position).equals(imageRequsetPath)) {
                        deleteImageID.add(haveImageIDList.get(i));
                    }
                }

                // Removal happens in a second pass, so haveImageIDList is not changed while it is
                // being walked.
                for (int i = 0; i < deleteImageID.size(); i++) {
                    haveImageIDList.remove(deleteImageID.get(i));
                }

                imageUrls.remove(position);
                openTrainingRoomOperationPhotoAdapter.notifyItemRemoved(position);

            }
        });






    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, which leaves the grid unchanged.
        if (data == null) {
            return;
        }
        // 10001 adds new photos from the placeholder, and 10002 replaces the photo at poss.
        if (requestCode == 10001 || requestCode == 10002) {
            ArrayList<String> resultCameraList = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                if (resultCameraList.size() > 0) {
                    if (resultCameraList.size()==1) {
                        // New photos go in at the front, which keeps the placeholder last.
                        imageUrls.add(0, resultCameraList.get(0));
                        openTrainingRoomOperationPhotoAdapter.notifyItemInserted(0);
                    }else {
                        // imageUrls still includes the placeholder, hence 11 rather than 10. For
                        // example, six photos plus the placeholder is seven; picking four more
                        // gives eleven and is allowed, while picking five gives twelve and is
                        // refused.
                        if (imageUrls.size()+resultCameraList.size() > 11) {
                            ToastUtil.showToast("上传图片总数大于10张，无法添加");
                            return;
                        }
                        for (int i=0;i<resultCameraList.size();i++){
                            // Inserting at i keeps the picked order at the front of the list.
                            imageUrls.add(i, resultCameraList.get(i));
                            Log.e(TAG, "onActivityResult: "+imageUrls.get(i));

                        }
                        openTrainingRoomOperationPhotoAdapter.notifyDataSetChanged();

                    }
                }
            } else {
                if (imageUrls.size() > 0) {
                    int position = poss;
                    // Overwrites the entry at the cell remembered when the picker was opened,
                    // using only the first picked path.
                    imageUrls.set(position, resultCameraList.get(0));
                     openTrainingRoomOperationPhotoAdapter.notifyItemChanged(position);
                    openTrainingRoomOperationPhotoAdapter.notifyDataSetChanged();
                }
            }
        }

    }
    /**
     * Cell to overwrite when the picker returns with 10002; it is set just before that picker
     * starts.
     */
    private int poss;
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        // Refusing the permissions closes the screen.
        if (!isSuccess) {
            finish();
        } else {
            // The last cell is the placeholder, so tapping it adds photos; any other cell replaces
            // that photo.
            if (flagePosition == imageUrls.size() - 1) {
                // The selection is limited to the free slots. With three photos plus the
                // placeholder, size is 4, so up to 7 can be picked.
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(10 - (imageUrls.size() - 1))
                        .single()
                        .multi()
                        .start(OpenTrainingRoomOperationActivity.this, 10001);
            } else {
                poss=flagePosition;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(10 - (imageUrls.size() - 1))
                        .single()
                        .multi()
                        .start(OpenTrainingRoomOperationActivity.this, 10002);
            }
        }
    }

    /**
     * Builds a new record from the stored session values, the remark and every entry before the
     * placeholder. It compresses the photos, then sends them with the start time fixed when the
     * screen opened and an end time of now.
     */
    private void AddDeviceOperationRecordInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        final String deviceIdentity = sharedXmlUtil.getDeviceId();
        final String token = sharedXmlUtil.getToken();
        final String hospitalID = sharedXmlUtil.getHospitalId();
        final String userIdentityID = sharedXmlUtil.getUserIdentityId();
        String deviceOperationRecordEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        final String deviceOperationRecordRemark = deviceOperationRecordRemarkEditText.getText().toString();
        // Sized to skip the trailing placeholder; on the create path every entry before it is a
        // local path.
        final String[] imagePathArray = new String[imageUrls.size() - 1];
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (!imageUrls.get(i).equals("default")) {
                imagePathArray[i] = imageUrls.get(i);
            }
        }

        final String endDate = deviceOperationRecordEndTime;

        List<String> strings = new ArrayList<String>();
        for (int i = 0; i < imagePathArray.length; i++) {
            strings.add(imagePathArray[i]);
        }

        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // The request is sent only from the compression callback, so it waits until the photos are
        // compressed. The image count sent is the number of compressed files.
        compressPhotoUtil.CompressPhoto(this, strings, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> strings) {
                String[] compress = new String[strings.size()];
                for (int i = 0; i < strings.size(); i++) {
                    compress[i] = strings.get(i);
                }
                OpenTrainingRoomHttpUtils.AddDeviceOperationRecordInfo(deviceIdentity, token, hospitalID, compress, userIdentityID,
                        deviceID, baseEventID, String.valueOf(compress.length), currentDate, endDate, deviceOperationRecordRemark, scanType,
                        new BaseSubscriber<AddDeviceOperationRecordInfoResult>(OpenTrainingRoomOperationActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(AddDeviceOperationRecordInfoResult result, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                // Both broadcasts let other screens that listen for these actions
                                // refresh before this one closes.
                                LocalBroadcastManager.getInstance(OpenTrainingRoomOperationActivity.this).sendBroadcast(new Intent("opentrainingroomoperationdetailpagetype"));
                                LocalBroadcastManager.getInstance(OpenTrainingRoomOperationActivity.this).sendBroadcast(new Intent("deviceoperationlist"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                code.getCode();
                            }
                        });
            }
        });

    }
    /**
     * Unlike adding, only photos not yet on the server are compressed and uploaded. The server
     * images to keep are sent as haveImageIDList, together with its size.
     */
    private void ModifyDeviceOperationRecordInfo(){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        final String deviceIdentity = sharedXmlUtil.getDeviceId();
        final String token = sharedXmlUtil.getToken();
        final String hospitalID = sharedXmlUtil.getHospitalId();
        final String userIdentityID = sharedXmlUtil.getUserIdentityId();
        final String deviceOperationRecordRemark = deviceOperationRecordRemarkEditText.getText().toString();

        List<String> strings = new ArrayList<String>();
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (!imageUrls.get(i).equals("default") ) {
                // Server photo URLs contain the image-search path after the host, at a position
                // greater than zero. A local path without that path gives -1 and is uploaded.
                if (imageUrls.get(i).indexOf("/DataInterface/OpenLabNew/SearchBaseEventImage") <= 0) {      //判断当前图片是否是一张未上传的图片
                    strings.add(imageUrls.get(i));
                }

            }
        }

        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        compressPhotoUtil.CompressPhoto(this, strings, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> strings) {
                String[] compress = new String[strings.size()];
                for (int i = 0; i < strings.size(); i++) {
                    compress[i] = strings.get(i);
                }
                OpenTrainingRoomHttpUtils.ModifyDeviceOperationRecordInfo(deviceIdentity, token, hospitalID, compress,
                        userIdentityID,deviceOperationRecordID,String.valueOf(compress.length),deviceOperationRecordRemark,String.valueOf(haveImageIDList.size()),
                        haveImageIDList, new BaseSubscriber<AddDeviceOperationRecordInfoResult>(OpenTrainingRoomOperationActivity.this,SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(AddDeviceOperationRecordInfoResult result, HttpResultCode code) {
                                ToastUtil.showToast("修改成功");
                                // These are the same refresh broadcasts that are sent after adding
                                // a record.
                                LocalBroadcastManager.getInstance(OpenTrainingRoomOperationActivity.this).sendBroadcast(new Intent("opentrainingroomoperationdetailpagetype"));
                                LocalBroadcastManager.getInstance(OpenTrainingRoomOperationActivity.this).sendBroadcast(new Intent("deviceoperationlist"));
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                code.getCode();
                            }
                        });
            }
        });

    }
}
