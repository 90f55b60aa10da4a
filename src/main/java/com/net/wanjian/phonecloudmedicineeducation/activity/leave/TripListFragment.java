/*
 * Shows one type of approval events as a paged list that supports pull-to-refresh, load-more, a
 * status filter and a time-range filter. initView sets up the list and its empty view, then starts
 * two requests: one for the status choices and one for the first page of events. Every reload,
 * whether from pull, reload button, broadcast or either filter popup, first sets currentPageNum
 * and LoadingState and then calls getRightListHttpRequest. Its callback reads those two fields to
 * decide whether to build a new adapter, replace the rows or append to them. The filter popups
 * write eventStatus, startDate and endDate, which the next request sends as query parameters.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LeaveAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.LeaveClassifyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalList;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalStatus;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LeaveHttpUtils;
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

import butterknife.BindView;
import butterknife.OnClick;

public class TripListFragment extends BaseFragment {
    /**
     * The bundle key that newInstance writes the list type under and that onCreate reads back.
     */
    private static final String EVALUATE_TYPE = "evaluate_type";

    /**
     * These are the header strips that open the two filter popups. Their text colour and image
     * selected state act as an "open" highlight that each popup sets on opening and clears on
     * closing.
     */
    @BindView(R.id.fliter_classify)
    LinearLayout fliterClassify;
    @BindView(R.id.fliter_classify_txt)
    TextView fliterClassifyTxt;
    @BindView(R.id.fliter_classify_img)
    ImageView fliterClassifyImg;
    @BindView(R.id.filterlinear)
    LinearLayout filterLinear;
    @BindView(R.id.blank1)
    View blank1;
    @BindView(R.id.blank2)
    View blank2;
    /**
     * This is the list that holds the approval rows. It drives paging through the
     * OnRefreshListener set in addRightNoData.
     */
    @BindView(R.id.right_list)
    RefreshRecyclerView evaluateRightList;
    @BindView(R.id.nullDataLayout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.fliter_time)
    LinearLayout fliterTime;
    @BindView(R.id.fliter_time_img)
    ImageView fliterTimeImg;
    @BindView(R.id.fliter_time_txt)
    TextView fliterTimeTxt;


    /**
     * Sent with every list request. "1" hides the status filter in initView. "2" makes the
     * response update the host's unapproved count and opens TripDetailsActivity on item click. Any
     * other value opens TripDetailsNewBuiltActivity.
     */
    private String evaluateType;//传进来的状态
    /**
     * The response callback reads this field, not a captured value, so each caller must set it
     * before calling getRightListHttpRequest.
     */
    private String LoadingState = "0";//0 默认加载 1刷新 2加载更多
    /**
     * The page size sent to the server. It is also the cut-off for load-more: a page shorter than
     * this ends paging.
     */
    private int currentNum = 10;//每页的大小
    /**
     * The first page is 0. onLoadMore raises it before the request and onFailed lowers it again
     * when a load-more fails.
     */
    private int currentPageNum = 0;//当前页码
    private LeaveAdapter leaveAdapter;
    /**
     * The request's time range, as "date time" strings. Empty strings send no range. Only
     * confirm_btn writes these fields, so popup edits do not apply until they are confirmed.
     */
    private String startDate = "";
    private String endDate = "";
    private String state = "";
    /**
     * This value selects which popup tab is shown, what the previous and next arrows step by, and
     * how confirm_btn builds the range.
     */
    private int timeSelect = -1;//-1 还原 0日 1月 2年 3其他
    /**
     * This is the working date that the previous and next arrows move. It is copied to finalTime
     * only when a day, month or year range is confirmed.
     */
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * Each of these holds the last text the arrows wrote into the date label for its mode.
     */
    private String lastDay = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * These hold the custom-range picks in the "year-month-day" form built from the DatePicker.
     * They are kept across popup openings so that case 3 of the restore switch can refill the two
     * labels.
     */
    private String StartDateTime = "";//开始时间
    private String EndDateTime = "";//结束时间
    /**
     * This flag tells date_confirm and date_cancel which of the two custom-range fields the open
     * picker is editing.
     */
    private boolean datepickerState = false;//开始时间 true  结束时间 false
    /**
     * It stays true until confirm_btn is first pressed. Until then, closing the time popup by
     * tapping outside drops both the working date and the tab choice.
     */
    private boolean isFirst = true;
    /**
     * This is the last confirmed day, month or year anchor. The label and the tab buttons format
     * it when the popup reopens.
     */
    private String finalTime = DateUtil.getCurrentDay();//最终的选择时间
    /**
     * This is the status key chosen in the classify popup. It stays empty, so no status is sent,
     * until the user picks one.
     */
    private String eventStatus = "";
    /**
     * getTabLeftHttpRequest fills this list. The classify popup shows it and stores the selection
     * in each item's select flag. Until the request succeeds, the popup shows an empty list.
     */
    private List<ApprovalStatus.ApprovalEventStatusListBean> statusListBeans = new ArrayList<>();
    private LeaveClassifyAdapter leaveClassifyAdapter;
    /**
     * These are the rows currently shown. A fresh load or refresh replaces the list and a
     * load-more appends to it. Item clicks index into whatever list is here at click time.
     */
    private List<ApprovalList.ApprovalEventListBean> eventListBeans = new ArrayList<>();
    /**
     * This is the server's total event count for the current filters. The load-more check compares
     * it with the accumulated row count.
     */
    private int countNum;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Any component that posts this action through LocalBroadcastManager makes the list refresh.
     * The receiver is registered in initView.
     */
    public static final String REFRESH_SIMPLE_LIST = "com.net.wanjian.activity.leave.TripListFragment.refresh_simple_list";

    /**
     * This creates the fragment with its list type stored in the arguments, so the type is still
     * available when the system recreates the fragment.
     */
    public static TripListFragment newInstance(String evaluateType) {
        TripListFragment tripListFragment = new TripListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EVALUATE_TYPE, evaluateType);
        tripListFragment.setArguments(bundle);
        return tripListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment has no arguments, evaluateType stays null.
        if (getArguments() != null) {
            evaluateType = getArguments().getString(EVALUATE_TYPE);
        }
    }

    /**
     * This receiver only reacts to REFRESH_SIMPLE_LIST and hands the work to the list view's own
     * refresh. It must stay registered only between initView and onDestroy.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRESH_SIMPLE_LIST.equals(action)) {
                evaluateRightList.refresh();
            }
        }
    };

    /**
     * Nothing is prepared here. All loading starts in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leave_list;
    }

    @Override
    protected void initView() {
        // This registration is undone in onDestroy, so the receiver lives as long as the fragment.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_SIMPLE_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // For type "1" the status filter and its two spacers are removed. Every other type shows
        // them.
        if (evaluateType.equals("1")) {
            blank1.setVisibility(View.GONE);
            blank2.setVisibility(View.GONE);
            fliterClassify.setVisibility(View.GONE);
        } else {
            blank1.setVisibility(View.VISIBLE);
            blank2.setVisibility(View.VISIBLE);
            fliterClassify.setVisibility(View.VISIBLE);
        }
        // The listeners, empty view and layout manager are set up before either request is sent.
        // The status request and the list request then run independently, and their responses may
        // arrive in either order.
        addRightNoData();
        getTabLeftHttpRequest();
        // State "0" makes the first response build a new adapter. Other states would reuse any
        // existing one.
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * This fetches one page of approval events for the current type, status and time range. The
     * session values come from SharedXmlUtil, and the page and size come from currentPageNum and
     * currentNum. Each call shows the BaseSubscriber dialog.
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.getApprovalList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                evaluateType, sharedXmlUtil.getUserIdentityId(), "1", eventStatus, startDate, endDate, currentPageNum, currentNum
                , new BaseSubscriber<ApprovalList>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalList approvalList, HttpResultCode httpResultCode) {
                        // The server sends the total count in URL-encoded form. The count is
                        // decoded before it is parsed into the integer that the load-more check
                        // uses.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(approvalList.getApprovalEventTotalCount()));
                        // State "0" builds a new LeaveAdapter, and so do states "1" and "2"
                        // while no response has built one yet. Otherwise they reuse leaveAdapter.
                        if (LoadingState.equals("0") || leaveAdapter == null) {
                            // Only type "2" pushes the unapproved count to the host. The cast
                            // requires the fragment to be hosted by TripActivity in that case.
                            if (evaluateType.equals("2")) {//说明 待我评价的及时更新数量
                                ((TripActivity) getActivity()).setWaitEvaluateView(Integer.valueOf(approvalList
                                        .getApprovalEventUnapprovedCount()));
                            }
                            eventListBeans = approvalList.getApprovalEventList();
                            // Building a new adapter also resets whatever the list held. This
                            // happens for the first load and when a refresh arrives with no
                            // adapter yet.
                            leaveAdapter = new LeaveAdapter(mContext, evaluateType);
                            leaveAdapter.setList(eventListBeans);
                            evaluateRightList.setAdapter(leaveAdapter);
                            // When the adapter is built during a refresh, the pull indicator still
                            // has to be closed here. The refresh branch below is skipped in this
                            // case.
                            if (LoadingState.equals("1")) {
                                evaluateRightList.refreshComplete();
                            }
                        } else if (LoadingState.equals("1")) {
                            eventListBeans = approvalList.getApprovalEventList();
                            leaveAdapter.setList(eventListBeans);
                            evaluateRightList.refreshComplete();

                            if (evaluateType.equals("2")) {
                                ((TripActivity) getActivity()).setWaitEvaluateView(Integer.valueOf(approvalList
                                        .getApprovalEventUnapprovedCount()));
                            }
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends the new page to the rows already held and resets
                            // the adapter's list to the grown list.
                            eventListBeans.addAll(approvalList.getApprovalEventList());
                            leaveAdapter.setList(eventListBeans);
                        }

                        // There is more to load only if this page was full and fewer rows are held
                        // than the total. With a total of 25, pages 0 and 1 each return 10 rows,
                        // holding 10 and then 20, so loading goes on. Page 2 returns 5 rows, fewer
                        // than 10, so setNoMore is called.
                        if (approvalList.getApprovalEventList().size() >= currentNum && eventListBeans.size() < countNum) {//说明还能加载更多
                            evaluateRightList.loadMoreComplete();
                        } else {
                            // This marks the end of the data. Nothing in this class sets the flag
                            // back to false.
                            evaluateRightList.setNoMore(true);
                            evaluateRightList.loadMoreComplete();
                        }

                        // The listener is installed after every success. It looks up
                        // eventListBeans when the row is tapped, so a tap always reads the list as
                        // it is then.
                        leaveAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ApprovalEventID", eventListBeans.get(position).getApprovalEventID());
                                if (evaluateType.equals("2")) {
                                    openActivity(TripDetailsActivity.class, bundle);
                                } else {
                                    bundle.putString("evaluateType", evaluateType);
                                    openActivity(TripDetailsNewBuiltActivity.class, bundle);
                                }

                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // The refresh or load-more state is closed here and a failed load-more
                        // steps the page number back. The data is left unchanged.
                        if (LoadingState.equals("1")) {
                            evaluateRightList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        evaluateRightList.loadMoreComplete();
                    }
                });
    }

    /**
     * This fetches the status choices for the classify popup. A failure leaves the previous list,
     * which starts empty, in place.
     */
    private void getTabLeftHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.getApprovalStatus(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new BaseSubscriber<ApprovalStatus>(mContext,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalStatus approvalStatus, HttpResultCode httpResultCode) {
                        // This replaces the list reference. A popup opened afterwards builds its
                        // adapter on the new list, while one already open keeps the old list.
                        statusListBeans = approvalStatus.getApprovalEventStatusList();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /**
     * This sets up the empty view, its reload button, the paging listener and the layout manager.
     * initView calls it before the first request.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_notification_text);//无数据
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // The reload button does the same as a pull-to-refresh: it goes back to page 0 and
                // replaces the rows.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }
        });
        evaluateRightList.setEmptyView(noDataLayout);
        evaluateRightList.setRefreshMode(3);
        evaluateRightList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent. onFailed lowers it again, so a
                // failed load-more can be retried for the same page.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        evaluateRightList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * This sends each header click to the popup that builds the matching filter.
     */
    @OnClick({R.id.fliter_classify, R.id.fliter_time})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fliter_time:
                initFilterTime();//时间筛选
                break;
            case R.id.fliter_classify:
                initClassifyFilter();//分类
                break;
        }
    }

    /**
     * This builds a full-screen popup that lists the status choices. Picking one sets eventStatus,
     * relabels the header and reloads from page 0. Tapping either blank area closes the popup
     * without changing the filter.
     */
    private void initClassifyFilter() {
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_history_classify, null, false);
        LinearLayout ll_popup = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        View blank = contentView.findViewById(R.id.blank);
        View blankTop = contentView.findViewById(R.id.blankTop);
        ListView listView = contentView.findViewById(R.id.popuplist);
        // 设置PopupWindow的宽和高
        mPopupWindow.setWidth(LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(contentView);// 设置PopupWindow的内容view
        mPopupWindow.showAtLocation(ll_popup, Gravity.BOTTOM, 0, 0);// 显示PopupWindow

        // Tapping either transparent area only closes the popup and clears the header highlight.
        // The status filter stays as it was.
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

        // showAtLocation has already run, so this check sees the popup as showing and highlights
        // the header while the popup is open.
        if (mPopupWindow.isShowing()) {//那么开始变色吧
            fliterClassifyTxt.setTextColor(Color.parseColor("#209d99"));
            fliterClassifyImg.setSelected(true);
        }
        // A new adapter is built on every opening, but over the shared statusListBeans. The select
        // flags set on the last pick therefore still show the current choice.
        leaveClassifyAdapter = new LeaveClassifyAdapter(mContext, statusListBeans);
        listView.setAdapter(leaveClassifyAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Page 0 and state "1" make the response replace the rows instead of appending
                // them. The request reads eventStatus, which is set on the next line before the
                // request is sent.
                currentPageNum = 0;
                LoadingState = "1";
                eventStatus = statusListBeans.get(position).getApprovalEventStatusKey();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(statusListBeans
                        .get(position).getApprovalEventStatusName()));//改头换面
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                getRightListHttpRequest();
                // Exactly one item ends up flagged as selected: the one at the clicked position.
                // Every other item is cleared.
                for (int i = 0; i < statusListBeans.size(); i++) {
                    if (i == position)
                        statusListBeans.get(position).setSelect(true);
                    else
                        statusListBeans.get(i).setSelect(false);
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * This builds the time-filter popup. It has day, month and year tabs stepped by previous and
     * next arrows, and an "other" tab with start and end pickers. The tabs and arrows only change
     * popup state and the working date. Only confirm_btn turns the choice into startDate and
     * endDate and reloads the list.
     */
    private void initFilterTime() {
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popu_flitertime, null, false);
        LinearLayout ll_popup = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        final TextView day_txt = (TextView) contentView.findViewById(R.id.day_txt);//日
        final TextView month_txt = (TextView) contentView.findViewById(R.id.month_txt);//月
        final TextView year_txt = (TextView) contentView.findViewById(R.id.year_txt);//年
        final TextView other_txt = (TextView) contentView.findViewById(R.id.other_txt);//其他
        final RelativeLayout choice_ymd_linear = (RelativeLayout) contentView.findViewById(R.id.choice_ymd_linear);//日月年线性布局
        final LinearLayout choice_time_linear = (LinearLayout) contentView.findViewById(R.id.choice_time_linear);//日期选择
        final LinearLayout last_day_layout = (LinearLayout) contentView.findViewById(R.id.last_day_layout);//上一个
        final LinearLayout next_day_layout = (LinearLayout) contentView.findViewById(R.id.next_day_layout);//下一个
        final TextView room_date_tv = (TextView) contentView.findViewById(R.id.room_date_tv);//时间显示
        //选择时间
        final TextView startDate_txt = (TextView) contentView.findViewById(R.id.startDate_txt);//开始
        final TextView endDate_txt = (TextView) contentView.findViewById(R.id.endDate_txt);//结束
        final LinearLayout choiceStartTime = (LinearLayout) contentView.findViewById(R.id.choice_startTime);//开始时间
        final LinearLayout choiceEndTime = (LinearLayout) contentView.findViewById(R.id.choice_endTime);//结束时间


        Button reset_btn = (Button) contentView.findViewById(R.id.reset_btn);//重置
        Button confirm_btn = (Button) contentView.findViewById(R.id.confirm_btn);//确定
        LinearLayout blank = (LinearLayout) contentView.findViewById(R.id.blank);//透明区域
        View blankTop = contentView.findViewById(R.id.blankTop);//透明区域

        final DatePicker datepicker = (DatePicker) contentView.findViewById(R.id.datepicker);
        final LinearLayout datepicker_linear = (LinearLayout) contentView.findViewById(R.id.datepicker_linear);//时间选择器
        final TextView date_confirm = (TextView) contentView.findViewById(R.id.date_confirm);//时间确定
        final TextView date_cancel = (TextView) contentView.findViewById(R.id.date_cancel);//时间取消


        // 设置PopupWindow的宽和高
        mPopupWindow.setWidth(LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(contentView);// 设置PopupWindow的内容view
        mPopupWindow.showAtLocation(ll_popup, Gravity.BOTTOM, 0, 0);// 显示PopupWindow

        // Closing the popup by tapping outside it drops any arrow movement. Before the first
        // confirm, the date goes back to today and the tab choice goes back to none. After the
        // first confirm, the date goes back to the last confirmed date.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirst) {
                    currentTime = DateUtil.getCurrentDay();
                    timeSelect = -1;
                } else {
                    currentTime = finalTime;//赋值最终日期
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
                    currentTime = finalTime;//赋值最终日期
                }

                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                fliterTimeImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });

        // This check runs after showAtLocation, so the header is highlighted for as long as the
        // popup is open.
        if (mPopupWindow.isShowing()) {//那么开始变色吧
            fliterTimeTxt.setTextColor(Color.parseColor("#209d99"));
            fliterTimeImg.setSelected(true);
        }


        //初始化view
        switch (timeSelect) {
            case 0:
                day_txt.setTextColor(Color.parseColor("#ffffff"));
                day_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(finalTime);
                break;
            case 1:
                month_txt.setTextColor(Color.parseColor("#ffffff"));
                month_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                break;
            case 2:
                year_txt.setTextColor(Color.parseColor("#ffffff"));
                year_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
                break;
            case 3:
                other_txt.setTextColor(Color.parseColor("#ffffff"));
                other_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.GONE);
                choice_time_linear.setVisibility(View.VISIBLE);
                startDate_txt.setText(StartDateTime);
                endDate_txt.setText(EndDateTime);
                break;
            // With no tab chosen, the day, month and year area is shown with an empty label, so
            // the arrows do nothing until a tab is picked.
            default:
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText("");
                break;
        }

        // Switching tabs resets the label to the confirmed date in the new tab's format.
        // currentTime keeps any arrow movement already made.
        day_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {///切换日期
                room_date_tv.setText(finalTime);
                day_txt.setTextColor(Color.parseColor("#ffffff"));
                month_txt.setTextColor(Color.parseColor("#333333"));
                year_txt.setTextColor(Color.parseColor("#333333"));
                other_txt.setTextColor(Color.parseColor("#333333"));
                day_txt.setSelected(true);
                month_txt.setSelected(false);
                year_txt.setSelected(false);
                other_txt.setSelected(false);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = 0;
            }
        });

        month_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {///切换日期
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                day_txt.setTextColor(Color.parseColor("#333333"));
                month_txt.setTextColor(Color.parseColor("#ffffff"));
                year_txt.setTextColor(Color.parseColor("#333333"));
                other_txt.setTextColor(Color.parseColor("#333333"));
                day_txt.setSelected(false);
                month_txt.setSelected(true);
                year_txt.setSelected(false);
                other_txt.setSelected(false);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = 1;
            }
        });

        year_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {///切换日期
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
                day_txt.setTextColor(Color.parseColor("#333333"));
                month_txt.setTextColor(Color.parseColor("#333333"));
                year_txt.setTextColor(Color.parseColor("#ffffff"));
                other_txt.setTextColor(Color.parseColor("#333333"));
                day_txt.setSelected(false);
                month_txt.setSelected(false);
                year_txt.setSelected(true);
                other_txt.setSelected(false);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = 2;
            }
        });

        // The custom tab changes only the colours and the visible area. The range labels keep
        // whatever text they last held.
        other_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {///切换日期
                day_txt.setTextColor(Color.parseColor("#333333"));
                month_txt.setTextColor(Color.parseColor("#333333"));
                year_txt.setTextColor(Color.parseColor("#333333"));
                other_txt.setTextColor(Color.parseColor("#ffffff"));
                day_txt.setSelected(false);
                month_txt.setSelected(false);
                year_txt.setSelected(false);
                other_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.GONE);
                choice_time_linear.setVisibility(View.VISIBLE);
                timeSelect = 3;
            }
        });

        // This steps back one unit of the chosen tab. currentTime always stays a full date, so the
        // arrows can switch between day, month and year steps.
        last_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case 0:
                        lastDay = DateUtil.getLastDayAndNextDay(false, currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    // The label gets the month text from one helper, while currentTime is moved by
                    // a month through another helper so that it stays a full date.
                    case 1:
                        lastMonth = DateUtil.getLastMonthAndNextDay(false, currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(false, currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:
                        lastYear = DateUtil.getLastYearAndNextYear(false, currentTime);
                        currentTime = DateUtil.getLastYearCurrent(false, currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    // In custom mode the arrows only re-show the range area and colour the tab.
                    case 3:
                        other_txt.setTextColor(Color.parseColor("#209d99"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        // This mirrors the previous arrow, passing true to step forward by one day, month or year.
        next_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case 0:
                        lastDay = DateUtil.getLastDayAndNextDay(true, currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:
                        lastMonth = DateUtil.getLastMonthAndNextDay(true, currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(true, currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:
                        lastYear = DateUtil.getLastYearAndNextYear(true, currentTime);
                        currentTime = DateUtil.getLastYearCurrent(true, currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    case 3:
                        other_txt.setTextColor(Color.parseColor("#209d99"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });


        // The picker opens only in custom mode. It starts at today's date, and the flag is set so
        // that the shared confirm and cancel buttons write to the start field.
        choiceStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {//如果是其他的情况

                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    // The start value is set to today before any scrolling, so confirming right
                    // away picks today. Calendar months count from 0, hence the +1. A single-digit
                    // month or day is not zero-padded.
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });

                }


            }
        });

        // This copies the picked value into the label of the field named by datepickerState.
        // confirm_btn validates the range from these labels, not from the fields.
        date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datepickerState) {
                    startDate_txt.setText(StartDateTime);
                } else {
                    endDate_txt.setText(EndDateTime);
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        // Cancel clears the field variable but leaves the label's text as it was. A value
        // confirmed earlier therefore still counts when confirm_btn runs.
        date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datepickerState) {
                    StartDateTime = "";
                } else {
                    EndDateTime = "";
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });

        // This is the end-date version of choiceStartTime. Clearing the flag makes confirm and
        // cancel act on the end field.
        choiceEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {//如果是其他的情况

                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });

                }
            }
        });

        // Reset clears the popup state and the confirmed anchor back to today, and relabels the
        // header. It sends no request and leaves startDate and endDate alone, so the list keeps
        // its filter until confirm is pressed.
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = DateUtil.getCurrentDay();
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = -1;
                fliterTimeTxt.setText("时间");

                startDate_txt.setText("");
                endDate_txt.setText("");
                room_date_tv.setText("");

                day_txt.setSelected(false);
                month_txt.setSelected(false);
                year_txt.setSelected(false);
                other_txt.setSelected(false);

                day_txt.setTextColor(Color.parseColor("#333333"));
                month_txt.setTextColor(Color.parseColor("#333333"));
                year_txt.setTextColor(Color.parseColor("#333333"));
                other_txt.setTextColor(Color.parseColor("#333333"));

                finalTime = DateUtil.getCurrentDay();

            }
        });

        // This turns the chosen tab into a request range, reloads from page 0 in refresh mode and
        // closes the popup. The custom tab can keep the popup open when its input is incomplete or
        // invalid.
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    // With no tab chosen, the time filter is removed and the list reloads without
                    // a range.
                    case -1:
                        currentPageNum = 0;
                        LoadingState = "1";
                        startDate = "";
                        endDate = "";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        mPopupWindow.dismiss();
                        break;
                    case 0:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // A day covers 00:00:00 to 23:59:59 of the date in the label, which is in
                        // the format that DateUtil's day helpers return.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        // Only a confirmed choice becomes the new anchor that the popup restores
                        // from on its next opening.
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // The month runs from day 01 to the last day of the month shown. For a
                        // 30-day month the end is "-30 23:59:59".
                        startDate = room_date_tv.getText().toString() + "-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString()) + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // A year covers its first day to its last day, built from the bare year
                        // text in the label.
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // If both labels are empty, the range is removed and the list reloads. If
                        // only one label is filled, a toast asks for the missing one and the popup
                        // stays open. If both are filled, the order of the dates is checked.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            startDate = "";
                            endDate = "";
                            currentPageNum = 0;
                            LoadingState = "1";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            mPopupWindow.dismiss();
                        } else if (startDate_txt.getText().toString().trim().equals("") && !endDate_txt.getText().toString().trim().equals("")) {//进行提示
                            ToastUtil.showToast("请选择开始时间");
                        } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择结束时间");
                        } else {

                            try {
                                // A true result accepts the range and stores both labels back into
                                // StartDateTime and EndDateTime for the next opening. A false
                                // result shows a toast and the popup stays open.
                                boolean compareTime = OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim());
                                if (compareTime) {//说明开始时间小于结束时间
                                    startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                    endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                    StartDateTime = startDate_txt.getText().toString().trim();
                                    EndDateTime = endDate_txt.getText().toString().trim();
                                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                    fliterTimeImg.setSelected(false);
                                    currentPageNum = 0;
                                    LoadingState = "1";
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

                // This runs on every confirm press, even one that a toast rejected. After it,
                // closing by tapping outside restores finalTime instead of today.
                if(isFirst)
                    isFirst = false;

            }
        });
    }

    /**
     * This swaps the empty view to its no-network state. The adapter is notified only once one has
     * been built.
     */
    @Override
    protected void onNetworkDisConnected() {
        noDataLayout.setNoNetWork();
        evaluateRightList.setEmptyView(noDataLayout);
        if (leaveAdapter != null) {
            leaveAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Nothing is reloaded automatically when the network returns. The user has to pull or press
     * reload.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * The receiver registered in initView is removed here, before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }


}
