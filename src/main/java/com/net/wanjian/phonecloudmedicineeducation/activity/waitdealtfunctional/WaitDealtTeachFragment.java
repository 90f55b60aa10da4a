/*
 * Shows one page at a time of pending teaching items from
 * WaitDealtHttpUtils.searchWaitDealtFunctionalModuleList, filtered by a condition id and a
 * multi-evaluation type that getInstance stores in the arguments and onCreate reads back. Every
 * load goes through getRightListHttpRequest. LoadingState tells its callback how to merge the
 * result: "0" rebuilds the adapter, "1" replaces the list after a pull-to-refresh, and "2" appends
 * the next page. currentPageNum, LoadingState and educationActivityListBeans are shared between
 * the triggers and the callback. The triggers are initView, the empty view's reload button, the
 * pull and load-more gestures, refreshList, and a local broadcast. Tapping an item opens
 * NewTeacherEventDetailsActivity with a module number chosen from conditionID.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchWaitDealtModuleListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.WaitDealtHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的功能描述：待办页面-带教模块
 */

public class WaitDealtTeachFragment extends BaseFragment {
    /**
     * Argument key for the condition id, sent to the server and switched on when an item is
     * opened.
     */
    private static final String CONDITION_ID = "conditionid";
    /**
     * Argument key for the multi-evaluation type, sent to the server as a string.
     */
    private static final String MULTIEVALUATION_TYPE = "multievaluationtype";
    /**
     * Local broadcast action; when it is sent through LocalBroadcastManager while the receiver is
     * registered, the list refreshes.
     */
    public static final String REFRSH_TEACH_LIST = "com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list";
    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    private String conditionID;
    /**
     * "0" means initial load, "1" pull-to-refresh, "2" load-more; onSuccess and onFailed branch on
     * it.
     */
    private String LoadingState = "0";
    /**
     * Page size asked of the server, also the threshold used to decide whether another page may
     * exist.
     */
    private int currentNum = 10;
    /**
     * Page index sent with each request; it is reset to 0 on reload and refresh, and raised by one
     * on load-more.
     */
    private int currentPageNum = 0;
    /**
     * Total item count reported by the server, compared with the number of items loaded so far.
     */
    private int countNum;
    private int multiEvaluationType;
    /**
     * List given to the adapter; states "0" and "1" replace it with the server's list and state
     * "2" appends to it in place.
     */
    private List<SearchWaitDealtModuleListResult.ShowListBean> educationActivityListBeans = new ArrayList<>();
    private WaitDealtListAdapter myCreateTeachAdapter;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_dealt_teach;
    }

    @Override
    protected void initView() {
        // The receiver is registered here and unregistered in onDestroy, so the two must stay
        // paired.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);
        addRightNoData();
        // The first request uses state "0", so onSuccess builds the adapter.
        LoadingState = "0";
        getRightListHttpRequest();
    }

    @Override
    protected void initData() {

    }

    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * 添加右边的空布局
     */
    private void addRightNoData() {

        // The empty view shows the no-event text until onNetworkDisConnected switches it to the
        // no-network state.
        noDataLayout.setNoData(R.string.no_teacher_event_text);

        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload goes back to page 0 with state "0", so a fresh adapter replaces whatever
                // was shown.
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
                // Pull-to-refresh restarts at page 0 but keeps the adapter and replaces its list.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is advanced before the request. onFailed moves it back.
                currentPageNum++;
                // State "2" makes onSuccess append the page, or makes onFailed undo the increment.
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * 收到刷新广播时刷新列表
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override

        public void onReceive(Context context, Intent intent) {
            // Only the refresh action is handled, although the filter already limits delivery to
            // it.
            if (REFRSH_TEACH_LIST.equals(intent.getAction())) {
                teacheventList.refresh();
            }
        }

    };

    /**
     * 根据条件获取待办带教
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        WaitDealtHttpUtils.searchWaitDealtFunctionalModuleList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), multiEvaluationType + "", conditionID, currentPageNum, currentNum, new BaseSubscriber<SearchWaitDealtModuleListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchWaitDealtModuleListResult searchWaitDealtModuleListResult, HttpResultCode httpResultCode) {
                // totalCount is URL-decoded and then parsed; a non-numeric value throws
                // NumberFormatException inside the callback.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchWaitDealtModuleListResult.getTotalCount()));
                // A missing adapter forces a rebuild even in state "1" or "2", for example when
                // the first request failed and the user then pulls to refresh.
                if (LoadingState.equals("0") || myCreateTeachAdapter == null) {
                    educationActivityListBeans = searchWaitDealtModuleListResult.getShowList();
                    myCreateTeachAdapter = new WaitDealtListAdapter(mContext);
                    myCreateTeachAdapter.setList(educationActivityListBeans);
                    teacheventList.setAdapter(myCreateTeachAdapter);
                    // A refresh that falls into this rebuild branch still has to end the pull
                    // indicator.
                    if (LoadingState.equals("1")) {
                        teacheventList.refreshComplete();
                    }
                } else if (LoadingState.equals("1")) {
                    educationActivityListBeans = searchWaitDealtModuleListResult.getShowList();
                    teacheventList.refreshComplete();
                    myCreateTeachAdapter.setList(educationActivityListBeans);
                } else if (LoadingState.equals("2")) {
                    // Appending mutates the list object the adapter already holds and then sets it
                    // again.
                    educationActivityListBeans.addAll(searchWaitDealtModuleListResult.getShowList());
                    myCreateTeachAdapter.setList(educationActivityListBeans);
                }
                // Example with page size 10 and total 25: pages 0 and 1 return 10 items each,
                // giving 10 and then 20, below 25, so load-more stays on. Page 2 returns 5 items,
                // fewer than 10, so setNoMore(true) is called.
                if (searchWaitDealtModuleListResult.getShowList().size() >= currentNum && educationActivityListBeans.size() < countNum) {
                    teacheventList.loadMoreComplete();
                } else {
                    teacheventList.setNoMore(true);
                    teacheventList.loadMoreComplete();
                }
                // loadMoreComplete is called again on every success, whichever branch ran above.
                teacheventList.loadMoreComplete();
                // The listener is replaced on each success and reads educationActivityListBeans at
                // tap time, so it always indexes the list currently shown.
                myCreateTeachAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Items whose event type is "13" only show a toast and are not opened.
                        if (educationActivityListBeans.get(position).getSkipParam().getEventType() != null && educationActivityListBeans.get(position).getSkipParam().getEventType().equals("13")){
                            ToastUtil.showToast("见习活动请在我来主讲模块中查看。");
                        }else {
                            Bundle bundle = new Bundle();
                            // The detail screen receives the URL-decoded BaseEventID under the key
                            // "BaseEventID".
                            bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(educationActivityListBeans.get(position).getSkipParam().getBaseEventID()));
                            // A switch on a null String throws NullPointerException, so
                            // conditionID must be set. Any other value adds no "module" extra.
                            switch (conditionID) {
                                case "PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE":
                                    bundle.putInt("module", 5);
                                    break;
                                case "PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE":
                                    bundle.putInt("module", 7);
                                    break;
                                case "PAGE_EDUCATION_MERGE_STUDENT_PHONE":
                                    bundle.putInt("module", 1);
                                    break;
                            }
                            openActivity(NewTeacherEventDetailsActivity.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode failureResultCode) {
                if (LoadingState.equals("2")) {
                    // This undoes the increment made in onLoadMore, so the next load-more asks for
                    // the same page again.
                    currentPageNum--;
                } else if (LoadingState.equals("1")) {
                    teacheventList.refreshComplete();
                }
                // The load-more indicator is stopped on every failure.
                teacheventList.loadMoreComplete();
            }
        });
    }

    /**
     * Swaps the evaluation type and reloads from page 0 as a refresh, keeping the existing adapter
     * if there is one.
     */
    public void refreshList(int multiEvaluationType) {
        this.multiEvaluationType = multiEvaluationType;
        currentPageNum = 0;
        LoadingState = "1";
        getRightListHttpRequest();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }


    @Override
    protected void onNetworkDisConnected() {
        // The shown list is cleared and the empty view switches to its no-network state; the
        // adapter is only updated if one was already built.
        educationActivityListBeans.clear();
        noDataLayout.setNoNetWork();
        teacheventList.setEmptyView(noDataLayout);
        if (myCreateTeachAdapter != null) {
            myCreateTeachAdapter.setList(educationActivityListBeans);
            myCreateTeachAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // This matches the registration in initView.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {  //非空判断
            conditionID = getArguments().getString(CONDITION_ID);
            // getInt returns 0 when the key is absent.
            multiEvaluationType = getArguments().getInt(MULTIEVALUATION_TYPE);

        }
    }

    /**
     * Builds the fragment with both values in its arguments, which onCreate reads.
     */
    public static WaitDealtTeachFragment getInstance(String conditionID, int multiEvaluationType) {
        WaitDealtTeachFragment newInstance = new WaitDealtTeachFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONDITION_ID, conditionID);
        bundle.putInt(MULTIEVALUATION_TYPE, multiEvaluationType);
        //如果没有这一句，getInstance的时候相当于没传递参数
        newInstance.setArguments(bundle);
        return newInstance;
    }
}
