/*
 * Shows a teacher's assisted-teaching history as a RecyclerView list of event rows, one
 * TeachEventList.BaseEventListBean per row. onBindViewHolder first resets every view that varies
 * between rows, because holders are reused, and then picks one of two layouts inside the same row.
 * Rows whose event type is "13" are passed to createViewHolderOfTraineeCourse, which fills the
 * trainee-course block and its action buttons. Every other row gets the general block, with an
 * evaluate button that either opens SimpleEvaluateActivity directly or, when several sections are
 * still unevaluated, goes through showSelectTimeDialog to choose one. Text from the bean is
 * URL-decoded through URLDecoderUtil before display.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.AssisTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.AssisTeachHistoryFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The base adapter supplies context and inflater and passes each row's item into onBindViewHolder
 * together with the holder and position.
 */
public class AssisTeachHistoryAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, AssisTeachHistoryAdapter.ViewHolder> {

    private AssisTeachHistoryFragment teachEventFragment;

    /**
     * context goes to the base class, which exposes it as the context field used later for
     * resources, intents and the action-sheet cast.
     */
    public AssisTeachHistoryAdapter(Context context, AssisTeachHistoryFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its type. attachToRoot is false because
        // RecyclerView attaches the row itself, and parent is passed only so the layout params
        // resolve.
        return new ViewHolder(inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TeachEventList.BaseEventListBean item, int position) {
        // Hidden first, so any event type other than the five handled below shows no type tag at
        // all. For example, type "5" leaves the tag GONE. getEventType must not return null here
        // or in the checks that follow.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        //活动类型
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

        // Every container is reset to its default on each bind. Without this, a recycled holder
        // that last showed a type-"13" row would keep the general block hidden when it is rebound
        // to a type-"0" row.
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
        holder.tcsignLayout.setVisibility(View.VISIBLE);
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);
        // Type "13" rows hide the general block and are completed by
        // createViewHolderOfTraineeCourse. The early return skips the evaluation, title and time
        // logic below, so that method has to set the title itself.
        if (item.getEventType().equals("13")) {
            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.membertotalLayout.setVisibility(View.GONE);
            holder.takeoffLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        } else {
            // Every other type hides the trainee-course block that the reset above made visible.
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

        // The evaluate button's look, text and enabled state are restored on each bind, so a
        // recycled holder never carries over another row's styling.
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);
        holder.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
        holder.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.labReserveBtn.setText("去评价");
        holder.labReserveBtn.setEnabled(true);
        // Collects this row's sections that are still unevaluated. A new list is made per bind and
        // declared final so the click listener captures exactly this row's sections.
        final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList = new ArrayList<>();
        //按钮区域
        if (item.getIsBindSimpleEvaluated().equals("0")) {//不需要评价
            // The flag "0" hides the button. The badge becomes INVISIBLE rather than GONE, which
            // keeps its slot in the layout so nothing beside it shifts.
            holder.labReserveBtn.setVisibility(View.GONE);

            holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
        } else {
            //需要评价，根据未评价的数量，显示使用 多多个按钮 还是 未知数字
            holder.labReserveBtn.setVisibility(View.VISIBLE);
            // Counts sections whose IsSubmitSimpleEvaluated is "0" and keeps them in order. For
            // example, flags "0","1","0" give count 2 and a list holding the first and third
            // sections.
            int count = 0;
            for (int i = 0; i < item.getBaseEventSectionList().size(); i++) {
                if (item.getBaseEventSectionList().get(i).getIsSubmitSimpleEvaluated().equals("0")) {
                    count++;
                    baseEventSectionList.add(item.getBaseEventSectionList().get(i));
                }
            }
            // The button stays visible in all three cases except zero. With count 2 the badge
            // shows "2"; with exactly one it stays hidden; with none the button is hidden as well.
            if (count > 1) {
                holder.tabUnevaluateNumTv.setVisibility(View.VISIBLE);
                holder.tabUnevaluateNumTv.setText(count + "");
            } else if (count == 1) {
                holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
                holder.labReserveBtn.setVisibility(View.VISIBLE);
            } else { // 全部已评价，隐藏按钮
                holder.labReserveBtn.setVisibility(View.GONE);
                holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
            }
            // A copy of count for the anonymous listener, since Java only lets inner classes
            // capture effectively final locals.
            int finalNoEvaluateNum = count;
            holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With more than one pending section the user picks a time in the action
                    // sheet; otherwise the single pending section, baseEventSectionList.get(0), is
                    // evaluated directly.
                    if (finalNoEvaluateNum > 1)
                        showSelectTimeDialog(baseEventSectionList, URLDecoderUtil.getDecoder(item.getBaseEventID()));
                    else {
                        Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                        Bundle bundle = new Bundle();
                        // The event id is URL-decoded before it is passed on, and the event type
                        // extra is fixed at "0" for this adapter. showSelectTimeDialog sends the
                        // same three keys.
                        bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        bundle.putString("simple_evaluate_activity_event_type", "0");
                        bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(0).getBaseEventSectionID()));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }
        // A null creator is shown as an empty string, so a recycled holder never keeps the
        // previous row's creator name.
        if (item.getCreatorName() != null)
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        else
            holder.itemOfficeCreator.setText("");
        holder.itemState.setVisibility(View.GONE);
        // The constant comes first in equals, so a null batches flag simply hides the multi-batch
        // tag instead of throwing.
        if ("1".equals(item.getBatchesFlage())) {
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

        // The decoded event name becomes the title. When the decoded must-attend value equals the
        // literal 是, the suffix (必须参加) is appended; any other value, including an empty one,
        // leaves the name as is.
        String itemSubjectPreFix = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            itemSubjectPreFix += "(必须参加)";
        }
        holder.itemTitleTxt.setText(itemSubjectPreFix);

