/*
 * Shows the user's pending event evaluations. It fetches them with the stored hospital, device,
 * token and identity values, fills up to three quota labels from the item limit list, and hands
 * the event list to a RecyclerView adapter. The same query runs on first setup, on
 * pull-to-refresh, on the empty view's reload button, and whenever a local broadcast with
 * REFRSH_UNFINISHEVENTEVALUATIONLIST arrives. LoadingState decides whether a response builds a new
 * adapter or refills the existing one. The receiver registered in initData is unregistered in
 * onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.UnfinishEventEvaluationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.UnfinishEvaluationBaseEventResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * 待评活动列表
 */
public class UnfinishEventEvaluationListActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.recycler_list)
    RefreshRecyclerView recyclerList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private UnfinishEventEvaluationAdapter adapter;
    /**
     * Stays "0" until the user refreshes or reloads, then stays "1" for the rest of the activity's
     * life; while it is "0", each successful response builds a fresh adapter instead of updating
     * the current one.
     */
    private String LoadingState = "0";

    /**
     * Other screens send this action through LocalBroadcastManager to make the list reload; only
     * broadcasts carrying exactly this string reach the receiver.
     */
    public static final String REFRSH_UNFINISHEVENTEVALUATIONLIST = "REFRSH_UNFINISHEVENTEVALUATIONLIST";
    //广播接收动作
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Re-runs the query without touching LoadingState, so a broadcast before any manual refresh
     * still gets a new adapter, and one after a refresh updates the existing adapter.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_UNFINISHEVENTEVALUATIONLIST.equals(action)) {
                searchStudentTotalClassroomScore();
            }
        }
    };

    /**
     * 布局地址
     *
     * @return layout
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_unfinisheventevaluationlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 初始化所有组件
     */
    @Override
    protected void initData() {
        //获得实例对象
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_UNFINISHEVENTEVALUATIONLIST);
        // This registration is paired with the unregister in onDestroy; without that, the local
        // broadcast manager would keep a reference to the receiver and, through it, to this
        // activity.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addNoData();
        searchStudentTotalClassroomScore();
    }

    /**
     * 当没有数据时
     */
    private void addNoData() {
        recyclerList.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_unfinisheevaluation_text);
        // The reload button and pull-to-refresh both switch LoadingState to "1" before querying,
        // so their results go to the existing adapter when there is one, and that path closes the
        // refresh indicator.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                LoadingState = "1";
                searchStudentTotalClassroomScore();
            }
        });
        recyclerList.setEmptyView(noDataLayout);

        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = "1";
                searchStudentTotalClassroomScore();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * 查询待评详情List
     */
    private void searchStudentTotalClassroomScore() {
        // All four request values are read from SharedXmlUtil on every call, so values saved there
        // after this activity started are used by the next query.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String HospitalID = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String UserIdentityID = sharedXmlUtil.getUserIdentityId();
        // On failure the views keep their previous content; only the refresh indicator is closed.
        HttpUtil.SearchUnfinishEvaluationBaseEventList(HospitalID, deviceID, token, UserIdentityID, new BaseSubscriber<UnfinishEvaluationBaseEventResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onFailed(HttpResultCode errorCode) {
                recyclerList.refreshComplete();
            }

            @Override
            public void onSuccess(UnfinishEvaluationBaseEventResult result, HttpResultCode okCode) {
                // Each item whose event type is "0", "2" or "15" fills the first, second or third
                // label, and other types are ignored. If the same type appears twice, the later
                // item's text wins. A label is only made visible here and never hidden, so after a
                // reload it keeps showing even when its type is absent from the new response.
                for (int i = 0; i < result.getItemLimitList().size(); i++) {
                    if (result.getItemLimitList().get(i).getEventType().equals("0")) {
                        first_textview.setVisibility(View.VISIBLE);
                        // Both strings are parsed as ints, so a null or non-numeric count or limit
                        // throws NumberFormatException. When the count reaches or exceeds the
                        // limit, the count digits are drawn in red.
                        if (Integer.parseInt(result.getItemLimitList().get(i).getCurrentCount()) >= Integer.parseInt(result.getItemLimitList().get(i).getLimitValue())) {
                            SpannableString testSpan = new SpannableString("规培活动待评数：" + result.getItemLimitList().get(i).getCurrentCount() + " 上限(" + result.getItemLimitList().get(i).getLimitValue() + ")");
                            // Offset 8 is the length of the label before the count, so the span
                            // covers exactly the count: for a count of "12" it colours characters
                            // 8 to 10 and leaves the limit part unstyled.
                            testSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_item_red)), 8, 8 + result.getItemLimitList().get(i).getCurrentCount().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            first_textview.setText(testSpan);
                        } else {
                            first_textview.setText("规培活动待评数：" + result.getItemLimitList().get(i).getCurrentCount() + "上限(" + result.getItemLimitList().get(i).getLimitValue() + ")");
                        }
                    } else if (result.getItemLimitList().get(i).getEventType().equals("2")) {
                        second_textview.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(result.getItemLimitList().get(i).getCurrentCount()) >= Integer.parseInt(result.getItemLimitList().get(i).getLimitValue())) {
                            SpannableString testSpan = new SpannableString("临床技能中心待评数：" + result.getItemLimitList().get(i).getCurrentCount() + " 上限(" + result.getItemLimitList().get(i).getLimitValue() + ")");
                            // This label's prefix is 10 characters long, hence the start at 10; a
                            // count of "5" gives a span from 10 to 11.
                            testSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_item_red)), 10, 10 + result.getItemLimitList().get(i).getCurrentCount().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            second_textview.setText(testSpan);
                        } else {
                            second_textview.setText("临床技能中心待评数：" + result.getItemLimitList().get(i).getCurrentCount() + "上限(" + result.getItemLimitList().get(i).getLimitValue() + ")");
                        }
                    } else if (result.getItemLimitList().get(i).getEventType().equals("15")) {
                        third_textview.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(result.getItemLimitList().get(i).getCurrentCount()) >= Integer.parseInt(result.getItemLimitList().get(i).getLimitValue())) {
                            SpannableString testSpan = new SpannableString("实习活动待评数：" + result.getItemLimitList().get(i).getCurrentCount() + " 上限(" + result.getItemLimitList().get(i).getLimitValue() + ")");
                            // This label shares the first label's 8-character prefix length, so
                            // the span again starts at 8.
                            testSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_item_red)), 8, 8 + result.getItemLimitList().get(i).getCurrentCount().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            third_textview.setText(testSpan);
                        } else {
                            third_textview.setText("实习活动待评数：" + result.getItemLimitList().get(i).getCurrentCount() + "上限(" + result.getItemLimitList().get(i).getLimitValue() + ")");
                        }
                    }
                }
                //判断是否为新赋值
                if (LoadingState.equals("0") || adapter == null) {
                    adapter = new UnfinishEventEvaluationAdapter(UnfinishEventEvaluationListActivity.this);
                    adapter.setList(result.getBaseEventList());
                    recyclerList.setAdapter(adapter);
                } else {
                    adapter.setList(result.getBaseEventList());
                    recyclerList.refreshComplete();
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

    @Override
    protected void onDestroy() {
        // localBroadcastManager is assigned only in initData, so the null check skips the
        // unregister when no receiver was registered.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
