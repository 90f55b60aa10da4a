/*
 * Shows student case-study-experience submissions that are requested with the status value "2", as
 * a list with no row click action. initView registers a receiver for REFRSH_DSCSENFRAGMENT,
 * configures the list and its empty view, and sends the first request. Each matching broadcast
 * sends the request again, and each success replaces the adapter. init offers the same setup and
 * request, run at most once per instance through isInit.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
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

public class DiseaseStudyCSENoFragment extends BaseFragment {

    /**
     * Action that makes this fragment reload its list when it arrives through
     * LocalBroadcastManager.
     */
    public final static String REFRSH_DSCSENFRAGMENT = "REFRSH_DSCSENFRAGMENT";
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Static and shared across instances; each getInstance call replaces it, so requests use the
     * source ID from the latest call.
     */
    public static String SourceID;  //数据源

    private DiseaseStudyCSEStudentAdapter adapter;

    /**
     * Starts a new request only for REFRSH_DSCSENFRAGMENT.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastName = intent.getAction();
            if (REFRSH_DSCSENFRAGMENT.equals(broadcastName)) {
                searchDiseaseStudyCSEStudentList();
            }
        }
    };
    /**
     * Becomes true on the first init call, so any later init on the same instance skips the setup
     * and the request.
     */
    private boolean isInit=false;

    /**
     * data_list and noDataLayout must already be bound before this runs, because createNoData uses
     * both.
     */
    public void init(){
        if(!isInit){
            isInit=true;
            createNoData();
            searchDiseaseStudyCSEStudentList();
        }
    }

    /**
     * Records the source ID statically and returns a new fragment with no arguments.
     */
    public static DiseaseStudyCSENoFragment getInstance(String sourceID) {
        SourceID=sourceID;
        DiseaseStudyCSENoFragment fragment =new DiseaseStudyCSENoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    protected void initView() {
        // The receiver registered here is removed in onDestroyView.
        localBroadcastManager= LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRSH_DSCSENFRAGMENT);
        localBroadcastManager.registerReceiver(receiver,intentFilter);

        // Sets up data_list before the request so the list has its layout manager and empty view
        // when the adapter arrives.
        createNoData();
        searchDiseaseStudyCSEStudentList();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first means broadcasts stop starting requests once the view is being
        // destroyed.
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
     * noDataLayout is shown by data_list when there are no rows. Its reload button is hidden, and
     * the reload and refresh listeners do nothing, so rows change only through a successful
     * search.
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
        // Hospital ID, device ID and token come from SharedXmlUtil on each call and are sent with
        // SourceID and the status "2".
        SharedXmlUtil sharedXmlUtil=SharedXmlUtil.getInstance();
        DiseaseStudyHttpUtils.SearchCaseStudyExperienceStudentList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), SourceID, "2", new BaseSubscriber<SearchCSEStudentListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCSEStudentListResult result, HttpResultCode resultCode) {
                // The adapter gets the same "2" as the request. Unlike the other two lists, no
                // click listener is attached and the response is not kept.
                adapter=new DiseaseStudyCSEStudentAdapter(mContext,"2");
                adapter.setList(result.getStudentList());
                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // On failure only a toast appears, and rows from any earlier success remain.
                ToastUtil.showToast("查询列表信息失败。");
            }
        });
    }
}
