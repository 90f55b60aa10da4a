/*
 * Loads teaching events from the teaching-event list service in pages of ten and shows them in a
 * refreshable list, passing the fragment itself to its adapter and opening an event's details on
 * tap. initView registers a local broadcast receiver, sets up the empty view and the listeners,
 * then sends the first request. Every request goes through getRightListHttpRequest, and its
 * callbacks use the shared LoadingState, currentPageNum and row-list fields to replace or append
 * rows. Callers must set LoadingState before making a request, because the callbacks read it only
 * when the response arrives.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.AssisTeachAdapter;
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
 * 名称：AssisTeachFragment
 * 描述：辅助教学
 */
public class AssisTeachFragment extends BaseFragment {
    /**
     * Assigned by the view binding from R.id.teachevent_list; it is null before binding and after
     * unbind.
     */
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Built on the first successful response and rebuilt on every mode "0" response;
     * onNetworkDisConnected guards against it still being null.
     */
    private AssisTeachAdapter assisTeachAdapter;
    /**
     * 总条目数
     */
    private int countNum;
    /**
     * Request mode read by the callbacks: "0" builds a new adapter, "1" replaces the rows after
     * pull-to-refresh, "2" appends a loaded-more page.
     */
    private String LoadingState = "0";
    /**
     * Rows requested per page; a response shorter than this is treated as the last page.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index: 0 on load and refresh, one higher on each load more, and one lower
     * again when that load fails.
     */
    private int currentPageNum = 0;
    /**
     * Current rows. Mode "0" and "1" responses swap in the response's list, and load-more pages
     * are added to that list in place.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    /**
     * A local broadcast carrying this action makes the receiver refresh the list.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    private LocalBroadcastManager localBroadcastManager;

    /**
     * 返回当前Fragment实例
     *
     * @return 当前实例
     */
    public static AssisTeachFragment getInstance() {
        // Each call returns a new fragment that carries no arguments.
        return new AssisTeachFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assis_teach;
    }

    /**
     * No reload happens on reconnect; the rows cleared by onNetworkDisConnected come back only
     * after a reload click or a refresh.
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
        // Empty view, listeners and layout manager are set before the first request is sent.
        addRightNoData();
        // With mode "0", the first response creates the adapter.
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * Lets other screens trigger the same list refresh that the broadcast causes.
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * Registered in initView and unregistered in onDestroy; intents with any other action are
     * ignored.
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
                // Reloading from the empty view starts over at page 0 in mode "0", so a new
                // adapter is built.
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
                // Refresh goes back to page 0 and keeps the adapter, replacing only its rows.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is bumped before sending; onFailed steps it back if the request fails.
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
        // Passes session values from SharedXmlUtil, the fixed arguments "2", "2" and an empty
        // string, then the page index and the page size of 10; the subscriber uses mContext and
        // the HaveDialog type.
        TeachEvenHttpUtils.teachEventList(instance.getHospitalId(), instance.getDeviceId(),
                instance.getToken(), instance.getUserIdentityId(), "2", "2", ""
                , currentPageNum, currentNum, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(TeachEventList teachEventList, HttpResultCode httpResultCode) {
                        // The total is decoded and then parsed; text that is not numeric makes
                        // parseInt throw NumberFormatException.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(teachEventList.getTotalCount()));
                        // The null check lets a refresh or load-more response create the adapter
                        // if none exists yet.
                        if (LoadingState.equals("0") || assisTeachAdapter == null) {
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            // The adapter receives this fragment as well as the context.
                            assisTeachAdapter = new AssisTeachAdapter(mContext, AssisTeachFragment.this);
                            assisTeachAdapter.setList(educationActivityListBeans);
                            AssisTeachFragment.this.teacheventList.setAdapter(assisTeachAdapter);
                            AssisTeachFragment.this.teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            educationActivityListBeans = teachEventList.getBaseEventList();
                            AssisTeachFragment.this.teacheventList.refreshComplete();
                            assisTeachAdapter.setList(educationActivityListBeans);
                        } else if (LoadingState.equals("2")) {
                            // Adds the page to the list kept from the last replace and gives that
                            // list back to the adapter.
                            educationActivityListBeans.addAll(teachEventList.getBaseEventList());
                            assisTeachAdapter.setList(educationActivityListBeans);
                        }
                        //返回条数不足一页或已全部加载时，不再加载更多
                        if (teachEventList.getBaseEventList().size() >= currentNum &&
                                educationActivityListBeans.size() < countNum) {
                            // Example with a total of 15: page 0 returns 10 rows and 10 is below
                            // 15, so loading more stays on; page 1 returns 5 rows, fewer than 10,
                            // so the else branch marks no more.
                            teacheventList.loadMoreComplete();
                        } else {
                            AssisTeachFragment.this.teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        AssisTeachFragment.this.teacheventList.loadMoreComplete();
                        // Reset after every response; at click time it reads the field, so the
                        // position refers to the rows currently shown.
                        assisTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //事件类型为13时不进入详情
                                if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                                    Bundle bundle = new Bundle();
                                    // The decoded event ID is passed under "BaseEventID" together
                                    // with module 7.
                                    bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                                    bundle.putInt("module", 7);
                                    openActivity(NewTeacherEventDetailsActivity.class, bundle);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // A failed load-more steps the page back so the next attempt asks for it again.
                        if (LoadingState.equals("1")) {
                            // A failed refresh stops its refresh indicator; a failed mode "0" load
                            // only reaches loadMoreComplete.
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Example: failing on page 3 leaves currentPageNum at 2, so the next
                            // load more requests page 3 again.
                            currentPageNum--;
                        }
                        teacheventList.loadMoreComplete();
                    }
                });
    }

    /**
     * Nothing loads here; initView sends the first request.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onNetworkDisConnected() {
        // Clears the rows and shows the no-network view; the adapter is notified only if a
        // response has already created it.
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (assisTeachAdapter != null) {
            assisTeachAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from initView so refresh broadcasts stop reaching this
        // fragment.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
