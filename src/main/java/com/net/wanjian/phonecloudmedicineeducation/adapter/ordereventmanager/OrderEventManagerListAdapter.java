/*
 * Fills each row of an event-management list from a BaseEventTimeListBean, using the same nine
 * views in two ways. A row whose isApplyResourceDeal is "0" shows a scheduled event: room,
 * teaching type, department, start time with duration, and a timeout marker once the start has
 * passed. Any other row reuses those text views for a resource application: activity type,
 * resource range, resource type and request description. Both kinds show the applicant and map the
 * approval-state code to a coloured label, which a cancel marker replaces when the event state is
 * "CANCELLED". Every server string goes through URLDecoderUtil.getDecoder before use.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderEventManagerListAdapter extends RecyclerBaseAdapter<EventManagerListResult.BaseEventTimeListBean, OrderEventManagerListAdapter.ViewHolder> {

    private List<EventManagerTypeListResult.ApprovalStateListBean> eventStateList;

    /**
     * Calls getApprovalStateList directly, so result must not be null.
     */
    public OrderEventManagerListAdapter(Context context, EventManagerTypeListResult result) {
        super(context);
        this.eventStateList = result.getApprovalStateList();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.item_order_event_manager_list, parent, false);
        // Lets the autolayout library rescale the freshly inflated row before the holder binds its
        // views.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, EventManagerListResult.BaseEventTimeListBean entity, int position) {
        // Chooses the row kind; any value other than "0", including null, falls to the
        // resource-application branch, because "0".equals(null) is false.
        if ("0".equals(entity.getIsApplyResourceDeal())) {
            // Every visibility is reset first because holders are recycled and the previous row
            // may have hidden the state label or shown a marker.
            holder.eventName.setVisibility(View.VISIBLE);
            holder.eventRoom.setVisibility(View.VISIBLE);
            holder.eventType.setVisibility(View.VISIBLE);
            holder.eventTime.setVisibility(View.VISIBLE);
            holder.eventState.setVisibility(View.VISIBLE);
            holder.deparmentTextView.setVisibility(View.VISIBLE);
            holder.eventApply.setVisibility(View.VISIBLE);
            holder.itemOrderEventManagerCancelIv.setVisibility(View.GONE);
            holder.itemOrderEventManagerTimeoutIv.setVisibility(View.GONE);

            // StatTime is decoded and parsed as epoch milliseconds; for example, a start of 1000
            // with the current time 2000 shows the timeout marker. A non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            if (Long.parseLong(URLDecoderUtil.getDecoder(entity.getStatTime())) < System.currentTimeMillis()) {
                holder.itemOrderEventManagerTimeoutIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemOrderEventManagerTimeoutIv.setVisibility(View.GONE);
            }
            holder.eventName.setText(URLDecoderUtil.getDecoder(entity.getBaseEventName()));
            String createUserName = URLDecoderUtil.getDecoder(entity.getCreateUserName());
            String createUserPhoneNumber = URLDecoderUtil.getDecoder(entity.getCreateUserPhoneNumber());
            // When StringUtils.stringIsNull accepts the phone as empty, only the name follows the
            // applicant label; otherwise the phone is appended after a single space.
            if (StringUtils.stringIsNull(createUserPhoneNumber)) {
                holder.eventApply.setText("申请人：" + createUserName);
            } else {
                holder.eventApply.setText("申请人：" + createUserName + " " + createUserPhoneNumber);
            }

            holder.eventRoom.setText("房间：" + URLDecoderUtil.getDecoder(entity.getRoomName()));
            // The training type name is appended in parentheses after the activity type only when
            // it is present, giving "type(training type)".
            if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(entity.getTrainTypeName()))) {
                holder.eventType.setText("教学类型：" + URLDecoderUtil.getDecoder(entity.getEducationActivityTypeName()));
            } else {
                holder.eventType.setText("教学类型：" + URLDecoderUtil.getDecoder(entity.getEducationActivityTypeName()) + "(" + URLDecoderUtil.getDecoder(entity.getTrainTypeName()) + ")");
            }
            holder.deparmentTextView.setText("科室：" + URLDecoderUtil.getDecoder(entity.getDepartmentName()));

            //审批状态0代办1同意2拒绝3取消
            switch (URLDecoderUtil.getDecoder(entity.getApprovalState())) {
                // Codes follow the comment above: 0 pending, 1 agreed, 2 refused, 3 cancelled. Any
                // other decoded value shows "无" and keeps whichever text colour the recycled view
                // last had.
                case "0":
                    holder.eventState.setText("待审批");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.event_state_wait_apply));
                    break;
                case "1":
                    holder.eventState.setText("已同意");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));
                    break;
                case "2":
                    holder.eventState.setText("已拒绝");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
                    break;
                case "3":
                    holder.eventState.setText("已取消");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.color_line2_gray));
                    break;
                default:
                    holder.eventState.setText("无");
                    break;
            }

            // This runs after the switch so that a cancelled event overrides the label visibility
            // set above, hiding the approval state and showing the cancel image instead.
            String baseEventState = URLDecoderUtil.getDecoder(entity.getBaseEventState());
            if (baseEventState.equals("CANCELLED")) {
                //表示事项被取消
                holder.itemOrderEventManagerCancelIv.setVisibility(View.VISIBLE);
                holder.eventState.setVisibility(View.GONE);
            } else {
                holder.itemOrderEventManagerCancelIv.setVisibility(View.GONE);
                holder.eventState.setVisibility(View.VISIBLE);
            }

            // Both counts come from TimeDateUtils.getTwoTimeTween applied to the start and end
            // times formatted as "yyyy-MM-dd HH:mm"; the last argument, "h" or "m", selects hours
            // or minutes.
            String hourNumber = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(entity.getStatTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(entity.getEndTime())), "yyyy-MM-dd HH:mm", "h");
            String minuteNumber = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(entity.getStatTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(entity.getEndTime())), "yyyy-MM-dd HH:mm", "m");
            // The text reads as the formatted start time followed by "(X小时Y分钟)", that is, the hour
            // and minute counts computed above.
            holder.eventTime.setText(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(entity.getStatTime())) + "(" + hourNumber + "小时" + minuteNumber + "分钟)");

        } else {
            // Same visibility reset as the other branch; the timeout marker stays hidden here
            // because this branch never checks a start time.
            holder.eventName.setVisibility(View.VISIBLE);
            holder.eventRoom.setVisibility(View.VISIBLE);
            holder.eventType.setVisibility(View.VISIBLE);
            holder.eventTime.setVisibility(View.VISIBLE);
            holder.eventState.setVisibility(View.VISIBLE);
            holder.deparmentTextView.setVisibility(View.VISIBLE);
            holder.eventApply.setVisibility(View.VISIBLE);
            holder.itemOrderEventManagerCancelIv.setVisibility(View.GONE);
            holder.itemOrderEventManagerTimeoutIv.setVisibility(View.GONE);

            holder.eventName.setText(URLDecoderUtil.getDecoder(entity.getBaseEventName()));
            // In this branch the views named room, type and department, and the time view, carry
            // the activity type, resource range, resource type and description, so the label text,
            // not the view name, tells what each shows.
            holder.eventRoom.setText("活动类型：" + URLDecoderUtil.getDecoder(entity.getIntentTypeName()));
            holder.eventType.setText("资源范围：" + URLDecoderUtil.getDecoder(entity.getResourceRangeName()));
            holder.deparmentTextView.setText("资源类型：" + URLDecoderUtil.getDecoder(entity.getResourceTypeName()));
            // "\r\n" puts the description on the line below its label.
            holder.eventTime.setText("申请描述：\r\n" + URLDecoderUtil.getDecoder(entity.getApplyRemark()));

            String createUserName = URLDecoderUtil.getDecoder(entity.getCreateUserName());
            String createUserPhoneNumber = URLDecoderUtil.getDecoder(entity.getCreateUserPhoneNumber());
            if (StringUtils.stringIsNull(createUserPhoneNumber)) {
                holder.eventApply.setText("申请人：" + createUserName);
            } else {
                holder.eventApply.setText("申请人：" + createUserName + " " + createUserPhoneNumber);
            }

            //审批状态0代办1同意2拒绝3取消
            switch (URLDecoderUtil.getDecoder(entity.getApprovalState())) {
                // Same code-to-label and colour mapping as the scheduled-event branch, with the
                // same fallback for unknown codes.
                case "0":
                    holder.eventState.setText("待审批");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.event_state_wait_apply));
                    break;
                case "1":
                    holder.eventState.setText("已同意");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));
                    break;
                case "2":
                    holder.eventState.setText("已拒绝");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
                    break;
                case "3":
                    holder.eventState.setText("已取消");
                    holder.eventState.setTextColor(context.getResources().getColor(R.color.color_line2_gray));
                    break;
                default:
                    holder.eventState.setText("无");
                    break;
            }

            // Same cancellation override as the scheduled-event branch, applied after the approval
            // label is set.
            String baseEventState = URLDecoderUtil.getDecoder(entity.getBaseEventState());
            if (baseEventState.equals("CANCELLED")) {
                //表示事项被取消
                holder.itemOrderEventManagerCancelIv.setVisibility(View.VISIBLE);
                holder.eventState.setVisibility(View.GONE);
            } else {
                holder.itemOrderEventManagerCancelIv.setVisibility(View.GONE);
                holder.eventState.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so every id listed here must
     * exist in item_order_event_manager_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_name)
        TextView eventName;
        @BindView(R.id.event_room)
        TextView eventRoom;
        @BindView(R.id.event_type)
        TextView eventType;
        @BindView(R.id.event_deparment_tv)
        TextView deparmentTextView;
        @BindView(R.id.event_time)
        TextView eventTime;
        @BindView(R.id.event_apply)
        TextView eventApply;
        @BindView(R.id.event_state)
        TextView eventState;
        @BindView(R.id.item_order_event_manager_cancel_iv)
        ImageView itemOrderEventManagerCancelIv;
        @BindView(R.id.item_order_event_manager_timeout_iv)
        ImageView itemOrderEventManagerTimeoutIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
