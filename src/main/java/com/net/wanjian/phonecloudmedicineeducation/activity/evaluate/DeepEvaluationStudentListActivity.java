/*
 * Shows the students of one deep evaluation for one event time, with the participation rate and
 * average score in two header text views. initData reads the two event IDs from the launching
 * intent, sets up the empty view and pull-to-refresh, then fetches once. Every fetch sends the
 * hospital ID, device ID and token from SharedXmlUtil together with the two IDs. The shared
 * LoadingState field decides whether a successful response builds a new adapter or only swaps the
 * list of the existing one. Success and failure both end the refresh indicator.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluation.DeepEvaluationStudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchBaseEventTimeDeepEvaluationListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DeepEvaluationStudentListActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.recycler_list)
    RefreshRecyclerView recyclerList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private String BaseEventID;
    private String BaseEventTimeID;
    /**
     * "0" marks the first load, where a successful response builds a new adapter; the reload
     * button and pull-to-refresh set "1", so the existing adapter is kept and only its list is
     * replaced.
     */
    private String LoadingState="0";
    /**
     * Stays null until the first successful response, so a refresh that succeeds before any
     * earlier success still builds an adapter.
     */
    private DeepEvaluationStudentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deepevaluationstudent_list;
    }

    @Override
    protected void initData() {

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both IDs come from the intent extras and are null if the caller left them out; they are
        // passed unchanged to the request and to the adapter.
        BaseEventID =getIntent().getStringExtra("BaseEventID");
        BaseEventTimeID =getIntent().getStringExtra("BaseEventTimeID");

        // The empty view and refresh listener are wired before the first fetch, so an empty or
        // failed first load already shows the no-data view with its reload action.
        addNoData();
        LoadingState="0";
        searchBaseEventTimeDeepEvaluationStudentList();

    }

    private void addNoData() {
        recyclerList.setRefreshMode(1);
        noDataLayout.setNoData(R.string.no_data_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Counts as a reload, so a successful response keeps the current adapter.
                LoadingState="1";
                searchBaseEventTimeDeepEvaluationStudentList();
            }
        });
        // The recycler shows this view in place of the list while it has no items.
        recyclerList.setEmptyView(noDataLayout);

        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉刷新

                LoadingState="1";
                searchBaseEventTimeDeepEvaluationStudentList();

            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));

    }

    //请求接口
    private void searchBaseEventTimeDeepEvaluationStudentList() {

        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();

        // The credentials are read again from SharedXmlUtil on each call, so a changed token is
        // used by the next refresh.
        HttpUtil.SearchBaseEventTimeDeepEvaluationStudentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), BaseEventID, BaseEventTimeID, new BaseSubscriber<SearchBaseEventTimeDeepEvaluationListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchBaseEventTimeDeepEvaluationListResult searchBaseEventTimeDeepEvaluationListResult, HttpResultCode code) {

                // The participation rate is URL-decoded before display, while the average score is
                // shown exactly as received.
                first_textview.setText(URLDecoderUtil.getDecoder(searchBaseEventTimeDeepEvaluationListResult.getJoinEvaluationRate()));
                second_textview.setText(searchBaseEventTimeDeepEvaluationListResult.getAvgScore());

                // Example: the first load has LoadingState "0", so an adapter is built with this
                // response's sheet ID. A later pull-to-refresh sets "1" and the adapter exists, so
                // only setList runs, and the sheet ID from the first response stays in the
                // adapter.
                if (LoadingState.equals("0") || adapter == null) {
                    adapter = new DeepEvaluationStudentAdapter(DeepEvaluationStudentListActivity.this,BaseEventID, BaseEventTimeID,searchBaseEventTimeDeepEvaluationListResult.getDeepEvaluationSheetID());
                    adapter.setList(searchBaseEventTimeDeepEvaluationListResult.getStudentList());
                    recyclerList.setAdapter(adapter);
                    recyclerList.refreshComplete();
                } else {
                    adapter.setList(searchBaseEventTimeDeepEvaluationListResult.getStudentList());
                    // Needed in both branches, or the refresh indicator keeps spinning after the
                    // data arrives.
                    recyclerList.refreshComplete();
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // A failure only stops the indicator, so the header and the list keep what they
                // showed before.
                recyclerList.refreshComplete();
            }
        });


    }
    /**
     * Network changes are ignored here; data is reloaded only by the reload button or
     * pull-to-refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
