/*
 * Shows a read-only preview of an assessment sheet: the sheet's score items in an expandable list,
 * a footer with the total score, and up to four labelled input rows. initData reads the sheet id
 * and name from the launching Intent, attaches the footer, then fires two independent server
 * requests. One response fills the expandable list and the total. The other response fills the
 * input rows, and their edit boxes stay disabled. The confirm button hands the sheet id and name
 * back to the caller as a result and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.FillAssessmentTableFormatExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.assessment.SheetDetailUnStart;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchMarkSheetInputItem;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TraineeHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FillAssessmentTableFormatActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.sheet_expandable_list)
    SuperExpandableListView sheetExpandableList;
    @BindView(R.id.fill_assessment_enter_btn)
    Button fillAssessmentEnterBtn;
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
    /**
     * Title of the sheet, read from the "sheetName" Intent extra. It is shown in the top bar and
     * returned to the caller on confirm.
     */
    private String sheetName;
    private String rotationMarkSheetScoreGroupID;
    private String inpatientNumber;
    private String patientName;
    private String typeId;

    /**
     * Result code that onClick passes to setResult when the user confirms this sheet.
     */
    private final int CHOICE_RESULTCODE = 31112;
    private final int OFFICE_RESULTCODE = 30002;
    /**
     * Score items from the sheet-detail response. Each second-level item's result is preset to its
     * maximum score before the list is handed to the adapter.
     */
    private List<SheetDetailUnStart.MarkSheetItemListBean> markSheetItemList;
    /**
     * Total-score label inside the list footer. It is assigned by initHeaderView and written by
     * the sheet-detail success callback.
     */
    private TextView scoreTxtTv;
    /**
     * Starts as "" but is overwritten in initData by the "sheetId" extra, which is null if the
     * launcher did not supply it. The same value goes to both requests and back to the caller.
     */
    private String sheetId = "";
    /**
     * Latest input-item response, kept in a field because initView2 reads it rather than taking a
     * parameter.
     */
    private TraineeSearchMarkSheetInputItem traineeSearchMarkSheetInputItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_assessment_table_format;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        sheetName = getIntent().getStringExtra("sheetName");
        sheetId = getIntent().getStringExtra("sheetId");
        topBackLayout.setOnClickListener(this);
        fillAssessmentEnterBtn.setOnClickListener(this);
        topTitleTv.setText(sheetName);
        // Must run before getTableInfoHttpRequest, because that request's success callback writes
        // to scoreTxtTv, which is only assigned here.
        initHeaderView();
        getTableInfoHttpRequest();
        // The two requests are not chained, so their responses can arrive in either order. Each
        // one touches only its own views.
        getInitData2();
    }

    /*
         * 请求表格状态和信息
         */
    private void getTableInfoHttpRequest() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Fetches the sheet detail and shows a progress dialog while it waits. Both string
        // literals are passed through unchanged.
        SheetHttpUtils.getSheetDetailUnStart(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sheetId
                , "4", "", new BaseSubscriber<SheetDetailUnStart>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetDetailUnStart sheetDetailUnStart, HttpResultCode httpResultCode) {
                        markSheetItemList = sheetDetailUnStart.getMarkSheetItemList();
                        double total_score = 0;
                        // The total comes only from the sheet's full-score field, not from summing
                        // the items. For example, a full score of "100" displays as "总分：100.0分". A
                        // null or non-numeric value makes Double.parseDouble throw.
                        total_score = DecimalUtils.add(total_score, Double.parseDouble(sheetDetailUnStart.getMarkSheet().getMarkSheetFullScore()));
                        // Walks every second-level item of every first-level item and presets its
                        // result to its maximum score, so the list opens fully marked.
                        for (int i = 0; i < markSheetItemList.size(); i++) {
                            for (int j = 0; j < markSheetItemList.get(i).getMarkSheetSecondItemList().size(); j++) {
                                String markSheetScoreItemMaxScore = markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).getMarkSheetScoreItemMaxScore();
                                // The maximum score is URL-decoded before parsing, while the full
                                // score above is parsed as it arrives.
                                markSheetScoreItemMaxScore = URLDecoderUtil.getDecoder(markSheetScoreItemMaxScore);
                                // Passes 1 as the second argument to DecimalUtils.round before
                                // storing the value as the item's result.
                                markSheetItemList.get(i).getMarkSheetSecondItemList().get(j).setMarkSheetItemScoreResult(DecimalUtils.round(Double.parseDouble(markSheetScoreItemMaxScore), 1));
                            }
                        }
                        scoreTxtTv.setText("总分：" + total_score + "分");
                        // Built only after the loop, so the adapter sees the preset results.
                        initExpandableListView();
                    }

                    // On failure nothing is shown: the list keeps no adapter and the footer text
                    // stays as inflated.
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /**
     * 设置页尾总分
     */
    private void initHeaderView() {
        // Inflated with no parent, so it is not attached anywhere until addFooterView adds it to
        // the list.
        View view = LayoutInflater.from(FillAssessmentTableFormatActivity.this).inflate(R.layout.fill_assessment_format_foot_view, null);
        AutoUtils.auto(view);
        scoreTxtTv = (TextView) view.findViewById(R.id.score_txt_tv);
        // Added here, once, before initExpandableListView sets any adapter.
        sheetExpandableList.addFooterView(view);
    }

    private void initExpandableListView() {
        // A new adapter wraps the same list object that the success callback just edited.
        FillAssessmentTableFormatExpandableAdapter customerGroupExpandableAdapter = new FillAssessmentTableFormatExpandableAdapter(this,
                markSheetItemList);
        sheetExpandableList.setAdapter(customerGroupExpandableAdapter);
    }

    /**
     * 加载一些评分规则
     */
    private void getInitData2() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        // Fetches the sheet's extra input items, with a progress dialog. Its success path calls
        // initView2.
        TraineeHttpUtils.TraineeSearchMarkSheetInputItem(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sheetId, new BaseSubscriber<TraineeSearchMarkSheetInputItem>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TraineeSearchMarkSheetInputItem traineeSearchMarkSheetInputItem, HttpResultCode httpResultCode) {
                // Qualified with the activity name because the callback parameter shadows the
                // field of the same name.
                FillAssessmentTableFormatActivity.this.traineeSearchMarkSheetInputItem = traineeSearchMarkSheetInputItem;
                initView2();
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
            }
        });
    }

    /**
     * Hides all four input rows first, then reveals one row per returned item. An empty list
     * leaves all four hidden.
     */
    private void initView2() {
        first_linearlayout.setVisibility(View.GONE);
        second_linearlayout.setVisibility(View.GONE);
        third_linearlayout.setVisibility(View.GONE);
        fourth_linearlayout.setVisibility(View.GONE);

        // Only indices 0 to 3 have a row. For example, six items show four rows and the last two
        // are dropped. Each label is URL-decoded and each edit box is disabled, so nothing can be
        // typed.
        for (int i = 0; i < traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().size(); i++) {
            if (i == 0) {
                first_linearlayout.setVisibility(View.VISIBLE);
                first_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                first_edittext.setEnabled(false);
            } else if (i == 1) {
                second_linearlayout.setVisibility(View.VISIBLE);
                second_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                second_edittext.setEnabled(false);
            } else if (i == 2) {
                third_linearlayout.setVisibility(View.VISIBLE);
                third_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                third_edittext.setEnabled(false);
            } else if (i == 3) {
                fourth_linearlayout.setVisibility(View.VISIBLE);
                fourth_textview.setText(URLDecoderUtil.getDecoder(traineeSearchMarkSheetInputItem.getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                fourth_edittext.setEnabled(false);
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fill_assessment_enter_btn:
                // The Intent names ChoiceSheetActivity, but it only carries the extras back
                // through setResult. The result goes to whichever activity started this one.
                Intent intent = new Intent(this, ChoiceSheetActivity.class);
                intent.putExtra("sheetId", sheetId);
                intent.putExtra("sheetName", sheetName);
                setResult(CHOICE_RESULTCODE, intent);
                finish();
                break;
            case R.id.top_back_layout:
                // Back closes the screen without setting a result.
                finish();
                break;
            default:
                break;
        }
    }
}
