/*
 * Shows a refreshable list of students for a month the user picks, loads it from the server, and
 * opens a detail screen for a tapped student. The shown month is held as the strings mYear and
 * mMonth, with no leading zero on the month. initData, the arrow layouts and the month dialog all
 * update these strings and then call searchStudentList, which reads login values from
 * SharedXmlUtil and requests the first day of that month. Each successful response replaces the
 * stored result and installs a fresh adapter. A local broadcast carrying
 * REFRSH_COMMUNICATIONTEACHER_LIST triggers the same reload, and the receiver registered in
 * initData is unregistered in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.communication.CommunicationTeacherAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.CommunicationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.Calendar;

public class CommunicationTeacherListActivity extends BaseActivity {
    LinearLayout topBackLayout;
    LinearLayout selectLastDayLayout;
    TextView selectDateTv;
    LinearLayout selectDateLayout;
    LinearLayout selectNextDayLayout;
    RefreshRecyclerView main_student_list;
    private String mYear, mMonth;
    private CommunicationTeacherAdapter communicationTeacherAdapter;
    private CommunicationSearchStudentListResult communicationSearchStudentListResult;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Other components send this action through LocalBroadcastManager to make this screen reload
     * its list. The receiver below reacts only to this action.
     */
    public static final String REFRSH_COMMUNICATIONTEACHER_LIST = "REFRSH_COMMUNICATIONTEACHER_LIST";
    /**
     * 接收刷新列表的广播
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The comparison starts from the constant, so an intent without an action does nothing
            // instead of throwing.
            if ((REFRSH_COMMUNICATIONTEACHER_LIST).equals(intent.getAction())) {
                searchStudentList();
            }
        }
    };

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_COMMUNICATIONTEACHER_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Year and month come from the "-"-separated current date string. Parsing the month and
        // turning it back into text drops any leading zero, so "03" becomes "3", the same form
        // setDate writes.
        String mNowDate = DateUtil.dateToStr(DateUtil.getDate());
        mYear = mNowDate.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(mNowDate.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // The first load happens here, for the current month.
        searchStudentList();
    }

    /**
     * Handles clicks on the three date-control layouts wired by the view binding. Any other id is
     * ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_last_day_layout:
                //前一个月
                setDate(false);
                break;
            case R.id.select_date_layout:
                //显示选择月份的dialog
                showSelectDateDialog();
                break;
            case R.id.select_next_day_layout:
                //后一个月
                setDate(true);
                break;
        }
    }

    private void showSelectDateDialog() {
        // The dialog opens on the year and month currently shown. On enter, the chosen values
        // replace them and the list reloads; cancle only closes the dialog and keeps the old
        // month.
        final SelectTotateYearMonthDialog selectTotateYearMonthDialog = new SelectTotateYearMonthDialog(CommunicationTeacherListActivity.this, mYear, mMonth);
        selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);
        selectTotateYearMonthDialog
                .setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
                    @Override
                    public void enter(String mStartyear, String mStartMonth) {
                        mYear = mStartyear;
                        mMonth = mStartMonth;
                        selectDateTv.setText(mYear + "年" + mMonth + "月");
                        selectTotateYearMonthDialog.dismiss();
                        searchStudentList();
                    }

                    @Override
                    public void cancle() {
                        selectTotateYearMonthDialog.dismiss();
                    }
                });
        selectTotateYearMonthDialog.show();
    }

    private void setDate(boolean isNext) {
        Calendar ca = Calendar.getInstance();
        // Calendar months start at 0, hence the minus one. Starting from day 1 means shifting the
        // month never lands on a day the target month lacks.
        ca.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = ca.get(Calendar.MONTH);
        if (isNext) {
            // Calendar is lenient, so an out-of-range month rolls the year. With mMonth "12" the
            // index is 11, and adding one gives 12, which becomes index 0 of the next year; mMonth
            // turns into "1" and mYear rises by one. Going back from "1" likewise gives "12" of
            // the year before.
            ca.set(Calendar.MONTH, month + 1);
        } else {
            ca.set(Calendar.MONTH, month - 1);
        }
        mYear = String.valueOf(ca.get(Calendar.YEAR));
        mMonth = String.valueOf(ca.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        searchStudentList();
    }

    private void searchStudentList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The request date is year, month, "01" joined by "-" with the month unpadded, so month
        // "3" sends the year followed by "-3-01".
        CommunicationHttpUtils.SearchStudentList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                mYear + "-" + mMonth + "-01",
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<CommunicationSearchStudentListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                    }

                    @Override
                    public void onSuccess(CommunicationSearchStudentListResult communicationSearchStudentListResult,
                                          HttpResultCode httpResultCode) {
                        CommunicationTeacherListActivity.this.communicationSearchStudentListResult = communicationSearchStudentListResult;
                        // Every success rebuilds the layout manager and the adapter instead of
                        // updating the old adapter, so the list matches exactly the latest
                        // response.
                        main_student_list.setRefreshMode(0);
                        main_student_list.setLayoutManager(new LinearLayoutManager(CommunicationTeacherListActivity.this));
                        communicationTeacherAdapter = new CommunicationTeacherAdapter(CommunicationTeacherListActivity.this);
                        communicationTeacherAdapter.setList(CommunicationTeacherListActivity.this.communicationSearchStudentListResult.getList());
                        main_student_list.setAdapter(communicationTeacherAdapter);
                        communicationTeacherAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("studentInfo",
                                        (Serializable) CommunicationTeacherListActivity.this.communicationSearchStudentListResult.getList().get(position));
                                bundle.putString("sectionDate", mYear+"-"+mMonth);
                                openActivity(CommunicationStudentDetailListActivity.class, bundle);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communication_teacher_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is set only once initData has run, and the null check covers an activity
        // destroyed before that. Unregistering keeps the receiver from reloading a finished
        // activity.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }
}
