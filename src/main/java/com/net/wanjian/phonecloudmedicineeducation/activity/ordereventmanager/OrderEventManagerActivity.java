/*
 * Shows a paged list of booking events for the signed-in user, filtered by approval-state category
 * and by date range. initData registers a local broadcast receiver, wires up the refreshable list
 * and then fetches the category list. When that fetch succeeds, the first category is chosen, the
 * first page is requested and the category tabs are built. Tabs, the category popup, the time
 * popup, pull-to-refresh, load-more and the reload button each set the shared fields typeId,
 * startDate, endDate, currentPageNum and LoadingState, then call getRightListHttpRequest. That
 * call reads those fields, and its success callback builds or updates the adapter and binds item
 * clicks that open detail screens.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.OrderSkillApplyDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager.OrderEventManagerListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager.OrderEventTypeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderEventManagerHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 预约事件管理页面
 */
public class OrderEventManagerActivity extends BaseActivity {
    //广播action，用于刷新列表
    public static final String REFRSH_ORDER_EVENT_MANAGER_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.refrsh_order_event_manager_list";
    /**
     * The views below are bound by the ButterKnife.bind call in onCreate, so none of them can be
     * used before that call. Each id must exist in the layout returned by getLayoutId.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.totate_order_top_layout)
    RelativeLayout totateOrderTopLayout;
    @BindView(R.id.fliter_classify_txt)
    TextView fliterClassifyTxt;
    @BindView(R.id.fliter_classify_img)
    ImageView fliterClassifyImg;
    @BindView(R.id.fliter_classify)
    LinearLayout fliterClassify;
    @BindView(R.id.fliter_time_txt)
    TextView fliterTimeTxt;
    @BindView(R.id.fliter_time_img)
    ImageView fliterTimeImg;
    @BindView(R.id.fliter_time)
    LinearLayout fliterTime;
    @BindView(R.id.filterLinear)
    LinearLayout filterLinear;
    /**
     * Refreshable list whose pull-down and load-more callbacks are registered in addRightNoData.
     * It shows noDataLayout as its empty view.
     */
    @BindView(R.id.assessment_list)
    RefreshRecyclerView assessmentList;
    @BindView(R.id.NoDataLayout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.teach_tablayout)
    TabLayout teachTablayout;
    /**
     * Null until the first successful list response with LoadingState "0", or with "1" when no
     * adapter exists yet. onNetworkDisConnected checks it for null before using it.
     */
    private OrderEventManagerListAdapter assessmentTableAdapter;
    /**
     * Rebuilt each time the category popup opens, over the same sheetTypeListBeans list, so the
     * select flags set there show up the next time the popup opens.
     */
    private OrderEventTypeAdapter assessmentTableClassifyAdapter;
    /**
     * Read only inside the response callback, so the value it holds when the response arrives
     * decides how the rows are merged, not the value it held when the request was sent.
     */
    private String LoadingState="0";
    /**
     * Page size sent with each request. It is also the threshold for a full page in the more-pages
     * test in onSuccess.
     */
    private int currentNum = 10;
    /**
     * Page index sent with each request. It starts at 0, each load-more adds one, and a failed
     * load-more takes one away again.
     */
    private int currentPageNum = 0;
    /**
     * Total row count reported by the server, parsed from the decoded response text on every
     * successful load.
     */
    private int countNum;
    /**
     * Categories from the server. Index 0 is the default category, chosen when the screen loads
     * and compared against on item clicks. Tab positions and popup rows map onto these indices.
     */
    private List<EventManagerTypeListResult.ApprovalStateListBean> sheetTypeListBeans = new ArrayList<>();
    /**
     * Rows currently shown. States "0" and "1" replace it with the response list and state "2"
     * appends to it. Item clicks index into it by adapter position.
     */
    private List<EventManagerListResult.BaseEventTimeListBean> scoreListBeans = new ArrayList<>();
    //筛选部分
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * Browsing values for the arrows.
     */
    private String lastDay = DateUtil.getCurrentDay();
    /**
     * Month text produced by the arrow buttons in month mode. It is shown in room_date_tv, while
     * currentTime keeps a full day to step from.
     */
    private String lastMonth = DateUtil.getCurrentMonth();
    /**
     * Year text produced by the arrow buttons in year mode, shown in room_date_tv.
     */
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Start of the custom range as shown in the popup. The date pickers build it as year-month-day
     * with the month shifted from zero-based and no zero padding, so a single-digit month or day
     * stays one digit.
     */
    private String StartDateTime = "";
    /**
     * End of the custom range, built the same way as StartDateTime and restored into endDate_txt
     * when the popup reopens in custom mode.
     */
    private String EndDateTime = "";
    /**
     * Range start sent with every list request. An empty string is sent when no time filter is
     * applied. The confirm button of the time popup sets it together with endDate.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Tells the shared date_confirm and date_cancel handlers which end of the custom range the
     * open picker edits: true for the start, false for the end.
     */
    private boolean datepickerState = false;
    /**
     * Time filter mode: -1 for none, 0 for day, 1 for month, 2 for year and 3 for a custom range.
     * The mode buttons, both arrows and the confirm button switch on it.
     */
    private int timeSelect = -1;
    /**
     * Stays true until the confirm button of the time popup is pressed for the first time. It
     * decides what dismissing the popup by tapping outside restores.
     */
    private boolean isFirst = true;
    /**
     * Last day committed by a confirm in day, month or year mode. Reopening the popup labels the
     * mode from it, and dismissing without confirming copies it back into currentTime, so arrow
     * steps that were never confirmed are dropped.
     */
    private String finalTime = DateUtil.getCurrentDay();
    //广播相关
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Full category response. It is passed to every list adapter and supplies the category list
     * handed to the details screen.
     */
    private EventManagerTypeListResult eventTypeList;
    /**
     * Approval-state id of the chosen category. It is sent with each list request and compared
     * with the first category's id when a row is clicked.
     */
    private String typeId;
    /**
     * Binds the annotated views once the base class has finished its own setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout inflated for this screen. It must contain every id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_event_manager;
    }
    /**
     * The list is wired up before the category request is sent, so the layout manager and the
     * refresh listeners are already in place when the first response sets the adapter.
     */
    @Override
    protected void initData() {
        //注册刷新列表的广播接收器
        localBroadcastManager = LocalBroadcastManager.getInstance(this); // 获取实例
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ORDER_EVENT_MANAGER_LIST);
        // Registered here and released in onDestroy, so refresh broadcasts are only received
        // between those two calls.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addRightNoData();
        getTabLeftHttpRequest();
    }
    //接口-获取预约事件分类
    private void getTabLeftHttpRequest() {
        // Sends the stored hospital, device, token and identity values with the category request.
        // On failure the callback does nothing, so no list request follows.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String instanceId = sharedXmlUtil.getUserIdentityId();
        OrderEventManagerHttpUtils.getEventManagerSheetTypeList(hospitalId, deviceId, token, instanceId, new BaseSubscriber<EventManagerTypeListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EventManagerTypeListResult data, HttpResultCode code) {
                sheetTypeListBeans=data.getApprovalStateList();
                eventTypeList=data;
                // The first category becomes the default. The list must not be empty, or get(0)
                // throws IndexOutOfBoundsException.
                typeId=sheetTypeListBeans.get(0).getApprovalState();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(0).getApprovalStateName()));
                // Mode "0" makes the first response build a fresh adapter. currentPageNum keeps
                // its current value, which is 0 on first entry.
                LoadingState="0";
                getRightListHttpRequest();
                // The tabs are built after the list request has been sent.
                initTabLayoutMenu();
            }
            @Override
            public void onFailed(HttpResultCode code) {
            }
        });
    }

    /**
     * Adds one tab per category, then attaches the listener. TabLayout selects the first tab that
     * is added to an empty bar, and because the listener is attached only after the loop, that
     * automatic selection sends no second list request.
     */
    private void initTabLayoutMenu() {
        teachTablayout.setTabMode(TabLayout.MODE_SCROLLABLE); //设置tab模式，此处为可滚动模式
        teachTablayout.setTabGravity(TabLayout.GRAVITY_CENTER); //设置tab的停靠方式，此处设置为居中
        // Tab positions equal indices in sheetTypeListBeans, which onTabSelected relies on to find
        // the chosen typeId.
        for (int i = 0; i < sheetTypeListBeans.size(); i++) {
            teachTablayout.addTab(teachTablayout.newTab().setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(i).getApprovalStateName())));
        }
        teachTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Picking another tab starts again from page 0 in replace mode for that category.
            // Reselecting the current tab does nothing, because onTabReselected is empty.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPageNum = 0;
                LoadingState="1";
                typeId =sheetTypeListBeans.get(tab.getPosition()).getApprovalState();
                getRightListHttpRequest();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Loads one page of events for the current typeId and date range. LoadingState must be set
     * before calling: "0" builds a new adapter, "1" replaces the shown list, and "2" appends a
     * page. State "1" builds the adapter if none exists yet. State "2" reuses the adapter built
     * earlier, so it only works after a first successful load.
     */
    private void getRightListHttpRequest() {
        // Uses the same stored credentials as the category request, plus the current filter fields
        // and paging fields.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String instanceId = sharedXmlUtil.getUserIdentityId();
        // startDate and endDate are empty strings when no time filter is set. The page index and
        // the page size are the last two values before the callback.
        OrderEventManagerHttpUtils.getEventManagerList(hospitalId, deviceId, token, instanceId, startDate,endDate," "," ",typeId,"", currentPageNum, currentNum, new BaseSubscriber<EventManagerListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EventManagerListResult data, HttpResultCode code) {
                // Decoded and parsed on every success. A total that is not numeric throws
                // NumberFormatException inside this callback.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(data.getTotalCount()));
                if (LoadingState.equals("0")){
                    scoreListBeans=data.getBaseEventTimeList();
                    assessmentTableAdapter = new OrderEventManagerListAdapter(OrderEventManagerActivity.this,eventTypeList);
                    assessmentTableAdapter.setList(scoreListBeans);
                    assessmentList.setAdapter(assessmentTableAdapter);
                }else if (LoadingState.equals("1")){
                    scoreListBeans=data.getBaseEventTimeList();
                    if (assessmentTableAdapter == null) {
                        assessmentTableAdapter = new OrderEventManagerListAdapter(OrderEventManagerActivity.this,eventTypeList);
                        assessmentList.setAdapter(assessmentTableAdapter);
                    }
                    assessmentTableAdapter.setList(scoreListBeans);
                    assessmentList.refreshComplete();
                }else if (LoadingState.equals("2")){
                    // Appends to the list held from the earlier load, so this mode depends on a
                    // load in mode "0" or "1" having set scoreListBeans and the adapter first.
                    scoreListBeans.addAll(data.getBaseEventTimeList());
                    assessmentTableAdapter.setList(scoreListBeans);
                }
                // More pages are offered only when the page came back full and fewer rows are held
                // than the total. With a page size of 10 and a total of 25, pages 0 and 1 leave 10
                // and 20 rows held, so load-more stays on. Page 2 returns 5 rows, which is less
                // than 10, so setNoMore(true) is called. With a total of exactly 20, page 1
                // already leaves 20 rows, which is not less than 20, so no more pages are offered.
                if (data.getBaseEventTimeList().size() >= currentNum && scoreListBeans.size() < countNum) {
                    assessmentList.loadMoreComplete();
                } else {
                    assessmentList.setNoMore(true);
                    assessmentList.loadMoreComplete();
                }
                // Ends the load-more spinner once more after either branch, so every success path
                // stops it.
                assessmentList.loadMoreComplete();
                //右边ITEM子条目 点击事件
                assessmentTableAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    // In the default category, rows whose IsApplyResourceDeal is "0" open
                    // OrderEventManagerDetailsActivity and all other rows open
                    // OrderSkillApplyDetailsActivity. In every other category, both branches build
                    // the same bundle for OrderEventManagerDetailsActivity.
                    @Override
                    public void onItemClick(int position) {
                        if (typeId.equals(sheetTypeListBeans.get(0).getApprovalState())) {
                            if ("0".equals(scoreListBeans.get(position).getIsApplyResourceDeal())){
                                List<EventManagerTypeListResult.ApprovalStateListBean> searchList= eventTypeList.getApprovalStateList();
                                Bundle assessment = new Bundle();
                                // page_type is 0 when IntentSecondType decodes to "-1", and 1 for
                                // any other value.
                                if (URLDecoderUtil.getDecoder(scoreListBeans.get(position).getIntentSecondType()).equals("-1")){
                                    assessment.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_page_type", 0);
                                }else {
                                    assessment.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_page_type", 1);
                                }
                                assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEventID()));
                                // When BaseEventTimeID decodes to exactly this fixed id, apply
                                // type "1" and the BaseEventID are passed. Otherwise apply type
                                // "0" and the BaseEventTimeID itself are passed as the event id.
                                if(URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventTimeID()).equals("00000000-0000-0000-0000-000000000000")){
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type", URLDecoderUtil.getDecoder("1"));
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventID()));
                                }else {
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type", URLDecoderUtil.getDecoder("0"));
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventTimeID()));
                                }
                                // The cast needs the category list to be an ArrayList. Any other
                                // List implementation would throw ClassCastException here.
                                assessment.putSerializable("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_mode",(ArrayList)searchList);
                                openActivity(OrderEventManagerDetailsActivity.class, assessment);
                            }else {
                                // The skill-apply screen gets only the base event id and the event
                                // id, without page type, apply type or the category list.
                                Bundle assessment = new Bundle();
                                assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventID()));
                                assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEventID()));
                                openActivity(OrderSkillApplyDetailsActivity.class,assessment);
                            }
                        }else {
                            // Categories other than the first one.
                            if ("0".equals(scoreListBeans.get(position).getIsApplyResourceDeal())){
                                List<EventManagerTypeListResult.ApprovalStateListBean> searchList= eventTypeList.getApprovalStateList();
                                Bundle assessment = new Bundle();
                                if (URLDecoderUtil.getDecoder(scoreListBeans.get(position).getIntentSecondType()).equals("-1")){
                                    assessment.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_page_type", 0);
                                }else {
                                    assessment.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_page_type", 1);
                                }
                                assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEventID()));
                                if(URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventTimeID()).equals("00000000-0000-0000-0000-000000000000")){
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type", URLDecoderUtil.getDecoder("1"));
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventID()));
                                }else {
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type", URLDecoderUtil.getDecoder("0"));
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventTimeID()));
                                }
                                assessment.putSerializable("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_mode",(ArrayList)searchList);
                                openActivity(OrderEventManagerDetailsActivity.class, assessment);
                            }else {
                                // Builds the same bundle as the "0" branch above, so outside the
                                // default category the IsApplyResourceDeal value does not change
                                // which screen opens or what it receives.
                                List<EventManagerTypeListResult.ApprovalStateListBean> searchList= eventTypeList.getApprovalStateList();
                                Bundle assessment = new Bundle();
                                if (URLDecoderUtil.getDecoder(scoreListBeans.get(position).getIntentSecondType()).equals("-1")){
                                    assessment.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_page_type", 0);
                                }else {
                                    assessment.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_page_type", 1);
                                }
                                assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEventID()));
                                if(URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventTimeID()).equals("00000000-0000-0000-0000-000000000000")){
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type", URLDecoderUtil.getDecoder("1"));
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventID()));
                                }else {
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type", URLDecoderUtil.getDecoder("0"));
                                    assessment.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getBaseEventTimeID()));
                                }
                                assessment.putSerializable("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_mode",(ArrayList)searchList);
                                openActivity(OrderEventManagerDetailsActivity.class, assessment);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Ends the load-more spinner on failure. The held list stays as it was, and a
                // failed load-more steps the page index back so the same page is asked for again.
                if (LoadingState.equals("2")) {
                    currentPageNum--;
                }
                assessmentList.loadMoreComplete();
            }
        });
    }
    /**
     * @ Desc 暂无评估
     */
    private void addRightNoData() {
        // Shown by the list whenever it has no rows. Its reload button starts again from page 0 in
        // mode "0", which replaces the adapter instead of reusing it.
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState="0";
                getRightListHttpRequest();
            }
        });
        assessmentList.setEmptyView(noDataLayout);
        assessmentList.setRefreshMode(3);
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            // Pull-down starts again from page 0 in replace mode, keeping the current category and
            // date range.
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState="1";
                getRightListHttpRequest();
            }
            // The page index is raised before the request is sent. If the request fails, onFailed
            // steps it back so the next attempt asks for the same page.
            @Override
            public void onLoadMore() {
                currentPageNum++;
                LoadingState="2";
                getRightListHttpRequest();
            }
        });
        // Set here so the RecyclerView already has a layout manager when the first response sets
        // its adapter.
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Regaining the network does not reload anything by itself. The user has to pull to refresh or
     * press reload.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) { }

    /**
     * Switches the empty view to its no-network state and redraws any rows already shown. Before
     * the first load there is no adapter to notify.
     */
    @Override
    protected void onNetworkDisConnected() {
        noDataLayout.setNoNetWork();
        assessmentList.setEmptyView(noDataLayout);
        if (assessmentTableAdapter != null) {
            assessmentTableAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes the top bar's back button and the two filter buttons. Each filter button builds a new
     * popup every time it is pressed.
     */
    @OnClick({R.id.top_back_layout, R.id.fliter_classify, R.id.fliter_time})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout://返回
                finish();
                break;
            case R.id.fliter_classify://类别筛选
                initClassifyFilter();
                break;
            case R.id.fliter_time://时间筛选
                initFilterTime();
                break;
        }
    }

    /**
     * Opens a full-screen popup that lists the categories. Tapping either blank area closes it
     * without changing the filter. Picking a row sets typeId, updates the label and reloads from
     * page 0 in replace mode.
     */
    private void initClassifyFilter() {
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_POUP = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // PopupWindow needs a background drawable for outside touches and the back key to dismiss
        // it, which setOutsideTouchable depends on.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_POUP, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // isShowing is already true right after showAtLocation, so the filter label and arrow are
        // highlighted as the popup opens.
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterClassifyImg.setSelected(true);
        }
         assessmentTableClassifyAdapter = new OrderEventTypeAdapter(this,sheetTypeListBeans);
        popuplist.setAdapter(assessmentTableClassifyAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reloads from page 0 in replace mode for the category that was tapped.
                currentPageNum = 0;
                LoadingState="1";
                typeId = sheetTypeListBeans.get(position).getApprovalState();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(position).getApprovalStateName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                // Leaves exactly one category flagged as selected, the one at the tapped position,
                // so the adapter marks it the next time the popup opens.
                for (int i = 0; i< sheetTypeListBeans.size(); i++) {
                    if (i==position){
                        sheetTypeListBeans.get(position).setSelect(true);
                    }else {
                        sheetTypeListBeans.get(i).setSelect(false);
                    }
                }
                getRightListHttpRequest();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Builds the time filter popup. The mode buttons pick day, month, year or a custom range. The
     * arrows step currentTime in the chosen unit. Date pickers fill the custom range, and the
     * confirm button turns the choice into startDate and endDate and reloads the list. Dismissing
     * the popup by tapping outside never changes the query range.
     */
    private void initFilterTime() {
        View.OnClickListener dayListener, resetListener;
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout LL_POUP = (LinearLayout) view.findViewById(R.id.LL_poup);
        final TextView dayTxt = (TextView) view.findViewById(R.id.day_txt);
        final TextView monthTxt = (TextView) view.findViewById(R.id.month_txt);
        final TextView yearTxt = (TextView) view.findViewById(R.id.year_txt);
        final TextView otherTxt = (TextView) view.findViewById(R.id.other_txt);
        final RelativeLayout choiceYMDLinear = (RelativeLayout) view.findViewById(R.id.choice_ymd_linear);
        final LinearLayout choiceTimeLinear = (LinearLayout) view.findViewById(R.id.choice_time_linear);
        LinearLayout lastDayLayout = (LinearLayout) view.findViewById(R.id.last_day_layout);
        LinearLayout nextDayLayout = (LinearLayout) view.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = (TextView) view.findViewById(R.id.room_date_tv);
        final TextView startDate_txt = (TextView) view.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = (TextView) view.findViewById(R.id.endDate_txt);
        LinearLayout choiceStartTime = (LinearLayout) view.findViewById(R.id.choice_startTime);
        LinearLayout choice_endTime = (LinearLayout) view.findViewById(R.id.choice_endTime);
        Button reset_btn = (Button) view.findViewById(R.id.reset_btn);
        Button confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
        LinearLayout blank = (LinearLayout) view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        final DatePicker datepicker = (DatePicker) view.findViewById(R.id.datepicker);
        final LinearLayout datepickerLinear = (LinearLayout) view.findViewById(R.id.datepicker_linear);
        TextView date_confirm = (TextView) view.findViewById(R.id.date_confirm);
        TextView date_cancel = (TextView) view.findViewById(R.id.date_cancel);
        //设置PopupWindow宽高
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_POUP, Gravity.BOTTOM, 0, 0);
        // Before the first confirm, dismissing resets the day to today and clears the mode. After
        // the first confirm it only drops unconfirmed arrow steps by restoring finalTime, and
        // leaves timeSelect as the buttons last set it.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirst) {
                    currentTime = DateUtil.getCurrentDay();
                    timeSelect = -1;
                } else {
                    currentTime = finalTime;
                }
                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                fliterTimeImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirst) {
                    currentTime = DateUtil.getCurrentDay();
                    timeSelect = -1;
                } else {
                    currentTime = finalTime;
                }
                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                fliterTimeImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // The popup is already showing here, so the time filter label and arrow are highlighted as
        // it opens.
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterTimeImg.setSelected(true);
        }
        // Opens the popup in the mode it was last left in. The day, month and year labels come
        // from finalTime, the last committed day, and the custom mode refills both range labels
        // from the stored strings.
        switch (timeSelect) {
            case -1:
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                room_date_tv.setText("");
                break;
            case 0:
                dayTxt.setTextColor(Color.parseColor("#ffffff"));
                dayTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                room_date_tv.setText(finalTime);
                break;
            case 1:
                monthTxt.setTextColor(Color.parseColor("#ffffff"));
                monthTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                break;
            case 2:
                yearTxt.setTextColor(Color.parseColor("#ffffff"));
                yearTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
                break;
            case 3:
                otherTxt.setTextColor(Color.parseColor("#ffffff"));
                otherTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.GONE);
                choiceTimeLinear.setVisibility(View.VISIBLE);
                startDate_txt.setText(StartDateTime);
                endDate_txt.setText(EndDateTime);
                break;
        }
        // Each mode button highlights itself, clears the other three, shows the matching panel and
        // sets timeSelect. The day, month and year buttons also label room_date_tv from finalTime.
        // currentTime is left as it is, so the arrows keep stepping from wherever it stands.
        dayListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                room_date_tv.setText(finalTime);
                dayTxt.setTextColor(Color.parseColor("#ffffff"));
                monthTxt.setTextColor(Color.parseColor("#333333"));
                yearTxt.setTextColor(Color.parseColor("#333333"));
                otherTxt.setTextColor(Color.parseColor("#333333"));
                dayTxt.setSelected(true);
                monthTxt.setSelected(false);
                yearTxt.setSelected(false);
                otherTxt.setSelected(false);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                timeSelect = 0;
            }
        };
        dayTxt.setOnClickListener(dayListener);
        monthTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                dayTxt.setTextColor(Color.parseColor("#333333"));
                monthTxt.setTextColor(Color.parseColor("#ffffff"));
                yearTxt.setTextColor(Color.parseColor("#333333"));
                otherTxt.setTextColor(Color.parseColor("#333333"));
                dayTxt.setSelected(false);
                monthTxt.setSelected(true);
                yearTxt.setSelected(false);
                otherTxt.setSelected(false);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                timeSelect = 1;
            }
        });
        yearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
                dayTxt.setTextColor(Color.parseColor("#333333"));
                monthTxt.setTextColor(Color.parseColor("#333333"));
                yearTxt.setTextColor(Color.parseColor("#ffffff"));
                otherTxt.setTextColor(Color.parseColor("#333333"));
                dayTxt.setSelected(false);
                monthTxt.setSelected(false);
                yearTxt.setSelected(true);
                otherTxt.setSelected(false);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                timeSelect = 2;
            }
        });
        // Shows the custom range panel. Its two labels keep whatever text they already had.
        otherTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayTxt.setTextColor(Color.parseColor("#333333"));
                monthTxt.setTextColor(Color.parseColor("#333333"));
                yearTxt.setTextColor(Color.parseColor("#333333"));
                otherTxt.setTextColor(Color.parseColor("#ffffff"));
                dayTxt.setSelected(false);
                monthTxt.setSelected(false);
                yearTxt.setSelected(false);
                otherTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.GONE);
                choiceTimeLinear.setVisibility(View.VISIBLE);
                timeSelect = 3;
            }
        });
        // Steps one unit back in the current mode. In custom mode the arrows only keep the custom
        // panel showing, and with no mode chosen they do nothing.
        lastDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case 0:
                        // The false flag here and the true flag in the next-arrow handler select
                        // the direction. The result becomes both the label and the new
                        // currentTime.
                        lastDay = DateUtil.getLastDayAndNextDay(false,currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:

                        // lastMonth holds the month text that is shown, while currentTime keeps a
                        // full day so it can keep stepping.
                        lastMonth = DateUtil.getLastMonthAndNextDay(false,currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(false,currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:

                        // The shown year text and the full day kept in currentTime are produced by
                        // two separate calls, the same way as in month mode.
                        lastYear = DateUtil.getLastYearAndNextYear(false,currentTime);
                        currentTime = DateUtil.getLastYearCurrent(false,currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    case 3:
                        otherTxt.setTextColor(Color.parseColor("#5faee3"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Mirrors the back arrow, passing true to step one unit forward.
        nextDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case 0:

                        lastDay = DateUtil.getLastDayAndNextDay(true,currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:

                        lastMonth = DateUtil.getLastMonthAndNextDay(true,currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(true,currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:

                        lastYear = DateUtil.getLastYearAndNextYear(true,currentTime);
                        currentTime = DateUtil.getLastYearCurrent(true,currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    case 3:
                        otherTxt.setTextColor(Color.parseColor("#5faee3"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Works only in custom mode. It opens the picker at today's date and sets StartDateTime to
        // today at once, so confirming without scrolling picks today. Calendar and DatePicker
        // months count from zero, so one is added before the string is built.
        choiceStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepickerLinear.setVisibility(View.VISIBLE);
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        public void onDateChanged(DatePicker view, int year, int month, int day) {
                            StartDateTime = year + "-" + (month + 1) + "-" + day;
                        }
                    });
                }
            }
        });
        // Copies the edited string into the label for the end being edited. The confirm button of
        // the popup reads only these labels.
        date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datepickerState) {
                    startDate_txt.setText(StartDateTime);
                } else {
                    endDate_txt.setText(EndDateTime);
                }
                datepickerLinear.setVisibility(View.GONE);
            }
        });
        // Clears the edited string. The label keeps its last confirmed text, so the range used at
        // confirm does not change.
        date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datepickerState) {
                    StartDateTime = "";
                } else {
                    EndDateTime = "";
                }
                datepickerLinear.setVisibility(View.GONE);
            }
        });
        // Same as the start picker, but for the end of the range, with datepickerState set to
        // false.
        choice_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepickerLinear.setVisibility(View.VISIBLE);
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        public void onDateChanged(DatePicker view, int year, int month, int day) {
                            EndDateTime = year + "-" + (month + 1) + "-" + day;
                        }
                    });
                }
            }
        });
        // Puts the popup back to no mode with empty labels and resets the filter button's text.
        // startDate, endDate and the list stay unchanged until confirm is pressed.
        reset_btn.setOnClickListener(resetListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = DateUtil.getCurrentDay();
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                timeSelect = -1;
                fliterTimeTxt.setText("时间");
                startDate_txt.setText("");
                endDate_txt.setText("");
                room_date_tv.setText("");
                dayTxt.setSelected(false);
                monthTxt.setSelected(false);
                yearTxt.setSelected(false);
                otherTxt.setSelected(false);
                dayTxt.setTextColor(Color.parseColor("#333333"));
                monthTxt.setTextColor(Color.parseColor("#333333"));
                yearTxt.setTextColor(Color.parseColor("#333333"));
                otherTxt.setTextColor(Color.parseColor("#333333"));
            }
        });
        // Every branch that reloads uses replace mode "1". currentPageNum is not set here, so the
        // request uses whatever page index the last list action left.
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    // No mode chosen clears the date range and reloads the list without a time
                    // filter.
                    case -1:
                        LoadingState="1";
                        startDate="";
                        endDate = "";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        mPopupWindow.dismiss();
                        break;
                    case 0:
                        LoadingState="1";
                        // Covers the whole shown day, from its "00:00:00" to its "23:59:59". It
                        // then commits currentTime as finalTime so the next opening starts from
                        // that day.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        LoadingState="1";
                        startDate = room_date_tv.getText().toString() + "-01 00:00:00";
                        // The end day comes from the shown month text. For a month of 30 days, the
                        // range ends on that month's "-30 23:59:59".
                        endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString()) + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:
                        LoadingState="1";
                        // Covers the whole shown year, from "-01-01 00:00:00" to "-12-31 23:59:59"
                        // appended to the year text.
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // Both labels empty clears the range and reloads. Exactly one empty shows
                        // a toast and keeps the popup open. Both filled must pass compareOnDate,
                        // or a toast is shown instead.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            startDate = "";
                            endDate = "";
                            LoadingState="1";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            mPopupWindow.dismiss();
                        } else if (startDate_txt.getText().toString().trim().equals("") && !endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择开始时间");
                        } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择结束时间");
                        } else {
                            try {
                                if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())) {
                                    // The custom range covers the whole days from the start label
                                    // to the end label. The label texts are stored so the popup
                                    // shows them again next time. finalTime is not updated in this
                                    // mode.
                                    startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                    endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                    StartDateTime = startDate_txt.getText().toString().trim();
                                    EndDateTime = endDate_txt.getText().toString().trim();
                                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                    fliterTimeImg.setSelected(false);
                                    LoadingState="1";
                                    getRightListHttpRequest();
                                    mPopupWindow.dismiss();
                                } else {
                                    ToastUtil.showToast("开始时间不可大于结束时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
                // Cleared after any press of confirm, including presses that only showed a toast.
                if (isFirst) {
                    isFirst = false;
                }
            }
        });
    }

    /**
     * @ Desc 收到刷新广播时刷新列表
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Reacts only to the refresh action. The reload itself is left to the list view's refresh
        // call.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_ORDER_EVENT_MANAGER_LIST.equals(action)) {
                assessmentList.refresh();
            }
        }
    };

    /**
     * @ Desc 取消广播注册
     */
    @Override
    protected void onDestroy() {
        // Unregisters the receiver before the base class is torn down. localBroadcastManager is
        // assigned in initData, so this call relies on initData having run.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

}
