/*
 * Loads teaching events from the teaching-event list service in pages of ten and shows them in a
 * refreshable list; tapping a row opens its details. initView registers a local broadcast
 * receiver, sets up the empty view and the refresh listeners, then issues the first request. Every
 * request goes through getRightListHttpRequest, and its callbacks read the shared LoadingState,
 * currentPageNum and row-list fields to decide whether to replace or append rows. Because the
 * callbacks read LoadingState only when the response arrives, each caller must set it before
 * making the call. onDestroy unregisters the receiver that initView registered.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.AlreadyOrderTeachEventAdapter;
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
 * 名称：AlreadyOrderTeachEventFragment
 * 描述：已预约教学事件列表
 */
public class AlreadyOrderTeachEventFragment extends BaseFragment {
    /**
     * Assigned by the view binding from R.id.teachevent_list; it is null until binding runs and
     * becomes null again after unbind.
     */
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Created on the first successful response, and again on every mode "0" response;
     * onNetworkDisConnected checks it for null because no response may have arrived yet.
     */
    private AlreadyOrderTeachEventAdapter teachEventAdapter;
    /**
     * 总条目数
     */
    private int countNum;
    /**
     * Mode of the request in flight: "0" is the first load or a reload click and builds a new
     * adapter, "1" is pull-to-refresh and replaces the rows, "2" is load more and appends rows.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with every request, and also the threshold below which a returned page counts
     * as the last one.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent with the request: reset to 0 on load and refresh, incremented on
     * load more, and decremented again if that load fails.
     */
    private int currentPageNum = 0;
    /**
     * Rows shown by the adapter. A mode "0" or "1" response replaces this reference with the
     * response's own list, and later load-more pages are appended to that same list.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    /**
     * Action the receiver filters on; a local broadcast with this action makes the list refresh.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    private LocalBroadcastManager localBroadcastManager;

    /**
     * 返回当前Fragment实例
     *
     * @return 当前实例
     */
    public static AlreadyOrderTeachEventFragment getInstance() {
        // Returns a new fragment with no arguments on each call.
        return new AlreadyOrderTeachEventFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_order_teach_event;
    }

    /**
     * Regaining the network triggers no reload here, so the list stays as onNetworkDisConnected
     * left it until a reload click or a refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initView() {
//        注册本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        // The empty view, the listeners and the layout manager are in place before the first
        // request goes out.
        addRightNoData();

        // Mode "0" makes the first response create the adapter.
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * Public entry point that triggers the same list-view refresh the broadcast does.
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * Created along with the fragment, registered in initView and removed in onDestroy; it ignores
     * any action other than the refresh one.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //刷新列表
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };

    /**
     * 设置列表为空时的提示View及刷新、加载更多监听
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload click restarts at page 0 in mode "0", so its response builds a fresh
                // adapter.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 but keeps the existing adapter and only swaps
                // its rows.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request is sent; onFailed undoes the step if the
                // request fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 获取列表数据
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends session values from SharedXmlUtil, the fixed arguments "6", "2" and an empty
        // string, then the page index and page size; the subscriber is built with mContext and the
        // HaveDialog type.
        TeachEvenHttpUtils.teachEventList(instance.getHospitalId(), instance.getDeviceId(),
                instance.getToken(), instance.getUserIdentityId(), "6", "2", ""
                , currentPageNum, currentNum, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(TeachEventList teachEventList, HttpResultCode httpResultCode) {
                        // The total arrives encoded and is decoded before parsing; a value that is
                        // not numeric makes parseInt throw NumberFormatException.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(teachEventList.getTotalCount()));
                        // Because of the null check, even a refresh or load-more response builds
                        // the adapter when none exists yet.
                        if (LoadingState.equals("0") || teachEventAdapter == null) {
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            teachEventAdapter = new AlreadyOrderTeachEventAdapter(mContext);
                            teachEventAdapter.setList(educationActivityListBeans);
                            AlreadyOrderTeachEventFragment.this.teacheventList.setAdapter(teachEventAdapter);
                            AlreadyOrderTeachEventFragment.this.teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            AlreadyOrderTeachEventFragment.this.teacheventList.refreshComplete();
                            teachEventAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Appends the new page to the list kept from the last replace, then
                            // hands that same list back to the adapter.
                            educationActivityListBeans.addAll(teachEventList.getBaseEventList());
                            teachEventAdapter.setList(educationActivityListBeans);
                        }
                        //返回条数不足一页或已全部加载时，不再加载更多
                        if (teachEventList.getBaseEventList().size() >= currentNum &&
                                educationActivityListBeans.size() < countNum) {
                            // Example with a total of 23: pages 0 and 1 each return 10 rows, and
                            // 10 and 20 are both below 23, so loading more stays on; page 2
                            // returns 3 rows, fewer than 10, so the else branch sets no-more.
                            teacheventList.loadMoreComplete();
                        } else {
                            AlreadyOrderTeachEventFragment.this.teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        AlreadyOrderTeachEventFragment.this.teacheventList.loadMoreComplete();
                        // The listener is set again after each response and reads
                        // educationActivityListBeans when the click happens, so it indexes the
                        // rows current at that moment.
                        teachEventAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //事件类型为13时不进入详情
                                if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                                    Bundle bundle = new Bundle();
                                    // The event ID is decoded before it is passed under
                                    // "BaseEventID"; module 1 goes along with it to the details
                                    // screen.
                                    bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                                    bundle.putInt("module", 1);
                                    openActivity(NewTeacherEventDetailsActivity.class, bundle);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // A failed load-more steps the page back so the next attempt asks for it again.
                        if (LoadingState.equals("1")) {
                            // Only a refresh needs its own completion call here; a failed mode "0"
                            // load reaches nothing but loadMoreComplete below.
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Example: a failure at page 2 puts currentPageNum back to 1, so the
                            // next onLoadMore asks for page 2 again.
                            currentPageNum--;
                        }
                        teacheventList.loadMoreComplete();
                    }
                });
    }

    /**
     * Nothing is loaded here; the first request comes from initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onNetworkDisConnected() {
        // Empties the list and shows the no-network view. The adapter is notified only if one was
        // created.
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (teachEventAdapter != null) {
            teachEventAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in initView so later broadcasts no longer reach this
        // fragment's list.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