        //类别以及房间布局
        holder.item_activity_type_title.setText("教学类型：");
        // The label and value shown in the category row depend on the type. Types "0" and "15"
        // show the education activity type name, "14" shows the research type name, and every
        // remaining type, which here means "2" and unknown ones, shows the training type name.
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if (item.getEventType().equals("14")) {
            // A null research type name is replaced by "" on the bean itself before decoding, so
            // the item keeps "" on later binds.
            if (item.getResearchTypeName() == null)
                item.setResearchTypeName("");
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        } else {
            holder.item_activity_type_title.setText("培训项目：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }

        // The start time is formatted into itemSpeakerTxt and the end time into itemOfficeTxt;
        // both come from millisecond strings that are first URL-decoded.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));
        // ASCII commas in the teacher list become full-width commas, for example "A,B" shows as
        // "A，B".
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));
    }

    /**
     * Fills the trainee-course block for type-"13" rows. onBindViewHolder has already made the
     * block's containers visible and the general block hidden, and returns right after this call.
     * position is not used.
     */
    private void createViewHolderOfTraineeCourse(ViewHolder holder, TeachEventList.BaseEventListBean item, int position) {
        String itemSubjectPreFix = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            itemSubjectPreFix += "(必须参加)";
        }
        holder.itemTitleTxt.setText(itemSubjectPreFix);
        // The multi-batch tag is always hidden for trainee courses, whatever the batches flag
        // says.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));
        // Opens the attendance record for the event's first time entry, with "1" passed under the
        // flage key.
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
        // With a positive count the text shows it, for example 3 gives 查看附件(3), and a tap opens
        // AttachmentActivity for this event with type "2". Otherwise the text is cleared and the
        // listener removed, so a recycled holder cannot open the previous row's attachments.
        if (item.getAttachmentCount() > 0) {
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // Every action button is hidden and restyled first. The flags below then reveal only the
        // ones this item allows, so a recycled holder shows no button left over from another row.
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
        // When the item allows sign records, the button opens an action sheet with two sign
        // options plus cancel.
        if (item.getIsCanSignRecord().equals("1")) {
            holder.tc_sign_button.setVisibility(View.VISIBLE);
            holder.tc_sign_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the adapter's context to be an AssisTeachActivity, since
                    // the sheet needs its support FragmentManager. Any other context throws
                    // ClassCastException on tap.
                    ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((AssisTeachActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消")
                            .setOtherButtonTitles("签到上课", "签退下课")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                                }
                            })
                            .show();

                }
            });
        }
        // An item that allows editing its notice opens TeachingNotesActivity with flage "1", the
        // base event id and the current description. The empty-string ids are passed as they are.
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
                    bundle.putString("educationActivityTypeID", "");
                    bundle.putString("ResearchTypeID", "");
                    bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());//教学笔记内使用
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        // An item that allows viewing images opens the image screen for its first time entry, with
        // fixed search and time scene values.
        if (item.getIsCanViewImage().equals("1")) {
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeacherEventDetailsImageActivity.class);
                    intent.putExtra("flage", "1");
                    intent.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtra("baseEventID", item.getBaseEventID());
                    intent.putExtra("searchScene", "2");
                    intent.putExtra("timeScene", "3");
                    context.startActivity(intent);
                }
            });
        }
        // The notes button is shown on every trainee-course row, with no flag check. It opens
        // TeachingNotesActivity with flage "2" and only the first time entry id.
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeachingNotesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flage", "2");
                bundle.putString("educationActivityTypeID", "");
                bundle.putString("ResearchTypeID", "");
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());//教学笔记内使用
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // Only the exact state string CANCELLED shows the grey 已取消 label; every other state,
        // including lowercase variants, hides it. A null state throws here.
        if (item.getBaseEventState().equals("CANCELLED")) {
            holder.tc_item_state.setVisibility(View.VISIBLE);
            holder.tc_item_state.setText("已取消");
            holder.tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));

        } else {
            holder.tc_item_state.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tab_unevaluate_num_tv)
        TextView tabUnevaluateNumTv;
        @BindView(R.id.item_office_txt1)
        TextView itemOfficeTxt1;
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
        @BindView(R.id.item_office_creator)
        TextView itemOfficeCreator;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder at creation; binds that follow reuse the same view
            // references and only change their content.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lets the user pick one of several unevaluated sections by its start time and duration, then
     * opens SimpleEvaluateActivity for that section. It is called only when more than one section
     * is pending.
     */
    private void showSelectTimeDialog(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, String baseEventID) {
        // One label per section, in the same order as the list, so the index the sheet reports
        // maps straight back to a section.
        String[] strs = new String[baseEventSectionList.size()];
        for (int i = 0; i < strs.length; i++) {
            // Only the first time entry of each section is used for the label, so every section
            // must have at least one entry in its time list.
            String str = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getStartTime()));
            // Minutes between that entry's start and end are computed with the pattern yyyy-MM-dd
            // HH:mm, and the label becomes start time followed by (minutes分).
            String minute = TimeDateUtils.getTwoTimeTween(str, TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getEndTime())), "yyyy-MM-dd HH:mm", "m") + "";
            strs[i] = str + "(" + minute + "分)";
        }

        // Same AssisTeachActivity cast requirement as the sign sheet: the dialog is shown through
        // that activity's support FragmentManager.
        ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((AssisTeachActivity) context).getSupportFragmentManager());
        builder.setCancelButtonTitle("取消")
                .setOtherButtonTitles(strs)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // index is the position of the tapped title in strs, which is also the
                        // section's position in baseEventSectionList.
                        Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                        Bundle bundle = new Bundle();
                        // baseEventID arrives already URL-decoded from the caller, so only the
                        // section id is decoded here.
                        bundle.putString("simple_evaluate_activity_event_id", baseEventID);
                        bundle.putString("simple_evaluate_activity_event_type", "0");
                        bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(index).getBaseEventSectionID()));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
