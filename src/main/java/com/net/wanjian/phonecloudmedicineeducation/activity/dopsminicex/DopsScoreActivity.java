/*
 * Runs a DOPS scoring form. It reads patient and student data, plus any answers saved on an
 * earlier visit, from the launching Intent, then fills the edit fields and difficulty boxes. The
 * star list comes either from cached scores or from the server with every score at 0. A photo grid
 * ending in a "default" add tile opens an image picker, and a handwritten signature is loaded from
 * a per-teacher PNG in the cache directory. Going back puts every field, score and photo path into
 * a result Intent with code 25. Submitting checks the required fields and the signature file,
 * compresses the photos plus the signature, uploads them with the scores as JSON, broadcasts a
 * refresh and finishes with result 24.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Dops 评分页面
 */
public class DopsScoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Keys under which saveState puts the form values into the result Intent; initData reads most
     * of these values under other key names, and only "imageUrlsNumber" and "markSheetID" use the
     * same name in both places.
     */
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_ADVANTAGE_POINT = "dops_score_activity_intent_extra_key_advantage_point";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_GOAL = "dops_score_activity_intent_extra_key_goal";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_IMAGE_LIST = "dops_score_activity_intent_extra_key_image_list";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_NAME = "dops_score_activity_intent_extra_key_name";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_ONLY_ASSISTANT_NUMBER = "dops_score_activity_intent_extra_key_only_assistant_number";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_OPERATE_DIFFICULTY = "dops_score_activity_intent_extra_key_operate_difficulty";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_OPERATE_NUM = "dops_score_activity_intent_extra_key_operate_num";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_SCORE_LIST = "dops_score_activity_intent_extra_key_score_list";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_TEST_NUM = "dops_score_activity_intent_extra_key_test_num";
    public static final String DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_WEAK_POINT = "dops_score_activity_intent_extra_key_weak_point";

    /**
     * Views injected from activity_dops_score through ButterKnife; the three checkboxes are
     * disabled and only mirror the difficulty, which is changed through their surrounding
     * LinearLayouts.
     */
    @BindView(R.id.tv_dops_sign_c)
    TextView tvDopsSignC;
    @BindView(R.id.checkbox_low)
    CheckBox checkboxLow;
    @BindView(R.id.checkbox_middle)
    CheckBox checkboxMiddle;
    @BindView(R.id.checkbox_high)
    CheckBox checkboxHigh;
    @BindView(R.id.edit_dops_assistant_number)
    EditText editDopsAssistantNumber;
    @BindView(R.id.dops_score_ll_autograph)
    LinearLayout dopsScoreLlAutograph;
    @BindView(R.id.img_dops_sign_display)
    ImageView imgDopsSignDisplay;
    @BindView(R.id.recycler_stars_view)
    RecyclerViewX recyclerStarsView;
    @BindView(R.id.image_recycler_view)
    RecyclerViewX mImageRecyclerView;
    @BindView(R.id.edit_evaluation_record_operation_name)
    EditText editEvaluationRecordOperationName;
    @BindView(R.id.edit_evaluation_record_operation_purpose)
    EditText editEvaluationRecordOperationPurpose;
    @BindView(R.id.edit_dops_evaluation_record_advantage)
    EditText editDopsEvaluationRecordAdvantage;
    @BindView(R.id.edit_dops_evaluation_record_disadvantage)
    EditText editDopsEvaluationRecordDisadvantage;
    @BindView(R.id.edit_dops_record_current_evaluate_number)
    EditText editDopsRecordCurrentEvaluateNumber;
    @BindView(R.id.edit_dops_only_assistant_number)
    EditText editDopsOnlyAssistantNumber;
    @BindView(R.id.lab_details_enter_btn)
    Button labDetailsEnterBtn;
    @BindView(R.id.tv_dops_see)
    TextView tvDopsSee;
    @BindView(R.id.top_back_iv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.ll_dops_low)
    LinearLayout llDopsLow;
    @BindView(R.id.ll_dops_middle)
    LinearLayout llDopsMiddle;
    @BindView(R.id.ll_dops_high)
    LinearLayout llDopsHigh;
    /**
     * Path of the signature PNG, built as cacheDir/<teacher identity id>.png in initData. It is
     * decoded after the handwriting screen returns, checked before submit and appended as the last
     * file to upload.
     */
    private String path;
    //存储图片路径的数组
    private ArrayList<String> imageUrls = new ArrayList<>();
    //图片列表适配器
    private OperationImageGridAdapter imageGridAdapter;
    //点击某个item的位置
    private int savePosition;
    //获取到的状态对象数组
    private List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList;
    //保存统计时间
    private String StatisTime;
    //保存个人的唯一 id
    private String userIdentityID;
    //保存患者地址
    private String evaluationRecordLocation;
    //保存患者初诊或复诊
    private String evaluationRecordOutCallType;
    //保存患者性别
    private String evaluationRecordPatientGender;
    //保存患者年龄
    private String evaluationRecordPatientAge;
    //保存学生姓名
    private String studentName;
    //初诊或复诊 （1 复诊）（0 初诊）
    private String RecordOutCallType;
    //患者性别（0 男）（1 女）
    private String RecordPatientGender;
    //保存老师 Id
    private String teacherIdX;
    /**
     * Id of the mark sheet the scored items belong to. It is taken from the Intent only when
     * cached items are passed in, otherwise from the server response, and it is sent both on
     * submit and in the saved result.
     */
    private String markSheetID;
    //评分表应用类型
    private String MarkSheetApplicationType = "0";
    //保存操作练习的难度系数
    private String EvaluationRecordOperationDifficulty = "0";
    /**
     * Holds the star scores as a map from list position to score; saveState and updown use each
     * key as an index into evaluationMarkSheetItemList, so the map and the list must keep the same
     * length and order.
     */
    private InScoreInformationAdapter inScoreInformationAdapter;
    /**
     * Grid position of the photo being replaced; copied from savePosition just before the replace
     * picker starts, so onActivityResult knows which entry to overwrite.
     */
    private int poss;



    /**
     * Layout resource this screen hands to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dops_score;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Passed through unchanged as a parameter of the submit request.
        StatisTime = getIntent().getStringExtra("StatisTime");
        //初始化数据
        getCacheData();
        //获取签名路径
        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        // One signature file per teacher identity id, so a signature drawn earlier by the same
        // teacher is shown again on this screen.
        path = getCacheDir().getPath() + File.separator  + teacherIdX + ".png";
        if (path.contains(teacherIdX)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 2 decodes the image at half width and half height, a quarter of
            // the pixels.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            imgDopsSignDisplay.setVisibility(View.VISIBLE);
            tvDopsSignC.setVisibility(View.GONE);
            imgDopsSignDisplay.setImageBitmap(bitmap);
        } else {
            imgDopsSignDisplay.setVisibility(View.GONE);
            tvDopsSignC.setVisibility(View.VISIBLE);
        }
        /**
         * 获取上一界面传递过来的数据
         */
        userIdentityID = getIntent().getStringExtra("UserIdentityID");
        evaluationRecordLocation = getIntent().getStringExtra("EvaluationRecordLocation");
        evaluationRecordOutCallType = getIntent().getStringExtra("EvaluationRecordOutCallType");
        evaluationRecordPatientGender = getIntent().getStringExtra("EvaluationRecordPatientGender");
        evaluationRecordPatientAge = getIntent().getStringExtra("EvaluationRecordPatientAge");
        studentName = getIntent().getStringExtra("StudentName");

        // The Intent carries the Chinese labels, which are turned into the codes the upload sends:
        // "初诊" gives "0" and any other value "1"; for gender "男" gives "0" and any other value
        // "1". Both extras must be present, since equals is called on them directly.
        if (evaluationRecordOutCallType.equals("初诊")) {
            RecordOutCallType = "0";
        } else {
            RecordOutCallType = "1";
        }
        if (evaluationRecordPatientGender.equals("男")) {
            RecordPatientGender = "0";
        } else {
            RecordPatientGender = "1";
        }
        //是否为快速评分 图片个数
        ArrayList<String> imageUrlsNumber = (ArrayList<String>) getIntent().getSerializableExtra("imageUrlsNumber");
        // Photo paths stored by saveState on an earlier visit, trailing "default" tile included;
        // because they are added before initView, initView does not add a second tile.
        if (imageUrlsNumber != null) {
            this.imageUrls.addAll(imageUrlsNumber);
            imageGridAdapter = new OperationImageGridAdapter(this,imageUrls);
            mImageRecyclerView.setAdapter(imageGridAdapter);
        }

        /**
         * 获取快速评分界面传递过来的数据 如果没有则直接获取限时打分的状态对象数组
         */
        evaluationMarkSheetItemList = (List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean>) getIntent().getSerializableExtra("EvaluationMarkSheetItem");
        String EvaluationRecordOperationName = getIntent().getStringExtra("EvaluationRecordOperationName");
        String onlyAssistantNumber = getIntent().getStringExtra("onlyAssistantNumber");
        String AssistantOperationNumber = getIntent().getStringExtra("AssistantOperationNumber");
        // Prefixing "" turns a missing extra into the text "null". That matches none of the three
        // checks below, so the boxes keep their layout state and the difficulty field keeps its
        // default "0". The "0" branch needs no field update because "0" is already the default.
        String EvaluationRecordOperationDifficultyX = "" + getIntent().getStringExtra("EvaluationRecordOperationDifficultyX");
        String EvaluationRecordOperationPurpose = getIntent().getStringExtra("EvaluationRecordOperationPurpose");
        String EvaluationRecordAdvantage = getIntent().getStringExtra("EvaluationRecordAdvantage");
        String EvaluationRecordDisadvantage = getIntent().getStringExtra("EvaluationRecordDisadvantage");
        String CurrentEvaluateNumber = getIntent().getStringExtra("CurrentEvaluateNumber");
        // This local shadows the field; it is copied into the field only in the cached branch
        // below, since the server branch sets the field from its response instead.
        String markSheetID = getIntent().getStringExtra("markSheetID");

        editEvaluationRecordOperationName.setText(EvaluationRecordOperationName);
        editDopsAssistantNumber.setText(AssistantOperationNumber);
        editDopsOnlyAssistantNumber.setText(onlyAssistantNumber);
        Log.e("XXX",EvaluationRecordOperationDifficultyX);
        if(EvaluationRecordOperationDifficultyX.equals("0")){
            checkboxLow.setChecked(true);
            checkboxMiddle.setChecked(false);
            checkboxHigh.setChecked(false);

        }
        if(EvaluationRecordOperationDifficultyX.equals("1")){
            checkboxLow.setChecked(false);
            checkboxMiddle.setChecked(true);
            checkboxHigh.setChecked(false);
            EvaluationRecordOperationDifficulty = "1";

        }
        if(EvaluationRecordOperationDifficultyX.equals("2")){
            checkboxLow.setChecked(false);
            checkboxMiddle.setChecked(false);
            checkboxHigh.setChecked(true);
            EvaluationRecordOperationDifficulty = "2";
        }
        editEvaluationRecordOperationPurpose.setText(EvaluationRecordOperationPurpose);
        editDopsEvaluationRecordAdvantage.setText(EvaluationRecordAdvantage);
        editDopsEvaluationRecordDisadvantage.setText(EvaluationRecordDisadvantage);
        editDopsRecordCurrentEvaluateNumber.setText(CurrentEvaluateNumber);

        //星级评价的适配器
        recyclerStarsView.setLayoutManager(new LinearLayoutManager(this));
        inScoreInformationAdapter = new InScoreInformationAdapter(this);
        inScoreInformationAdapter = new InScoreInformationAdapter(this);
        recyclerStarsView.setAdapter(inScoreInformationAdapter);
        //来自快速评分的列表项
        if (evaluationMarkSheetItemList != null) {
            //设置快速评分的分数
            HashMap<Integer, Integer> stringIntegerHashMap = new HashMap<>();
            // A non-null list means scores were saved on an earlier visit; each item's cacheScore
            // is put back under its position, e.g. items cached with 3 and 5 give the map {0=3,
            // 1=5}. Without the list, GetScoreInformation loads the sheet from the server instead.
            for (int i = 0; i < evaluationMarkSheetItemList.size(); i++) {
                stringIntegerHashMap.put(i,evaluationMarkSheetItemList.get(i).getCacheScore());
            }
            this.markSheetID = markSheetID;
            //set到数据
            inScoreInformationAdapter.setScore(stringIntegerHashMap);
            inScoreInformationAdapter.setList(evaluationMarkSheetItemList);
        } else {
            //从服务器获取评分列表项的数据
            GetScoreInformation();
        }
        // Runs after the list may have been filled from the Intent, so it only adds the "default"
        // tile when no photos were passed in.
        initView();
        initEvents();
        topTitleTv.setText("DOPS 记录表");
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Four columns; the "default" add tile stays after the photos, because new picks are
        // inserted at the front of the list.
        mImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        if (imageUrls.size() == 0) {
            imageUrls.add("default");
        }
        imageGridAdapter = new OperationImageGridAdapter(this, imageUrls);
        mImageRecyclerView.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new OperationImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Remembered so onRequestPermissionsResult, which runs after the permission flow,
                // knows which tile was tapped.
                savePosition = position;
                // Five photos plus the "default" tile make 6 items, so tapping the tile then only
                // shows the limit toast; tapping a photo still goes on to the picker to replace
                // it.
                if (imageUrls.get(position).equals("default") && imageGridAdapter.getItemCount() > 5) {
                    ToastUtil.showToast("最多上传5张图片，已达上限");
                } else {
                    // The permission handling runs only on API 16 and above; on older versions a
                    // tap does nothing here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        //同时判断拍照和图库的权限
                        if (ContextCompat.checkSelfPermission(DopsScoreActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DopsScoreActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DopsScoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            String[] permissions = new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };
                            //requestPermission在BaseActivity。
                            requestPermission(permissions);
                        } else {
                            // Only a which value of 1 from the dialog goes on to the permission
                            // request; any other value leaves the grid unchanged.
                            ProgressDialogUtils.showAskDialog(DopsScoreActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int which) {
                                    if (which == 1) {
                                        String[] permissions = new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        };
                                        requestPermission(permissions);
                                    }
                                }
                            }, true);
                        }
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Only the entry in the list is dropped; positions after it shift down by one.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * 获取评分列表的状态对象
     */
    private void GetScoreInformation() {
        // MarkSheetApplicationType "0" is sent as the application type, together with hospital id,
        // device id and token from SharedXmlUtil. The call is asynchronous, so the star list stays
        // empty and evaluationMarkSheetItemList stays null until onSuccess runs.
        HttpUtil.GetScoreInformationX(SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), MarkSheetApplicationType, new BaseSubscriber<GetScoreInformationBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(GetScoreInformationBean getScoreInformationBean, HttpResultCode httpResultCode) {
                // Replacing both the list and markSheetID keeps saveState and updown indexing the
                // same items that the adapter shows.
                evaluationMarkSheetItemList = getScoreInformationBean.getEvaluationMarkSheet().getEvaluationMarkSheetItemList();
                //保存 markSheetID 提交的时候需要传这个字段
                markSheetID = getScoreInformationBean.getEvaluationMarkSheet().getMarkSheetID();
                //初始化列表项的适配器
                initStarRecycler(evaluationMarkSheetItemList);
            }

            // A failed request leaves the list null and the star list empty.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * 初始化评分列表，所有项目分数置 0
     *
     * @param evaluationMarkSheetItemList 分数对象列表
     */
    private void initStarRecycler(List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList) {
        // Every position starts at 0, e.g. a sheet of 4 items gives {0=0, 1=0, 2=0, 3=0}.
        HashMap<Integer, Integer> integerHashMap = new HashMap<>();
        for (int i = 0; i < evaluationMarkSheetItemList.size(); i++) {
            integerHashMap.put(i, 0);
        }
        inScoreInformationAdapter.setScore(integerHashMap);
        inScoreInformationAdapter.setList(evaluationMarkSheetItemList);
    }

    private void initEvents() {
        // With the boxes disabled, the three LinearLayout handlers are the only way to change the
        // difficulty, and they update the checkboxes and EvaluationRecordOperationDifficulty
        // together.
        NoClick();
        topBackLayout.setOnClickListener(this);
        llDopsLow.setOnClickListener(this);
        llDopsMiddle.setOnClickListener(this);
        llDopsHigh.setOnClickListener(this);
        dopsScoreLlAutograph.setOnClickListener(this);
        tvDopsSee.setOnClickListener(this);
        labDetailsEnterBtn.setOnClickListener(this);
    }

    /**
     * DOPS 记录表中一些控件不能被点击
     */
    private void NoClick() {
        checkboxLow.setEnabled(false);
        checkboxMiddle.setEnabled(false);
        checkboxHigh.setEnabled(false);
    }

    /**
     * Handles picker results (codes 10001 and 10002, only when data is non-null) and the signature
     * result (code 12 with result 100, whether or not data is present).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 10001 comes from the add tile and inserts new photos, 10002 from tapping an existing
            // photo and replaces it; both read the picker's "select_result" list.
            if (requestCode == 10001 || requestCode == 10002) {
                // Get the result list of select image paths
                List<String> path = data.getStringArrayListExtra("select_result");
                if (requestCode == 10001) {//多选事件回调
                    // An empty selection changes nothing; a single picked photo goes in at index
                    // 0, ahead of the others.
                    if (path.size() > 0) {
                        if (path.size() == 1) {
                            imageUrls.add(0, path.get(0));
                            imageGridAdapter.notifyItemInserted(0);
                        } else if (imageUrls.size() + path.size() > 6) {
                            ToastUtil.showToast("上传图片总数大于5张，无法添加");
                            return;
                        } else {
                            // Inserting at i keeps the picks in their chosen order at the front
                            // and leaves the tile last.
                            for (int i = 0; i < path.size(); i++) {
                                imageUrls.add(i, path.get(i));
                                Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                            }
                            imageGridAdapter.notifyDataSetChanged();
                        }
                    }
                } else {//单选事件回调
                    // The first picked path overwrites the photo at poss, which
                    // onRequestPermissionsResult stored before starting the picker.
                    if (imageUrls.size() > 0) {
                        imageUrls.set(poss, path.get(0));
                        imageGridAdapter.notifyItemChanged(poss);
                        imageGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Code 12 is the handwriting screen started from the signature row; on result 100 the
        // signature is decoded again from the path field and shown in place of the hint text.
        if (requestCode == 12 && resultCode == 100) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            imgDopsSignDisplay.setVisibility(View.VISIBLE);
            tvDopsSignC.setVisibility(View.GONE);
            imgDopsSignDisplay.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean allPermissionGranted) {
        // Without all permissions the screen closes, and saveState is not called first.
        if (!allPermissionGranted) {
            //未请求到应有的权限
            finish();
        } else {
            //请求到权限
            if (savePosition == imageUrls.size() - 1) {
                // The last index is the "default" tile, so a tap there opens the picker with
                // request code 10001 to add photos; any other index opens it with 10002 to replace
                // that photo.
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(5)               //最多选择5张图片
                        .single()
                        .multi()
                        .start(this, 10001);
            } else {
                poss = savePosition;
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(5)               //最多选择5张图片
                        .single()
                        .multi()
                        .start(this, 10002);
            }
        }
    }

    /**
     * 返回后保存状态
     */
    private void saveState() {
        // Builds the result the caller receives with result code 25; both the top back arrow and
        // the system back key call this and then finish.
        Intent intent = new Intent();
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_ONLY_ASSISTANT_NUMBER, editDopsOnlyAssistantNumber.getText().toString());
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_NAME, editEvaluationRecordOperationName.getText().toString());
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_OPERATE_NUM, editDopsAssistantNumber.getText().toString());
        //保存operateDifficulty
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_OPERATE_DIFFICULTY, EvaluationRecordOperationDifficulty);
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_GOAL, editEvaluationRecordOperationPurpose.getText().toString());
        //获取分数
        Map<Integer, Integer> stringIntegerHashMap = inScoreInformationAdapter.getScore();
        Iterator<Map.Entry<Integer, Integer>> iterator1 = stringIntegerHashMap.entrySet().iterator();

        // Scores are written into each item's cacheScore so the serialized list carries them, and
        // initData restores them through getCacheScore on the next visit. This needs a non-null
        // list, from the Intent or from a successful server response.
        while (iterator1.hasNext()) {
            Map.Entry<Integer, Integer> next = iterator1.next();
            //保存分数
            evaluationMarkSheetItemList.get(next.getKey()).setCacheScore(next.getValue());
        }
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_SCORE_LIST, (Serializable) evaluationMarkSheetItemList);
        // Advantage text and test count are trimmed here, while the weak points are stored exactly
        // as typed.
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_ADVANTAGE_POINT, editDopsEvaluationRecordAdvantage.getText().toString().trim());
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_WEAK_POINT, editDopsEvaluationRecordDisadvantage.getText().toString());
        intent.putExtra(DOPS_SCORE_ACTIVITY_INTENT_EXTRA_KEY_TEST_NUM, editDopsRecordCurrentEvaluateNumber.getText().toString().trim());
        /**
         * 把快速评分用到的图片个数保存最终容器中去
         */
        intent.putExtra("imageUrlsNumber",imageUrls);
        // initData reads both of these extras back under the same keys when the caller opens the
        // screen again.
        intent.putExtra("markSheetID", markSheetID);
        // Only sets the result; each caller of saveState finishes right afterwards.
        setResult(25, intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                //返回
                saveState();
                finish();
                break;
            // The checks run in this order, and the first empty field shows its toast and stops;
            // the signature counts only if the file at path exists.
            case R.id.lab_details_enter_btn:
                if (editEvaluationRecordOperationName.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("操作名称不能为空");
                    return;
                }
                if (editDopsOnlyAssistantNumber.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("独立操作次数不能为空");
                    return;
                }
                if (editDopsAssistantNumber.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("助手的操作次数不能为空");
                    return;
                }
                if (editEvaluationRecordOperationPurpose.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("操作的目的不能为空");
                    return;
                }
                if (editDopsRecordCurrentEvaluateNumber.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("输入的测评次数不能为空");
                    return;
                }
                if (!FileUtils.isFileExists(path)){
                    ToastUtil.showToast("电子签名不能为空");
                    return;
                }
                // Nothing is sent until the confirm dialog reports which == 1.
                ProgressDialogUtils.showAskDialog(this, "注意", "确认提交？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        if (which == 1) {
                            //调用提交接口
                            BtnSubmit();
                        }
                    }
                },true);
                break;
            case R.id.dops_score_ll_autograph:
                //电子签名
                Intent intent = new Intent(this, HandWriteActivity.class);
                // The teacher id goes to the handwriting screen; when it returns result 100 for
                // request 12, onActivityResult reloads the image from path.
                intent.putExtra("teacherIdX", teacherIdX);
                startActivityForResult(intent, 12);
                break;
            case R.id.tv_dops_see:
                // Shows teacher, student, location, visit type and patient details in a popup
                // below the top bar.
                initPopupWindow();
                break;
            case R.id.ll_dops_low:
                // Each row checks its own box, clears the other two and stores "0", "1" or "2" as
                // the difficulty that saveState and updown send.
                checkboxLow.setChecked(true);
                checkboxMiddle.setChecked(false);
                checkboxHigh.setChecked(false);
                EvaluationRecordOperationDifficulty = "0";
                break;
            case R.id.ll_dops_middle:
                checkboxLow.setChecked(false);
                checkboxMiddle.setChecked(true);
                checkboxHigh.setChecked(false);
                EvaluationRecordOperationDifficulty = "1";
                break;
            case R.id.ll_dops_high:
                checkboxLow.setChecked(false);
                checkboxMiddle.setChecked(false);
                checkboxHigh.setChecked(true);
                EvaluationRecordOperationDifficulty = "2";
                break;
            default:
                break;
        }
    }

    /**
     * 点击提交数据事件
     */
    private void BtnSubmit() {
        //得到所有图片的名字的数组
        String[] pics = new String[imageUrls.size() - 1];
        // The last entry is skipped as the "default" add tile, so pics gets one slot per photo:
        // [a.jpg, b.jpg, default] gives pics [a.jpg, b.jpg].
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (imageUrls.get(i).equals("default")) {
                continue;
            }
            pics[i] = imageUrls.get(i);
        }

        //把压缩图片放进集合
        List<String> imagUrls = new ArrayList<>();
        // The signature file is appended after the photos, so [a.jpg, b.jpg] becomes [a.jpg,
        // b.jpg, <teacher id>.png] before compression.
        for (int i = 0; i < pics.length; i++) {
            imagUrls.add(pics[i]);
        }
        //把签名图片放进集合
        imagUrls.add(path);
        //以保存压缩前的数据为基础进行压缩图片
        new CompressPhotoUtil().CompressPhoto(DopsScoreActivity.this, imagUrls, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                // The upload starts only from the compression callback, using the compressed paths
                // in place of the originals.
                updown(list);
            }

        });
    }

    /**
     * 向服务器提交数据
     *
     * @param imagUrls 图片文件名（可以为空）
     */
    private void updown(List<String> imagUrls) {
        //得到所有图片的名字的数组
        String[] pics = new String[imagUrls.size()];
        // Each compressed path is copied into pics, which becomes the file array of the upload
        // request.
        for (int i = 0; i < imagUrls.size(); i++) {
            if (imagUrls.get(i).equals("default")) {
                continue;
            }
            pics[i] = imagUrls.get(i);
        }
        //将分数集合转换成json对象
        List<ItemScoreBean> itemscore = new ArrayList<>();
        // Each score entry becomes an ItemScoreBean that pairs the MarkSheetItemID of the item at
        // that position with the score, e.g. {0=3} gives the first item's id with actual score 3.
        // Gson then turns the whole list into the JSON string sent as the item scores.
        Map<Integer, Integer> stringIntegerHashMap = inScoreInformationAdapter.getScore();
        Iterator<Map.Entry<Integer, Integer>> iterator1 = stringIntegerHashMap.entrySet().iterator();

        while (iterator1.hasNext()) {
            Map.Entry<Integer, Integer> next = iterator1.next();
            ItemScoreBean itemScoreBean = new ItemScoreBean();
            itemScoreBean.setMarkSheetItemID(evaluationMarkSheetItemList.get(next.getKey()).getMarkSheetItemID());
            itemScoreBean.setActualScore(next.getValue());
            itemscore.add(itemScoreBean);
        }
        Gson gson = new Gson();
        String itemScoreString = gson.toJson(itemscore);
        Log.e(TAG, "updown: " + itemScoreString);
        // The submission time is the current date, formatted by DateUtil.
        String time = DateUtil.dateToTime(DateUtil.getDate());
        //提交成绩，图片个数不含签名图片
        HttpUtil.saveDopScoreSubmitUpload(SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), StatisTime, evaluationRecordPatientAge, "0", SharedXmlUtil.getInstance().getUserIdentityId(), userIdentityID, time, evaluationRecordLocation, RecordOutCallType, RecordPatientGender, EvaluationRecordOperationDifficulty, editEvaluationRecordOperationName.getText().toString().trim(), editEvaluationRecordOperationPurpose.getText().toString().trim(), editDopsAssistantNumber.getText().toString().trim(), editDopsOnlyAssistantNumber.getText().toString().trim(), markSheetID, itemScoreString, editDopsEvaluationRecordAdvantage.getText().toString().trim(), editDopsEvaluationRecordDisadvantage.getText().toString().trim(), editDopsRecordCurrentEvaluateNumber.getText().toString().trim(), "" + (pics.length - 1), pics, new BaseSubscriber<StudentApplyReserveReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(StudentApplyReserveReturn studentApplyReserveReturn, HttpResultCode httpResultCode) {
                // On success two local broadcasts ask listening list screens to refresh, then
                // result 24 is set (distinct from the 25 of saveState) and the screen finishes.
                ToastUtil.showToast("上传成功");
                //发送广播通知刷新界面
                LocalBroadcastManager.getInstance(DopsScoreActivity.this).
                        sendBroadcast(new Intent("refresh_dopsminicex_list_broadcast"));
                LocalBroadcastManager.getInstance(DopsScoreActivity.this).
                        sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentAssessmentListActivity"));

                setResult(24);
                finish();
            }

            // A failed upload keeps the screen open with all inputs as they were.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });

    }

    private void initPopupWindow() {
        // A new popup is built on every tap and filled through ShowPopupWindow before it is shown.
        LPopupWindow popWindow = new LPopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_window_min_cex, null);
        ShowPopupWindow(popView);
        popWindow.setContentView(popView);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A PaintDrawable with color 0 gives a fully transparent background.
        PaintDrawable dw = new PaintDrawable(0);
        popWindow.setBackgroundDrawable(dw);
        // Focusable, so the popup takes key input while it is shown.
        popWindow.setFocusable(true);
        // The activity window is dimmed to alpha 0.8 while the popup is up and set back to 1 when
        // it is dismissed.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        if (popWindow.isShowing()) {
            popWindow.dismiss();
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.8f;
            getWindow().setAttributes(lp);
            popWindow.showAsDropDown(rlTopBar);
        }
    }

    /**
     * PopupWindow中各控件添加值
     *
     * @param popView EvaluationRecordPatientAge（年龄）； EvaluationRecordPatientGender（性别）；
     */
    private void ShowPopupWindow(View popView) {
        // Looks up the text views inside popup_window_min_cex.
        TextView tvDopsTeacherName = (TextView) popView.findViewById(R.id.tv_dops_teacher_name);
        TextView tvDopsStudentName = (TextView) popView.findViewById(R.id.tv_dops_student_name);
        TextView tvDopsAddress = (TextView) popView.findViewById(R.id.tv_dops_address);
        TextView tvDopsDiagnosis = (TextView) popView.findViewById(R.id.tv_dops_diagnosis);
        TextView Information = (TextView) popView.findViewById(R.id.tv_patient_information);
        //显示老师的真实名字
        tvDopsTeacherName.setText(SharedXmlUtil.getInstance().getUserInfoTrueName());
        // Shows the labels exactly as received from the Intent, such as "男" or "初诊", not the codes
        // sent on submit; gender and age share one line.
        tvDopsStudentName.setText(studentName);
        tvDopsAddress.setText(evaluationRecordLocation);
        tvDopsDiagnosis.setText(evaluationRecordOutCallType);
        Information.setText(evaluationRecordPatientGender + " " + evaluationRecordPatientAge);

    }

    /**
     * 按下返回按键的事件
     */
    @Override
    public void onBackPressed() {
        //返回保存状态
        saveState();
        //结束当前的页面
        finish();
    }

    private void getCacheData() {
    }
}
