/*
 * Shows a pull-to-refresh list with an empty-state view, and reloads it when a local broadcast
 * carrying REFRSH_MYQULIFICATIONAPPROVAL_LIST arrives. initView registers the receiver, sets up
 * the empty view and list listeners in createNoData, then requests the list. onDestroyView
 * unregisters the same receiver. The empty view's reload button, pull refresh and load more all
 * call searchMyQulificationList. The broadcast instead calls data_list.refresh(). data_list and
 * noDataLayout are assigned by MyQulificationApprovalFragment_ViewBinding, and createNoData reads
 * them, so binding has to happen before initView.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.certification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.certification.MyQulificationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.MyQulificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyQulificationApprovalFragment extends BaseFragment {
    RefreshRecyclerView data_list;
    private MyQulificationAdapter myQulificationAdapter;
    /**
     * Action other components broadcast through LocalBroadcastManager to ask this list to refresh.
     * The filter in initView and the check in the receiver both use this constant, so changing it
     * changes what senders must use.
     */
    public static final String REFRSH_MYQULIFICATIONAPPROVAL_LIST = "refrshmyqulificationapprovalfragment";
    private LocalBroadcastManager localBroadcastManager;
    private List<MyQulificationListResult.MyQulification> superviseList = new ArrayList<>();
    NoDataEmptyView noDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myqulification;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView, before the base teardown, so a later broadcast
        // can no longer reach this receiver and call refresh on the list.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        // LocalBroadcastManager delivers only within the app's own process, so only senders inside
        // the app can trigger the refresh.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_MYQULIFICATIONAPPROVAL_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        // Empty view and listeners are wired before the first request, so a reload or refresh
        // started from them reaches searchMyQulificationList.
        createNoData();
        searchMyQulificationList();
    }

    private void createNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                searchMyQulificationList();
            }
        });
        data_list.setEmptyView(noDataLayout);
        // Load more calls the same method as refresh, with no page number kept in this class, so
        // both request the list the same way.
        data_list.setRefreshMode(0);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchMyQulificationList();
            }

            @Override
            public void onLoadMore() {
                searchMyQulificationList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public static MyQulificationApprovalFragment getInstance() {
        MyQulificationApprovalFragment fragment = new MyQulificationApprovalFragment();
        return fragment;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void searchMyQulificationList() {
    }

    /**
     * Created once per fragment instance, so the object passed to registerReceiver is the same one
     * onDestroyView unregisters.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Even with only one action in the filter, the action is checked, so another action
            // sent to this receiver does nothing.
            if (REFRSH_MYQULIFICATIONAPPROVAL_LIST.equals(action)) {
                data_list.refresh();
            }
        }
    };


}
