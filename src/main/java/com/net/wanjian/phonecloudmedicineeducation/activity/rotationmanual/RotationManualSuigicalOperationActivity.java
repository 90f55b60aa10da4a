/*
 * Screen for picking a surgical operation type. It lists operations found either by the
 * professional and department IDs passed in the Intent or by a keyword, and returns the chosen
 * item's decoded ID and name to the caller with result code 1. initData wires everything: the
 * keyword path runs through startSearchHttpRequest and the ID path through
 * firstSearchOperationType. Both requests fill the shared evaluatedObjectList and adapter.
 * loadMode, set before a request starts, tells each callback whether to replace or append results
 * and which loading indicator to end. Keywords submitted from the edit box are stored as history
 * tags through SearchSicknessTypeTagManager, and tapping a tag reruns that search.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationManualSuigicalOperationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchSurgicalResult;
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

/**
 * 轮转手册中选取手术类型的页面：输入手术类型名称并搜索、点击标签进行搜索，或者查看搜索历史
 */
public class RotationManualSuigicalOperationActivity extends BaseActivity {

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
     * Stays null until a tag tap or an editor Done sets it, and onRefresh relies on that null to
     * pick the department query over the keyword query. An empty Done sets it to an empty string,
     * which counts as non-null.
     */
    private String mKey;//搜索关键字
    private int mConut;

    /**
     * Backing list for the adapter; item clicks index into it, so it must hold the items the
     * adapter shows. On a refresh success it is replaced by the list object returned from the
     * server, not copied.
     */
    private List<SearchSurgicalResult.Surgical> evaluatedObjectList = new ArrayList<>();
    private RotationManualSuigicalOperationAdapter mSicknessTypeSearchAdapter;//搜索适配器相关

    /**
     * Read by the success and failure callbacks of both requests to choose replace or append and
     * the matching completion call on the recycler, so it must be set before a request starts.
     */
    private int loadMode = 1; //1：刷新，2：加载更多
    private int currentPageNum; //当前请求数据的页数
    private int currentNum = 10; //每页返回的数据数量
    private SearchSicknessTypeTagManager mTagsManager;//标签管理器
    /**
     * Snapshot of the history tags shown in the tag group; replaced by an empty array when history
     * is deleted.
     */
    private String[] tags;

    private String standardProfessionalID;//专业id
    private String standardDepartmentID;//科室id

    /**
     * Reads the IDs, shows stored history and installs every listener and the adapter. It then
     * starts the department query only if both IDs are non-null and non-empty; otherwise the list
     * stays empty until the user searches.
     */
    @Override
    protected void initData() {
        //从intent中获取传过来的专业和科室id
        this.standardProfessionalID = getIntent().getStringExtra("standardProfessionalID");
        this.standardDepartmentID = getIntent().getStringExtra("standardDepartmentID");

        //获取标签管理器并显示历史标签
        mTagsManager = SearchSicknessTypeTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();
        // getTags may return null or an empty array, and then setTags is skipped.
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }

