/*
 * Shows the evaluation details of one teaching event, built from the intent extras and the answers
 * of one list request. initData fills a header view and attaches it to the refresh recycler, then
 * getEventBasicInfo sets which links and messages show and starts the teacher list. Selecting a
 * teacher calls getEverTeacherEvaluationAllInfoHttpRequest, which sets the average score, the
 * good/middle/bad counts with percentages and the first page of rows. The category tabs re-query
 * through getEvaluateTableListByCondition, and scrolling pages through loadMore. All three
 * requests share mUserIdentityID, evaluateType, currentPageNum, countNum and evaluationTableList.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateDetailsTeacherContentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateDetailsTeacherStarAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.NewEvaluateDetailsTeacherGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchTeacherEvaluationAllInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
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

import butterknife.BindView;

public class NewEvaluateDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_title_right_tv)
    TextView topTitleRightTv;
    @BindView(R.id.evaluate_details_teacher_content_recycler)
    RefreshRecyclerView evaluateDetailsTeacherContentRecycler;
    @BindView(R.id.evaluate_details_teacher_content_root_layout)
    LinearLayout evaluateDetailsTeacherContentRootLayout;

    /**
     * Keys of the intent extras read in initData; callers must put the values under these same
     * strings.
     */
    public static final String NewEvaluateDetailsActivity_EVENT_ID = "NewEvaluateDetailsActivity_event_id";

    public static final String NewEvaluateDetailsActivity_EVENT_Teacher_List = "NewEvaluateDetailsActivity_EVENT_Teacher_List";
    public static final String NewEvaluateDetailsActivity_EVENT_TYPE = "NewEvaluateDetailsActivity_event_type";
    public static final String NewEvaluateDetailsActivity_EVENT_isExistEventEvaluationTable
    = "NewEvaluateDetailsActivity_EVENT_isExistEventEvaluationTable";
    public static final String NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable
            = "NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable";

    /**
     * 1 when the event has a deep evaluation bound, read from the "IsBindDeepEvaluation" extra and
     * defaulting to 0; it decides whether the deep evaluation link is shown.
     */
    private int isBindDeepEvaluation;

    private String eventID;
    private String eventType;
    private int isExistEventEvaluationTable;
    private int isExistTeacherEvaluationTable;
    /**
     * Teachers of the event, taken as a serializable extra; its order gives the tab order, and
     * index 0 is selected and queried first.
     */
    private List<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean> teacherList;

    private EvaluateDetailsTeacherContentAdapter mEvaluateDetailsTeacherContentAdapter;
    private NewEvaluateDetailsTeacherGridAdapter mEvaluateDetailsTeacherGridAdapter;
    private EvaluateDetailsTeacherStarAdapter mEvaluateDetailsTeacherStarAdapter;

    /**
     * Time slot ID passed on to the deep evaluation screen; set to "" when the extra is missing,
     * so that screen never gets null.
     */
    private String BaseEventTimeID;

    /**
     * The views from here down are found in the inflated header, not bound by ButterKnife, so they
     * stay null until initHeadView has run.
     */
    TextView evaluateDetailsTypeTv;
    private RelativeLayout evaluateDetailsTeacherMultipleScoreLayout;
    TextView evaluateDetailsTeacherMultipleScoreTv;//综合评分
    RecyclerView evaluateDetailsTeacherStarRecycler;
    LinearLayout evaluateDetailsTeacherScoreLayout;
    LinearLayout evaluateDetailsTeacherEvaluateLayout;
    RecyclerView evaluateDetailsTeacherGridRecycler;
    LinearLayout evaluateDetailsTeacherEvaluateAllLayout;
    LinearLayout evaluateDetailsTeacherEvaluateGoodLayout;
    LinearLayout evaluateDetailsTeacherEvaluateMiddleLayout;
    LinearLayout evaluateDetailsTeacherEvaluateBadLayout;
    View evaluateDetailsTeacherStarLineView;

    TextView evaluateAllTextTv;
    TextView evaluateAllNumTv;
    TextView evaluateGoodTextTv;
    TextView evaluateGoodNumTv;
    TextView evaluateMiddleTextTv;
    TextView evaluateMiddleNumTv;
    TextView evaluateBadTextTv;
    TextView evaluateBadNumTv;

    TextView activityEvaluateDetailsTitleTv; // 标题
    TextView activityEvaluateDetailsTimeTv;
    private TextView activityEvaluateDetailsDuration; // 持续时长


    TextView view_deep_evaluation_textview;
    ImageView view_deep_evaluation_imageview; // 查看深度评价
    TextView view_event_evaluation_textview;
    ImageView view_event_evaluation_imageview; // 查看事件评价
    LinearLayout evaluateDetailsLookEventLayout;

    private TextView scoreEffectTxt;
    private TextView device_detail_txt;
    private TextView event_detail_txt;
    private LinearLayout teacherEventLayout;
    private TextView student_number;
    private TextView office_txt;
    private TextView room_txt;
    private TextView speaker_txt;
    private TextView signin_txt;
    private TextView signout_txt;
    private TextView ineffect_reason_txt;
    private RecyclerView image_student_recycler;
    private TextView studentphoto_number;
    private LinearLayout imageRecyclerLayout;
    private TextView studentphoto_nodata_txt;

    private int currentPageNum; // 当前加载页数
    /**
     * Also the page size: a returned page shorter than this means the server has no more rows.
     */
    private int currentNum = 10; // 当前加载条数
    private int evaluateType;//评价得分类型（0所有  1好 2中 3不好）
    /**
     * Total row count from the last per-teacher request; every paging check compares the loaded
     * row count with it.
     */
    private int countNum;
    /**
     * Rows shown in the content list: replaced by each first-page request and appended to by
     * loadMore.
     */
    private List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableList;
    /**
     * Teacher whose evaluations are shown; set by getEverTeacherEvaluationAllInfoHttpRequest and
     * reused by the tab and load-more requests.
     */
    private String mUserIdentityID;
    /**
     * The eight label and count views of the category tabs, recoloured as a group by
     * setBackgroundcolorById.
     */
    private List<TextView> mTextViewList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_evaluate_details;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }


    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void initData() {
        // Must run first: the header views it finds are the ones added to mTextViewList below and
        // given listeners further down. Adding them before it would put nulls in the list.
        initHeadView();
        mTextViewList.add(evaluateAllTextTv);
        mTextViewList.add(evaluateAllNumTv);
        mTextViewList.add(evaluateGoodTextTv);
        mTextViewList.add(evaluateGoodNumTv);
        mTextViewList.add(evaluateMiddleTextTv);
        mTextViewList.add(evaluateMiddleNumTv);
        mTextViewList.add(evaluateBadTextTv);
        mTextViewList.add(evaluateBadNumTv);
        topTitleTv.setText("教师评价详情");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right title button opens the follow-study record screen for this event; it only
        // becomes visible below when the event type is "0".
        topTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.evaluate.followstudyrecordactivity", eventID);
                openActivity(FollowStudyRecordActivity.class, bundle);
            }
        });

        view_event_evaluation_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("evaluate_event_details_activity_event_id", eventID);
                bundle.putString("evaluate_event_details_activity_event_type", eventType);
                openActivity(EvaluateEventDetailsActivity.class, bundle);
            }
        });
        // The deep evaluation screen needs both the event ID and the time slot ID.
        view_deep_evaluation_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("BaseEventID", eventID); // 事件ID
                bundle.putString("BaseEventTimeID", BaseEventTimeID); // 时间段ID
                openActivity(DeepEvaluationStudentListActivity.class, bundle);
            }
        });

        // With no extras, nothing below runs: no tab listeners are set and no request is sent.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            eventID = bundle.getString(NewEvaluateDetailsActivity_EVENT_ID);//事件ID
            eventType = bundle.getString(NewEvaluateDetailsActivity_EVENT_TYPE); // 事件类型
            isExistEventEvaluationTable = bundle.getInt(NewEvaluateDetailsActivity_EVENT_isExistEventEvaluationTable); // 1存在 0不存在
            isExistTeacherEvaluationTable = bundle.getInt(NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable); // 1存在 0不存在
            isBindDeepEvaluation = bundle.getInt("IsBindDeepEvaluation", 0);
            BaseEventTimeID = bundle.getString("BaseEventTimeID");
            if (BaseEventTimeID == null)
                BaseEventTimeID = "";
            teacherList = (List<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean>) bundle.getSerializable(NewEvaluateDetailsActivity_EVENT_Teacher_List);
            if (eventType.equals("0")) {
                topTitleRightTv.setVisibility(View.VISIBLE);

            }


            // The four category tabs share this activity's onClick, which tells them apart by view
            // ID.
            evaluateDetailsTeacherEvaluateAllLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateGoodLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateMiddleLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateBadLayout.setOnClickListener(this);

            // 查看事件评价
            getEventBasicInfo();
        }
    }

    //初始化头部
    private void initHeadView() {
        // Inflated with the root layout as parent so its layout params resolve, but not attached
        // to it. It is added to the recycler as a header instead, so it scrolls with the
        // evaluation rows.
        View view = LayoutInflater.from(NewEvaluateDetailsActivity.this).inflate(R.layout.head_evaluate_details_layout, evaluateDetailsTeacherContentRootLayout, false);
        activityEvaluateDetailsTitleTv = (TextView) view.findViewById(R.id.activity_evaluate_details_title_tv);
        activityEvaluateDetailsTimeTv = view.findViewById(R.id.activity_evaluate_details_time_tv);
        activityEvaluateDetailsDuration = view.findViewById(R.id.activity_evaluate_details_duration);
        scoreEffectTxt = view.findViewById(R.id.score_effect_txt);
        device_detail_txt = view.findViewById(R.id.device_detail_txt);
        event_detail_txt = view.findViewById(R.id.event_detail_txt);
        teacherEventLayout = view.findViewById(R.id.head_evaluate_details_teacher_event_layout);
        student_number = view.findViewById(R.id.student_number);
        office_txt = view.findViewById(R.id.office_txt);
        room_txt = view.findViewById(R.id.room_txt);
        speaker_txt = view.findViewById(R.id.speaker_txt);
        signin_txt = view.findViewById(R.id.signin_txt);
        signout_txt = view.findViewById(R.id.signout_txt);
        ineffect_reason_txt = view.findViewById(R.id.ineffect_reason_txt);
        image_student_recycler = view.findViewById(R.id.image_student_recycler);
        studentphoto_number = view.findViewById(R.id.studentphoto_number);
        imageRecyclerLayout = view.findViewById(R.id.head_evaluate_details_teacher_event_recycler);
        studentphoto_nodata_txt = view.findViewById(R.id.studentphoto_nodata_txt);
        evaluateDetailsTypeTv = (TextView) view.findViewById(R.id.evaluate_details_type_tv);
        evaluateDetailsTeacherMultipleScoreLayout = (RelativeLayout) view.findViewById(R.id.evaluate_details_teacher_multiple_score_layout);
        evaluateDetailsLookEventLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_look_event_layout);
        view_deep_evaluation_textview = view.findViewById(R.id.view_deep_evaluation_textview);
        view_deep_evaluation_imageview = (ImageView) view.findViewById(R.id.view_deep_evaluation_imageview);
        view_event_evaluation_textview = view.findViewById(R.id.view_event_evaluation_textview);
        view_event_evaluation_imageview = (ImageView) view.findViewById(R.id.view_event_evaluation_imageview);
        evaluateDetailsTeacherMultipleScoreTv = (TextView) view.findViewById(R.id.evaluate_details_teacher_multiple_score_tv);
        evaluateDetailsTeacherStarRecycler = (RecyclerView) view.findViewById(R.id.evaluate_details_teacher_star_recycler);
        evaluateDetailsTeacherScoreLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_teacher_score_layout);
        evaluateDetailsTeacherEvaluateLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_teacher_evaluate_layout);
        evaluateDetailsTeacherGridRecycler = (RecyclerView) view.findViewById(R.id.evaluate_details_teacher_grid_recycler);
        evaluateDetailsTeacherEvaluateAllLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_teacher_evaluate_all_layout);
        evaluateDetailsTeacherEvaluateGoodLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_teacher_evaluate_good_layout);
        evaluateDetailsTeacherEvaluateMiddleLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_teacher_evaluate_middle_layout);
        evaluateDetailsTeacherEvaluateBadLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_teacher_evaluate_bad_layout);
        evaluateDetailsTeacherStarLineView = view.findViewById(R.id.evaluate_details_teacher_star_line_view);

        evaluateAllTextTv = (TextView) view.findViewById(R.id.evaluate_all_text_tv);
        evaluateAllNumTv = (TextView) view.findViewById(R.id.evaluate_all_num_tv);
        evaluateGoodTextTv = (TextView) view.findViewById(R.id.evaluate_good_text_tv);
        evaluateGoodNumTv = (TextView) view.findViewById(R.id.evaluate_good_num_tv);
        evaluateMiddleTextTv = (TextView) view.findViewById(R.id.evaluate_middle_text_tv);
        evaluateMiddleNumTv = (TextView) view.findViewById(R.id.evaluate_middle_num_tv);
        evaluateBadTextTv = (TextView) view.findViewById(R.id.evaluate_bad_text_tv);
        evaluateBadNumTv = (TextView) view.findViewById(R.id.evaluate_bad_num_tv);

        // Every view found above lives in this header, so the header is one unit that scrolls with
        // the list.
        evaluateDetailsTeacherContentRecycler.addHeaderView(view);


    }

    //查看事件评价
    private void getEventBasicInfo() {
        // Sets up the header from the extras read in initData, then starts the teacher list.
        // Nothing here waits on the network.
        activityEvaluateDetailsTitleTv.setText("简易评价详情");

        // The link row is hidden only when neither an event evaluation table nor a deep evaluation
        // exists; otherwise each link below is shown according to its own flag.
        if (isExistEventEvaluationTable == 0 && isBindDeepEvaluation == 0) {
            evaluateDetailsLookEventLayout.setVisibility(View.GONE);
        } else {
            evaluateDetailsLookEventLayout.setVisibility(View.VISIBLE);
        }
        // All four link views are hidden first, so only the flags set to 1 below bring theirs
        // back.
        view_deep_evaluation_imageview.setVisibility(View.GONE);
        view_deep_evaluation_textview.setVisibility(View.GONE);
        view_event_evaluation_textview.setVisibility(View.GONE);
        view_event_evaluation_imageview.setVisibility(View.GONE);

        if (isExistEventEvaluationTable == 1) {
            view_event_evaluation_textview.setVisibility(View.VISIBLE);
            view_event_evaluation_imageview.setVisibility(View.VISIBLE);
        }
        if (isBindDeepEvaluation == 1) {
            view_deep_evaluation_textview.setVisibility(View.VISIBLE);
            view_deep_evaluation_imageview.setVisibility(View.VISIBLE);
        }

        // With no teacher evaluation table, the score area shows a notice in place of the score
        // and stars, and the list gets refresh mode 0 instead of 2.
        if (isExistTeacherEvaluationTable == 0) {//判断教师评价表是否存在
            evaluateDetailsTypeTv.setText("教师评价");
            evaluateDetailsTeacherEvaluateLayout.setVisibility(View.GONE);
            evaluateDetailsTeacherMultipleScoreLayout.setVisibility(View.VISIBLE);
            evaluateDetailsTeacherMultipleScoreTv.setText(R.string.event_evaluate_no_teacher_table);
            evaluateDetailsTeacherStarRecycler.setVisibility(View.GONE);
            evaluateDetailsTeacherStarLineView.setVisibility(View.GONE);
            // initEvaluateList creates the content adapter. It has to run before
            // initTeacherRecycler starts a request, because the success callbacks call setList on
            // that adapter.
            initEvaluateList(0);
        } else {
            initEvaluateList(2);
        }
        // With no teachers, no request is made, and the score area is set to the "no teacher set"
        // notice, replacing any notice set above.
        if (teacherList.size() > 0) {

            initTeacherRecycler();
        } else {
            evaluateDetailsTypeTv.setText("事件评价");
            evaluateDetailsTeacherEvaluateLayout.setVisibility(View.GONE);
            evaluateDetailsTeacherMultipleScoreLayout.setVisibility(View.VISIBLE);
            evaluateDetailsTeacherMultipleScoreTv.setText(R.string.event_evaluate_no_set_teacher);
            evaluateDetailsTeacherStarRecycler.setVisibility(View.GONE);
            evaluateDetailsTeacherStarLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the average of the comprehensive item values, formatted with one decimal. For example,
     * values "4", "5" and "3" sum to 12, and 12 / 3 = 4.0 is shown as "4.0". An empty list shows 0
     * and leaves the star list without an adapter.
     */
    private void initTeacherStarRecycler(List<SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean> list) {
        Log.e(TAG, "initTeacherStarRecycler: " + list.size());
        if (list.size() == 0) {
            evaluateDetailsTeacherMultipleScoreTv.setText("综合得分：0");
            return;
        }
        float score = 0f;
        for (SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean bean : list) {
            // Each item value arrives as a string and is parsed as a float; the sum is divided by
            // the item count below.
            score = score + Float.parseFloat(bean.getEventEvaluationItemValue()); // 总分
        }
        float total = score / (float) list.size();
        String format = "0";
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        // An average of exactly 0 keeps the plain "0", so the "#.0" pattern is not applied to it.
        if (total != 0f) {
            Log.e(TAG, "initTeacherStarRecycler: " + total);
            format = decimalFormat.format(total);
        }
        evaluateDetailsTeacherMultipleScoreTv.setText("综合得分：" + format);
        // The star list gets a fresh layout manager and adapter on each call, so switching
        // teachers replaces the previous teacher's items.
        evaluateDetailsTeacherStarRecycler.setLayoutManager(new LinearLayoutManager(NewEvaluateDetailsActivity.this));
        mEvaluateDetailsTeacherStarAdapter = new EvaluateDetailsTeacherStarAdapter(NewEvaluateDetailsActivity.this);
        mEvaluateDetailsTeacherStarAdapter.setList(list);
        evaluateDetailsTeacherStarRecycler.setAdapter(mEvaluateDetailsTeacherStarAdapter);
    }

    //教师评价（具体评价）初始化列表
    private void initEvaluateList(int refreshMode) {
        evaluateDetailsTeacherContentRecycler.setRefreshMode(refreshMode);
        evaluateDetailsTeacherContentRecycler.setLayoutManager(new LinearLayoutManager(NewEvaluateDetailsActivity.this));
        // Only load-more is handled; the pull-to-refresh callback does nothing here.
        evaluateDetailsTeacherContentRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mEvaluateDetailsTeacherContentAdapter = new EvaluateDetailsTeacherContentAdapter(NewEvaluateDetailsActivity.this);
        evaluateDetailsTeacherContentRecycler.setAdapter(mEvaluateDetailsTeacherContentAdapter);
    }

    // 初始化教师列表
    private void initTeacherRecycler() {

        // Teachers are shown as a horizontal strip of selectable items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewEvaluateDetailsActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        evaluateDetailsTeacherGridRecycler.setLayoutManager(linearLayoutManager);
        mEvaluateDetailsTeacherGridAdapter = new NewEvaluateDetailsTeacherGridAdapter(NewEvaluateDetailsActivity.this);
        // The first teacher starts selected to match the default request made at the end of this
        // method.
        teacherList.get(0).setSelect(true);
        mEvaluateDetailsTeacherGridAdapter.setList(teacherList);
        evaluateDetailsTeacherGridRecycler.setAdapter(mEvaluateDetailsTeacherGridAdapter);

        // 教师列表点击响应
        mEvaluateDetailsTeacherGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int count = teacherList.size();
                for (int i = 0; i < count; i++) {
                    if (position == i) {
                        teacherList.get(i).setSelect(true);
                    } else {
                        teacherList.get(i).setSelect(false);
                    }
                }
                mEvaluateDetailsTeacherGridAdapter.notifyDataSetChanged();
                getEverTeacherEvaluationAllInfoHttpRequest(teacherList.get(position).getUserIdentityID()); // 请求每个教师评价信息
            }
        });
        // Loads the first teacher at once, so the screen has data without a click.
        getEverTeacherEvaluationAllInfoHttpRequest(teacherList.get(0).getUserIdentityID()); // 请求每个教师评价信息 默认第一个
    }

    //获取每个教师评价信息
    private void getEverTeacherEvaluationAllInfoHttpRequest(String userIdentityID) {
        Log.e(TAG, "getEverTeacherEvaluationAllInfoHttpRequest: " + userIdentityID);
        // Kept in a field so the later tab and load-more requests query the same teacher.
        mUserIdentityID = userIdentityID;
        setBackgroundcolorById(R.id.evaluate_all_text_tv, R.id.evaluate_all_num_tv);
        evaluateType = 0;
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), eventType, eventID, mUserIdentityID, 0, 0, currentPageNum, currentNum, new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(NewEvaluateDetailsActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchTeacherEvaluationAllInfoListResult searchTeachEventListResult, HttpResultCode msg) {

                        // totalCount arrives as a string. It is stored so the paging checks here
                        // and in the other requests know when every row is loaded.
                        countNum = Integer.parseInt(searchTeachEventListResult.getTotalCount());
                        initTeacherStarRecycler(searchTeachEventListResult.getComprehensiveEvaluationItemList());

                        int all = 0;
                        int good = 0;
                        int middle = 0;
                        int bad = 0;
                        // resultType 0 carries the total, and 1 to 3 the good, middle and bad
                        // counts. Other types are ignored, and a type missing from the list leaves
                        // its count at 0.
                        for (SearchTeacherEvaluationAllInfoListResult.EvaluationCategoryCountBean bean : searchTeachEventListResult.getEvaluationCategoryCountList()) {
                            switch (Integer.parseInt(bean.getResultType())) {
                                case 0:
                                    all = Integer.parseInt(bean.getEvaluationPersonNum());
                                    break;
                                case 1:
                                    good = Integer.parseInt(bean.getEvaluationPersonNum());
                                    break;
                                case 2:
                                    middle = Integer.parseInt(bean.getEvaluationPersonNum());
                                    break;
                                case 3:
                                    bad = Integer.parseInt(bean.getEvaluationPersonNum());
                                    break;
                            }
                        }
                        double goodRate = 0d;
                        double middleRate = 0d;
                        double badRate = 0d;
                        // A total of 0 leaves all rates at 0, so there is no division by zero and
                        // each tab shows "0(0%)".
                        if (all != 0) {
                            goodRate = good / (double) all;
                            middleRate = middle / (double) all;
                            badRate = bad / (double) all;
                        }

                        // Each rate is rounded to two decimals, parsed back and shown as a whole
                        // percent. With all = 3 and good = 2, 0.6667 becomes "0.67", then 67,
                        // shown as "2(67%)". Locale.US keeps the decimal point a dot, so
                        // Double.parseDouble can read the text back.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.
                        double goodRateDouble = Double.parseDouble(decimalFormat.format(goodRate));//format 返回的是字符串
                        double middleRateDouble = Double.parseDouble(decimalFormat.format(middleRate));
                        double badRateDouble = Double.parseDouble(decimalFormat.format(badRate));
                        DecimalFormat decimalFormat2 = new DecimalFormat("0");
                        evaluateAllNumTv.setText(all + "");
                        evaluateGoodNumTv.setText(good + "(" + decimalFormat2.format(goodRateDouble * 100) + "%)");
                        evaluateMiddleNumTv.setText(middle + "(" + decimalFormat2.format(middleRateDouble * 100) + "%)");
                        evaluateBadNumTv.setText(bad + "(" + decimalFormat2.format(badRateDouble * 100) + "%)");

                        evaluationTableList = searchTeachEventListResult.getEvaluationTableList();
                        mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);
                        // More pages exist only if this page was full and fewer than countNum rows
                        // are loaded. With countNum 25, a first page of 10 keeps load-more on, and
                        // a page of 4 turns it off.
                        if (searchTeachEventListResult.getEvaluationTableList().size() >= currentNum && evaluationTableList.size() < countNum) { // 加载还有更多
                            evaluateDetailsTeacherContentRecycler.refreshComplete();
                            evaluateDetailsTeacherContentRecycler.setNoMore(false);
                        } else { // 最后一页
                            evaluateDetailsTeacherContentRecycler.refreshComplete();
                            evaluateDetailsTeacherContentRecycler.setNoMore(true);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        // Only ends the refresh indicator; the counts and rows keep their previous
                        // values.
                        evaluateDetailsTeacherContentRecycler.refreshComplete();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.evaluate_details_teacher_evaluate_all_layout: // 全部评价
                setBackgroundcolorById(R.id.evaluate_all_text_tv, R.id.evaluate_all_num_tv);
                evaluateType = 0;
                getEvaluateTableListByCondition();
                break;

            case R.id.evaluate_details_teacher_evaluate_good_layout: // 好评
                setBackgroundcolorById(R.id.evaluate_good_text_tv, R.id.evaluate_good_num_tv);
                evaluateType = 1;
                getEvaluateTableListByCondition();
                break;

            case R.id.evaluate_details_teacher_evaluate_middle_layout: // 中评
                setBackgroundcolorById(R.id.evaluate_middle_text_tv, R.id.evaluate_middle_num_tv);
                evaluateType = 2;
                getEvaluateTableListByCondition();
                break;

            case R.id.evaluate_details_teacher_evaluate_bad_layout: // 差评
                setBackgroundcolorById(R.id.evaluate_bad_text_tv, R.id.evaluate_bad_num_tv);
                evaluateType = 3;
                getEvaluateTableListByCondition();
                break;

        }
    }

    //根据条件获取教师评价信息列表
    private void getEvaluateTableListByCondition() {
        // Resetting to page 0 means a later loadMore continues from page 1 of the new category.
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), eventType, eventID, mUserIdentityID, 0, evaluateType, currentPageNum, currentNum, new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(NewEvaluateDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchTeacherEvaluationAllInfoListResult searchTeachEventListResult, HttpResultCode msg) {
                        List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableListBeanList = searchTeachEventListResult.getEvaluationTableList();
                        evaluationTableList = evaluationTableListBeanList;
                        mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);
                        // Paging stops when the page is short or the loaded rows reach countNum.
                        // countNum is not set here, so it still holds the total from the last
                        // per-teacher request.
                        if (searchTeachEventListResult.getEvaluationTableList().size() < currentNum // 刷新 不足一页
                                || evaluationTableList.size() >= countNum) { // 已全部加载
                            evaluateDetailsTeacherContentRecycler.setNoMore(true);
                        } else {
                            evaluateDetailsTeacherContentRecycler.setNoMore(false);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {

                    }
                });
    }

    //加载更多
    private void loadMore() {
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(), eventType, eventID, mUserIdentityID, 0, evaluateType, currentPageNum, currentNum, new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(NewEvaluateDetailsActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchTeacherEvaluationAllInfoListResult searchTeachEventListResult, HttpResultCode msg) {

                        List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableListBeanList = searchTeachEventListResult.getEvaluationTableList();
                        evaluationTableList.addAll(evaluationTableListBeanList);
                        mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);
                        // Same stop rule as the first-page requests. With page size 10 and
                        // countNum 25, pages of 10, 10 and 5 leave 25 rows, and the short last
                        // page sets no-more.
                        if (evaluationTableListBeanList.size() >= currentNum && evaluationTableList.size() < countNum) { // 加载还有更多
                            evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                        } else { // 最后一页
                            evaluateDetailsTeacherContentRecycler.setNoMore(true);
                            evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {
                        // The page number is lowered back, so the next load-more asks for the same
                        // page again instead of skipping it.
                        currentPageNum--;
                        evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                    }
                });
    }


    /**
     * Highlights the tab whose label and count views have the two given IDs with the main colour
     * and resets the other six views in mTextViewList to the item colour. Only one tab looks
     * selected at a time.
     */
    private void setBackgroundcolorById(int textViewId, int numberViewId) {
        for (TextView textView : mTextViewList) {
            if (textView.getId() == textViewId || textView.getId() == numberViewId) {
                textView.setTextColor(getResources().getColor(R.color.colorMain));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_item_text));
            }
        }
    }
}
