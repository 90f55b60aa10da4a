/*
 * Drives a RecyclerView list of TeachEventList.BaseEventListBean items for
 * EducationSearchFragment, and draws every item with one shared row layout whose sections are
 * shown or hidden by event type. onCreateViewHolder inflates item_teacher_event_rightlist, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder tags the event type, resets
 * each section to a baseline visibility, and then fills the general rows itself or passes type
 * "13" items to createViewHolderOfTraineeCourse. That helper fills the tc rows and attaches click
 * listeners that start other activities with extras taken from the item, many of them carrying
 * searchScene "8". Holders are reused, so each bind has to reset whatever an earlier bind of the
 * same holder may have changed.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.NewEvaluateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MainTeachPublishWorkActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MyCreatTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeScoreStudentRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.EducationSearchFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The item type and holder type are fixed by RecyclerBaseAdapter, which also supplies the context
 * and inflater fields used below.
 */
public class EduactionSearchAdapter extends  RecyclerBaseAdapter<TeachEventList.BaseEventListBean,  EduactionSearchAdapter.ViewHolder> {
    private EducationSearchFragment teachEventFragment;

    public EduactionSearchAdapter(Context context, EducationSearchFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the row's layout params be built for the list.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        return new ViewHolder(view);
    }

    /**
     * getEventType() is dereferenced directly throughout, so it must not be null. Both branches
     * below start from the same baseline of visibilities, so a holder last used for a
     * trainee-course row and one last used for a general row end up drawn the same way.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final TeachEventList.BaseEventListBean item, int position) {
        // Starts hidden so that an event type outside the five listed shows no tag left over from
        // a previous item. For example, type "1" matches no branch and stays GONE.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        // Each known type code gets its own label text and colour resource. Only the first
        // matching branch runs, and the tag becomes visible only inside a branch.
        if ((item.getEventType()).equals("0")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if ((item.getEventType()).equals("2")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if ((item.getEventType()).equals("13")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if ((item.getEventType()).equals("14")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if ((item.getEventType()).equals("15")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        // Baseline: every section is made visible before one branch hides the set it does not use.
        // Without this, a section hidden by an earlier bind of the same holder would stay hidden.
        holder.activitytypeLayout.setVisibility(View.VISIBLE);
        holder.startLayout.setVisibility(View.VISIBLE);
        holder.endLayout.setVisibility(View.VISIBLE);
        holder.creatorLayout.setVisibility(View.VISIBLE);
        holder.maintearcherLayout.setVisibility(View.VISIBLE);
        holder.memberTotalLayout.setVisibility(View.VISIBLE);
        // categoryLayout is the one general section that is hidden in the baseline and never shown
        // again in either branch.
        holder.categoryLayout.setVisibility(View.GONE);
        holder.buttonLayout.setVisibility(View.VISIBLE);
        holder.traineecourseLayout.setVisibility(View.VISIBLE);
        holder.tcroomLayout.setVisibility(View.VISIBLE);
        holder.tcattaLayout.setVisibility(View.VISIBLE);

        holder.tc_score_layout.setVisibility(View.VISIBLE);

        holder.tcmainteacherLayout.setVisibility(View.VISIBLE);
        holder.tcpublishrangeLayout.setVisibility(View.VISIBLE);
        holder.tcremarkLayout.setVisibility(View.VISIBLE);
        holder.tcsignLayout.setVisibility(View.VISIBLE);
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);
        // Trainee-course events hide every general section, including the button row, and are
        // drawn entirely by the helper.
        if ((item.getEventType()).equals("13")) {// 见习

            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);

            createViewHolderOfTraineeCourse(holder, item, position);

        } else {
            // All other types hide the tc sections, the score layout, and the button row with its
            // copy, reserve and multi-order views.
            holder.traineecourseLayout.setVisibility(View.GONE);
            holder.tcroomLayout.setVisibility(View.GONE);
            holder.tcattaLayout.setVisibility(View.GONE);
            holder.tcmainteacherLayout.setVisibility(View.GONE);
            holder.tcpublishrangeLayout.setVisibility(View.GONE);
            holder.tcremarkLayout.setVisibility(View.GONE);
            holder.tcsignLayout.setVisibility(View.GONE);
            holder.tctimeLayout.setVisibility(View.GONE);
            holder.tcbuttonlayout.setVisibility(View.GONE);
            holder.tc_score_layout.setVisibility(View.GONE);

            holder.buttonLayout.setVisibility(View.GONE);
            holder.copyButton.setVisibility(View.GONE);
            holder.labReserveBtn.setVisibility(View.GONE);
            holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

            // The state is URL-decoded before setItemState maps it to a label and colour.
            holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));
            holder.itemState.setVisibility(View.VISIBLE);

            // Only the exact string "1" shows the batch tag, and null or any other value hides it.
            // Putting the constant first keeps a null flag from throwing.
            if ("1".equals(item.getBatchesFlage())) {
                holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);

            } else {
                holder.itemMultiNumTagTv.setVisibility(View.GONE);
            }
            holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

            // The must-attend suffix is added only when the decoded flag equals "是". For example,
            // a name "X" becomes "X(必须参加)".
            String evenName = URLDecoderUtil.getDecoder(item.getBaseEventName());
            String PublishMustAttend = URLDecoderUtil.getDecoder(item.getPublishMustAttend());
            if (PublishMustAttend.equals("是")) {
                evenName = evenName + "(必须参加)";
            }

            holder.itemTitleTxt.setText(evenName);
            // The label is reset on every bind because type "14" replaces it. Without the reset, a
            // reused row could keep the research label for another type.
            holder.item_activity_type_title.setText("教学类型：");
            // itemRoomTxt shows a type name chosen by event type: the activity type for "0" and
            // "15", the research type for "14", and the train type for everything else, such as
            // "2".
            if ((item.getEventType()).equals("0") || (item.getEventType()).equals("15")) {

                holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
            } else if ((item.getEventType()).equals("14")) {

                // A null research type name is replaced with "" on the item itself before
                // decoding, so binding changes the list data as a side effect.
                if (item.getResearchTypeName() == null) {
                    item.setResearchTypeName("");
                }
                holder.item_activity_type_title.setText("科研分类：");
                holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));

            } else {

                holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));

            }
            // Start and end times are decoded and then formatted by
            // TimeDateUtils.getTimeStrByMillSecondsDate. The start goes into itemSpeakerTxt and
            // the end into itemOfficeTxt.
            holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
            holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));

            // ASCII commas between teacher names become full-width commas, so "A,B" shows as
            // "A，B".
            holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));

            // With no creator name the text is cleared.
            if (item.getCreatorName() != null) {
                holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
            } else {
                holder.itemOfficeCreator.setText("");
            }
        }


    }

    /**
     * Fills the trainee-course section for one item. Each optional button is first reset to GONE
     * and then shown only where the item's flags allow it. Every listener captures item, so each
     * bind replaces the previous row's click targets.
     */
    private void createViewHolderOfTraineeCourse(final ViewHolder holder, final TeachEventList.BaseEventListBean item, int position) {


        String evenName = URLDecoderUtil.getDecoder(item.getBaseEventName());
        String PublishMustAttend = URLDecoderUtil.getDecoder(item.getPublishMustAttend());
        if (PublishMustAttend.equals("是")) {
            evenName = evenName + "(必须参加)";
        }

        holder.itemTitleTxt.setText(evenName);
        // The batch tag is never shown for trainee-course rows, whatever the item's batch flag is.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);

        // Values are decoded and shown as they are. Unlike the general branch, start and end time
        // arrive already joined in getStartEndTime and are not reformatted.
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));

        // Opens SkillAttendRecordActivity for the event's first time slot, with flage "1" and
        // searchScene "8" passed as strings.
        holder.tc_view_sign_textview.setOnClickListener(new View.OnClickListener() {  //见习签到查看
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SkillAttendRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("attend_record_activity_event_id", item.getFirstBaseEventTimeID());
                bundle.putString("flage", "1");
                bundle.putString("searchScene", "8");
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

        /***********************   计题成绩相关代码 start   ****************************************************************/

        //本人的见习工作成绩获得的入口按钮，进入签到记录页面
        holder.tc_work_score_button.setVisibility(View.VISIBLE);
        // The work-score button is always shown. It opens the same attendance record screen, with
        // the same three extras, as the sign link above.
        holder.tc_work_score_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_work_score_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SkillAttendRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("attend_record_activity_event_id", item.getFirstBaseEventTimeID());
                bundle.putString("flage", "1");
                bundle.putString("searchScene", "8");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        //点击查看附件
        if (item.getAttachmentCount() > 0) {
            // A positive count shows the link with the count, so 3 gives "查看附件(3)". Otherwise the
            // text is emptied and the listener removed, so a reused row cannot open another item's
            // attachments.
            holder.tc_atta_textview.setText("查看附件" + "(" + item.getAttachmentCount() + ")");

            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    // The attachment screen receives eventType "2" and the item's event id under
                    // these fully qualified key strings.
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getEventID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });
        } else {
            holder.tc_atta_textview.setText("");
            holder.tc_atta_textview.setOnClickListener(null);
        }

        //查看计题成绩

        holder.tc_score_button.setVisibility(View.GONE);


        // The score text, the score link and the score button are reset on every bind. They come
        // back only when getEvaluationCompletion is non-null.
        holder.tc_view_score_textview.setVisibility(View.GONE);
        holder.tc_score_textview.setText("");

        holder.tc_score_button.setVisibility(View.GONE);
        holder.tc_score_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        // When a completion value exists, both the score link and tc_score_button open
        // TraineeScoreStudentRecordActivity with the same event id, first time-slot id and
        // searchScene "8".
        if (null != (item.getEvaluationCompletion())) {
            holder.tc_score_textview.setText(URLDecoderUtil.getDecoder(item.getEvaluationCompletion()));

            holder.tc_view_score_textview.setVisibility(View.VISIBLE);

            holder.tc_view_score_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, TraineeScoreStudentRecordActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("baseEventID", item.getBaseEventID());
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                    bundle.putString("searchScene", "8");
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });


            holder.tc_score_button.setVisibility(View.VISIBLE);

            holder.tc_score_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, TraineeScoreStudentRecordActivity.class);
                    Bundle bundle = new Bundle();


                    bundle.putString("baseEventID", item.getBaseEventID());
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                    bundle.putString("searchScene", "8");
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });
        }
        /***********************   计题成绩相关代码 end   ****************************************************************/

        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));

        holder.tcbuttonlayout.setVisibility(View.VISIBLE);

        // Every optional button is hidden and given the same background first, so each button
        // visible after this method is one that this bind chose to show.
        holder.tc_sign_button.setVisibility(View.GONE);
        holder.tc_sign_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_remark_button.setVisibility(View.GONE);
        holder.tc_remark_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_notes_button.setVisibility(View.GONE);
        holder.tc_notes_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_toevaluate_button.setVisibility(View.GONE);
        holder.tc_toevaluate_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_tophonto_button.setVisibility(View.GONE);
        holder.tc_tophonto_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_publish_work_button.setVisibility(View.GONE);
        holder.tc_publish_work_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_button_student_work_answer.setVisibility(View.GONE);
        holder.tc_button_student_work_answer.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        //点击查看作业
        holder.tc_publish_work_button.setVisibility(View.VISIBLE);
        // The homework button is always shown, and its click forwards getIsPublishHomeWork
        // unchanged as operationType.
        holder.tc_publish_work_button.setText("查看作业");

        //点击进入作业页面
        holder.tc_publish_work_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainTeachPublishWorkActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("baseEventID", item.getBaseEventID());
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                bundle.putString("operationType", item.getIsPublishHomeWork());
                bundle.putString("searchScene", "8");
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

        //本人的见习工作评价显示
        if (item.getIsBindSimpleEvaluated().equals("1") || item.getIsBindTeacherEvaluated().equals("1")) {
            // Shown when either the simple or the teacher evaluation flag is "1". Both flags must
            // be non-null, since equals is called on them.
            holder.tc_toevaluate_button.setVisibility(View.VISIBLE);
            holder.tc_toevaluate_button.setText("查看评价");
            holder.tc_toevaluate_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flags are parsed when the button is clicked, not at bind time, so a
                    // non-numeric value throws NumberFormatException at that point. Routing: event
                    // 0 with teacher 0 shows a toast; event 1 with teacher 0 opens
                    // EvaluateEventDetailsActivity; any other pair, such as 0 and 1, opens
                    // NewEvaluateDetailsActivity with both flags.
                    int isExistEventEvaluationTable = Integer.parseInt(item.getIsBindEventEvaluated());
                    int isExistTeacherEvaluationTable = Integer.parseInt(item.getIsBindTeacherEvaluated());

                    if (isExistEventEvaluationTable == 0 && isExistTeacherEvaluationTable == 0) {

                        ToastUtil.showToast("事件未绑定评价表");

                    } else if (isExistEventEvaluationTable == 1 && isExistTeacherEvaluationTable == 0) {

                        Intent intent = new Intent(context, EvaluateEventDetailsActivity.class);
                        Bundle bundle = new Bundle();

                        bundle.putString("evaluate_event_details_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        bundle.putString("evaluate_event_details_activity_event_type", URLDecoderUtil.getDecoder(item.getFirstBaseEventSectionID()));
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else {

                        Intent intent = new Intent(context, NewEvaluateDetailsActivity.class);
                        Bundle bundle = new Bundle();

                        bundle.putString("NewEvaluateDetailsActivity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        bundle.putString("NewEvaluateDetailsActivity_event_type", URLDecoderUtil.getDecoder(item.getFirstBaseEventSectionID()));
                        bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistEventEvaluationTable", isExistEventEvaluationTable);
                        bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable", isExistTeacherEvaluationTable);

                        //老师列表
                        List<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean> replyMainTeacherListBeanList = new ArrayList<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean>();

                        // Each reply teacher is copied field by field into a new
                        // NewTeachEventDetailsResult bean, and the list is put under
                        // NewEvaluateDetailsActivity_EVENT_Teacher_List. getReplyMainTeacherList()
                        // must be non-null when the click happens.
                        for (int i = 0; i < item.getReplyMainTeacherList().size(); i++) {
                            NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean replyMainTeacherListBean = new NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean();
                            replyMainTeacherListBean.setUserIdentityID((item.getReplyMainTeacherList().get(i).getUserIdentityID()));
                            replyMainTeacherListBean.setUserInfoID((item.getReplyMainTeacherList().get(i).getUserInfoID()));
                            replyMainTeacherListBean.setUserInfoTrueName((item.getReplyMainTeacherList().get(i).getUserInfoTrueName()));
                            replyMainTeacherListBean.setBigUserPhoto((item.getReplyMainTeacherList().get(i).getBigUserPhoto()));
                            replyMainTeacherListBean.setMiddleUserPhoto((item.getReplyMainTeacherList().get(i).getMiddleUserPhoto()));
                            replyMainTeacherListBean.setSmallUserPhoto((item.getReplyMainTeacherList().get(i).getSmallUserPhoto()));
                            replyMainTeacherListBeanList.add(replyMainTeacherListBean);

                        }

                        // The cast succeeds because ArrayList implements Serializable.
                        bundle.putSerializable("NewEvaluateDetailsActivity_EVENT_Teacher_List", (Serializable) replyMainTeacherListBeanList);

                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                }
            });

        }
        /******************
         *  查看图片由权限决定
         */
        if (item.getIsCanViewImage().equals("1")) {
            // Shown only when getIsCanViewImage is "1". The extras are set with putExtra rather
            // than a Bundle, and timeScene "3" is added.
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(context, TeacherEventDetailsImageActivity.class);
                    i.putExtra("flage", "1");
                    i.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    i.putExtra("baseEventID", item.getBaseEventID());
                    i.putExtra("searchScene", "8");
                    i.putExtra("timeScene", "3");

                    context.startActivity(i);
                }
            });
        }

        // The notice button opens TeachingNotesActivity with flage "1", the event id and the raw
        // event description. The notes button below opens the same activity with flage "3" and no
        // event id.
        if (item.getIsCanModifyNotice().equals("1")) {
            holder.tc_remark_button.setText("查看公告");
            holder.tc_remark_button.setVisibility(View.VISIBLE);
            holder.tc_remark_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeachingNotesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("flage", "1");
                    bundle.putString("searchScene", "8");
                    bundle.putString("baseEventID", item.getBaseEventID());
                    bundle.putString("EventDescription", item.getBaseEventDescription());
                    bundle.putString("educationActivityTypeID", "");
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        /**
         * 点击查看教学笔记
         */
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        // Notes are always available and are keyed only by the first time slot, with empty type
        // ids.
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, TeachingNotesActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString("flage", "3");
                bundle.putString("educationActivityTypeID", "");
                bundle.putString("ResearchTypeID", "");
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

        // Unlike the general branch, the state is passed without URL decoding.
        holder.setTCItemState(item.getBaseEventState());


    }

    private void showSelectTimeDialog(final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList,
                                      final String baseEventID) {

        int size = baseEventSectionList.size();
        String[] items = new String[size];

        for (int i = 0; i < size; i++) {

            String timeStrByMillSeconds = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(
                    baseEventSectionList.get(i).getBaseEventTimeList().get(0).getStartTime()));

            String timeStrByMillSeconds2 = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(
                    baseEventSectionList.get(i).getBaseEventTimeList().get(0).getEndTime()));

            String twoTimeTween = "" + TimeDateUtils.getTwoTimeTween(timeStrByMillSeconds, timeStrByMillSeconds2, "yyyy-MM-dd HH:mm", "m");
            items[i] = timeStrByMillSeconds + "(" + twoTimeTween + "分)";


        }

        ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((MyCreatTeachActivity) context).getSupportFragmentManager());

        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(items);
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, final int index) {
                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString("simple_evaluate_activity_event_id", baseEventID);
                bundle.putString("simple_evaluate_activity_event_type", "0");
                bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(index).getBaseEventSectionID()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }).show();
    }

    /**
     * Fields stay package-private because the ViewBinding class assigns them directly. A field
     * added here also needs its lookup there, or it stays null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView itemOfficeCreator;
        TextView itemTitleTxt;
        TextView item_activity_type_title;
        TextView itemRoomTxt;
        TextView itemSpeakerTxt;
        TextView itemOfficeTxt;
        TextView itemCategoryTxt;
        TextView itemTimeTxt;
        TextView itemDurationTxt;
        TextView itemState;
        Button labReserveBtn;
        TextView itemTeacherEventOrderTv;
        TextView itemTeacherEventCancelTv;
        LinearLayout itemTeacherEventMultiOrderLayout;
        TextView tabUnevaluateNumTv;
        Button copyButton;
        TextView itemOfficeTxt1;
        TextView memberTotalLabel;
        TextView memberTotalTextview;
        LinearLayout memberTotalLayout;
        LinearLayout itemtitleLayout;
        LinearLayout activitytypeLayout;
        LinearLayout startLayout;
        LinearLayout endLayout;
        LinearLayout creatorLayout;
        LinearLayout maintearcherLayout;
        LinearLayout categoryLayout;
        LinearLayout buttonLayout;
        LinearLayout traineecourseLayout;
        LinearLayout tctimeLayout;
        LinearLayout tcmainteacherLayout;

        TextView item_eventtype_textview;

        TextView itemMultiNumTagTv;

        LinearLayout tcroomLayout;
        LinearLayout tcpublishrangeLayout;
        LinearLayout tcsignLayout;

        LinearLayout tcattaLayout;

        LinearLayout tcremarkLayout;

        LinearLayout tcbuttonlayout;

        TextView traineecourseTextView;

        TextView tc_time_textview;
        TextView tc_mainteacher_textview;
        TextView tc_room_textview;
        TextView tc_publishrange_textview;
        TextView tc_sign_textview;
        TextView tc_atta_textview;

        TextView tc_remark_textview;

        TextView tc_view_sign_textview;

        TextView tc_item_state;

        Button tc_sign_button;

        Button tc_remark_button;


        Button tc_notes_button;


        Button tc_toevaluate_button;

        LinearLayout tc_trainee_score_layout;
        TextView tc_trainee_score_textview;

        Button tc_tophonto_button;
        Button tc_publish_work_button;
        Button tc_button_take_off;
        Button tc_button_student_work_answer;


        Button tc_score_button;

        TextView tc_view_score_textview;

        TextView tc_score_textview;

        LinearLayout tc_score_layout;

        Button tc_work_score_button;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every field when the holder is built, so a missing id in the
            // inflated layout fails at creation rather than at bind time.
            ButterKnife.bind(this, view);
        }

        /**
         * Maps four state codes to a label and a colour. A switch on a null String throws
         * NullPointerException, and a value that matches no case, such as "PASSED", leaves the
         * text and colour from the holder's previous bind.
         */
        public void setItemState(String state) {
            switch (state) {

                case "PUBLISHED":
                    itemState.setText("已发布");
                    itemState.setTextColor(Color.parseColor("#209d99"));
                    break;
                case "REJECT":
                    itemState.setText("已拒绝资源");
                    itemState.setTextColor(Color.parseColor("#ff0000"));
                    break;

                case "WAITING_APPROVED":
                    itemState.setText("待审批资源");
                    itemState.setTextColor(Color.parseColor("#999999"));
                    break;
                case "CANCELLED":
                    itemState.setText("已取消");
                    itemState.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }

        }

        /**
         * Makes tc_item_state visible on every call and treats "PASSED" the same as "PUBLISHED".
         * As in setItemState, an unlisted value keeps the previous text and colour.
         */
        public void setTCItemState(String state) {
            tc_item_state.setVisibility(View.VISIBLE);
            switch (state) {
                case "PUBLISHED":
                case "PASSED":
                    tc_item_state.setText("已发布");
                    tc_item_state.setTextColor(Color.parseColor("#209d99"));
                    break;
                case "REJECT":
                    tc_item_state.setText("已拒绝资源");
                    tc_item_state.setTextColor(Color.parseColor("#ff0000"));
                    break;

                case "WAITING_APPROVED":
                    tc_item_state.setText("待审批资源");
                    tc_item_state.setTextColor(Color.parseColor("#999999"));
                    break;
                case "CANCELLED":
                    tc_item_state.setText("已取消");
                    tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }

        }

    }
}
