/*
 * Shows one month of strategy items from SearchOutStrategyListOfPhone in a pull-to-refresh,
 * load-more list, ten per page. initView sets the month from today, sets up the empty view and
 * refresh callbacks, and makes the first request. Later requests come from the month arrows, the
 * month dialog, the IsToRecovery toggle, reload, refresh and load-more. Each request sets
 * LoadingState and currentPageNum first. The shared callback reads them back to decide whether to
 * build a new adapter, replace its list or append to it. On failure it uses them to undo the page
 * step.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.OutStrategyEvaluatedDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.OutStrategyRelationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchOutStrategyListOfPhoneResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class OutStrategyRelationFragment extends BaseFragment {

    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;
    LinearLayout fliter3;
    TextView selectDateTv;
    CheckBox item_checkbox_no_recovery;

    private OutStrategyRelationAdapter adapter;
    private int countNum;
    /**
     * Why the last request was made: "0" builds a new adapter, "1" replaces the adapter's list,
     * "2" appends a page. Every caller must set it before SearchOutStrategyList, because onSuccess
     * and onFailed read it when the reply arrives.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request. A reply shorter than this means there are no further
     * pages.
     */
    private int currentNum = 10;
    /**
     * Page index sent to the server. It starts at 0, goes up by one per load-more and is put back
     * on a failed load-more.
     */
    private int currentPageNum = 0;

    private String mYear;
    /**
     * Always two digits (e.g. "03"), because it is used in the label and in BeginTime.
     */
    private String mMonth;
    private String IsMyRelation = "1";
    private String IsToRecovery = "0";
    /**
     * The same month without the leading zero (e.g. "3"). It is handed to the month dialog.
     */
    private String selectMonth;
    /**
     * The list shown by the adapter. A load-more adds each new page to the end of this list.
     */
    private List<SearchOutStrategyListOfPhoneResult.Strategy> strategyList;


    public static OutStrategyRelationFragment getInstance() {
        OutStrategyRelationFragment fragment = new OutStrategyRelationFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_outstrategyrelation;
    }

    @Override
    protected void initView() {
        // The date string is split on "-": part 0 is the year and part 1 the month. Parsing the
        // month and printing it again drops any leading zero, so "03" gives selectMonth "3", and
        // mMonth is padded back to "03".
        String mSelectDate = DateUtil.dateToStr(DateUtil.getDate());
        mYear = mSelectDate.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(mSelectDate.split("-")[1]));
        selectMonth = mMonth;
        if (selectMonth.length() == 1) {
            mMonth = "0" + mMonth;
        }
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        createNoData();
        LoadingState = "0";
        SearchOutStrategyList();
        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the checkbox are switched together, so the box always shows the
                // value that will be sent. The list then reloads from page 0 with state "1", which
                // keeps the current adapter.
                if (IsToRecovery.equals("0")) {
                    IsToRecovery = "1";
                    item_checkbox_no_recovery.setChecked(true);
                } else {
                    IsToRecovery = "0";
                    item_checkbox_no_recovery.setChecked(false);
                }
                currentPageNum = 0;
                LoadingState = "1";
                SearchOutStrategyList();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the empty view and refresh callbacks before the first request. Reload sets state "0"
     * so the adapter is rebuilt, and refresh sets "1" so only its list is swapped.
     */
    private void createNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                SearchOutStrategyList();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新要做的事
                currentPageNum = 0;
                LoadingState = "1";
                SearchOutStrategyList();

            }

            @Override
            public void onLoadMore() {
                //上拉加载要做的事
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                SearchOutStrategyList();
            }
        });

        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void SearchOutStrategyList() {
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        // The range always starts on the first of the chosen month, e.g. month "03" gives "-03-01"
        // after the year.
        String BeginTime = mYear + "-" + mMonth + "-01";
        MultiEvaluationHttpUtils.SearchOutStrategyListOfPhone(util.getHospitalId(), util.getDeviceId(), util.getToken(),
                IsMyRelation, IsToRecovery, BeginTime, util.getUserIdentityId(), String.valueOf(currentPageNum), String.valueOf(currentNum),
                new BaseSubscriber<SearchOutStrategyListOfPhoneResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchOutStrategyListOfPhoneResult result, HttpResultCode code) {
                        countNum = result.getTotalCount();
                        // The adapter == null check also covers a refresh or load-more that
                        // arrives before any load has worked. Without it, adapter.setList would be
                        // called on null.
                        if (LoadingState.equals("0") || adapter == null) {
                            strategyList = result.getStrategyList();
                            adapter = new OutStrategyRelationAdapter(mContext);
                            adapter.setList(strategyList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            strategyList = result.getStrategyList();
                            adapter.setList(strategyList);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            strategyList.addAll(result.getStrategyList());
                            adapter.setList(strategyList);
                        }

                        // More pages are expected only if this page was full and fewer than
                        // getTotalCount items are loaded. With 25 in total, pages 0 and 1 bring 10
                        // each (20 < 25, so keep going). Page 2 brings 5, which is under 10, so
                        // setNoMore is called.
                        if ((result.getStrategyList().size() >= currentNum) && (strategyList.size() < countNum)) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();
                        // The listener looks items up in strategyList at click time, so it always
                        // matches the list shown. Each item goes to the detail activity under the
                        // key "Strategy". The cast throws ClassCastException if Strategy is not
                        // Serializable.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Strategy", (Serializable) strategyList.get(position));
                                openActivity(OutStrategyEvaluatedDetailActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取360系统外问卷失败");
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * The three date layouts are wired to this method by the view binding. The arrows move one
     * month, and the middle layout opens the picker.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
        }
    }
    //弹出年份月份选择弹框
    private void showSelectDateDialog() {
        // Gets the unpadded month, so the picker is given "3" rather than "03".
        final SelectTotateYearMonthDialog selectDialog = new SelectTotateYearMonthDialog(mContext, mYear, selectMonth);
        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.setmOnOrderRoomTimeDialogListener(
                new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {

                    @Override
                    public void enter(String year, String month) {
                        mYear = year;
                        mMonth = month;
                        selectMonth = month;
                        // The dialog's month is padded like in initView, so mMonth and selectMonth
                        // keep their two forms.
                        if (mMonth.length() == 1) {
                            mMonth = "0" + mMonth;
                        }
                        selectDateTv.setText(mYear + "年" + mMonth + "月");
                        selectDialog.dismiss();
                        // a new month starts again from the first page
                        currentPageNum = 0;
                        LoadingState = "0";
                        SearchOutStrategyList();

                    }

                    @Override
                    public void cancle() {
                        selectDialog.dismiss();
                    }
                });
        selectDialog.show();
    }

    //日期加一月或减一月
    private void setDate(boolean isAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = calendar.get(Calendar.MONTH);
        if (isAdd) {
            calendar.set(Calendar.MONTH, month + 1);
        } else {
            calendar.set(Calendar.MONTH, month - 1);
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectMonth = mMonth;
        if (selectMonth.length() == 1) {
            mMonth = "0" + mMonth;
        }
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // a new month starts again from the first page
        currentPageNum = 0;
        LoadingState = "0";
        SearchOutStrategyList();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Empties the loaded items and switches the empty view to its no-network state.
        if (strategyList != null) {
            strategyList.clear();
        }
        no_data_layout.setNoNetWork();
        data_list.setEmptyView(no_data_layout);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }
}
