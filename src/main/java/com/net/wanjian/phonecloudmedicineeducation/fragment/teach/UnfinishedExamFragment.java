/*
 * Shows a paged list of unfinished exams for the current user identity, with pull-to-refresh,
 * load-more and a local broadcast that triggers a refresh. Each entry point sets currentPageNum
 * and LoadingState before calling getRightListHttpRequest. Its callback reads both to decide
 * whether to build a new adapter, replace the list or append a page. initView loads at once;
 * init() runs the same setup at most once per instance through isInit, which initView does not
 * set. state comes from getInstance and is handed to the adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.UnfinishedExamAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.exam.SearchUnfinishedExamListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class UnfinishedExamFragment extends BaseFragment {
    /**
     * Butter Knife fills these views from the layout by id.
     */
    @BindView(R.id.teach_event_list)
    com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private UnfinishedExamAdapter adapter;
    /**
     * Set only in getInstance and passed unchanged to the adapter constructor.
     */
    private int state ;

    /**
     * "0" is a first load or reload and rebuilds the adapter, "1" is a pull-to-refresh that
     * replaces the list, and "2" is a load-more that appends.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with every request. A page shorter than this marks the end of the list.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent to the server.
     */
    private int currentPageNum = 0;
    /**
     * Total exam count reported by the server, used to detect the last page.
     */
    private int countNum;
    private boolean isInit = false;
    private List<SearchUnfinishedExamListResult.ExamBean> examBeanList = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())){
                // Same effect as the public refresh().
                teacheventList.refresh();
            }
        }
    };

    public static UnfinishedExamFragment getInstance(int state){
        UnfinishedExamFragment fragment = new UnfinishedExamFragment();
        // state is set on the instance directly, not through fragment arguments.
        fragment.state = state;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_exam;
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        addRightNoData();
        LoadingState = "0";
        // The listeners must be attached before the first request, since the callback ends the
        // recycler's refresh and load-more states.
        getRightListHttpRequest();
    }


    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";


    public void init() {
        if (!isInit) {
            isInit = true;
            addRightNoData();
            LoadingState = "0";
            getRightListHttpRequest();
        }
    }

    public void refresh(){
        teacheventList.refresh();
    }
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);

        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload starts again at page 0 in state "0", so the adapter is rebuilt from
                // scratch.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh also restarts at page 0 but keeps the adapter and replaces its
                // list.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is advanced before the request. onFailed steps it back if the
                // request fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospital = sharedXmlUtil.getHospitalId();
        String devideId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        // The page index and page size are sent as strings.
        TeachEvenHttpUtils.SearchUnfinishedExamList(hospital, devideId, token, userIdentityId, String.valueOf(currentPageNum), String.valueOf(currentNum), new BaseSubscriber<SearchUnfinishedExamListResult>(mContext,
                SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchUnfinishedExamListResult data, HttpResultCode code) {
                // The total arrives URL-encoded and is decoded before parsing. A non-numeric value
                // throws NumberFormatException inside this callback.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(data.getTotalCount()));
                if (LoadingState.equals("0") || adapter == null) {
                    //首次加载

                    examBeanList = data.getUnfinishedExamList();
                    // The adapter is created only here, for state "0" or when none exists yet.
                    // The "1" and "2" branches reuse it.
                    adapter = new UnfinishedExamAdapter(mContext, state);
                    adapter.setList(examBeanList);
                    teacheventList.setAdapter(adapter);
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    //下拉刷新
                    examBeanList = data.getUnfinishedExamList();
                    teacheventList.refreshComplete();
                    adapter.setList(examBeanList);
                } else if (LoadingState.equals("2")) {
                    //上拉
                    examBeanList.addAll(data.getUnfinishedExamList());
                    adapter.setList(examBeanList);
                }

                // With 10 per page and a total of 25, pages 0 and 1 bring 20 items. Page 2 returns
                // 5, fewer than 10, so no more loads are offered. With a total of 20, the second
                // check stops after page 1 without an extra request.
                if (data.getUnfinishedExamList().size() < currentNum || examBeanList.size() >= countNum) {

                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.loadMoreComplete();
                }
                teacheventList.loadMoreComplete();
                // Item taps do nothing. The listener is reattached on every success.
                adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });


            }

            @Override

            public void onFailed(HttpResultCode code) {
                // On failure the loading indicators are ended and the data is kept. A failed
                // load-more steps the page index back.
                if (LoadingState.equals("1")) {
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again.
                    currentPageNum--;
                }
                teacheventList.loadMoreComplete();
            }
        });


    }


    @Override
    protected void initData() {


    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // This empties the list and switches the empty view to the no-network state.
        if (examBeanList != null) {
            examBeanList.clear();
        }
        // The empty view switches to its no-network state. The adapter is notified only if one
        // exists, since none is built before the first successful load.
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


}
