/*
 * Shows one finished evaluation record in read-only form and lets the user supply the missing
 * location and patient age. initData takes the record id from the intent, and RequestData fetches
 * the details using the stored hospital id, device id and token. On success, ValuationInitView
 * fills the text views, the image grid, the signature image and the scored item list. It also
 * caches the teacher and student names, location, visit type, gender label and age in fields.
 * Those cached fields feed the popup opened from tvMiniSee, whose submit button checks location
 * and age before submitHttpRequest posts them; on success the screen closes and a local broadcast
 * is sent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ShowEvaluateImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.MiniGetScoreStartAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.AssessmentRecordDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.MiniAssessmentRecordDetails;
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

import butterknife.BindView;

public class MiniDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.tv_mini_first_diagnosis)
    TextView tvMiniFirstDiagnosis;
    @BindView(R.id.mini_recycler_Stars_View)
    RecyclerViewX miniRecyclerStarsView;
    @BindView(R.id.tv_mini_advantage)
    TextView tvMiniAdvantage;
    @BindView(R.id.tv_mini_shortcoming)
    TextView tvMiniShortcoming;
    @BindView(R.id.tv_mini_observation_time)
    TextView tvMiniObservationTime;
    @BindView(R.id.tv_mini_feedback_time)
    TextView tvMiniFeedbackTime;
    @BindView(R.id.tv_mini_evaluate_number)
    TextView tvMiniEvaluateNumber;
    @BindView(R.id.mini_score_image_recycler)
    RecyclerViewX miniScoreImageRecycler;
    @BindView(R.id.tv_mini_sign_c)
    TextView tvMiniSignC;
    @BindView(R.id.img_mini_sign_display)
    ImageView imgMiniSignDisplay;
    @BindView(R.id.mini_score_ll_autograph)
    LinearLayout miniScoreLlAutograph;
    /**
     * Tapping this view opens the popup with the cached record details; onClick routes it by id.
     */
    @BindView(R.id.tv_mini_see)
    TextView tvMiniSee;

    private String evaluationRecordID;//评分单ID
    private String teacherTrueName;//老师姓名
    private String studentTrueName;//学生姓名

    /**
     * Holds the decoded visit-type code only briefly; ValuationInitView replaces it with the
     * display label that the popup shows.
     */
    private String evaluationRecordOutCallType;
    /**
     * Decoded patient age from the record. The popup pre-fills its age view with it, and submit
     * reads the value back from that view.
     */
    private String age;
    /**
     * Holds the gender label chosen in ValuationInitView, not any other patient information; the
     * popup shows it in its patient information view.
     */
    private String infomation;
    /**
     * Decoded record location, pre-filled into the popup's address view and required to be
     * non-empty on submit.
     */
    private String evaluationRecordLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mini_detail;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The record id comes only from this intent extra and is also reused later for the
        // signature image URL and the submit call. If the extra is absent it stays null and is
        // passed on unchanged.
        evaluationRecordID = getIntent().getStringExtra("EvaluationRecordID");
        RequestData(evaluationRecordID);
        // Only the "see" view and the back area are routed through onClick; other views are
        // handled by their own listeners.
        tvMiniSee.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
    }

    //获取数据
    private void RequestData(String records) {
        String hospitalCode= SharedXmlUtil.getInstance().getHospitalId();
        String deviceCode=SharedXmlUtil.getInstance().getDeviceId();
        String token=SharedXmlUtil.getInstance().getToken();
        String evaluationRecordID=records;
        // The subscriber is built with HaveDialog and this activity as context; onSuccess receives
        // the parsed response body.
        HttpUtil.MINIAssessmentRecordDetails(hospitalCode, deviceCode, token, evaluationRecordID, new BaseSubscriber<MiniAssessmentRecordDetails>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(MiniAssessmentRecordDetails miniAssessmentRecordDetails, HttpResultCode code) {
                // Only the nested EvaluationRecordDetail part of the response is used to build the
                // screen.
                MiniAssessmentRecordDetails.EvaluationRecordDetailBean evaluationRecordDetail = miniAssessmentRecordDetails.getEvaluationRecordDetail();
                ValuationInitView(evaluationRecordDetail);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    //初始化view,
    private void ValuationInitView(MiniAssessmentRecordDetails.EvaluationRecordDetailBean evaluationRecordDetailBean) {
        // Every server value passes through URLDecoderUtil.getDecoder before it is compared or
        // displayed.
        evaluationRecordOutCallType = URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordOutCallType());
        // A code of "0" becomes the first-visit label and any other value becomes the follow-up
        // label, so an unexpected code is shown as a follow-up.
        if (evaluationRecordOutCallType.equals("0")) {
            evaluationRecordOutCallType = "初诊";
        } else {
            evaluationRecordOutCallType = "复诊";
        }
        // The same two-way split applies to gender: "0" gives the male label and any other decoded
        // value gives the female label.
        if (URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordPatientGender()).equals("0")) {
            infomation = "男";
        } else {
            infomation = "女";
        }
        age = URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordPatientAge());
        tvMiniFirstDiagnosis.setText(URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordPrimaryDiagnosis()));
        tvMiniAdvantage.setText(URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordAdvantage()));
        tvMiniShortcoming.setText(URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordDisadvantage()));
        tvMiniObservationTime.setText(URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordViewingTime()));
        tvMiniFeedbackTime.setText(URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordFeedbackTime()));
        tvMiniEvaluateNumber.setText(URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordCurrentEvaluateNumber()));
        teacherTrueName = URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getTeacherTrueName());
        studentTrueName = URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getStudentTrueName());
        evaluationRecordLocation = URLDecoderUtil.getDecoder(evaluationRecordDetailBean.getEvaluationRecordLocation());
        List<MiniAssessmentRecordDetails.EvaluationRecordDetailBean.EvaluationMarkSheetItemListBean>
                evaluationMarkSheetItemList = evaluationRecordDetailBean.getEvaluationMarkSheetItemList();
        // The cast requires the bean to return an ArrayList. The variable is final so the
        // item-click listener below can index into the same list the adapter shows.
        final ArrayList<String> imageIDList = (ArrayList<String>) evaluationRecordDetailBean.getEvaluationRecordImageIDList();
        // Four columns, so six images fill one full row of four and a second row of two.
        miniScoreImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        ShowEvaluateImageAdapter showEvaluateImageAdapter = new ShowEvaluateImageAdapter(this, imageIDList);
        miniScoreImageRecycler.setAdapter(showEvaluateImageAdapter);
        // The signature image is always made visible and the signature text hidden, whether or not
        // a signature image exists for the record.
        imgMiniSignDisplay.setVisibility(View.VISIBLE);
        tvMiniSignC.setVisibility(View.GONE);
        showEvaluateImageAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The clicked position indexes imageIDList directly, so the adapter's positions
                // must follow the list order. The id is handed over under the key "ImageBig".
                bundle.putString("ImageBig", imageIDList.get(position));
                openActivity(DopsMiniPhotoActivity.class, bundle);

            }
        });

        String hospitalCode = SharedXmlUtil.getInstance().getHospitalId();
        String deviceId = SharedXmlUtil.getInstance().getDeviceId();
        String token = SharedXmlUtil.getInstance().getToken();
        // The signature URL is built from the record id field set in initData plus the current
        // credentials.
        String imageUrl = HttpUtil.GetSignImage(evaluationRecordID, hospitalCode, deviceId, token);
        // The app logo serves as the placeholder passed to the loader for this image.
        PicassoUtil.loadImage(this, imageUrl, R.mipmap.logo, imgMiniSignDisplay);
        // The scored items are shown last, in a separate vertical list.
        XInitStarRecycler(evaluationMarkSheetItemList);
    }

    //初始化星星
    private void XInitStarRecycler(List<MiniAssessmentRecordDetails.EvaluationRecordDetailBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItemList) {
        miniRecyclerStarsView.setLayoutManager(new LinearLayoutManager(this));
        MiniGetScoreStartAdapter miniStart = new MiniGetScoreStartAdapter(this);
        // The adapter gets the item list as returned by the bean, with no copying or filtering
        // here.
        miniStart.setList(evaluationMarkSheetItemList);
        miniRecyclerStarsView.setAdapter(miniStart);

    }

    @Override
    public void onClick(View v) {
        // Clicks from any other id fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.tv_mini_see:
                initPopupWindow();
                break;
        }
    }

    private void initPopupWindow() {
        // A new popup and view are created on every tap, so the popup always shows the current
        // values of the cached fields.
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_dops_minicex_details, null);
        final TextView tvDopsTeacherName = popupView.findViewById(R.id.tv_dops_teacher_name);
        final TextView tvDopsStudentName = popupView.findViewById(R.id.tv_dops_student_name);
        final TextView tvDopsAddress = popupView.findViewById(R.id.tv_dops_address);
        final TextView tvDopsDiagnosis = popupView.findViewById(R.id.tv_dops_diagnosis);
        final TextView tvPatientInformation = popupView.findViewById(R.id.tv_patient_information);
        final TextView tvDopsAge = popupView.findViewById(R.id.tv_dops_age);
        // LLPoup is only used as the anchor whose window showAtLocation attaches to.
        LinearLayout LLPoup = popupView.findViewById(R.id.LL_poup);
        Button submitBtn = popupView.findViewById(R.id.submit_btn);
        // The popup covers the whole screen, so the blank and blankTop areas inside it are what
        // catch taps outside the form.
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background together with focusable and outside-touchable lets taps outside the content
        // and the back key dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popupView);
        View blank = popupView.findViewById(R.id.blank);
        View blankTop = popupView.findViewById(R.id.blankTop);

        // These values come from ValuationInitView. If the popup opens before the request has
        // succeeded, they are still null and the views show empty text.
        tvDopsTeacherName.setText(teacherTrueName);
        tvDopsStudentName.setText(studentTrueName);
        tvDopsAddress.setText(evaluationRecordLocation);
        tvDopsDiagnosis.setText(evaluationRecordOutCallType);
        tvPatientInformation.setText(infomation);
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
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read back from the popup's views and trimmed, so input made only of
                // spaces counts as empty.
                String address = tvDopsAddress.getText().toString().trim();//评测地点
                String age = tvDopsAge.getText().toString().trim();//年龄
                // Location is checked before age, and only the first empty one produces a toast
                // before the submit is abandoned.
                if (StringUtils.stringIsNull(address)) {
                    ToastUtil.showToast("请填写评测地点");
                    return;
                } else if (StringUtils.stringIsNull(age)) {
                    ToastUtil.showToast("请填写病人年龄");
                    return;
                }
                submitHttpRequest(address, age);
            }
        });
        // Every way of closing the popup, including blank taps, outside touch and back, restores
        // full window opacity here.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });

        if (mPopupWindow.isShowing()) {
            //如果已经显示
            mPopupWindow.dismiss();
        } else {
            // The activity window is dimmed to 0.8 alpha while the popup is shown; the dismiss
            // listener resets it to 1.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.8f;
            getWindow().setAttributes(lp);
            // Shown at the bottom of the anchor's window with no offset; since the popup is
            // full-screen, it fills the screen.
            mPopupWindow.showAtLocation(LLPoup, Gravity.BOTTOM, 0, 0);

        }
    }

    private void ShowPopupWindow(View view) {

    }

    //提交请求
    private void submitHttpRequest(String address, String age) {
        // The same stored credentials as the fetch are sent with the record id and the two checked
        // values.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalCode = sharedXmlUtil.getHospitalId();//获取hospitaCode
        String deviceId = sharedXmlUtil.getDeviceId();//获取deviceID
        String token = sharedXmlUtil.getToken();//获取token
        HttpUtil.SupplyEvaluationRecord(hospitalCode, deviceId, token, evaluationRecordID, address, age, new BaseSubscriber<AssessmentRecordDetails>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(AssessmentRecordDetails assessmentRecordDetails, HttpResultCode code) {
                ToastUtil.showToast("提交成功");
                // finish() does not end this method, so the broadcast below is still sent after
                // the screen is scheduled to close.
                finish();
                //表明提交成功就需要发送一个广播通知简版的DOPS评估记录
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(MiniDetailActivity.this);//获取实例
                // Any receiver registered with LocalBroadcastManager for this exact action string
                // is notified; renaming the string on only one side breaks the link.
                Intent intent = new Intent("refresh_dopsminicex_list_broadcast");
                localBroadcastManager.sendBroadcast(intent);
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }
}
