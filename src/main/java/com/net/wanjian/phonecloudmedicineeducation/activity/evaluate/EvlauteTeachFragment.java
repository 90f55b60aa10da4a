/*
 * Shows a paged list of historical teaching evaluation events and lets the user narrow it with
 * three popups: an activity type, a time window, and a set of state and department choices. When
 * the view is set up it sends three requests: the type list, the filter groups and the first page
 * of events. Each filter popup writes shared fields (TypeId, offcieType, invaid, startDate,
 * endDate) and then calls getRightListHttpRequest with page 0 and LoadingState "1", so every
 * reload carries all current filters together. Pull-to-refresh and load-more use the same call.
 * LoadingState tells the reply handler whether to rebuild, replace or append the list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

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

import butterknife.Unbinder;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.HistoryTeachLeftAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.HistoryTeachRightAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachRightListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.HistoryTeachLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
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
 * 历史教学评价Fragment
 */
public class EvlauteTeachFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back;
     * both methods must use the same constants.
     */
    private static final String EVALUATE_TYPE = "evaluate_type";
    private static final String ENTER_TYPE = "enter_type";
    /**
     * Event list whose adapter is created on the first successful reply; its refresh and load-more
     * callbacks are wired in addRightNoData.
     */
    RefreshRecyclerView evaluateRightList;
    /**
     * Header filters, each a layout with a text and an arrow icon. While a popup is open its text
     * turns blue and its icon is selected. Closing the popup restores dark text and an unselected
     * icon.
     */
    LinearLayout fliterClassify;
    TextView fliterClassifyTxt;
    ImageView fliterClassifyImg;
    LinearLayout fliterTime; // 时间
    TextView fliterTimeTxt;
    ImageView fliterTimeImg;
    LinearLayout fliterOther;
    TextView fliterOtherTxt;
    ImageView fliterOtherImg;
    LinearLayout filterLinear;
    /**
     * Empty view shared by the list. addRightNoData gives it the no-data message and a reload
     * action, and onNetworkDisConnected switches it to the no-network state.
     */
    NoDataEmptyView noDataLayout;
    Unbinder unbinder;
    private String evaluateType;
    private String enterTpye;

    private HistoryTeachLeftAdapter historyTeachLeftAdapter;
    private HistoryTeachRightAdapter historyTeachRightAdapter;
    private OfficeAdapter officeAdapter;
    /**
     * Filter groups from the server, reshaped by getfliterHttpRequest. The other-filter popup's
     * confirm handler reads the isSelect flags on these beans, and reset() clears them.
     */
    private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans = new ArrayList<>();
    /**
     * True when the filter reply carried a state list. In that case group 0 is the synthetic state
     * group, which confirm reads differently from department groups.
     */
    private boolean hasStateGroup = false;
    /**
     * Sent with every list request; nothing in this class assigns it, so it stays "".
     */
    private String state = "";

    private boolean isOpen = false;
    /**
     * "0" first load, "1" reload from page 0, "2" append the next page. It is set before each call
     * to getRightListHttpRequest and read by that call's success handler when the reply arrives.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request; a reply with fewer rows than this ends load-more.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index. Every filter change and refresh resets it to 0, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int currentPageNum = 0;
    /**
     * Total row count from the last reply, compared with the rows held to decide whether more
     * pages remain.
     */
    private int countNum;
    private List<HistoryTeachLeftListResult.EducationActivityTypeListBean> typeListBeanList = new ArrayList<>();
    private List<HistoryTeachRightListResult.EventListBean> listBeanList = new ArrayList<>();
    /**
     * Comma-joined decoded department IDs from the other-filter popup, for example "12,15"; ""
     * when no department child is selected.
     */
    private String offcieType = "";
    /**
     * Selected event-state ID from the state group. It is "-1" when the group's own first entry or
     * both of its states are picked, and after reset().
     */
    private String invaid = "-1";
    /**
     * Activity type ID chosen in the type popup; "" until one is picked.
     */
    private String TypeId = "";
    /**
     * Sent with each request; only reset() assigns it, and only to "".
     */
    private String classify = "";
    /**
     * Time window sent with each request and written only by the time popup's confirm handler;
     * both are "" when no window is set.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Time popup mode: -1 none, 0 day, 1 month, 2 year, 3 custom range. It is kept between
     * openings, so the popup reopens in the last mode.
     */
    private int timeSelect = -1;
    /**
     * Browsing cursor moved by the previous/next arrows; confirming in day, month or year mode
     * copies it into finalTime.
     */
    private String currentTime = DateUtil.getCurrentDay(); // 当前选择时间
    /**
     * Latest values produced by the previous/next arrows for day, month and year mode, shown in
     * the date text.
     */
    private String lastDay = DateUtil.getCurrentDay();
    private String lastMonth = DateUtil.getCurrentMonth();
    private String lastYear = DateUtil.getCurrentYear();
    /**
     * Custom range ends as year-month-day text built from picker values. date_cancel empties one
     * of them, and a confirmed custom range writes the trimmed text fields back here.
     */
    private String StartDateTime = "";
    private String EndDateTime = "";
    /**
     * True while the inline picker edits the start date, false for the end date; date_confirm and
     * date_cancel use it to choose which end they act on.
     */
    private boolean datepickerState = false;
    /**
     * True until the time popup's confirm button is first tapped; until then, dismissing the popup
     * drops the chosen mode and the cursor.
     */
    private boolean isFirst = true;
    /**
     * Last day confirmed in day, month or year mode. The mode tabs build their shown text from it,
     * and the time popup's reset button sets it back to today.
     */
    private String finalTime = DateUtil.getCurrentDay(); // 最终选择
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state and attaches it again. The adapter is
        // notified only if a successful reply has already created one.
        noDataLayout.setNoNetWork();
        evaluateRightList.setEmptyView(noDataLayout);
        if (historyTeachRightAdapter != null) {
            historyTeachRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evlaute_teach;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // addRightNoData runs first so the listeners and the layout manager exist before any
        // reply. The three requests are not chained, so a popup opened early shows whatever type
        // or group lists are held at that moment.
        addRightNoData();
        getTabLeftHttpRequest();
        getfliterHttpRequest();
        LoadingState = "0";
        getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
    }

    /**
     * Loads the filter groups for the other-filter popup and reshapes them in place. An optional
     * state group is put first, and every group gets a leading entry named after itself.
     */
    private void getfliterHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        // Runs with a loading dialog, unlike the type-list request.
        HistoryEventHttpUtils.getHistoryTeachFilterList(hospitalId, deviceId, token, new BaseSubscriber<HistoryTeachFilterListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(HistoryTeachFilterListResult historyTeachFilterListResult, HttpResultCode resultCode) {
                // The reply's list is used directly, so the insertions below modify the list
                // object the reply returned.
                departmentListBeans = historyTeachFilterListResult.getDepartmentList();
                hasStateGroup = historyTeachFilterListResult.getEducationActivityUserStateList() != null;
                // Builds the synthetic state group: each state becomes a child whose ID is the
                // state code and whose name is the state name. After the leading entry is added
                // below, the first two states sit at children 1 and 2, which the confirm handler
                // reads.
                if (historyTeachFilterListResult.getEducationActivityUserStateList() != null) {
                    // 将事件状态作为第一组过滤条件
                    HistoryTeachFilterListResult.DepartmentListBean departmentBean = new HistoryTeachFilterListResult.DepartmentListBean();
                    departmentBean.setDepartmentName("事件状态");
                    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> mList = new ArrayList<>();
                    for (int i = 0; i < historyTeachFilterListResult.getEducationActivityUserStateList().size(); i++) {
                        HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentListBean = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                        secondDepartmentListBean.setDepartmentID(historyTeachFilterListResult.getEducationActivityUserStateList().get(i).getEducationActivityUserState());
                        secondDepartmentListBean.setDepartmentName(historyTeachFilterListResult.getEducationActivityUserStateList().get(i).getEducationActivityUserStateName());
                        mList.add(secondDepartmentListBean);
                    }
                    departmentBean.setSecondDepartmentList(mList);
                    departmentListBeans.add(0, departmentBean);
                }
                // Every group, the state group included, gets a new first child carrying the
                // group's own name. For the state group its ID is "", and for a department group
                // it is the group's ID. Example: group "A" with id 7 and children x, y becomes
                // [A(7), x, y], so picking the first child adds 7 to offcieType.
                int departmentSize = departmentListBeans.size();
                for (int i = 0; i < departmentSize; i++) {
                    HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentBean = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                    if (historyTeachFilterListResult.getEducationActivityUserStateList() != null) {
                        if (i == 0) {
                            secondDepartmentBean.setDepartmentID("");
                        } else {
                            secondDepartmentBean.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
                        }
                        secondDepartmentBean.setDepartmentName(departmentListBeans.get(i).getDepartmentName());
                        departmentListBeans.get(i).getSecondDepartmentList().add(0, secondDepartmentBean);
                    } else {
                        secondDepartmentBean.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
                        secondDepartmentBean.setDepartmentName(departmentListBeans.get(i).getDepartmentName());
                        departmentListBeans.get(i).getSecondDepartmentList().add(0, secondDepartmentBean);
                    }
                }
            }

            // On failure departmentListBeans stays as it was (empty at first), so the popup then
            // shows no groups.
            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    /**
     * 获取历史事件列表左侧类型
     */
    private void getTabLeftHttpRequest() {
        // Stores the activity type list for the type popup without a loading dialog; a failed
        // request keeps the previous list.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String userIdentity = instance.getUserIdentity();
        String userIdentityId = instance.getUserIdentityId();
        String hospitalId = instance.getHospitalId();
        String deviceId = instance.getDeviceId();
        String token = instance.getToken();

        HistoryEventHttpUtils.getHistoryEventLeftList(userIdentity, userIdentityId, hospitalId, deviceId, token, new BaseSubscriber<HistoryTeachLeftListResult>(mContext, SubscriberDialogType.NoDialog) {

            @Override
            public void onSuccess(HistoryTeachLeftListResult historyTeachLeftListResult, HttpResultCode resultCode) {
                typeListBeanList = historyTeachLeftListResult.getEducationActivityTypeList();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    /**
     * 根据请求码获取历史教学事件列表
     *
     * @param loadingState 请求码 0 第一次加载  1刷新  2加载更多
     */
    private void getRightListHttpRequest(final String loadingState, String typeId, String offcieType, String invaid) {
        // The caller passes the type, the department list and the state ID. Page index, page size,
        // classify, startDate, endDate and state come from fields, so callers set currentPageNum
        // and LoadingState before calling.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String userIdentity = instance.getUserIdentity();
        String userIdentityId = instance.getUserIdentityId();
        String hospitalId = instance.getHospitalId();
        String deviceId = instance.getDeviceId();
        String token = instance.getToken();

        HistoryEventHttpUtils.getHistoryTeachRightListResult(userIdentity, userIdentityId, currentPageNum, currentNum, typeId, offcieType, invaid, hospitalId, deviceId, token, classify, startDate, endDate, state, new BaseSubscriber<HistoryTeachRightListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(HistoryTeachRightListResult historyTeachRightListResult, HttpResultCode resultCode) {
                // TotalCount arrives encoded. After decoding it must be a plain integer, or
                // Integer.parseInt throws NumberFormatException.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(historyTeachRightListResult.getTotalCount()));

                // The success path reads the LoadingState field as it stands when the reply
                // arrives, while onFailed reads this call's loadingState argument.
                if (LoadingState.equals("0") || historyTeachRightAdapter == null) {
                    // State "0", or any reply while no adapter exists yet, builds and attaches the
                    // adapter. States "1" and "2" reuse it otherwise.
                    listBeanList = historyTeachRightListResult.getEventList();
                    // The adapter receives enterTpye from the fragment arguments. A fresh adapter
                    // also drops any rows held before.
                    historyTeachRightAdapter = new HistoryTeachRightAdapter(mContext, enterTpye);
                    historyTeachRightAdapter.setList(listBeanList);
                    evaluateRightList.setAdapter(historyTeachRightAdapter);
                    evaluateRightList.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    // A reload replaces the held list with the new page 0.
                    listBeanList = historyTeachRightListResult.getEventList();
                    historyTeachRightAdapter.setList(listBeanList);
                    evaluateRightList.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    // Load-more appends to the list the adapter already holds and hands that list
                    // back.
                    listBeanList.addAll(historyTeachRightListResult.getEventList());
                    historyTeachRightAdapter.setList(listBeanList);
                }
                // More pages remain only if this page was full and fewer rows are held than the
                // total. With 10 per page and 25 in total: page 0 returns 10 (10 < 25, more), page
                // 1 returns 10 (20 < 25, more), and page 2 returns 5 (fewer than 10), so no more.
                if (historyTeachRightListResult.getEventList().size() >= currentNum && listBeanList.size() < countNum) {
                    evaluateRightList.loadMoreComplete();
                } else {
                    evaluateRightList.setNoMore(true);
                    evaluateRightList.loadMoreComplete();
                }

                // The listener is set again on every reply and reads listBeanList at tap time,
                // matching the list last handed to the adapter. The event ID and type are decoded
                // before they go to EvaluateDetailsActivity.
                historyTeachRightAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("evaluatedetailsactivity_event_id", URLDecoderUtil.getDecoder(listBeanList.get(position).getEventID()));
                        bundle.putString("evaluatedetailsactivity_event_type", URLDecoderUtil.getDecoder(listBeanList.get(position).getEventType()));
                        openActivity(EvaluateDetailsActivity.class, bundle);
                    }
                });

            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // A failed load-more undoes its page increment, so the next attempt asks for the
                // same page; the guard keeps the index from dropping below 0. Both indicators are
                // then stopped, whichever one was running.
                if (loadingState.equals("2") && currentPageNum > 0) {
                    currentPageNum--;
                }
                evaluateRightList.refreshComplete();
                evaluateRightList.loadMoreComplete();
            }
        });
    }

    /**
     * Routes each header filter tap to the method that builds its popup. Every tap builds a new
     * popup, so no popup view is reused between openings.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fliter_classify: // 类型
                initClassifyFilter();
                break;
            case R.id.fliter_time: // 时间
                initFilterTime();
                break;
            case R.id.fliter_other: // 筛选
                initFilterOther();
                break;
        }
    }

    /**
     * Builds the state and department popup. The selection flags live on the beans in
     * departmentListBeans, so choices stay on those beans across openings even though a new
     * OfficeAdapter is made each time.
     */
    private void initFilterOther() {
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_fliterother, null, false);
        LinearLayout LL_poup = view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView evaluate_filter_listview = view.findViewById(R.id.evaluate_filter_listview);
        Button reset_btn = view.findViewById(R.id.reset_btn);
        Button confirm_btn = view.findViewById(R.id.confirm_btn);

        // Full-screen, focusable popup with a background drawable so it can close on outside
        // touches. The blank areas also close it by hand and restore the header style.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // showAtLocation has just run, so this check passes while the popup is up and marks the
        // header as active.
        if (mPopupWindow.isShowing()) {
            fliterOtherTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterOtherImg.setSelected(true);
        }
        officeAdapter = new OfficeAdapter(mContext, departmentListBeans);
        evaluate_filter_listview.setAdapter(officeAdapter);
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds offcieType from the department groups and invaid from the state group.
                // Only group 0 is treated as the state group, and only when hasStateGroup is set.
                // Its children 1 and 2 are read directly, so that group needs at least two states.
                int departmentData = departmentListBeans.size();
                StringBuilder sb = new StringBuilder();
                StringBuilder sbName = new StringBuilder();
                for (int i = 0; i < departmentData; i++) {
                    int SecondDepartmentSize = departmentListBeans.get(i).getSecondDepartmentList().size();
                    if (i == 0 && hasStateGroup) {
                        if (departmentListBeans.get(i).getSecondDepartmentList().get(1).isSelect() && departmentListBeans.get(i).getSecondDepartmentList().get(2).isSelect()) {
                            // 两种状态都选中时按全部处理
                            invaid = "-1";
                            sbName.append(URLDecoderUtil.getDecoder(departmentListBeans.get(i).getSecondDepartmentList().get(0).getDepartmentName()));
                            sbName.append(",");
                        } else if (departmentListBeans.get(i).getSecondDepartmentList().get(0).isSelect()) {
                            invaid = "-1";
                            sbName.append(URLDecoderUtil.getDecoder(departmentListBeans.get(i).getSecondDepartmentList().get(0).getDepartmentName()));
                            sbName.append(",");
                        } else {
                            // Otherwise each selected state overwrites invaid, so the last
                            // selected one wins. If none is selected, invaid keeps its earlier
                            // value.
                            for (int j = 0; j < SecondDepartmentSize; j++) {
                                if (departmentListBeans.get(i).getSecondDepartmentList().get(j).isSelect()) {
                                    invaid = URLDecoderUtil.getDecoder(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentID());
                                    sbName.append(URLDecoderUtil.getDecoder(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentName()));
                                    sbName.append(",");
                                }
                            }
                        }
                    } else {
                        // Department groups add every selected child's decoded ID and name, each
                        // followed by a comma.
                        for (int j = 0; j < SecondDepartmentSize; j++) {
                            if (departmentListBeans.get(i).getSecondDepartmentList().get(j).isSelect()) {
                                sb.append(URLDecoderUtil.getDecoder(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentID()));
                                sb.append(",");

                                sbName.append(URLDecoderUtil.getDecoder(departmentListBeans.get(i).getSecondDepartmentList().get(j).getDepartmentName()));
                                sbName.append(",");
                            }
                        }
                    }
                }
                // Drops the trailing comma. "12,15," splits into "12" and "15" because
                // String.split discards trailing empty strings, and the loop rejoins them as
                // "12,15". An empty builder splits into one empty string, giving "".
                String[] split = sb.toString().split(",");
                String[] split1 = sbName.toString().split(",");
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i < split.length - 1) {
                        sb2.append(split[i]);
                        sb2.append(",");
                    } else {
                        sb2.append(split[i]);
                    }
                }
                offcieType = sb2.toString();
                fliterOtherTxt.setTextColor(Color.parseColor("#333333"));
                fliterOtherImg.setSelected(false);
                mPopupWindow.dismiss();
                // The new filters reload from page 0 in state "1", keeping the type and time
                // filters as they are.
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
            }
        });

        // Clears every selection, resets the state and department values and restores the header
        // label. The popup stays open, and the list is not reloaded until confirm.
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
                fliterOtherTxt.setText("筛选");
            }
        });
    }

    //  弹窗 选择类型
    private void initClassifyFilter() {
        // Builds the activity type popup over typeListBeanList with a new adapter on each opening.
        // The select flag on each type bean keeps the last choice.
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_history_classify, null, false);
        LinearLayout LL_poup = view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView listView = (ListView) view.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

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
            public void onClick(View view) {
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        if (mPopupWindow.isShowing()) {
            fliterClassifyTxt.setTextColor(Color.parseColor("#5faee3"));
            fliterClassifyImg.setSelected(true);
        }

        // If the type request has not succeeded yet, this list is empty.
        historyTeachLeftAdapter = new HistoryTeachLeftAdapter(mContext, typeListBeanList);
        listView.setAdapter(historyTeachLeftAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a type resets paging and reloads at once, with the department, state and
                // time filters still applied; the header shows the decoded type name.
                currentPageNum = 0;
                LoadingState = "1";
                TypeId = typeListBeanList.get(position).getEducationActivityTypeID();
                fliterClassifyTxt.setText(URLDecoderUtil.getDecoder(typeListBeanList.get(position).getEducationActivityTypeName()));
                fliterClassifyTxt.setTextColor(Color.parseColor("#333333"));
                fliterClassifyImg.setSelected(false);
                getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);

                // Marks only the tapped type as selected, so the flag is in place on the next
                // opening.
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
     * Builds the time popup, whose mode is held in timeSelect. Day, month and year modes browse
     * with currentTime and confirm into finalTime. Custom mode edits StartDateTime and EndDateTime
     * through an inline DatePicker panel. Nothing is sent until confirm writes startDate and
     * endDate and reloads page 0.
     */
    private void initFilterTime() {
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_flitertime, null, false);
        LinearLayout LL_poup = view.findViewById(R.id.LL_poup);
        TextView day_txt = view.findViewById(R.id.day_txt);
        TextView month_txt = view.findViewById(R.id.month_txt);
        TextView year_txt = view.findViewById(R.id.year_txt);
        TextView other_txt = view.findViewById(R.id.other_txt);

        RelativeLayout choice_ymd_linear = view.findViewById(R.id.choice_ymd_linear);
        LinearLayout choice_time_linear = view.findViewById(R.id.choice_time_linear);

        LinearLayout last_day_layout = view.findViewById(R.id.last_day_layout);
        LinearLayout next_day_layout = view.findViewById(R.id.next_day_layout);
        TextView room_date_tv = view.findViewById(R.id.room_date_tv);

        TextView startDate_txt = view.findViewById(R.id.startDate_txt);
        TextView endDate_txt = view.findViewById(R.id.endDate_txt);
        LinearLayout choice_startTime = (LinearLayout) view.findViewById(R.id.choice_startTime);
        LinearLayout choice_endTime = (LinearLayout) view.findViewById(R.id.choice_endTime);

        Button reset_btn = view.findViewById(R.id.reset_btn);
        Button confirm_btn = view.findViewById(R.id.confirm_btn);
        LinearLayout blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);

        DatePicker datepicker = (DatePicker) view.findViewById(R.id.datepicker);
        LinearLayout datepicker_linear = (LinearLayout) view.findViewById(R.id.datepicker_linear);
        TextView date_confirm = (TextView) view.findViewById(R.id.date_confirm); // 点击确定
        TextView date_cancel = (TextView) view.findViewById(R.id.date_cancel);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without confirm: before the first confirm, the mode and cursor go back
                // to none and today. After that, the cursor returns to the last confirmed day,
                // while timeSelect keeps whichever tab was last tapped.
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
            public void onClick(View view) {
                // The upper blank area closes the popup with the same rollback as the lower one.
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

        // Restores the popup to the saved mode. The mode's tab is shown white and selected. The
        // shown text comes from finalTime (the day as is, or the month or year through
        // OrderDateTimeUtil), or, in custom mode, from the saved range ends.
        switch (timeSelect) {
            case -1: // 时间什么都不选的情况下
                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText("");
                break;
            case 0: // 日
                day_txt.setTextColor(Color.parseColor("#ffffff"));
                day_txt.setSelected(true);

                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(finalTime);

                break;
            case 1: // 月
                month_txt.setTextColor(Color.parseColor("#ffffff"));
                month_txt.setSelected(true);

                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeMonth(finalTime));

                break;
            case 2: // 年
                year_txt.setTextColor(Color.parseColor("#ffffff"));
                year_txt.setSelected(true);

                choice_ymd_linear.setVisibility(View.VISIBLE);
                choice_time_linear.setVisibility(View.GONE);
                room_date_tv.setText(OrderDateTimeUtil.CurrentTimeYear(finalTime));

                break;
            case 3: // 选择时间
                other_txt.setTextColor(Color.parseColor("#ffffff"));
                other_txt.setSelected(true);

                choice_ymd_linear.setVisibility(View.GONE);
                choice_time_linear.setVisibility(View.VISIBLE);
                startDate_txt.setText(StartDateTime);
                endDate_txt.setText(EndDateTime);

                break;
        }
        // 日
        day_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab taps change only the display and timeSelect. The shown text is rebuilt from
                // finalTime, not from the cursor, and each tab handler sets its own tab white and
                // selected and the others dark.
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

        // 月
        month_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month mode shows the month taken from finalTime.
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

        // 年
        year_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Year mode shows the year taken from finalTime.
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

        // 选择时间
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

                // Custom mode hides the date strip and shows the start and end fields instead.
                choice_ymd_linear.setVisibility(View.GONE);
                choice_time_linear.setVisibility(View.VISIBLE);
                timeSelect = 3;
            }
        });

        // 向前切换一日、一月或一年
        last_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Day mode moves the cursor and the shown day together using one call. Month and
                // year modes keep two values, the shown month or year text and the cursor, each
                // from its own DateUtil call. The next step starts from currentTime, not from the
                // shown text. In custom mode the arrow only brings the range panel back, and in
                // mode -1 nothing happens.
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
        // 向后切换一日、一月或一年
        next_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the previous arrow, passing true to move forward.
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

        choice_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only in custom mode: opens the picker at today and presets StartDateTime to
                // today, so confirming without scrolling picks today. Calendar.MONTH counts from
                // 0, hence the +1. Values are not zero-padded, so month index 2 and day 5 give
                // text ending in "-3-5".
                if (timeSelect == 3) {
                    Calendar c = Calendar.getInstance();
                    int dateYear = c.get(Calendar.YEAR);    //获取当前年份
                    int dateMonth = c.get(Calendar.MONTH);   //获取当前月份
                    int dateDay = c.get(Calendar.DAY_OF_MONTH); //获取当前月份的日期号码
                    datepickerState = true;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    StartDateTime = dateYear + "-" + (dateMonth + 1) + "-" + dateDay;

                    datepicker.init(dateYear, dateMonth, dateDay, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                            StartDateTime = year + "-" + (month + 1) + "-" + day;
                        }
                    });
                }
            }
        });

        date_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the string for the edited end into its text field; the final validation
                // reads these text fields.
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
                // Cancel empties the string for the edited end but leaves its text field as it
                // was.
                if (datepickerState) {
                    StartDateTime = "";
                } else {
                    EndDateTime = "";
                }
                datepicker_linear.setVisibility(View.GONE);
            }
        });


        choice_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the start picker, but for the end date.
                if (timeSelect == 3) {
                    Calendar c = Calendar.getInstance();
                    int dateYear = c.get(Calendar.YEAR);    //获取当前年份
                    int dateMonth = c.get(Calendar.MONTH);   //获取当前月份
                    int dateDay = c.get(Calendar.DAY_OF_MONTH); //获取当前月份的日期号码
                    datepickerState = false;
                    EndDateTime = dateYear + "-" + (dateMonth + 1) + "-" + dateDay;
                    datepicker_linear.setVisibility(View.VISIBLE);
                    datepicker.init(dateYear, dateMonth, dateDay, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                            EndDateTime = year + "-" + (month + 1) + "-" + day;
                        }
                    });
                }
            }
        });
        // 重置
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the mode, the texts and the cursor, and sets finalTime back to today.
                // startDate and endDate keep their values, and the popup stays open until confirm
                // in mode -1 clears them.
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

        // 确定
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each accepted mode resets paging, writes startDate and endDate, reloads and
                // closes the popup. Mode -1 sends both as empty.
                switch (timeSelect) {
                    case -1: // 时间什么都不选的情况下
                        currentPageNum = 0;
                        LoadingState = "1";
                        startDate = "";
                        endDate = "";
                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
                        mPopupWindow.dismiss();
                        break;
                    case 0: // 日
                        currentPageNum = 0;
                        LoadingState = "1";
                        // A day runs from 00:00:00 to 23:59:59 of the shown date. After the
                        // request, the cursor becomes the confirmed day.
                        startDate = room_date_tv.getText().toString() + " 00:00:00";
                        endDate = room_date_tv.getText().toString() + " 23:59:59";

                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 1: // 月
                        currentPageNum = 0;
                        LoadingState = "1";
                        // The shown text is the month, so "-01" gives its first day. The end day
                        // comes from the shown month text itself. For a 30-day month the end is
                        // the month text plus "-30 23:59:59".
                        startDate = room_date_tv.getText().toString() + "-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-" + OrderDateTimeUtil.getDayOfMonth(room_date_tv.getText().toString()) + " 23:59:59";

                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 2: // 年
                        currentPageNum = 0;
                        LoadingState = "1";
                        // A year spans 01-01 00:00:00 to 12-31 23:59:59 of the shown year.
                        startDate = room_date_tv.getText().toString() + "-01-01 00:00:00";
                        endDate = room_date_tv.getText().toString() + "-12-31 23:59:59";

                        fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                        fliterTimeImg.setSelected(false);
                        getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
                        finalTime = currentTime;
                        mPopupWindow.dismiss();
                        break;
                    case 3: // 选择时间
                        // Custom mode checks the text fields. Both empty clears the window as in
                        // mode -1. Exactly one empty shows a toast and keeps the popup open. When
                        // both are set, OrderDateTimeUtil.compareOnDate must pass or a toast is
                        // shown. finalTime is not changed in this mode.
                        if (startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            currentPageNum = 0;
                            LoadingState = "1";
                            startDate = "";
                            endDate = "";
                            fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                            fliterTimeImg.setSelected(false);
                            getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
                            mPopupWindow.dismiss();
                        } else if (startDate_txt.getText().toString().trim().equals("") && !endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择开始时间");

                        } else if (!startDate_txt.getText().toString().trim().equals("") && endDate_txt.getText().toString().trim().equals("")) {
                            ToastUtil.showToast("请选择结束时间");

                        } else {
                            try {
                                boolean isCompareOnDate = OrderDateTimeUtil.compareOnDate(startDate_txt.getText().toString().trim(), endDate_txt.getText().toString().trim());
                                if (isCompareOnDate) {
                                    startDate = startDate_txt.getText().toString().trim() + " 00:00:00";
                                    endDate = endDate_txt.getText().toString().trim() + " 23:59:59";
                                    StartDateTime = startDate_txt.getText().toString().trim();
                                    EndDateTime = endDate_txt.getText().toString().trim();
                                    fliterTimeTxt.setTextColor(Color.parseColor("#333333"));
                                    fliterTimeImg.setSelected(false);
                                    currentPageNum = 0;
                                    LoadingState = "1";
                                    getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
                                    mPopupWindow.dismiss();
                                } else {
                                    ToastUtil.showToast("开始时间不可大于结束时间");
                                }
                            } catch (ParseException e) {
                                // A date that cannot be parsed is only logged; the popup stays
                                // open and nothing is sent.
                                e.printStackTrace();
                            }
                        }

                        break;
                }
                // Cleared on every confirm tap, including taps that stop at a toast.
                if(isFirst){
                    isFirst = false;
                }
            }
        });
    }

    /**
     * Sets up the list once: the empty view with its reload action, the refresh listeners and the
     * layout manager. Reload and pull-to-refresh both fetch page 0 again with the current filters.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_history_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
            }
        });
        evaluateRightList.setEmptyView(noDataLayout);
        evaluateRightList.setRefreshMode(3);
        evaluateRightList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
            }

            @Override
            public void onLoadMore() {
                // Load-more raises the page before the request; onFailed in
                // getRightListHttpRequest lowers it again if the request fails.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest(LoadingState, TypeId, offcieType, invaid);
            }
        });

        evaluateRightList.setLayoutManager(new LinearLayoutManager(mContext));


    }

    /**
     * Creates the fragment with its two string arguments in a Bundle. The enter type later reaches
     * HistoryTeachRightAdapter.
     */
    public static EvlauteTeachFragment newInstance(String evaluateType, String enterType) {
        EvlauteTeachFragment fragment = new EvlauteTeachFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EVALUATE_TYPE, evaluateType);
        bundle.putString(ENTER_TYPE, enterType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            evaluateType = getArguments().getString(EVALUATE_TYPE);
            enterTpye = getArguments().getString(ENTER_TYPE);
        }
    }


    /**
     * Clears every isSelect flag in every group and sets the department, state and classify values
     * back to their defaults. It calls officeAdapter, so the other-filter popup must have been
     * opened at least once before this runs.
     */
    public void reset() {
        int departmentData = departmentListBeans.size();
        for (int i = 0; i < departmentData; i++) {
            int SecondDepartmentSize = departmentListBeans.get(i).getSecondDepartmentList().size();
            for (int j = 0; j < SecondDepartmentSize; j++) {
                departmentListBeans.get(i).getSecondDepartmentList().get(j).setSelect(false);
            }
        }
        officeAdapter.notifyDataSetChanged();
        offcieType = "";
        invaid = "-1";
        classify = "";
    }
}
