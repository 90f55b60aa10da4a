/*
 * Shows a deep-evaluation mark sheet in a fragment, either as a read-only completed result or as
 * an editable form the user can submit. initView first asks the server for an existing scored
 * sheet. Success goes to initSheetScore. Failure starts two separate requests: getInitData loads
 * the scoring template and getInitData2 loads up to four free-text input items. The current total
 * is rebuilt whenever a local broadcast with REFRESH_DEEPEVALUATIONSCORT arrives, and submitReport
 * sends nothing until both of those requests have succeeded. The identifiers every request sends
 * live in static fields that getInstance sets.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.FillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LookFillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SubmitAssessmentScoreBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchMarkSheetInputItem;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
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

/**
 * Description：深度评价Fragment
 */
public class DeepEvaluationFragment extends BaseFragment {

    /**
     * Intent action the fragment listens for through LocalBroadcastManager; a broadcast with this
     * action makes it recompute the current total from the second-level item results.
     */
    public static final String REFRESH_DEEPEVALUATIONSCORT = "REFRESH_DEEPEVALUATIONSCORT";

    /**
     * Set by getInstance and read by the request methods; because they are static, they hold the
     * values of the most recent getInstance call for every instance of this fragment.
     */
    private static String MarkSheetID, BaseEventID, BaseEventTimeID, UserIdentityID;

    /**
     * The left label shows the full score; the right label shows the running or final total.
     */
    TextView left_total_score_textview;

    TextView right_total_score_textview;

    SuperExpandableListView sheet_expandable_list;

    /**
     * Each row pairs a label with an edit text, and the row's position matches the index of the
     * item in the server's input item list.
     */
    LinearLayout first_linearlayout;//第一个input项的父布局
    TextView first_textview;
    EditText first_edittext;

    LinearLayout second_linearlayout;//第二个input项的父布局
    TextView second_textview;
    EditText second_edittext;

    LinearLayout third_linearlayout;//第三个input项的父布局
    TextView third_textview;
    EditText third_edittext;

    LinearLayout fourth_linearlayout;//第四个input项的父布局
    TextView fourth_textview;
    EditText fourth_edittext;

    /**
     * Hidden by initSheetScore when a completed sheet is displayed.
     */
    Button deep_evaluate_submit_btn;

    /**
     * Once getInitData succeeds this is the same list object held inside sheetDetailUnStart, and
     * it is handed to FillAssessmentExpandableAdapter, so any score the adapter writes into these
     * beans is what refreshTotalScore and submitReport read back.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> markSheetItemList;//模板第一级栏目内容列表
    private FillAssessmentExpandableAdapter expandableAdapter;

    /**
     * Template from getInitData; submitReport reads its mark sheet ID, type and start time.
     */
    private SheetDetailUnStart sheetDetailUnStart;
    /**
     * Completed result from getInitScore, read only by the read-only display methods.
     */
    private SheetDetailDone sheetDetailDone;
    /**
     * Input item definitions from getInitData2; submitReport writes the typed text into these
     * items and sends the list as JSON.
     */
    private TraineeSearchMarkSheetInputItem traineeSearchMarkSheetInputItem;
    /**
     * Total that is sent on submit. initSheet first sets it to the sum of the first-level maxima,
     * and refreshTotalScore later replaces it with the sum of the second-level results.
     */
    private double totalScore;


