/*
 * Shows a paged, searchable list of evaluation records for the link whose id and name arrive as
 * the "LinkID" and "LinkName" intent extras. initData registers a local broadcast receiver, wires
 * the click and refresh listeners, and starts the first request. Every trigger (month dialog,
 * search button, reload, pull-to-refresh, load-more, broadcast) first sets currentPageNum and
 * LoadingState and then calls searchTEvaluateRecord. That method sends the current keyword, month
 * and stored credentials, and its success callback reads LoadingState to decide whether to build,
 * replace or extend recordList. The receiver registered in initData is unregistered in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.TFALinkEvaluateRecordAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.TFAEvaluateRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TFALinkEvaluateRecordListActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;//左侧布局

    @BindView(R.id.top_create_tv)
    TextView top_create_tv;//右侧布局

    @BindView(R.id.title_textview) TextView title_textview;//标题
    @BindView(R.id.fliter1)LinearLayout fliter1;//搜索轮科
    @BindView(R.id.fliter1_txt)TextView fliter1_txt;//搜索轮科月份文字
    @BindView(R.id.input_select_edit1) EditText input_select_edit1;//搜索框
    @BindView(R.id.input_search_linearlayout)LinearLayout input_search_linearlayout;//搜索

    @BindView(R.id.data_list)RefreshRecyclerView data_list;//数据列表
    @BindView(R.id.no_data_layout)NoDataEmptyView no_data_layout;//无数据显示

    //接收广播刷新当前数据列表
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action name this screen listens for; a local broadcast with it reloads the list from page 0
     * in refresh mode.
     */
    public static final String REFRESHTFALINKEVALUATERECORDLIST = "REFRESHTFALINKEVALUATERECORDLIST";

    private TFALinkEvaluateRecordAdapter adapter;

    private String SearchMonth = "";//搜索轮科月份
    /**
     * Mode read by the success callback: "0" builds a new adapter, "1" replaces the list after a
     * refresh, "2" appends the next page.
     */
    private String LoadingState = "0";//加载方式
    /**
     * Page size, sent to the server as a string and also compared with the size of the returned
     * page to detect the last page.
     */
    private int currentNum = 10; //分页加载，一页十条
    /**
     * Zero-based page index; for example, it is 2 after two load-more calls with no failure.
     */
    private int currentPageNum = 0; //当前页是第几页

    private String LinkID;
    private String LinkName;

    /**
     * Total record count reported by the server, compared with the size of the accumulated list.
     */
    private int countNum;
    /**
     * Shared by the success callback and the item click listener; a click position indexes into
     * whatever list this field holds at that moment.
     */
    private List<TFAEvaluateRecordListResult.FAEvaluateRecord> recordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_t_falink_evaluaterecord;
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHTFALINKEVALUATERECORDLIST);
        // The receiver only gets broadcasts from here until onDestroy unregisters it.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        LinkID = getIntent().getStringExtra("LinkID");
        LinkName = getIntent().getStringExtra("LinkName");

        title_textview.setText(URLDecoderUtil.getDecoder(LinkName));

        // A null or empty link id shows a toast and closes the screen.
        if (LinkID==null||LinkID.equals("")){
            ToastUtil.showToast("获取环节信息失败");
            finish();
        }

        //返回上一个界面
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //创建评价记录
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("LinkID",LinkID);
                bundle.putString("LinkName",LinkName);
                // Opens the create screen with the same link id and name this screen received.
                openActivity(FAFLEvaluateActivity.class,bundle);
            }
        });

        //搜素轮科
        fliter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择轮科的Dialog
                final SearchTeacherEventTimeDialog seachTeacherEventTimeDialog = new SearchTeacherEventTimeDialog(TFALinkEvaluateRecordListActivity.this,SearchMonth);
                // With outside touches ignored, the dialog closes only through its enter or cancel
                // callbacks.
                seachTeacherEventTimeDialog.setCanceledOnTouchOutside(false);
                seachTeacherEventTimeDialog.setListener(new SearchTeacherEventTimeDialog.onSearchTeacherEventTimeDialogListener() {
                    @Override
                    public void enter(String select_event_time) {
                        // An empty selection clears the month filter and restores the default
                        // label; any other value is shown after the prefix.
                        if (select_event_time.equals("")){
                            fliter1_txt.setText("轮科月份");
                        }else {
                            fliter1_txt.setText("轮科："+select_event_time);
                        }
                        seachTeacherEventTimeDialog.dismiss();
                        // Stored before the request because searchTEvaluateRecord reads
                        // SearchMonth when it builds the call.
                        SearchMonth = select_event_time ;
                        currentPageNum=0;
                        LoadingState = "1";
                        searchTEvaluateRecord();
                    }

                    @Override
                    public void cancel() {
                        seachTeacherEventTimeDialog.dismiss();
                    }
                });

                seachTeacherEventTimeDialog.show();
            }
        });

        //搜索
        input_search_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts at the first page; the keyword itself is read from the edit box inside
                // searchTEvaluateRecord.
                currentPageNum=0;
                LoadingState = "1";
                searchTEvaluateRecord();
            }
        });

        addNoData();//无数据显示
        LoadingState = "0";//加载方式
        searchTEvaluateRecord();
    }

    //无数据显示
    private void addNoData(){
        no_data_layout.setNoData(R.string.no_teacher_event_text);

        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum=0;
                // Uses mode "0" so the success callback builds a fresh adapter.
                LoadingState = "0";
                searchTEvaluateRecord();
            }
        });
        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(3);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                searchTEvaluateRecord();
            }

            @Override
            public void onLoadMore() {
                // The page index moves forward before the request; onFailed moves it back, so a
                // failed load-more asks for the same page next time.
                currentPageNum++;
                LoadingState = "2";
                searchTEvaluateRecord();
            }
        });

        data_list.setLayoutManager(new LinearLayoutManager(TFALinkEvaluateRecordListActivity.this));
    }

    //评价记录列表
    private void searchTEvaluateRecord(){
        // The keyword and month are read on every call, so a refresh or load-more also applies
        // whatever text is in the box at that moment.
        String SearchKeyWord = input_select_edit1.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitaId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String UserIdentityID = sharedXmlUtil.getUserIdentityId();

        // Page size and page index are passed as strings after the link id, keyword, month and
        // user identity id.
        FormativeaAssessmentHttpUtils.SearchEvaluateRecordList(hospitaId, deviceId, token, LinkID,SearchKeyWord,SearchMonth, UserIdentityID, String.valueOf(currentNum), String.valueOf(currentPageNum), new BaseSubscriber<TFAEvaluateRecordListResult>(TFALinkEvaluateRecordListActivity.this, SubscriberDialogType.HaveDialog){

            @Override
            public void onSuccess(TFAEvaluateRecordListResult data, HttpResultCode msg) {
                countNum = data.getTotalCount();

                // If no adapter exists yet, for example because the first request failed and a
                // refresh came next, the mode is forced to "0" so an adapter is built first.
                if (adapter == null) {
                    LoadingState = "0" ;
                }

                if (LoadingState.equals("0")) {//初始化
                    // The list field now points to the server's list for the first page.
                    recordList = data.getEvaluateRecordList();
                    adapter = new TFALinkEvaluateRecordAdapter(TFALinkEvaluateRecordListActivity.this);
                    adapter.setList(recordList);
                    data_list.setAdapter(adapter);
                }else if (LoadingState.equals("1")) {//刷新
                    recordList = data.getEvaluateRecordList();
                    data_list.refreshComplete();
                    adapter.setList(recordList);
                }else if (LoadingState.equals("2")){//加载
                    // Appends the new page to the accumulated list and hands the same list to the
                    // adapter again.
                    recordList.addAll(data.getEvaluateRecordList());
                    adapter.setList(recordList);
                }

                // Stops load-more when the page is short or the total is reached. With a total of
                // 23, pages of 10, 10 and 3 arrive, and 3 < 10 sets no-more. With a total of 20,
                // the second page brings the list to 20 >= 20.
                if (data.getEvaluateRecordList().size() < currentNum || recordList.size() >= countNum) {
                    data_list.setNoMore(true);
                    data_list.loadMoreComplete();
                } else {
                    data_list.loadMoreComplete();
                }

                data_list.loadMoreComplete();

                // Set again after each success; the handler reads recordList when clicked, so it
                // follows the latest list.
                adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FAEvaluateRecordID",recordList.get(position).getFAEvaluateRecordID());
                        // Header for the detail screen: the student's decoded name, code and role,
                        // joined with '#'.
                        bundle.putString("FirstInfo","考核学员："+URLDecoderUtil.getDecoder(recordList.get(position).getSUserInfoTrueName())+"#"+URLDecoderUtil.getDecoder(recordList.get(position).getSUserInfoCode())+"#"+URLDecoderUtil.getDecoder(recordList.get(position).getSUserRoleName()));
                        bundle.putString("SecondInfo","考核时间："+URLDecoderUtil.getDecoder(recordList.get(position).getSubmitTime()));
                        openActivity(FARecordDetailActivity.class,bundle);
                    }
                });
            }

            @Override
            public void onFailed(HttpResultCode msg) {
                // Failure shows a toast and ends the pending refresh or load-more. The list and
                // adapter keep their values.
                ToastUtil.showToast("获取评价记录列表失败");
                // A failed load-more gives back the page step taken in onLoadMore and ends the
                // loading footer; a failed refresh ends the refresh indicator.
                if (LoadingState.equals("2")) {
                    currentPageNum--;
                    data_list.loadMoreComplete();
                } else if (LoadingState.equals("1")) {
                    data_list.refreshComplete();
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

    @Override
    protected void onDestroy() {
        // The null check covers the case where onDestroy runs before initData created the manager.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    //接收广播刷新数据
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action is ignored.
            if (REFRESHTFALINKEVALUATERECORDLIST.equals(action)){
                currentPageNum=0;
                LoadingState = "1";
                searchTEvaluateRecord();
            }
        }
    };
}
