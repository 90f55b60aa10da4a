/*
 * Final scoring step of an evaluation record. It takes the form text, patient labels, cached star
 * scores and chosen images from the previous screen through intent extras. It shows the star
 * items, which come either from that cache or from a server fetch. It manages an image grid that
 * ends with a "default" add tile, and a hand-written signature saved as a PNG in the cache
 * directory. On submit it checks the inputs, compresses the photos plus the signature and uploads
 * everything, with the scores serialized to JSON. Going back instead returns the current inputs
 * with result code 55 so the previous screen can restore them. The score adapter,
 * evaluationMarkSheetItemList and imageUrls are shared state, and all three are indexed by
 * position.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.InScoreInformationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OperationImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentApplyReserveReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.GetScoreInformationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.ItemScoreBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.FileUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Also acts as the click listener for its own views; initEvents registers it, and onClick switches
 * on the view id.
 */
public class MiniCexScoreActivity
  extends BaseActivity implements View.OnClickListener{
    // 输入框

    EditText editMiniFirstDiagnosis;
    EditText editMiniAdvantage;
    EditText editMiniBlemish;
    /**
     * Observation time, feedback time, first diagnosis and evaluation count must be non-empty on
     * submit; advantage and blemish may be left blank.
     */
    EditText editMiniObservationTime;
    EditText editMiniFeedbackTime;
    EditText editMiniEvaluationNumber;

    /**
     * The star list uses a vertical LinearLayoutManager set in initData, and the image list uses a
     * four-column grid set in initPhoto.
     */
    RecyclerViewX miniRecyclerStarsView,miniScoreImageRecycler;

    // 预览弹出框
    private LPopupWindow mPopupWindow;

    //补全图片
    private OperationImageGridAdapter imageGridAdapter;
    /**
     * Grid position of the last tapped tile; onRequestPermissionsResult compares it with the last
     * index to choose between adding and replacing images.
     */
    private int savePosition;
    /**
     * Index of the image to replace when the selector returns with request code 10002; it is only
     * set in onRequestPermissionsResult.
     */
    private int poss;
    /**
     * Image paths in display order, plus the "default" placeholder that marks the add tile; the
     * list is handed back to the previous screen so the selection survives navigation.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    // 电子签名路径
    private String path;

    //上个Activity传过来的数据
    private String studentName;
    /**
     * Raw labels received from the previous screen; the popup preview shows them as text, while
     * the upload sends the codes derived from them.
     */
    private String evaluationRecordOutCallType;
    private String evaluationRecordPatientGender;
    private String evaluationRecordPatientAge;
    private String evaluationRecordLocation;

    /**
     * Codes derived in initData: "0" or "1" for the visit type and for the patient gender, sent to
     * the upload.
     */
    private String RecordOutCallType;
    private String RecordPatientGender;

    /**
     * Identity id of the signed-in user; it names the signature file and is passed to the
     * signature screen.
     */
    private String teacherIdX;
    /**
     * Sent with the star-item fetch to choose the mark sheet; it stays fixed at "1" here.
     */
    private String MarkSheetApplicationType = "1";
    /**
     * Star items; position i in this list matches key i in the adapter's score map, which is how
     * scores are tied to item ids.
     */
    private List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList = new ArrayList<>();
    /**
     * Taken from the intent and forwarded unchanged to the upload.
     */
    private String StatisTime;
    // 学员ID
    private String userIdentityID;

    /**
     * Either restored from the intent together with cached items, or taken from the server
     * response in GetScoreInformation.
     */
    private String markSheetID;

    //        适配器
    private InScoreInformationAdapter inScoreInformationAdapter;



    //布局
    @Override
    protected int getLayoutId() {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_mini_cex_score;
    }

    /**
     * Connectivity changes need no reaction on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Reads all intent data, fills the inputs, then fills the star list from the cache or from the
     * network, and finally sets up the image grid and click handlers.
     */
    @Override
    protected void initData() {
        StatisTime = getIntent().getStringExtra("StatisTime");
        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        // The signature lives at cacheDir/<identity id>.png; the signature screen writes it, and
        // the submit check tests whether it exists.
        path = this.getCacheDir().getPath() + File.separator + teacherIdX + ".png";
        if (path.contains(teacherIdX)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at half width and half height, so an 800x400 signature loads as 400x200, a
            // quarter of the pixels.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            imgMiniSignDisplay.setVisibility(View.VISIBLE);
            tvMiniSignC.setVisibility(View.GONE);
            imgMiniSignDisplay.setImageBitmap(bitmap);
        } else {
            imgMiniSignDisplay.setVisibility(View.GONE);
            tvMiniSignC.setVisibility(View.VISIBLE);
        }
        //        获取上个页面传来的数据
        userIdentityID = getIntent().getStringExtra("UserIdentityID");
        evaluationRecordLocation = getIntent().getStringExtra("EvaluationRecordLocation");
        evaluationRecordOutCallType = getIntent().getStringExtra("EvaluationRecordOutCallType");
        evaluationRecordPatientGender = getIntent().getStringExtra("EvaluationRecordPatientGender");
        evaluationRecordPatientAge = getIntent().getStringExtra("EvaluationRecordPatientAge");
        studentName = getIntent().getStringExtra("StudentName");
        // The visit-type extra must be present, since equals is called on it; the "初诊" label maps
        // to "0" and any other label maps to "1".
        if(evaluationRecordOutCallType.equals("初诊")){
            RecordOutCallType = "0";
        }else{
            RecordOutCallType = "1";
        }

        // Same rule for gender: "男" maps to "0" and every other value, including an empty string,
        // maps to "1".
        if(evaluationRecordPatientGender.equals("男")){
            RecordPatientGender = "0";
        }else{
            RecordPatientGender = "1";
        }


        // Image list the previous screen got back from this one earlier; it already holds the
        // placeholder, so initPhoto adds none.
        ArrayList<String> imageUrlsss = (ArrayList<String>) getIntent().getSerializableExtra("imageUrlsNumber");

        if (imageUrlsss != null) {
            imageUrls.addAll(imageUrlsss);
            // initPhoto builds the adapter again over the same list and sets it on the grid,
            // replacing this one.
            imageGridAdapter = new OperationImageGridAdapter(this, imageUrls);
            miniScoreImageRecycler.setAdapter(imageGridAdapter);
        }

        // 获取传过来的上一页的输入框内容和markID
        evaluationMarkSheetItemList = (List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean>) getIntent().getSerializableExtra("EvaluationMarkSheetItem");
        // Text typed earlier on this screen and handed back through the previous screen, restored
        // so nothing is lost when the user comes back.
        String EvaluationRecordPrimaryDiagnosis = getIntent().getStringExtra("EvaluationRecordPrimaryDiagnosis");
        String EvaluationRecordAdvantage = getIntent().getStringExtra("EvaluationRecordAdvantage");
        String EvaluationRecordDisadvantage = getIntent().getStringExtra("EvaluationRecordDisadvantage");
        String EvaluationRecordViewingTime = getIntent().getStringExtra("EvaluationRecordViewingTime");
        String EvaluationRecordFeedbackTime = getIntent().getStringExtra("EvaluationRecordFeedbackTime");
        String EvaluationRecordCurrentEvaluateNumber = getIntent().getStringExtra("EvaluationRecordCurrentEvaluateNumber");
        String markSheetIDs = getIntent().getStringExtra("markSheetID");
        //赋值给控件
        editMiniFirstDiagnosis.setText(EvaluationRecordPrimaryDiagnosis);// 获取传过来的上一页第一诊断的数据
        editMiniAdvantage.setText(EvaluationRecordAdvantage);
        editMiniBlemish.setText(EvaluationRecordDisadvantage);
        editMiniObservationTime.setText(EvaluationRecordViewingTime);
        editMiniFeedbackTime.setText(EvaluationRecordFeedbackTime);
        editMiniEvaluationNumber.setText(EvaluationRecordCurrentEvaluateNumber);

        //初始化星级评分RecyclerViewX
        miniRecyclerStarsView.setLayoutManager(new LinearLayoutManager(this));
        // The star adapter must exist before either branch below, because both the cached path and
        // the server callback fill it.
        inScoreInformationAdapter = new InScoreInformationAdapter(this);
        miniRecyclerStarsView.setAdapter(inScoreInformationAdapter);


        //如果数据为空，则用网络请求
        if (evaluationMarkSheetItemList != null) {
            // Rebuilds the position-to-score map from each item's cached score, so a score of 3 on
            // item 0 gives {0=3}.
            HashMap<Integer, Integer> itemScoreMap = new HashMap<>();
            for (int i = 0; i < evaluationMarkSheetItemList.size(); i++) {
                itemScoreMap.put(i, evaluationMarkSheetItemList.get(i).getCacheScore());
            }
            // The mark sheet id is only taken from the intent when cached items came with it;
            // otherwise the server response sets it.
            this.markSheetID = markSheetIDs;
            inScoreInformationAdapter.setScore(itemScoreMap);
            inScoreInformationAdapter.setList(evaluationMarkSheetItemList);
        }else{
            //初始化星级评分——网络获取数据
            GetScoreInformation();
        }

        //图片管理
        initPhoto();

        //初始化点击事件
        initEvents();
    }

    /**
     * Sets up the four-column image grid and its tap handlers; with an empty list it adds the
     * "default" placeholder so there is always a tile to tap for adding.
     */
    private void initPhoto() {
        miniScoreImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        if (imageUrls.size() == 0)  imageUrls.add("default");
        imageGridAdapter = new OperationImageGridAdapter(this, imageUrls);
        miniScoreImageRecycler.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new OperationImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                // Tapping the add tile is refused when the adapter reports more than five items,
                // for example five images plus the placeholder.
                if (imageUrls.get(position).equals("default") && imageGridAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                    return;
                }
                // Below Jelly Bean neither branch runs, so a tap opens nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Both branches end in requestPermission, whose result arrives in
                    // onRequestPermissionsResult; only one of them asks the user first with a
                    // dialog.
                    if (ContextCompat.checkSelfPermission(MiniCexScoreActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MiniCexScoreActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MiniCexScoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        //已有权限，直接请求
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        //提示用户需要请求相机权限
                        ProgressDialogUtils.showAskDialog(MiniCexScoreActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消",
                                new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int which) {
                                        // The dialog passes 1 for the confirm button; cancelling
                                        // just closes the dialog.
                                        if (which == 1) {//确认
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the tapped image from the shared list; the position must come from the
                // current grid so it matches the list.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);
            }
        });
    }

    //网络获取星级评分的数据
    private void GetScoreInformation() {
        // Fetches the mark sheet with a loading dialog, using hospital, device and token values
        // from shared preferences.
        HttpUtil.GetScoreInformationX(SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                MarkSheetApplicationType,
                new BaseSubscriber<GetScoreInformationBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(GetScoreInformationBean getScoreInformationBean, HttpResultCode resultCode) {
                // Replaces the list field, so later score mapping in updown and on back uses the
                // server items.
                evaluationMarkSheetItemList = getScoreInformationBean.getEvaluationMarkSheet().getEvaluationMarkSheetItemList();
                markSheetID = getScoreInformationBean.getEvaluationMarkSheet().getMarkSheetID();
                initStarRecycler(evaluationMarkSheetItemList);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    //  初始化星级评分记录数据
    private void initStarRecycler(List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList) {
        // A fresh sheet starts every item at score 0, so three items give {0=0, 1=0, 2=0}.
        HashMap<Integer, Integer> itemScoreMap = new HashMap<>();
        for (int i = 0; i < evaluationMarkSheetItemList.size(); i++) {
            itemScoreMap.put(i, 0);
        }
        inScoreInformationAdapter.setScore(itemScoreMap);
        inScoreInformationAdapter.setList(evaluationMarkSheetItemList);
    }

    private void initEvents() {
        // Only these four views react to clicks; each is handled in onClick.
        imgMiniCexDetail.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
        miniLabDetailsEnterBtn.setOnClickListener(this);

        miniScoreLlAutograph.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Mini_Cex_Detail://弹出预览框
                initPopupWindow();
                break;
            case R.id.mini_lab_details_enter_btn://提交
                // Checks run in a fixed order: first diagnosis, observation time, feedback time,
                // evaluation count, then signature. The first failure shows a toast and stops the
                // submit.
                if (editMiniFirstDiagnosis.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("输入的初步诊断不能为空");
                    return;
                } else if (editMiniObservationTime.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("输入的观察时间不能为空");
                    return;
                }
                if (editMiniFeedbackTime.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("输入的反馈时间不能为空");
                    return;
                }
                if (editMiniEvaluationNumber.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("输入的测评次数不能为空");
                    return;
                }
                // The signature counts as given only if the PNG file exists at path.
                if (!FileUtils.isFileExists(path)) {
                    ToastUtil.showToast("电子签名不能为空");
                    return;
                }
                // Nothing is sent until the user confirms; the dialog passes 1 for the confirm
                // button.
                ProgressDialogUtils.showAskDialog(this, "注意", "确认提交？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        if (which == 1)
                            BtnSubmit();
                    }
                }, true);
                break;
            case R.id.mini_score_ll_autograph:
                //填写电子签名
                Intent intent = new Intent(MiniCexScoreActivity.this, HandWriteActivity.class);
                intent.putExtra("teacherIdX", teacherIdX);
                startActivityForResult(intent, 12);

                break;
            case R.id.top_back_layout:
                //                返回上一页
                Intent intent1 = new Intent();
                intent1.putExtra("EvaluationRecordPrimaryDiagnosis", editMiniFirstDiagnosis.getText().toString().trim());
                intent1.putExtra("EvaluationRecordAdvantage", editMiniAdvantage.getText().toString().trim());
                intent1.putExtra("EvaluationRecordDisadvantage", editMiniBlemish.getText().toString().trim());
                intent1.putExtra("EvaluationRecordViewingTime", editMiniObservationTime.getText().toString().trim());
                intent1.putExtra("EvaluationRecordFeedbackTime", editMiniFeedbackTime.getText().toString().trim());
                intent1.putExtra("EvaluationRecordCurrentEvaluateNumber", editMiniEvaluationNumber.getText().toString().trim());
                intent1.putExtra("markSheetID", markSheetID);
                // Writes the adapter's scores into each item's cacheScore; initData reads them
                // back with getCacheScore when this screen opens again.
                Map<Integer, Integer> itemScore = inScoreInformationAdapter.getScore();
                for (Map.Entry<Integer, Integer> entry : itemScore.entrySet()) {

                    evaluationMarkSheetItemList.get(entry.getKey()).setCacheScore(entry.getValue());
                }
                intent1.putExtra("EvaluationMarkSheetItem", (Serializable) evaluationMarkSheetItemList);
                intent1.putExtra("imageUrlsNumber", imageUrls);
                // Result code 55 tells the previous screen to keep these extras rather than treat
                // the record as submitted.
                setResult(55, intent1);
                finish();
                break;
        }
    }


    //初始化时电子签名
    ImageView imgMiniSignDisplay;
    //初始化时电子签名空文本
    TextView tvMiniSignC;

    //提交按钮
    Button miniLabDetailsEnterBtn;
    //    顶部返回
    TextView topTitleTv, topBackTextTv;
    //方框详细
    TextView imgMiniCexDetail;
    //    顶部栏
    RelativeLayout rlTopBar;

    // 标题返回键
    LinearLayout topBackLayout;
    //手写签名
    LinearLayout miniScoreLlAutograph;


    /**
     * Builds the upload file list from every entry except the last, which is the placeholder slot,
     * then appends the signature path and compresses them all. For ["a","b","default"] the list
     * becomes [a, b, path].
     */
    private void BtnSubmit() {
        String[] images = new String[imageUrls.size()-1];
        for(int i = 0;i<imageUrls.size()-1;i++){
            if(!imageUrls.get(i).equals("default")){
                images[i] = imageUrls.get(i);
            }
        }
        List<String> imagesByte = new ArrayList<>();
        for(int i = 0;i<images.length;i++){
            imagesByte.add(images[i]);
        }
        // The signature is always the last file, which is what the count in updown relies on.
        imagesByte.add(path);
        CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
        // Compression reports back through the callback, and only then does the upload start,
        // using the compressed paths.
        compressPhotoUtil.CompressPhoto(MiniCexScoreActivity.this,imagesByte,
                new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> photoPath) {
                updown(photoPath);

            }
        });
    }

    /**
     * Sends the compressed files, the item scores and the form fields in one request; the screen
     * closes only when the server reports success.
     */
    private void updown(List<String> photoPath) {
        String[] images = new String[photoPath.size()];
        for(int i = 0;i<photoPath.size();i++){
            if(!photoPath.get(i).equals("default")){
                images[i] = photoPath.get(i);
            }
        }
        //循环得到两个值
        List<ItemScoreBean> itemList = new ArrayList<>();
        Map<Integer, Integer> itemScore = inScoreInformationAdapter.getScore();
        // Turns each position and score pair into an item id plus score, using the position as an
        // index into evaluationMarkSheetItemList.
        for (Map.Entry<Integer, Integer> entry : itemScore.entrySet()) {
            ItemScoreBean itemScoreBean = new ItemScoreBean();
            itemScoreBean.setMarkSheetItemID(evaluationMarkSheetItemList.get(entry.getKey()).getMarkSheetItemID());
            itemScoreBean.setActualScore(entry.getValue());
            itemList.add(itemScoreBean);

        }
        Gson gson = new Gson();
        // Gson serializes the beans as a JSON array of item objects; this string is the star-score
        // argument.
        String s = gson.toJson(itemList);
        // 获取系统时间
        Date date = DateUtil.getDate();
        // The submission time is the device's current time, formatted by DateUtil.
        String format = DateUtil.dateToTime(date);
        //传过去
        HttpUtil.saveMINIcoreSubmitUpload(SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getDeviceId(),
                SharedXmlUtil.getInstance().getToken(),
                StatisTime, "1",
                SharedXmlUtil.getInstance().getUserIdentityId(), userIdentityID, format,
                evaluationRecordLocation, RecordOutCallType, RecordPatientGender, evaluationRecordPatientAge,
                editMiniFirstDiagnosis.getText().toString().trim(),
                editMiniObservationTime.getText().toString().trim(),
                editMiniFeedbackTime.getText().toString().trim(),
                markSheetID,
                s,//星级评分的获取的数据
                editMiniAdvantage.getText().toString().trim(),
                editMiniBlemish.getText().toString().trim(),
                editMiniEvaluationNumber.getText().toString().trim(),
                "" + (images.length-1), images, new BaseSubscriber<StudentApplyReserveReturn>(this,
                        SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn,
                                          HttpResultCode resultCode) {
                        // On success, two local broadcasts tell any listening list screens to
                        // refresh, then result code 24 closes this screen.
                        ToastUtil.showToast("上传成功");
                        //            发送广播 刷新列表。
                        Intent intent = new Intent("refresh_dopsminicex_list_broadcast");
                        LocalBroadcastManager.getInstance(MiniCexScoreActivity.this).sendBroadcast(intent);

                        LocalBroadcastManager.getInstance(MiniCexScoreActivity.this).
                                sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentAssessmentListActivity"));
                        setResult(24);
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }


    // 预览框
    private void initPopupWindow() {
        // Builds the preview popup each time the detail view is tapped, dims the window while it
        // is shown and restores full opacity on dismiss.
        mPopupWindow = new LPopupWindow(this);
        // Inflate the custom layout/view
        View customView = LayoutInflater.from(this).inflate(R.layout.popup_window_min_cex, null);
        // Texts are filled before the view is set as the popup content.
        ShowPopupWindow(customView);
        mPopupWindow.setContentView(customView);
        mPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusability lets the popup take focus and be
        // dismissed by back or by touches outside it.
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 dimming applied when the popup opened.
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f;
                getWindow().setAttributes(params1);
            }
        });
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //设置背景颜色变暗
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            // Anchored below the top bar so the preview drops down under the title.
            mPopupWindow.showAsDropDown(rlTopBar);
        }
    }


    //显示预览框
    private void ShowPopupWindow(View customView) {
        // Fills the preview with the teacher's name from preferences and the raw labels from the
        // intent, not the derived "0"/"1" codes.
        TextView tvDopsTeacherName = (TextView) customView.findViewById(R.id.tv_dops_teacher_name);
        tvDopsTeacherName.setText(SharedXmlUtil.getInstance().getUserInfoTrueName());

        TextView tvDopsStudentName = (TextView) customView.findViewById(R.id.tv_dops_student_name);
        TextView tvDopsAddress = (TextView) customView.findViewById(R.id.tv_dops_address);
        TextView tvDopsDiagnosis = (TextView) customView.findViewById(R.id.tv_dops_diagnosis);
        TextView tvPatientInformation = (TextView) customView.findViewById(R.id.tv_patient_information);
        tvDopsStudentName.setText(studentName);
        tvDopsAddress.setText(evaluationRecordLocation);
        tvDopsDiagnosis.setText(evaluationRecordOutCallType);
        // Gender and age are joined by a space, so the label "男" with "45" shows as "男 45".
        tvPatientInformation.setText(evaluationRecordPatientGender + " " + evaluationRecordPatientAge);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 adds new images and 10002 replaces the one at poss; both read the
        // "select_result" list.
        if (data != null && (requestCode == 10001 || requestCode == 10002)) {
            //获取选择之后的回调值
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            if(requestCode == 10001){
                //判断是否已选图片
                if (select_result.size() > 0) {
                    // A single pick is inserted at the front, ahead of the placeholder, with no
                    // limit check on this path.
                    if (select_result.size() == 1) {
                        imageUrls.add(0, select_result.get(0));
                        imageGridAdapter.notifyItemInserted(0);
                    } else {

                        // The list size includes the placeholder, so more than 6 means more than
                        // five real images. Three images plus the placeholder (4) with 3 picked
                        // gives 7 and is refused; with 2 picked it gives 6 and is accepted.
                        if (imageUrls.size() + select_result.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                        } else {
                            for (int i = 0; i < select_result.size(); i++) {
                                // Picks are inserted at the front in selection order, which keeps
                                // the placeholder last.
                                imageUrls.add(i, select_result.get(i));
                                Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                            }
                            imageGridAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }else{
                if (imageUrls.size() > 0) {
                    int position = poss;
                    // Replaces only the image at poss with the first pick; any other picks are
                    // ignored.
                    imageUrls.set(poss, select_result.get(0));
                    imageGridAdapter.notifyItemChanged(position);
                    imageGridAdapter.notifyDataSetChanged();
                }
            }
        }

        // The signature screen returns 100 after saving; the preview reloads from the same file at
        // half size.
        if (requestCode == 12 && resultCode == 100) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            imgMiniSignDisplay.setVisibility(View.VISIBLE);
            tvMiniSignC.setVisibility(View.GONE);
            imgMiniSignDisplay.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean permission_granted) {
        // If the permissions are refused, the whole screen closes.
        if (!permission_granted) {
            finish();
        } else {
            // The last index is the placeholder tile, so tapping it adds images (10001); tapping
            // any other tile replaces that image (10002). The limit is 5 - size + 1, so two images
            // plus the placeholder allow 3 more.
            if (savePosition == imageUrls.size() - 1)
                MultiImageSelector.create()
                        .showCamera(true) // show camera or not
                        .count(5 - imageUrls.size() + 1) // max select image amount
                        .single() // single mode
                        .multi() // multi mode
                        .start(this, 10001);
            else {
                // Remembers which image to replace, since savePosition may change before the
                // result comes back.
                poss = savePosition;
                MultiImageSelector.create()
                        .showCamera(true) // show camera or not
                        .count(5 - imageUrls.size() + 1) // max select image amount
                        .single() // single mode
                        .multi() // multi mode
                        .start(this, 10002);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //返回回去
        Intent intent1 = new Intent();
        intent1.putExtra("EvaluationRecordPrimaryDiagnosis", editMiniFirstDiagnosis.getText().toString().trim());
        intent1.putExtra("EvaluationRecordAdvantage", editMiniAdvantage.getText().toString().trim());
        intent1.putExtra("EvaluationRecordDisadvantage", editMiniBlemish.getText().toString().trim());
        intent1.putExtra("EvaluationRecordViewingTime", editMiniObservationTime.getText().toString().trim());
        intent1.putExtra("EvaluationRecordFeedbackTime", editMiniFeedbackTime.getText().toString().trim());
        intent1.putExtra("EvaluationRecordCurrentEvaluateNumber", editMiniEvaluationNumber.getText().toString().trim());
        intent1.putExtra("markSheetID", markSheetID);
        Map<Integer, Integer> itemScore = inScoreInformationAdapter.getScore();
        Log.e("222",itemScore.toString());
        for (Map.Entry<Integer, Integer> entry : itemScore.entrySet()) {

            // Each key in the score map is a list position, so the map and the item list must come
            // from the same source.
            evaluationMarkSheetItemList.get(entry.getKey()).setCacheScore(entry.getValue());
        }
        intent1.putExtra("EvaluationMarkSheetItem", (Serializable) evaluationMarkSheetItemList);
        intent1.putExtra("imageUrlsNumber", imageUrls);
        setResult(55, intent1);
        finish();
    }


}
