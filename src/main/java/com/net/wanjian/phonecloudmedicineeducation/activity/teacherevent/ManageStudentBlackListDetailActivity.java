/*
 * Shows the event records of one blacklist entry, whose id arrives as the "blacklistID" intent
 * extra. One request returns two lists, current and history. Each list goes into its own recycler
 * with its own ManageStudentBlackListDetailAdapter, and an empty list rewrites that section's
 * heading. A local broadcast with REFRESHMANAGESTUDENTBLACKLISTDETAILFLAGE repeats the request for
 * the same id. The receiver is registered in initData and removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.ManageStudentBlackListDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchStudentBlackEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * 学生黑名单爽约详情
 * @ClassName ManageStudentBlackListDetailActivity
 */
public class ManageStudentBlackListDetailActivity extends BaseActivity {

    /**
     * Filled by ManageStudentBlackListDetailActivity_ViewBinding, hence package-private.
     */
    LinearLayout topbarBackLayout;
    RefreshRecyclerView recycle_list;
    RefreshRecyclerView history_recycle_list;
    TextView history_recycle_textview;
    TextView recycle_textview;

    /**
     * Read once in initData and reused by every later request, including refreshes triggered by
     * the broadcast.
     */
    private String blacklistID;
    /**
     * Both lists are replaced wholesale on each successful response: detailList feeds recycle_list
     * and historyDetailList feeds history_recycle_list.
     */
    private List<SearchStudentBlackEventListResult.BlackEventDetail> detailList;
    private List<SearchStudentBlackEventListResult.BlackEventDetail> historyDetailList;

    /**
     * Two instances of the same adapter class that differ only in the string passed to the
     * constructor.
     */
    private ManageStudentBlackListDetailAdapter adapter,historyAdapter;
    /**
     * Action name that other components broadcast locally to make this screen reload.
     */
    public static final String REFRESHMANAGESTUDENTBLACKLISTDETAILFLAGE = "REFRESHMANAGESTUDENTBLACKLISTDETAIL_FLAGE";
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_studentblacklistdetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData so the receiver does not outlive the screen.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        //创建本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(ManageStudentBlackListDetailActivity.this);
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHMANAGESTUDENTBLACKLISTDETAILFLAGE);
        // Any local broadcast with that action now reaches receiver.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //获取参数
        Intent intent = getIntent();
        // Both null and empty values count as missing; either case shows a toast and calls
        // finish().
        blacklistID = intent.getStringExtra("blacklistID");
        if (blacklistID == null || blacklistID.equals("")){
            ToastUtil.showToast("参数解析失败");
            finish();
        }

        //搜索当前爽约记录
        searchStudentBlackEventList();
    }

    /**
     * Sends hospital id, device id and token from SharedXmlUtil together with blacklistID. On
     * success both sections are rebuilt from scratch with new layout managers and adapters, so a
     * refresh replaces the rows rather than merging them.
     */
    private void searchStudentBlackEventList(){
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalID = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String token = instance.getToken();

        TeachEvenHttpUtils.SearchStudentBlackEventList(hospitalID, deviceID, token, blacklistID,
                new BaseSubscriber<SearchStudentBlackEventListResult>(ManageStudentBlackListDetailActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchStudentBlackEventListResult result, HttpResultCode code) {
                        //请求成功
                        detailList = result.getList();
                        recycle_list.setRefreshMode(0);
                        recycle_list.setLayoutManager(new LinearLayoutManager(ManageStudentBlackListDetailActivity.this));
                        // Current records get the adapter built with "1"; the history adapter
                        // below uses "0".
                        adapter = new ManageStudentBlackListDetailAdapter(ManageStudentBlackListDetailActivity.this,"1");
                        adapter.setList(detailList);
                        recycle_list.setAdapter(adapter);
                        // The heading is rewritten only for an empty list; a non-empty result
                        // leaves the heading text as it is.
                        if (detailList.size() == 0){
                            recycle_textview.setText("当前爽约清单（无记录）");
                        }


                        //历史爽约事件列表
                        historyDetailList = result.getHistoryList();
                        history_recycle_list.setRefreshMode(0);
                        history_recycle_list.setLayoutManager(new LinearLayoutManager(ManageStudentBlackListDetailActivity.this));
                        historyAdapter = new ManageStudentBlackListDetailAdapter(ManageStudentBlackListDetailActivity.this,"0");
                        historyAdapter.setList(historyDetailList);
                        history_recycle_list.setAdapter(historyAdapter);
                        // Same rule for the history heading.
                        if (historyDetailList.size() == 0){
                            history_recycle_textview.setText("历史爽约记录（无记录）");
                        }
                    }

                    // Failures are ignored, leaving both lists as they were.
                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     *监听带参数的广播
     *刷新爽约清单列表数据
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes with the stored blacklistID; the broadcast intent's extras are not read.
            if(REFRESHMANAGESTUDENTBLACKLISTDETAILFLAGE.equals(intent.getAction())){
                //刷新爽约清单列表
                searchStudentBlackEventList();
            }
        }
    };
}
