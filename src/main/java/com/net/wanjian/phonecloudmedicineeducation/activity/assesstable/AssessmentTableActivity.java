/*
 * Shows one page at a time of assessment sheet score groups, filtered by sheet type and by an
 * optional date range, and opens a detail screen when a row is tapped. At start the screen
 * registers a local refresh receiver, wires the list's empty view and refresh/load-more callbacks,
 * then fetches the sheet types; the first type becomes the filter and triggers the first page
 * load. The filter and paging state lives in fields (typeId, startDate, endDate, currentPageNum,
 * LoadingState) that each caller sets before calling getRightListHttpRequest, which reads them
 * when it builds the request and again when the response arrives. The classify and time popups
 * change those fields and reload, and the new-built menu leads to a pending-records list or a
 * bottom sheet of sheet types. The receiver registered in initData is removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual.RotationOutDepartmentUnuseListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AssessmentTableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AssessmentTableClassifyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.RotateYearAdapter;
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
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.view.SheetPopupwindow;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AssessmentTableActivity extends BaseActivity {

    /**
     * View references used by the header, the two filter bars and the list; they must be bound
     * before initData runs, because addRightNoData calls into noDataLayout and assessmentList
     * straight away.
     */
    LinearLayout topBackLayout;
    LinearLayout topLinearLayout;
    LinearLayout search;
    TextView newbuilt;
    LinearLayout filterLinear;
    LinearLayout fliterClassify;
    ImageView fliterClassifyImg;
    TextView fliterClassifyTxt;
    LinearLayout fliterTime;
    ImageView fliterTimeImg;
    TextView fliterTimeTxt;
    RefreshRecyclerView assessmentList;
    NoDataEmptyView noDataLayout;

    /**
     * Replaced with a new window on each tap of the new-built button; the item listener dismisses
     * whichever window is current when an entry is picked.
     */
    private LPopupWindow mLPopupWindow;

    /**
     * Obtained in initData and used both to register the refresh receiver there and to unregister
     * it in onDestroy, so both calls go through the same manager instance.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * 刷新评价表列表广播
     */
    public static final String REFRSH_ASSESSMENT_LIST = "com.net.wanjian.networkhospitalmanager.activity.assessment.assessment_list";
    /**
     * 加载状态 0:首次加载 1：下拉刷新 2：加载更多
     */
    private String LoadingState = "0";
    /**
     * 数据总数
     */
    private int countNum;
    /**
     * 每页个数
     */
    private int currentNum = 10;
    /**
     * 当前页数
     */
    private int currentPageNum = 0;
    /**
     * 左侧typeList
     */
    private List<SheetTypeList.MarkSheetTypeListBean> sheetTypeListBeans = new ArrayList<>();
    /**
     * 分类adapter
     */
    private AssessmentTableClassifyAdapter assessmentTableClassifyAdapter;
    /**
     * 右侧表的adapter
     */
    private AssessmentTableAdapter assessmentTableAdapter;
    /**
     * rightList
     */
    private List<SheetScoreGroupList.RotationMarkSheetScoreListBean> scoreListBeans = new ArrayList<>();
    /**
     * 日期
     */
    private String currentTime = DateUtil.getCurrentDay();
    /**
     * Last labels produced by the previous/next arrows in day, month and year mode; each arrow tap
     * overwrites the one for its mode and shows it in room_date_tv.
     */
    private String lastDay  = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Custom-range start and end as built from the date picker, in the form year-month-day; the
     * picker's zero-based month gets 1 added and no zero padding is applied. Confirm in custom
     * mode copies the shown labels back into these, so reopening the popup echoes them.
     */
    private String StartDateTime = "";
    private String EndDateTime = "";
    /**
     * Bounds actually sent with the score request; only the time popup's confirm button writes
     * them, so a filter takes effect only after confirm. Both start out empty, and that is what
     * the first load sends.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * True while the date picker is editing the custom start date, false while it edits the end
     * date; date_confirm and date_cancel use it to decide which string and label they touch.
     */
    private boolean datepickerState = false;
    /**
     * Time filter mode: -1 none, 0 day, 1 month, 2 year, 3 custom range. It drives the echo when
     * the popup opens, what the arrows do and how confirm builds the bounds; it persists across
     * popup openings.
     */
    private int timeSelect = -1;
    /**
     * 是否第一次选择时间
     */
    private boolean isFirst = true;
    /**
     * The arrow cursor (currentTime) saved at the last confirmed day, month or year filter.
     * Reopening the popup echoes from it, and closing the popup via a blank area after the first
     * confirm rolls currentTime back to it.
     */
    private String finalTime = DateUtil.getCurrentDay();
    /**
     * Sheet type filter sent with the score request; it stays null until the type list loads with
     * at least one entry or the user picks a type.
     */
    private String typeId;
    private RotateYearAdapter rotateYearAdapter;
    /**
     * Two fixed entries for the new-built menu. Their order matters: the item listener treats
     * index 0 as the pending-records entry and any other index as the entry that opens the
     * sheet-type bottom sheet.
     */
    private List<String> operationList;
    /**
     * 广播接收刷新列表
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Reacts only to the refresh action it was registered for and hands off to the list's own
        // refresh; the type and date filters in the fields are left as they are.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_ASSESSMENT_LIST.equals(intent.getAction())){
                assessmentList.refresh();
            }
        }
    };

    /**
     * Registers the refresh receiver first, fills the menu entries, then configures the list
     * before requesting the types, so the empty view and the refresh/load-more listeners are in
     * place when the first results arrive.
     */
    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction(REFRSH_ASSESSMENT_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        operationList = new ArrayList<>();
        operationList.add("待评价病历");
        operationList.add("新建");
        addRightNoData();
        getTabLeftHttpRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assessment_table_tea;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Switches the empty view to the no-network state. The adapter is null until the first score
     * response has succeeded, hence the null check before notifying it.
     */
    @Override
    protected void onNetworkDisConnected() {
        noDataLayout.setNoNetWork();
        assessmentList.setEmptyView(noDataLayout);
        if (assessmentTableAdapter != null) {
            assessmentTableAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取左侧表请求数据
     */
    private void getTabLeftHttpRequest(){
        // Requests the sheet types with the hospital id, device id and token from shared
        // preferences, showing a dialog while waiting. On success it stores the types, reveals the
        // new-built button, picks the default type and starts the first score load; onFailed does
        // nothing, so in that case the button is not made visible here and no score list is
        // requested.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SheetHttpUtils.getSheetTypeList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new BaseSubscriber<SheetTypeList>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetTypeList sheetTypeList, HttpResultCode resultCode) {
                // Replaces the list reference; the classify popup and the new-built bottom sheet
                // are both built from this field when opened, so they see these types.
                sheetTypeListBeans = sheetTypeList.getMarkSheetTypeList();
                newbuilt.setVisibility(View.VISIBLE);
                // The first type becomes the default filter. An empty type list leaves the type
                // filter unset, and the score list is still requested.
                if (!sheetTypeListBeans.isEmpty()) {
                    typeId = sheetTypeListBeans.get(0).getMarkSheetType();
                    fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(0).getMarkSheetTypeName()));
                }
                // State "0" makes the score response build and attach a fresh adapter;
                // currentPageNum is still 0 at this point on the first load.
                LoadingState = "0";
                getRightListHttpRequest();
            }

            // Failure is ignored: no toast, no retry, and the score list is not requested from
            // this path.
            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });

    }

    /**
     * 获取右侧表请求数据
     */
    private void getRightListHttpRequest(){
            // Sends one score page request using whatever typeId, startDate, endDate and
            // currentPageNum hold at call time, with a page size of currentNum (10) and the
            // signed-in identity id. Callers set the page number and LoadingState before calling,
            // and the response branch is picked from LoadingState when the response arrives, so
            // the two must stay consistent across the round trip.
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            SheetHttpUtils.getSheetScoreGroupList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), "1", sharedXmlUtil.getUserIdentityId(), typeId, startDate, endDate, "", currentPageNum, currentNum, new BaseSubscriber<SheetScoreGroupList>(this, SubscriberDialogType.HaveDialog) {
                @Override
                public void onSuccess(SheetScoreGroupList sheetScoreGroupList, HttpResultCode resultCode) {
                    // The total arrives as an encoded string and is decoded, then parsed; for
                    // example a decoded "25" gives countNum 25. A value that does not parse as an
                    // integer makes parseInt throw a NumberFormatException.
                    countNum = Integer.parseInt(URLDecoderUtil.getDecoder(sheetScoreGroupList.getTotalCount()));
                    if (LoadingState.equals("0")) {
                        // State "0" builds a new adapter and attaches it. State "1" reuses that
                        // adapter, or builds one if no load has succeeded yet. State "2" reuses it.
                        scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                        assessmentTableAdapter = new AssessmentTableAdapter(AssessmentTableActivity.this, "0");
                        assessmentTableAdapter.setList(scoreListBeans);
                        assessmentList.setAdapter(assessmentTableAdapter);
                    } else if (LoadingState.equals("1")) {
                        // A refresh replaces the whole list with page 0, so rows loaded by earlier
                        // load-more calls are dropped.
                        scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                        if (assessmentTableAdapter == null) {
                            assessmentTableAdapter = new AssessmentTableAdapter(AssessmentTableActivity.this, "0");
                            assessmentTableAdapter.setList(scoreListBeans);
                            assessmentList.setAdapter(assessmentTableAdapter);
                        } else {
                            assessmentTableAdapter.setList(scoreListBeans);
                        }
                        assessmentList.refreshComplete();
                    } else if (LoadingState.equals("2")) {
                        // Load-more appends to the same list object the adapter was given, so list
                        // positions keep matching adapter positions, which the click listener
                        // relies on.
                        scoreListBeans.addAll(sheetScoreGroupList.getRotationMarkSheetScoreGroupList());
                        assessmentTableAdapter.setList(scoreListBeans);
                    }

                    // More pages are allowed only when this page came back full and fewer rows are
                    // held than the total. With page size 10 and a total of 25: page 0 gives 10
                    // (10 < 25, more), page 1 gives 20 (20 < 25, more), page 2 returns 5, which is
                    // below 10, so setNoMore is called. With a total of exactly 20, after page 1
                    // the held size 20 is not below 20, so it also stops.
                    if (sheetScoreGroupList.getRotationMarkSheetScoreGroupList().size() >= currentNum && scoreListBeans.size() < countNum) {
                        assessmentList.loadMoreComplete();
                    } else {
                        assessmentList.setNoMore(true);
                        assessmentList .loadMoreComplete();
                    }
                    assessmentList.loadMoreComplete();

                    // Reattached after each successful response; it reads scoreListBeans at click
                    // time, so it always indexes the list as replaced or extended by the latest
                    // response.
                    assessmentTableAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int adapterPosition) {
                            // The sheet type picks the target: type "3" opens the fourth
                            // information screen with the whole row passed as a Serializable;
                            // types "4", "5" and "6" open the fill-in details screen with
                            // professional direction and enrollment year added; every other type
                            // opens the same details screen with only type, name and group id.
                            if(scoreListBeans.get(adapterPosition).getMarkSheetType().equals("3")){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("sheetScoreListBean",(Serializable)scoreListBeans.get(adapterPosition));
                                bundle.putString("activity","table");
                                bundle.putString("sheetName",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getMarkSheetName()));
                                openActivity(TableInformFourthActivity.class,bundle);
                            }else{
                                if(scoreListBeans.get(adapterPosition).getMarkSheetType().equals("4") || scoreListBeans.get(adapterPosition).getMarkSheetType().equals("5") || scoreListBeans.get(adapterPosition).getMarkSheetType().equals("6")){
                                    Bundle bundles = new Bundle();
                                    bundles.putString("skillMajor", URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getProfessionalDirection()));
                                    bundles.putString("enterYear",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getEnrollmentHospitalYear()));
                                    bundles.putString("typeId",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getMarkSheetType()));
                                    bundles.putString("sheetName",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getMarkSheetName()));
                                    bundles.putString("RotationMarkSheetScoreGroupID",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsActivity.class,bundles);
                                }else{
                                    Bundle bundle = new Bundle();
                                    bundle.putString("typeId",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getMarkSheetType()));
                                    bundle.putString("sheetName",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID",URLDecoderUtil.getDecoder(scoreListBeans.get(adapterPosition).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsActivity.class,bundle);
                                }
                            }
                        }
                    });
                }

                // A failed load-more undoes the page increment made in onLoadMore, so the next
                // attempt asks for the same page again; for example, page 2 failing sets the
                // counter back to 1 and the next load-more requests 2 again.
                @Override
                public void onFailed(HttpResultCode resultCode) {
                    if (LoadingState.equals("2")) {
                        currentPageNum--;
                    }
                    assessmentList.loadMoreComplete();
                }
            });
    }

    /**
     * Sets up the list's empty view and paging callbacks. The empty view's reload resets to page 0
     * with state "0" (new adapter), pull-to-refresh resets to page 0 with state "1" (reuse the
     * adapter), and load-more increments the page before requesting with state "2", which is why a
     * failed load-more has to undo it.
     */
    private void addRightNoData(){
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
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
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }
            @Override
            public void onLoadMore() {
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * One click handler for the header and filter views, switching on the clicked view's id; ids
     * not listed are ignored.
     */
    public void onclick(View view){
        switch (view.getId()){
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(this, SearchAssessmentActivity.class));
                break;
            case R.id.newbuilt:
                // Builds the new-built menu from operationList on each tap, with a transparent
                // background drawable and focus enabled, and shows it under the header bar.
                mLPopupWindow =new LPopupWindow(AssessmentTableActivity.this);
                View rootView = LayoutInflater.from(AssessmentTableActivity.this).inflate(R.layout.pop_window_rotate_year, null);
                AutoUtils.auto(rootView);
                ListView listView = (ListView) rootView.findViewById(R.id.pop_window_rotate_year_list);
                mLPopupWindow.setContentView(rootView);
                mLPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
                mLPopupWindow.setFocusable(true);
                rotateYearAdapter = new RotateYearAdapter(this,operationList,"1");
                listView.setAdapter(rotateYearAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The menu is dismissed before navigating so it does not stay over this
                        // screen when the user returns.
                        mLPopupWindow.dismiss();
                        if (i == 0){
                            // 待评价病历
                            openActivity(RotationOutDepartmentUnuseListActivity.class);
                        }else{
                            // 新建
                            showPopFormBottom();
                        }
                    }
                });
                if(mLPopupWindow.isShowing()){
                    mLPopupWindow.dismiss();
                }else {
                    mLPopupWindow.showAsDropDown(topLinearLayout,0,0,5);
                }
                break;
            case R.id.fliter_classify:
                initClassifyFilter();
                break;
            case R.id.fliter_time:
                initFilterTime();
                break;
        }
    }
    /**
     * Shows the sheet-type bottom sheet built from sheetTypeListBeans and dims this window to 0.8
     * alpha while it is up. The dismiss listener is set before showing, so the alpha goes back to
     * 1 however the sheet closes; the newbuilt view only provides the window to attach to.
     */
    public void showPopFormBottom() {
        final SheetPopupwindow popupwindow = new SheetPopupwindow(this,sheetTypeListBeans);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        if (popupwindow.isShowing()) {
            popupwindow.dismiss();
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            popupwindow.showAtLocation((View) findViewById(R.id.newbuilt), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Builds a full-screen type picker over sheetTypeListBeans each time it is opened. Tapping
     * either blank area closes it and restores the header's normal colours; picking a type sets
     * typeId, updates the header label, marks only that type as selected and reloads page 0.
     */
    private void initClassifyFilter(){
        PopupWindow mPopupWindow = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) popView.findViewById(R.id.LL_poup);
        View blank = popView.findViewById(R.id.blank);
        View blankTop = popView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) popView.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popView);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        // Both blank areas share the same close behaviour, so the header highlight set below is
        // cleared whichever way the user backs out.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });

        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        //弹框显示时高亮分类筛选
        if(mPopupWindow.isShowing()){
            fliterClassifyTxt.setTextColor(Color.parseColor("#209d99"));
            fliterClassifyImg.setSelected(true);
        }

        // The adapter is given the same bean list, so the select flags set on a pick stay on those
        // beans and are there when the popup is rebuilt next time.
        assessmentTableClassifyAdapter = new AssessmentTableClassifyAdapter(this,sheetTypeListBeans);
        popuplist.setAdapter(assessmentTableClassifyAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Page 0 with state "1" makes the response replace the list inside the existing
                // adapter instead of appending to it.
                currentPageNum = 0;
                LoadingState = "1";
                typeId = sheetTypeListBeans.get(i).getMarkSheetType();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(sheetTypeListBeans.get(i).getMarkSheetTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                // Leaves exactly one bean flagged: the picked index becomes true and every other
                // index false.
                for(int j = 0; j < sheetTypeListBeans.size(); j ++){
                    if (j == i){
                        sheetTypeListBeans.get(i).setSelect(true);
                    }else {
                        sheetTypeListBeans.get(j).setSelect(false);
                    }
                }
                getRightListHttpRequest();
                mPopupWindow.dismiss();
            }
        });
    }
    /****************时间筛选窗口*****************/
    private void initFilterTime(){
        // Builds the time filter popup each time it is opened. Choosing a mode, stepping with the
        // arrows and picking custom dates only change popup state and fields (timeSelect,
        // currentTime, StartDateTime, EndDateTime); only the confirm button writes startDate and
        // endDate and reloads the list. Closing via a blank area discards the arrow navigation as
        // described in its handler.
        PopupWindow mPopupWindow = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_flitertime_normal, null, false);
        LinearLayout LL_poup = (LinearLayout) popView.findViewById(R.id.LL_poup);
        TextView day_txt = (TextView) popView.findViewById(R.id.day_txt);
        TextView month_txt = (TextView) popView.findViewById(R.id.month_txt);
        TextView year_txt = (TextView) popView.findViewById(R.id.year_txt);
        TextView other_txt = (TextView) popView.findViewById(R.id.other_txt);
        RelativeLayout choice_year_linear = (RelativeLayout) popView.findViewById(R.id.choice_ymd_linear);
        LinearLayout choice_time_linear = (LinearLayout) popView.findViewById(R.id.choice_time_linear);
        LinearLayout last_day_layout = (LinearLayout) popView.findViewById(R.id.last_day_layout);
        LinearLayout next_day_layout = (LinearLayout) popView.findViewById(R.id.next_day_layout);
        TextView room_date_tv = (TextView) popView.findViewById(R.id.room_date_tv);
        TextView startDate_txt = (TextView) popView.findViewById(R.id.startDate_txt);
        TextView endDate_txt = (TextView) popView.findViewById(R.id.endDate_txt);
        LinearLayout choice_startTime = (LinearLayout) popView.findViewById(R.id.choice_startTime);
        LinearLayout choice_endTime = (LinearLayout) popView.findViewById(R.id.choice_endTime);
        Button reset_btn = (Button) popView.findViewById(R.id.reset_btn);
        Button confirm_btn = (Button) popView.findViewById(R.id.confirm_btn);
        LinearLayout blank = (LinearLayout) popView.findViewById(R.id.blank);
        View blankTop = popView.findViewById(R.id.blankTop);
        DatePicker datepicker = (DatePicker) popView.findViewById(R.id.datepicker);
        LinearLayout datepicker_linear = (LinearLayout) popView.findViewById(R.id.datepicker_linear);
        TextView date_confirm = (TextView) popView.findViewById(R.id.date_confirm);
        TextView date_cancel = (TextView) popView.findViewById(R.id.date_cancel);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popView);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        //点击空白处关闭筛选弹框
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first confirm, closing throws away any arrow navigation by resetting
                // the cursor to today and the mode to none. After a confirm, it rolls the cursor
                // back to the last confirmed value so the next opening starts from the applied
                // filter.
                if(isFirst){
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
        // Same close behaviour as the lower blank area, so either side of the popup backs out the
        // same way.
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFirst){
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
        //弹框显示时高亮时间筛选
        if(mPopupWindow.isShowing()){
            fliterTimeTxt.setTextColor(Color.parseColor("#209d99"));
            fliterTimeImg.setSelected(true);
        }
        //回显时间
        switch (timeSelect){
            // Day mode echoes the last confirmed day.
            case 0:     //按天
                day_txt.setTextColor(Color.parseColor("#ffffff"));
                day_txt.setSelected(true);
                choice_year_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(finalTime);
                break;
            // Month mode echoes the month of the last confirmed value, formatted by
            // OrderDateTimeUtil.
            case 1:   //按月
                month_txt.setTextColor(Color.parseColor("#ffffff"));
                month_txt.setSelected(true);
                choice_year_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                break;
            // Year mode echoes the year of the last confirmed value, formatted by
            // OrderDateTimeUtil.
            case 2:  //按年
                year_txt.setTextColor(Color.parseColor("#ffffff"));
                year_txt.setSelected(true);
                choice_year_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
                break;
            // Custom mode hides the single-date row and shows the stored start and end strings
            // instead.
            case 3:  //其他时间
                other_txt.setTextColor(Color.parseColor("#ffffff"));
                other_txt.setSelected(true);
                choice_year_linear.setVisibility(View.GONE);
                choice_time_linear.setVisibility(View.VISIBLE);
                startDate_txt.setText(StartDateTime);
                endDate_txt.setText(EndDateTime);
                break;
            // With no mode chosen the single-date row is shown empty; confirming now clears the
            // date bounds.
            case -1:
                choice_year_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText("");
                break;
        }
        //按天，按月，按年
        day_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label starts from finalTime, while the arrow handlers step from currentTime;
                // setting timeSelect here makes the arrows and confirm use day mode while the
                // popup stays open.
                room_date_tv.setText(finalTime);
                day_txt.setTextColor(Color.parseColor("#ffffff"));
                month_txt.setTextColor(Color.parseColor("#333333"));
                year_txt.setTextColor(Color.parseColor("#333333"));
                other_txt.setTextColor(Color.parseColor("#333333"));
                day_txt.setSelected(true);
                month_txt.setSelected(false);
                year_txt.setSelected(false);
                other_txt.setSelected(false);
                choice_year_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = 0;
            }
        });
        month_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to month re-derives the label from finalTime, not from the day the
                // arrows may have moved to.
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));
                day_txt.setTextColor(Color.parseColor("#333333"));
                month_txt.setTextColor(Color.parseColor("#ffffff"));
                year_txt.setTextColor(Color.parseColor("#333333"));
                other_txt.setTextColor(Color.parseColor("#333333"));
                day_txt.setSelected(false);
                month_txt.setSelected(true);
                year_txt.setSelected(false);
                other_txt.setSelected(false);
                choice_year_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = 1;
            }
        });
        year_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to year likewise re-derives the label from finalTime.
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));
                day_txt.setTextColor(Color.parseColor("#333333"));
                month_txt.setTextColor(Color.parseColor("#333333"));
                year_txt.setTextColor(Color.parseColor("#ffffff"));
                other_txt.setTextColor(Color.parseColor("#333333"));
                day_txt.setSelected(false);
                month_txt.setSelected(false);
                year_txt.setSelected(true);
                other_txt.setSelected(false);
                choice_year_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                timeSelect = 2;
            }
        });
        // Custom mode swaps the single-date row for the start/end row; room_date_tv is left
        // untouched, and confirm in this mode ignores it.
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
                choice_year_linear.setVisibility(View.GONE);
                choice_time_linear.setVisibility(View.VISIBLE);
                timeSelect = 3;
            }
        });
        // Steps one unit back in the current mode. In day mode the new day becomes both the label
        // and the cursor. In month and year mode the label and the new currentTime come from
        // separate DateUtil calls, and confirm later reads the label, not the cursor. Custom mode
        // only re-highlights the custom tab and keeps its panel shown; with no mode chosen nothing
        // happens.
        last_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (timeSelect){
                    case 0:
                        lastDay = DateUtil.getLastDayAndNextDay(false,currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:
                        lastMonth = DateUtil.getLastMonthAndNextDay(false,currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(false,currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:
                        lastYear = DateUtil.getLastYearAndNextYear(false,currentTime);
                        currentTime = DateUtil.getLastYearCurrent(false,currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    case 3:
                        other_txt.setTextColor(Color.parseColor("#209d99"));
                        choice_year_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Mirror of the back arrow, stepping one day, month or year forward with the same
        // label/cursor split.
        next_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (timeSelect){
                    case 0:
                        lastDay = DateUtil.getLastDayAndNextDay(true,currentTime);
                        currentTime = lastDay;
                        room_date_tv.setText(lastDay);
                        break;
                    case 1:
                        lastMonth = DateUtil.getLastMonthAndNextDay(true,currentTime);
                        currentTime = DateUtil.getLastMonthCurrent(true,currentTime);
                        room_date_tv.setText(lastMonth);
                        break;
                    case 2:
                        lastYear = DateUtil.getLastYearAndNextYear(true,currentTime);
                        currentTime = DateUtil.getLastYearCurrent(true,currentTime);
                        room_date_tv.setText(lastYear);
                        break;
                    case 3:
                        other_txt.setTextColor(Color.parseColor("#209d99"));
                        choice_year_linear.setVisibility(View.GONE);
                        choice_time_linear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //选择其他时间
        choice_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only active in custom mode. The picker opens on today and StartDateTime is set
                // to today at once, so confirming without scrolling keeps today; each scroll
                // rewrites it. The picker's months are zero-based, hence the +1, and init swaps in
                // a new change listener each time.
                if(timeSelect == 3){
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    StartDateTime = year+"-"+(month+1)+"-"+day;
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            StartDateTime = year+"-"+(month+1)+"-"+dayOfMonth;
                        }
                    });
                }
            }
        });
        date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the pending string onto the label that datepickerState says is being
                // edited; confirm later reads these labels, not the strings.
                if(datepickerState){
                    startDate_txt.setText(StartDateTime);
                }else{
                    endDate_txt.setText(EndDateTime);
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the string being edited and hides the picker; the matching label
                // keeps whatever it showed before.
                if(datepickerState){
                    StartDateTime = "";
                }else{
                    EndDateTime = "";
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });
        choice_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the start-date picker but for the end date: datepickerState goes false
                // so confirm and cancel act on EndDateTime and the end label.
                if(timeSelect == 3){
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    datepickerState = false;
                    EndDateTime = year+"-"+(month+1)+"-"+day;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            EndDateTime = year+"-"+(month+1)+"-"+dayOfMonth;
                        }
                    });
                }
            }
        });
        //重置
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the popup's display, the mode and the cursor, and sets the header
                // label back to its default text. startDate and endDate are untouched and no
                // request is made, so the list changes only when confirm is then pressed with no
                // mode, which clears the bounds.
                currentTime = DateUtil.getCurrentDay();
                choice_year_linear.setVisibility(View.VISIBLE);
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
        //确定
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each mode turns what is shown into full-day bounds, resets to page 0 with state
                // "1" and reloads. In day mode a label D becomes "D 00:00:00" to "D 23:59:59"; in
                // year mode a label Y becomes "Y-01-01 00:00:00" to "Y-12-31 23:59:59". Month mode
                // starts at day 01 and ends on the last day of the shown month.
                switch (timeSelect){
                    case 0:     //按天
                        currentPageNum = 0;
                        LoadingState = "1";
                        startDate = room_date_tv.getText().toString()+" 00:00:00";
                        endDate =   room_date_tv.getText().toString()+" 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        // Saving the cursor here is what lets the next opening echo this confirmed
                        // value and lets a blank-area close roll back to it.
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1:   //按月
                        currentPageNum = 0;
                        LoadingState = "1";
                        startDate = room_date_tv.getText().toString() +"-01 00:00:00";
                        // The last day comes from the month shown on screen. For a displayed month
                        // of 30 days the end becomes "-30 23:59:59".
                        endDate =   room_date_tv.getText().toString()+"-"+ OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString())+ " 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2:  //按年
                        currentPageNum = 0;
                        LoadingState = "1";
                        startDate = room_date_tv.getText().toString() +"-01-01 00:00:00";
                        endDate =   room_date_tv.getText().toString()+"-12-31 23:59:59";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest();
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    // Custom mode has four outcomes. Both labels empty clears the bounds and
                    // reloads. Only one filled shows a toast naming the missing date and keeps the
                    // popup open. Both filled are checked with compareOnDate, and on failure a
                    // toast says the start may not be after the end; if parsing throws, the stack
                    // trace is printed and the popup stays open.
                    case 3:
                        if (startDate_txt.getText().toString().trim().equals("")&&endDate_txt.getText().toString().trim().equals("")){
                            startDate ="";
                            endDate = "";
                            currentPageNum = 0;
                            LoadingState = "1";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest();
                            mPopupWindow.dismiss();
                        }else if(startDate_txt.getText().toString().trim().equals("")&&!endDate_txt.getText().toString().trim().equals("")){
                            ToastUtil.showToast("请选择开始时间");
                        }else if(!startDate_txt.getText().toString().trim().equals("")&&endDate_txt.getText().toString().trim().equals("")){
                            ToastUtil.showToast("请选择结束时间");
                        }else {
                            try {
                                if(OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(),endDate_txt.getText().toString().trim())){
                                    startDate = startDate_txt.getText().toString().trim() +" 00:00:00";
                                    endDate =   endDate_txt.getText().toString().trim()+" 23:59:59";
                                    // Stored back from the labels so that reopening the popup in
                                    // custom mode echoes the applied range.
                                    StartDateTime = startDate_txt.getText().toString().trim();
                                    EndDateTime = endDate_txt.getText().toString().trim();
                                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                    fliterTimeImg.setSelected(false);
                                    currentPageNum = 0;
                                    LoadingState = "1";
                                    getRightListHttpRequest();
                                    mPopupWindow.dismiss();
                                }else {
                                    ToastUtil.showToast("开始时间不可大于结束时间");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // No mode chosen: both bounds are cleared and page 0 reloads, which is how
                    // reset followed by confirm removes the time filter.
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
                }
                // Runs after every confirm tap, including custom-mode taps that only showed a
                // toast, and from then on blank-area closing restores finalTime instead of today.
                if(isFirst){
                    isFirst = false;
                }
            }
        });
    }

    /**
     * Unregisters the receiver registered in initData through the same manager, before the base
     * class tears down.
     */
    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
