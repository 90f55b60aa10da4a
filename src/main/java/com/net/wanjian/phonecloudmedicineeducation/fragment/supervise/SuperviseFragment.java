/*
 * Shows one month of supervision records as a paged list loaded from the server through
 * SuperviseHttpUtils. The displayed month lives in mYear and mMonth, and the page in
 * currentPageNum with a fixed page size of ten. LoadingState tells the shared response callback
 * whether to rebuild the adapter, replace the list, or append to it. initView wires the list and a
 * local broadcast receiver, then loads the current month. Each month change, from the dialog or
 * the previous and next buttons, resets to page 0 and reloads. Tapping an item opens a view screen
 * for scored records and a submit screen otherwise.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.supervise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.SuperviseSubmitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.supervise.ViewSuperviseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.supervise.SuperviseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.supervise.SearchSuperviseListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SuperviseHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SuperviseFragment extends BaseFragment {

    /**
     * Not private, because SuperviseFragment_ViewBinding assigns these fields directly from the
     * layout.
     */
    RefreshRecyclerView supervise_list;
    NoDataEmptyView noDataLayout;

    TextView selectDateTv;

    /**
     * "0" is a full load that creates the adapter, "1" is pull-to-refresh and "2" is load-more;
     * onFailed uses the same value to decide its cleanup.
     */
    private String LoadingState = "0";
    private SuperviseAdapter superviseAdapter;
    private List<SearchSuperviseListResult.Supervise> superviseList = new ArrayList<>();
    /**
     * Sent as the request's page size and compared with each response's size to detect the last
     * page.
     */
    private int currentNum = 10;//每次请求10条数据
    private int countNum; //数据总条数
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Any sender of this action through LocalBroadcastManager makes the list refresh, but only
     * while the view exists.
     */
    public static final String REFRSH_SUPERVISE_LIST = "refrshsupervisefragment";
    /**
     * eventType is set straight on the field; it goes with every request and into each new
     * adapter.
     */
    public static SuperviseFragment getInstance(String Type) {
        SuperviseFragment superviseFragment = new SuperviseFragment();
        superviseFragment.eventType = Type;
        return superviseFragment;
    }

    private String eventType;
    /**
     * Every path that assigns mMonth pads it to two digits, because it is used as-is in the
     * request date and the header text.
     */
    private String mYear, mMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise;
    }

    @Override
    protected void initData() {

    }
    /**
     * Zero-based page index: reset to 0 for full loads and refreshes, and raised by one for
     * load-more.
     */
    private int currentPageNum = 0;

    @Override
    protected void initView() {
        // Registration here pairs with the unregister in onDestroyView, so the receiver never
        // outlives the list views it touches.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_SUPERVISE_LIST);
        localBroadcastManager.registerReceiver(receiver,intentFilter);

        String mNowDate = DateUtil.dateToStr(DateUtil.getDate());
        mYear = mNowDate.split("-")[0];
        // The parse strips any leading zero and the next step restores it, so "03" becomes "3" and
        // then "03" again.
        mMonth = String.valueOf(Integer.parseInt(mNowDate.split("-")[1]));
        if (mMonth.length() == 1) {
            mMonth = "0" + mMonth;
        }
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        // Must run before the first search so the layout manager and listeners exist before an
        // adapter is set.
        createNoData();
        LoadingState = "0";
        searchSuperviseList();
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * 创建没有数据时的view
     */
    private void createNoData() {
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload from the empty view behaves like a fresh load: page 0 and state "0".
                currentPageNum = 0;
                LoadingState = "0";
                searchSuperviseList();
            }
        });
        supervise_list.setEmptyView(noDataLayout);
        supervise_list.setRefreshMode(3);
        supervise_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchSuperviseList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed undoes this so a retry asks
                // for the same page.
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                searchSuperviseList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        supervise_list.setLayoutManager(layoutManager);

    }

    /**
     * The response is handled according to LoadingState when it arrives, not when the request was
     * sent. A state change in between therefore changes how the result is merged.
     */
    private void searchSuperviseList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Always the first day of the chosen month, so month "03" gives a string ending in
        // "-03-01".
        String mTime = mYear + "-" + mMonth + "-01";
        SuperviseHttpUtils.SearchSuperviseList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId()
                ,mTime,"0",String.valueOf(currentPageNum),String.valueOf(currentNum),eventType,
                new BaseSubscriber<SearchSuperviseListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSuperviseListResult result, HttpResultCode code) {
                        // The total arrives URL-encoded and is decoded before parsing; a
                        // non-numeric value throws NumberFormatException.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                        // The null check covers a refresh or load-more whose response arrives
                        // before any full load has succeeded.
                        if (LoadingState.equals("0") || superviseAdapter == null) {
                            superviseList = result.getSuperviseList();
                            // State "0", or any state before an adapter exists, creates the
                            // adapter; states "1" and "2" reuse it.
                            superviseAdapter = new SuperviseAdapter(mContext,SuperviseFragment.this,eventType);
                            superviseAdapter.setList(superviseList);
                            supervise_list.setAdapter(superviseAdapter);
                            supervise_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            superviseList = result.getSuperviseList();
                            supervise_list.refreshComplete();
                            superviseAdapter.setList(superviseList);
                        } else if (LoadingState.equals("2")) {
                            // Appends in place to the list kept from the earlier loads.
                            superviseList.addAll(result.getSuperviseList());
                            superviseAdapter.setList(superviseList);
                        }
                        // Last page when the page came back short or the total is reached. With
                        // countNum 20, two full pages make 20 items, so no more loads are offered.
                        // With countNum 25, the third page returns 5, which is under 10.
                        if (result.getSuperviseList().size() < currentNum || superviseList.size() >= countNum) {
                            supervise_list.setNoMore(true);
                            supervise_list.loadMoreComplete();
                        } else {
                            supervise_list.loadMoreComplete();
                        }
                        supervise_list.loadMoreComplete();
                        //跳转
                        superviseAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //评分状态（0未提交 1已完成）
                                if (superviseList.get(position).getScoreState().equals("1")){
                                    // Both branches pass the same record and event type; only the
                                    // opened activity differs.
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("supervise", (Serializable) superviseList.get(position));
                                    bundle1.putString("EventType", superviseList.get(position).getEventType());
                                    openActivity(ViewSuperviseActivity.class, bundle1);
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("supervise",(Serializable) superviseList.get(position));
                                    bundle.putString("EventType",superviseList.get(position).getEventType());
                                    openActivity(SuperviseSubmitActivity.class,bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取活动失败");
                        // A failed refresh just stops its indicator. A failed load-more rolls the
                        // page back to the last page that loaded.
                        if (LoadingState.equals("1")) {
                            supervise_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                        }
                        supervise_list.loadMoreComplete();
                    }
                });
    }

    /**
     * Bound to three clickable layouts by SuperviseFragment_ViewBinding.
     */
    public void onclick(View v){
        switch (v.getId()) {
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
        }
    }

    /**
     * 年月选择弹窗
     */
    private void showSelectDateDialog() {
        // Opens preset to the displayed month. Touching outside does not close it, so only enter
        // or cancle ends it.
        final SelectTotateYearMonthDialog selectTotateYearMonthDialog = new SelectTotateYearMonthDialog(mContext, mYear, mMonth);
        selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);

        selectTotateYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                mYear = year;
                mMonth = month;
                if (mMonth.length() == 1) {
                    mMonth = "0" + mMonth;
                }
                selectDateTv.setText(mYear + "年" + mMonth + "月");

                selectTotateYearMonthDialog.dismiss();
                // A newly chosen month starts again from page 0 with a full reload.
                currentPageNum = 0;
                LoadingState = "0";
                searchSuperviseList();
            }

            @Override
            public void cancle() {
                selectTotateYearMonthDialog.dismiss();
            }
        });
        selectTotateYearMonthDialog.show();
    }


    /**
     * 切换月份，传进来的参数为true，表示选择下一月
     * 传进来的参数为false，表示选择上一月
     *
     * @param isNext
     */
    private void setDate(boolean isNext) {
        Calendar now = Calendar.getInstance();
        // Day 1 keeps the month step from spilling over; from the 31st, adding a month could skip
        // one. Calendar months are zero-based, hence the minus one.
        now.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int mMonthD = now.get(Calendar.MONTH);

        if (isNext) {
            // Calendar normalizes months out of range. Index 11 plus 1 becomes January of the next
            // year, and index 0 minus 1 becomes December of the year before.
            now.set(Calendar.MONTH, mMonthD + 1);
        } else {
            now.set(Calendar.MONTH, mMonthD - 1);
        }
        mYear = String.valueOf(now.get(Calendar.YEAR));
        // Converted back to a one-based month and padded, as in initView.
        mMonth = String.valueOf(now.get(Calendar.MONTH) + 1);
        if (mMonth.length() == 1) {
            mMonth = "0" + mMonth;
        }
        selectDateTv.setText(mYear + "年" + mMonth + "月");

        currentPageNum = 0;
        LoadingState = "0";
        searchSuperviseList();
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
        // The list is emptied and the empty view switches to its no-network state.
        if (superviseList != null) {
            superviseList.clear();
        }
        noDataLayout.setNoNetWork();
        supervise_list.setEmptyView(noDataLayout);
        if (superviseAdapter != null) {
            superviseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only registered between initView and onDestroyView, so supervise_list is bound whenever this
     * runs.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_SUPERVISE_LIST.equals(intent.getAction())){
                //刷新数据
                supervise_list.refresh();
            }
        }
    };
}
