/*
 * Lets the scorer enter a single total score for the student named by the launching intent and
 * send it to the server. initData reads the event, event-time, student, previous-score and mode
 * extras, may prefill the field, and wires the back and submit buttons. Submit rejects an empty
 * entry, asks for confirmation, and calls submitReport only on the confirm button. submitReport
 * posts the score together with the stored hospital, device, token and the scorer's own identity.
 * Success broadcasts a refresh and closes the page; failure shows a message and keeps the entry
 * for another try.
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

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TraineeHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

/**
 * 无评分表时直接填写总分的评分页
 */
public class TraineeSubmitScoreStudentTotalActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    @BindView(R.id.trainee_score_edittext)
    EditText trainee_score_edittext;

    @BindView(R.id.submit_textview)
    TextView submit_textview;

    /**
     * These fields hold the intent extras read in initData, and any extra that was not supplied
     * stays null.
     */
    private String baseEventID;
    private String baseEventTimeID;
    private String evaluatedUserIdentityID;
    private String totalScore;
    private String SearchScene;
    private String flage;

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        baseEventID = getIntent().getStringExtra("baseEventID");
        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");
        evaluatedUserIdentityID = getIntent().getStringExtra("evaluatedUserIdentityID");
        totalScore = getIntent().getStringExtra("totalScore");
        SearchScene = getIntent().getStringExtra("SearchScene");
        flage = getIntent().getStringExtra("flage");
        // The earlier totalScore is written into the field only when flage is exactly "1"; null or
        // any other value leaves the field empty. The null check comes first so that a missing
        // extra does not throw.
        if (flage != null && flage.equals("1")){
            trainee_score_edittext.setText(totalScore);
        }

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and is rejected here, before any dialog
                // opens.
                String score = trainee_score_edittext.getText().toString().trim();
                if (score == null || score.equals("")) {
                    ToastUtil.showToast("请输入分值");
                    return;
                }
                ProgressDialogUtils.showAskDialog(TraineeSubmitScoreStudentTotalActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int clickbtn) {
                        // Any other button value, such as cancel, closes the dialog without
                        // sending.
                        if (clickbtn == 1) {
                            submitReport();
                        }
                    }
                }, true);
            }
        });

        // With SearchScene "8" the page is view-only: the submit button disappears and the field
        // cannot take focus, so a prefilled score can be read but not edited. The listeners are
        // already attached at this point, so hiding the button is what blocks submission.
        if (SearchScene != null && SearchScene.equals("8")) {
            submit_textview.setVisibility(View.GONE);
            trainee_score_edittext.setFocusable(false);
        }
    }

    /**
     * 提交总分
     */
    private void submitReport() {
        // The field is read again at confirmation time, so the value sent is what it holds after
        // the dialog closes, and the empty check is repeated for that value.
        String score = trainee_score_edittext.getText().toString().trim();
        if (score == null || score.equals("")) {
            ToastUtil.showToast("请输入分值");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The score goes out as the trimmed text exactly as typed, with no numeric parsing or
        // range check on this page.
        TraineeHttpUtils.SaveTraineeNoMarkSheetScore(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), evaluatedUserIdentityID, score, baseEventID, baseEventTimeID, new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EmptyBean emptyBean, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                //发送广播通知评分记录页刷新
                LocalBroadcastManager.getInstance(TraineeSubmitScoreStudentTotalActivity.this).sendBroadcast(new Intent("TraineeScoreStudentRecordActivity_FLAGE_REFRESH"));
                finish();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // The page stays open with the typed score, so the user can submit again.
                ToastUtil.showToast("提交失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainee_submit_score_student_total;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding right after super.onCreate requires the content view to be in place by then,
        // because the lookups search the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
