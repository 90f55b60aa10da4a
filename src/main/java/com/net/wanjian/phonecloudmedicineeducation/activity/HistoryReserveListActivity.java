/*
 * Shows a student's past lab reservations in a list that supports pull-to-refresh and load-more,
 * ten rows at a time. Each request sends the device, token, hospital and user identity read from
 * SharedXmlUtil. initData wires the views and calls refresh(). Its listener calls
 * getStudentHistoryReserveHttpRequest, which loads page 0 and rebuilds the adapter. onLoadMore
 * calls loadMore, which fetches the next page and appends it to that same list. Both requests
 * share currentPageNum, currentNum and countNum, so loadMore depends on a refresh having already
 * succeeded. Losing the network empties the list and switches the empty view to its no-network
 * state.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.StudentHistoryLabDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.StudentHistoryReserveAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.StudentHistoryLabReserveResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.List;

public class HistoryReserveListActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.laboratory_list_recycler_view)
    RefreshRecyclerView myReserveRecyclerView;
    @BindView(R.id.laboratory_list_nodata_view)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.laboratory_progress)
    ProgressBar mProgressBar;
    /**
     * Replaced by a new instance on every successful refresh. It is null until the first refresh
     * succeeds, which is why onNetworkDisConnected checks it.
     */
    private StudentHistoryReserveAdapter studentHistoryReserveAdapter;
    /**
     * Rows shown by the adapter. A refresh sets this to the server's list and loadMore grows it in
     * place, so item clicks index into the same list the adapter shows.
     */
    private List<StudentHistoryLabReserveResult.PastLabReserveListBean> mCurrentLabReserveList;
    /**
     * Page size sent with each request. It is also the threshold for deciding whether another page
     * may exist.
     */
    private int currentNum = 10;
    /**
     * Zero-based index of the last page requested. A refresh resets it to 0, and a failed
     * load-more rolls it back so the retry asks for the same page.
     */
    private int currentPageNum ;
    /**
     * Total record count reported by the server on the last refresh; paging stops once the list
     * reaches it.
     */
    private int countNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_reserve_list;
    }

    @Override
    protected void initData() {
        topTitleTv.setText("历史预约");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noDataLayout.setNoData(R.string.no_lab_reserve_text);
        // The empty view's reload button issues the first-page request directly, not through the
        // recycler's refresh.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                getStudentHistoryReserveHttpRequest();
            }
        });
        // The recycler shows this view whenever its adapter has no rows.
        myReserveRecyclerView.setEmptyView(noDataLayout);
        myReserveRecyclerView.setRefreshMode(3);
        myReserveRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStudentHistoryReserveHttpRequest();

            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        myReserveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts the first load: the refresh listener above receives onRefresh and issues the
        // page-0 request.
        myReserveRecyclerView.refresh();
    }

    private void loadMore() {
        // Advanced before the request so it asks for the page after the last one loaded. With page
        // 0 loaded, this asks for page 1.
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.studentHistoryLabReserveList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, new BaseSubscriber<StudentHistoryLabReserveResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Undoes the increment so the next load-more retries the page that failed.
                        currentPageNum--;
                        myReserveRecyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(StudentHistoryLabReserveResult result, HttpResultCode code) {
                        List<StudentHistoryLabReserveResult.PastLabReserveListBean> pastLabReserveList = result.getPastLabReserveList();
                        // Appends to the list created by the last refresh, then hands it back to
                        // the adapter so the new rows show.
                        mCurrentLabReserveList.addAll(pastLabReserveList);
                        studentHistoryReserveAdapter.setList(mCurrentLabReserveList);
                        // More pages stay enabled only while the returned page is full and the
                        // total is not yet reached. With a total of 25, page 1 brings the list to
                        // 20: 10 >= 10 and 20 < 25, so loading continues. Page 2 returns 5 rows, 5
                        // < 10, so no-more is set.
                        if (pastLabReserveList.size() >= currentNum && mCurrentLabReserveList.size() < countNum) {
                            myReserveRecyclerView.loadMoreComplete();
                        } else {
                            myReserveRecyclerView.setNoMore(true);
                            myReserveRecyclerView.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType connected) {
    }

    @Override
    protected void onNetworkDisConnected() {
        // Null before the first successful refresh, so there may be nothing to clear.
        if (mCurrentLabReserveList != null) {
            mCurrentLabReserveList.clear();
        }
        // Switches the empty view to its no-network state and re-attaches it; with the list
        // cleared, the recycler then shows it.
        noDataLayout.setNoNetWork();
        myReserveRecyclerView.setEmptyView(noDataLayout);
        if (studentHistoryReserveAdapter != null) {
            studentHistoryReserveAdapter.setList(mCurrentLabReserveList);
            studentHistoryReserveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    public void getStudentHistoryReserveHttpRequest() {
        // A refresh always starts again from page 0, discarding however far load-more had reached.
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.studentHistoryLabReserveList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserIdentityId(),
                currentPageNum, currentNum, new BaseSubscriber<StudentHistoryLabReserveResult>(this, SubscriberDialogType.NoDialog) {


                    @Override
                    public void onFailed(HttpResultCode code) {
                        myReserveRecyclerView.refreshComplete();
                    }

                    @Override
                    public void onSuccess(StudentHistoryLabReserveResult result, HttpResultCode code) {
                        // Replaces the whole list, so rows appended by earlier load-mores are
                        // dropped.
                        mCurrentLabReserveList = result.getPastLabReserveList();
                        // The total arrives as a string; anything that is not a plain integer
                        // makes parseInt throw NumberFormatException here.
                        countNum = Integer.parseInt(result.getTotalCount());
                        Log.e(TAG, "onNext: " + countNum);
                        initRecyclerList();
                        // Same test as in loadMore. With a total of 20 and a full first page of
                        // 10, load-more stays on. With a total of 10, 10 < 10 fails and no-more is
                        // set even though the page was full. setNoMore(false) also clears a
                        // no-more state left by an earlier refresh.
                        if (result.getPastLabReserveList().size() >= currentNum && mCurrentLabReserveList.size() < countNum) {
                            myReserveRecyclerView.refreshComplete();
                            myReserveRecyclerView.setNoMore(false);
                        } else {
                            myReserveRecyclerView.refreshComplete();
                            myReserveRecyclerView.setNoMore(true);
                        }

                    }
                });

    }


    /**
     * Hides the loading spinner and installs a fresh adapter over mCurrentLabReserveList,
     * replacing any adapter from a previous refresh.
     */
    private void initRecyclerList() {
        mProgressBar.setVisibility(View.GONE);
        studentHistoryReserveAdapter = new StudentHistoryReserveAdapter(this);
        studentHistoryReserveAdapter.setList(mCurrentLabReserveList);
        myReserveRecyclerView.setAdapter(studentHistoryReserveAdapter);
        studentHistoryReserveAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Both IDs are URL-decoded before being passed on. The whole row also goes along
                // under its own key, cast to Serializable, so its class must implement that
                // interface or the cast throws.
                bundle.putString("com.net.wanjian.activity.labdetailsactivity.lab_reserve_id_key", URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(position).getLabReserveID()));
                bundle.putString("com.net.wanjian.activity.laboratorylistactivity.lab_reserve_member_id_key", URLDecoderUtil.getDecoder(mCurrentLabReserveList.get(position).getLabReserveMemberID()));
                bundle.putSerializable("com.net.wanjian.activity.labdetailsactivity.lab_reserve_data_key",
                        (Serializable) mCurrentLabReserveList.get(position));
                // The same fixed value is passed under this key for every row.
                bundle.putInt("com.net.wanjian.activity.labdetailsactivity.lab_reserve_key", 33);
                openActivity(StudentHistoryLabDetailsActivity.class, bundle);
            }
        });
    }
}
