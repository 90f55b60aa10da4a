/*
 * Lets the signed-in user fill in and submit a score sheet for another user in a teaching event.
 * On start it reads the event, event time, evaluated user and sheet identifiers from the launching
 * intent and fires two independent requests. One request loads the sheet's scored items and
 * prefills each second-level item with its maximum score; the other loads up to four free-text
 * input items into fixed rows. After confirmation, submitting copies the typed texts, flattens the
 * item scores into JSON, sends both lists with the total, broadcasts refresh intents and closes
 * the screen. A failure of either load closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.FillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SubmitAssessmentScoreBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchMarkSheetInputItem;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TraineeHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class TraineeSubmitScoreStudentActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.right_total_score_textview)
    TextView right_total_score_textview;
    @BindView(R.id.left_total_score_textview)
    TextView left_total_score_textview;
    @BindView(R.id.sheet_expandable_list)
    SuperExpandableListView sheet_expandable_list;

    @BindView(R.id.first_linearlayout)
    LinearLayout first_linearlayout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.first_edittext)
    EditText first_edittext;


    @BindView(R.id.second_linearlayout)
    LinearLayout second_linearlayout;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.second_edittext)
    EditText second_edittext;

    @BindView(R.id.third_linearlayout)
    LinearLayout third_linearlayout;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.third_edittext)
    EditText third_edittext;

    @BindView(R.id.fourth_linearlayout)
    LinearLayout fourth_linearlayout;

    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.fourth_edittext)
    EditText fourth_edittext;

    @BindView(R.id.submit_textview)
    TextView submit_textview;

    private String baseEventID;//活动ID
    private String baseEventTimeID;//活动时间ID
    private String evaluatedUserIdentityID;//被评分用户的身份ID
    private String markSheetID;//评分表主键
    private String markSheetType;//评分表类型

    /**
     * Holds the sheet-detail response; submitReport reads its sheet ID and start time from it, so
     * submitting relies on that request having succeeded.
     */
    private SheetDetailUnStart sheetDetailUnStart;
    /**
     * initView sets this to the sheet's full score and refreshTotalScore recomputes it;
     * submitReport sends this value as the total.
     */
    private double totalScore;//总打分
    /**
     * Two levels: each first-level item holds second-level items whose score results
     * refreshTotalScore and submitReport read.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> markSheetItemList;
    private FillAssessmentExpandableAdapter expandableAdapter;
    /**
     * Holds the input-item response; submitReport writes the typed texts into its items and
     * serializes its list.
     */
    private TraineeSearchMarkSheetInputItem traineeSearchMarkSheetInputItem;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainee_submit_score_student;
    }

    @Override
    protected void initData() {
        /**
         关闭页面
         */
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extras are read before either request, because getInitData sends markSheetType and
        // markSheetID and getInitData2 sends markSheetID; a missing extra comes back as null.
        baseEventID = getIntent().getStringExtra("baseEventID");
        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");
        evaluatedUserIdentityID = getIntent().getStringExtra("evaluatedUserIdentityID");
        markSheetID = getIntent().getStringExtra("markSheetID");
        markSheetType = getIntent().getStringExtra("markSheetType");

        // The two requests set separate fields, so their callbacks may finish in either order;
        // submitReport relies on both having succeeded.
        getInitData();
        getInitData2();

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(TraineeSubmitScoreStudentActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int code) {
                        // Only a button code of 1 leads to submission; any other code does nothing
                        // here.
                        if (code == 1) {
                            submitReport();
                        }
                    }
                }, true);
            }
        });
    }


    /**
     * 获取初始化数据
     */
    private void getInitData() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        TraineeHttpUtils.TraineeSearchMarkSheetDetail(hospitalId, deviceId, token, markSheetType, markSheetID, new BaseSubscriber<SheetDetailUnStart>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetDetailUnStart sheetDetailUnStart, HttpResultCode code) {
                // The field is qualified with the activity because the callback parameter has the
                // same name.
                TraineeSubmitScoreStudentActivity.this.sheetDetailUnStart = sheetDetailUnStart;
                markSheetItemList = sheetDetailUnStart.getMarkSheetItemList();
                // initView reads both sheetDetailUnStart and markSheetItemList, so it runs only
                // after both are stored.
                initView();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取评分表失败");
                finish();
            }
        });
    }


    /**
     * 设置初始化的UI
     */
    private void initView() {
        // The local totalScore shadows the field; the field receives the value only at the end of
        // this method.
        double totalScore = 0;
        // The full score is parsed straight from the response without URL decoding, unlike the max
        // scores below; a null or non-numeric value makes parseDouble throw.
        totalScore = DecimalUtils.add(totalScore, Double.parseDouble(sheetDetailUnStart.getMarkSheet().getMarkSheetFullScore()));

        // Every second-level item starts at its own maximum score, URL-decoded, parsed and then
        // passed through DecimalUtils.round with a scale of 1, so an untouched sheet submits each
        // item at its maximum.
        for (int i = 0; i < markSheetItemList.size(); i++) {
            for (int j = 0; j < markSheetItemList.get(i).getMarkSheetSecondItemList().size(); j++) {
                String Max_score_string = URLDecoderUtil.getDecoder(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetScoreItemMaxScore());
                markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).setMarkSheetItemScoreResult(DecimalUtils.round(Double.parseDouble(Max_score_string), 1));//四舍五入
            }
        }

        // Both labels show the sheet's full score at first; a full score of "100" prints as
        // "100.0" because a double is concatenated into the text.
        right_total_score_textview.setText("总得分：" + totalScore);
        left_total_score_textview.setText("评分（满分：" + totalScore + "分）");
        this.totalScore = totalScore;
        // The adapter is built only after the prefill, so it receives items that already carry
        // their starting scores.
        initExpandableListView();
    }

    /**
     * 初始化可展开的ListView
     */
    private void initExpandableListView() {
        expandableAdapter = new FillAssessmentExpandableAdapter(this, markSheetItemList, "TraineeSubmitScoreStudentActivity");
        sheet_expandable_list.setAdapter(expandableAdapter);
    }

    /**
     * 刷新总分数
     */
    public void refreshTotalScore() {
        // Recomputes from zero by summing the score result of every second-level item; e.g.
        // results 2.5, 3 and 4 give "总得分：9.5". Only the right label changes and the left label
        // keeps the full score. Until this runs, the field holds the sheet's full score rather
        // than this sum.
        totalScore = 0;
        int size_1 = markSheetItemList.size();
        for (int i = 0; i < size_1; i++) {
            int size_2 = markSheetItemList.get(i).getMarkSheetSecondItemList().size();
            for (int j = 0; j < size_2; j++) {
                totalScore = DecimalUtils.add(totalScore, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
        }
        right_total_score_textview.setText("总得分：" + totalScore);
    }


    /**
     * 获取输入项的数据
     */
    private void getInitData2() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();

        TraineeHttpUtils.TraineeSearchMarkSheetInputItem(hospitalId, deviceId, token, markSheetID, new BaseSubscriber<TraineeSearchMarkSheetInputItem>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TraineeSearchMarkSheetInputItem data, HttpResultCode code) {
                traineeSearchMarkSheetInputItem = data;
                initView2();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取评分表失败");
                // A failed input-item request closes the screen even if the score sheet has
                // already loaded.
                finish();
            }
        });
    }


    /**
     * 设置初始化的UI
     */
    private void initView2() {
        // All four rows are hidden first and then shown by position, one per item; e.g. two items
        // show only the first and second rows, and items past the fourth get no row at all.
        first_linearlayout.setVisibility(View.GONE);
        second_linearlayout.setVisibility(View.GONE);
        third_linearlayout.setVisibility(View.GONE);
        fourth_linearlayout.setVisibility(View.GONE);

        for (int i = 0; i < traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().size(); i++) {
            if (i == 0) {
                first_linearlayout.setVisibility(View.VISIBLE);
                first_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
            } else if (i == 1) {
                second_linearlayout.setVisibility(View.VISIBLE);
                second_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
            } else if (i == 2) {
                third_linearlayout.setVisibility(View.VISIBLE);
                third_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
            } else if (i == 3) {
                fourth_linearlayout.setVisibility(View.VISIBLE);
                fourth_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
            }
        }

    }


    /**
     * 提交
     */
    private void submitReport() {
        String first_edittext_string;
        String second_edittext_string;
        String third_edittext_string;
        String fourth_edittext_string;
        // Copies each row's trimmed text into the item at the same position, matching initView2;
        // an empty field gives "", and items past the fourth keep whatever input result they
        // already had.
        for (int i = 0; i < traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().size(); i++) {
            if (i == 0) {
                first_edittext_string = first_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(first_edittext_string);

            } else if (i == 1) {
                second_edittext_string = second_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(second_edittext_string);

            } else if (i == 2) {
                third_edittext_string = third_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(third_edittext_string);

            } else if (i == 3) {
                fourth_edittext_string = fourth_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(fourth_edittext_string);
            }
        }


        // Scores are flattened in order: for each first-level item, one entry per second-level
        // item and then one entry for the first-level item holding their sum. E.g. A with children
        // 2.5 and 3 gives "2.5", "3.0" and then "5.5" for A.
        List<SubmitAssessmentScoreBean> list = new ArrayList<>();
        double Item1Score;

        int size_1 = markSheetItemList.size();
        for (int i = 0; i < size_1; i++) {
            int size_2 = markSheetItemList.get(i).getMarkSheetSecondItemList().size();
            // Reset for each first-level item so that each parent entry sums only its own
            // children.
            Item1Score = 0;
            for (int j = 0; j < size_2; j++) {
                SubmitAssessmentScoreBean submitAssessmentScoreBean = new SubmitAssessmentScoreBean();
                submitAssessmentScoreBean.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemID());
                // The score becomes text by concatenation, so whole numbers carry ".0"; e.g. 3
                // becomes "3.0".
                submitAssessmentScoreBean.setRotationMarkSheetItemScoreResult(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult() + "");

                list.add(submitAssessmentScoreBean);
                Item1Score = DecimalUtils.add(Item1Score, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
            SubmitAssessmentScoreBean submitAssessmentScoreBean = new SubmitAssessmentScoreBean();
            submitAssessmentScoreBean.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetItemID());
            submitAssessmentScoreBean.setRotationMarkSheetItemScoreResult(Item1Score + "");
            list.add(submitAssessmentScoreBean);
        }

        // Both lists are sent as JSON strings that Gson builds from the beans' fields.
        Gson gson = new Gson();
        String markSheetScoreInfoList = gson.toJson(list);
        String markSheetInputInfoList = gson.toJson(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList());

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String evaluateUserIdentityID = sharedXmlUtil.getUserIdentityId();//评分人身份ID

        // The sheet ID sent comes from the detail response rather than the markSheetID extra, and
        // the start time is URL-decoded first. The total is the totalScore field as text, e.g.
        // "100.0" when refreshTotalScore has never run on a full score of 100.
        TraineeHttpUtils.SaveTraineeMarkSheet(hospitalId,deviceId,token,evaluateUserIdentityID,evaluatedUserIdentityID,sheetDetailUnStart.getMarkSheet().getMarkSheetID(),markSheetType,URLDecoderUtil.getDecoder(sheetDetailUnStart.getStartTime()),totalScore+"",baseEventID,baseEventTimeID, markSheetScoreInfoList,markSheetInputInfoList,new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EmptyBean emptyBean, HttpResultCode code) {
                ToastUtil.showToast("提交成功");

                // LocalBroadcastManager delivers these only to receivers registered with it inside
                // this app process; the screen closes right after sending them.
                LocalBroadcastManager.getInstance(TraineeSubmitScoreStudentActivity.this).sendBroadcast(new Intent("TraineeScoreStudentRecordActivity_FLAGE_REFRESH"));//评分学生活动记录
                LocalBroadcastManager.getInstance(TraineeSubmitScoreStudentActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));//教学活动列表的刷新
                //刷新【查看我的评分】中的【完成评分，未完成评分】的页面
                LocalBroadcastManager.getInstance(TraineeSubmitScoreStudentActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                LocalBroadcastManager.getInstance(TraineeSubmitScoreStudentActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity"));//刷新教学活动详情页面
                TraineeSubmitScoreStudentActivity.this.finish();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure the screen stays open with its inputs unchanged, so confirming again
                // sends a new request with the current values.
                ToastUtil.showToast("提交失败");
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field; all view references in this class depend on it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
