/*
 * Shows a server-paged list of certification records, filtered by month, department, a "mine only"
 * flag and search text, and opens a record in DMCertificateModifyActivity when it is tapped.
 * initView registers a local broadcast receiver, starts loading the related departments, wires the
 * filter controls and requests the first page. Each filter change, pull-to-refresh, reload and
 * refresh broadcast sets currentPageNum to 0 and sets LoadingState before calling
 * searchDMOtherBaseEventList. Load-more moves to the next page with state "2", so onSuccess
 * appends rows instead of replacing them. The related departments fill the department popup and
 * decide whether a tapped record may be modified.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMCertificateModifyActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMCertificationAdapter;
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
 * Package_name:com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage
 * 说明：组主任认证页面
 */
public class DMCertificationFragment extends BaseFragment {

    /**
     * Action of the local broadcast that reloads page 0. It is registered in initView, so any
     * LocalBroadcastManager sender using this action triggers the receiver.
     */
    public static final String REFRESHDMCERTIFICATIONFLAGE = "REFRESHDMCERTIFICATIONFLAGE";

    /**
     * These view fields are assigned by DMCertificationFragment_ViewBinding from layout ids of the
     * same names. They must stay non-private, and they are usable only between binding and unbind.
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

    private DMCertificationAdapter adapter;
    /**
     * Rows currently shown. They are replaced on a first load or refresh and appended to on
     * load-more. The adapter's click position indexes into this list to find the tapped record.
     */
    private List<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent> otherBaseEventList;
    /**
     * Supplied from outside through SetSearchDMClassificationListResult and only forwarded to the
     * modify screen. It stays null if it is never set.
     */
    private SearchDMClassificationListResult searchDMClassificationListResult;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Null until searchRelationDMDepartment succeeds. While it is null, every tapped record opens
     * as not modifiable.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private ChoiceOfficeAdapter choiceOfficeAdapter;
    /**
     * Taken from each response and compared with the number of rows shown to decide whether
     * load-more may continue.
     */
    private int countNum;//证书总数量

