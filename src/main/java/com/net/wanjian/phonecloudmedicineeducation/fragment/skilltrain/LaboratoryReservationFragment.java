/*
 * Shows a paged list of lab reservations fetched from the server, and opens a detail screen when
 * an item is tapped. initView registers a local broadcast receiver, wires up the empty view and
 * the refresh and load-more listeners, and then sends the first request. Every later request comes
 * from a refresh, a load-more, a reload tap or the broadcast. The LoadingState string tells the
 * shared success callback how to merge the response: "0" builds a new adapter, "1" replaces the
 * list, and "2" appends to it. The page index and page size are read when the request is sent, so
 * each trigger sets them before calling getLabreserveHttpRequest.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LabReserveListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.LabReserveListReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对应 fragment_laboratory_reservation.xml
 */
public class LaboratoryReservationFragment extends BaseFragment {
    @BindView(R.id.laboratory_recycler_view)
    RefreshRecyclerView laboratoryRecyclerView;
    /**
     * Total reported by the server on the last success; the end-of-list check compares the
     * accumulated list size against it.
     */
    private int countNum;//总条数
    /**
     * Zero-based page index sent with each request; it starts at 0 by default, refresh and reload
     * set it back to 0, and load-more raises it by one.
     */
    private int currentPageNum;
    /**
     * Items on screen; states 0 and 1 replace it, state 2 appends to it, and the click listener
     * reads it at tap time, so a tap resolves against the latest list.
     */
    private List<LabReserveListReturn.LabReserveListBean> labReserveList;
    private LabReserveListAdapter listAdapter;
    /**
     * Page size sent to the server, and also the threshold for deciding whether another page may
     * exist.
     */
    private int currentNum = 10;
    /**
     * Mode of the latest trigger: "0" first load, "1" refresh or reload tap, "2" load more; one
     * shared field, read when the response arrives.
     */
    private String LoadingState = "0";

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Reacts only to the exact local action refreshlabreserve, which makes the list widget
     * refresh.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("refreshlabreserve".equals(intent.getAction())) {
                laboratoryRecyclerView.refresh();
            }
        }
    };
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // The receiver registered here is unregistered in onDestroy through this stored manager.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshlabreserve");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The empty view and listeners are wired before the first request, so the response finds
        // the widget configured for refreshComplete and setNoMore.
        addRightNoData();
        getLabreserveHttpRequest();
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_lab_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload tap starts over from page 0 in refresh mode; that branch also creates
                // the adapter if none exists yet.
                currentPageNum = 0;
                LoadingState = "1";
                getLabreserveHttpRequest();
            }
        });

        laboratoryRecyclerView.setEmptyView(noDataLayout);
        laboratoryRecyclerView.setRefreshMode(3);
        laboratoryRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getLabreserveHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The index moves forward before the request: after pages 0 and 1 are shown, the
                // next load-more asks for page 2.
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                getLabreserveHttpRequest();
            }
        });
        laboratoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getLabreserveHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.getLabreserveList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(), currentPageNum, currentNum
                , new BaseSubscriber<LabReserveListReturn>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(LabReserveListReturn bean, HttpResultCode code) {
                        //处理请求到的数据
                        countNum = Integer.parseInt(bean.getTotalCount());
                        if (LoadingState.equals("0")) {
                            // First load: a new adapter wraps the returned list and is attached to
                            // the widget.
                            labReserveList = bean.getLabReserveList();
                            listAdapter = new LabReserveListAdapter(mContext);
                            listAdapter.setList(labReserveList);
                            laboratoryRecyclerView.setAdapter(listAdapter);

                        } else if (LoadingState.equals("1")) {

                            labReserveList = bean.getLabReserveList();
                            // A refresh builds the adapter when the first load failed.
                            if (listAdapter == null) {
                                listAdapter = new LabReserveListAdapter(mContext);
                                laboratoryRecyclerView.setAdapter(listAdapter);
                            }
                            listAdapter.setList(labReserveList);
                            laboratoryRecyclerView.refreshComplete();
                        } else if (LoadingState.equals("2")) {

                            // Load-more appends the new page to the list already held and hands
                            // that list to the adapter again.
                            labReserveList.addAll(bean.getLabReserveList());

                            listAdapter.setList(labReserveList);
                        }
                        //点击事件
                        listAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The id is URL-decoded from the item at the tapped position in
                                // the current list.
                                bundle.putString("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key", URLDecoderUtil.getDecoder(labReserveList.get(position).getLabReserveID()));
                                bundle.putSerializable("module", "1");
                                openActivity(SkillDetailsActivity.class, bundle);
                            }

                        });

                        //判断是否到底
                        if (bean.getLabReserveList().size() >= currentNum && !(labReserveList.size() >= countNum)) {
                            laboratoryRecyclerView.refreshComplete();
                        } else {
                            laboratoryRecyclerView.refreshComplete();
                            laboratoryRecyclerView.setNoMore(true);
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failure only ends the refresh indicator; the list, page index and
                        // state stay as they were.
                        laboratoryRecyclerView.refreshComplete();
                    }


                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_laboratory_reservation;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onNetworkDisConnected() {
        // When the network is lost, the held list is emptied and the empty view switches to its
        // no-network state.
        labReserveList = new ArrayList<>();
        noDataLayout.setNoNetWork();
        laboratoryRecyclerView.setEmptyView(noDataLayout);
        // The adapter exists only after a successful response, so before that only the empty view
        // changes.
        if (listAdapter != null) {
            listAdapter.setList(labReserveList);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Factory that returns a new fragment with no arguments.
     */
    public static LaboratoryReservationFragment getInstance() {
        return new LaboratoryReservationFragment();
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in initView, so broadcasts no longer reach this
        // fragment's views.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
