/*
 * Shows a paged, filterable list of department events fetched from the server, with filters for
 * month, department, department-specific type and two free-text fields. Each filter change,
 * pull-to-refresh, reload tap, search tap or local broadcast resets the page and calls
 * searchDMBaseEventList. That call reads every current filter field and requests one page of ten
 * rows. The success callback then uses LoadingState to decide whether to rebuild the adapter,
 * replace the list or append to it. The host must call SetSearchRelationDMDepartmentResult and
 * SetSearchDMClassificationListResult to supply the department and type choices that the two
 * popups offer.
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
import android.view.ViewGroup;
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

public class DMBESearchFinishFragment extends BaseFragment {
    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.filter_linear2)
    LinearLayout filter_linear2;
    @BindView(R.id.filter_linear3)
    LinearLayout filter_linear3;
    @BindView(R.id.fliter2)
    LinearLayout fliter2;
    @BindView(R.id.fliter3)
    LinearLayout fliter3;
    @BindView(R.id.fliter2_txt)
    TextView fliter2_txt;
    @BindView(R.id.fliter3_txt)
    TextView fliter3_txt;
    @BindView(R.id.fliter2_img)
    ImageView fliter2_img;
    @BindView(R.id.fliter3_img)
    ImageView fliter3_img;
    @BindView(R.id.fliter1)
    LinearLayout fliter1;
    @BindView(R.id.fliter1_txt)
    TextView fliter1_txt;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;
    @BindView(R.id.input_search_linearlayout2)
    LinearLayout input_search_linearlayout2;
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;
    @BindView(R.id.input_select_edit3)
    EditText input_select_edit3;
    @BindView(R.id.input_select_edit)
    EditText input_select_edit;
    /*加载状态 0：初始数据 1：下拉刷新 2：加载更多*/
    private String LoadingState = "0";
    /**
     * Total row count reported by the last successful response; compared with the accumulated list
     * size to decide whether more pages exist.
     */
    private int countNum;
    /**
     * Page size sent with every request, and also the threshold a returned page must reach for the
     * list to allow another load-more.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent to the server; reset to 0 for every fresh search and raised by
     * one only on load-more.
     */
    private int currentPageNum = 0;
    /**
     * Rows currently shown; replaced on an initial load or refresh and extended in place on
     * load-more, and the same list is handed to the adapter.
     */
    private List<SearchDepartmentBuildEventListResult.DMBaseEvent> DMBaseEventList;
    private DMBaseEventSearchAdapter adapter;
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private String isDMGroup = "0";
    //部门id
    private String departmentID = "";
    /**
     * Month picked in the time dialog, or empty for no month filter; sent as-is with each request.
     */
    private String SearchMonth = "";
    /**
     * Selected type id, or empty for none; cleared whenever the department changes, because types
     * are looked up per department.
     */
    private String classificationID = "";
    private SearchDMClassificationListResult searchDMClassificationListResult;
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Department choices for the department popup; index 0 is always the "no department"
     * placeholder, so popup positions map directly to this list.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    /**
     * Type choices for the type popup, rebuilt on every tap of the type filter for the department
     * selected at that moment; index 0 is the placeholder.
     */
    private List<DepartmentBean> departmentList2 = new ArrayList<>();


    public static DMBESearchFinishFragment getInstance() {
        DMBESearchFinishFragment mNewTeacherRecordFragment = new DMBESearchFinishFragment();
        return mNewTeacherRecordFragment;
    }

    /**
     * Fills departmentList from the server result. The list is not cleared here, so each call
     * appends another placeholder and another copy of the departments after whatever is already
     * there.
     */
    public void SetSearchRelationDMDepartmentResult(SearchRelationDMDepartmentResult searchRelationDMDepartmentResult) {
        this.searchRelationDMDepartmentResult = searchRelationDMDepartmentResult;
        // The placeholder goes first so that position 0 in the popup means "no department", which
        // the item click handler checks for.
        DepartmentBean departmentBeans = new DepartmentBean();
        departmentBeans.setDepartmentID("不选择科室");
        departmentBeans.setDepartmentName("不选择科室");
        departmentBeans.setSelect(false);
        departmentList.add(departmentBeans);
        for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
            DepartmentBean departmentBean = new DepartmentBean();
            departmentBean.setDepartmentID(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID());
            departmentBean.setDepartmentName(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
            departmentBean.setSelect(false);
            departmentList.add(departmentBean);
        }
    }

    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult searchDMClassificationListResult) {
        this.searchDMClassificationListResult = searchDMClassificationListResult;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dmbaseevent_manage;
    }

    @Override
    protected void initData() {

    }

    /**
     * Guards init so that repeated calls trigger only one initial load.
     */
    private boolean init = false;

    /**
     * On the first call, sets up the empty view and list, then loads page data with LoadingState
     * "0", which builds a new adapter.
     */
    public void init() {
        if (!init) {
            init = true;
            addNoData();
            LoadingState = "0";
            searchDMBaseEventList();
        }
    }

    public final static String REFRESHDMBESEARCHFINISH = "REFRESHDMBESEARCHFINISH";
    /**
     * Lets other screens ask this list to reload from page 0 as a refresh, keeping the current
     * filters, by sending REFRESHDMBESEARCHFINISH through LocalBroadcastManager.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMBESEARCHFINISH.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMBaseEventList();
            }
        }
    };
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public void onDestroyView() {
        // Unregisters the receiver that initView registers, so each created view keeps exactly one
        // registration.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        // Registration happens here and is paired with the unregister call in onDestroyView.
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRESHDMBESEARCHFINISH);
        localBroadcastManager.registerReceiver(receiver, filter);
        // Hides the second filter bar and shows the third, the one that holds the month,
        // department and type filters bound above.
        filter_linear2.setVisibility(View.GONE);
        filter_linear3.setVisibility(View.VISIBLE);


        // The first load uses state "0", so the success callback creates the adapter and attaches
        // it to the list.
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
                //搜索的页数进行恢复
                currentPageNum = 0;
                //加载类型改为1：下拉刷新
                LoadingState = "1";
                searchDMBaseEventList();
            }
        });
        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type list is filtered by department, so the type popup opens only after a
                // department is chosen; otherwise the user gets a toast and the popup stays
                // closed.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请先选择科室筛选");
                } else {
                    // departmentList2 is rebuilt from scratch on every tap, so its contents always
                    // match the current departmentID.
                    departmentList2.clear();
                    DepartmentBean departmentBeans = new DepartmentBean();
                    departmentBeans.setDepartmentID("不选择类型");
                    departmentBeans.setDepartmentName("不选择类型");
                    departmentBeans.setSelect(false);
                    departmentList2.add(departmentBeans);
                    // Before SetSearchDMClassificationListResult only the placeholder is offered.
                    for (int i = 0; searchDMClassificationListResult != null && i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                        // Types with a null department id are skipped, and only types whose
                        // department id equals the selected departmentID are offered.
                        if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null) {
                            if(searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)){
                                DepartmentBean departmentBean = new DepartmentBean();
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

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens with the label's current text, which is either a chosen month
                // or the default "月份".
                final SearchTeacherEventTimeDialog searchTeacherEventTimeDialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                searchTeacherEventTimeDialog.setCanceledOnTouchOutside(false);
                searchTeacherEventTimeDialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(final String year) {
                        // An empty result clears the month filter and restores the default label;
                        // any other value is shown as the label.
                        if (year.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(year);
                        }
                        searchTeacherEventTimeDialog.dismiss();
                        // SearchMonth is stored before the request, because searchDMBaseEventList
                        // reads it when building the call.
                        SearchMonth = year;
                        //搜索的页数进行恢复
                        currentPageNum = 0;
                        //加载类型改为1：下拉刷新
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
     * 设置空白状态页及列表的刷新、加载更多
     */
    private void addNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        // A reload from the empty view uses state "0", so a fresh adapter is built even when one
        // already exists.
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                //搜索的页数进行恢复
                currentPageNum = 0;
                //重试的时加载类型是0
                LoadingState = "0";
                searchDMBaseEventList();
            }
        });
        // The RefreshRecyclerView shows no_data_layout while it has no rows.
        data_list.setEmptyView(no_data_layout);

        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //搜索的页数进行恢复
                currentPageNum = 0;
                //加载类型改为1：下拉刷新
                LoadingState = "1";
                searchDMBaseEventList();
            }

            @Override
            public void onLoadMore() {
                // The page index is advanced before the request; if the request fails, onFailed
                // steps it back so the next load-more asks for the same page.
                currentPageNum += 1;
                //加载类型改为2：加载更多
                LoadingState = "2";
                searchDMBaseEventList();
            }
        });

        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 进行搜索的请求
     */
    private void searchDMBaseEventList() {
        // Both free-text filters are read at request time, so typed text takes effect on the next
        // search of any kind, not only on a search-button tap.
        String strInputSearch = input_select_edit3.getText().toString().trim();
        String strInputSearch1 = input_select_edit1.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        // Sends hospital, device, token and identity from SharedXmlUtil, followed by the filters
        // and paging values. Empty strings stand for unset department, month and type. The literal
        // "2" also goes to the adapter created on success.
        DepartmentManageHttpUtils.SearchDepartmentActivityEventList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                departmentID, String.valueOf(currentPageNum), String.valueOf(currentNum), SearchMonth, classificationID, strInputSearch, strInputSearch1, "2", new BaseSubscriber<SearchDepartmentBuildEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentBuildEventListResult returnObject, HttpResultCode httpResultCode) {
                        countNum = returnObject.getTotalCount();
                        // A null adapter forces a rebuild even during a refresh or load-more, so
                        // the list can recover when no earlier load has succeeded.
                        if (LoadingState.equals("0") || adapter == null) {
                            DMBaseEventList = returnObject.getBaseEventList();
                            adapter = new DMBaseEventSearchAdapter(mContext, "2");
                            adapter.setList(DMBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            DMBaseEventList = returnObject.getBaseEventList();
                            data_list.refreshComplete();
                            adapter.setList(DMBaseEventList);
                        } else if (LoadingState.equals("2")) {
                            // Load-more appends to the list already shown, then passes it back to
                            // the adapter.
                            DMBaseEventList.addAll(returnObject.getBaseEventList());
                            adapter.setList(DMBaseEventList);
                        }
                        // More pages are allowed only if this page was full and the total is not
                        // yet reached. Example with total 25: page 0 returns 10 (10 < 25, more),
                        // page 1 returns 10 (20 < 25, more), and page 2 returns 5, which is below
                        // 10, so setNoMore(true).
                        if (returnObject.getBaseEventList().size() >= currentNum && DMBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        // Ends any load-more in progress, whichever branch ran above.
                        data_list.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取活动列表失败");
                        // On failure, a refresh stops its spinner and nothing else changes; the
                        // list keeps its previous rows.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment made in onLoadMore, so currentPageNum again
                            // points at the last page that loaded.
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

    /**
     * 展示科室的pop
     */
    private void initDepartmentInfo() {
        // The popup is full-screen and transparent; the blank areas around the list act as the
        // touch targets for closing it.
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        final ListView listView = (ListView) view.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        // Shown at the bottom of the inflated view; isShowing below is true from here on.
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        // Closing the popup without choosing anything restores the label colour and arrow state
        // and leaves the filters unchanged.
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
        // Highlights the department label and arrow while the popup is open; every close path
        // resets them.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        // choiceOfficeAdapter is shared with the type popup; whichever popup opened last owns it.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        listView.setAdapter(choiceOfficeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String oldDepartmentID = departmentID;
                // Position 0 is the placeholder added by SetSearchRelationDMDepartmentResult, so
                // choosing it clears the department filter.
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
                // Marks exactly one entry as selected, so the next time the popup opens it shows
                // the current choice.
                for (int j = 0; j < departmentList.size(); j++) {
                    if (j == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(j).setSelect(false);
                    }
                }
                //搜索的页数进行恢复
                currentPageNum = 0;
                //加载类型改为1：下拉刷新
                LoadingState = "1";
                // Searches with the new department, and with the cleared type if the department
                // changed, then closes the popup.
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
     * 显示活动类型pop
     */
    private void showClassificationDialog() {
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        final ListView listView = (ListView) view.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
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

        // Lists the types built in the fliter3 click handler, all of which belong to the selected
        // department.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList2);
        listView.setAdapter(choiceOfficeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "no type" placeholder, so choosing it clears classificationID;
                // otherwise the type id is read from the department-id slot of the shared bean.
                if (position == 0) {
                    classificationID = "";
                    fliter3_txt.setText("科室");
                } else {
                    classificationID = departmentList2.get(position).getDepartmentID();
                    fliter3_txt.setText(URLDecoderUtil.getDecoder(departmentList2.get(position).getDepartmentName()));
                }
                fliter3_txt.setTextColor(Color.parseColor("#333333"));
                fliter3_img.setSelected(false);
                // Marks only the tapped entry as selected. departmentList2 is rebuilt on the next
                // tap of fliter3, so this selection is not carried over to the next opening.
                for (int j = 0; j < departmentList2.size(); j++) {
                    if (j == position) {
                        departmentList2.get(position).setSelect(true);
                    } else {
                        departmentList2.get(j).setSelect(false);
                    }
                }
                //搜索的页数进行恢复
                currentPageNum = 0;
                //加载类型改为1：下拉刷新
                LoadingState = "1";
                searchDMBaseEventList();
                mPopupWindow.dismiss();
            }
        });


    }
}
