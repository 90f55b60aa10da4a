/*
 * Lists skill-resource applications in a RecyclerView and turns each row's server data into text,
 * colours and button actions. Binding shows or hides a row's buttons and time lines according to
 * the list-wide applyState filter, then derives a status label from the item's baseEventState
 * string. The first button opens a popup that asks for a cancellation reason; confirming sends a
 * revoke request and, on success, a local broadcast that asks the list to refresh. The second
 * button opens either the create screen or the detail-completion screen, chosen through the
 * clickType field set during the same bind. Most item strings pass through URLDecoderUtil before
 * use.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.NewCreateApplyDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.NewCreateApplyResourceActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.OrderSkillApplyManagerActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchApplyReserveResourceListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Date;

/**
 * context and list come from RecyclerBaseAdapter, which hands each row's item and position to the
 * three-argument onBindViewHolder below.
 */
public class OrderSkillApplyManagerAdapter extends RecyclerBaseAdapter<SearchApplyReserveResourceListResult.ApplyReserveResourceListBean, OrderSkillApplyManagerAdapter.ViewHolder> {
    /**
     * The filter value shared by every row. onBindViewHolder switches on it, so it must not be
     * null. A value other than "-1" or "0" to "5" leaves the row's button and line visibility as
     * the previous binding left it.
     */
    private String applyState; //申请状态筛选值
    /**
     * Written by each onBindViewHolder call just before that call picks btn2's click listener. It
     * holds either "start" or "replenish".
     */
    private String clickType;

