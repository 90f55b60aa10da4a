/*
 * Lets the user search operations by keyword and hands the chosen one back to the calling screen.
 * initData wires up several controls: the search box, a tag group of past keywords from
 * SearchSicknessTypeTagManager, a cancel button, a clear-history button and a pull-to-refresh
 * list. The tag click, the Done action, refresh and load-more each set state and then call
 * startSearchHttpRequest. That method sends mKey with the hospital id, device id and token, and
 * its callback fills evaluatedObjectList and the adapter according to loadMode. Tapping a row puts
 * its URL-decoded id and name into an Intent under OperationID and OperationName, sets result code
 * 1 and finishes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.common;

import android.content.Intent;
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.common.SearchCommonOperationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonOperationResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchSicknessTypeTagManager;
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

import butterknife.BindView;
import me.gujun.android.taggroup.TagGroup;

public class SearchCommonOperationActivity extends BaseActivity {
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
     * Keyword of the latest search. It starts empty so that the check in startSearchHttpRequest
     * blocks a refresh made before any keyword is entered.
     */
    private String mKey = "";
    private String[] tags;
    private SearchCommonOperationAdapter adapter;
    /**
     * Rows shown by the adapter and indexed by row clicks. A refresh reply replaces this reference
     * with the server's list, and a load-more reply appends to it.
     */
    private List<SearchCommonOperationResult.Operation> evaluatedObjectList = new ArrayList<>();
    /**
     * When 1, the next reply replaces the list and ends a refresh. When 2, it is appended and ends
     * a load-more. Only the refresh listener changes it.
     */
    private int loadMode = 1;
    private int currentNum = 10;
    /**
     * Reset to 0 by a refresh and incremented by each load-more.
     */
    private int currentPageNum;
    private SearchSicknessTypeTagManager mTagsManager;
    private int mConut;

    @Override
    protected int getLayoutId() {
        // The same layout is used by the surgical search screen.
        return R.layout.activity_sickness_type_search;
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void initData() {
        searchHomeTopbarSearchEt.setHint("请输入需要查找的内容");
        mTagsManager = SearchSicknessTypeTagManager.getInstance(getApplicationContext());
        // History is read from the manager singleton. A null or empty array leaves the tag group
        // as it was inflated.
        tags = mTagsManager.getTags();
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        //点击搜索历史事件监听
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // A history tag is copied into the search box and searched directly. It is not
                // added to history again here.
                evaluatedObjectList.clear();
                mKey = tag;
                searchHomeTopbarSearchEt.setText(tag);
                startSearchHttpRequest();
            }
        });
        //点击取消事件监听
        searchHomeTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击删除按钮删除事件监听
        searchHomeTopbarDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示用户是否删除所有的历史记录
                ProgressDialogUtils.showAskDialog(SearchCommonOperationActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // Only which == 1 clears history: the tag group gets an empty array and
                        // the manager is told to clear its stored tags. Any other value leaves
                        // both as they are.
                        if (which == 1) {
                            tags = new String[]{

                            };
                            searchHomeTopbarTaggroup.setTags(tags);
                            mTagsManager.clearTags();
                        }
                    }
                }, true);

            }
        });
        //编辑框点击事件监听
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done IME action starts a search. Every action is still consumed,
                // because the listener always returns true.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    // A non-empty key is saved to history before the search; whitespace-only text
                    // counts as non-empty. An empty key sets mKey to "" so the request method
                    // shows its prompt toast and sends nothing.
                    if (!key.isEmpty()) {
                        mTagsManager.addTag(key);
                        evaluatedObjectList.clear();
                        mKey = key;
                        startSearchHttpRequest();
                    } else {
                        mKey = "";
                        startSearchHttpRequest();
                    }
                }
                return true;
            }
        });
        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchEvaluateRecycler.setRefreshMode(1);
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                evaluatedObjectList.clear();
                // A refresh switches back to replace mode and page 0, then repeats the search with
                // the current mKey.
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Load-more switches to append mode and advances the page counter before
                // searching.
                loadMode = 2;
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        adapter = new SearchCommonOperationAdapter(this);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes evaluatedObjectList, which is the list last passed to
                // adapter.setList, so the clicked row and the list entry match.
                Intent intent = new Intent();
                intent.putExtra("OperationID", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getOperationID()));
                intent.putExtra("OperationName", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getOperationName()));
                setResult(1, intent);
                finish();
            }
        });
        searchEvaluateRecycler.setAdapter(adapter);

    }

    /**
     * 选择手术搜索Http请求
     */
    private void startSearchHttpRequest() {
        // With no keyword the user gets a toast and no request is made.
        if (mKey.equals("")) {
            ToastUtil.showToast("请输入查找关键字");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The hospital id, device id and token come from the SharedXmlUtil singleton. Both
        // callbacks branch on loadMode to stop the matching refresh or load-more indicator.
        HttpUtil.SearchCommonOperation(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), mKey, new BaseSubscriber<SearchCommonOperationResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCommonOperationResult result, HttpResultCode resultCode) {
                switch (loadMode) {
                    case 1:
                        // Replace mode adopts the server's list object itself, so later clear or
                        // addAll calls act on that same list.
                        evaluatedObjectList = result.getOperationList();
                        adapter.setList(evaluatedObjectList);
                        searchEvaluateRecycler.refreshComplete();
                        break;
                    case 2:
                        evaluatedObjectList.addAll(result.getOperationList());
                        adapter.setList(evaluatedObjectList);
                        searchEvaluateRecycler.loadMoreComplete();
                        break;
                    default:
                        break;
                }
                // Visibility follows the size of this reply. Any rows show the list and hide the
                // empty-state layout. Zero rows show a toast, clear evaluatedObjectList, push it
                // to the adapter and show the empty-state layout instead.
                if (result.getOperationList().size() > 0) {
                    searchEvaluateLayout.setVisibility(View.GONE);
                    searchEvaluateRecycler.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast("没有匹配的结果");
                    evaluatedObjectList.clear();
                    adapter.setList(evaluatedObjectList);
                    searchEvaluateLayout.setVisibility(View.VISIBLE);
                    searchEvaluateRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // On failure the shown rows stay as they were; only the indicator matching
                // loadMode is stopped.
                switch (loadMode) {
                    case 1:
                        searchEvaluateRecycler.refreshComplete();
                        break;
                    case 2:
                        searchEvaluateRecycler.loadMoreComplete();
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
