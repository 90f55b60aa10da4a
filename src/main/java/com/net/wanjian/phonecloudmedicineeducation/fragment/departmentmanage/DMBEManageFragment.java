/*
 * Shows a server-paged list of department base events, filtered by department, event type, month
 * and typed start and end dates. Filter and paging fields are set by the popups, the month dialog
 * and the refresh listeners. Each of these then calls searchDMBaseEventList, which sends the
 * current values. Its callback reads LoadingState to build, replace or append the list. The
 * department and type choices come from the two Set methods, which must run before the popups can
 * offer anything. A local broadcast carrying REFRESHDMBASEEVENTMANAGE reloads the first page, and
 * tapping a row opens the modify screen.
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
import android.view.ViewGroup;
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
 * 教学活动的fragment
 */
public class DMBEManageFragment extends BaseFragment {
  /**
   * Pull-to-refresh list with load-more. addNoData attaches no_data_layout as its empty view and
   * adds its refresh listeners.
   */
  @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;

    /**
     * Action the receiver field listens for. Any sender posting it through LocalBroadcastManager
     * makes this fragment reload page 0 with its current filters.
     */
    public final static String REFRESHDMBASEEVENTMANAGE = "REFRESHDMBASEEVENTMANAGE";//刷新教管基础活动管
    /**
     * Its trimmed text is read on every query, including refresh and load-more. Whatever is typed
     * at that moment is sent, and an empty box sends an empty string.
     */
    @BindView(R.id.input_select_edit)
    EditText input_select_edit;//开始时间
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;//结束时间
    /**
     * Holds the chosen month or the month placeholder. Its text also seeds the month dialog each
     * time the dialog opens.
     */
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;
    @BindView(R.id.fliter2_img)
    ImageView fliter2_img;
    @BindView(R.id.fliter3_txt)
    TextView fliter3_txt;
    @BindView(R.id.fliter3_img)
    ImageView fliter3_img;
    @BindView(R.id.fliter1)
    LinearLayout fliter1;
    @BindView(R.id.fliter2)
    LinearLayout fliter2;
    @BindView(R.id.fliter3)
    LinearLayout fliter3;
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;

    /**
     * Created on a mode "0" response, or on the first successful response of any mode. Modes "1"
     * and "2" reuse it.
     */
    private DMBaseEventListAdapter adapter;

    /**
     * Rows being shown. Modes "0" and "1" replace it with the response list, mode "2" appends to
     * it, and the row click handler indexes into it.
     */
    private List<SearchDepartmentBuildEventListResult.DMBaseEvent> DMBaseEventList;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Load mode read by the response callbacks: "0" builds a new adapter, "1" refreshes from page
     * 0, and "2" appends the next page. Every caller sets it just before calling
     * searchDMBaseEventList.
     */
    private String LoadingState = "0";
    /**
     * Page size sent with each request. It is also compared with the size of the returned page to
     * judge whether more pages may exist.
     */
    private int currentNum = 10;//页面个数
    /**
     * Zero-based page index. Filter changes and refreshes reset it to 0, load-more raises it, and
     * a failed load-more lowers it again.
     */
    private int currentPageNum = 0;//页面下标

    /**
     * Total row count reported by the last successful response, compared against the rows held.
     */
    private int countNum;//总个数

    /**
     * Shared by both popups and replaced each time either one opens, so it always wraps the list
     * of the popup opened most recently.
     */
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Becomes "1" on the first row click and is then passed as IsCanModify.
     */
    private String isDMGroup = "0";
    //科室ID
    private String departmentID = "";
    //月份
    private String SearchMonth = "";
    //活动类型Id
    private String classificationID = "";
    //科室
    private List<DepartmentBean> departmentList = new ArrayList<>();
    //事件类型
    private List<DepartmentBean> departmentList2 = new ArrayList<>();
    private static String timeScence = "1";

    //科室活动建设/基础活动管理Bean
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;

    /**
     * Read by the type popup each time it opens. It is passed to the modify screen as is, so it is
     * null there if its setter never ran.
     */
    private SearchDMClassificationListResult searchDMClassificationListResult;

