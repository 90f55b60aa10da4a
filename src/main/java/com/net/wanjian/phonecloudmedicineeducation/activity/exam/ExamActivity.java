/*
 * Shows the current user's exam list from the server and opens the OSCE station screen when an
 * exam of type "1" is tapped. initData prepares the empty view, the refresh listener and the
 * layout manager before it sends the first request. Startup, the reload button and pull-to-refresh
 * all set LoadingState and then call getExamTab, the only fetch path. onSuccess reads LoadingState
 * to choose between building a new adapter and handing the current one a new list. examListBeans
 * is shared by onSuccess and the row click listener, which looks up the tapped exam in it.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.exam;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ExamAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ExamList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.ExamHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ExamActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.exam_list)
    RefreshRecyclerView exam_list;//列表
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;//空数据页面
    public static String aaa = "";
    /**
     * "0" is a full load, which builds a new adapter. "1" is a pull-to-refresh, which reuses
     * examAdapter, or builds one if no earlier "0" load has succeeded.
     */
    private String LoadingState = "0";//刷新0下滑刷新1
    private ExamAdapter examAdapter;
    /**
     * Each successful response replaces this list rather than adding to it. The click listener
     * indexes into it by adapter position, so it must be the same list the adapter was given.
     */
    private List<ExamList.ExamListBean> examListBeans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initData() {
        // Must run before the first request so the empty view, the refresh listener and the layout
        // manager are in place when onSuccess attaches an adapter.
        addRightNoData();
        LoadingState = "0";
        getExamTab();
    }

    private void getExamTab() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Hospital id, device id, token and identity id are read from SharedXmlUtil on every call,
        // so each refresh sends the values stored at that moment.
        ExamHttpUtils.getExamList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<ExamList>(ExamActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(ExamList examList, HttpResultCode resultCode) {
                        // On the first launch LoadingState is "0", so a new adapter is built. If
                        // that first load failed and the user then pulls to refresh, LoadingState
                        // is "1" but examAdapter is still null, so this branch builds the adapter
                        // instead of letting the else branch call it on null.
                        if (LoadingState.equals("0") || examAdapter == null) {//刷新0下滑刷新1
                            examListBeans = examList.getExamList();
                            examAdapter = new ExamAdapter(ExamActivity.this);
                            examAdapter.setList(examListBeans);
                            exam_list.setAdapter(examAdapter);
                        } else if (LoadingState.equals("1")) {
                            examListBeans = examList.getExamList();
                            examAdapter.setList(examListBeans);
                            exam_list.refreshComplete();
                        }
                        // Runs after either branch, so the refresh header also stops after a full
                        // load or a reload.
                        exam_list.refreshComplete();
                        exam_list.loadMoreComplete();
                        // The listener is set again after every success, including on a reused
                        // adapter. It reads examListBeans when a row is tapped, so it sees the
                        // newest list.
                        examAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // The exam id goes under the key "eventId", which OSCExamActivity
                                // reads in its initData.
                                bundle.putString("eventId", examListBeans.get(position).getExamID());
                                // Only type "1" opens another screen; no other type starts an
                                // activity here.
                                if (examListBeans.get(position).getExamType().equals("1")) {
                                    openActivity(OSCExamActivity.class, bundle);
                                } else if (examListBeans.get(position).getExamType().equals("0")) {

                                }


                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // A failed request only ends the refresh and load-more states and leaves
                        // the current list and adapter as they were.
                        exam_list.refreshComplete();
                        exam_list.loadMoreComplete();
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
     * @Function：添加无数据页面
     */

    private void addRightNoData() {

        noDataLayout.setmBgImageView(R.mipmap.no_event);
        noDataLayout.setNoData(R.string.no_assessment_text);
        // The reload button asks for a full load, so a new adapter replaces the old one.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                LoadingState = "0";
                getExamTab();
            }
        });
        //初始化刷新reclyview相关操作
        exam_list.setEmptyView(noDataLayout);
        exam_list.setRefreshMode(1);//显示加载刷新样式
        exam_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the adapter of an earlier load, or builds one.
                LoadingState = "1";
                getExamTab();
            }
        });
        // Setting the layout manager here, before any adapter exists, lets the first result render
        // as soon as onSuccess attaches it.
        exam_list.setLayoutManager(new LinearLayoutManager(ExamActivity.this));
    }

    @OnClick({R.id.top_back_layout})
    public void onclick(View view) {
        // Only the back bar is routed to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;

        }
    }
}
