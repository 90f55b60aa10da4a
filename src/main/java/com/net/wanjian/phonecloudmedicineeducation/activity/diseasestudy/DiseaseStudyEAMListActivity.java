/*
 * Shows one month's disease study list from
 * DiseaseStudyHttpUtils.SearchDiseaseStudyListForTeacher, keeping the selected year and month in
 * the strings mYear and mMonth. initData registers a local broadcast receiver, sets the month to
 * today's and runs the first query, and onDestroy unregisters that receiver. Every trigger re-runs
 * the same searchDiseaseStudyEAMList for the stored month: the date dialog, the previous and next
 * month buttons, pull to refresh, load more, the empty view's reload click and the REFRESHDSEAML
 * broadcast. Each successful response builds a new adapter, so the list is replaced rather than
 * appended to.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DiseaseStudyEAMListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchTeacherDiseaseStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.Calendar;

public class DiseaseStudyEAMListActivity extends BaseActivity {



    /**
     * Action the receiver listens for; any component that sends a local broadcast with this action
     * makes the list reload for the month now selected.
     */
    public static final String REFRESHDSEAML = "REFRESHDSEAML";
    //返回
    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    //当前查询日期
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;
    //病例列表
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    //空数据提示
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    //本地广播对象
    private LocalBroadcastManager localBroadcastManager;
    //广播接收器
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The constant is on the left so a broadcast with a null action simply does not match.
            if (REFRESHDSEAML.equals(action)) {
                searchDiseaseStudyEAMList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through the generated
        // DiseaseStudyEAMListActivity_ViewBinding; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销本地广播
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diseasestudy_eam_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 当前查询年月
     */
    private String mYear, mMonth;

    @Override
    protected void initData() {

        //返回
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //注册本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registering here pairs with the unregister in onDestroy; without that unregister the
        // manager would keep a reference to this activity after it is gone.
        IntentFilter intent = new IntentFilter();
        intent.addAction(REFRESHDSEAML);
        localBroadcastManager.registerReceiver(receiver, intent);

        //初始化日期
        String noewDate = DateUtil.dateToStr(DateUtil.getDate());
        // Assumes dateToStr returns hyphen-separated parts with the year first; parsing the month
        // as an int drops a leading zero, so "08" becomes "8", which is the form setDate and the
        // request date expect.
        mYear = noewDate.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(noewDate.split("-")[1]));

        // The label is always built from mYear and mMonth, so it stays in step with what the query
        // sends.
        selectDateTv.setText(mYear + "年" + mMonth + "月");


        // The empty view, refresh listeners and layout manager are set up before the first query,
        // so the list is ready when the first adapter arrives.
        createNoData();
        //查询列表
        searchDiseaseStudyEAMList();


    }

    /**
     * 空数据提示
     */
    private void createNoData() {
        noDataLayout.setNoData(R.string.no_data_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {

                searchDiseaseStudyEAMList();
            }
        });

        data_list.setEmptyView(noDataLayout);
        data_list.setRefreshMode(0);

        //刷新监听
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchDiseaseStudyEAMList();
            }

            @Override
            public void onLoadMore() {
                searchDiseaseStudyEAMList();
            }
        });

        //设置布局管理器
        data_list.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * 病例列表查询
     */
    private void searchDiseaseStudyEAMList() {
        SharedXmlUtil sxu = SharedXmlUtil.getInstance();
        String hospitalid = sxu.getHospitalId();//医院id
        String mobileDeviceID = sxu.getDeviceId();
        String token = sxu.getToken();//Token
        // The request always asks for the first day of the selected month with an unpadded month,
        // e.g. year 2017 and month "8" give "2017-8-01".
        String date = mYear+"-"+mMonth+"-01";//日期，例如：2017年8月 传 2017-8-01
        String userId = sxu.getUserIdentityId();//用户身份id
        DiseaseStudyHttpUtils.SearchDiseaseStudyListForTeacher(hospitalid, mobileDeviceID, token, date, userId,
                new BaseSubscriber<SearchTeacherDiseaseStudyListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchTeacherDiseaseStudyListResult result, HttpResultCode code) {
                        // A fresh adapter is created on each success and replaces the old one, so
                        // earlier rows are dropped, not merged.
                        adapter = new DiseaseStudyEAMListAdapter(DiseaseStudyEAMListActivity.this);
                        adapter.setList(result.getDiseaseStudyList());
                        data_list.setAdapter(adapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure the adapter already shown stays in place; only a toast
                        // reports the error.
                        ToastUtil.showToast("查询列表信息失败。");
                    }
                }
        );
    }

    // 适配器
    private DiseaseStudyEAMListAdapter adapter;

    /**
     * 日期选择
     */
    @OnClick({R.id.select_date_layout, R.id.select_last_day_layout, R.id.select_next_day_layout})
    public void onclick(View view) {
        // All three clickable areas arrive here through the binding class and are told apart by
        // view id.
        switch (view.getId()) {
            // 选择日期
            case R.id.select_date_layout:
                showSelectDateDialog();
                break;
            // 上个月
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            // 下个月
            case R.id.select_next_day_layout:
                setDate(true);
                break;
        }
    }

    /**
     * 显示时间选择dialog
     */
    private void showSelectDateDialog() {
        // The dialog opens on the current mYear and mMonth, so it starts at the month being shown.
        final SelectTotateYearMonthDialog changeTimecheckindialog = new SelectTotateYearMonthDialog(
                this, mYear, mMonth);
        // Touching outside does not close the dialog; only its enter or cancel callbacks dismiss
        // it.
        changeTimecheckindialog.setCanceledOnTouchOutside(false);
        changeTimecheckindialog
                .setmOnOrderRoomTimeDialogListener(
                        new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {

                            @Override
                            public void enter(String mdYear, String mdMonth) {
                                // The chosen values are stored as given; setDate later parses them
                                // with Integer.parseInt, so they must be numeric strings.
                                mYear = mdYear;
                                mMonth = mdMonth;
                                selectDateTv.setText(mYear + "年" + mMonth + "月");
                                changeTimecheckindialog.dismiss();
                                searchDiseaseStudyEAMList();
                            }

                            @Override
                            public void cancle() {
                                changeTimecheckindialog.dismiss();
                            }
                        });
        changeTimecheckindialog.show();

    }

    /**
     * 切换月份
     *
     * @param isNext 是否切换到下个月
     */
    private void setDate(boolean isNext) {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // 设置当前日期
        calendar.set(Integer.parseInt(mYear),
                Integer.parseInt(mMonth) - 1, 1);
        // 获取月
        int mDay = calendar.get(Calendar.MONTH);
        // Calendar is lenient by default, so months past the ends roll into the adjoining year:
        // month "12" goes to MONTH 12, which is January of the next year, and month "1" goes to
        // MONTH -1, which is December of the year before. Setting the day to 1 first keeps a long
        // month's last day from spilling into a later month.
        if (isNext) {
            // 向后移动
            calendar.set(Calendar.MONTH, mDay + 1);
        } else {
            // 向前移动
            calendar.set(Calendar.MONTH, mDay - 1);
        }
        // 得到日期
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so one is added to get back to the 1-based month used for
        // the label and the request.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");


        // Each step to another month fetches that month straight away.
        searchDiseaseStudyEAMList();
    }

}
