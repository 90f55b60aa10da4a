/*
 * Shows the user's room reservations as a paged list with pull-to-refresh and load-more, and opens
 * a detail screen for a tapped entry. Refresh resets to page 0, replaces the whole list and builds
 * a fresh adapter. Load-more asks for the next page and appends it to the same list. A page size
 * of 10 and the server's total count decide when there is nothing more to load. A local broadcast
 * from elsewhere can force a refresh, and the top bar starts creating a new order after the draft
 * date, time and room choice are cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OrderListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.SearchRoomReserveListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.LaboratoryReservationFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    RefreshRecyclerView laboratoryRecyclerView;
    NoDataEmptyView noDataLayout;
    LinearLayout orderListTopbarBackLayout;
    TextView orderListTopbarNewTv;
    private List<SearchRoomReserveListResult.RoomReserveListBean> labReserveList;           //获取的预约列表数据
    private OrderListAdapter listAdapter;
    private int currentPageNum;
    /**
     * Page size sent with every request; it is also the threshold for whether a page was full.
     */
    private int currentNum = 10;
    /**
     * Server-reported total, used to stop paging once everything has been loaded.
     */
    private int countNum;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initData() {
        orderListTopbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears the draft date and time in CreateOrderDateManager and blanks the stored selected
        // room id, so the new-order screen starts empty.
        orderListTopbarNewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateOrderDateManager.getInstance().cleanSetDateAndTime();
                SharedXmlUtil.getInstance().write("order_event_select_order_room_id","");
                openActivity(NewCreateOrderActivity.class);
            }
        });
        // The receiver is registered here and unregistered in onDestroy, so a refresh broadcast is
        // only handled while this activity exists.
        localBroadcastManager = LocalBroadcastManager.getInstance(OrderListActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshordereventlist");
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        noDataLayout.setNoData(R.string.no_order_event);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {

                getLabreserveHttpRequest();
            }
        });

        laboratoryRecyclerView.setEmptyView(noDataLayout);
        laboratoryRecyclerView.setRefreshMode(3);
        laboratoryRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLabreserveHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        laboratoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        laboratoryRecyclerView.refresh();
    }
    /**
     * 获取预约列表信息
     */
    public void getLabreserveHttpRequest() {
        // Resets the page counter so the next load-more asks for page 1.
        currentPageNum = 0;
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.searchOrderEventRoomReserveList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), instance.getUserIdentityId(), currentPageNum, currentNum, new BaseSubscriber<SearchRoomReserveListResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchRoomReserveListResult o, HttpResultCode code) {
                // The total arrives as a string; Integer.parseInt throws if it is not a plain
                // number.
                countNum = Integer.parseInt(o.getTotalCount());
                Log.e(TAG, "onNext: labReserveListReturn");
                labReserveList = o.getRoomReserveList();
                initRecyclerList();
                // More pages are assumed only if this page was full and fewer items than the total
                // are held. With a total of 23, the first page of 10 leaves more to load, and a
                // page of 10 with a total of 10 does not.
                if (o.getRoomReserveList().size() >= currentNum && labReserveList.size() < countNum) {
                    laboratoryRecyclerView.refreshComplete();
                    laboratoryRecyclerView.setNoMore(false);
                } else {
                    laboratoryRecyclerView.refreshComplete();
                    laboratoryRecyclerView.setNoMore(true);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                laboratoryRecyclerView.refreshComplete();
            }
        });
    }

    /**
     * Refreshes the list whenever a "refreshordereventlist" broadcast arrives.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           if ("refreshordereventlist".equals(intent.getAction())){
               laboratoryRecyclerView.refresh();
           }
        }
    };

    /**
     * 设置适配器
     */
    private void initRecyclerList() {
        // A new adapter is created on every refresh, and loadMore keeps appending to the list this
        // adapter holds.
        listAdapter = new OrderListAdapter(this);
        listAdapter.setList(labReserveList);
        laboratoryRecyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(OrderListActivity.this, OrderEventDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Sends the tapped reservation to the detail screen as a Serializable bundle extra
                // under this key.
                bundle.putSerializable("com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key", ((Serializable) labReserveList.get(position)));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 请求加载更多数据
     */
    private void loadMore() {
        // The page is advanced before the request and stepped back in onFailed, so a retry asks
        // for the same page again.
        ++currentPageNum;
        Log.e(TAG, "loadMore: " +currentPageNum +"到多少页"+currentNum+"共"+countNum);
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.searchOrderEventRoomReserveList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), instance.getUserIdentityId(), currentPageNum, currentNum, new BaseSubscriber<SearchRoomReserveListResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchRoomReserveListResult o, HttpResultCode code) {
                List<SearchRoomReserveListResult.RoomReserveListBean> roomReserveList = o.getRoomReserveList();
                if (roomReserveList == null) {
                    roomReserveList = new ArrayList<>();
                }
                labReserveList.addAll(roomReserveList);
                listAdapter.setList(labReserveList);
                Log.e(TAG, "onNext: " + roomReserveList.size());
                // Same rule as refresh, counted over the combined list. With a total of 23, page 1
                // brings 10 (20 held, more), and page 2 brings 3 and sets no-more.
                if (roomReserveList.size() >= currentNum && labReserveList.size() < countNum) {
                    laboratoryRecyclerView.loadMoreComplete();
                } else {
                    laboratoryRecyclerView.setNoMore(true);
                    laboratoryRecyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Undoes the increment so the failed page is requested again on the next
                // load-more.
                --currentPageNum;
                laboratoryRecyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
        // Drops the loaded entries and switches the empty view to the no-network state.
        labReserveList = new ArrayList<>();
        noDataLayout.setNoNetWork();
        laboratoryRecyclerView.setEmptyView(noDataLayout);
        // 列表尚未加载时没有适配器
        if (listAdapter != null) {
            listAdapter.setList(labReserveList);
        }
    }

    /**
     * 创建实验室预约 Fragment
     */
    public static LaboratoryReservationFragment getInstance() {
        LaboratoryReservationFragment fragment = new LaboratoryReservationFragment();
        return fragment;
    }
    @Override
    public void onDestroy() {
        // Matches the registration in initData, so the manager no longer holds this receiver after
        // the activity is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
