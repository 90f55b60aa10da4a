/*
 * Shows a paged, filterable list of department events fetched through DepartmentManageHttpUtils,
 * filtered by month, department, an all-or-mine toggle and a subject search text. Paging and
 * filter values live in fields shared by every listener. Each filter change resets to page 0 with
 * LoadingState "1" and then calls searchDMOtherBaseEventList. That method's success callback reads
 * LoadingState to decide whether to build a new adapter, replace the rows or append a page.
 * searchRelationDMDepartment fills departmentList, which the department popup reads each time it
 * opens, and init() runs the first list load once.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMHonorCancelAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildOtherEventListResult;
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

public class DMHonorCancelFragment extends BaseFragment {
    /**
     * View references assigned by DMHonorCancelFragment_ViewBinding from the layout ids of the
     * same names; they are null again after unbind.
     */
    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;
    LinearLayout fliter1;
    TextView fliter1_txt;
    LinearLayout fliter2;
    TextView fliter2_txt;
    ImageView fliter2_img;
    LinearLayout fliter3;
    CheckBox item_checkbox_full_push;
    EditText input_select_edit1;
    LinearLayout input_search_linearlayout;

    private DMHonorCancelAdapter adapter;
    private ChoiceOfficeAdapter choiceOfficeAdapter;

    /**
     * Department choices shown in the popup; after a successful department query, index 0 holds
     * the placeholder entry, so popup positions line up with this list.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;//查询部门信息

    /**
     * Rows accumulated across pages: replaced on load states "0" and "1", appended to on state
     * "2", then handed to the adapter.
     */
    private List<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent> otherBaseEventList;//其他活动列表

    /**
     * Month picked in the time dialog, passed unchanged to the list query; an empty dialog result
     * stores an empty string here.
     */
    private String SearchMonth = "";
    /**
     * Selects how the next list response is applied: "0" builds a new adapter, "1" replaces the
     * rows after a refresh or filter change, and "2" appends a page. It is set before each call to
     * searchDMOtherBaseEventList.
     */
    private String LoadingState = "0";
    /**
     * Page size sent to the server, and the threshold used to decide whether another page may
     * exist.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index, reset to 0 for new queries, incremented by load-more and stepped back
     * if that load fails.
     */
    private int currentPageNum = 0;
    /**
     * Total row count reported by the last response, compared against the number of rows held.
     */
    private int countNum;

    private String isDMGroup = "0";
    private String departmentID = "";//部门ID
    /**
     * Toggled by fliter3 and mirrored in item_checkbox_full_push.
     */
    private String isMyRelation = "0";//0:全部；1：我的

    /**
     * Layout inflated for this fragment; it must contain every id the binding looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dm_certification;
    }

    /**
     * Network changes trigger no reload here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Loads the departments, sets up the list and empty view, and wires the filters. Each filter
     * handler sets currentPageNum to 0 and LoadingState to "1" before querying, so the results
     * replace the shown rows instead of being appended as a later page.
     */
    @Override
    protected void initView() {
        searchRelationDMDepartment();

        addNoData();

        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts from the current label text.
                SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String time) {
                        // An empty result restores the default label, while SearchMonth still
                        // takes the empty value.
                        if (time.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(time);
                        }
                        dialog.dismiss();
                        SearchMonth = time;
                        currentPageNum = 0;
                        LoadingState = "1";
                        searchDMOtherBaseEventList();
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

        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two relation values and keeps the checkbox in the same state.
                if (isMyRelation.equals("0")) {
                    isMyRelation = "1";
                    item_checkbox_full_push.setChecked(true);
                } else {
                    isMyRelation = "0";
                    item_checkbox_full_push.setChecked(false);
                }
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }
        });

        // The subject text is read only when this search area is tapped; typing alone starts no
        // query.
        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }
        });
    }

    /**
     * 弹出科室选择列表
     */
    private void initDepartmentInfo() {
        // Builds a full-screen, focusable popup listing departmentList, with the blank areas
        // acting as the close region.
        final PopupWindow pw = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) view.findViewById(R.id.popuplist);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that setOutsideTouchable can dismiss the popup on older
        // platform versions.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setContentView(view);
        pw.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        // Tapping either blank area closes the popup without changing the filter and restores the
        // unselected colours.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                pw.dismiss();
            }
        });
        blankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                pw.dismiss();
            }
        });
        // showAtLocation has just run, so this highlights the department filter while the popup is
        // open.
        if (pw.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        // A new adapter is created on each opening over the same departmentList, so it shows the
        // latest department query.
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Position 0 is the placeholder: it clears departmentID instead of sending the
                // placeholder's ID. Other positions take the real ID and the URL-decoded name as
                // the label.
                if (i == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(i).getDepartmentID();
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(i).getDepartmentName()));
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Marks only the tapped entry as selected, so the adapter shows it the next time
                // the popup opens.
                for (int j = 0; j < departmentList.size(); j++) {
                    if (j == i) {
                        departmentList.get(i).setSelect(true);
                    } else {
                        departmentList.get(j).setSelect(false);
                    }
                }
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
                pw.dismiss();
            }
        });
    }

    /**
     * 设置没数据时候页面
     */
    private void addNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        // Reloading from the empty view uses state "0", which rebuilds the adapter from page 0.
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 0;
                LoadingState = "0";
                searchDMOtherBaseEventList();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        // Pull refresh replaces the rows with page 0, while load-more asks for the next page and
        // appends it.
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before querying; onFailed steps it back, so a failed page
                // is requested again on the next load-more.
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                searchDMOtherBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 查询部门信息
     */
    private void searchRelationDMDepartment() {
        // Fetches the departments linked to the current user, using the stored hospital, device,
        // token and identity values.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), "3", instance.getUserIdentityId(), new BaseSubscriber<SearchRelationDMDepartmentResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRelationDMDepartmentResult obj, HttpResultCode resultCode) {
                searchRelationDMDepartmentResult = obj;
                // The list is cleared and refilled rather than replaced, so an adapter holding it
                // sees the new entries.
                departmentList.clear();
                // Placeholder entry at index 0 for choosing no department; a tap on it maps to an
                // empty departmentID.
                DepartmentBean departmentBean = new DepartmentBean();
                departmentBean.setDepartmentID("不选择科室");
                departmentBean.setDepartmentName("不选择科室");
                departmentBean.setSelect(false);
                departmentList.add(departmentBean);
                for (int i = 0; i < obj.getDepartmentList().size(); i++) {
                    DepartmentBean departmentBeans = new DepartmentBean();
                    departmentBeans.setDepartmentID(obj.getDepartmentList().get(i).getDepartmentID());
                    departmentBeans.setDepartmentName(obj.getDepartmentList().get(i).getDepartmentName());
                    departmentBeans.setSelect(false);
                    departmentList.add(departmentBeans);
                }
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // On failure, departmentList keeps its previous contents, which may be empty.
                ToastUtil.showToast("获取科室信息失败");
            }
        });
    }

    /**
     * 查询其他活动信息
     */
    private void searchDMOtherBaseEventList() {
        // Sends one page request built from the current filters: relation flag, department, page
        // index, page size, month and the trimmed subject text.
        String subject = input_select_edit1.getText().toString().trim();
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchDepartmentBuildOtherEventList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), "3", "0", isMyRelation, instance.getUserIdentityId(), departmentID, String.valueOf(currentPageNum), String.valueOf(currentNum), SearchMonth, "", "", subject, new BaseSubscriber<SearchDepartmentBuildOtherEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchDepartmentBuildOtherEventListResult obj, HttpResultCode resultCode) {
                countNum = obj.getTotalCount();
                // A missing adapter forces the initial path whatever LoadingState says, so a
                // refresh or load-more before the first success still creates and attaches one.
                if (LoadingState.equals("0") || adapter == null) {
                    otherBaseEventList = obj.getBaseEventList();
                    adapter = new DMHonorCancelAdapter(mContext);
                    adapter.setList(otherBaseEventList);
                    data_list.setAdapter(adapter);
                    data_list.refreshComplete();
                } else if (LoadingState.equals("1")) {
                    otherBaseEventList = obj.getBaseEventList();
                    data_list.refreshComplete();
                    adapter.setList(otherBaseEventList);
                } else if (LoadingState.equals("2")) {
                    // Appends to the rows from earlier responses; this path relies on an earlier
                    // state "0" or "1" success having set otherBaseEventList.
                    otherBaseEventList.addAll(obj.getBaseEventList());
                    adapter.setList(otherBaseEventList);
                }

                // More pages are allowed only when this page came back full and fewer rows than
                // the total are held. For example, with a total of 25, pages 0 and 1 return 10
                // each (10 and 20 held, both under 25). Page 2 then returns 5, which is fewer than
                // 10, so setNoMore(true) is called.
                if (obj.getBaseEventList().size() >= currentNum && otherBaseEventList.size() < countNum) {
                    data_list.loadMoreComplete();
                } else {
                    data_list.setNoMore(true);
                    data_list.loadMoreComplete();
                }
                data_list.loadMoreComplete();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                ToastUtil.showToast("获取证书列表失败");
                // Ends whichever indicator the request started, and a failed load-more also steps
                // currentPageNum back; state "0" only shows the toast.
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
     * Returns a new fragment on each call, with no arguments; the filters start at their field
     * defaults.
     */
    public static DMHonorCancelFragment getInstance() {
        DMHonorCancelFragment fragment = new DMHonorCancelFragment();
        return fragment;
    }

    @Override
    protected void initData() {
    }

    /**
     * Ensures that the department query, list setup and first list load in init run once per
     * fragment instance.
     */
    private boolean init = false;

    /**
     * Performs the first load with LoadingState still "0", so the adapter gets created; later
     * calls return without effect.
     */
    public void init() {
        //判断是否已经初始化，没有初始化就进行初始化
        if (!init) {
            init = true;
            searchRelationDMDepartment();
            addNoData();
            searchDMOtherBaseEventList();
        }
    }
}
