/*
 * Shows one month's list of student report entries fetched from the server, lets the user step the
 * month back or forward or pick it in a dialog, and filters the list by name or code as the user
 * types. Tapping an entry opens TableInformActivity with that entry's fields.
 * searchStudentReportListResult holds the last full server result and reportList holds the entries
 * on screen; the filter, the adapter and the item click all share reportList. Sheet types are
 * loaded once in initData and used to block entries whose type has no matching sheets, and a local
 * broadcast reloads the current month.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.TableInformActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationOutDepartmentUnuseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetTypeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 轮转手册-科室转出未使用列表
 */

public class RotationOutDepartmentUnuseListActivity extends BaseActivity {

    /**
     * Action of the local broadcast that the receiver below listens for; any broadcast with it
     * reloads the selected month's list.
     */
    public static final String REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE = "REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE";

    /**
     * The view fields are filled by id in the binding class and set back to null when it unbinds.
     */
    LinearLayout topBackLayout;
    LinearLayout selectLastDayLayout;
    TextView selectDateTv;
    LinearLayout selectDateLayout;
    LinearLayout selectNextDayLayout;
    EditText input_text_edittext;
    RefreshRecyclerView rotation_out_department_unuse_recycler;

    private RotationOutDepartmentUnuseAdapter rotationOutDepartmentUnuseAdapter;

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Selected year and month as decimal strings, with the month from 1 to 12 and no leading zero;
     * for example, month "3" makes the request date year + "-3-01".
     */
    private String mYear,mMonth;

    private String LoadingState = "0";

    /**
     * Full list from the last successful search, or null before one succeeds; the search filter
     * always reads from this, not from reportList.
     */
    private SearchStudentReportListResult searchStudentReportListResult;

    /**
     * The same list object is cleared and refilled in place and handed to the adapter, so item
     * positions from clicks index the entries currently shown, filtered or not.
     */
    private List<SearchStudentReportListResult.Report> reportList = new ArrayList<>();

    /**
     * Empty until getSheetTypeList succeeds; while it is empty, the zero-count check on item click
     * finds no match and lets every click through.
     */
    private List<SheetTypeList.MarkSheetTypeListBean> sheetTypeListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_out_department_unuselist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields by id and routes the three date controls' clicks to onclick.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered only in initData, so the manager is null if initData never
        // ran.
        if(localBroadcastManager != null){
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The date string is split on '-', taking the first part as the year and the second as the
        // month; parsing the month and turning it back into a string drops a leading zero ("03"
        // becomes "3"), matching the form setDate and the dialog produce.
        String nowDate = DateUtil.dateToStr(DateUtil.getDate());
        mYear = nowDate.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(nowDate.split("-")[1]));

        selectDateTv.setText(mYear + "年" + mMonth + "月");

        // The two requests are started without waiting on each other, so an item tapped before the
        // sheet types arrive skips the zero-count check.
        getSheetTypeList();

        searchStudentReportList();

        input_text_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // 列表尚未加载成功时不做过滤
                if(searchStudentReportListResult == null || rotationOutDepartmentUnuseAdapter == null){
                    return;
                }

                // Text is trimmed, so input made only of spaces restores the full list; a match is
                // a case-sensitive substring of the URL-decoded true name or user code, e.g.
                // typing "12" keeps every entry whose code contains "12".
                String text = s.toString().trim();

