/*
 * Shows a paged list of assessment sheets that can be filtered by sheet type and by a day, month,
 * year or custom date range, and opens a fill-in or detail screen when a row is tapped. Startup
 * registers a local broadcast receiver, wires the list's empty view and refresh callbacks, then
 * loads the type list; the first type returned becomes typeId, and that success starts the first
 * list request. Every list request goes through getRightListHttpRequest, which reads the shared
 * fields typeId, startDate, endDate, currentPageNum and currentNum. It uses LoadingState ("0"
 * first load, "1" refresh, "2" load more) to decide whether to replace the rows or append to them.
 * The two filter popups only change those fields and then call the same request with page 0 and
 * state "1". The date popup keeps several values across openings: the working date moved by the
 * arrows (currentTime), the last confirmed date (finalTime), the chosen mode (timeSelect) and the
 * custom range strings.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.AssessmentTableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AssessmentTableClassifyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;

/**
 * 评估表列表页面
 */

public class AssessmentTableActivity extends BaseActivity {

    /**顶部返回箭头*/
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    /**展开分类筛选布局*/
    @BindView(R.id.fliter_classify)
    LinearLayout fliterClassify;
    /**展开时间筛选布局*/
    @BindView(R.id.fliter_time)
    LinearLayout fliterTime;
    /**展开分类筛选图片*/
    @BindView(R.id.fliter_classify_img)
    ImageView fliterClassifyImg;
    /**展开时间筛选图片*/
    @BindView(R.id.fliter_time_img)
    ImageView fliterTimeImg;
    /**分类文字*/
    @BindView(R.id.fliter_classify_txt)
    TextView fliterClassifyTxt;
    /**时间文字*/
    @BindView(R.id.fliter_time_txt)
    TextView fliterTimeTxt;
    /**筛选布局*/
    @BindView(R.id.filter_linear)
    LinearLayout filterLinear;
    /**列表*/
    @BindView(R.id.assessment_list)
    RefreshRecyclerView assessmentList;
    /**没数据时显示*/
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    //评估表分类适配器
    private AssessmentTableClassifyAdapter assessmentTableClassifyAdapter;
    //评估表列表适配器
    private AssessmentTableAdapter assessmentTableAdapter;
    //加载状态：0首次加载，1刷新，2加载更多
    private String LoadingState = "0";
    //加载该页面请求接口时候的评估表类型ID
    private String typeId;
    //默认每页刷新数量
    private int currentNum = 10;
    //默认显示第几页
    private int currentPageNum = 0;
    //列表总条数
    private int countNum;
    //接收刷新列表广播
    private LocalBroadcastManager localBroadcastManager;
    //评估表分类列表
    private List<SheetTypeList.MarkSheetTypeListBean> sheetTypeListBeans = new ArrayList<>();
    //右侧评估表列表
    private List<SheetScoreGroupList.RotationMarkSheetScoreListBean> scoreListBeans = new ArrayList<>();

    //加载页面默认显示的时间，日期格式：yyyy-MM-dd
    private String currentTime = DateUtil.getCurrentDay();
    //日期加减赋值
    private String lastDay = DateUtil.getCurrentDay();
    //月份减减赋值，格式：yyyy-MM
    private String lastMonth = DateUtil.getCurrentMonth();
    //年份加减赋值，格式：yyyy
    private String lastYear = DateUtil.getCurrentYear();

    //日期筛选时候的开始日期
    private String StartDateTime = "";
    //日期筛选时候的结束日期
    private String EndDateTime = "";
    //为日期筛选接口传入的开始日期
    private String startDate = "";
    //为日期筛选接口传入的结束日期
    private String endDate = "";

    //true选择开始日期，false选择结束日期
    private boolean datepickerState = false;
    //日期状态：默认没选择-1，日0，月1，年2，其他3
    private int timeSelect = -1;
    //是否还没有确认过日期筛选
    private boolean isFirst = true;
    //点击日期选择确定时候赋值
    private String finalTime = DateUtil.getCurrentDay();

