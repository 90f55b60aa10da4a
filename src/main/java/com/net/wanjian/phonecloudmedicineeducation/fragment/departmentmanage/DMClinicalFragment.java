/*
 * Shows a paged list of clinical base events that can be filtered by month, department and search
 * text, fetched from the server through DepartmentManageHttpUtils. initView registers a local
 * broadcast receiver, starts loading the related departments, sets up the empty view and
 * pull-to-refresh or load-more list, wires the month dialog, the department popup and the search
 * button, then requests the first page. Every trigger sets currentPageNum and LoadingState before
 * calling searchDMClinicalBaseEventList, and its success callback reads LoadingState to decide
 * whether to build the adapter, replace the list or append to it. Tapping a row opens
 * DMClinicalModifyActivity with the event ID and the cached department and classification results.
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

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMClinicalModifyActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMClinicalAdapter;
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
 * @desc 科室临床
 */
public class DMClinicalFragment extends BaseFragment {

    /**
     * Action of the local broadcast this fragment listens for; sending it makes the list reload
     * from page 0 as a refresh.
     */
    public static final String REFRESHDMCLINICALATIONFLAGE = "REFRESHDMCLINICALATIONFLAGE";

    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;


    @BindView(R.id.no_data_layout)
    NoDataEmptyView no_data_layout;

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
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;


    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;
    /**
     * Stays null until the first successful list response, and a null adapter forces the
     * first-load branch in searchDMClinicalBaseEventList.
     */
    private DMClinicalAdapter adapter;


    private ChoiceOfficeAdapter choiceOfficeAdapter;//科室数据源
    /**
     * Filled by searchRelationDMDepartment with a placeholder entry at index 0 followed by the
     * server's departments, so popup list positions map directly onto indexes here.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();

    /**
     * Month filter sent with each list request; an empty string comes from the dialog when the
     * user clears the month.
     */
    private String SearchMonth = "";
    /**
     * "0" builds a new adapter, "1" replaces the shown list, "2" appends the next page; set by
     * each trigger just before the request.
     */
    private String LoadingState = "0";
    /**
     * Page size sent to the server, also used to judge whether a returned page was full and more
     * may follow.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent to the server; load-more increments it before the request and a
     * failed load-more decrements it back.
     */
    private int currentPageNum = 0;
    /**
     * Total item count reported by the last successful list response, compared with the
     * accumulated list size to decide if more pages exist.
     */
    private int countNum;

