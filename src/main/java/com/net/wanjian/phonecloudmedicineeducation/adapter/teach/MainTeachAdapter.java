/*
 * Shows a teacher's teaching events in a RecyclerView and handles the actions offered on each row.
 * onBindViewHolder picks one of two layouts inside the same item view: events of type "13" go
 * through createViewHolderOfTraineeCourse, with its own set of action buttons that open other
 * screens. Every other type gets the standard rows plus a receipt button. That button opens an
 * action sheet with two choices. One batch sends its first time slot straight to
 * receiptHttpRequest, while several batches go through showSelectTimeDialog first. A successful
 * receipt sends a local broadcast so the list can be reloaded. Holders are recycled, so each bind
 * resets visibility, text and listeners before applying the current item's flags. The context must
 * be a MainTeachActivity, because the action sheets take its fragment manager.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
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
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BatchJoinEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList.BaseEventListBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList.BaseEventListBean.BaseEventSectionListBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.TeachEventReceiptDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MainTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Item type is BaseEventListBean; the context, inflater and list fields used below are inherited
 * from RecyclerBaseAdapter, not declared here.
 */
public class MainTeachAdapter extends RecyclerBaseAdapter<BaseEventListBean, MainTeachAdapter.ViewHolder> {
    private MainTeachFragment teachEventFragment;

    /**
     * The context goes to the base adapter, which the calls below rely on for inflating rows,
     * reading resources and starting activities.
     */
    public MainTeachAdapter(Context context, MainTeachFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params come from the RecyclerView
        // while the RecyclerView itself attaches the row.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        // The ViewHolder constructor runs the view binding, so every field of the holder is set
        // before onBindViewHolder runs.
        return new ViewHolder(view);
    }

