/*
 * Shows one DOPS evaluation record and lets the user fill in missing location and patient age for
 * it. initData reads the record id from the intent and starts an asynchronous detail request. On
 * success, ValuationInitView decodes each server string, fills the text views, ticks the
 * difficulty check box, loads the images, signature and score rows, and caches the values the
 * popup needs. Tapping the view-details text opens a full-screen popup built from those cached
 * fields. Its submit button validates address and age, posts them, then closes the screen and
 * broadcasts a list refresh.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.GetScoreStartAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ShowEvaluateImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.AssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:Dops详情Activity
 */

public class DopsDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.checkbox_low)
    CheckBox checkboxLow;
    @BindView(R.id.checkbox_middle)
    CheckBox checkboxMiddle;
    @BindView(R.id.checkbox_high)
    CheckBox checkboxHigh;
    @BindView(R.id.tv_dops_see)
    TextView tvDopsSee;
    /**
     * Record id taken from the intent extra "EvaluationRecordID". The same value is used for the
     * detail request, the signature image URL and the supplementary submission.
     */
    private String evaluationRecordID;
    @BindView(R.id.ll_dops_low)
    LinearLayout llDopsLow;
    @BindView(R.id.ll_dops_middle)
    LinearLayout llDopsMiddle;
    @BindView(R.id.ll_dops_high)
    LinearLayout llDopsHigh;
    @BindView(R.id.tv_operation_purpose)
    TextView tvOperationPurpose;
    //独立操作次数
    @BindView(R.id.tv_dops_only_assistant_number)
    TextView tvDopsOnlyAssistantNumber;
    //操作名称
    @BindView(R.id.tv_dops_operation_name)
    TextView tvDopsOperationName;
    //辅助操作次数
    @BindView(R.id.tv_dops_assistant_number)
    TextView tvDopsAssistantNumber;
    //优点
    @BindView(R.id.tv_dops_record_advantage)
    TextView tvDopsRecordAdvantage;
    //缺点
    @BindView(R.id.tv_dops_record_disadvantage)
    TextView tvDopsRecordDisadvantage;
    //评估次数
    @BindView(R.id.tv_dops_evaluate_number)
    TextView tvDopsEvaluateNumber;
    //图片
    @BindView(R.id.dops_score_image_recycler)
    RecyclerViewX dopsScoreImageRecycler;
    /*签名*/
    @BindView(R.id.img_dops_sign_display)
    ImageView imgDopsSignDisplay;
    @BindView(R.id.tv_dops_sign_c)
    TextView tvDopsSignC;
    @BindView(R.id.dops_score_ll_autograph)
    LinearLayout dopsScoreLlAutograph;
    /*评分标准*/
    @BindView(R.id.recycler_stars_view)
    RecyclerViewX recyclerStarsView;
    /**
     * These cached strings are written only by ValuationInitView and read by initPopupWindow.
     * Until the detail request succeeds they are null, so a popup opened earlier shows empty text.
     */
    private String studentTrueName;
    private String teacherTrueName;
    private String evaluationRecordLocation;
    private String evaluationRecordOutCallType;
    private String infomation;
    private String age;
    /**
     * Kept as a field because the image item click listener looks up the tapped id by position
     * after setup finishes.
     */
    private ArrayList<String> imageIDList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dops_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // A missing extra yields null here, and that null is passed on unchanged to every request
        // that uses the id.
        evaluationRecordID = getIntent().getStringExtra("EvaluationRecordID");
        RequestData(evaluationRecordID);
        // The difficulty check boxes are disabled so they only display the recorded value;
        // JudgeState still sets their checked state from code.
        NoClick();
        tvDopsSee.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
    }

    /**
     * description:CheckBox不可点击
     */
    private void NoClick() {
        checkboxLow.setEnabled(false);
        checkboxMiddle.setEnabled(false);
        checkboxHigh.setEnabled(false);
    }

    /**
     * description:请求数据
     */
    private void RequestData(String evaluationRecordId) {
        // Hospital id, device id and token come from the shared settings singleton and accompany
        // the record id in the detail request.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.DOPSAssessmentRecordDetails(
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                evaluationRecordId,
                new BaseSubscriber<AssessmentRecordDetails>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(AssessmentRecordDetails assessmentRecordDetails, HttpResultCode statusCode) {
                        // Only the nested detail bean is used; ValuationInitView takes all
                        // displayed and cached values from it.
                        AssessmentRecordDetails.EvaluationRecordDetailBean evaluationRecordDetail = assessmentRecordDetails.getEvaluationRecordDetail();
                        ValuationInitView(evaluationRecordDetail);
                    }

                    @Override
                    public void onFailed(HttpResultCode statusCode) {

                    }
                });
    }

    /**
     * Every string from the server goes through URLDecoderUtil.getDecoder before it is shown or
     * cached. Some values go straight into text views; others are stored for the popup.
     */
    private void ValuationInitView(AssessmentRecordDetails.EvaluationRecordDetailBean evaluationRecordDetail) {
        tvDopsOnlyAssistantNumber.setText(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordIndependentOperationNumber()));
        tvDopsOperationName.setText(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordOperationName()));
        tvDopsAssistantNumber.setText(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordAssistantOperationNumber()));
        tvOperationPurpose.setText(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordOperationPurpose()));
        tvDopsRecordAdvantage.setText(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordAdvantage()));
        tvDopsRecordDisadvantage.setText(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordDisadvantage()));
        tvDopsEvaluateNumber.setText(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordCurrentEvaluateNumber()));
        teacherTrueName = URLDecoderUtil.getDecoder(evaluationRecordDetail.getTeacherTrueName());
        studentTrueName = URLDecoderUtil.getDecoder(evaluationRecordDetail.getStudentTrueName());
        evaluationRecordLocation = URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordLocation());
        String type = URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordOutCallType());
        // The decoded difficulty code selects which of the low, middle and high boxes is ticked.
        JudgeState(URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordOperationDifficulty()));
        // Visit type "0" is stored as the first-visit label (初诊); any other value, such as "1",
        // becomes the follow-up label (复诊).
        if (type.equals("0")) {
            evaluationRecordOutCallType = "初诊";
        } else {
            evaluationRecordOutCallType = "复诊";
        }
        // Gender "0" is stored as male (男) and every other value as female (女). The result goes
        // into infomation for the popup's patient-information field.
        if (URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordPatientGender()).equals("0")) {
            infomation = "男";
        } else {
            infomation = "女";
        }
        age = URLDecoderUtil.getDecoder(evaluationRecordDetail.getEvaluationRecordPatientAge());
        imageIDList = (ArrayList<String>) evaluationRecordDetail.getEvaluationRecordImageIDList();
        // Record images are laid out in a grid of four columns, so for example six images fill one
        // full row and two cells of a second row.
        dopsScoreImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        ShowEvaluateImageAdapter showEvaluateImageAdapter = new ShowEvaluateImageAdapter(this, imageIDList);
        dopsScoreImageRecycler.setAdapter(showEvaluateImageAdapter);
        // The signature image view is made visible and its alternative text is hidden before the
        // signature URL is loaded into it.
        imgDopsSignDisplay.setVisibility(View.VISIBLE);
        tvDopsSignC.setVisibility(View.GONE);
        showEvaluateImageAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The tapped image's id is passed to DopsMiniPhotoActivity under the key
                // "ImageBig".
                bundle.putString("ImageBig", imageIDList.get(position));
                openActivity(DopsMiniPhotoActivity.class, bundle);
            }
        });
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The signature image URL is built from the record id plus the hospital, device and token
        // values, and PicassoUtil loads it into the signature view.
        String SignPath = HttpUtil.GetSignImage(
                evaluationRecordID,
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken());
        PicassoUtil.loadImage(DopsDetailActivity.this,
                SignPath,
                R.mipmap.logo,
                imgDopsSignDisplay);
        //评分标准
        XInitStarRecycler(evaluationRecordDetail.getEvaluationMarkSheetItemList());
    }

    /**
     * The codes "0", "1" and "2" map to low, middle and high, and each branch ticks exactly one
     * box. For example, "1" clears low and high and ticks middle. Any other code, such as "3" or
     * an empty string, matches no branch and leaves the boxes unchanged.
     */
    private void JudgeState(String state) {
        if (state.equals("0")) {
            checkboxLow.setChecked(true);
            checkboxMiddle.setChecked(false);
            checkboxHigh.setChecked(false);
        }
        if (state.equals("1")) {
            checkboxLow.setChecked(false);
            checkboxMiddle.setChecked(true);
            checkboxHigh.setChecked(false);
        }
        if (state.equals("2")) {
            checkboxLow.setChecked(false);
            checkboxMiddle.setChecked(false);
            checkboxHigh.setChecked(true);
        }
    }

    /**
     * Shows the scoring-sheet items in a vertical list through GetScoreStartAdapter, with the list
     * handed to the adapter before it is attached.
     */
    private void XInitStarRecycler(List<AssessmentRecordDetails.EvaluationRecordDetailBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList) {
        Log.e(TAG, "XInitStarRecycler: " + evaluationMarkSheetItemList.toString());
        //评分adapter
        recyclerStarsView.setLayoutManager(new LinearLayoutManager(this));
        GetScoreStartAdapter startAdapter = new GetScoreStartAdapter(this);
        startAdapter.setList(evaluationMarkSheetItemList);
        recyclerStarsView.setAdapter(startAdapter);
    }

    @Override
    public void onClick(View v) {
        // The same listener serves the back bar, which closes the screen, and the view-details
        // text, which opens the popup.
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.tv_dops_see:
                //弹框
                initPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * description:弹出窗口
     */
    private void initPopupWindow() {
        // A new popup and content view are built on every tap of the view-details text, so the
        // popup always shows the current cached values.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_dops_minicex_details, null);
        TextView tvDopsTeacherName = (TextView) contentView.findViewById(R.id.tv_dops_teacher_name);
        TextView tvDopsStudentName = (TextView) contentView.findViewById(R.id.tv_dops_student_name);
        final TextView tvDopsAddress = (TextView) contentView.findViewById(R.id.tv_dops_address);
        TextView tvDopsDiagnosis = (TextView) contentView.findViewById(R.id.tv_dops_diagnosis);
        TextView tvDopsInfo = (TextView) contentView.findViewById(R.id.tv_patient_information);
        final TextView tvDopsAge = (TextView) contentView.findViewById(R.id.tv_dops_age);
        LinearLayout popupWindowLl = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        Button submitBtn = (Button) contentView.findViewById(R.id.submit_btn);
        View blank = contentView.findViewById(R.id.blank);
        View blankTop = contentView.findViewById(R.id.blankTop);

        // 设置 PopupWindow 的 View
        mPopupWindow.setContentView(contentView);
        // The popup fills the screen. The blank and blankTop areas of its layout act as
        // tap-to-dismiss zones.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);


        // Fields are filled from values cached by ValuationInitView, not from a new request.
        tvDopsTeacherName.setText(teacherTrueName);
        tvDopsStudentName.setText(studentTrueName);
        tvDopsAddress.setText(evaluationRecordLocation);
        tvDopsDiagnosis.setText(evaluationRecordOutCallType);
        tvDopsInfo.setText(infomation);
        tvDopsAge.setText(age);


        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });


        //监听提交按钮
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Address and age are read back from the popup's own text views and trimmed. If
                // StringUtils.stringIsNull reports either one empty, a toast asks for the
                // evaluation location (请填写评测地点) or the patient age (请填写病人年龄), and nothing is sent.
                // Address is checked first.
                String address = tvDopsAddress.getText().toString().trim();
                String age = tvDopsAge.getText().toString().trim();
                if (StringUtils.stringIsNull(address)) {
                    ToastUtil.showToast("请填写评测地点");
                    return;
                }
                if (StringUtils.stringIsNull(age)) {
                    ToastUtil.showToast("请填写病人年龄");
                    return;
                }

                submitHttpRequest(address, age);
            }
        });

        // Restores full window alpha when the popup closes. This undoes the dimming applied before
        // it is shown, whichever path closes it.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景亮度
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });

        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //设置背景颜色变暗
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the activity window to 0.8 alpha while the popup is up. The dismiss listener
            // resets it to 1.
            lp.alpha = 0.8f;
            getWindow().setAttributes(lp);
            // The popup is shown at the bottom of the window, using a layout from its own content
            // as the anchor.
            mPopupWindow.showAtLocation(popupWindowLl, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Posts the trimmed address and patient age for this record. On success it shows a success
     * toast (提交成功) and finishes the screen. It then sends a local broadcast so any registered
     * receiver of "refresh_dopsminicex_list_broadcast" reloads its list.
     */
    private void submitHttpRequest(final String address, final String patientAge) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SupplyEvaluationRecord(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                evaluationRecordID,
                address,
                patientAge,
                new BaseSubscriber<AssessmentRecordDetails>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(AssessmentRecordDetails assessmentRecordDetails, HttpResultCode code) {
                        ToastUtil.showToast("提交成功");
                        // finish only schedules the activity to close, so the broadcast below
                        // still runs with this activity as a valid context.
                        finish();
                        //编辑成功通知刷新数据
                        LocalBroadcastManager.getInstance(DopsDetailActivity.this).sendBroadcast(new Intent("refresh_dopsminicex_list_broadcast"));
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }
}
