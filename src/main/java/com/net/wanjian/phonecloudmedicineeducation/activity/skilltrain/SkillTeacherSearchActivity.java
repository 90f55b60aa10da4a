/*
 * Searches teachers by keyword, pages through the results and returns the one the user picks to
 * the calling screen. A search starts from the text field or from a tap on a saved search tag.
 * Both reset the paging state and call startSearchHttpRequest, and so does pull-to-refresh, while
 * load-more moves to the next page. The request callback reads loadMode to decide whether to
 * replace or extend infoListBeans, the list passed to the adapter and read by the item-click
 * handler. Tapping a result returns it as the "teacher" extra with result code 3 and finishes the
 * activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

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

import butterknife.BindView;
import me.gujun.android.taggroup.TagGroup;

public class SkillTeacherSearchActivity extends BaseActivity {


    @BindView(R.id.search_home_topbar_taggroup)
    TagGroup searchHomeTopbarTaggroup;
    @BindView(R.id.search_home_topbar_delete_iv)
    ImageView searchHomeTopbarDeleteIv;
    @BindView(R.id.search_evaluate_layout)
    LinearLayout searchEvaluateLayout;
    @BindView(R.id.search_home_topbar_cancel_iv)
    LinearLayout searchHomeTopbarCancelIv;
    @BindView(R.id.search_home_topbar_search_et)
    EditText searchHomeTopbarSearchEt;
    @BindView(R.id.search_home_topbar_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.search_evaluate_recycler)
    RefreshRecyclerView searchEvaluateRecycler;
    private String[] tags;
    private String mKey;
    private SearchTeacherTagManager mTagsManager;
    private SearchTeacherAdapter teacherAdapter;
    /**
     * Passed to setResult when a teacher is picked, so the caller can tell this result apart from
     * others.
     */
    private final int SKILLTEACHER_RESULTCODE = 3;
    /**
     * Zero-based page index sent with each request; refresh resets it to 0 and load-more
     * increments it.
     */
    private int currentPageNum;
    private List<SearchTeacherInfoResult.UserInfoListBean> infoListBeans = new ArrayList<>();
    /**
     * 1 means the next response replaces the list (new search or refresh); 2 means it is appended
     * (load more).
     */
    private int loadMode = 1;
    /**
     * Page size sent to the server; the end-of-list check below uses the same value 10.
     */
    private int currentNum = 10;
    /**
     * Total match count taken from the most recent replacing response; appended pages compare
     * against it.
     */
    private int mConut;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_skill_teacher_search;
    }

    @Override
    protected void initData() {
        mTagsManager = SearchTeacherTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();
        // Saved tags are shown only when at least one exists.
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // Clearing the list and resetting the mode and page before requesting makes a tag
                // tap start a fresh first page.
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action starts a search, and only a non-empty keyword is saved as a
                // tag. Returning true consumes every editor action, including ones that are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String tag = searchHomeTopbarSearchEt.getText().toString();
                    if (!tag.isEmpty()) {
                        mTagsManager.addTag(tag);
                        infoListBeans.clear();
                        loadMode = 1;
                        currentPageNum = 0;
                        mKey = tag;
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
                // Refresh repeats the current mKey from page 0 and does not change the keyword.
                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                // The page is advanced before the request. onFailed steps it back so a retry asks
                // for the same page.
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        teacherAdapter = new SearchTeacherAdapter(this);
        searchEvaluateRecycler.setAdapter(teacherAdapter);
    }

    private void startSearchHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.searchTeacherInfoResult(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), mKey, sharedXmlUtil.getUserIdentityId(), "1", currentPageNum, currentNum, new BaseSubscriber<SearchTeacherInfoResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchTeacherInfoResult responseInfo, HttpResultCode resultCode) {
                switch (loadMode) {
                    case 1:
                        // An empty first page sets the total to 0 without parsing getTotalCount,
                        // which may be unusable when there are no matches.
                        if (responseInfo.getUserInfoList().size() == 0) {
                            mConut = 0;
                        } else {
                            mConut = Integer.parseInt(responseInfo.getTotalCount());
                        }
                        // The response's own list becomes infoListBeans, so later load-more pages
                        // are appended to that object.
                        infoListBeans = responseInfo.getUserInfoList();
                        teacherAdapter.setList(infoListBeans);
                        searchEvaluateRecycler.refreshComplete();

                        break;
                    case 2:
                        infoListBeans.addAll(responseInfo.getUserInfoList());
                        teacherAdapter.setList(infoListBeans);
                        searchEvaluateRecycler.loadMoreComplete();
                        break;

                }
                // Stops further load-more when a page is short or everything counted is loaded.
                // Example: total "23" gives pages of 10 and 10 (list 20, still below 23), then 3,
                // which is under 10, so loading stops.
                if (responseInfo.getUserInfoList().size() < 10 || infoListBeans.size() >= mConut) {
                    searchEvaluateRecycler.setNoMore(true);
                }
                // An empty page in either mode clears the list and shows the empty-state layout in
                // place of the recycler.
                if (responseInfo.getUserInfoList().size() > 0) {
                    searchEvaluateLayout.setVisibility(View.GONE);
                    searchEvaluateRecycler.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast("没有匹配的结果");
                    infoListBeans.clear();
                    teacherAdapter.setList(infoListBeans);
                    searchEvaluateLayout.setVisibility(View.VISIBLE);
                    searchEvaluateRecycler.setVisibility(View.GONE);
                }
                // The listener is reattached after every success. It reads infoListBeans at click
                // time, so a position always refers to the current list.
                teacherAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String userIdentityID = infoListBeans.get(position).getUserIdentityID();
                        Intent intent = new Intent();
                        intent.putExtra("teacher", (Serializable) infoListBeans.get(position));
                        setResult(SKILLTEACHER_RESULTCODE, intent);
                        finish();
                    }
                });

            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // Failure only ends the refresh or load-more animation; the list is left
                // unchanged.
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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Cancel closes the screen without a result. Delete asks for confirmation before clearing the
     * saved tags.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.search_home_topbar_cancel_iv:
                finish();
                break;
            case R.id.search_home_topbar_delete_iv:
                ProgressDialogUtils.showAskDialog(this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int i) {
                        // Only when the dialog callback passes 1 are the shown tags emptied and
                        // the manager's stored tags cleared.
                        if (i == 1) {
                            tags = new String[]{};
                            searchHomeTopbarTaggroup.setTags(tags);
                            mTagsManager.clearTags();
                        }
                    }
                }, true);
        }
    }

}
