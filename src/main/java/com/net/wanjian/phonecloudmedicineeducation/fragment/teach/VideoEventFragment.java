/*
 * Shows one page-by-page list of teaching-video activities, filtered by a state integer that
 * getInstance stores in arguments. initView reads the state back, registers a local refresh
 * broadcast, wires reload, pull-refresh and load-more, and requests the first page.
 * getRightListHttpRequest is the only network path, and the LoadingState flag decides how a result
 * is applied: "0" rebuilds the adapter, "1" replaces the list, and "2" appends to it. The page
 * counter, the list and the adapter are shared by the listeners, the broadcast and the network
 * callbacks, so each caller must set the page and flag before it requests.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.VideoEventDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.VideoEducationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEducationVideoListResult;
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

/**
 * 视频教学-教学活动列表数据显示界面
 */
public class VideoEventFragment extends BaseFragment {

    public static final String TEACH_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_data_key";

    public static final String TEACH_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.teach_id_key";

    //刷新列表的广播Action
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list";

    //本地广播管理器
    private LocalBroadcastManager localBroadcastManager;

    //列表控件
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    //暂无数据
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;


    /**
     * Created when a "0" load, or the first load to succeed, arrives. Refresh and load-more results
     * are written into this same instance.
     */
    private VideoEducationAdapter adapter;

    //加载状态标识
    private String LoadingState="0";
    //查询条数
    private int currentNum=10;
    //查询的当前页
    private int currentPageNum=0;
    //总数
    private int countNum;

    //状态值
    private int state;

    /**
     * The argument key under which getInstance saves state and initView reads it back.
     */
    private static final String STATE_KEY = "state";

    //是否已初始化
    private boolean isInit = false;


    /**
     * The rows the adapter shows: the server list replaces it on a "0" or "1" load and is appended
     * on a "2" load. Item clicks index into it, and losing the network clears it.
     */
    private List<SearchEducationVideoListResult.EducationVideoBean> educationVideoBeanList = new ArrayList<>();

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so a broadcast can no longer reach
        // teacheventList once this fragment's views are released.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // A fragment rebuilt by the system goes through the no-argument constructor, so state
            // is restored from arguments. If the key is missing, the current field value is kept
            // as the default.
            state = getArguments().getInt(STATE_KEY, state);
        }
        //获取一个本地广播实例
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        // From here on, any local broadcast carrying REFRSH_TEACH_LIST makes the list refresh.
        localBroadcastManager.registerReceiver(receiver, filter);
        // The list must have its empty view, listeners and layout manager before the first
        // request, because the success callback sets an adapter on it.
        addRightNoData();
        LoadingState="0";
        getRightListHttpRequest();
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs the list setup and a first load at most once per instance, guarded by isInit.
     */
    public void init() {
        if (!isInit) {
            isInit = true;
            addRightNoData();
            LoadingState = "0";
            getRightListHttpRequest();
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the refresh action is handled. The filter in initView already limits delivery
            // to that action.
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }
    };

    public void refresh(){
        teacheventList.refresh();
    }

    /**
     * 无数据和加载更多方法
     */
    private void addRightNoData() {
        // When the list has no rows, this view shows a no-event message. Tapping reload there
        // restarts from page 0 as a "0" load, which builds a fresh adapter.
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        // The list shows noDataLayout in place of the rows while it has nothing to display.
        teacheventList.setEmptyView(noDataLayout);
        //设置刷新 模式
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 0. Its result replaces the list but keeps the
                // existing adapter.
                currentPageNum = 0;
                //1为下拉刷新数据
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                //2为上拉加载更多数据
                currentPageNum= currentPageNum+1;
                // The page is advanced before the request, and onFailed steps it back. Example:
                // with pages 0 and 1 loaded, a load-more asks for page 2; if that fails the
                // counter returns to 1, so the next load-more asks for page 2 again.
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * 后台获取列表数据
     */
    private void getRightListHttpRequest() {
        // The identity and session values come from SharedXmlUtil. The page number, page size
        // (currentNum, 10) and state are sent as strings.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchEducationVideoList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                String.valueOf(currentPageNum),
                String.valueOf(currentNum),
                String.valueOf(state),
                new BaseSubscriber<SearchEducationVideoListResult>
                        (mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchEducationVideoListResult result, HttpResultCode code) {
                        // The total is URL-decoded and then parsed, so a value that is not an
                        // integer throws NumberFormatException inside this callback.
                        countNum=Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        // A null adapter is also treated as a "0" load, so a refresh or load-more
                        // that succeeds before any adapter exists still creates one.
                        if (LoadingState.equals("0") || adapter == null) {
                            educationVideoBeanList = result.getEducationVideoList();
                            adapter=new VideoEducationAdapter(mContext,state);
                            adapter.setList(educationVideoBeanList);
                            teacheventList.setAdapter(adapter);
                            // A new adapter is built with state, so it can render the rows for
                            // this tab.
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            educationVideoBeanList = result.getEducationVideoList();
                            teacheventList.refreshComplete();
                            adapter.setList(educationVideoBeanList);

                        } else if (LoadingState.equals("2")) {
                            // Load-more appends to the list the adapter already shows, then hands
                            // the grown list to the adapter again.
                            educationVideoBeanList.addAll(result.getEducationVideoList());
                            adapter.setList(educationVideoBeanList);

                        }

                        //判断是否加载更多完成
                        if (result.getEducationVideoList().size() < currentNum||educationVideoBeanList.size() >= countNum) {
                            //没有更多加载更多了
                            teacheventList.setNoMore(true);
                        }
                        // Before this, the no-more check has run. It sets the flag when a page
                        // held fewer than currentNum rows or the list reached the total. Example:
                        // with a total of 23 the pages hold 10, 10 and 3 rows, and the third page
                        // ends the list. With a total of 20, the second page of 10 brings the size
                        // to 20 ≥ 20 and also ends it.
                        teacheventList.loadMoreComplete();
                        teacheventList.loadMoreComplete();
                        // The listener is set again after each success, so clicks always reach the
                        // current adapter. position indexes educationVideoBeanList, which is the
                        // list just given to the adapter.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The detail screen receives the decoded activity id and this
                                // fragment's state, both as strings.
                                bundle.putString("VideoActivityID",
                                        URLDecoderUtil.getDecoder(educationVideoBeanList.get(position).getVideoActivityID()));
                                bundle.putString("state", String.valueOf(state));
                                openActivity(VideoEventDetailActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the indicators are closed and a failed load-more steps the
                        // page back. The list and adapter are left as they were.
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        teacheventList.loadMoreComplete();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        // The layout inflated for this fragment. It must contain teachevent_list and
        // no_data_layout, which the view binding requires.
        return R.layout.fragment_not_start_video_event;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Losing the network empties the shared list and switches the empty view to a no-network
        // message. The adapter, if one exists yet, is told to redraw.
        educationVideoBeanList.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fragment复用
     *
     * @param state 标识状态的值
     * @return fragment实体类
     */
    public static VideoEventFragment getInstance(int state) {
        // State is set on the new instance and kept in arguments for a restored fragment. Every
        // request reads it, and the adapter receives it.
        VideoEventFragment currentFragment = new VideoEventFragment();
        currentFragment.state = state;
        Bundle args = new Bundle();
        args.putInt(STATE_KEY, state);
        currentFragment.setArguments(args);
        return currentFragment;
    }
}
