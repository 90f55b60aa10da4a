/*
 * Shows a paged list of strategies returned by SearchOutStrategyListOfPhone. initView, and init on
 * its first call, both set up the empty view and refresh listeners and then send a request. The
 * LoadingState string ("0" first load, "1" refresh, "2" load more) and currentPageNum are set
 * before each request. The success callback reads them to build, replace or extend the list. The
 * adapter is created only inside the success callback, not during setup.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.OutStrategyPublicAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyListOfPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class OutStrategyPublicFragment extends BaseFragment {


    /**
     * "0" is first load or reload, "1" is pull-to-refresh and "2" is load more; compared with
     * equals in both callbacks.
     */
    private String LoadingState = "0";
    private int currentNum = 10;
    private int currentPageNum = 0;
    /**
     * Total count from the latest successful response; used to decide when to stop load-more.
     */
    private int countNum;
    private OutStrategyPublicAdapter adapter;
    private List<SearchOutStrategyListOfPhoneResult.Strategy> strategyList;
    /**
     * 是否执行了初始化操作
     */
    private boolean init = false;
    /**
     * Both views are filled in by OutStrategyPublicFragment_ViewBinding.
     */
    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;

    @Override
    protected void initView() {
        createNoData();
        LoadingState = "0";
        SearchOutStrategyList();
    }

    /**
     * Only the first call does anything. initView neither checks nor sets the flag.
     */
    public void init() {
        if (!init) {
            init = true;
            createNoData();
            SearchOutStrategyList();
        }
    }

    /**
     * Sets the empty view, the refresh and load-more listeners and the layout manager. No adapter
     * is set here; the first successful response creates it.
     */
    private void createNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // State "0" makes the next success build a new adapter.
                currentPageNum = 0;
                LoadingState = "0";
                SearchOutStrategyList();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                SearchOutStrategyList();
            }

            @Override
            public void onLoadMore() {
                currentPageNum++;
                LoadingState = "2";
                SearchOutStrategyList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }


    /**
     * Sends the hospital ID, device ID, token, the fixed values "0", "0" and "", the user identity
     * ID, then the page number and page size as strings.
     */
    private void SearchOutStrategyList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.SearchOutStrategyListOfPhone(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), "0", "0", "", sharedXmlUtil.getUserIdentityId(), String.valueOf(currentPageNum), String.valueOf(currentNum),
                new BaseSubscriber<SearchOutStrategyListOfPhoneResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchOutStrategyListOfPhoneResult result, HttpResultCode code) {
                        countNum = result.getTotalCount();
                        // A response that arrives before any adapter exists is handled as a first
                        // load, whatever LoadingState holds.
                        if (LoadingState.equals("0") || adapter == null) {
                            strategyList = result.getStrategyList();
                            adapter = new OutStrategyPublicAdapter(mContext);
                            adapter.setList(strategyList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            strategyList = result.getStrategyList();
                            adapter.setList(strategyList);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Requires strategyList to hold the earlier pages; it is empty after
                            // onNetworkDisConnected.
                            strategyList.addAll(result.getStrategyList());
                            adapter.setList(strategyList);
                        }
                        // strategyList holds every page loaded so far. With a total of 25 and
                        // pages of 10, page 0 leaves 10 < 25 and loading continues; page 2 returns
                        // 5 < 10 and setNoMore stops it.
                        if (result.getStrategyList().size() >= currentNum && strategyList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // The toast appears for every failed state; state "0" gets only the toast.
                        ToastUtil.showToast("获取360系统外问卷失败");
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Steps the page back so the next load-more asks for the same page
                            // again.
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected void onNetworkDisConnected() {
        // Empties the list and shows the no-network empty view.
        if (strategyList != null) {
            strategyList.clear();
        }
        // Switches the empty view to its no-network look before it is attached again.
        no_data_layout.setNoNetWork();
        data_list.setEmptyView(no_data_layout);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds a fragment with no arguments.
     */
    public static OutStrategyPublicFragment getInstance() {
        return new OutStrategyPublicFragment();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_outstrategypublic;
    }
}
