/*
 * Shows one duty roster in detail for one user. The header comes from the Arrangent object passed
 * in the intent. The day-by-day scheduling rows are fetched from the server using the roster's ID
 * and the user's identity ID, then shown in a pull-to-refresh list. Every successful fetch stores
 * the response, builds a fresh adapter and, after the next layout pass, scrolls to today's row. A
 * label switches the list between all rows and only the rows marked as exceptions, working on the
 * stored response. The empty view's reload button, a pull-down or the REFRESH_DS_MY_DETAIL local
 * broadcast fetch the data again; the receiver is registered in initData and unregistered in
 * onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.sign.DSMyDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.SearchArrangementListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TopsSmoothScroller;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DSMyDetailActivity extends BaseActivity {

    /**
     * The view fields below are filled by DSMyDetailActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and they stay null before that.
     */
    LinearLayout top_back_layout;
    TextView top_title_tv;
    TextView top_create_tv;
    TextView first_textview;
    TextView second_textview;
    TextView third_textview;
    TextView fourth_textview;
    TextView fifth_textview;
    TextView sixth_textview;
    TextView seven_textview;
    TextView eighth_textview;
    RefreshRecyclerView data_list;
    NoDataEmptyView noDataLayout;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Local broadcast action that makes this screen fetch the roster again; any component that
     * sends it through LocalBroadcastManager while this activity is registered triggers
     * searchArrangementList.
     */
    public static final String REFRESH_DS_MY_DETAIL = "REFRESH_DS_MY_DETAIL";

    //获取详情
    private SearchArrangementListResult arrangementList;
    /**
     * Replaced by a new instance on every successful fetch, so the filter toggle always works on
     * the adapter currently attached to the list.
     */
    private DSMyDetailAdapter adapter;
    /**
     * Identity whose roster is fetched; it starts empty and is replaced in initData by the intent
     * extra or, if that is missing or empty, by the logged-in user's stored ID.
     */
    private String UserIdentityID = "";
    /**
     * Roster summary from the caller; the opening intent must carry a non-null "Arrangent" extra,
     * because initData and every fetch dereference it.
     */
    private DSMyRelationListResult.Arrangent arrangent;
    LinearLayout second_linearlayout;
    /**
     * Set to 1 when the roster belongs to the logged-in user (no ID in the intent, or the same ID
     * as the stored one), otherwise left at 0; it is only handed to DSMyDetailAdapter.
     */
    private int changeFlage = 0;

    private int checkException = 0;//0无筛选  1 筛选
    /**
     * Rows kept by the exception filter; rebuilt from the stored response each time the filtered
     * view is switched on.
     */
    private List<SearchArrangementListResult.Scheduling> schedulingList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ds_mydetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds DSMyDetailActivity_ViewBinding by class name and fills the view
        // fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The manager is null only if initData never ran, in which case no receiver was registered
        // and there is nothing to unregister.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Registered before the first fetch, so a refresh broadcast sent while this screen is open
        // reloads it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_DS_MY_DETAIL);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Decides whose roster to show. With no "UserIdentityID" extra, or an empty one, the
        // stored ID is used and changeFlage becomes 1. An extra equal to the stored ID also gives
        // 1. Any other ID keeps 0 and shows that user's roster.
        UserIdentityID = getIntent().getStringExtra("UserIdentityID");
        if (UserIdentityID == null || UserIdentityID.equals("")) {
            changeFlage = 1;
            UserIdentityID = SharedXmlUtil.getInstance().getUserIdentityId();
        } else {
            if (UserIdentityID.equals(SharedXmlUtil.getInstance().getUserIdentityId())) {
                changeFlage = 1;
            }
        }
        arrangent = (DSMyRelationListResult.Arrangent) getIntent().getSerializableExtra("Arrangent");
        first_textview.setText("排班表名称：" + URLDecoderUtil.getDecoder(arrangent.getArrangementName()));
        fourth_textview.setText("科室：" + URLDecoderUtil.getDecoder(arrangent.getDepartmentName()));
        fifth_textview.setText("状态：" + URLDecoderUtil.getDecoder(arrangent.getState()));
        sixth_textview.setText("时间：" + URLDecoderUtil.getDecoder(arrangent.getTime())
                + " (进度：" + arrangent.getProgress() + ")");
        // The change count from the Arrangent is shown first and is replaced below by a non-empty
        // "ChangeCount" extra; a non-empty "TotalPercent" extra likewise replaces the progress
        // shown after the time.
        second_textview.setText(arrangent.getChangeCount());

        String ChangeCount = getIntent().getStringExtra("ChangeCount");
        if (ChangeCount != null && !ChangeCount.equals("")) {
            second_textview.setText(ChangeCount);
        }
        String TotalPercent = getIntent().getStringExtra("TotalPercent");
        if (TotalPercent != null && !TotalPercent.equals("")) {
            sixth_textview.setText("时间：" + URLDecoderUtil.getDecoder(arrangent.getTime())
                    + " (进度：" + TotalPercent + ")");
        }
        // List setup must come first, because it installs the layout manager that smoothToCurrent
        // later scrolls through and the empty view shown until data arrives.
        addNoData();
        searchArrangementList();
        // Opens the change-notes screen with the same roster and the already resolved identity ID,
        // so that screen queries the same user as this one.
        second_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Arrangent", arrangent);
                bundle.putString("UserIdentityID", UserIdentityID);
                openActivity(DSSchedulingChangeActivity.class, bundle);
            }
        });
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // AttachmentActivity reads these two keys: the event type is the fixed value "6"
                // and the event ID is this roster's ID.
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "6");
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", arrangent.getArrangementID());
                openActivity(AttachmentActivity.class, bundle);
            }
        });
        seven_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoothToCurrent();
            }
        });
        eighth_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing can be filtered until a fetch has succeeded.
                if (arrangementList == null) {
                    return;
                }
                if (checkException == 0) { //需要筛选
                    eighth_textview.setText("【取消异常筛选】");
                    checkException = 1;
                    // Keeps only rows whose IsException is exactly "1" and drops rows where it is
                    // null or any other value. For example, five rows with "1" on the second and
                    // fourth give a two-row list.
                    schedulingList = new ArrayList<>();
                    for (int i = 0; i < arrangementList.getSchedulingList().size(); i++) {
                        if (arrangementList.getSchedulingList().get(i).getIsException() != null
                                && arrangementList.getSchedulingList().get(i).getIsException().equals("1")) {
                            schedulingList.add(arrangementList.getSchedulingList().get(i));
                        }
                    }
                    adapter.setList(schedulingList);
                    data_list.loadMoreComplete();
                } else { //【筛选异常考勤】
                    checkException = 0;
                    eighth_textview.setText("【筛选异常考勤】");
                    // Returns to the full stored list without making a new request.
                    adapter.setList(arrangementList.getSchedulingList());
                    data_list.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Scrolls to the first row whose DateTime string equals today's date as formatted by
     * DateUtil.dateToStr. The match is by string, so it depends on both sides using the same
     * format, and it searches the full stored list.
     */
    private void smoothToCurrent() {
        if (arrangementList == null) {
            return;
        }
        int currentPos = -1;
        String currentDate = DateUtil.dateToStr(DateUtil.getDate());
        for (int i = 0; i < arrangementList.getSchedulingList().size(); i++) {
            if (currentDate.equals(arrangementList.getSchedulingList().get(i).getDateTime())) {
                currentPos = i;
                break;
            }
        }
        // A position of -1 means there is no row for today, which is reported with a toast instead
        // of a scroll.
        if (currentPos != -1) {
            TopsSmoothScroller topsSmoothScroller = new TopsSmoothScroller(this);
            topsSmoothScroller.setTargetPosition(currentPos);
            data_list.getLayoutManager().startSmoothScroll(topsSmoothScroller);
        } else {
            ToastUtil.showToast("当天没有排班信息");
        }
    }

    /**
     * Defers the scroll until the list has laid out its new adapter, because a smooth scroll needs
     * the layout manager to know the rows. The listener removes itself, so it fires once for each
     * fetch.
     */
    private void firstLoad() {
        data_list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                smoothToCurrent();
                data_list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void addNoData() {
        data_list.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_sign_excaption_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload also clears the exception filter and resets its label, because the fetch
                // below always shows the full list.
                checkException = 0;
                eighth_textview.setText("【筛选异常考勤】");
                searchArrangementList();
            }
        });
        data_list.setEmptyView(noDataLayout);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchArrangementList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 获取排班表详情
     */
    private void searchArrangementList() {
        // Session values from SharedXmlUtil (hospital, device, token) go with the request, while
        // the roster ID and identity ID select which data comes back.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchArrangementList(instance.getHospitalId()
                , instance.getDeviceId(), instance.getToken(),
                arrangent.getArrangementID(),
                UserIdentityID,
                new BaseSubscriber<SearchArrangementListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchArrangementListResult result, HttpResultCode bindPasswordResultCode) {
                        // The stored response is what the filter toggle and smoothToCurrent read.
                        // A new adapter is attached each time, so an earlier filtered view is
                        // replaced by the full list.
                        arrangementList = result;
                        adapter = new DSMyDetailAdapter(DSMyDetailActivity.this, arrangent, changeFlage);
                        adapter.setList(arrangementList.getSchedulingList());
                        data_list.setAdapter(adapter);
                        firstLoad();
                    }

                    @Override
                    public void onFailed(HttpResultCode bindPasswordResultCode) {
                        // On failure the previous list, if any, stays on screen.
                        ToastUtil.showToast("获取详情失败");
                    }
                });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the REFRESH_DS_MY_DETAIL action triggers a new fetch.
            if (REFRESH_DS_MY_DETAIL.equals(intent.getAction())) {
                searchArrangementList();
            }
        }
    };
}
