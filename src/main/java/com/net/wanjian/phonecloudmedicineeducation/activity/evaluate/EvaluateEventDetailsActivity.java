/*
 * Shows the evaluation details of one event: a header with an average score, a per-item star list
 * and four category tabs with counts and percentages, above a paged list of evaluation rows.
 * initData inflates the header, reads the event id and type from the intent extras, wires the tab
 * clicks and sends the first request. That request's success handler fills the header and creates
 * the row adapter, which later tab reloads (getEvaluateTableListByCondition) and paging (loadMore)
 * reuse. The filter, page index, identity id, total count and row list are kept in fields so that
 * these later requests continue from the current state.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateDetailsTeacherContentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateDetailsTeacherStarAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchTeacherEvaluationAllInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 事件评价详情
 */
public class EvaluateEventDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in initData; their values are sent as the event id and event type in
     * every searchEvaluationTableList call.
     */
    public static final String EVALUATE_EVENT_DETAILS_ACTIVITY_EVENT_ID = "evaluate_event_details_activity_event_id";
    public static final String EVALUATE_EVENT_DETAILS_ACTIVITY_EVENT_TYPE = "evaluate_event_details_activity_event_type";

    /**
     * Only these four views are bound by the binding class; the header views below are assigned by
     * hand in initHeadView because they live in the inflated header, not in the activity layout.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;

    @BindView(R.id.evaluate_details_teacher_content_recycler)
    RefreshRecyclerView evaluateDetailsTeacherContentRecycler;

    @BindView(R.id.evaluate_details_teacher_content_root_layout)
    LinearLayout evaluateDetailsTeacherContentRootLayout;

    //综合评分
    TextView evaluateDetailsTeacherMultipleScoreTv;
    //星星评分
    RecyclerView evaluateDetailsTeacherStarRecycler;
    //评价全部事件LinearLayout
    LinearLayout evaluateDetailsTeacherEvaluateAllLayout;
    //评价全部事件Tv
    TextView evaluateAllTextTv;
    //评价全部事件Num
    TextView evaluateAllNumTv;
    //评价好LinearLayout
    LinearLayout evaluateDetailsTeacherEvaluateGoodLayout;
    //评价好Tv
    TextView evaluateGoodTextTv;
    //评价好Num
    TextView evaluateGoodNumTv;
    //评价中LinearLayout
    LinearLayout evaluateDetailsTeacherEvaluateMiddleLayout;
    //评价中Tv
    TextView evaluateMiddleTextTv;
    //评价中Num
    TextView evaluateMiddleNumTv;
    //评价差LinearLayout
    LinearLayout evaluateDetailsTeacherEvaluateBadLayout;
    //评价差Tv
    TextView evaluateBadTextTv;
    //评价差Num
    TextView evaluateBadNumTv;
    //深度评价按钮
    LinearLayout view_deep_evaluation_linearlayout;

    /**
     * Created in initTeacherStarRecycler each time the first request succeeds.
     */
    private EvaluateDetailsTeacherStarAdapter mEvaluateDetailsTeacherStarAdapter;
    /**
     * Created only in initEvaluateList, which runs from the first request's success handler; the
     * tab and paging handlers call setList on it afterwards.
     */
    private EvaluateDetailsTeacherContentAdapter mEvaluateDetailsTeacherContentAdapter;

    /**
     * Rows currently shown: replaced by the first request and by tab reloads, appended to by
     * loadMore, and compared with countNum to decide whether more pages exist.
     */
    private List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableList;

    /**
     * Page size sent with every request and also the "full page" test: a reply with fewer than 10
     * rows means there is nothing more to load.
     */
    private int currentNum = 10;
    /**
     * Zero-based page index: reset to 0 by the first request and by tab reloads, raised by
     * loadMore and lowered again when a loadMore request fails.
     */
    private int currentPageNum;
    /**
     * Set by the first request ("" from initData) and reused unchanged by the tab and paging
     * requests.
     */
    private String mUserIdentityID;
    private int evaluateType; //0:全部评价 1:评价好 2:评价中 3:评价差
    private String eventID;
    private String eventType;
    /**
     * Forwarded, together with eventID, to DeepEvaluationStudentListActivity when the deep
     * evaluation button is clicked.
     */
    private String BaseEventTimeID;
    /**
     * Only the value 1 shows the deep evaluation button; Bundle.getInt returns 0 when the key is
     * absent, so the button then stays hidden.
     */
    private int IsBindDeepEvaluation;
    /**
     * The text and number views of all four tabs, in pairs, recoloured together by
     * setBackgroundcolorById.
     */
    private List<TextView> mTextViewList = new ArrayList<>();
    //评价总数量
    private int countNum;

    @Override
    protected void initData() {
        // Must run before the list is filled below, because the tab views are assigned only inside
        // initHeadView; before it the fields are still null.
        initHeadView();
        mTextViewList.add(evaluateAllTextTv);
        mTextViewList.add(evaluateAllNumTv);

        mTextViewList.add(evaluateGoodTextTv);
        mTextViewList.add(evaluateGoodNumTv);

        mTextViewList.add(evaluateMiddleTextTv);
        mTextViewList.add(evaluateMiddleNumTv);

        mTextViewList.add(evaluateBadTextTv);
        mTextViewList.add(evaluateBadNumTv);

        topTitleTv.setText("事件评价详情");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击返回按钮
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();

        // Without extras no request is sent and no tab click is wired, so the screen shows only
        // the title and back button.
        if (null != extras) {
            eventID = extras.getString(EVALUATE_EVENT_DETAILS_ACTIVITY_EVENT_ID);
            eventType = extras.getString(EVALUATE_EVENT_DETAILS_ACTIVITY_EVENT_TYPE);
            BaseEventTimeID = extras.getString("BaseEventTimeID");
            IsBindDeepEvaluation = extras.getInt("IsBindDeepEvaluation");
            // Hidden first so that any value other than 1 leaves the button gone and not
            // clickable.
            view_deep_evaluation_linearlayout.setVisibility(View.GONE);
            if (IsBindDeepEvaluation == 1) {
                view_deep_evaluation_linearlayout.setVisibility(View.VISIBLE);
                view_deep_evaluation_linearlayout.setOnClickListener(this);
            }
            evaluateDetailsTeacherEvaluateAllLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateGoodLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateMiddleLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateBadLayout.setOnClickListener(this);
            // The first load uses an empty identity id; this value is stored in mUserIdentityID
            // for every later request.
            getEverTeacherEvaluationAllInfoHttpRequest("");
        }
    }

    private void initHeadView() {
        // The root layout is passed only so the header gets proper layout params; attachToRoot is
        // false because the view is added to the recycler as a header, not to that layout.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_evaluate_event_details_layout, evaluateDetailsTeacherContentRootLayout, false);
        evaluateDetailsTeacherMultipleScoreTv = headView.findViewById(R.id.evaluate_details_teacher_multiple_score_tv);
        view_deep_evaluation_linearlayout = headView.findViewById(R.id.view_deep_evaluation_linearlayout);//深评按钮
        evaluateDetailsTeacherStarRecycler = headView.findViewById(R.id.evaluate_details_teacher_star_recycler);
        evaluateDetailsTeacherEvaluateAllLayout = headView.findViewById(R.id.evaluate_details_teacher_evaluate_all_layout);
        evaluateDetailsTeacherEvaluateGoodLayout = headView.findViewById(R.id.evaluate_details_teacher_evaluate_good_layout);
        evaluateDetailsTeacherEvaluateMiddleLayout = headView.findViewById(R.id.evaluate_details_teacher_evaluate_middle_layout);
        evaluateDetailsTeacherEvaluateBadLayout = headView.findViewById(R.id.evaluate_details_teacher_evaluate_bad_layout);

        evaluateAllTextTv = headView.findViewById(R.id.evaluate_all_text_tv);
        evaluateAllNumTv = headView.findViewById(R.id.evaluate_all_num_tv);

        evaluateGoodTextTv = headView.findViewById(R.id.evaluate_good_text_tv);
        evaluateGoodNumTv = headView.findViewById(R.id.evaluate_good_num_tv);

        evaluateMiddleTextTv = headView.findViewById(R.id.evaluate_middle_text_tv);
        evaluateMiddleNumTv = headView.findViewById(R.id.evaluate_middle_num_tv);

        evaluateBadTextTv = headView.findViewById(R.id.evaluate_bad_text_tv);
        evaluateBadNumTv = headView.findViewById(R.id.evaluate_bad_num_tv);

        evaluateDetailsTeacherContentRecycler.addHeaderView(headView);
    }


    /**
     * Sets the composite score to the mean of the item values and fills the star list with the
     * same items. Example: values "4", "5", "4" give 13 / 3 = 4.333…, shown as "4.3". Each value
     * goes through Float.parseFloat, which throws NumberFormatException on text that is not a
     * number.
     */
    private void initTeacherStarRecycler(List<SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean> list) {
        Log.e(TAG, "initTeacherStarRecycler: " + list.size());
        float scoreTotal = 0;
        for (SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean bean : list) {
            String eventEvaluationItemValue = bean.getEventEvaluationItemValue();
            float number = Float.parseFloat(eventEvaluationItemValue);
            //求 总分
            scoreTotal = scoreTotal + number;
        }
        // An empty list gives 0 here instead of dividing by zero.
        float evaluateStarCount = list.isEmpty() ? 0 : scoreTotal / list.size();

        // "#.0" has an optional integer digit, so 0.5 would print as ".5"; an exact 0 is caught
        // below and shown as "0" rather than ".0".
        DecimalFormat df = new DecimalFormat("#.0");
        String evaluateScore = "0";
        if (evaluateStarCount != 0)
            evaluateScore = df.format(evaluateStarCount);
        evaluateDetailsTeacherMultipleScoreTv.setText("综合得分：" + evaluateScore);

        // A new layout manager and adapter are set on every call, so a second call replaces the
        // star list rather than adding to it.
        evaluateDetailsTeacherStarRecycler.setLayoutManager(new LinearLayoutManager(this));
        mEvaluateDetailsTeacherStarAdapter = new EvaluateDetailsTeacherStarAdapter(this);
        mEvaluateDetailsTeacherStarAdapter.setList(list);
        evaluateDetailsTeacherStarRecycler.setAdapter(mEvaluateDetailsTeacherStarAdapter);
    }

    /**
     * Loads the header data and the first page of rows, and forces the "all" tab. It passes 1 in
     * the argument where loadMore passes 0. Both onSuccess and onFailed end the recycler's refresh
     * state.
     */
    private void getEverTeacherEvaluationAllInfoHttpRequest(String userIdentityID) {
        Log.e(TAG, "getEverTeacherEvaluationAllInfoHttpRequest: " + userIdentityID);
        mUserIdentityID = userIdentityID;
        // Highlights the "all" tab so the colours match evaluateType 0 set on the next line.
        setBackgroundcolorById(R.id.evaluate_all_text_tv, R.id.evaluate_all_num_tv);
        evaluateType = 0;
        currentPageNum = 0;
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), eventType,
                eventID, userIdentityID, 1, evaluateType, currentPageNum, currentNum,
                new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchTeacherEvaluationAllInfoListResult result, HttpResultCode httpResultCode) {
                        //记录总数量
                        countNum = Integer.parseInt(result.getTotalCount());

                        // Per-item scores that feed the composite score and the star list.
                        List<SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean> list = result.getComprehensiveEvaluationItemList();
                        initTeacherStarRecycler(list);

                        //全部评价
                        int allEvaluateNum = 0;
                        //评价好数量
                        int evaluateGoodNum = 0;
                        //评价中数量
                        int evaluateMiddleNum = 0;
                        //评价差数量
                        int evaluateBadNum = 0;

                        //评价类型：0:全部评价 1:评价好 2:评价中 3:评价差
                        List<SearchTeacherEvaluationAllInfoListResult.EvaluationCategoryCountBean> evaluationCategoryCountList = result.getEvaluationCategoryCountList();
                        // Maps each category's resultType 0 to 3 to one counter; other types are
                        // ignored, a missing type keeps its count at 0, and a repeated type
                        // overwrites the earlier value.
                        for (SearchTeacherEvaluationAllInfoListResult.EvaluationCategoryCountBean categoryCountBean : evaluationCategoryCountList) {
                            String resultType = categoryCountBean.getResultType();
                            // Integer.parseInt throws NumberFormatException on a non-numeric type
                            // or count.
                            switch (Integer.parseInt(resultType)) {
                                case 0:
                                    allEvaluateNum = Integer.parseInt(categoryCountBean.getEvaluationPersonNum());
                                    break;
                                case 1:
                                    evaluateGoodNum = Integer.parseInt(categoryCountBean.getEvaluationPersonNum());
                                    break;
                                case 2:
                                    evaluateMiddleNum = Integer.parseInt(categoryCountBean.getEvaluationPersonNum());
                                    break;
                                case 3:
                                    evaluateBadNum = Integer.parseInt(categoryCountBean.getEvaluationPersonNum());
                                    break;
                            }
                        }
                        //评价好百分比
                        double evaluateGoodPercent = 0.00;
                        //评价中百分比
                        double evaluateMiddlePercent = 0.00;
                        //评价差百分比
                        double evaluateBadPercent = 0.00;
                        // Percentages are taken against the type-0 total sent by the server, not
                        // against the sum of the three counts; a zero total leaves all three at 0
                        // and avoids division by zero.
                        if (allEvaluateNum != 0) {
                            evaluateGoodPercent = (double) evaluateGoodNum / allEvaluateNum;
                            evaluateMiddlePercent = (double) evaluateMiddleNum / allEvaluateNum;
                            evaluateBadPercent = (double) evaluateBadNum / allEvaluateNum;
                        }
                        // Locale.US makes the decimal separator '.', which Double.parseDouble
                        // needs; a comma from another locale would make parsing throw. Example: 2
                        // of 3 gives 0.6667, formatted "0.67", parsed back to 0.67.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        evaluateGoodPercent = Double.parseDouble(df.format(evaluateGoodPercent));
                        evaluateMiddlePercent = Double.parseDouble(df.format(evaluateMiddlePercent));
                        evaluateBadPercent = Double.parseDouble(df.format(evaluateBadPercent));
                        //去除小数点
                        DecimalFormat df1 = new DecimalFormat("0");
                        //赋值
                        evaluateAllNumTv.setText(allEvaluateNum + "");
                        // The "0" pattern drops the fraction: 0.67 × 100 = 67.00000000000001 is
                        // shown as "67", so the text reads "2(67%)".
                        evaluateGoodNumTv.setText(evaluateGoodNum + "(" + df1.format(evaluateGoodPercent * 100) + "%)");
                        evaluateMiddleNumTv.setText(evaluateMiddleNum + "(" + df1.format(evaluateMiddlePercent * 100) + "%)");
                        evaluateBadNumTv.setText(evaluateBadNum + "(" + df1.format(evaluateBadPercent * 100) + "%)");

                        // The list field is replaced with the server list, which later loadMore
                        // calls append to.
                        evaluationTableList = result.getEvaluationTableList();
                        if (evaluationTableList.size() > 0) {
                            // Refresh mode 2 is set when rows came back and 0 when the page is
                            // empty; initEvaluateList also creates the adapter used on the next
                            // line.
                            initEvaluateList(2);
                        } else {
                            initEvaluateList(0);
                        }
                        mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);

                        //点数据是否小于请求个数的数据，否则触发加载更多，
                        if (result.getEvaluationTableList().size() >= currentNum && evaluationTableList.size() < countNum) {
                            evaluateDetailsTeacherContentRecycler.refreshComplete();
                            evaluateDetailsTeacherContentRecycler.setNoMore(false);
                        } else {
                            evaluateDetailsTeacherContentRecycler.refreshComplete();
                            evaluateDetailsTeacherContentRecycler.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // A failed first load only stops the refresh indicator; the header and the
                        // list stay empty.
                        evaluateDetailsTeacherContentRecycler.refreshComplete();
                    }
                });
    }

    /**
     * Sets the refresh mode, layout manager and listener, then installs a new row adapter.
     * Pull-to-refresh does nothing here; only load-more is handled, by loadMore.
     */
    private void initEvaluateList(int refreshMode) {
        evaluateDetailsTeacherContentRecycler.setRefreshMode(refreshMode);
        evaluateDetailsTeacherContentRecycler.setLayoutManager(new LinearLayoutManager(this));
        evaluateDetailsTeacherContentRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mEvaluateDetailsTeacherContentAdapter = new EvaluateDetailsTeacherContentAdapter(this);
        evaluateDetailsTeacherContentRecycler.setAdapter(mEvaluateDetailsTeacherContentAdapter);
    }

    /**
     * Requests the next page with the current filter and appends it. Example: countNum 25 and two
     * full pages give 20 rows and loading stays on; page 2 returns 5 rows, 5 < 10, so
     * setNoMore(true). Each page replaces the adapter list with the grown field list.
     */
    private void loadMore() {
        // Raised before the request so the request asks for the next page; onFailed lowers it
        // again, so a retry asks for the same page.
        currentPageNum++;
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), eventType,
                eventID, mUserIdentityID, 0, evaluateType, currentPageNum, currentNum,
                new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchTeacherEvaluationAllInfoListResult result, HttpResultCode httpResultCode) {
                        List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableList = result.getEvaluationTableList();
                        // The local list hides the field, so the field is named through the
                        // outer-class reference to append the new rows to the rows already shown.
                        EvaluateEventDetailsActivity.this.evaluationTableList.addAll(evaluationTableList);
                        mEvaluateDetailsTeacherContentAdapter.setList(EvaluateEventDetailsActivity.this.evaluationTableList);
                        //数据是否小于请求个数的数据，否则触发加载更多事件，
                        if (evaluationTableList.size() >= currentNum && EvaluateEventDetailsActivity.this.evaluationTableList.size() < countNum) {
                            evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                        } else {
                            // No more pages: either this page was short or all countNum rows are
                            // now shown.
                            evaluateDetailsTeacherContentRecycler.setNoMore(true);
                            evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        currentPageNum--;
                        evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_event_details;
    }

    /**
     * Each tab highlights its own text and number pair, stores its category in evaluateType and
     * reloads page 0 with that filter; the deep evaluation button opens
     * DeepEvaluationStudentListActivity with the event id and BaseEventTimeID.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.evaluate_details_teacher_evaluate_all_layout://全部评价
                setBackgroundcolorById(R.id.evaluate_all_text_tv, R.id.evaluate_all_num_tv);
                evaluateType = 0;
                getEvaluateTableListByCondition();
                break;
            case R.id.evaluate_details_teacher_evaluate_good_layout://评价好
                setBackgroundcolorById(R.id.evaluate_good_text_tv, R.id.evaluate_good_num_tv);
                evaluateType = 1;
                getEvaluateTableListByCondition();
                break;
            case R.id.evaluate_details_teacher_evaluate_middle_layout://评价中
                setBackgroundcolorById(R.id.evaluate_middle_text_tv, R.id.evaluate_middle_num_tv);
                evaluateType = 2;
                getEvaluateTableListByCondition();
                break;
            case R.id.evaluate_details_teacher_evaluate_bad_layout://评价差
                setBackgroundcolorById(R.id.evaluate_bad_text_tv, R.id.evaluate_bad_num_tv);
                evaluateType = 3;
                getEvaluateTableListByCondition();
                break;
            case R.id.view_deep_evaluation_linearlayout://深度评价
                Bundle bundle = new Bundle();
                bundle.putString("BaseEventID", eventID);
                bundle.putString("BaseEventTimeID", BaseEventTimeID);
                openActivity(DeepEvaluationStudentListActivity.class, bundle);
                break;
        }
    }

    /**
     * 根据类型 查询评价加载 评价表格
     */
    private void getEvaluateTableListByCondition() {
        // Starts again from page 0 so a later loadMore continues within the newly chosen category.
        currentPageNum = 0;
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        // Uses HaveDialog, unlike the NoDialog of the other two requests, and sends the same 1
        // flag as the first request.
        HttpUtil.searchEvaluationTableList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(),
                eventType, eventID, mUserIdentityID, 1, evaluateType, currentPageNum, currentNum,
                new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchTeacherEvaluationAllInfoListResult result, HttpResultCode httpResultCode) {
                        List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableList = result.getEvaluationTableList();
                        // Replaces the field with the reply list, so later loadMore calls append
                        // to this category's rows.
                        EvaluateEventDetailsActivity.this.evaluationTableList = evaluationTableList;
                        mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);
                        // countNum is not updated here; it keeps the total read by the first
                        // request, so the second test compares against that total.
                        if (evaluationTableList.size() < currentNum || EvaluateEventDetailsActivity.this.evaluationTableList.size() >= countNum) {
                            evaluateDetailsTeacherContentRecycler.setNoMore(true);
                        } else {
                            evaluateDetailsTeacherContentRecycler.setNoMore(false);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /**
     * 设置 点击Layout 对应的颜色
     *
     * @param textId 点击的Text
     * @param numId  点击的Num
     */
    private void setBackgroundcolorById(int textId, int numId) {
        // Gives colorMain to the two views whose ids match the clicked tab and color_item_text to
        // every other view in mTextViewList, so exactly one tab looks selected.
        for (TextView textView : mTextViewList) {
            if (textView.getId() == textId || textView.getId() == numId) {
                textView.setTextColor(this.getResources().getColor(R.color.colorMain));
            } else {
                textView.setTextColor(this.getResources().getColor(R.color.color_item_text));
            }
        }
    }
}
