/*
 * Shows a student's completed score sheet as read-only. initData reads the event-time and student
 * ids from the intent and calls getInitScore, which fetches the sheet detail. The result is stored
 * in sheetDetailDone and initView runs only on success, so every view method can count on that
 * field being set. initView fills the expandable item list, the earned and full totals, and up to
 * four extra input rows, all disabled. A failed fetch shows a message and closes the page instead
 * of leaving it blank.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LookFillAssessmentExpandableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetDetailDone;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TraineeHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DecimalUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

/**
 * 查看评分表——学员版
 */
public class TraineeViewScoreStudentActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    @BindView(R.id.sheet_expandable_list)
    SuperExpandableListView sheet_expandable_list;

    @BindView(R.id.left_total_score_textview)
    TextView left_total_score_textview;

    @BindView(R.id.right_total_score_textview)
    TextView right_total_score_textview;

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

    private String baseEventID;
    private String baseEventTimeID;
    private String evaluatedUserIdentityID;
    /**
     * Set only by the successful fetch; initView, initInputItem and initExpandableListView read it
     * without null checks, so none of them may run earlier.
     */
    private SheetDetailDone sheetDetailDone;

    private String markSheetID;
    private String markSheetType;

    @Override
    protected void initData() {
        // Only these two extras are read here, and they are the keys of the detail request.
        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");
        evaluatedUserIdentityID = getIntent().getStringExtra("evaluatedUserIdentityID");

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getInitScore();
    }


    /**
     * 获取评分表
     */
    private void getInitScore() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TraineeHttpUtils.SearchTraineeMarkSheetScoreDetail(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), baseEventTimeID, evaluatedUserIdentityID, new BaseSubscriber<SheetDetailDone>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetDetailDone sheetDetailDone, HttpResultCode resultCode) {
                // The outer field is named explicitly because the callback parameter has the same
                // name and would otherwise shadow it.
                TraineeViewScoreStudentActivity.this.sheetDetailDone = sheetDetailDone;
                initView();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("获取评分表失败");
                // Closing on failure means initView never runs with a null sheet.
                finish();
            }
        });
    }

    private void initView() {
        // The item list is filled first, then the totals, then the input rows.
        initExpandableListView();
        // The earned total arrives as encoded text: it is URL-decoded, parsed as a double, and
        // passed to DecimalUtils.round with 1 before the label and unit are added. If the decoded
        // value is null or not numeric, parseDouble throws here and the rest of initView does not
        // run.
        right_total_score_textview.setText("总得分：" + DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetScoreResultScore())), 1) + "分");
        // The full score of the sheet goes through the same decode, parse and round steps for the
        // left label.
        left_total_score_textview.setText("评分（满分：" + DecimalUtils.round(Double.parseDouble(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetFullScore())), 1) + "分）");

        initInputItem();
    }

    private void initInputItem() {
        // All four rows start hidden so that a sheet with fewer input items shows only as many
        // rows as it has. An empty list leaves every row hidden.
        first_linearlayout.setVisibility(View.GONE);
        second_linearlayout.setVisibility(View.GONE);
        third_linearlayout.setVisibility(View.GONE);
        fourth_linearlayout.setVisibility(View.GONE);
        // Only indexes 0 to 3 have a row, so a fifth item or any later one is skipped. For
        // example, a list of two items shows the first and second rows and keeps the third and
        // fourth hidden.
        for (int i = 0; i < sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().size(); i++) {
            if (i == 0) {
                first_linearlayout.setVisibility(View.VISIBLE);
                // Each row shows the decoded item name and the decoded recorded answer.
                first_textview.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getMarkSheetInputItemName()));
                first_edittext.setText(URLDecoderUtil.getDecoder(sheetDetailDone.getMarkSheet().getMarkSheetInputItemList().get(i).getInputResult()));
                // Disabling the field keeps the page read-only, and the same is done for every row
                // that is shown.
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

    private void initExpandableListView() {
        // The adapter gets the sheet's item list directly, and how groups and children are drawn
        // is left to the adapter.
        LookFillAssessmentExpandableAdapter lookFillAssessmentExpandableAdapter = new LookFillAssessmentExpandableAdapter(this, sheetDetailDone.getMarkSheetItemList());
        sheet_expandable_list.setAdapter(lookFillAssessmentExpandableAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainee_view_score_student;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind searches the window's decor view, so the layout must be set by the time
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
