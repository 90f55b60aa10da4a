/*
 * Lists student case-study-experience submissions requested with the status value "1", and opens
 * the feedback screen for a tapped row. initView registers a receiver for REFRSH_DSCSEFFRAGMENT,
 * prepares the list and the empty view, then sends the first request. Each matching broadcast
 * repeats the request. Every success swaps in a new adapter and stores the response for the click
 * handler. The public init method runs the same setup and request as initView, guarded by the
 * isInit flag.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.FeedBackCaseStudyExperienceActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DiseaseStudyCSEStudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchCSEStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DiseaseStudyCSEFinishFragment extends BaseFragment {

    /**
     * Action that, when sent through LocalBroadcastManager, makes this fragment request its list
     * again.
     */
    public final static String REFRSH_DSCSEFFRAGMENT = "REFRSH_DSCSEFFRAGMENT";
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Static and shared by all instances; whichever getInstance call ran last decides the source
     * ID sent by every later request.
     */
    public static String SourceID;  //数据源

    /**
     * The response whose student list backs the current adapter; the click handler reads row
     * details from it by position.
     */
    private SearchCSEStudentListResult studentListResult;
    private DiseaseStudyCSEStudentAdapter adapter;

    /**
     * Reacts only to REFRSH_DSCSEFFRAGMENT and ignores any other action.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastName = intent.getAction();
            if (REFRSH_DSCSEFFRAGMENT.equals(broadcastName)) {
                searchDiseaseStudyCSEStudentList();
            }
        }
    };
    /**
     * Set the first time init runs, so later init calls on the same instance do nothing.
     */
    private boolean isInit=false;

    /**
     * Only the first call on an instance prepares data_list and sends the request, because
     * data_list and noDataLayout must already be bound when it runs.
     */
    public void init(){
        if(!isInit){
            isInit=true;
            createNoData();
            searchDiseaseStudyCSEStudentList();
        }
    }

    /**
     * The source ID goes into the static SourceID field, not into the fragment's arguments.
     */
    public static DiseaseStudyCSEFinishFragment getInstance(String sourceID) {
        SourceID=sourceID;
        DiseaseStudyCSEFinishFragment fragment =new DiseaseStudyCSEFinishFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    protected void initView() {
        // Registers the refresh receiver with the local broadcast manager; onDestroyView removes
        // the same receiver.
        localBroadcastManager= LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRSH_DSCSEFFRAGMENT);
        localBroadcastManager.registerReceiver(receiver,intentFilter);

        // The list's layout manager and empty view are set before the request is sent, so the
        // success callback can attach an adapter straight away.
        createNoData();
        searchDiseaseStudyCSEStudentList();
    }

    @Override
    public void onDestroyView() {
        // Removes the receiver before the superclass tears down the view, so no later broadcast
        // starts a request for this fragment.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * noDataLayout becomes data_list's empty view with its reload button hidden. The reload
     * listener and refresh listeners have empty bodies, so only the search method changes the
     * rows.
     */
    private void createNoData() {
        noDataLayout.setNoData(R.string.no_data_text);
        noDataLayout.setReLoadButton(View.GONE);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
            }
        });
        data_list.setEmptyView(noDataLayout);
        data_list.setRefreshMode(0);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {

            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }


    /**
     * 查询学员提交信息列表
     */
    public void searchDiseaseStudyCSEStudentList() {
        // Credentials are read from SharedXmlUtil at call time; the request carries the static
        // SourceID and the status "1".
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        DiseaseStudyHttpUtils.SearchCaseStudyExperienceStudentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), SourceID, "1", new BaseSubscriber<SearchCSEStudentListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCSEStudentListResult result, HttpResultCode resultCode) {
                studentListResult=result;
                // The adapter receives the same "1" as the request. Building a new adapter
                // replaces whatever rows an earlier success showed.
                adapter=new DiseaseStudyCSEStudentAdapter(mContext,"1");
                adapter.setList(result.getStudentList());
                adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        // The row at position in studentListResult is the one the adapter displays
                        // at that position, because both use the same list.
                        bundle.putString("CaseStudyExperienceID", studentListResult.getStudentList().get(position).getCaseStudyExperienceID());     //案例研讨考核需要传递的参数
                        bundle.putString("StudentName", studentListResult.getStudentList().get(position).getUserInfoTrueName());
                        // SourceType is sent as "1" to the feedback screen.
                        bundle.putString("SourceType", "1");
                        openActivity(FeedBackCaseStudyExperienceActivity.class, bundle);
                    }
                });
                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // A failed request leaves any rows from an earlier success on screen and only
                // shows a toast.
                ToastUtil.showToast("查询列表信息失败。");
            }
        });
    }
}
