/*
 * Shows the user's receipt list of lab reservations in pages of ten, with pull-to-refresh,
 * load-more and a reload button on the empty view, all sharing one request method. The
 * LoadingState string tells that method's callback what started the request: "0" for the first
 * load or a reload, "1" for pull-to-refresh and "2" for load-more. Each caller sets LoadingState
 * and currentPageNum before the request. A local broadcast of REFRSH_RECEIPT_LIST, or the public
 * refresh method, refreshes the list again. The receiver is registered in initView and removed in
 * onDestroy.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.MyReceiptAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherEventLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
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

public class ReceiptFragment extends BaseFragment {

    /**
     * Action string other screens broadcast through LocalBroadcastManager to make this list
     * reload.
     */
    public static final String REFRSH_RECEIPT_LIST="com.net.wanjian.networkhospitalmanager.activity.skill.refrsh_receipt_list";

    /**
     * Bundle key for the reservation ID sent to SkillDetailsActivity on item click.
     */
    public static final String LAB_RESERVE_ID_KEY="com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key";
    public static final String LAB_RESERVE_DATA_KEY="com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key";
    public static final String LAB_RESERVE_TYPE_KEY="com.net.wanjian.activity.labdetailsactivity.lab_reserve_key";

    @BindView(R.id.skillevent_list)
    RefreshRecyclerView skilleventList;
    @BindView(R.id.no_data_layout) NoDataEmptyView noDataLayout;

    /**
     * Starts empty so onNetworkDisConnected can clear it before any load. It is replaced by the
     * reply's list in states "0" and "1" and appended to in state "2".
     */
    private List<MyReceipt.CurrentLabReserveListBean> mCurrentLabReserveList = new ArrayList<>();
    private int countNum;
    /**
     * String state flag compared with equals. It is set before every call to
     * getRightListHttpRequest.
     */
    private String LoadingState = "0";

    private int currentNum = 10;  //每页显示项数
    private int currentPageNum = 0;  //更新到第几页

    private TeacherEventLeftAdapter teacherEventLeftAdapter;

    private MyReceiptAdapter myReceiptAdapter;
    private LocalBroadcastManager localBroadcastManager; // 本地回调
    private String labReserveID;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_train_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initView() {
        //本地回调加载
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_RECEIPT_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        addRightNoData();
        // Uses state "0" so onSuccess creates the adapter; states "1" and "2" reuse it once it
        // exists.
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * Sends the current page and page size with the stored device, token, hospital and identity
     * values, without a dialog. The callback reads LoadingState and currentPageNum as they are
     * when the reply arrives, not as they were when the request was sent.
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.myReceiptList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, new BaseSubscriber<MyReceipt>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(MyReceipt result, HttpResultCode resultCode) {
                        // The total is passed through URLDecoderUtil and then parsed as an int.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        if (LoadingState.equals("0") || myReceiptAdapter == null) {
                            mCurrentLabReserveList = result.getCurrentLabReserveList();
                            myReceiptAdapter = new MyReceiptAdapter(mContext, ReceiptFragment.this);
                            myReceiptAdapter.setList(mCurrentLabReserveList);
                            skilleventList.setAdapter(myReceiptAdapter);
                            skilleventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            mCurrentLabReserveList = result.getCurrentLabReserveList();
                            skilleventList.refreshComplete();
                            myReceiptAdapter.setList(mCurrentLabReserveList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends to the list the adapter already holds, then hands
                            // that list over again so it redraws.
                            mCurrentLabReserveList.addAll(result.getCurrentLabReserveList());
                            myReceiptAdapter.setList(mCurrentLabReserveList);
                        }
                        // More is offered only if this page was full and the total is not yet
                        // reached. For a total of 12, page 0 gives 10 (10 < 12, so more is
                        // allowed). Page 1 gives 2, which is under 10, so noMore is set.
                        if ((result.getCurrentLabReserveList().size() >= currentNum) && (mCurrentLabReserveList.size() < countNum)) {
                            skilleventList.loadMoreComplete();
                        } else {
                            skilleventList.setNoMore(true);
                            skilleventList.loadMoreComplete();
                        }
                        //结束加载
                        skilleventList.loadMoreComplete();

                        // Set again on every reply. The click reads the mCurrentLabReserveList
                        // field when it happens, so it looks up the row in whichever list is
                        // current.
                        myReceiptAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString(LAB_RESERVE_ID_KEY, URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(position).getLabReserveID()));
                                // Module "3" here, where MyReservationFragment passes "2" for the
                                // same screen.
                                bundle.putSerializable("module", "3");
                                openActivity(SkillDetailsActivity.class, bundle);
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        //结束加载
                        if (LoadingState.equals("1")) {
                            // Only a pull-to-refresh has a refresh indicator left running. A
                            // failed state "0" load just ends the load-more indicator below.
                            skilleventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Pairs with the increment in onLoadMore, so the next attempt requests
                            // the same page.
                            currentPageNum--;
                        }
                        skilleventList.loadMoreComplete();
                    }
                });
    }

    /**
     * Sets up the empty view, both refresh listeners and the layout manager. initView calls it
     * before the first request, so the reply finds a configured list to fill.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_skill_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload from the empty view starts over at page 0 with state "0", which builds
                // a fresh adapter.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        skilleventList.setEmptyView(noDataLayout);
        skilleventList.setRefreshMode(3);
        skilleventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and keeps the existing adapter, swapping in the new
                // first page.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request; a failed request steps it back.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        skilleventList.setLayoutManager(new LinearLayoutManager(mContext));
    }


    /**
     * Public entry to the same list refresh the broadcast receiver triggers.
     */
    public void refresh() {
        skilleventList.refresh();
    }

    /**
     * Created with the fragment, so it exists before initView registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRSH_RECEIPT_LIST.equals(intent.getAction())){
                // 刷新页面
                skilleventList.refresh();
            }
        }
    };


    @Override
    public void onDestroy() {
        // Pairs with the registration in initView. Without it the manager would keep a reference
        // to this fragment.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onNetworkDisConnected() {
        // 清空数据
        if (mCurrentLabReserveList != null) {
            // Cleared in place. The adapter holds this same list, so after notifyDataSetChanged it
            // shows no rows.
            mCurrentLabReserveList.clear();
        }
        // 空布局显示有没网络俩种状态。
        noDataLayout.setNoNetWork();
        skilleventList.setEmptyView(noDataLayout);
        // 首次加载成功前适配器尚未创建
        if (myReceiptAdapter != null) {
            myReceiptAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Plain factory that sets no arguments.
     */
    public static ReceiptFragment getInstance() {
        ReceiptFragment receiptFragment = new ReceiptFragment();
        return receiptFragment;
    }


}
