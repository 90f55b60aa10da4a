/*
 * Shows a paged list of records fetched with
 * OutPatientRecordHttpUtils.searchStudentSelfStudyRecordList, filtered by an approval state and an
 * optional date range that the user picks in two popups. initData wires the top bar, sets up the
 * RefreshRecyclerView, builds the approval options and loads the first page. The fields
 * currentPageNum, LoadingState, studyRecordApprovalState, startDate and endDate form the query
 * shared by every request. Each refresh or filter change sets page 0 and mode "1" before calling
 * getRightListHttpRequest, and its callback uses LoadingState to replace or append rows. The time
 * popup keeps its selection in timeSelect, currentTime and finalTime between openings, and the
 * local broadcast receiver registered in initData is removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.HistoryTeachLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OutpatientRecordHomeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.HistoryTeachLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchSelfStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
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

public class OutpatientRecordHomeActivity extends BaseActivity {

    LinearLayout topBackLayout;
    TextView topTitleTv;
    ImageView fliterClassifyImg;
    TextView fliterClassifyTxt;
    ImageView fliterTimeImg;
    TextView fliterTimeTxt;
    LinearLayout fliterClassify;
    LinearLayout fliterTime;
    LinearLayout filterLinear;
    /**
     * The paged record list. Its refresh and load-more callbacks, set in addRightNoData, drive all
     * requests after the first one.
     */
    RefreshRecyclerView evaluateRightList;
    /**
     * Registered as the list's empty view. Its reload button asks for page 0 again.
     */
    NoDataEmptyView noDataLayout;
    TextView topCreateTv;
    TextView topBackTextTv;

    private LocalBroadcastManager localBroadcastManager;
    private OutpatientRecordHomeAdapter recordHomeAdapter;
    private HistoryTeachLeftAdapter historyTeachLeftAdapter;
    /**
     * The success and failure callbacks read this field when the response arrives, not when the
     * request is sent. Every caller therefore sets it just before calling getRightListHttpRequest.
     */
    private String LoadingState = "0";//0 第一次加载  1下拉刷新  2上拉加载
    /**
     * Page size sent with each request. A response with fewer rows than this marks the list as
     * having no more pages.
     */
    private int currentNum = 10;
    /**
     * Page index sent to the server. It is reset to 0 on refresh or filter change, raised by one
     * on load-more, and lowered again when a load-more fails.
     */
    private int currentPageNum = 0;
    /**
     * Total row count reported by the last successful response, parsed after URL decoding. It is
     * used to decide when load-more should stop.
     */
    private int countNum;
    /**
     * Action that makes this screen reload its list. It is public so other classes can send it
     * through LocalBroadcastManager.
     */
    public static final String OUTPATIENT_RECORD_BROAST_INTENT_REFRESH = "com.net.wanjian.networkhospitalmanager.student.activity.outpatientrecord.outpatientrecordhomeactivity";

    /**
     * The three approval options built by getTabLeftHttpRequest, with ids "-1", "0" and "1". Their
     * select flags record the last pick, so the popup adapter can show it when reopened.
     */
    private List<HistoryTeachLeftListResult.EducationActivityTypeListBean> typeListBeanList = new ArrayList<>();
    /**
     * Rows currently shown. Modes "0" and "1" replace this reference with the response list, and
     * mode "2" appends to it.
     */
    private List<SearchSelfStudyRecordListResult.StudyRecordListBean> listBeanList = new ArrayList<>();

    /**
     * Sent unchanged as the approval filter. It is set from the id of the picked option.
     */
    private String studyRecordApprovalState = "-1";//审批状态：-1、全部 0、未审批 1、已审批
    /**
     * Lower bound of the date filter as text with a time of day appended. It stays empty while no
     * time range is applied.
     */
    private String startDate = "";
    /**
     * Upper bound of the date filter. It is cleared together with startDate.
     */
    private String endDate = "";
    /**
     * -1 means no period is chosen, and 0 to 3 match the cases in initFilterTime. The value
     * outlives the popup, so reopening it re-highlights the last choice.
     */
    private int timeSelect = -1;//时间类型
    /**
     * The day the previous and next arrows step from. It moves with each arrow press and is only
     * made permanent by confirming.
     */
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * Holds the label last produced by an arrow in day mode. It is written and shown, but not read
     * elsewhere.
     */
    private String lastDay = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Pending custom start date, built from picker values as year-month-day with the month made
     * 1-based and no zero padding.
     */
    private String StartDateTime = "";
    /**
     * Pending custom end date, in the same format as StartDateTime.
     */
    private String EndDateTime = "";
    /**
     * True while the picker is editing the start date and false for the end date. date_confirm and
     * date_cancel use it to choose which value to apply or clear.
     */
    private boolean datepickerState = false;
    /**
     * Stays true until the time popup's confirm button is pressed once. It decides what closing
     * the popup by tapping outside restores.
     */
    private boolean isFirst = true;
    /**
     * Anchor day of the last confirmed time filter. On reopening, the popup builds its day, month
     * and year labels from this value, and reset sets it back to today.
     */
    private String finalTime = DateUtil.getCurrentDay();

    /**
     * Connectivity changes trigger nothing here. The list reloads only on user action or on the
     * refresh broadcast.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outpatient_record_home;
    }


    /**
     * The order matters: addRightNoData installs the list's listeners and layout manager, and the
     * approval options must exist before the classify popup opens. Mode "0" is set last, so the
     * first response creates the adapter.
     */
    @Override
    protected void initData() {

        // Registers for the refresh action on the app-local broadcast bus. onDestroy removes it
        // again.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(OUTPATIENT_RECORD_BROAST_INTENT_REFRESH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // The back area just closes the screen.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the record creation screen. This screen's list is reloaded only when the refresh
        // broadcast arrives.
        topCreateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CreateOuppatientRecordActivity.class);
            }
        });
        // Prepares the list and its empty view before any data is requested.
        addRightNoData();
        // Builds the approval options locally; no request is made.
        getTabLeftHttpRequest();
        LoadingState = "0";
        // Loads page 0 with no approval or date filter.
        getRightListHttpRequest();
    }

    /**
     * On a matching action it calls refresh on the list instead of requesting directly. The list's
     * own refresh handling then takes over.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (OUTPATIENT_RECORD_BROAST_INTENT_REFRESH.equals(intent.getAction())) {
                evaluateRightList.refresh();
            }
        }
    };

    /**
     * Builds the option list in memory. Each call appends three more entries, so it is called
     * once, from initData.
     */
    private void getTabLeftHttpRequest() {
        String[] nameList = {"\u5168\u90e8", "\u672a\u5ba1\u6279", "\u5df2\u5ba1\u6279"};
        for (int i = 0; i < nameList.length; i++) {
            HistoryTeachLeftListResult.EducationActivityTypeListBean educationActivityTypeListBean = new HistoryTeachLeftListResult.EducationActivityTypeListBean();
            // Evaluated left to right as (i - 1) followed by string concatenation. For example, i
            // = 0 gives "-1" and i = 2 gives "1", which are the values studyRecordApprovalState
            // expects.
            educationActivityTypeListBean.setEducationActivityTypeID(i - 1 + "");
            educationActivityTypeListBean.setEducationActivityTypeName(nameList[i]);
            typeListBeanList.add(educationActivityTypeListBean);
        }
    }

    /**
     * Sends the hospital id, device id, token and user identity id from SharedXmlUtil, plus the
     * current filter and paging fields. The subscriber is created with a dialog shown during the
     * request.
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        OutPatientRecordHttpUtils.searchStudentSelfStudyRecordList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), instance.getUserIdentityId(), studyRecordApprovalState
                , startDate, endDate, currentPageNum, currentNum, new BaseSubscriber<SearchSelfStudyRecordListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSelfStudyRecordListResult t, HttpResultCode code) {
                        // The total arrives URL-encoded as text. A non-numeric value would make
                        // parseInt throw inside this callback.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(t.getTotalCount()));
                        if (LoadingState.equals("0")) {
                            // Mode "0" replaces the list and creates the adapter. Mode "1" creates
                            // it if it is still null, and mode "2" reuses recordHomeAdapter.
                            listBeanList = t.getStudyRecordList();
                            recordHomeAdapter = new OutpatientRecordHomeAdapter(OutpatientRecordHomeActivity.this);
                            recordHomeAdapter.setList(listBeanList);
                            evaluateRightList.setAdapter(recordHomeAdapter);
                        } else if (LoadingState.equals("1")) { //下拉刷新
                            // Pull-to-refresh swaps in the new page and creates the adapter only
                            // if none exists yet. refreshComplete then ends the pull indicator.
                            listBeanList = t.getStudyRecordList();
                            if (recordHomeAdapter == null) {
                                recordHomeAdapter = new OutpatientRecordHomeAdapter(OutpatientRecordHomeActivity.this);
                                evaluateRightList.setAdapter(recordHomeAdapter);
                            }
                            recordHomeAdapter.setList(listBeanList);
                            evaluateRightList.refreshComplete();
                        } else if (LoadingState.equals("2")) { //上拉加载
                            // Load-more appends the new page to the rows already shown and hands
                            // the whole list back to the adapter.
                            listBeanList.addAll(t.getStudyRecordList());
                            recordHomeAdapter.setList(listBeanList);
                        }

                        // Paging stops when the page came back short, or when the rows held reach
                        // the total. For example, 7 rows against a page size of 10 stops, as do 30
                        // rows held against a total of 30. Otherwise only the loading indicator
                        // ends and load-more stays enabled.
                        if (t.getStudyRecordList().size() < currentNum || listBeanList.size() >= countNum) {
                            evaluateRightList.setNoMore(true);
                            evaluateRightList.loadMoreComplete();
                        } else {
                            evaluateRightList.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failure ends the load-more indicator and leaves the list contents
                        // unchanged; a failed load-more steps the page back to ask for it again.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        evaluateRightList.loadMoreComplete();
                    }
                });
    }


    /**
     * Dispatches taps on the two filter-bar entries to their popups. Any other view id is ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fliter_classify:
                initClassifyFilter();
                break;
            case R.id.fliter_time:
                initFilterTime();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a new full-screen popup listing the approval options each time. Tapping either blank
     * area closes it without changing the filter.
     */
    private void initClassifyFilter() {
        final PopupWindow mPopupWindow = new PopupWindow(this);

        View conentView = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) conentView.findViewById(R.id.LL_poup);
        View blank = conentView.findViewById(R.id.blank);
        View blankTop = conentView.findViewById(R.id.blankTop);
        ListView mListView = (ListView) conentView.findViewById(R.id.popuplist);

        // 设置PopupWindow的View
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A background drawable is what lets the outside-touch and back-key settings dismiss a
        // PopupWindow on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(conentView);

        // 设置PopupWindow显示的位置
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        // Restores the filter label's normal color and arrow state, then closes the popup. The
        // filter and list stay unchanged.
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

        // isShowing is true right after showAtLocation. The label therefore takes the highlight
        // color while the popup is open.
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterClassifyImg.setSelected(true);
        }

        // A new adapter is made on each opening over the shared option list, so the select flags
        // from the previous pick are still shown.
        historyTeachLeftAdapter = new HistoryTeachLeftAdapter(this, typeListBeanList);
        mListView.setAdapter(historyTeachLeftAdapter);

        // A pick resets paging to page 0 in refresh mode, stores the option id as the approval
        // filter and starts the request. It then moves the select flag to the picked row and
        // closes the popup.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPageNum = 0;
                LoadingState = "1";
                studyRecordApprovalState = typeListBeanList.get(position).getEducationActivityTypeID();
                // Option names go through URLDecoderUtil before display, the same way server text
                // does elsewhere in this class.
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(typeListBeanList.get(position).getEducationActivityTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                getRightListHttpRequest();
                for (int i = 0; i < typeListBeanList.size(); i++) {
                    if (i == position) {
                        typeListBeanList.get(i).setSelect(true);
                    } else {
                        typeListBeanList.get(i).setSelect(false);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Builds the time-filter popup. The tabs choose a period type, the arrows move the anchor day,
     * and an inline DatePicker fills a custom range. Nothing is applied to the query until the
     * confirm button is pressed. Field changes made inside the popup (timeSelect, currentTime,
     * StartDateTime, EndDateTime) persist after it closes.
     */
    private void initFilterTime() {
        final PopupWindow mPopupWindow = new PopupWindow(this);

        View conentView = LayoutInflater.from(this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout LL_poup = (LinearLayout) conentView.findViewById(R.id.LL_poup);
        final TextView day_txt = (TextView) conentView.findViewById(R.id.day_txt);
        final TextView month_txt = (TextView) conentView.findViewById(R.id.month_txt);
        final TextView year_txt = (TextView) conentView.findViewById(R.id.year_txt);
        final TextView other_txt = (TextView) conentView.findViewById(R.id.other_txt);
        final RelativeLayout choice_ymd_linear = (RelativeLayout) conentView.findViewById(R.id.choice_ymd_linear);
        final LinearLayout choice_time_linear = (LinearLayout) conentView.findViewById(R.id.choice_time_linear);
        LinearLayout last_day_layout = (LinearLayout) conentView.findViewById(R.id.last_day_layout);
        LinearLayout next_day_layout = (LinearLayout) conentView.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = (TextView) conentView.findViewById(R.id.room_date_tv);
        final TextView startDate_txt = (TextView) conentView.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = (TextView) conentView.findViewById(R.id.endDate_txt);
        LinearLayout choiceStartTime = (LinearLayout) conentView.findViewById(R.id.choice_startTime);
        LinearLayout choiceEndTime = (LinearLayout) conentView.findViewById(R.id.choice_endTime);
        Button reset_btn = (Button) conentView.findViewById(R.id.reset_btn);
        Button confirm_btn = (Button) conentView.findViewById(R.id.confirm_btn);
        LinearLayout blankLayout = (LinearLayout) conentView.findViewById(R.id.blank);
        View blankTop = conentView.findViewById(R.id.blankTop);
        final DatePicker datepicker = (DatePicker) conentView.findViewById(R.id.datepicker);
        final LinearLayout datepicker_linear = (LinearLayout) conentView.findViewById(R.id.datepicker_linear);
        TextView date_confirm = (TextView) conentView.findViewById(R.id.date_confirm);
        TextView date_cancel = (TextView) conentView.findViewById(R.id.date_cancel);

        // 设置PopupWindow的View
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(conentView);

        // 设置PopupWindow显示的位置
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        // Before the first confirm, tapping outside discards the period choice and anchor day.
        // After it, only currentTime goes back to the confirmed day, and timeSelect keeps whatever
        // tab was last tapped.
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
        // Same closing rules as the lower blank area.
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

        // Highlights the time filter label while the popup is open.
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterTimeImg.setSelected(true);
        }

        //0 日 1月 2年 3自定义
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
            default:
                break;
        }

        // Day tab: shows the confirmed anchor day and switches to the day-stepping panel.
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

        // Month tab: the label is the month of finalTime as formatted by
        // OrderDateTimeUtil.CurrentTimeMonth.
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

        // Year tab: the label is the year of finalTime as formatted by
        // OrderDateTimeUtil.CurrentTimeYear.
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

        // Custom tab: shows the start and end panel. Texts already entered are left in place.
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

        // Steps back one unit of the chosen period. In day mode the label and currentTime are the
        // same value. In month and year mode the label is a shorter string, and currentTime stays
        // a full day, which the next step starts from. With no period chosen, nothing happens.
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
                        other_txt.setTextColor(Color.parseColor("#5faee3"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Mirror of the previous arrow, stepping forward by passing true to the same DateUtil
        // methods.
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
                        other_txt.setTextColor(Color.parseColor("#5faee3"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Works only in custom mode. The picker opens on today, and StartDateTime is seeded with
        // today, so confirming without scrolling selects today. Calendar months are 0-based, hence
        // the +1.
        choiceStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar c = Calendar.getInstance();
                    final int mYear = c.get(Calendar.YEAR);
                    final int mMonth = c.get(Calendar.MONTH);
                    final int mDay = c.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    StartDateTime = mYear + "-" + (mMonth + 1) + "-" + mDay;
                    datepicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        // Copies the pending value into the start or end label chosen by datepickerState, then
        // hides the picker.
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

        // Clears only the pending value. The label already shown keeps its text.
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

        // Same as the start picker but fills EndDateTime, with datepickerState set to false.
        choiceEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar c = Calendar.getInstance();
                    final int mYear = c.get(Calendar.YEAR);
                    final int mMonth = c.get(Calendar.MONTH);
                    final int mDay = c.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = mYear + "-" + (mMonth + 1) + "-" + mDay;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                            EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        // Clears the popup's choices and sets the anchor back to today, but does not change
        // startDate or endDate and sends no request. Confirm must be pressed afterwards to apply
        // the cleared filter.
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = DateUtil.getCurrentDay();
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = -1;
                fliterTimeTxt.setText("\u65f6\u95f4");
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
                finalTime = DateUtil.getCurrentDay();//用于点击恢复默认  时间坐标为当天
            }
        });

        // Applies the chosen period as startDate and endDate, resets paging to page 0 in refresh
        // mode, requests the list and closes the popup. Day, month and year modes also store
        // currentTime as the new confirmed anchor.
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                        // A day label X becomes the range "X 00:00:00" to "X 23:59:59".
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;//用于点击恢复默认  时间坐标为用户之前点击的时间
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        currentPageNum = 0;
                        LoadingState = "1";
                        // The month label gets "-01" for the start. The end day comes from
                        // OrderDateTimeUtil.getDayOfMonth of the month label, so a 30-day month
                        // ends with "-30 23:59:59".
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
                        // A year label Y becomes the range "Y-01-01 00:00:00" to "Y-12-31
                        // 23:59:59".
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // Custom range: both fields empty clears the date filter. One empty field
                        // shows a toast and keeps the popup open. Both filled are applied only if
                        // OrderDateTimeUtil.compareOnDate accepts their order.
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
                            ToastUtil.showToast("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
                        } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
                        } else {
                            try {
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
                                    ToastUtil.showToast("\u5f00\u59cb\u65f6\u95f4\u4e0d\u53ef\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Cleared on any confirm press, including one that a toast rejected. From then on,
                // tapping outside restores finalTime instead of resetting.
                if (isFirst) {
                    isFirst = false;
                }
            }
        });
    }

    /**
     * Sets the empty view with its reload button, the refresh mode, the refresh and load-more
     * listeners, and a vertical layout manager.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_record);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }
        });
        evaluateRightList.setEmptyView(noDataLayout);

        // 设置刷新和加载模式
        evaluateRightList.setRefreshMode(3);
        // 设置刷新以及加载的listener
        evaluateRightList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request. onFailed lowers it again if the load-more
                // fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });

        evaluateRightList.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Removes the local receiver registered in initData. The null check covers a manager that was
     * never obtained.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

}
