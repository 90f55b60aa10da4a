/*
 * Searches education activities by keyword and keeps a history of search tags. Tapping a tag, or
 * an editor action with non-empty text, sets key and calls searchHttpRequest. That method resets
 * paging to page 0, replaces educationActivityList, and shows either the result list or the
 * search/tag panel. Pull-to-refresh repeats the same search, and load-more calls loadMore, which
 * appends the next page. Both requests share key, currentPageNum, currentNum and countNum.
 * loadMore assumes a successful search has already filled educationActivityList. Only typed
 * keywords are saved through TagsManager; tapping a tag does not add it again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.TeacherEventAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchEducatiationByConditionResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.taggroup.TagsManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class SearchTeacherEventActivity extends BaseActivity {

    ImageView searchTeacherEventDelIv;
    TagGroup teacherEventSearchTaggroup;
    ImageView searchTeacherEventDeltagIv;
    RefreshRecyclerView refreshRecyclerView;
    LinearLayout searchLinearLayout;
    ProgressBar progressBar;
    EditText searchTeacherEventSearchEt;
    /**
     * 标签组数据管理器
     */
    private TagsManager mTagsManager;

    /**
     * The history tags last read from mTagsManager, or the empty array set when the history is
     * cleared.
     */
    private String[] tags;
    /**
     * RecyclerView视图适配器
     */
    private TeacherEventAdapter teacherEventAdapter;
    /**
     * 分页查询，当前页
     */
    private int currentPageNum;
    /**
     * 分页查询，每页条目数
     */
    private int currentNum = 10;
    /**
     * 分页查询，记录数
     */
    private int countNum;

    /**
     * The rows now in the adapter. A new search replaces this list and loadMore appends to it, so
     * it stays null until the first successful search.
     */
    private List<SearchEducatiationByConditionResult.EducationActivityListBean> educationActivityList;
    /**
     * The last keyword searched; refresh and load-more reuse it, so they query with null if
     * nothing has been searched yet.
     */
    private String key;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_teacher_event;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //初始化刷新控件
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshRecyclerView.setRefreshMode(3);
        refreshRecyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 0 with the current key and does not read the edit
                // box.
                searchHttpRequest(key);
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        //初始化适配器
        teacherEventAdapter = new TeacherEventAdapter(this);
        refreshRecyclerView.setAdapter(teacherEventAdapter);

        //初始化控件显示
        setSearchAndListVisibility(false, true);
        //标签组
        //初始化标签组
        mTagsManager = TagsManager.getInstance(getApplicationContext());
        // getTags may return null; the tag group is only updated when the array is non-null and
        // non-empty.
        tags = mTagsManager.getTags();
        if (tags != null && tags.length > 0) {
            teacherEventSearchTaggroup.setTags(tags);
        }
        //处理标签点击事件
        teacherEventSearchTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                //获取输入关键字
                key = tag;
                // The tapped tag is copied into the edit box so the box matches key, but it is not
                // added to the history again.
                searchTeacherEventSearchEt.setText(key);
                // 根据查询信息列表
                searchHttpRequest(key);
            }
        });
        //点击删除按钮删除当前界面
        searchTeacherEventDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击清除标签组按钮
        searchTeacherEventDeltagIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogUtils.showAskDialog(SearchTeacherEventActivity.this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int which) {
                        // Only which == 1 clears the history; any other button leaves both the
                        // view and the stored tags unchanged.
                        if (which == 1) {
                            // tag置为空数组
                            tags = new String[]{};
                            //设置标签
                            teacherEventSearchTaggroup.setTags(tags);
                            // The tag group is emptied first, then the stored history is cleared.
                            mTagsManager.clearTags();
                        }
                    }
                }, true);
            }
        });
        // 监听键盘事件
        searchTeacherEventSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action id 6 starts a search. The method returns true for every
                // action, so all other ids are consumed without effect.
                if (actionId == 6) {
                    //获取输入的内容
                    String inputTag = searchTeacherEventSearchEt.getText().toString();
                    // Empty text shows a toast and does not search. Text made only of spaces is
                    // not empty, so it is saved as a tag and searched.
                    if (!inputTag.isEmpty()) {
                        //将标签添加到管理器
                        mTagsManager.addTag(inputTag);
                        //获取输入关键字
                        key = inputTag;
                        // 根据查询信息列表
                        searchHttpRequest(key);
                    } else {
                        ToastUtil.showToast("请输入搜索关键字");
                    }
                }
                return true;
            }
        });
    }

    /**
     * Fetches the page after currentPageNum with the same key and page size and appends it to the
     * list. The counter is advanced before the request and moved back on failure, so the next
     * load-more asks for the same page again. Example: after a search on page 0, the first
     * load-more requests page 1.
     */
    private void loadMore() {
        currentPageNum++;
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.searchEducatiationActivityByKeyword(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                key, currentPageNum, currentNum, new BaseSubscriber<SearchEducatiationByConditionResult>(SearchTeacherEventActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchEducatiationByConditionResult searchEducatiationByKeyWordResult, HttpResultCode code) {
                        // 获得数据
                        educationActivityList.addAll(searchEducatiationByKeyWordResult.getEducationActivityList());
                        teacherEventAdapter.setList(educationActivityList);
                        // A full page (at least currentNum rows) allows more only while the rows
                        // loaded are fewer than countNum; a short page always ends paging.
                        // Example: countNum 25 with pages of 10 gives 20 rows after page 1, so
                        // more is allowed; page 2 returns 5, fewer than 10, so paging stops.
                        if (searchEducatiationByKeyWordResult.getEducationActivityList().size() >= currentNum) {
                            if (educationActivityList.size() < countNum) {
                                refreshRecyclerView.loadMoreComplete();
                            } else {
                                refreshRecyclerView.setNoMore(true);
                                refreshRecyclerView.loadMoreComplete();
                            }
                        } else {
                            refreshRecyclerView.setNoMore(true);
                            refreshRecyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode status) {
                        // Moves the counter back to the page that last loaded, so a retry asks for
                        // the page that failed.
                        currentPageNum--;
                        refreshRecyclerView.loadMoreComplete();
                    }
                });
    }

    /**
     * Starts a new search: resets to page 0, shows the progress bar, and on success replaces the
     * list and stores the total match count.
     */
    private void searchHttpRequest(String key) {
        //每次请求数据的时候分页当前页更新为0
        currentPageNum = 0;
        progressBar.setVisibility(View.VISIBLE);
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.searchEducatiationActivityByKeyword(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                key, currentPageNum, currentNum, new BaseSubscriber<SearchEducatiationByConditionResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchEducatiationByConditionResult searchEducatiationByKeyWordResult, HttpResultCode code) {

                        progressBar.setVisibility(View.GONE);
                        educationActivityList = searchEducatiationByKeyWordResult.getEducationActivityList();
                        //获取查询数量
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchEducatiationByKeyWordResult.getEducationActivityCount()));
                        // With zero matches the list is hidden and the search/tag panel shown; the
                        // adapter is not updated, so it still holds the rows from any earlier
                        // search.
                        if (countNum == 0) {
                            ToastUtil.showToast("没有匹配的数据");
                            setSearchAndListVisibility(false, true);
                        } else {
                            teacherEventAdapter.setList(educationActivityList);
                            //显示
                            setSearchAndListVisibility(true, false);
                        }
                        // Uses the same full-page test as loadMore, and also calls
                        // setNoMore(false) so a new search can load more again after an earlier
                        // search ended paging. Example: countNum 8 with a first page of 8 rows is
                        // short of 10, so paging stops.
                        if (searchEducatiationByKeyWordResult.getEducationActivityList().size() >= currentNum) {
                            if (educationActivityList.size() < countNum) {
                                refreshRecyclerView.refreshComplete();
                                refreshRecyclerView.setNoMore(false);
                            } else {
                                refreshRecyclerView.refreshComplete();
                                refreshRecyclerView.setNoMore(true);
                            }
                        } else {
                            refreshRecyclerView.refreshComplete();
                            refreshRecyclerView.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode status) {
                        // On failure the progress bar is hidden and the refresh ends; the previous
                        // list stays and currentPageNum stays 0.
                        progressBar.setVisibility(View.GONE);
                        refreshRecyclerView.refreshComplete();
                    }
                });
    }

    /**
     * 根据查询条件设置视图显示
     */
    private void setSearchAndListVisibility(boolean listVisibility, boolean searchVisibility) {
        if (listVisibility) {
            refreshRecyclerView.setVisibility(View.VISIBLE);
        } else {
            refreshRecyclerView.setVisibility(View.GONE);
        }
        if (searchVisibility) {
            searchLinearLayout.setVisibility(View.VISIBLE);
        } else {
            searchLinearLayout.setVisibility(View.GONE);
        }
    }
}
