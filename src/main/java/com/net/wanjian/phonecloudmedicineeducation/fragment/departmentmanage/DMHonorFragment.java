/*
 * Shows a paged, filterable list of department events loaded from the server, and opens a detail
 * screen when a row is tapped. initView registers a local broadcast receiver, requests the related
 * department list and then requests the first page. Every filter control, the pull-to-refresh, the
 * empty-view reload and the broadcast set currentPageNum and LoadingState before calling
 * searchDMOtherBaseEventList. Its success handler reads LoadingState to decide whether to rebuild,
 * replace or extend the list. The related department result is shared state: it fills the
 * department popup and decides the edit flag sent on a tap.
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMHonorModifyActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMHonorAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ChoiceOfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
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

/**
 * Filters are kept in fields (SearchMonth, departmentID, isMyRelation), and the keyword is read
 * from the input at request time, so every refresh or next page repeats the same query.
 */
public class DMHonorFragment extends BaseFragment {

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
    @BindView(R.id.fliter3)
    LinearLayout fliter3;
    @BindView(R.id.item_checkbox_full_push)
    CheckBox item_checkbox_full_push;
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;
    @BindView(R.id.input_search_linearlayout)
    LinearLayout input_search_linearlayout;

    //科室筛选的适配器
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Entries for the department popup. Index 0 is the placeholder added in
     * searchRelationDMDepartment, followed by the related departments in server order. The list is
     * filled only when that request succeeds, so the popup is empty before then. The same list
     * object is handed to ChoiceOfficeAdapter, so select flags set on a click still hold when the
     * popup opens again.
     */
    private List<DepartmentBean> departmentList = new ArrayList<DepartmentBean>();
    private DMHonorAdapter adapter;

    /**
     * Rows currently shown. It is replaced in states 0 and 1 and appended to in state 2, and it is
     * indexed by adapter position when a row is tapped.
     */
    private List<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent> otherBaseEventList;

    /**
     * Total reported by the server; compared with the number of accumulated rows to decide whether
     * another page exists.
     */
    private int countNum;//总数
    private String SearchMonth = "";//搜索月份
    /**
     * Must be set before every request, because the success and failure handlers branch on its
     * value and not on who made the call.
     */
    private String LoadingState = "0";//0第一次进入，1刷新，2加载
    /**
     * Page size sent with each request; a page shorter than this means no more pages.
     */
    private int currentNum = 10;//默认加载个数
    /**
     * Zero-based page index. Load more increments it, and a failed load more decrements it again.
     */
    private int currentPageNum = 0;//默认加载页码
    private SearchDMClassificationListResult searchDMClassificationListResult;//分类列表实体类
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;//关联科室实体类
    /**
     * Recomputed on every row tap and sent to the detail screen as IsCanModify.
     */
    private String isDMGroup = "0";//1表示事件所属科室为关联的DMGroup科室，可修改
    /**
     * Empty means no department filter. Choosing the placeholder entry sets it back to empty.
     */
    private String departmentID = "";//科室ID
    private String isMyRelation = "0";//0全部，1我关联的

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action for the refresh broadcast; public so that other screens can send it through
     * LocalBroadcastManager.
     */
    public static final String REFRESHDMHONORFLAGE = "REFRESHDMHONORFLAGE";


