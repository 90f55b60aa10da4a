/*
 * Shows a student's disease-study list for one selected year and month, starting at the current
 * month, and queries with the flag "0" where DiseaseStudyEAFinishFragment uses "1". initView
 * registers a local broadcast receiver, sets mYear and mMonth from today's date, sets up the empty
 * view and refresh listeners, then queries. Every later trigger re-runs searchDiseaseStudyEAList
 * against the shared mYear and mMonth, and each success rebuilds the adapter: the broadcast, the
 * reload button, refresh, load-more, the month dialog and the previous/next buttons. onDestroyView
 * undoes the receiver registration.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.diseasestudy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DiseaseStudyEANoFinishAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchStudentDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.Calendar;

public class DiseaseStudyEANoFinishFragment extends BaseFragment {
    /**
     * Action that other code can broadcast locally to make this fragment re-query the month
     * currently selected.
     */
    public static final String REFRESHDSEANF = "REFRESHDSEANF";

    /**
     * Returns a fresh instance with no arguments; setup happens in initView.
     */
    public static DiseaseStudyEANoFinishFragment getInstance() {
        return new DiseaseStudyEANoFinishFragment();
    }

 private LocalBroadcastManager localBroadcastManager;
 /**
  * Reloads only when the action matches, even though the filter from initView already limits
  * delivery to it.
  */
 BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRESHDSEANF.equals(action)) {
                searchDiseaseStudyEAList();
            }
        }
    };

    /**
     * Year and month as decimal strings with no leading zero, shared by the query, the header
     * text, the dialog and setDate.
     */
    private String mYear;
    private String mMonth;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diseasestudy_ea_student;
    }

    @Override
    protected void initData() {

    }

    /**
     * Assigned by DiseaseStudyEANoFinishFragment_ViewBinding and set to null by its unbind;
     * initView needs them already bound.
     */
    TextView selectDateTv;
    RefreshRecyclerView data_list;
    NoDataEmptyView noDataLayout;

    @Override
    protected void initView() {
        // The receiver is registered here and unregistered in onDestroyView; it queries with mYear
        // and mMonth, which are set just below.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDSEANF);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Takes the year and month from the first two "-" separated parts; parseInt drops a
        // leading zero, so "03" becomes "3".
        String  curDate= DateUtil.dateToStr(DateUtil.getDate());
         mYear = curDate.split("-")[0];
         mMonth = String.valueOf(Integer.parseInt(curDate.split("-")[1]));
        selectDateTv.setText(mYear+"年"+mMonth+"月");
        createNoData();
        searchDiseaseStudyEAList();
    }

    @Override
    public void onDestroyView() {
        // After this, a broadcast with REFRESHDSEANF no longer starts a query.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }


    /**
     * 没数据的控件
     */
    private void createNoData() {
        // data_list shows this view when it is empty, and its reload button repeats the query for
        // the same month.
        noDataLayout.setNoData(R.string.no_data_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                searchDiseaseStudyEAList();
            }
        });
        data_list.setEmptyView(noDataLayout);
        data_list.setRefreshMode(0);
        // Refresh and load-more both fetch the whole month again, and a new adapter replaces the
        // old one, so nothing is appended.
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchDiseaseStudyEAList();
            }

            @Override
            public void onLoadMore() {
                searchDiseaseStudyEAList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private DiseaseStudyEANoFinishAdapter adapter;

    /**
     * 加载病例研究列表数据
     */
    private void searchDiseaseStudyEAList() {
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // The date sent is the first of the selected month as year-month-01 with the month
        // unpadded, e.g. month 3 gives "-3-01", together with the session values from
        // SharedXmlUtil and the flag "0".
        DiseaseStudyHttpUtils.SearchDiseaseStudyListForStudent(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), mYear + "-" + mMonth + "-01", "0", sp.getUserIdentityId(), new BaseSubscriber<SearchStudentDiseaseStudyListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchStudentDiseaseStudyListResult result, HttpResultCode code) {
                // A new adapter is built on each success, so the list shown is always just the
                // latest response.
                adapter = new DiseaseStudyEANoFinishAdapter(mContext);
                adapter.setList(result.getDiseaseStudyList());
                data_list.setAdapter(adapter);
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // The list already shown is left unchanged on failure; only a toast is shown.
                ToastUtil.showToast("查询列表信息失败。");
            }
        });
    }


    /**
     * 点击事件的触发
     */
    public void onclick(View view) {
        // Handles clicks passed on by the binding class; ids other than these three are ignored.
        switch (view.getId()) {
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
     * 显示选择年月的dialog
     */
    private void showSelectDateDialog() {
        // The dialog opens at the current selection; enter stores the chosen year and month,
        // updates the header and re-queries, while cancle only dismisses.
        final SelectTotateYearMonthDialog selectTotateYearMonthDialog=new SelectTotateYearMonthDialog(mContext,mYear,mMonth);
        selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);
        selectTotateYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                mYear=year;
                mMonth=month;
                selectDateTv.setText(mYear+"年"+mMonth+"月");
                selectTotateYearMonthDialog.dismiss();
                searchDiseaseStudyEAList();
            }

            @Override
            public void cancle() {
                selectTotateYearMonthDialog.dismiss();
            }
        });
        selectTotateYearMonthDialog.show();
    }

    /**
     * 设置时间
     */
    private void setDate(boolean is_next_page) {
        // Uses day 1 so that stepping the month cannot overflow the day, as it would from a 31st
        // into a shorter month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int intMonth = calendar.get(Calendar.MONTH);
        // Lenient Calendar rolls the year: month 12 of year Y plus one becomes month 1 of Y+1, and
        // month 1 minus one becomes month 12 of Y-1.
        if (is_next_page) {
            calendar.set(Calendar.MONTH, intMonth + 1);
        } else {
            calendar.set(Calendar.MONTH, intMonth - 1);
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // MONTH counts from zero, so one is added back to give the 1 to 12 form used in the query
        // and header.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
      selectDateTv.setText(mYear+"年"+mMonth+"月");
        searchDiseaseStudyEAList();
    }


}
