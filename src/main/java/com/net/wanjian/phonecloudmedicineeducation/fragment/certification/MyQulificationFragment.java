/*
 * Shows a pull-to-refresh list with an empty-state view, reloaded when a local broadcast carrying
 * REFRSH_MYQULIFICATION_LIST arrives. initView registers the receiver, wires the empty view and
 * list listeners in createNoData, then requests the list. onDestroyView unregisters that receiver.
 * The reload button, pull refresh and load more all call searchMyQulificationList, while the
 * broadcast calls data_list.refresh(). The public init method runs the setup and request a further
 * time, once per instance, guarded by isInit. The views come from
 * MyQulificationFragment_ViewBinding and must be bound before initView or init run.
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
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyQulificationFragment extends BaseFragment {
    RefreshRecyclerView data_list;
    private MyQulificationAdapter myQulificationAdapter;
    /**
     * Action senders broadcast through LocalBroadcastManager to refresh this list. The filter in
     * initView and the receiver's check both read it.
     */
    public static final String REFRSH_MYQULIFICATION_LIST = "refrshmyqulificationfragment";
    private LocalBroadcastManager localBroadcastManager;
    private List<MyQulificationListResult.MyQulification> superviseList = new ArrayList<>();
    NoDataEmptyView noDataLayout;
    /**
     * Set only by init and never reset, so init does its work at most once per fragment instance.
     * initView does not touch this flag.
     */
    private boolean isInit = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myqulification;
    }

    @Override
    protected void initData() {

    }

    /**
     * Callers outside the fragment can invoke this. The first call shows a toast reading "opened
     * successfully", reruns createNoData and requests the list again. Later calls return at once.
     */
    public void init(){
        if (!isInit){
            isInit = true;
            ToastUtil.showToast("打开成功");
            createNoData();
            searchMyQulificationList();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver added in initView before the base teardown, so broadcasts stop
        // reaching refresh once the view is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_MYQULIFICATION_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        // Wires the empty view and listeners before the first request, so any reload started from
        // them reaches searchMyQulificationList.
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
        data_list.setRefreshMode(0);
        // Each call of createNoData adds one more listener, and both of its callbacks request the
        // list the same way, with no paging state kept here.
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

    public static MyQulificationFragment getInstance() {
        MyQulificationFragment fragment = new MyQulificationFragment();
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
     * One instance per fragment, so registerReceiver and unregisterReceiver receive the same
     * object.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_MYQULIFICATION_LIST.equals(action)) {
                data_list.refresh();
            }
        }
    };


}
