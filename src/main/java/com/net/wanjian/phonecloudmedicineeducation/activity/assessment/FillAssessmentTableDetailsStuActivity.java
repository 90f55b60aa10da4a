/*
 * Shows a completed assessment sheet to a student as a read-only list, with a pop-up of base info
 * where, for some sheet types, the student can still enter a patient name and hospital number.
 * initData reads the sheet type and IDs from the launching intent, wires the back and info
 * buttons, and starts the detail request. On success the result is kept in detailDone, then a
 * footer with total score, main diagnosis, signature and photo grid is added and the item adapter
 * is attached. The info pop-up is built from detailDone on the first tap. Submitting sends the two
 * values, closes the screen and sends two local broadcasts.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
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
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.PhotoAssessmentTableLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LookFillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class FillAssessmentTableDetailsStuActivity extends BaseActivity {
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    TextView showInfoTv;
    LinearLayout dopsBaseInfoLayout1;
    ExpandableListView sheetExpandableList;

    /**
     * Sheet type code from the intent, as a string. "3" adds a score ID to the detail request, "4"
     * to "6" turn the pop-up fields into read-only year and major labels, and any of "3" to "6"
     * hides the main diagnosis block.
     */
    private String typeId;//4--技能
    private String skillMajor;
    private String enterYear;
    private String rotationGroupID;
    private String sheetName;
    /**
     * Taken from the intent only for type "3" and set to an empty string otherwise. It is sent
     * with rotationGroupID in the detail request.
     */
    private String rotationScoreID;
    private RecyclerViewX imageRecycler;
    /**
     * Built by initPhoto with one PhotoBean per image ID. The same list feeds the grid adapter and
     * the bundle passed to the photo viewer.
     */
    private ArrayList<PhotoBean> imageUrls;
    private LinearLayout mainDiagnosisLinear;
    /**
     * Null until the detail request succeeds. The footer, the item list and the pop-up all read
     * from it.
     */
    private SheetDetailDone detailDone;
    /**
     * Created on the first tap and reused, so its fields keep the values filled in at that time.
     */
    private LPopupWindow mPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_assessment_table_details;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        typeId = getIntent().getStringExtra("typeId");
        sheetName = getIntent().getStringExtra("sheetName");
        // Only the skill-type sheets read year and major extras. For other types these fields stay
        // null and are never displayed.
        if ("4".equals(typeId) || "5".equals(typeId) || "6".equals(typeId)) {
            skillMajor = getIntent().getStringExtra("skillMajor");
            enterYear = getIntent().getStringExtra("enterYear");
        }
        // Both branches read the same group ID. Only the score ID differs by type.
        if ("3".equals(typeId)) {
            rotationGroupID = getIntent().getStringExtra("RotationMarkSheetScoreGroupID");
            rotationScoreID = getIntent().getStringExtra("RotationMarkSheetScoreID");
        } else {
            rotationGroupID = getIntent().getStringExtra("RotationMarkSheetScoreGroupID");
            rotationScoreID = "";
        }

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupWindow();
            }
        });

        topTitleTv.setText(sheetName);

        // Runs last, after the listeners exist. The result arrives asynchronously, so the list
        // stays empty until onSuccess.
        getTableInfoHttpRequest();
    }

    /**
     * 获取表格的信息，以及需要拼图片的地址
     */
    private void getTableInfoHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Hospital ID, device ID and token come from shared storage and are sent with the two IDs.
        // The subscriber shows a dialog while the request runs.
        SheetHttpUtils.getSheetDetailDone(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), rotationGroupID, rotationScoreID,
                new BaseSubscriber<SheetDetailDone>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailDone resultObj, HttpResultCode httpResultCode) {
                        // Stored before the builders below because both read it. The footer is
                        // added to the list before setAdapter is called.
                        detailDone = resultObj;
                        initFooterView();
                        initExpandableListView();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    private void initPopupWindow() {
        // Taps before the detail has loaded do nothing, since every pop-up field is filled from
        // detailDone.
        if (detailDone == null) {
            return;
        }
        if (mPopupWindow == null) {
            mPopupWindow = new LPopupWindow(this);
            //导入布局
            View contentView = LayoutInflater.from(FillAssessmentTableDetailsStuActivity.this).inflate(R.layout.popup_window_fill_assessment_table, null);
            // Views are filled before the content is set. Because this runs only once, later taps
            // show the same text and listener.
            ShowPopupWindow(contentView);
            mPopupWindow.setContentView(contentView);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background together with outside-touchable lets a tap outside the
            // pop-up dismiss it.
            mPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
            //设置为可获取焦点
            mPopupWindow.setFocusable(true);
            //设置外部可触摸关闭
            mPopupWindow.setOutsideTouchable(true);
            //关闭时恢复窗口透明度
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full opacity, undoing the 0.8 dimming applied when the pop-up is
                    // shown.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });
        }

        // A tap while the pop-up is showing closes it. Otherwise the window is dimmed to 0.8 and
        // the pop-up drops down below dopsBaseInfoLayout1.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.8f;
            getWindow().setAttributes(lp);

            mPopupWindow.showAsDropDown(dopsBaseInfoLayout1);
        }
    }

    private void ShowPopupWindow(View contentView) {
        TextView tvDopsTeacher = (TextView) contentView.findViewById(R.id.tv_dops_teacher_name);
        TextView student = (TextView) contentView.findViewById(R.id.tv_dops_student_name);
        TextView tvDopsAddress = (TextView) contentView.findViewById(R.id.tv_dops_address_textview);
        TextView tvDopsDiagnosis = (TextView) contentView.findViewById(R.id.tv_dops_diagnosis_textview);
        TextView tvPatientTextTv = (TextView) contentView.findViewById(R.id.tv_patient_textview);
        TextView tvPatientInformation = (TextView) contentView.findViewById(R.id.tv_patient_information);
        TextView field1_Tv = (TextView) contentView.findViewById(R.id.popup_fill_assessment_field1_tv);
        TextView field2_Tv = (TextView) contentView.findViewById(R.id.popup_fill_assessment_field2_tv);
        Button submitBtn = (Button) contentView.findViewById(R.id.submit_btn);

        // Names arrive URL-encoded in the response and are decoded before display.
        SheetDetailDone.MarkSheetScoreUserInfoBean userInfo = detailDone.getMarkSheetScoreUserInfo();
        tvDopsTeacher.setText(URLDecoderUtil.getDecoder(userInfo.getCreaterUserName()));
        student.setText(URLDecoderUtil.getDecoder(userInfo.getUserInfoName()));

        // If the decoded department name is empty, a placeholder text is shown instead.
        if (URLDecoderUtil.getDecoder(userInfo.getRotationDepartmentName()).equals("")) {
            tvPatientInformation.setText("无");
        } else {
            tvPatientInformation.setText(URLDecoderUtil.getDecoder(userInfo.getRotationDepartmentName()));
        }
        // For types 4, 5 and 6, submit is hidden and both fields become unfocusable, borderless
        // labels holding the enter year and major from the intent. Type 6 also hides the patient
        // rows and the second field, and relabels the first.
        if ("4".equals(typeId) || "5".equals(typeId) || "6".equals(typeId)) {
            submitBtn.setVisibility(View.GONE);
            tvDopsAddress.setFocusable(false);
            tvDopsDiagnosis.setFocusable(false);
            tvDopsAddress.setBackground(null);
            tvDopsDiagnosis.setBackground(null);
            field1_Tv.setText("入院年份：");
            field2_Tv.setText("专业方向：");
            tvDopsAddress.setText(enterYear);
            tvDopsDiagnosis.setText(skillMajor);
            if ("6".equals(typeId)) {
                tvPatientTextTv.setVisibility(View.GONE);
                tvPatientInformation.setVisibility(View.GONE);
                field2_Tv.setVisibility(View.GONE);
                tvDopsDiagnosis.setVisibility(View.GONE);
                field1_Tv.setText("年级：");
            }
        } else {
            // Other types keep both fields editable, prefill them with the stored patient name and
            // hospital number, and show submit.
            submitBtn.setVisibility(View.VISIBLE);
            field1_Tv.setText("住院号：");
            field2_Tv.setText("病人姓名：");

            tvDopsDiagnosis.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScorePatientName()));
            tvDopsAddress.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreHospitalNumber()));
        }


        //提交,学生端可以填写的
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // s2 comes from the second field (patient name) and s3 from the first (hospital
                // number). The name is checked first, so if both are blank only the name prompt
                // appears.
                String s2 = tvDopsDiagnosis.getText().toString().trim();
                String s3 = tvDopsAddress.getText().toString().trim();

                if (StringUtils.stringIsNull(s2)){
                    ToastUtil.showToast("请填写病人姓名");
                    return;
                }
                if (StringUtils.stringIsNull(s3)){
                    ToastUtil.showToast("请填写住院号");
                    return;
                }

                // Reached only when both trimmed values are non-empty.
                submitHttpRequest(s2,s3);
            }
        });

    }

    private void submitHttpRequest(String s2, String s3) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Only the group ID identifies the sheet here. The score ID is not sent with this request.
        SheetHttpUtils.ModifyMarkSheetPatientNameAndHospitalNumberOfStudent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), rotationGroupID, s2, s3,
                new BaseSubscriber<SheetDetailDone>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailDone resultObj, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("提交成功");
                        // The screen closes first. The two local broadcasts that follow notify
                        // receivers registered for those two actions.
                        finish();
                        LocalBroadcastManager.getInstance(FillAssessmentTableDetailsStuActivity.this)
                                .sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.assessment.assessment_list"));
                        LocalBroadcastManager.getInstance(FillAssessmentTableDetailsStuActivity.this)
                                .sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.assessment.tableinformfourthstuactivity.refresh_list"));
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /**
     * 初始化病种的Expandable
     */
    private void initExpandableListView() {
        // The item list from the response is handed to the expandable adapter as is.
        LookFillAssessmentExpandableAdapter adapter = new LookFillAssessmentExpandableAdapter(
                FillAssessmentTableDetailsStuActivity.this, detailDone.getMarkSheetItemList());
        sheetExpandableList.setAdapter(adapter);
    }

    /**
     * 初始化最后填写的View
     */
    private void initFooterView() {
        // Although this builds the footer, it inflates the header layout. The result is added as
        // the list footer at the end of this method.
        View footerView = LayoutInflater.from(FillAssessmentTableDetailsStuActivity.this).inflate(R.layout.header_fill_assessment_table, null);
        AutoUtils.auto(footerView);
        //总分
        TextView scoreTxtTv = (TextView) footerView.findViewById(R.id.score_txt_tv);
        EditText mainDiagnosisEt = (EditText) footerView.findViewById(R.id.main_diagnosis_et);
        TextView wordsNumTv = (TextView) footerView.findViewById(R.id.words_num_tv);
        imageRecycler = (RecyclerViewX) footerView.findViewById(R.id.image_recycler);
        TextView tvMiniSignC = (TextView) footerView.findViewById(R.id.tv_mini_sign_c);//未找到签字
        ImageView imgMiniSignDisplay = (ImageView) footerView.findViewById(R.id.img_mini_sign_display);
        mainDiagnosisLinear = (LinearLayout) footerView.findViewById(R.id.main_diagnosis_linear);
        LinearLayout llAutograph = (LinearLayout) footerView.findViewById(R.id.mini_score_ll_autograph);

        // For types 3 to 6, the main diagnosis block is hidden. Other types still get the
        // read-only diagnosis text filled below.
        if (typeId.equals("4") || typeId.equals("3") || typeId.equals("5") || typeId.equals("6")) {
            mainDiagnosisLinear.setVisibility(View.GONE);
        }

        detailDone.getMarkSheet();

        // The total score arrives as an encoded string. It is decoded, parsed as a double, rounded
        // to one decimal place by DecimalUtils.round and shown as text.
        scoreTxtTv.setText(""+ DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreResult())),1));
        //主诊断
        mainDiagnosisEt.setEnabled(false);
        wordsNumTv.setVisibility(View.GONE);

        mainDiagnosisEt.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreMainDiagnosis()));
        //签字，
        imgMiniSignDisplay.setVisibility(View.VISIBLE);
        tvMiniSignC.setVisibility(View.GONE);
        // The signature image URL is built from the decoded score ID and the hospital ID. The logo
        // is used as the placeholder image.
        String rotationMarkSheetScoreID = URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreID());
        String url = SheetHttpUtils.getSignPhotoUrl(rotationMarkSheetScoreID, SharedXmlUtil.getInstance().getHospitalId());
        PicassoUtil.loadImageCenterInside(FillAssessmentTableDetailsStuActivity.this, url, R.mipmap.logo, imgMiniSignDisplay);
        //拍照  图片处理
        initPhoto();

        // Added only after every footer view has been filled.
        sheetExpandableList.addFooterView(footerView);

    }

    private void initPhoto() {
        String hospitalId = SharedXmlUtil.getInstance().getHospitalId();
        //图片url
        if (detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList().equals("")) {
            // An empty raw ID list hides the grid, but the beans and adapter below are still
            // built.
            imageRecycler.setVisibility(View.GONE);
        }
        Log.e(TAG, "initPhoto: " + URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList()));
        String replace = URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList());
        // The decoded IDs are comma-separated. Each ID gives one bean with a large ("1") and a
        // small ("0") image URL, so "a,b" yields two beans.
        String[] split = replace.split(",");
        imageUrls = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setType("net");
            //大图
            String scorePhotoUrl = SheetHttpUtils.getScorePhotoUrl(split[i], "1", hospitalId);
            photoBean.setImagePath(scorePhotoUrl);
            //小图
            String scorePhotoUrlSmall = SheetHttpUtils.getScorePhotoUrl(split[i], "0", hospitalId);
            photoBean.setImagePathSmall(scorePhotoUrlSmall);
            imageUrls.add(photoBean);

        }
        //图片处理
        imageRecycler.setLayoutManager(new GridLayoutManager(FillAssessmentTableDetailsStuActivity.this, 4));
        LookFillAssessmentPhotoGridAdapter photoGridAdapter = new LookFillAssessmentPhotoGridAdapter(FillAssessmentTableDetailsStuActivity.this, imageUrls);
        imageRecycler.setAdapter(photoGridAdapter);
        photoGridAdapter.setmOnItemClickListener(new LookFillAssessmentPhotoGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                Bundle bundle = new Bundle();
                // The whole list and the tapped index go to the viewer, so it can open on the
                // tapped photo.
                bundle.putSerializable("imgurls", imageUrls);
                bundle.putInt("currentPosition", position);
                openActivity(PhotoAssessmentTableLookActivity.class, bundle);
            }
        });
    }
}
