/*
 * Shows a paged list of rotation manual reports of one report type for the user identity stored in
 * SharedXmlUtil, with filters for approval state and time range. initData reads the type from the
 * launching intent, sets the title, wires pull-to-refresh and load-more, and starts the first
 * request. Every request goes through getRotationManualReport, which reads the shared fields
 * manualType, startDate, endDate, approvalState, currentPageNum and LoadingState. Callers set
 * currentPageNum and LoadingState first, because onSuccess uses LoadingState to decide whether to
 * replace or extend the list. Choosing a filter in either popup resets to page 0 and requests
 * again, and tapping a row or the create button opens another screen with the report type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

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

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.HistoryTeachLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationManualReportListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.HistoryTeachLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.RotationManualReportResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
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
 * @主要功能: 出科手册-上报记录列表
 */

public class RotationManualReportListActivity extends BaseActivity {
    /**
     * Intent action for the local broadcast that this screen registers for in initData; when one
     * arrives, the receiver at the bottom of the class calls refresh on the list view.
     */
    public static final String REFRESH_ROTATION_MANUAL="REFRESH_ROTATION_MANUAL";//用广播控制刷新
    TextView top_create_tv;//发起
    LinearLayout topBackLayout;
    TextView topTitleTv;
    RefreshRecyclerView rotation_manual_report_list_view;
    LinearLayout fliterClassify;
    TextView fliterClassifyTxt;
    ImageView fliterClassifyImg;
    LinearLayout fliterTime;
    TextView fliterTimeTxt;
    ImageView fliterTimeImg;
    private LocalBroadcastManager localBroadcastManager;// 本地广播
    NoDataEmptyView noDataLayout;//暂无数据界面
    TextView count_textview;
    private String LoadingState = "0";//0默认第一次加载 1下拉中 2上拉加载更多
    /**
     * Page size sent with every request. onSuccess also compares it with the size of each returned
     * page to decide whether more pages may exist.
     */
    private int currentNum=10;
    /**
     * Page index sent with the request. It starts at 0, and every refresh or filter change sets it
     * back to 0. Load-more adds 1, and a failed load-more subtracts it again.
     */
    private int currentPageNum=0;
    /**
     * Total number of records reported by the server in the latest response, used with the list
     * size to stop load-more.
     */
    private int countNum;
    public static final String ROTATION_MANUAL_REPORT_TYPE="ROTATION_MANUAL_REPORT_TYPE";
    private String manualType;//上报的类型 1/7病种上报 2/8临床技能操作上报 3/9手术上报
    /**
     * The four approval-state rows shown in the classify popup, built once by initSearch. Each
     * row's ID is the approvalState code that is sent to the server.
     */
    private List<HistoryTeachLeftListResult.EducationActivityTypeListBean> searchTypeList = new ArrayList<>();
    private HistoryTeachLeftAdapter historyTeachLeftAdapter;
    /**
     * Rows currently shown. Refresh replaces this reference with the returned list, and load-more
     * appends to it, so item clicks index into whatever it holds at click time.
     */
    private List<RotationManualReportResult.Report> listBeanList=new ArrayList<>();
    private RotationManualReportListAdapter rotationManualReportListAdapter;
    private String approvalState="-1";//审核状态 -1全部 0待审批 1通过 2拒绝
    /**
     * Start and end bounds sent with every request. They stay empty strings until a time filter is
     * confirmed, and confirming "all" (timeSelect -1) or an empty custom range empties them again.
     */
    private String startDate = "";
    private String endDate = "";
    private int timeSelect = -1;//全部-1 天0 月1 年2 其他3
    /*时间选择*/
    private String currentTime = DateUtil.getCurrentDay();//当前时间
    /**
     * Last label values produced by stepping in day, month or year mode. Only the step handlers
     * write them, and they set room_date_tv from them.
     */
    private String lastDay = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Custom-range picks, built as year-month-day with the month shifted from Calendar's 0-based
     * index and no zero padding. For example, month index 0 and day 5 give "...-1-5". Case 3 of
     * the popup shows them again when it reopens.
     */
    private String StartDateTime = "";
    private String EndDateTime = "";
    /**
     * Tells the shared date confirm and cancel buttons which end of the custom range the picker is
     * editing: true for the start, false for the end.
     */
    private boolean datepickerState = false;
    private boolean isFirst=true;//是否尚未确认过时间筛选
    /**
     * Anchor day of the last confirmed day, month or year filter. The mode buttons build their
     * label from it, so reopening the popup shows the confirmed period rather than unconfirmed
     * stepping.
     */
    private String finalTime=DateUtil.getCurrentDay();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_manual_report_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The manager is null if initData never ran, so unregistering is skipped in that case.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 获取实例
        localBroadcastManager = LocalBroadcastManager.getInstance(RotationManualReportListActivity.this);
        // Registration happens before manualType is checked, so even when the screen finishes on a
        // bad parameter, onDestroy still finds a manager and unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter();
        // 添加action
        intentFilter.addAction(REFRESH_ROTATION_MANUAL);
        // 注册本地动态广播
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // A missing extra ends the screen at once. The return keeps the rest of initData from
        // running with a null type.
        manualType=getIntent().getStringExtra(ROTATION_MANUAL_REPORT_TYPE);
        if (manualType==null){
            ToastUtil.showToast("参数解析错误");
            finish();
            return;
        }
        // Types come in pairs (1 or 7, 2 or 8, 3 or 9). Both values of a pair give the same title,
        // and the raw value is passed on unchanged to the request and to the screens opened from
        // here.
        if (manualType.equals("1") || manualType.equals("7")){
            topTitleTv.setText("病种上报");
        }else if (manualType.equals("2") || manualType.equals("8")){
            topTitleTv.setText("临床技能操作上报");
        }else if (manualType.equals("3") || manualType.equals("9")){
            topTitleTv.setText("手术上报");
        }else {
            ToastUtil.showToast("参数解析错误");
            finish();
        }
        // The create screen receives the current report type under the key "manualType".
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("manualType",manualType);
                openActivity(CreateRotationManualReportActivity.class,bundle);
            }
        });
         /*搜索类型*/
        initSearch();
        // State "0" makes onSuccess build a new adapter and attach it to the list, which the first
        // load needs because no adapter exists yet.
        LoadingState = "0";
        noData();
        getRotationManualReport();
    }

    /**
     * 暂无数据
     */
    private void noData() {
        // Sets up the empty view and both refresh callbacks. Reload on the empty view behaves
        // exactly like a pull-down: page 0 with state "1", which replaces the list.
        noDataLayout.setNoData( R.string.no_record);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum=0;
                LoadingState = "1";
                getRotationManualReport();
            }
        });
        rotation_manual_report_list_view.setEmptyView(noDataLayout);
        rotation_manual_report_list_view.setRefreshMode(3);
        rotation_manual_report_list_view.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRotationManualReport();
            }
            @Override
            public void onLoadMore() {
                // The page advances before the request. onFailed steps it back, so the next
                // load-more asks for the same page again.
                currentPageNum++;
                LoadingState = "2";
                getRotationManualReport();
            }
        });
        // The list needs a layout manager before any adapter attached in onSuccess can lay out
        // rows.
        rotation_manual_report_list_view.setLayoutManager(new LinearLayoutManager(this));
    }
    private void getRotationManualReport() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Besides the hospital, device, token and user identity from SharedXmlUtil, the request
        // sends the report type, the date bounds, the approval state, an empty string, the page
        // index and the page size, all as strings. The subscriber is built with
        // SubscriberDialogType.HaveDialog.
        RotationManualHttpUtils.SearchStudentReportRecordList(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),
        sharedXmlUtil.getUserIdentityId(),manualType, startDate, endDate, approvalState,"",currentPageNum+"",currentNum+"", new
                BaseSubscriber<RotationManualReportResult>(RotationManualReportListActivity.this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationManualReportResult rotationManualReportResult, HttpResultCode code) {
                        // The total arrives as a URL-encoded string and is decoded before parsing;
                        // text that is not a whole number makes Integer.parseInt throw
                        // NumberFormatException here, before the list is touched.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(rotationManualReportResult.getTotalCount()));
                        // State "0" creates the adapter and attaches it; state "1" does so too
                        // when none exists yet. States "1" and "2" call setList on that same
                        // adapter.
                        if (LoadingState.equals("0")) {
                            listBeanList=rotationManualReportResult.getDiseaseSourceList();
                            rotationManualReportListAdapter = new RotationManualReportListAdapter(RotationManualReportListActivity.this);
                            rotationManualReportListAdapter.setList(listBeanList);
                            rotation_manual_report_list_view.setAdapter(rotationManualReportListAdapter);
                        }else if (LoadingState.equals("1")) {
                            listBeanList =rotationManualReportResult.getDiseaseSourceList();
                            if (rotationManualReportListAdapter == null) {
                                rotationManualReportListAdapter = new RotationManualReportListAdapter(RotationManualReportListActivity.this);
                                rotation_manual_report_list_view.setAdapter(rotationManualReportListAdapter);
                            }
                            rotationManualReportListAdapter.setList(listBeanList);
                            rotation_manual_report_list_view.refreshComplete();
                        }else if (LoadingState.equals("2")){
                            // Appends into the list object that the last state "0" or "1" response
                            // supplied, then hands the same list to the adapter again.
                            listBeanList.addAll(rotationManualReportResult.getDiseaseSourceList());
                            rotationManualReportListAdapter.setList(listBeanList);
                        }
                        // More pages are assumed only when this page came back full and fewer rows
                        // are held than the total. With 25 records and page size 10: page 0 holds
                        // 10 of 25 and page 1 holds 20 of 25, so both keep load-more on; page 2
                        // returns 5, fewer than 10, so setNoMore(true) disables it.
                        if (rotationManualReportResult.getDiseaseSourceList().size() >= currentNum && listBeanList.size() < countNum){
                            rotation_manual_report_list_view.loadMoreComplete();
                        } else {
                            //禁用
                            rotation_manual_report_list_view.setNoMore(true);
                            rotation_manual_report_list_view.loadMoreComplete();
                        }
                        // The listener is set again after every success. It reads listBeanList at
                        // click time and passes the clicked report's ID and the type to the view
                        // screen.
                        rotationManualReportListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle=new Bundle();
                                bundle.putString("manualType", manualType);//将类型带过去
                                bundle.putString("rotationManualReportID",listBeanList.get(position).getRotationManualReportID());
                                openActivity(ViewRotationManualReportActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // A failed request ends the load-more or refresh indicator and steps a
                        // failed load-more page back. The list keeps its rows.
                        if (LoadingState.equals("2")) {
                            // Undoes the increment from onLoadMore so the page index still matches
                            // the rows held.
                            currentPageNum--;
                        } else if (LoadingState.equals("1")) {
                            rotation_manual_report_list_view.refreshComplete();
                        }
                        rotation_manual_report_list_view.loadMoreComplete();
                    }
                });
    }

    /**
     * 搜索类型
     */
    private void initSearch() {
        // Array order matters: index minus one becomes the ID, giving -1 for all, 0 for pending, 1
        // for approved and 2 for rejected, the same codes that approvalState uses.
        String[] levelArrays = {"全部", "待审批", "通过", "拒绝"};
        for (int i = 0; i < levelArrays.length; i++) {
            HistoryTeachLeftListResult.EducationActivityTypeListBean bean = new HistoryTeachLeftListResult.EducationActivityTypeListBean();
            bean.setEducationActivityTypeID("" + (i - 1));
            bean.setEducationActivityTypeName(levelArrays[i]);
            searchTypeList.add(bean);
        }
    }
    /**
     * Receives clicks for the two filter bars and picks the popup by view id; any other id is
     * ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fliter_classify:
                initApprovalStateFilter();
                break;
            case R.id.fliter_time:
                //时间选择
                initFilterTime();
                break;
        }
    }

    /*搜索类型*/
    private void initApprovalStateFilter() {
        // A new popup and a new adapter are built on every open, so the row selection survives
        // only through the select flags stored in searchTypeList.
        PopupWindow mPopupWindow;
        mPopupWindow = new PopupWindow(RotationManualReportListActivity.this);
        View contentView = LayoutInflater.from(RotationManualReportListActivity.this).inflate(R.layout.popup_classify, null, false);
        LinearLayout popuLayout = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        View ll_blank = contentView.findViewById(R.id.blank);
        View ll_top = contentView.findViewById(R.id.blankTop);

        ListView popuplist = (ListView) contentView.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A full-screen, focusable popup with a background drawable and outside touches enabled,
        // so touches outside and the back key can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(popuLayout, Gravity.BOTTOM, 0, 0);
        // Both blank regions around the list close the popup without changing the filter and turn
        // the classify bar back to its normal colour and icon.
        ll_blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // showAtLocation has just run, so this check holds and the classify bar is highlighted
        // while the popup is open.
        if (mPopupWindow.isShowing()){
            fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterClassifyImg.setSelected(true);
        }
        historyTeachLeftAdapter = new HistoryTeachLeftAdapter(RotationManualReportListActivity.this, searchTypeList);
        popuplist.setAdapter(historyTeachLeftAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Page 0 with state "1" makes onSuccess replace the list with the first page of
                // the new approval state.
                currentPageNum = 0;
                LoadingState = "1";
                approvalState=searchTypeList.get(position).getEducationActivityTypeID();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(searchTypeList.get(position).getEducationActivityTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                getRotationManualReport();
                // Exactly one row keeps its select flag, the tapped one, and the adapter built on
                // the next open can mark it.
                for (int i = 0; i < searchTypeList.size(); i++) {
                    if (i == position) {
                        searchTypeList.get(i).setSelect(true);
                    } else {
                        searchTypeList.get(i).setSelect(false);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
    }
    //时间选择
    private void initFilterTime() {
        // Builds the time filter popup. timeSelect records the mode: -1 for all, 0 for day, 1 for
        // month, 2 for year and 3 for a custom range. The previous and next buttons move
        // currentTime, the confirm button turns the label or custom dates into startDate and
        // endDate and requests page 0, and the reset button only clears the popup.
        PopupWindow mPopupWindow;
        mPopupWindow = new PopupWindow(RotationManualReportListActivity.this);
        View contentView = LayoutInflater.from(RotationManualReportListActivity.this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout popuLayout = (LinearLayout) contentView.findViewById(R.id.LL_poup);
        final TextView dayTxt = (TextView) contentView.findViewById(R.id.day_txt);
        final TextView monthTxt = (TextView) contentView.findViewById(R.id.month_txt);
        final TextView yearTxt = (TextView) contentView.findViewById(R.id.year_txt);
        final TextView otherTxt = (TextView) contentView.findViewById(R.id.other_txt);
        final RelativeLayout choiceYMDLinear = (RelativeLayout) contentView.findViewById(R.id.choice_ymd_linear);
        final LinearLayout choiceTimeLinear = (LinearLayout) contentView.findViewById(R.id.choice_time_linear);
        LinearLayout lastDayLayout = (LinearLayout) contentView.findViewById(R.id.last_day_layout);
        LinearLayout nextDayLayout = (LinearLayout) contentView.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = (TextView) contentView.findViewById(R.id.room_date_tv);
        final TextView startDate_txt = (TextView) contentView.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = (TextView) contentView.findViewById(R.id.endDate_txt);
        LinearLayout startTimeLayout = (LinearLayout) contentView.findViewById(R.id.choice_startTime);
        LinearLayout endTimeLayout = (LinearLayout) contentView.findViewById(R.id.choice_endTime);
        Button resetBtn = (Button) contentView.findViewById(R.id.reset_btn);
        Button confirmBtn = (Button) contentView.findViewById(R.id.confirm_btn);
        LinearLayout blank = (LinearLayout) contentView.findViewById(R.id.blank);
        View ll_top = contentView.findViewById(R.id.blankTop);
        final DatePicker datepicker = (DatePicker) contentView.findViewById(R.id.datepicker);//日期选择控件
        final LinearLayout datepicker_linear = (LinearLayout) contentView.findViewById(R.id.datepicker_linear);
        TextView date_confirm = (TextView) contentView.findViewById(R.id.date_confirm);
        TextView date_cancel = (TextView) contentView.findViewById(R.id.date_cancel);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(popuLayout, Gravity.BOTTOM, 0, 0);
        // Dismissing without confirming throws away unconfirmed stepping. Before any confirm, the
        // anchor goes back to today and the mode to "all"; after one, the anchor goes back to the
        // confirmed finalTime, but timeSelect keeps the mode last tapped.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst){
                    currentTime = DateUtil.getCurrentDay();
                    timeSelect = -1;
                }else {
                    currentTime = finalTime;
                }
                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                fliterTimeImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // Same dismissal rule as the lower blank area, for the strip above the panel.
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirst){
                    currentTime = DateUtil.getCurrentDay();
                    timeSelect = -1;
                }else {
                    currentTime = finalTime;
                }
                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                fliterTimeImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        if (mPopupWindow.isShowing()){
            fliterTimeTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterTimeImg.setSelected(true);
        }
        // The popup views are new on every open, so the mode chip, the visible panel and the label
        // are restored from timeSelect, finalTime and the stored custom dates.
        switch (timeSelect) {
            case -1:
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                room_date_tv.setText("");
                break;
            case 0:
                //天
                dayTxt.setTextColor(Color.parseColor("#ffffff"));
                dayTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                // The day label shows the confirmed anchor, not currentTime, matching the anchor
                // that a dismiss restores.
                room_date_tv.setText(finalTime);
                break;
            case 1:
                //月
                monthTxt.setTextColor(Color.parseColor("#ffffff"));
                monthTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                break;
            case 2:
                //年
                yearTxt.setTextColor(Color.parseColor("#ffffff"));
                yearTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
                break;
            case 3:
                //其他
                otherTxt.setTextColor(Color.parseColor("#ffffff"));
                otherTxt.setSelected(true);
                choiceYMDLinear.setVisibility(View.GONE);
                choiceTimeLinear.setVisibility(View.VISIBLE);
                startDate_txt.setText(StartDateTime);
                endDate_txt.setText(EndDateTime);
                break;
        }
        //天
        final View.OnClickListener dayClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to day mode shows finalTime and leaves currentTime where it is, so the
                // next step starts from currentTime rather than from the label.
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
        dayTxt.setOnClickListener(dayClickListener);
        //月
        monthTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month mode shows the month of finalTime, in the form
                // OrderDateTimeUtil.CurrentTimeMonth returns. Confirm later appends "-01" and the
                // month's last day to that label text.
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
        //年
        yearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Year mode shows the year of finalTime. Confirm later appends "-01-01" and
                // "-12-31" to that label text.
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
        //其他
        otherTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Custom mode hides the period label panel and shows the start and end pickers;
                // the label and currentTime stay untouched.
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
        lastDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps backward by the unit of the current mode. In day mode the new day is both
                // label and anchor; month and year keep a label and an anchor apart. Mode -1 does
                // nothing, and custom mode only re-shows its panel.
                switch (timeSelect) {
                    case 0:
                        //天
                        lastDay = DateUtil.getLastDayAndNextDay(false, currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:
                        //月
                        lastMonth = DateUtil.getLastMonthAndNextDay(false, currentTime);
                        // The month label and the day anchor are computed separately. Confirm
                        // reads the label text, not currentTime.
                        currentTime = DateUtil.getLastMonthCurrent(false, currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:
                        //年
                        lastYear = DateUtil.getLastYearAndNextYear(false, currentTime);
                        // The year label and the anchor day are stepped separately, as for months;
                        // confirm builds the range from the label text.
                        currentTime = DateUtil.getLastYearCurrent(false, currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    case 3:
                        //其他
                        otherTxt.setTextColor(Color.parseColor("#5faee3"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //下一天
        nextDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forward counterpart of the previous button, with the same per-mode rules and
                // true passed to the same DateUtil helpers.
                switch (timeSelect) {
                    case 0:
                        //天
                        lastDay = DateUtil.getLastDayAndNextDay(true, currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:
                        //月
                        lastMonth = DateUtil.getLastMonthAndNextDay(true, currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(true, currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:
                        //年
                        lastYear = DateUtil.getLastYearAndNextYear(true, currentTime);
                        currentTime = DateUtil.getLastYearCurrent(true, currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    case 3:
                        //其他
                        otherTxt.setTextColor(Color.parseColor("#5faee3"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start picker opens only in custom mode. It starts at today and also writes
                // today into StartDateTime, so confirming without scrolling keeps today's date.
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                            StartDateTime = i + "-" + (i1 + 1) + "-" + i2;
                        }
                    });
                }
            }
        });
        date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the picked string to whichever end datepickerState points at; the custom
                // confirm reads these label texts, not the strings.
                if (datepickerState) {
                    startDate_txt.setText(StartDateTime);
                } else {
                    endDate_txt.setText(EndDateTime);
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears only the stored string for the end being edited and hides the
                // picker. Any text that label already shows stays, and the popup's confirm reads
                // that text.
                if (datepickerState) {
                    StartDateTime = "";
                } else {
                    EndDateTime = "";
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // End-date counterpart of the start picker: custom mode only, today prefilled into
                // EndDateTime, and datepickerState set to false so the shared buttons act on the
                // end label.
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                            EndDateTime = i + "-" + (i1 + 1) + "-" + i2;
                        }
                    });
                }
            }
        });
        //重置
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset puts the popup and the anchors back to "all" and today but sends no
                // request and keeps the popup open. startDate and endDate stay as they were until
                // confirm is pressed, where mode -1 clears them.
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
                finalTime = DateUtil.getCurrentDay();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (timeSelect) {
                    case 0:
                        // Each confirmed mode sets page 0 and state "1" before requesting, so
                        // onSuccess replaces the list instead of appending.
                        currentPageNum = 0;
                        LoadingState = "1";
                        // A day spans its whole calendar day: the label text followed by 00:00:00
                        // and by 23:59:59.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRotationManualReport();
                        // Records the stepped anchor as confirmed, so the next open and any later
                        // dismiss start from this day.
                        finalTime=currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // A month runs from day 01 to that month's last day. The last day comes
                        // from the month shown in the label.
                        startDate = room_date_tv.getText().toString() + "-01 00:00:00";
                        // The end of the month is the label plus the day count that
                        // OrderDateTimeUtil.getDayOfMonth returns for it, followed by 23:59:59.
                        endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString()) + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRotationManualReport();
                        finalTime=currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // A year spans the label year from January 1 at 00:00:00 to December 31 at
                        // 23:59:59.
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRotationManualReport();
                        finalTime=currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        try {
                            // Both custom labels empty means no date bounds: the list reloads
                            // unfiltered by time and the popup closes.
                            if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                                startDate = "";
                                endDate = "";
                                currentPageNum = 0;
                                LoadingState = "1";
                                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                fliterTimeImg.setSelected(false);
                                getRotationManualReport();
                                mPopupWindow.dismiss();
                            } else if (startDate_txt.getText().toString().trim().equals("") && !endDate_txt.getText().toString().trim().equals("")) {
                                ToastUtil.showToast("请选择开始时间");
                            } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                                ToastUtil.showToast("请选择结束时间");
                            } else if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())) {
                                startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                // Keeps the confirmed custom dates so case 3 of the next open
                                // shows them in the labels.
                                StartDateTime = startDate_txt.getText().toString().trim();
                                EndDateTime = endDate_txt.getText().toString().trim();
                                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                fliterTimeImg.setSelected(false);
                                currentPageNum = 0;
                                LoadingState = "1";
                                getRotationManualReport();
                                mPopupWindow.dismiss();
                            } else {
                                ToastUtil.showToast("开始时间不可大于结束时间");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                    case -1:
                        // "All" drops both date bounds. Like the empty custom range, it leaves
                        // finalTime as it was.
                        currentPageNum = 0;
                        LoadingState = "1";
                        //全部
                        startDate = "";
                        endDate = "";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRotationManualReport();
                        mPopupWindow.dismiss();
                        break;
                }
                // Any confirm press clears isFirst, including one that only showed a validation
                // toast; after that, dismissals restore the anchor from finalTime instead of
                // today.
                if (isFirst){
                    isFirst=false;
                }
            }
        });
    }
    // 定义动态广播
    BroadcastReceiver receiver = new BroadcastReceiver() {

        // 重写onReceive方法
        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到刷新广播时刷新列表
            if (REFRESH_ROTATION_MANUAL.equals(intent.getAction())) {
                // Only the refresh action is acted on; the list view's own refresh decides how the
                // reload runs.
                rotation_manual_report_list_view.refresh();
            }
        }

    };

}
