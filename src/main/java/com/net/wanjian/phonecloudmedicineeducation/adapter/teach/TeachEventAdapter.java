/*
 * Shows teaching events in a RecyclerView list and lets the user book or join them.
 * onBindViewHolder first resets each recycled row to a default visibility state. It then fills
 * either the trainee-course layout (event type "13") or the general layout. For the general layout
 * it sums seat counts across sections and wires the booking button according to the number of
 * sections and the free-reserve flag. A button click opens a confirmation dialog or a
 * time-selection dialog, which then calls one of three network requests. Each request reads the
 * event from the inherited list by the row position captured at bind time. On success, the
 * requests send a local broadcast asking for a refresh instead of changing the list themselves.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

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

import butterknife.BindView;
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
import com.net.wanjian.phonecloudmedicineeducation.fragment.teach.TeachEventFragment;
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
 * The element type is the event bean, and context, inflater and list come from
 * RecyclerBaseAdapter. The request methods below index list by adapter position, so list must hold
 * the same items, in the same order, that were bound.
 */
public class TeachEventAdapter extends RecyclerBaseAdapter<TeachEventList.BaseEventListBean, TeachEventAdapter.ViewHolder> {
    private TeachEventFragment teachEventFragment;

    public TeachEventAdapter(Context context, TeachEventFragment teachEventFragment) {
        super(context);
        this.teachEventFragment = teachEventFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, and attaching here as well
        // would raise an error when the row is added again.
        View view = inflater.inflate(R.layout.item_teacher_event_rightlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TeachEventList.BaseEventListBean item, int position) {
        // The badge is hidden first so that a recycled row does not keep the badge of its previous
        // event. Only the five listed types turn it back on. getEventType must be non-null,
        // because every branch calls equals on it.
        holder.item_eventtype_textview.setVisibility(View.GONE);
        if(item.getEventType().equals("0")) {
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
        // This block restores the default visibility of every section container. Rows are recycled
        // across event types, and the branch below hides a different set for each type, so without
        // this reset a row would keep the gaps left by whatever it showed before.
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
        // Trainee-course rows ("13") hide the general fields and return early. The title, time,
        // teacher and creator code further down never runs for them;
        // createViewHolderOfTraineeCourse fills the title itself.
        if(item.getEventType().equals("13")){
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
            holder.is_train_self_linearlayout.setVisibility(View.GONE);
            createViewHolderOfTraineeCourse(holder,item,position);
            return;
        }else{
            // General rows hide all trainee-course containers, which the reset above had made
            // visible.
            holder.traineecourseLayout.setVisibility(View.GONE);
            holder.tcroomLayout.setVisibility(View.GONE);
            holder.tcattaLayout.setVisibility(View.GONE);
            holder.tcmainteacherLayout.setVisibility(View.GONE);
            holder.tcpublishrangeLayout.setVisibility(View.GONE);
            holder.tcremarkLayout.setVisibility(View.GONE);
            holder.tcsignLayout.setVisibility(View.GONE);
            holder.tctimeLayout.setVisibility(View.GONE);
            holder.tcbuttonlayout.setVisibility(View.GONE);
            holder.memberTotalLayout.setVisibility(View.VISIBLE);
            // A free-reserve event shows a participant count, while others show used and total
            // places. This comparison uses the raw field, whereas the button branch below compares
            // the URL-decoded value.
            if ("1".equals(item.getIsFreeReserve())) {
                holder.memberTotalLabel.setText("参加人数：");
            } else {
                holder.memberTotalLabel.setText("名额：");
            }
            // Only the first time entry of each section counts. For example, sections whose first
            // times hold 3 of 10 and 5 of 20 produce "8 / 30", or just "8" when the event is
            // free-reserve. Every section needs at least one time entry with numeric strings,
            // otherwise get(0) or parseInt throws while binding.
            int memberTotal = 0;
            int memberMaxTotal = 0;
            // getBaseEventSectionList must be non-null here; the loop and the size checks below
            // dereference it before any null check.
            for (TeachEventList.BaseEventListBean.BaseEventSectionListBean beSl : item.getBaseEventSectionList()) {
                memberTotal += Integer.parseInt(beSl.getBaseEventTimeList().get(0).getReservePersonCount(), 10);
                memberMaxTotal += Integer.parseInt(beSl.getBaseEventTimeList().get(0).getMaxPerson(), 10);
            }
            // With no sections the row shows the booking-closed label and clears the count, so the
            // value left from a recycled row disappears.
            if (item.getBaseEventSectionList().size() > 0) {
                if ("1".equals(item.getIsFreeReserve())) {
                    holder.memberTotalTextview.setText(memberTotal + "");
                } else {
                    holder.memberTotalTextview.setText(memberTotal + " / " + memberMaxTotal);
                }
            } else {
                holder.memberTotalLabel.setText("预约截止");
                holder.memberTotalTextview.setText("");
            }
            holder.labReserveBtn.setVisibility(View.VISIBLE);

            holder.itemTeacherEventMultiOrderLayout.setVisibility(View.GONE);
            holder.itemState.setVisibility(View.GONE);

            // The multi-batch tag shows only when the batches flag is exactly "1"; any other
            // value, null included, hides it.
            if("1".equals(item.getBatchesFlage())){
                holder.itemMultiNumTagTv.setVisibility(View.VISIBLE);
            }else{
                holder.itemMultiNumTagTv.setVisibility(View.GONE);
            }

            // More than one section: the button opens the time-selection dialog, where the user
            // picks sections. One or zero sections: the button asks for confirmation and then
            // sends a single request for the first section. With zero sections, that request
            // method only shows a toast.
            if (item.getBaseEventSectionList().size() > 1) {
                if (URLDecoderUtil.getDecoder(item.getIsFreeReserve()).equals("1")) {
                    setAllState(holder.labReserveBtn, 0x1112);
                } else {
                    setAllState(holder.labReserveBtn, 0x1111);
                }
                // The listener captures position at bind time. If items are inserted or removed
                // without a rebind, a click would act on whatever item now sits at that index.
                holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The section list passed here is the bean's own list, so the dialog and
                        // the enter handler work on the same section objects.
                        showSelectTimeDialog(item.getBaseEventSectionList(), position, URLDecoderUtil.getDecoder(item.getIsFreeReserve()));
                    }
                });
            } else {
                // itemState is set to visible here and given a count below, but the statement
                // right after the outer if hides it again for every general row.
                holder.itemState.setVisibility(View.VISIBLE);
                if (URLDecoderUtil.getDecoder(item.getIsFreeReserve()).equals("1")) {
                    if ((item.getBaseEventSectionList() != null) && item.getBaseEventSectionList().size() > 0) {
                        Log.e("", "onBindViewHolderadsfasdf: " + item.getEventID() + "name:" + URLDecoderUtil.getDecoder(item.getBaseEventName()));
                        holder.itemState.setText("参加人数：" + item.getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getReservePersonCount());
                    }
                    setAllState(holder.labReserveBtn, 0x1112);
                    holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProgressDialogUtils.showAskDialog(context, "提示", "确定参加此活动吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int i) {
                                    // Only a dialog result of 1 sends the request; any other value
                                    // just closes the dialog.
                                    if (i == 1) {
                                        joinEventEventHttpRequest(position);
                                    }
                                }
                            }, true);
                        }
                    });
                } else {
                    if ((item.getBaseEventSectionList() != null) && item.getBaseEventSectionList().size() > 0) {
                        holder.itemState.setVisibility(View.GONE);
                    } else {
                        holder.itemState.setVisibility(View.GONE);
                    }
                    // Non-free events get the book-now label, and confirming calls the appointment
                    // request, not the join request.
                    setAllState(holder.labReserveBtn, 0x1111);
                    holder.labReserveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProgressDialogUtils.showAskDialog(context, "提示", "确定预约此活动吗？", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int i) {
                                    if (i == 1) {
                                        appointmentEventHttpRequest(position);
                                    }
                                }
                            }, true);
                        }
                    });
                }
            }
        }
        // Runs for every general row after the booking branch. So itemState always ends hidden on
        // these rows, whichever branch set it.
        holder.itemState.setVisibility(View.GONE);

        holder.is_train_self_linearlayout.setVisibility(View.GONE);
        // The self-practice marker shows only for type "2" with the self-practice flag "1".
        // getIsSelfPractice must then be non-null.
        if(item.getEventType().equals("2") && item.getIsSelfPractice().equals("1")){
            holder.is_train_self_linearlayout.setVisibility(View.VISIBLE);
        }


        String baseEventName = URLDecoderUtil.getDecoder(item.getBaseEventName());
        // The suffix is added only when the decoded must-attend value equals "是" exactly.
        if(URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")){
            baseEventName = baseEventName+"(必须参加)";
        }

        holder.itemTitleTxt.setText(baseEventName);
        holder.item_activity_type_title.setText("教学类型：");
        // The label and value of this row depend on the type. Types "0" and "15" show the
        // education activity type and type "14" shows the research type. All other general types,
        // including those without a badge, show the train type name.
        if (item.getEventType().equals("0") || item.getEventType().equals("15")) {
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getEducationActivityTypeName()));
        } else if(item.getEventType().equals("14")) {
            // A null research type name is replaced by "" on the bean itself before decoding, so
            // the bean stays changed for later binds.
            if(item.getResearchTypeName()==null)
                item.setResearchTypeName("");
            holder.item_activity_type_title.setText("科研分类：");
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getResearchTypeName()));
        }else{
            holder.itemRoomTxt.setText(URLDecoderUtil.getDecoder(item.getTrainTypeName()));
        }
        // 开始和结束时间
        String start = URLDecoderUtil.getDecoder(item.getStartTime());
        // The start and end fields are decoded and then given to TimeDateUtils as millisecond date
        // strings to build the displayed text.
        holder.itemSpeakerTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(start));
        String end = URLDecoderUtil.getDecoder(item.getEndTime());
        holder.itemOfficeTxt.setText(TimeDateUtils.getTimeStrByMillSecondsDate(end));

        String mainteacherName = URLDecoderUtil.getDecoder(item.getMainTeacherName());

        // ASCII commas in the teacher list become full-width commas, so "A,B" is shown as "A，B".
        // The decoded name must be non-null for replace to work.
        holder.itemOfficeTxt1.setText(mainteacherName.replace(',', '，'));
        // A null creator clears the text so that a recycled row does not keep the previous
        // creator.
        if (item.getCreatorName() != null) {
            holder.itemOfficeCreator.setText(URLDecoderUtil.getDecoder(item.getCreatorName()));
        } else {
            holder.itemOfficeCreator.setText("");
        }


    }

    /**
     * Fills only the trainee-course fields and hides the multi-batch tag. The caller has already
     * set which containers are visible, so this method touches no layout visibility.
     */
    private void createViewHolderOfTraineeCourse(ViewHolder holder, TeachEventList.BaseEventListBean item,int position){

        String baseEventName = URLDecoderUtil.getDecoder(item.getBaseEventName());
        if(URLDecoderUtil.getDecoder(item.getPublishMustAttend()).equals("是")){
            baseEventName = baseEventName+"(必须参加)";
        }
        holder.itemTitleTxt.setText(baseEventName);
        holder.itemMultiNumTagTv.setVisibility(View.GONE);
        holder.traineecourseTextView.setText(URLDecoderUtil.getDecoder(item.getTraineeCourseTypeName()));
        holder.tc_time_textview.setText(URLDecoderUtil.getDecoder(item.getStartEndTime()));
        holder.tc_mainteacher_textview.setText(URLDecoderUtil.getDecoder(item.getMainTeacherName()));
        holder.tc_room_textview.setText(URLDecoderUtil.getDecoder(item.getRoomName()));
        holder.tc_publishrange_textview.setText(URLDecoderUtil.getDecoder(item.getPublishDescribe()));
        // The attachment link gets its text and click handler only when the count is above zero;
        // otherwise both are cleared.
        if(item.getAttachmentCount()>0){
            holder.tc_atta_textview.setText("查看附件("+item.getAttachmentCount()+")");
            holder.tc_atta_textview.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras carry a fixed event type "2" and the event id as stored on the
                    // bean. AttachmentActivity reads them under these exact keys.
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
                    bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", item.getEventID());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }else{
            holder.tc_atta_textview.setText("");
            // Removing the listener matters because the holder may carry a handler from an earlier
            // row with attachments.
            holder.tc_atta_textview.setOnClickListener(null);
        }
        holder.tc_remark_textview.setText(URLDecoderUtil.getDecoder(item.getBaseEventDescription()));
    }
    /**
     * Shows the sections in a selection dialog and, on confirm, books every selected time in one
     * batch request. pos is used only at confirm time, to read the event id from list.
     */
    private void showSelectTimeDialog(List<TeachEventList.BaseEventListBean.BaseEventSectionListBean> baseEventSectionList, final int pos, String isFreeReserve) {
        final TeachEventSelectTimeListDialog dialog = new TeachEventSelectTimeListDialog(context);
        Log.e("", "showSelectTimeDialog: " + baseEventSectionList);
        dialog.setContent(baseEventSectionList, isFreeReserve);
        dialog.setmOnEditTeacherWhyListDialogListener(new TeachEventSelectTimeListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter() {
                // Collects the decoded id of the first time entry of every section whose isSelect
                // flag is set. The flags are read from the same beans that were given to the
                // dialog.
                List<String> idList = new ArrayList<>();
                for (int i = 0; i < baseEventSectionList.size(); i++) {
                    if (baseEventSectionList.get(i).isSelect()) {
                        idList.add(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()));
                    }
                }

                // With nothing selected, the handler returns before dismiss, so the dialog stays
                // open after the toast.
                if (idList.size() < 1) {
                    ToastUtil.showToast("至少选择一个后点击确认，否则请点击取消");
                    return;
                }

                // The ids are sent as a JSON array string; for two selections that is
                // ["id1","id2"].
                final String timeIdListJson = new Gson().toJson(idList);

                /**
                 * 立即预约网络请求
                 */

                final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

                // The hospital, device, token and identity values come from the SharedXmlUtil
                // singleton at confirm time, not at bind time.
                TeachEvenHttpUtils.BatchJoinEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                        URLDecoderUtil.getDecoder(list.get(pos).getBaseEventID()),
                        timeIdListJson,
                        new BaseSubscriber<BatchJoinEventResult>(context, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(BatchJoinEventResult batchJoinEventResult, HttpResultCode resultCode) {
                                // Success does not change list. The refresh broadcast, sent twice,
                                // is what updates the list, through whatever receiver listens for
                                // that action.
                                ToastUtil.showToast("预约成功");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                            }

                            @Override
                            public void onInActivityBalckList(HttpResultCode resultCode) {
                                // A blacklist result offers to open the blacklisted-event list;
                                // only a dialog result of 1 navigates.
                                ProgressDialogUtils.showAskDialog(context, "注意", "您已进入黑名单，是否查看黑名单活动？", "查看", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int i) {
                                        if (i == 1) {
                                            Intent intent = new Intent(context, BlackEventListActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                }, true);
                            }

                            @Override
                            public void onUnfinishEvaluation() {
                                // Too many unfinished evaluations: a dialog result of 1 opens the
                                // list of events waiting for evaluation.
                                ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int i) {
                                        if (i == 1) {
                                            Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                            context.startActivity(intent);
                                        }
                                    }
                                }, true);
                            }

                            @Override
                            public void onOrderEventTimeError(BatchJoinEventResult eventResult) {
                                // The conflict toast shows the start of the clashing booking,
                                // formatted from milliseconds, followed by its time span in
                                // parentheses.
                                ToastUtil.showToast("时间冲突,已经预约了相同时间段：" + TimeDateUtils.getTimeStrByMillSeconds(eventResult.getBaseEventTimeStart()) + "(" + eventResult.getTimeSpan() + ")");
                            }
                        });

                // The dialog closes as soon as the request is sent, without waiting for the
                // response. Results appear as toasts or new dialogs.
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //预约
    private void appointmentEventHttpRequest(int pos) {
        // Books the first time entry of the first section of the item at pos. A null or empty
        // section list only shows a toast and sends nothing. The first section must hold at least
        // one time entry, or get(0) throws.
        if ((list.get(pos).getBaseEventSectionList() != null) && list.get(pos).getBaseEventSectionList().size() != 0) {
            /**
             * 立即预约网络请求
             */
            final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

            TeachEvenHttpUtils.AppointmentEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                    URLDecoderUtil.getDecoder(list.get(pos).getBaseEventID()),
                    URLDecoderUtil.getDecoder(list.get(pos).getBaseEventSectionList().get(0).getBaseEventSectionID()),
                    URLDecoderUtil.getDecoder(list.get(pos).getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID()),
                    new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(ApplyEventManagerResult applyEventManagerResult, HttpResultCode resultCode) {
                            ToastUtil.showToast("预约成功");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        }

                        @Override
                        public void onFailed(HttpResultCode resultCode) {
                            // Unlike the batch request, a failed appointment shows a failure
                            // toast.
                            ToastUtil.showToast("预约失败");
                        }

                        @Override
                        public void onInActivityBalckList(HttpResultCode resultCode) {
                            ProgressDialogUtils.showAskDialog(context, "注意", "您已进入黑名单，是否查看黑名单活动？", "查看", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int i) {
                                    if (i == 1) {
                                        Intent intent = new Intent(context, BlackEventListActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            }, true);
                        }

                        @Override
                        public void onUnfinishEvaluation() {
                            ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int i) {
                                    if (i == 1) {
                                        Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            }, true);
                        }
                    });
        } else {
            ToastUtil.showToast("该活动暂无可操作的批次");
        }
    }

    /**
     * Joins a free-reserve event using the first section and its first time, with the same
     * empty-list guard as the appointment request. This subscriber overrides neither the blacklist
     * nor the time-conflict callback.
     */
    private void joinEventEventHttpRequest(int pos) {
        if ((list.get(pos).getBaseEventSectionList() != null) && list.get(pos).getBaseEventSectionList().size() != 0) {
            /**
             * 参加免费活动
             */
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

            TeachEvenHttpUtils.JoinEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                    URLDecoderUtil.getDecoder(list.get(pos).getBaseEventID()),
                    URLDecoderUtil.getDecoder(list.get(pos).getBaseEventSectionList().get(0).getBaseEventSectionID()),
                    URLDecoderUtil.getDecoder(list.get(pos).getBaseEventSectionList().get(0).getBaseEventTimeList().get(0).getBaseEventTimeID()),
                    new BaseSubscriber<ApplyEventManagerResult>(context, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(ApplyEventManagerResult applyEventManagerResult, HttpResultCode resultCode) {
                            ToastUtil.showToast("参加成功");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        }

                        @Override
                        public void onUnfinishEvaluation() {
                            ProgressDialogUtils.showAskDialog(context, "提示", "未评价活动已达上限，无法参与活动，跳转去补评，评价后可正常参与活动。", "去评价", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int i) {
                                    if (i == 1) {
                                        Intent intent = new Intent(context, UnfinishEventEvaluationListActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            }, true);
                        }

                        @Override
                        public void onFailed(HttpResultCode resultCode) {
                            ToastUtil.showToast("参加失败");
                        }
                    });
        } else {
            ToastUtil.showToast("该活动暂无可操作的批次");
        }
    }


    /**
     * Both known codes give the same colour, background and enabled state and differ only in the
     * label: 0x1112 shows the join label and 0x1111 the book-now label. Any other code leaves the
     * button as it was.
     */
    private void setAllState(Button btn, int allState) {
        switch (allState) {
            case 0x1112: {
                btn.setTextColor(Color.parseColor("#5faee3"));
                btn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                btn.setText("我要参加");
                btn.setEnabled(true);
                break;
            }
            case 0x1111: {
                btn.setTextColor(Color.parseColor("#5faee3"));
                btn.setBackgroundResource(R.drawable.my_reserve_btn_color2);
                btn.setText("立即预约");
                btn.setEnabled(true);
                break;
            }
        }
    }

    /**
     * The holder's fields are filled by the matching ViewBinding class through ButterKnife.bind.
     * Their names and types must match that class, and they must not be private.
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
        TextView itemRoomTxt;            //教学类型
        @BindView(R.id.item_speaker_txt)
        TextView itemSpeakerTxt;         // 开始时间
        @BindView(R.id.item_office_txt)
        TextView itemOfficeTxt;          // 结束时间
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

        @BindView(R.id.item_office_txt1)
        TextView itemOfficeTxt1;
        @BindView(R.id.member_total_label)
        TextView memberTotalLabel;
        @BindView(R.id.member_total_textview)
        TextView memberTotalTextview;
        @BindView(R.id.member_total_layout)
        LinearLayout memberTotalLayout;

        /**
         * The self-practice marker container; it is hidden on every bind unless the type "2"
         * self-practice condition holds.
         */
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
        @BindView(R.id.is_take_off)
        LinearLayout takeoffLayout;
        @BindView(R.id.categorylayout)
        LinearLayout categoryLayout;
        @BindView(R.id.buttonlayout)
        LinearLayout buttonLayout;

        /**
         * Containers from here down to tcbuttonlayout belong to the trainee-course layout. General
         * rows hide them and trainee rows show them.
         */
        @BindView(R.id.traineecourselayout)    //培训学习
        LinearLayout traineecourseLayout;
        @BindView(R.id.tc_timelayout)
        LinearLayout tctimeLayout;     //时间栏
        @BindView(R.id.tc_mainteacherlayout)
        LinearLayout tcmainteacherLayout;//主讲老师
        @BindView(R.id.tc_roomlayout)
        LinearLayout tcroomLayout;//教室
        @BindView(R.id.tc_publishrangelayout)
        LinearLayout tcpublishrangeLayout;//发布范围
        @BindView(R.id.tc_signlayout)
        LinearLayout tcsignLayout;//签到方式
        @BindView(R.id.tc_attalayout)
        LinearLayout tcattaLayout;//查看附件
        @BindView(R.id.tc_remarklayout)
        LinearLayout tcremarkLayout;//备注
        @BindView(R.id.tcbuttonlayout)           //按钮列表
        LinearLayout tcbuttonlayout;
        @BindView(R.id.traineecourse_textview)    //培训学习名称
        TextView traineecourseTextView;
        @BindView(R.id.tc_time_textview)    //时间值
        TextView tc_time_textview;
        @BindView(R.id.tc_mainteacher_textview)    //主讲老师
        TextView tc_mainteacher_textview;
        @BindView(R.id.tc_room_textview)    //教室
        TextView tc_room_textview;
        @BindView(R.id.tc_publishrange_textview)    //发布范围
        TextView tc_publishrange_textview;
        @BindView(R.id.tc_sign_textview)
        TextView tc_sign_textview;
        @BindView(R.id.tc_atta_textview)    //查看附件
        TextView tc_atta_textview;
        @BindView(R.id.tc_remark_textview)    //备注
        TextView tc_remark_textview;

        /**
         * These sign-in, state and button views are bound but never set by this adapter.
         */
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


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per created holder, fills every field before the first bind call.
            // Without it, every field access in onBindViewHolder would throw NullPointerException.
            ButterKnife.bind(this, itemView);
        }
    }
}
