/*
 * Shows the teaching events a user created, one row per event, and opens other screens from
 * buttons in each row. onCreateViewHolder inflates one shared row layout. onBindViewHolder resets
 * the sections a previous item may have changed, then for trainee course events (type "13") hides
 * the regular block and hands the row to createViewHolderOfTraineeCourse; for other types it fills
 * the regular block itself. Most text values are URL-decoded before display. When more than one
 * section of an event still awaits evaluation, showSelectTimeDialog lets the user pick one.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MyCreatTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewCreateEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeachHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one TeachEventList.BaseEventListBean; the context and inflater used below are not
 * declared here and come from RecyclerBaseAdapter.
 */
public class MyCreateTeachHistoryAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, MyCreateTeachHistoryAdapter.ViewHolder> {

    private MyCreateTeachHistoryFragment teachEventFragment;

    /**
     * context goes to the base adapter; the click handlers start activities with it, and
     * showSelectTimeDialog casts it to MyCreatTeachActivity.
     */
    public MyCreateTeachHistoryAdapter(Context context, MyCreateTeachHistoryFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    /**
     * The view type is ignored: every row uses the same layout, which carries both the regular
     * block and the trainee course block, and binding switches between them.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Rows are recycled, so visibilities are reset here before the branch for the item's type
     * changes them; the item's event type must be non-null because equals is called on it.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, TeachEventList.BaseEventListBean item, int position) {


        // Hidden first; only the five types checked below make the badge visible, so any other
        // type leaves it hidden.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        if (item.getEventType().equals("0")) {
            //住培
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (item.getEventType().equals("2")) {
            //技能培训
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (item.getEventType().equals("13")) {
            //见习课程
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (item.getEventType().equals("14")) {
            //科研活动
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (item.getEventType().equals("15")) {
            //实习活动
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        //默认全部显示
        holder.activitytypeLayout.setVisibility(View.VISIBLE);
        holder.startLayout.setVisibility(View.VISIBLE);
        holder.endLayout.setVisibility(View.VISIBLE);
        holder.creatorLayout.setVisibility(View.VISIBLE);
        holder.maintearcherLayout.setVisibility(View.VISIBLE);
        holder.memberTotalLayout.setVisibility(View.VISIBLE);
        // categoryLayout is hidden in both branches and shown nowhere in this adapter.
        holder.categoryLayout.setVisibility(View.GONE);
        holder.buttonLayout.setVisibility(View.VISIBLE);
        holder.traineecourseLayout.setVisibility(View.VISIBLE);
        holder.tcroomLayout.setVisibility(View.VISIBLE);
        holder.tcattaLayout.setVisibility(View.VISIBLE);
        holder.tcmainteacherLayout.setVisibility(View.VISIBLE);
        holder.tcpublishrangeLayout.setVisibility(View.VISIBLE);
        holder.tcremarkLayout.setVisibility(View.VISIBLE);
        holder.tcsignLayout.setVisibility(View.VISIBLE);
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);

        //见习课程特殊处理
        if (item.getEventType().equals("13")) {
            // For type "13" the regular rows are hidden, while the trainee block stays visible
            // from the defaults above and is filled by the helper. The return skips all
            // regular-row code below.
            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);

            // Hidden here as well, because the regular path below, which normally decides this
            // row, is skipped.
            holder.is_train_self_linearlayout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        } else {
            // For every other type the trainee block is hidden, leaving only the regular rows.
            holder.traineecourseLayout.setVisibility(View.GONE);
            holder.tcroomLayout.setVisibility(View.GONE);
            holder.tcattaLayout.setVisibility(View.GONE);
            holder.tcmainteacherLayout.setVisibility(View.GONE);
            holder.tcpublishrangeLayout.setVisibility(View.GONE);
            holder.tcremarkLayout.setVisibility(View.GONE);
            holder.tcsignLayout.setVisibility(View.GONE);
            holder.tctimeLayout.setVisibility(View.GONE);
            holder.tcbuttonlayout.setVisibility(View.GONE);
        }

        holder.copyButton.setVisibility(View.VISIBLE);
        // Copy opens the event creation screen in copy mode. CreateFlage is "1" for type "15", "2"
        // for type "2", and "0" for any other or null type; for example a type "14" event sends
        // "0".
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ni = new Intent(context, NewCreateEventActivity.class);
                Bundle nbd = new Bundle();
                nbd.putString("CreateType", "copy");
                if (item.getEventType() != null && item.getEventType().equals("15")) {
                    //实习
                    nbd.putString("CreateFlage", "1");
                } else if (item.getEventType() != null && item.getEventType().equals("2")) {
                    //技能
                    nbd.putString("CreateFlage", "2");
                } else {
                    //其他
                    nbd.putString("CreateFlage", "0");
                }
                nbd.putString("BaseEventID", item.getBaseEventID());
                ni.putExtras(nbd);
                context.startActivity(ni);
            }
        });

        // The multi-order row stays hidden on regular rows; it is hidden again further down.
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

        // The evaluate button's colour, background, label and enabled state are restored on every
        // bind, since a recycled row may carry changes from earlier use.
        holder.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
        holder.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.labReserveBtn.setText("去评价");
        holder.labReserveBtn.setEnabled(true);

        // Read only by the click handler below; it is final so the anonymous listener can capture
        // it.
        final int finalNoEvaluateNum;
        // Filled with the sections still awaiting a simple evaluation; the listener and the dialog
        // read it after this method has returned.
        final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList = new ArrayList<TeachEventList.BaseEventListBean.BaseEventSectionListBean>();
        // "0" means no simple evaluation is bound to the event, so neither the button nor the
        // count shows; the flag must be non-null.
        if (item.getIsBindSimpleEvaluated().equals("0")) {
            holder.labReserveBtn.setVisibility(View.GONE);
            holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
        } else {
            holder.labReserveBtn.setVisibility(View.VISIBLE);

            // Counts sections whose IsSubmitSimpleEvaluated is "0"; for example three sections
            // flagged "0", "1", "0" give 2, and the list then holds the first and third.
            int noEvaluateNum = 0;
            for (int i = 0; i < item.getBaseEventSectionList().size(); i++) {
                if (item.getBaseEventSectionList().get(i).getIsSubmitSimpleEvaluated().equals("0")) {
                    noEvaluateNum++;
                    baseEventSectionList.add(item.getBaseEventSectionList().get(i));
                }
            }
            // Only a count above one shows the badge with the number; exactly one shows the button
            // without a badge, and zero hides the button because nothing is left to evaluate.
            if (noEvaluateNum > 1) {
                holder.tabUnevaluateNumTv.setVisibility(View.VISIBLE);
                holder.tabUnevaluateNumTv.setText(noEvaluateNum + "");
            } else if (noEvaluateNum == 1) {
                holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
                holder.labReserveBtn.setVisibility(View.VISIBLE);
            } else {
                holder.labReserveBtn.setVisibility(View.GONE);
                holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
            }

            finalNoEvaluateNum = noEvaluateNum;
            // With more than one pending section the picker opens; otherwise evaluation opens
            // directly for the single pending section at index 0, which exists because the button
            // is hidden when the count is zero.
            holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalNoEvaluateNum > 1) {
                        showSelectTimeDialog(baseEventSectionList, URLDecoderUtil.getDecoder(item.getBaseEventID()));
                    } else {
                        Intent ni = new Intent(context, SimpleEvaluateActivity.class);
                        Bundle nbd = new Bundle();
                        nbd.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        nbd.putString("simple_evaluate_activity_event_type", "0");
                        nbd.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(0).getBaseEventSectionID()));
                        ni.putExtras(nbd);
                        context.startActivity(ni);
                    }
                }
            });
        }

        // State text and colour come from the decoded state string, mapped in
        // ViewHolder.setItemState.
        holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));
        holder.itemState.setVisibility(View.VISIBLE);

        // Comparing from the literal keeps a null flag from throwing; any value other than "1"
        // hides the tag.
        if ("1".equals(item.getBatchesFlage())) {//1多次
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }

        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);
        holder.is_train_self_linearlayout.setVisibility(View.GONE);
        // The self-practice row shows only for skill events (type "2") whose IsSelfPractice is
        // "1".
        if (item.getEventType().equals("2") && item.getIsSelfPractice().equals("1")) {
            holder.is_train_self_linearlayout.setVisibility(View.VISIBLE);
        }
        // For example, a decoded name "X" with PublishMustAttend decoding to "是" is displayed as
        // "X(必须参加)".
        String baseeventname = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            baseeventname = baseeventname + "(必须参加)";
        }
        holder.itemTitleTxt.setText(baseeventname);

        // The heading is reset to the teaching type label on every bind and changed only for
        // research events, so a recycled row never keeps the research heading.
        holder.item_activity_type_title.setText("教学类型：");
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {
            //住培,实习
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if (item.getEventType().equals("14")) {
            //科研
            if (item.getResearchTypeName() == null) {
                // A null research type name is replaced on the item itself with an empty string
                // before it is decoded.
                item.setResearchTypeName("");
            }
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        } else {
            //技能及其他
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }

        // itemSpeakerTxt shows the decoded and formatted start time, and itemOfficeTxt the end
        // time.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));
        // ASCII commas in the decoded teacher list become full-width commas, so "A,B" shows as
        // "A，B".
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));
        // With no creator name the text is cleared.
        if (null != item.getCreatorName())
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        else
            holder.itemOfficeCreator.setText("");
        return;
    }


    /**
     * 见习课程比较特殊，需要单独出来
     */
    private void createViewHolderOfTraineeCourse(ViewHolder holder, final TeachEventList.BaseEventListBean item, int position) {
        // Fills the trainee course block; the caller has already hidden the regular rows. The
        // title follows the same rule as on the regular path.
        String baseeventname = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            baseeventname = baseeventname + "(必须参加)";
        }
        holder.itemTitleTxt.setText(baseeventname);
        holder.itemMultiNumTagTv.setVisibility(View.GONE);//不显示

        // Each value is URL-decoded before display; tc_time_textview shows the event's combined
        // start and end text as the item provides it.
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));

        // Sign records open for the event's first time entry; the listener is replaced on each
        // bind, so it always refers to the current item.
        holder.tc_view_sign_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ni = new Intent(context, SkillAttendRecordActivity.class);
                Bundle nbd = new Bundle();
                nbd.putString("attend_record_activity_event_id", item.getFirstBaseEventTimeID());
                nbd.putString("flage", "1");
                ni.putExtras(nbd);
                context.startActivity(ni);
            }
        });
        // With no attachments the text is emptied and the listener removed, so a recycled row
        // cannot open the previous event's attachments.
        if (item.getAttachmentCount() > 0) {
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ni = new Intent(context, AttachmentActivity.class);
                    Bundle nbd = new Bundle();
                    nbd.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
                    nbd.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getEventID());
                    ni.putExtras(nbd);
                    context.startActivity(ni);
                }
            });
        } else {
            holder.tc_atta_textview.setText("");
            holder.tc_atta_textview.setOnClickListener(null);
        }
        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));


        holder.tcbuttonlayout.setVisibility(View.VISIBLE);


        // Every action button is hidden and restyled first, and the checks below show only those
        // the item allows; in this method the sign, evaluate, publish-work and student-answer
        // buttons stay hidden.
        holder.tc_sign_button.setVisibility(View.GONE);
        holder.tc_sign_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_studentlist_exercises.setVisibility(View.GONE);
        holder.tc_studentlist_exercises.setBackgroundResource(R.drawable.my_reserve_btn_color2);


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

        // The null check lets a missing flag mean no exercises; the two flags checked below have
        // no such guard and must be non-null.
        if (item.getIsBindExercises() != null && item.getIsBindExercises().equals("1")) {
            holder.tc_studentlist_exercises.setVisibility(View.VISIBLE);
            holder.tc_studentlist_exercises.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ni = new Intent(context, ActivityExercisesStudentListActivity.class);
                    Bundle nbd = new Bundle();
                    nbd.putString("baseEventID", item.getBaseEventID());
                    nbd.putString("baseEventSectionID", item.getFirstBaseEventSectionID());
                    nbd.putString("activityExercisesPaperID", item.getActivityExercisesPaperID());

                    ni.putExtras(nbd);
                    context.startActivity(ni);
                }
            });
        }

        // The photo button opens the event images for the first time entry, with flage,
        // searchScene and timeScene set as shown.
        if (item.getIsCanViewImage().equals("1")) {
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ni = new Intent(context, TeacherEventDetailsImageActivity.class);
                    ni.putExtra("flage", "1");
                    ni.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    ni.putExtra("baseEventID", item.getBaseEventID());
                    ni.putExtra("searchScene", "3");
                    ni.putExtra("timeScene", "3");
                    context.startActivity(ni);
                }
            });
        }

        // Notice editing receives the event description as stored on the item, without URL
        // decoding.
        if (item.getIsCanModifyNotice().equals("1")) {
            holder.tc_remark_button.setVisibility(View.VISIBLE);
            holder.tc_remark_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ni = new Intent(context, TeachingNotesActivity.class);
                    Bundle nbd = new Bundle();
                    nbd.putString("flage", "1");
                    nbd.putString("baseEventID", item.getBaseEventID());
                    nbd.putString("EventDescription", item.getBaseEventDescription());
                    nbd.putString("educationActivityTypeID", "");
                    nbd.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                    ni.putExtras(nbd);
                    context.startActivity(ni);
                }
            });
        }

        // The notes button is shown on every trainee course row and opens the notes screen with
        // flage "3" for the first time entry.
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ni = new Intent(context, TeachingNotesActivity.class);
                Bundle nbd = new Bundle();
                nbd.putString("flage", "3");
                nbd.putString("educationActivityTypeID", "");
                nbd.putString("ResearchTypeID", "");
                nbd.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                ni.putExtras(nbd);
                context.startActivity(ni);
            }
        });

        //只取见习课程专用的状态
        holder.setTCItemState(item.getBaseEventState());
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; the holder keeps the views of both
     * blocks because one layout serves every row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemOfficeCreator;
        TextView item_eventtype_textview;
        TextView itemMultiNumTagTv;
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
        LinearLayout is_train_self_linearlayout;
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


        Button tc_studentlist_exercises;
        Button tc_sign_button;
        Button tc_remark_button;
        Button tc_notes_button;
        Button tc_toevaluate_button;
        Button tc_tophonto_button;
        Button tc_publish_work_button;
        Button tc_button_take_off;
        Button tc_button_student_work_answer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Maps the state string to a number, then the number to a label and colour. state must be
         * non-null, since a switch on a null String throws; an unknown value matches no case and
         * leaves the previous text and colour in place.
         */
        public void setItemState(String state) {
            int itemState = -1;
            switch (state) {
                case "WAITING_APPROVED":
                    itemState = 0;
                    break;
                case "REJECT":
                    itemState = 1;
                    break;
                case "PUBLISHED":
                    itemState = 2;
                    break;
                case "CANCELLED":
                    itemState = 3;
                    break;
            }

            switch (itemState) {
                case 0:
                    this.itemState.setText("待审批资源");
                    this.itemState.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:
                    this.itemState.setText("已拒绝资源");
                    this.itemState.setTextColor(Color.parseColor("#ff0000"));
                    break;
                case 2:
                    this.itemState.setText("已发布");
                    this.itemState.setTextColor(Color.parseColor("#209d99"));
                    break;
                case 3:
                    this.itemState.setText("已取消");
                    this.itemState.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }
        }

        /**
         * 见习课程专用的，状态获取方法不一样
         *
         * @param state
         */
        public void setTCItemState(String state) {
            // Made visible here because no other code in this adapter shows it.
            tc_item_state.setVisibility(View.VISIBLE);
            int itemState = -1;
            // Same mapping as setItemState plus "PASSED", which is displayed exactly like
            // "PUBLISHED"; the trainee path passes the state without URL decoding.
            switch (state) {
                case "WAITING_APPROVED":
                    itemState = 0;
                    break;
                case "REJECT":
                    itemState = 1;
                    break;
                case "PUBLISHED":
                    itemState = 2;
                    break;
                case "PASSED":
                    itemState = 3;
                    break;
                case "CANCELLED":
                    itemState = 4;
                    break;
            }

            switch (itemState) {
                case 0:
                    this.tc_item_state.setText("待审批资源");
                    this.tc_item_state.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:
                    this.tc_item_state.setText("已拒绝资源");
                    this.tc_item_state.setTextColor(Color.parseColor("#ff0000"));
                    break;
                case 2:
                case 3:
                    this.tc_item_state.setText("已发布");
                    this.tc_item_state.setTextColor(Color.parseColor("#209d99"));
                    break;
                case 4:
                    this.tc_item_state.setText("已取消");
                    this.tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }
        }
    }


    /**
     * Builds one sheet entry per pending section and starts evaluation for the tapped one; entries
     * follow list order, so the index passed back selects the matching section.
     */
    private void showSelectTimeDialog(final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, final String baseEventID) {

        String[] button = new String[baseEventSectionList.size()];

        for (int j = 0; j < button.length; j++) {
            // Each label uses only the section's first time entry, which must exist; for example a
            // formatted start S with an end 45 minutes later gives "S(45分)".
            String starttime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(baseEventSectionList.get(j).getBaseEventTimeList().get(0).getStartTime()));
            String tweentime = TimeDateUtils.getTwoTimeTween(starttime,
                    TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(baseEventSectionList.get(j).getBaseEventTimeList().get(0).getEndTime())),
                    "yyyy-MM-dd HH:mm",
                    "m") + "";
            button[j] = starttime + "(" + tweentime + "分)";
        }
        // The fragment manager comes from the context cast to MyCreatTeachActivity, so the adapter
        // must be built with that activity as its context or this cast throws.
        ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((MyCreatTeachActivity) context).getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(button);
        // Cancel or a touch outside closes the sheet; onDismiss does nothing, so no screen opens.
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                Intent ni = new Intent(context, SimpleEvaluateActivity.class);
                Bundle nbd = new Bundle();
                nbd.putString("simple_evaluate_activity_event_id", baseEventID);
                nbd.putString("simple_evaluate_activity_event_type", "0");
                // baseEventID arrives already decoded from the caller, while the section ID is
                // decoded here.
                nbd.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(index).getBaseEventSectionID()));
                ni.putExtras(nbd);
                context.startActivity(ni);

            }

            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
            }
        }).show();
    }
}
