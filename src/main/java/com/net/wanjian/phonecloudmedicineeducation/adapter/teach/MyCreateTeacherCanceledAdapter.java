/*
 * Shows a list of teaching events in a RecyclerView, with one shared row layout that holds two
 * blocks of fields. onBindViewHolder first resets the visibility of both blocks, because rows are
 * recycled. Event type "13" then hides the general block and is filled by
 * createViewHolderOfTraineeCourse. Every other type hides the tc_ block and fills the general
 * fields, the copy button and the evaluation button. Clicks start other activities, passing string
 * extras. When more than one section is unevaluated, showSelectTimeDialog opens an ActionSheet
 * instead, which requires the adapter's context to be a MyCreatTeachActivity. Most text from the
 * bean goes through URLDecoderUtil.getDecoder before it is shown.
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
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.MyCreatTeachActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewCreateEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.TeacherEventDetailsImageActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.MyCreateTeacherCanceledFragment;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 授课事件列表adapter
 **/

public class MyCreateTeacherCanceledAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, MyCreateTeacherCanceledAdapter.ViewHolder> {
    private MyCreateTeacherCanceledFragment teachEventFragment;

    /**
     * super(context) sets up the base adapter, whose context and inflater fields this class uses
     * for inflating rows and starting activities.
     */
    public MyCreateTeacherCanceledAdapter(Context context, MyCreateTeacherCanceledFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public MyCreateTeacherCanceledAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent so the row gets its layout params, but with attachToRoot false
        // because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        // The ViewHolder constructor binds every field at once, so the layout must contain all the
        // ids the holder declares.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TeachEventList.BaseEventListBean item, int position) {
        // Hidden first so that a recycled row shows no tag when the type matches none of the five
        // codes below, for example "1".
        holder.item_eventtype_textview.setVisibility(View.GONE);
        if (item.getEventType().equals("0")) {      //住培
            holder.item_eventtype_textview.setVisibility(View.VISIBLE);
            holder.item_eventtype_textview.setText("住培");
            holder.item_eventtype_textview.setBackgroundColor(context.getResources().getColor(R.color.internshipActivity));
        } else if (item.getEventType().equals("2")) { //技能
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
        // Both blocks are made visible again before branching, because the holder may come from a
        // row that took the other branch and hid half of its views.
        holder.activitytypeLayout.setVisibility(View.VISIBLE);
        holder.startLayout.setVisibility(View.VISIBLE);
        holder.endLayout.setVisibility(View.VISIBLE);
        holder.creatorLayout.setVisibility(View.VISIBLE);
        holder.maintearcherLayout.setVisibility(View.VISIBLE);
        holder.memberTotalLayout.setVisibility(View.VISIBLE);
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
        // The trainee branch returns early, so none of the general-block code below runs for it.
        // That is why is_train_self_linearlayout is hidden here explicitly.
        if (item.getEventType().equals("13")) {//见习,类型不一样
            holder.activitytypeLayout.setVisibility(View.GONE);
            holder.startLayout.setVisibility(View.GONE);
            holder.endLayout.setVisibility(View.GONE);
            holder.creatorLayout.setVisibility(View.GONE);
            holder.maintearcherLayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.GONE);
            holder.categoryLayout.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.is_train_self_linearlayout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        }
        //PS:见习的布局，全部隐藏。
        holder.traineecourseLayout.setVisibility(View.GONE);
        // Together with the line above, these hide the whole tc_ block for every non-trainee type.
        holder.tcroomLayout.setVisibility(View.GONE);
        holder.tcattaLayout.setVisibility(View.GONE);
        holder.tcmainteacherLayout.setVisibility(View.GONE);
        holder.tcpublishrangeLayout.setVisibility(View.GONE);
        holder.tcremarkLayout.setVisibility(View.GONE);
        holder.tcsignLayout.setVisibility(View.GONE);
        holder.tctimeLayout.setVisibility(View.GONE);
        holder.tcbuttonlayout.setVisibility(View.GONE);
        holder.copyButton.setVisibility(View.VISIBLE);
        // 复制
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CreateFlage is derived from the type: "15" gives "1", "2" gives "2", and
                // anything else, including "0" and "14", gives "0". BaseEventID is passed as
                // received, without decoding.
                Intent intent = new Intent(context, NewCreateEventActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CreateType", "copy");                                                 //复制
                if ((item.getEventType() != null && item.getEventType().equals("15"))) {
                    bundle.putString("CreateFlage", "1");                                               //实习
                } else if ((item.getEventType() != null && item.getEventType().equals("2"))) {
                    bundle.putString("CreateFlage", "2");                                               //技能
                } else {
                    bundle.putString("CreateFlage", "0");                                               //培训
                }
                bundle.putString("BaseEventID", item.getBaseEventID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // The multi-order row is never shown by this adapter. It is hidden here and again further
        // down.
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);
        //显示隐藏去评价按钮
        holder.labReserveBtn.setTextColor(Color.parseColor("#5faee3"));
        holder.labReserveBtn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.labReserveBtn.setText("去评价");
        holder.labReserveBtn.setEnabled(true);
        // Declared final so the click listener can capture it. It is only assigned in the branch
        // that also installs that listener.
        final int finalNoEvaluateNum;
        // A new list for each bind, captured by the listener. It ends up holding only the sections
        // whose evaluation flag is "0".
        final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList = new ArrayList<>();
        // getIsBindSimpleEvaluated must not be null. "0" hides both the button and the count
        // badge.
        if (item.getIsBindSimpleEvaluated().equals("0")) {
            holder.labReserveBtn.setVisibility(View.GONE);
            holder.tabUnevaluateNumTv.setVisibility(View.INVISIBLE);
        } else {
            holder.labReserveBtn.setVisibility(View.VISIBLE);
            int noEvaluateNum = 0;//  未评价的数量
            // Counts and collects the unevaluated sections. For example, flags "0", "1", "0" give
            // a count of 2, and the list holds the first and third sections.
            for (int si = 0; si < item.getBaseEventSectionList().size(); si++) {
                if (item.getBaseEventSectionList().get(si).getIsSubmitSimpleEvaluated().equals("0")) {
                    noEvaluateNum++;
                    baseEventSectionList.add(item.getBaseEventSectionList().get(si));
                }
            }
            // The badge appears only for a count above one. A count of 1 keeps its space but hides
            // it (INVISIBLE), and 0 hides the button entirely, so the listener below only fires
            // for a count of at least 1.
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
            holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With several unevaluated sections the user picks one from a sheet. Otherwise
                    // the count is exactly 1, so the single collected section at index 0 is the
                    // one evaluated.
                    if (finalNoEvaluateNum > 1) {
                        showSelectTimeDialog(baseEventSectionList, URLDecoderUtil.getDecoder(item.getBaseEventID()));
                    } else {
                        Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("simple_evaluate_activity_event_id", URLDecoderUtil.getDecoder(item.getBaseEventID())); //授课评价的预约ID
                        bundle.putString("simple_evaluate_activity_event_type", "0");
                        bundle.putString("simple_evaluate_activity_event_baseeventsectionid", URLDecoderUtil.getDecoder(baseEventSectionList.get(0).getBaseEventSectionID()));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });

        }
        // The state is decoded before mapping. The trainee path passes its state without decoding.
        holder.setItemState(URLDecoderUtil.getDecoder(item.getBaseEventState()));
        holder.itemState.setVisibility(View.VISIBLE);
        //显示隐藏多角
        if ("1".equals(item.getBatchesFlage())) {
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMultiNumTagTv.setVisibility(View.GONE);
        }
        //显示隐藏多次预约按钮
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);

