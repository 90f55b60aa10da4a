/*
 * Binds teaching-event list items to reusable rows and wires their buttons to dialogs, activities
 * and network calls. onBindViewHolder first resets the shared row to a default visibility pattern,
 * then branches on the event type. Type "13" rows are filled by createViewHolderOfTraineeCourse
 * and the method returns. Every other type fills the quota, leave, state, reserve/cancel, title,
 * time and teacher views. Clicks either open a time-selection dialog (batch join, batch cancel, or
 * leave request) or start another activity. The request paths read session values from
 * SharedXmlUtil and, on success, send a local refresh broadcast. Rows are recycled, so every view
 * a branch can change has to be set again on every bind.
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

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.EvaluateEventDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.NewEvaluateDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.UnfinishEventEvaluationListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TakeOffReasonActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.TeachingNotesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ActivityExercisesActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.BlackEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.StudentSubmitWorkActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TraineeViewScoreStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BatchJoinEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.TeachEventSelectTimeListDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.TeachEventTakeOffSelectTimeListDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Items are TeachEventList.BaseEventListBean. The class uses the context, inflater and list
 * members it inherits from RecyclerBaseAdapter. Click handlers look items up in list by the
 * position captured at bind time.
 */
public class AlreadyOrderTeachEventAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, AlreadyOrderTeachEventAdapter.ViewHolder> {

    /**
     * Only forwards the context to the base adapter. The inherited context is later used for
     * resources, dialogs and starting activities.
     */
    public AlreadyOrderTeachEventAdapter(Context context) {
        super(context);
    }

    @Override
    public AlreadyOrderTeachEventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed so
        // the layout params of the row root are resolved against the list.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        return new AlreadyOrderTeachEventAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AlreadyOrderTeachEventAdapter.ViewHolder holder, final TeachEventList.BaseEventListBean item, final int position) {

