/*
 * Shows a paged list of out-department reports for one chosen year and month, loaded from the
 * server ten rows at a time. initData wires the back and create buttons, registers a local
 * broadcast receiver, sets the month to today's and asks for the first page. Reload,
 * pull-to-refresh, the refresh broadcast and any month change start again at page 0, while
 * load-more asks for the next page. The shared LoadingState string ("0" first load, "1" refresh,
 * "2" load more) tells the single response handler whether to build the adapter, replace the rows
 * or append to them. The view fields are filled by the generated binding class.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationOutDepartmentDiseaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOutDepartmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.Calendar;
import java.util.List;

/**
 * 描    述：出科报告单列表
 */
public class RotationOutDepartmentDiseaseListActivity extends BaseActivity {
    // 标记加载状态
    private String LoadingState = "0";
    // 创建一个广播常量
    public static final String REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE = "REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE";
    //加载的总数量
    private int countNum;
    // 每次加载的数量
    private int currentNum = 10;
    //当前是第几页
    private int currentPageNum = 0;
    // 广播管理者
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Stays null until the first successful response; onSuccess builds a new adapter whenever it
     * is still null, whatever the loading state.
     */
    private RotationOutDepartmentDiseaseAdapter rotationOutDepartmentDiseaseAdapter = null;
    /**
     * Holds every row loaded so far. Load-more appends to it, and item clicks read from it by
     * position.
     */
    private List<SearchOutDepartmentReportListResult.Report> listBeanList = null;

    /**
     * Year and month are kept as strings with no leading zero (March is "3"), and the request
     * sends them as "year-month".
     */
    private String mYear;
    private String mMonth;

    /**
     * This field and the view fields below are assigned by
     * RotationOutDepartmentDiseaseListActivity_ViewBinding.
     */
    NoDataEmptyView noDataLayout;

    RefreshRecyclerView rotation_out_department_disease_list_view;

    LinearLayout topBackLayout;

    TextView selectDateTv;

