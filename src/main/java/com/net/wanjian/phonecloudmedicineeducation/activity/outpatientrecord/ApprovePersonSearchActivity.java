/*
 * Lets the user search for a teacher to act as approver and returns the chosen entry to the
 * calling activity. initData loads the saved search-history tags into the TagGroup and wires three
 * ways to search: tapping a tag, the keyboard's done action, and pull-to-refresh or load-more on
 * the list. Each sets mKey, loadMode and currentPageNum before calling startSearchHttpRequest. The
 * response callback either replaces (loadMode 1) or appends to (loadMode 2) infoListBeans, decides
 * whether more pages remain, and switches between the list and the empty layout. Tapping a row
 * returns it under the "teacher" extra with result code 2 and finishes.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SearchTeacherAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchTeacherTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * 审批人搜索页面
 */
public class ApprovePersonSearchActivity extends BaseActivity {




    /**
     * Views looked up by id from activity_approve_person_search by the companion binding class;
     * they are set to null again when it unbinds.
     */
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
    @BindView(R.id.search_evaluate_layout)
    LinearLayout searchEvaluateLayout;
    @BindView(R.id.search_evaluate_recycler)
    RefreshRecyclerView searchEvaluateRecycler;


    /**
     * Holds the search-history tags: keys searched from the keyboard are added to it, and the
     * delete button clears it.
     */
    private SearchTeacherTagManager mTagsManager;
    /**
     * Snapshot of the history taken in initData; it is not reloaded after addTag, so a new key
     * does not appear in the TagGroup during this visit.
     */
    private String[] tags;

    /**
     * The caller accepts the selected teacher only when the result code is 2.
     */
    private final int TEACHER_RESULTCODE = 2;


    private SearchTeacherAdapter teacherAdapter;

    /**
     * Rows behind the adapter and behind item clicks; a loadMode 1 response replaces this
     * reference with the list object from the response, so later appends go into that list.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> infoListBeans = new ArrayList<>();

    //搜索关键字
    private String mKey;

    //数据的添加方式
    private int loadMode = 1;

    //当前页码
    private int currentPageNum;

    //每页加载条目,默认每页10条
    private int currentNum = 10;

    /**
     * Total hits reported for the current search, or 0 when the first page is empty; load-more
     * stops once infoListBeans reaches it.
     */
    private int mConut;


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void initData() {
        mTagsManager = SearchTeacherTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();
        // The TagGroup is filled only when some history exists.
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }

