/*
 * Shows one month's scheduling history for one department. A header label shows the chosen month,
 * a department filter opens a popup list, and a refreshable list shows the students the server
 * returns. mYear, mMonth and departmentID are the shared query state. Every path that changes them
 * ends in searchBunkManageHistory: the month arrows, the month dialog, the department popup, the
 * default department lookup, pull-to-refresh and reload. That method does nothing while
 * departmentID is empty. The popup's departments and the default department both arrive
 * asynchronously, so the first real search waits until getBelongDepartment yields a non-empty ID
 * or the user picks a department.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.bunkmanage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage.BunkManageHistoryAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchBunkManageHistoryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Function: 排课历史
 */

public class BunkManageHistoryFragment extends BaseFragment {

    /**
     * Assigned by the companion binding class and set back to null by its unbind, so these views
     * must not be used after unbind.
     */
    @BindView(R.id.select_date_show_layout)
    RelativeLayout select_date_show_layout;
    @BindView(R.id.select_department_layout)
    RelativeLayout select_department_layout;
    @BindView(R.id.fliter_department_textview)
    TextView fliter_department_textview;
    @BindView(R.id.fliter_department_imageview)
    ImageView fliter_department_imageview;
    @BindView(R.id.fliter_department_linear)
    LinearLayout fliter_department_linear;
    @BindView(R.id.select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * The query month is kept as strings because it goes straight into the request. initView and
     * setDate store the month as 1 to 12 with no leading zero, while the dialog path stores
     * whatever the dialog returns.
     */
    private String mYear;
    private String mMonth;
    private BunkManageHistoryAdapter adapter;
    /**
     * An empty string means no department is chosen. It starts empty, and every search path checks
     * it before requesting.
     */
    private String departmentID = "";
    /**
     * Flattened popup entries: each kept top-level department is followed by its second-level
     * departments. getDepartmentInfo only appends to this list.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    private String departmentName;
    /**
     * Set before init does its work, so a later call to init returns at once.
     */
    private boolean init = false;

    /**
     * Returns a new instance with no arguments; all query state is set later by initView, init and
     * the user's choices.
     */
    public static BunkManageHistoryFragment getInstance() {
        return new BunkManageHistoryFragment();
    }

    /**
     * Starts the department lookups and the list setup at most once per instance.
     */
    public void init() {
        if (!init) {
            init = true;
            getDepartmentInfo();
            createNoData();
            getBelongDepartment();
        }
    }

    // 获取默认科室数据
    private void getBelongDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Requests basic info for the signed-in user identity and takes its first department as
        // the default filter, then runs the first search.
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo result, HttpResultCode errorCode) {
                        List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> departmentInfoList = result.getUserIdentityInfo().getDepartmentInfoList();
                        // With no departments, the label and departmentID keep their current
                        // values and no search starts.
                        if (departmentInfoList.size() != 0) {
                            // Both the ID and the name are URL-decoded before they are used for
                            // the label and for later requests.
                            departmentID = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentID());
                            departmentName = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentName());
                            fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentName));
                            // A present but empty ID still sets the label, but it blocks the
                            // search and prompts the user to pick a department.
                            if (departmentID.equals("")) {
                                ToastUtil.showToast("请选择科室");
                                return;
                            }
                            searchBunkManageHistory();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {

                    }
                });
    }


    @Override
    protected void initView() {
        // Derives the starting month from today's date. The split expects dateToStr to put the
        // year first and the month second, separated by '-'. parseInt strips a leading zero, so a
        // month part of 03 becomes 3.
        String systemDate = DateUtil.dateToStr(DateUtil.getDate());
        mYear = systemDate.split("-")[0];
        mMonth = String.valueOf(Integer.parseInt(systemDate.split("-")[1]));
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        // Loads the popup departments asynchronously; the results are appended to departmentList
        // when they arrive.
        getDepartmentInfo();
        createNoData();
        // While departmentID is still empty this returns at once; the first load with data comes
        // from getBelongDepartment or a department pick.
        searchBunkManageHistory();
    }

    // 创建没有数据Layout
    private void createNoData() {
        noDataLayout.setNoData(R.string.no_bunk_manage_text);
        // Reload from the empty view, pull-to-refresh and load-more all rerun the same full
        // search. Each checks for an empty department first, so the user gets a prompt instead of
        // a request with no department.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请选择科室");
                    return;
                }
                searchBunkManageHistory();
            }
        });
        data_list.setEmptyView(noDataLayout);
        data_list.setRefreshMode(0);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请选择科室");
                    return;
                }
                searchBunkManageHistory();
            }

            @Override
            public void onLoadMore() {
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请选择科室");
                    return;
                }
                searchBunkManageHistory();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }


    // 当前排课历史加载
    private void searchBunkManageHistory() {
        // Returns silently when no department is set; callers that want to tell the user show
        // their own prompt before calling.
        if (departmentID.equals("")) {
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the year, month and department together with the hospital, device, token and user
        // identity read from SharedXmlUtil.
        BunkManageHttpUtils.SearchDepartmentBunkManageInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), mYear, mMonth, departmentID, new
                        BaseSubscriber<SearchBunkManageHistoryResult>(mContext, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(SearchBunkManageHistoryResult result, HttpResultCode errorCode) {
                                // Each success builds a new adapter and replaces the old one, so
                                // the list shows only the latest result and never appends pages.
                                adapter = new BunkManageHistoryAdapter(mContext);
                                adapter.setList(result.getStudentList());
                                data_list.setAdapter(adapter);
                            }

                            @Override
                            public void onFailed(HttpResultCode errorCode) {
                            }
                        });
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler for the four bound click targets, dispatched by view id. The last and next
     * layouts move the query one month back or forward through setDate.
     */
    @OnClick({R.id.fliter_department_linear, R.id.select_date_layout, R.id.select_next_day_layout, R.id.select_last_day_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fliter_department_linear:
                // 科室筛选
                initDepartmentInfo();
                break;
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
     * Moves the query month by one and reloads. Day 1 is set so that changing the month never
     * spills past the end of a short month. The lenient Calendar carries the year over: from month
     * 12, next sets MONTH index 11+1=12, which normalizes to index 0 of the following year, so
     * mMonth becomes 1. From month 1, previous sets index -1, which normalizes to 11 of the prior
     * year, so mMonth becomes 12.
     */
    private void setDate(boolean next) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(mYear), Integer.parseInt(mMonth) - 1, 1);
        int monthOfYear = calendar.get(Calendar.MONTH);
        if (next) {
            calendar.set(Calendar.MONTH, monthOfYear + 1);
        } else {
            calendar.set(Calendar.MONTH, monthOfYear - 1);
        }
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        // MONTH is zero-based, hence the +1 when turning it back into the 1 to 12 string.
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        selectDateTv.setText(mYear + "年" + mMonth + "月");
        searchBunkManageHistory();
    }


    // 显示切换年份月份对话框
    private void showSelectDateDialog() {
        final SelectTotateYearMonthDialog yearMonthDialog = new SelectTotateYearMonthDialog
                (mContext, mYear, mMonth);
        // Outside taps are ignored; the listener below dismisses the dialog on both enter and
        // cancle.
        yearMonthDialog.setCanceledOnTouchOutside(false);
        yearMonthDialog.setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog
                .onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String year, String month) {
                // The dialog's strings are stored as given, then the label is updated and the
                // search reruns with them.
                mYear = year;
                mMonth = month;
                selectDateTv.setText(mYear + "年" + mMonth + "月");
                yearMonthDialog.dismiss();
                searchBunkManageHistory();
            }

            @Override
            public void cancle() {
                yearMonthDialog.dismiss();
            }
        });
        yearMonthDialog.show();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id looked up by the binding class, or binding fails.
        return R.layout.fragment_bunkmanage_current;
    }


    // 获取科室标签
    private void getDepartmentInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Fetches the hospital's department tree using only hospital, device and token, and
        // flattens it into departmentList for the popup.
        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new
                        BaseSubscriber<HistoryTeachFilterListResult>(mContext, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(HistoryTeachFilterListResult result, HttpResultCode
                                    errorCode) {
                                for (int i = 0; i < result.getDepartmentList().size(); i++) {
                                    // Top-level departments named 通用科室 or 未分配 are skipped together
                                    // with all their second-level children. Every other top-level
                                    // entry is added, followed directly by each of its children.
                                    if (!URLDecoderUtil.getDecoder(result.getDepartmentList().get
                                            (i).getDepartmentName()).equals("通用科室") && !URLDecoderUtil.getDecoder(result.getDepartmentList().get
                                            (i).getDepartmentName()).equals("未分配")) {
                                        DepartmentBean departmentBean = new DepartmentBean();
                                        // IDs and names are copied here without decoding. The
                                        // click handler later decodes the name for the label but
                                        // puts the ID into departmentID as copied.
                                        departmentBean.setDepartmentID(result.getDepartmentList().get
                                                (i).getDepartmentID());
                                        departmentBean.setDepartmentName(result.getDepartmentList().get
                                                (i).getDepartmentName());
                                        departmentList.add(departmentBean);
                                        for (int j = 0; j < result.getDepartmentList().get(i)
                                                .getSecondDepartmentList().size(); j++) {
                                            DepartmentBean departmentBean2 = new DepartmentBean();
                                            departmentBean2.setDepartmentID(result.getDepartmentList().get
                                                    (i).getSecondDepartmentList().get(j).getDepartmentID());
                                            departmentBean2.setDepartmentName(result.getDepartmentList().get
                                                    (i).getSecondDepartmentList().get(j).getDepartmentName());
                                            departmentList.add(departmentBean2);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailed(HttpResultCode errorCode) {
                                ToastUtil.showToast("获取科室数据失败");
                            }
                        });
    }


    // 科室下拉列表
    private void initDepartmentInfo() {
        // Builds a new full-screen popup on every tap. The blank and blankTop views in the popup
        // layout serve as close areas.
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout
                .popup_classify, null, false);
        LinearLayout mRootLayout = (LinearLayout) inflate.findViewById(R.id.LL_poup);
        View blank = inflate.findViewById(R.id.blank);
        View blankTop = inflate.findViewById(R.id.blankTop);
        ListView mPopupListView = (ListView) inflate.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(inflate);
        //设置PopupWindow显示在底部
        mPopupWindow.showAtLocation(mRootLayout, Gravity.BOTTOM, 0, 0);

        // Both close areas undo the highlight applied below: they restore the label's normal color
        // and the unselected arrow before dismissing.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                mPopupWindow.dismiss();
            }
        });

        // Checked after showAtLocation, so while the popup is open the label and arrow switch to
        // their highlighted state.
        if (mPopupWindow.isShowing()) {
            fliter_department_textview.setTextColor(Color.parseColor("#209d99"));
            fliter_department_imageview.setSelected(true);
        }
        // The adapter receives the departmentList reference itself, so a row position maps
        // directly back to the entry at that index.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        mPopupListView.setAdapter(choiceOfficeAdapter);
        mPopupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {
                // Stores the picked entry's ID, shows its decoded name, and restores the label's
                // normal styling.
                departmentID = departmentList.get(position).getDepartmentID();
                fliter_department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(position)
                        .getDepartmentName()));
                fliter_department_textview.setTextColor(Color.parseColor("#333333"));
                fliter_department_imageview.setSelected(false);
                // Keeps exactly one entry flagged as selected; for example, picking position 2 of
                // 5 leaves only index 2 set to true.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                // Searches before dismissing the popup. If the picked ID is empty, the search
                // returns without a prompt.
                searchBunkManageHistory();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Network changes trigger no reload; data refreshes only through the user's own actions.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
