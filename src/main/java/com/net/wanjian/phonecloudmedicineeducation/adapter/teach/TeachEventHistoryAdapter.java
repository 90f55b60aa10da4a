/*
 * Fills each row of a RecyclerView with one event from TeachEventList and wires the row's buttons
 * to open detail, evaluation, exercise, homework, image, attendance and notes screens. Every row
 * inflates the same layout, and onBindViewHolder chooses between two variants by event type. Type
 * "13" rows show the tc_* block, which createViewHolderOfTraineeCourse fills; all other types show
 * the general block, with a simple-evaluation button and an unevaluated-section count. Because
 * holders are recycled, each bind first sets visibility, text and listeners explicitly, so nothing
 * is left over from the previous item. When more than one section is still unevaluated, the
 * evaluation button opens showSelectTimeDialog, an action sheet listing those sections, before
 * launching SimpleEvaluateActivity.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.NewEvaluateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.StudentSubmitWorkActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeViewScoreStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.TeachEventHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：教务事件历史，活动实训、科研、实习适配器
 */

public class TeachEventHistoryAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, TeachEventHistoryAdapter.ViewHolder> {

    private TeachEventHistoryFragment teachEventFragment;

    /**
     * Passes the context to RecyclerBaseAdapter, which supplies the context and inflater fields
     * used below. The fragment argument is only stored.
     */
    public TeachEventHistoryAdapter(Context context, TeachEventHistoryFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }


