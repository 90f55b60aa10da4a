/*
 * Shows the paged list of open lab events with slab type "1" for the current user, loaded through
 * OpenTrainingRoomHttpUtils.SearchOpenLabList into a RefreshRecyclerView. The first request is
 * sent as soon as the views are set up. After that, pull refresh, load more and empty-view reload
 * each set the page index and LoadingState before calling getOpenTrainingRoomList. Its success
 * callback replaces or appends rows based on that state and decides whether more pages exist. A
 * FRAGMENT_FLAGE local broadcast or refresh() also starts a refresh, and a row tap opens the
 * detail screen for userRight "0" or the management screen otherwise.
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

/**
* 开放实验室-进行中
*/
public class OpenTrainingRoomStartingFragment extends BaseFragment {
    /**
     * Filled in by the generated view binding from the layout and used in every callback below.
     */
    RefreshRecyclerView openTrainingRoomList;
    NoDataEmptyView noDataLayout;

    /**
     * Mode of the current request: "0" rebuilds the adapter and list, "1" replaces the list, "2"
     * appends a page. Both result callbacks read it.
     */
    private String LoadingState = "0";
    /**
     * Server total, compared with the loaded row count to stop paging.
     */
    private int countNum;
    /**
     * Page size 10 and a zero-based page index. Refresh and reload reset the index, and load more
     * increments it.
     */
    private int currentNum = 10, currentPageNum = 0;
    private String isHoliday;
    private List<SearchOpenLabListResult.Event> openLabList = new ArrayList<>();
    private OpenTrainingRoomStartingAdapter openTrainingRoomStartingAdapter;
    /**
     * Held in a static field, so the latest getInstance call sets it for every instance. A null
     * value would make equals throw when a request or tap happens.
     */
    private static String userRight;
    /**
     * Same action string as OpenTrainingRoomNoStartFragment.FRAGMENT_FLAGE, so a single broadcast
     * reaches both fragments.
     */
    public static final String FRAGMENT_FLAGE = "opentrainingroomfragmentflage";
    private LocalBroadcastManager localBroadcastManager;

    public static OpenTrainingRoomStartingFragment getInstance(String userRight) {
        OpenTrainingRoomStartingFragment fragment = new OpenTrainingRoomStartingFragment();
        OpenTrainingRoomStartingFragment.userRight = userRight;
        return fragment;
    }

    /**
     * Refreshes the list for the FRAGMENT_FLAGE action only.
     */
    private class IntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (FRAGMENT_FLAGE.equals(action)) {
                openTrainingRoomList.refresh();
            }
        }
    }

    private IntentReceiver receiver = new IntentReceiver();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opentrainingroom_starting;
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(FRAGMENT_FLAGE);
        // Unregistered in onDestroy using the same receiver object.
        localBroadcastManager.registerReceiver(receiver, filter);
        initNoData();
        LoadingState = "0";
        // Unlike the not-started tab, this one requests the first page right away.
        getOpenTrainingRoomList();
    }

    private void initNoData() {
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload from the empty view restarts from page 0 with a rebuilt adapter.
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
                currentPageNum = 0;
                LoadingState = "1";
                getOpenTrainingRoomList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before sending and rolled back in onFailed.
                currentPageNum++;
                LoadingState = "2";
                getOpenTrainingRoomList();
            }
        });
        openTrainingRoomList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
    }

    //获取开放实验室列表数据
    private void getOpenTrainingRoomList() {
        SharedXmlUtil helper = SharedXmlUtil.getInstance();
        String HospitalID = helper.getHospitalId();
        String DeviceID = helper.getDeviceId();
        String Token = helper.getToken();
        String PageIndex = String.valueOf(currentPageNum);
        String PageSize = String.valueOf(currentNum);
        String SlabType = "1";
        // RightType starts as the stored identity id and keeps it for any userRight other than
        // "1".
        String RightType = helper.getUserIdentityId();
        //userRight为1表示老师，为0表示学生
        if (userRight.equals("1")) {
            RightType = "";//添加老师权限查询列表时，RightType为空字符串
        }
        OpenTrainingRoomHttpUtils.SearchOpenLabList(HospitalID, DeviceID, Token, PageIndex, PageSize, SlabType, RightType, new BaseSubscriber<SearchOpenLabListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchOpenLabListResult result, HttpResultCode code) {
                // The total is URL-decoded and then parsed; non-numeric text makes parseInt throw
                // inside the callback.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                isHoliday = result.getIsHoliday();

                // Rebuilds when the state is "0" or no adapter exists yet, which covers a refresh
                // or load more that returns before the first load succeeded.
                if (LoadingState.equals("0") || openTrainingRoomStartingAdapter == null) {
                    openLabList = result.getEventList();
                    openTrainingRoomStartingAdapter = new OpenTrainingRoomStartingAdapter(mContext);
                    openTrainingRoomStartingAdapter.setList(openLabList);
                    openTrainingRoomList.setAdapter(openTrainingRoomStartingAdapter);
                    openTrainingRoomList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    // A refresh takes the returned page as the whole list.
                    openLabList = result.getEventList();
                    openTrainingRoomList.refreshComplete();
                    openTrainingRoomStartingAdapter.setList(openLabList);
                } else if (LoadingState.equals("2")) {
                    // Adds the new page to the existing rows.
                    openLabList.addAll(result.getEventList());
                    openTrainingRoomStartingAdapter.setList(openLabList);
                }

                // Example: with a total of 10 and page size 10, page 0 returns a full 10 rows, but
                // 10 >= 10, so paging still stops.
                if (result.getEventList().size() < currentNum || openLabList.size() >= countNum) {
                    openTrainingRoomList.setNoMore(true);
                    openTrainingRoomList.loadMoreComplete();
                } else {
                    openTrainingRoomList.loadMoreComplete();
                }
                openTrainingRoomList.loadMoreComplete();

                // Set again after each response. The click reads openLabList when tapped, so
                // positions match the current rows.
                openTrainingRoomStartingAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The student path sends state "1" and userRight to the detail screen;
                        // others go to management with only the event id and holiday flags.
                        if (userRight.equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(openLabList.get(position).getBaseEventID()));
                            bundle.putString("state", "1");//实验室状态:0:未开始    1:进行中
                            bundle.putString("userRight", userRight);//按为0时表示学生身份，1为老师或管理员身份
                            bundle.putString("isOpenHoliday", URLDecoderUtil.getDecoder(openLabList.get(position).getIsOpenHoliday()));
                            bundle.putString("isHoliday", isHoliday);
                            openActivity(OpenTrainingRoomOperationDetailActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(openLabList.get(position).getBaseEventID()));
                            bundle.putString("isOpenHoliday", URLDecoderUtil.getDecoder(openLabList.get(position).getIsOpenHoliday()));
                            bundle.putString("isHoliday", isHoliday);
                            openActivity(OpenTrainingRoomOperationManageActivity.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // A failed load more lowers the page index so it matches the rows actually loaded;
                // a failed state "0" load changes nothing.
                if (LoadingState.equals("1")) {
                    openTrainingRoomList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    currentPageNum--;
                    openTrainingRoomList.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Public entry point that lets callers start a refresh.
     */
    public void refresh() {
        openTrainingRoomList.refresh();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // On disconnect the rows are cleared, the empty view shows the no-network state and the
        // adapter is notified if it exists.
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
    public void onDestroy() {
        // Removes the receiver so broadcasts no longer reach this fragment's list after it is
        // destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
