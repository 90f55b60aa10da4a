/*
 * Fills the rows of a teaching-event details list, one row per event section, and turns taps in a
 * row into screen launches or server requests. onBindViewHolder reads each section's first time
 * entry and, guided by the scene codes and flags given to the constructor, decides which labels
 * and buttons the row shows. For the main button it stores a numeric mode on the row's bean
 * through setBtnState; the click handler reads that mode back to choose between confirm dialogs,
 * requests and screens. The request methods read the row back from list by position, send the user
 * identity values held by SharedXmlUtil, and on success broadcast refresh intents and ask the
 * hosting NewTeacherEventDetailsActivity to reload. Several paths cast context to that activity,
 * so the adapter must be created with it.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.UnfinishEventEvaluationListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TakeOffReasonActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.BlackEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ShowOrderListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeachEventEditTimeAndRoomActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeScoreStudentRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeViewScoreStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row is bound from item.getBaseEventTimeList().get(0), so each section handed to this
 * adapter needs at least one time entry, or binding throws IndexOutOfBoundsException.
 */
public class TeacherEventDetailsListAdapter extends RecyclerBaseAdapter<NewTeachEventDetailsResult.BaseEventSectionListBean, TeacherEventDetailsListAdapter.ViewHolder> {

    /**
     * Selects the row's wording and counters. "1" presents the event as attendance: a participant
     * count, a join button and a participants link. Any other value presents it as reservation:
     * reserved over maximum, a reserve button and a reservations link. It is compared with equals,
     * so it must be non-null.
     */
    private String limit;//1=参加人数 其他=名额
    private String baseEventID;
    /**
     * Scene code compared against "1", "3", "6" and "8" below, and passed on to several screens.
     * "3" shows the section approval state and the attending and declining teacher lists. "6"
     * shows the booked label and the trainee exercise button. "1" and "8" enable the training
     * score area. Like most flags here it is dereferenced directly and must be non-null.
     */
    private String searchScene;
    /**
     * Compared only against "3". That value switches the duration label to the actual-duration
     * wording and, when searchScene is not "8", allows the evaluate button.
     */
    private String timeScene;
    /**
     * "1" makes the evaluate button depend on whether the section's simple evaluation was
     * submitted. Any other value keeps the button hidden.
     */
    private String isBindSimpleEvaluated;//1 = 存在 0= 不存在
    private String educationActivityTypeID;
    private String ResearchTypeID;
    /**
     * Decoded and compared with the Chinese word for yes. Only then can a row in the cancel state
     * offer a leave request instead.
     */
    private String publishMustAttend;//是否绑定请假
    /**
     * "1" shows an exercise button in scene "6" and the student exercise-list button in scenes "1"
     * and "3".
     */
    private String isBindExercises;
    private String baseEventName;//活动主题名称
    /**
     * The only flag null-checked before use. "1" shows the training score area in scenes "1" and
     * "8".
     */
    private String isAllowClassRoomScore;//是否绑定支劲平台

    /**
     * Stores the event-wide values shared by all rows. None of these fields is reassigned anywhere
     * in this class.
     */
    public TeacherEventDetailsListAdapter(Context context, String limit, String baseEventID, String searchScene, String timeScene, String isBindSimpleEvaluated, String educationActivityTypeID, String ResearchTypeID, String publishMustAttend, String isBindExercises, String baseEventName, String isAllowClassRoomScore) {
        super(context);
        this.limit = limit;
        this.baseEventID = baseEventID;
        this.searchScene = searchScene;
        this.timeScene = timeScene;
        this.isBindSimpleEvaluated = isBindSimpleEvaluated;
        this.educationActivityTypeID = educationActivityTypeID;
        this.ResearchTypeID = ResearchTypeID;
        this.publishMustAttend = publishMustAttend;
        this.isBindExercises = isBindExercises;
        this.baseEventName = baseEventName;
        this.isAllowClassRoomScore = isAllowClassRoomScore;
    }

