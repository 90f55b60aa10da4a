/*
 * Shows the trainee's guideline list. initData registers a local broadcast receiver and the back
 * button, then searchGuidelineList sends a request with the hospital, device, token and identity
 * values kept in SharedXmlUtil. On success the recycler gets a new layout manager and adapter
 * filled from the result; on failure a toast is shown and the screen closes. A local broadcast
 * with REFRSH_INTERNGUIDELINE_LIST repeats the request, and onDestroy removes the receiver.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.internguideline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.internguideline.InternGuideLineListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.guideline.SearchGuidelineListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TraineeHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class InternGuideLineListActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.guide_line_recycler)
    RefreshRecyclerView guide_line_recycler;

    /**
     * Kept so onDestroy can unregister the same receiver; it stays null if initData never ran,
     * which the null check there covers.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Holds the last successful response and is replaced on every reload.
     */
    private SearchGuidelineListResult searchGuidelineListResult;

    private InternGuideLineListAdapter internGuideLineListAdapter;

    /**
     * Action string the receiver filters on; any local broadcast in this process that carries it
     * makes the list reload.
     */
    public static final String REFRSH_INTERNGUIDELINE_LIST="refrshinternguidelinelist";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills topBackLayout and guide_line_recycler through
        // InternGuideLineListActivity_ViewBinding; both fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intern_guideline_list;
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_INTERNGUIDELINE_LIST);
        // The receiver field is assigned when the activity object is built, so it is non-null
        // here. Going through LocalBroadcastManager means only broadcasts sent inside this app
        // process reach it.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // First load; any later load comes only from the receiver.
        searchGuidelineList();
    }

    private void searchGuidelineList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The stored values are read at each call, so a reload sends whatever values SharedXmlUtil
        // holds at that moment.
        TraineeHttpUtils.SearchGuidelineList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchGuidelineListResult>(InternGuideLineListActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchGuidelineListResult result, HttpResultCode code) {
                searchGuidelineListResult = result;

                // Each success builds a new layout manager and adapter instead of updating the old
                // adapter, so a reload replaces the whole list.
                guide_line_recycler.setRefreshMode(0);
                guide_line_recycler.setLayoutManager(new LinearLayoutManager(InternGuideLineListActivity.this));
                internGuideLineListAdapter = new InternGuideLineListAdapter(InternGuideLineListActivity.this);
                internGuideLineListAdapter.setList(searchGuidelineListResult.getList());
                guide_line_recycler.setAdapter(internGuideLineListAdapter);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取实习大纲失败");
                // This also runs when a reload triggered by the broadcast fails, so a failed
                // refresh closes the screen too.
                finish();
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
        if (localBroadcastManager != null) {
            // Unregistering before super.onDestroy stops any further refresh broadcast from
            // starting a request for this activity.
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The constant is compared first, so an intent with a null action just falls through.
            if (REFRSH_INTERNGUIDELINE_LIST.equals(intent.getAction()))
                searchGuidelineList();
        }
    };
}