    private LocalBroadcastManager localBroadcastManager;
    private String isDMGroup = "0";
    /**
     * Department filter; empty when the placeholder row at position 0 is chosen.
     */
    private String departmentID = "";
    /**
     * Rows currently shown; load-more appends to this same list, and item clicks index into it at
     * click time.
     */
    private List<SearchDMClinicalBaseEventListResult.BaseEvent> otherBaseEventList;//获取到的列表数据
    public static DMClinicalFragment getInstance() {
        return new DMClinicalFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dm_clinical;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView so a refresh broadcast cannot reach this
        // fragment after its views are gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {

        //注册刷新列表广播
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMCLINICALATIONFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Runs asynchronously; if the department popup is opened before it succeeds, the popup
        // shows whatever departmentList holds at that moment.
        searchRelationDMDepartment();
        addNoData();
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the current label text, which is either the chosen
                // month or the default label.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String date) {
                        // An empty date means the month filter was cleared, so the label goes back
                        // to its default and SearchMonth becomes empty.
                        if (date.equals("")) {
                            fliter1_txt.setText("月份");

                        } else {
                            fliter1_txt.setText(date);
                        }
                        dialog.dismiss();
                        SearchMonth = date;
                        // A changed filter restarts from page 0 and replaces the shown rows.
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

        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search text itself is read inside searchDMClinicalBaseEventList, so this
                // only resets paging and reloads.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMClinicalBaseEventList();
            }
        });

        // LoadingState is still "0" and adapter is null here, so the success callback builds the
        // adapter.
        searchDMClinicalBaseEventList();


    }

    /**
     * Builds a new full-screen popup on each tap, with a new ChoiceOfficeAdapter over the shared
     * departmentList, so selection flags set earlier are kept between openings.
     */
    private void initDepartmentInfo() {
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = view.findViewById(R.id.LL_poup);
        View blank = view.findViewById(R.id.blank);
        View blankTop = view.findViewById(R.id.blankTop);
        ListView popuplist = view.findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);


        // Tapping either blank area closes the popup and restores the unhighlighted filter label
        // and arrow.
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


        // The popup was just shown above, so this highlights the department filter while the list
        // is open.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row; it clears the filter with an empty ID instead
                // of sending the placeholder's ID text.
                if (position == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(position).getDepartmentID();
                    // Department names are kept as received and decoded only for display.
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }

                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Marks only the tapped row as selected so the next popup shows the current
                // choice.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                // A new department restarts from page 0, replaces the rows, then closes the popup.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMClinicalBaseEventList();
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    //接收广播
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the refresh action triggers a reload; it resets to page 0 and replaces the
            // rows.
            if (REFRESHDMCLINICALATIONFLAGE.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMClinicalBaseEventList();
            }
        }
    };


    /**
     * Sets up the empty view and the refreshable list; the reload button uses LoadingState "0", so
     * a new adapter is built on success.
     */
    private void addNoData() {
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
                // Moves to the next page and asks for the rows to be appended.
                currentPageNum++;
                LoadingState = "2";
                searchDMClinicalBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * Both results are cached only to be passed to DMClinicalModifyActivity; the classification
     * result is null until the setter below is called.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private SearchDMClassificationListResult searchDMClassificationListResult;
    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult searchDMClassificationListResult) {
        this.searchDMClassificationListResult = searchDMClassificationListResult;
    }
    /*
   * 获取关联科室
   * */
    private void searchRelationDMDepartment() {



        // Loads the departments tied to the user's identity from values stored in SharedXmlUtil;
        // success fills departmentList, failure leaves it unchanged.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), "1", sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchRelationDMDepartmentResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult searchRelationDMDepartmentResult, HttpResultCode code) {
                         // The whole result is kept so it can be put into the bundle for the
                         // modify screen.
                         DMClinicalFragment.this.searchRelationDMDepartmentResult = searchRelationDMDepartmentResult;

                        // Placeholder row that becomes position 0 in the popup and means no
                        // department filter.
                        DepartmentBean department = new DepartmentBean();
                        department.setDepartmentID("不选择科室");
                        department.setDepartmentName("不选择科室");
                        department.setSelect(false);
                        departmentList.add(department);
                        // Each server department is copied into a DepartmentBean with selection
                        // cleared, after the placeholder.
                        for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                            DepartmentBean department0 = new DepartmentBean();
                            department0.setDepartmentID(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID());
                            department0.setDepartmentName(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                            department0.setSelect(false);
                            departmentList.add(department0);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });

    }


    /*
    * 获取临床活动列表
    * */
    private void searchDMClinicalBaseEventList() {
        // Trimmed search text is read on every call, so department, month, name and paging are
        // always sent together.
        String SearchName=input_select_edit1.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchDMClinicalBaseEventList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), "1", sharedXmlUtil.getUserIdentityId(),
                departmentID, String.valueOf(currentPageNum),
                String.valueOf(currentNum), SearchMonth,
                "", "", SearchName,
                new BaseSubscriber<SearchDMClinicalBaseEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDMClinicalBaseEventListResult searchDMClinicalBaseEventListResult, HttpResultCode code) {


                        countNum = searchDMClinicalBaseEventListResult.getTotalCount();
                        // A null adapter also takes this branch, so a refresh or load-more that
                        // arrives before any successful load still builds the adapter.
                        if (LoadingState.equals("0") || adapter == null) {//第一次加载数据
                            otherBaseEventList = searchDMClinicalBaseEventListResult.getBaseEventList();

                            adapter = new DMClinicalAdapter(mContext);
                            adapter.setList(otherBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {//刷新
                            // A refresh replaces the list with the new page 0 rows.
                            otherBaseEventList = searchDMClinicalBaseEventListResult.getBaseEventList();
                            adapter.setList(otherBaseEventList);

                            data_list.refreshComplete();

                        } else if (LoadingState.equals("2")) {//加载更多
                            // Appends the next page to the shown rows, for example 10 rows from
                            // page 0 plus 10 from page 1 gives 20.
                            otherBaseEventList.addAll(searchDMClinicalBaseEventListResult.getBaseEventList());
                            adapter.setList(otherBaseEventList);
                        }


                        // More pages are offered only when the page came back full and fewer rows
                        // are shown than the total; with a total of 23, page 2 returns 3 rows, 3
                        // is under 10, so no more is set.
                        if (searchDMClinicalBaseEventListResult.getBaseEventList().size() >= currentNum && otherBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }


                        data_list.loadMoreComplete();


                        // Re-set on each success; the click reads otherBaseEventList when tapped,
                        // so appended rows open correctly.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                               // The event ID is decoded before being handed to the modify screen.
                               bundle.putString("BaseEventID",URLDecoderUtil.getDecoder(otherBaseEventList.get(position).getBaseEventID()));
                                bundle.putSerializable("DMDepartment",searchRelationDMDepartmentResult);
                                bundle.putSerializable("DMClassification",searchDMClassificationListResult);
                                openActivity(DMClinicalModifyActivity.class, bundle);
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取证书列表失败");
                        // Ends the refresh animation on a failed refresh; a failed load-more also
                        // rolls back the page index so the next load-more retries the same page.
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
