/*
 * Lets the user search surgical entries by keyword and returns the chosen one to the calling
 * screen. It has the same layout, history tags and controls as the operation search screen.
 * initData wires up several triggers: tag clicks, the Done action in the search box,
 * pull-to-refresh and load-more. Each sets mKey and loadMode as needed and then calls
 * startSearchHttpRequest. That method sends the key with the hospital id, device id and token, and
 * its callback replaces or extends evaluatedObjectList according to loadMode. A row tap returns
 * the URL-decoded SurgicalID and SurgicalName with result code 1 and finishes the activity.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.common.SearchCommonSurgicalAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonSurgicalResult;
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

public class SearchCommonSurgicalActivity extends BaseActivity{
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
     * Starts null rather than empty. startSearchHttpRequest checks for null before calling equals,
     * so a refresh before any search only shows the toast.
     */
    private String mKey;
    private String[] tags;
    private SearchCommonSurgicalAdapter adapter;
    /**
     * Rows shown by the adapter and indexed by row clicks. A refresh reply swaps in the server's
     * list object, and a load-more reply appends to it.
     */
    private List<SearchCommonSurgicalResult.Surgical> evaluatedObjectList = new ArrayList<>();
    /**
     * When 1, the next reply replaces the rows and ends a refresh. When 2, it is appended and ends
     * a load-more. Only the refresh listener changes it.
     */
    private int loadMode = 1;
    private int currentNum = 10;
    /**
     * Set to 0 by a refresh and incremented by each load-more.
     */
    private int currentPageNum;
    private SearchSicknessTypeTagManager mTagsManager;
    private int mConut;

    @Override
    protected int getLayoutId() {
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
        // History comes from the tag manager singleton. Only a non-null, non-empty array is pushed
        // into the tag group.
        tags = mTagsManager.getTags();
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        //点击搜索历史事件监听
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // A tapped history tag is mirrored into the search box and searched without being
                // added to history again.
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
                ProgressDialogUtils.showAskDialog(SearchCommonSurgicalActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // Only which == 1 clears history: the tag group is given an empty array
                        // and the manager clears its stored tags.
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
                // Only the Done IME action triggers a search. The listener returns true, so other
                // actions are consumed as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    // Non-empty text, including whitespace-only text, is added to history and
                    // searched. Empty text sets mKey to "" so the request method only shows the
                    // prompt toast.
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
                // A refresh drops the current rows, returns to replace mode and page 0, then
                // repeats the search with mKey.
                evaluatedObjectList.clear();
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
        adapter = new SearchCommonSurgicalAdapter(this);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes evaluatedObjectList, the same list last handed to
                // adapter.setList. The id and name are URL-decoded before being returned.
                Intent intent = new Intent();
                intent.putExtra("SurgicalID", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getSurgicalID()));
                intent.putExtra("SurgicalName", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getSurgicalName()));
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
        // An empty or unset key stops here with a toast.
        if (mKey == null || mKey.equals("")) {
            ToastUtil.showToast("请输入查找关键字");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The credentials are read from the SharedXmlUtil singleton on every call. Each callback
        // branches on loadMode to stop the matching refresh or load-more indicator.
        HttpUtil.SearchCommonSurgical(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), mKey, new BaseSubscriber<SearchCommonSurgicalResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCommonSurgicalResult result, HttpResultCode resultCode) {
                switch (loadMode) {
                    case 1:
                        // Replace mode keeps the server's list object itself, so later clear or
                        // addAll calls modify that list.
                        evaluatedObjectList = result.getSurgicalList();
                        adapter.setList(evaluatedObjectList);
                        searchEvaluateRecycler.refreshComplete();
                        break;
                    case 2:
                        evaluatedObjectList.addAll(result.getSurgicalList());
                        adapter.setList(evaluatedObjectList);
                        searchEvaluateRecycler.loadMoreComplete();
                        break;
                    default:
                        break;
                }
                // Visibility follows the size of this reply alone. Rows show the list and hide the
                // empty-state layout. Zero rows show a toast, clear evaluatedObjectList, update
                // the adapter and show the empty-state layout.
                if (result.getSurgicalList().size() > 0) {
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
                // A failed request leaves the rows untouched; only the indicator for the current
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
