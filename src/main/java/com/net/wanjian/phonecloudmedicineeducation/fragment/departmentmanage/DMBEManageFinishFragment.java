/*
 * Shows a paged, filterable list of completed department large events and lets the user open one
 * in an edit screen. initView registers a local broadcast receiver, wires the month, department,
 * type and keyword controls, and issues the first query. Every filter change, pull-to-refresh,
 * load-more, reload click or broadcast adjusts currentPageNum and LoadingState before calling
 * searchDMBaseEventList. The success callback then uses LoadingState to decide whether to rebuild,
 * replace or append the list. The department and type choices come from result objects the host
 * passes in through the two setters. The type popup only lists classifications whose department
 * matches the chosen departmentID, so a department must be picked first.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMBaseEventModifyActivity;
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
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

import butterknife.BindView;

/**
 * 科室大活动管理已完成的大活动
 *
 */

public class DMBEManageFinishFragment extends BaseFragment {

    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;
    @BindView(R.id.input_select_edit)
    EditText input_select_edit;
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;
    @BindView(R.id.fliter1)
    LinearLayout fliter1;//月份
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.fliter2)
    LinearLayout fliter2;//科室
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;
    @BindView(R.id.fliter2_img)
    ImageView fliter2_img;
    @BindView(R.id.fliter3)
    LinearLayout fliter3;//类型
    @BindView(R.id.fliter3_txt)
    TextView fliter3_txt;
    @BindView(R.id.fliter3_img)
    ImageView fliter3_img;

    /**
     * Rebuilt each time either popup opens, over departmentList or departmentList2, so it always
     * refers to the popup opened last.
     */
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Department choices for the department popup, filled by SetSearchRelationDMDepartmentResult;
     * index 0 is the "不选择科室" placeholder that clears the filter.
     */
    private List<DepartmentBean> departmentList = new ArrayList<DepartmentBean>();
    /**
     * Type choices, rebuilt on every click of fliter3 from the classification result; index 0 is
     * the "不选择类型" placeholder.
     */
    private List<DepartmentBean> departmentList2 = new ArrayList<DepartmentBean>();

    private DMBaseEventListAdapter adapter;//大活动管理列表适配器
    /**
     * Rows currently shown: replaced on an initial load or refresh, and appended to on load-more.
     */
    private List<SearchDepartmentBuildEventListResult.DMBaseEvent> DMBaseEventList;
    /**
     * Total row count reported by the server; compared with the loaded row count to decide whether
     * another page can exist.
     */
    private int countNum;//总条数
    /**
     * Read inside the response callbacks, so the value at response time decides how a page is
     * applied: "0" builds a new adapter, "1" replaces the rows, "2" appends them.
     */
    private String LoadingState = "0"; // 判断状态，0 初始化，1 刷新，2 加载更多
    private int currentNum = 10;//每页个数
    /**
     * Zero-based page index sent with each request; it is incremented before a load-more and
     * decremented again if that request fails.
     */
    private int currentPageNum = 0;//页码

    /**
     * Sent to the edit screen as IsCanModify; the item click sets it to "1" before opening.
     */
    private String isDMGroup = "0";//是否有权限编辑 0没有权限 ,1有权限
    /**
     * An empty string in these three filters means no filter is applied.
     */
    private String departmentID = "";//科室
    private String SearchMonth = "";//月份
    private String classificationID = "";//类型

    private static String timeScence = "1";
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;//关联的科室对象集合
    private SearchDMClassificationListResult searchDMClassificationListResult;//大活动分类对象集合
    /**
     * Lets init() trigger its load only once per fragment instance.
     */
    private boolean init = false;

    //广播相关
    private LocalBroadcastManager localBroadcastManager;//广播实例
    //刷新活动管理-已完成广播
    public static final String REFRESHDMBASEEVENTMANAGEFINISH = "REFRESHDMBASEEVENTMANAGEFINISH";
    /**
     * On the refresh broadcast, reloads page 0 and replaces the current rows.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMBASEEVENTMANAGEFINISH.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }
        }
    };

    public static DMBEManageFinishFragment getInstance() {
        return new DMBEManageFinishFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dmbaseevent_manage;
    }

    /**
     * Guarded by the init flag; it adds the empty-view setup and an initial load the first time
     * only.
     */
    public void init() {
        if (!init) {
            init = true;
            addNoData();
            LoadingState = "0";
            searchDMBaseEventList();
        }
    }

    /**
     * Builds the department choices: a placeholder first, then one unselected entry per related
     * department, copying its ID and name. For example, 3 related departments give a list of 4
     * entries, with the real ones at positions 1 to 3. Entries are appended to whatever
     * departmentList already holds.
     */
    public void SetSearchRelationDMDepartmentResult(SearchRelationDMDepartmentResult searchRelationDMDepartmentResult) {
        this.searchRelationDMDepartmentResult = searchRelationDMDepartmentResult;
        DepartmentBean departmentBean = new DepartmentBean();
        departmentBean.setDepartmentID("不选择科室");
        departmentBean.setDepartmentName("不选择科室");
        departmentBean.setSelect(false);
        departmentList.add(departmentBean);
        for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
            DepartmentBean departmentBean1 = new DepartmentBean();
            departmentBean1.setDepartmentID(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID());
            departmentBean1.setDepartmentName(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
            departmentBean1.setSelect(false);
            departmentList.add(departmentBean1);
        }
    }

    /**
     * Only stored here; it is read when the type popup opens and passed on to the edit screen.
     */
    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult searchDMClassificationListResult) {
        this.searchDMClassificationListResult = searchDMClassificationListResult;
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initView, so the receiver is removed whenever the view is
        // torn down.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {

        //实例化广播工具
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Only the refresh action is accepted; the receiver checks the action again before
        // reloading.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMBASEEVENTMANAGEFINISH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // Sets up the empty view and list listeners, then loads page 0 with state "0".
        addNoData();
        LoadingState = "0";
        searchDMBaseEventList();

        //科室
        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDepartmentInfo();//初始化科室信息
            }
        });

        //搜索
        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search with the current keywords starts again at page 0 and replaces the rows.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }
        });

        //类型
        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type choices are filtered by department, so without a department the click
                // only shows a toast.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请先选择科室筛选");
                    return;
                }
                // Cleared and refilled on each click so the list matches the department chosen at
                // that moment.
                departmentList2.clear();
                DepartmentBean departmentBean = new DepartmentBean();
                departmentBean.setDepartmentID("不选择类型");
                departmentBean.setDepartmentName("不选择类型");
                departmentBean.setSelect(false);
                departmentList2.add(departmentBean);
                // The null check sits in the loop condition, so if no classification result has
                // been supplied yet, the list holds only the placeholder.
                for (int i = 0; searchDMClassificationListResult != null && i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                    // Classifications without a department ID are skipped before equals is called
                    // on it.
                    if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null) {
                        if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                            DepartmentBean departmentBean1 = new DepartmentBean();
                            departmentBean1.setDepartmentID(searchDMClassificationListResult.getClassificationList().get(i).getClassificationID());
                            departmentBean1.setDepartmentName(searchDMClassificationListResult.getClassificationList().get(i).getClassificationName());
                            departmentBean1.setSelect(false);
                            departmentList2.add(departmentBean1);
                        }
                    }
                }
                showClassificationDialog();
            }
        });

        //选择月份
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current label text, which is "月份" or the chosen month.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String time) {
                        // An empty time clears the month filter and puts back the default label.
                        if (time.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(time);
                        }
                        dialog.dismiss();
                        // Stored as returned, so "" removes the month from later requests.
                        SearchMonth = time;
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

    @Override
    protected void initData() {

    }

    /**
     * 为列表添加无数据视图及刷新监听
     */
    private void addNoData() {
        // The reload button uses state "0", so a new adapter is built even if one exists.
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "0";
                searchDMBaseEventList();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        // Refresh replaces the rows from page 0, while load-more fetches the next page and appends
        // it.
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back so a retry asks
                // for the same page.
                currentPageNum++;
                LoadingState = "2";
                searchDMBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 获取大活动管理列表
     */
    private void searchDMBaseEventList() {
        // Both fields are trimmed, so input made only of spaces is sent as an empty string.
        String eventCode = input_select_edit.getText().toString().trim();//关键字
        String eventName = input_select_edit1.getText().toString().trim();//活动名称
        // This local "2" is the time state sent with the request, marking completed events.
        String timeScence = "2";//时间状态 2.完成
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        // Every filter field, the page index and the page size are read at call time and sent as
        // strings.
        DepartmentManageHttpUtils.SearchDepartmentBuildEventList(mSharedXmlUtil.getHospitalId(),
                mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), mSharedXmlUtil.getUserIdentityId(),
                departmentID, String.valueOf(currentPageNum), String.valueOf(currentNum),
                SearchMonth, classificationID, eventCode, eventName, timeScence,
                new BaseSubscriber<SearchDepartmentBuildEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentBuildEventListResult result, HttpResultCode code) {
                        countNum = result.getTotalCount();
                        // The adapter null check means a refresh or load-more that succeeds before
                        // any adapter exists still builds one, for example after a failed first
                        // load.
                        if (LoadingState.equals("0") || adapter == null) {
                            DMBaseEventList = result.getBaseEventList();
                            adapter = new DMBaseEventListAdapter(mContext);
                            adapter.setList(DMBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            DMBaseEventList = result.getBaseEventList();
                            data_list.refreshComplete();
                            adapter.setList(DMBaseEventList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends the new page to the existing list and hands the
                            // same list back to the adapter.
                            DMBaseEventList.addAll(result.getBaseEventList());
                            adapter.setList(DMBaseEventList);
                        }
                        // Another page is allowed only when this page came back full and fewer
                        // rows than the total are loaded. With a page size of 10 and a total of
                        // 23, pages 0 and 1 each return 10 rows (20 < 23), so loading continues;
                        // page 2 returns 3 rows, which is below 10, so setNoMore(true) is called.
                        if (result.getBaseEventList().size() >= currentNum && DMBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();
                        //活动列表点击事件
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                isDMGroup = "1";
                                Bundle bundle = new Bundle();
                                bundle.putString("IsCanModify", isDMGroup);
                                // The event ID is URL-decoded before it is put into the bundle.
                                bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(DMBaseEventList.get(position).getBaseEventID()));
                                // Both choice sources are passed as Serializable extras, unchanged
                                // from what the host supplied.
                                bundle.putSerializable("DMDepartment", searchRelationDMDepartmentResult);
                                bundle.putSerializable("DMClassification", searchDMClassificationListResult);
                                openActivity(DMBaseEventModifyActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取活动列表失败");
                        // Failure handling depends on the state: a refresh only stops its spinner,
                        // a load-more also rolls back the page index, and an initial load only
                        // shows the toast.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                }
        );
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化科室弹出窗
     */
    private void initDepartmentInfo() {
        // A new popup, view and adapter are created on every click; nothing is kept between
        // openings.
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View popupwindowView = mLayoutInflater.inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) popupwindowView.findViewById(R.id.LL_poup);
        View blank = popupwindowView.findViewById(R.id.blank);
        View blankTop = popupwindowView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) popupwindowView.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable()); //要为popupWindow设置一个背景才有效,设置PopupWindow弹出窗体可点击
        mPopupWindow.setFocusable(true); //设置PopupWindow弹出窗体可获得焦点
        mPopupWindow.setOutsideTouchable(true); // 设置 PopupWindow 外部可触摸
        mPopupWindow.setContentView(popupwindowView);
        // The popup is anchored to a view from its own inflated layout and fills the window.
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        // Tapping either blank area closes the popup and resets the header colour and arrow state
        // without changing the filter.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        // While the popup is open, the department header is highlighted and its arrow is marked
        // selected.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);

        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The old ID is kept so the type filter is cleared only when the department really
                // changes.
                String oldDepartmentID = departmentID;
                // Position 0 is the placeholder added first in
                // SetSearchRelationDMDepartmentResult.
                if (position == 0) {//不选择科室
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(position).getDepartmentID();//科室ID
                    // Department names are URL-decoded only for display; the raw ID is what gets
                    // sent.
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }
                // Types belong to a department, so a changed department clears the type filter.
                if (!oldDepartmentID.equals(departmentID)) {
                    classificationID = "";
                    fliter3_txt.setText("类型");
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // After this loop exactly one entry, the tapped one, is flagged as selected.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                // Any department choice, even the same one again, reloads from page 0 and replaces
                // the rows.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
                mPopupWindow.dismiss();
            }
        });
    }

    private void showClassificationDialog() {
        // Built the same way as the department popup, but over departmentList2 and the type header
        // views.
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View popupwindowView = mLayoutInflater.inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) popupwindowView.findViewById(R.id.LL_poup);
        View blank = popupwindowView.findViewById(R.id.blank);
        View blankTop = popupwindowView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) popupwindowView.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popupwindowView);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        if (mPopupWindow.isShowing()) {
            fliter3_txt.setTextColor(Color.parseColor("#209d99"));
            fliter3_img.setSelected(true);
        }
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList2);

        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "不选择类型" placeholder and clears the type filter.
                if (position == 0) {//不选择类型
                    classificationID = "";
                    fliter3_txt.setText("科室");
                } else {
                    // The classification ID was stored in the bean's departmentID slot when
                    // departmentList2 was built, so it is read back from there.
                    classificationID = departmentList2.get(position).getDepartmentID();
                    fliter3_txt.setText(URLDecoderUtil.getDecoder(departmentList2.get(position).getDepartmentName()));
                }
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                // Marks only the tapped type as selected, mirroring the department popup.
                for (int i = 0; i < departmentList2.size(); i++) {
                    if (i == position) {
                        departmentList2.get(position).setSelect(true);
                    } else {
                        departmentList2.get(i).setSelect(false);
                    }
                }
                // Applying a type reloads from page 0 and replaces the rows.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
                mPopupWindow.dismiss();
            }
        });
    }
}
