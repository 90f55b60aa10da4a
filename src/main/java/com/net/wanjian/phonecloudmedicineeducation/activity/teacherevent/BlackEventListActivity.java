/*
 * Shows the current user's activity blacklist records and explains the blacklist rules on demand.
 * initData wires the back button, puts the explanation dialog on the title text, sets up the empty
 * view and refresh handlers, then makes the first request. Every load, whether the first one,
 * pull-to-refresh, load-more or the empty view's reload, goes through getRightListHttpRequest. On
 * success it replaces the adapter and records the blacklist switch and threshold. The explanation
 * dialog reads those two values, so it reflects the latest successful response.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.BlackEventListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBlackBaseEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * @Description 活动黑名单
 */
public class BlackEventListActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_show_tv)
    TextView top_show_tv;
    @BindView(R.id.black_event_list)
    RefreshRecyclerView black_event_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private BlackEventListAdapter blackEventListAdapter;
    /**
     * Both come from the last successful response; "1" in blackListEnabled selects the rules text,
     * and the threshold is the miss count quoted in it.
     */
    private String blackListEnabled;
    private String blackListThreshold;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_event_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_show_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default text says the blacklist is not enabled; it stays when no response
                // has arrived yet or when the switch holds anything but "1".
                String msg = "未开启黑名单";
                if (blackListEnabled != null && blackListEnabled.equals("1")){
                    // A missing threshold falls back to 3 and is written back to the field, so
                    // later dialogs also quote 3 until a response brings a value; for example,
                    // enabled "1" with no threshold gives a text saying 3 misses lead to the
                    // blacklist.
                    if (blackListThreshold == null){
                        blackListThreshold = "3";
                    }
                    msg = "预约活动累计爽约"+blackListThreshold+"次即进入黑名单——未达"+blackListThreshold+"次仍可预约，达到"+blackListThreshold+"次则禁止预约（不影响非预约活动）。进入黑名单者可联系科教管理人员从网站后台将自己移出黑名单，移出后，恢复预约权限，且当前爽约次数清零（即获得"+blackListThreshold+"次爽约权限），但累计爽约次数不会清零。";
                }
                // The dialog gets an empty confirm label and a listener that ignores the button
                // pressed, so it only displays the text.
                ProgressDialogUtils.showAskDialog(BlackEventListActivity.this, "说明",
                        msg,
                        "", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int flag) {
                            }
                        }, true);
            }
        });

        // The empty view and refresh listeners are in place before the first request, so a first
        // load that fails or returns nothing already has them.
        addRightNoData();
        getRightListHttpRequest();
    }

    /**
     * 初始化空数据视图和列表刷新
     */
    private void addRightNoData(){
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                getRightListHttpRequest();
            }
        });
        black_event_list.setEmptyView(noDataLayout);
        black_event_list.setRefreshMode(0);
        black_event_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRightListHttpRequest();
            }

            // Load-more repeats the full request instead of fetching a further page, since the
            // request takes no page argument.
            @Override
            public void onLoadMore() {
                getRightListHttpRequest();
            }
        });
        black_event_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 黑名单活动记录
     */
    private void getRightListHttpRequest(){
        // The hospital, device, token and identity values are read from shared storage again on
        // every call.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String deviceCode = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        TeachEvenHttpUtils.SearchBlackBaseEventList(hospitalID, deviceCode, token, userIdentityId, new BaseSubscriber<SearchBlackBaseEventListResult>(this, SubscriberDialogType.HaveDialog){
            @Override
            public void onSuccess(SearchBlackBaseEventListResult searchBlackBaseEventListResult, HttpResultCode values) {
                blackListEnabled = searchBlackBaseEventListResult.getBlackListEnabled();
                blackListThreshold = searchBlackBaseEventListResult.getBlackListThreshold();
                // Each success builds and sets a new adapter, replacing the earlier list instead
                // of appending to it.
                blackEventListAdapter = new BlackEventListAdapter(BlackEventListActivity.this);
                blackEventListAdapter.setList(searchBlackBaseEventListResult.getBlackBaseEventList());
                black_event_list.setAdapter(blackEventListAdapter);
                black_event_list.loadMoreComplete();
            }

            @Override
            public void onFailed(HttpResultCode values) {
                // Failure leaves the old adapter and the stored switch and threshold untouched,
                // and only calls loadMoreComplete, as the success path does.
                black_event_list.loadMoreComplete();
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
