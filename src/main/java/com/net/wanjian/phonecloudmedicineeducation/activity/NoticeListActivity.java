/*
 * Lists notices page by page in a RefreshRecyclerView. initData wires the back and search buttons,
 * then configures the empty view and the refresh listeners. After that it requests page 0. Each
 * trigger sets currentPageNum and LoadingState before calling getRightListHttpRequest. The
 * asynchronous callback reads LoadingState to decide whether to build a new adapter, replace the
 * rows or append them. It then reads the page size and total count to decide whether load-more
 * stays enabled. Clicking a row opens NoticeListDetailsActivity with the row's decoded content
 * path.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.NoticeListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.SearchNoticeListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity {

    /**
     * "0" means first load or reload, "1" means pull-down refresh and "2" means load more. It is
     * written before each request and read in that request's callback.
     */
    private String LoadingState="0";
    /**
     * Compared with the size of each returned page. The request passes the literal 10, so changing
     * only one of the two changes when load-more stops.
     */
    private int currentNum=10;//每页的条目数量
    /**
     * Zero-based page index sent with the request.
     */
    private int currentPageNum=0;
    /**
     * Total count reported by the server, decoded and parsed on every success.
     */
    private int countNum;//总条数
    private NoticeListAdapter homeListAdapter;//通知列表适配器
    /**
     * Rows currently shown. A first load or refresh replaces it, load more appends to it, and item
     * clicks index into it.
     */
    private List<SearchNoticeListResult.NoticeInfoListBean> attachmentReportListBean=new ArrayList<>();

    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    ImageView noticeListSearchIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through NoticeListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();//返回
            }
        });
        noticeListSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(NoticeListSearchActivity.class);
            }
        });
        // The empty view, refresh listeners and layout manager are set before the first request so
        // they exist when its response arrives.
        addRightNoData();
        // State "0" makes the response create the adapter and attach it to the list.
        LoadingState = "0";
        getRightListHttpRequest();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 刷新列表
     */
    public void refresh() {
        teacheventList.refresh();
    }

    /**
     * 添加“没有数据”的提示
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_notice_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload starts over from page 0 in state "0", so a fresh adapter replaces any
                // earlier one.
                currentPageNum=0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        //通过View设置空数据提示
        teacheventList.setEmptyView(noDataLayout);
        teacheventList.setRefreshMode(3);
        teacheventList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh restarts at page 0 and replaces the rows instead of appending.
                currentPageNum=0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back so a retry asks
                // for the same page.
                currentPageNum++;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        teacheventList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
       String deviceId=  sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        // Sends the page index and a page size of 10, with the stored device id, token, hospital
        // id and identity id. The subscriber type HaveDialog is passed for this call.
        HttpUtil.searchNoticeList(deviceId,token,hospitalId, userIdentityId,
                currentPageNum, 10, "", "", new BaseSubscriber<SearchNoticeListResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchNoticeListResult result, HttpResultCode respCode) {
                        // The total arrives as a string that is URL-decoded and then parsed. A
                        // value that is not an integer makes Integer.parseInt throw.
                        String countStr = result.getTotalCount();
                        countStr= URLDecoderUtil.getDecoder(countStr);
                        countNum = Integer.parseInt(countStr);
                        // Only this branch creates homeListAdapter, so the refresh and load-more
                        // branches depend on an earlier successful state-"0" response.
                        if(LoadingState.equals("0")){//刚开始加载
                            attachmentReportListBean=result.getNoticeInfoList();
                            homeListAdapter = new NoticeListAdapter(NoticeListActivity.this);
                            homeListAdapter.setList(attachmentReportListBean);
                            teacheventList.setAdapter(homeListAdapter);
                        }else if(LoadingState.equals("1")){//下拉刷新
                            attachmentReportListBean=result.getNoticeInfoList();
                            teacheventList.refreshComplete();
                            homeListAdapter.setList(attachmentReportListBean);//更新
                        }else if(LoadingState.equals("2")){
                            // Appends in place to the list held from earlier responses, then hands
                            // that same list back to the adapter.
                            attachmentReportListBean.addAll(result.getNoticeInfoList());
                            homeListAdapter.setList(attachmentReportListBean);
                        }
                        // With 25 notices in total, pages 0 and 1 each return 10 rows and 20 < 25,
                        // so load-more stays on. Page 2 returns 5 rows, 5 < 10, so setNoMore(true)
                        // stops further loading.
                        if (result.getNoticeInfoList().size()>=currentNum &&attachmentReportListBean.size() < countNum) {
                            teacheventList.loadMoreComplete();
                        } else {
                            teacheventList.setNoMore(true);
                            teacheventList.loadMoreComplete();
                        }
                        teacheventList.loadMoreComplete();
                        // The listener is replaced after every success. It reads
                        // attachmentReportListBean at click time, so a position maps into the rows
                        // currently held.
                        homeListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //详情
                                Bundle studyResourceTypeBundle = new Bundle();
                                // NoticeListDetailsActivity reads this decoded path under the same
                                // key and loads it as the web page URL.
                                String attachmentReportID=URLDecoderUtil.getDecoder(attachmentReportListBean.get(position).getNoticeContentPath());
                                studyResourceTypeBundle.putString("AttachmentReportID", attachmentReportID);
                                openActivity(NoticeListDetailsActivity.class, studyResourceTypeBundle);
                            }

                        });

                    }
                    @Override
                    public void onFailed(HttpResultCode respCode) {
                        // On failure a refresh only stops its indicator. Load more also rolls the
                        // page back, and a failed first load changes nothing.
                        if(LoadingState.equals("1")){
                            teacheventList.refreshComplete();
                        }else if(LoadingState.equals("2")){
                            currentPageNum--;
                            teacheventList.loadMoreComplete();
                        }

                    }
                });
    }
}
