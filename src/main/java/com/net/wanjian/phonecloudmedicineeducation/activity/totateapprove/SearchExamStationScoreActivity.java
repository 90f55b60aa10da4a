/*
 * Shows the per-station scores of one examinee in one exam as an expandable list. initData sets up
 * the back button, reads ExamID and ExamineeID from the launching Intent, and sends one request
 * built from the session values in SharedXmlUtil plus those two IDs. Only a successful reply
 * changes the screen: it wraps the reply's station score list in a new ExamStationScoreAdapter and
 * sets it on the list. A failure leaves the list without an adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.ExamStationScoreAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExamStationScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

/**
 * 技能考试 - 站点评分
 */

public class SearchExamStationScoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_station_score_view;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.exam_station_score_list)
    ExpandableListView exam_station_score_list;

    /**
     * Null when the Intent lacks the extra, and passed to the request as is; the same holds for
     * examineeID.
     */
    private String examID;
    private String examineeID;
    private ExamStationScoreAdapter examStationScoreAdapter;

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        examID = getIntent().getStringExtra("ExamID");
        examineeID = getIntent().getStringExtra("ExamineeID");

        getRightListHttpRequest();
    }

    /**
     * 网络请求
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        // Arguments go in the order hospital, device, token, user identity, exam, examinee. Each
        // success builds a fresh adapter, so calling this again replaces the list rather than
        // merging into it.
        TotateHttpUtils.SearchExamStationScore(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                instance.getUserIdentityId(), examID, examineeID, new BaseSubscriber<SearchExamStationScoreResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchExamStationScoreResult record, HttpResultCode resultCode) {
                        examStationScoreAdapter = new ExamStationScoreAdapter(SearchExamStationScoreActivity.this,
                                record.getExamStationScoreList());
                        exam_station_score_list.setAdapter(examStationScoreAdapter);
                    }


                    // Failure is ignored here, which leaves whatever the list showed before.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }
}