    public OrderSkillApplyManagerAdapter(Context context, String applyState) {
        super(context);
        this.applyState = applyState;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their old layout until
     * they are rebound.
     */
    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, because the RecyclerView attaches the
        // row itself.
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_order_skill_manager, parent, false);
        AutoUtils.auto(rowView);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchApplyReserveResourceListResult.ApplyReserveResourceListBean item, int position) {
        // Every case sets the visibility of all five of btn1, btn2, text8Tv, text9Tv and text4Tv,
        // because a recycled row keeps whatever the previously bound item set.
        switch (applyState) {
            case "0":
                //0:只显示撤销按钮
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn2.setVisibility(View.GONE);
                holder.text8Tv.setVisibility(View.GONE);
                holder.text9Tv.setVisibility(View.GONE);
                holder.text4Tv.setVisibility(View.GONE);
                break;
            case "1":
                //1:显示活动时间和批次数,按钮文字根据intentSecondType确定
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn2.setVisibility(View.VISIBLE);
                holder.text8Tv.setVisibility(View.VISIBLE);
                holder.text9Tv.setVisibility(View.VISIBLE);
                holder.text4Tv.setVisibility(View.GONE);
                String minute2;
                String hour2;
                // The first value is computed with unit "h" and shown before 小时, the second with
                // unit "m" and shown before 分钟. Both pass the decoded start and end times as text,
                // together with the pattern "yyyy-MM-dd HH:mm".
                minute2 = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())), "yyyy-MM-dd HH:mm", "h");
                hour2 = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())), "yyyy-MM-dd HH:mm", "m");
                // A single batch shows the start time plus its duration. Any other count, e.g.
                // "3", shows the start and end times joined by a dash. Because the test is
                // "1".equals(...), a null decoded count also takes the range branch.
                if ("1".equals(URLDecoderUtil.getDecoder(item.getSectionCount()))) {
                    holder.text8Tv.setText("活动时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())) +
                            "(" + minute2 + "小时" + hour2 + "分钟)");
                } else {
                    holder.text8Tv.setText("活动时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())) +
                            "—" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())));
                }
                holder.text9Tv.setText("批次数：" + URLDecoderUtil.getDecoder(item.getSectionCount()));
                break;
            case "2":
            case "5":
            case "-1":
                //2、5、-1:根据intentSecondType确定是否显示完善详情按钮
                holder.btn1.setVisibility(View.VISIBLE);
                // intentSecondType "0" hides the detail-completion button; any other value shows
                // it.
                if (URLDecoderUtil.getDecoder(item.getIntentSecondType()).equals("0")) {
                    //不需要完善详情 就不显示按钮
                    holder.btn2.setVisibility(View.GONE);
                } else {
                    //需要完善详情
                    holder.btn2.setVisibility(View.VISIBLE);
                }
                holder.text8Tv.setVisibility(View.VISIBLE);
                holder.text9Tv.setVisibility(View.VISIBLE);
                holder.text4Tv.setVisibility(View.GONE);
                String minute1;
                String hour1;
                minute1 = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())), "yyyy-MM-dd HH:mm", "h");
                hour1 = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())), "yyyy-MM-dd HH:mm", "m");
                if ("1".equals(URLDecoderUtil.getDecoder(item.getSectionCount()))) {
                    holder.text8Tv.setText("活动时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())) +
                            "(" + minute1 + "小时" + hour1 + "分钟)");
                } else {
                    holder.text8Tv.setText("活动时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())) +
                            "—" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())));
                }
                holder.text9Tv.setText("批次数：" + URLDecoderUtil.getDecoder(item.getSectionCount()));
                break;
            case "3":
                //3:不可以进行操作,显示取消原因
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.text8Tv.setVisibility(View.VISIBLE);
                holder.text9Tv.setVisibility(View.VISIBLE);
                holder.text4Tv.setVisibility(View.VISIBLE);
                String minute;
                String hour;
                minute = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())), "yyyy-MM-dd HH:mm", "h");
                hour = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())), "yyyy-MM-dd HH:mm", "m");
                if ("1".equals(URLDecoderUtil.getDecoder(item.getSectionCount()))) {
                    holder.text8Tv.setText("活动时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())) +
                            "(" + minute + "小时" + hour + "分钟)");
                } else {
                    holder.text8Tv.setText("活动时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getStartTime())) +
                            "—" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getEndTime())));
                }
                holder.text9Tv.setText("批次数：" + URLDecoderUtil.getDecoder(item.getSectionCount()));
                holder.text4Tv.setText("取消原因：" + URLDecoderUtil.getDecoder(item.getCancelReason()));
                break;
            case "4":
                //4:不可以进行操作,显示拒绝原因
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.text8Tv.setVisibility(View.GONE);
                holder.text9Tv.setVisibility(View.GONE);
                holder.text4Tv.setVisibility(View.VISIBLE);
                holder.text4Tv.setText("拒绝原因：" + URLDecoderUtil.getDecoder(item.getApprovalRemark()));
                holder.text4Tv.setTextColor(Color.parseColor("#ff0000"));
                break;
        }

        // btn2's label and action depend on two values. applyState "1" with intentSecondType "0"
        // gives 发起 and the "start" action. Every other combination, e.g. applyState "2" with
        // intentSecondType "1", gives 完善详情 and "replenish". In states where btn2 is hidden the
        // text is still set, but the button cannot be tapped.
        if (URLDecoderUtil.getDecoder(item.getIntentSecondType()).equals("0") && applyState.equals("1")) {
            //不需要完善详情 就显示发起按钮
            holder.btn2.setText("发起");
            clickType = "start";
        } else {
            holder.btn2.setText("完善详情");
            clickType = "replenish";
        }
        // These lines are filled for every state, whatever the filter switch above hid or showed.
        holder.text1Tv.setText(URLDecoderUtil.getDecoder(item.getBaseEventName()));
        holder.text2Tv.setText("申请时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(item.getApprovalTime())));
        holder.text5Tv.setText("申请描述：" + URLDecoderUtil.getDecoder(item.getApplyRemark()));
        holder.text6Tv.setText("审批联系人：" + URLDecoderUtil.getDecoder(item.getApprover() + " " + URLDecoderUtil.getDecoder(item.getApproverPhone())));
        holder.text7Tv.setText("活动类型：" + URLDecoderUtil.getDecoder(item.getIntentTypeName()));
        int eventState;
        // The server's state name is mapped to a number first, and the label is then picked from
        // that number. An unlisted name such as "DRAFT" becomes -1 and shows 无.
        String event = URLDecoderUtil.getDecoder(item.getBaseEventState());
        switch (event) {
            case "WAITING_APPROVED":
                eventState = 1;
                break;
            case "PASSED":
                eventState = 2;
                break;
            case "REJECT":
                eventState = 3;
                break;
            case "PUBLISHED":
                eventState = 4;
                break;
            case "CANCELLED":
                eventState = 5;
                break;
            case "EDIT":
                eventState = 0;
                break;
            default:
                eventState = -1;
                break;
        }
        switch (eventState) {
            case 0:
                //0(编辑中)
                holder.itemState.setText("编辑中");
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_wait_apply));
                break;
            case 1:
                //1(待审核):待批准
                holder.itemState.setText("待审核");
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_wait_apply));
                break;
            case 2:
                //2(已通过):活动开始前显示距离开始的时间
                if (Long.parseLong(item.getStartTime()) > System.currentTimeMillis()) {
                    holder.itemState.setText("未使用（距离活动开始还有" +
                            TimeDateUtils.dateDiff(new Date(System.currentTimeMillis()), new Date(Long.parseLong(item.getStartTime())))
                            + "）");
                } else {
                    holder.itemState.setText("未使用");
                }
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));
                break;
            case 3:
                //3(已拒绝):已拒绝
                holder.itemState.setText("已拒绝");
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_refuse));
                break;
            case 4:
                //4(已发布):活动结束为已完成
                if (Long.parseLong(item.getEndTime()) > System.currentTimeMillis()) {
                    holder.itemState.setText("已发布");
                } else {
                    holder.itemState.setText("已完成");
                }
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));
                break;
            case 5:
                //5(已取消):已取消
                holder.itemState.setText("已取消");
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_cancel));
                break;
            default:
                //没有状态返回的
                holder.itemState.setText("无");
                holder.itemState.setTextColor(context.getResources().getColor(R.color.event_state_already_release));
                break;
        }

        // btn1's colour, background and listener are reset on every bind, so a recycled row does
        // not keep another item's settings.
        holder.btn1.setTextColor(context.getResources().getColor(R.color.color_yuan));
        holder.btn1.setBackgroundResource(R.drawable.bg_apply_manager_cancel);
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //撤销
                revokeEvent(URLDecoderUtil.getDecoder(list.get(position).getBaseEventID()));
            }
        });
        holder.btn2.setTextColor(Color.parseColor("#5faee3"));
        holder.btn2.setBackgroundResource(R.drawable.my_reserve_btn_color2);
        //点击进入信息完善
        switch (clickType) {
            case "start":
                holder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑
                        Intent intent = new Intent(context, NewCreateApplyResourceActivity.class);
                        // Only the id and the batch count are decoded; the event type is passed as
                        // received.
                        intent.putExtra("EventType", item.getBaseEventType());
                        intent.putExtra("baseEventTimeID", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        intent.putExtra("batchNum", URLDecoderUtil.getDecoder(item.getSectionCount()));
                        context.startActivity(intent);
                    }
                });
                break;
            case "replenish":
                holder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑
                        Intent intent = new Intent(context, NewCreateApplyDetailsActivity.class);
                        // This path passes only the event id, under the key baseEventTimeID.
                        intent.putExtra("baseEventTimeID", URLDecoderUtil.getDecoder(item.getBaseEventID()));
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }


    /**
     * Builds a full-screen popup from popu_revoke_reason and dims the host window to 0.8 alpha
     * while it is shown. Any dismissal restores alpha to 1. Confirm needs a non-blank reason
     * before it closes the popup and calls revokeReason; cancel simply closes it. context must be
     * an OrderSkillApplyManagerActivity, because both the dim step and the restore step cast it.
     */
    private void revokeEvent(final String baseEventID) {
        PopupWindow mPopupWindow;
        mPopupWindow = new LPopupWindow(context);
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.popu_revoke_reason, null, false);
        LinearLayout LLPop = (LinearLayout) mMenuView.findViewById(R.id.LL_pop);
        FrameLayout confirrm = (FrameLayout) mMenuView.findViewById(R.id.frame_confirm);
        FrameLayout cancel = (FrameLayout) mMenuView.findViewById(R.id.frame_cancel);
        TextView revoke_txt = (TextView) mMenuView.findViewById(R.id.revoke_txt);
        final EditText revoke_reason_edit = (EditText) mMenuView.findViewById(R.id.revoke_reason_edit);
        //设置弹出窗体的大小
        mPopupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // A background drawable is set along with focusable and outside-touchable, so that touches
        // outside the content can dismiss the popup on platform versions that require a background
        // for this.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的布局
        mPopupWindow.setContentView(mMenuView);
        revoke_txt.setText("是否要取消事件");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        confirrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is trimmed, so input made only of spaces counts as empty: the popup
                // stays open and a toast asks for a reason.
                String reason = revoke_reason_edit.getText().toString().trim();
                if (reason.equals("")) {
                    ToastUtil.showToast("请填写取消原因");
                } else {
                    mPopupWindow.dismiss();
                    revokeReason(baseEventID, reason);
                }
            }
        });
        // Restoring alpha in the dismiss listener covers every way the popup closes: cancel,
        // confirm or an outside touch.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((OrderSkillApplyManagerActivity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((OrderSkillApplyManagerActivity) context).getWindow().setAttributes(lp);
            }
        });

        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();// 关闭
        } else {
            // The window is dimmed just before the popup is shown, matching the restore in the
            // dismiss listener.
            WindowManager.LayoutParams lp = ((OrderSkillApplyManagerActivity) context).getWindow().getAttributes();
            lp.alpha = 0.8f;
            ((OrderSkillApplyManagerActivity) context).getWindow().setAttributes(lp);
            mPopupWindow.showAtLocation(LLPop, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Sends the revoke request with the event id and reason, plus the hospital, device, token and
     * user identity stored in SharedXmlUtil. The subscriber is created with HaveDialog. On success
     * it shows a toast and sends the refresh action through LocalBroadcastManager, so only
     * receivers registered in this app for that exact action string refresh the list. Failure does
     * nothing here.
     */
    private void revokeReason(String baseEventID, final String reason) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.revokeSkillEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), baseEventID
                , reason, new BaseSubscriber<SkillRevoke>(context, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillRevoke response, HttpResultCode code) {
                //刷新列表页
                ToastUtil.showToast("取消成功");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.refrsh_order_event_manager_list"));
            }

            @Override
            public void onFailed(HttpResultCode code) {
            }
        });

    }

    /**
     * ButterKnife.bind fills these fields in the constructor by resource id. Each id must exist in
     * item_order_skill_manager, otherwise binding fails when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text1Tv;
        TextView text2Tv;
        TextView text4Tv;
        TextView text5Tv;
        TextView text6Tv;
        TextView text7Tv;
        TextView text8Tv;
        TextView text9Tv;
        TextView itemState;
        Button btn1;
        Button btn2;
        ImageView itemOrderEventManagerCancelIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
