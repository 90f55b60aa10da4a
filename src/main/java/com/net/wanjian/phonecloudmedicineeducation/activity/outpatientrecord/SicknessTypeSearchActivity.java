/*
 * Lets the user pick a disease from a searchable list and returns the choice to the calling screen
 * as the activity result. On start it shows the saved search-history tags and, when both
 * profession and department IDs came in the intent, loads the diseases for that pair; after that,
 * a tag tap or the keyboard's done action runs a name search with mKey. Both request methods share
 * loadMode and evaluatedObjectList: mode 1 replaces the shown list and mode 2 appends to it.
 * Tapping a row sends the decoded DiseaseID and DiseaseName back with result code 1 and closes the
 * screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.SicknessTypeSearchAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchDiseaseListByNameResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchSicknessTypeTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OutPatientRecordHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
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
 * 搜索查找页面
 */
public class SicknessTypeSearchActivity extends BaseActivity {

    /**
     * Reset to 0 on pull-to-refresh and incremented on each load-more.
     */
    private int currentPageNum;//当前页码
    private int mConut;
    /**
     * Name-search text; null until the first tag tap or editor action, and set to "" when empty
     * text is submitted, so only its null state lets a refresh reload the department list.
     */
    private String mKey;

    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.search_home_topbar_cancel_iv)
    ImageView searchHomeTopbarCancelIv;
    @BindView(R.id.search_home_topbar_search_et)
    EditText searchHomeTopbarSearchEt;
    @BindView(R.id.search_home_topbar_taggroup)
    TagGroup searchHomeTopbarTaggroup;
    @BindView(R.id.search_home_topbar_delete_iv)
    ImageView searchHomeTopbarDeleteIv;
    @BindView(R.id.search_evaluate_layout)
    LinearLayout searchEvaluateLayout;

    //数据
    private List<SearchDiseaseListByNameResult.DiseaseListBean> evaluatedObjectList = new ArrayList<>();
    private SearchSicknessTypeTagManager mTagsManager;
    /**
     * In-memory copy of the history tags shown in the TagGroup; replaced by an empty array when
     * the history is deleted.
     */
    private String[] tags;
    /**
     * 1 makes a successful response replace the list, and 2 makes it append; it starts at 1 and
     * only the refresh listener changes it.
     */
    private int loadMode = 1;
    private int currentNum = 10;
    @BindView(R.id.search_evaluate_recycler)
    RefreshRecyclerView searchEvaluateRecycler;
    private SicknessTypeSearchAdapter mSicknessTypeSearchAdapter;
    /**
     * Both IDs come from the intent extras and are null when absent; the department request runs
     * only when both are non-null and non-empty.
     */
    private String standardProfessionalID;
    private String standardDepartmentID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sickness_type_search;
    }

    @Override
    protected void initData() {
        standardProfessionalID = getIntent().getStringExtra("standardProfessionalID");
        standardDepartmentID = getIntent().getStringExtra("standardDepartmentID");
        mTagsManager = SearchSicknessTypeTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();
        // With no saved history the TagGroup keeps its layout content untouched.
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }

        //标签被点击
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                evaluatedObjectList.clear();
                mKey = tag;
                searchHomeTopbarSearchEt.setText(tag);
                // loadMode is not set here, so the value left by the last refresh or load-more
                // decides whether these results replace or append.
                startSearchHttpRequest();
            }
        });

        //取消按钮被点击
        searchHomeTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //删除按钮被点击
        searchHomeTopbarDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(SicknessTypeSearchActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int buttonNum) {
                        // Only button number 1 clears history, in this order: the local array, the
                        // TagGroup view, then the stored tags; any other button leaves all three
                        // unchanged.
                        if (buttonNum == 1) {
                            tags = new String[0];
                            searchHomeTopbarTaggroup.setTags(tags);
                            mTagsManager.clearTags();
                        }
                    }
                }, true);

            }
        });

        //添加标签
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other action ids do nothing, but the method still returns true for every action,
                // so the event is always consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String tag = searchHomeTopbarSearchEt.getText().toString();
                    if (!tag.isEmpty()) {
                        // The text is saved to history before searching, but the TagGroup on
                        // screen is not refreshed here, so the new tag appears only after setTags
                        // runs again.
                        mTagsManager.addTag(tag);
                        evaluatedObjectList.clear();
                        mKey = tag;
                        startSearchHttpRequest();
                    } else {
                        // Empty text is not saved as a tag and the list is not cleared first; the
                        // search still runs with an empty key.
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
                // Refresh always starts from a cleared list in replace mode with the page counter
                // back at 0.
                evaluatedObjectList.clear();
                loadMode = 1;//刷新模式
                currentPageNum = 0;
                // Before any name search, the department list that the screen opened with is
                // loaded again.
                if (mKey == null && standardProfessionalID != null && !standardProfessionalID.equals("") && standardDepartmentID != null && !standardDepartmentID.equals("")) {
                    firstSearchDisease();
                } else {
                    startSearchHttpRequest();
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more always calls the name search, even when the screen currently shows the
                // department list; for example, with mKey still null, the name request is sent
                // with a null key and its results are appended.
                loadMode = 2;//加载模式
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        mSicknessTypeSearchAdapter = new SicknessTypeSearchAdapter(this);
        mSicknessTypeSearchAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // position indexes evaluatedObjectList, which every success path passes to
                // setList, so the row and the list entry stay aligned; both values are decoded
                // with URLDecoderUtil before they are returned.
                intent.putExtra("DiseaseID", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getDiseaseID()));
                intent.putExtra("DiseaseName", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getDiseaseName()));
                // The result code is 1, not RESULT_OK (-1), so the caller must check for 1.
                setResult(1, intent);
                finish();
            }
        });
        searchEvaluateRecycler.setAdapter(mSicknessTypeSearchAdapter);

        //首次进来查询科室相关的病种,然后支持再次手动搜索
        if (standardProfessionalID != null && !standardProfessionalID.equals("") && standardDepartmentID != null && !standardDepartmentID.equals("")) {
            firstSearchDisease();
        }
    }

    /**
     * Requests the diseases for the intent's profession and department pair; the result handling
     * matches startSearchHttpRequest except that an empty response shows no toast.
     */
    private void firstSearchDisease() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchDiseaseListByProfessionAndDepartment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), standardProfessionalID, standardDepartmentID, new BaseSubscriber<SearchDiseaseListByNameResult>(SicknessTypeSearchActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDiseaseListByNameResult searchDiseaseListByNameResult, HttpResultCode resultCode) {
                        switch (loadMode) {
                            case 1:
                                // The field now refers to the response's own list object, so later
                                // clear and addAll calls act on that object.
                                evaluatedObjectList = searchDiseaseListByNameResult.getDiseaseList();
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                evaluatedObjectList.addAll(searchDiseaseListByNameResult.getDiseaseList());
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        // The check uses the size of this response, not the accumulated list; for
                        // example, if 10 rows are shown and a load-more returns 0, all 10 are
                        // cleared and the empty layout is shown.
                        if (searchDiseaseListByNameResult.getDiseaseList().size() > 0) {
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
                    public void onFailed(HttpResultCode resultCode) {
                        // A failure only stops the refresh or load-more indicator; the list and
                        // view visibility stay as they were.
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

    /**
     * Runs the name search with the current mKey, which can be null or empty, and shows a toast
     * when no disease matches.
     */
    private void startSearchHttpRequest() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OutPatientRecordHttpUtils.searchDiseaseListByName(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), mKey, new BaseSubscriber<SearchDiseaseListByNameResult>(SicknessTypeSearchActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDiseaseListByNameResult searchDiseaseListByNameResult, HttpResultCode resultCode) {
                        switch (loadMode) {
                            case 1:
                                // In replace mode the response list is adopted as is, so a tag
                                // search's earlier clear has no effect on the final contents.
                                evaluatedObjectList = searchDiseaseListByNameResult.getDiseaseList();
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                evaluatedObjectList.addAll(searchDiseaseListByNameResult.getDiseaseList());
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        if (searchDiseaseListByNameResult.getDiseaseList().size() > 0) {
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
                    public void onFailed(HttpResultCode resultCode) {
                        // As in firstSearchDisease, a failed request only ends the running
                        // indicator, chosen by the current loadMode.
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

    /**
     * Network state changes are ignored, and requests start only from initData or user actions.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

}
