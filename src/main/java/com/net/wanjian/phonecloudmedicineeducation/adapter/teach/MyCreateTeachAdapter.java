/*
 * Fills a RecyclerView list of teaching events from TeachEventList.BaseEventListBean items. One
 * row layout holds two sets of rows: a general set, and a course set used when the event type is
 * "13". onBindViewHolder first resets the views a reused holder may carry over, then either hands
 * course rows to createViewHolderOfTraineeCourse or fills the general rows itself. Cancelling an
 * event runs through three steps: setAllState arms the row button, revokeEvent asks for a reason
 * in a popup, and revokeReason calls the server and sends a local broadcast on success. The
 * context, inflater and list used throughout are inherited from RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MyCreatTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewCreateEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

/**
 * describe: 教学活动Adapter
 */
public class MyCreateTeachAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, MyCreateTeachAdapter.ViewHolder> {

    // 按钮状态：可取消发起
    private static final int STATE_REVOKE = 4369;
    // 按钮状态：默认
    private static final int STATE_DEFAULT = 4370;

    private MyCreateTeachFragment teachEventFragment;

    // 技能练习中是否显示限定名额和已预约人数
    private boolean showMemberTotal = false;

    //default 参数：是否显示限定名额和已预约人数（showMemberTotal）
    public MyCreateTeachAdapter(Context context,MyCreateTeachFragment teachEventFragment){
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    /**
     * With isShow true, skill rows whose BatchesFlage is "0" show the quota row. The other
     * constructor leaves showMemberTotal false, so that row stays hidden there.
     */
    public MyCreateTeachAdapter(Context context,MyCreateTeachFragment teachEventFragment, boolean isShow){
        super(context);
        this.teachEventFragment = teachEventFragment;
        showMemberTotal = isShow;
    }


    /**
     * There is a single view type, so viewType is not read. attachToRoot is false because the
     * RecyclerView adds the row to parent itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final TeachEventList.BaseEventListBean item, final int position) {

        // Hidden first because holders are reused: a row whose type is none of "0", "2", "13",
        // "14" or "15" must not keep the tag from its previous item. getEventType must be
        // non-null, since equals is called on it here and further down.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        if(item.getEventType().equals("0")){
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        }else if(item.getEventType().equals("2")){
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        }else if(item.getEventType().equals("13")){
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if(item.getEventType().equals("14")){
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        }else if(item.getEventType().equals("15")){
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        // Show every general-layout row (except the quota row) and every course-layout row first.
        // The branch below then hides the set that does not apply.
        holder.activitytypeLayout.setVisibility(View.VISIBLE);
        holder.startLayout.setVisibility(View.VISIBLE);
        holder.endLayout.setVisibility(View.VISIBLE);
        holder.creatorLayout.setVisibility(View.VISIBLE);
        holder.maintearcherLayout.setVisibility(View.VISIBLE);
        holder.memberTotalLayout.setVisibility(View.GONE);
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

        // Type "13" is the course case. The general rows go GONE, while the course rows stay
        // VISIBLE from the reset just above.
        if(item.getEventType().equals("13")){ //如果是课程，只显示课程布局内容

            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);

            // Hidden here because the early return skips the reset of this row further down.
            // Without it, a holder reused from a self-practice skill event would keep showing the
            // row.
            holder.is_train_self_linearlayout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder, item, position);

            // The return skips all general-row work below, so the copy button, status text, cancel
            // button and times are not touched for course rows.
            return;
        } else {
            // Non-course rows hide every course row, mirroring the branch above.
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

        // 技能练习中

        if (this.showMemberTotal && "0".equals(item.getBatchesFlage())) {
            holder.memberTotalLayout.setVisibility(View.VISIBLE);

            // Label for a capped event. IsFreeReserve "1" swaps it for "参加人数：", which matches the
            // count-only text set below.
            String memberTotalLabel = "名额：";
            if ("1".equals(item.getIsFreeReserve())) {
                memberTotalLabel = "参加人数：";
            }

            holder.memberTotalLabel.setText(memberTotalLabel);

            // Only the first section's first time slot is read. With IsFreeReserve "1" only the
            // booked count shows. Otherwise it shows booked / maximum, e.g. 12 booked of 30 gives
            // "12 / 30". A first section without times counts as no sections.
            if (item.getBaseEventSectionList().size() > 0 && item.getBaseEventSectionList().get(0).getBaseEventTimeList().size() > 0) {
                if ("1".equals(item.getIsFreeReserve())) {
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount());
                } else {
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount()
                            + " / " + item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getMaxPerson());
                }
            } else {
                // When there is no first section, or no time slot in it, the label becomes "预约截止"
                // and the value is cleared, so a reused row shows no stale count.
                holder.memberTotalLabel.setText("预约截止");
                holder.memberTotalTextview.setText("");
            }
        }


        //复制活动
        holder.copyButton.setVisibility(View.VISIBLE);
        // Copy opens NewCreateEventActivity in "copy" mode. CreateFlage comes from the type: "15"
        // gives "1", "2" gives "2", and anything else, including null, gives "0". For example, a
        // type "14" event is copied with "0". BaseEventID is passed as stored, without URL
        // decoding. A new listener is attached on each bind, so it always captures this row's
        // item.
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCreateEventActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CreateType", "copy");
                if (item.getEventType() != null && item.getEventType().equals("15")) {
                    bundle.putString("CreateFlage", "1");
                } else if(item.getEventType() != null &&item.getEventType().equals("2")){
                    bundle.putString("CreateFlage", "2");
                } else {
                    bundle.putString("CreateFlage", "0");
                }
                bundle.putString("BaseEventID",item.getBaseEventID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Sets the status text and colour from the URL-decoded state; setItemState holds the
        // mapping.
        holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));

        // The flag is decoded first. Only "1" shows the cancel icon; any other value hides it.
        String mainTeachException = URLDecoderUtil.getDecoder(item.getMainTeachException());
        if (mainTeachException.equals("1")) {
            holder.itemOrderEventManagerCancelIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemOrderEventManagerCancelIv.setVisibility(View.GONE);
        }

        // Status text is shown for every general row; course rows use tc_item_state instead.
        holder.itemState.setVisibility(View.VISIBLE);

        // Multi-batch events ("1") get the tag. Every other value hides it, so a reused row loses
        // it.
        if ("1".equals(item.getBatchesFlage())) {
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);
        // Reset the button to its default (the layout's "操作" look and a no-op click) and make it
        // visible before the state switch. A reused row whose button was hidden for a cancelled
        // event then shows it again.
        setAllState(holder.labReserveBtn, STATE_DEFAULT, position);
        holder.labReserveBtn.setVisibility(View.VISIBLE);


        // Repeats the mapping in ViewHolder.setItemState: WAITING_APPROVED is 0, REJECT is 1,
        // PUBLISHED is 2, PASSED is 3, CANCELLED is 4, and any other string stays -1.
        int state = -1;
        switch (URLDecoderUtil.getDecoder(item.getBaseEventState())) {
            case "WAITING_APPROVED":
                state = 0;
                break;
            case "REJECT":
                state = 1;
                break;
            case "PASSED":
                state = 3;
                break;
            case "PUBLISHED":
                state = 2;
                break;
            case "CANCELLED":
                state = 4;
                break;
        }

        // Pending, passed and published events (0, 3, 2) get the red cancel action, and cancelled
        // (4) hides the button. Rejected (1) and unknown (-1) keep the default button set just
        // above. For example, "PASSED" maps to 3 and falls through to the STATE_REVOKE call.
        switch (state) {
            // 待审批
            case 0:
                // 已通过
            case 3:
                // 已发布
            case 2:
                setAllState(holder.labReserveBtn, STATE_REVOKE, position);
                break;
            case 4:
                // 已取消
                holder.labReserveBtn.setVisibility(View.GONE);
                break;
        }

        // Reset, then shown only for skill events (type "2") with IsSelfPractice "1". Because of
        // the &&, getIsSelfPractice is read only for type "2".
        holder.is_train_self_linearlayout.setVisibility(View.GONE);
        if (item.getEventType().equals("2") && item.getIsSelfPractice().equals("1")){
            //技能自主练习
            holder.is_train_self_linearlayout.setVisibility(View.VISIBLE);
        }

        // The title gets the "(必须参加)" suffix only when PublishMustAttend decodes to "是"; for
        // example, a name "A" becomes "A(必须参加)".
        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        String isMust = URLDecoderUtil.getDecoder(item.getPublishMustAttend());
        if (isMust.equals("是")) {
            title = title+"(必须参加)";
        }
        holder.itemTitleTxt.setText(title);

        // Default caption. Only type "14" replaces it, below. Because it is set on every bind, a
        // reused row drops the research caption.
        holder.item_activity_type_title.setText("教学类型：");

        /**教学类型显示（
         14科研活动
         0住培活动
         2技能
         15实习*/
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {
            //住培活动；实习
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        }else if (item.getEventType().equals("14")) {
            //14科研活动
            if(item.getResearchTypeName()==null){
                // Writes "" into the bean itself before decoding. The decoder therefore receives
                // an empty string rather than null, and later binds of this item read "".
                item.setResearchTypeName("");
            }
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        }else {
            //其他类型，如2技能
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }

        // itemSpeakerTxt holds the start time and itemOfficeTxt the end time. Each is URL-decoded
        // and then passed through TimeDateUtils.getTimeStrByMillSecondsDate.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));

        // Each ASCII comma in the decoded teacher names becomes a full-width comma; for example,
        // "A,B" shows as "A，B".
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',','，'));
        // A null creator name clears the text.
        if (item.getCreatorName() != null) {
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        } else {
            holder.itemOfficeCreator.setText("");
        }

    }

    /**
     * Fills the course rows for a type "13" item. It first hides eight of the course buttons and
     * gives them one background. It then shows the exercises, image and notice buttons only when
     * their flags are "1", and always shows the notes button. The other four stay hidden.
     */
    private void createViewHolderOfTraineeCourse(ViewHolder holder, final TeachEventList.BaseEventListBean item, int position) {


        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        String isMust = URLDecoderUtil.getDecoder(item.getPublishMustAttend());
        if (isMust.equals("是")) {
            title = title+"(必须参加)";
        }
        holder.itemTitleTxt.setText(title);

        // Course rows never show the multi-batch tag. It is hidden here because the general code
        // that sets it is skipped for these rows.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);

        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));

        // Course rows show the combined StartEndTime string exactly as decoded, with no date
        // formatting, unlike the general rows.
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));

        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));

        // Opens SkillAttendRecordActivity for the item's first time slot with flage "1". The
        // listener is replaced on every bind, so it always targets the current item.
        holder.tc_view_sign_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SkillAttendRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("attend_record_activity_event_id",item.getFirstBaseEventTimeID());
                bundle.putString("flage", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

        // With attachments, say a count of 3, the text reads "查看附件(3)", and a tap opens
        // AttachmentActivity with event type "2" and this item's EventID rather than its
        // BaseEventID. With none, both the text and the listener are cleared, so a reused row
        // cannot open the previous item's attachments.
        if (item.getAttachmentCount() > 0) {
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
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

        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));

        // Each of these buttons is hidden and restyled before the flag checks, so a reused holder
        // shows only what this item allows.
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);
        holder.tc_sign_button.setVisibility(View.GONE);         //签到
        holder.tc_sign_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_studentlist_exercises.setVisibility(View.GONE);  //随堂测试
        holder.tc_studentlist_exercises.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_remark_button.setVisibility(View.GONE);       //教学任务
        holder.tc_remark_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_notes_button.setVisibility(View.GONE);        //教学笔记
        holder.tc_notes_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_toevaluate_button.setVisibility(View.GONE);   //评价
        holder.tc_toevaluate_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_tophonto_button.setVisibility(View.GONE);     //图片
        holder.tc_tophonto_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_publish_work_button.setVisibility(View.GONE); //发布作业
        holder.tc_publish_work_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_button_student_work_answer.setVisibility(View.GONE);  //作业批阅
        holder.tc_button_student_work_answer.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        // IsBindExercises is null-checked before equals, so a missing flag simply keeps the button
        // hidden. A tap passes the base event id, its first section id and the exercise paper id.
        if (item.getIsBindExercises() != null && item.getIsBindExercises().equals("1")) {
            holder.tc_studentlist_exercises.setVisibility(View.VISIBLE); //测试
            holder.tc_studentlist_exercises.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent exercisesTestingIntent = new Intent(context, ActivityExercisesStudentListActivity.class);
                    Bundle b = new Bundle();
                    b.putString("baseEventID", item.getBaseEventID());
                    b.putString("baseEventSectionID", item.getFirstBaseEventSectionID());
                    b.putString("activityExercisesPaperID", item.getActivityExercisesPaperID());
                    exercisesTestingIntent.putExtras(b);
                    context.startActivity(exercisesTestingIntent);
                }
            });
        }

        // IsCanViewImage must be non-null here. These extras go straight onto the intent rather
        // than through a Bundle, and searchScene "3" and timeScene "2" are sent as fixed values.
        if(item.getIsCanViewImage().equals("1")) {
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent tophontoIntent = new Intent(context, TeacherEventDetailsImageActivity.class);
                    tophontoIntent.putExtra("flage", "1");
                    tophontoIntent.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    tophontoIntent.putExtra("baseEventID", item.getBaseEventID());
                    tophontoIntent.putExtra("searchScene", "3");
                    tophontoIntent.putExtra("timeScene", "2");
                    context.startActivity(tophontoIntent);
                }
            });
        }

        // Notes are always offered on course rows, with flage "3", empty type ids and the first
        // time slot id.
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent4 = new Intent(context, TeachingNotesActivity.class);
                Bundle b = new Bundle();
                b.putString("flage","3");
                b.putString("educationActivityTypeID","");
                b.putString("ResearchTypeID","");
                b.putString("baseEventTimeID",item.getFirstBaseEventTimeID());
                intent4.putExtras(b);
                context.startActivity(intent4);
            }
        });


        // Notice editing uses the same TeachingNotesActivity with flage "1". It also sends
        // BaseEventDescription as stored, not URL-decoded, unlike the remark text shown above.
        if(item.getIsCanModifyNotice().equals("1")) {
            holder.tc_remark_button.setVisibility(View.VISIBLE);
            holder.tc_remark_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(context, TeachingNotesActivity.class);
                    Bundle b = new Bundle();
                    b.putString("flage", "1");
                    b.putString("baseEventID",item.getBaseEventID());
                    b.putString("EventDescription",item.getBaseEventDescription());
                    b.putString("educationActivityTypeID","");
                    b.putString("ResearchTypeID","");
                    b.putString("baseEventTimeID",item.getFirstBaseEventTimeID());
                    intent1.putExtras(b);
                    context.startActivity(intent1);
                }
            });
        }

        // Course status goes to tc_item_state. The raw state string is passed here, whereas the
        // general path decodes it first.
        holder.setTCItemState(item.getBaseEventState());
    }


    /**
     * STATE_REVOKE turns the button into the red cancel-event action. Any other state keeps it
     * visible, gives it back the layout's "操作" text, colour and theme background, and replaces
     * its listener with a no-op, so a reused button cannot show or fire a cancel for a previous
     * row.
     */
    private void setAllState(Button btn, int state, final int pos) {
        // Both branches make the button visible, which undoes the GONE that a cancelled event sets
        // on a reused holder.
        btn.setVisibility(View.VISIBLE);
        if (state != STATE_REVOKE) {
            btn.setTextColor(Color.parseColor("#333333"));
            btn.setBackgroundResource(R.drawable.abc_btn_default_mtrl_shape);
            btn.setText("操作");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            return;
        }
        btn.setTextColor(Color.parseColor("#f9564f"));
        btn.setBackgroundResource(R.drawable.btn_bg_cancel);
        btn.setText("取消发起");
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // list.get(pos) is read at click time, not at bind time. pos is the position
                // captured when the row was bound, and its BaseEventID is URL-decoded before the
                // reason popup opens.
                revokeEvent(URLDecoderUtil.getDecoder(list.get(pos).getBaseEventID()));
            }
        });
    }

    /**
     * Shows a full-screen reason popup over a dimmed window. revokeReason is called only after a
     * non-empty reason is confirmed. The context must be a MyCreatTeachActivity, because its
     * window is cast and its alpha changed both when showing and on dismiss.
     */
    private void revokeEvent(final String baseEventID) {

        // A new popup and content view are built on each tap, so no typed reason carries over
        // between attempts.
        final PopupWindow mPopupWindow = new LPopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_revoke_reason, null, false);

        LinearLayout llPop = (LinearLayout) view.findViewById(R.id.LL_pop);
        FrameLayout confirm = (FrameLayout) view.findViewById(R.id.frame_confirm);
        FrameLayout frameCancel = (FrameLayout) view.findViewById(R.id.frame_cancel);
        TextView revokeTxt = (TextView) view.findViewById(R.id.revoke_txt);
        final EditText revoke_reason_edit = (EditText) view.findViewById(R.id.revoke_reason_edit);


        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is what lets setOutsideTouchable dismiss the popup on outside
        // touches on older Android versions. Focusable lets the EditText take keyboard input.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);

        revokeTxt.setText("是否要取消事件");
        frameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mPopupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The reason is trimmed, so one made only of spaces counts as empty. In that case
                // a toast asks for a reason and the popup stays open.
                String reason = revoke_reason_edit.getText().toString().trim();
                if (reason.equals("")) {
                    ToastUtil.showToast("请填写取消原因");
                } else {
                    // Dismissed before the request, so the dismiss listener restores the window
                    // alpha before the server call starts.
                    mPopupWindow.dismiss();
                    revokeReason(baseEventID,reason);
                }
            }
        });
        // Every way the popup closes, whether cancel, confirm or an outside touch, runs this
        // listener and puts the window alpha back to 1.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 隐藏后的操作
                WindowManager.LayoutParams layoutParams = ((MyCreatTeachActivity) context).getWindow().getAttributes();
                layoutParams.alpha = 1f;
                ((MyCreatTeachActivity) context).getWindow().setAttributes(layoutParams);
            }

        });

        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // 显示PopupWindow
            WindowManager.LayoutParams layoutParams = ((MyCreatTeachActivity) context).getWindow().getAttributes();
            // Dims the activity window to alpha 0.8 while the popup is up; the dismiss listener
            // above reverses it.
            layoutParams.alpha = 0.8f;
            ((MyCreatTeachActivity) context).getWindow().setAttributes(layoutParams);
            // Shown at the bottom with no offset; the content fills the screen because width and
            // height are MATCH_PARENT.
            mPopupWindow.showAtLocation(llPop, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Sends the cancel request with the session values stored in SharedXmlUtil. EventCannel is the
     * trimmed, non-empty reason from the popup.
     */
    private void revokeReason(String baseEventId, String EventCannel) {

        // The local variable shares the class's name, so the class is named in full here. Within
        // the variable's own initializer, the plain name would already mean the uninitialised
        // variable, not the class.
        SharedXmlUtil SharedXmlUtil = com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil.getInstance();
        String hospitalID = SharedXmlUtil.getHospitalId();
        String deviceId = SharedXmlUtil.getDeviceId();
        String token = SharedXmlUtil.getToken();
        String userIdentityId = SharedXmlUtil.getUserIdentityId();

        // The result comes back only through the BaseSubscriber callbacks below; the list itself
        // is not changed by this method.
        SkillHttpUtils.revokeSkillEvent(hospitalID, deviceId, token, userIdentityId, baseEventId, EventCannel, new BaseSubscriber<SkillRevoke>(context, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillRevoke skillRevoke, HttpResultCode code) {
                ToastUtil.showToast("取消成功");
                // The list is not updated directly. A local broadcast with this fixed action is
                // sent, and the rows change only if a receiver registered for that action reloads
                // them.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
            }

            @Override
            public void onFailed(HttpResultCode code) {
            }
        });

    }






    /**
     * Holds one row's views. MyCreateTeachAdapter$ViewHolder_ViewBinding assigns the fields, so
     * they must keep package access for it to write them.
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
        @BindView(R.id.item_teacher_event_order_tv)
        TextView itemTeacherEventOrderTv;
        @BindView(R.id.item_teacher_event_cancel_tv)
        TextView itemTeacherEventCancelTv;
        @BindView(R.id.item_teacher_event_multi_order_layout)
        LinearLayout itemTeacherEventMultiOrderLayout;
        @BindView(R.id.item_order_event_manager_cancel_iv)
        ImageView itemOrderEventManagerCancelIv;
        @BindView(R.id.item_office_txt1)
        TextView itemOfficeTxt1;
        @BindView(R.id.copy_button)
        Button copyButton;
        @BindView(R.id.member_total_label)
        TextView memberTotalLabel;
        @BindView(R.id.member_total_textview)
        TextView memberTotalTextview;
        @BindView(R.id.member_total_layout)
        LinearLayout memberTotalLayout;
        @BindView(R.id.is_train_self_linearlayout)
        LinearLayout is_train_self_linearlayout;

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
        @BindView(R.id.categorylayout)
        LinearLayout categoryLayout;
        @BindView(R.id.buttonlayout)
        LinearLayout buttonLayout;


        //课程
        @BindView(R.id.traineecourselayout)
        LinearLayout traineecourseLayout;
        @BindView(R.id.tc_timelayout)
        LinearLayout tctimeLayout;
        @BindView(R.id.tc_mainteacherlayout)
        LinearLayout tcmainteacherLayout;
        @BindView(R.id.tc_roomlayout)
        LinearLayout tcroomLayout;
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
        @BindView(R.id.tc_studentlist_exercises)
        Button tc_studentlist_exercises;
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
        Button tc_publish_work_button;
        @BindView(R.id.tc_button_take_off)
        Button tc_button_take_off;
        @BindView(R.id.tc_button_student_work_answer)
        Button tc_button_student_work_answer;


        public ViewHolder(View view) {
            super(view);
            // Binds every @BindView field from view. If the row layout lacks any of the ids, the
            // binding throws IllegalStateException here, so the holder is never returned
            // half-filled.
            ButterKnife.bind(this, view);
        }

        /**
         * Maps a decoded state string to status text and colour. PASSED and PUBLISHED share "已发布",
         * and a string that matches no case leaves itemState unchanged. state must be non-null,
         * because a switch on a null String throws NullPointerException.
         */
        public void setItemState(String state){
            int position = -1;
            switch (state) {
                case "WAITING_APPROVED":
                    position = 0;
                    break;
                case "REJECT":
                    position = 1;
                    break;
                case "PASSED":
                    position = 3;
                    break;
                case "PUBLISHED":
                    position = 2;
                    break;
                case "CANCELLED":
                    position = 4;
                    break;
            }
            switch (position) {
                // 待审批
                case 0:
                    itemState.setText("待审批资源");
                    itemState.setTextColor(Color.parseColor("#999999"));
                    break;

                // 已通过
                case 3:
                    // 已发布
                case 2:
                    itemState.setText("已发布");
                    itemState.setTextColor(Color.parseColor("#209d99"));
                    break;

                // 驳回
                case 1:
                    itemState.setText("已拒绝资源");
                    itemState.setTextColor(Color.parseColor("#ff0000"));
                    break;

                // 已取消
                case 4:
                    itemState.setText("已取消");
                    itemState.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }

        }



        /**
         * Same mapping as setItemState, but for the course status view, which is first forced
         * visible. An unmatched state changes only that visibility.
         */
        public void setTCItemState(String state){
            tc_item_state.setVisibility(View.VISIBLE);
            int position = -1;
            switch (state) {
                case "WAITING_APPROVED":
                    position = 0;
                    break;
                case "REJECT":
                    position = 1;
                    break;
                case "PASSED":
                    position = 3;
                    break;
                case "PUBLISHED":
                    position = 2;
                    break;
                case "CANCELLED":
                    position = 4;
                    break;
            }
            switch (position) {
                // 待审批
                case 0:
                    tc_item_state.setText("待审批资源");
                    tc_item_state.setTextColor(Color.parseColor("#999999"));
                    break;

                // 已通过
                case 3:
                    // 已发布
                case 2:
                    tc_item_state.setText("已发布");
                    tc_item_state.setTextColor(Color.parseColor("#209d99"));
                    break;

                // 驳回
                case 1:
                    tc_item_state.setText("已拒绝资源");
                    tc_item_state.setTextColor(Color.parseColor("#ff0000"));
                    break;

                // 已取消
                case 4:
                    tc_item_state.setText("已取消");
                    tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }

        }
    }






}
