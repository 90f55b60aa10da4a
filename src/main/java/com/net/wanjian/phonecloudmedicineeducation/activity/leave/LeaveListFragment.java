/*
 * Shows a paged list of approval events from the server, with one popup that filters by approval
 * status and another that filters by day, month, year or a custom date range. initView registers a
 * local refresh broadcast, prepares the list widget, then requests the status options and the
 * first page. Every list load goes through getRightListHttpRequest, which reads the shared fields
 * for page, status and date range, and whose callback uses LoadingState to build a new adapter,
 * replace the list or append a page. The refresh, reload and load-more listeners and the filter
 * popups set those fields and LoadingState, then call it again. In the time popup, currentTime
 * follows the arrows while finalTime holds the date last confirmed, and isFirst decides whether an
 * unconfirmed close falls back to today or to finalTime.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 请假列表
 */
public class LeaveListFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the list type that onCreate reads back into
     * evaluateType.
     */
    private static final String EVALUATE_TYPE = "evaluate_type";
    /**
     * Local broadcast action; an intent with this action, received while the fragment is
     * registered, makes the list refresh.
     */
    public final static String REFRESH_SIMPLE_LIST = "com.net.wanjian.activity.evaluate.evaluatelistfragment.refresh_simple_list";
    /**
     * Tells the shared list callback how to merge a response: "0" is the first load and builds a
     * new adapter, "1" replaces the list after a refresh, reload or filter change, and "2" appends
     * a loaded-more page.
     */
    private String LoadingState = "0";
    /**
     * Page size sent as the request count; onSuccess also compares each returned page with it to
     * decide whether more pages can exist.
     */
    private int currentNum = 10;//一页10条数据
    /**
     * Zero-based page index sent with every list request; refresh and reload set it to 0,
     * load-more adds one, and a failed load-more takes it back.
     */
    private int currentPageNum = 0;//默认当前页为0页
    RefreshRecyclerView evaluateRightList;
    NoDataEmptyView noDataLayout;
    private String evaluateType;
    /**
     * Total reported by the server, decoded and parsed on each successful response; together with
     * the page size it decides when load-more stops.
     */
    private int countNum;//当前项总数
    /**
     * Start and end of the time filter sent with each list request, as built by the time popup's
     * confirm button; both empty means no time limit.
     */
    private String startDate = "";//开始
    private String endDate = "";//结束
    private String state = "";//顶部标题名称
    /**
     * Also decides which panel and which highlighted button the time popup shows each time it
     * opens.
     */
    private int timeSelect = -1;//默认-1 全部,0 日,1 月,2 年,3 其他
    /**
     * Date the time popup is browsing with its previous and next arrows; it only becomes the
     * committed filter date when confirm copies it into finalTime.
     */
    private String currentTime = DateUtil.getCurrentDay();//默认当前时间
    /**
     * Latest labels produced by stepping a day, month or year with the arrows; the date label is
     * set from the same value.
     */
    private String lastDay = DateUtil.getCurrentDay();//默认当前时间
    private String lastMonth = DateUtil.getCurrentMonth();//默认当前时间
    private String lastYear = DateUtil.getCurrentYear();//默认当前时间

    /**
     * Custom-range dates picked in the popup, as year-month-day strings without zero padding; the
     * popup refills its range labels from them when it opens in mode 3.
     */
    private String StartDateTime = "";//开始时间
    private String EndDateTime = "";//结束时间
    private boolean datepickerState = false;//false 结束时间,true 开始时间
    /**
     * Stays true until confirm is pressed once in the time popup; while true, closing the popup
     * without confirming falls back to today and mode -1.
     */
    private boolean isFirst = true;//判断日期是否为第一次
    /**
     * Date last committed by confirm in modes 0 to 2, or today after a reset; the day, month and
     * year buttons build their labels from it.
     */
    private String finalTime = DateUtil.getCurrentDay();

    /**
     * Spacer views that are hidden together with the status filter for type "1" and shown for
     * other types.
     */
    @BindView(R.id.blank1)
    View blank1;
    @BindView(R.id.blank2)
    View blank2;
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
    @BindView(R.id.filter_linear)
    LinearLayout filterLinear;
    /**
     * Status key sent as the status filter; empty until an item is picked in the classify popup.
     */
    private String eventStatus = "";//审批状态

    private LeaveAdapter leaveAdapter;//都已申请的请假的适配器
    /**
     * Status options from getTabLeftHttpRequest; the classify popup builds its adapter on this
     * list and keeps each option's select flag on it, so the last pick stays marked when the popup
     * opens again.
     */
    private List<ApprovalStatus.ApprovalEventStatusListBean> statusListBeans = new ArrayList<>();//状态集合
    /**
     * Items now shown; the load-more branch appends to this same list object, and item clicks
     * index into it by position.
     */
    private List<ApprovalList.ApprovalEventListBean> eventListBeans = new ArrayList<>();
    private LeaveClassifyAdapter leaveClassifyAdapter;

    /**
     * Creates the fragment with its list type stored in the arguments bundle, so the type is
     * restored when the system re-creates the fragment.
     */
    public static LeaveListFragment newInstance(String type) {
        LeaveListFragment fragment = new LeaveListFragment();
        Bundle args = new Bundle();
        args.putString(EVALUATE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            evaluateType = getArguments().getString(EVALUATE_TYPE);
        }
    }

    /**
     * Kept as a field so onDestroy can unregister the same receiver that initView registered.
     */
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leave_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The receiver is registered here and removed in onDestroy, so refresh broadcasts only
        // reach this fragment between those two calls.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_SIMPLE_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Type "1" has no status filter, so the classify button and its spacers are hidden; any
        // other type shows them.
        if (evaluateType.equals("1")) {
            //已申请
            blank1.setVisibility(View.GONE);
            blank2.setVisibility(View.GONE);
            fliterClassify.setVisibility(View.GONE);
        } else {
            //审核
            blank1.setVisibility(View.VISIBLE);
            blank2.setVisibility(View.VISIBLE);
            fliterClassify.setVisibility(View.VISIBLE);
        }
        // The list needs its layout manager, empty view and refresh listeners in place before the
        // first response installs an adapter, so this setup runs before both requests.
        addRightNoData();
        // Statuses load independently of the list; the classify popup uses whatever status list
        // has arrived by the time it is opened.
        getTabLeftHttpRequest();
        LoadingState = "0";
        // The first page uses page 0, no status filter and no time range, because those fields
        // still hold their defaults.
        getRightListHttpRequest();
    }

    /**
     * 刷新
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is acted on; the reload itself is left to the list widget's
            // refresh().
            if (REFRESH_SIMPLE_LIST.equals(intent.getAction())) {
                evaluateRightList.refresh();
            }

        }
    };

    /**
     * 获取请假列表请求 右侧
     */
    private void getRightListHttpRequest() {
        // Every request sends the hospital, device, token and user identity stored in
        // SharedXmlUtil, plus the type, a fixed "0", and the current status, date range and paging
        // fields.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.getApprovalList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), evaluateType, sharedXmlUtil.getUserIdentityId(), "0",
                eventStatus, startDate, endDate, currentPageNum, currentNum, new BaseSubscriber<ApprovalList>
                        (mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalList o, HttpResultCode msg) {
                        // The total is URL-decoded before parsing; a value that is not a whole
                        // number makes parseInt throw before any list update happens.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(o.getApprovalEventTotalCount()));
                        if (LoadingState.equals("0")) {
                            // For type "2" the unapproved count from the response is passed to the
                            // host; the cast requires that the fragment sits in a LeaveActivity.
                            if (evaluateType.equals("2")) {
                                //待评价
                                ((LeaveActivity) getActivity()).setWaitEvaluateView(Integer.valueOf(o.getApprovalEventUnapprovedCount()));
                            }
                            eventListBeans = o.getApprovalEventList();
                            // A fresh adapter is made on the first load; the refresh branch below
                            // reuses the existing one when there is one.
                            leaveAdapter = new LeaveAdapter(mContext, evaluateType);
                            leaveAdapter.setList(eventListBeans);
                            evaluateRightList.setAdapter(leaveAdapter);
                        } else if (LoadingState.equals("1")) {
                            eventListBeans = o.getApprovalEventList();
                            if (leaveAdapter == null) {
                                //首次加载失败时还没有适配器
                                leaveAdapter = new LeaveAdapter(mContext, evaluateType);
                                evaluateRightList.setAdapter(leaveAdapter);
                            }
                            leaveAdapter.setList(eventListBeans);
                            // Only this branch ends the pull-to-refresh indicator, since only
                            // refresh and reload start one.
                            evaluateRightList.refreshComplete();
                            if (evaluateType.equals("2")) {
                                //待评价
                                ((LeaveActivity) getActivity()).setWaitEvaluateView(Integer.valueOf(o.getApprovalEventUnapprovedCount()));
                            }
                        } else if (LoadingState.equals("2")) {
                            // Appends to the list object kept from earlier responses, then hands
                            // the grown list to the adapter again.
                            eventListBeans.addAll(o.getApprovalEventList());
                            leaveAdapter.setList(eventListBeans);
                        }

                        // More pages are allowed only when this page was full and fewer items are
                        // held than the total. With a total of 23 and pages of 10, pages 0 and 1
                        // give 10 each (20 < 23, so more), and page 2 gives 3, under 10, so the
                        // list is marked as having no more.
                        if (o.getApprovalEventList().size() >= currentNum && eventListBeans.size() < countNum) {
                            evaluateRightList.loadMoreComplete();
                        } else {
                            evaluateRightList.setNoMore(true);
                            evaluateRightList.loadMoreComplete();
                        }
                        // The click listener is set again on every success; it reads
                        // eventListBeans at click time, so a position maps to the list as it
                        // stands after the latest load.
                        leaveAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int i) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ApprovalEventID", eventListBeans.get(i).getApprovalEventID());
                                // Type "2" opens LeaveDetailsActivity with only the event id; any
                                // other type opens LeaveDetailsBuiltActivity and also passes the
                                // type.
                                if (evaluateType.equals("2")) {
                                    openActivity(LeaveDetailsActivity.class, bundle);
                                } else {
                                    bundle.putString("evaluateType", evaluateType);
                                    openActivity(LeaveDetailsBuiltActivity.class, bundle);
                                }

                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // A failure ends the refresh or load-more indicator; a failed load-more
                        // steps the page number back, and the list is left as it is.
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
     * 获取审批状态列表
     */
    private void getTabLeftHttpRequest() {
        // Requested once from initView; a success replaces statusListBeans, and a failure leaves
        // the earlier list in place, which is empty at first.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.getApprovalStatus(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), new BaseSubscriber<ApprovalStatus>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalStatus o, HttpResultCode msg) {
                        // Replaces the list object, so the classify popup sees the new options the
                        // next time it is opened.
                        statusListBeans = o.getApprovalEventStatusList();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                    }
                });

    }

    private void addRightNoData() {
        // The empty view's reload button runs the same page-0 replace load as pull-to-refresh.
        noDataLayout.setNoData(R.string.no_evaluate);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {

                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }
        });
        evaluateRightList.setEmptyView(noDataLayout);
        evaluateRightList.setRefreshMode(3);//两种都可刷新
        evaluateRightList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and replaces the list rather than appending.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back so the next
                // load-more asks for the same page again.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        evaluateRightList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @OnClick({R.id.fliter_classify, R.id.fliter_time})
    public void onclick(View v) {
        // Dispatches the two filter buttons bound by ButterKnife to their popups.
        switch (v.getId()) {
            case R.id.fliter_classify:
                //分类
                initClassifyFilter();
                break;
            case R.id.fliter_time:
                //时间
                initFilterTime();
                break;
        }
    }


    /**
     * 顶部筛选
     */
    private void initClassifyFilter() {

        // A new full-screen popup is built on every click; tapping the blank areas outside its
        // list closes it and gives the filter button back its #333333 text and unselected state.
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_history_classify, null, false);
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(ll_popup, Gravity.BOTTOM, 0, 0);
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

        // The popup has just been shown, so this check holds and the button takes the #209d99 text
        // colour and selected state while the list is open.
        if (mPopupWindow.isShowing()) {

            fliterClassifyTxt.setTextColor(Color.parseColor("#209d99"));
            fliterClassifyImg.setSelected(true);

        }

        // Built from statusListBeans at opening time; if the statuses have not arrived yet, the
        // list is empty.
        leaveClassifyAdapter = new LeaveClassifyAdapter(mContext, statusListBeans);
        popuplist.setAdapter(leaveClassifyAdapter);

        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a status resets to page 0 and replaces the list under the new status
                // key; the decoded status name becomes the button text.
                currentPageNum = 0;
                LoadingState = "1";
                eventStatus = statusListBeans.get(position).getApprovalEventStatusKey();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(statusListBeans.get(position).getApprovalEventStatusName()));

                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                getRightListHttpRequest();
                // Marks only the picked status as selected, so the adapter shows that mark on
                // later openings.
                for (int i = 0; i < statusListBeans.size(); i++) {
                    if (i == position) {
                        statusListBeans.get(position).setSelect(true);
                    } else {
                        statusListBeans.get(i).setSelect(false);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * 过滤时间
     */
    private void initFilterTime() {

        // Same full-screen popup setup as the classify filter, holding mode buttons, a date label
        // with previous and next arrows, a custom-range panel with an inline date picker, and
        // reset and confirm buttons.
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_flitertime, null, false);
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.LL_poup);
        TextView day_txt = (TextView) view.findViewById(R.id.day_txt);
        TextView month_txt = (TextView) view.findViewById(R.id.month_txt);
        TextView year_txt = (TextView) view.findViewById(R.id.year_txt);
        TextView other_txt = (TextView) view.findViewById(R.id.other_txt);
        RelativeLayout choice_ymd_linear = (RelativeLayout) view.findViewById(R.id.choice_ymd_linear);//年月日
        LinearLayout choice_time_linear = (LinearLayout) view.findViewById(R.id.choice_time_linear);//时间
        LinearLayout last_day_layout = (LinearLayout) view.findViewById(R.id.last_day_layout);//上一个
        LinearLayout next_day_layout = (LinearLayout) view.findViewById(R.id.next_day_layout);//下一个
        final TextView room_date_tv = (TextView) view.findViewById(R.id.room_date_tv);//日期
        final TextView startDate_txt = (TextView) view.findViewById(R.id.startDate_txt);//开始时间
        final TextView endDate_txt = (TextView) view.findViewById(R.id.endDate_txt);//结束时间
        LinearLayout start_time_layout = (LinearLayout) view.findViewById(R.id.choice_startTime);//开始时间
        LinearLayout end_time_layout = (LinearLayout) view.findViewById(R.id.choice_endTime);//结束时间
        Button reset_btn = (Button) view.findViewById(R.id.reset_btn);//重置
        Button confirm_btn = (Button) view.findViewById(R.id.confirm_btn);//确定
        LinearLayout blank = (LinearLayout) view.findViewById(R.id.blank);//点击topview消失
        View blankTop = view.findViewById(R.id.blankTop);//点击topview消失
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.datepicker);//日期选择器
        final LinearLayout datepicker_linear = (LinearLayout) view.findViewById(R.id.datepicker_linear);//布局
        TextView date_txt = (TextView) view.findViewById(R.id.date_confirm);//确定
        TextView date_cancel = (TextView) view.findViewById(R.id.date_cancel);//取消

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(ll_popup, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without confirming drops what was browsed: before any confirm the popup
                // goes back to today and mode -1; afterwards currentTime returns to finalTime
                // while timeSelect keeps the last mode clicked.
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
                // Same fallback as the lower blank area, for taps above the popup content.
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

        if (mPopupWindow.isShowing()) {

            fliterTimeTxt.setTextColor(Color.parseColor("#209d99"));
            fliterTimeImg.setSelected(true);

        }


        // Rebuilds the popup from the stored mode on each opening: -1 shows an empty date label, 0
        // to 2 show finalTime as a day, month or year, and 3 shows the range panel with the stored
        // dates.
        switch (timeSelect) {
            case -1:
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText("");
                break;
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
        }

        // Each mode button highlights itself, dims the other three, shows the matching panel and
        // sets timeSelect; the label is built from finalTime, not from a date browsed earlier.
        day_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
        // Mode 3 switches to the range panel without touching the stored range dates.
        other_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Steps one unit back in the current mode. For month and year the label comes from one
        // DateUtil call and currentTime from another, and the next step starts from currentTime.
        // Mode -1 does nothing; mode 3 only shows the range panel again.
        last_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case 0:
                        lastDay = DateUtil.getLastDayAndNextDay(false, currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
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
                    case 3:
                        other_txt.setTextColor(Color.parseColor("#209d99"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Mirror of the previous arrow, passing true to step forward instead of back.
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
        // Only acts in mode 3. It opens the picker at today and presets StartDateTime to today, so
        // confirming without scrolling still picks a date; datepickerState = true sends confirm
        // and cancel to the start field.
        start_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    //其他
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    // Calendar.MONTH counts from 0, hence the +1; parts are not zero padded, so
                    // month index 2 and day 7 give "-3-7" after the year.
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Each change in the picker overwrites StartDateTime; the start label
                            // only changes when the picker's confirm is pressed.
                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                        }
                    });
                }
            }
        });
        // Copies the stored string of whichever field opened the picker into its label, then hides
        // the picker.
        date_txt.setOnClickListener(new View.OnClickListener() {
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
        // Clears the stored string of the field that opened the picker; its label keeps the text
        // it was showing.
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
        // Same flow as the start field, for the end date, with datepickerState = false.
        end_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    //其他
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;

                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                        }
                    });
                }
            }
        });
        // Resets the popup to mode -1 and today but sends no request and leaves startDate and
        // endDate as they were; the list only changes when confirm is pressed.
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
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
        // Turns the chosen mode into the startDate and endDate strings, reloads in replace mode
        // and closes the popup; in mode 3 a failed check keeps the popup open.
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case -1:
                        //所有申请，需要传空值
                        LoadingState = "1";
                        startDate = "";
                        endDate = "";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        mPopupWindow.dismiss();
                        break;
                    case 0:

                        LoadingState = "1";
                        // Day mode spans the whole shown day: label L gives "L 00:00:00" to "L
                        // 23:59:59".
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        // Committing the browsed date lets the next opening show it and lets an
                        // unconfirmed close fall back to it.
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:

                        LoadingState = "1";
                        // Month range runs from day 01 to the last day of the shown month, and is
                        // built from the shown label plus fixed time-of-day suffixes.
                        startDate = room_date_tv.getText().toString() + "-01" + " 00:00:00";
                        // If getDayOfMonth returns 30 for label L, the end becomes "L-30
                        // 23:59:59".
                        endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString()) + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:

                        LoadingState = "1";
                        // Year mode: label L gives "L-01-01 00:00:00" to "L-12-31 23:59:59".
                        startDate = room_date_tv.getText().toString() + "-01-01" + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31" + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:

                        // Both empty clears the time limit; exactly one empty shows a toast and
                        // keeps the popup open; only when both are set are they compared below.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            //开始和结束都没有值，传空值
                            startDate = "";
                            endDate = "";
                            LoadingState = "1";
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
                                // A true result from compareOnDate accepts the pair; false shows a
                                // toast and sends nothing. A ParseException is only printed, which
                                // leaves the popup open and the filter unchanged.
                                if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())
                                        ) {
                                    startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                    endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                    // Storing the trimmed labels lets the range panel be refilled
                                    // when the popup opens again in mode 3.
                                    StartDateTime = startDate_txt.getText().toString().trim();
                                    EndDateTime = endDate_txt.getText().toString().trim();
                                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                    fliterTimeImg.setSelected(false);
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

                // Runs after any confirm press, including ones stopped by a check, so from then on
                // an unconfirmed close restores finalTime instead of resetting to today.
                if (isFirst)
                    isFirst = false;
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Without network the empty view switches to its no-network state and is set on the list
        // again; the adapter is redrawn if one exists.
        noDataLayout.setNoNetWork();
        evaluateRightList.setEmptyView(noDataLayout);
        if (leaveAdapter != null) {
            leaveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in initView before the fragment is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
