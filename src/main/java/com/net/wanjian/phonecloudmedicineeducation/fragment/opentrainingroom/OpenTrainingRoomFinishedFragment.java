/*
 * Lists finished open-lab events for the current user, fetched from the server page by page. init
 * runs once; it wires the empty view and the pull-to-refresh and load-more callbacks. Each
 * callback sets currentPageNum and LoadingState and then calls getOpenTrainingRoomList. The
 * success callback reads LoadingState to decide whether to build a new adapter, replace the list
 * or append to it. A local broadcast with action FRAGMENT_FLAGE triggers a refresh; the receiver
 * is registered in initView and unregistered in onDestroy. getInstance must set userRight before
 * any request, because every request and every item click reads it.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom.OpenTrainingRoomOperationDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom.OpenTrainingRoomOperationManageActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom.OpenTrainingRoomStartingAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.SearchOpenLabListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenTrainingRoomHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OpenTrainingRoomFinishedFragment extends BaseFragment {

    /**
     * Broadcast action that the receiver listens for; sending it through LocalBroadcastManager
     * makes this list refresh.
     */
    public static final String FRAGMENT_FLAGE = "opentrainingroomfragmentflage";
    /**
     * Static, so it is shared by every instance, and the last getInstance call wins. "1" sends an
     * empty identity id; "0" opens the detail activity on item click, and any other value opens
     * the manage activity.
     */
    private static String userRight;
    /**
     * "0" means first load, "1" means reload and "2" means load more; both request callbacks
     * branch on it.
     */
    private String LoadingState = "0";
    private int countNum;//数据总条数
    /**
     * Sent to the server as the page size, and compared with the size of each reply to detect the
     * last page.
     */
    private int currentNum = 10;//每页数据条数
    /**
     * Starts at 0 and rises by one on each load-more.
     */
    private int currentPageNum = 0;//当前页码
    private String isHoliday;//今天是否节假日
    /**
     * Keeps init from registering the listeners and fetching a second time.
     */
    private boolean init = false;  //是否已初始化

    RefreshRecyclerView openTrainingRoomList;
    NoDataEmptyView noDataLayout;


    /**
     * The list handed to the adapter; item clicks look up the clicked position in this list.
     */
    private List<SearchOpenLabListResult.Event> openLabList = new ArrayList<>();

    private OpenTrainingRoomStartingAdapter openTrainingRoomStartingAdapter;

    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void initView() {
        // Each registration here is matched by the unregisterReceiver call in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FRAGMENT_FLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * 通知刷新
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FRAGMENT_FLAGE.equals(intent.getAction())) {
                openTrainingRoomList.refresh();
            }
        }
    };

    /**
     * Only the first call does any work: it sets up the list and fetches page currentPageNum as a
     * first load (state "0"). Later calls return without doing anything.
     */
    public void init() {
        if (!init) {
            init = true;
            initNoData();
            LoadingState = "0";
            getOpenTrainingRoomList();
        }
    }

    private void initNoData() {
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload from the empty view starts again at page 0 as a first load, so a new
                // adapter is built.
                currentPageNum = 0;
                LoadingState = "0";
                getOpenTrainingRoomList();
            }
        });

        openTrainingRoomList.setEmptyView(noDataLayout);
        openTrainingRoomList.setRefreshMode(3);
        openTrainingRoomList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks for page 0 with state "1", which replaces the list contents
                // but keeps the existing adapter.
                currentPageNum = 0;
                LoadingState = "1";
                getOpenTrainingRoomList();
            }

            @Override
            public void onLoadMore() {
                // Advances the page, for example from 0 to 1; onFailed lowers it again, so a
                // failed load-more retries the same page.
                currentPageNum = ++currentPageNum;
                LoadingState = "2";
                getOpenTrainingRoomList();
            }
        });
        openTrainingRoomList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getOpenTrainingRoomList() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String HospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        // A fixed event-state filter sent with every request; the detail activity receives the
        // same value as "state".
        String baseEventState = "2";
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        // With userRight "1" the identity filter is sent empty instead of the user's id.
        if (userRight.equals("1")) {
            userIdentityId = "";
        }

        // The page number and page size are sent as strings.
        OpenTrainingRoomHttpUtils.SearchOpenLabList(HospitalId, deviceId, token, String.valueOf(currentPageNum), String.valueOf(currentNum), baseEventState, userIdentityId, new BaseSubscriber<SearchOpenLabListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchOpenLabListResult result, HttpResultCode resultCode) {
                // The total arrives URL-encoded and is decoded before it is parsed; it feeds the
                // last-page test below.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                isHoliday = result.getIsHoliday();
                // State "0", or any state before an adapter exists, creates the adapter. States
                // "1" and "2" reuse it.
                if (LoadingState.equals("0") || openTrainingRoomStartingAdapter == null) {
                    //0代表首次加载
                    openLabList = result.getEventList();
                    openTrainingRoomStartingAdapter = new OpenTrainingRoomStartingAdapter(OpenTrainingRoomFinishedFragment.this.mContext);
                    openTrainingRoomStartingAdapter.setList(openLabList);
                    openTrainingRoomList.setAdapter(openTrainingRoomStartingAdapter);
                    openTrainingRoomList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    //1代表重新加载
                    openLabList = result.getEventList();
                    openTrainingRoomList.refreshComplete();
                    openTrainingRoomStartingAdapter.setList(openLabList);
                } else if (LoadingState.equals("2")) {
                    //2代表加载更多
                    openLabList.addAll(result.getEventList());
                    openTrainingRoomStartingAdapter.setList(openLabList);
                }
                // Example with countNum 25 and a page size of 10: pages 0 and 1 give 20 items, and
                // page 2 returns 5, which is under 10, so no more pages are loaded. With countNum
                // 20, loading stops once 20 items are held, even though the last page was full.
                if (result.getEventList().size() < currentNum || openLabList.size() >= countNum) {
                    // 最后一页不足一页条数时或 数据已加载完成 设置没有更多数据了
                    openTrainingRoomList.setNoMore(true);
                    openTrainingRoomList.loadMoreComplete();
                } else {
                    openTrainingRoomList.loadMoreComplete();
                }
                openTrainingRoomList.loadMoreComplete();
                //点击跳到具体实验
                openTrainingRoomStartingAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (userRight.equals("0")) {
                            //开放实验室操作
                            Bundle mBundle = new Bundle();
                            // IDs arrive URL-encoded and are decoded before they are passed to the
                            // next screen.
                            mBundle.putString("BaseEventID", URLDecoderUtil.getDecoder(openLabList.get(position).getBaseEventID()));
                            mBundle.putString("state", "2");//进入页面实验状态
                            mBundle.putString("userRight", userRight);
                            mBundle.putString("isOpenHoliday", URLDecoderUtil.getDecoder(openLabList.get(position).getIsOpenHoliday()));//开放日是否节假日通开
                            mBundle.putString("isHoliday", isHoliday);//今天是否节假日
                            openActivity(OpenTrainingRoomOperationDetailActivity.class, mBundle);
                        } else {
                            //开放实验室管理
                            Bundle mBundle = new Bundle();
                            mBundle.putString("BaseEventID", URLDecoderUtil.getDecoder(openLabList.get(position).getBaseEventID()));
                            mBundle.putString("isOpenHoliday", URLDecoderUtil.getDecoder(openLabList.get(position).getIsOpenHoliday()));
                            mBundle.putString("isHoliday", isHoliday);//今天是否节假日
                            openActivity(OpenTrainingRoomOperationManageActivity.class, mBundle);
                        }
                    }

                });

            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // A failed reload or load-more closes its loading indicator; a failed first load
                // (state "0") changes nothing here.
                if (LoadingState.equals("1")) {
                    openTrainingRoomList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    // Undoes the increment from onLoadMore, so the page index matches the data
                    // actually held.
                    currentPageNum--;
                    openTrainingRoomList.loadMoreComplete();
                }
            }
        });

    }

    /**
     * Lets a parent trigger the same refresh that the broadcast triggers.
     */
    public void refresh() {
        openTrainingRoomList.refresh();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        //无网络时清空列表数据
        if (openLabList != null) {
            openLabList.clear();
        }
        noDataLayout.setNoNetWork();
        openTrainingRoomList.setEmptyView(noDataLayout);
        if (openTrainingRoomStartingAdapter != null) {
            openTrainingRoomStartingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opentrainingroom_starting;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in initView.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Stores userRight in the static field rather than in fragment arguments, so it changes the
     * value for every instance.
     */
    public static OpenTrainingRoomFinishedFragment getInstance(String userRight) {
        OpenTrainingRoomFinishedFragment openTrainingRoomFinishedFragment = new OpenTrainingRoomFinishedFragment();
        OpenTrainingRoomFinishedFragment.userRight = userRight;
        return openTrainingRoomFinishedFragment;
    }
}