    /**
     * The base adapter supplies the item at position. The method first resets the row, then either
     * hands type "13" to the trainee-course binder and returns, or fills the standard rows and the
     * receipt button.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, BaseEventListBean item, final int position) {
        // Hidden first because the holder may still show a badge from its previous item. Only the
        // five type codes below make it visible, each with its own text and color; for example
        // type "2" gets the labActivity color, and any other code leaves no badge.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        // getEventType() is dereferenced directly, so every bean must carry a type.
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

        // Every section of both layouts is first set to its default, because a recycled holder may
        // have last shown the other layout. The branch below then hides the set that does not
        // apply.
        holder.activitytypeLayout.setVisibility(View.VISIBLE);
        holder.startLayout.setVisibility(View.VISIBLE);
        holder.endLayout.setVisibility(View.VISIBLE);
        holder.creatorLayout.setVisibility(View.VISIBLE);
        holder.maintearcherLayout.setVisibility(View.VISIBLE);
        holder.memberTotalLayout.setVisibility(View.VISIBLE);
        holder.takeoffLayout.setVisibility(View.GONE);
        holder.categoryLayout.setVisibility(View.GONE);
        holder.buttonLayout.setVisibility(View.VISIBLE);
        holder.traineecourseLayout.setVisibility(View.VISIBLE);
        holder.tcroomLayout.setVisibility(View.VISIBLE);
        holder.tcattaLayout.setVisibility(View.VISIBLE);
        holder.tcmainteacherLayout.setVisibility(View.VISIBLE);
        holder.tcpublishrangeLayout.setVisibility(View.VISIBLE);
        holder.tcremarkLayout.setVisibility(View.VISIBLE);
        holder.tcsignLayout.setVisibility(View.VISIBLE);
        holder.tc_score_layout.setVisibility(View.VISIBLE);
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);
        // Trainee-course rows hide all standard sections, including the score row. They are then
        // filled by the separate binder. The early return keeps the rest of this method from
        // touching the standard fields.
        if (item.getEventType().equals("13")) {
            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.GONE);
            holder.takeoffLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.trainee_score_layout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        } else {
            // Standard rows hide every trainee-course section, including its button area, so none
            // of the trainee-course listeners can be reached.
            holder.traineecourseLayout.setVisibility(View.GONE);
            holder.tcroomLayout.setVisibility(View.GONE);
            holder.tcattaLayout.setVisibility(View.GONE);
            holder.tcmainteacherLayout.setVisibility(View.GONE);
            holder.tcpublishrangeLayout.setVisibility(View.GONE);
            holder.tcremarkLayout.setVisibility(View.GONE);
            holder.tcsignLayout.setVisibility(View.GONE);
            holder.tc_score_layout.setVisibility(View.GONE);
            holder.tctimeLayout.setVisibility(View.GONE);
            holder.trainee_score_layout.setVisibility(View.GONE);
            holder.tcbuttonlayout.setVisibility(View.GONE);

        }


        // The constant-first equals treats a null flag like any other value than "0", which falls
        // to the branch that hides the count row.
        if ("0".equals(item.getBatchesFlage())) {
            holder.memberTotalLayout.setVisibility(View.VISIBLE);

            // Free-reserve events show only the number of people who reserved. Other events show
            // reserved over maximum: 3 reserved of 10 gives "3 / 10".
            if ("1".equals(item.getIsFreeReserve())) {
                holder.memberTotalLabel.setText("参加人数：");
            } else {
                holder.memberTotalLabel.setText("名额：");
            }

            //多时间盘的判断
            if (item.getBaseEventSectionList().size() > 0 && item.getBaseEventSectionList().get(0).getBaseEventTimeList().size() > 0) {

                if ("1".equals(item.getIsFreeReserve())) {
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount());
                } else {
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount() + " / " + item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getMaxPerson());
                }
            } else {
                // With no section or no time slot, the label text is replaced and the count
                // cleared, so a recycled row does not show an old number.
                holder.memberTotalLabel.setText("预约截止");
                holder.memberTotalTextview.setText("");
            }
        } else {
            holder.memberTotalLayout.setVisibility(View.GONE);
        }

        // The decoded state sets the status text and color here. For a published single-batch
        // event it may be overwritten below by the receipt status.
        holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));
        holder.itemState.setVisibility(View.VISIBLE);

        // Default for the receipt button; the state checks below decide its final visibility. The
        // multi-order layout is hidden for every standard row.
        holder.labReserveBtn.setVisibility(View.VISIBLE);
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

        // The title is the decoded name, with the must-attend suffix added only when the decoded
        // PublishMustAttend equals "是".
        String str = URLDecoderUtil.getDecoder(item.getBaseEventName());
        String newStr;
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            newStr = str + "(必须参加)";
        } else {
            newStr = str;
        }
        holder.itemTitleTxt.setText(newStr);

        holder.item_activity_type_title.setText("教学类型：");

        // Types "0" and "15" show the education activity type, "14" changes the label and shows
        // the research type, and every other type (for example "2") shows the train type name.
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if (item.getEventType().equals("14")) {
            // Replacing a null with "" on the bean itself means the decoder is never given null
            // for this field, and later binds of the same bean see the empty value.
            if (item.getResearchTypeName() == null)
                item.setResearchTypeName("");
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        } else {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }

        // itemSpeakerTxt receives the formatted start time and itemOfficeTxt the formatted end
        // time; both values are decoded and then handed to TimeDateUtils as millisecond dates.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));
        // ASCII commas between teacher names become full-width commas for display; the stored
        // value is left unchanged.
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));

        // Hidden unless IsAllowClassRoomScore is "1"; a null flag skips the block and leaves the
        // row hidden.
        holder.trainee_score_layout.setVisibility(View.GONE);
        if (item.getIsAllowClassRoomScore() != null) {
            if (item.getIsAllowClassRoomScore().equals("1")) {
                holder.trainee_score_layout.setVisibility(View.VISIBLE);
                // Joins the decoded EvaluationCompletion of every time slot in every section with
                // " , ". For example, slots "80%" and "90%" in two sections give "80% , 90%". If a
                // value decodes to an empty string, score stays empty, so the next value starts
                // the text with no leading separator.
                String score = "";
                for (int i = 0; i < item.getBaseEventSectionList().size(); i++) {

                    for (int j = 0; j < item.getBaseEventSectionList().get(i).getBaseEventTimeList().size(); j++) {
                        if (score.equals("")) {
                            score = URLDecoderUtil.getDecoder(item.getBaseEventSectionList().get(i).getBaseEventTimeList().get(j).getEvaluationCompletion());
                        } else {
                            score = score + " , " + URLDecoderUtil.getDecoder(item.getBaseEventSectionList().get(i).getBaseEventTimeList().get(j).getEvaluationCompletion());
                        }
                    }
                }
                holder.trainee_score_textview.setText(score);
            }
        }

        //预约的按钮的颜色和是否点击事件
        holder.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
        // Color, background and enabled state are reset on every bind, because a recycled button
        // may carry another item's look.
        holder.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.labReserveBtn.setEnabled(true);

        // Only a decoded state of PUBLISHED shows the button at this point; the single-batch
        // checks below can still hide it.
        if (URLDecoderUtil.getDecoder(item.getBaseEventState()).equals("PUBLISHED")) {
            holder.labReserveBtn.setVisibility(View.VISIBLE);
        } else {
            holder.labReserveBtn.setVisibility(View.GONE);
        }
        // The batch tag appears only when BatchesFlage is exactly "1"; a null flag hides it.
        if ("1".equals(item.getBatchesFlage())) {
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }

        // With more than one section the button keeps the visibility set above and only changes
        // its text, and the status keeps the text from setItemState. With zero or one section, the
        // receipt checks below decide both.
        if (item.getBaseEventSectionList().size() > 1) {
            holder.labReserveBtn.setText("确认批次");
        } else {
            holder.labReserveBtn.setText("回执");

            if (URLDecoderUtil.getDecoder(item.getBaseEventState()).equals("PUBLISHED")) {//已发布的，

                // The button needs a first section with at least one time slot. Without one it is
                // hidden, which also keeps the click handler's get(0).get(0) from being reached on
                // an empty list.
                if (item.getBaseEventSectionList().size() > 0 && item.getBaseEventSectionList().get(0) != null && item.getBaseEventSectionList().get(0).getBaseEventTimeList().size() > 0) {
                    holder.labReserveBtn.setVisibility(View.VISIBLE);
                    // Only operate state "2" on the first slot keeps the button; any other value
                    // hides it. In that case the status shows the receipt state instead of the
                    // event state: first the not-replied text, then MyState "1" gives agreed and
                    // "2" gives declined. Any other MyState keeps the not-replied text.
                    if (item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getMyOperateState().equals("2")) {
                        holder.labReserveBtn.setVisibility(View.VISIBLE);
                        holder.itemState.setText("回执状态：未回执");
                        holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_wait_apply));
                        switch (URLDecoderUtil.getDecoder(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getMyState())) {
                            case "1":
                                holder.itemState.setText("回执状态：同意参加");
                                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));
                                break;
                            case "2":
                                holder.itemState.setText("回执状态：不参加");
                                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
                                break;
                        }
                    } else {
                        holder.labReserveBtn.setVisibility(View.GONE);
                    }
                } else {
                    holder.labReserveBtn.setVisibility(View.GONE);
                }

            } else {//非已发布的，不显示“取消”or“回执”按钮
                // Recomputes the same text and color that were already applied at the start of
                // this block, from the same decoded state.
                holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));
            }
        }

        //预约的按钮的颜色和是否点击事件
        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter list at the bind-time position rather than the captured item,
                // and stops with a toast when that entry has no sections.
                if (list.get(position).getBaseEventSectionList() == null || list.get(position).getBaseEventSectionList().size() == 0) {
                    ToastUtil.showToast("该活动暂无可操作的批次");
                    return;
                }

                // The cast requires the adapter's context to be a MainTeachActivity. Button index
                // 0 (join) maps to operation type "1" and index 1 (not join) to "2"; the cancel
                // button and a touch outside do nothing.
                ActionSheet.createBuilder(context, ((MainTeachActivity) context).getSupportFragmentManager()).setCancelButtonTitle("取消").setOtherButtonTitles("参加", "不参加").setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                // Several sections open the batch picker with the chosen operation
                                // type. A single section sends the ID of its first time slot at
                                // once.
                                if (item.getBaseEventSectionList().size() > 1) {
                                    showSelectTimeDialog(item.getBaseEventSectionList(), position, "1");
                                } else {
                                    List<String> bt = new ArrayList<>();
                                    // For one section this runs only when the button was visible,
                                    // which required at least one time slot in that section.
                                    bt.add(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID());
                                    receiptHttpRequest("1", bt);
                                }

                                break;
                            case 1:
                                if (item.getBaseEventSectionList().size() > 1) {
                                    showSelectTimeDialog(item.getBaseEventSectionList(), position, "2");
                                } else {
                                    List<String> bt = new ArrayList<>();
                                    bt.add(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID());
                                    receiptHttpRequest("2", bt);
                                }
                                break;
                        }
                    }
                }).show();
            }
        });
        // A null creator name gets empty text, so a recycled row does not keep the previous item's
        // creator.
        if (item.getCreatorName() != null) {
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        } else {
            holder.itemOfficeCreator.setText("");
        }
    }

    /**
     * Fills the trainee-course layout. Every action button is first hidden and restyled, then
     * shown only if the item's flags allow it. At the end a cancelled event hides all three button
     * rows. The position argument is not read.
     */
    private void createViewHolderOfTraineeCourse(final MainTeachAdapter.ViewHolder holder, final BaseEventListBean item, int position) {

        String str = URLDecoderUtil.getDecoder(item.getBaseEventName());
        String newStr;
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            newStr = str + "(必须参加)";
        } else {
            newStr = str;
        }
        holder.itemTitleTxt.setText(newStr);