                if(!text.equals("")){

                    reportList.clear();

                    for(int i =0;i<searchStudentReportListResult.getReportList().size();i++){
                        if(URLDecoderUtil.getDecoder(searchStudentReportListResult.getReportList().get(i).getUserInfoTrueName()).contains(text)
                        ||URLDecoderUtil.getDecoder(searchStudentReportListResult.getReportList().get(i).getUserInfoCode()).contains(text)
                        ){
                            reportList.add(searchStudentReportListResult.getReportList().get(i));
                        }
                    }

                    rotationOutDepartmentUnuseAdapter.setList(reportList);

                }else{

                    reportList.clear();

                    for(int i =0;i<searchStudentReportListResult.getReportList().size();i++){
                        reportList.add(searchStudentReportListResult.getReportList().get(i));
                    }

                    rotationOutDepartmentUnuseAdapter.setList(reportList);
                }

            }
        });

    }

    /**
     * 获取评分表类型列表
     */
    private void getSheetTypeList(){

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        // On success the server's list replaces sheetTypeListBeans; on failure the previous list,
        // initially empty, stays.
        SheetHttpUtils.getSheetTypeList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new BaseSubscriber<SheetTypeList>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SheetTypeList response, HttpResultCode code) {
                sheetTypeListBeans = response.getMarkSheetTypeList();
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }

        });

    }

    /**
     * Click target for the three date controls hooked up by the binding class; any other id is
     * ignored.
     */
    public void onclick(View v){
        switch (v.getId()) {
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

    /**
     * 显示 日期选择 弹窗
     */
    private void showSelectDateDialog(){

        // The dialog opens on the current selection; enter adopts the year and month the dialog
        // returns, updates the label and reloads, while cancel only closes it.
        final SelectTotateYearMonthDialog yearMonthDialog = new SelectTotateYearMonthDialog(this,mYear,mMonth);
        yearMonthDialog.setCanceledOnTouchOutside(false);
        yearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {

                mYear = year;
                mMonth = month;

                selectDateTv.setText(mYear + "年" + mMonth + "月");

                yearMonthDialog.dismiss();

                searchStudentReportList();

            }

            @Override
            public void cancle() {
                yearMonthDialog.dismiss();
            }
        });
        yearMonthDialog.show();

    }

    /**
     * 设置日期.true=下月，false=上月
     */
    private void setDate(boolean isNextMonth){

        Calendar calendar = Calendar.getInstance();
        // Day is fixed to 1 so changing the month cannot spill into the month after, as day 31
        // would when moved into a 30-day month.
        calendar.set(Integer.parseInt(mYear),Integer.parseInt(mMonth) - 1,1);

        int month = calendar.get(Calendar.MONTH);

        // The calendar month is zero-based and rolls over into the year, e.g. month "12" gives 11,
        // adding one gives 12, which becomes January of the next year, so mMonth turns "1" and
        // mYear goes up by one; month "1" minus one becomes December of the year before.
        if(isNextMonth){
            //月份加一
            calendar.set(Calendar.MONTH,month + 1);
        }else{
            //月份减一
            calendar.set(Calendar.MONTH,month - 1);
        }

        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);

        selectDateTv.setText(mYear + "年" + mMonth + "月");

        searchStudentReportList();

    }

    /**
     * 查询学员报到列表
     */
    private void searchStudentReportList(){

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        // Requests reports for the first day of the selected month, formatted year-month-01 with
        // the month unpadded, along with the stored hospital, device, token and identity values
        // and two fixed string arguments.
        RotationManualHttpUtils.SearchStudentReportList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), mYear + "-" + mMonth + "-01","0","100000", new BaseSubscriber<SearchStudentReportListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchStudentReportListResult response, HttpResultCode code) {

                // Each success stores the full result, refills reportList, and puts a new layout
                // manager and a new adapter on the recycler; the search watcher reads the adapter
                // field, so it always works on the newest one.
                searchStudentReportListResult = response;

                reportList.clear();

                for(int i =0;i<searchStudentReportListResult.getReportList().size();i++){
                    reportList.add(searchStudentReportListResult.getReportList().get(i));
                }

                rotation_out_department_unuse_recycler.setRefreshMode(0);

                rotation_out_department_unuse_recycler.setLayoutManager(new LinearLayoutManager(RotationOutDepartmentUnuseListActivity.this));
                rotationOutDepartmentUnuseAdapter = new RotationOutDepartmentUnuseAdapter(RotationOutDepartmentUnuseListActivity.this);
                rotationOutDepartmentUnuseAdapter.setList(reportList);
                rotation_out_department_unuse_recycler.setAdapter(rotationOutDepartmentUnuseAdapter);

                rotationOutDepartmentUnuseAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // The position indexes reportList, the list now on screen, so it is
                        // correct even when a filter is active.
                        String SheetType =  reportList.get(position).getEvaluateType();
                        String SheetName = reportList.get(position).getEvaluateTypeName();

                        // If any sheet type equal to the entry's type has count "0", a toast is
                        // shown and nothing opens; a type with no match opens the form.
                        for(int i =0;i<sheetTypeListBeans.size();i++){
                            if(sheetTypeListBeans.get(i).getMarkSheetType().equals(SheetType)){

                                if(sheetTypeListBeans.get(i).getMarkSheetCount().equals("0")){
                                    ToastUtil.showToast("该类型下没有匹配的评分表");
                                    return;
                                }

                            }
                        }

                        // Text values are URL-decoded before being passed, while typeId and
                        // DepartmentID are passed as received; scene is always "1", and StatisTime
                        // is the current time.
                        Intent intent = new Intent();
                        intent.setClass(RotationOutDepartmentUnuseListActivity.this, TableInformActivity.class);
                        intent.putExtra("typeId",SheetType);
                        intent.putExtra("sheetName",URLDecoderUtil.getDecoder(SheetName));
                        intent.putExtra("StatisTime",DateUtil.dateToTime(DateUtil.getDate()));
                        intent.putExtra("patientName",URLDecoderUtil.getDecoder(reportList.get(position).getPatientName()));
                        intent.putExtra("hospitalNumber",URLDecoderUtil.getDecoder(reportList.get(position).getHospitalNumber()));
                        intent.putExtra("outDepartmentReportID",URLDecoderUtil.getDecoder(reportList.get(position).getOutDepartmentReportID()));

                        intent.putExtra("scene","1");

                        intent.putExtra("UserIdentityID",URLDecoderUtil.getDecoder(reportList.get(position).getUserIdentityID()));
                        intent.putExtra("UserInfoTrueName",URLDecoderUtil.getDecoder(reportList.get(position).getUserInfoTrueName()));
                        intent.putExtra("UserInfoCode",URLDecoderUtil.getDecoder(reportList.get(position).getUserInfoCode()));
                        intent.putExtra("DepartmentID",reportList.get(position).getRotationDepartmentID());
                        intent.putExtra("departmentName",URLDecoderUtil.getDecoder(reportList.get(position).getDepartmentName()));

                        intent.putExtra("mainDiagnosis",URLDecoderUtil.getDecoder(reportList.get(position).getMainDiagnosis()));

                        intent.putExtra("rotationDateParagraphID",URLDecoderUtil.getDecoder(reportList.get(position).getRotationDateParagraphID()));
                        intent.putExtra("rotationDateParagraphStartTime",URLDecoderUtil.getDecoder(reportList.get(position).getRotationDateParagraphStartTime()));
                        intent.putExtra("rotationDateParagraphEndTime",URLDecoderUtil.getDecoder(reportList.get(position).getRotationDateParagraphEndTime()));

                        startActivity(intent);

                    }
                });

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Failure empties the shown list but keeps the previous full result, so typing in
                // the search box afterwards refills the list from that earlier result.
                reportList.clear();
                if(rotationOutDepartmentUnuseAdapter != null){
                    rotationOutDepartmentUnuseAdapter.setList(reportList);
                }
            }
        });

    }

    /**
     * Created along with the activity, so it already exists when initData registers it and when
     * onDestroy unregisters it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE.equals(intent.getAction())){
                searchStudentReportList();
            }

        }
    };
}