    TextView top_create_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind creates the generated binding, which fills the view fields and routes the three
        // date controls to onclick.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered only in initData, so the manager is null if that never ran.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_out_department_disease;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //返回页面
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //注册广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        //刷新初始状态
        LoadingState = "0";
        // The date string is split on "-" with the year first and the month second. parseInt drops
        // a leading zero, so "03" becomes "3", the same form that setDate produces.
        String dateStr = DateUtil.dateToStr(DateUtil.getDate());
        mYear = dateStr.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(dateStr.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        //无数据处理
        noData();
        //新建出科报告单
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                openActivity(CreateRotationOutDepartmentDiseaseActivity.class, bundle);
            }
        });
        //获取出科报告单列表
        getRotationOutDepartmentDisease();
    }

    private void noData() {
        noDataLayout.setNoData(R.string.no_record);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reloading from the empty view is handled like a pull-to-refresh from page 0.
                currentPageNum = 0;
                LoadingState = "1";
                getRotationOutDepartmentDisease();
            }
        });
        rotation_out_department_disease_list_view.setEmptyView(noDataLayout);
        rotation_out_department_disease_list_view.setRefreshMode(3);
        rotation_out_department_disease_list_view.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getRotationOutDepartmentDisease();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request. onFailed lowers it again, so a
                // failed page is asked for once more on the next load-more.
                currentPageNum++;
                LoadingState = "2";
                getRotationOutDepartmentDisease();
            }
        });
        rotation_out_department_disease_list_view.setLayoutManager(new LinearLayoutManager(this));
    }

    /***
     * 获取出科报告单列表
     *
     **/
    private void getRotationOutDepartmentDisease() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The page index is zero-based, and both it and the page size are sent as strings.
        RotationManualHttpUtils.SearchOutDepartmentReportList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), mYear + "-" + mMonth,String.valueOf(currentPageNum),String.valueOf(currentNum),new BaseSubscriber<SearchOutDepartmentReportListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchOutDepartmentReportListResult result, HttpResultCode resultCode) {
                // The total arrives URL-encoded. parseInt throws if the decoded text is not an
                // integer.
                countNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getTotalCount()));
                // A new adapter is built on the first load, or whenever no adapter exists yet, for
                // example after a failed first load. If a refresh took this branch, its indicator
                // still has to be stopped.
                if (LoadingState.equals("0") || rotationOutDepartmentDiseaseAdapter == null) {
                    listBeanList = result.getReportList();
                    rotationOutDepartmentDiseaseAdapter = new RotationOutDepartmentDiseaseAdapter(RotationOutDepartmentDiseaseListActivity.this);
                    rotationOutDepartmentDiseaseAdapter.setList(listBeanList);
                    rotation_out_department_disease_list_view.setAdapter(rotationOutDepartmentDiseaseAdapter);
                    if (LoadingState.equals("1")) {
                        rotation_out_department_disease_list_view.refreshComplete();
                    }
                } else if (LoadingState.equals("1")) {
                    listBeanList = result.getReportList();
                    rotationOutDepartmentDiseaseAdapter.setList(listBeanList);
                    rotation_out_department_disease_list_view.refreshComplete();
                } else if (LoadingState.equals("2")) {
                    // Appends to the same list instance the adapter already holds, then hands it
                    // over again so the adapter sees the new rows.
                    listBeanList.addAll(result.getReportList());
                    rotationOutDepartmentDiseaseAdapter.setList(listBeanList);
                }
                // More pages remain only if this page was full and fewer rows are loaded than the
                // total. Example: with a total of 23, pages 0 and 1 give 20 rows, so loading goes
                // on. Page 2 returns 3 rows, fewer than 10, so the no-more flag is set.
                if (result.getReportList().size() >= currentNum && listBeanList.size() < countNum) {
                    rotation_out_department_disease_list_view.loadMoreComplete();
                } else {
                    rotation_out_department_disease_list_view.setNoMore(true);
                    rotation_out_department_disease_list_view.loadMoreComplete();
                }
                // The listener is set again on every response. It reads listBeanList at click
                // time, so it passes the report ID of the row currently at that position.
                rotationOutDepartmentDiseaseAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("outDepartmentReportID", listBeanList.get(position).getOutDepartmentReportID());
                        openActivity(ViewRotationOutDepartmentDiseaseActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // A failed load-more takes back its page increment, and a failed refresh stops its
                // indicator. loadMoreComplete always runs to end any loading footer.
                if (LoadingState.equals("2")) {
                    currentPageNum--;
                } else if (LoadingState.equals("1")) {
                    rotation_out_department_disease_list_view.refreshComplete();
                }
                rotation_out_department_disease_list_view.loadMoreComplete();
            }
        });
    }


    //监听广播
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any component in the app can send this action through LocalBroadcastManager to make
            // the list run its own refresh.
            if ((REFRESH_ROTATION_OUT_DEPARTMENT_DISEASE).equals(action)) {//刷新列表
                rotation_out_department_disease_list_view.refresh();
            }
        }
    };

    /**
     * The binding class routes clicks from the three date controls here.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.select_date_layout://选择日期
                showSelectDateDialog();
                break;
            case R.id.select_last_day_layout://上一个月
                setDate(false);
                break;
            case R.id.select_next_day_layout://下一个月
                setDate(true);
                break;
        }
    }

    /**
     * 选择年月dialog
     **/
    private void showSelectDateDialog() {
        // The dialog opens on the month currently shown.
        final SelectTotateYearMonthDialog selectTotateYearMonthDialog = new SelectTotateYearMonthDialog(this, mYear, mMonth);
        selectTotateYearMonthDialog.setCanceledOnTouchOutside(false);
        selectTotateYearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                // The strings from the dialog are stored as given and go straight into the next
                // request.
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                selectTotateYearMonthDialog.dismiss();
                currentPageNum = 0;
                LoadingState = "1";
                getRotationOutDepartmentDisease();
            }

            @Override
            public void cancle() {
                selectTotateYearMonthDialog.dismiss();
            }
        });
        selectTotateYearMonthDialog.show();
    }

    /**
     * 更新时间
     *
     * @param flag true:下一个月 false:上一个月
     **/
    private void setDate(boolean flag) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence the -1. Setting the day to 1 stops a day such as
        // 31 from rolling over into the next month when the month changes.
        c.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int oldMonth = c.get(Calendar.MONTH);
        if (flag) {
            // A lenient Calendar normalizes month 12 to January of the next year and month -1 to
            // December of the previous year. Example: December gives oldMonth 11, which becomes
            // 12, then year+1 and month "1".
            c.set(Calendar.MONTH, oldMonth + 1);
        } else {
            c.set(Calendar.MONTH, oldMonth - 1);
        }
        mYear = String.valueOf(c.get(Calendar.YEAR));
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // Changing the month is handled like a refresh: page 0, rows replaced.
        currentPageNum = 0;
        LoadingState = "1";
        getRotationOutDepartmentDisease();
    }
}
