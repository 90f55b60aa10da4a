/*
 * Shows a paged list of teaching events in a RefreshRecyclerView, loading 50 rows per request
 * through TeachEvenHttpUtils.teachEventListForPrecess. Every load goes through
 * getRightListHttpRequest: the caller first sets currentPageNum and LoadingState, and the success
 * and failure callbacks read LoadingState to decide whether to build a new adapter, replace the
 * rows or append to them. initView sets up the empty view and the refresh and load-more listeners,
 * then issues the first load. A local REFRSH_TEACH_LIST broadcast makes the list refresh; the
 * receiver is registered in initView and removed in onDestroyView.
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

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ReserveEducationProcessAdapter;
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

public class ReserveEducationProcessFragment extends BaseFragment {
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    private ReserveEducationProcessAdapter teachEventAdapter;
    /**
     * The request callbacks read this, so it must be set before each getRightListHttpRequest call;
     * the reload button also uses "0", which makes onSuccess build a fresh adapter.
     */
    private String LoadingState = "0";//刷新为1（默认为0），加载更多为2
    /**
     * Sent as the page size, and also compared with each returned page's size to decide whether
     * more pages may follow.
     */
    private int currentNum = 50;//当前页条数
    /**
     * Refresh and reload reset this to 0. Load-more adds 1 before the request, and a failed
     * load-more subtracts it again so the next attempt asks for the same page.
     */
    private int currentPageNum = 0;//当前页
    private int countNum;//总条数
    /**
     * Set once and never cleared, so init() runs its setup and request at most once per instance.
     */
    private boolean isInit = false;//判断当前默认请示是否请求过
    /**
     * Rows handed to the adapter. Modes "0" and "1" replace them with the server list, mode "2"
     * appends to them, and the row click handler indexes into them.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";

    /**
     * Any REFRSH_TEACH_LIST broadcast makes the list widget refresh itself.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_event;
    }


    @Override
    public void onDestroyView() {
        // Removed here so a later broadcast cannot reach teacheventList after its view is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();
    }

    public static ReserveEducationProcessFragment getInstance() {
        return new ReserveEducationProcessFragment();
    }

    @Override
    protected void initData() {

    }


    public void init() {
        if (!isInit) {
            isInit = true;
            addRightNoData();
            LoadingState = "0";
            getRightListHttpRequest();
        }
    }

    public void refresh() {
        teacheventList.refresh();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Drops the loaded rows and shows the no-network state. The adapter stays null until the first
     * successful load, hence the null check.
     */
    @Override
    protected void onNetworkDisConnected() {
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (teachEventAdapter != null) {
            teachEventAdapter.notifyDataSetChanged();
        }
    }

    private void addRightNoData() {
        //没有基础数据
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        // Reload restarts from page 0 in mode "0", so the next success rebuilds the adapter.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);//启用下拉刷新和上啦加载更多
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }


    private void getRightListHttpRequest() {
        SharedXmlUtil xmlUtil=SharedXmlUtil.getInstance();
        // User and session values come from SharedXmlUtil and the literal arguments are passed as
        // they stand; currentPageNum and currentNum select the page.
        TeachEvenHttpUtils.teachEventListForPrecess(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), "0", "0","", "1", currentPageNum, currentNum, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TeachEventList o, HttpResultCode resultCode) {
                // The total count arrives URL-encoded and is decoded before parsing; for example,
                // an encoded "120" becomes 120.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(o.getTotalCount()));
                // This branch is also taken when no adapter exists yet, so a refresh or load-more
                // that completes before any earlier success still builds one.
                if (LoadingState.equals("0") || teachEventAdapter == null) {
                    educationActivityListBeans = o.getBaseEventList();
                    teachEventAdapter = new ReserveEducationProcessAdapter(mContext,ReserveEducationProcessFragment.this);
                    teachEventAdapter.setList(educationActivityListBeans);
                    teacheventList.setAdapter(teachEventAdapter);
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    educationActivityListBeans = o.getBaseEventList();
                    teacheventList.refreshComplete();
                    teachEventAdapter.setList(educationActivityListBeans);
                } else if (LoadingState.equals("2")) {
                    educationActivityListBeans.addAll(o.getBaseEventList());
                    teachEventAdapter.setList(educationActivityListBeans);
                }
                // Load-more stays on only when the page came back full and fewer rows are held
                // than the total. With 120 in total, pages 0 and 1 give 50 and 100 rows; page 2
                // returns 20 rows, under 50, so setNoMore(true) is called.
                if (o.getBaseEventList().size() >= currentNum && educationActivityListBeans.size() < countNum) {
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                }
                teacheventList.loadMoreComplete();
                // Reset after each success. It reads educationActivityListBeans at click time, so
                // it indexes whichever list is current; rows of event type "13" do nothing.
                teachEventAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (!educationActivityListBeans.get(position).getEventType().equals("13")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getBaseEventID()));
                            bundle.putInt("module", 0);
                            openActivity(NewTeacherEventDetailsActivity.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // A failed refresh stops the refresh indicator, and a failed load-more undoes the
                // page increment. Mode "0" needs neither, and the load-more indicator is stopped
                // in every case.
                if (LoadingState.equals("1")) {
                    teacheventList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    currentPageNum--;
                }
                teacheventList.loadMoreComplete();
            }

        });

    }


}
