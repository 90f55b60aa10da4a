/*
 * Lets the user search people by keyword, page through the results, tick some rows and hand the
 * ticked ones back to the screen that opened it. initData wires up the history tag group, the
 * search box and the pull-to-refresh list. A tag tap, the IME Done key and a pull-down each
 * restart at page 0 in replace mode (loadMode 1), while load-more advances currentPageNum in
 * append mode (loadMode 2). startSearchHttpRequest reads loadMode in its callback to decide
 * whether to replace or extend infoListBeans. onclick handles the bound buttons, and the "type"
 * extra decides whether confirm adds the selection to TeacherTimeManager's shared push list or
 * returns it in the result Intent.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.SendRangeSearchPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchTeacherAndStudentTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 *功能地址&描述：发送范围搜索
 */

public class SendRangeSearchPersonActivity extends BaseActivity {
    LinearLayout searchHomeTopbarCancelIv;
    EditText searchHomeTopbarSearchEt;
    LinearLayout searchHomeTopbarSearchLayout;
    ImageView searchHomeTopbarDeleteIv;
    TagGroup searchHomeTopbarTaggroup;
    LinearLayout searchEvaluateLayout;
    RefreshRecyclerView searchEvaluateRecycler;
    TextView confrimTxt;
    View lineView;
    TextView chioceSkillPushDelTv;
    private SearchTeacherAndStudentTagManager mTagsManager;

    /**
     * Search history as last read from, or cleared through, mTagsManager; it feeds the tag group.
     */
    private String[] tags;
    private SendRangeSearchPersonAdapter teacherAdapter;
    private String mKey;//关键字
    /**
     * Total matches the server reports for the current keyword, set only by a replace-mode page
     * and 0 when that page is empty; it is compared with the loaded row count to stop load-more.
     */
    private int mConut;//总条数


    /**
     * Page size sent with each request; the no-more check in onSuccess compares with a literal 10
     * rather than this field.
     */
    private int currentNum = 10; //每页十条数据
    /**
     * Rows given to the adapter: a replace-mode page swaps in the server's list and a load-more
     * page appends to it, and confirm reads the selection flags from here.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> infoListBeans = new ArrayList<>();
    /**
     * 1 = replace the list (new search or pull-down), 2 = append (load-more); it is set before
     * each request and read when the response arrives.
     */
    private int loadMode = 1;

    /**
     * "add" or "edit" from the launching Intent, checked both here and when confirming.
     */
    private String type;
    /**
     * Index into the shared push list that the delete button removes.
     */
    private int positionEdit;

    /**
     * Zero-based page index sent with the request; it starts at 0.
     */
    private int currentPageNum;

