/*
 * Shows a paged, pull-to-refresh list of scored assessment sheet groups of one marking type, and
 * lets the user open a group, start a new sheet or search. initData reads the marking type, its
 * name and the rotation flag from the intent, registers a local broadcast receiver, wires the
 * click listeners and the list, then issues the first request. Every request goes through
 * getRightListHttpRequest. Its result handling depends on LoadingState and currentPageNum, which
 * the reload, refresh and load-more handlers set just before calling it. Other screens can post
 * the REFRSH_MARKING_LIST action to make this list refresh, and the receiver is removed in
 * onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.FillAssessmentTableDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.SearchAssessmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformFifthActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.irotation.RotationMarkingListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 出科考核
 */

public class RotationMarkingListActivity extends BaseActivity {
    /**
     * Local broadcast action that the receiver below listens for; sending an intent with this
     * action asks the list to refresh.
     */
    public static final String REFRSH_MARKING_LIST = "RotationMarkingListActivityRefrsh";

    LinearLayout topBackLayout;
    LinearLayout search;
    TextView newbuilt;
    RefreshRecyclerView assessmentList;
    NoDataEmptyView noDataLayout;
    private String markingType = "5";
    private String markingTypeName = "出科考核“实践技能考核”";
    private String LoadingState = "0";//0.初始化加载数据，1.下拉加载，2.上拉加载
    /**
     * Page size sent with each request, and the threshold for deciding whether another page may
     * exist.
     */
    private int currentNum = 10;
    private int currentPageNum = 0;//第几页
    private int countNum;//总条数
    private String isCheckRotation="1";//是否出科
    /**
     * Rows shown by the adapter. They are replaced on an initial or refreshed load, appended to on
     * load-more, and read by position in the item click handler.
     */
    private List<SheetScoreGroupList.RotationMarkSheetScoreListBean> scoreListBeans = new ArrayList<>();
    private RotationMarkingListAdapter rotationMarkingListAdapter;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_marking_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Each absent extra falls back to the same default the field starts with, so a launch
        // without extras behaves like the field initializers.
        markingType = getIntent().getStringExtra("markingType");
        if (markingType == null) {
            markingType = "5";
        }
        markingTypeName = getIntent().getStringExtra("markingTypeName");
        if (markingTypeName == null) {
            markingTypeName = "出科考核“实践技能考核”";
        }
        isCheckRotation = getIntent().getStringExtra("isCheckRotation");//是否出科
        if (isCheckRotation == null) {
            isCheckRotation = "1";
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MARKING_LIST);
        // Pairs with the unregister in onDestroy, which checks for a null manager in case this
        // registration never ran.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty view and refresh callbacks are set up before the first request, so they are in
        // place when the response arrives.
        addRightNoData();
        getRightListHttpRequest();
        newbuilt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            // The marking type is sent under both the activity and
                                            // typeId keys, with an empty sheet name and the
                                            // current date as the statistics time.
                                            bundle.putString("activity", markingType);
                                            bundle.putString("typeId", markingType);
                                            bundle.putString("sheetName", "");
                                            bundle.putString("StatisTime", DateUtil.dateToTime(DateUtil.getDate()));
                                            bundle.putString("isCheckRotation", isCheckRotation);
                                            openActivity(TableInformFifthActivity.class, bundle);
                                        }
                                    }

        );
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("markingType", markingType);
                openActivity(SearchAssessmentActivity.class, bundle);
            }
        });
    }

    /**
     * Sets up the empty view and the list's refresh callbacks. Each callback sets the page index
     * and loading state that getRightListHttpRequest reads, and then calls it.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reloading from the empty view restarts at page 0 in the initial state, so the
                // response builds a new adapter.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        assessmentList.setEmptyView(noDataLayout);
        assessmentList.setRefreshMode(3);
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is advanced before the request; onFailed steps it back, so a
                // retry asks for the same page.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Requests one page of score groups for the stored hospital, device, token and user identity,
     * filtered by markingType, at page currentPageNum with currentNum rows per page. The
     * subscriber shows a dialog while loading.
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil share = SharedXmlUtil.getInstance();
        SheetHttpUtils.getSheetScoreGroupList(share.getHospitalId(), share.getDeviceId(), share.getToken(),
                "1", share.getUserIdentityId(), markingType, "", "", "", currentPageNum, currentNum, new BaseSubscriber<SheetScoreGroupList>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetScoreGroupList data, HttpResultCode resultCode) {
                        // The total count arrives URL-encoded and is decoded before parsing; it
                        // bounds how many rows load-more may gather.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(data.getTotalCount()));
                        if (LoadingState.equals("0")) {
                            // The initial load builds a fresh adapter and attaches it, discarding
                            // any earlier rows.
                            scoreListBeans = data.getRotationMarkSheetScoreGroupList();
                            rotationMarkingListAdapter = new RotationMarkingListAdapter(RotationMarkingListActivity.this);
                            rotationMarkingListAdapter.setList(scoreListBeans);
                            assessmentList.setAdapter(rotationMarkingListAdapter);
                        } else if (LoadingState.equals("1")) {
                            // State "1" reuses the adapter built by an earlier load, creating it
                            // if none exists yet.
                            scoreListBeans = data.getRotationMarkSheetScoreGroupList();
                            if (rotationMarkingListAdapter == null) {
                                rotationMarkingListAdapter = new RotationMarkingListAdapter(RotationMarkingListActivity.this);
                                assessmentList.setAdapter(rotationMarkingListAdapter);
                            }
                            rotationMarkingListAdapter.setList(scoreListBeans);
                            assessmentList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends the new page to the rows already shown and relies
                            // on the adapter built by an earlier load.
                            scoreListBeans.addAll(data.getRotationMarkSheetScoreGroupList());
                            rotationMarkingListAdapter.setList(scoreListBeans);
                        }
                        // More pages remain only when this page came back full and the rows held
                        // are fewer than the total. For example, with 10 per page and a total of
                        // 25, pages 0 and 1 return 10 rows each (20 < 25, so more is allowed), and
                        // page 2 returns 5, so no-more is set.
                        if (data.getRotationMarkSheetScoreGroupList().size() >= currentNum && scoreListBeans.size() < countNum) {
                            assessmentList.loadMoreComplete();
                        } else {
                            assessmentList.setNoMore(true);
                            assessmentList.loadMoreComplete();
                        }
                        assessmentList.loadMoreComplete();

                        // The click listener is set again after every successful response, and it
                        // reads whatever scoreListBeans holds at click time.
                        rotationMarkingListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Every type passes its decoded type, sheet name and group ID to
                                // the details screen; sheet types 4, 5 and 6 also pass the decoded
                                // professional direction and enrollment year.
                                if (scoreListBeans.get(position).getMarkSheetType().equals("4") || scoreListBeans.get(position).getMarkSheetType().equals("5") || scoreListBeans.get(position).getMarkSheetType().equals("6")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("skillMajor", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getProfessionalDirection()));
                                    bundle.putString("enterYear", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEnrollmentHospitalYear()));
                                    bundle.putString("typeId", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("typeId", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure, stops the refresh and load-more indicators, and steps back
                        // the page index of a failed load-more.
                        if (LoadingState.equals("1")) {
                            assessmentList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        assessmentList.loadMoreComplete();
                    }
                });
    }

    /**
     * Only the refresh action is acted on; it asks the list to run its own refresh.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_MARKING_LIST.equals(intent.getAction())) {
                assessmentList.refresh();
            }
        }
    };

    /**
     * Network state changes are ignored here; the list reloads only through the refresh, load-more
     * and reload handlers or the broadcast.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so later refresh broadcasts no
        // longer reach this activity's list.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