        // The batch tag never appears on trainee-course rows.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);

        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        // These rows show the server's combined start-end text as decoded, not times formatted by
        // TimeDateUtils as the standard rows do.
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));
        // Opens the attendance record for the first time slot with flage "1". The listener is set
        // on every bind, so it always refers to the current item.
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

        // Score button and view link start hidden and become visible only when
        // EvaluationCompletion is non-null. Both open the same score record screen with the event
        // ID and first time slot ID.
        holder.tc_score_button.setVisibility(View.GONE);
        holder.tc_view_score_textview.setVisibility(View.GONE);

        holder.tc_score_button.setVisibility(View.GONE);
        holder.tc_score_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        // Cleared first so that a null EvaluationCompletion leaves the score blank instead of the
        // previous item's value.
        holder.tc_score_textview.setText("");

        if (item.getEvaluationCompletion() != null) {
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

        // A positive count shows the count in the label, for example 3 gives "查看附件(3)", and opens
        // the attachment screen with event type "2" and getEventID(). Otherwise the text is
        // cleared and the listener removed, so a recycled row cannot open another event's
        // attachments.
        if (item.getAttachmentCount() > 0) {
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId",
                            item.getEventID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        } else {
            holder.tc_atta_textview.setText("");
            holder.tc_atta_textview.setOnClickListener(null);
        }

        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));

        // All action buttons are hidden and restyled here, so only the flags checked below decide
        // which ones this item shows.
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


        // Only IsBindExercises "1" shows the exercises button; null or any other value keeps it
        // hidden. The student list opens with the event ID, the first section ID and the exercise
        // paper ID.
        if (item.getIsBindExercises() != null) {
            if (item.getIsBindExercises().equals("1")) {
                //发卷
                holder.tc_studentlist_exercises.setVisibility(View.VISIBLE);
                holder.tc_studentlist_exercises.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ActivityExercisesStudentListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("baseEventID", item.getBaseEventID());
                        bundle.putString("baseEventSectionID", item.getFirstBaseEventSectionID());
                        bundle.putString("activityExercisesPaperID", item.getActivityExercisesPaperID());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        }

        // getIsCanSignRecord() is dereferenced directly, so the bean must carry this flag; only
        // "1" shows the sign button.
        if (item.getIsCanSignRecord().equals("1")) {
            holder.tc_sign_button.setVisibility(View.VISIBLE);

            holder.tc_sign_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The two options map to action sheet indexes 0 and 1, which are passed on
                    // unchanged as the sign type.
                    com.baoyz.actionsheet.ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((MainTeachActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    builder.setOtherButtonTitles("签到上课", "签退下课");
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancle) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                            // Builds a one-slot sign event from the item's first section and time
                            // IDs, its start and end, room and span. The receiving screen is told
                            // to use position 0, which is that single slot.
                            SearchNeedSignEventReturn.SignEventListBean sign_event = new SearchNeedSignEventReturn.SignEventListBean();
                            sign_event.setBaseEventID(item.getBaseEventID());
                            sign_event.setEventType(item.getEventType());
                            sign_event.setBaseEventName(item.getBaseEventName());
                            List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> timelist = new ArrayList<>();
                            SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean time = new SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean();
                            time.setBaseEventSectionID(item.getFirstBaseEventSectionID());
                            time.setBaseEventTimeID(item.getFirstBaseEventTimeID());
                            time.setBaseEventTimeStart(item.getStartTime());
                            time.setBaseEventTimeEnd(item.getEndTime());
                            time.setRoomName(item.getRoomName());
                            time.setTimeSpan(item.getTimeSpan());
                            timelist.add(time);
                            sign_event.setTimeInfoList(timelist);
                            List<SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean> teacherlist = new ArrayList<>();
                            String name = URLDecoderUtil.getDecoder(item.getMainTeacherName());
                            String[] namelist = null;
                            // Teacher names are split on ASCII commas after decoding: "A,B" gives
                            // two teacher entries, "A" gives one. An empty name still gives one
                            // entry with empty text.
                            if (name.contains(",")) {
                                namelist = name.split(",");
                            } else {
                                namelist = new String[1];
                                namelist[0] = name;
                            }

                            for (int i = 0; i < namelist.length; i++) {
                                SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean main_teacher = new SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean();
                                main_teacher.setUserInfoTrueName(namelist[i]);
                                teacherlist.add(main_teacher);
                            }

                            sign_event.setMainTeacherList(teacherlist);
                            sign_event.setOutMainTeacher("");
                            Bundle bundle = new Bundle();
                            bundle.putInt("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position", 0);
                            bundle.putSerializable("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key", sign_event);
                            // The action sheet index becomes the sign type string: "0" for the
                            // first option, "1" for the second.
                            bundle.putString("SIGNTYPE", String.valueOf(index));
                            Intent intent = new Intent(context, SignSkillQrCodeActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }).show();

                }
            });


        }


        // getIsCanModifyNotice() is dereferenced directly; only "1" shows the remark button. It
        // opens the notes screen with flage "1", the event ID and the raw description, with both
        // type IDs empty.
        if (item.getIsCanModifyNotice().equals("1")) {
            holder.tc_remark_button.setVisibility(View.VISIBLE);

            holder.tc_remark_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, TeachingNotesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("flage", "1");
                    bundle.putString("baseEventID", item.getBaseEventID());
                    bundle.putString("EventDescription", item.getBaseEventDescription());
                    //课程类型
                    bundle.putString("educationActivityTypeID", "");
                    //科研类型
                    bundle.putString("ResearchTypeID", "");
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });
        }
        // getIsCanViewImage() is dereferenced directly; only "1" shows the photo button. Its
        // extras go straight on the intent rather than through a Bundle.
        if (item.getIsCanViewImage().equals("1")) {
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeacherEventDetailsImageActivity.class);
                    intent.putExtra("flage", "1");
                    intent.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtra("baseEventID", item.getBaseEventID());
                    intent.putExtra("searchScene", "1");
                    intent.putExtra("timeScene", "2");
                    context.startActivity(intent);
                }
            });
        }


        // The notes button is always made visible, with no flag check. It uses flage "2" and
        // passes no event ID, only the first time slot ID.
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, TeachingNotesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flage", "2");
                //课程类型
                bundle.putString("educationActivityTypeID", "");
                //科研类型
                bundle.putString("ResearchTypeID", "");
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // The publish-work button is always made visible. It passes IsPublishHomeWork unchanged as
        // the operation type, which may be null.
        holder.tc_publish_work_button.setVisibility(View.VISIBLE);
        holder.tc_publish_work_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainTeachPublishWorkActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("baseEventID", item.getBaseEventID());
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                bundle.putString("operationType", item.getIsPublishHomeWork());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Homework already published ("1") relabels the button and shows the work score button.
        // That button opens the same attendance record screen as the view-sign link, with flage
        // "1". Any other value, including null, uses the publish label and leaves the score button
        // hidden.
        if (item.getIsPublishHomeWork() != null && item.getIsPublishHomeWork().equals("1")) {


            holder.tc_publish_work_button.setText("修改作业");
            holder.tc_work_score_button.setVisibility(View.VISIBLE);
            holder.tc_work_score_button.setOnClickListener(new View.OnClickListener() {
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

        } else {
            holder.tc_publish_work_button.setText("布置作业");
        }


        // The state label is hidden and all three button rows are shown by default. A raw state of
        // CANCELLED, compared without decoding, shows the label and hides all three rows while
        // leaving the outer button area visible.
        holder.tc_item_state.setVisibility(View.GONE);
        holder.tc_button_linearlayout1.setVisibility(View.VISIBLE);
        holder.tc_button_linearlayout2.setVisibility(View.VISIBLE);
        holder.tc_button_linearlayout3.setVisibility(View.VISIBLE);
        if (item.getBaseEventState().equals("CANCELLED")) {
            holder.tc_item_state.setVisibility(View.VISIBLE);
            holder.tc_item_state.setText("已取消");
            holder.tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
            holder.tcbuttonlayout.setVisibility(View.VISIBLE);
            holder.tc_button_linearlayout1.setVisibility(View.GONE);
            holder.tc_button_linearlayout2.setVisibility(View.GONE);
            holder.tc_button_linearlayout3.setVisibility(View.GONE);
        }

    }

    /**
     * 加载时间盘选择框
     *
     * @param baseEventSectionList
     * @param position
     */
    private void showSelectTimeDialog(final List<BaseEventSectionListBean> baseEventSectionList, final int position, final String operationType) {
        final TeachEventReceiptDialog dialog = new TeachEventReceiptDialog(context);
        dialog.setContent(baseEventSectionList);
        dialog.setmOnEditTeacherWhyListDialogListener(new TeachEventReceiptDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter() {
                List<String> bt = new ArrayList<>();
                for (int i = 0; i < baseEventSectionList.size(); i++) {
                    if (baseEventSectionList.get(i).isSelect()) {
                        bt.add(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()));
                    }
                }
                receiptHttpRequest(operationType, bt);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 统一回执接口
     *
     * @param operationType
     * @param bt
     */
    private void receiptHttpRequest(String operationType, List<String> bt) {
        Gson gson = new Gson();
        String baseEventTimeList = gson.toJson(bt);
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The trailing "1" is a fixed argument for every call. The subscriber is created with the
        // HaveDialog type and the adapter's context.
        TeachEvenHttpUtils.ReceiptEducationActivityOfTeacher(sharedXmlUtil.getHospitalId()
                , sharedXmlUtil.getDeviceId()
                , sharedXmlUtil.getToken()
                , sharedXmlUtil.getUserIdentityId()
                , operationType
                , baseEventTimeList
                , "1", new BaseSubscriber<BatchJoinEventResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(BatchJoinEventResult batchJoinEventResponse, HttpResultCode httpResultCode) {
                        // After success a local broadcast with the refresh action is sent, so any
                        // receiver registered for it can reload the list; this adapter does not
                        // change its own data.
                        ToastUtil.showToast("操作成功");
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                        Intent intent = new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list");
                        localBroadcastManager.sendBroadcast(intent);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them
     * directly. None is set until the constructor's bind call runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        Button labReserveBtn;
        TextView itemTitleTxt;
        TextView item_activity_type_title;
        TextView itemRoomTxt;
        TextView itemSpeakerTxt;
        TextView itemOfficeTxt;
        TextView itemCategoryTxt;
        TextView itemTimeTxt;
        TextView itemDurationTxt;
        TextView itemState;
        TextView itemTeacherEventOrderTv;
        TextView itemTeacherEventCancelTv;
        LinearLayout itemTeacherEventMultiOrderLayout;
        TextView itemOfficeTxt1;
        TextView memberTotalLabel;
        TextView memberTotalTextview;
        LinearLayout memberTotalLayout;
        TextView itemOfficeCreator;
        TextView itemMultiNumTagTv;
        TextView item_eventtype_textview;
        LinearLayout itemtitleLayout;
        LinearLayout activitytypeLayout;
        LinearLayout startLayout;
        LinearLayout endLayout;
        LinearLayout creatorLayout;
        LinearLayout maintearcherLayout;
        LinearLayout takeoffLayout;
        LinearLayout categoryLayout;
        LinearLayout buttonLayout;

        /*课堂评分**/
        LinearLayout trainee_score_layout;

        TextView trainee_score_textview;

        //见习课程
        LinearLayout traineecourseLayout;
        LinearLayout tctimeLayout;
        LinearLayout tcmainteacherLayout;
        LinearLayout tcroomLayout;
        LinearLayout tcpublishrangeLayout;
        LinearLayout tcsignLayout;
        LinearLayout tc_score_layout;

        LinearLayout tcattaLayout;
        LinearLayout tcremarkLayout;
        LinearLayout tcbuttonlayout;


        LinearLayout tc_button_linearlayout1;

        LinearLayout tc_button_linearlayout2;

        LinearLayout tc_button_linearlayout3;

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


        Button tc_studentlist_exercises;

        Button tc_sign_button;
        Button tc_remark_button;
        Button tc_notes_button;
        Button tc_toevaluate_button;
        Button tc_tophonto_button;
        Button tc_publish_work_button;
        Button tc_work_score_button;
        Button tc_score_button;


        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds MainTeachAdapter$ViewHolder_ViewBinding for this type and
            // runs its constructor, which fills every field from view or throws if an id is
            // missing.
            ButterKnife.bind(this, view);
        }


        /**
         * Maps the decoded event state to a status text and color. PUBLISHED and PASSED share one
         * entry. Any other value leaves the previous text and color in place. Switching on a
         * String throws on null, so state must be non-null.
         */
        public void setItemState(String state){
            switch (state) {
                case "WAITING_APPROVED":
                    itemState.setText("待审批");
                    itemState.setTextColor(Color.parseColor("#999999"));
                    break;
                case "REJECT":
                    itemState.setText("已拒绝资源");
                    itemState.setTextColor(Color.parseColor("#ff0000"));
                    break;
                case "PUBLISHED":
                case "PASSED":
                    itemState.setText("已发布");
                    itemState.setTextColor(Color.parseColor("#209d99"));
                    break;
                case "CANCELLED":
                    itemState.setText("已取消");
                    itemState.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }
        }
    }
}