    /**
     * The same layout is inflated for every view type, and attachToRoot is false so that
     * RecyclerView adds the view itself. Which parts of the row show is decided later, in
     * onBindViewHolder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化一个view，和ViewHolder
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Binds one event in three stages: a type tag, a reset of every layout's visibility, then
     * either the type "13" branch (which returns early) or the general branch, which sets the
     * evaluation button and the title, type, time, teacher and creator fields. The comparisons
     * call equals on the values returned by the getters, so eventType and several other flags must
     * be non-null here.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final TeachEventList.BaseEventListBean item, int position) {
        // The tag is hidden first, so an event type outside the five listed values shows no tag,
        // even on a recycled row that previously showed one.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        // Each recognised type code gets its own label and colour resource. For example, "14"
        // shows 科研 on the scientActivity colour, and "13" shows 见习 on the traineeActivity colour.
        if (item.getEventType().equals("0")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (item.getEventType().equals("2")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (item.getEventType().equals("13")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (item.getEventType().equals("14")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (item.getEventType().equals("15")) {
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        // Resets both row variants to a known state. The general block becomes visible except the
        // take-off and category layouts; the tc block becomes visible; the must-evaluate marker is
        // hidden. The branch below then hides whichever variant does not apply.
        holder.activitytypeLayout.setVisibility(View.VISIBLE);
        holder.startLayout.setVisibility(View.VISIBLE);
        holder.endLayout.setVisibility(View.VISIBLE);
        holder.creatorLayout.setVisibility(View.VISIBLE);
        holder.maintearcherLayout.setVisibility(View.VISIBLE);
        holder.membertotalLayout.setVisibility(View.VISIBLE);
        holder.takeoffLayout.setVisibility(View.GONE);
        holder.categoryLayout.setVisibility(View.GONE);
        holder.buttonLayout.setVisibility(View.VISIBLE);

        holder.traineecourseLayout.setVisibility(View.VISIBLE);
        holder.tcroomLayout.setVisibility(View.VISIBLE);
        holder.tc_trainee_score_layout.setVisibility(View.VISIBLE);
        holder.tcattaLayout.setVisibility(View.VISIBLE);
        holder.tcmainteacherLayout.setVisibility(View.VISIBLE);
        holder.tcpublishrangeLayout.setVisibility(View.VISIBLE);
        holder.tcremarkLayout.setVisibility(View.VISIBLE);
        holder.tcsignLayout.setVisibility(View.VISIBLE);
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);
        holder.ismust_evaluation_linearlayout.setVisibility(View.GONE);

        // Type 13 (见习) rows use only the tc layouts and are filled by
        // createViewHolderOfTraineeCourse. The early return skips the multi-batch tag, the
        // self-training tag and the title, time and teacher fields below; that method sets its own
        // title and hides the multi-batch tag, and the self-training tag is hidden here.
        if (item.getEventType().equals("13")) {   //判断是否见习
            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.membertotalLayout.setVisibility(View.GONE);
            holder.takeoffLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.tcsignLayout.setVisibility(View.GONE);
            holder.is_train_self_linearlayout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        } else {
            // Non-"13" rows hide the whole tc block, including the multi-order layout, so only the
            // general fields remain.
            holder.traineecourseLayout.setVisibility(View.GONE);
            holder.tcroomLayout.setVisibility(View.GONE);
            holder.tc_trainee_score_layout.setVisibility(View.GONE);
            holder.tcattaLayout.setVisibility(View.GONE);
            holder.tcmainteacherLayout.setVisibility(View.GONE);
            holder.tcpublishrangeLayout.setVisibility(View.GONE);
            holder.tcremarkLayout.setVisibility(View.GONE);
            holder.tcsignLayout.setVisibility(View.GONE);
            holder.tctimeLayout.setVisibility(View.GONE);
            holder.tcbuttonlayout.setVisibility(View.GONE);
            holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

            // The null check comes first, so a missing flag simply leaves the must-evaluate marker
            // hidden.
            if (item.getIsEvaluationMustSubmit() != null && item.getIsEvaluationMustSubmit().equals("1")) {
                holder.ismust_evaluation_linearlayout.setVisibility(View.VISIBLE);
            }

            // Colour, background, text and enabled state are restored on every bind, so a recycled
            // button never keeps the look of an earlier row.
            holder.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
            holder.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
            holder.labReserveBtn.setText("去评价");
            holder.labReserveBtn.setEnabled(true);
            // Collects the sections whose IsSubmitSimpleEvaluated is "0". The click listener and
            // the dialog both capture this list, so its order is also the order of the dialog's
            // entries.
            final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList = new ArrayList<>();  //可提交评价的baseEventSectionList
            // When no simple evaluation is bound, both the button and the count badge are hidden
            // and the sections are not counted at all.
            if (item.getIsBindSimpleEvaluated().equals("0")) {  //未绑定简单评价
                holder.labReserveBtn.setVisibility(View.GONE);
                holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
            } else {
                holder.labReserveBtn.setVisibility(View.VISIBLE);
                int finalNoEvaluateNum = 0;  //初始事件未评价场次为0
                // Counts and collects in a single pass over getBaseEventSectionList. Only the
                // exact string "0" counts as unevaluated.
                for (int i = 0; i < item.getBaseEventSectionList().size(); i++) {
                    if (item.getBaseEventSectionList().get(i).getIsSubmitSimpleEvaluated().equals("0")) {
                        finalNoEvaluateNum++;
                        baseEventSectionList.add(item.getBaseEventSectionList().get(i));
                    }
                }

                // With three sections, two of them marked "0", the count is 2: the badge shows "2"
                // and a click opens the picker with two entries. A count of 1 hides the badge and
                // a click goes straight to evaluation. A count of 0 hides the button.
                if (finalNoEvaluateNum > 1) {
                    holder.tabUnevaluateNumTv.setVisibility(View.VISIBLE);
                    holder.tabUnevaluateNumTv.setText(finalNoEvaluateNum + "");
                } else if (finalNoEvaluateNum == 1) {
                    holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
                    holder.labReserveBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.labReserveBtn.setVisibility(View.GONE);
                    holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
                }
                // Copied into a final local so the anonymous listener can read it.
                final int finalNoEvaluateNum1 = finalNoEvaluateNum;
                holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalNoEvaluateNum1 > 1) {
                            showSelectTimeDialog(item, baseEventSectionList, URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        } else {
                            Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                            bundle.putString("simple_evaluate_activity_event_type", "1");
                            bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(0).getBaseEventSectionID()));
                            bundle.putString("BaseEventTimeID", URLDecoderUtil.getDecoder(baseEventSectionList.get(0).getBaseEventTimeList().get(0).getBaseEventTimeID()));
                            //是否绑定事件评价表或者是否有老师评价表，1是
                            if (item.getIsBindEventEvaluated().equals("1") || item.getIsBindTeacherEvaluated().equals("1")) {
                                bundle.putString("IsBindSimpleEvaluated", "1");
                            } else {
                                bundle.putString("IsBindSimpleEvaluated", "0");
                            }
                            // These three values are passed as they are, without URL decoding,
                            // unlike the IDs above.
                            bundle.putString("IsBindDeepEvaluation", item.getIsBindDeepEvaluated());
                            bundle.putString("DeepMarkSheetID", item.getDeepEvaluationSheetID());
                            bundle.putString("IsEvaluationMustSubmit", item.getIsEvaluationMustSubmit());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                });
            }
            // The general variant always hides itemState.
            holder.itemState.setVisibility(View.GONE);
        }

        //多次排班
        if ("1".equals(item.getBatchesFlage())) {
            // The literal comes first in equals, so a null BatchesFlage falls into the GONE branch
            // instead of throwing.
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }

        // The self-training marker is hidden first and then shown only for type "2" with
        // IsSelfPractice equal to "1".
        holder.is_train_self_linearlayout.setVisibility(View.GONE);
        if (item.getEventType().equals("2")) {
            if (item.getIsSelfPractice().equals("1")) {  //是否是自训
                holder.is_train_self_linearlayout.setVisibility(View.VISIBLE);
            }
        }

        // The decoded event name gets the (必须参加) suffix only when the decoded PublishMustAttend is
        // exactly 是.
        String title_txt =  URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title_txt = title_txt + "(必须参加)";
        }

        holder.itemTitleTxt.setText(title_txt);

        // The label defaults to 教学类型： and is changed only for type "14". Types "0" and "15" show
        // the education activity type name. Type "14" shows the research type, and every other
        // non-"13" type shows the train type name.
        holder.item_activity_type_title.setText("教学类型：");
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if (item.getEventType().equals("14")) {  //是否是科研
            // A null research type is replaced with "" on the item itself before decoding. Later
            // binds of the same item therefore see the empty string.
            if (item.getResearchTypeName() == null) {
                item.setResearchTypeName("");
            }
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        } else {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }

        // Start and end times are decoded and then formatted by TimeDateUtils. The start goes into
        // itemSpeakerTxt and the end into itemOfficeTxt.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));
        // ASCII commas between teacher names are swapped for full-width commas to match the
        // Chinese text.
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));
        // Set when a name is present; otherwise the text is cleared.
        if (item.getCreatorName() != null) {
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        } else {
            holder.itemOfficeCreator.setText("");
        }
    }

    /**
     * 见习设置
     *
     * @param holder
     * @param item
     * @param position
     */
    private void createViewHolderOfTraineeCourse(final ViewHolder holder, final TeachEventList.BaseEventListBean item, int position) {
        // Fills the tc block for a type "13" row. The title is built the same way as in the
        // general branch, because onBindViewHolder returned before reaching that code.
        String title_txt = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title_txt = title_txt + "(必须参加)";
        }
        holder.itemTitleTxt.setText(title_txt);
        // The multi-batch tag is hidden here, because the early return skipped the batch-flag
        // check in onBindViewHolder.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);

