/*
 * Lets an evaluator score a rotation subject sheet, sign it and submit it. initData reads four
 * required IDs from the Intent, shows any cached signature, wires the back, signature and submit
 * buttons, then outDepartmentSearchMarkSheetDetail fetches the sheet. Its callback stores the item
 * list and calls initView, which presets every second-level score to its maximum and attaches the
 * editable adapter. markSheetItemList is shared state: the adapter gets that same list, and
 * refreshTotalScore and submitReport read the scores back from it. Submitting needs a decoded
 * signature bitmap and a confirmed dialog, then sends the flat score list, the total and the
 * signature file path.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.FillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SubmitAssessmentScoreBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RotationSubjectScoreSubmitActivity extends BaseActivity {
    LinearLayout topBackLayout;
    SuperExpandableListView sheet_expandable_list;
    LinearLayout mini_score_ll_autograph;
    ImageView img_mini_sign_display;
    TextView tv_mini_sign_c;
    TextView submit_textview;
    TextView right_total_score_textview;
    TextView left_total_score_textview;


    /**
     * Current user's identity ID; it names the signature file and is passed to HandWriteActivity.
     */
    private String teacherIdX;
    /**
     * Cache path of the signature PNG, read after signing and sent with the submission.
     */
    private String path;
    /**
     * Decoded signature; it stays null while no signature has been loaded, and that blocks
     * submission.
     */
    private Bitmap signBm;
    private SheetDetailUnStart sheetDetailUnStart;
    private FillAssessmentExpandableAdapter expandableAdapter;
    private String UserIdentityID;
    private String MarkSheetID;
    private String DepartmentID;
    private String RotationTimeID;
    /**
     * Total that is shown and sent; initView sets it to the sum of first-level maxima, and
     * refreshTotalScore replaces it with the sum of second-level results.
     */
    private double totalScore;
    /**
     * First-level items, each holding a second-level list; the adapter receives this same list
     * object.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> markSheetItemList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotationsubjectscore_submit;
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

        UserIdentityID = getIntent().getStringExtra("UserIdentityID");
        MarkSheetID = getIntent().getStringExtra("MarkSheetID");
        DepartmentID = getIntent().getStringExtra("DepartmentID");
        RotationTimeID = getIntent().getStringExtra("RotationTimeID");

        // All four IDs go into the submit request, and MarkSheetID also into the sheet request, so
        // any missing one closes the screen.
        if (UserIdentityID == null || MarkSheetID == null || DepartmentID == null||RotationTimeID==null) {
            ToastUtil.showToast("参数传入解析失败");
            finish();
        }

        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        //签名图片缓存在本地，以当前用户身份ID命名
        path = getCacheDir().getPath() + File.separator + teacherIdX + ".png";

        // A signature saved earlier under the same user ID is reused, so no new signing is needed;
        // otherwise the prompt text is shown instead of the image.
        if (new File(path).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2; // 宽高缩小为原来的二分之一
            signBm = BitmapFactory.decodeFile(path, options);
            img_mini_sign_display.setVisibility(View.VISIBLE);
            tv_mini_sign_c.setVisibility(View.GONE);
            img_mini_sign_display.setImageBitmap(signBm);
        } else {
            img_mini_sign_display.setVisibility(View.GONE);
            tv_mini_sign_c.setVisibility(View.VISIBLE);
        }

        // Opens the handwriting screen with request code 12; onActivityResult reloads the
        // signature file when that screen returns.
        mini_score_ll_autograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RotationSubjectScoreSubmitActivity.this, HandWriteActivity.class);
                intent.putExtra("teacherIdX", teacherIdX);
                RotationSubjectScoreSubmitActivity.this.startActivityForResult(intent, 12);
            }
        });

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // signBm is null when no file existed or decoding failed, so submission is refused
                // until a signature image has loaded.
                if (signBm == null) {
                    ToastUtil.showToast("请签名后再提交");
                    return;
                }

                ProgressDialogUtils.showAskDialog(RotationSubjectScoreSubmitActivity.this,
                        "", "确认提交吗？", "确认", "取消"
                        , new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int flag) {
                                // Only flag 1, from the confirm button, submits; any other value
                                // does nothing.
                                if (flag == 1) {
                                    submitReport();
                                }
                            }
                        }, true);
            }
        });

        outDepartmentSearchMarkSheetDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 12 with result code 100 reloads; the bitmap is read from path, not
        // from the returned Intent, so it shows whatever file is stored there.
        if (requestCode == 12 && resultCode == 100) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2; // 宽高缩小为原来的二分之一
            signBm = BitmapFactory.decodeFile(path, options);
            img_mini_sign_display.setVisibility(View.VISIBLE);
            tv_mini_sign_c.setVisibility(View.GONE);
            img_mini_sign_display.setImageBitmap(signBm);
        }
    }

    private void outDepartmentSearchMarkSheetDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        // Fetches the unscored sheet for MarkSheetID; failure closes the screen because there is
        // nothing to score.
        RotationHttpUtils.OutDepartmentSearchMarkSheetDetail(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), MarkSheetID,
                new BaseSubscriber<SheetDetailUnStart>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailUnStart detailUnStart, HttpResultCode httpResultCode) {
                        sheetDetailUnStart = detailUnStart;
                        markSheetItemList = sheetDetailUnStart.getMarkSheetItemList();//从网络获取到数据  一级指标list

                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("请从网站端设置评分表");
                        finish();
                    }
                });


    }

    /**
     * 根据网络获取的数据计算满分，并将各二级指标的得分初始化为最大项分值
     */
    private void initView() {
        // fz2 adds up the first-level maxima with DecimalUtils.add; for example maxima "10" and
        // "20" give 30.0, which is shown as both the total and the full score. Each value is
        // URL-decoded and then parsed, and Double.parseDouble throws on non-numeric text.
        double fz2 = 0;
        for (int i = 0; i < markSheetItemList.size(); i++) {

            String decoder4 = URLDecoderUtil.getDecoder(markSheetItemList.get(i).getMarkSheetScoreItemMaxScore());
            double add = DecimalUtils.add(fz2, Double.parseDouble(decoder4));
            fz2 = add;
            //二级指标list
            for (int j = 0; j < markSheetItemList.get(i).getMarkSheetSecondItemList().size(); j++) {

                //最大项分数
                String decoder = URLDecoderUtil.getDecoder(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetScoreItemMaxScore());
                // Each second-level result starts at its maximum passed through DecimalUtils.round
                // with 1, so an untouched sheet submits full marks; a maximum of "2.5" presets
                // 2.5.
                markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).setMarkSheetItemScoreResult(DecimalUtils.round(Double.parseDouble(decoder), 1));
            }
        }
        right_total_score_textview.setText("总得分：" + fz2);

        left_total_score_textview.setText("评分（满分：" + fz2 + "分）");
        totalScore = fz2;
        // The adapter is built only after the scores are preset, because it works on this same
        // list.
        initExpandableListView();
    }

    private void initExpandableListView() {
        expandableAdapter = new FillAssessmentExpandableAdapter(this, markSheetItemList, "RotationSubjectScoreSubmitActivity");
        sheet_expandable_list.setAdapter(expandableAdapter);
    }

    /**
     * 刷新总分
     */
    public void refreshTotalScore() {
        // Rebuilds the total from the current second-level results rather than the first-level
        // maxima; results 4, 5.5 and 3 give 12.5. Only the total text changes, and the full-score
        // label stays as it was.
        totalScore = 0.0;
        int itemSize = markSheetItemList.size();
        for (int i = 0; i < itemSize; i++) {
            int secItemSize = markSheetItemList.get(i).getMarkSheetSecondItemList().size();
            for (int j = 0; j < secItemSize; j++) {
                totalScore = DecimalUtils.add(totalScore, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
        }
        right_total_score_textview.setText("总得分：" + totalScore);
    }

    /**
     * 提交
     */
    private void submitReport() {
        // Flattens the scores: for each first-level item it adds one entry per second-level item,
        // then one entry for the first-level item holding their sum. Children scored 4 and 5.5 add
        // entries "4.0", "5.5" and then a parent entry "9.5".
        List<SubmitAssessmentScoreBean> submitList = new ArrayList<>();
        int size = markSheetItemList.size();
        for (int i = 0; i < size; i++) {
            int size2 = markSheetItemList.get(i).getMarkSheetSecondItemList().size();

            double MarkSheetItemScore = 0.0;

            for (int j = 0; j < size2; j++) {
                SubmitAssessmentScoreBean submitAssessmentScoreBean = new SubmitAssessmentScoreBean();
                submitAssessmentScoreBean.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemID());

                // The double becomes text through + "", so a score of 4 is sent as "4.0".
                submitAssessmentScoreBean.setRotationMarkSheetItemScoreResult(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult() + "");

                submitList.add(submitAssessmentScoreBean);
                double add = DecimalUtils.add(MarkSheetItemScore, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
                MarkSheetItemScore = add;
            }

            SubmitAssessmentScoreBean submitAssessmentScoreBean = new SubmitAssessmentScoreBean();
            submitAssessmentScoreBean.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetItemID());

            submitAssessmentScoreBean.setRotationMarkSheetItemScoreResult(MarkSheetItemScore + "");
            submitList.add(submitAssessmentScoreBean);

        }
        Gson gson = new Gson();


        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the grader ID from preferences, the scored user's UserIdentityID, MarkSheetID, the
        // decoded start time, totalScore as text, DepartmentID, the JSON score list, the signature
        // file path and RotationTimeID.
        RotationHttpUtils.OutDepartmentSaveMarkSheet(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),UserIdentityID, MarkSheetID, URLDecoderUtil.getDecoder(sheetDetailUnStart.getStartTime()), String.valueOf(totalScore),
                DepartmentID,gson.toJson(submitList),path,RotationTimeID, new BaseSubscriber<EmptyBean>
                        (this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean device_gel_run, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("提交成功");

                        // Broadcasts "refrshoutdepartmentsubjectscore" locally inside the app
                        // before closing this screen.
                        LocalBroadcastManager.getInstance(RotationSubjectScoreSubmitActivity.this).sendBroadcast(new Intent("refrshoutdepartmentsubjectscore"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the screen stays open with the entered scores, so the user
                        // can submit again.
                        ToastUtil.showToast("提交失败");
                    }
                });

    }
}