        // Hides the type tag first so that a recycled row bound to an event type outside the five
        // handled below shows no tag. getEventType() must not be null, because each branch calls
        // equals on it.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        //事件类型 eventType
        if (item.getEventType().equals("0")) {//住培事件
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (item.getEventType().equals("2")) {//技能
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("技能");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.labActivity));
        } else if (item.getEventType().equals("13")) {//选修课程
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("见习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.traineeActivity));
        } else if (item.getEventType().equals("14")) {//研究活动
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("科研");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.scientActivity));
        } else if (item.getEventType().equals("15")) {//实习安排
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("实习");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internActivity));
        }

        // Restores the default visibility of the general and trainee-course sections. A recycled
        // row may carry the state of a different event type, and each branch below then hides the
        // half it does not use.
        holder.activitytypeLayout.setVisibility(View.VISIBLE);
        holder.startLayout.setVisibility(View.VISIBLE);
        holder.endLayout.setVisibility(View.VISIBLE);
        holder.creatorLayout.setVisibility(View.VISIBLE);
        holder.maintearcherLayout.setVisibility(View.VISIBLE);
        holder.memberTotalLayout.setVisibility(View.VISIBLE);
        holder.isTakeOff.setVisibility(View.VISIBLE);
        holder.categoryLayout.setVisibility(View.GONE);
        holder.buttonLayout.setVisibility(View.VISIBLE);
        //选修课
        holder.traineecourseLayout.setVisibility(View.VISIBLE);
        holder.tcroomLayout.setVisibility(View.VISIBLE);
        holder.tcattaLayout.setVisibility(View.VISIBLE);
        holder.tcmainteacherLayout.setVisibility(View.VISIBLE);
        holder.tcpublishrangeLayout.setVisibility(View.VISIBLE);
        holder.tcremarkLayout.setVisibility(View.VISIBLE);
        holder.tcsignLayout.setVisibility(View.VISIBLE);
        holder.tctimeLayout.setVisibility(View.VISIBLE);
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);

        //必须评价标识
        holder.ismust_evaluation_linearlayout.setVisibility(View.GONE);
        //==TRAINEECOURSE 选修课程
        if (item.getEventType().equals("13")) {
            //隐藏界面=======
            holder.activitytypeLayout.setVisibility(View.GONE);
            // Trainee-course rows ("13") use the tc_* views instead of the general layout, so the
            // general sections, quota, leave marker and button row are all hidden.
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.GONE);
            holder.isTakeOff.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.tcsignLayout.setVisibility(View.GONE);//签到

            holder.buttonLayout.setVisibility(View.GONE);

            //布局显示==
            holder.is_train_self_linearlayout.setVisibility(View.GONE);
            // Everything for type "13" is filled by createViewHolderOfTraineeCourse, and the
            // return skips the quota, state, reserve and title code below. For these rows
            // itemState and the reserve button keep whatever a previous bind left, though their
            // containers are hidden.
            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        } else {//其他事件

            // Non-trainee rows hide the whole tc_* block, including the score layout that
            // createViewHolderOfTraineeCourse may have made visible on this holder.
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

            //显示必须评价
            if (item.getIsEvaluationMustSubmit() != null) {
                // The null check comes first because the flag may be absent. Only the exact string
                // "1" shows the must-evaluate marker, which was hidden earlier in the bind.
                if (item.getIsEvaluationMustSubmit().equals("1")) {
                    holder.ismust_evaluation_linearlayout.setVisibility(View.VISIBLE);
                }
            }
        }


        //非分批次的显示名额或参加人数
        if ("0".equals(item.getBatchesFlage())) {
            // Only non-batched rows ("0") fill the count. With "1" or null the layout is hidden
            // below.
            holder.memberTotalLayout.setVisibility(View.VISIBLE);
            // With isFreeReserve "1" the row counts participants; any other value, null included,
            // is treated as a quota event. The null-safe "1".equals form means a missing flag does
            // not throw.
            if ("1".equals(item.getIsFreeReserve())) {//参加人数
                holder.memberTotalLabel.setText("参加人数：");
            } else {//名额
                holder.memberTotalLabel.setText("名额：");
            }

            // Only the first time of the first section is read; a first section without times
            // counts as no sections. Example: 3 reserved out of a maximum of 20
            // shows "3 / 20" for a quota event, and just the reserved count for a free-join event.
            if (item.getBaseEventSectionList().size() > 0 && item.getBaseEventSectionList().get(0).getBaseEventTimeList().size() > 0) {
                if ("1".equals(item.getIsFreeReserve())) {//有参加人数
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount());
                } else {//有名额
                    holder.memberTotalTextview.setText(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount() + " / "
                            + item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getMaxPerson());
                }

            } else {//没有时间点
                // With no section, or a first section with no times, the label switches to the
                // deadline text and the count is cleared. This also overwrites the label chosen
                // just above.
                holder.memberTotalLabel.setText("预约截止");
                holder.memberTotalTextview.setText("");
            }

        } else {
            // Batched events ("1") and rows with no flag both hide the count. Batched events show
            // itemMultiNumTagTv instead.
            holder.memberTotalLayout.setVisibility(View.GONE);
        }

        //是否显示请假标识
        if ("1".equals(item.getIsTakeOff())) {
            // The leave marker follows isTakeOff only. That overrides the VISIBLE default set
            // earlier in this bind.
            holder.isTakeOff.setVisibility(View.VISIBLE);
        } else {
            holder.isTakeOff.setVisibility(View.GONE);
        }
        //请假按钮
        if ("1".equals(item.getIsCanTakeOff())) {
            // The button gets the same red text and cancel background that setAllState uses for
            // the cancel states. Its click handler is set later, by the branch that matches the
            // number of sections.
            holder.takeOffButton.setTextColor(Color.parseColor("#f9564f"));
            holder.takeOffButton.setBackgroundResource(R.drawable.btn_bg_cancel);
            holder.takeOffButton.setVisibility(View.VISIBLE);
        } else {
            holder.takeOffButton.setVisibility(View.GONE);
        }
        //==========设置状态显示==========
        holder.itemState.setVisibility(View.VISIBLE);
        // The raw state is URL-decoded before mapping. setItemState hides itemState for unknown
        // values, which is why the line above makes it visible again on every bind.
        holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));
        //======批次标签
        if ("1".equals(item.getBatchesFlage())) {
            // Only batched events show the batch tag. Any other value, including null, hides it.
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }

        //1.判断时间点数量
        if (item.getBaseEventSectionList().size() > 1) {
            // More than one section switches the row to the multi-time layout. Its order/cancel
            // texts open dialogs, and the single reserve button and its container are hidden.
            // Example: three sections take this branch, while one section, or none, uses the
            // single-button path below.
            if (URLDecoderUtil.getDecoder(item.getIsFreeReserve()).equals("1")) {
                holder.itemTeacherEventOrderTv.setText("参加");
            } else {
                holder.itemTeacherEventOrderTv.setText("预约");
            }
            holder.labReserveBtn.setVisibility(View.GONE);
            holder.lab_reserve_btn_ly.setVisibility(View.GONE);
            holder.itemTeacherEventMultiOrderLayout.setVisibility(View.VISIBLE);
            //查看报名列表
            holder.itemTeacherEventOrderTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看时间点列表
                    showSelectTimeDialog(item.getBaseEventSectionList(), position, URLDecoderUtil.getDecoder(item.getIsFreeReserve()));
                }
            });

            //取消报名列表
            holder.itemTeacherEventCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看时间点列表
                    showCancelTimeDialog(item.getBaseEventSectionList(), position);
                }
            });
            // In multi-section mode the leave button opens a dialog limited to sections whose
            // first time allows leave, instead of using a fixed time id.
            holder.takeOffButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectTimeDialog1(item.getBaseEventSectionList(), position, URLDecoderUtil.getDecoder(item.getIsFreeReserve()));
                }
            });


        } else {
            // Single-section path: the reserve button is shown first, then the try block below
            // hides it again unless the first time's myOperateState is "1".
            holder.labReserveBtn.setVisibility(View.VISIBLE);
            holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

            // Any exception while reading the first section and first time, for example from
            // get(0) on an empty list, is caught, and the button and its container are hidden.
            try {

                //已预约（myOperateState为1）时显示取消按钮，isFreeReserve区分参加与预约
                String myOperateState = URLDecoderUtil.getDecoder(item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getMyOperateState());

                // myOperateState "1" means the user already holds this slot. The button then
                // becomes a cancel button, worded by isFreeReserve: "1" gives cancel-participation
                // (0x1112), anything else gives cancel-reservation (0x1111).
                if (myOperateState.equals("1")) {
                    if (URLDecoderUtil.getDecoder(item.getIsFreeReserve()).equals("1")) {
                        holder.lab_reserve_btn_ly.setVisibility(View.VISIBLE);
                        setAllState(holder.labReserveBtn, 0x1112);//取消参加
                        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request targets the first section and first time of
                                // list.get(position). These are the same indexes the try block
                                // just read.
                                cancelOrderHttpRequest(position);
                            }
                        });
                    } else {
                        holder.lab_reserve_btn_ly.setVisibility(View.VISIBLE);
                        setAllState(holder.labReserveBtn, 0x1111);//取消预约
                        holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelOrderHttpRequest(position);
                            }
                        });
                    }
                } else {
                    // Any other operate state hides both the button and its container, so no
                    // cancel action is offered.
                    holder.labReserveBtn.setVisibility(View.GONE);
                    holder.lab_reserve_btn_ly.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.labReserveBtn.setVisibility(View.GONE);
                holder.lab_reserve_btn_ly.setVisibility(View.GONE);
            }


            //操作按钮的显示
            String baseEventState = URLDecoderUtil.getDecoder(item.getBaseEventState());
            // Runs after the reserve block, so REJECT and CANCELLED override it with a disabled
            // button through setAllState(0xA004). The other listed states leave the button as the
            // reserve block set it. A null decoded state would throw, because switching on a null
            // String throws NullPointerException.
            switch (baseEventState) {
                case "WAITING_APPROVED":
                    break;
                case "REJECT":
                    setAllState(holder.labReserveBtn, 0xA004);

                    break;
                case "PUBLISHED":
                    break;
                case "PASSED":
                    break;
                case "CANCELLED":
                    setAllState(holder.labReserveBtn, 0xA004);
                    break;
            }
            //请假申请
            holder.takeOffButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra is a JSON array built by hand around a single id. For example, an
                    // id abc produces ["abc"], the same shape Gson produces in
                    // showSelectTimeDialog1. The first section and its first time must exist when
                    // clicked.
                    Intent intent = new Intent(context, TakeOffReasonActivity.class);
                    intent.putExtra("BaseEventTimeIDArray", "[\"" + item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID() + "\"]");
                    context.startActivity(intent);
                }
            });
        }


        //显示是否为自主加练模式
        holder.is_train_self_linearlayout.setVisibility(View.GONE);

        // The self-practice marker appears only for skill events ("2") whose flag is "1". Because
        // && short-circuits, getIsSelfPractice() is read only for type "2" rows, and there it must
        // not be null.
        if (item.getEventType().equals("2") && item.getIsSelfPractice().equals("1")) {
            holder.is_train_self_linearlayout.setVisibility(View.VISIBLE);
        }

        //=======正式赋值
        String baseEventTileString = URLDecoderUtil.getDecoder(item.getBaseEventName());
        // The must-attend suffix is added when the decoded flag equals the Chinese word for "yes".
        // Any other value leaves the title unchanged.
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            baseEventTileString += "(必须参加)";
        }
        holder.itemTitleTxt.setText(baseEventTileString);

        // This is the default label. Only research events ("14") replace it below, so a recycled
        // row always starts from this text.
        holder.item_activity_type_title.setText("教学类型：");
        // Events of type "0" and "15" show the activity type name, type "14" shows the research
        // type under its own label, and any other type shows the training type name.
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        }
        //科研事件
        else if (item.getEventType().equals("14")) {
            // A null research type name is replaced in the item itself with an empty string before
            // decoding, so the bean is changed as a side effect of binding.
            if (item.getResearchTypeName() == null) {
                item.setResearchTypeName("");
            }
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));

        }
        //其他
        else {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }

        //================时间=====================
        String twvstartTime = TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime()));

        // Start and end are URL-decoded millisecond strings that TimeDateUtils formats for
        // display. They go into the speaker and office text views, whose names do not match these
        // contents.
        holder.itemSpeakerTxt.setText(twvstartTime);//开始时间
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));//结束时间

        // ASCII commas between teacher names are replaced with full-width commas, to match the
        // surrounding text.
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));//科研显示负责人
        // When the creator name is null, the text is cleared.
        if (item.getCreatorName() != null)
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        else
            holder.itemOfficeCreator.setText("");
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        //事件类别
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
        //名额的显示与隐藏
        @BindView(R.id.member_total_layout)
        LinearLayout memberTotalLayout;
        @BindView(R.id.member_total_label)
        TextView memberTotalLabel;
        @BindView(R.id.member_total_textview)
        TextView memberTotalTextview;
        @BindView(R.id.item_duration_txt)
        TextView itemDurationTxt;

        //创建人姓名
        @BindView(R.id.item_office_creator)
        TextView itemOfficeCreator;

        @BindView(R.id.item_state)
        TextView itemState;
        //预约取消按钮
        @BindView(R.id.lab_reserve_btn)
        Button labReserveBtn;
        @BindView(R.id.ismust_evaluation_linearlayout)
        LinearLayout ismust_evaluation_linearlayout;//必须评价显示
        //自主加练
        @BindView(R.id.is_train_self_linearlayout)
        LinearLayout is_train_self_linearlayout;

        //请假标识
        @BindView(R.id.is_take_off)
        LinearLayout isTakeOff;
        //请假按钮
        @BindView(R.id.button_take_off)
        Button takeOffButton;

        //时间点大于1时的外层按钮（预约、取消）
        @BindView(R.id.item_teacher_event_order_tv)
        TextView itemTeacherEventOrderTv;
        @BindView(R.id.item_teacher_event_cancel_tv)
        TextView itemTeacherEventCancelTv;
        @BindView(R.id.item_teacher_event_multi_order_layout)
        LinearLayout itemTeacherEventMultiOrderLayout;

        @BindView(R.id.item_office_txt1)
        TextView itemOfficeTxt1;

        //单个时间点的预约按钮布局
        @BindView(R.id.lab_reserve_btn_ly)
        LinearLayout lab_reserve_btn_ly;

        //内容布局选择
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


        //选修课布局
        @BindView(R.id.traineecourselayout)
        LinearLayout traineecourseLayout;

        @BindView(R.id.tc_timelayout)
        LinearLayout tctimeLayout;
        @BindView(R.id.tc_mainteacherlayout)
        LinearLayout tcmainteacherLayout;
        @BindView(R.id.tc_roomlayout)
        LinearLayout tcroomLayout;
        //学生评分
        @BindView(R.id.tc_trainee_score_layout)
        LinearLayout tc_trainee_score_layout;
        @BindView(R.id.tc_publishrangelayout)
        LinearLayout tcpublishrangeLayout;
        //签到
        @BindView(R.id.tc_signlayout)
        LinearLayout tcsignLayout;

        @BindView(R.id.tc_attalayout)
        LinearLayout tcattaLayout;
        @BindView(R.id.tc_remarklayout)
        LinearLayout tcremarkLayout;

        @BindView(R.id.tcbuttonlayout)
        LinearLayout tcbuttonlayout;

        @BindView(R.id.tc_button_linearlayout1)
        LinearLayout tc_button_linearlayout1;
        @BindView(R.id.tc_button_linearlayout2)
        LinearLayout tc_button_linearlayout2;
        @BindView(R.id.tc_button_linearlayout3)
        LinearLayout tc_button_linearlayout3;

        @BindView(R.id.traineecourse_textview)
        TextView traineecourseTextView;

        @BindView(R.id.tc_time_textview)
        TextView tc_time_textview;
        @BindView(R.id.tc_mainteacher_textview)
        TextView tc_mainteacher_textview;
        @BindView(R.id.tc_room_textview)
        TextView tc_room_textview;
        //学生评分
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
        Button tc_publish_work_button;

        //请假
        @BindView(R.id.tc_button_take_off)
        Button tc_button_take_off;
        //学生作业
        @BindView(R.id.tc_button_student_work_answer)
        Button tc_button_student_work_answer;
        //习题
        @BindView(R.id.tc_button_exercises)
        Button tc_button_exercises;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from view before the holder is
            // returned. onBindViewHolder depends on all of them being non-null.
            ButterKnife.bind(this, view);
        }

        /**
         * Maps a decoded state string to a code and then to a label and colour. PUBLISHED and
         * PASSED share the same published text. itemState must not be null, because switching on a
         * null String throws NullPointerException.
         */
        public void setItemState(String itemState) {
            int i;
            switch (itemState) {
                case "WAITING_APPROVED":
                    i = 0;
                    break;
                case "REJECT":
                    i = 1;
                    break;
                case "PUBLISHED":
                    i = 2;
                    break;
                case "PASSED":
                    i = 3;
                    break;
                case "CANCELLED":
                    i = 4;
                    break;
                default:
                    i = -1;
            }
            // Any unmatched state (-1) hides the view instead of showing text. The caller re-shows
            // it before each call, so a recycled row does not stay hidden.
            switch (i) {
                case 0:
                    this.itemState.setText("待审批");
                    this.itemState.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:
                    this.itemState.setText("已拒绝资源");
                    this.itemState.setTextColor(Color.parseColor("#ff0000"));
                    break;
                case 2:
                case 3:
                    this.itemState.setText("已发布");
                    this.itemState.setTextColor(Color.parseColor("#209d99"));
                    break;
                case 4:
                    this.itemState.setText("已取消");
                    this.itemState.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
                default:
                    this.itemState.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * 选择时间后批量参加
     *
     * @param baseEventSectionList 时间点对象
     * @param pos                  点击位置
     * @param isFreeReserve        参加预约---------1为参加0为预约
     */
    private void showSelectTimeDialog(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, final int pos, String isFreeReserve) {

        // The dialog gets the same section objects, and enter() later reads their isSelect flags.
        // The selection therefore lives on the item beans and can still be there the next time
        // this list is shown.
        final TeachEventSelectTimeListDialog dialog = new TeachEventSelectTimeListDialog(context);
        dialog.setContent(baseEventSectionList, isFreeReserve);
        dialog.setmOnEditTeacherWhyListDialogListener(new TeachEventSelectTimeListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter() {
                List<String> selectBaseTimeIDList = new ArrayList<>();
                // Only the first time of each selected section is sent. For example, if sections A
                // and C are selected out of A, B and C, the list becomes the decoded ids of A's
                // and C's first times.
                for (int i = 0; i < baseEventSectionList.size(); ++i) {
                    if (baseEventSectionList.get(i).isSelect()) {
                        //操作赋值
                        selectBaseTimeIDList.add(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()));

                    }
                }
                // Gson serialises the id list as a JSON string array, for example ["t1","t2"],
                // which is the form BatchJoinEvent receives.
                String selectBaseTimeIDJson = new Gson().toJson(selectBaseTimeIDList);
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

                //批量参加POST
                TeachEvenHttpUtils.BatchJoinEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                        URLDecoderUtil.getDecoder(list.get(pos).getBaseEventID()), selectBaseTimeIDJson, new BaseSubscriber<BatchJoinEventResult>(context, SubscriberDialogType.HaveDialog) {
                            // On success, a local broadcast with the list-refresh action lets
                            // registered screens reload the event list, so this adapter's data
                            // gets replaced.
                            @Override
                            public void onSuccess(BatchJoinEventResult batchJoinEventResult, HttpResultCode entityCode) {
                                ToastUtil.showToast("操作成功");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                            }

                            @Override
                            public void onUnfinishEvaluation() {
                                // The join is refused while too many evaluations are outstanding.
                                // Only button index 1 opens the unfinished-evaluation list; any
                                // other choice just closes the dialog.
                                ProgressDialogUtils.showAskDialog(context, "提示",
                                        "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。",
                                        "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                            @Override
                                            public void onClickDialogBtn(int which) {
                                                if (which == 1) {
                                                    Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                                    context.startActivity(intent);
                                                }
                                            }
                                        }, true);
                            }

                            @Override
                            public void onInActivityBalckList(HttpResultCode code) {
                                // This is the blacklist outcome. As above, button index 1 opens
                                // the blacklisted-event list.
                                ProgressDialogUtils.showAskDialog(context, "注意",
                                        "您已进入黑名单，是否查看黑名单活动？",
                                        "查看", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                            @Override
                                            public void onClickDialogBtn(int which) {
                                                if (which == 1) {
                                                    Intent intent = new Intent(context, BlackEventListActivity.class);
                                                    context.startActivity(intent);
                                                }
                                            }
                                        }, true);
                            }

                            @Override
                            public void onOrderEventTimeError(BatchJoinEventResult batchJoinEventResult) {
                                // The conflict toast combines the formatted start time of the
                                // clashing slot with the span in parentheses, both taken from the
                                // server result.
                                ToastUtil.showToast("时间冲突,已经预约了相同时间段："
                                        + TimeDateUtils.getTimeStrByMillSeconds(batchJoinEventResult.getBaseEventTimeStart()) + "("
                                        + batchJoinEventResult.getTimeSpan() + ")");
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {

                            }
                        });
                // The dialog is dismissed right after the request starts, without waiting for the
                // response. Results are shown through the subscriber callbacks.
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
     * 选择时间后批量取消预约
     *
     * @param baseEventSectionList 时间点对象
     * @param pos                  点击位置
     */
    private void showCancelTimeDialog(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, final int pos) {
        final TeachEventSelectTimeListDialog dialog = new TeachEventSelectTimeListDialog(context);
        dialog.setContent(baseEventSectionList, "");
        dialog.setmOnEditTeacherWhyListDialogListener(new TeachEventSelectTimeListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter() {
                List<String> selectBaseTimeIDList = new ArrayList<>();
                for (int i = 0; i < baseEventSectionList.size(); ++i) {
                    if (baseEventSectionList.get(i).isSelect()) {
                        selectBaseTimeIDList.add(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()));
                    }
                }
                // An empty selection is rejected with a toast, and the dialog stays open because
                // return skips the dismiss below.
                if (selectBaseTimeIDList.size() < 1) {
                    ToastUtil.showToast("至少选择一个后点击确认，否则请点击取消");
                    return;
                }
                String selectBaseTimeIDJson = new Gson().toJson(selectBaseTimeIDList);
                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

                ///取消预约POST
                TeachEvenHttpUtils.BatchCancelAppointment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                        URLDecoderUtil.getDecoder(list.get(pos).getBaseEventID()), selectBaseTimeIDJson, new BaseSubscriber<BatchJoinEventResult>(context, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(BatchJoinEventResult batchJoinEventResult, HttpResultCode entityCode) {
                                // Cancellation success uses the same refresh action as the join
                                // path, so list screens reload the same way.
                                ToastUtil.showToast("取消成功");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {

                            }
                        });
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
     * 初始化选修课布局
     */
    private void createViewHolderOfTraineeCourse(final AlreadyOrderTeachEventAdapter.ViewHolder holder, final TeachEventList.BaseEventListBean item, final int position) {

        // The title uses the same must-attend suffix rule as the general path in onBindViewHolder.
        String baseEventTileString = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            baseEventTileString += "(必须参加)";
        }

        holder.itemTitleTxt.setText(baseEventTileString);

        // Trainee-course rows never show the batch tag, whatever their batch flag.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);

        //===========正式赋值

        ///选修课程 是traineeCourse
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));//时间
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));

        //学生评分入口
        holder.tc_trainee_score_layout.setVisibility(View.GONE);

        // The score row appears only when the flag is "1". Score type "0" shows a padded,
        // main-coloured score that opens the score screen. Any other type, including a null type,
        // shows plain text.
        if (item.getIsEvaluatedScore() != null) {
            if (item.getIsEvaluatedScore().equals("1")) {
                holder.tc_trainee_score_layout.setVisibility(View.VISIBLE);
                if (item.getEvaluatedScoreType() != null && item.getEvaluatedScoreType().equals("0")) {
                    holder.tc_trainee_score_textview.setText("  " + URLDecoderUtil.getDecoder(item.getEvaluatedScoreResult()) + "  ");
                    holder.tc_trainee_score_textview.setTextColor(context.getResources().getColor(R.color.colorMain));
                    holder.tc_trainee_score_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /* 点击进入学生评分页 */
                            Intent traineeViewScoreIntent = new Intent(context, TraineeViewScoreStudentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                            bundle.putString("evaluatedUserIdentityID", SharedXmlUtil.getInstance().getUserIdentityId());
                            traineeViewScoreIntent.putExtras(bundle);
                            context.startActivity(traineeViewScoreIntent);
                        }
                    });
                } else {
                    holder.tc_trainee_score_textview.setText(URLDecoderUtil.getDecoder(item.getEvaluatedScoreResult()));
                    holder.tc_trainee_score_textview.setTextColor(context.getResources().getColor(R.color.colorMyName));
                    // An empty listener replaces one that a previous bind may have put on this
                    // recycled text view, so tapping a plain score does nothing.
                    holder.tc_trainee_score_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        }


        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        // With no attachments the text and its listener are both cleared, so a recycled row does
        // not keep a link to another event's files.
        if (item.getAttachmentCount() > 0) {
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //根据事件类型和事件ID查询附件
                    Intent attaIntent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();

                    // Passes a fixed event-type value and the raw event id under the extra keys
                    // this screen uses for AttachmentActivity.
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");

                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getEventID());
                    attaIntent.putExtras(bundle);
                    context.startActivity(attaIntent);
                }
            });
        } else {
            holder.tc_atta_textview.setText("");
            holder.tc_atta_textview.setOnClickListener(null);
        }
        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));

        ///显示按钮==设置默认
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);
        // Every trainee-course button is hidden and given the same background first. The checks
        // below show only the ones that apply, which resets whatever a previous bind showed.
        holder.tc_sign_button.setVisibility(View.GONE);
        holder.tc_sign_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_remark_button.setVisibility(View.GONE);
        holder.tc_remark_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        //==教学笔记
        holder.tc_notes_button.setVisibility(View.GONE);
        holder.tc_notes_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        //==评价
        holder.tc_toevaluate_button.setVisibility(View.GONE);
        holder.tc_toevaluate_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        //==图文直播
        holder.tc_tophonto_button.setVisibility(View.GONE);
        holder.tc_tophonto_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_publish_work_button.setVisibility(View.GONE);
        holder.tc_publish_work_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        //==学生作业
        holder.tc_button_student_work_answer.setVisibility(View.GONE);
        holder.tc_button_student_work_answer.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        //==习题
        holder.tc_button_exercises.setVisibility(View.GONE);
        holder.tc_button_exercises.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        //未评价：进入简单评价
        if (item.getIsBindSimpleEvaluated().equals("1") && item.getIsSubmitSimpleEvaluated().equals("0")) {
            // Shown when a simple evaluation is bound but not yet submitted.
            // getIsBindSimpleEvaluated() and getIsSubmitSimpleEvaluated() must not be null, since
            // equals is called on them.
            holder.tc_toevaluate_button.setVisibility(View.VISIBLE);
            holder.tc_toevaluate_button.setText("去评价");
            holder.tc_toevaluate_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both bind flags are parsed only when the button is clicked. A null or
                    // non-numeric value throws NumberFormatException at that moment.
                    final int isBindEventEvaluated = Integer.parseInt(item.getIsBindEventEvaluated());
                    final int isBindTeacherEvaluated = Integer.parseInt(item.getIsBindTeacherEvaluated());
                    if (isBindEventEvaluated == 0 && isBindTeacherEvaluated == 0) {
                        ToastUtil.showToast("事件未绑定评价表");
                    } else {
                        Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        bundle.putString("simple_evaluate_activity_event_type", "1");
                        bundle.putString("simple_evaluate_activity_event_baseeventsectionid", item.getFirstBaseEventSectionID());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }

        //已评价：查看评价
        if (item.getIsBindSimpleEvaluated().equals("1") && item.getIsSubmitSimpleEvaluated().equals("1")) {
            // Submitted simple evaluation: the same button is reused with the view-evaluation
            // text. The submit flag cannot be both "0" and "1", so only one of these two blocks
            // sets the listener.
            holder.tc_toevaluate_button.setVisibility(View.VISIBLE);
            holder.tc_toevaluate_button.setText("查看评价");
            holder.tc_toevaluate_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final int isBindEventEvaluated = Integer.parseInt(item.getIsBindEventEvaluated());
                    final int isBindTeacherEvaluated = Integer.parseInt(item.getIsBindTeacherEvaluated());

                    if (isBindEventEvaluated == 0 && isBindTeacherEvaluated == 0) {
                        ToastUtil.showToast("事件未绑定评价表");
                    } else if (isBindEventEvaluated == 1 && isBindTeacherEvaluated == 0) {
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
                        bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistEventEvaluationTable", isBindEventEvaluated);
                        bundle.putInt("NewEvaluateDetailsActivity_EVENT_isExistTeacherEvaluationTable", isBindTeacherEvaluated);
                        // Each reply teacher is copied field by field into the
                        // NewTeachEventDetailsResult bean type, the element type this code places
                        // in the extra. The list is cast to Serializable because ArrayList
                        // implements it.
                        List<NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean> teachers = new ArrayList<>();
                        for (int i = 0; i < item.getReplyMainTeacherList().size(); ++i) {
                            NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean user = new NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean.ReplyMainTeacherListBean();
                            user.setUserIdentityID(item.getReplyMainTeacherList().get(i).getUserIdentityID());
                            user.setUserInfoID(item.getReplyMainTeacherList().get(i).getUserInfoID());
                            user.setUserInfoTrueName(item.getReplyMainTeacherList().get(i).getUserInfoTrueName());
                            user.setBigUserPhoto(item.getReplyMainTeacherList().get(i).getBigUserPhoto());
                            user.setMiddleUserPhoto(item.getReplyMainTeacherList().get(i).getMiddleUserPhoto());
                            user.setSmallUserPhoto(item.getReplyMainTeacherList().get(i).getSmallUserPhoto());
                            teachers.add(user);
                        }
                        bundle.putSerializable("NewEvaluateDetailsActivity_EVENT_Teacher_List", (Serializable) teachers);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }

        //按钮===习题
        holder.tc_button_exercises.setVisibility(View.VISIBLE);
        //已提交==查看习题
        if (item.getIsBindExercises().equals("1") && item.getIsSubmitExercises().equals("1")) {
            // Exercises bound and submitted shows the view text, bound but not submitted shows the
            // submit text, and not bound hides the button.
            holder.tc_button_exercises.setText("查看习题");

        } else {
            if (item.getIsBindExercises().equals("1")) {
                holder.tc_button_exercises.setText("提交习题");
            } else {
                holder.tc_button_exercises.setVisibility(View.GONE);
            }
        }

        // The listener is set even when the button is hidden above, but a GONE button cannot be
        // tapped. Both the view and submit cases open the same exercises screen.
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


        //图文直播
        if (item.getIsCanViewImage().equals("1")) {
            // Image viewing has no hide branch here because the default block above already hid
            // the button.
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeacherEventDetailsImageActivity.class);

                    intent.putExtra("flage", "1");
                    intent.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtra("baseEventID", item.getBaseEventID());
                    intent.putExtra("searchScene", "6");
                    intent.putExtra("timeScene", "2");
                    context.startActivity(intent);
                }
            });
        }

        /**
         * 用于根据时间段id查询该用户自己的教学笔记
         */
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent teachingNotesIntent = new Intent(context, TeachingNotesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flage", "3");
                bundle.putString("educationActivityTypeID", "");

                bundle.putString("ResearchTypeID", "");
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                teachingNotesIntent.putExtras(bundle);
                context.startActivity(teachingNotesIntent);
            }
        });


        /*====老师发布了作业时显示作业按钮
        1.默认==上传作业
        2.已提交==查看作业（IsHomeWorkAnswer===1）
        3.有点评==查看作业点评（IsExistAnswerScore===1）
        * */
        if (item.getIsPublishHomeWork() != null) {
            // Text precedence follows the order of the checks. The upload text comes first, a
            // submitted answer overrides it, and an existing score overrides both. For example, if
            // both flags are "1", the score-comment text is shown.
            if (item.getIsPublishHomeWork().equals("1")) {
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

                //已提交作业
                if (item.getIsHomeWorkAnswer() != null) {
                    if (item.getIsHomeWorkAnswer().equals("1"))
                        holder.tc_button_student_work_answer.setText("查看作业");
                }
                //已提交作业且有点评
                if (item.getIsExistAnswerScore() != null) {
                    if (item.getIsExistAnswerScore().equals("1"))
                        holder.tc_button_student_work_answer.setText("查看作业点评");
                }


            }
        }


        //按钮=请假=== 通过IsCanTakeOff判断
        if ("1".equals(item.getIsCanTakeOff())) {
            // The leave button uses the same red style as the general path, and its extra is a
            // one-element JSON array built around the first time id.
            holder.tc_button_take_off.setTextColor(Color.parseColor("#f9564f"));
            holder.tc_button_take_off.setBackgroundResource(R.drawable.btn_bg_cancel);
            holder.tc_button_take_off.setVisibility(View.VISIBLE);
            holder.tc_button_take_off.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TakeOffReasonActivity.class);
                    intent.putExtra("BaseEventTimeIDArray", "[\"" + item.getFirstBaseEventTimeID() + "\"]");
                    context.startActivity(intent);
                }
            });
            // The leave marker is set only when leave is allowed. Otherwise it stays GONE, as
            // onBindViewHolder set it before calling this method.
            if ("1".equals(item.getIsTakeOff())) {
                holder.isTakeOff.setVisibility(View.VISIBLE);
            } else {
                holder.isTakeOff.setVisibility(View.GONE);
            }
        } else {
            holder.tc_button_take_off.setVisibility(View.GONE);
        }

        //已取消的事件隐藏操作按钮
        if (item.getBaseEventState().equals("CANCELLED"))//取消事件
        {
            // Cancelled rows show the cancelled state and hide all three button rows, while the
            // outer button layout stays visible.
            holder.tc_item_state.setVisibility(View.VISIBLE);
            holder.tc_item_state.setText("已取消");
            holder.tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));

            holder.tcbuttonlayout.setVisibility(View.VISIBLE);
            holder.tc_button_linearlayout1.setVisibility(View.GONE);
            holder.tc_button_linearlayout2.setVisibility(View.GONE);
            holder.tc_button_linearlayout3.setVisibility(View.GONE);
        } else {
            // The three rows are shown again for other states because a recycled holder may have
            // been cancelled before.
            holder.tc_item_state.setVisibility(View.GONE);
            holder.tc_button_linearlayout1.setVisibility(View.VISIBLE);
            holder.tc_button_linearlayout2.setVisibility(View.VISIBLE);
            holder.tc_button_linearlayout3.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 选择可请假的时间点后进入请假申请
     *
     * @param baseEventSectionList 时间点对象
     * @param pos                  点击位置
     * @param isFreeReserve        参加预约---------1为参加0为预约
     */
    private void showSelectTimeDialog1(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, final int pos, String isFreeReserve) {
        // The dialog lists only sections whose first time has isCanTakeOff "1".
        // getBaseEventTimeList().get(0) must exist for every section, or the filter throws.
        final TeachEventTakeOffSelectTimeListDialog dialog = new TeachEventTakeOffSelectTimeListDialog(context);
        List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> mList = new ArrayList<>();
        for (TeachEventList.BaseEventListBean.BaseEventSectionListBean bean : baseEventSectionList) {
            if ("1".equals(bean.getBaseEventTimeList().get(0).getIsCanTakeOff())) {
                mList.add(bean);
            }
        }
        dialog.setContent(mList, isFreeReserve);
        dialog.setmOnEditTeacherWhyListDialogListener(new TeachEventTakeOffSelectTimeListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter() {
                // This scans baseEventSectionList, the unfiltered list passed in, for isSelect
                // flags, not mList.
                List<String> selectBaseTimeIDList = new ArrayList<>();
                for (int i = 0; i < baseEventSectionList.size(); ++i) {
                    if (baseEventSectionList.get(i).isSelect()) {
                        //操作赋值
                        selectBaseTimeIDList.add(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()));

                    }
                }
                // The chosen ids are sent to TakeOffReasonActivity as a JSON array string. It uses
                // the same BaseEventTimeIDArray extra as the single-time leave buttons.
                String selectBaseTimeIDJson = new Gson().toJson(selectBaseTimeIDList);
                Intent intent = new Intent(context, TakeOffReasonActivity.class);
                intent.putExtra("BaseEventTimeIDArray", selectBaseTimeIDJson);
                context.startActivity(intent);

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
     * 点击取消按钮
     */
    private void cancelOrderHttpRequest(int position) {
        // Always cancels the first section and its first time of list.get(position), URL-decoded.
        // That matches the single-section button that calls this method.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        //取消预约的HTTP请求
        TeachEvenHttpUtils.CancelSubscribeEducationActivity(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionList().get(0).getBaseEventSectionID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID()), new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApplyEventManagerResult applyEventManagerResult, HttpResultCode entityCode) {
                        // Success shows a toast and sends the refresh action. The row itself is
                        // not changed here; it changes only when the list reloads.
                        ToastUtil.showToast("取消成功");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * 根据input确定按钮状态
     * 0x1111-取消预约
     * 0x1112-取消参加
     * 0xA004-已取消
     */
    private void setAllState(Button labReserveBtn, int inputFlag) {
        // Every flag makes the button visible first. An unknown flag leaves the text, colour and
        // enabled state as they were.
        labReserveBtn.setVisibility(View.VISIBLE);
        switch (inputFlag) {
            case 0xA004://已取消
                // The cancelled state disables the button and swaps its background, but does not
                // reset the text colour. A recycled button keeps the red text from a cancel state.
                labReserveBtn.setEnabled(false);
                labReserveBtn.setText("已取消");
                labReserveBtn.setBackgroundResource(R.drawable.lab_reserve_btn_color);
                break;
            case 0x1111:
                labReserveBtn.setTextColor(Color.parseColor("#f9564f"));
                labReserveBtn.setBackgroundResource(R.drawable.btn_bg_cancel);
                labReserveBtn.setText("取消预约");
                // Re-enabling is needed because a recycled button may have been disabled by the
                // cancelled state on an earlier bind.
                labReserveBtn.setEnabled(true);
                break;
            case 0x1112://取消参加
                labReserveBtn.setTextColor(Color.parseColor("#f9564f"));
                labReserveBtn.setBackgroundResource(R.drawable.btn_bg_cancel);
                labReserveBtn.setText("取消参加");
                // This is the same look as the reservation cancel. Only the wording differs, and
                // the click handler set by the caller is the same request either way.
                labReserveBtn.setEnabled(true);
                break;
        }

    }
}
