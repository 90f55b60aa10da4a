/*
 * Shows a paged list of schedule arrangements for one chosen department and month, filtered by an
 * optional keyword. The department and month live in fields. Each trigger sets currentPageNum and
 * LoadingState and then calls searchDSArrangementList: a department pick, a month change, a
 * keyword search, a reload, a broadcast, a pull-to-refresh or a load-more. That call sends both
 * values, the month's first day and the page size through DepartmentManageHttpUtils. Its success
 * callback uses LoadingState to replace or append the list and to decide whether more pages
 * remain, and its failure callback rolls back a load-more page step. The default department comes
 * from static fields that getInstance writes before the view is built.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.DSMyDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.sign.DSMyRelationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class DSMyRelationFragment extends BaseFragment {
    LinearLayout fliter1;
    TextView fliter1_txt;
    TextView input_select_edit;
    ImageView input_select_img;
    TextView selectDateTv;
    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;

    /**
     * OFFICE_REQUESTCODE starts the office picker, and a picker result is accepted only when it
     * returns with OFFICE_RESULTCODE.
     */
    private final int OFFICE_RESULTCODE = 30008, OFFICE_REQUESTCODE = 30007;


    /**
     * Static, so every instance shares them: getInstance writes them and initView reads them, and
     * the latest getInstance call decides the default for any view built afterwards.
     */
    private static String defaultDepartmentID,defaultDepartmentName;
    public static final String REFRSH_DS_MYRELATION_FRAGMENT = "REFRSH_DS_MYRELATION_FRAGMENT";


    /**
     * An empty DepartmentID means no department is chosen, and it blocks every search. mMonth is
     * zero-padded (e.g. "03") for the request and the label, while selectMonth keeps the unpadded
     * form ("3") for the dialog. LoadingState is "0" for a fresh load, "1" for pull-to-refresh and
     * "2" for load-more.
     */
    private String DepartmentID="",mYear, mMonth,LoadingState="0";
    /**
     * currentNum is the page size sent to the server, currentPageNum is the zero-based page index,
     * and countNum holds the total reported by the last response.
     */
    private int countNum,currentNum=10,currentPageNum=0;

    private DSMyRelationAdapter adapter;

    private List<DSMyRelationListResult.Arrangent> arrangentList;

    private String selectMonth;
    private LocalBroadcastManager localBroadcastManager;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ds_myrelation;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so refresh broadcasts stop reaching this
        // fragment once its views are gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_DS_MYRELATION_FRAGMENT);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // Only a non-empty default preselects a department. Otherwise DepartmentID stays "" and
        // the first search below stops at the toast.
        if (defaultDepartmentID != null && !defaultDepartmentID.equals("")) {
            DepartmentID = defaultDepartmentID;
            fliter1_txt.setText(defaultDepartmentName);
        }
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChoiceOfficeActivity.class);
                intent.putExtra("HasNullDepartment",false);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });
        input_select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon restarts at page 0 as a fresh load and picks up whatever keyword
                // is currently typed.
                currentPageNum = 0;
                LoadingState = "0";
                searchDSArrangementList();
            }
        });
        // Relies on the date string having the year and the month as its first two "-"-separated
        // parts. A month of "03" is parsed to 3, so selectMonth becomes "3", and mMonth is padded
        // back to "03".
        String startTime = DateUtil.dateToStr(DateUtil.getDate());
        mYear = startTime.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(startTime.split("-")[1]));
        selectMonth = mMonth;
        if (selectMonth.length() == 1)
            mMonth = "0" + mMonth;
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // Runs before the first search, so the empty view and the refresh listeners are in place
        // even before any adapter exists.
        addNoData();
        searchDSArrangementList();
    }

    @Override
    protected void initData() {

    }

    private void addNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                LoadingState = "0";
                searchDSArrangementList();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 0 with state "1", which replaces the data in the
                // existing adapter instead of building a new one.
                currentPageNum = 0;
                LoadingState = "1";
                searchDSArrangementList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onFailed decrements it again, so a
                // retry asks for the same page.
                currentPageNum++;
                LoadingState = "2";
                searchDSArrangementList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests or with other result codes are ignored. An empty officeId
        // clears the selection and resets the label, after which the search below stops at the
        // "choose a department" toast.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            if (officeId.equals("")) {
                DepartmentID = "";
                fliter1_txt.setText("科室");
            } else {
                DepartmentID = officeId;
                fliter1_txt.setText(officeName);
            }
            currentPageNum = 0;
            LoadingState = "0";
            searchDSArrangementList();
        }
    }

    /**
     * Bound by DSMyRelationFragment_ViewBinding as the click handler of the previous-month,
     * next-month and date layouts, and dispatched here by view id.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.select_last_day_layout:
                setDate(false);
                break;
            case R.id.select_next_day_layout:
                setDate(true);
                break;
            case R.id.select_date_layout:
                //选择日期
                showSelectDateDialog();
                break;
        }
    }

    private void showSelectDateDialog() {
        // The dialog receives the unpadded selectMonth. The month it returns in enter is padded
        // the same way as in initView before it is used in the label and the request.
        SelectTotateYearMonthDialog orderRoomTimeDialog = new SelectTotateYearMonthDialog(mContext, mYear, selectMonth);
        orderRoomTimeDialog.setCanceledOnTouchOutside(false);
        orderRoomTimeDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                mYear = year;
                mMonth = month;
                selectMonth = month;
                if (mMonth.length() == 1)
                    mMonth = "0" + mMonth;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                orderRoomTimeDialog.dismiss();
                currentPageNum = 0;
                LoadingState = "0";
                searchDSArrangementList();
            }

            @Override
            public void cancle() {
                orderRoomTimeDialog.dismiss();
            }
        });
        orderRoomTimeDialog.show();
    }

    /**
     * A true argument moves one month forward and false moves one back. The day is set to 1 first,
     * so the shift never overflows from a late day of the month. Calendar carries the year: year Y
     * with mMonth "12" gives month index 11, and +1 rolls over to year Y+1, with mMonth "1" padded
     * to "01".
     */
    private void setDate(boolean b) {
        Calendar mcal = Calendar.getInstance();
        mcal.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = mcal.get(Calendar.MONTH);
        if (b) {
            mcal.set(Calendar.MONTH, month + 1);
        } else {
            mcal.set(Calendar.MONTH, month - 1);
        }
        mYear = String.valueOf(mcal.get(Calendar.YEAR));
        mMonth = String.valueOf(mcal.get(Calendar.MONTH) + 1);
        selectMonth = mMonth;
        if (selectMonth.length() == 1)
            mMonth = "0" + mMonth;

        selectDateTv.setText(mYear + "年" + mMonth + "月");
        currentPageNum = 0;
        LoadingState = "0";
        searchDSArrangementList();
    }

    /**
     * 获取排班查询列表
     */
    private void searchDSArrangementList(){
        // Without a department no request is sent, and the list and the loading state are left as
        // they are.
        if (DepartmentID.equals("")){
            ToastUtil.showToast("请选择科室");
            return;
        }
        String keywords = input_select_edit.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The month is sent as its first day, e.g. year Y and mMonth "03" become "Y-03-01". The
        // page index and the page size are passed as strings.
        DepartmentManageHttpUtils.SearchDSArrangementList( sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), DepartmentID,keywords,
                mYear+"-"+mMonth+"-01","1",String.valueOf(currentPageNum),String.valueOf(currentNum), new BaseSubscriber<DSMyRelationListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(DSMyRelationListResult result, HttpResultCode code) {
                        // Kept for the has-more check below.
                        countNum = result.getTotalCount();
                        // The result is applied according to LoadingState. Only "0" creates the
                        // adapter; without one, any response is taken as "0".
                        if (LoadingState.equals("0") || adapter == null) {
                            arrangentList = result.getArrangentList();
                            adapter = new DSMyRelationAdapter(mContext);
                            adapter.setList(arrangentList);

                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            arrangentList = result.getArrangentList();
                            adapter.setList(arrangentList);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // A load-more appends to the same list object, so earlier positions
                            // and the click lookups stay valid.
                            arrangentList.addAll(result.getArrangentList());
                            adapter.setList(arrangentList);
                        }
                        // More pages are assumed only when this page came back full and fewer than
                        // countNum items are loaded. For example, with countNum 25 and pages of
                        // 10, page 1 leaves 20 < 25 loaded, so loading continues; page 2 returns 5
                        // < 10 items, so setNoMore is set.
                        if (result.getArrangentList().size() >= currentNum && arrangentList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();
                        // The listener is attached again after every response. It reads
                        // arrangentList at click time, so appended items open too.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Arrangent", (Serializable) arrangentList.get(position));
                                openActivity(DSMyDetailActivity.class,bundle);
                            }
                        });
                    }


                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取排班查询失败");
                        // On a failed fresh load ("0") only the toast appears, and the current
                        // list stays as it was.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment made in onLoadMore.
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    //接收广播消息
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other components send this action through LocalBroadcastManager to force a page-0
            // reload with the current filters.
            if (REFRSH_DS_MYRELATION_FRAGMENT.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "0";
                searchDSArrangementList();
            }
        }
    };

    /**
     * Stores the default department in the static fields that initView reads, not in the
     * fragment's arguments bundle.
     */
    public static DSMyRelationFragment getInstance(String defaultDepartmentID,String defaultDepartmentName) {
        DSMyRelationFragment fragment = new DSMyRelationFragment();
        DSMyRelationFragment.defaultDepartmentID = defaultDepartmentID;
        DSMyRelationFragment.defaultDepartmentName = defaultDepartmentName;
        return fragment;
    }
}
