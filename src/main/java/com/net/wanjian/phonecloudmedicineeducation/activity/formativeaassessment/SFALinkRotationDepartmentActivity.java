/*
 * Shows the rotation departments of the user identity stored in SharedXmlUtil for one selected
 * month, and reloads them when the month changes or a refresh broadcast arrives. initData seeds
 * mYear and mMonth from today's date, wires the back, previous, next and picker controls, and
 * sends the first request. The arrow buttons, the picker dialog, the empty view's reload button
 * and the broadcast receiver all end in searchSFARotationDepartment, which reads the shared
 * mYear/mMonth pair at the moment it is called. Each successful response builds a new adapter
 * instead of updating the old one. The receiver registered in initData is removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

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

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.SFALinkRotationDepartmentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFALinkRDResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.Calendar;

/**
 * 过程性学习评价轮科信息界面
 */
public class SFALinkRotationDepartmentActivity extends BaseActivity {

    LinearLayout topbar_back_layout;

    LinearLayout select_last_day_layout;
    TextView selectDateTv;
    LinearLayout select_date_layout;
    LinearLayout select_next_day_layout;
    RefreshRecyclerView data_recycler;
    NoDataEmptyView no_data_layout;
    private SFALinkRotationDepartmentAdapter adapter;

    /**
     * Selected year and 1-based month as decimal strings; together they set both the label in
     * selectDateTv and the period sent to the server, so every path that changes one also updates
     * the label and re-queries.
     */
    private String mYear;
    private String mMonth;

    /**
     * Action that other screens can send through LocalBroadcastManager to make this screen
     * re-query the month already selected.
     */
    public static final String REFRESHSFAROTATIONDEPARTMENT = "REFRESHSFAROTATIONDEPARTMENT";
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sfa_rotationdepartment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through SFALinkRotationDepartmentActivity_ViewBinding; initData
        // dereferences those fields, so it needs them bound.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Registered with the app-local manager, not the system, so only broadcasts sent inside
        // this process reach the receiver; onDestroy must unregister it through the same manager.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHSFAROTATIONDEPARTMENT);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Takes the first two '-'-separated parts of today's date string; parsing the month and
        // turning it back into text drops a leading zero, e.g. "03" becomes "3", matching the
        // unpadded form setDate produces.
        String currentData = DateUtil.dateToStr(DateUtil.getDate());
        mYear = currentData.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(currentData.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        select_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDateDialog();
            }
        });
        // Both arrows move by a whole month, backward here and forward below.
        select_last_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(false);
            }
        });
        select_next_day_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(true);
            }
        });

        // The empty view also acts as a retry button that repeats the current month's query.
        no_data_layout.setNoData(R.string.no_totate);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {

            @Override
            public void onReloadClick(View view) {
                searchSFARotationDepartment();
            }
        });

        // No adapter exists until the first request succeeds; only then does the recycler get one.
        data_recycler.setEmptyView(no_data_layout);
        data_recycler.setRefreshMode(0);
        data_recycler.setLayoutManager(new LinearLayoutManager(this));
        searchSFARotationDepartment();

    }

    /**
     * Shifts the selection one month forward when operation is true, otherwise one month back,
     * then refreshes the label and re-queries.
     */
    private void setDate(boolean operation) {
        Calendar ca = Calendar.getInstance();
        // Pins the day to 1 so moving the month cannot spill a 31st into the month after a shorter
        // month.
        ca.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = ca.get(Calendar.MONTH);
        // Calendar is lenient by default, so an out-of-range month rolls the year: from mMonth
        // "12", index 11 + 1 = 12 reads back as index 0 of the next year, giving mMonth "1" and
        // mYear + 1; from "1" going back, index -1 becomes index 11 of the previous year.
        if (operation) {
            ca.set(Calendar.MONTH, month + 1);
        } else {
            ca.set(Calendar.MONTH, month - 1);
        }
        mYear = String.valueOf(ca.get(Calendar.YEAR));
        mMonth = String.valueOf(ca.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        searchSFARotationDepartment();
    }

    private void showSelectDateDialog() {
        // The dialog opens on the current selection; it cannot be dismissed by touching outside,
        // only through enter or cancle.
        final SelectTotateYearMonthDialog selectTotateYearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);
        selectTotateYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                // The picker's strings are stored exactly as given; no parsing or padding is
                // applied.
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                selectTotateYearMonthDialog.dismiss();
                searchSFARotationDepartment();
            }

            @Override
            public void cancle() {
                selectTotateYearMonthDialog.dismiss();
            }
        });
        selectTotateYearMonthDialog.show();
    }

    /**
     * Requests the rotation list for the month in mYear/mMonth, using the hospital, device, token
     * and user identity stored in SharedXmlUtil.
     */
    private void searchSFARotationDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The date is sent as the first day of the month with an unpadded month, e.g. mMonth "3"
        // gives "<year>-3-01".
        FormativeaAssessmentHttpUtils.SearchSALinkRotationDepartment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), mYear + "-" + mMonth + "-01", new BaseSubscriber<SearchSFALinkRDResult>(SFALinkRotationDepartmentActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSFALinkRDResult result, HttpResultCode httpResultCode) {
                        // The adapter gets the year-month without a day; every success replaces
                        // the adapter, so the last response to finish decides what is shown.
                        adapter = new SFALinkRotationDepartmentAdapter(SFALinkRotationDepartmentActivity.this, mYear + "-" + mMonth);
                        adapter.setList(result.getRotationList());
                        data_recycler.setAdapter(adapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure only a toast appears; the previous adapter and its rows stay
                        // in place.
                        ToastUtil.showToast("获取轮科信息失败");
                    }
                });

    }

    /**
     * Created with the instance, so it already exists when initData registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastName = intent.getAction();
            // Compared with the constant first, so a null action simply does not match.
            if (REFRESHSFAROTATIONDEPARTMENT.equals(broadcastName)) {
                searchSFARotationDepartment();
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Null only if initData never ran; the check keeps unregistering from throwing in that
        // case.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Connectivity changes trigger nothing here; the list reloads only through the explicit
     * triggers above.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
