/*
 * Shows a paged list of department study records fetched with the fixed argument "1", filtered by
 * an optional month and a keyword. Every load goes through searchDMStudyList. It reads the keyword
 * from the edit box and the shared month and page fields, then on success builds a new adapter,
 * replaces the list or appends to it, depending on LoadingState. Each trigger (first load, pull
 * refresh, load more, month dialog, search button, empty-view reload, local broadcast) sets
 * currentPageNum and LoadingState before calling it. The receiver registered in initView is
 * unregistered in onDestroyView.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage.DMStudyDetailActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMStudyListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.base.BaseFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @describe 科室管理-学习查询-已结束的List
 */

public class DMStudySearchFinishFragment extends BaseFragment {

    /**
     * Kept so onDestroyView can unregister the same receiver that initView registered.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action another component can broadcast locally to make this list reload page 0 as a refresh.
     */
    public static final String REFRESHDMSSFF = "REFRESHDMSSFF";

    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;

    /**
     * These view fields are package-private so the binding class can assign them; they hold null
     * until bound and again after unbind.
     */
    LinearLayout fliter1;
    TextView fliter1_txt;
    EditText input_select_edit;
    LinearLayout input_search_linearlayout;

    private DMStudyListAdapter adapter;

    private String LoadingState = "0"; // 0 初始化 ， 1刷新， 2 加载更多
    /**
     * Total record count from the last successful response, compared with the loaded list size to
     * decide whether more pages exist.
     */
    private int countNum;
    /**
     * Page size sent with every request, and also the size a page must reach to count as full.
     */
    private int currentNum = 10;
    /**
     * Page index, starting at 0; every refresh path resets it, load more increments it, and a
     * failed load more decrements it again.
     */
    private int currentPageNum = 0;
    /**
     * Empty until the month dialog returns a value; sent unchanged with every request, load more
     * included.
     */
    private String SearchMonth = ""; //月份查询段

    /**
     * Guards init() so its load runs at most once per fragment instance.
     */
    private boolean init = false;
    /**
     * Replaced by the server's list on a first load or refresh, so later load-more pages are
     * appended into that returned list object.
     */
    private List<SearchDepartmentStudyListResult.Study> studyList = new ArrayList<>();

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMSSFF.equals(intent.getAction())){
                // Same reset as a pull refresh: the adapter is kept and the list is replaced with
                // page 0.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMStudyList();
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Unregistering before super stops a broadcast that arrives after this point from starting
        // a request against a torn-down view.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRESHDMSSFF);
        localBroadcastManager.registerReceiver(receiver, filter);

        // addNoData wires the empty view, the refresh listeners and the layout manager before the
        // first request, whose success sets the adapter.
        addNoData();
        LoadingState = "0";
        searchDMStudyList();

        //选择月份
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the label text, which is either the placeholder or the
                // last chosen month.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext,fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String returnTime) {
                        // An empty result clears the month filter: the label goes back to its
                        // placeholder and SearchMonth becomes empty.
                        if (returnTime.equals("")){
                            fliter1_txt.setText("月份");
                        }else {
                            fliter1_txt.setText(returnTime);
                        }
                        dialog.dismiss();
                        SearchMonth = returnTime;
                        //开始查询
                        currentPageNum = 0;
                        // Refresh state keeps the existing adapter; if none exists yet, onSuccess
                        // falls back to building one.
                        LoadingState = "1";
                        searchDMStudyList();
                    }

                    @Override
                    public void cancel() {
                        // Cancel leaves SearchMonth, the label and the list unchanged.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is not stored here; searchDMStudyList reads the edit box at request
                // time, so later load-more pages use whatever text it holds then.
                currentPageNum = 0;
                LoadingState = "1";
                searchDMStudyList();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Starts a first load once, and later calls do nothing; initView starts its own load
     * regardless of this flag.
     */
    public void init(){
        if (!init){
            init = true;
            addNoData();
            LoadingState = "0";
            searchDMStudyList();
        }

    }

    /**
     * 添加无数据界面
     */
    private void addNoData() {
        no_data_layout.setNoData(R.string.no_teacher_event_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 0;
                // Reload uses state 0, which builds a fresh adapter on success.
                LoadingState = "0";
                searchDMStudyList();
            }
        });
        data_list.setEmptyView(no_data_layout);
        // 设置刷新模式
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchDMStudyList();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page; onFailed undoes this so a retry asks for the same page.
                currentPageNum++;
                LoadingState = "2";
                searchDMStudyList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void searchDMStudyList() {
        Log.e("devuser:","LoadingState:"+LoadingState);
        String SearchWord = input_select_edit.getText().toString().trim();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // Hospital, device, token and identity are read from SharedXmlUtil on every call; the page
        // index and page size go as strings.
        DepartmentManageHttpUtils.SearchDepartmentStudyList(sp.getHospitalId(),
                sp.getDeviceId(), sp.getToken(), sp.getUserIdentityId(),
                SearchMonth, "1", SearchWord, String.valueOf(currentPageNum), String.valueOf(currentNum),
                new BaseSubscriber<SearchDepartmentStudyListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentStudyListResult searchDepartmentStudyListResult, HttpResultCode httpResultCode) {
                        countNum = searchDepartmentStudyListResult.getTotalCount();
                        // With no adapter yet, a refresh or load-more result is handled as a first
                        // load, since the state 1 and 2 branches call adapter.setList.
                        if (adapter == null) LoadingState = "0";
                        if (LoadingState.equals("0")){
                            studyList = searchDepartmentStudyListResult.getDataList();
                            adapter = new DMStudyListAdapter(mContext,"1");
                            adapter.setList(studyList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        }else if(LoadingState.equals("1")){ //刷新
                            studyList = searchDepartmentStudyListResult.getDataList();
                            data_list.refreshComplete();
                            adapter.setList(studyList);
                        }else if (LoadingState.equals("2")){
                            // Appends in place into the list object that an earlier response
                            // returned.
                            studyList.addAll(searchDepartmentStudyListResult.getDataList());
                            adapter.setList(studyList);
                        }
                        // More pages stay enabled only when this page came back full and fewer
                        // than the total are loaded. With a total of 25, pages of 10 and 10 give
                        // 20 < 25, so loading continues; the third page of 5 is short, so no-more
                        // is set. With a total of 20, the second full page reaches 20, which is
                        // not below 20, so no-more is set as well.
                        if (searchDepartmentStudyListResult.getDataList().size() >= currentNum && studyList.size() < countNum) {
                            data_list.loadMoreComplete();
                        } else {
                            data_list.setNoMore(true);
                            data_list.loadMoreComplete();
                        }
                        data_list.loadMoreComplete();

                        //跳转学习列表详情
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The listener is set again on each success and reads studyList at
                                // click time, so a position maps into the current list, appended
                                // pages included.
                                Bundle bundle = new Bundle();
                                bundle.putString("StudyID",studyList.get(position).getStudyID());
                                openActivity(DMStudyDetailActivity.class,bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // The list and adapter stay as they were.
                        ToastUtil.showToast("获取学习列表列表失败");
                        // Each state ends only its own indicator; a failed first load (state 0)
                        // only shows the toast.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Rolls back the page that onLoadMore advanced.
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }

    public static DMStudySearchFinishFragment getInstance(){
        // Returns a new fragment with no arguments, so all state starts at the field defaults.
        return new DMStudySearchFinishFragment();
    }

    @Override
    protected int getLayoutId() {
        // Shares its layout with DMStudySearchFragment, so both bind the same view ids.
        return R.layout.fragment_dmstudy_search;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
