/*
 * Fills the rows of a RecyclerView listing teaching events, and sends the user's attend or decline
 * receipt for an event to the server. onBindViewHolder picks one of two row designs by event type:
 * type "13" is filled by createViewHolderOfTraineeCourse, and every other type gets the general
 * layout with a receipt button. Holders are reused, so each bind first resets visibility, text and
 * listeners before applying the item's values. A receipt choice goes either directly to
 * receiptHttpRequest or through showSelectTimeDialog when the event has several sections. On
 * success, a local broadcast is sent so the list can be refreshed.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignSkillQrCodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SkillAttendRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.AssisTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BatchJoinEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.TeachEventReceiptDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.AssisTeachFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are TeachEventList.BaseEventListBean items. context, inflater and list come from
 * RecyclerBaseAdapter, which passes each item and its position to the three-argument
 * onBindViewHolder.
 */
public class AssisTeachAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, AssisTeachAdapter.ViewHolder> {

    /**
     * Stored from the constructor. It is not read in the code below.
     */
    private AssisTeachFragment teachEventFragment;

    /**
     * context must be an AssisTeachActivity. The click handlers cast it to get a FragmentManager
     * for ActionSheet, and any other Context makes those clicks throw ClassCastException.
     */
    public AssisTeachAdapter(Context context, AssisTeachFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever viewType is. The layout therefore holds both
        // designs, and visibility alone decides which one shows.
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false));
        return holder;
    }

    /**
     * Requires getEventType to be non-null, since it is compared with equals before any check.
     * Every branch sets or hides each view it changes, because the holder may still show values
     * from an earlier item.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final TeachEventList.BaseEventListBean item, final int position) {

        // Hidden first so that an event type outside the five handled below shows no badge,
        // instead of the badge left over from a reused row.
        holder.item_eventtype_textview.setVisibility(View.GONE);

        // Badge text and background colour per type: "0", "2", "13", "14" and "15" each get their
        // own label and colour resource.
        if (item.getEventType().equals("0")) {//住培
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");

            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (item.getEventType().equals("2")) {//技能
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");

            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (item.getEventType().equals("13")) {//见习
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");

            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (item.getEventType().equals("14")) {//科研
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");

            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (item.getEventType().equals("15")) {//实习
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");

            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        // Every layout of both designs is made visible again here, then the branch below hides the
        // design that does not apply. Without this reset, a holder last used for the other design
        // would keep its hidden sections.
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
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);

        // Type "13" hides the general layout and hands the row to createViewHolderOfTraineeCourse.
        // The early return skips all general-row logic, including the receipt button listener.
        if (item.getEventType().equals("13")) {//见习
            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.GONE);
            holder.takeoffLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);


            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        } else {
            // All other types hide the trainee course blocks, so only the general layout remains.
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

        // The count is filled only when BatchesFlage is "0" and comes from the first time of the
        // first section. With IsFreeReserve "1" it shows the reserved count alone. Otherwise it
        // shows reserved over maximum, for example "3 / 20". An empty section list, or a first
        // section without times, shows "预约截止" with a blank value instead. Any other BatchesFlage
        // hides the count layout.
        if ("0".equals(item.getBatchesFlage())) {//判断是否有多天
            // Shown again here because the type "13" branch of an earlier bind may have hidden it
            // on this holder.
            holder.memberTotalLayout.setVisibility(View.VISIBLE);
            if ("1".equals(item.getIsFreeReserve())) {
                holder.memberTotalLabel.setText("参加人数：");
            } else {
                holder.memberTotalLabel.setText("名额：");
            }

            if (item.getBaseEventSectionList().size() > 0 && item.getBaseEventSectionList().get(0).getBaseEventTimeList().size() > 0) {
                if ("1".equals(item.getIsFreeReserve())) {
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount());
                } else {
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount() + " / " + item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getMaxPerson());
                }
            } else {
                holder.memberTotalLabel.setText("预约截止");
                holder.memberTotalTextview.setText("");
            }

        } else {
            holder.memberTotalLayout.setVisibility(View.GONE);
        }

        // Sets the status text from the decoded state first. The receipt logic below may overwrite
        // it for published single-section events.
        holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));//设置活动状态


        // Resets the status text, the receipt button and the multi-order layout, which the
        // branches below then adjust.
        holder.itemState.setVisibility(View.VISIBLE);//重置按钮状态
        holder.labReserveBtn.setVisibility(View.VISIBLE);
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

        // "(必须参加)" is appended only when the decoded PublishMustAttend equals "是" exactly. For
        // example, a name "A" with "是" displays as "A(必须参加)".
        String item_title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            item_title = item_title + "(必须参加)";
        }
        holder.itemTitleTxt.setText(item_title);
        // The label is reset each bind because the type "14" branch changes it, and a reused
        // holder would otherwise keep that label for other types.
        holder.item_activity_type_title.setText("教学类型：");


        // Value source by type: "0" and "15" use EducationActivityTypeName; "14" uses
        // ResearchTypeName under a different label; every other type (here "2" or unknown) uses
        // TrainTypeName.
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {//住培和实习显示教学类型


            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if (item.getEventType().equals("14")) {
            // A null research type name is replaced on the item itself with an empty string before
            // decoding, so later binds of the same item also see the empty string.
            if (item.getResearchTypeName() == null) {
                item.setResearchTypeName("");
            }
            holder.item_activity_type_title.setText("科研分类：");

            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        } else {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }



        // Start and end are URL-decoded before TimeDateUtils formats them, so the raw fields are
        // expected in encoded form.
        String timeStr = TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime()));
        holder.itemSpeakerTxt.setText(timeStr);

        String timeStr1 = TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime()));
        holder.itemOfficeTxt.setText(timeStr1);
        // ASCII commas between teacher names become full-width commas for display, so "A,B" shows
        // as "A，B".
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));
        // Colour, background and enabled state are restored every bind, so the button never
        // carries over styling from another item.
        holder.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
        holder.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.labReserveBtn.setEnabled(true);

        // The receipt button is offered only for events whose decoded state is PUBLISHED. The
        // single-section branch below can still hide it again.
        if (URLDecoderUtil.getDecoder(item.getBaseEventState()).equals("PUBLISHED")) {
            holder.labReserveBtn.setVisibility(View.VISIBLE);
        } else {
            holder.labReserveBtn.setVisibility(View.GONE);
        }

        // The multi-batch tag follows BatchesFlage "1". The member count above uses BatchesFlage
        // "0", so each value drives a different view.
        if ("1".equals(item.getBatchesFlage())) {
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }
        // More than one section labels the button for batch confirmation. Its click then opens the
        // section picker instead of sending a receipt right away.
        if (item.getBaseEventSectionList().size() > 1) {//是否有多天

            holder.labReserveBtn.setText("确认批次");
        } else {
            holder.labReserveBtn.setText("回执");
            if (URLDecoderUtil.getDecoder(item.getBaseEventState()).equals("PUBLISHED")) {
                // For a published event with at most one section, the button stays visible only
                // when the first time of section 0 has MyOperateState "2". An empty section or
                // time list hides it.
                if (item.getBaseEventSectionList().size() > 0 && item.getBaseEventSectionList().get(0) != null && item.getBaseEventSectionList().get(0).getBaseEventTimeList().size() > 0) {
                    holder.labReserveBtn.setVisibility(View.VISIBLE);

                    // Receipt status shows "未回执" (not yet answered) by default. A decoded MyState
                    // of "1" switches it to agreed and "2" to declining. Any other value keeps the
                    // default.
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
                            default:
                                break;
                        }
                    } else {
                        holder.labReserveBtn.setVisibility(View.GONE);
                    }
                } else {
                    holder.labReserveBtn.setVisibility(View.GONE);
                }
            } else {

                // Unpublished single-section events only need the plain status, which was already
                // set above. No receipt text is applied.
                holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));
            }
        }


        // A new listener replaces the old one on every bind, so the click acts on this item rather
        // than the holder's previous item.
        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check reads the adapter list at the bound position, while the actions
                // below use the item captured at bind time.
                if (list.get(position).getBaseEventSectionList() == null || list.get(position).getBaseEventSectionList().size() == 0) {
                    ToastUtil.showToast("该活动暂无可操作的批次");
                    return;
                }
                // The sheet offers two choices. Index 0 sends receipt type "1" (attend) and index
                // 1 sends "2" (decline).
                ActionSheet.createBuilder(context, ((AssisTeachActivity) context).getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("参加", "不参加")
                        .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0://参加
                                // Several sections open the picker. Otherwise only the first time
                                // ID of section 0 is sent, so that section must have at least one
                                // time.
                                if (item.getBaseEventSectionList().size() > 1) {
                                    showSelectTimeDialog(item.getBaseEventSectionList(), position, "1");
                                } else {
                                    List<String> list1 = new ArrayList<>();
                                    list1.add(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID());
                                    receiptHttpRequest("1", list1);
                                }

                                break;
                            case 1://不参加
                                if (item.getBaseEventSectionList().size() > 1) {
                                    showSelectTimeDialog(item.getBaseEventSectionList(), position, "2");
                                } else {
                                    List<String> list1 = new ArrayList<>();
                                    list1.add(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID());
                                    receiptHttpRequest("2", list1);
                                }

                                break;
                            default:
                                break;

                        }
                    }

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }
                }).show();

            }
        });


        // A null creator name shows as empty text rather than leaving the previous item's creator
        // on a reused row.
        if (item.getCreatorName() != null) {
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        } else {
            holder.itemOfficeCreator.setText("");
        }

    }

    /**
     * Fills the type "13" layout. It also attaches the listeners for viewing sign records,
     * attachments, notes, photos and sign-in. Buttons are hidden first and then shown only when
     * the item's matching flag is "1".
     */
    private void createViewHolderOfTraineeCourse(ViewHolder holder, final TeachEventList.BaseEventListBean item, final int position) {

        String item_title = URLDecoderUtil.getDecoder(item.getBaseEventName());

        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            item_title = item_title + "(必须参加)";
        }
        holder.itemTitleTxt.setText(item_title);
        // The multi-batch tag is part of the general row and is always hidden for this design.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);

        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));
        // Opens the attendance record screen for the event's first time ID. flage "1" is passed
        // along unchanged for that screen to read.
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

        // With attachments, the link shows the count, for example "查看附件(3)" for three. With none,
        // both the text and the listener are cleared so a reused row cannot open another event's
        // attachments.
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

        // All six buttons are hidden and given the same background before the flags are checked.
        // tc_toevaluate_button and tc_publish_work_button are never shown again in this method.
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


        // Requires getIsCanSignRecord to be non-null, since equals is called on it. The same holds
        // for the modify-notice and view-image flags below.
        if (item.getIsCanSignRecord().equals("1")) {
            holder.tc_sign_button.setVisibility(View.VISIBLE);
            holder.tc_sign_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionSheet.Builder builder = ActionSheet.createBuilder(context,
                            ((AssisTeachActivity) context).getSupportFragmentManager());
                    builder.setCancelButtonTitle("取消");
                    builder.setOtherButtonTitles("签到上课", "签退下课");
                    builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {

                        @Override
                        public void onDismiss(ActionSheet arg0, boolean arg1) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            SearchNeedSignEventReturn.SignEventListBean signEventListBean = new SearchNeedSignEventReturn.SignEventListBean();
                            signEventListBean.setBaseEventID(item.getBaseEventID());
                            signEventListBean.setEventType(item.getEventType());
                            signEventListBean.setBaseEventName(item.getBaseEventName());
                            List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> timeInfoListBeen = new ArrayList<>();
                            SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean listBean = new SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean();
                            listBean.setBaseEventSectionID(item.getFirstBaseEventSectionID());
                            listBean.setBaseEventTimeID(item.getFirstBaseEventTimeID());
                            listBean.setBaseEventTimeStart(item.getStartTime());
                            listBean.setBaseEventTimeEnd(item.getEndTime());
                            listBean.setRoomName(item.getRoomName());
                            listBean.setTimeSpan(item.getTimeSpan());
                            timeInfoListBeen.add(listBean);
                            signEventListBean.setTimeInfoList(timeInfoListBeen);
                            List<SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean> mainTeacherListBeen = new ArrayList<>();
                            String mainteacher = URLDecoderUtil.getDecoder(item.getMainTeacherName());
                            String[] teacherStr = null;
                            // Main teacher names are split on ASCII commas into one entry each, so
                            // "A,B" becomes two entries and "A" becomes one.
                            if (mainteacher.contains(",")) {
                                teacherStr = mainteacher.split(",");
                            } else {
                                teacherStr = new String[]{mainteacher};
                            }
                            for (int i = 0; i < teacherStr.length; i++) {
                                SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean mainTeacherListBean = new SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean();
                                mainTeacherListBean.setUserInfoTrueName(teacherStr[i]);
                                mainTeacherListBeen.add(mainTeacherListBean);
                            }
                            signEventListBean.setMainTeacherList(mainTeacherListBeen);
                            signEventListBean.setOutMainTeacher("");
                            Bundle bundle = new Bundle();
                            bundle.putInt("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.sign_event_time_position", 0);
                            bundle.putSerializable("com.net.wanjian.networkhospital.activity.attendancesign.signskillqrcodeactivity.key", signEventListBean);
                            // SIGNTYPE is the chosen sheet index as text: "0" for the first option
                            // (签到上课) and "1" for the second (签退下课).
                            bundle.putString("SIGNTYPE", String.valueOf(index));
                            Intent intent = new Intent(context, SignSkillQrCodeActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }).show();

                }
            });

        }

        if (item.getIsCanModifyNotice().equals("1")) {
            holder.tc_remark_button.setVisibility(View.VISIBLE);
            holder.tc_remark_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeachingNotesActivity.class);
                    Bundle bundle = new Bundle();
                    // flage "1" with the event ID and description opens the notes screen for this
                    // event. The notes button below uses flage "2" with only the time ID.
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


        if (item.getIsCanViewImage().equals("1")) {
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeacherEventDetailsImageActivity.class);
                    intent.putExtra("flage", "1");
                    intent.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtra("baseEventID", item.getBaseEventID());
                    // searchScene and timeScene are both passed as "2" to the image screen, next
                    // to the event and first time IDs.
                    intent.putExtra("searchScene", "2");
                    intent.putExtra("timeScene", "2");
                    context.startActivity(intent);
                }
            });
        }


        // The notes button is shown for every type "13" row, regardless of any flag.
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeachingNotesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flage", "2");
                bundle.putString("educationActivityTypeID", "");
                bundle.putString("ResearchTypeID", "");
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // This compares the raw, undecoded state, unlike the general row, which decodes it first.
        // Only "CANCELLED" shows the grey label; any other state hides it.
        if (item.getBaseEventState().equals("CANCELLED")) {
            holder.tc_item_state.setVisibility(View.VISIBLE);
            holder.tc_item_state.setText("已取消");
            holder.tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
        } else {
            holder.tc_item_state.setVisibility(View.GONE);
        }

    }

    /**
     * Shows TeachEventReceiptDialog over the sections. type is the receipt value, "1" or "2",
     * chosen in the action sheet. position is not read here.
     */
    private void showSelectTimeDialog(final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, int position, final String type) {
        final TeachEventReceiptDialog dialog = new TeachEventReceiptDialog(context);
        dialog.setContent(baseEventSectionList);
        dialog.setmOnEditTeacherWhyListDialogListener(new TeachEventReceiptDialog.OnEditTeacherWhyListDialogListener() {

            @Override
            public void enter() {
                // Collects the first time ID of each section marked selected, URL-decoded. If
                // nothing is selected, an empty list is still sent.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < baseEventSectionList.size(); i++) {
                    if (baseEventSectionList.get(i).isSelect()) {
                        list.add(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()));
                    }
                }
                receiptHttpRequest(type, list);
                // The dialog is dismissed right after the request starts, not after it finishes.
                // The outcome is shown by BaseSubscriber and the success toast.
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void receiptHttpRequest(String type, List<String> list) {
        // IDs are sent as a JSON array of strings, for example ["t1","t2"] for two times.
        String jsonStr = new Gson().toJson(list);
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Hospital, device, token and identity are read from SharedXmlUtil on every call. The
        // constant "2" is passed unchanged with the type and ID list.
        TeachEvenHttpUtils.ReceiptEducationActivityOfTeacher(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), type, jsonStr, "2", new BaseSubscriber<BatchJoinEventResult>(context, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(BatchJoinEventResult batchJoinEventResult, HttpResultCode httpResultCode) {
                ToastUtil.showToast("操作成功");
                // The local broadcast asks listeners to reload the teaching list so the new
                // receipt state appears. This adapter does not update its rows itself.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Holds every view of both row designs. The adapter switches between the designs by visibility
     * only.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 发布状态
         */
        @BindView(R.id.item_state)
        TextView itemState;
        /**
         * 事件类型
         */
        @BindView(R.id.item_eventtype_textview)
        TextView item_eventtype_textview;
        /**
         * 活动标题
         */
        @BindView(R.id.item_title_txt)
        TextView itemTitleTxt;
        /**
         * 教学类型
         */
        @BindView(R.id.item_activity_type_title)
        TextView item_activity_type_title;
        /**
         * 教学类型值
         */
        @BindView(R.id.item_room_txt)
        TextView itemRoomTxt;


        /**
         * 活动开始时间
         */
        @BindView(R.id.item_speaker_txt)
        TextView itemSpeakerTxt;
        /**
         * 活动结束时间
         */
        @BindView(R.id.item_office_txt)
        TextView itemOfficeTxt;
        /**
         * Shows the creator name, or empty text when the item has none.
         */
        @BindView(R.id.item_office_creator)
        TextView itemOfficeCreator;

        @BindView(R.id.item_category_txt)
        TextView itemCategoryTxt;

        @BindView(R.id.item_time_txt)
        TextView itemTimeTxt;

        @BindView(R.id.item_duration_txt)
        TextView itemDurationTxt;

        /**
         * 预定按钮
         */
        @BindView(R.id.lab_reserve_btn)
        Button labReserveBtn;
        /**
         * 取消或预约按钮
         */
        @BindView(R.id.item_teacher_event_order_tv)
        TextView itemTeacherEventOrderTv;
        /**
         * 取消预约
         */
        @BindView(R.id.item_teacher_event_cancel_tv)
        TextView itemTeacherEventCancelTv;

        /**
         * Hidden on every general-row bind in the adapter. Nothing shown here makes it visible
         * again.
         */
        @BindView(R.id.item_teacher_event_multi_order_layout)
        LinearLayout itemTeacherEventMultiOrderLayout;


        /**
         * 主持老师
         */
        @BindView(R.id.item_office_txt1)
        TextView itemOfficeTxt1;


        /**
         * Label, value and container for the participant or quota count. It is shown only when
         * BatchesFlage is "0".
         */
        @BindView(R.id.member_total_label)
        TextView memberTotalLabel;
        @BindView(R.id.member_total_textview)
        TextView memberTotalTextview;
        @BindView(R.id.member_total_layout)
        LinearLayout memberTotalLayout;

        /**
         * Marks events with BatchesFlage "1". It is always hidden in the type "13" design.
         */
        @BindView(R.id.item_multi_num_tag_tv)
        TextView itemMultiNumTagTv;


        /**
         * Containers of the general design. The type "13" branch hides most of them.
         */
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
        @BindView(R.id.is_take_off)
        LinearLayout takeoffLayout;
        @BindView(R.id.categorylayout)
        LinearLayout categoryLayout;
        @BindView(R.id.buttonlayout)
        LinearLayout buttonLayout;


        /**
         * Containers of the type "13" design. All other types hide them.
         */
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

        /**
         * Shown only for cancelled type "13" events.
         */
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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Maps the decoded state to text and colour in two steps: string to index, then index to
         * display. PUBLISHED and PASSED show the same text. An unknown state leaves itemState
         * unchanged, so a reused row keeps its previous status text.
         */
        public void setItemState(String state) {
            int stateIndex = -1;
            switch (state) {
                case "WAITING_APPROVED": //待审批
                    stateIndex = 0;
                    break;
                case "REJECT": //已拒绝
                    stateIndex = 1;
                    break;
                case "PUBLISHED": //已发布
                    stateIndex = 2;

                    break;
                case "PASSED": //已批准
                    stateIndex = 3;
                    break;
                case "CANCELLED": //已取消
                    stateIndex = 4;
                    break;
            }
            switch (stateIndex) {
                case 0:  //待审批
                    itemState.setText("待审批");
                    itemState.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:  //已拒绝
                    itemState.setText("已拒绝资源");
                    itemState.setTextColor(Color.parseColor("#ff0000"));
                    break;
                case 2:  //已发布
                case 3:  //已批准
                    itemState.setText("已发布");
                    itemState.setTextColor(Color.parseColor("#209d99"));
                    break;
                case 4:  //已取消
                    itemState.setText("已取消");
                    itemState.setTextColor(Color.parseColor("#9c9c9c"));

                    break;
                default:
                    break;
            }
        }
    }


}