    /**
     * Stored only to be forwarded to DMHonorModifyActivity on a tap. It stays null unless a caller
     * sets it, and it is passed on as is.
     */
    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult ref) {
        this.searchDMClassificationListResult = ref;
    }

    public DMHonorFragment() {
    }

    /**
     * On the refresh action, reloads page 0 in state 1 so the current rows are replaced, keeping
     * all filters.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRESHDMHONORFLAGE.equals(action)) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so a rebuilt view does not leave an extra
        // receiver registered.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        input_select_edit1.setHint("相关人员姓名/编号");
        //注册专用广播
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMHONORFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Sent before the list request, but both are asynchronous, so the list can arrive first.
        // The row tap handler therefore guards against a null relation result.
        searchRelationDMDepartment();

        addNoData();

        //月份
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the dialog the current label text, which is either the placeholder or the
                // last chosen month.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(
                        mContext, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);

                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String vaule) {
                        // An empty choice restores the placeholder label, and the empty string
                        // stored below removes the month filter.
                        if (vaule.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(vaule);
                        }
                        dialog.dismiss();
                        SearchMonth = vaule;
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

        //科室
        fliter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDepartmentInfo();
            }
        });

        //关联
        fliter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between "0" (all) and "1" (mine) and keeps the checkbox in step with the
                // value sent to the server.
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

        //搜索
        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is not stored; the request reads it from the input, so searching
                // only needs to reload page 0.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }
        });

        // First load; LoadingState is still "0" here, so the success handler creates the adapter.
        searchDMOtherBaseEventList();
    }

    /**
     * 科室弹框
     */
    private void initDepartmentInfo() {
        // A new popup and adapter are built on each click, over the shared departmentList.
        final PopupWindow mPopupWindow = new PopupWindow(mContext);
        View mview = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        LinearLayout LL_poup = (LinearLayout) mview.findViewById(R.id.LL_poup);
        View blank = mview.findViewById(R.id.blank);
        View blankTop = mview.findViewById(R.id.blankTop);
        ListView popuplist = (ListView) mview.findViewById(R.id.popuplist);

        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置背景不然不能点击外部区域关闭，也不能按返回键关闭
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(mview);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);//弹窗的位置

        // Tapping either blank area outside the list closes the popup and restores the label color
        // and arrow without changing the filter.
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

        // showAtLocation has just run, so the popup is normally showing and the department filter
        // is highlighted while it is open.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }

        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        popuplist.setAdapter(choiceOfficeAdapter);
        popuplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry, so it clears the department filter instead
                // of sending the placeholder's ID.
                if (position == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(position).getDepartmentID();
                    // The name is decoded for display, while the ID is stored exactly as received
                    // and sent to the server.
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Leaves only the tapped entry marked as selected, so the adapter can show the
                // current choice when the popup opens again.
                for (int i = 0; i < departmentList.size(); i++) {
                    if (i == position) {
                        departmentList.get(position).setSelect(true);
                    } else {
                        departmentList.get(i).setSelect(false);
                    }
                }
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();

                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void addNoData() {
        // Reload uses state 0, so a new adapter is built even if the first load never succeeded.
        no_data_layout.setNoData(R.string.no_teacher_event_text);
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
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page in state 2, so the results are appended. If the request
                // fails, the failure handler steps the page back.
                currentPageNum++;
                LoadingState = "2";
                searchDMOtherBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 关联科室列表，用于科室筛选及判断是否可以修改
     */
    private void searchRelationDMDepartment() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchRelationDMDepartment(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), "3", sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchRelationDMDepartmentResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult ref, HttpResultCode statusCode) {
                        searchRelationDMDepartmentResult = ref;
                        // Placeholder placed at index 0. Its ID is never sent, because picking
                        // position 0 sets departmentID to empty.
                        DepartmentBean mDefaultDepartment = new DepartmentBean();
                        mDefaultDepartment.setDepartmentID("不选择科室");
                        mDefaultDepartment.setDepartmentName("不选择科室");
                        mDefaultDepartment.setSelect(false);
                        departmentList.add(mDefaultDepartment);

                        // Copies only the ID and name of each related department, all unselected.
                        // The full result is kept in searchRelationDMDepartmentResult for the edit
                        // check.
                        for (int i = 0; i < ref.getDepartmentList().size(); i++) {
                            DepartmentBean associated = new DepartmentBean();
                            associated.setDepartmentID(ref.getDepartmentList().get(i).getDepartmentID());
                            associated.setDepartmentName(ref.getDepartmentList().get(i).getDepartmentName());
                            associated.setSelect(false);
                            departmentList.add(associated);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode statusCode) {
                        // On failure the popup list stays empty and the relation result stays
                        // null, so every tapped row is sent with IsCanModify "0".
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    /**
     * 荣誉列表
     */
    private void searchDMOtherBaseEventList() {
        // Trimmed so that input made only of spaces searches the same as an empty box.
        String keyword = input_select_edit1.getText().toString().trim();

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        DepartmentManageHttpUtils.SearchDepartmentBuildOtherEventList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), "3", "1", isMyRelation,
                sharedXmlUtil.getUserIdentityId(), departmentID, String.valueOf(currentPageNum), String.valueOf(currentNum),
                SearchMonth, "", "", keyword,
                new BaseSubscriber<SearchDepartmentBuildOtherEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentBuildOtherEventListResult ref, HttpResultCode statusCode) {
                        countNum = ref.getTotalCount();
                        // A null adapter forces a full rebuild even in state 1 or 2, for example
                        // when a refresh arrives before any earlier request has succeeded.
                        if (LoadingState.equals("0") || adapter == null) {
                            otherBaseEventList = ref.getBaseEventList();
                            adapter = new DMHonorAdapter(mContext);
                            adapter.setList(otherBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            otherBaseEventList = ref.getBaseEventList();
                            data_list.refreshComplete();
                            adapter.setList(otherBaseEventList);
                        } else if (LoadingState.equals("2")) {
                            // Appends to the existing list, so earlier pages stay in place and
                            // positions keep matching otherBaseEventList.
                            otherBaseEventList.addAll(ref.getBaseEventList());
                            adapter.setList(otherBaseEventList);
                        }
                        // More pages exist only if this page was full and the rows so far are
                        // fewer than the total. With a page size of 10 and a total of 25, pages 0
                        // and 1 each return 10 (10 and 20 rows, both under 25), and page 2 returns
                        // 5, which is under 10, so no more pages are offered.
                        if (ref.getBaseEventList().size() >= currentNum && otherBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }

                        data_list.loadMoreComplete();

                        // Set again after every success because the adapter may be new, and the
                        // handler reads the current otherBaseEventList.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                isDMGroup = "0";
                                // Null-safe because the relation request may still be pending or
                                // may have failed. Editing is allowed only when the row's
                                // department matches a related department flagged "1".
                                for (int i = 0; searchRelationDMDepartmentResult != null && i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                                    if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1") &&
                                            searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID()
                                                    .equals(otherBaseEventList.get(position).getDepartmentID())) {
                                        isDMGroup = "1";
                                        break;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("IsCanModify", isDMGroup);
                                // The event ID is decoded before it is passed on, unlike
                                // departmentID in the filter.
                                bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(otherBaseEventList.get(position).getBaseEventID()));
                                // Either result may be null if its request failed or it was never
                                // set.
                                bundle.putSerializable("DMDepartment", searchRelationDMDepartmentResult);
                                bundle.putSerializable("DMClassification", searchDMClassificationListResult);
                                openActivity(DMHonorModifyActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode statusCode) {
                        ToastUtil.showToast("获取证书列表失败");
                        // Ends the refresh spinner in state 1. In state 2, it steps the page back
                        // so the next load more asks for the same page again.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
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
     * Builds a plain instance; the classification result must be set separately through
     * SetSearchDMClassificationListResult.
     */
    public static DMHonorFragment getInstance() {
        return new DMHonorFragment();
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids must match those bound in DMHonorFragment_ViewBinding.
        return R.layout.fragment_dm_certification;
    }

    @Override
    protected void initData() {

    }

}
