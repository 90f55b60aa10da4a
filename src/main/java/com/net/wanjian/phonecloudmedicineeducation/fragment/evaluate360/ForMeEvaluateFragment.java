/*
 * Lists questionnaires awaiting the current user's evaluation and loads them page by page.
 * initView wires pull-to-refresh, load-more and the empty view's reload button, then requests page
 * 0 with a dialog. Refresh also restarts at page 0 but without a dialog, while loadMore asks for
 * the next page and appends to the list. mQuestionnaireStrategyList, currentPageNum and countNum
 * are shared by all three requests, and each success uses them to decide whether more pages exist.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.ForMeEvaluateAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.ForMeEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

import butterknife.BindView;

/**
 * 待我评价fragment
 */
public class ForMeEvaluateFragment extends BaseFragment{
    @BindView(R.id.fragment_for_me_evaluate_recyclerview)
    RefreshRecyclerView fragmentForMeEvaluateRecyclerview;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private ForMeEvaluateAdapter mForMeEvaluateAdapter;
    /**
     * Page number sent with each request, starting at 0; the first load and refresh reset it to 0,
     * loadMore raises it, and a failed load-more lowers it again.
     */
    private int currentPageNum;
    /**
     * Page size: 10 rows per request, and also the threshold for deciding that a page was full.
     */
    private int currentNum = 10;
    /**
     * Total count from getTotalCount; the first load and refresh set it, loadMore does not.
     */
    private int countNum;
    /**
     * The list from the latest page-0 response; loadMore appends to this same list, and the
     * adapter is given it again after each change.
     */
    private List<ForMeEvaluateResult.QuestionnaireStrategyListBean> mQuestionnaireStrategyList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_for_me_evaluate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The reload button runs the no-dialog refresh rather than the first load.
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                refreshEvaluateDataHttpRequest();
            }
        });
        fragmentForMeEvaluateRecyclerview.setRefreshMode(3);//设置为上拉 下拉都有
        fragmentForMeEvaluateRecyclerview.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEvaluateDataHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        fragmentForMeEvaluateRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentForMeEvaluateRecyclerview.setEmptyView(noDataLayout);
        mForMeEvaluateAdapter=new ForMeEvaluateAdapter(mContext);
        fragmentForMeEvaluateRecyclerview.setAdapter(mForMeEvaluateAdapter);

        // The first request runs last, after the adapter exists, because its onSuccess calls
        // mForMeEvaluateAdapter.setList.
        getFirstEvaluateDataHttpRequest();
    }

    /**
     * 刚开始进行数据请求
     */
    private void getFirstEvaluateDataHttpRequest() {
        currentPageNum=0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated(sharedXmlUtil.getDeviceId()
                ,sharedXmlUtil.getToken()
                ,sharedXmlUtil.getHospitalId()
                ,sharedXmlUtil.getUserIdentityId()
                ,currentPageNum
                ,currentNum, new BaseSubscriber<ForMeEvaluateResult>(mContext,SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ForMeEvaluateResult forMeEvaluateResult, HttpResultCode httpResultCode) {
                        mQuestionnaireStrategyList=forMeEvaluateResult.getQuestionnaireStrategyList();
                        // totalCount must be a numeric string; parseInt throws otherwise.
                        countNum=Integer.parseInt(forMeEvaluateResult.getTotalCount());

                        mForMeEvaluateAdapter.setList(mQuestionnaireStrategyList);
                        // More pages exist only if this page was full and fewer rows than the
                        // total are held. With a total of 23, page 0 gives 10 rows and 10 < 23, so
                        // load-more stays on; page 1 brings the list to 20; page 2 returns 3,
                        // which is under 10, so noMore is set.
                        if (forMeEvaluateResult.getQuestionnaireStrategyList().size()>=currentNum&&
                                mQuestionnaireStrategyList.size()<countNum){//说明要继续执行加载更多
                            fragmentForMeEvaluateRecyclerview.setNoMore(false);
                        }else{
                            fragmentForMeEvaluateRecyclerview.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }


    /**
     * 刷新数据请求
     */
    public void refreshEvaluateDataHttpRequest() {
        currentPageNum=0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated(sharedXmlUtil.getDeviceId()
                ,sharedXmlUtil.getToken()
                ,sharedXmlUtil.getHospitalId()
                ,sharedXmlUtil.getUserIdentityId()
                ,currentPageNum
                ,currentNum, new BaseSubscriber<ForMeEvaluateResult>(mContext,SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(ForMeEvaluateResult forMeEvaluateResult, HttpResultCode httpResultCode) {
                        mQuestionnaireStrategyList=forMeEvaluateResult.getQuestionnaireStrategyList();
                        countNum=Integer.parseInt(forMeEvaluateResult.getTotalCount());

                        mForMeEvaluateAdapter.setList(mQuestionnaireStrategyList);
                        if (forMeEvaluateResult.getQuestionnaireStrategyList().size()>=currentNum&&
                                mQuestionnaireStrategyList.size()<countNum){//说明要继续执行加载更多
                            // Either way the refresh indicator is stopped; only the no-more case
                            // also turns off load-more.
                            fragmentForMeEvaluateRecyclerview.refreshComplete();
                        }else{
                            fragmentForMeEvaluateRecyclerview.refreshComplete();
                            fragmentForMeEvaluateRecyclerview.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the previous list stays shown and only the refresh indicator
                        // is stopped.
                        fragmentForMeEvaluateRecyclerview.refreshComplete();
                    }
                });
    }


    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Raised before the request so the next page is fetched; with pages 0 and 1 loaded, this
        // requests page 2.
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchQuestionnaireRecoveryForQuestionnaireRecoveryEvaluated(sharedXmlUtil.getDeviceId()
                ,sharedXmlUtil.getToken()
                ,sharedXmlUtil.getHospitalId()
                ,sharedXmlUtil.getUserIdentityId()
                ,currentPageNum
                ,currentNum, new BaseSubscriber<ForMeEvaluateResult>(mContext,SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(ForMeEvaluateResult forMeEvaluateResult, HttpResultCode httpResultCode) {
                        // Appends into the list held since the last page-0 load, so a first load
                        // or refresh must already have succeeded, or this throws
                        // NullPointerException.
                        mQuestionnaireStrategyList.addAll(forMeEvaluateResult.getQuestionnaireStrategyList());
                        mForMeEvaluateAdapter.setList(mQuestionnaireStrategyList);
                        if (forMeEvaluateResult.getQuestionnaireStrategyList().size()>=currentNum&&
                                mQuestionnaireStrategyList.size()<countNum){//说明要继续执行加载更多
                            fragmentForMeEvaluateRecyclerview.loadMoreComplete();
                        }else{
                            fragmentForMeEvaluateRecyclerview.setNoMore(true);
                            fragmentForMeEvaluateRecyclerview.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // Undoing the increment makes the next load-more retry the same page
                        // instead of skipping it.
                        currentPageNum--;
                        fragmentForMeEvaluateRecyclerview.loadMoreComplete();
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // The null check covers a disconnect before any response arrived; the emptied list and the
        // no-network state of noDataLayout are then pushed to the view.
        if (mQuestionnaireStrategyList != null) {
            mQuestionnaireStrategyList.clear();
        }
        noDataLayout.setNoNetWork();
        fragmentForMeEvaluateRecyclerview.setEmptyView(noDataLayout);
        mForMeEvaluateAdapter.notifyDataSetChanged();
    }

    /**
     * Takes no arguments; every request reads the stored user values when it runs.
     */
    public static ForMeEvaluateFragment newInstance() {
        ForMeEvaluateFragment forMeFragment=new ForMeEvaluateFragment();
        return forMeFragment;
    }
}