    /**
     * An empty string means no month filter. The value is set from the time dialog.
     */
    private String SearchMonth = "";//选择月份
    /**
     * onSuccess branches on this value: "0" rebuilds the adapter, "1" replaces the rows and "2"
     * appends. onFailed undoes the page step only for "2".
     */
    private String LoadingState = "0";//0:第一次进入页面，刷新为第一页，1：下拉刷新，2：上拉加载更多
    private int currentNum = 10;//每页数量
    /**
     * Zero-based page index sent to the server. It is reset to 0 before every request that does
     * not append.
     */
    private int currentPageNum = 0;//当前页数
    private String isDMGroup = "0";//0=不是组主任，1=是组主任
    /**
     * Empty means all departments. Choosing popup position 0 sets it back to empty.
     */
    private String departmentID = "";
    /**
     * Sent to the server unchanged. fliter3 toggles it between "0" and "1".
     */
    private String isMyRelation = "0";//是否筛选我的
    /**
     * Index 0 is the placeholder added in searchRelationDMDepartment. Because of that, popup
     * position i maps directly to departmentList.get(i).
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dm_certification;
    }

    public static DMCertificationFragment getInstance() {
        return new DMCertificationFragment();
    }

    public void SetSearchDMClassificationListResult(SearchDMClassificationListResult searchDMClassificationListResult) {
        this.searchDMClassificationListResult = searchDMClassificationListResult;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so refresh broadcasts stop reaching a fragment
        // whose views are gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        //创建IntentFilter
        IntentFilter intentFilter = new IntentFilter();
        //添加接收广播的类型
        intentFilter.addAction(REFRESHDMCERTIFICATIONFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // Runs alongside the first list request. Until it succeeds, the department popup shows an
        // empty list and records cannot be judged modifiable.
        searchRelationDMDepartment();
        addNoData();
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出时间选择器dialog
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext, fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String string) {
                        // An empty choice clears the month filter and restores the placeholder
                        // label. In both cases SearchMonth takes the raw value and page 0 reloads
                        // in replace mode.
                        if (string.equals("")) {
                            fliter1_txt.setText("月份");
                        } else {
                            fliter1_txt.setText(string);
                        }
                        dialog.dismiss();
                        SearchMonth = string;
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
                // The whole row carries the click, not the checkbox, so the flag and the checkbox
                // state are kept in step here.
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

        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search text is read only when the request is built, so typing alone never
                // starts a search.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }
        });

        //获取认证资料列表
        searchDMOtherBaseEventList();
    }

    /**
     * Builds a new full-screen PopupWindow on every open. The department choice stays in
     * departmentID and in the selection flags of departmentList.
     */
    private void initDepartmentInfo() {
        //加载popWindow
        final PopupWindow mPopupWindow = new PopupWindow(mContext);

        //PopupWindow显示另外布局
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_classify, null, false);
        final LinearLayout rl = (LinearLayout) popupView.findViewById(R.id.LL_poup);
        final View blank = popupView.findViewById(R.id.blank);
        final View blankTop = popupView.findViewById(R.id.blankTop);
        final ListView list = (ListView) popupView
                .findViewById(R.id.popuplist);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
        // Both blank areas act as cancel: they restore the label colour and arrow state without
        // changing departmentID.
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
        // True right after showAtLocation, so the label and arrow are highlighted while the popup
        // is open.
        if (mPopupWindow.isShowing()) {
            fliter2_txt.setTextColor(Color.parseColor("#209d99"));
            fliter2_img.setSelected(true);
        }
        //接入适配器
        choiceOfficeAdapter = new ChoiceOfficeAdapter(mContext, departmentList);
        list.setAdapter(choiceOfficeAdapter);
        //设置点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and clears the department filter. Any other
                // position takes that entry's id, and its name is URL-decoded for the label.
                if (position == 0) {
                    departmentID = "";
                    fliter2_txt.setText("科室");
                } else {
                    departmentID = departmentList.get(position).getDepartmentID();
                    fliter2_txt.setText(URLDecoderUtil.getDecoder(departmentList.get(position).getDepartmentName()));
                }
                fliter2_txt.setTextColor(Color.parseColor("#333333"));
                fliter2_img.setSelected(false);
                // Leaves only the tapped entry selected, so the adapter can mark it the next time
                // the popup opens.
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
     * Connects the empty view, pull-to-refresh and load-more to searchDMOtherBaseEventList.
     */
    private void addNoData() {
        //设置无数据页面
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                // State "0" makes onSuccess build a new adapter rather than reuse the old one.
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
                // The page is advanced before the request. If it fails, onFailed steps back: for
                // example, a failed page 2 returns the index to 1, so the next load-more asks for
                // page 2 again.
                currentPageNum++;
                LoadingState = "2";
                searchDMOtherBaseEventList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 获取有关系的科室信息
     */
    private void searchRelationDMDepartment() {
        // Reads the hospital id, device id, token and user identity from SharedXmlUtil. A failure
        // only shows a toast and leaves departmentList empty.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        DepartmentManageHttpUtils.SearchRelationDMDepartment(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                "2",
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchRelationDMDepartmentResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRelationDMDepartmentResult result, HttpResultCode resultCode) {
                        searchRelationDMDepartmentResult = result;
                        // The placeholder goes in first so that it always sits at index 0, ahead
                        // of every server department, whose ids and names are copied with
                        // selection off.
                        DepartmentBean data = new DepartmentBean();
                        data.setDepartmentID("不选择科室");
                        data.setDepartmentName("不选择科室");
                        data.setSelect(false);
                        departmentList.add(data);
                        for (int i = 0; i < result.getDepartmentList().size(); i++) {
                            DepartmentBean dissData = new DepartmentBean();
                            dissData.setDepartmentID(result.getDepartmentList().get(i).getDepartmentID());
                            dissData.setDepartmentName(result.getDepartmentList().get(i).getDepartmentName());
                            dissData.setSelect(false);
                            departmentList.add(dissData);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        ToastUtil.showToast("获取科室信息失败");
                    }
                });
    }

    /**
     * 获取证书列表
     */
    private void searchDMOtherBaseEventList() {
        // All filters are read when the call is made: the trimmed search text, month, department,
        // mine-only flag, page index and page size 10. The literal "2" and "1" and the two empty
        // strings are sent unchanged.
        String searchText = input_select_edit1.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        DepartmentManageHttpUtils.SearchDepartmentBuildOtherEventList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                "2",
                "1",
                isMyRelation,
                sharedXmlUtil.getUserIdentityId(),
                departmentID,
                String.valueOf(currentPageNum),
                String.valueOf(currentNum),
                SearchMonth,
                "",
                "",
                searchText,
                new BaseSubscriber<SearchDepartmentBuildOtherEventListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(final SearchDepartmentBuildOtherEventListResult result, HttpResultCode resultCode) {
                        countNum = result.getTotalCount();
                        // Checking for a null adapter also covers a refresh or load-more that
                        // finishes before any first load has succeeded, so the adapter is created
                        // then.
                        if (LoadingState.equals("0") || adapter == null) {
                            otherBaseEventList = result.getBaseEventList();
                            adapter = new DMCertificationAdapter(mContext);
                            adapter.setList(otherBaseEventList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("1")) {
                            otherBaseEventList = result.getBaseEventList();
                            adapter.setList(otherBaseEventList);
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Load-more keeps the earlier rows and adds the new page after them.
                            otherBaseEventList.addAll(result.getBaseEventList());
                            adapter.setList(otherBaseEventList);
                        }
                        // More may load only if the page came back full and fewer rows are shown
                        // than the total. Example with page size 10 and total 25: after pages 0
                        // and 1 there are 20 rows, which is below 25, so loading continues; page 2
                        // returns 5 rows, fewer than 10, so setNoMore is called.
                        if (result.getBaseEventList().size() >= currentNum && otherBaseEventList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();

                        // The listener is set again after every response, so it always indexes the
                        // current otherBaseEventList.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int postion) {
                                //证书所属科室是当前用户任组主任的科室时才可修改
                                isDMGroup = "0";
                                // A record is modifiable only if its departmentID equals that of a
                                // related department whose IsDMGroup is "1". The flag is reset on
                                // each tap so an earlier result cannot carry over.
                                if (searchRelationDMDepartmentResult != null) {
                                    for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                                        if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {
                                            if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID().equals(otherBaseEventList.get(postion).getDepartmentID())) {
                                                isDMGroup = "1";
                                                break;
                                            }
                                        }
                                    }
                                }

                                Bundle bundle = new Bundle();
                                bundle.putString("IsCanModify", isDMGroup);
                                // BaseEventID is URL-decoded before it is passed on. Both
                                // serializable results go in the bundle even when they are null.
                                bundle.putString("BaseEventID", URLDecoderUtil.getDecoder(otherBaseEventList.get(postion).getBaseEventID()));
                                bundle.putSerializable("DMDepartment", searchRelationDMDepartmentResult);
                                bundle.putSerializable("DMClassification", searchDMClassificationListResult);
                                openActivity(DMCertificateModifyActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        ToastUtil.showToast("获取证书列表失败");
                        // Stops whichever indicator the request started. State "0" has no pull or
                        // load indicator to stop.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment made in onLoadMore, so the failed page is
                            // requested again on the next load-more.
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }


    @Override
    protected void initData() {

    }

    /**
     * Reloads page 0 in replace mode, the same as pull-to-refresh, when the refresh action
     * arrives.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMCERTIFICATIONFLAGE.equals(intent.getAction())) {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMOtherBaseEventList();
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
