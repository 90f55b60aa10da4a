/*
 * Shows a paged list of teaching events in a RefreshRecyclerView, requesting 50 rows at a time
 * through TeachEvenHttpUtils.teachEventList. initView only registers the REFRSH_TEACH_LIST
 * receiver; the empty view, listeners, layout manager and first load come from init(), so no list
 * is loaded until init() is called. Each load sets currentPageNum and LoadingState before
 * getRightListHttpRequest, and the callbacks read LoadingState to rebuild the adapter, replace the
 * rows or append to them. Tapping a row whose event type is not "13" opens
 * NewTeacherEventDetailsActivity.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.TeachEventAdapter;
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

public class TeachEventFragment extends BaseFragment {
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    private TeachEventAdapter teachEventAdapter;
    /**
     * Must be set before every request, because onSuccess and onFailed branch on it; init() and
     * the reload button both use "0".
     */
    private String LoadingState = "0";//刷新为1（默认为0），加载更多为2
    /**
     * Doubles as the full-page size that onSuccess uses to tell whether another page may exist.
     */
    private int currentNum = 50;//当前页条数
    /**
     * Advanced by load-more before its request and lowered again by a failed load-more; refresh
     * and reload put it back to 0.
     */
    private int currentPageNum = 0;//当前页
    private int countNum;//总条数
    /**
     * Guards init(): it is set true on the first call and never reset, so setup and the first load
     * happen once.
     */
    private boolean isInit = false;//判断当前默认请示是否请求过
    /**
     * Swapped for the server list on modes "0" and "1", grown on mode "2", and read by index when
     * a row is clicked.
     */
    private List<TeachEventList.BaseEventListBean> educationActivityListBeans = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";
    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";
    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";

    /**
     * Reacts to REFRSH_TEACH_LIST by telling the list widget to refresh.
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
        // Taken off before the view is destroyed so the receiver no longer calls into
        // teacheventList.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        // Only the receiver is set up here; the list itself is wired in init().
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);

    }

    public static TeachEventFragment getInstance() {
        return new TeachEventFragment();
    }

    @Override
    protected void initData() {

    }


    /**
     * Wires the empty view and listeners, then starts page 0 in mode "0".
     */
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

    @Override
    protected void onNetworkDisConnected() {
        // Empties the row list and swaps in the no-network view. teachEventAdapter is only created
        // on a successful load, so it may still be null here.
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
        // Reload goes back to page 0 in mode "0", which makes the next success create a new
        // adapter.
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
                // Incremented first so the request asks for the next page; onFailed decrements it
                // on failure.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));
    }


    private void getRightListHttpRequest() {
        SharedXmlUtil xmlUtil=SharedXmlUtil.getInstance();

        // Session values are read from SharedXmlUtil, literal arguments are sent unchanged, and
        // currentPageNum and currentNum pick the page.
        TeachEvenHttpUtils.teachEventList(xmlUtil.getHospitalId(),xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), "0", "0", "", currentPageNum, currentNum, new BaseSubscriber<TeachEventList>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TeachEventList o, HttpResultCode resultCode) {
                // Decoded from URL form before Integer.parseInt, so an encoded "100" yields 100.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(o.getTotalCount()));
                // Used on the first load and whenever no adapter exists yet, even if the mode is
                // "1" or "2".
                if (LoadingState.equals("0") || teachEventAdapter == null) {
                    educationActivityListBeans = o.getBaseEventList();
                    teachEventAdapter = new TeachEventAdapter(mContext,TeachEventFragment.this);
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
                // With 100 in total, page 0 returns 50 rows, 50 < 100, so load-more stays on; page
                // 1 brings 100 rows, which is not under 100, so setNoMore(true) ends paging.
                if (o.getBaseEventList().size() >= currentNum && educationActivityListBeans.size() < countNum) {
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                }
                teacheventList.loadMoreComplete();
                // Replaced on each success; the handler looks up the row in
                // educationActivityListBeans when clicked, and event type "13" rows open nothing.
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
                // Refresh failures stop the refresh indicator, and load-more failures roll the
                // page back; the load-more indicator is stopped after any failure.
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
