/*
 * Shows one trainee's classroom-score summary and the list of their events. Opening the screen
 * sets up the refreshable list and its empty view, then requests the summary using credentials
 * read from SharedXmlUtil. The success callback writes URL-decoded header texts and passes the
 * event list to the adapter. Pull-to-refresh and the empty view's reload button both rerun the
 * same request after switching LoadingState to refresh mode. That switch decides whether the
 * callback builds a new adapter or updates the existing one and ends the refresh indicator. The
 * view fields are filled by ButterKnife.bind in onCreate.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.TraineeScoreStudentRecordListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentTotalClassroomScoreResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TraineeScoreStudentRecordListActivity extends BaseActivity {

    // Views are bound by TraineeScoreStudentRecordListActivity_ViewBinding
    LinearLayout top_back_layout;
    TextView first_textview;
    TextView second_textview;
    TextView third_textview;
    TextView third_textview2;
    /**
     * Carries both the refresh gestures and the adapter; addNoData gives it noDataLayout as its
     * empty view and a vertical LinearLayoutManager.
     */
    RefreshRecyclerView recyclerList;
    NoDataEmptyView noDataLayout;

    /**
     * Created by the first successful response with the user identity ID taken from that response;
     * later responses reuse it, so that ID is not taken again on refresh.
     */
    private TraineeScoreStudentRecordListAdapter adapter;
    /**
     * Starts at "0" and is only ever set to "1", never back, so after the first refresh or reload
     * every later response goes through the update branch.
     */
    private String LoadingState = "0";//是否刷新加载（0：加载 1：刷新）
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainee_score_student_record_list;
    }

    @Override
    protected void initData() {
        /**
         关闭页面
         */
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addNoData();
        // addNoData runs first so the list already has its layout manager, empty view and
        // listeners before any response can attach an adapter.
        searchStudentTotalClassroomScore();
    }


    /**
     * 数据更新的无数据刷新
     */
    private void addNoData() {
        //设置刷新模式
        recyclerList.setRefreshMode(1);
        noDataLayout.setNoData(R.string.no_data_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // The reload button and pull-to-refresh share this path: marking the next response
                // as a refresh makes it update the adapter and call refreshComplete.
                LoadingState = "1";
                searchStudentTotalClassroomScore();
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = "1";
                searchStudentTotalClassroomScore();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));

    }


    /**
     * 获取清单数据
     */
    private void searchStudentTotalClassroomScore() {
        // Credentials are read again on every call, so a refresh sends whatever SharedXmlUtil
        // holds at that moment.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();

        TeachEvenHttpUtils.SearchStudentTotalClassroomScore(hospitalId, deviceId, token, userIdentityId, new BaseSubscriber<SearchStudentTotalClassroomScoreResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchStudentTotalClassroomScoreResult searchStudentTotalClassroomScoreResult, HttpResultCode httpResultCode) {

                // Every server string is URL-decoded before display; the first line joins the
                // decoded name and code with "#", and both counts are shown as decoded text, not
                // parsed as numbers.
                first_textview.setText(URLDecoderUtil.getDecoder(searchStudentTotalClassroomScoreResult.getUserInfoTrueName()) + "#" + URLDecoderUtil.getDecoder(searchStudentTotalClassroomScoreResult.getUserInfoCode()));
                second_textview.setText("统计时间：" + URLDecoderUtil.getDecoder(searchStudentTotalClassroomScoreResult.getStatisticTime()));
                third_textview.setText("活动总数量：" + URLDecoderUtil.getDecoder(searchStudentTotalClassroomScoreResult.getActivityTotalCount()));
                third_textview2.setText("课堂打分数量：" + URLDecoderUtil.getDecoder(searchStudentTotalClassroomScoreResult.getActivityEvaluatedCount()));

                // On the first load the adapter is created with the user identity ID from the
                // response and then attached. Later loads replace its list, creating the adapter
                // first if no earlier load did, and end the refresh indicator.
                if (LoadingState.equals("0")) {
                    adapter = new TraineeScoreStudentRecordListAdapter(TraineeScoreStudentRecordListActivity.this,searchStudentTotalClassroomScoreResult.getUserIdentityID());
                    adapter.setList(searchStudentTotalClassroomScoreResult.getBaseEventList());
                    recyclerList.setAdapter(adapter);
                } else {
                    if (adapter == null) {
                        adapter = new TraineeScoreStudentRecordListAdapter(TraineeScoreStudentRecordListActivity.this,searchStudentTotalClassroomScoreResult.getUserIdentityID());
                        recyclerList.setAdapter(adapter);
                    }
                    adapter.setList(searchStudentTotalClassroomScoreResult.getBaseEventList());
                    recyclerList.refreshComplete();
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields through TraineeScoreStudentRecordListActivity_ViewBinding,
        // looking views up in the window's decor view; initData and the request callback read
        // those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
