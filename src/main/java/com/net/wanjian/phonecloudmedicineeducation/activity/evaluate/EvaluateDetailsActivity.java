/*
 * Shows the details of one event and the evaluations written about the people it assessed. The
 * event id and type arrive as intent extras, and initHeadView puts a header inside the refreshable
 * list. getEventBasicInfo then fetches the event, fills the header with the teaching-event ("0")
 * or skill-event ("2") variant, and builds the list adapter and the horizontal list of evaluated
 * users. Selecting a user loads the first page of that user's evaluations, the score average and
 * the good/middle/bad counts. The category buttons and load-more share mUserIdentityID,
 * evaluateType, currentPageNum, countNum and evaluationTableList to page through the same query.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.PhotoSkillLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.PhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateDetailsTeacherContentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateDetailsTeacherGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.EvaluateDetailsTeacherStarAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchEventBasicInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchTeacherEvaluationAllInfoListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;

/**
 * Implements the click listener itself so that the four category layouts in the header can share
 * onClick; they are registered in initData only when intent extras exist.
 */
public class EvaluateDetailsActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Bound list that holds both the header view and the evaluation rows; its header, refresh
     * mode, adapter and paging callbacks are all set up in code.
     */
    @BindView(R.id.evaluate_details_teacher_content_recycler)
    RefreshRecyclerView evaluateDetailsTeacherContentRecycler;
    /**
     * Used only as the parent when inflating the header, so the header gets layout params from it
     * without being attached.
     */
    @BindView(R.id.evaluate_details_teacher_content_root_layout)
    LinearLayout evaluateDetailsTeacherContentRootLayout;
    /**
     * The header fields from here on are not bound; initHeadView assigns them from the inflated
     * header, so they are null until it runs.
     */
    TextView activityEvaluateDetailsTitleTv;
    TextView activityEvaluateDetailsTimeTv;
    private TextView activityEvaluateDetailsDuration;
    private TextView scoreEffectTxt;
    private TextView device_detail_txt;
    private TextView event_detail_txt;
    private LinearLayout imageRecyclerLayout;//老师角色专属
    private LinearLayout teacherEventLayout;//老师角色专属
    private TextView student_number;//老师角色专属
    private TextView office_txt;//老师角色专属
    private TextView room_txt;//老师角色专属
    private TextView speaker_txt;//老师角色专属
    private TextView signin_txt;//老师角色专属
    private TextView signout_txt;//老师角色专属
    private TextView ineffect_reason_txt;//老师角色专属
    private RecyclerView image_student_recycler;//老师角色专属
    private TextView studentphoto_number;//老师角色专属
    private TextView studentphoto_nodata_txt;//老师角色专属
    TextView evaluateDetailsTypeTv;
    LinearLayout evaluateDetailsTeacherScoreLayout;
    RecyclerView evaluateDetailsTeacherStarRecycler;
    LinearLayout evaluateDetailsTeacherEvaluateLayout;
    RecyclerView evaluateDetailsTeacherGridRecycler;
    LinearLayout evaluateDetailsTeacherEvaluateAllLayout;
    LinearLayout evaluateDetailsTeacherEvaluateGoodLayout;
    LinearLayout evaluateDetailsTeacherEvaluateMiddleLayout;
    LinearLayout evaluateDetailsTeacherEvaluateBadLayout;
    /**
     * Divider next to the star list; it is hidden together with the stars when there is no teacher
     * evaluation table or no evaluated user.
     */
    View evaluateDetailsTeacherStarLineView;
    //评价统计
    TextView evaluateAllTextTv;
    /**
     * These eight views form four label/count pairs; setBackgroundcolorById finds a pair by view
     * id through mTextViewList, so each one must be added to that list.
     */
    TextView evaluateAllNumTv;
    TextView evaluateGoodTextTv;
    TextView evaluateGoodNumTv;
    TextView evaluateMiddleTextTv;
    TextView evaluateMiddleNumTv;
    TextView evaluateBadTextTv;
    TextView evaluateBadNumTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_title_right_tv)
    TextView topTitleRightTv;
    /**
     * initHeadView replaces this bound reference with the view found in the header, so all later
     * setText calls write to the header's copy.
     */
    @BindView(R.id.evaluate_details_teacher_multiple_score_tv)
    TextView evaluateDetailsTeacherMultipleScoreTv;
    /**
     * Also reassigned in initHeadView, which runs before the click listener is set in initData, so
     * the listener and visibility changes apply to the header's copy.
     */
    @BindView(R.id.evaluate_details_look_event_layout)//查看事件
    LinearLayout evaluateDetailsLookEventLayout;
    /**
     * Holds the combined-score text; it is forced visible when there is no teacher table or no
     * evaluated user, so the placeholder message can show there.
     */
    private RelativeLayout evaluateDetailsTeacherMultipleScoreLayout;


    private EvaluateDetailsTeacherStarAdapter mEvaluateDetailsTeacherStarAdapter;
    private EvaluateDetailsTeacherGridAdapter mEvaluateDetailsTeacherGridAdapter;
    private EvaluateDetailsTeacherContentAdapter mEvaluateDetailsTeacherContentAdapter;
    private String eventID;
    private String eventType;
    /**
     * Intent extra keys; callers must supply both, because eventType is compared with "0" and "2"
     * and sent with every request.
     */
    public static final String EVALUATEDETAILSACTIVITY_EVENT_ID = "evaluatedetailsactivity_event_id";
    public static final String EVALUATEDETAILSACTIVITY_EVENT_TYPE = "evaluatedetailsactivity_event_type";

    /**
     * Page size for each evaluation list request. It is also the threshold for detecting the last
     * page: a page shorter than this means no more data.
     */
    private int currentNum =10;
    /**
     * Zero-based page index. It is reset to 0 when a user is selected or a category is clicked,
     * raised by loadMore, and lowered again if that request fails.
     */
    private int currentPageNum ;
    /**
     * Category filter sent with each list request: 0 all, 1 good, 2 middle, 3 bad, set in onClick
     * and reset to 0 when a user is selected.
     */
    private int evaluateType;
    /**
     * Rows currently shown. First-page responses replace it and loadMore appends to it, so
     * load-more needs a first page to have arrived already.
     */
    private List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableList;
    /**
     * Identity of the selected evaluated user; loadMore and the category filter reuse it so their
     * pages belong to the same person.
     */
    private String mUserIdentityID;
    /**
     * Total evaluation count from the selected user's first-page response; the paging checks stop
     * loading once this many rows are held.
     */
    private int countNum;
    /**
     * Fixed set of the eight statistic views, iterated to highlight one label/count pair and reset
     * the rest.
     */
    private List<TextView> mTextViewList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Root layout; the evaluation list and top bar bound above come from it, while the header
        // views come from a separate layout inflated in initHeadView.
        return R.layout.activity_evaluate_details;
    }

    @Override
    protected void initData() {
        // Must run before anything below, because the list additions and click listeners use
        // header view references that only this call assigns.
        initHeadView();

        mTextViewList.add(evaluateAllTextTv);
        mTextViewList.add(evaluateAllNumTv);
        mTextViewList.add(evaluateGoodTextTv);
        mTextViewList.add(evaluateGoodNumTv);
        mTextViewList.add(evaluateMiddleTextTv);
        mTextViewList.add(evaluateMiddleNumTv);
        mTextViewList.add(evaluateBadTextTv);
        mTextViewList.add(evaluateBadNumTv);

        // The back button simply finishes the activity; no result is returned to the caller.
        topTitleTv.setText("详情");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the follow-study record screen for this event; the button is made visible only for
        // teaching events (type "0") a few lines below.
        topTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The receiving activity must read the id under this exact key string.
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.evaluate.followstudyrecordactivity",eventID);
                openActivity(FollowStudyRecordActivity.class,bundle);
            }
        });
        // Opens the event-level evaluation screen with the same id and type; getEventBasicInfo
        // hides this entry when the server reports no event evaluation table.
        evaluateDetailsLookEventLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("evaluate_event_details_activity_event_id",eventID);
                bundle.putString("evaluate_event_details_activity_event_type",eventType);
                openActivity(EvaluateEventDetailsActivity.class,bundle);
            }
        });
        // Without extras no request is sent and no category listeners are set, so the screen stays
        // blank apart from the top bar.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            eventID = bundle.getString(EVALUATEDETAILSACTIVITY_EVENT_ID);
            eventType = bundle.getString(EVALUATEDETAILSACTIVITY_EVENT_TYPE);
            // Type "0" is a teaching activity; only that type offers the follow-study record
            // entry.
            if(eventType.equals("0")){
                topTitleRightTv.setVisibility(View.VISIBLE);
            }
            evaluateDetailsTeacherEvaluateAllLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateGoodLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateMiddleLayout.setOnClickListener(this);
            evaluateDetailsTeacherEvaluateBadLayout.setOnClickListener(this);

            // The rest of the setup (header contents, list adapter, user list, first evaluation
            // page) is chained from this request's success callback.
            getEventBasicInfo();//获取事件信息
        }

    }

    /**
     * recycler头部添加一个view
     */
    private void initHeadView() {
        // Passing the root with attachToRoot false gives the header correct layout params while
        // leaving it detached, so addHeaderView below can add it.
        View view = LayoutInflater.from(this).inflate(R.layout.head_evaluate_details_layout,evaluateDetailsTeacherContentRootLayout,false);
        activityEvaluateDetailsTitleTv = (TextView) view.findViewById(R.id.activity_evaluate_details_title_tv);
        activityEvaluateDetailsTimeTv = (TextView) view.findViewById(R.id.activity_evaluate_details_time_tv);
        activityEvaluateDetailsDuration = (TextView) view.findViewById(R.id.activity_evaluate_details_duration);
        scoreEffectTxt = (TextView) view.findViewById(R.id.score_effect_txt);
        device_detail_txt = (TextView) view.findViewById(R.id.device_detail_txt);
        event_detail_txt = (TextView) view.findViewById(R.id.event_detail_txt);
        teacherEventLayout = (LinearLayout) view.findViewById(R.id.head_evaluate_details_teacher_event_layout);

        student_number = (TextView) view.findViewById(R.id.student_number);
        office_txt = (TextView) view.findViewById(R.id.office_txt);
        room_txt = (TextView) view.findViewById(R.id.room_txt);
        speaker_txt = (TextView) view.findViewById(R.id.speaker_txt);
        signin_txt = (TextView) view.findViewById(R.id.signin_txt);
        signout_txt = (TextView) view.findViewById(R.id.signout_txt);
        ineffect_reason_txt = (TextView) view.findViewById(R.id.ineffect_reason_txt);
        image_student_recycler = (RecyclerView) view.findViewById(R.id.image_student_recycler);
        studentphoto_number = (TextView) view.findViewById(R.id.studentphoto_number);
        imageRecyclerLayout = (LinearLayout) view.findViewById(R.id.head_evaluate_details_teacher_event_recycler);
        studentphoto_nodata_txt = (TextView) view.findViewById(R.id.studentphoto_nodata_txt);

        evaluateDetailsTypeTv = (TextView) view.findViewById(R.id.evaluate_details_type_tv);
        evaluateDetailsTeacherMultipleScoreLayout = (RelativeLayout) view.findViewById(R.id.evaluate_details_teacher_multiple_score_layout);

        evaluateDetailsLookEventLayout = (LinearLayout) view.findViewById(R.id.evaluate_details_look_event_layout);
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
        //评价统计
        evaluateAllTextTv = (TextView) view.findViewById(R.id.evaluate_all_text_tv);
        evaluateAllNumTv = (TextView) view.findViewById(R.id.evaluate_all_num_tv);
        evaluateGoodTextTv = (TextView) view.findViewById(R.id.evaluate_good_text_tv);
        evaluateGoodNumTv = (TextView) view.findViewById(R.id.evaluate_good_num_tv);
        evaluateMiddleTextTv = (TextView) view.findViewById(R.id.evaluate_middle_text_tv);
        evaluateMiddleNumTv = (TextView) view.findViewById(R.id.evaluate_middle_num_tv);
        evaluateBadTextTv = (TextView) view.findViewById(R.id.evaluate_bad_text_tv);
        evaluateBadNumTv = (TextView) view.findViewById(R.id.evaluate_bad_num_tv);
        // Adding the inflated view as a list header makes the event details scroll together with
        // the evaluation rows.
        evaluateDetailsTeacherContentRecycler.addHeaderView(view);
    }

    /**
     * 获取事件信息
     */
    private void getEventBasicInfo() {
        Log.e(TAG, "getEventBasicInfo: " );
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the stored device id, token, hospital and user identity with the event id and
        // type; HaveDialog shows a progress dialog while it runs.
        HttpUtil.searchEventBasicInfo(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                eventID,eventType,
                sharedXmlUtil.getUserIdentity(),
                sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchEventBasicInfoResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchEventBasicInfoResult SearchEventBasicInfoResult, HttpResultCode code) {
                        SearchEventBasicInfoResult.EventInfoBean eventInfo =
                                SearchEventBasicInfoResult.getEventInfo();

                        // Type "0" shows only the start time; type "2" shows a start–end range;
                        // any other type skips both type-specific fillers and sets only the shared
                        // parts below.
                        if(eventType.equals("0")){//教学活动
                            initTeacherEventInfo(SearchEventBasicInfoResult);
                            activityEvaluateDetailsTimeTv.setText(TimeDateUtils.formatTimeNewSlash(URLDecoderUtil.getDecoder(eventInfo.getEventStartTime())));
                        }else if(eventType.equals("2")){//技能活动
                            initSkillEventInfo(SearchEventBasicInfoResult);
                            // The skill-event times are URL-decoded twice before formatting, while
                            // the teaching-event time above is decoded once.
                            String startTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(URLDecoderUtil.getDecoder(eventInfo.getEventStartTime())));
                            String endTime =TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(URLDecoderUtil.getDecoder(eventInfo.getEventEndTime())));
                            //同一天时结束时间只显示空格后的时间部分
                            if(startTime.split(" ")[0].equals(endTime.split(" ")[0])){
                                // Relies on the formatted strings separating day and time with one
                                // space: start "D1 08:00" and end "D1 10:00" give "D1
                                // 08:00—10:00"; different days keep the full end.
                                activityEvaluateDetailsTimeTv.setText(startTime+"—"+endTime.split(" ")[1]);
                            }else{
                                activityEvaluateDetailsTimeTv.setText(startTime+"—"+endTime);
                            }

                        }
                        activityEvaluateDetailsTitleTv.setText(URLDecoderUtil.getDecoder(eventInfo.getEventTitle()));
                        // An empty decoded description is replaced by a fixed "no description"
                        // note after the remark prefix.
                        if(URLDecoderUtil.getDecoder(eventInfo.getEventDescription()).equals("")){
                            event_detail_txt.setText("备注："+"此事件没有描述");
                        }else{
                            event_detail_txt.setText("备注："+URLDecoderUtil.getDecoder(eventInfo.getEventDescription()));
                        }
                        //是否存在事件评价
                        if(SearchEventBasicInfoResult.getIsExistEventEvaluationTable()==0){
                            // Hides the entry to the event-level evaluation screen when the server
                            // flags 0, meaning no such table exists.
                            evaluateDetailsLookEventLayout.setVisibility(View.GONE);
                        }else{
                            evaluateDetailsLookEventLayout.setVisibility(View.VISIBLE);
                        }
                        Log.e(TAG, "onNext: "+SearchEventBasicInfoResult.getIsExistTeacherEvaluationTable());
                        // Flag 0 means no teacher evaluation table: the category bar and stars are
                        // hidden and a placeholder message is shown in the score area.
                        if(SearchEventBasicInfoResult.getIsExistTeacherEvaluationTable()==0){
                            Log.e(TAG, "onNext:教师信息 ");
                            evaluateDetailsTypeTv.setText("教师评价");
                            evaluateDetailsTeacherEvaluateLayout.setVisibility(View.GONE);
                            evaluateDetailsTeacherMultipleScoreLayout.setVisibility(View.VISIBLE);
                            evaluateDetailsTeacherMultipleScoreTv.setText(R.string.event_evaluate_no_teacher_table);
                            evaluateDetailsTeacherStarRecycler.setVisibility(View.GONE);
                            evaluateDetailsTeacherStarLineView.setVisibility(View.GONE);
                            // initEvaluateList also creates the list adapter, so it must run
                            // before initTeacherRecycler below, whose request callback writes rows
                            // into that adapter.
                            initEvaluateList(0);
                        }else{
                            // Mode 2 is used when a teacher table exists and mode 0 when it does
                            // not; the meaning of each mode is defined by RefreshRecyclerView.
                            initEvaluateList(2);
                        }

                        List<SearchEventBasicInfoResult.BeEvaluatedUserInfoListBean> beEvaluatedUserInfoList =
                                SearchEventBasicInfoResult.getBeEvaluatedUserInfoList();
                        // With at least one evaluated user the first one is selected and their
                        // evaluations are requested; with none, no evaluation request is ever
                        // sent.
                        if(beEvaluatedUserInfoList.size()>0){
                            initTeacherRecycler(beEvaluatedUserInfoList);
                        }else{
                            // Overrides the label with "event evaluation" and shows the "no
                            // teacher set" message; this runs after the table check, so it wins
                            // when both cases apply.
                            evaluateDetailsTypeTv.setText("事件评价");
                            evaluateDetailsTeacherEvaluateLayout.setVisibility(View.GONE);
                            evaluateDetailsTeacherMultipleScoreLayout.setVisibility(View.VISIBLE);
                            evaluateDetailsTeacherMultipleScoreTv.setText(R.string.event_evaluate_no_set_teacher);
                            evaluateDetailsTeacherStarRecycler.setVisibility(View.GONE);
                            evaluateDetailsTeacherStarLineView.setVisibility(View.GONE);
                        }

                    }

                    // A failed request leaves the header unfilled; no retry or message happens
                    // here.
                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * 技能事件详情
     */
    private void initSkillEventInfo(SearchEventBasicInfoResult SearchEventBasicInfoResult){
        // Skill events use the same header as teaching events but hide the department, sign-in,
        // sign-out and duration rows and show the participant count instead.
        imageRecyclerLayout.setVisibility(View.VISIBLE);
        teacherEventLayout.setVisibility(View.VISIBLE);

        office_txt.setVisibility(View.GONE);
        signin_txt.setVisibility(View.GONE);
        signout_txt.setVisibility(View.GONE);
        student_number.setVisibility(View.VISIBLE);
        student_number.setText("参加人数："+URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReserveNumberOfEntries())+"人");
        activityEvaluateDetailsDuration.setVisibility(View.GONE);

        // Room names are joined with commas and no trailing comma: ["A","B"] becomes "A,B"; an
        // empty list leaves only the label.
        int roomNum = SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReserveRoomNameList().size();
        StringBuilder roomSb = new StringBuilder();
        for (int i=0;i<roomNum;i++){
            if(i==roomNum-1){
                roomSb.append(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReserveRoomNameList().get(i).toString()));
            }else{
                roomSb.append(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReserveRoomNameList().get(i).toString())+",");
            }
        }
        room_txt.setText("房间："+roomSb.toString());
        // "1" marks the hours as valid; any other value shows a red "no" through Html.fromHtml and
        // a red line with the decoded reason.
        if(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReserveTimeSpanIsValid().equals("1")){
            scoreEffectTxt.setText("学时有效："+"是");
            ineffect_reason_txt.setVisibility(View.GONE);
        }else{
            scoreEffectTxt.setText(Html.fromHtml("学时有效：<font color='#FF0000'>否</font>"));
            ineffect_reason_txt.setVisibility(View.VISIBLE);
            ineffect_reason_txt.setText("无效原因："+URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReserveTimeSpanIsValidReason()));
            ineffect_reason_txt.setTextColor(Color.parseColor("#FF0000"));
        }
        // The equipment text is read from EducationActivityAddInfo even for skill events, so that
        // object must be present in the response.
        if(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getEducationActivityMedicalInstrument()).equals("")){
            device_detail_txt.setText("设备需求："+"暂无需求");
        }else{
            device_detail_txt.setText("设备需求："+URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getEducationActivityMedicalInstrument()));
        }

        // Instructor names are joined in list order the same way as the rooms.
        int speakerNum = SearchEventBasicInfoResult.getBeEvaluatedUserInfoList().size();
        StringBuilder speakerSb = new StringBuilder();
        for (int i=0;i<speakerNum;i++){
            if(i==speakerNum-1){
                speakerSb.append(
                        URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getBeEvaluatedUserInfoList().get(i).getUserTrueName())
                );
            }else{
                speakerSb.append(
                        URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getBeEvaluatedUserInfoList().get(i).getUserTrueName())
                                +",");
            }
        }
        speaker_txt.setText("指导老师："+speakerSb.toString());

        // Every lab photo is shown without filtering, so the counter below reads num/num, for
        // example "照片数量3/3" for three photos.
        int num = SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReservePhoto().size();
        ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();
        for (int j=0;j<num;j++){
            // The first and fourth PhotoBean arguments are empty; the image URL is built by
            // HttpUtil.getSkillPhoto from the decoded photo id and the stored hospital id.
            PhotoBean photoBean = new PhotoBean("",
                    URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReservePhoto().get(j).getGuideTeacherImageText()),
                    URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReservePhoto().get(j).getGuideTeacherImageID()),
                    "",
                    HttpUtil.getSkillPhoto(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getLabReserveAddInfo().getLabReservePhoto().get(j).getGuideTeacherImageID()),
                            SharedXmlUtil.getInstance().getHospitalId()));
            imageStudentUrls.add(photoBean);
        }
        // Photos are laid out four per row.
        image_student_recycler.setLayoutManager(new GridLayoutManager(this,4));
        PhotoStudentImageGridAdapter photoStudentImageGridAdapter = new PhotoStudentImageGridAdapter(this,imageStudentUrls);
        image_student_recycler.setAdapter(photoStudentImageGridAdapter);
        studentphoto_number.setText("照片数量"+num+"/"+num);
        // For an empty list the placeholder text is set here, while the teaching-event variant
        // relies on the text already in the layout.
        if(imageStudentUrls.size()==0){
            studentphoto_nodata_txt.setVisibility(View.VISIBLE);
            studentphoto_nodata_txt.setText("暂无随堂照片");
        }else{
            studentphoto_nodata_txt.setVisibility(View.GONE);
        }
        // A tapped photo opens the skill photo viewer with its position and the whole list; the
        // cast to Serializable holds because the list is an ArrayList.
        photoStudentImageGridAdapter.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int currentPosition) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentPosition",currentPosition);
                bundle.putSerializable("imgurls",(Serializable) imageStudentUrls);
                openActivity(PhotoSkillLookActivity.class,bundle);
            }
        });
    }

    /**
     * 教学事件
     * @param SearchEventBasicInfoResult
     */
    private void initTeacherEventInfo(SearchEventBasicInfoResult SearchEventBasicInfoResult){
        // Teaching events show the full header: duration, department, room, sign-in and sign-out
        // times, the reason for invalid hours and the photo grid.
        imageRecyclerLayout.setVisibility(View.VISIBLE);
        teacherEventLayout.setVisibility(View.VISIBLE);
        // getTimeDurdation turns the raw time span into display text; its exact format is defined
        // in URLDecoderUtil.
        activityEvaluateDetailsDuration.setText(URLDecoderUtil
                .getTimeDurdation(SearchEventBasicInfoResult.getEducationActivityAddInfo().getEducationActivityTimeSpan()));
        office_txt.setText("科室："+URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getDepartmentName()));
        room_txt.setText("房间："+URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getRoomName()));
        // Sign-in and sign-out times come from the current student's StudentNeedInfo and are
        // decoded before formatting.
        signin_txt.setText("签到时间："+TimeDateUtils.formatTimeFriend2(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getStudentNeedInfo().getEducationActivityUserSignInTime())));
        signout_txt.setText("签退时间："+TimeDateUtils.formatTimeFriend2(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getStudentNeedInfo().getEducationActivityUserSignOutTime())));
        //老师事件详情处理无效原因
        //学生需要信息
        String educationActivityUserState = URLDecoderUtil
                .getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getStudentNeedInfo()
                        .getEducationActivityUserState());//学时是否有效，1：有效
        // State "1" means valid hours, so the reason is hidden; any other value shows the decoded
        // remark, in the default color unlike the red skill-event reason.
        if (educationActivityUserState.equals("1")) {
            ineffect_reason_txt.setVisibility(View.GONE);
        } else {
            ineffect_reason_txt.setText("无效原因："+URLDecoderUtil.getDecoder(
                    SearchEventBasicInfoResult.getEducationActivityAddInfo().
                            getStudentNeedInfo().getEducationActivityUserRemark()
            ));
            ineffect_reason_txt.setVisibility(View.VISIBLE);
        }
        // An empty decoded instrument requirement shows a "no requirement" note instead.
        if(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getEducationActivityMedicalInstrument()).equals("")){
            device_detail_txt.setText("器械需求："+"暂无需求");
        }else{
            device_detail_txt.setText("器械需求："+URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo().getEducationActivityMedicalInstrument()));
        }

        // Validity of the event's time span is checked separately from the student's state above;
        // if it is valid, the valid period is shown as a duration, otherwise a red "no".
        if(SearchEventBasicInfoResult.getEducationActivityAddInfo().getEducationActivityTimeSpanIsValid().equals("1")){
            scoreEffectTxt.setText("有效学时："+
            URLDecoderUtil.getTimeDurdation(SearchEventBasicInfoResult.getEducationActivityAddInfo().getValidPeriod()));
        }else{
            scoreEffectTxt.setText(Html.fromHtml("学时有效：<font color='#FF0000'>否</font>"));
        }

        // Speaker names are comma-joined in the order of the evaluated-user list, which is the
        // same list that later fills the user selector.
        int speakerNum = SearchEventBasicInfoResult.getBeEvaluatedUserInfoList().size();
        StringBuilder speakerSb = new StringBuilder();
        for (int i=0;i<speakerNum;i++){
            if(i==speakerNum-1){
                speakerSb.append(
                        URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getBeEvaluatedUserInfoList().get(i).getUserTrueName())
                );
            }else{
                speakerSb.append(
                        URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getBeEvaluatedUserInfoList().get(i).getUserTrueName())
                                +",");
            }
        }
        speaker_txt.setText("主讲人："+speakerSb.toString());

        // num counts all checked photos, but only those with verify state "2" are shown, so five
        // photos with three approved give "照片数量5" over a three-photo grid.
        int num = SearchEventBasicInfoResult.getEducationActivityAddInfo().getEducationActivityCheckedPhotoItemList().size();
        ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();
        for (int j=0;j<num;j++){
            if(SearchEventBasicInfoResult.getEducationActivityAddInfo().
                    getEducationActivityCheckedPhotoItemList().get(j).
                    getEducationActivityPhotoItemVerifyState().equals("2")){//只展示审核状态为2的照片
                // The image URL comes from HttpUtil.getEventPhoto with the decoded item id, a
                // fixed "0" argument and the stored hospital id.
                PhotoBean photoBean = new PhotoBean("",
                        URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo()
                                .getEducationActivityCheckedPhotoItemList().get(j).getEducationActivityPhotoItemTextInfo()),
                        URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo()
                                .getEducationActivityCheckedPhotoItemList().get(j).getEducationActivityPhotoItemID()),
                        "",HttpUtil.getEventPhoto(URLDecoderUtil.getDecoder(SearchEventBasicInfoResult.getEducationActivityAddInfo()
                        .getEducationActivityCheckedPhotoItemList().get(j).getEducationActivityPhotoItemID()),
                                "0",SharedXmlUtil.getInstance().getHospitalId()));
                imageStudentUrls.add(photoBean);
            }
        }
        image_student_recycler.setLayoutManager(new GridLayoutManager(this,4));
        PhotoStudentImageGridAdapter photoStudentImageGridAdapter = new PhotoStudentImageGridAdapter(this,imageStudentUrls);
        image_student_recycler.setAdapter(photoStudentImageGridAdapter);
        studentphoto_number.setText("照片数量"+num);
        if(imageStudentUrls.size()==0){
            studentphoto_nodata_txt.setVisibility(View.VISIBLE);
        }else {
            studentphoto_nodata_txt.setVisibility(View.GONE);
        }
        // Teaching-event photos open PhotoLookActivity, a different viewer from the skill-event
        // one, with the same position and list extras.
        photoStudentImageGridAdapter.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int currentPosition) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentPosition",currentPosition);
                bundle.putSerializable("imgurls",(Serializable) imageStudentUrls);
                openActivity(PhotoLookActivity.class,bundle);
            }
        });
    }

    /**
     * 初始化老师星级评价
     * @param comprehensiveEvaluationItemListDTO
     */
    private void initTeacherStarRecycler(List<SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean> comprehensiveEvaluationItemListDTO) {
        // Sets the combined score to the mean of all item values, then shows each item in a
        // vertical star list.
        Log.e(TAG, "initTeacherStarRecycler: "+comprehensiveEvaluationItemListDTO.size());
        // An empty list shows score 0 and returns before a new star adapter is set.
        if(comprehensiveEvaluationItemListDTO.size()==0){
            evaluateDetailsTeacherMultipleScoreTv.setText("综合得分："+"0");
            return;
        }
        // Each item value is a string parsed as float; a non-numeric value throws
        // NumberFormatException and stops the rest of the success handler.
        float itemValue = 0 ;
        for (SearchTeacherEvaluationAllInfoListResult.ComprehensiveEvaluationItemListBean comprehensiveEvaluationItemListDTO1 : comprehensiveEvaluationItemListDTO){
            itemValue +=Float.parseFloat(comprehensiveEvaluationItemListDTO1.getEventEvaluationItemValue());
        }
        // Example: values "4", "5", "4" sum to 13, divided by 3 gives 4.333…, which "#.0" formats
        // as "4.3".
        itemValue = itemValue/comprehensiveEvaluationItemListDTO.size();
        DecimalFormat df = new DecimalFormat("#.0");
        String resultNum ="0";
        // Zero is special-cased because "#.0" would render it as ".0"; it keeps the plain "0" set
        // above.
        if(itemValue!=0){
            Log.e(TAG, "initTeacherStarRecycler: "+itemValue);
            resultNum = df.format(itemValue);
        }
        evaluateDetailsTeacherMultipleScoreTv.setText("综合得分："+resultNum);
        evaluateDetailsTeacherStarRecycler.setLayoutManager(new LinearLayoutManager(this));
        mEvaluateDetailsTeacherStarAdapter = new EvaluateDetailsTeacherStarAdapter(this);
        mEvaluateDetailsTeacherStarAdapter.setList(comprehensiveEvaluationItemListDTO);
        evaluateDetailsTeacherStarRecycler.setAdapter(mEvaluateDetailsTeacherStarAdapter);
    }

    /**
     * 初始化老师列表
     */
    private void initTeacherRecycler(List<SearchEventBasicInfoResult.BeEvaluatedUserInfoListBean> beEvaluatedUserInfoList) {
        // Caller guarantees a non-empty list, since the first entry is read without a size check.
        Log.e(TAG, "initTeacherRecycler: "+beEvaluatedUserInfoList.size());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        evaluateDetailsTeacherGridRecycler.setLayoutManager(linearLayoutManager);
        mEvaluateDetailsTeacherGridAdapter = new EvaluateDetailsTeacherGridAdapter(this);
        // The first user is flagged before the list is handed over, so the first draw highlights
        // the user whose evaluations are requested at the end of this method.
        beEvaluatedUserInfoList.get(0).setSelect(true);
        mEvaluateDetailsTeacherGridAdapter.setList(beEvaluatedUserInfoList);
        evaluateDetailsTeacherGridRecycler.setAdapter(mEvaluateDetailsTeacherGridAdapter);
        mEvaluateDetailsTeacherGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Keeps a single selection: only the tapped index is flagged, every other entry is
                // cleared, then the adapter redraws and that user's evaluations load.
                for (int i = 0 ;i < beEvaluatedUserInfoList.size();i++){
                    if(position == i){
                        beEvaluatedUserInfoList.get(i).setSelect(true);
                    }else{
                        beEvaluatedUserInfoList.get(i).setSelect(false);
                    }
                }
                mEvaluateDetailsTeacherGridAdapter.notifyDataSetChanged();
                getEverTeacherEvaluationAllInfoHttpRequest(beEvaluatedUserInfoList.get(position).getUserIdentityID());
            }
        });
        getEverTeacherEvaluationAllInfoHttpRequest(beEvaluatedUserInfoList.get(0).getUserIdentityID());
    }

    /**
     * 获取单个老师的评价信息
     * @param s
     */
    private void getEverTeacherEvaluationAllInfoHttpRequest(String s) {
        // Starts a fresh view of one user's evaluations: stores the id for paging and filtering,
        // highlights the "all" pair, and resets the filter and page before sending the request.
        Log.e(TAG, "getEverTeacherEvaluationAllInfoHttpRequest: "+s);
        mUserIdentityID = s;
        setBackgroundcolorById(R.id.evaluate_all_text_tv,R.id.evaluate_all_num_tv);
        evaluateType = 0;
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                eventType,eventID,s,0,
                evaluateType,currentPageNum,currentNum,new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchTeacherEvaluationAllInfoListResult SearchTeacherEvaluationAllInfoListResult, HttpResultCode code) {
                // Total count parsed from a string; it bounds paging for this user until another
                // user is selected.
                countNum = Integer.parseInt(SearchTeacherEvaluationAllInfoListResult.getTotalCount());
                initTeacherStarRecycler(SearchTeacherEvaluationAllInfoListResult.getComprehensiveEvaluationItemList());

                List<SearchTeacherEvaluationAllInfoListResult.EvaluationCategoryCountBean> evaluationCategoryCountList = SearchTeacherEvaluationAllInfoListResult.getEvaluationCategoryCountList();
                //resultType为1代表好评，为2代表中评，为3代表差评
                int goodNum = 0;
                int midNum=0;
                int badNum = 0;
                int totalNum =0;
                // Result type 0 carries the overall total and 1, 2, 3 the good, middle and bad
                // counts; other types are ignored and missing types stay 0.
                for(SearchTeacherEvaluationAllInfoListResult.EvaluationCategoryCountBean evaluateLevelGroupDTO :evaluationCategoryCountList){
                    switch (Integer.parseInt(evaluateLevelGroupDTO.getResultType())){
                        case 0://类型为0查询把总数取出来
                            totalNum = Integer.parseInt(evaluateLevelGroupDTO.getEvaluationPersonNum());
                            break;
                        case 1:
                            goodNum = Integer.parseInt(evaluateLevelGroupDTO.getEvaluationPersonNum());
                            break;
                        case 2:
                            midNum = Integer.parseInt(evaluateLevelGroupDTO.getEvaluationPersonNum());
                            break;
                        case 3:
                            badNum = Integer.parseInt(evaluateLevelGroupDTO.getEvaluationPersonNum());
                            break;
                    }
                }

                double goodBaifenbi=0.0,midBaifenbi=0.0,badBaifenbi=0.0;
                // Percentages stay 0.0 when the total is 0, so there is no division by zero.
                if(totalNum!=0){
                    goodBaifenbi = (double)goodNum/(double)totalNum;
                    midBaifenbi = (double)midNum/(double)totalNum;
                    badBaifenbi = (double)badNum/(double)totalNum;
                }
                // Rounds each ratio to two decimals; Locale.US symbols keep '.' as the separator
                // so Double.parseDouble can read the result under any default locale.
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//格式化小数，不足的补0
                double aa = Double.parseDouble(df.format(goodBaifenbi));
                goodBaifenbi = aa;
                double bb = Double.parseDouble(df.format(midBaifenbi));
                midBaifenbi = bb;
                double cc = Double.parseDouble(df.format(badBaifenbi));
                badBaifenbi = cc;

                // Percent is shown as a whole number: 2 of 3 gives 0.6667, rounded to 0.67, times
                // 100 is 67.0, displayed as "2(67%)".
                DecimalFormat df1 = new DecimalFormat("0");

                evaluateAllNumTv.setText(totalNum+"");
                evaluateGoodNumTv.setText(goodNum+"("+df1.format(goodBaifenbi*100)+"%)");
                evaluateMiddleNumTv.setText(midNum+"("+df1.format(midBaifenbi*100)+"%)");
                evaluateBadNumTv.setText(badNum+"("+df1.format(badBaifenbi*100)+"%)");

                // First page for this user replaces any rows left over from another user or
                // filter.
                evaluationTableList = SearchTeacherEvaluationAllInfoListResult.getEvaluationTableList();
                mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);
                // More pages exist only when this page was full and fewer than the total are held:
                // with countNum 25 and 10 rows, load-more stays enabled; with 5 rows, it stops.
                if(SearchTeacherEvaluationAllInfoListResult.getEvaluationTableList().size()>=currentNum
                        && evaluationTableList.size()<countNum){
                    evaluateDetailsTeacherContentRecycler.refreshComplete();
                    evaluateDetailsTeacherContentRecycler.setNoMore(false);
                }else{
                    evaluateDetailsTeacherContentRecycler.refreshComplete();
                    evaluateDetailsTeacherContentRecycler.setNoMore(true);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {
                // On failure only the refresh indicator is stopped; the previous rows and counts
                // stay on screen.
                evaluateDetailsTeacherContentRecycler.refreshComplete();
            }
        });

    }

    /**
     * 初始化评价列表
     */
    private void initEvaluateList(int refreshType) {
        // Called once per basic-info response; the mode value is handed to RefreshRecyclerView
        // unchanged.
        evaluateDetailsTeacherContentRecycler.setRefreshMode(refreshType);
        evaluateDetailsTeacherContentRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh does nothing because onRefresh is empty; only reaching the end triggers
        // loadMore.
        evaluateDetailsTeacherContentRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // The adapter is created here, and every later evaluation response calls setList on this
        // instance.
        mEvaluateDetailsTeacherContentAdapter = new EvaluateDetailsTeacherContentAdapter(this);
        evaluateDetailsTeacherContentRecycler.setAdapter(mEvaluateDetailsTeacherContentAdapter);
    }

    private void loadMore() {
        // The page number is raised before the request, so the call asks for the next page; the
        // failure callback lowers it again so a retry asks for the same page.
        currentPageNum++;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                eventType,eventID,mUserIdentityID,0,
                evaluateType,currentPageNum,currentNum,new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchTeacherEvaluationAllInfoListResult SearchTeacherEvaluationAllInfoListResult, HttpResultCode code) {
                List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableListDTOS = SearchTeacherEvaluationAllInfoListResult.getEvaluationTableList();
                // Appends to the list stored by the last first-page request; each response pushes
                // the whole list to the adapter again.
                evaluationTableList.addAll(evaluationTableListDTOS);
                mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);
                // Same stop rule as the first page: with countNum 25, the second page reaches 20
                // and continues, while a third page of 5 rows marks no more.
                if(evaluationTableListDTOS.size()>=currentNum && evaluationTableList.size()<countNum){
                    evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                }else{
                    evaluateDetailsTeacherContentRecycler.setNoMore(true);
                    evaluateDetailsTeacherContentRecycler.loadMoreComplete();
                }

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Rolls back the page raise so the next load-more requests the same page again.
                currentPageNum--;
                evaluateDetailsTeacherContentRecycler.loadMoreComplete();
            }
        });
    }

    /**
     * Network changes need no handling on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View view) {
        // Each category highlights its label/count pair, stores its filter value and reloads from
        // page 0; clicks from other views fall through untouched.
        switch (view.getId()){
            case R.id.evaluate_details_teacher_evaluate_all_layout://查询全部
                setBackgroundcolorById(R.id.evaluate_all_text_tv,R.id.evaluate_all_num_tv);
                evaluateType = 0;
                getEvaluateTableListByCondition();
                break;
            case R.id.evaluate_details_teacher_evaluate_good_layout://查询好评
                setBackgroundcolorById(R.id.evaluate_good_text_tv,R.id.evaluate_good_num_tv);
                evaluateType = 1;
                getEvaluateTableListByCondition();
                break;
            case R.id.evaluate_details_teacher_evaluate_middle_layout://查询中评
                setBackgroundcolorById(R.id.evaluate_middle_text_tv,R.id.evaluate_middle_num_tv);
                evaluateType = 2;
                getEvaluateTableListByCondition();
                break;
            case R.id.evaluate_details_teacher_evaluate_bad_layout://查询差评
                setBackgroundcolorById(R.id.evaluate_bad_text_tv,R.id.evaluate_bad_num_tv);
                evaluateType = 3;
                getEvaluateTableListByCondition();
                break;
        }
    }

    /**
     * Reloads page 0 for the current user and category. Unlike the per-user request it leaves the
     * counts, score and countNum as they were, and a progress dialog is shown.
     */
    private void getEvaluateTableListByCondition() {
        currentPageNum = 0;
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchEvaluationTableList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                eventType,eventID,mUserIdentityID,0,
                evaluateType,currentPageNum,currentNum,new BaseSubscriber<SearchTeacherEvaluationAllInfoListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchTeacherEvaluationAllInfoListResult SearchTeacherEvaluationAllInfoListResult, HttpResultCode code) {
                List<SearchTeacherEvaluationAllInfoListResult.EvaluationTableListBean> evaluationTableListDTOS = SearchTeacherEvaluationAllInfoListResult.getEvaluationTableList();
                // The filtered first page replaces the list, so later loadMore calls append pages
                // of the same category.
                evaluationTableList = evaluationTableListDTOS;
                mEvaluateDetailsTeacherContentAdapter.setList(evaluationTableList);
                // Mirror of the first-page rule: a short page or reaching countNum disables
                // load-more, otherwise it stays enabled.
                if(evaluationTableListDTOS.size()<currentNum || evaluationTableList.size()>=countNum){
                    evaluateDetailsTeacherContentRecycler.setNoMore(true);
                }else{
                    evaluateDetailsTeacherContentRecycler.setNoMore(false);
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Changes text color, not background: views whose id matches either argument get the main
     * color and all others get the normal item color, so only one pair stays highlighted.
     */
    private void setBackgroundcolorById(int id,int id1) {
        for(TextView textView : mTextViewList){
            if(textView.getId() == id || textView.getId()==id1){
                textView.setTextColor(getResources().getColor(R.color.colorMain));
            }else{
                textView.setTextColor(getResources().getColor(R.color.color_item_text));
            }
        }
    }

}