    /**
     * 定义Receiver内部类
     * 接收到广播后刷新总分数
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions other than REFRESH_DEEPEVALUATIONSCORT are ignored.
            if (REFRESH_DEEPEVALUATIONSCORT.equals(intent.getAction())) {
                refreshTotalScore();
            }
        }
    };
    /**
     * Created and registered in initView and unregistered in onDestroyView, so initView must have
     * run before onDestroyView dereferences it.
     */
    private LocalBroadcastManager localBroadcastManager;


    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView; without it the receiver would stay registered
        // with the LocalBroadcastManager singleton after the view is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        //注册Receiver
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_DEEPEVALUATIONSCORT);//刷新带教评分后的总分
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // A null or empty identity from getInstance falls back to the identity stored in
        // SharedXmlUtil; this must happen before getInitScore, because that request sends
        // UserIdentityID.
        if (UserIdentityID == null || UserIdentityID.equals("")) {
            UserIdentityID = SharedXmlUtil.getInstance().getUserIdentityId();
        }
        getInitScore();//进入评分界面首先判断该评分表是否已做，根据是否评分来显示不同界面

        deep_evaluate_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog callback receives an int; only type 1 calls submitReport, and any
                // other value does nothing here.
                ProgressDialogUtils.showAskDialog(mContext,
                        "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                            @Override
                            public void onClickDialogBtn(int type) {
                                switch (type) {
                                    case 1:
                                        submitReport();
                                        break;
                                }
                            }
                        }, true);
            }
        });
    }

    //获取已打过分的模板
    private void getInitScore() {
        // Sends BaseEventTimeID and UserIdentityID. A success response is treated as a scored
        // sheet existing, and any failure response is treated as none existing, so the template
        // requests are started.
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TraineeHttpUtils.SearchDeepEvaluationMarkSheetScoreDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                BaseEventTimeID, UserIdentityID, "2", new BaseSubscriber<SheetDetailDone>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailDone sheetDetailDone, HttpResultCode resultCode) {
                        // Stored in the field first because initSheetScore and its helpers read
                        // the field, not the callback argument.
                        DeepEvaluationFragment.this.sheetDetailDone = sheetDetailDone;
                        initSheetScore();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // The two requests are independent and either may finish first; each fills
                        // only its own part of the screen.
                        getInitData();//未打过分，去打分
                        getInitData2();//未打过分，去打分
                    }
                });
    }

    private void initSheetScore() {
        // Scores arrive as URL-encoded strings. They are decoded, parsed with Double.parseDouble
        // (a non-numeric value throws NumberFormatException) and rounded to one decimal by
        // DecimalUtils.round before display.
        deep_evaluate_submit_btn.setVisibility(View.GONE);
        initExpandableListScoreView();
        right_total_score_textview.setText("总得分：" + DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetScoreResultScore())), 1) + "分");
        left_total_score_textview.setText("评分（满分：" + DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetFullScore())), 1) + "分）");

        initInputItem();


    }

    //展示得分
    private void initExpandableListScoreView() {
        // Uses the viewing adapter over the completed item list, not the editable adapter used for
        // a new evaluation.
        LookFillAssessmentExpandableAdapter lookFillAssessmentExpandableAdapter = new LookFillAssessmentExpandableAdapter(mContext, sheetDetailDone.getMarkSheetItemList());
        sheet_expandable_list.setAdapter(lookFillAssessmentExpandableAdapter);
    }

    //初始化四个输入项
    private void initInputItem() {
        //先隐藏所有的输入框
        first_linearlayout.setVisibility(View.GONE);
        second_linearlayout.setVisibility(View.GONE);
        third_linearlayout.setVisibility(View.GONE);
        fourth_linearlayout.setVisibility(View.GONE);
        //根据接口再显示
        for (int i = 0; i < sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().size(); i++) {
            // Only indexes 0 to 3 have a row, so items past the fourth are skipped. With two
            // items, rows three and four stay hidden.
            if (i == 0) {
                first_linearlayout.setVisibility(View.VISIBLE);
                first_textview.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                first_edittext.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getInputResult()));
                // Disabled so the stored answers appear read-only.
                first_edittext.setEnabled(false);
            } else if (i == 1) {
                second_linearlayout.setVisibility(View.VISIBLE);
                second_textview.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                second_edittext.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getInputResult()));
                second_edittext.setEnabled(false);
            } else if (i == 2) {
                third_linearlayout.setVisibility(View.VISIBLE);
                third_textview.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                third_edittext.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getInputResult()));
                third_edittext.setEnabled(false);
            } else if (i == 3) {
                fourth_linearlayout.setVisibility(View.VISIBLE);
                fourth_textview.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                fourth_edittext.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getInputResult()));
                fourth_edittext.setEnabled(false);
            }
        }
    }

    //获取模板中的内容
    private void getInitData() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Fetches the template for MarkSheetID. On failure only a toast appears, markSheetItemList
        // stays null, and submitReport returns early.
        TraineeHttpUtils.TraineeSearchMarkSheetDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), "13",
                MarkSheetID, new BaseSubscriber<SheetDetailUnStart>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailUnStart markSheetDetail, HttpResultCode resultCode) {
                        sheetDetailUnStart = markSheetDetail;
                        // Aliases the list inside sheetDetailUnStart, so the adapter,
                        // refreshTotalScore and submitReport all work on the same bean objects.
                        markSheetItemList = markSheetDetail.getMarkSheetItemList();
                        initSheet();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取评分表失败");
                    }
                });
    }

    //初始化模板列表
    private void initSheet() {
        // The full score is the sum of the first-level maxima: for example, maxima '10' and '20'
        // give 30.0. Each second-level result is preset to its own maximum rounded to one decimal.
        double sumScore = 0;
        //给个字段类型赋默认值，以便计算
        for (int i = 0; i < markSheetItemList.size(); i++) {
            sumScore = DecimalUtils.add(sumScore, Double.parseDouble(URLDecoderUtil.getDecoder(markSheetItemList.get(i).getMarkSheetScoreItemMaxScore())));
            for (int j = 0; j < markSheetItemList.get(i).getMarkSheetSecondItemList().size(); j++) {
                double score = Double.parseDouble(URLDecoderUtil.getDecoder(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetScoreItemMaxScore()));
                markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).setMarkSheetItemScoreResult(DecimalUtils.round(score, 1));
            }
        }
        // Shows sumScore in Java's plain double form, e.g. 30.0, without the rounding used in
        // initSheetScore; the current total starts equal to the full score.
        right_total_score_textview.setText("总得分：" + sumScore);
        left_total_score_textview.setText("评分（满分：" + sumScore + "分）");
        // Seeds totalScore so that submitting without any broadcast-driven refresh sends this sum.
        totalScore = sumScore;
        //展开列表
        initExpandableListView();
    }

    //展示可展开列表带入数据
    private void initExpandableListView() {
        // Built after the defaults are set so the adapter shows the preset results; the string
        // argument is passed through to the adapter as given.
        expandableAdapter = new FillAssessmentExpandableAdapter(mContext, markSheetItemList, "DeepEvaluationFragment");
        sheet_expandable_list.setAdapter(expandableAdapter);
    }


    //当前得分进行刷新
    public void refreshTotalScore() {
        // Rebuilds the total from zero over every second-level result, so repeated broadcasts
        // never double-count, and first-level maxima are not included. For example, results 3.5,
        // 4.0 and 2.0 give 9.5. It needs markSheetItemList to have been loaded by getInitData.
        totalScore = 0;
        for (int i = 0, size1 = markSheetItemList.size(); i < size1; i++) {
            for (int j = 0, size2 = markSheetItemList.get(i).getMarkSheetSecondItemList().size(); j < size2; j++) {
                totalScore = DecimalUtils.add(totalScore, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
        }
        //刷新当前得分
        right_total_score_textview.setText("总得分：" + totalScore);
    }

    //获取输入项的默认内容
    private void getInitData2() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Loads only the input item names; the edit texts start empty, and submitReport reads them
        // back.
        TraineeHttpUtils.TraineeSearchMarkSheetInputItem(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                MarkSheetID, new BaseSubscriber<TraineeSearchMarkSheetInputItem>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(TraineeSearchMarkSheetInputItem markSheetDetail, HttpResultCode resultCode) {
                        traineeSearchMarkSheetInputItem = markSheetDetail;
                        initView2();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("获取评分表失败");
                    }
                });
    }

    private void initView2() {
        //先隐藏所有的输入框
        first_linearlayout.setVisibility(View.GONE);
        second_linearlayout.setVisibility(View.GONE);
        third_linearlayout.setVisibility(View.GONE);
        fourth_linearlayout.setVisibility(View.GONE);
        //根据接口再显示
        for (int i = 0; i < traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().size(); i++) {
            // Uses the same index-to-row mapping as initInputItem, but sets only the labels and
            // leaves the edit texts enabled.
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

    private void submitReport() {
        // Returns without sending or any message unless both the template and the input items have
        // loaded.
        if (traineeSearchMarkSheetInputItem == null || sheetDetailUnStart == null || markSheetItemList == null) {
            return;
        }
        //传入输入内容
        for (int i = 0; i < traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().size(); i++) {
            // Copies each row's trimmed text into the input item at the same index; items beyond
            // the fourth keep whatever result they already had.
            if (i == 0) {
                String inputResult = first_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(inputResult);
            } else if (i == 1) {
                String inputResult = second_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(inputResult);
            } else if (i == 2) {
                String inputResult = third_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(inputResult);
            } else if (i == 3) {
                String inputResult = fourth_edittext.getText().toString().trim();
                traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).setInputResult(inputResult);
            }
        }


        // Builds a flat list in which each first-level item's children come first, followed by the
        // parent with their summed score. For example, children scored 3.5 and 4.0 add (child1,
        // '3.5'), (child2, '4.0') and then (parent, '7.5').
        List<SubmitAssessmentScoreBean> submitAssessmentScoreList = new ArrayList<>();
        for (int i = 0, size = markSheetItemList.size(); i < size; i++) {
            double score = 0;
            for (int j = 0, size2 = markSheetItemList.get(i).getMarkSheetSecondItemList().size(); j < size2; j++) {
                SubmitAssessmentScoreBean submitAssessmentScoreBean2 = new SubmitAssessmentScoreBean();
                submitAssessmentScoreBean2.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemID());
                // Concatenating with "" uses Java's double text form, so a score of 8 is sent as
                // '8.0'.
                submitAssessmentScoreBean2.setRotationMarkSheetItemScoreResult(markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult() + "");
                submitAssessmentScoreList.add(submitAssessmentScoreBean2);
                score = DecimalUtils.add(score, markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetItemScoreResult());
            }
            SubmitAssessmentScoreBean submitAssessmentScoreBean = new SubmitAssessmentScoreBean();
            submitAssessmentScoreBean.setMarkSheetItemID(markSheetItemList.get(i).getMarkSheetItemID());
            submitAssessmentScoreBean.setRotationMarkSheetItemScoreResult(score + "");
            submitAssessmentScoreList.add(submitAssessmentScoreBean);
        }

        Gson gson = new Gson();
        // Gson turns both lists into JSON strings, which travel as plain request parameters.
        String markSheetScoreItems = gson.toJson(submitAssessmentScoreList);
        String inputItems = gson.toJson(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList());

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the SharedXmlUtil identity twice, the template's ID, type and decoded start time,
        // the current totalScore, and the event IDs from getInstance.
        TraineeHttpUtils.SaveDeepEvalutionMarkSheet(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserIdentityId(), sheetDetailUnStart.getMarkSheet().getMarkSheetID(),
                sheetDetailUnStart.getMarkSheet().getMarkSheetType(), URLDecoderUtil.getDecoder(sheetDetailUnStart.getStartTime()),
                String.valueOf(totalScore), BaseEventID, BaseEventTimeID, markSheetScoreItems, inputItems, new BaseSubscriber<EmptyBean>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyData, HttpResultCode resultCode) {
                        ToastUtil.showToast("提交成功");
                        //刷新未完成 并进行评分
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("REFRSH_UNFINISHEVENTEVALUATIONLIST"));
                        getInitScore();//判断是否已经操作
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("提交失败");
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every ID that DeepEvaluationFragment_ViewBinding looks up.
        return R.layout.fragment_deepevaluation_submit;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Creates a fresh fragment but keeps the arguments in the static fields rather than in the
     * fragment, so a later call replaces them for every instance.
     */
    public static DeepEvaluationFragment getInstance(String baseEventID, String baseEventTimeID, String markSheetID, String userIdentityID) {
        DeepEvaluationFragment deepEvaluationFragment = new DeepEvaluationFragment();
        MarkSheetID = markSheetID;
        BaseEventID = baseEventID;
        BaseEventTimeID = baseEventTimeID;
        UserIdentityID = userIdentityID;

        return deepEvaluationFragment;
    }
}
