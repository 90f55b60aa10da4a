/*
 * Shows an assessment sheet that has already been filled in, in read-only form. initData reads the
 * sheet type and ids from the intent extras and requests the sheet detail. Only when that request
 * succeeds is the response stored in detailDone, after which the footer (score, comment,
 * signature, photos) and the expandable item list are built from it. The info popup reads
 * detailDone, so it does nothing until the response has arrived. The string typeId picks which
 * extras are read, which labels and values the popup shows, and whether the comment section is
 * hidden.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class FillAssessmentTableDetailsActivity extends BaseActivity {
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
     * Compared against the literal codes "3" to "6"; any other value takes the default branches.
     */
    private String typeId;
    private String skillMajor, enterYear;//技能和年份
    /**
     * Null until getSheetDetailDone succeeds. Every method below except initPopupWindow assumes it
     * is set.
     */
    private SheetDetailDone detailDone;//表详情实体类
    private LinearLayout mainDiagnosisLinear;

    /**
     * Created on the first tap after the data arrives and then reused. Its text is filled only at
     * creation.
     */
    private LPopupWindow mPopupWindow;
    /**
     * Built by initPhoto and passed as a whole to the photo viewer when a thumbnail is tapped.
     */
    private ArrayList<PhotoBean> imageUrls;
    private RecyclerViewX imageRecycler;
    private String sheetName;
    /**
     * Both ids are sent to getSheetDetailDone. rotationScoreID is the empty string unless typeId
     * is "3".
     */
    private String rotationGroupID;
    private String rotationScoreID;


    @Override
    protected void initData() {

        typeId = getIntent().getStringExtra("typeId");
        sheetName = getIntent().getStringExtra("sheetName");

        // These two extras are read only for types 4 and 5 and stay null otherwise.
        // ShowPopupWindow uses them only in the same two cases.
        if ("4".equals(typeId) || "5".equals(typeId)) {
            skillMajor = getIntent().getStringExtra("skillMajor");
            enterYear = getIntent().getStringExtra("enterYear");
        }
        // Every type reads the group id. Only type 3 also sends a score id.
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

        // Runs after the listeners and title are set, so the screen is usable while the request is
        // pending.
        getTableInfoHttpRequest();
    }

    private void getTableInfoHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalId = instance.getHospitalId();
        String deviceId = instance.getDeviceId();
        String token = instance.getToken();
        SheetHttpUtils.getSheetDetailDone(hospitalId, deviceId, token, rotationGroupID, rotationScoreID, new BaseSubscriber<SheetDetailDone>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetDetailDone result, HttpResultCode code) {
                // The response carries a new token, which replaces the stored one for later
                // requests.
                SharedXmlUtil.getInstance().setToken(result.getToken());
                detailDone = result;
                // The footer is added before setAdapter runs; older Android ListViews accept
                // footers only before an adapter is set.
                initFooterView();
                initExpandableListView();
            }

            // Failure is ignored. detailDone stays null, so the info button has no effect and no
            // list is shown.
            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * 初始化popupwindow
     */
    private void initPopupWindow() {

        // Nothing to show until the detail request has succeeded.
        if (detailDone == null) {
            return;
        }
        if (mPopupWindow == null) {
            mPopupWindow = new LPopupWindow(this);
            // 用来加载popupwindwo布局文件
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_fill_assessment_table, null);
            // Fills the popup's text once. Later toggles reuse the same content without reading
            // detailDone again.
            ShowPopupWindow(popupView);

            mPopupWindow.setContentView(popupView);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置popupwindow弹出窗体的背景
            mPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            // Restores full window opacity however the popup closes, including a tap outside it.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams attribute = getWindow().getAttributes();
                    attribute.alpha = 1.0f;
                    getWindow().setAttributes(attribute);
                }
            });
        }

        // Each tap on the info text toggles the popup between shown and dismissed.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // Dims the activity to 0.8 alpha while the popup hangs below dopsBaseInfoLayout1.
            WindowManager.LayoutParams attribute = getWindow().getAttributes();
            attribute.alpha = 0.8f;
            getWindow().setAttributes(attribute);
            mPopupWindow.showAsDropDown(dopsBaseInfoLayout1);
        }
    }

    private void ShowPopupWindow(View popupView) {
        TextView teacherName = (TextView) popupView.findViewById(R.id.tv_dops_teacher_name);
        TextView studentName = (TextView) popupView.findViewById(R.id.tv_dops_student_name);
        TextView dopsDiagnosi = (TextView) popupView.findViewById(R.id.tv_dops_diagnosis);
        TextView dopsAddress = (TextView) popupView.findViewById(R.id.tv_dops_address);
        TextView patientInfo = (TextView) popupView.findViewById(R.id.tv_patient_information);
        TextView popupFill1 = (TextView) popupView.findViewById(R.id.popup_fill_assessment_field1_tv);
        TextView popupFill2 = (TextView) popupView.findViewById(R.id.popup_fill_assessment_field2_tv);
        SheetDetailDone.MarkSheetScoreUserInfoBean markSheetScoreUserInfo = detailDone.getMarkSheetScoreUserInfo();
        teacherName.setText(URLDecoderUtil.getDecoder(markSheetScoreUserInfo.getCreaterUserName()));
        studentName.setText(URLDecoderUtil.getDecoder(markSheetScoreUserInfo.getUserInfoName()));
        // An empty decoded department name is shown as the placeholder "无" rather than as blank
        // text.
        if (URLDecoderUtil.getDecoder(markSheetScoreUserInfo.getRotationDepartmentName()).equals("")) {
            patientInfo.setText("无");
        } else {
            patientInfo.setText(URLDecoderUtil.getDecoder(markSheetScoreUserInfo.getRotationDepartmentName()));
        }
        // Types 4 and 5 reuse the two label and value rows for the intake year and skill major
        // from the extras. Other types show the patient name and hospital number from the mark
        // sheet.
        if ("4".equals(typeId) || "5".equals(typeId)) {
            popupFill1.setText("入院年份：");
            popupFill2.setText("专业方向：");
            dopsDiagnosi.setText(enterYear);
            dopsAddress.setText(skillMajor);
        } else {
            popupFill1.setText("病人姓名：");
            popupFill2.setText("住院号：");
            dopsDiagnosi.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScorePatientName()));
            dopsAddress.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreHospitalNumber()));
        }

    }

    private void initExpandableListView() {
        LookFillAssessmentExpandableAdapter adapter = new LookFillAssessmentExpandableAdapter(this, detailDone.getMarkSheetItemList());
        sheetExpandableList.setAdapter(adapter);
    }

    /**
     * 初始化表的Foot布局（签名，评语）
     */
    private void initFooterView() {
        // Inflated with no parent, so the root's XML layout params are ignored. AutoUtils.auto
        // then rescales the view's dimensions for the screen.
        View footerView = LayoutInflater.from(this).inflate(R.layout.header_fill_assessment_table, null);
        AutoUtils.auto(footerView);

        TextView scoreTxtTv = (TextView) footerView.findViewById(R.id.score_txt_tv);//分数值
        EditText mainDiagnosisEt = (EditText) footerView.findViewById(R.id.main_diagnosis_et);//评语
        TextView wordsNumTv = (TextView) footerView.findViewById(R.id.words_num_tv);//评语字数控制
        imageRecycler = (RecyclerViewX) footerView.findViewById(R.id.image_recycler);//照片
        TextView tv_mini_sign_c = (TextView) footerView.findViewById(R.id.tv_mini_sign_c);//签名提示文字
        ImageView mImg_mini_sign = (ImageView) footerView.findViewById(R.id.img_mini_sign_display);//签名控件显示

        mainDiagnosisLinear = (LinearLayout) footerView.findViewById(R.id.main_diagnosis_linear);
        LinearLayout llAutograph = (LinearLayout) footerView.findViewById(R.id.mini_score_ll_autograph);//签名

        // The comment section is hidden for types 3, 4, 5 and 6 and shown only for other types.
        if (typeId.equals("4") || typeId.equals("3") || typeId.equals("5") || typeId.equals("6")) {
            mainDiagnosisLinear.setVisibility(View.GONE);
        }

        detailDone.getMarkSheet();
        // The score is decoded, parsed with Double.parseDouble (which throws on empty or
        // non-numeric text), passed to DecimalUtils.round with 1, and shown as a string.
        scoreTxtTv.setText(DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreResult())), 1) + "");
        // The comment box is read-only and its word counter is hidden, since this screen only
        // displays a finished sheet.
        mainDiagnosisEt.setEnabled(false);

        wordsNumTv.setVisibility(View.GONE);
        mainDiagnosisEt.setText(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreMainDiagnosis()));
        mImg_mini_sign.setVisibility(View.VISIBLE);
        tv_mini_sign_c.setVisibility(View.GONE);

        // The signature image URL is built from the decoded score id and the stored hospital id.
        PicassoUtil.loadImageCenterInside(FillAssessmentTableDetailsActivity.this, SheetHttpUtils.getSignPhotoUrl(URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreID()), SharedXmlUtil.getInstance().getHospitalId()), R.mipmap.logo, mImg_mini_sign);
        initPhoto();

        sheetExpandableList.addFooterView(footerView);

    }

    private void initPhoto() {
        String hospitalId = SharedXmlUtil.getInstance().getHospitalId();
        // An empty id list hides the grid, but the loop still runs: "".split(",") yields one empty
        // element, so one hidden PhotoBean is built.
        if (detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList().equals("")) {
            imageRecycler.setVisibility(View.GONE);
        }
        Log.e(TAG, "initPhoto: " + URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList()));
        // The decoded value is a comma-separated id list. For example, "a,b" yields two beans,
        // each with a "1" URL as its image path and a "0" URL as its small path.
        String[] ss = URLDecoderUtil.getDecoder(detailDone.getMarkSheet().getRotationMarkSheetScoreImageIDList()).split(",");
        imageUrls = new ArrayList<>();
        for (int i = 0; i < ss.length; i++) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setType("net");
            photoBean.setImagePath(SheetHttpUtils.getScorePhotoUrl(ss[i], "1", hospitalId));
            photoBean.setImagePathSmall(SheetHttpUtils.getScorePhotoUrl(ss[i], "0", hospitalId));
            imageUrls.add(photoBean);
        }
        // Thumbnails are laid out four to a row.
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        LookFillAssessmentPhotoGridAdapter photoGridAdapter = new LookFillAssessmentPhotoGridAdapter(this, imageUrls);
        imageRecycler.setAdapter(photoGridAdapter);
        photoGridAdapter.setmOnItemClickListener(new LookFillAssessmentPhotoGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                Bundle bundle = new Bundle();
                // The viewer receives the full list and the tapped index. This requires PhotoBean
                // to be Serializable for putSerializable.
                bundle.putSerializable("imgurls", imageUrls);
                bundle.putInt("currentPosition", position);
                openActivity(PhotoAssessmentTableLookActivity.class, bundle);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_assessment_table_details;
    }

    /**
     * Network state changes are not handled on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
