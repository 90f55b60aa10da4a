/*
 * Fragment that shows a paged list of department events and filters it by department, type, month,
 * teacher and activity name. Every trigger sets currentPageNum and LoadingState and then calls
 * searchDMBaseEventList. Triggers include the filter popups, the search button, pull-to-refresh,
 * load-more, the reload button and a local broadcast. The success callback reads LoadingState to
 * decide whether to build a new adapter, replace the shown rows or append a page. The department
 * and type popups draw on results passed in through the two setters, and the type list is rebuilt
 * for the chosen department each time it opens. The broadcast receiver is registered in initView
 * and unregistered in onDestroyView.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMBaseEventSearchAdapter;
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

public class DMBESearchFragment extends BaseFragment {

    /**
     * Request mode: "0" builds a new adapter, "1" replaces the shown rows and "2" appends the
     * fetched page. It is set just before each request and only read when the response or failure
     * arrives.
     */
    private String LoadingState = "0";
    /**
     * Also the threshold for deciding whether a further page can exist: a response shorter than
     * this ends paging.
     */
    private int currentNum = 10;//每页的数据条数
    /**
     * Zero-based page index sent with each query. Every new search resets it to 0, load-more
     * increments it, and a failed load-more decrements it again.
     */
    private int currentPageNum = 0;
    /**
     * Rows currently shown. States 0 and 1 replace this reference with the response list, and
     * state 2 adds to it, so it holds every page loaded so far.
     */
    private List<SearchDepartmentBuildEventListResult.DMBaseEvent> DMBaseEventList;
    /**
     * Total row count reported by the server, compared with DMBaseEventList's size to decide if
     * more pages remain.
     */
    private int countNum;

    @BindView(R.id.filter_linear2)
    LinearLayout filter_linear2;
    @BindView(R.id.filter_linear3)
    LinearLayout filter_linear3;

    private DMBaseEventSearchAdapter adapter;
    private String isDMGroup = "0";
    @BindView(R.id.input_search_linearlayout2)
    LinearLayout input_search_linearlayout2;//点击搜索
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;//输入搜索
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;
    @BindView(R.id.input_select_edit)
    EditText input_select_edit;
    @BindView(R.id.input_select_edit3)
    EditText input_select_edit3;

    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.fliter1)
    LinearLayout fliter1;
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.fliter2)
    LinearLayout fliter2;
    @BindView(R.id.fliter2_img)
    ImageView fliter2_img;
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;
    @BindView(R.id.fliter3_img)
    ImageView fliter3_img;
    @BindView(R.id.fliter3)
    LinearLayout fliter3;
    @BindView(R.id.fliter3_txt)
    TextView fliter3_txt;

    /**
     * Empty string means no department filter; it also gates the type popup, which needs a
     * department first.
     */
    private String departmentID = "";
    /**
     * Empty string means no month filter; set from the month dialog.
     */
    private String SearchMonth = "";
    /**
     * Empty string means no type filter; cleared whenever the chosen department changes.
     */
    private String classificationID = "";

    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    /**
     * Department popup entries. Index 0 is always the placeholder that clears the filter, and real
     * departments start at index 1.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    public static final String REFRESHDMBESEARCH = "REFRESHDMBESEARCH";

    /**
     * Type popup entries, cleared and rebuilt every time the type filter is tapped.
     */
    private List<DepartmentBean> departmentList2 = new ArrayList<>();
    private SearchDMClassificationListResult searchDMClassificationListResult;

    /**
     * Makes init() run its load only once per instance.
     */
    private boolean init = false;

    private LocalBroadcastManager localBroadcastManager;

    public static DMBESearchFragment getInstance() {
        DMBESearchFragment instance = new DMBESearchFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dmbaseevent_manage;
    }

    @Override
    protected void initData() {

    }

    /**
     * One-shot load: wires the empty view and list listeners, then fetches with state "0" so a
     * fresh adapter is built.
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
     * Builds the department popup list: the placeholder first, then one unselected bean per
     * department copying its ID and name. The list is not cleared here, so each call appends
     * another placeholder and another copy of the departments.
     */
    public void SetSearchRelationDMDepartmentResult(SearchRelationDMDepartmentResult searchRelationDMDepartmentResult) {
        this.searchRelationDMDepartmentResult = searchRelationDMDepartmentResult;
        DepartmentBean departmentBean = new DepartmentBean();
        departmentBean.setDepartmentID("不选择科室");
        departmentBean.setDepartmentName("不选择科室");
        departmentBean.setSelect(false);
        departmentList.add(departmentBean);

        for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
            DepartmentBean departmentBean2 = new DepartmentBean();
            departmentBean2.setDepartmentID(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID());
            departmentBean2.setDepartmentName(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
            departmentBean2.setSelect(false);
            departmentList.add(departmentBean2);
        }
    }

    /**
     * Only stored; it is read when the type popup is next opened, so a later call takes effect on
     * the next opening.
     */
    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult searchDMClassificationListResult) {
        this.searchDMClassificationListResult = searchDMClassificationListResult;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView so the receiver no longer reloads after the
        // view is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {

        // Other screens can send REFRESHDMBESEARCH through LocalBroadcastManager to make this list
        // reload.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMBESEARCH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // This screen uses the filter row that holds the teacher field and hides the other one.
        filter_linear2.setVisibility(View.GONE);
        filter_linear3.setVisibility(View.VISIBLE);

        // First load with state "0", which builds the adapter on success.
        addNoData();
        LoadingState = "0";
        searchDMBaseEventList();

        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDepartmentInfo();
            }
        });

        input_search_linearlayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search button restarts from page 0 with state "1", reading the current text
                // fields inside searchDMBaseEventList.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }
        });

        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types are matched by department, so without a department there is nothing to
                // offer.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请先选择科室筛选");
                } else {
                    // Cleared first because the list is rebuilt on every tap; otherwise entries
                    // would pile up.
                    departmentList2.clear();

                    DepartmentBean departmentBean = new DepartmentBean();
                    departmentBean.setDepartmentID("不选择类型");
                    departmentBean.setDepartmentName("不选择类型");
                    departmentBean.setSelect(false);
                    departmentList2.add(departmentBean);

                    // Before SetSearchDMClassificationListResult only the placeholder is offered.
                    for (int i = 0; searchDMClassificationListResult != null && i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                        // Keeps only classifications whose department equals the chosen one,
                        // skipping null department IDs. The classification ID and name go into
                        // DepartmentBean fields so ChoiceOfficeAdapter can list them.
                        if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null && searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                                DepartmentBean departmentBean2 = new DepartmentBean();
                                departmentBean2.setDepartmentID(searchDMClassificationListResult.getClassificationList().get(i).getClassificationID());
                                departmentBean2.setDepartmentName(searchDMClassificationListResult.getClassificationList().get(i).getClassificationName());
                                departmentBean2.setSelect(false);
                                departmentList2.add(departmentBean2);
                    }
                    }

                    showClassificationDialog();
                }


            }
        });

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current label text, which is "月份" when no month is
                // chosen.
                final SearchTeacherEventTimeDialog searchTeacherEventTimeDialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                searchTeacherEventTimeDialog.setCanceledOnTouchOutside(false);
                searchTeacherEventTimeDialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String searchchoosetime) {
                        // An empty choice means no month filter, so the label goes back to its
                        // default text.
                        if (searchchoosetime.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(searchchoosetime);
                        }

                        searchTeacherEventTimeDialog.dismiss();

                        // Stores the month and restarts the query from page 0, replacing the shown
                        // rows.
                        SearchMonth = searchchoosetime;
                        currentPageNum = 0;
                        LoadingState = "1";
                        searchDMBaseEventList();
                    }

                    @Override
                    public void cancel() {
                        searchTeacherEventTimeDialog.dismiss();
                    }
                });
                searchTeacherEventTimeDialog.show();
            }
        });
    }

    /**
     * Wires the empty view and list listeners. Reload uses state "0", so a new adapter is built.
     * Pull-to-refresh uses "1", so the existing adapter gets the new list.
     */
    private void addNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                //刷新
                currentPageNum = 0;
                LoadingState = "0";
                searchDMBaseEventList();
            }
        });
        // The list shows no_data_layout when it has no rows.
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request; onFailed steps it back so the next
                // load-more retries the same page.
                currentPageNum++;
                LoadingState = "2";
                searchDMBaseEventList();
            }
        });
        // The layout manager is attached here, before any adapter is set in onSuccess.
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Sends one query with the stored credentials, the department, month and type filters, the
     * page index and page size. Teacher and activity name are read and trimmed from the text
     * fields at call time, and empty strings stand for unset filters. The mode in LoadingState
     * decides what the callbacks do with the result.
     */
    private void searchDMBaseEventList() {
        String Teacher = input_select_edit3.getText().toString().trim();
        String ActivitiesName = input_select_edit1.getText().toString().trim();
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        DepartmentManageHttpUtils.SearchDepartmentActivityEventList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                departmentID,
                String.valueOf(currentPageNum),
                String.valueOf(currentNum),
                SearchMonth,
                classificationID,
                Teacher,
                ActivitiesName,
                "1",
                new BaseSubscriber<SearchDepartmentBuildEventListResult>(mContext, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchDepartmentBuildEventListResult searchDMBaseEventListResult, HttpResultCode resultCode) {

                        // Stored on every success so the paging check below uses the latest total.
                        countNum = searchDMBaseEventListResult.getTotalCount();
                        // The null check makes the first success build the adapter even if a
                        // refresh or load-more was its trigger.
                        if (LoadingState.equals("0") || adapter == null) {
                            DMBaseEventList = searchDMBaseEventListResult.getBaseEventList();

                            adapter = new DMBaseEventSearchAdapter(mContext, "1");
                            adapter.setList(DMBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            DMBaseEventList = searchDMBaseEventListResult.getBaseEventList();
                            data_list.refreshComplete();
                            adapter.setList(DMBaseEventList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more adds the new page to the rows already shown and hands the
                            // grown list back to the adapter.
                            DMBaseEventList.addAll(searchDMBaseEventListResult.getBaseEventList());
                            adapter.setList(DMBaseEventList);
                        }

                        // Example with page size 10 and total 25: page 0 returns 10 rows, 10 >= 10
                        // and 10 < 25, so paging stays open. Page 1 gives 20 rows, still under 25.
                        // Page 2 returns 5 rows, 5 < 10, so setNoMore(true) stops further
                        // load-more.
                        if (searchDMBaseEventListResult.getBaseEventList().size() >= currentNum && DMBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }


                        data_list.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure only the spinner for the current mode is ended; the rows
                        // shown stay unchanged.
                        ToastUtil.showToast("获取活动列表失败");
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment from onLoadMore so the page index matches what
                            // is actually loaded.
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }


    /**
     * Shows a full-screen popup listing departmentList. Tapping either blank area closes it and
     * resets the department label style. Choosing a row sets departmentID, updates the label and
     * reloads from page 0.
     */
    private void initDepartmentInfo() {

        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout linearLayout = view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView listView = view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A background drawable is set so the focusable, outside-touchable PopupWindow can be
        // dismissed by touches outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);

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

        // The popup was just shown, so the department label and arrow are highlighted while it is
        // open.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        // The list view adapter is created over departmentList itself, so the selection flags set
        // below show on the next opening.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        listView.setAdapter(choiceOfficeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The previous ID is kept so a change of department can be detected after the new
                // one is chosen.
                String oldDepartmentID = departmentID;
                // Row 0 is the placeholder: it clears the department filter and restores the
                // default label.
                if (i == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(i).getDepartmentID();
                    // Department names are passed through URLDecoderUtil before display.
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(i).getDepartmentName()));
                }
                // Types belong to a department, so a changed department clears the type filter.
                if (!oldDepartmentID.equals(departmentID)) {
                    classificationID = "";
                    fliter3_txt.setText("类型");
                }

                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Marks only the tapped row as selected; departmentList persists between openings,
                // so the mark is still there next time.
                for (int j = 0; j < departmentList.size(); j++) {
                    if (j == i) {
                        departmentList.get(i).setSelect(true);
                    } else {
                        departmentList.get(j).setSelect(false);
                    }

                }

                // Any department choice, even an unchanged one, reloads from page 0 in state "1".
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();

                mPopupWindow.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same popup as initDepartmentInfo but over departmentList2. Choosing a row sets
     * classificationID, updates the type label and reloads from page 0.
     */
    private void showClassificationDialog() {

        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout linearLayout = view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView listView = view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);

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

        // Highlights the type label and arrow while the popup is open; the blank areas and a row
        // tap restore them.
        if (mPopupWindow.isShowing()) {
            fliter3_txt.setTextColor(Color.parseColor("#209d99"));
            fliter3_img.setSelected(true);
        }

        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList2);
        listView.setAdapter(choiceOfficeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is the placeholder entry and clears the type filter.
                if (i == 0) {
                    classificationID = "";
                    fliter3_txt.setText("科室");
                } else {
                    // The classification ID was stored in the bean's department ID field when
                    // departmentList2 was built.
                    classificationID = departmentList2.get(i).getDepartmentID();
                    fliter3_txt.setText(URLDecoderUtil.getDecoder(departmentList2.get(i).getDepartmentName()));
                }

                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                // These flags last only until the next tap on the type filter, which rebuilds
                // departmentList2 with nothing selected.
                for (int j = 0; j < departmentList2.size(); j++) {
                    if (j == i) {
                        departmentList2.get(i).setSelect(true);
                    } else {
                        departmentList2.get(j).setSelect(false);
                    }

                }

                // Reloads with the new type from page 0, replacing the shown rows.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();

                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * On a REFRESHDMBESEARCH broadcast, reloads page 0 in state "1" with the current filters and
     * text fields.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMBESEARCH.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }
        }
    };
}
