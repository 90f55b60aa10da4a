/*
 * Shows one department's schedule entries for a chosen month as a paged list with pull-to-refresh
 * and load-more. The department comes from the picker activity, the month from the arrows or the
 * dialog, and the keyword from the search field; each change resets to page 0 and calls
 * searchDSArrangementList, whose success callback fills the list according to LoadingState. Paging
 * state (currentPageNum, LoadingState, arrangentList) is shared by every trigger, including the
 * local broadcast receiver, so the last trigger before a response decides how that response is
 * applied. The views must be bound and initView run before init() or any search, since initView
 * sets the year and month the request sends.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.DSArrangentDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceOfficeActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.sign.DSArrangmentAdapter;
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

//科室排班
public class DSArrangeFragment extends BaseFragment {

    @BindView(R.id.fliter1)
    LinearLayout fliter1;//选择科室
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.input_select_edit)
    TextView input_select_edit;
    @BindView(R.id.input_select_img)
    ImageView input_select_img;
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;

    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;

    /**
     * Result code the office picker must return for onActivityResult to accept its choice; the
     * request code below tags the launch so that other results are ignored.
     */
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;

    /**
     * Action of the local broadcast that makes this fragment reload page 0; initView registers the
     * receiver for it.
     */
    public static final String REFRSH_DS_MYRELATION_FRAGMENT = "REFRSH_DS_MYRELATION_FRAGMENT";

    private DSArrangmentAdapter adapter;
    /**
     * Empty means no department is chosen, in which case searchDSArrangementList only shows a
     * prompt and sends nothing.
     */
    private String DepartmentID = "";
    /**
     * mYear and mMonth are sent as the first day of the month; mMonth is kept zero-padded to two
     * digits while selectMonth keeps the unpadded form, e.g. month 3 gives selectMonth "3" and
     * mMonth "03".
     */
    private String mYear;
    private String mMonth;

    private String selectMonth;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * "0" means a fresh load that builds a new adapter, "1" a pull refresh that replaces the rows,
     * and "2" a load-more that appends the next page; both response callbacks branch on it.
     */
    private String LoadingState = "0";

    /**
     * Page size sent with each request, also used to test whether another page may exist;
     * currentPageNum is the zero-based page index and countNum is the server's total from the last
     * response.
     */
    private int currentNum = 10;
    private int currentPageNum = 0;
    private int countNum;
    /**
     * These are static, so every instance reads the department set by the most recent getInstance
     * call, not its own.
     */
    private static String defaultDepartmentID;
    private static String defaultDepartmentName;
    private List<DSMyRelationListResult.Arrangent> arrangentList;

    /**
     * Guards init so its reset, empty-view setup and first search happen at most once per
     * instance.
     */
    private boolean init = false;

    public void init() {
        if (!init) {
            init = true;
            LoadingState = "0";
            addNoData();
            searchDSArrangementList();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView so the receiver stops calling into this fragment
        // once its views are gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter socketFilter = new IntentFilter();
        socketFilter.addAction(REFRSH_DS_MYRELATION_FRAGMENT);
        localBroadcastManager.registerReceiver(receiver, socketFilter);

        //默认科室
        if (defaultDepartmentID != null && !defaultDepartmentID.equals("")) {
            DepartmentID = defaultDepartmentID;
            fliter1_txt.setText(defaultDepartmentName);
        }

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChoiceOfficeActivity.class);
                intent.putExtra("HasNullDepartment", false);
                startActivityForResult(intent, OFFICE_REQUESTCODE);
            }
        });

        input_select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searching with the current keyword restarts from the first page and rebuilds the
                // adapter.
                currentPageNum = 0;
                LoadingState = "0";
                searchDSArrangementList();
            }
        });

        // Today's date string is split on '-' into year and month; parsing the month through
        // Integer drops any leading zero so the padding below yields exactly two digits, e.g. "07"
        // becomes "7" and then "07".
        String date = DateUtil.dateToStr(DateUtil.getDate());
        mYear = date.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(date.split("-")[1]));

        selectMonth = mMonth;

        if (selectMonth.length() == 1) {
            mMonth = "0" + selectMonth;
        }

        selectDateTv.setText(mYear + "年" + mMonth + "月");

        addNoData();

        searchDSArrangementList();
    }

    /**
     * Wires the empty view and the list's refresh and load-more callbacks; each callback sets the
     * page and LoadingState before searching, because the search and its response callbacks read
     * them.
     */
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
            //刷新监听
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDSArrangementList();
            }

            //加载更多监听
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back for a load-more,
                // so a retry asks for the same page.
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                searchDSArrangementList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the office picker that carries its expected code is used; any other
        // request or result code, such as a cancel, leaves the filter unchanged.
        if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            String mOfficeID = data.getStringExtra("officeId");//获取科室ID
            String mOfficeName = data.getStringExtra("officeName");
            // An empty id clears the department and restores the placeholder label, so the search
            // below only shows the choose-department prompt.
            if (mOfficeID.equals("")) {
                DepartmentID = "";
                fliter1_txt.setText("科室");
            } else {
                DepartmentID = mOfficeID;
                fliter1_txt.setText(mOfficeName);
            }
            currentPageNum = 0;
            LoadingState = "0";
            searchDSArrangementList();
        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Click handler for the two month arrows and the month label; the arrows step one month and
     * the label opens the year-month dialog.
     */
    @OnClick({R.id.select_last_day_layout, R.id.select_next_day_layout, R.id.select_date_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_last_day_layout: //前一个月
                setDate(false);
                break;
            case R.id.select_next_day_layout: //后一个月
                setDate(true);
                break;
            case R.id.select_date_layout: //选择年月
                showSelectDateDialog();
                break;
            default:
                break;
        }
    }

    private void showSelectDateDialog() {
        final SelectTotateYearMonthDialog mSelectYearMonthDialog = new SelectTotateYearMonthDialog(mContext, mYear, mMonth);
        mSelectYearMonthDialog.setCanceledOnTouchOutside(false);
        mSelectYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String enterYear, String enterMonth) {
                // The dialog's month is stored unpadded in selectMonth and padded into mMonth, as
                // in initView, before page 0 is reloaded.
                mYear = enterYear;
                mMonth = enterMonth;
                selectMonth = mMonth;
                if (mMonth.length() == 1)
                    mMonth = "0" + mMonth;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                mSelectYearMonthDialog.dismiss();
                currentPageNum = 0;
                LoadingState = "0";
                searchDSArrangementList();
            }

            @Override
            public void cancle() {
                mSelectYearMonthDialog.dismiss();
            }
        });
        mSelectYearMonthDialog.show();
    }

    /**
     * 计算月份
     *
     * @param isNext true 为后一个月，false 为前一个月
     */
    private void setDate(boolean isNext) {
        // Calendar months are zero-based, so mMonth is lowered by one and the day is pinned to 1,
        // which keeps a shorter target month from spilling into the next one. Calendar rolls over
        // either end of the year: stepping back from "01" sets month -1, which becomes month 12 of
        // the previous year, giving mYear minus one and mMonth "12".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int month = calendar.get(Calendar.MONTH); //获取 Calendar 对象的月份
        if (isNext) {
            calendar.set(Calendar.MONTH, month + 1); //后一个月
        } else {
            calendar.set(Calendar.MONTH, month - 1); //前一个月
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR)); // 获取 Calendar 对象的年份
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1); // 获取 Calendar 对象的月份

        selectMonth = mMonth;

        if (selectMonth.length() == 1) {
            mMonth = "0" + selectMonth;
        }

        selectDateTv.setText(mYear + "年" + mMonth + "月");

        currentPageNum = 0;
        LoadingState = "0";
        searchDSArrangementList();
    }


    /**
     * Posts the search for the chosen department, the trimmed keyword, the first day of the
     * selected month, the current page index and the page size.
     */
    private void searchDSArrangementList() {
        if (DepartmentID.equals("")) {
            ToastUtil.showToast("请选择科室");
            return;
        }
        String keyWord = input_select_edit.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchDSArrangementList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), DepartmentID, keyWord, mYear + "-" + mMonth + "-01", "0", String.valueOf(currentPageNum), String.valueOf(currentNum),
                new BaseSubscriber<DSMyRelationListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(DSMyRelationListResult dsMyRelationListResult, HttpResultCode resultCode) {
                        countNum = dsMyRelationListResult.getTotalCount();
                        // A null adapter forces the fresh-load path even for a refresh or
                        // load-more, since the other branches need an existing adapter and list.
                        if (LoadingState.equals("0") || adapter == null) {
                            arrangentList = dsMyRelationListResult.getArrangentList();
                            adapter = new DSArrangmentAdapter(mContext);
                            adapter.setList(arrangentList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            arrangentList = dsMyRelationListResult.getArrangentList();
                            adapter.setList(arrangentList);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // A load-more appends to the list kept from earlier pages and hands
                            // the whole list back to the adapter.
                            arrangentList.addAll(dsMyRelationListResult.getArrangentList());
                            adapter.setList(arrangentList);
                        }

                        // More pages may exist only if this page came back full and fewer rows are
                        // loaded than the total; e.g. with a total of 25, the pages bring 10, 10
                        // and 5 rows, and the short third page marks the list as having no more.
                        if (dsMyRelationListResult.getArrangentList().size() >= currentNum && arrangentList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }

                        data_list.loadMoreComplete();

                        // The handler reads arrangentList at click time, so it opens the detail
                        // screen for the row at that position in the current list, passed as a
                        // Serializable under "Arrangent".
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Arrangent", (Serializable) arrangentList.get(position));
                                openActivity(DSArrangentDetailActivity.class, bundle);

                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode errCode) {
                        ToastUtil.showToast("获取自相关排班查询失败");
                        // A failed fresh load leaves the list as it was; a refresh or load-more
                        // must still end its spinner, and a load-more also undoes its page
                        // increment.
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
     * Reloads from page 0 whenever the refresh action is broadcast locally.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_DS_MYRELATION_FRAGMENT.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "0";
                searchDSArrangementList();
            }
        }

    };

    /**
     * Returns a new fragment but stores the department in the static defaults, which initView
     * applies when the view is built.
     */
    public static DSArrangeFragment getInstance(String departmentID, String departmentName) {
        DSArrangeFragment dsArrangeFragment = new DSArrangeFragment();
        defaultDepartmentID = departmentID;
        defaultDepartmentName = departmentName;
        return dsArrangeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ds_myrelation;
    }
}
