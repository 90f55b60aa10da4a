/*
 * Searches evaluated objects by a typed keyword or a saved history tag, and shows the results page
 * by page in a pull-to-refresh list. There are four entry points: a tag click, the keyboard's done
 * action, pull-down refresh and load-more. Each one first sets mKey, loadMode and currentPageNum,
 * then calls startSearchHttpRequest, which sends one page request built from the stored session
 * values. The response callback reads loadMode to decide whether to replace or append rows and
 * which list indicator to end. Typed keywords go into the history held by
 * SearchMyEvaluateTagManager, and the delete icon clears that history after a confirm dialog.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.SearchEvaluatedByInputValueAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchEvaluatedByInputValueResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchMyEvaluateTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.gujun.android.taggroup.TagGroup;

public class SearchEvaluateActivity extends BaseActivity {


    @BindView(R.id.search_home_topbar_cancel_iv)
    ImageView searchHomeTopbarCancelIv;
    @BindView(R.id.search_home_topbar_search_et)
    EditText searchHomeTopbarSearchEt;
    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.search_home_topbar_delete_iv)
    ImageView searchHomeTopbarDeleteIv;
    @BindView(R.id.search_home_topbar_taggroup)
    TagGroup searchHomeTopbarTaggroup;
    @BindView(R.id.search_evaluate_layout)
    LinearLayout searchEvaluateLayout;
    @BindView(R.id.search_evaluate_recycler)
    RefreshRecyclerView searchEvaluateRecycler;

    /**
     * Shared keyword history store, obtained with the application context.
     */
    private SearchMyEvaluateTagManager mTagsManager;
    /**
     * Tags last shown in the tag group; replaced by an empty array when the history is cleared.
     */
    private String[] tags;
    private SearchEvaluatedByInputValueAdapter mValueAdapter;
    /**
     * Rows handed to the adapter. A first-page response makes this field point at the result's own
     * list, and load-more pages are appended to that same list.
     */
    private List<SearchEvaluatedByInputValueResult.StrategyEvaluatedObjectListBean> evaluatedObjectList = new ArrayList<>();
    /**
     * Keyword of the current search. Pull-down and load-more reuse it, so they repeat the last
     * search rather than reading the text box.
     */
    private String mKey;
    /**
     * Page index sent with each request: 0 for a new search, raised by one on load-more and
     * lowered again when that page fails.
     */
    private int currentPageNum;
    /**
     * 1 means the next response replaces the list and ends the pull-down indicator; 2 means it
     * appends and ends the load-more indicator.
     */
    private int loadMode = 1;
    /**
     * Total match count, taken only from a first-page response and compared with the list size to
     * stop load-more.
     */
    private int mConut;
    /**
     * Page size sent with each request.
     */
    private int currentNum = 10;

    @Override
    protected void initData() {
        mTagsManager = SearchMyEvaluateTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();
        // A null or empty history leaves the tag group as the layout set it.
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                evaluatedObjectList.clear();
                mKey = tag;
                loadMode = 1;
                currentPageNum = 0;
                searchHomeTopbarSearchEt.setText(tag);
                startSearchHttpRequest();
            }
        });
        searchHomeTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchHomeTopbarDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(
                        SearchEvaluateActivity.this,
                        "", "是否删除全部的历史记录", "确认", "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int button) {
                                // Only button value 1 clears anything. The tag group is emptied on
                                // screen and the stored tags are cleared as well.
                                if(button==1){
                                    tags= new String[]{};
                                    searchHomeTopbarTaggroup.setTags(tags);
                                    mTagsManager.clearTags();
                                }
                            }
                        }, true);
            }
        });
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action starts a search, but the listener returns true for every
                // action, so all editor actions are consumed here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    // Empty text shows a prompt instead; text of only spaces is not empty and is
                    // searched as it stands.
                    if (!key.isEmpty()) {
                        // The keyword enters history before the request is sent, so it is kept
                        // even if the search fails.
                        mTagsManager.addTag(key);
                        evaluatedObjectList.clear();
                        mKey = key;
                        loadMode = 1;
                        currentPageNum = 0;
                        //开启搜索请求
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
                // Pull-down restarts from page 0 with the same mKey.
                evaluatedObjectList.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page and relies on loadMode 2 to append the rows.
                loadMode = 2;
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        mValueAdapter = new SearchEvaluatedByInputValueAdapter(this);
        searchEvaluateRecycler.setAdapter(mValueAdapter);
    }

    private void startSearchHttpRequest() {
        // Sends one page request with the device, token, hospital and identity values from
        // SharedXmlUtil, plus the current mKey, currentPageNum and currentNum.
        SharedXmlUtil instans = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchStrategyEvaluatedObjectByInputValue(
                instans.getDeviceId(),
                instans.getToken(),
                instans.getHospitalId(),
                instans.getUserIdentityId(),
                mKey,
                currentPageNum,
                currentNum,
                new BaseSubscriber<SearchEvaluatedByInputValueResult>(this, SubscriberDialogType.NoDialog) {

                    @Override
                    public void onSuccess(SearchEvaluatedByInputValueResult result, HttpResultCode code) {
                        switch (loadMode) {
                            case 1:
                                // The total arrives as a string; Integer.parseInt throws
                                // NumberFormatException if it is not numeric.
                                mConut = Integer.parseInt(result.getTotalCount());
                                evaluatedObjectList = result.getStrategyEvaluatedObjectList();
                                mValueAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                Log.e(TAG, "onSuccess: " + currentPageNum + "==" + currentNum + "size=" + result.getStrategyEvaluatedObjectList().size());
                                evaluatedObjectList
                                        .addAll(result.getStrategyEvaluatedObjectList());
                                mValueAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        // Load-more stops when a page has fewer than 10 rows or the list has
                        // reached the total. For example, with 23 matches, pages 0 and 1 give 20
                        // rows and page 2 gives 3; since 3 < 10, no more pages are requested.
                        if (result.getStrategyEvaluatedObjectList().size() < 10 || evaluatedObjectList.size() >= mConut) {
                            searchEvaluateRecycler.setNoMore(true);
                        }
                        // An empty result list swaps the recycler for the empty layout; an empty
                        // load-more page keeps the rows already shown.
                        if (evaluatedObjectList.size() > 0) {
                            searchEvaluateLayout.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast("没有匹配的结果");
                            evaluatedObjectList.clear();
                            mValueAdapter.setList(evaluatedObjectList);
                            searchEvaluateLayout.setVisibility(View.VISIBLE);
                            searchEvaluateRecycler.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Failure ends the matching indicator; the list is left as it was and a
                        // failed load-more page is requested again next time.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_evaluate;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
