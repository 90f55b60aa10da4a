/*
 * Lists the users in a publish range described by the Intent's extras, ten at a time, with
 * pull-down refresh and pull-up load-more on a RefreshRecyclerView. Every load goes through
 * getHttpRequest. Callers first set two pieces of shared state: currentPageNum, the zero-based
 * page to fetch, and LoadingState, which tells onSuccess whether to rebuild, replace or append.
 * onSuccess then uses the page size and the server's total to decide whether more pages exist, and
 * onFailed undoes the page step of a failed load-more. The empty view's reload button restarts
 * from page 0 as a first load.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.StudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangeOfUserListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StudentActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.student_recycler)
    RefreshRecyclerView studentRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private int currentPageNum = 0;//设置当前正在加载第几页
    private int countNum;//设置总条数
    private String LoadingState = "0";   //0 默认第一次  1 下拉  2 上拉
    private StudentAdapter studentAdapter;
    /**
     * Holds every user shown so far: it is replaced on first load and on refresh, appended to on
     * load-more, and handed to the adapter after each change.
     */
    private List<SearchPublishRangeOfUserListResult.UserInfoBean> userInfoList = new ArrayList<>();

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleTv.setText("查看范围人员");
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Resetting to state 0 makes onSuccess build a new adapter instead of reusing the
                // old one.
                currentPageNum = 0;
                LoadingState = "0";
                getHttpRequest();
            }
        });
        studentRecycler.setEmptyView(noDataLayout);
        //设置刷新模式为上拉下拉
        studentRecycler.setRefreshMode(3);
        studentRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                LoadingState = "1";
                getHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is stepped before the request; onFailed steps it back, so the next pull
                // asks for the same page again.
                currentPageNum ++;
                LoadingState = "2";
                getHttpRequest();
            }
        });
        studentRecycler.setLayoutManager(new LinearLayoutManager(this));
        getHttpRequest();
    }

    private void getHttpRequest() {
        Intent intent = getIntent();
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // The filter extras are read again from the Intent on every call, so all pages share one
        // query. Only currentPageNum changes, and 10 is the page size that onSuccess compares
        // against.
        TeachEvenHttpUtils.SearchPublishRangeOfUserList(instance.getHospitalId(),instance.getDeviceId(),instance.getToken(),
                intent.getStringExtra("minDate"),intent.getStringExtra("maxDate"),intent.getStringExtra("departmentID"),
                intent.getStringExtra("eventType"),intent.getStringExtra("publishConditionJson"),currentPageNum,10,
                new BaseSubscriber<SearchPublishRangeOfUserListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangeOfUserListResult record, HttpResultCode resultCode) {
                        // TotalCount is URL-decoded and then parsed, so a value that is not an
                        // integer makes parseInt throw NumberFormatException.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(record.getTotalCount()));
                        // A missing adapter is treated as a first load whatever the state, so a
                        // refresh that arrives first still builds the adapter and ends its refresh
                        // animation.
                        if (LoadingState.equals("0") || studentAdapter == null){
                            userInfoList = record.getUserInfoList();

                            studentAdapter = new StudentAdapter(StudentActivity.this);
                            studentAdapter.setList(userInfoList);
                            studentRecycler.setAdapter(studentAdapter);
                            if (LoadingState.equals("1")){
                                studentRecycler.refreshComplete();
                            }
                        }else if (LoadingState.equals("1")){
                            userInfoList = record.getUserInfoList();
                            studentRecycler.refreshComplete();
                            studentAdapter.setList(userInfoList);
                        }else if (LoadingState.equals("2")){
                            userInfoList.addAll(record.getUserInfoList());
                            studentAdapter.setList(userInfoList);
                        }

                        // With no list or a total of zero, only the load-more spinner is stopped
                        // and setNoMore is left as it was.
                        if (userInfoList==null || countNum==0){
                            studentRecycler.loadMoreComplete();
                        }else {
                            // A short page or a reached total both mean the end. With 23 users,
                            // pages 0 and 1 bring 10 each (20 < 23) and page 2 brings 3, which is
                            // under 10, so load-more is turned off.
                            if (record.getUserInfoList().size() < 10 || userInfoList.size() >= countNum){
                                //禁止刷新
                                studentRecycler.setNoMore(true);
                                studentRecycler.loadMoreComplete();
                            }else{
                                studentRecycler.loadMoreComplete();
                            }
                            studentRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // A failed first load (state 0) has no page step or animation to undo.
                        if (LoadingState.equals("1")){
                            studentRecycler.refreshComplete();
                        }else if (LoadingState.equals("2")){
                            currentPageNum--;
                            studentRecycler.loadMoreComplete();
                        }
                    }
                });
    }
}
