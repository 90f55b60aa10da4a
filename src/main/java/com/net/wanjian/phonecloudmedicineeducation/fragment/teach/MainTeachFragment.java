/*
 * Shows the teaching events as a paged pull-to-refresh list and opens the details screen for a
 * tapped item. initView registers a local broadcast receiver, sets up the empty view, listeners
 * and layout manager, then sends the first request. Reload, refresh, load-more and the broadcast
 * all go through getRightListHttpRequest. Before each request the caller sets currentPageNum and
 * LoadingState, and the success and failure callbacks read both again when the response arrives.
 * Each successful response also sets the item click handler, which reads the list at the moment of
 * the click. onDestroyView releases the receiver registered in initView.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.MainTeachAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Description:网络教学
 */

public class MainTeachFragment extends BaseFragment {
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    /**
     * Same action string as in FinishedExamFragment, so one broadcast refreshes both lists while
     * both are registered.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Built in the success callback in mode "0", or whenever it is still null. Modes "1" and "2"
     * only pass it a new list.
     */
    private MainTeachAdapter teachEventAdapter;
    /**
     * This is read when a response arrives, so it must still match the request in flight. Modes
     * "1" and "2" reuse the adapter that a "0" response (or the first response) creates.
     */
    private String LoadingState = "0";//0 初始化数据  1 刷新数据 2 加载更多
    /**
     * Page size for every request and the short-page threshold that ends load-more.
     */
    private int currentNum = 10;//当前加载数据条数
    /**
     * Starts at 0 and goes back to 0 on reload or refresh. It rises on load-more and drops again
     * when that load fails.
     */
    private int currentPageNum = 0;
    /**
     * Total from the latest response. Load-more stops once the collected items reach it.
     */
    private int countNum;//请求回的总数据
    /**
     * Backing list for the adapter, and the list the click handler indexes into. Full loads and
     * refreshes replace it; load-more appends to it.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, which must have run so localBroadcastManager is
        // set.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addRightNoData();//添加空布局
        LoadingState = "0";//默认
        // First load in mode "0", so the response builds the adapter and sets the click handler.
        getRightListHttpRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_event;
    }

    @Override
    protected void initData() {

    }

    /**
     * 刷新教学活动列表数据
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * Takes no arguments and sets no fields, so every instance starts on page 0 in mode "0".
     */
    public static MainTeachFragment getInstance() {
        return new MainTeachFragment();
    }

    /**
     * 添加空数据布局
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload asks for page 0 again in mode "0", which builds a fresh adapter.
                currentPageNum = 0;
                LoadingState = "0";//默认
                getRightListHttpRequest();
            }
        });

        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        //设置监听
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for page 0 again, and its response replaces the whole list.
                currentPageNum = 0;
                LoadingState = "1";//刷新
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent. onFailed undoes the step, so
                // the next load-more repeats the same page.
                currentPageNum++;
                LoadingState = "2";//加载
                getRightListHttpRequest();
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        teacheventList.setLayoutManager(linearLayoutManager1);
    }

    /**
     * 教学活动列表请求
     */
    private void getRightListHttpRequest() {
        String hospitalId, deviceId, token, userIdentityId, sortField, sortOrder, departID;
        int pageNum, pageSize;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        hospitalId = sharedXmlUtil.getHospitalId();
        deviceId = sharedXmlUtil.getDeviceId();
        token = sharedXmlUtil.getToken();
        userIdentityId = sharedXmlUtil.getUserIdentityId();
        // Sort field, sort order and department filter are the same on every call. Only the paging
        // values change between requests.
        sortField = "1";
        sortOrder = "2";
        departID = "";
        // Paging values are passed as ints here, whereas the finished-exam request sends strings.
        pageNum = currentPageNum;
        pageSize = currentNum;
        TeachEvenHttpUtils.teachEventList(hospitalId, deviceId, token, userIdentityId, sortField, sortOrder, departID, pageNum, pageSize, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TeachEventList response, HttpResultCode msg) {
                // The total arrives encoded and is decoded first. A non-numeric value makes
                // parseInt throw before the list changes.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(response.getTotalCount()));
                // A null adapter sends even a refresh or load-more response down this branch.
                if (LoadingState.equals("0") || teachEventAdapter == null) {
                    educationActivityListBeans = response.getBaseEventList();
                    teachEventAdapter = new MainTeachAdapter(mContext, MainTeachFragment.this);
                    teachEventAdapter.setList(educationActivityListBeans);
                    teacheventList.setAdapter(teachEventAdapter);
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    educationActivityListBeans = response.getBaseEventList();
                    //结束刷新
                    teacheventList.refreshComplete();
                    teachEventAdapter.setList(educationActivityListBeans);
                } else if (LoadingState.equals("2")) {
                    // Appends the new page to the shown items; page 1 after page 0 gives 10 + 10 =
                    // 20.
                    educationActivityListBeans.addAll(response.getBaseEventList());
                    teachEventAdapter.setList(educationActivityListBeans);
                }

                // Stops paging on a short page or once the total is reached. With a total of 23,
                // page 2 returns 3 items and 3 < 10 stops it. With a total of 20, after page 1 the
                // check 20 >= 20 stops it.
                if (response.getBaseEventList().size() < currentNum || educationActivityListBeans.size() >= countNum) {
                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.loadMoreComplete();
                }
                teacheventList.loadMoreComplete();

                // Set again after every successful response, in every mode, because the adapter
                // may have just been rebuilt.
                teachEventAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // The list is read when the item is tapped, so the position matches the
                        // items shown now, including pages appended later. Items whose event type
                        // equals "13" do nothing.
                        if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                            Bundle bundle = new Bundle();
                            // Both values are decoded before they go into the bundle for
                            // NewTeacherEventDetailsActivity.
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                            bundle.putString("IsAllowClassRoomScore", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getIsAllowClassRoomScore()));
                            bundle.putInt("module", 5);
                            openActivity(NewTeacherEventDetailsActivity.class, bundle);
                        }

                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode msg) {
                // Ends the indicators; the current list stays and a failed load-more steps the
                // page back.
                if (LoadingState.equals("1")) {
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    currentPageNum--;
                }
                teacheventList.loadMoreComplete();
            }


        });
    }

    /**
     * 网络断开情况
     */
    @Override
    protected void onNetworkDisConnected() {
        // Empties the list and shows the no-network state. The adapter is notified only once it
        // exists.
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (teachEventAdapter != null) {
            teachEventAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Reacts only to REFRSH_TEACH_LIST and ignores other actions.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_TEACH_LIST.equals(action)) {
                teacheventList.refresh();
            }
        }
    };


}