    @Override
    public TeacherEventDetailsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_teacher_event_details_list, parent, false);
        // AutoUtils.auto rescales the inflated view tree for the current screen before the holder
        // captures its child views.
        AutoUtils.auto(view);
        // The holder's constructor binds every view field through ButterKnife, so the returned
        // holder is ready for onBindViewHolder.
        return new TeacherEventDetailsListAdapter.ViewHolder(view);
    }

    /**
     * RecyclerView reuses holders, so a view here can still carry another row's visibility, text,
     * colour or listener. Most views that one branch changes are therefore set explicitly on the
     * other paths as well. The flag getters are compared with equals on their results, so the
     * flags read this way are expected to be non-null strings.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final NewTeachEventDetailsResult.BaseEventSectionListBean item, final int position) {

        // An IsTakeOff value of "1" on the first time entry shows the leave overlay; any other
        // value hides it.
        if ("1".equals(item.getBaseEventTimeList().get(0).getIsTakeOff())) {
            holder.isTakeOffLayout.setVisibility(View.VISIBLE);
        } else {
            holder.isTakeOffLayout.setVisibility(View.GONE);
        }
        // The edit link appears when the decoded IsCanModifyEventTime is "1". Its listener is
        // attached either way but can only be tapped while the link is visible.
        if (URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getIsCanModifyEventTime()).equals("1")) {
            holder.goOrderEditTv.setVisibility(View.VISIBLE);

        } else {
            holder.goOrderEditTv.setVisibility(View.GONE);
        }

        holder.goOrderEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the time and room editor with the decoded time id, start and end values
                // under the extra keys the editor reads.
                Intent intent = new Intent();
                intent.setClass(context, TeachEventEditTimeAndRoomActivity.class);
                intent.putExtra("BaseEventTimeID", URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getBaseEventTimeID()));
                intent.putExtra("STARTTIME", URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getStartTime()));
                intent.putExtra("ENDTIME", URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getEndTime()));
                context.startActivity(intent);
            }
        });

        // Resets the main button to visible, blue text and the default background before the
        // branches below. The cancel case recolours it red and several cases hide it, so without
        // this reset a reused row would keep that look.
        holder.itemTeacherEventDetailsBtn.setVisibility(View.VISIBLE);
        holder.itemTeacherEventDetailsBtn.setTextColor(Color.parseColor("#5faee3"));
        holder.itemTeacherEventDetailsBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        // Declared final so the click listeners created below can still read this time entry after
        // binding returns.
        final NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean mParmameters = item.getBaseEventTimeList().get(0);
        // The start time arrives URL-encoded; it is decoded, then formatted by TimeDateUtils from
        // its millisecond form.
        holder.itemTeacherEventDetailsListTv1.setText("时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(mParmameters.getStartTime())));
        holder.itemTeacherEventDetailsListTv2.setText("房间：" + URLDecoderUtil.getDecoder(mParmameters.getRoomName()));

        // In scene "3" the label's text and colour follow the section state: "1" published, "2"
        // awaiting approval, "3" rejected and "4" cancelled.
        if (searchScene.equals("3")) {
            holder.itemState.setVisibility(View.VISIBLE);
            switch (item.getBaseEventSectionState()) {
                case "1"://已发布
                    holder.itemState.setText("已发布");
                    holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));
                    break;
                case "2"://待审批
                    holder.itemState.setText("待审批");
                    holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_wait_apply));
                    break;
                case "3"://已拒绝
                    holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
                    // A rejected row appends the decoded reason in brackets when
                    // StringUtils.stringIsNull reports one is present; otherwise it shows the
                    // plain rejected label.
                    if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(item.getRejectReason()))) {
                        holder.itemState.setText("已拒绝");
                    } else {
                        holder.itemState.setText("已拒绝 原因：(" + URLDecoderUtil.getDecoder(item.getRejectReason()) + ")");
                    }
                    break;
                case "4"://已取消
                    holder.itemState.setText("已取消");
                    holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_cancel));
                    break;
            }
        } else {
            // Outside scene "3", the label appears only for scene "6" rows where the user's
            // MyState is "0", marked as booked. Every other row hides it.
            if (searchScene.equals("6") && item.getBaseEventTimeList().get(0).getMyState().equals("0")) {//已预约
                holder.itemState.setVisibility(View.VISIBLE);
                holder.itemState.setText("已预约");
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));

            } else {//普通状态
                holder.itemState.setVisibility(View.GONE);
            }
        }

        // INVISIBLE rather than GONE keeps the link's space in the layout when neither attendance
        // option applies.
        holder.goTxt.setVisibility(View.INVISIBLE);
        // Signing takes precedence: when IsCanSignRecord is "1", the attendance-record branch is
        // not considered even if viewing is also allowed.
        if (item.getBaseEventTimeList().get(0).getIsCanSignRecord().equals("1")) {
            holder.goTxt.setVisibility(View.VISIBLE);
            holder.goTxt.setText("去考勤 > ");
            holder.goTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action sheet needs the activity's fragment manager. Index 0 is the first
                    // of the other button titles (sign in) and 1 is the second (sign out). The
                    // index is passed to goSign together with this row's position.
                    final ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((NewTeacherEventDetailsActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    builder.setOtherButtonTitles("签到上课", "签退下课");
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            ((NewTeacherEventDetailsActivity) context).goSign(position, index);
                        }
                    }).show();

                }
            });
        } else if (item.getBaseEventTimeList().get(0).getIsCanViewSignRecord().equals("1")) {
            // Shown when signing is not possible but the record can be viewed; a tap hands the row
            // position to the activity's goAttendRecord.
            holder.goTxt.setText("考勤记录 > ");
            holder.goTxt.setVisibility(View.VISIBLE);
            holder.goTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NewTeacherEventDetailsActivity) context).goAttendRecord(position);
                }
            });
        }

        // Hidden by default and shown only when IsCanViewAppointStudent is "1". limit picks the
        // participants or reservations wording.
        holder.goOrderPersonTv.setVisibility(View.GONE);
        if (item.getBaseEventTimeList().get(0).getIsCanViewAppointStudent().equals("1")) {//显示查看人员按钮

            holder.goOrderPersonTv.setVisibility(View.VISIBLE);
            if (limit.equals("1")) {
                holder.goOrderPersonTv.setText("参加人员 > ");
            } else {
                holder.goOrderPersonTv.setText("预约人员 > ");
            }
            holder.goOrderPersonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the order list for this time entry. The time id is decoded and the
                    // scene code is passed so the list can match it.
                    Intent intent = new Intent();
                    intent.setClass(context, ShowOrderListActivity.class);
                    intent.putExtra("BaseEventTimeID", URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getBaseEventTimeID()));
                    intent.putExtra("searchScene", searchScene);
                    context.startActivity(intent);
                }
            });
        }
        //-----------------习题及活动时长---------------------
        holder.item_exercises_btn.setVisibility(View.GONE);
        // The exercise button and the duration row start hidden. The duration row is made visible
        // only in the image branch below, and the exercise button only in the scene "6" check.
        holder.item_true_timespan_linearlayout.setVisibility(View.GONE);

        if (searchScene.equals("6")) {
            if (isBindExercises.equals("1")) {
                holder.item_exercises_btn.setVisibility(View.VISIBLE);
                // The button reads "view exercises" when IsSubmitExercises is "1" and "submit
                // exercises" otherwise; both open the same exercise screen.
                if (item.getIsSubmitExercises().equals("1")) {
                    holder.item_exercises_btn.setText("查看习题");
                } else {
                    holder.item_exercises_btn.setText("提交习题");
                }
                holder.item_exercises_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the event id, the undecoded section id, the exercise paper id and
                        // the event name. SectionName is always sent empty.
                        Intent intent = new Intent(context, ActivityExercisesActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("ActivityID", baseEventID);
                        bundle.putString("SectionID", item.getBaseEventSectionID());
                        bundle.putString("ActivityExercisesPaperID", item.getActivityExercisesPaperID());
                        bundle.putString("Title", baseEventName);
                        bundle.putString("SectionName", "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                });

            }
        }

        // Chooses between two row layouts. When images can be viewed, the row reports what took
        // place (sign times, duration, score); the main button becomes photo operations (mode 16)
        // and the teaching-notes button appears. Otherwise the row shows booking details
        // (teachers, counts, deadline) and the main button follows MyOperateState.
        if (mParmameters.getIsCanViewImage().equals("1")) {
            holder.itemTeacherEventDetailsBtn1.setVisibility(View.VISIBLE);
            holder.itemTeacherEventDetailsBtn.setText("照片操作");
            item.setBtnState(16);

            // Hides rows 6 to 8 and their containers, which only the booking branch fills; a
            // reused row could otherwise still show teacher lists.
            holder.itemTeacherEventDetailsListTv7.setVisibility(View.GONE);
            holder.detial_list_tv7_linearlayout.setVisibility(View.GONE);
            holder.itemTeacherEventDetailsListTv8.setVisibility(View.GONE);
            holder.detail_list_tv8_linearLayout.setVisibility(View.GONE);
            holder.itemTeacherEventDetailsListTv6.setVisibility(View.GONE);
            holder.detail_list_tv6_linearLayout.setVisibility(View.GONE);

            // When the stored HideSignValue is "1", only the sign-in time is shown, formatted as a
            // date through getDateStrByMillSeconds, and the sign-out line is hidden. Otherwise
            // both times are formatted with getTimeStrByMillSeconds.
            if (SharedXmlUtil.getInstance().getHideSignValue().equals("1")) {
                holder.itemTeacherEventDetailsListTv3.setText("签到时间：" + TimeDateUtils.getDateStrByMillSeconds(URLDecoderUtil.getDecoder(mParmameters.getSignInTime())));
                holder.itemTeacherEventDetailsListTv4.setVisibility(View.GONE);
            } else {
                holder.itemTeacherEventDetailsListTv3.setText("签到时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(mParmameters.getSignInTime())));
                holder.itemTeacherEventDetailsListTv4.setVisibility(View.VISIBLE);
                holder.itemTeacherEventDetailsListTv4.setText("签退时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(mParmameters.getSignOutTime())));
            }

            holder.item_true_timespan_linearlayout.setVisibility(View.VISIBLE);
            holder.itemTeacherEventDetailsListTv5.setVisibility(View.GONE);
            holder.item_teacher_event_details_list5_linearlayout.setVisibility(View.GONE);

            // A null ValidTimeSpan becomes "--" before decoding. timeScene "3" labels the value as
            // actual duration, and any other scene as plain duration.
            if (timeScene.equals("3")) {
                String time = item.getBaseEventTimeList().get(0).getValidTimeSpan() != null ?
                        item.getBaseEventTimeList().get(0).getValidTimeSpan() : "--";
                holder.item_true_timespan_textview.setText("活动实际时长：" + URLDecoderUtil.getDecoder(time));
            } else {
                String time = item.getBaseEventTimeList().get(0).getValidTimeSpan() != null ?
                        item.getBaseEventTimeList().get(0).getValidTimeSpan() : "--";
                holder.item_true_timespan_textview.setText("活动时长：" + URLDecoderUtil.getDecoder(time));
            }
            //=================查看评分==============

            holder.student_view_trainee_score_linearlayout.setVisibility(View.GONE);
            //查看是否评分
            if (item.getBaseEventTimeList().get(0).getIsEvaluatedScore() != null &&
                    item.getBaseEventTimeList().get(0).getIsEvaluatedScore().equals("1")) {
                //允许查看评分
                holder.student_view_trainee_score_linearlayout.setVisibility(View.VISIBLE);
                // The score row appears only when IsEvaluatedScore is "1". A score type of "0"
                // shows the result as text, padded with two spaces on each side in the main
                // colour; a tap opens the trainee score view with the raw time id and the current
                // user identity. Any other type, including null, shows the result as a score in
                // the name colour.
                if (item.getBaseEventTimeList().get(0).getEvaluatedScoreType() != null &&
                        item.getBaseEventTimeList().get(0).getEvaluatedScoreType().equals("0")) {
                    //显示文字
                    holder.student_view_trainee_score_textview.setText("  " + URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getEvaluatedScoreResult()) + "  ");
                    holder.student_view_trainee_score_textview.setTextColor(context.getResources().getColor(R.color.colorMain));


                    holder.student_view_trainee_score_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, TraineeViewScoreStudentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("baseEventTimeID", item.getBaseEventTimeList().get(0).getBaseEventTimeID());
                            bundle.putString("evaluatedUserIdentityID", SharedXmlUtil.getInstance().getUserIdentityId());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });

                } else {
                    //显示分数
                    holder.student_view_trainee_score_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventTimeList().get(0).getEvaluatedScoreResult()));
                    holder.student_view_trainee_score_textview.setTextColor(context.getResources().getColor(R.color.colorMyName));


                    // The empty listener replaces the text-mode listener a reused holder may still
                    // carry, so tapping a numeric score does nothing.
                    holder.student_view_trainee_score_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }


            }

        } else {
            // Booking layout: the teaching-notes button and the score row are hidden, and rows 4
            // to 6 are shown again because the image branch may have hidden them on this holder.
            holder.itemTeacherEventDetailsBtn1.setVisibility(View.GONE);
            holder.itemTeacherEventDetailsListTv4.setVisibility(View.VISIBLE);
            holder.student_view_trainee_score_linearlayout.setVisibility(View.GONE);
            holder.itemTeacherEventDetailsListTv5.setVisibility(View.VISIBLE);
            holder.item_teacher_event_details_list5_linearlayout.setVisibility(View.VISIBLE);
            holder.itemTeacherEventDetailsListTv6.setVisibility(View.VISIBLE);
            holder.detail_list_tv6_linearLayout.setVisibility(View.VISIBLE);
            // Scene "3" lists the main and assisting teachers who accepted and those who declined,
            // using rows 5 to 8. Other scenes show just the two reserved-teacher rows and hide
            // rows 7 and 8.
            if (searchScene.equals("3")) {
                holder.itemTeacherEventDetailsListTv5.setText("参加的主讲老师：" + URLDecoderUtil.getDecoder(mParmameters.getReserveMainTeacher()));
                holder.itemTeacherEventDetailsListTv6.setText("参加的协助老师：" + URLDecoderUtil.getDecoder(mParmameters.getReserveAssistTeacher()));
                holder.itemTeacherEventDetailsListTv7.setVisibility(View.VISIBLE);
                holder.detial_list_tv7_linearlayout.setVisibility(View.VISIBLE);
                holder.itemTeacherEventDetailsListTv8.setVisibility(View.VISIBLE);
                holder.detail_list_tv8_linearLayout.setVisibility(View.VISIBLE);
                holder.itemTeacherEventDetailsListTv7.setText("不参加的主讲老师：" + URLDecoderUtil.getDecoder(mParmameters.getRejectMainTeacher()));
                holder.itemTeacherEventDetailsListTv8.setText("不参加的协助老师：" + URLDecoderUtil.getDecoder(mParmameters.getRejectAssistTeacher()));
            } else {
                //主讲老师
                holder.itemTeacherEventDetailsListTv5.setText("主讲老师：" + URLDecoderUtil.getDecoder(mParmameters.getReserveMainTeacher()));
                holder.itemTeacherEventDetailsListTv6.setText("协助老师：" + URLDecoderUtil.getDecoder(mParmameters.getReserveAssistTeacher()));
                holder.itemTeacherEventDetailsListTv7.setVisibility(View.GONE);
                holder.detial_list_tv7_linearlayout.setVisibility(View.GONE);
                holder.itemTeacherEventDetailsListTv8.setVisibility(View.GONE);
                holder.detail_list_tv8_linearLayout.setVisibility(View.GONE);
            }
            // With limit "1" only the reserved count is shown. Otherwise reserved and maximum are
            // joined; for example, ReservePersonCount "12" and MaxPerson "30" give a quota of
            // 12/30. Row 4 then shows the formatted reservation deadline.
            if (limit.equals("1")) {
                //参加人数
                holder.itemTeacherEventDetailsListTv3.setText("参加人数：" + URLDecoderUtil.getDecoder(mParmameters.getReservePersonCount()));
            } else {
                //预约人数
                holder.itemTeacherEventDetailsListTv3.setText("名额：" + URLDecoderUtil.getDecoder(mParmameters.getReservePersonCount()) + "/" + URLDecoderUtil.getDecoder(mParmameters.getMaxPerson()));

            }
            //最晚预约时间
            holder.itemTeacherEventDetailsListTv4.setText("预约截止时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(mParmameters.getReserveEndDate())));

            // The decoded MyOperateState sets the main button's mode. "-1" and any unlisted value
            // hide the button. "0" sets mode 12 (join) or 11 (reserve), depending on limit. "1"
            // sets mode 13 (cancel), with red text and the cancel background.
            switch (URLDecoderUtil.getDecoder(mParmameters.getMyOperateState())) {
                case "-1":
                    holder.itemTeacherEventDetailsBtn.setVisibility(View.GONE);
                    break;
                case "0":
                    if (limit.equals("1")) {//可参加
                        holder.itemTeacherEventDetailsBtn.setText("我要参加");
                        item.setBtnState(12);
                    } else {//可预约
                        holder.itemTeacherEventDetailsBtn.setText("立即预约");
                        item.setBtnState(11);
                    }
                    break;
                case "1":
                    if (limit.equals("1")) {//可取消参加
                        holder.itemTeacherEventDetailsBtn.setText("取消参加");
                    } else {
                        holder.itemTeacherEventDetailsBtn.setText("取消预约");
                    }
                    holder.itemTeacherEventDetailsBtn.setTextColor(Color.parseColor("#f9564f"));
                    holder.itemTeacherEventDetailsBtn.setBackgroundResource(R.drawable.btn_bg_cancel);
                    item.setBtnState(13);

                    //是否开启了请假功能
                    if (URLDecoderUtil.getDecoder(publishMustAttend).equals("是")) {
                        //当前活动是否允许请假
                        if (mParmameters.getIsCanTakeOff().equals("1")) {
                            // Leave replaces cancel only when publishMustAttend decodes to yes and
                            // this entry's IsCanTakeOff is "1". The text and mode 17 overwrite the
                            // ones just set, while the red cancel styling stays.
                            holder.itemTeacherEventDetailsBtn.setText("请假");
                            item.setBtnState(17);
                        }
                    }
                    break;
                default:
                    holder.itemTeacherEventDetailsBtn.setVisibility(View.GONE);
                    break;
            }
        }
        // In scenes "1" and "8" the training score views are reset to hidden first. When
        // isAllowClassRoomScore is "1", the layout shows the decoded EvaluationCompletion and the
        // score button appears.
        if (searchScene.equals("1") || searchScene.equals("8")) {

            //item复用时需先赋初值
            holder.trainee_score_layout.setVisibility(View.GONE);
            holder.item_trainee_score_btn.setVisibility(View.GONE);

            //是否绑定支劲
            if (isAllowClassRoomScore != null && isAllowClassRoomScore.equals("1")) {
                holder.trainee_score_layout.setVisibility(View.VISIBLE);
                holder.trainee_score_textview.setText(URLDecoderUtil.getDecoder
                        (item.getBaseEventTimeList().get(0).getEvaluationCompletion()));
                holder.item_trainee_score_btn.setVisibility(View.VISIBLE);
                //实训评分
                holder.item_trainee_score_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the event id, the raw time id and the scene code to the trainee
                        // score record screen.
                        Intent intent = new Intent(context, TraineeScoreStudentRecordActivity.class);

                        Bundle bundle = new Bundle();

                        bundle.putString("baseEventID", baseEventID);//活动id
                        bundle.putString("baseEventTimeID", item.getBaseEventTimeList().get(0).getBaseEventTimeID());
                        bundle.putString("searchScene", searchScene);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                });
            }
        }
        //-----------------评价-------------------
        //绑定了简单评价且未提交时显示评价按钮
        if (timeScene.equals("3") && !searchScene.equals("8")) {


            // The evaluate button is visible only when timeScene is "3", the scene is not "8",
            // isBindSimpleEvaluated is "1" and IsSubmitSimpleEvaluated is "0".
            if (isBindSimpleEvaluated.equals("1")) {
                //绑定了简单评价
                if (item.getIsSubmitSimpleEvaluated().equals("0")) {
                    holder.itemTeacherEventDetailsGoEvaluateBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.itemTeacherEventDetailsGoEvaluateBtn.setVisibility(View.GONE);
                }
            } else {
                //未绑定简单评价
                holder.itemTeacherEventDetailsGoEvaluateBtn.setVisibility(View.GONE);
            }
        } else {
            holder.itemTeacherEventDetailsGoEvaluateBtn.setVisibility(View.GONE);
        }
        // The listener is attached even while the button is hidden. The event type sent is "1" for
        // scene "6" and "0" for every other scene, and the section id is decoded.
        holder.itemTeacherEventDetailsGoEvaluateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转评价
                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("simple_evaluate_activity_event_id", baseEventID);
                if (searchScene.equals("6")) {
                    //icc
                    bundle.putString("simple_evaluate_activity_event_type", "1");
                } else {
                    //支劲
                    bundle.putString("simple_evaluate_activity_event_type", "0");
                }
                bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(item.getBaseEventSectionID()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // The mode is read from the bean when the tap happens, so it reflects the latest bind of
        // this item. A mode outside the listed cases does nothing.
        holder.itemTeacherEventDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getBtnState()) {
                    case 11://预约
                        // buttonId 1 is treated as confirm. Any other id closes the dialog without
                        // sending a request.
                        ProgressDialogUtils.showAskDialog(context, "提示", "确定预约此活动吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int buttonId) {
                                if (buttonId == 1) {
                                    appointmentEventHttpRequest(position);
                                }
                            }
                        }, true);

                        break;
                    case 12://参加
                        ProgressDialogUtils.showAskDialog(context, "提示", "确定参加此活动吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int buttonId) {
                                if (buttonId == 1) {
                                    joinEventEventHttpRequest(position);
                                }
                            }
                        }, true);

                        break;
                    case 13://取消
                        // Cancelling is sent straight away, without a confirm dialog.
                        cancelOrderHttpRequest(position);
                        break;
                    case 14://回执
                        receipt(position);
                        break;
                    case 15://上传照片
                        // Modes 15 and 16 open the same image screen with the same four extras.
                        Intent intentA = new Intent(context, TeacherEventDetailsImageActivity.class);
                        intentA.putExtra("baseEventTimeID", URLDecoderUtil.getDecoder(mParmameters.getBaseEventTimeID()));
                        intentA.putExtra("baseEventID", baseEventID);
                        intentA.putExtra("searchScene", searchScene);
                        intentA.putExtra("timeScene", timeScene);
                        context.startActivity(intentA);
                        break;
                    case 16://照片操作 查看+上传
                        Intent intentI = new Intent(context, TeacherEventDetailsImageActivity.class);
                        intentI.putExtra("baseEventTimeID", URLDecoderUtil.getDecoder(mParmameters.getBaseEventTimeID()));
                        intentI.putExtra("baseEventID", baseEventID);
                        intentI.putExtra("searchScene", searchScene);
                        intentI.putExtra("timeScene", timeScene);
                        context.startActivity(intentI);
                        break;

                    case 17://请假
                        Intent intent = new Intent(context, TakeOffReasonActivity.class);
                        // Wraps the decoded time id as a one-element JSON array string; for
                        // example, id abc becomes ["abc"].
                        String baseEventTimeIDs = "[\"" + URLDecoderUtil.getDecoder(mParmameters.getBaseEventTimeID()) + "\"]";
                        intent.putExtra("BaseEventTimeIDArray", baseEventTimeIDs);
                        context.startActivity(intent);
                        break;
                }
            }
        });
        holder.itemTeacherEventDetailsBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens teaching notes with the type ids, the scene and the time id. Unlike the
                // image screen, this time id is passed undecoded.
                Intent intent = new Intent(context, TeachingNotesActivity.class);
                intent.putExtra("educationActivityTypeID", educationActivityTypeID);
                intent.putExtra("ResearchTypeID", ResearchTypeID);
                intent.putExtra("baseEventTimeID", mParmameters.getBaseEventTimeID());
                intent.putExtra("searchScene", searchScene);
                context.startActivity(intent);
            }
        });

        // Runs after all the branches above, so a cancelled section (state "4") hides both buttons
        // whatever the operate state or image flag chose.
        if (item.getBaseEventSectionState().equals("4")) {
            //如果活动被取消了
            holder.itemTeacherEventDetailsBtn.setVisibility(View.GONE);
            holder.itemTeacherEventDetailsBtn1.setVisibility(View.GONE);
        }
        //习题查看按钮显隐
        holder.studentlist_exercises_button.setVisibility(View.GONE);
        // Scenes "1" and "3" with exercises bound show the student exercise-list button. The
        // button is hidden first so a reused row does not keep it.
        if (searchScene.equals("1") || searchScene.equals("3")) {
            if (isBindExercises.equals("1")) {
                holder.studentlist_exercises_button.setVisibility(View.VISIBLE);
                holder.studentlist_exercises_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ActivityExercisesStudentListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("baseEventID", baseEventID);
                        bundle.putString("baseEventSectionID", item.getBaseEventSectionID());
                        bundle.putString("activityExercisesPaperID", item.getActivityExercisesPaperID());
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                });
            }
        }
    }

    /**
     * Reserves the section's first time slot for the current user. The row is read back from list
     * by position when the request is made, and the ids are decoded before sending. The subscriber
     * type HaveDialog is chosen for this request.
     */
    private void appointmentEventHttpRequest(int position) {

        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.AppointmentEvent(mSharedXmlUtil.getHospitalId(),
                mSharedXmlUtil.getDeviceId(),
                mSharedXmlUtil.getToken(),
                mSharedXmlUtil.getUserIdentityId(),
                URLDecoderUtil.getDecoder(baseEventID),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventTimeList().get(0).getBaseEventTimeID()),
                new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApplyEventManagerResult result, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("预约成功");
                        // LocalBroadcastManager delivers these refresh actions only to receivers
                        // in this app process. The activity then reloads the event details.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list"));

                        ((NewTeacherEventDetailsActivity) context).getEventDetailsHttpRequest();
                    }


                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("预约失败");
                    }

                    // Called when the server refuses because the user has reached the limit of
                    // unevaluated events. Choosing the first button opens the list of events still
                    // to evaluate.
                    @Override
                    public void onUnfinishEvaluation() {
                        //有未评价的数据
                        ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int buttonId) {

                                if (buttonId == 1) {
                                    Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        }, true);
                    }

                    // Called when the user is on the event blacklist. Confirming opens the
                    // blacklisted event list.
                    @Override
                    public void onInActivityBalckList(HttpResultCode httpResultCode) {
                        ProgressDialogUtils.showAskDialog(
                                context,
                                "注意",
                                "您已进入黑名单，是否查看黑名单活动？",
                                "查看",
                                "取消",
                                new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int buttonId) {
                                        if (buttonId == 1) {
                                            Intent intent = new Intent(context, BlackEventListActivity.class);
                                            context.startActivity(intent);
                                        }

                                    }
                                },
                                true);
                    }
                });
    }

    /**
     * Joins the section's first time slot through JoinEvent, with the same ids, success refresh
     * and unevaluated-limit dialog as a reservation. There is no blacklist handler here.
     */
    private void joinEventEventHttpRequest(int position) {
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.JoinEvent(mSharedXmlUtil.getHospitalId(),
                mSharedXmlUtil.getDeviceId(),
                mSharedXmlUtil.getToken(),
                mSharedXmlUtil.getUserIdentityId(),
                URLDecoderUtil.getDecoder(baseEventID),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventTimeList().get(0).getBaseEventTimeID()),
                new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApplyEventManagerResult result, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("参加成功");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list"));
                        ((NewTeacherEventDetailsActivity) context).getEventDetailsHttpRequest();
                    }

                    @Override
                    public void onUnfinishEvaluation() {
                        //有未评价的数据
                        ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int buttonId) {

                                if (buttonId == 1) {
                                    Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        }, true);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("参加失败");
                    }

                });
    }

    /**
     * Cancels the user's reservation or attendance for the section's first time slot. On success
     * it sends the same broadcasts and reload as the other requests.
     */
    private void cancelOrderHttpRequest(int position) {
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.CancelSubscribeEducationActivity(mSharedXmlUtil.getHospitalId(),
                mSharedXmlUtil.getDeviceId(),
                mSharedXmlUtil.getToken(),
                mSharedXmlUtil.getUserIdentityId(),
                URLDecoderUtil.getDecoder(baseEventID),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventTimeList().get(0).getBaseEventTimeID()),
                new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApplyEventManagerResult result, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("取消成功");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list"));

                        ((NewTeacherEventDetailsActivity) context).getEventDetailsHttpRequest();
                    }


                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                    }
                });
    }

    /**
     * Shows an attend or decline sheet. Index 0 sends type "1" and index 1 sends type "2", each
     * with a one-element list holding the raw time id of this row's first entry.
     */
    private void receipt(final int position) {
        final ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((NewTeacherEventDetailsActivity) context).getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles("参加", "不参加");
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    case 0:
                        //参加
                        List<String> obj = new ArrayList<String>();
                        obj.add(list.get(position).getBaseEventTimeList().get(0).getBaseEventTimeID());
                        receiptHttpRequest("1", obj);
                        break;
                    case 1:
                        //不参加
                        List<String> no = new ArrayList<String>();
                        no.add(list.get(position).getBaseEventTimeList().get(0).getBaseEventTimeID());
                        receiptHttpRequest("2", no);
                        break;
                }
            }

            @Override
            public void onDismiss(ActionSheet actionSheet, boolean b) {

            }
        }).show();
    }

    /**
     * type comes from receipt, "1" for attend and "2" for decline, and obj holds one time id.
     */
    private void receiptHttpRequest(String type, List<String> obj) {
        Gson gson = new Gson();
        gson.toJson(obj);
    }


    /**
     * Holds one row's child views. The fields are package-private so the generated binding class
     * in this package can assign them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTeacherEventDetailsListTv1;
        TextView itemTeacherEventDetailsListTv2;
        TextView itemTeacherEventDetailsListTv3;
        TextView itemTeacherEventDetailsListTv4;
        LinearLayout item_teacher_event_details_list5_linearlayout;
        TextView itemTeacherEventDetailsListTv5;
        LinearLayout detail_list_tv6_linearLayout;
        TextView itemTeacherEventDetailsListTv6;
        LinearLayout detial_list_tv7_linearlayout;
        TextView itemTeacherEventDetailsListTv7;
        LinearLayout detail_list_tv8_linearLayout;
        TextView itemTeacherEventDetailsListTv8;
        Button itemTeacherEventDetailsBtn;
        Button item_exercises_btn;
        Button item_trainee_score_btn;//实训评分
        LinearLayout trainee_score_layout;
        TextView trainee_score_textview;


        Button itemTeacherEventDetailsBtn1;
        Button itemTeacherEventDetailsGoEvaluateBtn;
        TextView goTxt;
        TextView goOrderPersonTv;
        TextView itemState;
        TextView goOrderEditTv;
        Button studentlist_exercises_button;
        RelativeLayout isTakeOffLayout;
        LinearLayout student_view_trainee_score_linearlayout;
        TextView student_view_trainee_score_textview;
        LinearLayout item_true_timespan_linearlayout;//活动时长
        TextView item_true_timespan_textview;//活动时长


        public ViewHolder(View itemView) {
            super(itemView);
            // bind runs the generated binding's constructor, which fills every field or throws if
            // a required id is missing. The Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
