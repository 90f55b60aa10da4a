/*
 * Shows a list of student case-study-experience submissions that are fetched from the server with
 * the status value "0", and opens a feedback screen when a row is tapped. initView registers a
 * local broadcast receiver, sets up the empty view and the list, then sends the first request. Any
 * later broadcast with REFRSH_DSCSEDFRAGMENT sends the same request again. Each successful
 * response builds a new adapter that replaces the previous one, and the receiver is unregistered
 * in onDestroyView so it lasts only as long as the view.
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

public class DiseaseStudyCSEDealFragment extends BaseFragment {

    /**
     * Action that other code sends through LocalBroadcastManager to make this fragment reload its
     * list.
     */
    public final static String REFRSH_DSCSEDFRAGMENT = "REFRSH_DSCSEDFRAGMENT";
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Static, so every instance of this class shares it; each getInstance call overwrites it, and
     * the next request from any instance uses the latest value.
     */
    public static String SourceID;  //数据源

    /**
     * Holds the last successful response so the click listener reads row data from the same list
     * the adapter was given.
     */
    private SearchCSEStudentListResult studentListResult;
    private DiseaseStudyCSEStudentAdapter adapter;

    /**
     * Registered in initView and removed in onDestroyView; broadcasts with any other action are
     * ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastName = intent.getAction();
            if (REFRSH_DSCSEDFRAGMENT.equals(broadcastName)) {
                searchDiseaseStudyCSEStudentList();
            }
        }
    };

    /**
     * Stores the source ID in the static field instead of in fragment arguments, then returns a
     * new instance with no arguments set.
     */
    public static DiseaseStudyCSEDealFragment getInstance(String sourceID) {
        SourceID=sourceID;
        DiseaseStudyCSEDealFragment fragment =new DiseaseStudyCSEDealFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    protected void initView() {
        // The registration here is paired with the unregister in onDestroyView; both use the same
        // receiver object.
        localBroadcastManager= LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRSH_DSCSEDFRAGMENT);
        localBroadcastManager.registerReceiver(receiver,intentFilter);

        // Configures data_list before the request is sent, so the list already has its layout
        // manager and empty view when the success callback sets the adapter.
        createNoData();
        searchDiseaseStudyCSEStudentList();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the superclass call stops refresh broadcasts from reaching this
        // fragment once its view is being torn down.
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
     * data_list shows noDataLayout when it has no rows. The reload button is hidden and its
     * listener and both refresh callbacks are empty, so the rows change only when
     * searchDiseaseStudyCSEStudentList succeeds.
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
        // Hospital ID, device ID and token are read from SharedXmlUtil on every call and sent with
        // SourceID and the status "0"; the subscriber is built with the HaveDialog type.
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        DiseaseStudyHttpUtils.SearchCaseStudyExperienceStudentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), SourceID, "0", new BaseSubscriber<SearchCSEStudentListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCSEStudentListResult result, HttpResultCode resultCode) {
                studentListResult=result;
                // The adapter gets the same "0" as the request. A fresh adapter on each success
                // replaces the old rows rather than appending to them.
                adapter=new DiseaseStudyCSEStudentAdapter(mContext,"0");
                adapter.setList(result.getStudentList());
                adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        // position indexes studentListResult's list, which is the list handed to
                        // the adapter, so the tapped row and the extras match; a refresh replaces
                        // both together.
                        bundle.putString("CaseStudyExperienceID", studentListResult.getStudentList().get(position).getCaseStudyExperienceID());     //案例研讨考核需要传递的参数
                        bundle.putString("StudentName", studentListResult.getStudentList().get(position).getUserInfoTrueName());
                        // SourceType is always "1" here, whatever status the list was loaded with.
                        bundle.putString("SourceType", "1");
                        openActivity(FeedBackCaseStudyExperienceActivity.class, bundle);
                    }
                });
                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // On failure only a toast is shown; the adapter and rows from any earlier success
                // stay in place.
                ToastUtil.showToast("查询列表信息失败。");
            }
        });
    }
}
