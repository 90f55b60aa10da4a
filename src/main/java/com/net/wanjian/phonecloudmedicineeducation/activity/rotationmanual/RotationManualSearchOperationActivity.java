/*
 * Lets the user find an operation type, by keyword or by the profession and department passed in,
 * and hands the chosen one back to the calling screen. initData reads the two IDs from the intent
 * and loads the saved search history into the tag group. It then wires tag clicks, the keyboard
 * action, the cancel and delete buttons, pull-to-refresh, load-more and row clicks. Every keyword
 * path ends in startSearchHttpRequest, which queries by mKey. firstSearchOperationType runs once
 * at start, and only when both IDs are non-empty. Both responses go into evaluatedObjectList,
 * replaced or extended according to loadMode, and the adapter always shows that same list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationManualOperationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOperationTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchSicknessTypeTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class RotationManualSearchOperationActivity extends BaseActivity {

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
     * Search history store obtained through getInstance with the application context; tags are
     * added on keyboard searches and cleared by the delete button.
     */
    private SearchSicknessTypeTagManager mTagsManager;
    /**
     * History currently shown in the tag group; replaced by an empty array when the user confirms
     * deletion.
     */
    private String[] tags;
    /**
     * Keyword sent by startSearchHttpRequest; null until the first tag click or keyboard search,
     * and "" when the box is submitted empty.
     */
    private String mKey;
    private RotationManualOperationAdapter mSicknessTypeSearchAdapter;
    /**
     * Backing list for the adapter and for row clicks; a mode-1 success replaces it with the
     * response's own list object, so later clear and addAll change that object.
     */
    private List<SearchOperationTypeListResult.OperationType> evaluatedObjectList = new ArrayList<>();

    /**
     * Both IDs come from the launching intent and are null if the extra is absent.
     */
    private String standardProfessionalID;
    private String standardDepartmentID;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sickness_type_search;
    }

    /**
     * Read by the response callbacks when the response arrives, not when the request was sent; a
     * value other than 1 or 2 skips the list update and leaves the indicators running.
     */
    private int loadMode = 1;//1为下拉，2为加载更多
    private int currentNum = 10;//每页返回的记录条数
    /**
     * Reset to 0 on pull-to-refresh and incremented on each load-more.
     */
    private int currentPageNum;
    private int mConut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        standardProfessionalID = getIntent().getStringExtra("standardProfessionalID");
        standardDepartmentID = getIntent().getStringExtra("standardDepartmentID");
        mTagsManager = SearchSicknessTypeTagManager.getInstance(getApplicationContext());
        // The guard skips setTags when there is no stored history, so an empty or null array never
        // reaches the tag group.
        tags = mTagsManager.getTags();
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // A tagged search starts fresh in replace mode; the tag is copied into the box
                // but, unlike the keyboard path, not added to history again.
                evaluatedObjectList.clear();
                loadMode = 1;
                mKey = tag;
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
                ProgressDialogUtils.showAskDialog(RotationManualSearchOperationActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int mWhich) {
                        // Only a dialog result of 1 clears history; both the shown tags and the
                        // stored ones are emptied.
                        if (mWhich == 1) {
                            tags = new String[0];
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
                // Only editor action 6 starts a search; returning true below consumes every other
                // action as well.
                if (actionId == 6) {
                    loadMode = 1;
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    // A non-empty key is saved to history before searching; an empty key searches
                    // with "" and leaves history alone.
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
                // Refresh repeats the last keyword in replace mode from page 0.
                evaluatedObjectList.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the current list and appends the next response to it.
                loadMode = 2;
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        mSicknessTypeSearchAdapter = new RotationManualOperationAdapter(this);
        mSicknessTypeSearchAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // position indexes evaluatedObjectList, which is the list last given to the
                // adapter, so rows and entries line up; ID and name are URL-decoded before being
                // returned.
                intent.putExtra("OperationTypeID", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getOperationTypeID()));
                intent.putExtra("OperationTypeName", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getOperationTypeName()));
                // The caller receives result code 1 with the decoded ID and name, then this screen
                // closes.
                setResult(1, intent);
                finish();
            }
        });
        searchEvaluateRecycler.setAdapter(mSicknessTypeSearchAdapter);
        // The initial listing needs both IDs non-null and non-empty; otherwise the screen waits
        // for a keyword.
        if (standardProfessionalID != null && !standardProfessionalID.equals("")) {
            if (standardDepartmentID != null && !standardDepartmentID.equals("")) {
                firstSearchOperationType();
            }
        }
    }

    /**
     * Lists operation types for the intent's profession and department, sending hospital ID,
     * device ID and token from SharedXmlUtil. The result is merged like a keyword search, but an
     * empty response shows no toast.
     */
    private void firstSearchOperationType() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchOperationListByProfessionAndDepartment(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                standardProfessionalID,
                standardDepartmentID,
                new BaseSubscriber<SearchOperationTypeListResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchOperationTypeListResult result, HttpResultCode code) {
                        switch (loadMode) {
                            case 1:
                                // Replace mode takes the response list as is and ends the
                                // pull-down indicator.
                                evaluatedObjectList = result.getOperationTypeList();
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                evaluatedObjectList.addAll(result.getOperationTypeList());
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        // An empty response clears the whole list, even in load-more mode where
                        // earlier pages were shown, and swaps the recycler for the empty-state
                        // layout.
                        if (result.getOperationTypeList().size() > 0) {
                            searchEvaluateLayout.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                        } else {
                            evaluatedObjectList.clear();
                            mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                            searchEvaluateLayout.setVisibility(View.VISIBLE);
                            searchEvaluateRecycler.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failure only stops the running indicator; the list and the visible
                        // views stay as they were.
                        switch (loadMode) {
                            case 1:
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Searches operation types by mKey with the stored hospital ID, device ID and token; tag
     * clicks, keyboard searches, refresh and load-more all call this.
     */
    private void startSearchHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchOperationTypeList(
                instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                mKey,
                new BaseSubscriber<SearchOperationTypeListResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchOperationTypeListResult result, HttpResultCode code) {
                        // Same merge as the initial listing: mode 1 replaces the list, mode 2
                        // appends to it.
                        switch (loadMode) {
                            case 1:
                                evaluatedObjectList = result.getOperationTypeList();
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                evaluatedObjectList.addAll(result.getOperationTypeList());
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        if (result.getOperationTypeList().size() > 0) {
                            searchEvaluateLayout.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                        } else {
                            // Unlike the initial listing, a keyword search with no matches shows a
                            // toast before clearing the list and showing the empty-state layout.
                            ToastUtil.showToast("没有匹配的结果");
                            evaluatedObjectList.clear();
                            mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                            searchEvaluateLayout.setVisibility(View.VISIBLE);
                            searchEvaluateRecycler.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // On failure only the matching indicator is stopped, so earlier results
                        // stay on screen.
                        switch (loadMode) {
                            case 1:
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                    }
                });
    }
}