    /**
     * 科室活动建设/基础活动管理Bean
     * @param searchRelationDMDepartmentResult
     */
    public void SetSearchRelationDMDepartmentResult(SearchRelationDMDepartmentResult searchRelationDMDepartmentResult) {
        // Builds the department popup entries: a placeholder at position 0, then one entry per
        // department in server order, all unselected. Entries are appended to departmentList
        // without clearing it first.
        this.searchRelationDMDepartmentResult = searchRelationDMDepartmentResult;
        DepartmentBean departmentBean = new DepartmentBean();
        // The placeholder's ID is never sent. initDepartmentInfo turns a pick at position 0 into
        // an empty departmentID instead.
        departmentBean.setDepartmentID("不选择科室");
        departmentBean.setDepartmentName("不选择科室");
        departmentBean.setSelect(false);
        departmentList.add(departmentBean);
        //科室列表
        for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
            DepartmentBean departmentBean2 = new DepartmentBean();
            departmentBean2.setDepartmentID(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID());
            departmentBean2.setDepartmentName(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
            departmentBean2.setSelect(false);
            departmentList.add(departmentBean2);
        }
    }
    /**
     * Only stores the result. The type handler reads it on each open, so a later call takes effect
     * the next time the type popup opens.
     */
    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult searchDMClassificationListResult) {
        this.searchDMClassificationListResult = searchDMClassificationListResult;
    }
    @Override
    protected void initData() {

    }
    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView. localBroadcastManager is assigned only there,
        // so initView must have run before the view is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        //注册本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        // The filter carries only the refresh action, so the receiver is reached only by that
        // action.
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRESHDMBASEEVENTMANAGE);
        localBroadcastManager.registerReceiver(receiver, filter);
            // The empty view and refresh listeners are wired before the first query, so the
            // response has a list and adapter target ready.
            addNoData();//无数据的时候展示
            // Mode "0" makes the first response create the adapter and attach it to the list.
            LoadingState = "0";
            searchDMBaseEventList();//查询基础活动列表

            // Opens the department popup. A pick there updates departmentID and reloads page 0.
            fliter2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initDepartmentInfo();//科室
                }
            });
            // Re-runs the query from page 0 in mode "1". This is how newly typed start and end
            // dates are applied.
            input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPageNum = 0;
                    LoadingState = "1";
                    searchDMBaseEventList();//查询活动列表
                }
            });

            fliter3.setOnClickListener(new View.OnClickListener() {//活动类型
                @Override
                public void onClick(View v) {
                    // Types are listed per department, so with no department chosen (empty ID)
                    // only a toast is shown and no popup opens.
                    if (departmentID.equals("")) {
                        ToastUtil.showToast("请先选择科室筛选");
                    } else {
                        departmentList2.clear();
                        DepartmentBean departmentBean = new DepartmentBean();
                        departmentBean.setDepartmentID("不选择类型");
                        departmentBean.setDepartmentName("不选择类型");
                        departmentBean.setSelect(false);
                        departmentList2.add(departmentBean);
                        // Before SetSearchDMClassificationListResult only the placeholder is
                        // offered. Only classifications whose department ID equals the chosen
                        // department are offered, and entries without a department ID are skipped.
                        // The list is rebuilt on every open, so earlier selection marks are not
                        // kept.
                        for (int i = 0; searchDMClassificationListResult != null && i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                            //判断是否是此科室下的
                            if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null) {
                                if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                                    DepartmentBean departmentBean2 = new DepartmentBean();
                                    departmentBean2.setDepartmentID(searchDMClassificationListResult.getClassificationList().get(i).getClassificationID());
                                    departmentBean2.setDepartmentName(searchDMClassificationListResult.getClassificationList().get(i).getClassificationName());
                                    departmentBean2.setSelect(false);
                                    departmentList2.add(departmentBean2);
                                }
                            }
                        }
                        showClassificationDialog();
                    }
                }
            });
            fliter1.setOnClickListener(new View.OnClickListener() {//月份
                @Override
                public void onClick(View v) {
                    // Seeded with the label text. With no month chosen this is the placeholder
                    // label, not an empty string.
                    final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                        @Override
                        public void enter(String type) {
                            // An empty pick clears the month filter: the label returns to its
                            // placeholder and SearchMonth becomes empty, so the next request sends
                            // no month value.
                            if (type.equals("")) {
                                fliter1_txt.setText("月份");
                            } else {
                                fliter1_txt.setText(type);
                            }
                            dialog.dismiss();
                            SearchMonth = type;
                            // A new month changes the result set, so paging restarts at page 0 and
                            // mode "1" replaces the rows instead of appending.
                            currentPageNum = 0;
                            LoadingState = "1";
                            searchDMBaseEventList();//查询活动列表
                        }

                        @Override
                        public void cancel() {
                            // Cancel closes the dialog and keeps SearchMonth and the label
                            // unchanged.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });

    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }
    @Override
    protected void onNetworkDisConnected() {

    }
    /**
     * Guards init() so its load runs at most once per instance. initView loads on its own and does
     * not set this flag.
     */
    private boolean init = false;

    //刷新UI的方法，此方法用来执行刷新UI的操作
    public void init() {
        //只在首次调用时加载
        if (!init) {
            // Set before loading, so a repeated call made while the first request is pending is
            // skipped.
            init = true;
            addNoData();//无数据的时候展示
            LoadingState = "0";
            searchDMBaseEventList();//查询基础活动列表
        }
    }
    /**
     * The empty view's reload uses mode "0" and builds a fresh adapter. Pull-to-refresh uses mode
     * "1" from page 0. Load-more advances the page and uses mode "2".
     */
    private void addNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload restarts at page 0, so a new adapter never starts from a later page.
                currentPageNum = 0;
                LoadingState = "0";
                searchDMBaseEventList();//查询活动列表
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();//查询活动列表
            }

            @Override
            public void onLoadMore() {
                // Raised before the request is sent. onFailed lowers it again, so if page 2 fails
                // the index returns to 1 and the next load-more asks for page 2 once more.
                currentPageNum++;
                LoadingState = "2";
                searchDMBaseEventList();//查询活动列表
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }


    //查询活动列表
    private void searchDMBaseEventList() {
        // Dates are read here rather than stored, so each query picks up the boxes' current text.
        String StartDate = input_select_edit.getText().toString().trim();
        String EndDate = input_select_edit1.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Every filter is sent on every call, with unset ones as empty strings. Paging goes as
        // decimal strings, for example "0" and "10" for a first-page refresh.
        DepartmentManageHttpUtils.SearchDepartmentBuildEventList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), departmentID, String.valueOf(currentPageNum), String.valueOf(currentNum), SearchMonth, classificationID, StartDate, EndDate, "1",
                new BaseSubscriber<SearchDepartmentBuildEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentBuildEventListResult result, HttpResultCode code) {
                        // Stored before the mode switch so the more-pages check below compares
                        // against this response's total.
                        countNum = result.getTotalCount();
                        // Mode "0" builds a fresh adapter. Mode "1" replaces the list and ends the
                        // pull-to-refresh animation. Mode "2" appends the page to the list already
                        // held. Modes "1" and "2" reuse the adapter made by an earlier "0" load;
                        // without one, any response is taken as "0".
                        if (LoadingState.equals("0") || adapter == null) {
                            DMBaseEventList = result.getBaseEventList();
                            adapter = new DMBaseEventListAdapter(mContext);
                            adapter.setList(DMBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            DMBaseEventList = result.getBaseEventList();
                            data_list.refreshComplete();//停止刷新动画
                            adapter.setList(DMBaseEventList);
                        } else if (LoadingState.equals("2")) {
                            DMBaseEventList.addAll(result.getBaseEventList());
                            adapter.setList(DMBaseEventList);
                        }
                        // More pages are offered only when this page was full and fewer rows are
                        // held than the total. With a total of 25 and a page size of 10, pages 0
                        // and 1 leave 10 and 20 rows, both under 25. Page 2 returns 5 rows, fewer
                        // than 10, so setNoMore(true) is called.
                        if (result.getBaseEventList().size() >= currentNum && DMBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();
                        // Set again after each response. The handler reads DMBaseEventList when
                        // tapped, so a click uses the rows of the latest response.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                isDMGroup = "1";
                                //基础活动修改界面
                                Bundle bundle = new Bundle();
                                bundle.putString("IsCanModify", isDMGroup);
                                // The event ID is URL-decoded before being passed on, the same way
                                // names are decoded for the filter labels.
                                bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(DMBaseEventList.get(position).getBaseEventID()));
                                // Both option results are passed unchanged so the modify screen
                                // gets the same department and type data as this fragment.
                                bundle.putSerializable("DMDepartment",searchRelationDMDepartmentResult);
                                bundle.putSerializable("DMClassification",searchDMClassificationListResult);
                                openActivity(DMBaseEventModifyActivity.class,bundle);
                            }
                        });
                    }
                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Mode "1" stops the refresh animation. Mode "2" rolls the page index back
                        // so the next load-more retries the same page. Mode "0" keeps the index
                        // and list as they are.
                        ToastUtil.showToast("获取活动列表失败");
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
     * 弹出科室筛选
     */
    private void initDepartmentInfo() {
        // A new PopupWindow and content view are built on each open, and neither is kept in a
        // field after it closes.
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View modeSelectView =
                LayoutInflater.from(mContext).inflate(
                        R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) modeSelectView
                .findViewById(R.id.LL_poup);
        View blank = modeSelectView.findViewById(R.id.blank);
        View blankTop = modeSelectView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) modeSelectView.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background plus focusable and outside-touchable lets the platform dismiss the popup on
        // touches outside its content or the back key.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(modeSelectView);

        // Shown over the whole window. Taps on blank or blankTop close it without changing the
        // filter.
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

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
        // Checked after showAtLocation, so the department header is highlighted while the popup is
        // open. The click paths below clear that highlight.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }
        // Built over departmentList itself, so the select flags set below are what the adapter
        // sees the next time the popup opens.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);

        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Kept so the check below can tell whether the department really changed.
                String oldDepartmentID = departmentID;
                // Position 0 is the placeholder. Choosing it empties departmentID, which also
                // blocks the type popup until a department is chosen again.
                if (arg2 == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    // The ID is stored as received and sent that way. Only the label text is
                    // URL-decoded.
                    departmentID = departmentList.get(arg2).getDepartmentID();
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(arg2).getDepartmentName()));
                }
                // Types belong to a department, so a changed department clears the type filter.
                if (!oldDepartmentID.equals(departmentID)) {
                    classificationID = "";
                    fliter3_txt.setText("类型");
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Marks exactly the picked entry and unmarks all others. departmentList survives
                // between opens, so the mark remains visible next time.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == arg2) {
                        departmentList.get(arg2).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                // Filters changed, so the query restarts at page 0 in mode "1" before the popup
                // closes.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();//查询活动列表
                mPopupWindow.dismiss();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dmbaseevent_manage;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 活动类型
     */
    private void showClassificationDialog() {
        // Same popup layout and behavior as the department popup, but over departmentList2 and the
        // type header. The fliter3 handler builds departmentList2 before calling this.
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        View modeSelectView =
                LayoutInflater.from(mContext).inflate(
                        R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) modeSelectView
                .findViewById(R.id.LL_poup);
        View blank = modeSelectView.findViewById(R.id.blank);
        View blankTop = modeSelectView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) modeSelectView.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(modeSelectView);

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
        // Highlights the type header while open. The blank and item click paths reset it.
        if (mPopupWindow.isShowing()) {
            fliter3_txt.setTextColor(Color.parseColor("#209d99"));
            fliter3_img.setSelected(true);
        }
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList2);
        popuplist.setAdapter(choiceOfficeAdapter);

        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Position 0 is the type placeholder and clears classificationID, so requests
                // carry no type filter.
                if (arg2 == 0) {
                    classificationID = "";
                    fliter3_txt.setText("科室");
                } else {
                    // Stores the classification ID that the fliter3 handler put in the entry's
                    // department ID slot.
                    classificationID = departmentList2.get(arg2).getDepartmentID();
                    fliter3_txt.setText(URLDecoderUtil.getDecoder(departmentList2.get(arg2).getDepartmentName()));
                }
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                for (int i = 0; i < departmentList2.size(); i++) {
                    if (i == arg2) {
                        departmentList2.get(arg2).setSelect(true);
                    } else {
                        departmentList2.get(i).setSelect(false);
                    }
                }
                // A type change reloads page 0 in mode "1", with the department filter unchanged.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();//查询活动列表
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Returns a new fragment and stores type in the static timeScence field rather than in the new
     * instance's arguments.
     */
    public static DMBEManageFragment getInstance(String type) {
        DMBEManageFragment fragment = new DMBEManageFragment();
        timeScence = type;
        return fragment;
    }
    /**
     * Kept in a field so the same object registered in initView can be unregistered in
     * onDestroyView.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action even though the filter admits only this one. A match reloads page
            // 0 in mode "1" with whatever filters are currently set.
            if (REFRESHDMBASEEVENTMANAGE.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();//查询活动列表
            }
        }

    };
}