        //是否显示技能图片
        holder.is_train_self_linearlayout.setVisibility(View.GONE);
        // The right-hand check only runs for type "2", thanks to short-circuit evaluation, so
        // getIsSelfPractice may be null for other types.
        if (item.getEventType().equals("2") && item.getIsSelfPractice().equals("1")) {     //技能 并且 是自主训练
            holder.is_train_self_linearlayout.setVisibility(View.VISIBLE);
        }
        // The suffix is added only when the decoded must-attend value equals the literal shown.
        // The same rule is repeated for trainee rows.
        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title = title + "(必须参加)";
        }

        holder.itemTitleTxt.setText(title);
        // The label is reset on every bind, because type "14" replaces it and the row may be
        // recycled.
        holder.item_activity_type_title.setText("教学类型：");
        // Types "0" and "15" show the education activity type name, "14" shows the research type
        // name, and every other type, including "2", shows the train type name.
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {     //培训 实习
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        }else if(item.getEventType().equals("14")){//科研
            // Replaces a null name with an empty string in the bean itself, so the list data is
            // changed before decoding.
            if(item.getResearchTypeName()==null){
                item.setResearchTypeName("");
            }
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        }else { //技能
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }

        // Start and end values are decoded first, then formatted as millisecond timestamps for
        // display.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder((item.getStartTime()))));//开始
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder((item.getEndTime()))));//结束

        // Swaps each ASCII comma for a full-width comma between teacher names. The decoded name
        // must not be null.
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));//授课教师
        // When the creator is null, the text is cleared.
        if (item.getCreatorName() != null)
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));//创建者
        else
            holder.itemOfficeCreator.setText("");
    }


    /**
     * Fills the tc_ block of a type "13" row. Each listener captures item, so a recycled row
     * always acts on its current event.
     */
    private void createViewHolderOfTraineeCourse(MyCreateTeacherCanceledAdapter.ViewHolder holder, TeachEventList.BaseEventListBean item, int position) {
        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title = title + "(必须参加)";
        }
        holder.itemTitleTxt.setText(title);
        // Hidden here because the early return skips the general code that would otherwise set the
        // tag.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);      //与技能不同,不会有批量
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));//见习课程
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));//时间
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));//授课教师
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));//课室
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));//发布范围
        holder.tc_sign_textview.setText(URLDecoderUtil.getDecoder(item.getTraineeSignNumber()));//签到人数
        // Passes the first time ID as received, not decoded, with flage "1", to the attendance
        // record screen.
        holder.tc_view_sign_textview.setOnClickListener(new View.OnClickListener() {            //查看签到
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SkillAttendRecordActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString("attend_record_activity_event_id", item.getFirstBaseEventTimeID());
                bundle.putString("flage", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // A count of 3, for example, shows the label followed by "(3)". With no attachments, the
        // text and the listener are both cleared, so a recycled row cannot open another event's
        // attachments.
        if (item.getAttachmentCount() > 0) {        //查看附件
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras use these full key strings, which the receiving screen must read
                    // under the same keys. The event ID is passed without decoding.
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

        // Every action button is hidden and its background reset first. Only the image button
        // (conditionally) and the notes button are shown again below.
        holder.tcbuttonlayout.setVisibility(View.VISIBLE);
        holder.tc_sign_button.setVisibility(View.GONE);
        holder.tc_sign_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_remark_button.setVisibility(View.GONE);
        holder.tc_remark_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_notes_button.setVisibility(View.GONE);
        holder.tc_notes_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        holder.tc_toevaluate_button.setVisibility(View.GONE);
        holder.tc_toevaluate_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_tophonto_button.setVisibility(View.GONE);//教学风采
        holder.tc_tophonto_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_publish_work_button.setVisibility(View.GONE);//发布作业
        holder.tc_publish_work_button.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        holder.tc_button_student_work_answer.setVisibility(View.GONE);//查看作答
        holder.tc_button_student_work_answer.setBackgroundResource(R.drawable.my_reserve_btn_color2);

        //查看学员风采
        if (item.getIsCanViewImage().equals("1")) {                            //是否查看学员风采  0-否；1-是
            // getIsCanViewImage must not be null. For any value other than "1" the button stays
            // hidden from the reset above.
            holder.tc_tophonto_button.setVisibility(View.VISIBLE);
            holder.tc_tophonto_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TeacherEventDetailsImageActivity.class);
                    // These values go in as individual extras rather than a Bundle, with flage "1"
                    // and both scene values "3".
                    intent.putExtra("flage", "1");
                    intent.putExtra("baseEventTimeID", item.getFirstBaseEventTimeID());
                    intent.putExtra("baseEventID", item.getBaseEventID());
                    intent.putExtra("searchScene", "3");
                    intent.putExtra("timeScene", "3");
                    context.startActivity(intent);
                }
            });
        }
        //教学手记
        holder.tc_notes_button.setVisibility(View.VISIBLE);
        // The notes button is shown on every trainee row, with no condition.
        holder.tc_notes_button.setOnClickListener(new View.OnClickListener() {//老师
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TeachingNotesActivity.class);
                Bundle bundle = new Bundle();
                // Sends flage "3" with empty type IDs, and the first time ID undecoded.
                String flage = "3";
                bundle.putString("flage", flage);
                bundle.putString("educationActivityTypeID", "");
                bundle.putString("ResearchTypeID", "");
                bundle.putString("baseEventTimeID", item.getFirstBaseEventTimeID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // 设置发布状态
        holder.setTCItemState(item.getBaseEventState());
    }

    /**
     * Fields are package-visible so the binding class can assign them. They are only valid between
     * binding and unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemOfficeCreator;             //创建者
        TextView item_eventtype_textview;
        TextView itemMultiNumTagTv;             //批量数量
        TextView itemTitleTxt;                  //课程名
        //PS：这个对于技能是，教学类型
        TextView item_activity_type_title;
        TextView itemRoomTxt;                   //教学类型
        TextView itemSpeakerTxt;                //开始时间
        TextView itemOfficeTxt;                 //结束时间
        TextView itemCategoryTxt;               //报名时间段
        TextView itemTimeTxt;                   //开始时间
        TextView itemDurationTxt;               //预约人数限制
        TextView itemState;                   //状态
        Button labReserveBtn;
        TextView itemTeacherEventOrderTv;
        TextView itemTeacherEventCancelTv;
        LinearLayout itemTeacherEventMultiOrderLayout;
        TextView tabUnevaluateNumTv;
        Button copyButton;                      //复制按钮
        TextView itemOfficeTxt1;                 //授课教师
        TextView memberTotalLabel;              //参加人数文字
        LinearLayout is_train_self_linearlayout;       //是否技能图片显示
        TextView memberTotalTextview;           //发布人数
        LinearLayout memberTotalLayout;         ////参加人数布局
        LinearLayout itemtitleLayout;
        LinearLayout activitytypeLayout;
        LinearLayout startLayout;
        LinearLayout endLayout;
        LinearLayout creatorLayout;
        LinearLayout maintearcherLayout;
        LinearLayout categoryLayout;
        LinearLayout buttonLayout;
        LinearLayout traineecourseLayout;       //见习课程布局
        TextView traineecourseTextView;         //见习课程
        LinearLayout tctimeLayout;              //时间布局
        TextView tc_time_textview;                  //时间
        LinearLayout tcmainteacherLayout;           //教师布局
        TextView tc_mainteacher_textview;
        LinearLayout tcroomLayout;                  //课室布局
        TextView tc_room_textview;
        LinearLayout tcpublishrangeLayout;          //发布范围布局
        TextView tc_publishrange_textview;
        LinearLayout tcsignLayout;                  //签到人数布局
        TextView tc_sign_textview;
        LinearLayout tcattaLayout;                  //附件布局
        TextView tc_atta_textview;
        LinearLayout tcremarkLayout;                //备注布局
        TextView tc_remark_textview;
        TextView tc_view_sign_textview;             //查看签到
        LinearLayout tcbuttonlayout;                //按钮布局
        TextView tc_item_state;
        Button tc_sign_button;                      //签到
        Button tc_remark_button;                    //发布授课评价
        Button tc_notes_button;                    //教学手记
        Button tc_toevaluate_button;                //查看评分
        Button tc_tophonto_button;                  //教学风采
        Button tc_publish_work_button;              //发布作业
        Button tc_button_take_off;                  //作业批改
        Button tc_button_student_work_answer;       //查看作答

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the binding class for this holder and fills all fields. It throws if the
            // inflated row lacks any required id.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Maps the state string to a number, then to a label and colour. A null argument throws
         * NullPointerException from the string switch. An unknown value matches no case, so the
         * label keeps its previous text and colour.
         */
        public void setItemState(String itemType) {
            int type = -1;
            switch (itemType) {
                case "WAITING_APPROVED"://待审批

                    type = 0;
                    break;
                case "REJECT"://拒绝
                    type = 1;
                    break;
                case "PUBLISHED"://已发布
                    type = 2;
                    break;
                case "CANCELLED"://已取消
                    type = 3;
                    break;
            }
            // The number -1 reaches no case, which is how an unknown state leaves the view
            // unchanged.
            switch (type) {
                // 待审批
                case 0:
                    itemState.setText("待审批资源");
                    itemState.setTextColor(Color.parseColor("#999999"));
                    break;
                // 已拒绝
                case 1:
                    itemState.setText("已拒绝资源");
                    itemState.setTextColor(Color.parseColor("#ff0000"));
                    break;
                // 已发布
                case 2:
                    itemState.setText("已发布");
                    itemState.setTextColor(Color.parseColor("#209d99"));
                    break;
                // Cancelled is number 3 in this method but number 4 in setTCItemState.
                case 3:
                    itemState.setText("已取消");
                    itemState.setTextColor(Color.parseColor("#9c9c9c"));
                    break;

            }

        }

        /**
         * Unlike setItemState, this also makes the label visible, and it accepts "PASSED". It
         * receives the raw state without decoding.
         */
        public void setTCItemState(String itemState) {
            tc_item_state.setVisibility(View.VISIBLE);
            int type = -1;
            switch (itemState) {
                case "WAITING_APPROVED"://待审批

                    type = 0;
                    break;
                case "REJECT"://拒绝
                    type = 1;
                    break;
                case "PUBLISHED"://已发布
                    type = 2;
                    break;
                case "CANCELLED"://已取消
                    type = 4;
                    break;
                case "PASSED"://审批通过
                    type = 3;
                    break;
            }
            switch (type) {
                // 待审批
                case 0:
                    tc_item_state.setText("待审批资源");
                    tc_item_state.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:
                    tc_item_state.setText("已拒绝资源");
                    tc_item_state.setTextColor(Color.parseColor("#ff0000"));
                    break;
                // Falls through, so "PUBLISHED" and "PASSED" show the same text and colour.
                case 2:
                case 3:
                    tc_item_state.setText("已发布");
                    tc_item_state.setTextColor(Color.parseColor("#209d99"));
                    break;
                case 4:
                    tc_item_state.setText("已取消");
                    tc_item_state.setTextColor(Color.parseColor("#9c9c9c"));
                    break;
            }
        }
    }

    /**
     * Builds one sheet entry for each section, in list order, so a clicked index maps straight
     * back to list. Each section must have at least one time entry, because get(0) is read.
     * baseEventID arrives already decoded.
     */
    private void showSelectTimeDialog(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> list, String baseEventID) {
        String[] strings = new String[list.size()];
        for (int s = 0; s < list.size(); s++) {
            // Uses only the first time entry of the section. Start and end are decoded and then
            // formatted.
            String startTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(list.get(s).getBaseEventTimeList().get(0).getStartTime()));
            String endTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(list.get(s).getBaseEventTimeList().get(0).getEndTime()));
            String format = "yyyy-MM-dd HH:mm";
            // The helper's result is appended to the start time. For example, a result of 90 gives
            // the start time followed by "(90分)".
            String timeTwee = TimeDateUtils.getTwoTimeTween(startTime, endTime, format, "m") + "";
            strings[s] = startTime + "(" + timeTwee + "分)";
        }

        // Casts the adapter's context to get a fragment manager. Any other context type throws
        // ClassCastException here.
        ActionSheet.Builder builder = ActionSheet.createBuilder(context, ((MyCreatTeachActivity) context).getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(strings);
        // Touching outside closes the sheet, and onDismiss does nothing, so cancelling just closes
        // it.
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Opens the evaluation screen for the section at the clicked index. The event ID
                // and type "0" match the single-section path in onBindViewHolder.
                Intent intent = new Intent(context, SimpleEvaluateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("simple_evaluate_activity_event_id", baseEventID); //授课评价的预约ID
                bundle.putString("simple_evaluate_activity_event_type", "0");
                bundle.putString("simple_evaluate_activity_event_baseeventsectionid",URLDecoderUtil.getDecoder(list.get(index).getBaseEventSectionID()));
                intent.putExtras(bundle);
                context.startActivity(intent);

               }
        }).show();
    }

}
