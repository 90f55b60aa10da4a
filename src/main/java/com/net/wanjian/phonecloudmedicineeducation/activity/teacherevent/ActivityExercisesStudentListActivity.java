/*
 * Shows how many trainees have and have not submitted a section's exercise paper, with the
 * per-trainee list below. initData reads the event, section and paper ids from intent extras,
 * wires the back button, the empty view and pull-to-refresh, then makes the first request.
 * LoadingState tells the shared success callback which path to take. "0" builds and attaches a new
 * adapter, while "1", set by the reload and refresh listeners, updates the list and ends the
 * refresh indicator. The event id only reaches the adapter; the request itself uses the section
 * and paper ids.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ActivityExercisesStudentListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchExercisesStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ActivityExercisesStudentListActivity extends BaseActivity {
    /**
     * Starts as "0" for the first load; the reload and refresh listeners switch it to "1", and
     * only initData sets it back to "0".
     */
    private String LoadingState = "0";//页面刷新状态
    LinearLayout topbarBackLayout;
    TextView submitcount_textview;
    TextView nosubmitcount_textview;
    RefreshRecyclerView recyclerList;//列表数据
    NoDataEmptyView noDataLayout;
    private ActivityExercisesStudentListAdapter adapter;//习题学员列表的适配器
    private String baseEventID, baseEventSectionID,activityExercisesPaperID;
    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baseEventID = getIntent().getStringExtra("baseEventID");
        baseEventSectionID = getIntent().getStringExtra("baseEventSectionID");
        activityExercisesPaperID= getIntent().getStringExtra("activityExercisesPaperID");
        // The empty view and the listeners are attached before the first request is sent.
        addNoData();
        LoadingState = "0";
        getTraineeSearchStudentList();
    }

    /**
     * 给页面添加没数据的提示文本
     */
    private void addNoData() {
        recyclerList.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_data_text);
        // Tapping reload on the empty view refetches through the "1" path, which reuses or creates
        // the adapter and ends the refresh indicator.
        noDataLayout.setOnReLoadClickListener( new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                LoadingState = "1";
                getTraineeSearchStudentList();
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = "1";
                getTraineeSearchStudentList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }
    //获取学员列表
    private void getTraineeSearchStudentList() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchExercisesStudentListOfSectionID(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken(), baseEventSectionID,activityExercisesPaperID, new BaseSubscriber<SearchExercisesStudentListResult>(ActivityExercisesStudentListActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchExercisesStudentListResult exercisesStudentListResult, HttpResultCode resultCode) {
                        // The counts are shown as the server returns them, before either list path
                        // runs.
                        submitcount_textview.setText(exercisesStudentListResult.getSubmitCount());
                        nosubmitcount_textview.setText(exercisesStudentListResult.getNoSubmitCount());
                        // The first-load path always makes a fresh adapter, replacing any earlier
                        // one.
                        if (LoadingState.equals("0")) {
                            adapter = new ActivityExercisesStudentListAdapter(ActivityExercisesStudentListActivity.this, baseEventID, baseEventSectionID,activityExercisesPaperID);
                            adapter.setList(exercisesStudentListResult.getStudentList());
                            recyclerList.setAdapter(adapter);
                        } else {
                            // This branch reuses the adapter from the first successful load, creates
                            // it if that load failed, and ends the pull-to-refresh indicator.
                            if (adapter == null) {
                                adapter = new ActivityExercisesStudentListAdapter(ActivityExercisesStudentListActivity.this, baseEventID, baseEventSectionID,activityExercisesPaperID);
                                recyclerList.setAdapter(adapter);
                            }
                            adapter.setList(exercisesStudentListResult.getStudentList());
                            recyclerList.refreshComplete();
                        }
                    }
                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                    }
                });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_activityexercises_studentlist;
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

        // Binds the view fields through ActivityExercisesStudentListActivity_ViewBinding once the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

}
