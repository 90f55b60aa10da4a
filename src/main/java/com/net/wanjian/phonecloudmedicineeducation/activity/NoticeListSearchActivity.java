/*
 * Searches notices by keyword, shows paged results, and keeps past keywords as tappable history
 * tags. A search can start from the keyboard's done action, a tapped tag, pull to refresh or load
 * more. Each of these sets loadMode, currentPageNum and, for new keywords, mKey, then calls
 * startSearchHttpRequest, which sends these together with the stored device, token, hospital and
 * identity values. Its success callback reads loadMode when the response arrives: mode 1 replaces
 * the list and mode 2 appends to it. It then gives the list to the adapter and shows either the
 * recycler or the empty-results layout.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.NoticeListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.SearchNoticeListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchNoticeListTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * 类描述：首页资讯搜索<br>
 */

public class NoticeListSearchActivity extends BaseActivity {

    ImageView searchHomeTopbarCancelIv;
    EditText searchHomeTopbarSearchEt;
    LinearLayout searchHomeTopbarSearchLayout;
    ImageView searchHomeTopbarDeleteIv;
    TagGroup searchHomeTopbarTaggroup;
    LinearLayout searchEvaluateLayout;
    RefreshRecyclerView searchEvaluateRecycler;

    private SearchNoticeListTagManager mTagsManager;
    private String[] tags;

    /**
     * After each response this is the list handed to the adapter, so the item click handler can
     * index it by the clicked position.
     */
    private List<SearchNoticeListResult.NoticeInfoListBean> evaluatedObjectList = new ArrayList<>();
    private NoticeListAdapter mValueAdapter;
    /**
     * 1 means a fresh search whose response replaces the list, 2 means a next page whose response
     * is appended; both callbacks branch on it.
     */
    private int loadMode = 1;
    /**
     * Page size sent with every request.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index: reset to 0 for each fresh search and raised by one for each load
     * more.
     */
    private int currentPageNum;
    /**
     * Total match count from the last mode 1 response, compared with the loaded row count to tell
     * when paging ends.
     */
    private int mConut;
    /**
     * Keyword of the current search; refresh and load more reuse it without reading the input box.
     */
    private String mKey;
    @Override
    protected void initData() {

        //标签处理
        mTagsManager = SearchNoticeListTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();
        // Saved history keywords are put into the tag group only when there is at least one.
        if (null != tags && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // A tapped tag runs a fresh search and is copied into the input box, but it is not
                // added to the history again.
                evaluatedObjectList.clear();
                loadMode = 1;
                currentPageNum = 0;
                mKey = tag;
                searchHomeTopbarSearchEt.setText(tag);
                startSearchHttpRequest();
            }
        });
        searchHomeTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出搜索
                finish();
            }
        });
        //删除标签
        searchHomeTopbarDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(NoticeListSearchActivity.this, "",
                        "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int witchBtn) {
                                // When the dialog reports button 1, both the shown tags and the
                                // stored history are emptied; any other button leaves them.
                                if (witchBtn == 1) {
                                    tags = new String[]{};
                                    searchHomeTopbarTaggroup.setTags(tags);
                                    mTagsManager.clearTags();
                                }
                            }
                        }, true);
            }
        });
        //搜索
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME done action starts a search, yet returning true consumes every
                // editor action that reaches this listener.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    //获取输入框中的值
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    if (!key.isEmpty()) {//关键词不为空
                        //添加的历史记录中
                        mTagsManager.addTag(key);
                        evaluatedObjectList.clear();
                        loadMode = 1;
                        currentPageNum = 0;
                        mKey = key;
                        startSearchHttpRequest();

                    } else {
                        ToastUtil.showToast("请输入搜索关键字");
                    }
                }
                return true;
            }
        });
        //搜索出来的recycleview

        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchEvaluateRecycler.setRefreshMode(3);
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts at page 0 with the current mKey.
                evaluatedObjectList.clear();
                loadMode = 1;//下拉刷新
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;//上拉加载
                // The page index is raised before the request; onFailed lowers it again so the
                // same page is asked for on the next try.
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        mValueAdapter = new NoticeListAdapter(this);
        searchEvaluateRecycler.setAdapter(mValueAdapter);
        //recyclerview的item的点击事件
        mValueAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The item's content path is URL-decoded and passed to the details screen under
                // the key "AttachmentReportID".
                bundle.putString("AttachmentReportID", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getNoticeContentPath()));
                openActivity(NoticeListDetailsActivity.class, bundle);
            }
        });

    }


    /**
     * 展示搜索请求
     */
    private void startSearchHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // The empty string fills the last parameter before the subscriber; the HaveDialog type is
        // passed to the subscriber with the request.
        HttpUtil.searchNoticeList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), instance.getUserIdentityId(), currentPageNum, currentNum, mKey, "", new
                BaseSubscriber<SearchNoticeListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchNoticeListResult result, HttpResultCode resultCodeEnum) {
                        switch (loadMode) {//刷新
                            case 1:
                                // The total arrives as a string and is parsed here; it is
                                // refreshed only by mode 1 responses, not by appended pages.
                                mConut = Integer.parseInt(result.getTotalCount());
                                // In mode 1 the response's own list becomes evaluatedObjectList,
                                // so later pages are appended into that same list.
                                evaluatedObjectList = result.getNoticeInfoList();
                                mValueAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                evaluatedObjectList.addAll(result.getNoticeInfoList());
                                mValueAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        //停止加载更多
                        if (result.getNoticeInfoList().size() < 10 || evaluatedObjectList.size() >= mConut) {
                            searchEvaluateRecycler.setNoMore(true);
                        }
                        //判断有没有搜索的数据
                        if (evaluatedObjectList.size() > 0) {
                            searchEvaluateLayout.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast("没有匹配的结果");
                            // The empty case still rebinds the cleared list so no stale rows
                            // remain, then swaps the recycler for the empty-results layout.
                            evaluatedObjectList.clear();
                            mValueAdapter.setList(evaluatedObjectList);
                            searchEvaluateLayout.setVisibility(View.VISIBLE);
                            searchEvaluateRecycler.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFailed(HttpResultCode resultCodeEnum) {
                        // A failure stops the spinner, and a failed load more steps the page index
                        // back. The list and the no-more state are left as they are.
                        switch (loadMode) {//刷新
                            case 1:
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                currentPageNum--;
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list_search;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
