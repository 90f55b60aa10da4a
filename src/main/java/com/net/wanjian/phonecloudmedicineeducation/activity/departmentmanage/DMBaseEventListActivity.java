/*
 * Shows a paged, filterable list of department teaching base events and opens the add or modify
 * screen for them. On start, initData fires three independent requests: the classification list,
 * the departments linked to the user, and the first page of events. The first two results gate the
 * create button and decide whether a tapped event opens as modifiable. Every list request reads
 * shared fields: the page index, the LoadingState mode, and the department, month and type filters
 * plus the two search boxes. The success and failure callbacks branch on LoadingState to replace,
 * append or roll back the list, so callers must set it before each call.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMBaseEventListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DepartmentBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查询科教基础数据
 */

public class DMBaseEventListActivity extends BaseActivity {

    /**
     * 科教活动查询结果刷新页面的广播
     */
    public static final String REFRESHDMBASEEVENTLIST = "REFRESHDMBASEEVENTLIST";
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    @BindView(R.id.input_select_edit)
    EditText input_select_edit;
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;
    /**
     * fliter1 opens the month dialog, fliter2 the department popup and fliter3 the type popup;
     * each choice restarts the list from page 0.
     */
    @BindView(R.id.fliter1)
    LinearLayout fliter1;
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.fliter2)
    LinearLayout fliter2;
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;
    @BindView(R.id.fliter2_img)
    ImageView fliter2_img;
    @BindView(R.id.fliter3)
    LinearLayout fliter3;
    @BindView(R.id.fliter3_txt)
    TextView fliter3_txt;
    @BindView(R.id.fliter3_img)
    ImageView fliter3_img;
    @BindView(R.id.top_create_tv)
    TextView top_create_tv;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    /**
     * Replaced with a new instance every time either filter popup is built, so it only refers to
     * the popup shown last.
     */
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Department choices for the fliter2 popup. Index 0 is a "不选择科室" placeholder, so popup
     * position 0 means no department filter and position n maps straight to entry n. It is filled
     * once, in the success callback of searchRelationDMDepartment.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    /**
     * Type choices for the fliter3 popup. It is cleared and rebuilt on every fliter3 click from
     * the classifications of the selected department, with a "不选择类型" placeholder at index 0.
     */
    private List<DepartmentBean> departmentList2 = new ArrayList<>();
    /**
     * Set only when the related-department request succeeds. It is needed for the create button,
     * for the modify check on item click, and is passed as a Serializable to both follow-up
     * screens.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private SearchDMClassificationListResult searchDMClassificationListResult;
    /**
     * Recomputed from scratch on each item click and sent as "IsCanModify" ("1" or "0").
     */
    private String isDMGroup = "0";//是否是科教人员--判断进入页面查看科教活动或者修改科教活动
    private DMBaseEventListAdapter adapter;
    /**
     * Backing list of the adapter. It is replaced by the response list on a first load or refresh,
     * and has the next page appended to it on load more.
     */
    private List<SearchDepartmentBuildEventListResult.DMBaseEvent> DMBaseEventList;
    /**
     * Total count reported by the server. It is compared with the loaded size to decide whether
     * another page can exist.
     */
    private int countNum;//总数据量
    /**
     * 加载状态：0首次加载，1下拉刷新，2加载更多
     */
    private String LoadingState = "0";
    /**
     * Page size. It is sent as the request's count, and a page shorter than this ends paging.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index. onLoadMore increments it before requesting, and a failed load more
     * decrements it back so the same page is retried.
     */
    private int currentPageNum = 0;//页码
    //搜索科室ID/搜索月份/搜索类型
    private String departmentID = "", SearchMonth = "", classificationID = "";
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Any component in this process that sends the REFRESHDMBASEEVENTLIST action makes the list
     * reload from page 0 in refresh mode. The current filters and search text are kept.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMBASEEVENTLIST.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }
        }
    };

    @Override
    protected void initData() {
        //获取LocalBroadcastManager实例
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMBASEEVENTLIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        this.topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values come from asynchronous requests. Until both have succeeded, creating
                // is refused with a toast instead of opening the add screen with missing data.
                if (searchRelationDMDepartmentResult != null && searchDMClassificationListResult != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DMDepartment", searchRelationDMDepartmentResult);
                    bundle.putSerializable("DMClassification", searchDMClassificationListResult);
                    openActivity(DMBaseEventAddActivity.class, bundle);
                } else {
                    ToastUtil.showToast("获取新建基础数据失败。");
                }
            }
        });
        // These requests are not chained, so their results may arrive in any order. The list
        // request does not depend on them; only later clicks read what they stored.
        searchDMClassificationList();//查询科教活动分类
        searchRelationDMDepartment();//关联查询可新建科教活动的科室信息
        //初始化数据+刷新加载更多
        addNoData();
        // Mode "0" makes the success callback create the adapter.
        LoadingState = "0";
        searchDMBaseEventList();

        //筛选点击
        this.fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDepartmentInfo();//筛选科室
            }
        });
        this.input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button has no separate text state: searchDMBaseEventList reads both
                // edit texts itself, so a refresh from page 0 is enough.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }
        });
        this.fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types are listed per department, so a type can only be picked after a department
                // has been chosen.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请先选择科室筛选");
                } else {
                    departmentList2.clear();
                    DepartmentBean departmentBean = new DepartmentBean();
                    departmentBean.setDepartmentID("不选择类型");
                    departmentBean.setDepartmentName("不选择类型");
                    departmentBean.setSelect(false);
                    departmentList2.add(departmentBean);
                    //筛选分类
                    for (int i = 0; searchDMClassificationListResult != null && i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                        // Classifications with no department ID never match and are left out.
                        if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null) {
                            // Only classifications whose department ID equals the current
                            // departmentID are offered. For example, with departmentID "5", only
                            // entries whose department ID is "5" appear after the placeholder.
                            if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                                departmentBean = new DepartmentBean();
                                departmentBean.setDepartmentID(searchDMClassificationListResult.getClassificationList().get(i).getClassificationID());
                                departmentBean.setDepartmentName(searchDMClassificationListResult.getClassificationList().get(i).getClassificationName());
                                departmentBean.setSelect(false);
                                departmentList2.add(departmentBean);
                            }
                        }
                    }
                    showClassificationDialog();
                }
            }
        });
        this.fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog starts from the current label text, which is "月份" while no month is
                // chosen.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(DMBaseEventListActivity.this, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String date) {
                        // An empty date clears the month filter. The label then goes back to "月份",
                        // and SearchMonth becomes "" so the next request carries no month.
                        if (date.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(date);
                        }
                        dialog.dismiss();
                        // The dialog's string is stored as it is and sent as the month parameter.
                        SearchMonth = date;
                        currentPageNum = 0;
                        LoadingState = "1";
                        searchDMBaseEventList();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 初始化
     */
    private void addNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload uses mode "0", so a successful response builds a new adapter rather than
                // reusing the old one.
                currentPageNum = 0;
                LoadingState = "0";
                searchDMBaseEventList();
            }
        });
        data_list.setEmptyView(no_data_layout);

        //初始化刷新模式
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉刷新
                // Pull-to-refresh resets to page 0 in mode "1", which replaces the list but keeps
                // the adapter when one exists.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }

            @Override
            public void onLoadMore() {//加载更多
                // The page is advanced before the request. onFailed restores it when the load
                // fails.
                currentPageNum++;
                LoadingState = "2";
                searchDMBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 查询科教活动分类
     */
    private void searchDMClassificationList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchDMClassificationList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), "0", new BaseSubscriber<SearchDMClassificationListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchDMClassificationListResult result, HttpResultCode code) {
                // Only stored; it is read later by the create button, the fliter3 click and item
                // clicks.
                searchDMClassificationListResult = result;
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取科室信息失败");
            }
        });
    }

    /**
     * 关联查询可新建科教活动的科室信息
     */
    private void searchRelationDMDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), "0", sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchRelationDMDepartmentResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode code) {
                searchRelationDMDepartmentResult = result;
                // The button is hidden first and shown only if at least one returned department
                // has IsDMGroup "1". For example, flags ["0","1","0"] stop at the second entry and
                // show it, while an empty list leaves it hidden.
                top_create_tv.setVisibility(View.GONE);//创建事件按钮默认不可见
                for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                    if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {//科教人员可以访问科教功能
                        top_create_tv.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                // The placeholder is added before the real departments so that popup position 0 is
                // "no department".
                DepartmentBean departmentBean = new DepartmentBean();
                departmentBean.setDepartmentID("不选择科室");
                departmentBean.setDepartmentName("不选择科室");
                departmentBean.setSelect(false);
                departmentList.add(departmentBean);
                //筛选科室
                for (int i = 0; i < result.getDepartmentList().size(); i++) {
                    departmentBean = new DepartmentBean();
                    departmentBean.setDepartmentID(result.getDepartmentList().get(i).getDepartmentID());
                    departmentBean.setDepartmentName(result.getDepartmentList().get(i).getDepartmentName());
                    departmentBean.setSelect(false);
                    //记录级联科室数据
                    departmentList.add(departmentBean);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取科室信息失败");
            }
        });
    }

    /**
     * 查询基础数据列表
     */
    private void searchDMBaseEventList() {
        // The search texts are read and trimmed at request time, so refreshes and page loads use
        // whatever is typed at that moment.
        String searchTitle = input_select_edit.getText().toString().trim();
        String searchDoctorName = input_select_edit1.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // All filters, the page index and the page size go out as strings on every call; empty
        // strings stand for unset filters.
        DepartmentManageHttpUtils.SearchDepartmentBuildEventList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), departmentID, String.valueOf(currentPageNum), String.valueOf(currentNum), SearchMonth, classificationID, searchTitle, searchDoctorName, "1", new BaseSubscriber<SearchDepartmentBuildEventListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchDepartmentBuildEventListResult result, HttpResultCode code) {
                // Refreshed on every response, so the paging check below uses the latest total.
                countNum = result.getTotalCount();
                // Mode "0" builds a fresh adapter and attaches it, discarding any earlier one.
                if (LoadingState.equals("0")) {
                    DMBaseEventList = result.getBaseEventList();
                    adapter = new DMBaseEventListAdapter(DMBaseEventListActivity.this);
                    adapter.setList(DMBaseEventList);
                    data_list.setAdapter(adapter);
                } else if (LoadingState.equals("1")) {
                    // Mode "1" replaces the list and ends the pull-to-refresh animation. An
                    // adapter is created only if none exists yet, for example when the first load
                    // failed.
                    DMBaseEventList = result.getBaseEventList();
                    data_list.refreshComplete();
                    if (adapter == null) {
                        adapter = new DMBaseEventListAdapter(DMBaseEventListActivity.this);
                        data_list.setAdapter(adapter);
                    }
                    adapter.setList(DMBaseEventList);
                } else if (LoadingState.equals("2")) {
                    // Mode "2" appends the new page to the list already held, then hands it back
                    // to the adapter.
                    DMBaseEventList.addAll(result.getBaseEventList());
                    adapter.setList(DMBaseEventList);
                }
                // More pages are allowed only when this page was full and the total has not been
                // reached. With countNum 25 and a page size of 10: page 0 gives 10 of 25, so
                // paging continues; page 1 gives 20; page 2 returns 5, which is less than 10, so
                // setNoMore(true). With countNum 20, page 1 returns 10 but 20 is not below 20, so
                // paging ends.
                if (result.getBaseEventList().size() >= currentNum && DMBaseEventList.size() < countNum) {
                    data_list.loadMoreComplete();
                } else {
                    data_list.setNoMore(true);
                    data_list.loadMoreComplete();
                }
                data_list.loadMoreComplete();
                //跳转科教事件详情页面
                adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Reset on each click so a previous event's permission does not carry
                        // over.
                        isDMGroup = "0";//是否是科教人员--判断进入页面查看科教活动或者修改科教活动
                        // Modification is allowed only if one of the user's departments has
                        // IsDMGroup "1" and the same ID as the event's department. For example,
                        // departments A(flag "1") and B(flag "0") allow modifying events of A but
                        // not events of B.
                        for (int i = 0; searchRelationDMDepartmentResult != null && i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                            if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {
                                if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID().equals(DMBaseEventList.get(position).getDepartmentID())) {//科教人员且科教活动属于管理科室
                                    isDMGroup = "1";
                                    break;
                                }
                            }
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("IsCanModify", isDMGroup);
                        // The event ID is passed through URLDecoderUtil before it goes to the
                        // modify screen.
                        bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(DMBaseEventList.get(position).getBaseEventID()));
                        bundle.putSerializable("DMDepartment", searchRelationDMDepartmentResult);
                        bundle.putSerializable("DMClassification", searchDMClassificationListResult);
                        openActivity(DMBaseEventModifyActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode code) {
                ToastUtil.showToast("获取活动列表失败");
                // A failed refresh only stops the refresh animation. A failed load more rolls the
                // page index back, so the next load more asks for the same page. A failed first
                // load shows only the toast.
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
     * 筛选科室弹窗
     */
    private void initDepartmentInfo() {
        // A new full-screen popup is built on each click. The blank and blankTop areas in its
        // layout close it and reset the filter label's look.
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view1.findViewById(R.id.LL_poup);

        View blank = view1.findViewById(R.id.blank);
        View blankTop = view1.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view1.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view1);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // The popup has just been shown, so the department label and arrow take the highlight
        // colour while it is open. Every dismiss path in this method sets them back to #333333.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        // The adapter is bound to departmentList itself, so the select flags set below stay on the
        // beans and are still there the next time the popup opens.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The previous ID is kept so that a change of department can be detected below.
                String oldDepartmentID = departmentID;
                // Position 0 is the placeholder and clears the department filter; any other
                // position takes that department's ID and decoded name.
                if (position == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(position).getDepartmentID();
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }
                // Types belong to a department, so a changed department clears the type filter.
                if (!oldDepartmentID.equals(departmentID)) {
                    classificationID = "";
                    fliter3_txt.setText("类型");
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);

                // Single choice: only the clicked entry is flagged as selected.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }

                // Any department choice, even re-picking the same one, reloads from page 0 in
                // refresh mode.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();//回显
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; this screen handles no results itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 筛选事件类型弹窗
     */
    private void showClassificationDialog() {
        // Same popup layout and behaviour as the department popup, but bound to departmentList2
        // and the fliter3 label.
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view1.findViewById(R.id.LL_poup);

        View blank = view1.findViewById(R.id.blank);
        View blankTop = view1.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view1.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view1);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        if (mPopupWindow.isShowing()) {
            fliter3_txt.setTextColor(Color.parseColor("#209d99"));
            fliter3_img.setSelected(true);
        }

        choiceOfficeAdapter = new ChoiceOfficeAdapter(this, departmentList2);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "不选择类型" placeholder and clears the type filter.
                if (position == 0) {
                    classificationID = "";
                    fliter3_txt.setText("科室");
                } else {
                    // The list reuses DepartmentBean, so the classification ID is read back from
                    // its department ID field.
                    classificationID = departmentList2.get(position).getDepartmentID();
                    fliter3_txt.setText(URLDecoderUtil.getDecoder(departmentList2.get(position).getDepartmentName()));
                }
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);

                // Single choice, as in the department popup. The flags live on beans that are
                // rebuilt on the next fliter3 click.
                for (int i = 0; i < departmentList2.size(); i++) {
                    if (i == position) {
                        departmentList2.get(position).setSelect(true);
                    } else {
                        departmentList2.get(i).setSelect(false);
                    }
                }

                // A type choice reloads from page 0 with the new classificationID and the
                // unchanged department filter.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();//回显
                mPopupWindow.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in initData before the activity goes away, so broadcasts
        // no longer reach it.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that BaseActivity uses for this screen.
        return R.layout.activity_search_dmbaseeventlist;
    }

    /**
     * Network changes trigger no reload or message on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
