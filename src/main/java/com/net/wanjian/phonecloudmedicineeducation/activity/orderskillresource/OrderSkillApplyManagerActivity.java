/*
 * Lists the user's resource reservation applications in pages of ten, filtered by a state code
 * chosen through four tabs and, on the first tab, four extra top-bar buttons. A filter change,
 * pull-to-refresh, load-more, reload from the empty view or a local broadcast each ends in
 * getRightListHttpRequest. That method sends the current applyState, page number and page size.
 * LoadingState, set just before the call, tells onSuccess whether to build a fresh adapter,
 * replace the rows or append to them. Tapping a row opens the details activity with the row's
 * decoded event id, and the broadcast receiver lives from initData to onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource.OrderSkillApplyManagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderApplyResourceHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderSkillApplyManagerActivity extends BaseActivity {

    /**
     * Action that other screens can send through LocalBroadcastManager to make this list reload;
     * the receiver matches it by equality.
     */
    public static final String REFRSH_ORDER_EVENT_MANAGER_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.refrsh_order_event_manager_list";


    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_menu_bar_btn1)
    Button topMenuBarBtn1;
    @BindView(R.id.top_menu_bar_btn2)
    Button topMenuBarBtn2;
    @BindView(R.id.top_menu_bar_btn3)
    Button topMenuBarBtn3;
    @BindView(R.id.top_menu_bar_btn4)
    Button topMenuBarBtn4;
    @BindView(R.id.top_menu_bar_layout)
    LinearLayout topMenuBarLayout;
    @BindView(R.id.teach_tablayout)
    TabLayout teachTablayout;
    @BindView(R.id.assessment_list)
    RefreshRecyclerView assessmentList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.totate_order_top_layout)
    RelativeLayout totateOrderTopLayout;
    private OrderSkillApplyManagerAdapter assessmentTableAdapter;
    /**
     * Chooses how onSuccess uses a reply. "0" builds a new adapter, "1" replaces the rows in place
     * and ends the pull-refresh, and "2" appends a page; any other value updates nothing. Starts
     * at "0" for the first load.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request, and also the threshold for spotting the last page.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index. It is reset to 0 whenever the filter or the load mode changes, and
     * only load-more increments it.
     */
    private int currentPageNum = 0;
    /**
     * Rows currently shown. Modes 0 and 1 replace them and mode 2 grows them; item clicks read
     * them to find the tapped row.
     */
    private List<SearchApplyReserveResourceListResult.ApplyReserveResourceListBean> scoreListBeans = new ArrayList<>();
    /**
     * State code sent to the server; it starts at "1", the code the first tab uses.
     */
    private String applyState = "1";
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ORDER_EVENT_MANAGER_LIST);
        // Registered before the first request so that a refresh broadcast is handled as soon as
        // the screen starts; onDestroy unregisters it.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        addRightNoData();
        //初始化tablayout
        initTabLayoutMenu();

        // The first load is made explicitly because the tabs are added before the listener is set.
        // Adding the first tab selects it without calling onTabSelected.
        getRightListHttpRequest();
    }

    private void initTabLayoutMenu() {
        // The labels read approved, awaiting approval, rejected and cancelled. The tab's position,
        // not its text, picks applyState in the listener below.
        String[] menuArrs = new String[]{"已通过", "待审批", "已拒绝", "已取消"};
        for (int i = 0; i < menuArrs.length; i++) {
            teachTablayout.addTab(teachTablayout.newTab().setText(menuArrs[i]));
        }
        teachTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //重新设置页码和加载方式
                currentPageNum = 0;
                // Mode 1 keeps the existing adapter and only swaps its rows, so switching tabs
                // does not rebuild the list.
                LoadingState = "1";
                switch (tab.getPosition()) {
                    case 0:
                        applyState = "1";
                        // Only the first tab shows the top-bar buttons. Selecting it always
                        // restores button 1 and state "1", so a button picked earlier is not
                        // remembered when the user comes back.
                        topMenuBarLayout.setVisibility(View.VISIBLE);
                        clearBtnState();
                        topMenuBarBtn1.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                        topMenuBarBtn1.setTextColor(getResources().getColor(R.color.colorMain));
                        break;
                    case 1:
                        topMenuBarLayout.setVisibility(View.GONE);
                        applyState = "0";
                        break;
                    case 2:
                        topMenuBarLayout.setVisibility(View.GONE);
                        applyState = "4";
                        break;
                    case 3:
                        topMenuBarLayout.setVisibility(View.GONE);
                        applyState = "3";
                        break;

                }
                getRightListHttpRequest();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Puts all four top-bar buttons in the unselected look; the caller then highlights the chosen
     * one.
     */
    private void clearBtnState() {
        topMenuBarBtn1.setBackgroundResource(R.drawable.btn_bg_shape2);
        topMenuBarBtn1.setTextColor(getResources().getColor(R.color.colorMyName));
        topMenuBarBtn2.setBackgroundResource(R.drawable.btn_bg_shape2);
        topMenuBarBtn2.setTextColor(getResources().getColor(R.color.colorMyName));
        topMenuBarBtn3.setBackgroundResource(R.drawable.btn_bg_shape2);
        topMenuBarBtn3.setTextColor(getResources().getColor(R.color.colorMyName));
        topMenuBarBtn4.setBackgroundResource(R.drawable.btn_bg_shape2);
        topMenuBarBtn4.setTextColor(getResources().getColor(R.color.colorMyName));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The device, session and user come from SharedXmlUtil. applyState, currentPageNum and
        // currentNum are read when the call is made, so every caller sets them first.
        OrderApplyResourceHttpUtils.SearchApplyReserveResourceList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(), applyState,
                currentPageNum, currentNum, new BaseSubscriber<SearchApplyReserveResourceListResult>(OrderSkillApplyManagerActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchApplyReserveResourceListResult data, HttpResultCode code) {
                        if (LoadingState.equals("0")) {
                            scoreListBeans = data.getApplyReserveResourceList();
                            // Mode 0 makes a new adapter bound to the current applyState and
                            // attaches it, replacing any earlier one.
                            assessmentTableAdapter = new OrderSkillApplyManagerAdapter(OrderSkillApplyManagerActivity.this,applyState);
                            assessmentTableAdapter.setList(scoreListBeans);
                            assessmentList.setAdapter(assessmentTableAdapter);
                        } else if (LoadingState.equals("1")) {
                            scoreListBeans = data.getApplyReserveResourceList();
                            // A refresh can come before any mode 0 load has succeeded, so the
                            // adapter is created here if it is missing.
                            if (assessmentTableAdapter == null) {
                                assessmentTableAdapter = new OrderSkillApplyManagerAdapter(OrderSkillApplyManagerActivity.this,applyState);
                                assessmentList.setAdapter(assessmentTableAdapter);
                            }
                            // Keeps the adapter's state in step with the filter this reply was
                            // fetched for.
                            assessmentTableAdapter.setApplyState(applyState);
                            assessmentTableAdapter.setList(scoreListBeans);
                            assessmentList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Load-more only follows an earlier successful load, which created the
                            // adapter and the list this appends to.
                            scoreListBeans.addAll(data.getApplyReserveResourceList());
                            assessmentTableAdapter.setApplyState(applyState);
                            assessmentTableAdapter.setList(scoreListBeans);
                        }
                        //判断当加载更多的时候已经没有数据，就不在让上啦
                        if (data.getApplyReserveResourceList().size() < currentNum) {
                            assessmentList.setNoMore(true);
                            assessmentList.loadMoreComplete();
                        } else {
                            assessmentList.loadMoreComplete();
                        }
                        assessmentList.loadMoreComplete();

                        // The listener is set again after every success, replacing the previous
                        // one. It reads scoreListBeans at click time, so positions refer to the
                        // rows now shown.
                        assessmentTableAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The event id is URL-decoded before it is passed under this extra
                                // key; the details screen has to read it with the same string.
                                bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventID()));
                                openActivity(OrderSkillApplyManagerDetailsActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the load-more indicator stops and the shown list is left as
                        // it was; a failed load-more steps the page back so it is asked for again.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        assessmentList.loadMoreComplete();
                    }
                });
    }

    private void addRightNoData() {
        // The empty view also works as a retry: it restarts from page 0 in mode 0, which builds a
        // fresh adapter.
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                //重新设置页码和加载方式
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        assessmentList.setEmptyView(noDataLayout);
        assessmentList.setRefreshMode(3);
        // 添加刷新和上拉加载监听
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新设置页码和加载方式
                currentPageNum = 0;
                // Pull-to-refresh goes back to the first page of the current filter and replaces
                // the rows instead of appending.
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index moves forward before the request, and onFailed steps it back if
                // that request fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_skill_apply_manager;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // On disconnect the empty view switches to its no-network look, and the adapter is
        // notified so the list redraws.
        noDataLayout.setNoNetWork();
        assessmentList.setEmptyView(noDataLayout);
        if (assessmentTableAdapter != null) {
            assessmentTableAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back closes the screen. Each top-bar button highlights itself and reloads page 0 in mode 1
     * with its own state code: "1", "2", "5" or "-1".
     */
    @OnClick({R.id.top_back_layout, R.id.top_menu_bar_btn1, R.id.top_menu_bar_btn2, R.id.top_menu_bar_btn3, R.id.top_menu_bar_btn4})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_menu_bar_btn1:
                clearBtnState();
                topMenuBarBtn1.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                topMenuBarBtn1.setTextColor(getResources().getColor(R.color.colorMain));
                applyState = "1";
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
                break;
            case R.id.top_menu_bar_btn2:
                clearBtnState();
                topMenuBarBtn2.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                topMenuBarBtn2.setTextColor(getResources().getColor(R.color.colorMain));
                applyState = "2";
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
                break;
            case R.id.top_menu_bar_btn3:
                clearBtnState();
                topMenuBarBtn3.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                topMenuBarBtn3.setTextColor(getResources().getColor(R.color.colorMain));
                applyState = "5";
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
                break;
            case R.id.top_menu_bar_btn4:
                clearBtnState();
                topMenuBarBtn4.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                topMenuBarBtn4.setTextColor(getResources().getColor(R.color.colorMain));
                applyState = "-1";
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
                break;
        }
    }

    /**
     * Created when the field is initialised, so it already exists when initData registers it. It
     * reacts only to the refresh action and then calls refresh on the list.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_ORDER_EVENT_MANAGER_LIST.equals(intent.getAction())) {
                assessmentList.refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no broadcast reaches a finished screen.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    private void showMenu() {

    }

}
