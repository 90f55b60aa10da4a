/*
 * Searches open labs by keyword and pages through the results. A search starts from a typed
 * keyword, which is also saved to history, or from a history tag, and either way it resets paging.
 * Pull-to-refresh restarts at page 0, and load-more asks for the next page. startSearchHttpRequest
 * sends mKey with currentPageNum and a page size of 10, and loadMode tells its callback whether to
 * replace or extend openListBean, which the adapter shows. The total count from the first page and
 * the size of each page decide when no more pages are offered.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.openresource;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.SearchOpenLabAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.OpenLab;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchOpenLabTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenLabHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.gujun.android.taggroup.TagGroup;

/**
 * 搜索
 *
 */

public class SearchOpenActivity extends BaseActivity {
    @BindView(R.id.search_home_topbar_cancel_iv)
    LinearLayout searchHomeTopbarCancelIv;
    @BindView(R.id.search_home_topbar_search_et)
    EditText searchHomeTopbarSearchEt;
    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.search_home_topbar_delete_iv)
    ImageView searchHomeTopbarDeleteIv;
    @BindView(R.id.search_home_topbar_taggroup)
    TagGroup searchHomeTopbarTaggroup;
    @BindView(R.id.search_evaluate_recycler)
    RefreshRecyclerView searchEvaluateRecycler;
    @BindView(R.id.search_evaluate_layout)
    LinearLayout searchEvaluateLayout;
    private SearchOpenLabTagManager mTagsManager;
    /**
     * History tags shown in the tag group; replaced by an empty array when history is cleared.
     */
    private String[] tags;
    /**
     * Keyword of the current search; refresh and load-more reuse it.
     */
    private String mKey;
    private SearchOpenLabAdapter searchOpenLabAdapter;
    private final int TEACHER_RESULTCODE = 2;
    /**
     * Results shown by the adapter: replaced by the response list on a first page and extended on
     * later pages.
     */
    private List<OpenLab.ListBean> openListBean = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; every new search and every refresh reset it to
     * 0.
     */
    private int currentPageNum;
    /**
     * 1 means the response replaces the list (new search or refresh); 2 means it is appended (load
     * more).
     */
    private int loadMode = 1;
    /**
     * Page size sent with each request.
     */
    private int currentNum = 10;
    /**
     * Total result count taken from the first page's page info, or 0 when that page is empty;
     * later pages leave it unchanged.
     */
    private int mConut;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_open;
    }

    @Override
    protected void initData() {
        mTagsManager = SearchOpenLabTagManager.getInstance(getApplicationContext());
        // Prior keywords from the tag manager; a null or empty array leaves the tag group unset.
        tags = mTagsManager.getTags();
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        // Tapping a tag reruns that keyword from page 0 and copies it into the search field,
        // without adding it to history again.
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                openListBean.clear();
                mKey = tag;
                loadMode = 1;
                currentPageNum = 0;
                searchHomeTopbarSearchEt.setText(tag);
                startSearchHttpRequest();
            }
        });
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the done action searches; true is returned for every action, so the editor
                // event is always consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String value = searchHomeTopbarSearchEt.getText().toString();
                    if (!value.isEmpty()) {
                        // The keyword is saved to history before the request, whether or not the
                        // search finds anything.
                        mTagsManager.addTag(value);
                        openListBean.clear();
                        mKey = value;
                        loadMode = 1;
                        currentPageNum = 0;
                        startSearchHttpRequest();
                    } else {
                        ToastUtil.showToast("请输入搜索关键字");
                    }
                }
                return true;
            }
        });

        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchEvaluateRecycler.setRefreshMode(3);
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and the adapter notified before the request, so old rows are
                // not shown while page 0 loads.
                if (openListBean != null) {
                    openListBean.clear();
                    searchOpenLabAdapter.notifyDataSetChanged();
                }
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Load more appends the next page; the index is advanced here, before the request
                // is sent.
                loadMode = 2;
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        // The adapter is created after the refresh listener is registered; the listener only uses
        // it once a refresh fires.
        searchOpenLabAdapter = new SearchOpenLabAdapter(this);
        searchEvaluateRecycler.setAdapter(searchOpenLabAdapter);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.search_home_topbar_cancel_iv, R.id.search_home_topbar_delete_iv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.search_home_topbar_cancel_iv:
                finish();
                break;
            case R.id.search_home_topbar_delete_iv:
                // Asks for confirmation; only button id 1 clears history, emptying both the tag
                // view and the stored tags.
                ProgressDialogUtils.showAskDialog(SearchOpenActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int id) {
                        switch (id) {
                            case 1:
                                tags = new String[0];
                                searchHomeTopbarTaggroup.setTags(tags);
                                mTagsManager.clearTags();
                                break;
                        }
                    }
                }, true);
                break;
        }
    }

    /**
     * 发起搜索请求
     */
    private void startSearchHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The two empty string arguments are sent as they are; mKey, currentPageNum and currentNum
        // select the keyword and page. The callback reads loadMode when the response arrives, not
        // when the request was sent.
        OpenLabHttpUtils.getOpenLab(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), "", "", mKey, currentPageNum, currentNum, new BaseSubscriber<OpenLab>(SearchOpenActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(OpenLab t, HttpResultCode resultCode) {
                switch (loadMode) {
                    case 1:
                        // A first page sets mConut: 0 for an empty result, otherwise the total
                        // count parsed from the page info.
                        if (t.getList().size() == 0) {
                            mConut = 0;
                        } else {
                            mConut = Integer.parseInt(t.getPageInfo().getTotalCount());
                        }
                        openListBean = t.getList();
                        searchOpenLabAdapter.setList(openListBean);
                        searchEvaluateRecycler.refreshComplete();
                        break;
                    case 2:
                        // Appends to the list taken from an earlier response; mConut stays as the
                        // first page set it.
                        openListBean.addAll(t.getList());
                        searchOpenLabAdapter.setList(openListBean);
                        searchEvaluateRecycler.loadMoreComplete();
                        break;
                }
                // Paging stops when a page has fewer than 10 items or the list has reached the
                // total. With a total of 23, pages 0, 1 and 2 return 10, 10 and 3 items, and the
                // 3-item page stops it. With a total of 20, page 1 brings the list to 20 and stops
                // it without a further request.
                if (t.getList().size() < 10 || openListBean.size() >= mConut) {
                    searchEvaluateRecycler.setNoMore(true);

                }

                // A non-empty page shows the list; an empty one shows the empty-results layout and
                // a toast instead.
                if (t.getList().size() > 0) {
                    searchEvaluateLayout.setVisibility(View.GONE);
                    searchEvaluateRecycler.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast("没有匹配的结果");
                    openListBean.clear();
                    searchOpenLabAdapter.setList(openListBean);
                    searchEvaluateLayout.setVisibility(View.VISIBLE);
                    searchEvaluateRecycler.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

                // A failure stops the matching refresh or load-more indicator; the list stays as it
                // was and a failed load-more steps the page index back so the page is retried.
                switch (loadMode) {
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


}
