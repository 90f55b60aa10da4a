/*
 * Fills each row of a teaching-event history list from a TeachEventList.BaseEventListBean and
 * wires its buttons to the screens that act on that event. onBindViewHolder first resets the
 * shared row layout and then takes one of two paths. Events of type "13" go to
 * createViewHolderOfTraineeCourse, which fills the tc-prefixed block and its action buttons. Every
 * other type fills the general block with title, type, times, teachers, evaluation button and
 * score summary. Both paths decode server strings with URLDecoderUtil before display and copy IDs
 * into Bundles for the activities they launch. Clicks that open an ActionSheet, through the sign
 * button or showSelectTimeDialog, cast the context to MainTeachActivity, so the adapter must be
 * built with that activity as its context.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignSkillQrCodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesStudentListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MainTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MainTeachPublishWorkActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeScoreStudentRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MainTeachHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Row holders are reused across positions, so each bind must set every view it may have changed
 * for an earlier item. The resets at the top of onBindViewHolder do this.
 */
public class MainTeachHistoryAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, MainTeachHistoryAdapter.ViewHolder> {
    /**
     * The hosting fragment passed in at construction. The methods here only store it.
     */
    private MainTeachHistoryFragment teachEventFragment;

    /**
     * context is handed to the base adapter, whose context and inflater fields the methods below
     * use.
     */
    public MainTeachHistoryAdapter(Context context,MainTeachHistoryFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so the RecyclerView adds it itself. parent
        // is still passed so the row gets layout params from it.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Called with the item for this row. The position is passed on only to the trainee-course
     * path.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final TeachEventList.BaseEventListBean  item, int postion) {
        // The tag is hidden first, so event types other than the five codes below show no tag,
        // even on a holder that tagged an earlier item.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        // Each known type code gets its own label and color: "0" is 住培, "2" is 技能, "13" is 见习,
        // "14" is 科研 and "15" is 实习. getEventType must be non-null, since equals is called on it
        // directly.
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
        }else if(item.getEventType().equals("14")){
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        }else if(item.getEventType().equals("15")){
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }
        // Both blocks go back to their default visibility before the branch. The branch hides one
        // block, and a recycled holder may have come from an item of the other kind.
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
        holder.tcattaLayout.setVisibility(View.VISIBLE);
        holder.tcmainteacherLayout.setVisibility(View.VISIBLE);
        holder.tcpublishrangeLayout.setVisibility(View.VISIBLE);
        holder.tcremarkLayout.setVisibility(View.VISIBLE);
        holder.tc_score_layout.setVisibility(View.VISIBLE);
        holder.tcsignLayout.setVisibility(View.VISIBLE);
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);

        // The trainee-course type hides the general block and returns early, so nothing after this
        // branch runs for it.
        if(item.getEventType().equals("13")){//见习
            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.membertotalLayout.setVisibility(View.GONE);
            holder.takeoffLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);
            // trainee_score_layout is not in the reset list above, so it is hidden here
            // explicitly.
            holder.trainee_score_layout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder,item,postion);
            return;
        }else{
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
        }

        holder.takeoffLayout.setVisibility(View.GONE);
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

        // The evaluate button's color, background, text and enabled state are restored on every
        // bind because they belong to the recycled holder.
        holder.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
        holder.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.labReserveBtn.setText("去评价");
        holder.labReserveBtn.setEnabled(true);


        // Collects the sections that still lack a simple evaluation. The click listener below
        // reads this list, so it is final and filled before the listener is attached.
        final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList = new ArrayList<>();
        // "0" means no simple evaluation is bound, so the button and the pending count are both
        // hidden. Any other value counts the sections whose IsSubmitSimpleEvaluated is "0".
        if (item.getIsBindSimpleEvaluated().equals("0")) {
            holder.labReserveBtn.setVisibility(View.GONE);
            holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
        } else {
            holder.labReserveBtn.setVisibility(View.VISIBLE);
            int noEvaluateNum = 0;
            for (int i = 0; i < item.getBaseEventSectionList().size(); i++) {
                if (item.getBaseEventSectionList().get(i).getIsSubmitSimpleEvaluated().equals("0")) {
                    noEvaluateNum++;
                    baseEventSectionList.add(item.getBaseEventSectionList().get(i));
                }
            }
            // With 3 pending sections the badge shows "3" and the button is visible. With 1, the
            // badge is hidden but the button stays. With 0, both are hidden, so the click below
            // only ever runs with at least one entry in baseEventSectionList.
            if (noEvaluateNum > 1) {
                holder.tabUnevaluateNumTv.setVisibility(View.VISIBLE);
                holder.tabUnevaluateNumTv.setText("" + noEvaluateNum);
            } else if (noEvaluateNum == 1) {
                holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
                holder.labReserveBtn.setVisibility(View.VISIBLE);
            } else {
                holder.labReserveBtn.setVisibility(View.GONE);
                holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
            }

            // Copied into a final local so the anonymous listener can read it.
            final int finalNoEvaluateNum = noEvaluateNum;
            holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // More than one pending section lets the user pick one through
                    // showSelectTimeDialog. Otherwise the single pending section at index 0 is
                    // evaluated directly.
                    if (finalNoEvaluateNum > 1) {
                        showSelectTimeDialog(baseEventSectionList, URLDecoderUtil.getDecoder(item.getBaseEventID()));
                    } else {
                        Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                        final Bundle bundle = new Bundle();
                        bundle.putString("simple_evaluate_activity_event_id",
                                URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        // The event type extra is the fixed string "0" on every simple-evaluation
                        // launch in this adapter.
                        bundle.putString("simple_evaluate_activity_event_type", "0");

                        bundle.putString("simple_evaluate_activity_event_baseeventsectionid",
                                URLDecoderUtil.getDecoder(baseEventSectionList.get(0).getBaseEventSectionID()));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });

        }
        holder.itemState.setVisibility(View.GONE);

        // The literal sits on the left, so a null batches flag simply hides the tag.
        if ("1".equals(item.getBatchesFlage())) {
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }

        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

        // For example, a decoded name "X" with PublishMustAttend decoding to "是" becomes
        // "X(必须参加)".
        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title = title + "(必须参加)";
        }
        holder.itemTitleTxt.setText(title);

        // The label is reset on every bind because the research branch replaces it with 科研分类.
        holder.item_activity_type_title.setText("教学类型：");
        // The second line shows a different type name per event type: the education activity type
        // for "0" and "15", the research type for "14", and the train type for everything else.
        if(item.getEventType().equals("0") || item.getEventType().equals("15")){
            //住培 || 实习
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        }else if(item.getEventType().equals("14")){
                //科研
                if(item.getResearchTypeName() == null){
                    // A null research type name is replaced with "" on the item itself, so the
                    // decoder gets a string and the stored bean stays non-null on later binds.
                    item.setResearchTypeName("");
                }

                holder.item_activity_type_title.setText("科研分类：");
                holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        }else{
            //其他
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));

        }
        // The start time goes into itemSpeakerTxt and the end time into itemOfficeTxt. Each is
        // decoded first and then formatted by TimeDateUtils.getTimeStrByMillSecondsDate.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));
        // ASCII commas between teacher names become full-width commas for display, so "A,B" shows
        // as "A，B".
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',','，'));

        // The score summary stays hidden unless IsAllowClassRoomScore is "1". A null flag also
        // leaves it hidden.
        holder.trainee_score_layout.setVisibility(View.GONE);
        if(item.getIsAllowClassRoomScore() != null){
            if(item.getIsAllowClassRoomScore().equals("1")){
                holder.trainee_score_layout.setVisibility(View.VISIBLE);
                String str="";
                // Joins the evaluation completion of every time entry in every section with " , ",
                // so entries "a", "b", "c" give "a , b , c". No separator is added while str is
                // still empty, so an empty first value lets the next one start the text.
                for(int i = 0;i < item.getBaseEventSectionList().size();i++){
                    for(int j = 0;j < item.getBaseEventSectionList().get(i).getBaseEventTimeList().size();j++){
                        if(str.equals("")){
                            str = URLDecoderUtil.getDecoder(item.getBaseEventSectionList().get(i).getBaseEventTimeList().get(j).getEvaluationCompletion());
                        }else{
                            str = str + " , " + URLDecoderUtil.getDecoder(item.getBaseEventSectionList().get(i).getBaseEventTimeList().get(j).getEvaluationCompletion());
                        }
                    }
                }
                holder.trainee_score_textview.setText(str);
            }
        }

        // With a null creator the text is cleared.
        if (item.getCreatorName() != null) {
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        } else {
            holder.itemOfficeCreator.setText("");
        }

    }

    /**
     * Fills the tc block for a trainee-course event and decides which of its buttons appear. It is
     * called only from onBindViewHolder, after the general block has been hidden. Many click
     * targets pass getFirstBaseEventTimeID and getBaseEventID, so those actions work on the
     * event's first time slot.
     */
    private void createViewHolderOfTraineeCourse(final ViewHolder holder, final TeachEventList.BaseEventListBean item,int postion){
        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title = title + "(必须参加)";
        }
        holder.itemTitleTxt.setText(title);
        // The batch tag is hidden for this type whatever the item's batches flag says.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        // The sign count is shown as the decoded TraineeSignNumber string, with no number
        // formatting.
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));

        // Opens the attendance record for the first time slot. flage "1" is the same value the
        // homework score button passes to this screen.
        holder.tc_view_sign_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SkillAttendRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("attend_record_activity_event_id", item.getFirstBaseEventTimeID());
                bundle.putString("flage","1");
                intent.putExtras(bundle);

                context.startActivity(intent);
            }
        });

        // The score button and the view-score link start hidden and get their background on every
        // bind. They only appear when EvaluationCompletion is non-null.
        holder.tc_score_button.setVisibility(View.GONE);
        holder.tc_view_score_textview.setVisibility(View.GONE);
        holder.tc_score_button.setVisibility(View.GONE);
        holder.tc_score_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_score_textview.setText("");
        // When a completion value exists, the score text is shown, and both the view link and the
        // score button open TraineeScoreStudentRecordActivity with the same event ID and first
        // time ID. When it is null, the score text stays empty.
        if(item.getEvaluationCompletion() != null){
            holder.tc_score_textview.setText(URLDecoderUtil.getDecoder(item.getEvaluationCompletion()));

            holder.tc_view_score_textview.setVisibility(View.VISIBLE);
            holder.tc_view_score_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TraineeScoreStudentRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("baseEventID", item.getBaseEventID());
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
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
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // For example, a count of 3 shows 查看附件(3). With no attachments, both the text and the
        // listener are cleared, so a recycled row cannot open another event's attachments.
        if(item.getAttachmentCount()>0){
            holder.tc_atta_textview.setText("查看附件("+item.getAttachmentCount()+")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,
                            AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    // The attachment screen reads its extras under these full key strings.
                    // eventType is fixed at "2" here, and eventId comes from getEventID, not
                    // getBaseEventID.
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getEventID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }else {
            holder.tc_atta_textview.setText("");
            holder.tc_atta_textview.setOnClickListener(null);
        }

        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));

        // Every action button is hidden and given the same background before its own condition
        // below decides whether it shows. Buttons left hidden keep any earlier listener but cannot
        // be tapped.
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
        holder.tc_work_score_button.setVisibility(View.GONE);
        holder.tc_work_score_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        // The exercises button needs IsBindExercises to be non-null and equal to "1".
        if(item.getIsBindExercises() != null){
            if(item.getIsBindExercises().equals("1")){
                holder.tc_studentlist_exercises.setVisibility(View.VISIBLE);
                holder.tc_studentlist_exercises.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ActivityExercisesStudentListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("baseEventID",
                                item.getBaseEventID());
                        bundle.putString("baseEventSectionID",
                                item.getFirstBaseEventSectionID());
                        bundle.putString("activityExercisesPaperID",
                                item.getActivityExercisesPaperID());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        }

        // The sign flag must be non-null here, since equals is called on it directly.
        if(item.getIsCanSignRecord().equals("1")){
            holder.tc_sign_button.setVisibility(View.VISIBLE);
            holder.tc_sign_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast to MainTeachActivity supplies the fragment manager the sheet is
                    // shown with.
                    ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((MainTeachActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    // The button order fixes the index: 签到上课 is 0 and 签退下课 is 1, and the index is
                    // passed on as the SIGNTYPE string.
                    builder.setOtherButtonTitles("签到上课","签退下课");
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {}
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // Builds a single-slot sign event from the list item. It holds one
                            // TimeInfoListBean made from the first section and time IDs plus
                            // start, end, room and span, which is why the QR screen is opened at
                            // slot position 0.
                            SearchNeedSignEventReturn.SignEventListBean signEventListBean = new SearchNeedSignEventReturn.SignEventListBean();
                            signEventListBean.setBaseEventID(item.getBaseEventID());
                            signEventListBean.setEventType(item.getEventType());
                            signEventListBean.setBaseEventName(item.getBaseEventName());

                            List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> timeInfoListBeans = new ArrayList<>();
                            SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean timeInfoListBean = new SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean();
                            timeInfoListBean.setBaseEventSectionID(item.getFirstBaseEventSectionID());
                            timeInfoListBean.setBaseEventTimeID(item.getFirstBaseEventTimeID());
                            timeInfoListBean.setBaseEventTimeStart(item.getStartTime());
                            timeInfoListBean.setBaseEventTimeEnd(item.getEndTime());
                            timeInfoListBean.setRoomName(item.getRoomName());
                            timeInfoListBean.setTimeSpan(item.getTimeSpan());

                            timeInfoListBeans.add(timeInfoListBean);
                            signEventListBean.setTimeInfoList(timeInfoListBeans);

                            List<SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean> mainTeacherListBeans = new ArrayList<>();
                            // The decoded teacher names are split on ASCII commas only: "A,B"
                            // gives two teacher beans and "A" gives one. Full-width commas are not
                            // split.
                            String[] MainTeacher = null;
                            String str = URLDecoderUtil.getDecoder(item.getMainTeacherName());
                            if(str.contains(",")){
                                MainTeacher = str.split(",");
                            }else{
                                MainTeacher = new String[]{str};
                            }
                            for(int i = 0;i < MainTeacher.length;i++){
                                SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean mainTeacherListBean = new SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean();
                                mainTeacherListBean.setUserInfoTrueName(MainTeacher[i]);
                                mainTeacherListBeans.add(mainTeacherListBean);
                            }
                            signEventListBean.setMainTeacherList(mainTeacherListBeans);
                            // The outside teacher is set to an empty string rather than left
                            // unset.
                            signEventListBean.setOutMainTeacher("");

                            Bundle bundle = new Bundle();
                            bundle.putInt("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position", 0);
                            bundle.putSerializable("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key", signEventListBean);
                            bundle.putString("SIGNTYPE",String.valueOf(index));
                            Intent intent = new Intent(context,SignSkillQrCodeActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }

                    }).show();
                }
            });
        }


        // The notes-edit button passes flage "1" together with the event description. The notes
        // button further down, which is always shown, passes flage "2" without it.
        if(item.getIsCanModifyNotice().equals("1")){
            holder.tc_remark_button.setVisibility(View.VISIBLE);
            holder.tc_remark_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TeachingNotesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("flage", "1");
                    bundle.putString("baseEventID", item.getBaseEventID());
                    bundle.putString("EventDescription", item.getBaseEventDescription());
                    bundle.putString("educationActivityTypeID", "");
                    bundle.putString("ResearchTypeID", "");
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // If a simple evaluation is bound but not yet submitted and an event evaluation is also
        // bound, the button reads 去评价. Otherwise, if either an event or a teacher evaluation is
        // bound, it reads 查看评价. With none of these, the button stays hidden.
        if(item.getIsBindSimpleEvaluated().equals("1") && item.getIsSubmitSimpleEvaluated().equals("0") && item.getIsBindEventEvaluated().equals("1")){
            //去评价：简单评价表
            holder.tc_toevaluate_button.setVisibility(View.VISIBLE);
            holder.tc_toevaluate_button.setText("去评价");
            holder.tc_toevaluate_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both flags are parsed as integers on click, so they must be numeric strings.
                    int EVENT_isExistEventEvaluationTable = Integer.parseInt(item.getIsBindEventEvaluated());
                    int EVENT_isExistTeacherEvaluationTable = Integer.parseInt(item.getIsBindTeacherEvaluated());
                    if (EVENT_isExistEventEvaluationTable == 0 && EVENT_isExistTeacherEvaluationTable == 0) {
                        ToastUtil.showToast("事件未绑定评价表");
                    } else {
                        // This branch is entered only when the event flag is "1", so the click
                        // goes to SimpleEvaluateActivity for the first section.
                        if(EVENT_isExistEventEvaluationTable == 1){
                            //简单评价表
                            Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                            final Bundle bundle = new Bundle();
                            bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                            bundle.putString("simple_evaluate_activity_event_type", "0");
                            bundle.putString("simple_evaluate_activity_event_baseeventsectionid",URLDecoderUtil.getDecoder(item.getFirstBaseEventSectionID()));
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }else if(item.getIsBindEventEvaluated().equals("1") || item.getIsBindTeacherEvaluated().equals("1")){
            //查看评价
            holder.tc_toevaluate_button.setVisibility(View.VISIBLE);
            holder.tc_toevaluate_button.setText("查看评价");
            holder.tc_toevaluate_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int EVENT_isExistEventEvaluationTable = Integer.parseInt(item.getIsBindEventEvaluated());
                    int EVENT_isExistTeacherEvaluationTable = Integer.parseInt(item.getIsBindTeacherEvaluated());

                    if (EVENT_isExistEventEvaluationTable == 0 && EVENT_isExistTeacherEvaluationTable == 0) {
                        ToastUtil.showToast("事件未绑定评价表");
                    } else {
                        // Event table only (flags 1 and 0) opens the event evaluation details. Any
                        // pair with the teacher flag set opens NewEvaluateDetailsActivity with
                        // both flags passed along.
                        if(EVENT_isExistEventEvaluationTable == 1 && EVENT_isExistTeacherEvaluationTable == 0){
                            //事件评价表
                            Intent intent = new Intent(context, EvaluateEventDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("evaluate_event_details_activity_event_id",
                                    URLDecoderUtil.getDecoder(item.getBaseEventID()));
                            bundle.putString("evaluate_event_details_activity_event_type",
                                    URLDecoderUtil.getDecoder(item.getFirstBaseEventSectionID()));
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }else{
                            //豪华评价表
                            Intent intent = new Intent(context, NewEvaluateDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("NewEvaluateDetailsActivity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                            bundle.putString("NewEvaluateDetailsActivity_event_type",URLDecoderUtil.getDecoder(item.getFirstBaseEventSectionID()));
                            bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistEventEvaluationTable", EVENT_isExistEventEvaluationTable);
                            bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable", EVENT_isExistTeacherEvaluationTable);

                            // Copies each reply teacher into the detail result's bean type, which
                            // the target screen receives as a Serializable list. The ArrayList
                            // passes that cast.
                            List<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean> teachers = new ArrayList<>();
                            for (int i = 0; i < item.getReplyMainTeacherList().size(); i++) {
                                NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean replyMainTeacherListBean = new NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean();
                                replyMainTeacherListBean.setUserIdentityID(item.getReplyMainTeacherList().get(i).getUserIdentityID());
                                replyMainTeacherListBean.setUserInfoID(item.getReplyMainTeacherList().get(i).getUserInfoID());
                                replyMainTeacherListBean.setUserInfoTrueName(item.getReplyMainTeacherList().get(i).getUserInfoTrueName());
                                replyMainTeacherListBean.setBigUserPhoto(item.getReplyMainTeacherList().get(i).getBigUserPhoto());
                                replyMainTeacherListBean.setMiddleUserPhoto(item.getReplyMainTeacherList().get(i).getMiddleUserPhoto());
                                replyMainTeacherListBean.setSmallUserPhoto(item.getReplyMainTeacherList().get(i).getSmallUserPhoto());
                                teachers.add(replyMainTeacherListBean);
                            }
                            bundle.putSerializable("NewEvaluateDetailsActivity_EVENT_Teacher_List", (Serializable) teachers);

                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }

        // The image button shows only when IsCanViewImage is "1". searchScene "1" and timeScene
        // "3" are fixed for this launch.
        if (item.getIsCanViewImage().equals("1")) {  //电子图片
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TeacherEventDetailsImageActivity.class);
                    intent.putExtra("flage","1");
                    intent.putExtra("baseEventTimeID",item.getFirstBaseEventTimeID());
                    intent.putExtra("baseEventID",item.getBaseEventID());
                    intent.putExtra("searchScene","1");
                    intent.putExtra("timeScene","3");
                    context.startActivity(intent);
                }
            });
        }

        // The notes button and the publish-homework button are shown for every trainee-course row,
        // unlike the conditional buttons above.
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TeachingNotesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flage", "2");
                bundle.putString("educationActivityTypeID", "");
                bundle.putString("ResearchTypeID", "");
                bundle.putString("baseEventTimeID",item.getFirstBaseEventTimeID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


        holder.tc_publish_work_button.setVisibility(View.VISIBLE);
        holder.tc_publish_work_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MainTeachPublishWorkActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("baseEventID", item.getBaseEventID());

                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                // operationType carries the raw IsPublishHomeWork value, which may be null.
                bundle.putString("operationType", item.getIsPublishHomeWork());

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // Once homework is published, the button reads 修改作业 and the homework score button appears.
        // Otherwise the button reads 布置作业.
        if(item.getIsPublishHomeWork() != null && item.getIsPublishHomeWork().equals("1")){
            holder.tc_publish_work_button.setText("修改作业");
            holder.tc_work_score_button.setVisibility(View.VISIBLE);
            holder.tc_work_score_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SkillAttendRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("attend_record_activity_event_id", item.getFirstBaseEventTimeID());
                    bundle.putString("flage","1");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }else{
            holder.tc_publish_work_button.setText("布置作业");
        }

        // This runs last, so a cancelled event's state label and hidden button row override
        // everything set above. Other states leave the label hidden.
        holder.tc_item_state.setVisibility(View.GONE);
        if (item.getBaseEventState().equals("CANCELLED")) {
            holder.tc_item_state.setVisibility(View.VISIBLE);
            holder.tc_item_state.setText("已取消");
            holder.tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
            holder.tcbuttonlayout.setVisibility(View.GONE);
        }
    }


    /**
     * Shows one sheet entry per pending section and opens the simple evaluation for the chosen
     * one. Each entry uses the section's first time entry, so every section must have at least
     * one. The sheet index equals the list index, so the section ID is read from the same
     * position.
     */
    private void showSelectTimeDialog(final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> teachEventDetailsParagraphActivityTimeInfoList, final String baseEventID) {
        String[] items = new String[teachEventDetailsParagraphActivityTimeInfoList.size()];
        for (int i = 0; i < items.length; i++) {
            String startTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(teachEventDetailsParagraphActivityTimeInfoList.get(i).getBaseEventTimeList().get(0).getStartTime()));
            String endTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(teachEventDetailsParagraphActivityTimeInfoList.get(i).getBaseEventTimeList().get(0).getEndTime()));
            // Gets the duration in minutes between the formatted start and end, using the pattern
            // yyyy-MM-dd HH:mm and the unit "m". A result of 45 gives the entry text start +
            // "(45分)".
            String time = TimeDateUtils.getTwoTimeTween(startTime, endTime, "yyyy-MM-dd HH:mm", "m") + "";
            items[i] = startTime + "(" + time + "分)";
        }

        ActionSheet.createBuilder(context, ((MainTeachActivity) context).getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(items)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                        final Bundle bundle = new Bundle();
                        // baseEventID arrives already decoded by the caller, so only the section
                        // ID is decoded here.
                        bundle.putString("simple_evaluate_activity_event_id",
                                baseEventID);
                        bundle.putString("simple_evaluate_activity_event_type", "0");
                        bundle.putString("simple_evaluate_activity_event_baseeventsectionid",
                                URLDecoderUtil.getDecoder(teachEventDetailsParagraphActivityTimeInfoList.get(index).getBaseEventSectionID()));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }).show();
    }

    /**
     * Holds the row's views. The fields are filled by ButterKnife.bind in the constructor, so they
     * must not be private.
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
        TextView itemOfficeTxt1;

        LinearLayout itemtitleLayout;
        LinearLayout activitytypeLayout;
        LinearLayout startLayout;
        LinearLayout endLayout;
        LinearLayout creatorLayout;
        LinearLayout maintearcherLayout;
        LinearLayout membertotalLayout;
        LinearLayout takeoffLayout;
        LinearLayout categoryLayout;
        LinearLayout buttonLayout;

        /**
         * The score summary row of the general block, filled only when classroom scoring is
         * allowed.
         */
        LinearLayout trainee_score_layout;
        TextView trainee_score_textview;

        //见习主布局
        LinearLayout traineecourseLayout;
        //时间 布局
        LinearLayout tctimeLayout;
        //带教老师 布局
        LinearLayout tcmainteacherLayout;
        //上课地点 布局
        LinearLayout tcroomLayout;
        //发布范围  布局
        LinearLayout tcpublishrangeLayout;
        //签到学生  布局
        LinearLayout tcsignLayout;
        //评分  布局
        LinearLayout tc_score_layout;
        //附件  布局
        LinearLayout tcattaLayout;
        //备注  布局
        LinearLayout tcremarkLayout;
        //按钮  布局
        LinearLayout tcbuttonlayout;

        Button tc_studentlist_exercises;

        TextView traineecourseTextView;
        TextView tc_time_textview;
        TextView tc_mainteacher_textview;
        TextView tc_room_textview;
        TextView tc_publishrange_textview;
        TextView tc_sign_textview;

        TextView tc_score_textview;
        TextView tc_view_score_textview;

        TextView tc_atta_textview;
        TextView tc_remark_textview;
        TextView tc_view_sign_textview;
        TextView tc_item_state;

        Button tc_sign_button;
        Button tc_remark_button;
        Button tc_notes_button;
        Button tc_toevaluate_button;
        Button tc_tophonto_button;
        Button tc_publish_work_button;
        Button tc_work_score_button;

        Button tc_score_button;

        /**
         * Binding happens once, when the holder is created. Later binds only change the views'
         * content, listeners and visibility.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
