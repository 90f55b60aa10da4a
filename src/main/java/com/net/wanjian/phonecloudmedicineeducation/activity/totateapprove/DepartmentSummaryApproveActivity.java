/*
 * Shows a paged list of department summaries awaiting or past approval and lets the user narrow it
 * by approval status and by a day, month, year or custom date range. Every load goes through
 * getRightListHttpRequest, which reads the shared filter fields (TypeId, startDate, endDate), the
 * paging fields (currentPageNum, currentNum) and LoadingState, and picks one of two endpoints by
 * RotationType. The two filter popups are rebuilt on each open and only write those fields before
 * calling the request. Pull-to-refresh, load-more, the empty-view reload button and a local
 * broadcast drive the same path. initData must run first: it registers the broadcast receiver,
 * fills the status options and wires the list before the first request.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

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
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.DepartmentSummaryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.SummaryClassifyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.DepartmentSummaryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SummaryClassifyLeft;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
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

/**
 * List and filter state lives in fields that both the popup listeners and the request callbacks
 * read and write, so a choice made in one popup persists across later pages and the other popup.
 */
public class DepartmentSummaryApproveActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;


    //右边筛选条件
    @BindView(R.id.filter_linear)
    LinearLayout filterLinear;
    @BindView(R.id.fliter_classify)
    LinearLayout fliterClassify;
    @BindView(R.id.fliter_classify_txt)
    TextView fliterClassifyTxt;
    @BindView(R.id.fliter_classify_img)
    ImageView fliterClassifyImg;
    @BindView(R.id.fliter_time)
    LinearLayout fliterTime;
    @BindView(R.id.fliter_time_txt)
    TextView fliterTimeTxt;
    @BindView(R.id.fliter_time_img)
    ImageView fliterTimeImg;
    /**
     * Tells onSuccess how to merge the next response: "0" for the first load or an empty-view
     * reload, "1" for a refresh or filter change that replaces the list, "2" for load-more that
     * appends. It must be set before each call to getRightListHttpRequest because the callbacks
     * read it when the response arrives.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request; a returned page shorter than this marks the end of the
     * list.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index: reset to 0 for every replace, incremented by load-more and
     * decremented again if that load fails.
     */
    private int currentPageNum = 0;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Options shown in the status popup, filled once by getTabLeft; the select flag stored on each
     * item lets the popup show the previous choice when reopened.
     */
    private List<SummaryClassifyLeft> classifyLeftList = new ArrayList<>();
    private SummaryClassifyAdapter classifyAdapter;
    private DepartmentSummaryAdapter summaryAdapter;
    /**
     * Rows behind the adapter; item clicks index into this list, so it has to stay in step with
     * what the adapter shows.
     */
    private List<DepartmentSummaryResult.DepartmentBriefSumListBean> educationActivityList = new ArrayList<>();
    //时间筛选的变量
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * lastDay, lastMonth and lastYear hold the labels last produced by the arrows in day, month
     * and year mode; currentTime, declared above, is the cursor the arrows move, committed into
     * finalTime only by confirm.
     */
    private String lastDay = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Custom-range strings built from the date picker as year-month-day without zero padding; the
     * confirmed pair is kept so reopening the popup can show it.
     */
    private String StartDateTime = "", EndDateTime = "";
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.summary_list)
    RefreshRecyclerView summaryList;
    /**
     * Time bounds sent to the server; confirm builds them with 00:00:00 and 23:59:59 times, or
     * sets both to empty strings when no time filter is chosen.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Status filter sent to the server, taken from the chosen option's id; "-1" matches the first
     * option built in getTabLeft.
     */
    private String TypeId = "-1";
    /**
     * Which field the shared date picker edits: true for the start field, false for the end field.
     * date_confirm and date_cancel read it.
     */
    private boolean datepickerState = false;
    /**
     * Time mode: -1 none, 0 day, 1 month, 2 year, 3 custom range. It outlives the popup so the
     * next open restores the same mode.
     */
    private int timeSelect = -1;
    /**
     * Total row count reported by the server, compared with the loaded row count to decide whether
     * more pages exist.
     */
    private int countNum;
    /**
     * True until the first press of the time popup's confirm button; until then, dismissing the
     * popup resets the cursor to today and the mode to none.
     */
    private boolean isFirst = true;

    /**
     * Action of the local broadcast that makes this screen refresh its list; it is public so
     * senders can use the same string.
     */
    public static final String REFRSH_SUMMARY_LIST = "com.net.wanjian.networkhospitalmanager.activity.totate.refrsh";
    /**
     * Chooses the endpoint: "0" calls getSummaryList, "1" calls getInternSummaryList.
     */
    private String RotationType = "0";
    /**
     * Cursor date last committed by confirm in day, month or year mode; labels are rebuilt from it
     * when the popup reopens, and dismissing without confirm restores currentTime to it.
     */
    private String finalTime = DateUtil.getCurrentDay();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_summary_approve;
    }

    @Override
    protected void initData() {
        // The receiver is registered before the first request so a refresh broadcast arriving
        // later reaches the list; onDestroy removes the registration.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_SUMMARY_LIST);
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        RotationType = getIntent().getStringExtra("RotationType");
        // getStringExtra returns null when the extra is absent; both null and empty fall back to
        // "0", which selects getSummaryList.
        if (null == RotationType || RotationType.equals("")) {
            RotationType = "0";
        }
        // The empty view and refresh listeners are wired before the first request, so its callback
        // finds the list already configured; LoadingState "0" makes the response build a fresh
        // adapter.
        addRightNoData();
        getTabLeft();
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * Refresh broadcast handler: it ignores other actions and asks the list widget to refresh.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_SUMMARY_LIST.equals(intent.getAction())) {
                summaryList.refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the manager stops holding this receiver, which
        // references the activity's list.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    //初始化左侧
    private void getTabLeft() {
        // Builds the three fixed status options with ids "-1", "0" and "1"; the id goes to the
        // server as TypeId. It is called only from initData, so the options are not added twice.
        SummaryClassifyLeft a = new SummaryClassifyLeft("-1", "全部", false);
        classifyLeftList.add(a);
        SummaryClassifyLeft b = new SummaryClassifyLeft("0", "待审批", false);
        classifyLeftList.add(b);
        SummaryClassifyLeft c = new SummaryClassifyLeft("1", "已审批", false);
        classifyLeftList.add(c);

    }

    //获取右边列表数据
    private void getRightListHttpRequest() {
        // Both branches send the same arguments: the saved hospital, device, token and identity
        // values from SharedXmlUtil, then the time bounds, status, page index and page size. Only
        // the endpoint differs, and a RotationType other than "0" or "1" sends nothing.
        if (RotationType.equals("0")) {
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            TotateHttpUtils.getSummaryList(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),
                    startDate,endDate,TypeId,currentPageNum,currentNum,new BaseSubscriber<DepartmentSummaryResult>(this,SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(DepartmentSummaryResult departmentSummaryResult, HttpResultCode code) {
                            // The total arrives as an encoded string and is decoded before it is
                            // parsed.
                            countNum = Integer.parseInt(URLDecoderUtil.getDecoder(departmentSummaryResult.getTotalCount()));
                            // A fresh adapter is built for the first load, or whenever no adapter
                            // exists yet; that also covers a refresh arriving before any success,
                            // and in that case the refresh indicator is closed too.
                            if (LoadingState.equals("0") || summaryAdapter == null) {
                                educationActivityList = departmentSummaryResult.getDepartmentBriefSumList();
                                summaryAdapter = new DepartmentSummaryAdapter(DepartmentSummaryApproveActivity.this);
                                summaryAdapter.setList(educationActivityList);
                                summaryList.setAdapter(summaryAdapter);
                                if (LoadingState.equals("1")) {
                                    summaryList.refreshComplete();
                                }
                            } else if (LoadingState.equals("1")) {
                                // Refresh or filter change: the page-0 rows replace the list on
                                // the existing adapter.
                                educationActivityList = departmentSummaryResult.getDepartmentBriefSumList();
                                summaryAdapter.setList(educationActivityList);
                                summaryList.refreshComplete();
                            } else if (LoadingState.equals("2")) {
                                // Load-more appends the new page to the current list and passes
                                // the whole list back to the adapter.
                                educationActivityList.addAll(departmentSummaryResult.getDepartmentBriefSumList());
                                summaryAdapter.setList(educationActivityList);
                            }
                            //判断是否加载完成
                            if (departmentSummaryResult.getDepartmentBriefSumList().size() >= currentNum && educationActivityList.size() < countNum) {
                                // More pages are allowed only when this page was full and fewer
                                // rows are loaded than the total. Example: a total of 25 with page
                                // size 10 gives pages of 10, 10 and 5. After page 1 the list holds
                                // 20 of 25; page 2 returns 5, which is under 10, so
                                // setNoMore(true) ends loading.
                                summaryList.loadMoreComplete();

                            } else {
                                summaryList.setNoMore(true);
                                summaryList.loadMoreComplete();
                            }
                            // Closes the load-more indicator whichever branch ran above.
                            summaryList.loadMoreComplete();
                            // The listener is set after every success and reads
                            // educationActivityList at click time, so it uses whichever list the
                            // last response left. The detail screen gets the row's id under the
                            // key "SumID".
                            summaryAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("SumID", educationActivityList.get(position).getDepartmentBriefSumID());
                                    openActivity(DepartmentSummaryDetailActivity.class, bundle1);
                                }
                            });
                        }

                        @Override
                        public void onFailed(HttpResultCode code) {
                            // A failed request ends the refresh and load-more indicators, and a
                            // failed load-more steps the page back. The list stays as it was.
                            if (LoadingState.equals("1")) {
                                summaryList.refreshComplete();
                            }
                            if (LoadingState.equals("2")) {
                                // Undoes the increment made by onLoadMore, so the next load-more
                                // asks for the same page again.
                                currentPageNum--;
                            }
                            summaryList.loadMoreComplete();
                        }
                    });
        } else if (RotationType.equals("1")) {
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            // Intern endpoint; the response handling below matches the first branch line for line.
            TotateHttpUtils.getInternSummaryList(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),
                    startDate,endDate,TypeId,currentPageNum,currentNum,new BaseSubscriber<DepartmentSummaryResult>(this,SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(DepartmentSummaryResult departmentSummaryResult, HttpResultCode code) {
                            countNum = Integer.parseInt(URLDecoderUtil.getDecoder(departmentSummaryResult.getTotalCount()));
                            if (LoadingState.equals("0") || summaryAdapter == null) {
                                educationActivityList = departmentSummaryResult.getDepartmentBriefSumList();
                                summaryAdapter = new DepartmentSummaryAdapter(DepartmentSummaryApproveActivity.this);
                                summaryAdapter.setList(educationActivityList);
                                summaryList.setAdapter(summaryAdapter);
                                if (LoadingState.equals("1")) {
                                    summaryList.refreshComplete();
                                }
                            } else if (LoadingState.equals("1")) {
                                educationActivityList = departmentSummaryResult.getDepartmentBriefSumList();
                                summaryAdapter.setList(educationActivityList);
                                summaryList.refreshComplete();
                            } else if (LoadingState.equals("2")) {
                                educationActivityList.addAll(departmentSummaryResult.getDepartmentBriefSumList());
                                summaryAdapter.setList(educationActivityList);
                            }
                            //判断是否加载完成
                            if (departmentSummaryResult.getDepartmentBriefSumList().size() >= currentNum && educationActivityList.size() < countNum) {
                                summaryList.loadMoreComplete();

                            } else {
                                summaryList.setNoMore(true);
                                summaryList.loadMoreComplete();
                            }
                            summaryList.loadMoreComplete();
                            summaryAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("SumID", educationActivityList.get(position).getDepartmentBriefSumID());
                                    openActivity(DepartmentSummaryDetailActivity.class, bundle1);
                                }
                            });
                        }

                        @Override
                        public void onFailed(HttpResultCode code) {
                            // Same recovery as the first branch: close the indicators and step
                            // back a failed page.
                            if (LoadingState.equals("1")) {
                                summaryList.refreshComplete();
                            }
                            if (LoadingState.equals("2")) {
                                currentPageNum--;
                            }
                            summaryList.loadMoreComplete();
                        }
                    });
        }
    }

    private void addRightNoData() {
        // The empty view shows a no-summary message. Its reload button restarts from page 0 with
        // LoadingState "0", which rebuilds the adapter.
        noDataLayout.setNoData(R.string.no_summary_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        summaryList.setEmptyView(noDataLayout);

        summaryList.setRefreshMode(3);
        // Pull-to-refresh resets to page 0 and replaces the list. Load-more advances the page
        // before the request, so onSuccess appends the result.
        summaryList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();

            }

            @Override
            public void onLoadMore() {
                currentPageNum += 1;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });

        // The layout manager is set here, before onSuccess attaches any adapter.
        summaryList.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state. The adapter exists only after a
        // successful load, hence the null check.
        noDataLayout.setNoNetWork();
        summaryList.setEmptyView(noDataLayout);
        if (summaryAdapter != null) {
            summaryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches by view id: back closes the screen, and each of the two filter tabs builds and
     * opens its own popup.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout: // 返回
                this.finish();
                break;

            case R.id.fliter_classify: // 分类筛选
                initClassifyFilter();
                break;
            case R.id.fliter_time:
                initFilterTime();
                break;
        }
    }

    private void initFilterTime() {
        // Each open inflates a fresh layout, so the selected mode and labels must be restored from
        // timeSelect, finalTime and the custom strings held in fields.
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout popupLayout = view.findViewById(R.id.LL_poup);
        final TextView dayTxt = view.findViewById(R.id.day_txt);
        final TextView monthTxt = view.findViewById(R.id.month_txt);
        final TextView yearTxt = view.findViewById(R.id.year_txt);
        final TextView otherTxt = view.findViewById(R.id.other_txt);
        final RelativeLayout choiceYMDLinear = view.findViewById(R.id.choice_ymd_linear);
        final LinearLayout choiceTimeLinear = view.findViewById(R.id.choice_time_linear);
        LinearLayout lastDayLayout = view.findViewById(R.id.last_day_layout);
        LinearLayout nextDayLayout = view.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = view.findViewById(R.id.room_date_tv);
        final TextView startDate_txt = view.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = view.findViewById(R.id.endDate_txt);
        LinearLayout choiceStartTimeLayout = view.findViewById(R.id.choice_startTime);
        LinearLayout choiceEndTimeLayout = view.findViewById(R.id.choice_endTime);
        Button resetBtn = view.findViewById(R.id.reset_btn);
        Button confirmBtn = view.findViewById(R.id.confirm_btn);
        LinearLayout blankLayout = view.findViewById(R.id.blank);
        View blankTopv = view.findViewById(R.id.blankTop);
        final DatePicker datepicker = view.findViewById(R.id.datepicker);
        final LinearLayout datepicker_linear = view.findViewById(R.id.datepicker_linear);
        TextView date_confirm = view.findViewById(R.id.date_confirm);
        TextView date_cancel = view.findViewById(R.id.date_cancel);

        // Full-screen, focusable popup; the blank areas around the content act as the dismiss
        // targets handled below.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(popupLayout, Gravity.BOTTOM, 0, 0);
        // Tapping outside the content cancels. Before any confirm it resets to today with no mode;
        // afterwards it puts the cursor back on the last confirmed date, dropping any arrow moves
        // made since. The tab highlight is cleared either way.
        blankLayout.setOnClickListener(new View.OnClickListener() {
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
        // Same cancel behaviour for the top blank area.
        blankTopv.setOnClickListener(new View.OnClickListener() {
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
        // showAtLocation has already run, so this highlights the time tab while the popup is open;
        // each dismiss path clears the highlight.
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(Color.parseColor("#209d99"));
            fliterTimeImg.setSelected(true);
        }

        // Restores the last mode. Month and year labels are derived from finalTime by
        // OrderDateTimeUtil, day mode shows finalTime itself, and custom mode shows the stored
        // start and end strings.
        switch (timeSelect) {
            case -1:
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                //时间刷新
                room_date_tv.setText("");
                break;
            case 0:
                dayTxt.setTextColor(Color.parseColor("#ffffff"));
                dayTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                //时间刷新
                room_date_tv.setText(finalTime);
                break;
            case 1:
                monthTxt.setTextColor(Color.parseColor("#ffffff"));
                monthTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                //时间刷新
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                break;
            case 2:
                yearTxt.setTextColor(Color.parseColor("#ffffff"));
                yearTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                //时间刷新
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
            default:
                break;
        }
        View.OnClickListener dayListener;
        // Picking a mode only changes the label and the visible panel; nothing is sent until
        // confirm. Each mode button highlights itself and clears the other three.
        dayTxt.setOnClickListener(dayListener = new View.OnClickListener() {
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
        });
        // The month label starts from finalTime; the arrows then move it through currentTime.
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
        // Custom mode hides the arrow and label row and shows the start and end fields; it sets no
        // label.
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
        // The previous arrow steps the cursor back by one unit of the current mode. With no mode
        // chosen it does nothing, and in custom mode it only re-shows the range panel.
        lastDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case -1:
                        break;
                    case 0:
                        // In day mode the new day serves as both the label and the cursor.
                        lastDay = DateUtil.getLastDayAndNextDay(false, currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);

                        break;
                    case 1:
                        // For month and year, the label and the cursor come from separate calls.
                        // lastMonth keeps the label, and confirm later reads the month's day count
                        // from the label.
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
                        otherTxt.setTextColor(Color.parseColor("#209d99"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // The next arrow mirrors the previous arrow, passing true to step forward.
        nextDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    case -1:
                        break;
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
                        otherTxt.setTextColor(Color.parseColor("#209d99"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Opens the shared picker for the start field, in custom mode only. The start string is
        // preset to today because onDateChanged fires only when the user moves the picker, so
        // confirming an untouched picker still yields a value.
        choiceStartTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH); // 俺获取到的月份是从0开始的
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    // The stored string adds 1 and has no zero padding, so a MONTH value of 0
                    // becomes month text 1.
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {

                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });
        // Copies the pending string into whichever field datepickerState points at and closes the
        // picker; the request bounds change only on the popup's own confirm button.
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
        // Clears the pending string for the active field and closes the picker; the field's shown
        // text is left as it was.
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
        // End-field counterpart of the start picker. datepickerState is set to false so that
        // confirm and cancel act on the end string.
        choiceEndTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH); // 俺获取到的月份是从0开始的
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                            EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });


                }
            }
        });
        // Returns the popup to no mode and today's cursor without sending a request. The list
        // keeps its time filter until confirm is pressed; confirm in mode -1 then clears the
        // bounds.
        resetBtn.setOnClickListener(new View.OnClickListener() {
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
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch that sends a request first resets to page 0 with LoadingState "1",
                // so the response replaces the list, and then dismisses the popup.
                switch (timeSelect) {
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
                        // Day mode bounds the label's whole day, from 00:00:00 to 23:59:59.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        // Commits the cursor, so the next open and any later cancel return to this
                        // date.
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // Month mode starts on day 01. The end day number comes from
                        // OrderDateTimeUtil.getDayOfMonth of the label, so a month label gets its
                        // own last day.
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
                        // Year mode spans the first to the last day of the label's year.
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // Custom mode needs both ends or neither. With neither, the time filter is
                        // cleared; with only one, a prompt is shown and the popup stays open.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            startDate = "";
                            endDate = "";
                            currentPageNum = 0;
                            LoadingState = "1";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            mPopupWindow.dismiss();
                        } else if (startDate_txt.getText().toString().trim().equals("") && !endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择开始时间");
                        } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择结束时间");
                            break;
                        } else {
                            try {
                                // When compareOnDate returns false, a prompt about the start being
                                // later than the end is shown and nothing is sent.
                                boolean a = OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim());
                                if (a) {
                                    startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                    endDate = endDate_txt.getText().toString().trim() + " 23:59:59";

                                    // The confirmed pair is stored so the next open shows it in
                                    // the custom fields.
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
                                // A date that fails to parse is only logged; the popup stays open
                                // and no request is sent.
                                e.printStackTrace();
                            }
                            break;

                        }
                }
                // Set on any confirm press, including presses that only showed a prompt; from then
                // on, cancel restores finalTime instead of resetting.
                if (isFirst) {
                    isFirst = false;
                }

            }
        });
    }

    private void initClassifyFilter() {
        // Status popup, rebuilt on each open like the time popup. A new adapter reads the shared
        // option list, whose select flags mark the current choice.
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout popupLayout = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(popupLayout, Gravity.BOTTOM, 0, 0);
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
        // Highlights the status tab while the popup is open; every dismiss path clears the
        // highlight.
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#209d99"));
            fliterClassifyImg.setSelected(true);
        }

        classifyAdapter = new SummaryClassifyAdapter(this, classifyLeftList);
        popuplist.setAdapter(classifyAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing an option sets TypeId and shows the option's name on the tab. It then
                // moves the single select flag to this row and reloads from page 0, with the
                // response replacing the list.
                currentPageNum = 0;
                LoadingState = "1";
                TypeId = classifyLeftList.get(position).getClassifyId();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(classifyLeftList.get(position).getClassifyName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                for (int i = 0; i < classifyLeftList.size(); i++) {
                    if (i == position) {
                        classifyLeftList.get(position).setSelect(true);
                    } else {
                        classifyLeftList.get(i).setSelect(false);
                    }
                }
                getRightListHttpRequest();
                mPopupWindow.dismiss();
            }
        });
    }

}
