/*
 * Shows the signed-in teacher's related study records as a paged, pull-to-refresh list, with an
 * approval-state filter, a date filter and a button that approves every pending record at once.
 * initData registers a local broadcast receiver, wires the buttons, prepares the list and its
 * empty view, builds the three filter tabs and sends the first list request. Every list request
 * goes through getRightListHttpRequest, which reads shared fields: LoadingState, currentPageNum,
 * currentNum, studyRecordApprovalState, startDate and endDate. Each caller sets those fields
 * before the call, and the success handler uses LoadingState to decide whether to replace the rows
 * or append to them. The two filter popups are rebuilt on each opening, while the time popup keeps
 * its draft choices in fields across openings.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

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

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.HistoryTeachLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OutpatientAppleHomeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.HistoryTeachLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchTeacherStudyRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//门诊记录首页
public class OutpatientAppleHomeActivity extends BaseActivity {

    /**
     * Action string for the local broadcast registered in initData; an intent with exactly this
     * action makes the receiver ask the list to refresh.
     */
    public static final String OUTPATIENT_RECORD_BROAST_INTENT_REFRESH = "com.net.wanjian.networkhospitalmanager.activity.outpatientrecord.OutpatientAppleHomeActivity";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;

    @BindView(R.id.filter_linear)
    LinearLayout filterLinear;

    @BindView(R.id.fliter_classify)
    LinearLayout fliterClassify;
    @BindView(R.id.fliter_classify_txt)
    TextView fliterClassifyTxt;
    @BindView(R.id.ic_item_choice_img)
    ImageView fliterClassifyImg;
    @BindView(R.id.fliter_time)
    LinearLayout fliterTime;
    @BindView(R.id.fliter_time_txt)
    TextView fliterTimeTxt;
    @BindView(R.id.ic_item_choice_time_img)
    ImageView fliterTimeImg;

    @BindView(R.id.evaluate_record_layout)
    RefreshRecyclerView evaluateRightList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    @BindView(R.id.top_create_tv)
    TextView topCreateTv;

    /**
     * Read by both callbacks of the list request, so every caller sets it just before calling
     * getRightListHttpRequest: "0" creates the adapter, "1" replaces the rows, "2" appends a page.
     */
    private String LoadingState = "0";//0：初始加载 1：下拉刷新 2：上拉加载

    /**
     * Page size sent with each request; a returned page shorter than this ends paging.
     */
    private int currentNum = 10;
    /**
     * Total record count decoded from the last successful response; once the loaded rows reach it,
     * the list is told there is no more.
     */
    private int countNum;
    /**
     * Page index sent with each request: set to 0 by every refresh path, raised by one for each
     * load-more, and lowered again when a load-more fails.
     */
    private int currentPageNum = 0;
    /**
     * The three approval-state tabs built once in getTabLeftHttpRequest; their select flags
     * persist here, so a reopened classify popup still marks the last choice.
     */
    private List<HistoryTeachLeftListResult.EducationActivityTypeListBean> typeListBeanList = new ArrayList<>();
    /**
     * Rows currently shown. A refresh or initial load assigns the response's own list object, and
     * a later load-more appends into that same object.
     */
    private List<SearchTeacherStudyRecordListResult.StudyRecordListBean> listBeanList = new ArrayList<>();

    private HistoryTeachLeftAdapter historyTeachLeftAdapter;
    private OutpatientAppleHomeAdapter recordHomeAdapter;

    /**
     * Set from the ID of the tapped tab, which uses the same three codes, and sent unchanged with
     * every request.
     */
    private String studyRecordApprovalState = "-1";//0：未审批 1：已审批 -1:全部
    /**
     * Sent as-is. It is empty until a time filter is confirmed, and the confirm branches for no
     * mode or an empty custom range set it back to empty; otherwise it is a day string followed by
     * "00:00:00".
     */
    private String startDate = "";//开始时间
    /**
     * Paired with startDate and follows the same rules, ending in "23:59:59" when set.
     */
    private String endDate = "";//结束时间

    /**
     * Draft mode of the time popup, changed as soon as a mode button is tapped. It decides which
     * button is highlighted on reopen, how the arrows step and which branch the confirm button
     * takes.
     */
    private int timeSelect = -1;//0:日 1:月 2：年 3:其它
    /**
     * Draft date that the previous and next arrows step from. Confirming a day, month or year
     * copies it into finalTime; tapping outside the popup restores it from finalTime, or resets it
     * to today before the first confirm.
     */
    private String currentTime = DateUtil.getCurrentDay();//当前时间
    /**
     * Holds the last label produced by stepping in day mode; the same value also becomes
     * currentTime.
     */
    private String lastDay = DateUtil.getCurrentDay();//上一天
    /**
     * Holds the last month label produced by stepping; only the label uses it, while currentTime
     * gets a separate day-level value.
     */
    private String lastMonth = DateUtil.getCurrentMonth();//上一月
    /**
     * Holds the last year label produced by stepping; only the label uses it, while currentTime
     * gets a separate day-level value.
     */
    private String lastYear = DateUtil.getCurrentYear();//上一年
    /**
     * Custom start string built as year-month-day without zero padding, so month index 2 and day 7
     * give the part "-3-7". Confirming a valid range copies the text field back into it.
     */
    private String StartDateTime = "";
    /**
     * Custom end string in the same unpadded form as StartDateTime.
     */
    private String EndDateTime = "";
    /**
     * True while the date picker edits the start and false while it edits the end; it decides
     * which field the picker's confirm and cancel buttons touch.
     */
    private boolean datepickerState = false;
    /**
     * Stays true until the time popup's confirm button is pressed once, in any branch. Until then,
     * dismissing the popup by tapping outside resets the mode to none.
     */
    private boolean isFirst = true;
    /**
     * Last confirmed day; the day, month and year labels are built from it, and the reset button
     * sets it back to today.
     */
    private String finalTime = DateUtil.getCurrentDay();

    //广播
    private LocalBroadcastManager localBroadcastManager;

    //当前未审批数量
    private int approvalTotalNumber;

    /**
     * Binds the annotated view fields after the base class has run its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The order matters here: addRightNoData sets the layout manager, empty view and refresh
     * listener before the first request attaches an adapter, and the tabs exist before the
     * classify popup can be opened.
     */
    @Override
    protected void initData() {
        /** 初始化广播 */
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Only the refresh action defined above is delivered to the receiver.
        IntentFilter finishIntent = new IntentFilter();
        finishIntent.addAction(OUTPATIENT_RECORD_BROAST_INTENT_REFRESH);
        localBroadcastManager.registerReceiver(receiver, finishIntent);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        topCreateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the count from the last list response, so no confirmation dialog is shown
                // when it is zero.
                if (approvalTotalNumber == 0) {
                    ToastUtil.showToast("没有需要您审批的记录");
                } else {
                    ProgressDialogUtils.showAskDialog(OutpatientAppleHomeActivity.this, "提示", "是否全阅吗？", "确定", "取消",
                            new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int which) {
                                    // Only a dialog callback value of 1 sends the approval
                                    // request; any other value does nothing.
                                    if (which == 1) {
                                        applyHttpRequest();
                                    }
                                }
                            }, true);
                }

            }
        });

        addRightNoData();

        //初始化左侧标签数据
        getTabLeftHttpRequest();

        /** 初始加载右侧列表数据 */
        LoadingState = "0";
        getRightListHttpRequest();
    }

    /**
     * Sends the approval-state change for the current user with an empty final argument. On
     * success it calls refresh on the list and shows a toast with the count held at that moment; a
     * failure is ignored.
     */
    private void applyHttpRequest() {
        SharedXmlUtil sharedXml = SharedXmlUtil.getInstance();
        OutPatientRecordHttpUtils.modifyStudyRecordApprovalState(
                sharedXml.getHospitalId(),
                sharedXml.getDeviceId(),
                sharedXml.getToken(),
                sharedXml.getUserIdentityId(),
                "", new BaseSubscriber<SaveSkillEvent>(OutpatientAppleHomeActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveSkillEvent bean, HttpResultCode httpResultCode) {
                        evaluateRightList.refresh();
                        ToastUtil.showToast("审批成功" + approvalTotalNumber + "条记录");
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    //初始化左侧标签数据
    private void getTabLeftHttpRequest() {
        // The tab IDs come from i - 1, so "全部" gets "-1", "未审批" gets "0" and "已审批" gets "1", which
        // match the studyRecordApprovalState codes. Tabs are appended without clearing the list,
        // and initData is the only caller.
        String[] stringArray = {"全部", "未审批", "已审批"};
        for (int i = 0; i < stringArray.length; i++) {
            HistoryTeachLeftListResult.EducationActivityTypeListBean educationActivityTypeListBean = new HistoryTeachLeftListResult.EducationActivityTypeListBean();
            educationActivityTypeListBean.setEducationActivityTypeID(i - 1 + "");
            educationActivityTypeListBean.setEducationActivityTypeName(stringArray[i]);
            typeListBeanList.add(educationActivityTypeListBean);
        }

    }

    //初始化右侧列表数据
    private void getRightListHttpRequest() {
        // Sends one page request built from the shared filter and paging fields. The callbacks
        // then update the adapter, the paging state and the approval count according to
        // LoadingState.
        SharedXmlUtil sharedXml = SharedXmlUtil.getInstance();
        OutPatientRecordHttpUtils.searchTeacherRelateStudyRecordList(
                sharedXml.getHospitalId(),
                sharedXml.getDeviceId(),
                sharedXml.getToken(),
                sharedXml.getUserIdentityId(),
                studyRecordApprovalState,//0：未审批 1：已审批 -1:全部
                startDate,//开始时间
                endDate,//结束时间
                currentPageNum,//当前索引
                currentNum,//当前每页最多条数
                new BaseSubscriber<SearchTeacherStudyRecordListResult>(OutpatientAppleHomeActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchTeacherStudyRecordListResult bean, HttpResultCode httpResultCode) {
                        // Both counts arrive as encoded strings and are decoded before being
                        // parsed as ints; the pending count is stored before any mode branch runs.
                        approvalTotalNumber = Integer.parseInt(URLDecoderUtil.getDecoder(bean.getNotApprovalTotalNumber()));
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(bean.getTotalCount()));
                        // The initial load creates and attaches the adapter. The refresh branch
                        // creates it too if no initial load has succeeded. The load-more branch
                        // reuses it.
                        if (LoadingState.equals("0")) {//初次加载
                            // The adapter is handed the response list itself, so appending in
                            // load-more mode changes the list the adapter holds.
                            listBeanList = bean.getStudyRecordList();
                            recordHomeAdapter = new OutpatientAppleHomeAdapter(OutpatientAppleHomeActivity.this);
                            recordHomeAdapter.setList(listBeanList);
                            evaluateRightList.setAdapter(recordHomeAdapter);
                        } else if (LoadingState.equals("1")) {//下拉刷新
                            listBeanList = bean.getStudyRecordList();
                            if (recordHomeAdapter == null) {
                                recordHomeAdapter = new OutpatientAppleHomeAdapter(OutpatientAppleHomeActivity.this);
                                evaluateRightList.setAdapter(recordHomeAdapter);
                            }
                            recordHomeAdapter.setList(listBeanList);
                            evaluateRightList.refreshComplete();
                        } else if (LoadingState.equals("2")) {//上拉加载更多

                            // Relies on the adapter set by an earlier initial or refresh load,
                            // because this branch never creates one.
                            listBeanList.addAll(bean.getStudyRecordList());
                            recordHomeAdapter.setList(listBeanList);
                        }
                        // Paging stops on a short page or when the rows reach the total. For
                        // example, with a total of 23 and a page size of 10, the third page
                        // returns 3 rows, and 3 < 10 sets no-more. With a total of 20, two full
                        // pages give 20 >= 20, so no third page is requested.
                        if (bean.getStudyRecordList().size() < currentNum || listBeanList.size() >= countNum) {
                            evaluateRightList.setNoMore(true);
                            evaluateRightList.loadMoreComplete();
                        } else {
                            evaluateRightList.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the load-more spinner is stopped and the list stays as it
                        // was. A failed load-more steps the page index back to ask for it again.
                        if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        evaluateRightList.loadMoreComplete();
                    }
                });
    }

    //筛选
    public void onclick(View view) {
        // Only the two filter header ids open a popup; any other view id is ignored.
        switch (view.getId()) {
            case R.id.fliter_classify:
                //筛选分类
                initClassifyFilter();
                break;
            case R.id.fliter_time:
                //时间筛选
                initFilterTime();
                break;
        }
    }

    /**
     * Opens a full-screen popup listing the approval-state tabs. Choosing a tab sets
     * studyRecordApprovalState, updates the header label and reloads from the first page in
     * replace mode.
     */
    private void initClassifyFilter() {
        final PopupWindow mPopupWindow;
        // 创建一个PopuWindow对象
        mPopupWindow = new PopupWindow(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View black_top = view.findViewById(R.id.blankTop);
        ListView lv = (ListView) view.findViewById(R.id.popuplist);
        // The popup fills the screen so that its blank areas cover the rest of the page; tapping
        // them dismisses the popup and restores the header's normal color.
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow可获得焦点
        mPopupWindow.setFocusable(true);
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setOutsideTouchable(true);
        // 显示PopupWindow，其中：
        // 第一个参数是父视图，第二个参数是对齐方式，第三和第四个参数分别是x、y偏移
        mPopupWindow.setContentView(view);
        // The popup is shown before its listeners are set, so isShowing below is already true and
        // the header is highlighted while it is open.
        mPopupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        black_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(getResources().getColor(R.color.colorMain));
            fliterClassifyImg.setSelected(true);
        }

        // A new adapter is created on every opening over the shared tab beans, so their select
        // flags carry the previous choice.
        historyTeachLeftAdapter = new HistoryTeachLeftAdapter(this, typeListBeanList);
        lv.setAdapter(historyTeachLeftAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The page index and mode are reset before the request, so the new filter starts
                // again from the first page and replaces the rows.
                currentPageNum = 0;
                LoadingState = "1";
                studyRecordApprovalState = typeListBeanList.get(position).getEducationActivityTypeID();
                // The tab names are plain literals here; decoding only matters for names that
                // arrive encoded.
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(typeListBeanList.get(position).getEducationActivityTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                getRightListHttpRequest();

                // Exactly one tab, the tapped one, is marked selected.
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
     * Opens the time popup, which offers day, month, year and custom range modes, a label with
     * previous and next arrows, a date picker for custom ends, and reset and confirm buttons. Taps
     * only change the draft fields; only the confirm button writes startDate and endDate and sends
     * a request.
     */
    private void initFilterTime() {
        final PopupWindow mPopupWindow;
        // 创建一个PopuWindow对象
        mPopupWindow = new PopupWindow(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.LL_poup);
        final TextView dayTxt = (TextView) view.findViewById(R.id.day_txt);
        final TextView monthTxt = (TextView) view.findViewById(R.id.month_txt);
        final TextView yearTxt = (TextView) view.findViewById(R.id.year_txt);
        final TextView otherTxt = (TextView) view.findViewById(R.id.other_txt);
        final RelativeLayout choiceYMDLinear = (RelativeLayout) view.findViewById(R.id.choice_ymd_linear);
        final LinearLayout choiceTimeLinear = (LinearLayout) view.findViewById(R.id.choice_time_linear);
        final LinearLayout lastDayLayout = (LinearLayout) view.findViewById(R.id.last_day_layout);
        final LinearLayout nextDayLayout = (LinearLayout) view.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = (TextView) view.findViewById(R.id.room_date_tv);
        //自定义时间
        final TextView startDate_txt = (TextView) view.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = (TextView) view.findViewById(R.id.endDate_txt);
        final LinearLayout startTimeLayout = (LinearLayout) view.findViewById(R.id.choice_startTime);
        final LinearLayout endTimeLayout = (LinearLayout) view.findViewById(R.id.choice_endTime);
        Button reset_btn = (Button) view.findViewById(R.id.reset_btn);
        Button confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
        LinearLayout blank = (LinearLayout) view.findViewById(R.id.blank);
        View black_top = view.findViewById(R.id.blankTop);
        final DatePicker datepicker = (DatePicker) view.findViewById(R.id.datepicker);
        final LinearLayout datepicker_linear = (LinearLayout) view.findViewById(R.id.datepicker_linear);
        final TextView date_confirm = (TextView) view.findViewById(R.id.date_confirm);
        final TextView date_cancel = (TextView) view.findViewById(R.id.date_cancel);


        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow可获得焦点
        mPopupWindow.setFocusable(true);
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setOutsideTouchable(true);
        // 显示PopupWindow，其中：
        // 第一个参数是父视图，第二个参数是对齐方式，第三和第四个参数分别是x、y偏移
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        // Before the first confirm, a dismiss clears the draft to today with no mode. After it,
        // only currentTime rolls back to the confirmed day, and timeSelect keeps whatever mode was
        // last tapped.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Same rollback as the bottom blank area, for the strip above the popup content.
        black_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Right after showAtLocation the popup reports showing, so the time header is highlighted
        // while it is open.
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(getResources().getColor(R.color.colorMain));
            fliterTimeImg.setSelected(true);
        }

        // Rebuilds the popup from the saved mode. With no mode, the day/month/year panel shows an
        // empty label; modes 0 to 2 build their label from finalTime, not from currentTime; mode 3
        // shows the custom panel with the saved start and end strings.
        if (timeSelect == -1) {
            choiceYMDLinear.setVisibility(View.VISIBLE);
            choiceTimeLinear.setVisibility(View.GONE);
            room_date_tv.setText("");
        } else {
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
        }


        // Day mode shows finalTime as the label, switches to the day/month/year panel and
        // highlights only this button; currentTime is left unchanged.
        dayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Month mode shows a month label built from finalTime by the helper; the arrows then step
        // by month.
        monthTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Year mode shows a year label built from finalTime by the helper; the arrows then step by
        // year.
        yearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Custom mode swaps to the start/end panel; the label and currentTime are left unchanged.
        otherTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Steps one unit back according to the mode. Day mode stores the new day in both the label
        // and currentTime. Month and year modes show the helper's label but keep a day-level value
        // in currentTime for the next step. Custom mode only re-highlights, and with no mode
        // nothing happens.
        lastDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Mirror of the previous arrow with true passed to each helper, so each step goes one unit
        // forward.
        nextDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Only works in custom mode. It marks the picker as editing the start, seeds StartDateTime
        // with today so confirming an untouched picker gives today, and adds 1 to the month
        // because Calendar and DatePicker count months from 0.
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeSelect == 3) {
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);//获取年月日
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                            StartDateTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        // Copies the draft string into the start or end text field that the picker is editing; the
        // confirm button later reads these text fields.
        date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (datepickerState) {
                    startDate_txt.setText(StartDateTime);
                } else {
                    endDate_txt.setText(EndDateTime);
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        // Cancel clears only the draft string; the text field keeps its earlier value, and that
        // value is what the confirm button checks.
        date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (datepickerState) {
                    StartDateTime = "";
                } else {
                    EndDateTime = "";
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });

        // Same as the start picker but for the end, with datepickerState set to false.
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeSelect == 3) {
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);//获取年月日
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker_linear.setVisibility(View.VISIBLE);

                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                            EndDateTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });

        // Clears the popup UI and the draft to today with no mode and restores the header text. It
        // sends no request, leaves startDate and endDate unchanged and keeps the popup open, so
        // the next confirm takes the no-mode branch and clears the filter.
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every branch that sends a request first resets to page 0 in replace mode. Only
                // the day, month and year branches copy currentTime into finalTime.
                switch (timeSelect) {
                    case -1:
                        LoadingState = "1";
                        currentPageNum = 0;
                        startDate = "";
                        endDate = "";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        mPopupWindow.dismiss();
                        break;
                    case 0:
                        LoadingState = "1";
                        currentPageNum = 0;
                        // The shown day label L becomes the range from "L 00:00:00" to "L
                        // 23:59:59".
                        startDate = room_date_tv.getText().toString() + " " + "00:00:00";
                        endDate = room_date_tv.getText().toString() + " " + "23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:
                        LoadingState = "1";
                        currentPageNum = 0;
                        // The start is the first day of the shown month at midnight; the label is
                        // expected in year-month form.
                        startDate = room_date_tv.getText().toString() + "-01 00:00:00";
                        // The month range runs from day 01 to the month's last day, taken from
                        // shown month label. For a 30-day month the end becomes "-30 23:59:59".
                        endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString()) + " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:
                        LoadingState = "1";
                        currentPageNum = 0;
                        // The label is taken as a year and covers every day from the first of
                        // January to the end of the thirty-first of December.
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3:
                        // Both fields empty clears the range and reloads. One field empty shows a
                        // toast and keeps the popup open. Both filled are compared first.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            startDate = "";
                            endDate = "";
                            LoadingState = "1";
                            currentPageNum = 0;
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            mPopupWindow.dismiss();
                        } else if (startDate_txt.getText().toString().trim().equals("") && !endDate_txt.getText().toString().trim().equals("")) {
                            //开始时间为空 并且结束时间不为空
                            ToastUtil.showToast("请选择开始时间");
                        } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            //开始时间不为空 并且结束时间为空
                            ToastUtil.showToast("请选择结束时间");
                        } else {
                            // If a date cannot be parsed, the stack trace is printed, no request
                            // is sent and the popup stays open.
                            try {
                                if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())) {
                                    //开始时间不晚于结束时间
                                    startDate = startDate_txt.getText().toString().trim() + " " + "00:00:00";
                                    endDate = endDate_txt.getText().toString().trim() + " " + "23:59:59";
                                    // The confirmed text is copied back into the draft strings, so
                                    // reopening the popup in custom mode shows this range.
                                    StartDateTime = startDate_txt.getText().toString().trim();
                                    EndDateTime = endDate_txt.getText().toString().trim();
                                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                    fliterTimeImg.setSelected(false);
                                    LoadingState = "1";
                                    currentPageNum = 0;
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
                // Runs after every branch, including ones that only showed a toast, so any press
                // of confirm ends the first-use reset behaviour.
                if (isFirst) {
                    isFirst = false;
                }
            }
        });
    }

    /**
     * Sets up the list's empty view with a reload action, the refresh mode, the pull and load-more
     * callbacks and a vertical layout manager. All of these must exist before rows arrive.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_record);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload from the empty view behaves the same as a pull-to-refresh.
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
                // A pull-to-refresh starts again from page 0 and replaces the rows.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is raised before the request; the failure handler lowers it
                // again, so a retry asks for the same page.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });

        evaluateRightList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Reacts only to the refresh action by calling refresh on the list.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (OUTPATIENT_RECORD_BROAST_INTENT_REFRESH.equals(intent.getAction())) {
                evaluateRightList.refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has registered the
        // receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen; the bound view fields are looked up in it.
        return R.layout.activity_outpatient_apple_home;
    }

    /**
     * A restored network connection triggers no reload here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * A lost network connection changes nothing on this screen.
     */
    @Override
    protected void onNetworkDisConnected() {

    }
}
