/*
 * Lets the user search common diseases by keyword and return the chosen one to the calling screen.
 * Earlier keywords are loaded from SearchSicknessTypeTagManager and shown as tappable tags.
 * Tapping a tag, pressing the keyboard's done action, or pulling to refresh puts a key in mKey and
 * calls startSearchHttpRequest, which sends the hospital id, device id and token from
 * SharedXmlUtil together with that key. The shared fields loadMode and evaluatedObjectList decide
 * whether each response replaces or extends the adapter's rows. Picking a row finishes the
 * activity with result code 1 and the URL-decoded disease id and name.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.common.SearchCommonDiseaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonDiseaseResult;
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

/**
 * 常见病搜索选择界面
 */

public class SearchCommonDiseaseActivity extends BaseActivity {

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
     * Search history store; the same instance supplies the loaded tags, records keys on search and
     * clears them on delete.
     */
    private SearchSicknessTypeTagManager mTagsManager;
    /**
     * Rows currently shown. A refresh response replaces it with the response's own list object, so
     * later clear and addAll calls act on that list.
     */
    private List<SearchCommonDiseaseResult.CommonDisease> evaluatedObjectList = new ArrayList<>();
    private SearchCommonDiseaseAdapter mSicknessTypeSearchAdapter;
    /**
     * 1 means the next response replaces the rows (refresh); 2 means it is appended (load more).
     * Both onSuccess and onFailed switch on it.
     */
    private int loadMode = 1;
    private int currentNum = 10;
    private int currentPageNum;
    private int mConut;
    /**
     * Keyword of the latest search. A null or empty value makes startSearchHttpRequest stop with a
     * toast instead of sending.
     */
    private String mKey;
    private String[] tags;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sickness_type_search;
    }

    @Override
    protected void initData() {

        searchHomeTopbarSearchEt.setHint("请输入需要查找的内容");

         /*加载上次存储的标签*/
        mTagsManager = SearchSicknessTypeTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();
        // The tag group is only filled when stored history exists; with null or zero tags it is
        // left untouched.
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }

        /*点击标签出发搜索框回调*/
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // A tag search does not change loadMode. For example, after a load-more (loadMode
                // 2), the response is appended to this just-cleared list and loadMoreComplete is
                // called.
                evaluatedObjectList.clear();

                mKey = tag;
                // Shows the tag in the edit box, so a later done action searches the same key and
                // adds it to history.
                searchHomeTopbarSearchEt.setText(mKey);
                startSearchHttpRequest();

            }
        });
        /*取消按钮*/
        searchHomeTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchCommonDiseaseActivity.this.finish();

            }
        });
        /*清空标签*/
        searchHomeTopbarDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only callback type 1 clears the history; any other type leaves it intact.
                ProgressDialogUtils.showAskDialog(SearchCommonDiseaseActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int type) {
                        if (type == 1) {
                            // Clears both the displayed tags and the stored ones through the
                            // manager.
                            tags = new String[0];
                            searchHomeTopbarTaggroup.setTags(tags);
                            mTagsManager.clearTags();
                        }
                    }
                }, true);
            }
        });

        /*搜索*/
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the done action starts a search. Other actions are still consumed, because
                // the method returns true.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    // A non-empty key, even one of only spaces, is saved to history first. An
                    // empty key sets mKey to "" so startSearchHttpRequest shows the keyword toast
                    // and sends nothing.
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
                // Pull-to-refresh empties the rows, switches to replace mode and repeats the
                // search with the current mKey.
                evaluatedObjectList.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Load-more switches to append mode, so the next response is added after the rows
                // already shown.
                loadMode = 2;
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        mSicknessTypeSearchAdapter = new SearchCommonDiseaseAdapter(this);
        mSicknessTypeSearchAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The position indexes evaluatedObjectList, the list last given to the adapter, so
                // the clicked row and the returned id refer to the same entry.
                intent.putExtra("DiseaseID", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getDiseaseID()));
                intent.putExtra("DiseaseName", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getDiseaseName()));
                // The caller receives result code 1 with DiseaseID and DiseaseName extras.
                setResult(1,intent);
                finish();
            }
        });
        searchEvaluateRecycler.setAdapter(mSicknessTypeSearchAdapter);
    }
    //执行查找请求
    private void startSearchHttpRequest() {
        // This guard is shared by every search trigger, so an empty key never reaches HttpUtil.
        if(mKey == null || mKey.equals("")){
            ToastUtil.showToast("请输入查找关键字");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        HttpUtil.SearchCommonDisease(hospitalId, deviceId, token, mKey, new BaseSubscriber<SearchCommonDiseaseResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCommonDiseaseResult result, HttpResultCode msg) {
                switch (loadMode){
                    // Replace mode adopts the response list as the shown rows and ends the
                    // pull-to-refresh indicator.
                    case 1:evaluatedObjectList = result.getDiseaseList();
                        mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                        searchEvaluateRecycler.refreshComplete();
                        break;
                    // Append mode adds the new rows after the current ones and ends the load-more
                    // indicator; for example, 10 rows shown plus 10 returned gives 20.
                    case 2:evaluatedObjectList.addAll(result.getDiseaseList());
                        mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                        searchEvaluateRecycler.loadMoreComplete();
                        break;

                    default:
                        break;
                }

                // Visibility follows only the latest response. An empty response clears all rows
                // even in append mode and shows the empty layout; for example, a load-more
                // returning 0 rows after 10 shown leaves the list empty.
                if (result.getDiseaseList().size() > 0) {
                    searchEvaluateLayout.setVisibility(View.GONE);
                    searchEvaluateRecycler.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast("没有匹配的结果");
                    evaluatedObjectList.clear();
                    mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                    searchEvaluateLayout.setVisibility(View.VISIBLE);
                    searchEvaluateRecycler.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(HttpResultCode msg) {
                // On failure the rows are untouched; only the indicator matching loadMode is
                // stopped.
                switch (loadMode){
                    case 1:searchEvaluateRecycler.refreshComplete();
                        break;
                    case 2:searchEvaluateRecycler.loadMoreComplete();
                        break;

                    default:
                        break;
                }

            }
        });

    }

    /**
     * Both network callbacks are empty, so connectivity changes neither reload nor clear results.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
