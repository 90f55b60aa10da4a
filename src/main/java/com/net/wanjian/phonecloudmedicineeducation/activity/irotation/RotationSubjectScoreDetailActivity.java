/*
 * Shows one finished rotation subject score sheet in read-only form. initData reads the sheet
 * score ID, the department name and a hide-title flag from the launching Intent, then
 * searchSubjectScoreDetail asks the server for the sheet. Its success callback stores the result
 * in sheetDetailDone and calls initView, which fills the header texts, both totals, the expandable
 * item list and the signature image. Views must be bound in onCreate before initData uses them,
 * and initView can only run once the callback has set sheetDetailDone.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LookFillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class RotationSubjectScoreDetailActivity extends BaseActivity {
    LinearLayout topBackLayout;
    TextView first_textview;
    TextView fifth_textview;
    TextView second_textview;
    TextView third_textview;
    SuperExpandableListView sheet_expandable_list;
    ImageView img_mini_sign_display;
    TextView tv_mini_sign_c;
    LinearLayout title_info_linearlayout;
    TextView left_total_score_textview;
    TextView right_total_score_textview;
    /**
     * Server key for this sheet score, used both for the detail request and for the signature
     * image URL.
     */
    private String subjectMarkSheetScoreID;
    private SheetDetailDone sheetDetailDone;
    private String rotationDepartmentName;
    private String IsHideTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotationsubject_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without this ID neither the detail request nor the signature URL can be built, so a
        // missing extra shows a toast and closes the screen.
        subjectMarkSheetScoreID = getIntent().getStringExtra("SubjectMarkSheetScoreID");
        if (subjectMarkSheetScoreID == null) {
            ToastUtil.showToast("获取参数失败");
            finish();
        }

        rotationDepartmentName = getIntent().getStringExtra("RotationDepartmentName");
        // A missing department name falls back to "--" so the header never reads "null".
        if (rotationDepartmentName == null) {
            rotationDepartmentName = "--";
        }
        first_textview.setText("轮转科室：" + rotationDepartmentName);

        IsHideTitle = getIntent().getStringExtra("IsHideTitle");
        // Only the exact string "1" hides the header block; the null check comes first so a
        // missing extra leaves it visible instead of throwing.
        if (null!=IsHideTitle&&IsHideTitle.equals("1")){
            title_info_linearlayout.setVisibility(View.GONE);
        }

        searchSubjectScoreDetail();
    }

    private void searchSubjectScoreDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The request carries the hospital ID, device ID and token from SharedXmlUtil; a failed
        // load shows a toast and closes the screen, because there is nothing to display.
        RotationHttpUtils.SearchSubjectScoreDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken()
                , subjectMarkSheetScoreID, new BaseSubscriber<SheetDetailDone>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailDone sheetDetailDone, HttpResultCode httpResultCode) {
                        RotationSubjectScoreDetailActivity.this.sheetDetailDone = sheetDetailDone;
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("获取评分表失败");
                        finish();
                    }
                });

    }

    private void initView() {
        // Each server text is passed through URLDecoderUtil.getDecoder before display, while the
        // right-hand total below prints the raw score string.
        fifth_textview.setText("评价人：" + URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getEvaluatorName()));
        second_textview.setText("评价时间：" + URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getScoreTime()));
        third_textview.setText("评分表成绩：" + URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetScoreResultScore()));

        right_total_score_textview.setVisibility(View.VISIBLE);
        right_total_score_textview.setText("总得分：" + sheetDetailDone.getMarkSheet().getMarkSheetScoreResultScore());
        left_total_score_textview.setText("评分（满分：" + sheetDetailDone.getMarkSheet().getMarkSheetFullScore() + "分）");

        LookFillAssessmentExpandableAdapter lookFillAssessmentExpandableAdapter = new LookFillAssessmentExpandableAdapter(this, sheetDetailDone.getMarkSheetItemList());
        sheet_expandable_list.setAdapter(lookFillAssessmentExpandableAdapter);

        // The signature image is always shown here and the text label hidden, and the picture is
        // fetched from the server through PicassoUtil rather than from a local file.
        img_mini_sign_display.setVisibility(View.VISIBLE);
        tv_mini_sign_c.setVisibility(View.GONE);
        PicassoUtil.loadImageCenterInside(this, getAutographUrl(subjectMarkSheetScoreID), R.mipmap.logo, img_mini_sign_display);
    }

    /**
     * Joins HttpUtil.BASE_URL, the hospital ID as CustomerInfoID and the given score ID without
     * URL encoding; for example hospital H1 and ID S9 give BASE_URL +
     * "/DataInterface/OutDepartment/GetSubjectScoreAutograph?CustomerInfoID=H1&SubjectMarkSheetScoreID=S9".
     */
    public String getAutographUrl(String subjectMarkSheetScoreID) {
        return  HttpUtil.BASE_URL + "/DataInterface/OutDepartment/GetSubjectScoreAutograph?CustomerInfoID="+SharedXmlUtil.getInstance().getHospitalId()+"&SubjectMarkSheetScoreID="+ subjectMarkSheetScoreID;
    }
}