        //为tag添加点击事件
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // A tapped tag starts a fresh first-page search and mirrors the tag into the text
                // box; unlike typed keys, it is not added to the history again.
                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                mKey = tag;
                searchHomeTopbarSearchEt.setText(tag);
                startSearchHttpRequest();
            }
        });


        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 虚拟键盘回车键
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The key is not trimmed, so a blank-only entry passes the isEmpty check and
                    // is searched and saved as a tag.
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    if (!key.isEmpty()) {
                        mTagsManager.addTag(key);
                        infoListBeans.clear();
                        loadMode = 1;
                        currentPageNum = 0;
                        mKey = key;
                        startSearchHttpRequest();
                    } else {
                        ToastUtil.showToast("请输入搜索关键字");
                    }
                }
                // Returning true for every action consumes the editor event even when it is not
                // the done action.
                return true;
            }

        });

        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(ApprovePersonSearchActivity.this));
        searchEvaluateRecycler.setRefreshMode(3);
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 0 for whatever mKey is current; the box text is not read
                // again.
                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back so the same page
                // is asked for on the next try.
                loadMode = 2;
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        teacherAdapter = new SearchTeacherAdapter(ApprovePersonSearchActivity.this);
        searchEvaluateRecycler.setAdapter(teacherAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_person_search;
    }


    /**
     * Sends the hospital, device, token, mKey, user identity, the fixed "1", the page index and
     * the page size; the subscriber is built with a dialog type for the request.
     */
    private void startSearchHttpRequest() {
        SharedXmlUtil mSharedXml = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.searchTeacherInfoResult(mSharedXml.getHospitalId(), mSharedXml.getDeviceId(),
                mSharedXml.getToken(), mKey, mSharedXml.getUserIdentityId(), "1", currentPageNum, currentNum, new BaseSubscriber<SearchTeacherInfoResult>(ApprovePersonSearchActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchTeacherInfoResult searchTeacherInfoResult, HttpResultCode resultCode) {
                        switch (loadMode) {
                            case 1: {
                                // An empty first page sets the total to 0 without parsing
                                // getTotalCount; otherwise that string must be numeric, or
                                // parseInt throws NumberFormatException.
                                if (searchTeacherInfoResult.getUserInfoList().size() == 0) {
                                    mConut = 0;
                                } else {
                                    mConut = Integer.parseInt(searchTeacherInfoResult.getTotalCount());
                                }
                                infoListBeans = searchTeacherInfoResult.getUserInfoList();
                                teacherAdapter.setList(infoListBeans);
                                searchEvaluateRecycler.refreshComplete();
                            }
                            break;
                            case 2: {
                                infoListBeans.addAll(searchTeacherInfoResult.getUserInfoList());
                                teacherAdapter.setList(infoListBeans);
                                searchEvaluateRecycler.loadMoreComplete();
                            }
                            break;
                        }
                        // Further loads stop when a page is short or the total is reached. With a
                        // total of 25, page 0 gives 10 rows and page 1 gives 20. Page 2 returns 5
                        // rows, fewer than 10, so load-more is disabled.
                        if (searchTeacherInfoResult.getUserInfoList().size() < 10 || infoListBeans.size() >= mConut) {
                            searchEvaluateRecycler.setNoMore(true);
                        }
                        // An empty response hides the list and shows the empty layout in either
                        // mode, so an empty load-more page also clears the rows already shown.
                        if (searchTeacherInfoResult.getUserInfoList().size() > 0) {
                            searchEvaluateLayout.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast("没有匹配的结果");
                            infoListBeans.clear();
                            teacherAdapter.setList(infoListBeans);
                            searchEvaluateLayout.setVisibility(View.VISIBLE);
                            searchEvaluateRecycler.setVisibility(View.GONE);
                        }
                        // The listener is set again after every response and reads infoListBeans
                        // when the row is clicked, so positions follow the latest list.
                        teacherAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                String userID = infoListBeans.get(position).getUserIdentityID();
                                Intent mIntent = new Intent();

                                // The cast requires the bean to implement Serializable;
                                // CreateOuppatientRecordActivity reads it back with
                                // getSerializableExtra.
                                mIntent.putExtra("teacher", (Serializable) infoListBeans.get(position));

                                setResult(TEACHER_RESULTCODE,mIntent);
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure the refresh or load-more indicator is stopped, and a failed
                        // load-more steps currentPageNum back so the page is asked for again.
                        switch (loadMode) {
                            case 1: {
                                searchEvaluateRecycler.refreshComplete();
                            }
                            break;
                            case 2: {
                                currentPageNum--;
                                searchEvaluateRecycler.loadMoreComplete();
                            }
                            break;
                        }
                    }
                });
    }

    /**
     * Cancel closes the page without setting a result. Delete asks for confirmation first.
     */
    @OnClick({R.id.search_home_topbar_cancel_iv, R.id.search_home_topbar_delete_iv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.search_home_topbar_cancel_iv:
                finish();
                break;
            case R.id.search_home_topbar_delete_iv:
                ProgressDialogUtils.showAskDialog(ApprovePersonSearchActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int buttonIndex) {
                        // Only button index 1 clears the history, both on screen and in the tag
                        // manager.
                        if (buttonIndex == 1) {
                            tags = new String[0];
                            searchHomeTopbarTaggroup.setTags(tags);
                            mTagsManager.clearTags();
                        }
                    }
                }, true);

                break;
        }
    }
}
