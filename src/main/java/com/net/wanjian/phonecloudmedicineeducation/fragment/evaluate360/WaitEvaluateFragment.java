/*
 * Shows a paged, pull-to-refresh list of evaluations fetched from the server for one condition ID
 * and evaluation type, both taken from the fragment arguments in onCreate. initView wires the
 * empty view, the refresh list and the adapter, then makes the first request (with a dialog) only
 * when a condition ID is set. Refresh goes back to page 0 and replaces the rows, while load-more
 * asks for the next page and appends. All three requests share currentPageNum, the page size
 * currentNum, the total countNum and mMultiEvaluationList, and losing the network clears the rows
 * and switches the empty view to its no-network state.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.WaitEvaluateAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

import butterknife.BindView;

public class WaitEvaluateFragment extends BaseFragment {


    @BindView(R.id.fragment_wait_evaluate_recyclerview)
    RefreshRecyclerView fragmentWaitEvaluateRecyclerview;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Argument keys written by getInstance and read back in onCreate.
     */
    private static final String CONDITION_ID = "conditionid";
    private static final String MULTIEVALUATION_TYPE = "multievaluationtype";
    private String conditionID;
    /**
     * Zero-based page index: the first load and refresh set it to 0, loadMore raises it before
     * asking and lowers it again if the request fails.
     */
    private int currentPageNum;
    /**
     * Page size sent with every request; a page shorter than this ends paging.
     */
    private int currentNum = 10;
    /**
     * Total row count from the latest first-load or refresh response, compared with the number of
     * rows held to decide whether more pages exist.
     */
    private int countNum;
    private WaitEvaluateAdapter mWaitEvaluateAdapter;
    /**
     * Rows shown by the adapter and indexed by position in the item click handler; null until a
     * first load or refresh succeeds.
     */
    private List<SearchMultiEvaluationByConditionResult.MultiEvaluationListBean> mMultiEvaluationList;
    /**
     * Evaluation type from the arguments; sent with every request, given to the adapter, and only
     * type 1 gets item clicks.
     */
    private int multiEvaluationType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_evaluate;
    }

    @Override
    protected void initView() {

        noDataLayout.setNoData(R.string.no_evaluate);
        // Tapping reload on the empty view runs the same request as pull-to-refresh.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                refreshEvaluateDataHttpRequest();
            }
        });

        fragmentWaitEvaluateRecyclerview.setRefreshMode(3);
        fragmentWaitEvaluateRecyclerview.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshEvaluateDataHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        fragmentWaitEvaluateRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentWaitEvaluateRecyclerview.setEmptyView(noDataLayout);
        // The adapter is built with the type already read from the arguments in onCreate.
        mWaitEvaluateAdapter = new WaitEvaluateAdapter(mContext, multiEvaluationType);
        fragmentWaitEvaluateRecyclerview.setAdapter(mWaitEvaluateAdapter);
        //只有类型为1的列表会有点击事件
        if (multiEvaluationType == 1) {
            mWaitEvaluateAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MultiEvaluationType", "1");
                    // The row at the clicked position in mMultiEvaluationList supplies the
                    // questionnaire recovery ID, URL-decoded, and the type is passed as the string
                    // "1".
                    bundle.putString(EvaluateDetailsActivity.QUESTIONNAIRE_RECOVERY_ID, URLDecoderUtil.getDecoder(mMultiEvaluationList.get(position).getQuestionnaireRecoveryID()));
                    openActivity(EvaluateDetailsActivity.class, bundle);
                }
            });
        }
        // With no condition ID nothing is requested here, so the list stays empty until a refresh;
        // setConditionID alone does not trigger one.
        if (!StringUtils.stringIsNull(conditionID)) {
            getFirstEvaluateDataHttpRequest();
        }
    }

    @Override
    protected void initData() {


    }

    /**
     * Loads page 0 with a dialog shown; unlike refresh it never calls refreshComplete, and on
     * failure it changes nothing.
     */
    private void getFirstEvaluateDataHttpRequest() {
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchMultiEvaluationListByCondition(
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(),
                conditionID,
                multiEvaluationType,
                currentPageNum,
                currentNum,
                new BaseSubscriber<SearchMultiEvaluationByConditionResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchMultiEvaluationByConditionResult data, HttpResultCode resultCode) {
                        mMultiEvaluationList = data.getMultiEvaluationList();
                        Log.e(TAG, "onSuccess: " + mMultiEvaluationList.toString());
                        // The total arrives as a string and is parsed here; loadMore reuses this
                        // value and does not update it.
                        countNum = Integer.parseInt(data.getTotalCount());
                        mWaitEvaluateAdapter.setList(mMultiEvaluationList);
                        // Example with a page size of 10 and a total of 25: page 0 brings 10 rows,
                        // and since 10 < 10 and 10 >= 25 are both false, more pages remain; page 1
                        // makes 20 rows; page 2 brings 5, and 5 < 10 stops paging.
                        if (data.getMultiEvaluationList().size() < currentNum || mMultiEvaluationList.size() >= countNum) {
                            fragmentWaitEvaluateRecyclerview.setNoMore(true);
                        } else {
                            fragmentWaitEvaluateRecyclerview.setNoMore(false);
                        }


                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {

                    }
                });
    }

    /**
     * 刷新
     */
    public void refreshEvaluateDataHttpRequest() {
        // Starts again from page 0 with no dialog, and ends the refresh indicator on every path,
        // including failure.
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchMultiEvaluationListByCondition(
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(),
                conditionID,
                multiEvaluationType,
                currentPageNum,
                currentNum,
                new BaseSubscriber<SearchMultiEvaluationByConditionResult>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchMultiEvaluationByConditionResult data, HttpResultCode resultCode) {
                        mMultiEvaluationList = data.getMultiEvaluationList();
                        Log.e(TAG, "onSuccess: " + mMultiEvaluationList.toString());
                        countNum = Integer.parseInt(data.getTotalCount());
                        mWaitEvaluateAdapter.setList(mMultiEvaluationList);
                        if (data.getMultiEvaluationList().size() < currentNum || mMultiEvaluationList.size() >= countNum) {
                            fragmentWaitEvaluateRecyclerview.refreshComplete();
                            fragmentWaitEvaluateRecyclerview.setNoMore(true);

                        } else {
                            fragmentWaitEvaluateRecyclerview.refreshComplete();

                        }


                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        // On failure the old rows stay and only the indicator stops.
                        fragmentWaitEvaluateRecyclerview.refreshComplete();
                    }


                });
    }

    private void loadMore() {
        // The page is raised before the call, so the request asks for the next page.
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchMultiEvaluationListByCondition(
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(),
                conditionID,
                multiEvaluationType,
                currentPageNum,
                currentNum,
                new BaseSubscriber<SearchMultiEvaluationByConditionResult>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchMultiEvaluationByConditionResult data, HttpResultCode resultCode) {
                        // Appending needs a list from a successful first load or refresh, since
                        // the field is null before that.
                        mMultiEvaluationList.addAll(data.getMultiEvaluationList());
                        mWaitEvaluateAdapter.setList(mMultiEvaluationList);

                        // Same end test as the first load, but on the accumulated row count: a
                        // short page or reaching the total stops paging.
                        if (data.getMultiEvaluationList().size() < currentNum || mMultiEvaluationList.size() >= countNum) {

                            fragmentWaitEvaluateRecyclerview.setNoMore(true);
                            fragmentWaitEvaluateRecyclerview.loadMoreComplete();
                        } else {
                            fragmentWaitEvaluateRecyclerview.loadMoreComplete();



                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        // Rolls the page back so the next load-more asks for the same page again.
                        currentPageNum--;
                        fragmentWaitEvaluateRecyclerview.loadMoreComplete();
                    }
                });
    }


    @Override
    protected void onNetworkDisConnected() {
        // The list is null until the first successful response.
        if (mMultiEvaluationList != null) {
            mMultiEvaluationList.clear();
        }
        // After the rows are cleared, the empty view shows the no-network state, and
        // notifyDataSetChanged redraws the now empty list.
        noDataLayout.setNoNetWork();
        fragmentWaitEvaluateRecyclerview.setEmptyView(noDataLayout);
        mWaitEvaluateAdapter.notifyDataSetChanged();
    }

    /**
     * Reconnecting does not reload; data returns only through pull-to-refresh or the reload
     * button.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * 接收父页面传过来的参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, conditionID stays null and the type stays 0, so no first load happens
        // and items get no click handler.
        if (getArguments() != null) {
            conditionID = getArguments().getString(CONDITION_ID);
            multiEvaluationType = getArguments().getInt(MULTIEVALUATION_TYPE);
        }
    }

    /**
     * Stores both values as arguments so onCreate can restore them into the fields.
     */
    public static WaitEvaluateFragment getInstance(String conditionId, int multiEvaluationType) {
        WaitEvaluateFragment mWaitEvaluateFragment = new WaitEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONDITION_ID, conditionId);
        bundle.putInt(MULTIEVALUATION_TYPE, multiEvaluationType);
        mWaitEvaluateFragment.setArguments(bundle);
        return mWaitEvaluateFragment;
    }

    public void setConditionID(String conditionID) {
        this.conditionID = conditionID;
    }

}
