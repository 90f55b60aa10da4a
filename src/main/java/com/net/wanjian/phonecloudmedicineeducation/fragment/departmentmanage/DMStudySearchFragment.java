/*
 * Loads and shows a paged list of department study records, passing the fixed argument "0" to both
 * the search call and the adapter, filtered by an optional month and a typed keyword. Every
 * trigger (first load, pull refresh, load more, empty-view reload, month dialog, search button and
 * the REFRESHDMSSF local broadcast) sets currentPageNum and LoadingState and then calls
 * searchDMStudyList. Its success handler uses LoadingState to create the adapter, replace the list
 * or append a page, and compares counts to stop load more. It differs from
 * DMStudySearchFinishFragment only in that argument, the broadcast action and having no log call.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.departmentmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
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
 * @describe 科室管理-学习查询Fragment
 */

public class DMStudySearchFragment extends BaseFragment {

    /**
     * Kept so the receiver registered in initView can be unregistered in onDestroyView.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Local broadcast action that makes this list reload page 0 in refresh state.
     */
    public static final String REFRESHDMSSF = "REFRESHDMSSF";

    RefreshRecyclerView data_list;
    NoDataEmptyView no_data_layout;

    /**
     * Package-private so DMStudySearchFinishFragment_ViewBinding-style binding code can assign the
     * views; they are null until bound.
     */
    LinearLayout fliter1;
    TextView fliter1_txt;

    EditText input_select_edit;
    LinearLayout input_search_linearlayout;

    private DMStudyListAdapter adapter;

    private String LoadingState = "0"; // 0 初始化 ， 1刷新， 2 加载更多
    /**
     * Total count from the latest successful response; loading more stops once the list reaches
     * it.
     */
    private int countNum;
    /**
     * Page size for every request; a page smaller than this means the server has no further
     * records.
     */
    private int currentNum = 10;
    /**
     * Starts at 0, returns to 0 on every refresh path, goes up on load more and back down if that
     * load fails.
     */
    private int currentPageNum = 0;
    /**
     * Stays empty until the month dialog confirms a value, and is sent with every later request.
     */
    private String SearchMonth = ""; //月份查询段

    /**
     * Makes init() load only on its first call.
     */
    private boolean init = false;
    /**
     * Points at the server's returned list after a first load or refresh; load-more pages are
     * added into that same object.
     */
    private List<SearchDepartmentStudyListResult.Study> studyList = new ArrayList<>();

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMSSF.equals(intent.getAction())){
                currentPageNum = 0;
                LoadingState = "1";
                // Runs a refresh: page 0 replaces the list while the adapter is kept.
                searchDMStudyList();
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Unregistering before super keeps a late broadcast from triggering a search once the view
        // is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRESHDMSSF);
        localBroadcastManager.registerReceiver(receiver, filter);

        // The empty view, refresh listeners and layout manager are set up before the first
        // request, whose success attaches the adapter.
        addNoData();
        LoadingState = "0";
        searchDMStudyList();

        //选择月份
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog with the label's current text, either the placeholder or the
                // previous month.
                final SearchTeacherEventTimeDialog dialog = new SearchTeacherEventTimeDialog(mContext,fliter1_txt.getText().toString());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String returnTime) {
                        // An empty answer removes the month filter and puts the placeholder back
                        // on the label.
                        if (returnTime.equals("")){
                            fliter1_txt.setText("月份");
                        }else {
                            fliter1_txt.setText(returnTime);
                        }
                        dialog.dismiss();
                        SearchMonth = returnTime;
                        //开始查询
                        currentPageNum = 0;
                        // If no adapter exists yet, onSuccess switches this refresh to state 0 and
                        // builds one.
                        LoadingState = "1";
                        searchDMStudyList();
                    }

                    @Override
                    public void cancel() {
                        // Dismissing leaves the filter and the shown list untouched.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search word is read from the edit box inside searchDMStudyList, so it is
                // taken fresh on every request.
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
     * Only the first call loads; initView's own load does not set or check this flag.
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
                // State 0 makes onSuccess create a new adapter.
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
                // Failure in onFailed decrements this again, so the next load more retries the
                // same page.
                currentPageNum++;
                LoadingState = "2";
                searchDMStudyList();
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void searchDMStudyList() {
        String SearchWord = input_select_edit.getText().toString().trim();
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // Credentials are read from SharedXmlUtil each time; month, keyword, page index and page
        // size follow.
        DepartmentManageHttpUtils.SearchDepartmentStudyList(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), sp.getUserIdentityId(),
                SearchMonth, "0", SearchWord, String.valueOf(currentPageNum), String.valueOf(currentNum),
                new BaseSubscriber<SearchDepartmentStudyListResult>(mContext, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentStudyListResult searchDepartmentStudyListResult, HttpResultCode httpResultCode) {
                        countNum = searchDepartmentStudyListResult.getTotalCount();
                        // Without an adapter, the state 1 and 2 branches would call setList on
                        // null, so the result is handled as a first load.
                        if (adapter == null) LoadingState = "0";
                        if (LoadingState.equals("0")){
                            studyList = searchDepartmentStudyListResult.getDataList();
                            adapter = new DMStudyListAdapter(mContext,"0");
                            adapter.setList(studyList);
                            data_list.setAdapter(adapter);
                            data_list.refreshComplete();
                        }else if(LoadingState.equals("1")){ //刷新
                            studyList = searchDepartmentStudyListResult.getDataList();
                            data_list.refreshComplete();
                            adapter.setList(studyList);
                        }else if (LoadingState.equals("2")){
                            // Adds the new page to the list object returned by an earlier
                            // response.
                            studyList.addAll(searchDepartmentStudyListResult.getDataList());
                            adapter.setList(studyList);
                        }
                        // A full page with the total not yet reached keeps load more on. For
                        // example, with a total of 12, page 0 gives 10 (10 < 12, continue); page 1
                        // gives 2, which is short, so no-more is set.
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
                                // Set again after each success; it reads studyList when clicked,
                                // so positions match the list now shown.
                                Bundle bundle = new Bundle();
                                bundle.putString("StudyID",studyList.get(position).getStudyID());
                                openActivity(DMStudyDetailActivity.class,bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // The shown list is not cleared.
                        ToastUtil.showToast("获取学习列表列表失败");
                        // Refresh and load more each close their own indicator; a failed first
                        // load only shows the toast.
                        if (LoadingState.equals("1")) {
                            data_list.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            // Undoes the increment from onLoadMore.
                            currentPageNum--;
                            data_list.loadMoreComplete();
                        }
                    }
                });
    }

    public static DMStudySearchFragment getInstance(){
        // Creates a fresh fragment with no arguments.
        return new DMStudySearchFragment();
    }

    @Override
    protected int getLayoutId() {
        // Same layout as DMStudySearchFinishFragment.
        return R.layout.fragment_dmstudy_search;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
