/*
 * Shows a teacher's lab reservations as a paged list, ten per request, with pull-to-refresh,
 * load-more and an empty view that offers reload. Each trigger sets LoadingState and
 * currentPageNum before calling getRightListHttpRequest. Its success callback reads LoadingState
 * to choose between three actions: build a new adapter, replace the list, or append to it. It also
 * decides from the server total whether more pages exist. A local broadcast with
 * REFRSH_SKILL_LIST, or a call to refresh, asks the list widget to refresh. The receiver
 * registered in initView is unregistered in onDestroy.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.SkillTrainNewAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherEventLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillFliterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateList;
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

public class SkillTrainFragment extends BaseFragment {


    @BindView(R.id.skillevent_list)

    RefreshRecyclerView skilleventList;
    private String isShow;
    private List<SkillFliterResult.LabReserveTeacherConditionBean.LabReserveStatusListBean> statusListBeans = new ArrayList<>();

    private List<SkillFliterResult.LabReserveTeacherConditionBean.LabReserveTypeListBean> typeListBeans = new ArrayList<>();
    private TeacherEventLeftAdapter teacherEventLeftAdapter;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action of the local broadcast that makes this list refresh. Any sender in the app can use
     * this constant.
     */
    public static final String REFRSH_SKILL_LIST = "com.net.wanjian.networkhospitalmanager.activity.skill.refrsh_skill_list";

    private List<MyCreateList.CurrentLabReserveListBean> mCurrentLabReserveList = new ArrayList<>();
    private SkillTrainNewAdapter mSkillTrainNewAdapter;
    // "0" = first load, "1" = pull to refresh, "2" = load more
    private String LoadingState = "0";
    /**
     * Total number of reservations reported by the server. It is set on every successful response
     * and compared with the shown count to stop load-more.
     */
    private int countNum;
    /**
     * Page size sent with every request. A response shorter than this also counts as the last
     * page.
     */
    private int currentNum = 10;
    /**
     * Page index sent to the server. Refresh and reload reset it to 0, and load-more increments it
     * before requesting.
     */
    private int currentPageNum = 0;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private String state = "-1";
    private String filterOther = "-1";
    /**
     * Bundle key constants that TeacherLabReserveFragment also uses when it opens
     * LabDetailsActivity.
     */
    public static final String LAB_RESERVE_DATA_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key";

    public static final String LAB_RESERVE_ID_KEY = "com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key";
    private String labReserveID;

    /**
     * Only intents whose action equals REFRSH_SKILL_LIST trigger a refresh. Other actions are
     * ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_SKILL_LIST.equals(intent.getAction())) {
                skilleventList.refresh();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_train_new;
    }


    @Override
    protected void initView() {

        // Registration here is paired with unregisterReceiver in onDestroy. The receiver must not
        // be registered anywhere else, or onDestroy would leave one registration behind.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_SKILL_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The list widget, empty view and refresh listeners are set up before the first request,
        // so the success callback always has a configured view.
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();


    }



    /**
     * Lets a host refresh the list from outside. The same path is taken by the REFRSH_SKILL_LIST
     * broadcast.
     */
    public void refresh(){
        skilleventList.refresh();
    }


    /**
     * Sends the stored device, token, hospital and user identity together with currentPageNum and
     * currentNum. Which branch runs on the response depends on the LoadingState set by the caller
     * beforehand.
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.teacherLabReserveList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(), currentPageNum, currentNum, "-1",
                new BaseSubscriber<MyCreateList>(mContext, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(MyCreateList myCreateList, HttpResultCode httpResultCode) {
                        // The total arrives URL-encoded and is decoded before parsing. A value
                        // that is not a decimal int makes Integer.parseInt throw
                        // NumberFormatException inside onSuccess.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(myCreateList.getTotalCount()));
                        // "0", or any state before mSkillTrainNewAdapter exists, creates it. "1"
                        // and "2" reuse it.
                        if (LoadingState.equals("0") || mSkillTrainNewAdapter == null) {
                            // The adapter is given this list object itself. A later load-more
                            // appends into the same object and passes it again.
                            mCurrentLabReserveList =  myCreateList.getCurrentLabReserveList();
                            mSkillTrainNewAdapter = new SkillTrainNewAdapter(mContext,SkillTrainFragment.this);
                            mSkillTrainNewAdapter.setList(mCurrentLabReserveList);
                            skilleventList.setAdapter(mSkillTrainNewAdapter);
                            skilleventList.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            mCurrentLabReserveList = myCreateList.getCurrentLabReserveList();
                            skilleventList.refreshComplete();
                            mSkillTrainNewAdapter.setList(mCurrentLabReserveList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends to the current list rather than replacing it, so
                            // earlier pages stay visible.
                            mCurrentLabReserveList.addAll(myCreateList.getCurrentLabReserveList());
                            mSkillTrainNewAdapter.setList(mCurrentLabReserveList);
                        }

                        // Stops load-more when a page comes back short or the shown count reaches
                        // the total. For example, with a total of 23, pages 0 and 1 return 10
                        // items each, giving 20 shown, and load-more continues. Page 2 returns 3,
                        // and since 3 < 10 the list is marked as having no more. With a total of
                        // 20, the second page already gives 20 >= 20, so no third request is made.
                        if (myCreateList.getCurrentLabReserveList().size() < currentNum || mCurrentLabReserveList.size() >= countNum) {
                            skilleventList.setNoMore(true);
                            skilleventList.loadMoreComplete();
                        } else {
                            skilleventList.loadMoreComplete();
                        }
                        skilleventList.loadMoreComplete();

                        // The listener is set again after every success. It reads
                        // mCurrentLabReserveList when the click happens, so positions map into the
                        // list as it stands then.
                        mSkillTrainNewAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString(LAB_RESERVE_ID_KEY, URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(position).getLabReserveID()));
                                bundle.putSerializable("module","4");
                                openActivity(SkillDetailsActivity.class, bundle);
                            }
                        });


                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the shown list stays as it was.
                        if (LoadingState.equals("1")) {
                            skilleventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again.
                            currentPageNum--;
                        }
                        skilleventList.loadMoreComplete();
                    }
                });
    }


    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_skill_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload goes back to the first-load state, so the next success builds a new
                // adapter over page 0.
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
                // Refresh restarts from page 0. In state "1" the success callback replaces the
                // list instead of appending.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is incremented before the request. onFailed decrements it again
                // if the request fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        skilleventList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onNetworkDisConnected() {
        // Empties the list and switches the empty view to the no-network state.
        if (mCurrentLabReserveList != null) {
            mCurrentLabReserveList.clear();
        }
        // Changing the empty view to the no-network state only has a visible effect because the
        // list was emptied just above.
        noDataLayout.setNoNetWork();
        skilleventList.setEmptyView(noDataLayout);
        if (mSkillTrainNewAdapter != null) {
            mSkillTrainNewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in initView, so a later broadcast does not reach
        // this destroyed fragment.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    public static SkillTrainFragment getInstance() {
        return new SkillTrainFragment();
    }


}
