/*
 * Lists clinical-teaching certificate records page by page in a refreshable list, filtered by
 * month, department and a typed name. Every filter change, pull-refresh, empty-view reload,
 * load-more or search first sets currentPageNum and LoadingState, then calls
 * searchDMClinicalBaseEventList. That method's success callback reads LoadingState to decide
 * whether to build a new adapter, replace the shown list or append a page.
 * searchRelationDMDepartment fills departmentList, which the popup built by initDepartmentInfo
 * shows; the chosen entry sets departmentID for later queries. initView and init() dereference the
 * bound view fields, so the view binding must be in place before either runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMClinicalCancelAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClinicalBaseEventListResult;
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

/**
 * Holds the paging state and the current filters in plain fields, all read and written on the
 * callbacks of the views and of the HTTP subscribers.
 */
public class DMClinicalCancelFragment extends BaseFragment {

    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;
    LinearLayout fliter1;
    TextView fliter1_txt;
    LinearLayout fliter2;
    TextView fliter2_txt;
    ImageView fliter2_img;
    EditText input_select_edit1;
    LinearLayout input_search_linearlayout;

    private DMClinicalCancelAdapter adapter;

    /**
     * popup科室列表
     */
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    //科室列表
    private List<DepartmentBean> departmentList = new ArrayList<DepartmentBean>();
    //其他证书列表
    private List<SearchDMClinicalBaseEventListResult.BaseEvent> otherBaseEventList;
    //查询关联科室信息
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private String isDMGroup = "0";
    //科室id
    private String departmentID = "";
    //证书类型
    private SearchDMClassificationListResult searchDMClassificationListResult;
    //查询月份
    private String SearchMonth = "";
    /**
     * The success and failure callbacks compare these codes with equals. Filter changes, search
     * and pull-refresh set "1", the empty-view reload sets "0" and load-more sets "2".
     */
    private String LoadingState = "0";//"0"加载;"1"刷新;"2"加载更多
    /**
     * Sent as the page-size argument. It is also the threshold for judging whether another page
     * may exist.
     */
    private int currentNum = 10;//每页显示多少个
    /**
     * Starts at 0 and is reset to 0 by every refresh and filter change. onLoadMore raises it
     * before querying, and a failed load-more lowers it back.
     */
    private int currentPageNum = 0; //当前页码
    /**
     * Total record count reported by the server, compared with the accumulated list size to decide
     * when to stop loading more.
     */
    private int countNum; //总数量

    /**
     * Creates the fragment without arguments, so the certificate type has to be supplied
     * afterwards through SetSearchDMClassificationListResult.
     */
    public static DMClinicalCancelFragment getInstance() {
        DMClinicalCancelFragment fragment = new DMClinicalCancelFragment();
        return fragment;
    }

