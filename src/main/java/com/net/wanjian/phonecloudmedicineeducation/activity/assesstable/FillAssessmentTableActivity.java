/*
 * Screen for filling in a scoring sheet, signing it and attaching up to four photos, then saving
 * the scores to the server. initData reads the Intent extras, builds the header view and requests
 * the sheet. When the sheet arrives, each second-level item is preset to its maximum score and the
 * item tree is handed to an expandable list adapter. The header is added as the list footer and
 * holds the total score, an optional diagnosis box, the photo grid and the signature area. The
 * photo list ends with a placeholder entry, and picked photos are inserted before it. After a
 * successful save the screen broadcasts refresh intents, then finishes, opens a follow-up screen
 * or returns a result, depending on typeId.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.FillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.FillAssessmentTablePhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SubmitAssessmentScoreBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SaveRotationMarkSheet;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ActivityManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

public class FillAssessmentTableActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the signature bitmap once one exists; it is shown in place of the tvMiniSignC prompt.
     */
    private ImageView imgMiniSignDisplay;
    Button fillAssessmentEnterBtn;
    TextView topBackTextTv, topTitleTv;
    LinearLayout topBackLayout;
    TextView showInfoTv;
    private RecyclerViewX imageRecycler;
    private LinearLayout mainDiagnosisLinear;
    private LinearLayout out_department_score_layout;
    private RadioGroup out_department_score_radiogroup;
    private TextView tvMiniSignC, scoreTxtTv;
    private LPopupWindow mPopupWindow;
    LinearLayout dopsBaseInfoLayout1;
    ExpandableListView sheetExpandableList;
    private TextView wordsNumTv;
    private FillAssessmentTablePhotoImageGridAdapter imageGridAdapter;
    private EditText mainDiagnosisEt;
    /**
     * 图片数据
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    /**
     * 图片上传最大数量
     */
    private int imageMaxCount = 4;
    /**
     * 请求回来的sheetID
     */
    private String sheetId = "";
    /**
     * StatisTime falls back to the current date, via DateUtil, when the extra is missing or empty;
     * it is passed unchanged to the save request and to the follow-up screen.
     */
    private String StatisTime, typeId, officeId, rotationMarkSheetScoreGroupID, userIdentityId;
    private String officeName, studentName, userInfoCode, userRole, sheetName;
    private String patientName;
    private String inpatientNumber;
    /**
     * 入院年份
     */
    private String enterYear;
    /**
     * 专业方向
     */
    private String skillMajor;
    /**
     * Sheet items as returned by the server; the adapter edits the second-level score results in
     * this same list, and refreshTotalScore and submit read them back. Null until the sheet
     * request succeeds.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> markSheetItemList;
    private String startTime;
    private FillAssessmentExpandableAdapter expandableAdapter;
    /**
     * Sent as the total score on submit; set from the first-level maxima on load and recomputed by
     * refreshTotalScore.
     */
    private double totalScore;
    /**
     * Grid position of the last photo tapped; onRequestPermissionsResult compares it with the
     * placeholder position.
     */
    private int savePosition;
    private String outDepartmentReportID;
    /**
     * 场景
     */
    private String scene;
    /**
     * Cache-directory file named after teacherIdX, where the handwriting screen's signature is
     * read from; its path is also uploaded as the last image on submit.
     */
    private String path;
    /**
     * Non-null only after a signature file has been decoded; submit refuses to send without it.
     */
    private Bitmap signBm;
    // 签名图片以此命名：teacherIdX + .png
    private String teacherIdX;
    private String rotationStartDate;
    private String rotationEndDate;
    private String userIndentityContentID;
    /**
     * Result code handed back to the caller for typeId 4, 5 and 6 after a save.
     */
    private final int FILL_RESULTCODE = 2222;
    private final int FILL_REQUESTCODE = 2223;
    private String scoreType = "";//1:出科技能成绩  2:其他选项

    /**
     * Defaults to "1" when no extra is given; only forwarded in the result Intent for typeId 4, 5
     * and 6.
     */
    private String isCheckRotation = "1";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_assessment_table;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        StatisTime = getIntent().getStringExtra("StatisTime");
        if (StringUtils.stringIsNull(StatisTime)) {
            StatisTime = DateUtil.dateToTime(DateUtil.getDate());
        }
        typeId = getIntent().getStringExtra("typeId");
        userIdentityId = getIntent().getStringExtra("userIdentityId");
        officeId = getIntent().getStringExtra("officeId");
        officeName = getIntent().getStringExtra("officeName");
        studentName = getIntent().getStringExtra("StudentName");
        userInfoCode = getIntent().getStringExtra("userInfoCode");
        userRole = getIntent().getStringExtra("userRole");
        rotationMarkSheetScoreGroupID = getIntent().getStringExtra("RotationMarkSheetScoreGroupID");
        sheetName = getIntent().getStringExtra("sheetName");
        outDepartmentReportID = getIntent().getStringExtra("outDepartmentReportID");
        if (outDepartmentReportID == null) {
            outDepartmentReportID = "";
        }

        isCheckRotation = getIntent().getStringExtra("isCheckRotation");
        if (isCheckRotation == null) {
            isCheckRotation = "1";
        }

        scene = getIntent().getStringExtra("scene");
        if (scene == null) {
            scene = "";
        }

        // For typeId 4, 5 and 6 the sheet is identified by an incoming sheetId, and the popup
        // shows year and major; for any other typeId sheetId stays "" until the server returns
        // one, and the popup shows patient name and inpatient number instead.
        if ("4".equals(typeId) || "5".equals(typeId) || "6".equals(typeId)) {
            sheetId = getIntent().getStringExtra("sheetId");
            skillMajor = getIntent().getStringExtra("skillMajor");
            enterYear = getIntent().getStringExtra("enterYear");
        } else {
            patientName = getIntent().getStringExtra("patientName");
            inpatientNumber = getIntent().getStringExtra("inpatientNumber");
        }
        if (patientName == null) {
            patientName = "";
        }
        if (inpatientNumber == null) {
            inpatientNumber = "";
        }

        if (rotationMarkSheetScoreGroupID == null) {
            rotationMarkSheetScoreGroupID = "";
        }
        rotationStartDate = getIntent().getStringExtra("rotationStartDate");
        rotationEndDate = getIntent().getStringExtra("rotationEndDate");
        userIndentityContentID = getIntent().getStringExtra("userIndentityContentID");
        if (rotationStartDate == null) {
            rotationStartDate = "";
        }
        if (rotationEndDate == null) {
            rotationEndDate = "";
        }
        if (userIndentityContentID == null) {
            userIndentityContentID = "";
        }
        topBackLayout.setOnClickListener(this);
        showInfoTv.setOnClickListener(this);
        fillAssessmentEnterBtn.setOnClickListener(this);
        topTitleTv.setText(sheetName);
        // The header must exist before the request, because onSuccess writes the total into
        // scoreTxtTv, which is created there.
        initHeaderView();
        getTableInfoHttpRequest();
    }

    private void getTableInfoHttpRequest() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Requests the unstarted sheet with the stored hospital, device and token values; the
        // result replaces sheetId with the server's decoded sheet ID, which submit then sends.
        SheetHttpUtils.getSheetDetailUnStart(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sheetId, typeId, rotationMarkSheetScoreGroupID, new BaseSubscriber<SheetDetailUnStart>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetDetailUnStart data, HttpResultCode code) {
                // Start time is converted from milliseconds to a string here and sent back
                // unchanged on submit.
                startTime = TimeDateUtils.getTimeStrByMillSeconds(data.getStartTime());
                sheetId = URLDecoderUtil.getDecoder(data.getMarkSheet().getMarkSheetID());

                markSheetItemList = data.getMarkSheetItemList();
                //总成绩
                double zcj = 0;
                //一级item
                for (int firstIndex = 0; firstIndex < markSheetItemList.size(); firstIndex++) {
                    //一级item分数也需要累加
                    double oneLevelMarkScore = Double.parseDouble(URLDecoderUtil.getDecoder(markSheetItemList.get(firstIndex).getMarkSheetScoreItemMaxScore()));
                    zcj = DecimalUtils.add(zcj, oneLevelMarkScore);

                    //二级item
                    for (int secondIndex = 0; secondIndex < markSheetItemList.get(firstIndex).getMarkSheetSecondItemList().size(); secondIndex++) {
                        // Every second-level item starts at its own maximum, rounded to one
                        // decimal place, so an untouched sheet submits full marks; for example, a
                        // maximum of "7.55" is preset to whatever DecimalUtils.round returns for
                        // one decimal place.
                        String maxScoreStr = URLDecoderUtil.getDecoder(markSheetItemList.get(firstIndex).getMarkSheetSecondItemList().get(secondIndex).getMarkSheetScoreItemMaxScore());
                        double maxScore = Double.parseDouble(maxScoreStr);
                        markSheetItemList.get(firstIndex).getMarkSheetSecondItemList().get(secondIndex).setMarkSheetItemScoreResult(DecimalUtils.round(maxScore, 1));
                    }



                }
                scoreTxtTv.setText("总分：" + zcj + "分");
                totalScore = zcj;
                // The adapter is only built after the scores are preset, so the list first shows
                // the default values.
                initExpandableListView();
            }

            @Override
            public void onFailed(HttpResultCode code) {


            }
        });
    }

    private void initHeaderView() {
        // The header is inflated without a parent and later attached as the list footer, so it
        // scrolls below the sheet items.
        View view = LayoutInflater.from(this).inflate(R.layout.header_fill_assessment_table, null);
        /*按AutoLayout适配布局尺寸*/
        AutoUtils.auto(view);
        scoreTxtTv = (TextView) view.findViewById(R.id.score_txt_tv);
        mainDiagnosisEt = (EditText) view.findViewById(R.id.main_diagnosis_et);
        wordsNumTv = (TextView) view.findViewById(R.id.words_num_tv);
        imageRecycler = (RecyclerViewX) view.findViewById(R.id.image_recycler);
        tvMiniSignC = (TextView) view.findViewById(R.id.tv_mini_sign_c);
        imgMiniSignDisplay = (ImageView) view.findViewById(R.id.img_mini_sign_display);
        mainDiagnosisLinear = (LinearLayout) view.findViewById(R.id.main_diagnosis_linear);
        out_department_score_layout = (LinearLayout) view.findViewById(R.id.out_department_score_layout);
        out_department_score_radiogroup = (RadioGroup) view.findViewById(R.id.out_department_score_radiogroup);

        LinearLayout miniScoreLlAutograph = (LinearLayout) view.findViewById(R.id.mini_score_ll_autograph);
        // Opens the handwriting screen with request code 12; onActivityResult reloads the
        // signature only when that screen returns result code 100.
        miniScoreLlAutograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手写板
                Intent intent = new Intent(FillAssessmentTableActivity.this, HandWriteActivity.class);
                intent.putExtra("teacherIdX", teacherIdX);
                startActivityForResult(intent, 12);
            }
        });
        /*typeId为3、4、5、6时不填写主要诊断*/
        if (typeId.equals("4") || typeId.equals("3") || typeId.equals("5") || typeId.equals("6")) {
            mainDiagnosisLinear.setVisibility(View.GONE);
        }
        // Only typeId 4, 5 and 6 show the score-type choice, and scoreType starts as "1"; for
        // other types it stays "" when sent.
        if (typeId.equals("4") || typeId.equals("5") || typeId.equals("6")) {
            out_department_score_layout.setVisibility(View.VISIBLE);
            scoreType = "1";
            out_department_score_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The choice is decided by comparing the checked button's label text, so the
                    // layout's label must match this string exactly for scoreType to be "1".
                    RadioButton btn = (RadioButton) findViewById(checkedId);
                    if (btn.getText().equals("出科技能成绩")) {
                        scoreType = "1";
                    } else {
                        scoreType = "2";
                    }


                }
            });
        }

        // 获取用户身份ID
        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        // A signature saved earlier for the same user identity is reused, so the user need not
        // sign again if the cache file is still there.
        path = getCacheDir().getPath() + File.separator + teacherIdX + ".png";
        // 已有签名图片时直接显示
        if (new File(path).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half width and half height, a quarter of the pixels, to
            // keep the preview bitmap small.
            options.inSampleSize = 2;
            signBm = BitmapFactory.decodeFile(path, options);
            imgMiniSignDisplay.setVisibility(View.VISIBLE);
            tvMiniSignC.setVisibility(View.GONE);
            imgMiniSignDisplay.setImageBitmap(signBm);
        } else {
            imgMiniSignDisplay.setVisibility(View.GONE);
            tvMiniSignC.setVisibility(View.VISIBLE);
        }


        //增加输入框监听
        mainDiagnosisEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp = null;
            private int selectionStart = 0;
            private int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //监听前的文本
                temp = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Caps the diagnosis at 200 characters. When the length check trips, the character
            // before the cursor is deleted, the text is set again and the cursor is restored. The
            // counter then shows the remaining room; for example, 150 characters give
            // "可输入50/200字".
            @Override
            public void afterTextChanged(Editable s) {
                //监听后的文本
                selectionStart = mainDiagnosisEt.getSelectionStart();
                selectionEnd = mainDiagnosisEt.getSelectionEnd();
                int textSum = 200;
                if (temp.length() > textSum) {
                    ToastUtil.showToast("文字字数超出限制");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    mainDiagnosisEt.setText(s);
                    mainDiagnosisEt.setSelection(tempSelection);
                }
                wordsNumTv.setText("可输入" + (textSum - s.length()) + "/" + textSum + "字");
            }
        });

        initPhoto();
        // Attaching as a footer means getHeaderView-style lookups are not used; all header views
        // are kept in fields above.
        sheetExpandableList.addFooterView(view);
    }

    private void initExpandableListView() {
        expandableAdapter = new FillAssessmentExpandableAdapter(this, markSheetItemList, "FillAssessmentTableActivity");
        sheetExpandableList.setAdapter(expandableAdapter);
    }

    /**
     * Recomputes the total from the second-level results only, replacing the first-level maxima
     * sum shown on load. For example, results 8.0 and 7.5 under one item and 20.0 under another
     * give 35.5.
     */
    public void refreshTotalScore() {
        totalScore = 0;
        int firstItem = markSheetItemList.size();
        for (int i = 0; i < firstItem; i++) {
            //二级item
            int secondItem = markSheetItemList.get(i).getMarkSheetSecondItemList().size();
            for (int j = 0; j < secondItem; j++) {
                totalScore = DecimalUtils.add(totalScore,
                        markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
        }
        scoreTxtTv.setText("总分：" + totalScore + "分");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.show_info_tv:
                initPopupWindow();
                break;
            // Submitting goes through a confirm dialog; button 1 runs submit, button 2 does
            // nothing.
            case R.id.fill_assessment_enter_btn:
                ProgressDialogUtils.showAskDialog(this, "注意",
                        "确认提交？", "确定", "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                switch (which) {
                                    case 1:
                                        submit();
                                        break;
                                    case 2:
                                        break;
                                }
                            }
                        }, true);
                break;
            default:
                break;
        }
    }

    private void submit() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        int photoSize = imageUrls.size();
        ArrayList<PhotoBean> urlBeanList = new ArrayList<>();
        PhotoBean photoBean = null;
        // Stops one short of the end so the trailing placeholder is not uploaded; for example,
        // three photos plus the placeholder yield three entries.
        for (int i = 0; i < photoSize - 1; i++) {
            photoBean = imageUrls.get(i);
            urlBeanList.add(photoBean);
        }
        // The signature check comes before any score work, so an unsigned sheet is rejected with a
        // toast and nothing is sent.
        if (signBm == null) {
            ToastUtil.showToast("请签名后再提交");
            return;
        }
        // The signature file is appended after the photos, making it the last image in the upload
        // list.
        PhotoBean photoBeanSign = new PhotoBean();
        photoBeanSign.setImagePathSmall(path);
        urlBeanList.add(photoBeanSign);

        // The items are null while the sheet request has not succeeded.
        if (markSheetItemList == null) {
            return;
        }

        /**
         *  将表单提交数据组装成含有itemID和itemScore的字典数组
         *  形式如
         *  [{"MarkSheetItemID": 1, "RotationMarkSheetItemScoreResult": 20},
         *  {"MarkSheetItemID": 1, "RotationMarkSheetItemScoreResult": 20},]
         */
        List<SubmitAssessmentScoreBean> fillContentList = new ArrayList<>();
        int firstItem = markSheetItemList.size();
        SubmitAssessmentScoreBean bean;
        //一级item
        for (int i = 0; i < firstItem; i++) {
            //二级item
            int secondItem = markSheetItemList.get(i).getMarkSheetSecondItemList().size();
            //一级item下的二级item总分
            double zcj = 0;
            for (int j = 0; j < secondItem; j++) {
                bean = new SubmitAssessmentScoreBean();
                bean.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemID());
                bean.setRotationMarkSheetItemScoreResult(""+markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
                fillContentList.add(bean);
                zcj = DecimalUtils.add(zcj,
                        markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
            //加入一级item的总分
            bean = new SubmitAssessmentScoreBean();
            bean.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetItemID());
            bean.setRotationMarkSheetItemScoreResult(zcj + "");
            fillContentList.add(bean);
        }

        Gson gson = new Gson();
        final String diagnoseStr = mainDiagnosisEt.getText().toString().trim();
        // The diagnosis rule is checked after the score list is built but before any request, so a
        // missing diagnosis costs no network call.
        if ((typeId.equals("0") || typeId.equals("1") || typeId.equals("2")) && StringUtils.stringIsNull(diagnoseStr)) {
            ToastUtil.showToast("主要诊断需要填写");
            return;
        }
        // The count argument is the upload list size minus one, which is the number of photos
        // without the signature entry.
        SheetHttpUtils.saveRotationMarkSheet(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), StatisTime, urlBeanList, officeId, userIdentityId, sharedXmlUtil.getUserIdentityId(), sheetId, typeId, rotationMarkSheetScoreGroupID, startTime, (totalScore + ""), patientName, diagnoseStr, inpatientNumber, gson.toJson(fillContentList), outDepartmentReportID, scoreType,
                (urlBeanList.size() - 1) + "",
                rotationStartDate, rotationEndDate, userIndentityContentID,
                new BaseSubscriber<SaveRotationMarkSheet>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveRotationMarkSheet data, HttpResultCode code) {
                        // This local group ID from the server's decoded response shadows the
                        // field, and it is what both follow-up paths receive.
                        final String rotationMarkSheetScoreGroupID = URLDecoderUtil.getDecoder(data.getRotationMarkSheetScoreGroupID());

                        ToastUtil.showToast("保存成功");
                        //发广播 刷新相关列表界面
                        LocalBroadcastManager.getInstance(FillAssessmentTableActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.assessment.assessment_list"));
                        LocalBroadcastManager.getInstance(FillAssessmentTableActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.totate.DepartmentAssessmentListActivity"));
                        LocalBroadcastManager.getInstance(FillAssessmentTableActivity.this).sendBroadcast(new Intent("RotationMarkingListActivityRefrsh"));
                        if (typeId.equals("0") || typeId.equals("1") || typeId.equals("2") || typeId.equals("3")) {
                            LocalBroadcastManager.getInstance(FillAssessmentTableActivity.this).sendBroadcast(new Intent("REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE"));
                            LocalBroadcastManager.getInstance(FillAssessmentTableActivity.this).sendBroadcast(new Intent("REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE"));
                        }
                        switch (typeId) {
                            case "0":
                            case "1":
                            case "2":
                                finish();
                                break;
                            // For typeId 3 the screen that opened this one is finished as well,
                            // via ActivityManager's previous activity, and the next sheet screen
                            // is started with the new group ID.
                            case "3":
                                //保存后进入到下一填评分表
                                ActivityManager.getInstance().preActivity().finish();
                                finish();
                                Intent intent = new Intent(FillAssessmentTableActivity.this, TableInformFourthActivity.class);
                                intent.putExtra("sheetName", sheetName);
                                intent.putExtra("officeName", officeName);
                                intent.putExtra("studentName", studentName);
                                intent.putExtra("userInfoCode", userInfoCode);
                                intent.putExtra("userRole", userRole);
                                intent.putExtra("officeId", officeId);
                                intent.putExtra("userIdentityId", userIdentityId);
                                intent.putExtra("typeId", typeId);
                                intent.putExtra("rotationMarkSheetScoreGroupID", rotationMarkSheetScoreGroupID);
                                intent.putExtra("StatisTime", StatisTime);
                                intent.putExtra("scene", scene);
                                startActivity(intent);
                                break;

                            // For typeId 4, 5 and 6 nothing new is started here; the Intent is
                            // returned as the result, and the caller decides what to open.
                            case "4":
                            case "5":
                            case "6":
                                Intent intent1 = new Intent(FillAssessmentTableActivity.this, TableInformFifthActivity.class);
                                intent1.putExtra("RotationMarkSheetScoreGroupID", rotationMarkSheetScoreGroupID);
                                intent1.putExtra("typeId", typeId);
                                intent1.putExtra("sheetId", sheetId);

                                intent1.putExtra("sheetName", sheetName);
                                intent1.putExtra("isCheckRotation", isCheckRotation);

                                setResult(FILL_RESULTCODE, intent1);
                                finish();
                                break;
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }

                });
    }


    /**
     * The popup is built and filled only once, on first use, so its text reflects the extras as
     * they were then. Later taps toggle it. While it is shown the window is dimmed to 0.8 alpha,
     * and the dismiss listener restores full opacity.
     */
    private void initPopupWindow() {
        if (mPopupWindow == null) {
            mPopupWindow = new LPopupWindow(this);
            View pop_specification = LayoutInflater.from(this).inflate(R.layout.popup_window_fill_assessment_table, null);
            ShowPopupWindow(pop_specification);
            mPopupWindow.setContentView(pop_specification);
            // 设置弹窗内容区域的大小
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background drawable lets outside touches and the back key dismiss the
            // popup on older platforms.
            mPopupWindow.setBackgroundDrawable(new PaintDrawable(0x00000000));
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = FillAssessmentTableActivity.this.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    FillAssessmentTableActivity.this.getWindow().setAttributes(lp);
                }
            });
        }
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.8f;
            getWindow().setAttributes(lp);
            mPopupWindow.showAsDropDown(dopsBaseInfoLayout1);
        }
    }

    /**
     * Fills the info popup and relabels the two generic fields by typeId. For 4 and 5 they show
     * entry year and major direction; for 6 only the grade field remains, and the second field and
     * patient rows are hidden. For every other typeId they show patient name and inpatient number.
     */
    private void ShowPopupWindow(View pop_specification) {
        final TextView teacherNameTv = (TextView) pop_specification.findViewById(R.id.tv_dops_teacher_name);
        final TextView studentNameTv = (TextView) pop_specification.findViewById(R.id.tv_dops_student_name);
        final TextView addressNameTv = (TextView) pop_specification.findViewById(R.id.tv_dops_address_textview);
        final TextView diagnosisTv = (TextView) pop_specification.findViewById(R.id.tv_dops_diagnosis_textview);
        final TextView tvPatientInformation = (TextView) pop_specification.findViewById(R.id.tv_patient_information);
        final TextView field1Tv = (TextView) pop_specification.findViewById(R.id.popup_fill_assessment_field1_tv);
        final TextView field2Tv = (TextView) pop_specification.findViewById(R.id.popup_fill_assessment_field2_tv);
        final TextView tvPatientTextview = (TextView) pop_specification.findViewById(R.id.tv_patient_textview);
        teacherNameTv.setText(SharedXmlUtil.getInstance().getUserInfoTrueName());
        studentNameTv.setText(studentName);
        tvPatientInformation.setText(officeName);
        // 根据typeId进行字段名修改
        if ("4".equals(typeId) || "5".equals(typeId)) {
            field1Tv.setText("入院年份：");
            field2Tv.setText("专业方向：");
            addressNameTv.setText(enterYear);
            diagnosisTv.setText(skillMajor);
        } else if ("6".equals(typeId)) {
            field1Tv.setText("年级：");
            field2Tv.setVisibility(View.GONE);
            addressNameTv.setText(enterYear);
            diagnosisTv.setVisibility(View.GONE);
            tvPatientTextview.setVisibility(View.GONE);
            tvPatientInformation.setVisibility(View.GONE);
        } else {
            field1Tv.setText("病人姓名：");
            field2Tv.setText("住院号：");
            addressNameTv.setText(patientName);
            diagnosisTv.setText(inpatientNumber);
        }
    }


    /**
     * 照片列表
     **/
    private void initPhoto() {
        // The placeholder is added first, so it is the last entry, and picked photos are inserted
        // before it.
        imageUrls.add(new PhotoBean("default", "local"));
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new FillAssessmentTablePhotoImageGridAdapter(this, imageUrls);
        imageRecycler.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new FillAssessmentTablePhotoImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                // Tapping the placeholder when the adapter already reports more than imageMaxCount
                // items stops here; for example, four photos plus the placeholder give five, which
                // is over the limit of four.
                if ((imageUrls.get(position).getImagePathSmall()).equals("default") &&
                        imageGridAdapter.getItemCount() > imageMaxCount) {
                    ToastUtil.showToast("最多上传" + imageMaxCount + "张图片，已达上限");
                    return;
                }
                if ((imageUrls.get(position).getImagePathSmall()).equals("default")) {
                    // Without the storage or camera permission an explanation dialog is shown
                    // first; either way the picker only opens from onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(FillAssessmentTableActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(FillAssessmentTableActivity.this,
                                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ProgressDialogUtils.showAskDialog(FillAssessmentTableActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消",
                                new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int which) {
                                        switch (which) {
                                            case 1:
                                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                break;
                                            case 2:
                                                break;
                                        }
                                    }
                                }, true);
                    } else {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } else {//放大
                    // The preview gets a copy of the list with the last entry, the placeholder,
                    // removed, so positions in the preview match the grid positions of real
                    // photos.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", savePosition);
                        ArrayList<PhotoBean> temp = new ArrayList<>();
                        temp.addAll(imageUrls);
                        temp.remove(temp.size() - 1);
                        bundle.putSerializable("imgurls", temp);
                        bundle.putInt("currentPosition", position);
                        openActivity(PhotoAssessmentTableLookActivity.class, bundle);
                    }
                }

            }

            @Override
            public void onDelClick(int position) {
                // Removes the entry from the shared list; the adapter sees the change because it
                // holds the same list.
                imageUrls.remove(position);
                imageGridAdapter.notifyItemRemoved(position);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Both picker request codes are handled the same way. The chosen files are compressed
            // first, and only the compressed paths are added.
            if (requestCode == 10001 || requestCode == 10002) {
                // 获取返回的图片列表
                final ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                CompressPhotoUtil util = new CompressPhotoUtil();
                util.CompressPhoto(this, paths, new CompressPhotoUtil.CompressCallBack() {
                    @Override
                    public void success(List<String> compressPaths) {
                        if (compressPaths.size() > 0) {
                            // The limit counts the placeholder, hence the plus one. For example,
                            // three photos plus the placeholder is four; adding two gives six,
                            // over five, so nothing is added.
                            if ((imageUrls.size() + compressPaths.size()) > imageMaxCount + 1) {
                                ToastUtil.showToast("上传图片总数大于" + imageMaxCount + "张，无法添加");
                                return;
                            }
                            for (int i = 0; i < compressPaths.size(); i++) {
                                // Inserting at size minus one each time keeps the placeholder last
                                // while preserving the picked order.
                                imageUrls.add(imageUrls.size() - 1, new PhotoBean(compressPaths.get(i), "local"));
                            }
                            imageGridAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }


        }
        // Handled outside the null-data check, since the signature result is read from the file at
        // path, not from the Intent.
        if (requestCode == 12 && resultCode == 100) {//签名
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            signBm = BitmapFactory.decodeFile(path, options);
            imgMiniSignDisplay.setVisibility(View.VISIBLE);
            tvMiniSignC.setVisibility(View.GONE);
            imgMiniSignDisplay.setImageBitmap(signBm);

        }

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        if (isAllGranted) {
            // Both branches open the same picker and differ only in request code. The selectable
            // count is the remaining room, for example, four minus one existing photo leaves
            // three.
            if (savePosition == imageUrls.size() - 1) {
                MultiImageSelector.create()
                        //是否显示摄像图标 true表示显示
                        .showCamera(true)
                        //最大选择图片数
                        .count(imageMaxCount - (imageUrls.size() - 1))
                        //多选 Selector mode
                        .multi()
                        .start(this, 10001);
            } else {

                MultiImageSelector.create()
                        //是否显示摄像图标 true表示显示
                        .showCamera(true)
                        //最大选择图片数
                        .count(imageMaxCount - (imageUrls.size() - 1))
                        //多选 Selector mode
                        .multi()
                        .start(this, 10002);
            }
        } else {
            // Denying any of the requested permissions only cancels the picker; the screen stays.
            ToastUtil.showToast("未获得相机或存储权限，无法添加图片");
        }
    }

}