    @Override
    protected void initData() {
        // Both known values hide the delete button; any other value leaves it as the layout
        // defines it.
        type = getIntent().getStringExtra("type");//判断从哪里进来的
        switch (type) {
            case "add":
                //添加，隐藏删除按钮
                chioceSkillPushDelTv.setVisibility(View.GONE);
                break;
            case "edit":
                //编辑，同样隐藏删除按钮
                chioceSkillPushDelTv.setVisibility(View.GONE);
                break;
        }


        // Shows the saved search keywords as clickable tags only when there are any.
        mTagsManager = SearchTeacherAndStudentTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();

        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }
        // Tapping a history tag copies it into the search box and searches it from page 0,
        // replacing the current rows.
        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                mKey = tag;
                searchHomeTopbarSearchEt.setText(mKey);
                startSearchHttpRequest();
            }
        });
        // The listener returns true for every action, so non-Done actions are consumed as well.
        searchHomeTopbarSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    String mSearch = searchHomeTopbarSearchEt.getText().toString();



                    // A non-empty query is saved to history before the search; an empty one only
                    // shows a toast and sends no request.
                    if (!mSearch.isEmpty()){
                        mTagsManager.addTag(mSearch);
                        infoListBeans.clear();
                        loadMode = 1;
                        currentPageNum = 0;
                        mKey = mSearch;
                        startSearchHttpRequest();
                    }else {
                        ToastUtil.showToast("请输入搜索关键字");
                    }


                }

                return true;
            }
        });

        searchEvaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchEvaluateRecycler.setRefreshMode(3);
        // Pull-down keeps mKey, so it re-runs the last searched keyword from page 0.
        searchEvaluateRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

                infoListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();

            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                // The page number is advanced before the request and rolled back if the request
                // fails.
                currentPageNum++;
                startSearchHttpRequest();
            }
        });

        teacherAdapter = new SendRangeSearchPersonAdapter(this);
        searchEvaluateRecycler.setAdapter(teacherAdapter);
    }


    /**
     * Sends mKey, page currentPageNum and page size currentNum with the stored hospital, device,
     * token and identity values; the callback acts on whatever loadMode holds when the response
     * arrives.
     */
    private void startSearchHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        TeachEvenHttpUtils.searchTeacherInfoResult(hospitalId, deviceId, token,
                mKey, userIdentityId, "2", currentPageNum, currentNum, new BaseSubscriber<SearchTeacherInfoResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchTeacherInfoResult result, HttpResultCode code) {

                        switch (loadMode) {
                            case 1:

                                // Replace mode: the count is parsed from the server's totalCount
                                // string unless the page is empty, and infoListBeans then refers
                                // to the result list itself, so later appends go into that list.
                                if (result.getUserInfoList().size() == 0) {
                                    mConut = 0;
                                } else {
                                    mConut = Integer.parseInt(result.getTotalCount()); //总条数
                                }
                                infoListBeans = result.getUserInfoList();

                                teacherAdapter.setList(infoListBeans);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                infoListBeans.addAll(result.getUserInfoList());
                                teacherAdapter.setList(infoListBeans);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                        // Load-more stops when a page comes back short or every counted row is
                        // loaded: with totalCount 23, pages of 10, 10 and 3 end on the third,
                        // since 3 < 10 and 23 >= 23.
                        if (result.getUserInfoList().size() < 10 || infoListBeans.size() >= mConut) {
                            searchEvaluateRecycler.setNoMore(true);
                        }
                        // An empty page in either mode, including load-more, clears every row and
                        // shows the empty layout instead of the list.
                        if (result.getUserInfoList().size() > 0) {
                            searchEvaluateLayout.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast("没有匹配的结果");
                            infoListBeans.clear();
                            teacherAdapter.setList(infoListBeans);
                            searchEvaluateLayout.setVisibility(View.VISIBLE);
                            searchEvaluateRecycler.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failure ends the spinner and keeps the rows; a failed load-more steps
                        // the page number back.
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

    public void onclick(View view) {
        // Fetched up front because both confirm and delete work on this shared list.
        List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushLists = TeacherTimeManager.getInstance().getUserPushList();
        switch (view.getId()) {
            case R.id.search_home_topbar_delete_iv:
                // Only which == 1 clears both the shown tags and the stored history.
                ProgressDialogUtils.showAskDialog(this, "", "是否删除全部的历史记录"
                        , "确认", "取消",
                        new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {
                                if (which == 1) {
                                    tags = new String[0];
                                    searchHomeTopbarTaggroup.setTags(tags);
                                    mTagsManager.clearTags();
                                }
                            }
                        }, true);
                break;
            case R.id.confrim_txt:
                // Only rows currently loaded in infoListBeans with their select flag set are
                // collected; with none, a toast is shown and the screen stays open.
                List<SearchTeacherInfoResult.UserInfoListBean> userInfoListBeans = new ArrayList<>();
                for (int i = 0; i < infoListBeans.size(); i++) {
                    if (infoListBeans.get(i).isSelect()) {
                        userInfoListBeans.add(infoListBeans.get(i));
                    }
                }
                if (userInfoListBeans.size() == 0) {
                    ToastUtil.showToast("请进行选择后确认");
                    return;
                }
                Intent resultIntent = new Intent();

                // "add" appends the selection as one group to the shared push list; "edit" returns
                // it as a Serializable extra. Any other type finishes with an empty result Intent.
                switch (type) {
                    case "add":
                        userPushLists.add(userInfoListBeans);
                        break;
                    case "edit":
                        resultIntent.putExtra("teacher_and_student", (Serializable) userInfoListBeans);
                        break;
                }
                // 3 is the same value as TEACHER_AND_STUDENT_RESULTCODE.
                setResult(3, resultIntent);
                finish();
                break;
            case R.id.chioce_skill_push_del_tv:
                // Removes the group at positionEdit from the shared list, then returns code 3
                // without extras.
                userPushLists.remove(positionEdit);
                setResult(3);
                finish();
                break;
            case R.id.search_home_topbar_cancel_iv:
                finish();
                break;
        }
    }

    /**
     * Matches the literal 3 passed to setResult in onclick.
     */
    public static final int TEACHER_AND_STUDENT_RESULTCODE = 3;

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_range_search_person;
    }


}
