/*
 * Shows a paged list of attachment reports and opens AttachmentDetailsActivity for a tapped row.
 * initData sets up the empty view and the refreshable list, then makes the first request.
 * Pull-to-refresh, load-more and the empty view's reload button each set LoadingState and
 * currentPageNum and then call getRightListHttpRequest. The response callback reads LoadingState
 * to decide whether to build a new adapter, replace the list or append a page. It then uses the
 * page size and the server's total count to decide whether more pages remain.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.attachment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AttachmentHomeListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.AttachmentListHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件列表
 */
public class AttachmentHomeListActivity extends BaseActivity {


    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.teachevent_list)
    RefreshRecyclerView teacheventList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    //记载状态   0 为正常加载，1为下拉刷新，2为加载更多
    private String LoadingState = "0";
    /**
     * Total report count from the last successful response; it limits paging.
     */
    private int countNum;
    /**
     * Page size sent with every request. It is also the threshold for deciding whether a returned
     * page was full.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index sent with each request. Load-more increments it before the call, and a
     * failed load-more decrements it again.
     */
    private int currentPageNum = 0;
    /**
     * Rows currently shown. The click listener indexes into this field, and state 2 appends new
     * pages to it in place.
     */
    private List<SearchAttachmentReportListResult.AttachmentReportListBean> attachmentReportListBean = new ArrayList<>();
    private AttachmentHomeListAdapter homeListAdapter;

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addRightNoData();
        LoadingState = "0";
        getRightListHttpRequest();
    }

    public void refresh() {
        teacheventList.refresh();
    }

    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_attachment);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload starts over from page 0 in the normal-load state, so a new adapter is
                // built on success.
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                //下拉刷新
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                //加载更多
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        AttachmentListHttpUtils.SearchAttachmentReportList(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                xmlUtil.getUserIdentityId(), " ", " ", "1", currentPageNum, currentNum, new BaseSubscriber<SearchAttachmentReportListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchAttachmentReportListResult searchAttachmentReportListResult, HttpResultCode code) {
                        // Integer.parseInt throws NumberFormatException if the decoded total is
                        // not a plain integer, and the rest of this callback is then skipped.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchAttachmentReportListResult.getTotalCount()));
                        // State "0" builds a new adapter, "1" replaces the list, and "2" appends a
                        // page. States "1" and "2" use homeListAdapter, which is built here if no
                        // state "0" request has succeeded yet.
                        if (homeListAdapter == null) {
                            homeListAdapter = new AttachmentHomeListAdapter(AttachmentHomeListActivity.this);
                            teacheventList.setAdapter(homeListAdapter);
                        }
                        if (LoadingState.equals("0")) {
                            attachmentReportListBean = searchAttachmentReportListResult.getAttachmentReportList();
                            homeListAdapter = new AttachmentHomeListAdapter(AttachmentHomeListActivity.this);
                            homeListAdapter.setList(attachmentReportListBean);
                            teacheventList.setAdapter(homeListAdapter);
                        } else if (LoadingState.equals("1")) {
                            attachmentReportListBean = searchAttachmentReportListResult.getAttachmentReportList();
                            teacheventList.refreshComplete();
                            homeListAdapter.setList(attachmentReportListBean);
                        } else if (LoadingState.equals("2")) {
                            // addAll changes the list object received from an earlier response,
                            // then passes it to the adapter again.
                            attachmentReportListBean.addAll(searchAttachmentReportListResult.getAttachmentReportList());
                            homeListAdapter.setList(attachmentReportListBean);
                        }
                        //是否跨页
                        if (searchAttachmentReportListResult.getAttachmentReportList().size() >= currentNum && attachmentReportListBean.size() < countNum) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                        //点击相关跳转
                        homeListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                // This key must match the one AttachmentDetailsActivity reads with
                                // getStringExtra.
                                bundle.putString("AttachmentReportID", URLDecoderUtil.getDecoder(attachmentReportListBean.get(position).getAttachmentReportID()));
                                openActivity(AttachmentDetailsActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // State 0 has nothing to stop here. State 1 ends the refresh, and state 2
                        // rolls back the page increment so the next load-more asks for the same
                        // page again.
                        if (LoadingState.equals("1")) {
                            teacheventList.refreshComplete();
                        } else if (LoadingState.equals("2")) {
                            currentPageNum--;
                            teacheventList.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds AttachmentHomeListActivity_ViewBinding from the window's decor view and fills the
        // four @BindView fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attachment_home_list;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
