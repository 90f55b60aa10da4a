/*
 * Shows a paged list of score sheet groups for the current user and opens the sheet detail screen
 * when a row is tapped. initData reads the marking type from the intent, wires the empty view and
 * the three load triggers, then sends the first request. Each trigger sets currentPageNum and
 * LoadingState before it calls getRightListHttpRequest. The shared success callback reads
 * LoadingState to decide whether the response replaces the list or is appended to it, and it reads
 * countNum to decide whether more pages remain.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.assessment.FillAssessmentTableDetailsStuActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.irotation.RotationMarkingListStudentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RotationMarkingStudentListActivity extends BaseActivity {

    LinearLayout topBackLayout;
    RefreshRecyclerView assessmentList;
    NoDataEmptyView noDataLayout;

    /**
     * Sent as a filter in every request; initData overwrites it from the intent and keeps this
     * default only when the extra is missing.
     */
    private String markingType = "5";
    /**
     * Parsed again from totalCount on each success and compared with the loaded row count to
     * decide whether load-more stays enabled.
     */
    private int countNum;  //数据总数

    private String markingTypeName = "出科考核“实践技能考核”";
    /**
     * Read inside the callbacks when the response arrives, not when the request is made, so each
     * trigger must set it before calling getRightListHttpRequest.
     */
    private String LoadingState = "0"; //   0  重新加载数据    1  刷新数据   2 加载更多数据


    private int currentNum = 10;//每页显示数据条数

    /**
     * Reset to 0 by reload and refresh, incremented by load-more, and stepped back by onFailed
     * when a load-more fails.
     */
    private int currentPageNum = 0;//当前页数值下标0开始(默认是0)
    /**
     * Replaced by the server list in states "0" and "1" and appended to in state "2"; the item
     * click handler indexes into it by position, so it has to hold the same rows as the adapter.
     */
    private List<SheetScoreGroupList.RotationMarkSheetScoreListBean> scoreListBeans = new ArrayList<>();
    RotationMarkingListStudentAdapter rotationMarkingListStudentAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills topBackLayout, assessmentList and noDataLayout from the layout; these fields are
        // null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain top_back_layout, assessment_list and no_data_layout, because the
        // binding looks each of them up as a required view.
        return R.layout.activity_rotation_marking_student_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, so each null check falls back to
        // the field's default.
        markingType = getIntent().getStringExtra("markingType");
        if (markingType == null) {
            markingType = "5";
        }
        markingTypeName = getIntent().getStringExtra("markingTypeName");
        if (markingTypeName == null) {
            markingTypeName = "出科考核“实践技能考核”";
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty view, listeners and layout manager are set before the first request, so an
        // empty first result already shows noDataLayout.
        addRightNoData();
        getRightListHttpRequest();//请求数据
    }


    /**
     * Sets noDataLayout as the list's empty view and registers three entry points: reload,
     * pull-to-refresh and load-more. Each one adjusts the page state and then requests again.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                //请求完整数据(初始化数据)
                currentPageNum = 0;
                LoadingState = "0";
                getRightListHttpRequest();
            }
        });
        assessmentList.setEmptyView(noDataLayout);
        assessmentList.setRefreshMode(3);//设置刷新模式
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉刷新事件
                //请求完整数据
                currentPageNum = 0;
                LoadingState = "1";
                getRightListHttpRequest();
            }

            @Override
            public void onLoadMore() { //上拉加载事件
                //请求下一页数据
                currentPageNum = currentPageNum + 1;
                LoadingState = "2";
                getRightListHttpRequest();
            }
        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 获取后台数据
     */
    private void getRightListHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // The session values come from SharedXmlUtil, and paging is sent as a zero-based index
        // plus a page size; for example, index 2 and size 10 request the third page of ten rows.
        SheetHttpUtils.getSheetScoreGroupList(instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                "0",
                instance.getUserIdentityId(),
                markingType,
                "",
                "",
                "",
                currentPageNum,
                currentNum,
                new BaseSubscriber<SheetScoreGroupList>(RotationMarkingStudentListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(final SheetScoreGroupList sheetScoreGroupList, HttpResultCode resultCode) {
                        // totalCount arrives URL-encoded and is decoded before parsing; a
                        // non-numeric value makes Integer.parseInt throw inside this callback.
                        countNum = Integer.parseInt(URLDecoderUtil.getDecoder(sheetScoreGroupList.getTotalCount()));
                        if (LoadingState.equals("0")) {
                            // The "0" branch creates the adapter. The "1" branch creates it when
                            // it is still missing, and "2" reuses it.
                            scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                            rotationMarkingListStudentAdapter = new RotationMarkingListStudentAdapter(RotationMarkingStudentListActivity.this);
                            rotationMarkingListStudentAdapter.setList(scoreListBeans);
                            assessmentList.setAdapter(rotationMarkingListStudentAdapter);//刷新后数据
                        } else if (LoadingState.equals("1")) {
                            // Refresh always asks for page 0, so this replaces every page that was
                            // appended earlier with the first page alone.
                            scoreListBeans = sheetScoreGroupList.getRotationMarkSheetScoreGroupList();
                            if (rotationMarkingListStudentAdapter == null) {
                                rotationMarkingListStudentAdapter = new RotationMarkingListStudentAdapter(RotationMarkingStudentListActivity.this);
                                assessmentList.setAdapter(rotationMarkingListStudentAdapter);
                            }
                            rotationMarkingListStudentAdapter.setList(scoreListBeans);
                            assessmentList.refreshComplete();//刷新完成
                        } else if (LoadingState.equals("2")) {
                            // Load-more depends on an adapter that an earlier "0" or "1" success
                            // created; the new page is appended to scoreListBeans, and the
                            // combined list is handed to the adapter.
                            scoreListBeans.addAll(sheetScoreGroupList.getRotationMarkSheetScoreGroupList());
                            rotationMarkingListStudentAdapter.setList(scoreListBeans);
                        }
                        // More pages remain only when this page was full and fewer rows are loaded
                        // than the total. With a total of 23, pages of 10 and 20 rows keep
                        // load-more on, and a last page of 3 turns it off. With a total of 20, the
                        // second full page already stops it, so no empty page is requested.
                        if (sheetScoreGroupList.getRotationMarkSheetScoreGroupList().size() >= currentNum && scoreListBeans.size() < countNum) {
                            assessmentList.loadMoreComplete();
                        } else {
                            assessmentList.setNoMore(true);//不允许加载（上拉加载）
                            assessmentList.loadMoreComplete();
                        }
                        assessmentList.loadMoreComplete();
                        // Set again on every success, replacing the previous listener. It reads
                        // scoreListBeans at click time, so it also sees pages appended later.
                        rotationMarkingListStudentAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Rows of sheet type "4", "5" or "6" also pass the professional
                                // direction and enrollment year. Every other type passes only the
                                // type, the sheet name and the group ID. All values are
                                // URL-decoded before they go into the bundle.
                                if (scoreListBeans.get(position).getMarkSheetType().equals("4")
                                        || scoreListBeans.get(position).getMarkSheetType().equals("5")
                                        || scoreListBeans.get(position).getMarkSheetType().equals("6")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("skillMajor", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getProfessionalDirection()));
                                    bundle.putString("enterYear", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getEnrollmentHospitalYear()));
                                    bundle.putString("typeId", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));
                                    openActivity(FillAssessmentTableDetailsStuActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("typeId", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetType()));
                                    bundle.putString("sheetName", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getMarkSheetName()));
                                    bundle.putString("RotationMarkSheetScoreGroupID", URLDecoderUtil.getDecoder(scoreListBeans.get(position).getRotationMarkSheetScoreGroupID()));

                                    openActivity(FillAssessmentTableDetailsStuActivity.class, bundle);
                                }
                            }
                        });

                    }


                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Stops the refresh and load-more indicators, and steps back the page
                        // index of a failed load-more. The list data is left as it was.
                        if (LoadingState.equals("1")) {
                            assessmentList.refreshComplete();
                        } else if (LoadingState.equals("2") && currentPageNum > 0) {
                            currentPageNum = currentPageNum - 1;
                        }
                        assessmentList.loadMoreComplete();
                    }
                });
    }

}