    /**广播-通知刷新评估表列表*/
    public static final String REFRSH_ASSESSMENT_LIST = "com.net.wanjian.networkhospitalmanager.activity.assessment.assessment_list";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_assessment_table;
    }

    /**
     * Nothing is reloaded when the connection comes back; the list stays as it was until a
     * pull-to-refresh, the empty view's reload button or the refresh broadcast asks for data
     * again.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Runs the startup sequence in order: receiver registration, list setup in addRightNoData,
     * then the type request, whose success starts the first list request. List setup comes first
     * so the empty view, refresh listener and layout manager are in place before any adapter is
     * attached.
     */
    @Override
    protected void initData() {
        // 注册本地广播，刷新评估表列表
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The filter matches only REFRSH_ASSESSMENT_LIST, and the manager is local, so only
        // broadcasts sent through LocalBroadcastManager within this app reach the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ASSESSMENT_LIST);
        // receiver is a field initialised when the activity is constructed, so it is already
        // non-null here; onDestroy unregisters this same instance.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addRightNoData();
        // The list request needs typeId, which only this type request supplies, so the list is not
        // requested directly here.
        getTabLeftHttpRequest();
    }

    /**
     * Reacts to the refresh broadcast by asking the list widget to refresh rather than calling the
     * request itself, so the reload goes through the refresh callback set in addRightNoData.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check keeps any other intent delivered to this receiver from triggering a
            // reload.
            if (REFRSH_ASSESSMENT_LIST.equals(intent.getAction())) {
                //刷新评估表列表请求
                assessmentList.refresh();
            }
        }
    };

    /**评估表分类列表的接口*/
    private void getTabLeftHttpRequest() {
        // Hospital id, device id and token are read from SharedXmlUtil on each request rather than
        // being cached in fields.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        SheetHttpUtils.getSheetTypeList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), new BaseSubscriber<SheetTypeList>(this, SubscriberDialogType.HaveDialog) {
            // On failure nothing is shown or retried; typeId stays null and no list request
            // follows.
            @Override
            public void onFailed(HttpResultCode code) {
            }
            @Override
            public void onSuccess(SheetTypeList sheetTypeList, HttpResultCode code) {
                // The first type returned becomes the default filter: its code goes into typeId
                // and its decoded name into the type header.
                sheetTypeListBeans = sheetTypeList.getMarkSheetTypeList();
                typeId = sheetTypeListBeans.get(0).getMarkSheetType();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(0).getMarkSheetTypeName()));
                // State "0" makes the list success handler build a fresh adapter instead of
                // reusing one; on first launch currentPageNum is still 0 here.
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
    }

    /**右侧评估表列表接口*/
    private void getRightListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends the current filters: typeId, the startDate/endDate range (both empty when no date
        // filter is active), the page index currentPageNum and the page size currentNum (10). The
        // literal "0" and "" arguments are the same on every call.
        SheetHttpUtils.getSheetScoreGroupList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), "0",
                instance.getUserIdentityId(), typeId, startDate, endDate,
                "", currentPageNum, currentNum, new BaseSubscriber<SheetScoreGroupList>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onFailed(HttpResultCode code) {
                        // loadMoreComplete ends the loading indicator whichever state started the
                        // request.
                        assessmentList.loadMoreComplete();
                        // Only a failed load-more undoes its page step, so a retry asks for the
                        // same page again: from page 1, onLoadMore moves to 2, the failure puts it
                        // back to 1, and the next load-more requests 2 again. Failed first loads
                        // and refreshes leave the page at 0.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                    }

                    @Override
                    public void onSuccess(SheetScoreGroupList sheetScoreGroupList, HttpResultCode code) {
                        // countNum holds the server's total row count, decoded and then parsed; a
                        // value parseInt cannot read throws NumberFormatException here.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(sheetScoreGroupList.getTotalCount()));
                        // State "0" builds a new adapter and attaches it. States "1" and "2" reuse
                        // the existing one; while assessmentTableAdapter is still null, a new one
                        // is built as in state "0".
                        if (LoadingState.equals("0") || assessmentTableAdapter == null) {
                            scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                            assessmentTableAdapter = new AssessmentTableAdapter(AssessmentTableActivity.this, "0");
                            assessmentTableAdapter.setList(scoreListBeans);
                            assessmentList.setAdapter(assessmentTableAdapter);
                            // A refresh that arrives before any adapter exists also takes this
                            // branch, so its refresh indicator is stopped here.
                            if (LoadingState.equals("1")) {
                                assessmentList.refreshComplete();
                            }
                        } else if (LoadingState.equals("1")) {
                            // A refresh replaces the rows with the newly fetched page 0 on the
                            // existing adapter.
                            scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                            assessmentTableAdapter.setList(scoreListBeans);
                            assessmentList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Load more appends the new page to the rows already held and hands
                            // the whole list back to the adapter.
                            scoreListBeans.addAll(sheetScoreGroupList.getRotationMarkSheetScoreGroupList());
                            assessmentTableAdapter.setList(scoreListBeans);
                        }
                        // More pages are allowed only when this page came back full and fewer rows
                        // are held than the total. With currentNum 10 and countNum 25: page 0
                        // gives 10 rows (10 < 25, more), page 1 gives 10 (20 < 25, more), page 2
                        // gives 5, which is under 10, so setNoMore(true) marks the list as
                        // finished.
                        if (sheetScoreGroupList.getRotationMarkSheetScoreGroupList().size() >= currentNum &&
                                scoreListBeans.size() < countNum) {
                            assessmentList.loadMoreComplete();
                        } else {
                            assessmentList.setNoMore(true);
                            assessmentList.loadMoreComplete();
                        }
                        assessmentList.loadMoreComplete();
                        // The click listener is set again after every success; it reads the
                        // scoreListBeans field at tap time, so it sees the rows the latest
                        // response left there.
                        assessmentTableAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {

                            @Override
                            public void onItemClick(int position) {
                                // Routing uses the raw sheet type code: "3" opens
                                // TableInformFourthActivity with the whole row serialised, "4",
                                // "5" and "6" open FillAssessmentTableDetailsActivity with extra
                                // major and enrolment-year values, and any other code opens the
                                // same activity without those two.
                                if (scoreListBeans.get(position).getMarkSheetType().equals("3")) {
                                    Bundle bundle = new Bundle();
                                    // The row bean must be Serializable for this cast to succeed.
                                    bundle.putSerializable("sheetScoreListBean", (Serializable) scoreListBeans.get(position));
                                    bundle.putString("activity", "table");
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    openActivity(TableInformFourthActivity.class, bundle);
                                } else if (scoreListBeans.get(position).getMarkSheetType().equals("4")
                                        || scoreListBeans.get(position).getMarkSheetType().equals("5")
                                        || scoreListBeans.get(position).getMarkSheetType().equals("6")) {
                                    Bundle bundle = new Bundle();
                                    // Every string extra is decoded with URLDecoderUtil before
                                    // going into the bundle, so the opened screen receives the
                                    // decoded values.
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
                });
    }

    /**初始化列表空布局、重新加载及刷新监听*/
    private void addRightNoData() {
        // Sets the empty-state message and the reload button. A reload starts over with page 0 and
        // state "0", so a new adapter is built while the current type and date filters are kept.
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        // The same noDataLayout view is later switched to its no-network state by
        // onNetworkDisConnected.
        assessmentList.setEmptyView(noDataLayout);
        assessmentList.setRefreshMode(3);
        // Pull-to-refresh and load-more both funnel into getRightListHttpRequest; they differ only
        // in the page index and LoadingState they set first.
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh goes back to page 0 and uses state "1", which replaces the rows on the
                // existing adapter.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is raised before the request; the failure handler lowers it again
                // if this load fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }

        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**网络断开的网络异常页面*/
    @Override
    protected void onNetworkDisConnected() {
        // Switches the shared empty view to its no-network state and sets it on the list again;
        // when an adapter exists it is notified so the list redraws with the rows it holds.
        noDataLayout.setNoNetWork();
        assessmentList.setEmptyView(noDataLayout);
        if (assessmentTableAdapter != null) {
            assessmentTableAdapter.notifyDataSetChanged();
        }
    }

    public void onclick(View view) {
        // Dispatches header clicks by view id; ids not listed here fall through the switch and do
        // nothing.
        switch (view.getId()) {
            //点击分类筛选
            case R.id.fliter_classify:
                initClassifyFilter();
                break;
            //点击时间筛选
            case R.id.fliter_time:
                initFilterTime();
                break;
            //点击左上角返回箭头
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**点击分类的筛选弹窗*/
    private void initClassifyFilter() {
        // A new popup and adapter are built on every open, so no popup state survives a dismiss;
        // the selection flags live in sheetTypeListBeans instead.
        PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-screen, focusable and outside-touchable, the popup takes input while open; on older
        // Android versions a PopupWindow only dismisses on an outside touch when a background
        // drawable is set.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        // The blank areas around the list act as cancel: they restore the header's normal text
        // color and icon state and close the popup without changing the filter.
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
        // showAtLocation has just run, so isShowing is true and the header stays highlighted while
        // the popup is open.
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterClassifyImg.setSelected(true);
        }
        // The adapter is given sheetTypeListBeans, the same list whose select flags the item
        // handler below updates.
        assessmentTableClassifyAdapter = new AssessmentTableClassifyAdapter(this, sheetTypeListBeans);
        popuplist.setAdapter(assessmentTableClassifyAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a type restarts at page 0 with state "1"; startDate and endDate are
                // left as they are, so any active date range still applies to the new type.
                currentPageNum = 0;
                LoadingState = "1";
                typeId = sheetTypeListBeans.get(position).getMarkSheetType();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(position).getMarkSheetTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                // Only the tapped bean ends up flagged as selected; every other bean is cleared.
                for (int i = 0; i < sheetTypeListBeans.size(); i++) {
                    if (i == position) {
                        sheetTypeListBeans.get(position).setSelect(true);
                    } else {
                        sheetTypeListBeans.get(i).setSelect(false);
                    }
                }
                // The request is sent before the popup closes; dismiss does not wait for the
                // response.
                getRightListHttpRequest();
                mPopupWindow.dismiss();
            }
        });
    }

    /**点击日期的筛选弹窗*/
    private void initFilterTime() {
        // Builds the date popup. Its controls read and write fields that outlive it: timeSelect
        // (-1 none, 0 day, 1 month, 2 year, 3 custom range), currentTime (the date the arrows
        // move), finalTime (the date last confirmed in day, month or year mode),
        // StartDateTime/EndDateTime and isFirst.
        PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);
        TextView dayTxt = (TextView) view.findViewById(R.id.day_txt);
        TextView monthTxt = (TextView) view.findViewById(R.id.month_txt);
        TextView yearTxt = (TextView) view.findViewById(R.id.year_txt);
        TextView otherTxt = (TextView) view.findViewById(R.id.other_txt);
        final RelativeLayout choiceYMDLinear = (RelativeLayout) view.findViewById(R.id.choice_ymd_linear);
        final LinearLayout choiceTimeLinear = (LinearLayout) view.findViewById(R.id.choice_time_linear);
        LinearLayout lastDayLayout = (LinearLayout) view.findViewById(R.id.last_day_layout);
        LinearLayout nextDayLayout = (LinearLayout) view.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = (TextView) view.findViewById(R.id.room_date_tv);
        final TextView startDate_txt = (TextView) view.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = (TextView) view.findViewById(R.id.endDate_txt);
        LinearLayout choiceStartTime = (LinearLayout) view.findViewById(R.id.choice_startTime);
        LinearLayout choiceEndTime = (LinearLayout) view.findViewById(R.id.choice_endTime);
        Button resetBtn = (Button) view.findViewById(R.id.reset_btn);
        Button confirmBtn = (Button) view.findViewById(R.id.confirm_btn);
        LinearLayout blank = (LinearLayout) view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        final DatePicker datepicker = (DatePicker) view.findViewById(R.id.datepicker);
        final LinearLayout datepickerLinear = (LinearLayout) view.findViewById(R.id.datepicker_linear);
        TextView dateConfirm = (TextView) view.findViewById(R.id.date_confirm);
        TextView dateCancel = (TextView) view.findViewById(R.id.date_cancel);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        // Tapping outside cancels. Before any confirm, the working date goes back to today and the
        // mode to none. After a confirm, only the working date goes back to finalTime, so arrow
        // moves made in this opening are dropped while timeSelect keeps its value.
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

        // Highlights the time header while the popup is open, as the type popup does.
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterTimeImg.setSelected(true);
        }

        // Restores the tab and panel of the previous mode. Day, month and year labels are built
        // from finalTime, so the popup opens on the last confirmed period, not on a date the
        // arrows reached before a cancel; custom mode shows the stored start and end strings.
        if (timeSelect != -1) {
            switch (timeSelect) {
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
        } else {
            // With no mode chosen the day/month/year panel is shown with an empty label; the
            // arrows do nothing until a tab is picked, because no case in their switch handles -1.
            choiceYMDLinear.setVisibility(View.VISIBLE);
            choiceTimeLinear.setVisibility(View.GONE);
            room_date_tv.setText("");
        }

        // Each tab click sets the label from finalTime in that tab's format, highlights only that
        // tab, shows the matching panel and stores the mode in timeSelect. currentTime is not
        // touched, so later arrow steps start from wherever it already is.
        dayTxt.setOnClickListener(new View.OnClickListener() {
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
        // The custom tab shows only the start/end panel; room_date_tv is left alone, and
        // StartDateTime and EndDateTime keep any earlier values.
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

        // The previous arrow passes false and the next arrow passes true to the same DateUtil
        // helpers. In day mode one result is both the label and the new currentTime. In month and
        // year mode the label (lastMonth as yyyy-MM, lastYear as yyyy) and currentTime are
        // computed separately, so currentTime stays a full yyyy-MM-dd date for the next step and
        // for finalTime. In custom mode an arrow only shows the range panel again.
        lastDayLayout.setOnClickListener(new View.OnClickListener() {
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
                        otherTxt.setTextColor(Color.parseColor("#5faee3"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Mirror of the previous arrow with true; neither arrow changes the chosen mode.
        nextDayLayout.setOnClickListener(new View.OnClickListener() {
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
                        otherTxt.setTextColor(Color.parseColor("#5faee3"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Only custom mode opens the picker. datepickerState true sends the shared picker's
        // confirm and cancel to the start date, and StartDateTime is preset to today so confirming
        // without scrolling still yields a value.
        choiceStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR); // 获取当前年份
                    int month = c.get(Calendar.MONTH);// 获取当前月份
                    int day = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
                    datepickerState = true;
                    datepickerLinear.setVisibility(View.VISIBLE);
                    // Calendar.MONTH is zero-based, hence the +1; parts are not zero-padded, so
                    // month index 2 with day 5 gives year-3-5.
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    // init resets the picker to today on each open and installs a listener that
                    // rewrites StartDateTime on every change, in the same unpadded format.
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        // Copies the pending string into the start or end text view according to datepickerState;
        // the request range itself changes only on the popup's confirm button.
        dateConfirm.setOnClickListener(new View.OnClickListener() {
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

        // Cancel clears the stored string for the side being edited but leaves its text view as it
        // was; the popup's confirm reads the text views, not these fields.
        dateCancel.setOnClickListener(new View.OnClickListener() {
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

        // Same as the start picker with datepickerState false, so the shared confirm and cancel
        // act on the end date.
        choiceEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR); // 获取当前年份
                    int month = c.get(Calendar.MONTH);// 获取当前月份
                    int day = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
                    datepickerState = false;
                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepickerLinear.setVisibility(View.VISIBLE);
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                            EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        // Reset clears the popup's mode, texts and tab states, puts the working date back to today
        // and sets the header text back to "时间". startDate, endDate, finalTime and the stored
        // custom strings are untouched and no request is sent, so the list keeps its filter until
        // confirm.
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

        // Turns the popup state into the startDate/endDate strings the list request sends, then
        // restarts at page 0 with state "1". The range is built from the label text shown, not
        // from currentTime.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timeSelect) {
                    // No mode clears both bounds, which removes the date filter.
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
                        // Day mode spans the shown day from 00:00:00 to 23:59:59.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        // finalTime is committed only by a day, month or year confirm, so later
                        // openings and cancels return to this date.
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // Month mode shows yyyy-MM. The start is the 1st of that month at
                        // 00:00:00. The end day comes from OrderDateTimeUtil.getDayOfMonth applied
                        // to the displayed month.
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
                        // Year mode shows yyyy, so the range runs from the first of January at
                        // 00:00:00 to the thirty-first of December at 23:59:59 of that year.
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // In custom mode, both fields empty removes the date filter as mode -1
                        // does; exactly one empty shows a toast and keeps the popup open; both
                        // filled go through compareOnDate first.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            startDate = "";
                            endDate = "";
                            currentPageNum = 0;
                            LoadingState = "1";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            mPopupWindow.dismiss();
                        } else if (startDate_txt.getText().toString().trim().equals("") && (!endDate_txt.getText().toString().trim().equals(""))) {
                            ToastUtil.showToast("请选择开始时间");
                        } else if ((!startDate_txt.getText().toString().trim().equals("")) && endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择结束时间");
                        } else {
                            try {
                                // The range applies only when compareOnDate returns true; the
                                // stored custom strings are then set from the text views so the
                                // next opening shows what was confirmed. A false result only shows
                                // a toast.
                                if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())) {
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
                // isFirst turns false on the first confirm press whatever the outcome, including
                // presses that only showed a toast, and from then on the blank areas cancel back
                // to finalTime.
                if (isFirst) {
                    isFirst = false;
                }
            }
        });
    }

    /**
     * Unregisters the receiver that initData registered, before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        //取消注册本地广播
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
