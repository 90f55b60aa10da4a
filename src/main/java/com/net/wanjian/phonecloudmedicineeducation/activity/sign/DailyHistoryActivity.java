/*
 * Shows a paged list of the user's daily sign-in history for a date range, with attendance and
 * absence totals, and lets the user change that range through a popup filter. initData sets the
 * range to today and sends the first request, and the list's pull-to-refresh, load-more and reload
 * callbacks set currentPageNum and LoadingState before calling the same request method. The popup
 * keeps its state in fields that survive between openings: timeSelect, currentTime, finalTime and
 * the custom range strings. Its confirm button turns the chosen day, month, year or custom span
 * into startDate and endDate, then requests again with LoadingState "1". A successful response
 * updates the header text and tells the list whether more pages remain.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.DailySignAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.DailySignList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DailySignHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DailyHistoryActivity extends BaseActivity {

    /**
     * These view fields are not assigned in this class, yet addRightNoData and the request
     * callbacks dereference them, so they must be bound before initData runs.
     */
    RefreshRecyclerView signList;
    NoDataEmptyView noDataLayout;
    TextView fliterTimeTxt;
    ImageView fliterTimeImg;
    LinearLayout fliterTime;
    LinearLayout filterLinear;
    TextView signTime;
    TextView signTxt;
    LinearLayout topBackLayout;

    private DailySignAdapter dailySignAdapter;
    /**
     * Request mode: "0" for the first load or an empty-view reload, "1" for pull-to-refresh or a
     * confirmed filter (which forces page 0), and "2" for load-more (whose page is rolled back on
     * failure).
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request. A response shorter than this is treated as the last page.
     */
    private int currentNum = 10;
    /**
     * Total record count reported by the server, parsed on each successful response.
     */
    private int countNum;
    /**
     * Zero-based page index. Reload, refresh and filter paths reset it to 0, and load-more
     * increments it.
     */
    private int currentPageNum = 0;
    //显示的日期
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * Last labels produced by the popup's previous/next buttons for day, month and year mode.
     */
    private String lastDay = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Custom-range ends as "year-month-day" strings with unpadded month and day, written by the
     * date picker and shown again when the popup reopens in custom mode.
     */
    private String StartDateTime = "";
    private String EndDateTime = "";
    private String startDate = "";  //开始时间
    private String endDate = "";    //结束时间
    /**
     * True while the date picker edits the custom start date, false while it edits the end date;
     * the picker's confirm and cancel buttons read it.
     */
    private boolean datepickerState = false;
    /**
     * Filter mode: -1 means none, 0 is a single day, 1 a month, 2 a year and 3 a custom start/end
     * range.
     */
    private int timeSelect = -1;
    private boolean isFirst = true;  //是否是初次filter 打开
    /**
     * Date that currentTime held when a day, month or year filter was last confirmed; the popup
     * builds its tab labels from it and restores currentTime to it when dismissed.
     */
    private String finalTime = DateUtil.getCurrentDay();  //记录
    /**
     * Compared against countNum on success to decide whether paging has reached the total.
     */
    private List<DailySignList.SignInfoListBean> signInfoListBeans = new ArrayList<>();
    private String takeOffSpecialTypeID;

    @Override
    protected void initData() {
        // Both ends start as today in yyyy-MM-dd with no time part, so the first load asks for
        // today only and the header reads today " 至 " today.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        startDate = format.format(date);
        endDate = format.format(date);
        // getStringExtra yields null when the launching intent carries no such extra.
        takeOffSpecialTypeID = getIntent().getStringExtra("takeOffSpecialTypeID");
        // The empty view and refresh listeners are wired before the first request so the response
        // has a configured list to complete.
        addRightNoData();
        getRightListHttpRequest();
    }

    /**
     * Sends the current startDate/endDate and page position. The header text and paging flags are
     * updated only on success; failure ends the refresh and load-more states and steps a load-more
     * page back.
     */
    private void getRightListHttpRequest() {
        // Refresh mode always starts from page 0, even if a caller left currentPageNum elsewhere.
        if ("1".equals(LoadingState)) {
            currentPageNum = 0;
        }
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // The user identity comes from the shared settings singleton, the range from
        // startDate/endDate and the paging from currentPageNum and currentNum; the empty string
        // fills the slot between the range and the page number.
        DailySignHttpUtils.getDailySignList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                instance.getUserIdentityId(), startDate, endDate, "",
                currentPageNum, currentNum, new BaseSubscriber<DailySignList>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(DailySignList dailySignList, HttpResultCode httpResultCode) {
                        // The header shows startDate and endDate exactly as stored, so it includes
                        // the time suffixes after a day or custom filter and has empty sides after
                        // a cleared filter.
                        signTime.setText(startDate + " 至 " + endDate);
                        signTxt.setText("出勤：" + URLDecoderUtil.getDecoder(dailySignList.getSummarizeInfo().getAttendanceCount()) + " 缺勤：" + URLDecoderUtil.getDecoder(dailySignList.getSummarizeInfo().getAbsenceCount()));
                        // Integer.parseInt throws NumberFormatException if the decoded total is
                        // not a plain integer.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(dailySignList.getSignRecordCount()));
                        signList.refreshComplete();
                        // Example: with a page size of 10, a response of 7 records marks no more
                        // pages; a full 10 leaves load-more enabled unless the second test also
                        // holds.
                        if (dailySignList.getSignInfoList().size() < currentNum || signInfoListBeans.size() >= countNum) {
                            signList.setNoMore(true);
                            signList.loadMoreComplete();
                        } else {
                            signList.loadMoreComplete();
                        }
                        // Load-more completion runs on every success path, whichever branch above
                        // was taken.
                        signList.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        signList.refreshComplete();
                        // Only a failed load-more steps the page back. If page 2 fails it returns
                        // to 1, so the next onLoadMore asks for page 2 again.
                        if ("2".equals(LoadingState) && currentPageNum > 0) {
                            currentPageNum--;
                        }
                        signList.loadMoreComplete();
                    }
                });
    }

    /**
     * 设置右侧的recycyleView
     */
    private void addRightNoData() {
        // The empty view first shows the no-events message; onNetworkDisConnected later swaps it
        // to the no-network state.
        noDataLayout.setNoData(R.string.no_daily_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload restarts at page 0 in mode "0", keeping the current date range.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        signList.setEmptyView(noDataLayout);
        // The mode is passed to the list widget as the number it expects.
        signList.setRefreshMode(3);
        signList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed undoes this if the request
                // fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        signList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onNetworkDisConnected() {
        // The empty view is re-attached after switching to no-network so the list shows that
        // state, and the adapter is refreshed only if one exists.
        noDataLayout.setNoNetWork();
        signList.setEmptyView(noDataLayout);
        if (dailySignAdapter != null) {
            dailySignAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_history;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Dispatches clicks by view id: the time filter opens the popup and the back area closes the
     * activity; other ids are ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fliter_time:
                initFilterTime();
                break;
            case R.id.top_back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 筛选时间的按钮
     */
    private void initFilterTime() {
        // A new popup and new listeners are created on every filter click; only the activity
        // fields carry the previous choice into the next opening.
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_flitertime_normal, null, false);

        final LinearLayout popupAnchorLayout = (LinearLayout) view.findViewById(R.id.LL_poup);
        //根据时间进行筛选
        final TextView dayTxt = (TextView) view.findViewById(R.id.day_txt);
        final TextView monthTxt = (TextView) view.findViewById(R.id.month_txt);
        final TextView yearTxt = (TextView) view.findViewById(R.id.year_txt);
        final TextView otherTxt = (TextView) view.findViewById(R.id.other_txt);
        final RelativeLayout choiceYMDLinear = (RelativeLayout) view.findViewById(R.id.choice_ymd_linear);  //选择年月日
        final LinearLayout choiceTimeLinear = (LinearLayout) view.findViewById(R.id.choice_time_linear); //自定义时间段
        final LinearLayout lastDayLayout = (LinearLayout) view.findViewById(R.id.last_day_layout);
        final LinearLayout nextDayLayout = (LinearLayout) view.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = (TextView) view.findViewById(R.id.room_date_tv);
        final TextView startDate_txt = (TextView) view.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = (TextView) view.findViewById(R.id.endDate_txt);
        final LinearLayout startTimeLayout = (LinearLayout) view.findViewById(R.id.choice_startTime);
        final LinearLayout endTimeLayout = (LinearLayout) view.findViewById(R.id.choice_endTime);
        //重置
        final Button resetButton = (Button) view.findViewById(R.id.reset_btn);
        //按照条件请求数据
        final Button confirmButton = (Button) view.findViewById(R.id.confirm_btn);
        final LinearLayout blankLayout = (LinearLayout) view.findViewById(R.id.blank);
        View blankTopView = view.findViewById(R.id.blankTop);

        //日历布局
        final DatePicker datepicker = (DatePicker) view.findViewById(R.id.datepicker);
        final LinearLayout datepicker_linear = (LinearLayout) view.findViewById(R.id.datepicker_linear);
        final TextView dateConfirmView = (TextView) view.findViewById(R.id.date_confirm);
        final TextView dateCancelView = (TextView) view.findViewById(R.id.date_cancel);


        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so the focusable popup can be dismissed by outside touches
        // and the back key on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);

        mPopupWindow.showAtLocation(popupAnchorLayout, Gravity.BOTTOM, 0, 0);

        //点击空白处调用dismiss()方法,使popWindow消失
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing by tapping outside the panel keeps the query unchanged. Before any
                // confirm it resets the browse date to today and clears the mode; after a confirm
                // it moves the browse date back to the last confirmed one and leaves timeSelect as
                // it was.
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
        //点击空白处调用dismiss()方法,使popWindow消失
        blankTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dismiss handling as the lower blank area, for the area above the panel.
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
        // Highlights the filter label while the popup is open; every dismiss path turns it back to
        // grey.
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterTimeImg.setSelected(true);
        }

        // Restores the previous mode's tab highlight and label. Day, month and year labels come
        // from finalTime, and custom mode refills both text fields from the saved range strings.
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
            default:
                break;

        }


        // Each tab click highlights itself, greys the other three and sets timeSelect; nothing is
        // sent until confirm.
        dayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label starts from the last confirmed date, not from any date browsed with
                // the arrows since.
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
        // Switching to custom mode leaves the start and end text fields as they were.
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
        //时间前移
        lastDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one unit of the current mode. With no mode (-1) the click does
                // nothing.
                switch (timeSelect) {
                    case 0:
                        lastDay = DateUtil.getLastDayAndNextDay(false, currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:
                        // For month mode the label and currentTime are computed separately, so the
                        // next step starts from currentTime rather than from the label text.
                        lastMonth = DateUtil.getLastMonthAndNextDay(false, currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(false, currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:
                        lastYear = DateUtil.getLastYearAndNextYear(false, currentTime);
                        currentTime = DateUtil.getLastYearCurrent(false, currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    // Custom mode has no single date to step, so the click only re-shows the range
                    // panel.
                    case 3:
                        otherTxt.setTextColor(Color.parseColor("#5faee3"));
                        choiceYMDLinear.setVisibility(View.GONE);
                        choiceTimeLinear.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;

                }
            }
        });
        //时间后移
        nextDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirror of the previous-button handler, stepping forward one day, month or year.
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
                    default:
                        break;

                }
            }
        });

        //开始时间
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only in custom mode and is reset to today each time it is
                // opened.
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    // Calendar.MONTH counts from 0, hence the +1; month and day are not
                    // zero-padded, so a MONTH of 2 and a DATE of 5 give "-3-5".
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    // Each scroll of the picker overwrites StartDateTime, so confirm later shows
                    // whatever date was last selected.
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });
        //日历选择器的确定
        dateConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // datepickerState tells which end the picker was opened for, so its confirm writes
                // only that end's text field.
                if (datepickerState) {
                    startDate_txt.setText(StartDateTime);
                } else {
                    endDate_txt.setText(EndDateTime);
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        //日历选择器的取消
        dateCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears only the stored string for the end being edited; the text field
                // keeps what it showed before.
                if (datepickerState) {
                    StartDateTime = "";
                } else {
                    EndDateTime = "";
                }

                datepicker_linear.setVisibility(View.GONE);
            }
        });

        //结束时间
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelect == 3) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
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
        //重置
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the popup and mode; startDate, endDate, finalTime and isFirst
                // are untouched and no request is sent, so the list changes only when confirm is
                // pressed with no mode.
                currentTime = DateUtil.getCurrentDay();
                choiceYMDLinear.setVisibility(View.VISIBLE);
                choiceTimeLinear.setVisibility(View.GONE);
                timeSelect = -1;
                // The filter label's text is set back to its default here.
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
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each accepted branch sets refresh mode so the request restarts at page 0, and
                // then closes the popup.
                switch (timeSelect) {
                    case -1:
                        // With no mode chosen, both range ends are sent as empty strings.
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
                        // A day filter covers the whole shown day, from 00:00:00 to 23:59:59.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        try {
                            // A false result from the comparison of today with the shown day
                            // rejects it as later than today and keeps the popup open.
                            if (!TimeDateUtils.compareDate2(DateUtil.getCurrentDay(), room_date_tv.getText().toString())) {
                                ToastUtil.showToast("不可大于当前日期");
                                return;

                            }
                        } catch (ParseException e) {
                            // If parsing fails, the trace is printed and the filter still goes
                            // ahead.
                            e.printStackTrace();
                        }

                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        // The browsed date becomes the confirmed one, so the next opening and
                        // outside dismissals return to it.
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        LoadingState = "1";

                        try {
                            // The month label is checked by its first day against today, so any
                            // day of the current month passes.
                            if (!TimeDateUtils.compareDate2(DateUtil.getCurrentDay(), room_date_tv.getText().toString() + "-01")) {
                                ToastUtil.showToast("不可大于当前日期");
                                return;

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // For the current month the range ends today rather than at month end. For
                        // other months the last day comes from getDayOfMonth of the shown month
                        // label.
                        if (room_date_tv.getText().toString().equals(DateUtil.getCurrentMonth())) {
                            // Month ranges carry no time suffix, unlike the day and custom
                            // branches.
                            startDate = room_date_tv.getText().toString() + "-01";
                            endDate = DateUtil.getCurrentDay();
                        } else {
                            startDate = room_date_tv.getText().toString() + "-01";
                            endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString());
                        }

                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:
                        LoadingState = "1";
                        // A year above the current one is rejected; equal or earlier years pass.
                        if (Integer.valueOf(DateUtil.getCurrentYear().toString()) < Integer.valueOf(room_date_tv.getText().toString())) {
                            ToastUtil.showToast("不可大于当前日期");
                            return;
                        }
                        // For the current year the range stops at today; for an earlier year it
                        // runs from the first to the last day of that year.
                        if (DateUtil.getCurrentYear().toString().equals(room_date_tv.getText().toString())) {
                            startDate = room_date_tv.getText().toString() + "-01-01";
                            endDate = DateUtil.getCurrentDay();
                        } else {
                            startDate = room_date_tv.getText().toString() + "-01-01";
                            endDate = room_date_tv.getText().toString() + "-12-31";
                        }
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // Custom mode with both fields empty clears the range like the no-mode
                        // branch, but leaves finalTime unchanged.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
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
                                // The end date is checked against today first, and only then is
                                // the start checked against the end.
                                if (TimeDateUtils.compareDate2(DateUtil.getCurrentDay().toString(), endDate_txt.getText().toString().trim())) {
                                    try {
                                        // When compareOnDate returns false the start is after the
                                        // end, and the range is rejected with a toast.
                                        if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())) {
                                            startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                            endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                            // The accepted ends are saved so the popup shows them
                                            // again in custom mode.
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
                                } else {
                                    ToastUtil.showToast("不可大于当前日期");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;

                }
                // Reached after every custom-mode outcome, including the toast branches, but
                // skipped by the early returns of the day, month and year checks.
                if (isFirst) {
                    isFirst = false;
                }
            }
        });

    }


}