        //标签监听器：用户点击时触发
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String str) {
                // A tag tap searches with the tag's text but does not add it to history again.
                evaluatedObjectList.clear();
                mKey = str;
                //将标签内容复制到编辑框中
                searchHomeTopbarSearchEt.setText(str);
                startSearchHttpRequest();
            }
        });

        //取消按钮监听器：点击时退出当前页面
        searchHomeTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //删除按钮的监听器：点击时弹出对话框提醒用户，删除全部标签
        searchHomeTopbarDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(RotationManualSuigicalOperationActivity.this, "", "是否删除全部的历史记录",
                        "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int index) {
                                // Only index 1 acts; any other index leaves history untouched. The
                                // visible group and the stored tags are both cleared so they stay
                                // consistent.
                                if (index == 1) {
                                    //选择确定时，删除全部的历史记录
                                    tags = new String[0];
                                    searchHomeTopbarTaggroup.setTags(tags);
                                    mTagsManager.clearTags();
                                }
                            }
                        }, true);
            }
        });

        //对编辑框设置监听器：当编辑框回车时触发，添加编辑框中的内容为标签，并进行搜索
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action triggers a search, but returning true consumes every editor
                // action, including those that do nothing here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String inputStr = searchHomeTopbarSearchEt.getText().toString();
                    if (!inputStr.isEmpty()) {
                        // The keyword is stored in history before the request, so it is kept even
                        // if the search fails.
                        mTagsManager.addTag(inputStr);
                        evaluatedObjectList.clear();
                        mKey = inputStr;
                        startSearchHttpRequest();
                    }else{
                        // An empty submission still searches, using an empty keyword, and is not
                        // stored as a tag.
                        mKey = "";
                        startSearchHttpRequest();
                    }
                }
                return true;
            }
        });

        //搜索结果的展示，设置RecyclerView并且添加监听器
        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchEvaluateRecycler.setRefreshMode(1);
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            /**
             * 上拉下拉刷新搜索结果
             *
             * */

            @Override
            public void onRefresh() {
                evaluatedObjectList.clear();
                loadMode = 1;
                currentPageNum = 0;
                // Example: when the screen opens with both IDs and no search has run, mKey is
                // null, so refresh reruns the department query. After the user taps tag "x", mKey
                // is "x" and refresh runs the keyword query instead.
                if (mKey == null && standardProfessionalID != null && !standardProfessionalID.equals("")
                        && standardDepartmentID != null && !standardDepartmentID.equals("")) {
                    firstSearchOperationType();
                } else {
                    startSearchHttpRequest();
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more always uses the keyword request, whichever query produced the current
                // list, and appends through loadMode 2.
                loadMode = 2;
                currentPageNum += 1;
                startSearchHttpRequest();
            }
        });

        //设置适配器
        mSicknessTypeSearchAdapter = new RotationManualSuigicalOperationAdapter(this);

        mSicknessTypeSearchAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The clicked position indexes evaluatedObjectList, and the ID and name are
                // URL-decoded before they are returned.
                intent.putExtra("OperationTypeID", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getID()));
                intent.putExtra("OperationTypeName", URLDecoderUtil.getDecoder(evaluatedObjectList.get(position).getName()));
                // The calling activity receives result code 1 with the extras OperationTypeID and
                // OperationTypeName.
                setResult(1,intent);
                finish();
            }
        });
        searchEvaluateRecycler.setAdapter(mSicknessTypeSearchAdapter);
        //传入了专业和科室id时，立即按专业和科室搜索手术类型
        if(standardProfessionalID != null && !standardProfessionalID.equals("")){
            if(standardDepartmentID != null &&!standardDepartmentID.equals("")){
                firstSearchOperationType();
            }
        }
    }

    /**
     * Queries operations by the professional and department IDs, authenticating with the hospital
     * ID, device ID and token from SharedXmlUtil, and builds the subscriber with
     * SubscriberDialogType.HaveDialog. Unlike the keyword search, an empty result shows the empty
     * layout without a toast.
     */
    private void firstSearchOperationType() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchSurgicalOperationListByProfessionAndDepartment(
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),standardProfessionalID,standardDepartmentID, new BaseSubscriber<SearchSurgicalResult>
                        (this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSurgicalResult result, HttpResultCode httpResultCode) {
                        // Mode 1 makes the returned list the adapter's backing list, and mode 2
                        // appends the page to the existing list. Any other value updates nothing
                        // but still reaches the visibility check below.
                        switch (loadMode){
                            case 1:
                                evaluatedObjectList = result.getList();
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                evaluatedObjectList.addAll(result.getList());
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        if (result.getList().size() > 0) {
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
                    public void onFailed(HttpResultCode httpResultCode) {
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
     * 按关键字搜索手术类型，编辑框回车、点击标签或刷新时触发
     */
    private void startSearchHttpRequest() {
        // Handles results the same way as firstSearchOperationType, but searches by mKey, sends
        // the constant "3" with it and shows a toast when nothing matches.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchDiseaseAndOperationStandardListByName(
                sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),mKey,"3",new BaseSubscriber<SearchSurgicalResult>
                        (this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSurgicalResult result, HttpResultCode httpResultCode) {
                        switch (loadMode){
                            case 1:
                                evaluatedObjectList = result.getList();
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                evaluatedObjectList.addAll(result.getList());
                                mSicknessTypeSearchAdapter.setList(evaluatedObjectList);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        // Emptiness is judged on the page just returned, not on the accumulated
                        // list. If 10 items are shown and a load-more returns 0, the list is
                        // cleared and the empty layout replaces the recycler.
                        if (result.getList().size() > 0) {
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
                    public void onFailed(HttpResultCode httpResultCode) {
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
     * Connectivity changes start no reload on this screen; both callbacks do nothing.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from the activity's window, and every listener
        // and adapter call in initData dereferences those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all seven IDs bound above, or binding fails.
        return R.layout.activity_sickness_type_search;
    }
}
