/*
 * Shows a read-only view of a completed assessment sheet, driven by intent extras. initData reads
 * typeId, the sheet name and the IDs, wires the back and info buttons, then requests the sheet
 * detail. On success the response is stored in detailDone, and two things are built from it: a
 * footer with score, diagnosis, signature and photos, and the expandable item list. The info
 * button toggles a popup, built once from detailDone, that dims the window while shown. typeId
 * decides which extras are read, which footer row is hidden and which popup fields appear.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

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
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.LookFillAssessmentPhotoGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * @Description : 查看填写详情
 */
public class FillAssessmentTableDetailsActivity extends BaseActivity {
    /**
     * Assigned by the matching _ViewBinding class, which looks each view up by its layout id.
     */
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.show_info_tv)
    TextView showInfoTv;
    @BindView(R.id.dops_base_info_layout1)
    LinearLayout dopsBaseInfoLayout1;
    @BindView(R.id.sheet_expandable_list)
    ExpandableListView sheetExpandableList;


    /**
     * Read from the intent only when typeId is "4", "5" or "6"; otherwise it stays null until
     * ShowPopupWindow may set it to "".
     */
    private String skillMajor;
    private String enterYear;
    private String typeId;
    private String sheetName;
    private String rotationGroupID;
    /**
     * Empty unless typeId is "3"; it is passed as-is to the detail request.
     */
    private String rotationScoreID;
    /**
     * Null until the detail request succeeds; initPopupWindow returns early while it is null.
     */
    private SheetDetailDone detailDone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_assessment_table_details;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initData() {
        // The literal-first equals calls below tolerate a missing (null) typeId extra.
        typeId = getIntent().getStringExtra("typeId");
        sheetName = getIntent().getStringExtra("sheetName");
        if ("4".equals(typeId) || "5".equals(typeId) || "6".equals(typeId)) {
            skillMajor = getIntent().getStringExtra("skillMajor");
            enterYear = getIntent().getStringExtra("enterYear");
        }
        // Every type reads the group ID, but only type "3" also sends a score ID.
        if ("3".equals(typeId)) {
            rotationGroupID = getIntent().getStringExtra("RotationMarkSheetScoreGroupID");
            rotationScoreID = getIntent().getStringExtra("RotationMarkSheetScoreID");
        } else
            {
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
        // Runs after the listeners are set, so tapping the info button before the response arrives
        // does nothing.
        getTableInfoHttpRequest();

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    private void getTableInfoHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SheetHttpUtils.getSheetDetailDone(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), rotationGroupID, rotationScoreID, new BaseSubscriber<SheetDetailDone>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetDetailDone result, HttpResultCode resultCode) {
                // Stored first because both builders below read detailDone. The footer is added
                // before setAdapter, since older ListView versions reject addFooterView after an
                // adapter is set.
                detailDone = result;
                initFooterView();
                initExpandableListView();
            }

            // Failure leaves detailDone null, so the footer, the list and the popup never appear.
            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    private void initExpandableListView() {
        // Each item of the mark sheet becomes a group in the expandable list.
        LookFillAssessmentExpandableAdapter adapter = new LookFillAssessmentExpandableAdapter(this, detailDone.getMarkSheetItemList());
        sheetExpandableList.setAdapter(adapter);
    }
    private LinearLayout mainDiagnosisLinear;
    /**
     * Inflates the "header" layout but attaches it as the list footer, filled from
     * detailDone.getMarkSheet().
     */
    private void initFooterView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_fill_assessment_table, null);
        AutoUtils.auto(headerView);
        TextView scoreTv = (TextView) headerView.findViewById(R.id.score_txt_tv);
        EditText mainDiagnosisEt = (EditText) headerView.findViewById(R.id.main_diagnosis_et);
        TextView wordsNumTv = (TextView) headerView.findViewById(R.id.words_num_tv);
        imageRecycler = (RecyclerViewX) headerView.findViewById(R.id.image_recycler);
        TextView miniSignTv = (TextView) headerView.findViewById(R.id.tv_mini_sign_c);
        ImageView miniSignImg = (ImageView) headerView.findViewById(R.id.img_mini_sign_display);
        mainDiagnosisLinear = (LinearLayout) headerView.findViewById(R.id.main_diagnosis_linear);
        LinearLayout miniScoreLl = (LinearLayout) headerView.findViewById(R.id.mini_score_ll_autograph);

        // Types "3" to "6" hide the main diagnosis row; every other type shows it.
        if (typeId.equals("4") || typeId.equals("3") || typeId.equals("5") || typeId.equals("6"))
            mainDiagnosisLinear.setVisibility(View.GONE);

        detailDone.getMarkSheet();
        // The decoded score text is parsed with Double.parseDouble, which throws on non-numeric
        // text, then passed to DecimalUtils.round with 1 and turned into a string.
        scoreTv.setText(DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreResult())), 1) + "");
        // Disabled and with the word counter hidden, because this screen only displays the entered
        // diagnosis.
        mainDiagnosisEt.setEnabled(false);
        wordsNumTv.setVisibility(View.GONE);
        mainDiagnosisEt.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreMainDiagnosis()));
        miniSignImg.setVisibility(View.VISIBLE);
        miniSignTv.setVisibility(View.GONE);
        // The signature URL is built from the decoded score ID and the hospital ID; R.mipmap.logo
        // is passed as the fallback image.
        PicassoUtil.loadImageCenterInside(this,SheetHttpUtils.getSignPhotoUrl(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreID()),SharedXmlUtil.getInstance().getHospitalId()),R.mipmap.logo,miniSignImg);
        // Must run after imageRecycler is assigned above, since initPhoto configures it.
        initPhoto();

        sheetExpandableList.addFooterView(headerView);
    }
    private RecyclerViewX imageRecycler;

    private ArrayList<PhotoBean> imageUrls;
    /**
     * Splits the decoded, comma-separated image ID list and makes one PhotoBean per ID. Each bean
     * gets a full URL (argument "1") and a small URL (argument "0"); for example, "a,b" gives two
     * beans. The beans are shown in a four-column grid.
     */
    private void initPhoto() {
        String hospitalID = SharedXmlUtil.getInstance().getHospitalId();
        if (detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList().equals(""))
            imageRecycler.setVisibility(View.GONE);
        Log.e(TAG, "initPhoto: "+ URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList()));
        String[] split = URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList()).split(",");
        imageUrls=new ArrayList<>();
        for (int i = 0; i <split.length ; i++) {
            PhotoBean bean=new PhotoBean();
            bean.setType("net");
            bean.setImagePath(SheetHttpUtils.getScorePhotoUrl(split[i],"1",hospitalID));
            bean.setImagePathSmall(SheetHttpUtils.getScorePhotoUrl(split[i],"0",hospitalID));
            imageUrls.add(bean);
        }
        imageRecycler.setLayoutManager(new GridLayoutManager(FillAssessmentTableDetailsActivity.this, 4));
        LookFillAssessmentPhotoGridAdapter gridAdapter = new LookFillAssessmentPhotoGridAdapter(this,imageUrls);
        imageRecycler.setAdapter(gridAdapter);
        gridAdapter.setmOnItemClickListener(new LookFillAssessmentPhotoGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                Bundle bundle=new Bundle();
                // The whole list and the tapped position are passed, so the viewer can page
                // through every photo starting at the tapped one.
                bundle.putSerializable("imgurls",imageUrls);
                bundle.putInt("currentPosition",position);
                openActivity(PhotoAssessmentTableLookActivity.class, bundle);
            }
        });

    }

    private LPopupWindow mPopupWindow;

    /**
     * Builds the popup once and reuses it; each call toggles between showing and dismissing it.
     */
    private void initPopupWindow() {
        if (detailDone == null)
            return;

        if (mPopupWindow == null) {
            mPopupWindow = new LPopupWindow(this);
            View view = LayoutInflater.from(FillAssessmentTableDetailsActivity.this).inflate(R.layout.popup_window_fill_assessment_table, null);
            ShowPopupWindow(view);
            // ShowPopupWindow fills the views only here, so later opens show the values captured
            // on the first open.
            mPopupWindow.setContentView(view);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background drawable is set, which PopupWindow needs to handle outside
            // touches and the back key on older platforms.
            PaintDrawable dw = new PaintDrawable(0x00000000);
            mPopupWindow.setBackgroundDrawable(dw);
            mPopupWindow.setOutsideTouchable(false);

            mPopupWindow.setFocusable(true);
            // Restores full window alpha on every kind of dismissal, undoing the 0.8 dimming
            // applied when it is shown.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);
                }
            });
        }
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();// 关闭

        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            // Anchored directly below the base info layout.
            mPopupWindow.showAsDropDown(dopsBaseInfoLayout1);
        }
    }


    /**
     * Fills the popup: the teacher, student and department always; the two labelled fields depend
     * on typeId. Types "4" and "5" show skillMajor and enterYear, falling back to "无" and
     * normalising null to "". Type "6" shows only enterYear. Other types show the patient name and
     * hospital number.
     */
    private void ShowPopupWindow(View view) {
//        初始化控件
        TextView teacherName = (TextView) view.findViewById(R.id.tv_dops_teacher_name);
        TextView studentName = (TextView) view.findViewById(R.id.tv_dops_student_name);
        TextView diagnosisTv = (TextView) view.findViewById(R.id.tv_dops_diagnosis_textview);
        TextView tv_dops_address_textview = (TextView) view.findViewById(R.id.tv_dops_address_textview);
        TextView tv_patient_textview = (TextView) view.findViewById(R.id.tv_patient_textview);
        TextView tv_patient_information = (TextView) view.findViewById(R.id.tv_patient_information);
        TextView fieldName1 = (TextView) view.findViewById(R.id.popup_fill_assessment_field1_tv);
        TextView fieldName2 = (TextView) view.findViewById(R.id.popup_fill_assessment_field2_tv);
        SheetDetailDone.MarkSheetScoreUserInfoBean markSheetScoreUserInfo = detailDone.getMarkSheetScoreUserInfo();
        teacherName.setText(URLDecoderUtil.getDecoder(markSheetScoreUserInfo.getCreaterUserName()));
        studentName.setText(URLDecoderUtil.getDecoder(markSheetScoreUserInfo.getUserInfoName()));
        tv_patient_information.setText(URLDecoderUtil.getDecoder(markSheetScoreUserInfo.getRotationDepartmentName()));
        // Type "6" hides the department row as well as the second field below.
        if ("6".equals(typeId)) {
            tv_patient_textview.setVisibility(View.GONE);
            tv_patient_information.setVisibility(View.GONE);
        }
        if ("4".equals(typeId) || "5".equals(typeId)) {
            fieldName1.setText("入院年份：");
            fieldName2.setText("专业方向：");

            if (skillMajor == null || skillMajor.equals("")) {
                diagnosisTv.setText("无");
                skillMajor = "";
            } else
                diagnosisTv.setText(skillMajor);

            if (enterYear == null || enterYear.equals("")) {
                tv_dops_address_textview.setText("无");
                enterYear = "";
            } else
                tv_dops_address_textview.setText(enterYear);

        } else if ("6".equals(typeId)) {
            fieldName1.setText("年级：");
            fieldName2.setVisibility(View.GONE);
            diagnosisTv.setVisibility(View.GONE);

            if (enterYear == null || enterYear.equals("")) {
                tv_dops_address_textview.setText("无");
                enterYear = "";
            } else
                tv_dops_address_textview.setText(enterYear);
        } else {

            fieldName1.setText("病人姓名：");
            fieldName2.setText("住院号：");
            // Field 1 (patient name) is shown in the address view and field 2 (hospital number) in
            // the diagnosis view, matching the labels set above.
            tv_dops_address_textview.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScorePatientName()));
            diagnosisTv.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreHospitalNumber()));

        }

    }

    /**
     * Sends the group ID with a new patient name and hospital number. On success it shows a toast,
     * finishes, and sends a local broadcast so a listening list screen can reload.
     */
    private void submitHttpRequest(String patientName, String hospitalNumber) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SheetHttpUtils.ModifyMarkSheetPatientNameAndHospitalNumberOfStudent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), rotationGroupID, patientName, hospitalNumber, new BaseSubscriber<SheetDetailDone>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetDetailDone result, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                FillAssessmentTableDetailsActivity.this.finish();
                // finish does not stop this method, so the broadcast is still sent after it.
                LocalBroadcastManager.getInstance(FillAssessmentTableDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.assessment.assessment_list"));

            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }
}
