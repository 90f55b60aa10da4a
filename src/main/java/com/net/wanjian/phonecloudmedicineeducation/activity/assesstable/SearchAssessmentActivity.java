/*
 * Searches mark-sheet score groups by keyword and lists the results in a pageable, refreshable
 * list. A search starts when the user presses Done in the search box or taps a history tag; both
 * reset to the first page and call startSearchHttpRequest, which sends the box's current text with
 * the page index and a page size of 10. loadMode is shared between whatever triggered a request
 * and its callback: 1 replaces the shown list and 2 appends the next page. Typed keywords are
 * saved as history tags through SearchAssesmentTagManager, and the delete icon clears that history
 * after the user confirms. Tapping a result opens a detail screen chosen by its mark-sheet type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.os.Bundle;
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.AssessmentTableAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.model.searchtagmanager.SearchAssesmentTagManager;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class SearchAssessmentActivity extends BaseActivity {

    EditText searchHomeTopbarSearchEt;
    LinearLayout searchHomeTopbarCancelIv;
    ImageView searchHomeTopbarDeleteIv;
    LinearLayout searchHomeTopbarSearchLayout;
    TagGroup searchHomeTopbarTaggroup;
    RefreshRecyclerView searchEvaluateRecycler;
    LinearLayout searchEvaluateLayout;

    private SearchAssesmentTagManager mTagsManager;
    /**
     * History keywords shown in the TagGroup; set to an empty array when history is cleared.
     */
    private String[] tags;
    private String mKey;       //搜索关键字
    private String markingType;
    private final int TEACHER_RESULTCODE = 40002;
    private AssessmentTableAdapter assessmentTableAdapter;
    private List<SheetScoreGroupList.RotationMarkSheetScoreListBean> scoreListBeans = new ArrayList<>();
    /**
     * 1 means a first page or refresh that replaces scoreListBeans, 2 means load-more that appends
     * to it; it is set before each request and read when the response arrives.
     */
    private int loadMode = 1;
    private int countNum;
    /**
     * Total result count taken from the first page's response; it is 0 when that page is empty.
     */
    private int mConut;
    /**
     * currentNum is the page size sent to the server; currentPageNum is the page index, starting
     * at 0.
     */
    private int currentNum = 10;
    private int currentPageNum = 0;
    /**
     * Sent as the sheet-type filter: the intent's "markingType" when present, otherwise an empty
     * string.
     */
    private String sheetType = "";

    @Override
    protected void initData() {

        markingType = getIntent().getStringExtra("markingType");

        if (markingType != null) {
            sheetType = markingType;
        }

        mTagsManager = SearchAssesmentTagManager.getInstance(getApplicationContext());
        tags = mTagsManager.getTags();

        // With no saved history the TagGroup is left as the layout created it.
        if (tags != null && tags.length > 0) {
            searchHomeTopbarTaggroup.setTags(tags);
        }

        searchHomeTopbarTaggroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // The tag is written into the search box as well as mKey, because the request
                // reads its keyword from the box, not from mKey.
                scoreListBeans.clear();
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

                // Only the Done action starts a search, but true is returned for every action, so
                // the editor consumes all of them.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String editText = searchHomeTopbarSearchEt.getText().toString();
                    if (!editText.isEmpty()) {
                        // The keyword goes into history before the request, so it is saved even if
                        // the search fails.
                        mTagsManager.addTag(editText);
                        scoreListBeans.clear();
                        loadMode = 1;
                        currentPageNum = 0;
                        mKey = editText;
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
                // Pull-to-refresh reruns the search with whatever text is in the box now, from
                // page 0.
                scoreListBeans.clear();
                loadMode = 1;
                currentPageNum = 0;
                startSearchHttpRequest();
            }

            @Override
            public void onLoadMore() {
                loadMode = 2;
                // The page index is advanced before the request; onFailed steps it back if the
                // request fails.
                currentPageNum++;
                startSearchHttpRequest();
            }
        });
        assessmentTableAdapter = new AssessmentTableAdapter(this, "0");
        searchEvaluateRecycler.setAdapter(assessmentTableAdapter);

    }

    private void startSearchHttpRequest() {
        ToastUtil.showToast("sheetType：" + sheetType);
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The keyword is trimmed and read when the request is sent, so refresh and load-more use
        // the box's text at that moment.
        SheetHttpUtils.getSheetScoreGroupList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                "1", sharedXmlUtil.getUserIdentityId(), sheetType, "", "", searchHomeTopbarSearchEt.getText().toString().trim(),
                currentPageNum, currentNum, new BaseSubscriber<SheetScoreGroupList>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SheetScoreGroupList sheetScoreGroupList, HttpResultCode resultCode) {
                        switch (loadMode) {
                            case 1:
                                if (sheetScoreGroupList.getRotationMarkSheetScoreGroupList().size() == 0) {
                                    mConut = 0;
                                } else {
                                    // totalCount is parsed as an int, so a non-numeric value
                                    // throws NumberFormatException inside this callback.
                                    mConut = Integer.parseInt(sheetScoreGroupList.getTotalCount());
                                }

                                // The list object from the response becomes scoreListBeans, and
                                // later load-more pages are added into that same list, so it must
                                // be mutable.
                                scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                                assessmentTableAdapter.setList(scoreListBeans);
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                scoreListBeans.addAll(sheetScoreGroupList.getRotationMarkSheetScoreGroupList());
                                assessmentTableAdapter.setList(scoreListBeans);
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }

                        // The 10 here has to match currentNum. Example: with a total of 23, pages
                        // of 10, 10 and 3 come back, and the third page is shorter than 10, so
                        // loading stops. With a total of 20, after two pages the list holds 20 >=
                        // 20 and loading stops without asking for an empty third page.
                        if (sheetScoreGroupList.getRotationMarkSheetScoreGroupList().size() < 10 || scoreListBeans.size() >= mConut) {
                            searchEvaluateRecycler.setNoMore(true);
                        }
                        // An empty response shows a toast, clears the list and swaps the recycler
                        // for searchEvaluateLayout; any non-empty response shows the recycler
                        // again.
                        if(sheetScoreGroupList.getRotationMarkSheetScoreGroupList().size()>0){
                            searchEvaluateLayout.setVisibility(View.GONE);
                            searchEvaluateRecycler.setVisibility(View.VISIBLE);
                        }else {
                            ToastUtil.showToast("没有匹配的结果");
                            scoreListBeans.clear();
                            assessmentTableAdapter.setList(scoreListBeans);
                            searchEvaluateLayout.setVisibility(View.VISIBLE);
                            searchEvaluateRecycler.setVisibility(View.GONE);
                        }
                        // The listener is set again after each response; it reads scoreListBeans
                        // when tapped, so it always sees the list as it is at that moment.
                        assessmentTableAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Type "3" goes to TableInformFourthActivity with the whole bean,
                                // types "4" to "6" go to FillAssessmentTableDetailsActivity with
                                // the professional direction and enrollment year added, and any
                                // other type goes to the same activity without those two. A null
                                // mark-sheet type throws a NullPointerException here.
                                if (scoreListBeans.get(position).getMarkSheetType().equals("3")) {
                                    Bundle bundle = new Bundle();
                                    // The bean is passed by casting it to Serializable, so
                                    // RotationMarkSheetScoreListBean must implement it or this
                                    // cast throws.
                                    bundle.putSerializable("sheetScoreListBean", (Serializable) scoreListBeans.get(position));
                                    bundle.putString("activity", "table");
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    openActivity(TableInformFourthActivity.class, bundle);
                                } else if (scoreListBeans.get(position).getMarkSheetType().equals("4")
                                        || scoreListBeans.get(position).getMarkSheetType().equals("5") || scoreListBeans.get(position).getMarkSheetType().equals("6")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("skillMajor", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getProfessionalDirection()));
                                    bundle.putString("enterYear", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEnrollmentHospitalYear()));
                                    bundle.putString("typeId", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("typeId", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Failure ends the refresh or load-more indicator, and a failed load-more
                        // steps the page back. The list shown is left as it was.
                        switch (loadMode) {
                            case 1:
                                searchEvaluateRecycler.refreshComplete();
                                break;
                            case 2:
                                // This makes the next load-more ask for the same page again
                                // instead of skipping it.
                                currentPageNum--;
                                searchEvaluateRecycler.loadMoreComplete();
                                break;
                        }
                    }
                });
    }

    /**
     * The cancel icon closes the screen; the delete icon asks for confirmation before wiping the
     * search history.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.search_home_topbar_cancel_iv:
                finish();
                break;
            case R.id.search_home_topbar_delete_iv:
                ProgressDialogUtils.showAskDialog(this, "", "是否删除全部的历史记录", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int type) {
                        // Only callback type 1 clears history: the TagGroup is emptied on screen
                        // and the stored tags are removed through the manager.
                        if (type == 1) {
                            tags = new String[0];
                            searchHomeTopbarTaggroup.setTags(tags);
                            mTagsManager.clearTags();

                        }
                    }
                }, true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_assessment;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
