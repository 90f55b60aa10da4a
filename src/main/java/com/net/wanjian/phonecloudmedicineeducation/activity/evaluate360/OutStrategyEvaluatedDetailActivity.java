/*
 * Shows the details of one out-strategy evaluation passed in the intent, with summary lines at the
 * top and a refreshable list of feedback entries below. initData fills the header from the
 * strategy, sets up the list and empty view, and then fetches the entries by the strategy's
 * OutStrategyEvaluatedID. LoadingState separates the first load ("0") from pull-to-refresh or
 * reload from the empty view ("1"). The response handler uses it to decide between building a new
 * adapter and refilling the existing one. The top button opens the QR code screen for this
 * strategy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.OutStrategyEvaluatedDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyEvaluatedDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyListOfPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OutStrategyEvaluatedDetailActivity extends BaseActivity {

    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.fifth_textview)
    TextView fifth_textview;
    @BindView(R.id.sixth_textview)
    TextView sixth_textview;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.top_create_tv)
    TextView top_create_tv;
    private OutStrategyEvaluatedDetailAdapter adapter;
    private SearchOutStrategyListOfPhoneResult.Strategy strategy;
    /**
     * "0" for the first load and "1" once a refresh or reload has been triggered; it never returns
     * to "0".
     */
    private String LoadingState = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outstrategy_evaluateddetail;
    }

    @Override
    protected void initData() {

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity requires a "Strategy" extra; without it getSerializableExtra gives null and
        // the next line throws NullPointerException.
        strategy = (SearchOutStrategyListOfPhoneResult.Strategy) getIntent().getSerializableExtra("Strategy");
        first_textview.setText("问卷名称：" + URLDecoderUtil.getDecoder(strategy.getQuestionnaireStrategyName()));
        fourth_textview.setVisibility(View.GONE);
        fifth_textview.setText("开始时间：" + URLDecoderUtil.getDecoder(strategy.getQuestionnaireStrategyStartTime()));
        sixth_textview.setText("结束时间：" + URLDecoderUtil.getDecoder(strategy.getQuestionnaireStrategyEndTime()));
        // With 3 recoveries and a minimum of 5, this line reads "反馈数量：3(最低5)".
        second_textview.setText("反馈数量：" + strategy.getRecoveryCount() + "(最低" + strategy.getMinRecoveryCount() + ")");
        third_textview.setText("平均分：" + strategy.getAverageScore());
        // The empty view, listeners and layout manager are set before the request, so a response
        // can be shown on arrival.
        addNoData();
        searchOutStrategyEvaluatedDetail();
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The raw, undecoded ID and name values are passed on to
                // OutStrategyMyQRCodeActivity.
                bundle.putString("QuestionnaireStrategyID", strategy.getQuestionnaireStrategyID());
                bundle.putString("QuestionnaireID", strategy.getQuestionnaireID());
                bundle.putString("QuestionnaireStrategyName", strategy.getQuestionnaireStrategyName());
                openActivity(OutStrategyMyQRCodeActivity.class, bundle);
            }
        });
    }

    private void addNoData() {
        data_list.setRefreshMode(1);
        noDataLayout.setNoData(R.string.no_data_text);
        // Reloading from the empty view follows the same path as pull-to-refresh.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                LoadingState = "1";
                searchOutStrategyEvaluatedDetail();
            }
        });
        // The list shows noDataLayout whenever its adapter has no items.
        data_list.setEmptyView(noDataLayout);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = "1";
                searchOutStrategyEvaluatedDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void searchOutStrategyEvaluatedDetail() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Both the first load and every refresh call this method; only LoadingState and the
        // adapter state change how the result is applied.
        MultiEvaluationHttpUtils.SearchOutStrategyEvaluatedDetailOfPhone(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), strategy.getOutStrategyEvaluatedID(), new BaseSubscriber<SearchOutStrategyEvaluatedDetailResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchOutStrategyEvaluatedDetailResult data, HttpResultCode httpResultCode) {
                // the adapter is missing if the first load failed
                if (LoadingState.equals("0") || adapter == null) {
                    adapter = new OutStrategyEvaluatedDetailAdapter(OutStrategyEvaluatedDetailActivity.this);
                    adapter.setList(data.getRecoveryList());
                    data_list.setAdapter(adapter);
                    data_list.refreshComplete();
                } else {
                    // On refresh, the existing adapter gets the new list and the list's scroll
                    // state is kept.
                    adapter.setList(data.getRecoveryList());
                    data_list.refreshComplete();
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("获取评价详情失败");
                // Only a refresh or reload has a refresh indicator to stop; after a failed first
                // load the toast is the only feedback.
                if (LoadingState.equals("1")) {
                    data_list.refreshComplete();
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
