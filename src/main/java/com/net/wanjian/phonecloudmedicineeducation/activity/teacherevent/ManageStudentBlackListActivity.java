/*
 * Lets a teacher search the student blacklist by name and lists the matches. Each edit of the
 * search box either clears the shown list (when the text is empty) or sends a search request, and
 * a successful response installs a new adapter on recycler_list. A local broadcast carrying
 * REFRESHMANAGESTUDENTBLACKLISTFLAGE reruns the search with the box's current text, so other
 * screens can ask this one to reload. The receiver is registered in initData and removed in
 * onDestroy. initData dereferences the view fields, so they must be bound before it runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ManageStudentBlackListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * 学生黑名单管理
 * @ClassName ManageStudentBlackListActivity
 */
public class ManageStudentBlackListActivity extends BaseActivity {

    /**
     * Filled by the generated binding class from the layout, which is why these fields are
     * package-private rather than private.
     */
    LinearLayout topBackLayout;
    EditText topbarSearchEt;
    RefreshRecyclerView recycler_list;
    NoDataEmptyView noDataLayout;


    /**
     * Rows from the last successful search. It stays null until the first response arrives and is
     * cleared in place when the box is emptied.
     */
    private List<SearchStudentBlackListResult.BlackList> blackList;
    /**
     * Action name that other components broadcast through LocalBroadcastManager to make this
     * screen search again.
     */
    public static final String REFRESHMANAGESTUDENTBLACKLISTFLAGE = "REFRESHMANAGESTUDENTBLACKLIST_FLAGE";
    private LocalBroadcastManager localBroadcastManager;
    private ManageStudentBlackListAdapter adapter;

    /**
     * Network changes trigger no action on this screen.
     */
    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_studentblacklist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writes the layout's views into the fields above through
        // ManageStudentBlackListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData; without it the receiver stays registered with
        // the app-wide LocalBroadcastManager after the screen is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        //创建本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(ManageStudentBlackListActivity.this);
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHMANAGESTUDENTBLACKLISTFLAGE);
        // From here on, any local broadcast with that action reaches receiver, which reloads the
        // list.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        topbarSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness test uses the untrimmed text, so a box holding only spaces still
                // searches, with the empty string after trim(). For example, "  " leads to
                // searchStudentBlackList("").
                if (s.toString().isEmpty()){
                    noDataLayout.setNoData(R.string.no_student_blacklist_search);
                    noDataLayout.setReLoadButton(View.GONE);
                    //布局处理
                    if (blackList != null && adapter != null) {
                        // Both fields stay null until a search has succeeded, so emptying the box
                        // before any result only swaps the empty-view message. Otherwise the same
                        // list object the adapter holds is cleared, handed back and notified, so
                        // the rows disappear.
                        blackList.clear();
                        adapter.setList(blackList);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Non-empty text switches the empty view to the text used while a search term is
                // present, with the reload button kept hidden.
                noDataLayout.setNoData(R.string.no_student_blacklist);
                noDataLayout.setReLoadButton(View.GONE);
                //搜索
                searchStudentBlackList(s.toString().trim());
            }
        });


        //初始化空数据布局及列表
        addRightNoData();
    }

    /**
     * Prepares the list once: noDataLayout becomes its empty view with the search-prompt text and
     * no reload button. The reload, refresh and load-more callbacks are left empty, so those
     * callbacks trigger nothing on this screen.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_student_blacklist_search);
        noDataLayout.setReLoadButton(View.GONE);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {

            }
        });
        recycler_list.setEmptyView(noDataLayout);
        recycler_list.setRefreshMode(0);
        recycler_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        recycler_list.setLayoutManager(new LinearLayoutManager(ManageStudentBlackListActivity.this));
    }

    /**
     * Reads hospital id, device id and token from SharedXmlUtil and sends them with the name and
     * the fixed arguments "0" and "20". Each success replaces blackList and builds a fresh layout
     * manager and adapter instead of updating the old ones, so the adapter field refers to the
     * latest result.
     */
    private void searchStudentBlackList(String name){
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String token = instance.getToken();

        TeachEvenHttpUtils.SearchStudentBlackList(hospitalID, deviceID, token, name, "0", "20",
                new BaseSubscriber<SearchStudentBlackListResult>(ManageStudentBlackListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchStudentBlackListResult result, HttpResultCode code) {
                        //请求成功
                        blackList = result.getList();
                        recycler_list.setRefreshMode(0);
                        recycler_list.setLayoutManager(new LinearLayoutManager(ManageStudentBlackListActivity.this));
                        adapter = new ManageStudentBlackListAdapter(ManageStudentBlackListActivity.this);
                        adapter.setList(blackList);
                        recycler_list.setAdapter(adapter);
                    }

                    // Failures are ignored, so the rows from the previous search stay on screen.
                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     *监听带参数的广播
     *刷新黑名单列表数据
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Uses the trimmed box text, so with an empty box it searches for "" instead of clearing
        // the list as afterTextChanged does.
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRESHMANAGESTUDENTBLACKLISTFLAGE.equals(intent.getAction())){
                //刷新数据
                searchStudentBlackList(topbarSearchEt.getText().toString().trim());
            }
        }
    };
}
