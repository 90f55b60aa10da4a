/*
 * Shows a paged list of past skill-training records and narrows it with two popup filters, one by
 * validity period and one by time. initView wires the list's refresh and load-more callbacks,
 * fetches the validity options, then requests the first page. Every later list fetch goes through
 * getRightListHttpRequest, which reads the shared paging and filter fields (currentPageNum,
 * currentNum, invaid, startDate, endDate) and, on success, uses LoadingState to decide whether to
 * replace or append. Each applied filter first sets currentPageNum to 0 and LoadingState to "1"
 * before requesting, while load-more increments the page and sets "2". The time popup keeps a
 * stepping cursor (currentTime) separate from the last applied day (finalTime), so dismissing
 * without confirming can roll the cursor back.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.HistorySkillRightAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SkillHistoryInValidAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillFliterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillHistoryListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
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

public class EvlauteSkillFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back;
     * both sides must use the same constant.
     */
    private static final String EVALUATE_TYPE = "evaluate_type";
    private static final String ENTER_TYPE = "enter_type";
    @BindView(R.id.fliter_time_txt)
    TextView fliterTimeTxt;
    @BindView(R.id.fliter_time_img)
    ImageView fliterTimeImg;
    @BindView(R.id.fliter_time)
    LinearLayout fliterTime;
    @BindView(R.id.fliter_other_txt)
    TextView fliterOtherTxt;
    @BindView(R.id.fliter_other_img)
    ImageView fliterOtherImg;
    @BindView(R.id.fliter_other)
    LinearLayout fliterOther;
    @BindView(R.id.filter_linear)
    LinearLayout filterLinear;
    @BindView(R.id.evaluate_right_list)
    RefreshRecyclerView evaluateRightList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Read from the arguments in onCreate; stays null when the fragment was created without
     * arguments.
     */
    private String evaluateType;
    /**
     * Entry type passed to every HistorySkillRightAdapter this fragment creates.
     */
    private String enterTpye;

    /**
     * Adapter for the record list; it is null until a successful "0" or "1" response creates it,
     * which is why onNetworkDisConnected checks for null.
     */
    private HistorySkillRightAdapter historySkillRightAdapter;
    /**
     * Rebuilt each time the validity popup opens, over the same isValidPeriodListBeans objects.
     */
    private SkillHistoryInValidAdapter inValidAdapter;

    private boolean isOpen = false;

    /**
     * Load mode read by the success callback when a response arrives: "0" builds a new adapter,
     * "1" replaces the rows after a refresh or filter change, and "2" appends a further page.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with every list request, and also the threshold for deciding whether a
     * returned page was full.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index; set back to 0 by every refresh and applied filter, and incremented by
     * load-more.
     */
    private int currentPageNum = 0;
    /**
     * Total record count reported by the server in the latest response, compared with the
     * accumulated row count to stop load-more.
     */
    private int countNum;
    /**
     * Rows currently shown; the adapter and the item-click listener both index into this list.
     */
    private List<SkillHistoryListResult.CurrentLabReserveListBean> listBeanList = new ArrayList<>();
    /**
     * Validity-period options for the classify popup; empty until the filter request succeeds, so
     * a popup opened before then lists nothing.
     */
    private List<SkillFliterResult.HistoricalEventStudentConditionBean.LabReserveIsValidPeriodListBean>
            isValidPeriodListBeans = new ArrayList<>();

    /**
     * Validity-period ID sent with each list request; starts at "-1" and takes the ID of whichever
     * option is picked in the classify popup.
     */
    private String invaid = "-1";
    /**
     * Range bounds sent with each list request, in "date time" form built by the time popup's
     * confirm button; both are empty when no time range applies.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Time popup mode: -1 none chosen, 0 day, 1 month, 2 year, 3 custom start/end range. Being a
     * field, it lets a reopened popup restore the chosen tab, except that dismissing before the
     * first confirm sets it back to -1.
     */
    private int timeSelect = -1;
    /**
     * Day cursor moved by the previous/next buttons while the popup is open; copied into finalTime
     * only by confirm in day, month or year mode.
     */
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * Day string produced by the last step in day mode.
     */
    private String lastDay = DateUtil.getCurrentDay();
    /**
     * Month string shown after stepping. Confirm in month mode takes the month length from the
     * shown month.
     */
    private String lastMonth = DateUtil.getCurrentMonth();
    /**
     * Year string shown after stepping in year mode.
     */
    private String lastYear = DateUtil.getCurrentYear();

    /**
     * Pending custom-range strings in unpadded year-month-day form, written by the date picker and
     * copied into the start/end text views on picker confirm; an accepted range confirm overwrites
     * them with the applied values.
     */
    private String StartDateTime = "";
    private String EndDateTime = "";
    /**
     * Selects which pending string the picker's confirm and cancel buttons act on; set by
     * whichever of the start/end areas was tapped last.
     */
    private boolean datepickerState = false;//StartDate为true，EndDate为false
    /**
     * True until the time popup's confirm button is pressed once; while true, dismissing the popup
     * resets the cursor to today and the mode to none.
     */
    private boolean isFirst = true;
    /**
     * Day last applied by confirm in day, month or year mode, or today after reset; the tab
     * buttons and a reopened popup build the date line from it.
     */
    private String finalTime = DateUtil.getCurrentDay();

    public EvlauteSkillFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EvlauteSkillFragment.
     */
    public static EvlauteSkillFragment newInstance(String evaluateType, String enterType) {
        // Arguments travel in a Bundle so they are restored with the fragment; onCreate reads them
        // back under the same keys.
        EvlauteSkillFragment fragment = new EvlauteSkillFragment();
        Bundle args = new Bundle();
        args.putString(EVALUATE_TYPE, evaluateType);
        args.putString(ENTER_TYPE, enterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both type fields stay null.
        if (getArguments() != null) {
            evaluateType = getArguments().getString(EVALUATE_TYPE);
            enterTpye = getArguments().getString(ENTER_TYPE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    protected void initView() {
        // The empty view and refresh listeners are set up before the first request, so its result
        // arrives at a configured list.
        addRightNoData();//右侧列表没有数据时
        getTabLeftHttpRequest();//获取头部过滤
        // "0" makes the first success callback create the adapter and attach it to the list.
        LoadingState = "0";
        getRightListHttpRequest(LoadingState);
    }

    /**
     * 获取过滤数据请求
     */
    private void getTabLeftHttpRequest() {
        final SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Sends the stored hospital, device, token and identity values; only the success path
        // changes state, so a failed request leaves the validity popup with whatever options it
        // already had.
        SkillHttpUtils.getSkillFliter(util.getHospitalId(), util.getDeviceId(), util.getToken(), util.getUserIdentityId(),
                util.getUserIdentity(), new BaseSubscriber<SkillFliterResult>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SkillFliterResult result, HttpResultCode code) {
                        // Replaces the option list reference; popups opened after this point build
                        // their adapters from the new list.
                        isValidPeriodListBeans = result.getHistoricalEventStudentCondition().getLabReserveIsValidPeriodList();

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * 获取右侧列表数据请求
     */
    private void getRightListHttpRequest(final String state) {
        final SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Page index this request was made for, captured so the failure handler can tell whether
        // the shared index has moved since.
        final int pageNum = currentPageNum;
        // invaid, the page index and size, and the start/end bounds are read from the fields at
        // call time, so every caller sets them before calling.
        HistoryEventHttpUtils.getSkillHistoryList(util.getHospitalId(), util.getDeviceId(), util.getToken(),
                util.getUserIdentityId(), invaid, currentPageNum, currentNum, startDate, endDate,
                new BaseSubscriber<SkillHistoryListResult>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SkillHistoryListResult result, HttpResultCode code) {
                        // The total count arrives URL-encoded; a non-numeric value makes parseInt
                        // throw before any row changes.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        // Branches on the field, not on the state parameter: the mode in force
                        // when the response arrives decides between replace and append.
                        if (LoadingState.equals("0")) {
                            // A fresh adapter is made each time, so this branch also reattaches
                            // the list view's adapter.
                            listBeanList = result.getCurrentLabReserveList();
                            historySkillRightAdapter = new HistorySkillRightAdapter(mContext, enterTpye);
                            historySkillRightAdapter.setList(listBeanList);
                            evaluateRightList.setAdapter(historySkillRightAdapter);
                        } else if (LoadingState.equals("1")) {
                            // Refresh replaces the shown rows with the returned page; the adapter
                            // is only created here if none exists yet.
                            listBeanList = result.getCurrentLabReserveList();
                            if (historySkillRightAdapter == null) {
                                historySkillRightAdapter = new HistorySkillRightAdapter(mContext, enterTpye);
                                evaluateRightList.setAdapter(historySkillRightAdapter);
                            }
                            historySkillRightAdapter.setList(listBeanList);
                            evaluateRightList.refreshComplete();//刷新完成

                        } else if (LoadingState.equals("2")) {
                            // Appends the new page to the rows already held, so the adapter is
                            // given the whole accumulated list.
                            listBeanList.addAll(result.getCurrentLabReserveList());//往list中添加数据
                            historySkillRightAdapter.setList(listBeanList);//给adapter添加数据
                        }

                        // More pages are possible only if this page was full and fewer rows are
                        // held than the total. Example: a total of 23 with page size 10 yields 10
                        // and then 20 rows with load-more still open, then a 3-row page that is
                        // below 10 and sets no-more.
                        if (result.getCurrentLabReserveList().size() >= currentNum && listBeanList.size() < countNum) {
                            evaluateRightList.loadMoreComplete();//上拉加载完成
                        } else {
                            evaluateRightList.setNoMore(true);//设置没有更多的数据了
                            evaluateRightList.loadMoreComplete();//上拉加载完成
                        }


                        // Reattached on every success; the click reads listBeanList when it
                        // happens, so a position indexes the rows held at click time.
                        historySkillRightAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle=new Bundle();
                                // The detail screen receives the decoded reservation ID and event
                                // type under these two keys.
                                bundle.putString("evaluatedetailsactivity_event_id",URLDecoderUtil.getDecoder(listBeanList.get(position).getLabReserveID()));
                                bundle.putString("evaluatedetailsactivity_event_type",URLDecoderUtil.getDecoder(listBeanList.get(position).getEventType()));
                                openActivity(EvaluateDetailsActivity.class,bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Failure ends the refresh and load-more indicators. The list keeps its
                        // current values, and a failed load-more steps the page index back.
                        if (state.equals("2") && currentPageNum == pageNum) {
                            currentPageNum = pageNum - 1;
                        }
                        evaluateRightList.refreshComplete();
                        evaluateRightList.loadMoreComplete();//上拉加载完成
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state and redraws the list if an adapter
        // exists.
        noDataLayout.setNoNetWork();
        evaluateRightList.setEmptyView(noDataLayout);
        if (historySkillRightAdapter != null) {
            historySkillRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evlaute_skill;
    }

    /**
     * 该方法设置需要实现点击事件的View的id
     *
     * @param v
     */
    @OnClick({R.id.fliter_other, R.id.fliter_time})
    public void onclick(View v) {
        // Dispatches the two filter headers to their popup builders; each tap builds a new popup.
        switch (v.getId()) {
            case R.id.fliter_time:
                initFilterTime();
                break;
            case R.id.fliter_other:
                initFilterOther();
                break;
            default:
                break;
        }
    }

    /**
     * 分类的popu的初始化操作
     */
    private void initFilterOther() {
        // A new popup and content view are built on every tap; only the option objects in
        // isValidPeriodListBeans carry over between openings.
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_history_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);//主布局
        View Blank = view.findViewById(R.id.blank);
        View blanktop = view.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view.findViewById(R.id.popuplist);

        // Full-screen, focusable and closable by touching outside; the blank areas inside the
        // content close it and restore the header's normal style.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);

        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        Blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });

        blanktop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // showAtLocation has just been called, so this highlights the header while the popup is
        // up.
        if (mPopupWindow.isShowing()) {
            fliterOtherTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterOtherImg.setSelected(true);
        }
        // The adapter shares the option objects, so the select flags set on a pick show as marked
        // the next time the popup opens.
        inValidAdapter = new SkillHistoryInValidAdapter(mContext, isValidPeriodListBeans);
        popuplist.setAdapter(inValidAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick resets paging and uses refresh mode so the response replaces the list,
                // and the chosen period's ID goes out with the request.
                currentPageNum=0;
                LoadingState="1";
                invaid = isValidPeriodListBeans.get(position).getLabReserveIsValidPeriodID();
                fliterOtherTxt.setText(URLDecoderUtil.getDecoder(isValidPeriodListBeans.get(position).getLabReserveIsValidPeriodName()));
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                getRightListHttpRequest(LoadingState);
                // Marks only the picked option as selected and clears the flag on every other one.
                for (int i = 0; i < isValidPeriodListBeans.size(); i++) {
                    if (i == position) {
                        isValidPeriodListBeans.get(i).setSelect(true);
                    } else {
                        isValidPeriodListBeans.get(i).setSelect(false);
                    }
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 时间的popu的初始化操作
     */
    private void initFilterTime() {
        // Like the classify popup, this one is built anew on every tap; state that must outlive it
        // is kept in fields such as timeSelect, currentTime, finalTime, StartDateTime, EndDateTime
        // and isFirst.
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_flitertime, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);//主布局
        TextView day_txt = (TextView) view.findViewById(R.id.day_txt);
        TextView month_txt = (TextView) view.findViewById(R.id.month_txt);
        TextView year_txt = (TextView) view.findViewById(R.id.year_txt);
        TextView other_txt = (TextView) view.findViewById(R.id.other_txt);
        RelativeLayout choice_ymd_linear = (RelativeLayout) view.findViewById(R.id.choice_ymd_linear);
        LinearLayout choice_time_linear = (LinearLayout) view.findViewById(R.id.choice_time_linear);
        LinearLayout last_day_layout = (LinearLayout) view.findViewById(R.id.last_day_layout);//上一个日期
        LinearLayout next_day_layout = (LinearLayout) view.findViewById(R.id.next_day_layout);//下一个日期
        TextView room_date_tv = (TextView) view.findViewById(R.id.room_date_tv);//时间
        TextView startDate_txt = (TextView) view.findViewById(R.id.startDate_txt);//开始时间
        TextView endDate_txt = (TextView) view.findViewById(R.id.endDate_txt);//结束时间
        LinearLayout choice_startTime = (LinearLayout) view.findViewById(R.id.choice_startTime);//开始时间区域
        LinearLayout choice_endTime = (LinearLayout) view.findViewById(R.id.choice_endTime);//结束时间区域
        Button reset_btn = (Button) view.findViewById(R.id.reset_btn);
        Button confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
        LinearLayout Blank = (LinearLayout) view.findViewById(R.id.blank);
        View blank_top = view.findViewById(R.id.blankTop);
        final DatePicker datepicker = (DatePicker) view.findViewById(R.id.datepicker);
        final LinearLayout datepicker_linear = (LinearLayout) view.findViewById(R.id.datepicker_linear);
        final TextView date_confirm = (TextView) view.findViewById(R.id.date_confirm);
        final TextView date_cancel = (TextView) view.findViewById(R.id.date_cancel);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        //背景点击（PopuWindow消失）
        Blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing without confirm: before any confirm, the cursor goes back to today
                // and the mode to none; afterwards the cursor rolls back to the last applied day,
                // discarding the stepping done since.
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
        blank_top.setOnClickListener(new View.OnClickListener() {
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
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterTimeImg.setSelected(true);
        }

        // Restores the popup to the saved mode. The date line is rebuilt from finalTime at the
        // granularity the mode uses, and mode 3 refills the start/end fields from the pending
        // strings.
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
        //日
        day_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab rebuilds the date line from finalTime rather than from the stepping
                // cursor, recolours the four tabs so only itself is highlighted, and records its
                // mode.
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
        //月
        month_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month tab shows finalTime reduced to the year-month form that confirm later
                // extends with a day.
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
        //年
        year_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year tab shows finalTime reduced to the year that confirm later extends with
                // month and day.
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
        //其他
        other_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom tab hides the date-line row and shows the start/end row; no date
                // changes until the picker is used.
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
        //上一个日期
        last_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back by one unit of the current mode; with no mode chosen (-1) it does
                // nothing. In month and year mode the shown text and the new cursor are both
                // computed from the old cursor, the text at the mode's granularity and the cursor
                // as a full day.
                switch (timeSelect) {
                    case -1:
                        break;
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
                        // In custom mode stepping changes no date; it only recolours the custom
                        // tab and keeps the range row visible.
                        other_txt.setTextColor(Color.parseColor("#5faee3"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        //下一个日期
        next_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the previous-date button but one unit forward; the true flag selects the
                // forward direction in each DateUtil call.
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
                        other_txt.setTextColor(Color.parseColor("#5faee3"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        //开始时间
        choice_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker only opens in custom mode. It starts at today and seeds StartDateTime
                // with today, so confirming the picker without moving it puts today in the field.
                if (timeSelect == 3) {
                    //获取当前时间
                    Calendar calendar = Calendar.getInstance();
                    final int year = calendar.get(Calendar.YEAR);
                    final int monthOfYear = calendar.get(Calendar.MONTH);
                    final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    // Calendar months start at 0, hence the +1, and the parts are not zero-padded,
                    // so month index 2 with day 5 gives "<year>-3-5".
                    StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    datepicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        //日期选择确定
        date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the pending string into the start or end field chosen by datepickerState;
                // only this step makes the picked date visible and usable by the range confirm.
                if (datepickerState) {
                    startDate_txt.setText(StartDateTime);
                } else {
                    endDate_txt.setText(EndDateTime);
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        //日期选择取消
        date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the pending string; the field keeps whatever it showed before.
                if (datepickerState) {
                    StartDateTime = "";
                } else {
                    EndDateTime = "";
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        //结束时间
        choice_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start-time area for the end bound, with datepickerState false so the
                // picker's confirm and cancel act on EndDateTime.
                if (timeSelect == 3) {
                    //获取当前时间
                    Calendar calendar = Calendar.getInstance();
                    final int year = calendar.get(Calendar.YEAR);
                    final int monthOfYear = calendar.get(Calendar.MONTH);
                    final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        //重置按钮
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the mode, the fields and the cursor and sets finalTime back to today, but
                // sends no request and keeps the popup open; the list changes only when confirm is
                // pressed.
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
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each accepted branch resets paging, uses refresh mode so the response replaces
                // the list, and builds the bounds as whole days; mode -1 clears both bounds.
                switch (timeSelect) {
                    case -1:
                        currentPageNum=0;
                        LoadingState="1";
                        startDate = "";
                        endDate = "";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState);
                        mPopupWindow.dismiss();
                        break;
                    case 0:
                        currentPageNum=0;
                        LoadingState="1";
                        // A day D becomes "D 00:00:00" to "D 23:59:59". finalTime takes the
                        // cursor, so the next opening and any dismiss roll-back use this day.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState);
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        currentPageNum=0;
                        LoadingState="1";
                        // The shown text is a year-month. The end day is that month's length taken
                        // from the shown month: for a 30-day month the range runs from "-01 00:00:00" to
                        // "-30 23:59:59".
                        startDate = room_date_tv.getText().toString() + "-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString()) + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState);
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:
                        currentPageNum=0;
                        LoadingState="1";
                        // A year Y becomes "Y-01-01 00:00:00" to "Y-12-31 23:59:59".
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState);
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // Custom mode checks the two visible fields: both empty clears the range
                        // like mode -1, and exactly one empty shows a toast and keeps the popup
                        // open.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            currentPageNum=0;
                            LoadingState="1";
                            startDate = "";
                            endDate = "";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest(LoadingState);
                            mPopupWindow.dismiss();
                        } else if (startDate_txt.getText().toString().trim().equals("") && !endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择开始时间");
                        } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择结束时间");
                        } else {
                            try {
                                // compareOnDate decides whether start and end are in order; when
                                // it returns false a toast is shown, and on a ParseException the
                                // trace is printed and nothing is applied. Accepted values are
                                // also copied back into the pending strings so a reopened popup
                                // shows them.
                                if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())) {
                                    currentPageNum=0;
                                    LoadingState="1";
                                    startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                    endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                    StartDateTime = startDate_txt.getText().toString().trim();
                                    EndDateTime = endDate_txt.getText().toString().trim();
                                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                    fliterTimeImg.setSelected(false);
                                    getRightListHttpRequest(LoadingState);
                                    mPopupWindow.dismiss();
                                } else {
                                    ToastUtil.showToast("开始时间不可大于结束时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Cleared after any confirm press, including one that only showed a validation
                // toast; from then on, dismissing rolls back to finalTime instead of to today.
                if(isFirst){
                    isFirst=false;
                }
            }
        });
    }

    /**
     * 添加缺省图适配器
     */
    private void addRightNoData() {
        //设置没有数据时的布局
        noDataLayout.setNoData(R.string.no_history_teacher_skill_text);
        //重新加载
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {

            @Override
            public void onReloadClick(View v) {
                // Reload from the empty view behaves like pull-to-refresh: page 0 in replace mode.
                currentPageNum=0;
                LoadingState="1";
                getRightListHttpRequest(LoadingState);
            }
        });

        // Shown by the list when it has no rows; onNetworkDisConnected switches this same view to
        // its no-network state.
        evaluateRightList.setEmptyView(noDataLayout);
        //设置刷新模式
        evaluateRightList.setRefreshMode(3);
        // Pull-to-refresh restarts at page 0 and replaces the rows; load-more asks for the next
        // page and appends it.
        evaluateRightList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum=0;
                LoadingState="1";
                getRightListHttpRequest(LoadingState);
            }

            @Override
            public void onLoadMore() {//在onLoadMore()回调中加载更多数据，当无更多数据调用setNoMore(true)方法 禁止加载更多。
                // The index advances before the request is sent; the failure handler steps it back
                // if that request fails.
                currentPageNum=currentPageNum+1;
                LoadingState="2";
                getRightListHttpRequest(LoadingState);
            }
        });
        // LinearLayoutManager lays the rows out vertically by default.
        evaluateRightList.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