    /**
     * 设置证书类型
     */
    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult searchDMClassificationListResult) {
        this.searchDMClassificationListResult = searchDMClassificationListResult;
    }

    /**
     * Guards init() so only its first call runs the department query, the list setup and the list
     * query. Later calls do nothing.
     */
    private boolean init = false;

    /**
     * 初始化数据
     */
    public void init() {
        if (!init) {
            init = true;
            searchRelationDMDepartment();
            addNoData();
            searchDMClinicalBaseEventList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dm_clinical;
    }

    @Override
    protected void initData() {
    }

    /**
     * Registers the filter and search listeners and then runs the first list query with page 0 and
     * LoadingState still "0", so the success callback builds the adapter.
     */
    @Override
    protected void initView() {
        //查询科室信息
        searchRelationDMDepartment();
        //初始化空布局，刷新、加载布局
        addNoData();

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext,
                        fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String month) {
                        // An empty month clears the month filter. The label falls back to the "月份"
                        // placeholder, and SearchMonth becomes "" for the query.
                        if (month.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(month);
                        }
                        dialog.dismiss();
                        // Resets to page 0 and marks a refresh, so the success callback replaces
                        // the list instead of appending to it.
                        SearchMonth = month;
                        currentPageNum = 0;
                        LoadingState = "1";
                        searchDMClinicalBaseEventList();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDepartmentInfo();
            }
        });

        // The search button passes no text because searchDMClinicalBaseEventList reads the edit
        // box itself.
        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMClinicalBaseEventList();
            }
        });
        searchDMClinicalBaseEventList();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    /***
     * 初始化科室信息
     */
    private void initDepartmentInfo() {
        // Builds a new full-screen PopupWindow on each tap. Its list adapter wraps departmentList
        // directly, so the popup shows whatever the department query has filled in so far.
        View convertView;
        //创建科室popup
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        convertView = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        //初始化View
        LinearLayout LL_poup = (LinearLayout) convertView.findViewById(R.id.LL_poup);
        View blank = convertView.findViewById(R.id.blank);
        View blankTop = convertView.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) convertView.findViewById(R.id.popuplist);
        //科室popup设置
        //设置宽度
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置高度
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置获取交点
        mPopupWindow.setFocusable(true);
        //设置是否点击是外部可以触摸
        mPopupWindow.setOutsideTouchable(true);
        //设置内容点
        mPopupWindow.setContentView(convertView);
        //PopupWindow显示的view
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);

        //返回空白处
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        //返回空白处
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                mPopupWindow.dismiss();
            }
        });
        //isShowing PopupWindow是否显示
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "不选择科室" entry that searchRelationDMDepartment always adds
                // first, so choosing it clears departmentID rather than sending that entry's ID.
                // For example, with [placeholder, A, B], tapping position 2 sets departmentID to
                // B's ID and the label to B's decoded name.
                if (position == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(position).getDepartmentID();
                    // The department name goes through URLDecoderUtil.getDecoder before display.
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Only the tapped entry keeps its select flag. The flags live in departmentList,
                // which the next popup's adapter is built from.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                // A department change restarts at page 0 as a refresh and closes the popup after
                // the query is issued.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMClinicalBaseEventList();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 初始化空布局，刷新加载布局
     */
    private void addNoData() {
        // Reload from the empty view uses LoadingState "0", so its response builds a fresh
        // adapter, like the first load.
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "0";
                searchDMClinicalBaseEventList();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMClinicalBaseEventList();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before querying. If the query fails, onFailed lowers the page
                // again, so the next load-more asks for the same page. For example, after page 0
                // loads, load-more asks for 1; on failure the page goes back to 0 and the retry
                // asks for 1 again.
                currentPageNum++;
                LoadingState = "2";
                searchDMClinicalBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 查询关联科室信息
     */
    private void searchRelationDMDepartment() {
        // Sends the hospital, device, token and user identity values held by SharedXmlUtil
        // together with the fixed argument "1". A dialog-type subscriber handles the response.
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(shared.getHospitalId(),
                shared.getDeviceId(), shared.getToken(), "1",
                shared.getUserIdentityId(), new BaseSubscriber<SearchRelationDMDepartmentResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode code) {
                        searchRelationDMDepartmentResult = result;
                        departmentList.clear();
                        //初始化科室信息
                        DepartmentBean departmentBean1 = new DepartmentBean();
                        // Both the ID and the name of the placeholder are the display text. The
                        // item click at position 0 never sends this ID.
                        departmentBean1.setDepartmentID("不选择科室");
                        departmentBean1.setDepartmentName("不选择科室");
                        departmentBean1.setSelect(false);
                        // departmentList, cleared above so initView's and init()'s calls don't stack
                        // duplicates, is also the list the popup adapter shows.
                        departmentList.add(departmentBean1);
                        // Copies only ID and name from each returned department into new beans
                        // with the select flag off, so earlier selections are dropped on every
                        // successful reload.
                        for (int i = 0; i < result.getDepartmentList().size(); i++) {
                            DepartmentBean departmentBean = new DepartmentBean();
                            departmentBean.setDepartmentID(result.getDepartmentList().get(i).getDepartmentID());
                            departmentBean.setDepartmentName(result.getDepartmentList().get(i).getDepartmentName());
                            departmentBean.setSelect(false);
                            departmentList.add(departmentBean);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure departmentList keeps its previous contents, which may be
                        // empty.
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    /**
     * 查询临床教学其他证书列表
     */
    private void searchDMClinicalBaseEventList() {
        // Read on every query, including load-more. Text edited in the box without pressing search
        // still changes the filter of the next page fetched.
        String SearchName = input_select_edit1.getText().toString().trim();
        SharedXmlUtil shared = SharedXmlUtil.getInstance();
        // The query takes the fixed argument "0", departmentID, the page number and page size as
        // strings, SearchMonth, two empty strings and the trimmed name. An empty departmentID or
        // SearchMonth leaves that filter unset.
        DepartmentManageHttpUtils.SearchDMClinicalBaseEventList(shared.getHospitalId(),
                shared.getDeviceId(), shared.getToken(), "0", shared.getUserIdentityId(),
                departmentID, String.valueOf(currentPageNum), String.valueOf(currentNum),
                SearchMonth, "", "", SearchName, new BaseSubscriber<SearchDMClinicalBaseEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMClinicalBaseEventListResult result, HttpResultCode code) {
                        // The total is taken from every successful response, so it follows the
                        // current filters.
                        countNum = result.getTotalCount();
                        // "1" and "2" reuse adapter and otherBaseEventList from an earlier "0" load;
                        // without an adapter, any response is taken as "0".
                        if (LoadingState.equals("0") || adapter == null) {
                            //其他证书列表
                            otherBaseEventList = result.getBaseEventList();
                            adapter = new DMClinicalCancelAdapter(DMClinicalCancelFragment.this.mContext);
                            adapter.setList(otherBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            //其他证书列表
                            otherBaseEventList = result.getBaseEventList();
                            adapter.setList(otherBaseEventList);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            //其他证书列表
                            otherBaseEventList.addAll(result.getBaseEventList());
                            adapter.setList(otherBaseEventList);
                        }
                        // More pages are offered only when this page came back full and the
                        // accumulated list is still below the total. With currentNum 10 and
                        // countNum 25, pages of 10 and 10 give 20 < 25 and loading continues. A
                        // third page of 5 is not full, so setNoMore stops it. With countNum 20,
                        // two full pages reach 20, which is not below 20, so loading stops as
                        // well.
                        if (result.getBaseEventList().size() >= currentNum && otherBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取证书列表失败");
                        // A failed refresh only stops the refresh indicator, and a failed
                        // load-more rolls the page back. A failed "0" load changes no state.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }
}