        // Course type, start-end time, main teacher and room are each URL-decoded straight into
        // their text views.
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));

        //如果是1的话代表有评分
        holder.tc_trainee_score_layout.setVisibility(View.GONE);
        // The score layout shows only when IsEvaluatedScore is "1". Its content then depends on
        // the score type.
        if (item.getIsEvaluatedScore() != null && item.getIsEvaluatedScore().equals("1")) {
            holder.tc_trainee_score_layout.setVisibility(View.VISIBLE);
            // Only a non-null "0" is treated as the percentage format. Any other value, including
            // null, takes the grade branch.
            if (item.getEvaluatedScoreType() != null && item.getEvaluatedScoreType().equals("0")) { //百分制
                // Percentage scores are padded with spaces, use the colorMain colour, and open the
                // trainee score screen when tapped.
                holder.tc_trainee_score_textview.setText("  " + URLDecoderUtil.getDecoder(item.getEvaluatedScoreResult()) + "  ");
                holder.tc_trainee_score_textview.setTextColor(context.getResources().getColor(R.color.colorMain));
                holder.tc_trainee_score_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TraineeViewScoreStudentActivity.class);
                        Bundle bundle = new Bundle();
                        // The first time ID is passed without decoding, together with the current
                        // user's identity ID read from SharedXmlUtil.
                        bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                        bundle.putString("evaluatedUserIdentityID", SharedXmlUtil.getInstance().getUserIdentityId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            } else {    //等级制
                holder.tc_trainee_score_textview.setText(URLDecoderUtil.getDecoder(item.getEvaluatedScoreResult()));
                holder.tc_trainee_score_textview.setTextColor(context.getResources().getColor(R.color.colorMyName));
                // The empty listener replaces any percentage-score listener left on a recycled
                // row, so tapping a grade score does nothing.
                holder.tc_trainee_score_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        // The attendance-record link is wired on every bind, using the item's first time ID and
        // flage "1".
        holder.tc_view_sign_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SkillAttendRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("attend_record_activity_event_id", item.getFirstBaseEventTimeID());
                bundle.putString("flage", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // With a count of 3 the text reads 查看附件(3) and tapping opens AttachmentActivity. With 0
        // the text is cleared and the listener removed, so a recycled row cannot open another
        // event's attachments.
        if (item.getAttachmentCount() > 0) {
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
                    // The event ID is passed without URL decoding.
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getEventID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.tc_atta_textview.setText("");
            holder.tc_atta_textview.setOnClickListener(null);
        }
        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));

        // Every tc button is hidden and given the same background before the rules below show some
        // of them again. tc_sign_button, tc_remark_button and tc_publish_work_button are never set
        // visible in this method, so they stay hidden.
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

        holder.tc_button_exercises.setVisibility(View.GONE);
        holder.tc_button_exercises.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        //如果评分要简单评价的话才显示
        if (item.getIsBindSimpleEvaluated().equals("1")) {
            // Only "0" (to evaluate) and "1" (view evaluation) make the button visible. Any other
            // value leaves it hidden.
            if (item.getIsSubmitSimpleEvaluated().equals("0")) {
                holder.tc_toevaluate_button.setVisibility(View.VISIBLE);
                holder.tc_toevaluate_button.setText("去评价");
                holder.tc_toevaluate_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int isExistEventEvaluationTable, isExistTeacherEvaluationTable;
                        // The flags are parsed as integers, so a non-numeric value throws
                        // NumberFormatException when the button is tapped.
                        isExistEventEvaluationTable = Integer.parseInt(item.getIsBindEventEvaluated());  //是否绑定事件评价表
                        isExistTeacherEvaluationTable = Integer.parseInt(item.getIsBindTeacherEvaluated()); //是否绑定老师评价表
                        // With neither an event sheet nor a teacher sheet bound, there is nothing
                        // to fill in, so only a toast is shown.
                        if (isExistEventEvaluationTable == 0 && isExistTeacherEvaluationTable == 0) {
                            ToastUtil.showToast("事件未绑定评价表");
                        } else {
                            Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                            bundle.putString("simple_evaluate_activity_event_type", "1");
                            // The first section ID is passed without decoding here, while the
                            // event ID is decoded.
                            bundle.putString("simple_evaluate_activity_event_baseeventsectionid", item.getFirstBaseEventSectionID());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                });
            }
            //查看评价
            if (item.getIsSubmitSimpleEvaluated().equals("1")) {
                holder.tc_toevaluate_button.setVisibility(View.VISIBLE);
                holder.tc_toevaluate_button.setText("查看评价");
                holder.tc_toevaluate_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int isExistEventEvaluationTable = Integer.parseInt(item.getIsBindEventEvaluated());  //是否绑定事件评价表
                        int isExistTeacherEvaluationTable = Integer.parseInt(item.getIsBindTeacherEvaluated());  //是否绑定老师评价表
                        // Chooses the screen from the two flags: 0/0 shows a toast, 1/0 opens
                        // EvaluateEventDetailsActivity, and every other pair (for example 0/1 or
                        // 1/1) opens NewEvaluateDetailsActivity together with the teacher list.
                        if (isExistEventEvaluationTable == 0 && isExistTeacherEvaluationTable == 0) {
                            ToastUtil.showToast("事件未绑定评价表");
                        } else if (isExistEventEvaluationTable == 1 && isExistTeacherEvaluationTable == 0) {
                            Intent intent = new Intent(context, EvaluateEventDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("evaluate_event_details_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                            // The decoded first section ID is stored under the key ending in
                            // _event_type.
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
                            // Copies the six identity, name and photo fields of each reply teacher
                            // into the NewTeachEventDetailsResult bean type, in list order.
                            List<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean> replyMainTeacherList = new ArrayList<>();
                            for (int i = 0; i < item.getReplyMainTeacherList().size(); i++) {
                                NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean teacherList = new NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean();
                                teacherList.setUserIdentityID(item.getReplyMainTeacherList().get(i).getUserIdentityID());
                                teacherList.setUserInfoID(item.getReplyMainTeacherList().get(i).getUserInfoID());
                                teacherList.setUserInfoTrueName(item.getReplyMainTeacherList().get(i).getUserInfoTrueName());
                                teacherList.setBigUserPhoto(item.getReplyMainTeacherList().get(i).getBigUserPhoto());
                                teacherList.setMiddleUserPhoto(item.getReplyMainTeacherList().get(i).getMiddleUserPhoto());
                                teacherList.setSmallUserPhoto(item.getReplyMainTeacherList().get(i).getSmallUserPhoto());
                                replyMainTeacherList.add(teacherList);
                            }
                            // The list is an ArrayList, which implements Serializable, so the cast
                            // holds.
                            bundle.putSerializable("NewEvaluateDetailsActivity_EVENT_Teacher_List", (Serializable) replyMainTeacherList);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                });
            }
        }

        holder.tc_button_exercises.setVisibility(View.VISIBLE);
        // The combined check comes first, so an event whose exercises are both bound and submitted
        // shows 查看习题 rather than 提交习题. Without bound exercises the button is hidden.
        if (item.getIsBindExercises().equals("1") && item.getIsSubmitExercises().equals("1")) {   //查看习题
            holder.tc_button_exercises.setText("查看习题");
        } else if (item.getIsBindExercises().equals("1")) {  //提交习题
            holder.tc_button_exercises.setText("提交习题");
        } else {
            holder.tc_button_exercises.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden. IDs are passed without
        // decoding, the title is decoded, and the section name is empty.
        holder.tc_button_exercises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityExercisesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActivityID", item.getBaseEventID());
                bundle.putString("SectionID", item.getFirstBaseEventSectionID());
                bundle.putString("ActivityExercisesPaperID", item.getActivityExercisesPaperID());
                bundle.putString("Title", URLDecoderUtil.getDecoder(item.getBaseEventName()));
                bundle.putString("SectionName", "");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        //是否可以查看图片
        if (item.getIsCanViewImage().equals("1")) {
            // The image button was hidden above and is shown, with its listener, only when
            // IsCanViewImage is "1".
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeacherEventDetailsImageActivity.class);
                    // These extras are put straight on the Intent, not through a Bundle as the
                    // other launches here do.
                    intent.putExtra("flage", "1");
                    intent.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtra("baseEventID", item.getBaseEventID());
                    intent.putExtra("searchScene", "6");
                    intent.putExtra("timeScene", "3");
                    context.startActivity(intent);
                }
            });
        }

        // Every condition is null-safe. The homework button appears only when homework is both
        // published and allowed to be uploaded.
        if (item.getIsPublishHomeWork() != null && item.getIsPublishHomeWork().equals("1") && item.getIsAllowUploadHomeWork() != null && item.getIsAllowUploadHomeWork().equals("1")) {  //上传作业
            holder.tc_button_student_work_answer.setText("上传作业");
            holder.tc_button_student_work_answer.setVisibility(View.VISIBLE);
            holder.tc_button_student_work_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StudentSubmitWorkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("baseEventID", item.getBaseEventID());
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                    bundle.putString("isExistAnswerScore", item.getIsExistAnswerScore());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            // Later setText calls override earlier ones. An answered and scored homework therefore
            // ends as 查看作业点评, an answered one without a score as 查看作业, and otherwise 上传作业. The
            // listener opens the same screen in all three cases.
            if (item.getIsHomeWorkAnswer() != null && item.getIsHomeWorkAnswer().equals("1")) {
                holder.tc_button_student_work_answer.setText("查看作业");   //查看提交的作业

            }
            if (item.getIsExistAnswerScore() != null && item.getIsExistAnswerScore().equals("1")) {
                holder.tc_button_student_work_answer.setText("查看作业点评");
            }
        }

        // The notes button is shown for every type "13" row. It opens TeachingNotesActivity with
        // flage "3", empty type IDs and the first time ID.
        holder.tc_notes_button.setVisibility(View.VISIBLE);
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

        // Only "CANCELLED" shows tc_item_state; any other state hides it.
        if (item.getBaseEventState().equals("CANCELLED")) {     //见习状态
            holder.tc_item_state.setVisibility(View.VISIBLE);
            holder.tc_item_state.setText("已取消");
            holder.tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
        } else {
            holder.tc_item_state.setVisibility(View.GONE);
        }

    }

    /**
     * 弹出可提交评价的时间项
     *
     * @param item
     * @param baseEventSectionList
     * @param baseEventID
     */
    private void showSelectTimeDialog(final TeachEventList.BaseEventListBean item, final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, final String baseEventID) {
        // Builds one action-sheet entry per collected section: the first time entry's start time,
        // then the tween value followed by 分 in parentheses. The tween is computed between the
        // formatted start and end with pattern yyyy-MM-dd HH:mm and unit m.
        String[] otherBtnTitles = new String[baseEventSectionList.size()];
        for (int i = 0; i < otherBtnTitles.length; i++) {
            String startTimeStr = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getStartTime()));
            String tStrT = "" + TimeDateUtils.getTwoTimeTween(startTimeStr, TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getEndTime())), "yyyy-MM-dd HH:mm", "m");
            otherBtnTitles[i] = startTimeStr + "(" + tStrT + "分)";
        }

        // The context is cast to TeacherEventActivity to reach its support fragment manager. The
        // adapter must therefore be built with that activity as its context, or this throws
        // ClassCastException.
        ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((TeacherEventActivity) context).getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(otherBtnTitles);

        // Tapping outside or pressing 取消 only dismisses the sheet; onDismiss does nothing.
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle bundle = new Bundle();
                // baseEventID was already URL-decoded by the caller, so it is not decoded again
                // here.
                bundle.putString("simple_evaluate_activity_event_id", baseEventID);
                bundle.putString("simple_evaluate_activity_event_type", "1");
                bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(index).getBaseEventSectionID()));
                bundle.putString("BaseEventTimeID", URLDecoderUtil.getDecoder(baseEventSectionList.get(index).getBaseEventTimeList().get(0).getBaseEventTimeID()));
                //是否绑定事件评价表或者是否有老师评价表，1是
                if (item.getIsBindEventEvaluated().equals("1") || item.getIsBindTeacherEvaluated().equals("1")) {
                    bundle.putString("IsBindSimpleEvaluated", "1");
                } else {
                    bundle.putString("IsBindSimpleEvaluated", "0");
                }

                bundle.putString("IsBindDeepEvaluation", item.getIsBindDeepEvaluated());
                bundle.putString("DeepMarkSheetID", item.getDeepEvaluationSheetID());
                bundle.putString("IsEvaluationMustSubmit", item.getIsEvaluationMustSubmit());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }).show();
    }

    /**
     * A single holder type serves both row variants. ButterKnife fills every annotated field when
     * the holder is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_office_creator)
        TextView itemOfficeCreator;
        @BindView(R.id.item_eventtype_textview)
        TextView item_eventtype_textview;
        @BindView(R.id.item_multi_num_tag_tv)
        TextView itemMultiNumTagTv;
        @BindView(R.id.item_title_txt)
        TextView itemTitleTxt;
        @BindView(R.id.item_activity_type_title)
        TextView item_activity_type_title;
        @BindView(R.id.item_room_txt)
        TextView itemRoomTxt;
        @BindView(R.id.item_speaker_txt)
        TextView itemSpeakerTxt;
        @BindView(R.id.item_office_txt)
        TextView itemOfficeTxt;
        @BindView(R.id.item_category_txt)
        TextView itemCategoryTxt;
        @BindView(R.id.item_time_txt)
        TextView itemTimeTxt;
        @BindView(R.id.item_duration_txt)
        TextView itemDurationTxt;
        @BindView(R.id.item_state)
        TextView itemState;
        @BindView(R.id.lab_reserve_btn)
        Button labReserveBtn;
        //for teacher event
        @BindView(R.id.item_teacher_event_order_tv)
        TextView itemTeacherEventOrderTv;
        @BindView(R.id.item_teacher_event_cancel_tv)
        TextView itemTeacherEventCancelTv;
        @BindView(R.id.item_teacher_event_multi_order_layout)
        LinearLayout itemTeacherEventMultiOrderLayout;
        @BindView(R.id.tab_unevaluate_num_tv)
        TextView tabUnevaluateNumTv;     //查看评价，tab图标
        @BindView(R.id.item_office_txt1)
        TextView itemOfficeTxt1;
        @BindView(R.id.is_train_self_linearlayout)
        LinearLayout is_train_self_linearlayout;     //是否是自训，图标
        @BindView(R.id.ismust_evaluation_linearlayout)
        LinearLayout ismust_evaluation_linearlayout;     //是否必评

        @BindView(R.id.itemtitlelayout)
        LinearLayout itemtitleLayout;
        @BindView(R.id.activitytypelayout)
        LinearLayout activitytypeLayout;
        @BindView(R.id.startlayout)
        LinearLayout startLayout;
        @BindView(R.id.endlayout)
        LinearLayout endLayout;
        @BindView(R.id.creatorlayout)
        LinearLayout creatorLayout;
        @BindView(R.id.maintearcherlayout)
        LinearLayout maintearcherLayout;
        @BindView(R.id.member_total_layout)
        LinearLayout membertotalLayout;
        @BindView(R.id.is_take_off)
        LinearLayout takeoffLayout;
        @BindView(R.id.categorylayout)
        LinearLayout categoryLayout;
        @BindView(R.id.buttonlayout)
        LinearLayout buttonLayout;

        @BindView(R.id.traineecourselayout)
        LinearLayout traineecourseLayout;
        @BindView(R.id.tc_timelayout)
        LinearLayout tctimeLayout;
        @BindView(R.id.tc_mainteacherlayout)
        LinearLayout tcmainteacherLayout;
        @BindView(R.id.tc_roomlayout)
        LinearLayout tcroomLayout;
        @BindView(R.id.tc_trainee_score_layout)
        LinearLayout tc_trainee_score_layout;
        @BindView(R.id.tc_publishrangelayout)
        LinearLayout tcpublishrangeLayout;
        @BindView(R.id.tc_signlayout)
        LinearLayout tcsignLayout;
        @BindView(R.id.tc_attalayout)
        LinearLayout tcattaLayout;
        @BindView(R.id.tc_remarklayout)
        LinearLayout tcremarkLayout;
        @BindView(R.id.tcbuttonlayout)
        LinearLayout tcbuttonlayout;
        @BindView(R.id.traineecourse_textview)
        TextView traineecourseTextView;
        @BindView(R.id.tc_time_textview)
        TextView tc_time_textview;
        @BindView(R.id.tc_mainteacher_textview)
        TextView tc_mainteacher_textview;
        @BindView(R.id.tc_room_textview)
        TextView tc_room_textview;
        @BindView(R.id.tc_trainee_score_textview)
        TextView tc_trainee_score_textview;
        @BindView(R.id.tc_publishrange_textview)
        TextView tc_publishrange_textview;
        @BindView(R.id.tc_sign_textview)
        TextView tc_sign_textview;
        @BindView(R.id.tc_atta_textview)
        TextView tc_atta_textview;
        @BindView(R.id.tc_remark_textview)
        TextView tc_remark_textview;
        @BindView(R.id.tc_view_sign_textview)
        TextView tc_view_sign_textview;
        @BindView(R.id.tc_item_state)
        TextView tc_item_state;
        @BindView(R.id.tc_sign_button)
        Button tc_sign_button;
        @BindView(R.id.tc_remark_button)
        Button tc_remark_button;
        @BindView(R.id.tc_notes_button)
        Button tc_notes_button;
        @BindView(R.id.tc_toevaluate_button)
        Button tc_toevaluate_button;
        @BindView(R.id.tc_tophonto_button)
        Button tc_tophonto_button;

        @BindView(R.id.tc_publish_work_button)
        Button tc_publish_work_button;  //编辑作业

        @BindView(R.id.tc_button_student_work_answer)
        Button tc_button_student_work_answer;//上传作业

        @BindView(R.id.tc_button_exercises)
        Button tc_button_exercises;

        public ViewHolder(View view) {
            super(view);
            // Binds all @BindView fields against the row view, using the same IDs as the
            // annotations above.
            ButterKnife.bind(this, view);
        }
    }
}
