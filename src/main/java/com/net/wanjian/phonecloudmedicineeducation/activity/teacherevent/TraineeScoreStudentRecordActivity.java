/*
 * Lists the students scored in one teaching event session, with completion figures and a sort
 * toggle by evaluation percentage. The event and session ids arrive as intent extras.
 * getTraineeSearchStudentList fetches the data, and its callback works out each student's integer
 * percent, fills the summary texts, and then creates or reuses the adapter according to
 * LoadingState. Pull-to-refresh, the empty view's reload button, and a local broadcast of
 * FLAGE_REFRESH all lead to a reload. The receiver is registered in initData and unregistered in
 * onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.TraineeScoreStudentRecordAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchStudentList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TraineeHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述:学员评分学生记录页面
 */

public class TraineeScoreStudentRecordActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    TextView score_person_number;
    TextView person_percent_number;
    TextView orderby_textview;
    RefreshRecyclerView recyclerList;
    NoDataEmptyView noDataLayout;
    /**
     * onSuccess reads this. With "0" it creates and attaches a new adapter. With "1" it reuses the
     * existing adapter, creating one if none exists yet, and ends the refresh.
     */
    private String LoadingState = "0";//0：第一次加载，1：刷新状态
    private TraineeScoreStudentRecordAdapter adapter;
    private String baseEventID, baseEventTimeID; //教学事件   //教学事件次数
    /**
     * Passed on to the adapter. It is "-1" when the starting intent has no such extra.
     */
    private String searchScene;
    /**
     * Records which way the list is currently sorted. Each tap on orderby_textview flips it and
     * its label.
     */
    private String orderByFlage = "0"; //0 评价百分比升序（默认） 1：评价百分比降序
    private TraineeSearchStudentList traineeSearchStudentList;//学生评分记录
    /**
     * Begins as an empty list, so a tap on the sort label before the first response sorts nothing.
     * Each successful response replaces it with the response's student list.
     */
    private List<TraineeSearchStudentList.Student> studentlist = new ArrayList<TraineeSearchStudentList.Student>();
    /**
     * Sorts ascending by the integer percent. With percents 4550 and 8000, the 4550 student comes
     * first. comparatorDown below is the same comparison reversed.
     */
    private Comparator<TraineeSearchStudentList.Student> comparatorUp = new Comparator<TraineeSearchStudentList.Student>() {
        public int compare(TraineeSearchStudentList.Student o1, TraineeSearchStudentList.Student o2) {
            return o1.getPerscent() - o2.getPerscent();
        }
    };

    private Comparator<TraineeSearchStudentList.Student> comparatorDown = new Comparator<TraineeSearchStudentList.Student>() {
        public int compare(TraineeSearchStudentList.Student o1, TraineeSearchStudentList.Student o2) {
            return o2.getPerscent() - o1.getPerscent();
        }
    };

    /**
     * Other screens broadcast this action through LocalBroadcastManager to make this list reload.
     */
    public static final String FLAGE_REFRESH = "TraineeScoreStudentRecordActivity_FLAGE_REFRESH";
    //局部广播
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainee_score_record;
    }


    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(FLAGE_REFRESH);
        // This registration is balanced by unregisterReceiver in onDestroy.
        localBroadcastManager.registerReceiver(receiver, filter);
        baseEventID = getIntent().getStringExtra("baseEventID");//教学事件
        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");//教学事件次数
        searchScene = getIntent().getStringExtra("searchScene");
        if (searchScene == null) {
            searchScene = "-1";
        }
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addNoData();
        // The first load uses state "0", which creates the adapter. Until it exists, sorting
        // only switches the order.
        LoadingState = "0";
        getTraineeSearchStudentList();

        orderby_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label names the order that is active after the tap. From "0" the tap
                // switches to descending and sets "1", and from "1" it switches back.
                if (orderByFlage.equals("0")) {
                    orderby_textview.setText("评价百分比降序");
                    orderByFlage = "1";
                } else {
                    orderby_textview.setText("评价百分比升序");
                    orderByFlage = "0";
                }

                if (orderByFlage.equals("0")) {
                    Collections.sort(studentlist, comparatorUp);
                } else {
                    Collections.sort(studentlist, comparatorDown);
                }


                // Before the first response there is no adapter, so only the order and the label
                // change. The next load builds the adapter from the response order.
                if (adapter != null) {
                    adapter.setList(studentlist);
                }
                recyclerList.refreshComplete();

            }
        });
    }

    private void addNoData() {
        // Sets the list's refresh mode, then makes noDataLayout the list's empty view and wires
        // refresh and reload to a reload in state "1".
        recyclerList.setRefreshMode(1);
        noDataLayout.setNoData(R.string.no_data_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // State "1" tells onSuccess to reuse the adapter if one exists and to end the
                // refresh indicator.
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


    //学员评分学生的评分记录
    private void getTraineeSearchStudentList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TraineeHttpUtils.TraineeSearchStudentList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), baseEventID,
                baseEventTimeID,
                new BaseSubscriber<TraineeSearchStudentList>(TraineeScoreStudentRecordActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(TraineeSearchStudentList o, HttpResultCode code) {
                        traineeSearchStudentList = o;
                        studentlist = traineeSearchStudentList.getStudentList();

                        for (int i = 0; i < studentlist.size(); i++) {
                            // Turns the decoded percentage text into an integer that the
                            // comparators use. For "45.5%" the "%" is removed, leaving 45.5, and
                            // 45.5 × 100 gives 4550, so two decimal places survive the int cast. A
                            // value that is not a number after the "%" is removed makes parseFloat
                            // throw.
                            String evaluatedPercent = URLDecoderUtil.getDecoder(studentlist.get(i).getTotalEvaluatedPercent()).replaceAll("%", "");
                            int perscent = (int) (Float.parseFloat(evaluatedPercent) * 100);
                            studentlist.get(i).setPerscent(perscent);
                        }


                        score_person_number.setText(URLDecoderUtil.getDecoder(o.getEvaluationCompletion()));
                        // Shows the advised evaluation count with the suffix "人".
                        person_percent_number.setText(o.getAdviseEvaluatedCount() + "人");
                        // On the first successful load the adapter is built from this response's
                        // binding flag, course type name, and ids. Later loads only replace its
                        // list, so those constructor values stay as they were on that load.
                        if (LoadingState.equals("0") || adapter == null) {
                            adapter = new TraineeScoreStudentRecordAdapter(TraineeScoreStudentRecordActivity.this
                                    , o.getIsBindingMarkSheet(), o.getTraineeCourseTypeName(), baseEventID, baseEventTimeID, searchScene);
                            adapter.setList(o.getStudentList());
                            recyclerList.setAdapter(adapter);
                            // When a reload runs before any adapter exists, the refresh indicator
                            // still has to end here, because the else branch that normally ends it
                            // is skipped.
                            if (LoadingState.equals("1")) {
                                recyclerList.refreshComplete();
                            }
                        } else {
                            // The new list is in response order. It is sorted again only on the
                            // next tap of orderby_textview, even though the label still shows the
                            // earlier choice.
                            adapter.setList(o.getStudentList());
                            recyclerList.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    //跟新数据的广播
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FLAGE_REFRESH.equals(intent.getAction())) {
                // Called when another screen posts FLAGE_REFRESH. It asks the list to refresh, and
                // the refresh listener set up in addNoData reloads the data.
                recyclerList.refresh();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Without this, the local broadcast manager would keep a reference to the receiver, and
        // through it this activity, after the activity is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
