/*
 * Shows a student's assessment score sheets, filtered by sheet type and by a date range, with
 * pull-to-refresh and paged loading. On start it registers a local broadcast receiver and sets up
 * the empty view and refresh listeners. It then fetches the sheet types, and the first type seeds
 * typeId and triggers the first sheet-list request. Every list request reads the shared fields
 * typeId, startDate, endDate, currentPageNum and LoadingState, so each caller sets those before
 * calling getRightListHttpRequest. Two popups edit those fields, one for the type and one for a
 * day, month, year or custom range, and tapping a row opens a detail screen chosen by the row's
 * sheet type.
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
import butterknife.OnClick;

public class AssessmentTableStuActivity extends BaseActivity {
    /**
     * Action the receiver below listens for. A broadcast with this action makes the list
     * pull-refresh, but only when it is sent through LocalBroadcastManager, because the receiver
     * is registered only there.
     */
    public static final String REFRSH_ASSESSMENT_LIST = "com.net.wanjian.networkhospitalmanager.activity.assessment.assessment_list";
    /**
     * Set in initData and used again in onDestroy to unregister, so onDestroy relies on initData
     * having run.
     */
    private LocalBroadcastManager localBroadcastManager;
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
    @BindView(R.id.filter_linear)
    LinearLayout filterLinear;
    /**
     * The refreshing list drives both the pull-refresh and the load-more callbacks registered in
     * addRightNoData.
     */
    @BindView(R.id.assessment_list)
    RefreshRecyclerView assessmentList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    /**
     * Only "0", "1" and "2" are ever assigned. The success callback of the list request branches
     * on this value, so every caller sets it right before the request.
     */
    private String LoadingState = "0"; //  加载状态 0正常, 1刷新, 2加载更多
    /**
     * Sent as the page size of each request. It is also the threshold for ending paging, because a
     * page with fewer rows than this is taken as the last.
     */
    private int currentNum = 10; //  当前页面显示数量
    /**
     * Zero-based page index. It is reset to 0 on every fresh load, raised by one in onLoadMore,
     * and lowered again when a load-more request fails. Example: at page 2, a failed load-more
     * returns it to 1, so the next scroll asks for page 2 again.
     */
    private int currentPageNum = 0;  //  当前页
    private AssessmentTableAdapter assessmentTableAdapter;
    private AssessmentTableClassifyAdapter assessmentTableClassifyAdapter;
    /**
     * Replaced wholesale by the server's type list. It backs the classify popup, whose item click
     * sets the select flag on exactly one entry.
     */
    private List<SheetTypeList.MarkSheetTypeListBean> sheetTypeListBeans = new ArrayList<>();
    /**
     * Rows currently shown. They are replaced on states "0" and "1" and appended to on state "2".
     * Item clicks index into this list by adapter position, so it must stay the same list that was
     * handed to the adapter.
     */
    private List<SheetScoreGroupList.RotationMarkSheetScoreListBean> scoreListBeans = new ArrayList<>();
    /**
     * Selected sheet type, sent with every list request. It stays null until the type list
     * arrives, and the reload click checks for that.
     */
    private String typeId;
    /**
     * Total row count reported by the server. Paging stops once the rows held reach this number.
     */
    private int countNum;
    /**
     * Anchor date that the day, month and year arrows step from. For modes 0 to 2 it is copied
     * into finalTime only on confirm. Dismissing the popup rolls it back to finalTime, or to today
     * if nothing has been confirmed yet.
     */
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * These three hold the last day, month and year labels computed by the arrows. They are only
     * displayed and are never sent.
     */
    private String lastDay = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Custom-range labels, built from picker values as year-month-day with the zero-based month
     * plus one and no zero padding. Example: month index 2 and day 5 give year-3-5.
     */
    private String StartDateTime = "";
    private String EndDateTime = "";
    /**
     * Bounds actually sent with each list request. Empty strings mean no time filter, and the
     * confirm button appends the time of day to them.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Tells which label the shared date picker is editing. The picker's confirm and cancel buttons
     * use it to decide which value to apply or clear.
     */
    private boolean datepickerState = false;    //  true开始  false结束
    /**
     * Selects the panel shown in the time popup and how the arrow buttons behave.
     */
    private int timeSelect = -1;  //  -1未选 0现日 1现月 2现年 3其他
    /**
     * Stays true until the confirm button is pressed once. Dismissing the time popup through a
     * blank area reads it to decide whether to reset to today and clear the mode.
     */
    private boolean isFirst = true;
    /**
     * Last confirmed anchor date. When the popup reopens, the day, month and year labels are
     * rebuilt from it.
     */
    private String finalTime = DateUtil.getCurrentDay();


    /**
     * Triggers a refresh on the list. That reaches onRefresh, which sets page 0 and state "1", so
     * the rows are replaced rather than appended.
     */
    BroadcastReceiver receiver  =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_ASSESSMENT_LIST.equals(intent.getAction())){
                assessmentList.refresh();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assessment_table;
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ASSESSMENT_LIST);
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        addRightNoData();
        getTabLeftHttpRequest();
    }

    /**
     * desc: 获取分类集合
     */
    private void getTabLeftHttpRequest() {
        // Fetches the sheet types using the stored hospital id, device id and token. The list
        // request is chained from the success callback, so it never runs before typeId is known.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        SheetHttpUtils.getSheetTypeList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), new BaseSubscriber<SheetTypeList>
                (AssessmentTableStuActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetTypeList sheetTypeList, HttpResultCode status) {
                sheetTypeListBeans = sheetTypeList.getMarkSheetTypeList();
                // The first type becomes the default filter, and its decoded name fills the
                // classify label.
                typeId = sheetTypeListBeans.get(0).getMarkSheetType();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(0).getMarkSheetTypeName()));
                // State "0" makes the first response build a fresh adapter.
                LoadingState = "0"; //  加载状态 0正常, 1刷新, 2加载更多
                getRightListHttpRequest();
            }

            // A failure leaves typeId null. The empty view's reload click then retries this
            // request instead of the list request.
            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * desc: 获取评分表集合
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Sends the current type, date bounds, page index and page size together with the stored
        // credentials and identity id. The literal arguments are the same on every call.
        SheetHttpUtils.getSheetScoreGroupList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(),
                "0", instance.getUserIdentityId(),
                typeId, startDate, endDate, "", currentPageNum, currentNum, new BaseSubscriber<SheetScoreGroupList>
                        (AssessmentTableStuActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetScoreGroupList sheetScoreGroupList, HttpResultCode status) {
                        // The total arrives as an encoded string. It is decoded before being
                        // parsed as an int.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(sheetScoreGroupList.getTotalCount()));
                        // "0" builds a new adapter and attaches it. "1" replaces the rows on the
                        // existing adapter and ends the pull-refresh. "2" appends the new page to
                        // the rows already held. "1" builds the adapter if none exists yet. "2"
                        // depends on an adapter left by an earlier load.
                        if (LoadingState.equals("0")){
                            scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                            assessmentTableAdapter = new AssessmentTableAdapter(AssessmentTableStuActivity.this,"1");
                            assessmentTableAdapter.setList(scoreListBeans);
                            assessmentList.setAdapter(assessmentTableAdapter);
                        }else if (LoadingState.equals("1")){
                            scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                            if (assessmentTableAdapter == null) {
                                assessmentTableAdapter = new AssessmentTableAdapter(AssessmentTableStuActivity.this,"1");
                                assessmentList.setAdapter(assessmentTableAdapter);
                            }
                            assessmentTableAdapter.setList(scoreListBeans);
                            assessmentList.refreshComplete();
                        }else if (LoadingState.equals("2")){
                            scoreListBeans.addAll(sheetScoreGroupList.getRotationMarkSheetScoreGroupList());
                            assessmentTableAdapter.setList(scoreListBeans);
                        }
                        // Paging ends when a page comes back short or the rows held reach the
                        // total. Example: with 10 per page and 25 in total, pages give 10, 20,
                        // then 5 rows, and the third page ends paging. With a total of 20, the
                        // second page ends it because 20 >= 20, even though that page was full.
                        if (sheetScoreGroupList.getRotationMarkSheetScoreGroupList().size() < currentNum || scoreListBeans.size() >= countNum){
                            assessmentList.setNoMore(true);
                            assessmentList.loadMoreComplete();
                        }else {
                            assessmentList.loadMoreComplete();
                        }
                        assessmentList.loadMoreComplete();
                        // The click listener is set again after each success so that it sits on
                        // the adapter just built. It reads scoreListBeans at click time, so
                        // appended rows are reachable too.
                        assessmentTableAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle fourBundle;
                                // The branch compares the raw sheet type, while the bundles carry
                                // decoded values. Type "3" passes the whole row bean, cast to
                                // Serializable, so that bean class must implement Serializable or
                                // the cast throws.
                                if (scoreListBeans.get(position).getMarkSheetType().equals("3")){
                                    fourBundle = new Bundle();
                                    fourBundle.putSerializable("sheetScoreListBean", (Serializable) scoreListBeans.get(position));
                                    fourBundle.putString("activity","table");
                                    fourBundle.putString("sheetName",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    openActivity(TableInformFourthStuActivity.class,fourBundle);
                                }else if (scoreListBeans.get(position).getMarkSheetType().equals("4")||scoreListBeans.get(position).getMarkSheetType().equals("5")||scoreListBeans.get(position).getMarkSheetType().equals("6")){
                                    Bundle twoBundle = new Bundle();
                                    twoBundle.putString("skillMajor", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getProfessionalDirection()));
                                    twoBundle.putString("enterYear", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEnrollmentHospitalYear()));
                                    twoBundle.putString("typeId", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    twoBundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    twoBundle.putString("RotationMarkSheetScoreGroupID", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsStuActivity.class,twoBundle);
                                }else{
                                    Bundle bundle = new Bundle();
                                    bundle.putString("typeId",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    bundle.putString("sheetName",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID",URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsStuActivity.class,bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again. The guard keeps the index from going below zero,
                        // and failures of other loads leave it at 0.
                        if (LoadingState.equals("2") && currentPageNum > 0) {
                            currentPageNum--;
                        }
                        assessmentList.loadMoreComplete();
                    }
                });
    }


    /**
     * Sets up the empty view, the reload action, the refresh listeners and the layout manager. All
     * of them must exist before the first response arrives.
     */
    private void addRightNoData() { //  获取无数据时显示效果
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // If the types never loaded, the whole chain is retried. Otherwise page 0 is
                // reloaded with state "0", which builds a new adapter.
                if (typeId == null) {
                    getTabLeftHttpRequest();
                    return;
                }
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        assessmentList.setEmptyView(noDataLayout);
        assessmentList.setRefreshMode(3);
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-refresh reloads page 0 with state "1", which replaces the rows on the
                // existing adapter.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page index is raised before the request is sent, and the failure callback
                // lowers it again.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network message. When an adapter exists it is
        // notified, so the list redraws with the new empty view.
        noDataLayout.setNoNetWork();
        assessmentList.setEmptyView(noDataLayout);
        if (assessmentTableAdapter != null) {
            assessmentTableAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.fliter_classify, R.id.fliter_time,R.id.top_back_layout})
    public void onclick(View view) {
        // Each of the three bound header views is handled here: the type popup, the time popup, or
        // closing the screen.
        switch (view.getId()) {
            case R.id.fliter_classify:  //  分类
                initClassifyFilter();
                break;
            case R.id.fliter_time:  //  时间
                initFilterTime();
                break;
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**
     * desc: 点击分类时 弹出popuWindow
     */
    private void initClassifyFilter() {
        // A new full-screen, focusable popup is built on every click. Its list adapter is rebuilt
        // each time, so it always reflects the current type list and its select flags.
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        // Tapping either blank area closes the popup without changing the filter, and restores the
        // label's normal colour and arrow state.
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
        // The popup is showing right after showAtLocation, so the label is highlighted while the
        // popup is open.
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterClassifyImg.setSelected(true);
        }
        assessmentTableClassifyAdapter = new AssessmentTableClassifyAdapter(AssessmentTableStuActivity.this, sheetTypeListBeans);
        popuplist.setAdapter(assessmentTableClassifyAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Choosing a type resets to page 0 with state "1", stores the type and updates the
                // label. The date bounds are kept, so the new type is filtered by the same range.
                currentPageNum = 0;
                LoadingState = "1";
                typeId =  sheetTypeListBeans.get(position).getMarkSheetType();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(position).getMarkSheetTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                // Leaves exactly one entry marked as selected, which the adapter shows the next
                // time the popup opens.
                for (int i = 0; i < sheetTypeListBeans.size(); i++) {
                    if(i == position){
                        sheetTypeListBeans.get(position).setSelect(true);
                    }else{
                        sheetTypeListBeans.get(i).setSelect(false);
                    }
                }
                getRightListHttpRequest();
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * desc: 时间选择任务
     */
    private void initFilterTime() {
        // Builds a full-screen time popup with four tabs: day, month, year and custom range. The
        // ymd panel has back and forward arrows, the custom panel has start and end pickers, and
        // the popup has reset and confirm buttons.
        final PopupWindow mPopupWindow = new PopupWindow(AssessmentTableStuActivity.this);
        View view = LayoutInflater.from(AssessmentTableStuActivity.this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.LL_poup);

        final TextView day_txt = (TextView) view.findViewById(R.id.day_txt);
        final TextView month_txt = (TextView) view.findViewById(R.id.month_txt);
        final TextView year_txt = (TextView) view.findViewById(R.id.year_txt);
        final TextView other_txt = (TextView) view.findViewById(R.id.other_txt);
        final RelativeLayout choice_ymd_linear = (RelativeLayout) view.findViewById(R.id.choice_ymd_linear);
        final LinearLayout choice_time_linear = (LinearLayout) view.findViewById(R.id.choice_time_linear);
        //  年月日
        final LinearLayout last_day_layout = (LinearLayout) view.findViewById(R.id.last_day_layout);
        final LinearLayout next_day_layout = (LinearLayout) view.findViewById(R.id.next_day_layout);
        final TextView room_date_tv = (TextView) view.findViewById(R.id.room_date_tv);
        //  其他
        final TextView startDate_txt = (TextView) view.findViewById(R.id.startDate_txt);
        final TextView endDate_txt = (TextView) view.findViewById(R.id.endDate_txt);
        final LinearLayout choice_startTime = (LinearLayout) view.findViewById(R.id.choice_startTime);
        final LinearLayout choice_endTime = (LinearLayout) view.findViewById(R.id.choice_endTime);
        //  重置与确定
        Button reset_btn = (Button) view.findViewById(R.id.reset_btn);
        Button confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
        LinearLayout blank = (LinearLayout) view.findViewById(R.id.blank);
        View blankView = view.findViewById(R.id.blankTop);
        final DatePicker datepicker = (DatePicker) view.findViewById(R.id.datepicker);
        final LinearLayout datepicker_linear = (LinearLayout) view.findViewById(R.id.datepicker_linear);
        TextView date_confirm = (TextView) view.findViewById(R.id.date_confirm);
        TextView date_cancel = (TextView) view.findViewById(R.id.date_cancel);

        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        // Both blank areas behave the same way. Before the first confirm, they reset the anchor to
        // today and clear the mode. After it, they roll the anchor back to finalTime and leave the
        // last-tapped tab in timeSelect. startDate and endDate are not touched, so the list filter
        // is unchanged.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirst){
                    currentTime = DateUtil.getCurrentDay();
                    timeSelect = -1;
                }else{
                    currentTime = finalTime;
                }
                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                fliterTimeImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirst){
                    currentTime = DateUtil.getCurrentDay();
                    timeSelect = -1;
                }else{
                    currentTime = finalTime;
                }
                fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                fliterTimeImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // Right after showing, the header time label is highlighted until the popup closes.
        if (mPopupWindow.isShowing()) {
            fliterTimeTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterTimeImg.setSelected(true);
        }

            // Rebuilds the popup from timeSelect. Day shows finalTime, month and year derive their
            // label from finalTime through OrderDateTimeUtil, custom shows the saved range labels,
            // and no selection shows an empty label in the ymd panel.
            if (timeSelect == 0){
                day_txt.setTextColor(Color.parseColor("#ffffff"));
                day_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(finalTime);
            }else if(timeSelect == 1){
                month_txt.setTextColor(Color.parseColor("#ffffff"));
                month_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
            }else if(timeSelect == 2){
                year_txt.setTextColor(Color.parseColor("#ffffff"));
                year_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
            }else if(timeSelect == 3){
                other_txt.setTextColor(Color.parseColor("#ffffff"));
                other_txt.setSelected(true);
                choice_ymd_linear.setVisibility(View.GONE);
                choice_time_linear.setVisibility(View.VISIBLE);
                startDate_txt.setText(StartDateTime);
                endDate_txt.setText(EndDateTime);
            }else{
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText("");
            }



        // Each tab highlights itself, clears the other three, shows its panel and sets timeSelect.
        // The day, month and year tabs start their label from the confirmed finalTime.
        day_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
        // The custom tab leaves the range labels as they are, so earlier picker choices stay
        // visible.
        other_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Steps the anchor back one unit. For month and year, the label and the new anchor come
        // from separate helpers, so currentTime stays a full day while the label shows a month or
        // a year. In mode 3 the arrow only re-shows the custom panel, and with no mode it does
        // nothing.
        last_day_layout.setOnClickListener(new View.OnClickListener() {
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
                        other_txt.setTextColor(Color.parseColor("#5faee3"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Mirror of the back arrow that steps forward, passing true to the same helpers.
        next_day_layout.setOnClickListener(new View.OnClickListener() {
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
                        other_txt.setTextColor(Color.parseColor("#5faee3"));
                        choice_ymd_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Only active in custom mode. The picker opens at today's date, and StartDateTime is set
        // to today at once, so confirming without scrolling picks today. Calendar months are
        // zero-based, hence the plus one.
        choice_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeSelect == 3){
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    final int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    StartDateTime = year + "-" + (month + 1) + "-" + day;
                    // init sets the date and registers a new change listener each time the picker
                    // is opened. Later scrolling rewrites StartDateTime as it goes.
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            StartDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });
        // Copies the edited string into its label. The final confirm reads the labels, not these
        // fields.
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
        // Clears only the stored string and leaves the label's text as it was.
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

        // Same as the start picker, but for the end date. datepickerState is set to false, so the
        // picker's confirm and cancel act on the end label.
        choice_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeSelect == 3){
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    final int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year + "-" + (month + 1) + "-" + day;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    });
                }
            }
        });
        // Resets the popup to no mode and today's anchor, and clears all labels and highlights.
        // startDate, endDate and finalTime are kept, so the list filter stays until confirm, where
        // no mode clears the bounds.
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            }
        });
        // Every branch that sends a request first resets to page 0 and state "1", so the result
        // replaces the current rows.
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(timeSelect != -1){
                    switch (timeSelect) {
                        case 0:
                            currentPageNum = 0;
                            LoadingState = "1";
                            // Day mode example: a label D becomes the bounds "D 00:00:00" and "D
                            // 23:59:59".
                            startDate = room_date_tv.getText().toString() + " 00:00:00";
                            endDate = room_date_tv.getText().toString() + " 23:59:59";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            // The anchor is committed only here. The next time the popup opens,
                            // its labels are rebuilt from the confirmed date.
                            finalTime = currentTime;
                            mPopupWindow.dismiss();
                            break;
                        case 1:
                            currentPageNum = 0;
                            LoadingState = "1";
                            // In month mode the label is taken as a year-month. The range runs
                            // from day 01 at 00:00:00 to the month's last day, taken from
                            // the shown month, at 23:59:59.
                            startDate = room_date_tv.getText().toString() + "-01" + " 00:00:00";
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
                            // Year mode example: a label Y gives the range Y-01-01 00:00:00 to
                            // Y-12-31 23:59:59.
                            startDate = room_date_tv.getText().toString() + "-01-01" + " 00:00:00";
                            endDate = room_date_tv.getText().toString() + "-12-31" + " 23:59:59";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            finalTime = currentTime;
                            mPopupWindow.dismiss();
                            break;
                        case 3:
                            // In custom mode, two empty labels clear the filter. If only one side
                            // is filled, a toast shows and the popup stays open.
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
                            } else {
                                try {
                                    // The bounds are applied only when compareOnDate returns true.
                                    // A false result shows a toast, and a ParseException is caught
                                    // and logged; in both cases the popup stays open and nothing
                                    // changes.
                                    if (OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim())) {
                                        startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                        endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                        // The trimmed labels are saved so that reopening the popup
                                        // in mode 3 shows the confirmed range.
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
                }else{
                    // With no mode selected, the bounds are cleared and the list reloads without a
                    // time filter.
                    currentPageNum = 0;
                    LoadingState = "1";
                    startDate = "";
                    endDate = "";
                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                    fliterTimeImg.setSelected(false);
                    getRightListHttpRequest();
                    mPopupWindow.dismiss();
                }
                // Cleared on any press of confirm, including one that only showed a toast.
                if (isFirst){
                    isFirst = false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initData. The receiver is removed before the base class
        // finishes destroying the activity.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
