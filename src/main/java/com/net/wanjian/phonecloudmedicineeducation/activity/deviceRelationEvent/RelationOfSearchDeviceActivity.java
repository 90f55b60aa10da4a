/*
 * Searches devices by a typed keyword and shows them in a pull-to-refresh, load-more list, ten
 * rows per page. initData reads event identifiers from the launching intent, registers a local
 * broadcast receiver and wires the search box and list listeners. Each of those triggers sets
 * LoadingState and currentPageNum, then calls startSearchHttpRequest. That method's onSuccess
 * reads LoadingState to decide whether to build the adapter, replace the rows or append a page.
 * onDestroy unregisters the receiver that initData registered.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.devicerelationevent.RelationOfSearchDeviceAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.deviceRelationEvent.SearchDeviceForBindResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DeviceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

public class RelationOfSearchDeviceActivity extends BaseActivity {
    /**
     * Action for a local broadcast; when the receiver below gets it, the search reruns from page 0
     * with the current keyword, replacing the list.
     */
    public static final String RELATIONOFSEARCHDEVICEFLAGE = "RELATIONOFSEARCHDEVICEFLAGE";
    @BindView(R.id.search_home_topbar_cancel_iv)
    ImageView searchHomeTopbarCancelIv;
    @BindView(R.id.search_home_topbar_search_et)
    EditText searchHomeTopbarSearchEt;
    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.search_evaluate_recycler)
    RefreshRecyclerView searchEvaluateRecycler;
    /**
     * Intent extras read in initData; baseEventTimeID is sent with every search request, and all
     * four are handed to the adapter when it is first created.
     */
    private String baseEventID,baseEventSectionID,baseEventTimeID,searchType;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Rows currently shown. It is null until the first successful search, replaced on refresh,
     * extended on load-more, and cleared when an empty keyword is submitted.
     */
    private List<SearchDeviceForBindResult.Device>deviceList;
    private RelationOfSearchDeviceAdapter adapter;
    /**
     * Last submitted keyword; while it is null or empty, startSearchHttpRequest sends no request
     * and only clears the list.
     */
    private String mKey;
    /**
     * Paging mode read by the response callbacks: "0" is the initial value, "1" means reload from
     * page 0 and replace, "2" means append the next page.
     */
    private String LoadingState = "0";
    /**
     * Compared with the size of each returned page to decide whether more pages may exist; it
     * matches the "10" sent as page size.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent with each request; raised by load-more, reset by refresh, new
     * search or broadcast.
     */
    private int currentPageNum = 0;
    /**
     * Total number of matches reported by the last successful response, used to stop load-more
     * once all rows are shown.
     */
    private int countNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RELATIONOFSEARCHDEVICEFLAGE);
        // Registered here and unregistered in onDestroy, so the broadcast only reaches this screen
        // while it is alive.
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        searchHomeTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
         baseEventID = getIntent().getStringExtra("baseEventID");
        baseEventSectionID = getIntent().getStringExtra("baseEventSectionID");
        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");
        searchType = getIntent().getStringExtra("searchType");
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Done action starts a search; other editor actions do
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    if (!key.isEmpty()) {
                        //搜索
                        mKey = key;
                        LoadingState = "1";
                        currentPageNum = 0;
                        startSearchHttpRequest();
                    } else {
                        // An empty keyword clears the shown rows without a network call;
                        // LoadingState and currentPageNum are left as they were.
                        mKey = "";
                        startSearchHttpRequest();
                    }
                }
                // Returning true marks every editor action as handled, including ones that start
                // no search.
                return true;
            }
        });
        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchEvaluateRecycler.setRefreshMode(2);
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 0 with the same keyword and replaces the rows.
                LoadingState = "1";
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                LoadingState = "2";
                // The page is raised before the request; onFailed lowers it again so the next
                // load-more asks for the same page.
                currentPageNum = currentPageNum + 1;
                startSearchHttpRequest();
            }
        });
    }
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (RELATIONOFSEARCHDEVICEFLAGE.equals(action)){
                LoadingState = "1";
                currentPageNum = 0;
                startSearchHttpRequest();
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation_searchdevice;
    }

    @Override
    protected void onDestroy() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void startSearchHttpRequest() {
        // With no keyword, the list is emptied; deviceList and adapter are null if no search has
        // succeeded yet, hence the checks.
        if (mKey == null || mKey.equals("")) {
            // nothing searched yet, list and adapter may not exist
            if (deviceList != null) {
                deviceList.clear();
            }
            if (adapter != null) {
                adapter.setList(deviceList);
            }
            // Stops the refresh indicator in case a pull-to-refresh led here.
            searchEvaluateRecycler.refreshComplete();
        } else {
            // Credentials come from shared settings; the value of getDeviceId is passed in the
            // second argument slot.
            SharedXmlUtil instance = SharedXmlUtil.getInstance();
            String hospitalId = instance.getHospitalId();
            String studentId = instance.getDeviceId();
            String token = instance.getToken();
            // The page index goes as a string with a fixed page size of "10"; HaveDialog is passed
            // to BaseSubscriber for this request.
            DeviceHttpUtils.SearchDeviceForBind(hospitalId, studentId, token, mKey, baseEventTimeID, String.valueOf(currentPageNum), "10", new BaseSubscriber<SearchDeviceForBindResult>(RelationOfSearchDeviceActivity.this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SearchDeviceForBindResult searchDeviceForBindResult, HttpResultCode resultCode) {
                    String totalCount = searchDeviceForBindResult.getTotalCount();
                    // The total arrives as a string, is URL-decoded, then parsed; a non-numeric
                    // value makes Integer.parseInt throw NumberFormatException.
                    countNum = Integer.parseInt(URLDecoderUtil.getDecoder(totalCount));
                    // The first success (adapter still null) or state "0" builds a new adapter
                    // with the intent identifiers and attaches it to the list.
                    if (adapter == null || LoadingState.equals("0")) {
                        deviceList = searchDeviceForBindResult.getDeviceList();
                        adapter = new RelationOfSearchDeviceAdapter(RelationOfSearchDeviceActivity.this,baseEventID,baseEventSectionID,baseEventTimeID,searchType);
                        adapter.setList(deviceList);
                        searchEvaluateRecycler.setAdapter(adapter);
                    } else if (LoadingState.equals("1")) {
                        deviceList = searchDeviceForBindResult.getDeviceList();
                        adapter.setList(deviceList);
                        searchEvaluateRecycler.refreshComplete();
                    } else if (LoadingState.equals("2")) {
                        deviceList.addAll(searchDeviceForBindResult.getDeviceList());
                        adapter.setList(deviceList);
                    }
                    // Load-more stays open only if a full page came back and rows remain, e.g.
                    // total 25: page 0 gives 10 (10<25, open), page 1 gives 10 (20<25, open), page
                    // 2 gives 5, so no more.
                    if (searchDeviceForBindResult.getDeviceList().size() >= currentNum && deviceList.size() < countNum) {
                        searchEvaluateRecycler.loadMoreComplete();
                    } else {
                        searchEvaluateRecycler.setNoMore(true);
                        searchEvaluateRecycler.loadMoreComplete();
                    }
                    searchEvaluateRecycler.loadMoreComplete();
                }

                @Override
                public void onFailed(HttpResultCode resultCode) {
                    // Undoes the page increment made by onLoadMore, so retrying asks for the same
                    // page; page 0 is never lowered.
                    if (LoadingState.equals("2") && currentPageNum > 0) {
                        currentPageNum = currentPageNum - 1;
                    }
                    // Both indicators are stopped, because the failed call may have come from
                    // either refresh or load-more.
                    searchEvaluateRecycler.refreshComplete();
                    searchEvaluateRecycler.loadMoreComplete();
                }
            });
        }
    }

    /**
     * Connectivity changes trigger nothing here; searches run only on user action or the
     * broadcast.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
