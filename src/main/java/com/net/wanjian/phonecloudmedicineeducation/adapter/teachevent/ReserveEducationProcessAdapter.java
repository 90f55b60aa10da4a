/*
 * Feeds a RecyclerView list of teaching events and turns a tap on a row's button into a
 * reservation or join request. onBindViewHolder resets every section of the recycled row. It then
 * either hands event type 13 to createViewHolderOfTraineeCourse or fills the standard row: tag,
 * quota count, title, type name, times, teachers and creator. The button's action depends on the
 * section count and the free-reserve flag. Several sections open a selection dialog that sends one
 * batch request; one section asks for confirmation and then reserves or joins that section's first
 * time entry. Every request reads its item from the inherited list by the position captured at
 * bind time, and a success sends local refresh broadcasts.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.UnfinishEventEvaluationListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.BlackEventListActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BatchJoinEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.TeachEventSelectTimeListDialog;
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.ReserveEducationProcessFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are TeachEventList.BaseEventListBean. The context, inflater and list used below are
 * inherited from RecyclerBaseAdapter.
 */
public class ReserveEducationProcessAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, ReserveEducationProcessAdapter.ViewHolder> {
    private ReserveEducationProcessFragment teachEventFragment;

    /**
     * The context goes to the base adapter, which supplies the context used for inflation, dialogs
     * and activity starts.
     */
    public ReserveEducationProcessAdapter(Context context, ReserveEducationProcessFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public ReserveEducationProcessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the view type, because the standard and
        // trainee-course variants both live in it and are switched by visibility during binding.
        // attachToRoot is false because RecyclerView adds the view to its parent itself.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        ReserveEducationProcessAdapter.ViewHolder viewHolder = new ReserveEducationProcessAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ReserveEducationProcessAdapter.ViewHolder holder, final TeachEventList.BaseEventListBean item, final int position) {
        // The tag is hidden first so that an event type outside 0, 2, 13, 14 and 15 shows no tag
        // rather than the one left by the row's previous item. Each listed type gets its own label
        // and color. getEventType must not be null here, since equals is called on it.
        holder.item_eventtype_textview.setVisibility(View.GONE);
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
        // A recycled holder keeps whatever visibility its last item set. Every section is
        // therefore put back to a known baseline before the type-specific hiding below.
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
        // Type 13 rows hide the standard sections, keep the tc sections and are filled entirely by
        // createViewHolderOfTraineeCourse. Returning here means the quota, button and time code
        // below runs only for other types.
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
            holder.tcsignLayout.setVisibility(View.GONE);
            holder.tcbuttonlayout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder, item, position);
            return;
        } else {
            // Every other type hides the trainee-course sections instead.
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
        int reserveCount = 0;
        int maxCount = 0;
        holder.memberTotalLayout.setVisibility(View.VISIBLE);
        // isFreeReserve "1" marks an event that people join freely, shown as a plain head count.
        // Any other value, null included, is treated as a capped reservation with a quota.
        if("1".equals(item.getIsFreeReserve())){
            holder.memberTotalLabel.setText("参加人数：");
        }else{
            holder.memberTotalLabel.setText("名额：");
        }
        // Sums the first time entry of each section. The section list must be non-null, every
        // section needs at least one time entry, and both counts must be base-10 integer strings,
        // or parseInt throws NumberFormatException. Example: sections holding 3 of 10 and 5 of 20
        // give reserveCount 8 and maxCount 30.
        for (TeachEventList.BaseEventListBean.BaseEventSectionListBean bean : item.getBaseEventSectionList()) {
            reserveCount += Integer.parseInt(bean.getBaseEventTimeList().get(0).getReservePersonCount(), 10);
            maxCount += Integer.parseInt(bean.getBaseEventTimeList().get(0).getMaxPerson(), 10);
        }
        // With sections present, the example above shows "8" for a free event and "8 / 30" for a
        // capped one. With no sections, the label becomes the closed notice "预约截止" and the number
        // is blanked.
        if(item.getBaseEventSectionList().size()>0){
            if("1".equals(item.getIsFreeReserve())){
                holder.memberTotalTextview.setText(reserveCount + "");
            }else{
                holder.memberTotalTextview.setText(reserveCount + " / " + maxCount);
            }
        }else{
            holder.memberTotalLabel.setText("预约截止");
            holder.memberTotalTextview.setText("");
        }

        // By default every standard row shows the button and hides the multi-order layout and the
        // state text, again undoing what a recycled row displayed.
        holder.labReserveBtn.setVisibility(View.VISIBLE);
        holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);
        holder.itemState.setVisibility(View.GONE);

        // BatchesFlage "1" shows the batch tag; any other value, including null, hides it.
        if("1".equals(item.getBatchesFlage()))//是否有多个批次
            holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
        else
            holder.itemMultiNumTagTv.setVisibility(View.GONE);

        // With more than one section the user must pick which sections to book, so the button
        // opens the selection dialog instead of sending a request. The decoded free-reserve flag
        // picks the button text: 4370 gives the join label and 4369 the reserve label.
        if (item.getBaseEventSectionList().size() > 1) {//多次
            if(URLDecoderUtil.getDecoder(item.getIsFreeReserve()).equals("1")){
                setAllState(holder.labReserveBtn, 4370);
            }else{
                setAllState(holder.labReserveBtn, 4369);
            }
            holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The decoded flag lets the dialog present the sections as a join or as a
                    // reservation. The position is captured now and looked up in list only when
                    // the user confirms.
                    showSelectTimeDialog(item.getBaseEventSectionList(), position,URLDecoderUtil.getDecoder(item.getIsFreeReserve()));
                }
            });
        } else {//批次一次
            holder.itemState.setVisibility(View.VISIBLE);
            // With zero or one section, a free event asks the user to confirm joining and then
            // calls joinEventEventHttpRequest.
            if (URLDecoderUtil.getDecoder(item.getIsFreeReserve()).equals("1")) {//立即参加
                if (item.getBaseEventSectionList() != null && item.getBaseEventSectionList().size() > 0) {
                    Log.e("", "onBindViewHolderadsfasdf: "+item.getEventID()+"name:"+URLDecoderUtil.getDecoder(item.getBaseEventName()));
                    holder.itemState.setText("参加人数2：" + item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount());
                }

                setAllState(holder.labReserveBtn, 4370);
                holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only dialog code 1 sends the request; any other code does nothing here.
                        ProgressDialogUtils.showAskDialog(context, "提示", "确定参加此活动吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int code) {
                                if (code == 1) {
                                    joinEventEventHttpRequest(position);
                                }
                            }
                        }, true);

                    }
                });
            } else {  //批次一次 立即预约
                // A capped single-section event asks the user to confirm a reservation and then
                // calls appointmentEventHttpRequest. An empty section list still gets the button,
                // and the request method then refuses it with a toast.
                if (item.getBaseEventSectionList() != null && item.getBaseEventSectionList().size() > 0) {
                    holder.itemState.setVisibility(View.GONE);
                } else {
                    holder.itemState.setVisibility(View.GONE);
                }
                setAllState(holder.labReserveBtn, 4369);
                holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProgressDialogUtils.showAskDialog(context, "提示", "确定预约此活动吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int code) {
                                if (code == 1) {
                                    appointmentEventHttpRequest(position);
                                }
                            }
                        }, true);
                    }
                });
            }

        }
        holder.itemState.setVisibility(View.GONE);
        // The title is the decoded event name, with "(必须参加)" appended when the decoded
        // publish-must-attend value is "是". Trainee rows apply the same rule.
        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title += "(必须参加)";
        }
        holder.itemTitleTxt.setText(title);
        holder.item_activity_type_title.setText("教学类型：");
        // The type row's value depends on the event type. Types 0 and 15 show the education
        // activity type name. Type 14 relabels the row as research category and shows the research
        // type name. Every other type shows the train type name.
        if (item.getEventType().equals("0")
                || item.getEventType().equals("15")) {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else {
            if (item.getEventType().equals("14")) {//14科研项目
                // A null research type name is replaced on the item itself, so the empty string
                // stays for later binds of the same item.
                if (item.getResearchTypeName() == null) {
                    item.setResearchTypeName("");
                }
                holder.item_activity_type_title.setText("科研分类：");
                holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
            } else {
                holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
            }
        }
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getStartTime())));
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(URLDecoderUtil.getDecoder(item.getEndTime())));
        // ASCII commas between teacher names are replaced by full-width commas.
        holder.itemOfficeTxt1.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()).replace(',', '，'));
        // A null creator gets an empty string so that a recycled row does not keep the previous
        // creator.
        if (item.getCreatorName() != null) {
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        } else {
            holder.itemOfficeCreator.setText("");
        }
    }

    /**
     * Fills the trainee-course variant. It runs after onBindViewHolder has already reset
     * visibility, so it sets only text, the batch tag and the attachment link.
     */
    private void createViewHolderOfTraineeCourse(final ReserveEducationProcessAdapter.ViewHolder holder, final TeachEventList.BaseEventListBean item, final int position) {
        String title = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if (URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")) {
            title += "(必须参加)";
        }
        holder.itemTitleTxt.setText(title);
        // Trainee rows never show the batch tag, whatever BatchesFlage says.
        holder.itemMultiNumTagTv.setVisibility(View.GONE);
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        // The attachment link is wired only when the count is positive. Otherwise both its text
        // and its listener are cleared, because a recycled row could still carry the previous
        // item's link.
        if (item.getAttachmentCount() > 0) {
            holder.tc_atta_textview.setText("查看附件(" + item.getAttachmentCount() + ")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // AttachmentActivity receives event type "2" and this item's event ID under
                    // these two bundle keys, so the receiving side must use the same key strings.
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2"); //直接传数据
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getEventID()); //直接传数据
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.tc_atta_textview.setText("");
            holder.tc_atta_textview.setOnClickListener(null);
        }
        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));
    }

    /*立即预约*/
    private void showSelectTimeDialog(final List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList,
                                      final int position,String isFree) {
        // Shows the section list for a multi-section event. On confirm, it books every ticked
        // section in one BatchJoinEvent call.
        final TeachEventSelectTimeListDialog dialog = new TeachEventSelectTimeListDialog(context);

        Log.e("", "showSelectTimeDialog: "+baseEventSectionList);
        // The enter handler reads isSelect from each section in baseEventSectionList, so the
        // selection must be recorded on the section objects handed to the dialog.
        dialog.setContent(baseEventSectionList,isFree);
        dialog.setmOnEditTeacherWhyListDialogListener(new TeachEventSelectTimeListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter() {

                // Collects the decoded first time ID of each selected section, in list order.
                List<String> baseEventTimeIDList = new ArrayList<>();
                for (int i = 0; i < baseEventSectionList.size(); i++) {
                    if (baseEventSectionList.get(i).isSelect()) {
                        baseEventTimeIDList.add(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()));
                    }
                }
                // With nothing selected the user gets a toast and the dialog stays open, because
                // dismiss is reached only after a request has been sent.
                if (baseEventTimeIDList.size() < 1) {
                    ToastUtil.showToast("至少选择一个后点击确认，否则请点击取消");
                    return;
                }
                // The IDs travel as one JSON array string; two selections give, for example,
                // ["t1","t2"].
                Gson gson = new Gson();
                String baseEventTimeIDListString = gson.toJson(baseEventTimeIDList);

                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // The base event ID comes from list.get(position) at confirm time, not from the
                // section list passed into this method.
                TeachEvenHttpUtils.BatchJoinEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                        sharedXmlUtil.getUserIdentityId(), URLDecoderUtil.getDecoder(list.get(position).getBaseEventID()), baseEventTimeIDListString,
                        new BaseSubscriber<BatchJoinEventResult>(context, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(BatchJoinEventResult result, HttpResultCode code) {
                                ToastUtil.showToast("预约成功");

                                // A success notifies receivers of the teach-list refresh action
                                // and of EDUCATION_PROCESS_FLAGE through LocalBroadcastManager,
                                // which delivers only within this app's process.
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                                "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                                "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                                "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                        "EDUCATION_PROCESS_FLAGE")
                                );

                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                            }


                            // When the subscriber signals too many unevaluated events, the user is
                            // offered a jump to UnfinishEventEvaluationListActivity; only code 1
                            // starts it.
                            @Override
                            public void onUnfinishEvaluation() {
                                ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                                    @Override
                                    public void onClickDialogBtn(int code) {
                                        if (code == 1) {
                                            Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                }, true);
                            }

                            // When the subscriber signals the blacklist case, code 1 opens
                            // BlackEventListActivity so the user can see the blacklisted events.
                            @Override
                            public void onInActivityBalckList(HttpResultCode code) {
                                ProgressDialogUtils.showAskDialog(context, "注意", "您已进入黑名单，是否查看黑名单活动？", "查看", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                                    @Override
                                    public void onClickDialogBtn(int code) {

                                        if (code == 1) {
                                            Intent intent = new Intent(context, BlackEventListActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                }, true);
                            }

                            // A time clash shows the start of the conflicting slot, formatted from
                            // milliseconds, with its span in parentheses.
                            @Override
                            public void onOrderEventTimeError(BatchJoinEventResult batchjoinError) {
                                ToastUtil.showToast("时间冲突,已经预约了相同时间段：" +
                                        TimeDateUtils.getTimeStrByMillSeconds(batchjoinError.getBaseEventTimeStart()) +
                                        "(" + batchjoinError.getTimeSpan() + ")");
                            }
                        }
                );
                // The dialog closes as soon as the request is issued, before any result arrives.
                // The outcome is shown only by the subscriber's toasts and dialogs.
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                // Cancel only closes the dialog and sends nothing.
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * These fields are package-private so that
     * ReserveEducationProcessAdapter$ViewHolder_ViewBinding, in the same package, can assign them
     * when ButterKnife.bind runs in the constructor. After construction every field is non-null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemOfficeCreator;
        TextView item_eventtype_textview;
        TextView itemMultiNumTagTv;/*X批次*/
        TextView itemTitleTxt;/*课程名*/
        TextView item_activity_type_title;/*教学类型*/
        TextView itemRoomTxt;/*教学类型名*/
        TextView itemSpeakerTxt;/*开始时间*/
        TextView itemOfficeTxt;/*结束时间*/
        TextView itemCategoryTxt;
        TextView itemTimeTxt;
        TextView itemDurationTxt;
        TextView itemState;
        Button labReserveBtn;
        TextView itemTeacherEventOrderTv;
        TextView itemTeacherEventCancelTv;
        LinearLayout itemTeacherEventMultiOrderLayout;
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
        LinearLayout takeoffLayout;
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
        Button tc_sign_button;
        Button tc_remark_button;
        Button tc_notes_button;
        Button tc_toevaluate_button;
        Button tc_tophonto_button;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 我要预约
     */
    private void appointmentEventHttpRequest(int position) {
        // An event with no sections cannot be reserved, so the request is refused with a toast.
        // Both a null list and an empty one are caught before any index access.
        if (list.get(position).getBaseEventSectionList() == null || list.get(position).getBaseEventSectionList().size() == 0) {
            ToastUtil.showToast("该活动暂无可操作的批次");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Reserves only the first section and its first time entry. The decoded event, section and
        // time IDs are sent along with the hospital, device, token and identity stored in
        // SharedXmlUtil.
        TeachEvenHttpUtils.AppointmentEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), URLDecoderUtil.getDecoder(list.get(position).getBaseEventID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionList().get(0).getBaseEventSectionID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID()),
                new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApplyEventManagerResult result, HttpResultCode code) {
                        // On success, a toast confirms the reservation and a local broadcast asks
                        // the teach list to refresh.
                        ToastUtil.showToast("预约成功");

                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                        "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                        "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Failure produces only a toast; the row is not refreshed.
                        ToastUtil.showToast("预约失败");
                    }

                    @Override
                    public void onUnfinishEvaluation() {
                        ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                            @Override
                            public void onClickDialogBtn(int code) {
                                if (code == 1) {
                                    Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        }, true);
                    }

                    @Override
                    public void onInActivityBalckList(HttpResultCode code) {
                        ProgressDialogUtils.showAskDialog(context, "注意", "您已进入黑名单，是否查看黑名单活动？", "查看", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                            @Override
                            public void onClickDialogBtn(int code) {

                                if (code == 1) {
                                    Intent intent = new Intent(context, BlackEventListActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        }, true);
                    }
                });
    }

    /**
     * 立即参加
     */
    private void joinEventEventHttpRequest(int position) {
        // Joining has the same precondition as reserving: at least one section must exist.
        if (list.get(position).getBaseEventSectionList() == null || list.get(position).getBaseEventSectionList().size() == 0) {
            ToastUtil.showToast("该活动暂无可操作的批次");
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Joins the first section's first time entry, the same target as a reservation but sent
        // through JoinEvent.
        TeachEvenHttpUtils.JoinEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), URLDecoderUtil.getDecoder(list.get(position).getBaseEventID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionList().get(0).getBaseEventSectionID()),
                URLDecoderUtil.getDecoder(list.get(position).getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID()),
                new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApplyEventManagerResult result, HttpResultCode code) {
                        ToastUtil.showToast("参加成功");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                        "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                        "com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("参加失败");
                    }

                    // An unevaluated-event limit offers the evaluation list; only code 1 opens it.
                    @Override
                    public void onUnfinishEvaluation() {
                        ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {

                            @Override
                            public void onClickDialogBtn(int code) {
                                if (code == 1) {
                                    Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        }, true);
                    }
                });
    }

    /**
     * 设置预约按钮样式
     *
     * @param state 4369 立即预约，4370 我要参加
     */
    private void setAllState(Button mButton, int state) {
        // Both states set the same color, background and enabled flag and differ only in text. Any
        // other state value leaves the button looking as it did before.
        switch (state) {
            case 4369:
                mButton.setTextColor(Color.parseColor("#5faee3"));
                mButton.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                mButton.setText("立即预约");
                mButton.setEnabled(true);
                break;
            case 4370:
                mButton.setTextColor(Color.parseColor("#5faee3"));
                mButton.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                mButton.setText("我要参加");
                mButton.setEnabled(true);
                break;
        }
    }
}
