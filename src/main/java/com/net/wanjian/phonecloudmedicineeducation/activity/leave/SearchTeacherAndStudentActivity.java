/*
 * Searches teachers and students by keyword and returns the chosen person to the caller. A search
 * starts in one of four ways: a history tag click, a keyboard search action, pull-to-refresh or
 * load-more. Each one sets loadMode and currentPageNum and then calls startSearchHttpRequest,
 * whose callback either replaces or extends infoListBeans and passes it to the adapter. Keyboard
 * searches that have text are saved through the tag manager, which also supplies the history tags
 * shown on start and is cleared by the delete button. Picking a row puts that row's bean into the
 * result intent and finishes; initData uses the view fields, so they must already be bound.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.SearchTeacherAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchTeacherAndStudentTagManager;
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

public class SearchTeacherAndStudentActivity extends BaseActivity {
    /**
     * Result code given to setResult when a row is picked, so the caller can tell this reply
     * apart.
     */
    public static final int TEACHER_AND_STUDENT_RESULTCODE = 3;
    /**
     * These view fields are set by SearchTeacherAndStudentActivity_ViewBinding, which is why they
     * are package-private; they are null again after unbind.
     */
    LinearLayout searchHomeTopbarCancelIv;
    EditText searchHomeTopbarSearchEt;
    LinearLayout searchHomeTopbarSearchLayout;
    ImageView searchHomeTopbarDeleteIv;
    TagGroup searchHomeTopbarTaggroup;
    LinearLayout searchEvaluateLayout;
    RefreshRecyclerView searchEvaluateRecycler;
    /**
     * Rows shown so far. After a refresh it is the very list object from the response, and
     * load-more appends to that same object.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> infoListBeans = new ArrayList<>();
    /**
     * 1 means the next response replaces the rows (new search, tag or refresh), 2 means it is
     * appended (load more); onSuccess and onFailed both branch on it.
     */
    private int loadMode = 1;
    /**
     * Page size sent with every request.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index: reset to 0 for a new search or refresh, increased for load more, and
     * moved back by onFailed when a load more fails.
     */
    private int currentPageNum;
    private SearchTeacherAdapter teacherAdapter;
    private String mKey;
    /**
     * Total hit count taken from the last refresh response, or 0 when that page was empty; it
     * limits load more.
     */
    private int mConut;
    private SearchTeacherAndStudentTagManager mTagsManager;
    /**
     * History tags on screen; replaced by an empty array when the history is cleared.
     */
    private String[] tags;
    @Override
    protected void initData() {
        //获取标签集合
        mTagsManager = SearchTeacherAndStudentTagManager.getInstance(getApplicationContext());
        // Only a non-null, non-empty array is passed to the TagGroup, so an empty history leaves
        // it as laid out.
        tags = mTagsManager.getTags();
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        // A tag click runs that search again without saving it a second time, and copies the tag
        // into the search box so the text matches the results.
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                mKey = tag;
                searchHomeTopbarSearchEt.setText(tag);
                startSearchHttpRequest();
            }
        });

        //软键盘搜索
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action starts a search, but true is returned for every action, so
                // the editor action is always consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //输入不为空则保存为标签并搜索
                    String key = searchHomeTopbarSearchEt.getText().toString();
                    if (!key.isEmpty()) {
                        // The key is saved before the request is sent; how repeated keys are
                        // handled is up to the tag manager.
                        mTagsManager.addTag(key);
                        infoListBeans.clear();
                        loadMode = 1;
                        currentPageNum = 0;
                        mKey = key;
                        startSearchHttpRequest();

                    } else {//key值为空则弹吐司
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
                //下拉刷新
                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                // Refresh keeps mKey, so it repeats the last search term; before any search mKey
                // is still unassigned.
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                //上拉加载
                loadMode = 2;
                // The page is advanced before the request; onFailed steps it back so that a retry
                // asks for the same page.
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        // The adapter is created once, and each response gives it the whole list through setList.
        teacherAdapter = new SearchTeacherAdapter(this);
        searchEvaluateRecycler.setAdapter(teacherAdapter);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType currentNetType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_teacher_and_student;
    }

    /**
     * Shared click handler for the cancel and delete views, connected in the binding class and
     * told apart by view id.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.search_home_topbar_cancel_iv://取消
                finish();
                break;
            case R.id.search_home_topbar_delete_iv://删除标签
                ProgressDialogUtils.showAskDialog(this, "", "是否删除全部的历史记录", "确认", "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int dialogBtnIndex) {
                                // Only button index 1 clears: first the on-screen tags are
                                // emptied, then the stored tags through the manager.
                                if (dialogBtnIndex == 1) {
                                    tags = new String[]{};
                                    searchHomeTopbarTaggroup.setTags(tags);
                                    mTagsManager.clearTags();
                                }
                            }
                        }, true);
                break;
        }
    }
    private void startSearchHttpRequest() {
        // Ids and the token are read from SharedXmlUtil on each call, not cached in this activity.
        SharedXmlUtil util = SharedXmlUtil.getInstance();
        // Sends the hospital id, device id, token, search key, the user's identity id, the fixed
        // "2", the page index and the page size; the subscriber is created with
        // SubscriberDialogType.HaveDialog.
        TeachEvenHttpUtils.searchTeacherInfoResult(util.getHospitalId(), util.getDeviceId(),
                util.getToken(),mKey,  util.getUserIdentityId(),"2", currentPageNum,
                currentNum, new BaseSubscriber<SearchTeacherInfoResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchTeacherInfoResult searchTeacherInfoResult, HttpResultCode code) {
                        switch (loadMode) {
                            case 1://刷新
                                // An empty page sets the total to 0; otherwise the total is parsed
                                // from the string getTotalCount, and parseInt throws
                                // NumberFormatException if it is not numeric.
                                if (searchTeacherInfoResult.getUserInfoList().size() == 0) {
                                    mConut = 0;
                                }else {
                                    int i = Integer.parseInt(searchTeacherInfoResult.getTotalCount());
                                    mConut = i;
                                }
                                infoListBeans = searchTeacherInfoResult.getUserInfoList();
                                teacherAdapter.setList(infoListBeans);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2://加载
                                // Appends to infoListBeans, which after a refresh is the earlier
                                // response's list.
                                infoListBeans.addAll(searchTeacherInfoResult.getUserInfoList());
                                teacherAdapter.setList(infoListBeans);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        // Example with a total of 23 and pages of 10: page 0 gives 10 rows (10 <
                        // 23, so more is allowed), page 1 brings the count to 20, and page 2
                        // returns 3 rows, fewer than 10, so no more. Either a short page or
                        // reaching mConut stops loading; the 10 here matches currentNum.
                        if (searchTeacherInfoResult.getUserInfoList().size() < 10 || infoListBeans.size()>=mConut) {
                            searchEvaluateRecycler.setNoMore(true);
                        }
                        //没有数据时显示空布局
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
                        //条目点击事件
                        teacherAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                infoListBeans.get(position).getUserIdentityID();
                                Intent intent = new Intent();
                                // The bean is cast to Serializable for the extra
                                // "teacher_and_student", and the caller receives it with result
                                // code 3.
                                intent.putExtra("teacher_and_student",((Serializable) infoListBeans.get(position)));
                                setResult(TEACHER_AND_STUDENT_RESULTCODE,intent);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failure stops the refresh or load-more indicator. The list is left as
                        // it was, and a failed load more steps the page index back.
                        switch (loadMode) {
                            case 1://刷新
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2://加载
                                currentPageNum--;
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                    }
                });
    }
}
